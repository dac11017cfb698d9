package app.color;

/**
 * Told the colour the user tapped on a LineColorPicker.
 */
public interface ColorChangeListener {
    void onColorChanged(int color);
}
