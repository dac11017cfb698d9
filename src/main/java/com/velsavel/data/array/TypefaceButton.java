/*
 * A Button that, when inflated from layout attributes, replaces its typeface with
 * AvatarAssets.loadTextTypeface for its context.
 */
package com.velsavel.data.array;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import app.avatar.AvatarAssets;

public class TypefaceButton extends Button
{

  public TypefaceButton(Context context, AttributeSet attrs)
  {
    super(context, attrs);
    setTypeface(AvatarAssets.loadTextTypeface(context));
  }
}
