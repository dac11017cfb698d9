// Stands in for the Mobile Ads FullScreenContentCallback.
package l;

public class d_2 {
    public void a() {
    }

    public void b() {
    }

    public void c(k3.a_2 error) {
    }

    public void d() {
    }

    public void e() {
    }
}
