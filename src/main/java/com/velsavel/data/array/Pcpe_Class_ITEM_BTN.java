package com.velsavel.data.array;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import app.avatar.AvatarAssets;

/**
 * Button that applies the shared text typeface from AvatarAssets when inflated from XML.
 */
public class Pcpe_Class_ITEM_BTN extends Button
{

  public Pcpe_Class_ITEM_BTN(Context context, AttributeSet attrs)
  {
    super(context, attrs);
    setTypeface(AvatarAssets.loadTextTypeface(context));
  }
}
