// Stands in for the Mobile Ads AdListener.
package k3;

public class c_2 {
    public void a() {
    }

    public void b(j_2 error) {
    }

    public void c() {
    }

    public void d() {
    }

    public void e() {
    }

    public void w() {
    }
}
