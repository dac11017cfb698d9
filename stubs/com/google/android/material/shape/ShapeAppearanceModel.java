// Stands in for the Material Components ShapeAppearanceModel (plain rectangle here).
package com.google.android.material.shape;

public class ShapeAppearanceModel {
}
