// Stands in for the Material Components Shapeable interface.
package c6;

public interface m_2 {
    void setShapeAppearanceModel(i_2 model);
}
