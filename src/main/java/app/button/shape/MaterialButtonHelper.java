/*
 * Builds and maintains the layered background drawable of a MaterialButton: a tinted, stroked
 * background shape, a transparent shape beneath it whose stroke can take colorSurface, and a
 * ripple with a white shape mask, all inset by the insetLeft, insetTop, insetRight and insetBottom
 * fields. updateBackground creates the layers from the current field values and installs them
 * through setInternalBackground. getShapeDrawable and getInnerShape then find single layers in
 * layerDrawable by index, so they depend on the layout updateBackground produced.
 * setShapeAppearance, setInsets and updateShapeColors either change the existing layers or trigger
 * a rebuild, and fields only take effect at the next rebuild or update.
 */
package app.button.shape;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.ripple.RippleDrawableCompat;
import com.google.android.material.ripple.RippleUtils;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.shape.Shapeable;
import com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R;

/**
 * Class responsible for handling {@link MaterialButton}'s background and tinting.
 */
public final class MaterialButtonHelper {

  /**
   * Fixed to true, so updateBackground builds a RippleDrawable and getShapeDrawable looks inside
   * its InsetDrawable content.
   */
  public static final boolean IS_LOLLIPOP = true;

  /**
   * True on API 22 and below; there setShapeAppearance recreates the whole background instead of
   * updating the layers in place.
   */
  public static final boolean IS_LOLLIPOP_MR1_OR_LOWER =
      Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1;

  public int cornerRadius;

  // The inset (top, right, bottom and left insets) of MaterialButton's background in pixels.
  public int insetTop;
  public int insetBottom;
  public int insetLeft;
  public int insetRight;

  public final MaterialButton button;
  public ShapeAppearanceModel shapeAppearance;

  public ColorStateList backgroundTint;
  public PorterDuff.Mode backgroundTintMode;

  // MaterialButton's stroke color.
  public ColorStateList strokeColor;
  // MaterialButton's Stroke width in pixels.
  public int strokeWidth;
  public boolean checkable;
  public ColorStateList rippleColor;

  // Whether the bottom layer's stroke is drawn in colorSurface rather than transparent.
  public boolean useSurfaceColor = false;

  /**
   * {@link LayerDrawable} holding the background layers; it is the {@link RippleDrawable} itself
   * when {@link #IS_LOLLIPOP} is set.
   */
  public LayerDrawable layerDrawable;

  /** Mask of the {@link RippleDrawable}, or the compat ripple layer otherwise. */
  public Drawable maskDrawable;


  /**
   * When true, setShapeAppearance updates the existing layers and setInsets only shifts padding;
   * neither rebuilds the background.
   */
  public boolean backgroundAttached = false;

  public boolean pendingUpdate = false;

  public boolean canUseRipple = true;
  /**
   * Applied to the background layer after each rebuild in updateBackground.
   */
  public int elevation;

  public MaterialButtonHelper(MaterialButton button, ShapeAppearanceModel shapeAppearance) {
    this.button = button;
    this.shapeAppearance = shapeAppearance;
  }

  /**
   * Returns the layer at index 2 when there are more than two layers, else index 1. In the
   * RippleDrawable layout (inset content, mask) that is the mask, and in the compat LayerDrawable
   * (surface, background, ripple) it is the third layer, also the mask. Returns null before any
   * background is built or with fewer than two layers.
   */
  public final Shapeable getInnerShape() {
    if (layerDrawable != null && layerDrawable.getNumberOfLayers() > 1) {
      if (layerDrawable.getNumberOfLayers() > 2) {
        return (Shapeable) layerDrawable.getDrawable(2);
      }
      return (Shapeable) layerDrawable.getDrawable(1);
    }
    return null;
  }

  /**
   * With forRipple true returns the bottom transparent shape at index 0, otherwise the tinted
   * background at index 1. On the ripple path, layer 0 of the RippleDrawable is the InsetDrawable,
   * so the lookup unwraps it and indexes the LayerDrawable inside. Returns null when no background
   * has been built.
   */
  public final MaterialShapeDrawable getShapeDrawable(boolean forRipple) {
    if (layerDrawable != null && layerDrawable.getNumberOfLayers() > 0) {

      // On the ripple path the shape layers sit in a LayerDrawable nested inside an InsetDrawable.
      if (IS_LOLLIPOP) {
        InsetDrawable insetDrawable = (InsetDrawable) layerDrawable.getDrawable(0);
        LayerDrawable rippleLayerDrawable = (LayerDrawable) insetDrawable.getDrawable();
        return (MaterialShapeDrawable) rippleLayerDrawable.getDrawable(forRipple ? 0 : 1);
      }
      return (MaterialShapeDrawable) layerDrawable.getDrawable(forRipple ? 0 : 1);
    }
    return null;
  }

