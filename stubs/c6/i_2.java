// Stands in for the Material Components ShapeAppearanceModel (plain rectangle here).
package c6;

public class i_2 {
}
