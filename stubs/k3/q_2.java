// Stands in for the Mobile Ads VideoController and its VideoLifecycleCallbacks.
package k3;

public class q_2 {
    public static abstract class a_2 {
        public void a() {
        }
    }
}
