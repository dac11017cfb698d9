package com.velsavel.data.array;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import app.avatar.AvatarAssets;

/**
 * TextView that applies the shared text typeface from AvatarAssets when inflated from XML.
 */
public class Pcpe_Class_TXT extends TextView
{

  public Pcpe_Class_TXT(Context context, AttributeSet attrs)
  {
    super(context, attrs);
    setTypeface(AvatarAssets.loadTextTypeface(context));
  }
}
