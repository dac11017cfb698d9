/*
 * A TextView that, when inflated from layout attributes, replaces its typeface with the one from
 * AvatarAssets.loadTextTypeface for its context.
 */
package com.velsavel.data.array;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import app.avatar.AvatarAssets;

public class TypefaceTextView extends TextView
{

  public TypefaceTextView(Context context, AttributeSet attrs)
  {
    super(context, attrs);
    setTypeface(AvatarAssets.loadTextTypeface(context));
  }
}