  public final void setShapeAppearance(ShapeAppearanceModel shapeAppearance) {
    this.shapeAppearance = shapeAppearance;

    // Padding is read first and written back after updateBackground because installing a new
    // background drawable can replace the view's padding with the drawable's own.
    if (IS_LOLLIPOP_MR1_OR_LOWER && !backgroundAttached) {
      final int paddingStart = ViewCompat.getPaddingStart(button);
      final int paddingTop = button.getPaddingTop();
      final int paddingEnd = ViewCompat.getPaddingEnd(button);
      final int paddingBottom = button.getPaddingBottom();
      updateBackground();
      ViewCompat.setPaddingRelative(button, paddingStart, paddingTop, paddingEnd, paddingBottom);
    } else {
      // The same model goes into both shape layers and the mask so their corners match; each
      // lookup is null-checked for when no background exists yet.
      if (getShapeDrawable(false) != null) {
        getShapeDrawable(false).setShapeAppearanceModel(shapeAppearance);
      }
      if (getShapeDrawable(true) != null) {
        getShapeDrawable(true).setShapeAppearanceModel(shapeAppearance);
      }
      if (getInnerShape() != null) {
        getInnerShape().setShapeAppearanceModel(shapeAppearance);
      }
    }
  }

  /**
   * Stores new top and bottom insets and moves the vertical padding by exactly the change.
   * Example: padding top 20, old insetTop 6, new top 10 gives padding top 20 + 10 - 6 = 24. Left
   * and right insets are untouched.
   */
  public final void setInsets(int top, int bottom) {
    int paddingStart = ViewCompat.getPaddingStart(button);
    int paddingTop = button.getPaddingTop();
    int paddingEnd = ViewCompat.getPaddingEnd(button);
    int paddingBottom = button.getPaddingBottom();
    int oldTop = insetTop;
    int oldBottom = insetBottom;
    insetTop = top;
    insetBottom = bottom;
    // The padding adjustment below still runs when the rebuild is skipped.
    if (!backgroundAttached) {
      updateBackground();
    }
    ViewCompat.setPaddingRelative(
        button,
        paddingStart,
        paddingTop + top - oldTop,
        paddingEnd,
        paddingBottom + bottom - oldBottom);
  }

