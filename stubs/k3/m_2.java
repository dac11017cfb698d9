// Stands in for a Mobile Ads listener interface with one callback.
package k3;

public interface m_2 {
    void f();
}
