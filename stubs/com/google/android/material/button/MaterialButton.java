// Stands in for the Material Components MaterialButton.
package com.google.android.material.button;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.Button;

public class MaterialButton extends Button {
    public MaterialButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sets the background the button helper built. */
    public void setInternalBackground(Drawable background) {
        setBackground(background);
    }
}