  /**
   * Creates a new set of layers from the current fields and installs them; earlier layers are
   * discarded, so changes made directly on them are lost.
   */
  public final void updateBackground() {
    MaterialShapeDrawable background = new MaterialShapeDrawable(shapeAppearance);
    // Sets the shape up for the theme's elevation overlay, so the elevation given after
    // installation can affect its fill.
    background.initializeElevationOverlay(button.getContext());
    DrawableCompat.setTintList(background, backgroundTint);
    // A null mode keeps the drawable's default tint mode.
    if (backgroundTintMode != null) {
      DrawableCompat.setTintMode(background, backgroundTintMode);
    }

    // Stroke width and color of the background layer.
    background.g.k = strokeWidth;
    background.invalidateSelf();
    MaterialShapeDrawable.MaterialShapeDrawableState backgroundState = background.g;
    // Compared by reference, so an equal but distinct ColorStateList still triggers onStateChange,
    // which applies the stroke colour for the current drawable state.
    if (backgroundState.d != strokeColor) {
      backgroundState.d = strokeColor;
      background.onStateChange(background.getState());
    }

    MaterialShapeDrawable materialShapeDrawable = new MaterialShapeDrawable(shapeAppearance);
    // The fill is transparent, so only this layer's stroke can show.
    materialShapeDrawable.setTint(Color.TRANSPARENT);
    // Stroke colour for the bottom layer: the theme's colorSurface when useSurfaceColor is set,
    // otherwise transparent.
    int rippleColorAlpha = useSurfaceColor ? MaterialColors.getColor(button, R.attr.colorSurface) : Color.TRANSPARENT;

    // Stroke width and color of the bottom layer.
    materialShapeDrawable.g.k = strokeWidth;
    materialShapeDrawable.invalidateSelf();
    ColorStateList surfaceStrokeColor = ColorStateList.valueOf(rippleColorAlpha);
    MaterialShapeDrawable.MaterialShapeDrawableState surfaceState = materialShapeDrawable.g;
    if (surfaceState.d != surfaceStrokeColor) {
      surfaceState.d = surfaceStrokeColor;
      materialShapeDrawable.onStateChange(materialShapeDrawable.getState());
    }

    final Drawable rippleDrawable;
    if (IS_LOLLIPOP) {
      maskDrawable =
          new MaterialShapeDrawable(shapeAppearance);
      // A ripple mask limits the ripple to its opaque pixels, so a white filled shape keeps the
      // ripple inside the button's outline.
      DrawableCompat.setTint(maskDrawable, Color.WHITE);
      ColorStateList rippleColorStateList = RippleUtils.sanitizeRippleDrawableColor(rippleColor);

      // Order matters: index 0 is the surface layer and index 1 the background, which
      // getShapeDrawable relies on; the background draws on top.
      Drawable[] shapeAppearanceContainer = {materialShapeDrawable, background};
      LayerDrawable layerDrawable1 =
          new LayerDrawable(shapeAppearanceContainer);
      rippleDrawable =
          new RippleDrawable(
              rippleColorStateList,
              new InsetDrawable(
                  layerDrawable1,
                  insetLeft,
                  insetTop,
                  insetRight,
                  insetBottom),
              maskDrawable);
      // RippleDrawable extends LayerDrawable, so this holds the whole ripple with the
      // InsetDrawable at index 0 and the mask at index 1.
      layerDrawable = (LayerDrawable) rippleDrawable;
    } else {
      MaterialShapeDrawable maskDrawableRoot =
          new MaterialShapeDrawable(shapeAppearance);
      // The compat ripple wraps a plain shape and takes the sanitized ripple colour as its tint,
      // becoming the third layer below.
      maskDrawable =
          new RippleDrawableCompat(
              new RippleDrawableCompat.RippleDrawableCompatState(maskDrawableRoot));
      DrawableCompat.setTintList(maskDrawable, RippleUtils.sanitizeRippleDrawableColor(rippleColor));

      LayerDrawable rippleDrawableNew =
          new LayerDrawable(
              new Drawable[] {materialShapeDrawable, background, maskDrawable});

      // Here layerDrawable is the inner LayerDrawable, not the InsetDrawable that becomes the
      // background.
      layerDrawable = rippleDrawableNew;
      rippleDrawable =
          new InsetDrawable(
              rippleDrawableNew,
              insetLeft,
              insetTop,
              insetRight,
              insetBottom);
    }

    button.setInternalBackground(rippleDrawable);

    // The new background layer gets the stored elevation and the button's current drawable state,
    // so pressed or checked colours show at once instead of after the next state change.
    MaterialShapeDrawable shapeDrawable = getShapeDrawable(false);
    if (shapeDrawable != null) {
      shapeDrawable.setElevation(elevation);

      shapeDrawable.setState(button.getDrawableState());
    }
  }

  /**
   * Reapplies strokeWidth, strokeColor and the surface stroke colour to the existing layers
   * without rebuilding them. Nothing happens before updateBackground has run, and the bottom layer
   * is updated only when the background layer exists too.
   */
  public final void updateShapeColors() {

    int rippleBackgroundColorAlpha = Color.TRANSPARENT;
    MaterialShapeDrawable materialShapeDrawable = getShapeDrawable(false);
    MaterialShapeDrawable rippleBackgroundShapeDrawable = getShapeDrawable(true);
    if (materialShapeDrawable != null) {
      // Stroke width and color of the background layer.
      materialShapeDrawable.g.k = strokeWidth;
      materialShapeDrawable.invalidateSelf();
      MaterialShapeDrawable.MaterialShapeDrawableState shapeState = materialShapeDrawable.g;
      if (shapeState.d != strokeColor) {
        shapeState.d = strokeColor;
        materialShapeDrawable.onStateChange(materialShapeDrawable.getState());
      }
      if (rippleBackgroundShapeDrawable != null) {
        if (useSurfaceColor) {
          // Read from the theme on each call, so the value reflects the button's current theme.
          rippleBackgroundColorAlpha = MaterialColors.getColor(button, R.attr.colorSurface);
        }
        // Stroke width and color of the bottom layer.
        rippleBackgroundShapeDrawable.g.k = strokeWidth;
        rippleBackgroundShapeDrawable.invalidateSelf();
        ColorStateList surfaceStrokeColor = ColorStateList.valueOf(rippleBackgroundColorAlpha);
        MaterialShapeDrawable.MaterialShapeDrawableState surfaceState = rippleBackgroundShapeDrawable.g;
        if (surfaceState.d != surfaceStrokeColor) {
          surfaceState.d = surfaceStrokeColor;
          rippleBackgroundShapeDrawable.onStateChange(rippleBackgroundShapeDrawable.getState());
        }
      }
    }
  }
}
