/*
 * A movable, rotatable and scalable sticker: a RelativeLayout holding a border, a MeshImageView
 * with the art, and four corner buttons for duplicate, rotate, clear and scale. Dragging the body
 * goes through a MoveTouchListener installed by applyLockState. The rotate and scale buttons have
 * their own touch listeners, which write shared fields such as centerX, startAngle, touchStartX
 * and scaleFactor and then rotate or rescale the whole view. Scaling keeps the mesh margin, anchor
 * radius and button sizes fixed on screen by dividing by scaleFactor. getComponentInfo snapshots
 * the sticker, restoreState reapplies a snapshot, and touch, rotation and duplicate events are
 * passed on to an optional StickerListener.
 */
package app.sticker2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.sticker.StickerArt;
import com.velsavel.editor.EditorActivity;
import com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R;
import touch.MoveTouchListener;

/**
 * Receives body-drag callbacks from MoveTouchListener and relays them to the host listener.
 */
public final class StickerView extends RelativeLayout implements MoveTouchListener.TouchMoveListener {
    /**
     * Upper bound for scaleFactor, set to 100 in the constructor; both scaling paths clamp to it,
     * and adjustMeshScale ignores totals at or above it.
     */
    public final float maxScale;

    /**
     * Last value passed to setBorderVisibility; it is recorded even when edit mode keeps the
     * controls hidden.
     */
    public boolean showBorder;
    /**
     * Cumulative scale of this view, applied as scaleX/scaleY; it starts at 1, is multiplied by
     * each incremental drag scale and is clamped to [0, maxScale].
     */
    public float scaleFactor;

    /**
     * Result of the last applyLockState call: true while the drag listener is installed.
     */
    public boolean touchEnabled;

    public Context context;
    /**
     * Sticker size in pixels, used for the initial layout params and for building the mesh;
     * restoreState overwrites it from the snapshot.
     */
    public int viewWidth;
    public int viewHeight;
    public float parentWidth, parentHeight;
    /**
     * Sticker size when a scale drag begins; each move divides the current size plus the drag
     * delta by it.
     */
    public float startParentWidth;
    public float startParentHeight;
    /**
     * Touch position inside the scale button at the start of a scale drag, in that button's
     * coordinates.
     */
    public float touchStartX;
    public float touchStartY;

    public MeshImageView imageView;
    public ImageView scaleView;
    public ImageView borderView;
    public ImageView rotateView;
    public ImageView duplicateView;
    public ImageView clearView;

    public Animation scaleAnim;
    public Animation zoomOutAnim;
    public Animation zoomInAnim;

    /**
     * Last scale-drag offset after mapping through the button's matrix.
     */
    public float deltaX;
    public float deltaY;
    /**
     * Unscaled button margin, border stroke and button size in pixels; resizeButtons divides the
     * margin and size by the current scale.
     */
    public int defaultPadding;
    public int defaultStrokeWidth;
    public int defaultImageSize;
    /**
     * Only stored and returned; nothing here uses it for layout.
     */
    public float parentScale;

    /**
     * When true, setBorderVisibility and setEnableButtons keep all controls and the border
     * background hidden.
     */
    public boolean editClickEnabled;
    public float rotation;
    /**
     * Rotate-drag state: view rotation and finger angle in degrees at touch down, their
     * difference, the sticker center in screen coordinates and the latest finger angle.
     */
    public double startRotation;
    public double startAngle;
    public double angleOffset;
    public float centerX;
    public float centerY;
    public double currentAngle;
    public String colorType;
    public Bitmap mainBitmap;
    public float mainHeight;
    /**
     * Current tint; initMeshFromBitmap sets it to -1, and restoreState reapplies only saved
     * colours other than -1.
     */
    public int colorValue;
    /**
     * Opacity passed to the image view, 255 by default.
     */
    public int alphaLevel;
    public float rotationY;
    public int hsvProgress;
    public Uri mainImageUri;

    public float mainWidth;

    /**
     * Name of the art read through StickerArt; setBgDrawable sets it, and restoreState loads from
     * mainBitmap instead when it equals the empty string.
     */
    public String resId;
    public String label;

    public String offsetString;
    /**
     * Holds "LOCKED" or "UNLOCKED" as written by applyLockState; restoreState treats any value
     * other than "LOCKED" as unlocked.
     */
    public String lockStatus;
    /**
     * Set to the empty string in the constructor and copied into every snapshot.
     */
    public final String tagText;

    /**
     * Optional receiver of sticker events; every call site checks it for null before use.
     */
    public StickerListener listener;

    /**
     * Callbacks for the host: duplicate clicks, rotate-button drags (down, move, up) and body
     * drags (down, move, up), each given this sticker.
     */
    public interface StickerListener {
        void onDuplicate(View view);

        void onRotateDown(View view);

        void onRotateMove(View view);

        void onRotateUp(View view);

        void onTouchDown(View view);

        void onTouchMove(View view);

        void onTouchUp(View view);
    }

    /**
     * Installs a new MoveTouchListener when unlocked, or removes the touch listener when locked.
     * It records the state in lockStatus and returns the unlocked flag, so callers can store it in
     * touchEnabled.
     */
    @SuppressLint("ClickableViewAccessibility")
    public final boolean applyLockState(boolean unlocked) {
        if (unlocked) {
            lockStatus = "UNLOCKED";
            MoveTouchListener moveTouchListener = new MoveTouchListener(this);
            // Routes drag callbacks to this view's onTouchDown, onTouchMove and onTouchUp.
            moveTouchListener.listener = this;
            setOnTouchListener(moveTouchListener);
            return true;
        }
        lockStatus = "LOCKED";
        setOnTouchListener(null);
        return false;
    }

    /**
     * After an incremental scale f brings the cumulative scale to f2, moves every mesh point so
     * the art keeps its place inside a margin that stays margin40 wide on screen. Points are first
     * shifted back by the old margin, then the inner span is stretched and the new margin
     * (margin40 / f2) is added.
     */
    public final void adjustMeshScale(MeshImageView meshImageView, float f, float f2, Context context) {
        // Does nothing for a non-positive total scale or one at or above maxScale.
        if (f2 > 0.0f && f2 < maxScale) {
            float dimension = context.getResources().getDimension(R.dimen.margin40);
            float f3 = -meshImageView.getMeshMargin();
            float f4 = -meshImageView.getMeshMargin();
            int i = 0;
            int i2 = 0;
            // Remove the old margin offset from every mesh point
            while (true) {
                float[] fArr = meshImageView.meshArray;
                if (i2 >= fArr.length) {
                    break;
                }
                fArr[i2] = fArr[i2] + f3;
                int i3 = i2 + 1;
                fArr[i3] = fArr[i3] + f4;
                i2 += 2;
            }
            // Dividing by the total scale keeps the anchor handles and the margin the same size on
            // screen.
            meshImageView.setAnchorRadius(context.getResources().getDimension(R.dimen.radius1) / f2);
            meshImageView.setMeshMargin(dimension / f2);
            // On-screen size after scaling; f6 and f7 stretch the inner span. E.g. width 400,
            // margin 40 (f5 = 80) and f = 1.25 give (400 - 80) / (400 - 100) ≈ 1.067.
            float width = getWidth() * f2;
            float height = getHeight() * f2;
            float f5 = dimension * 2.0f;
            float f6 = (width - f5) / (width - f * f5);
            float f7 = (height - f5) / (height - f * f5);
            float f8 = meshImageView.getMeshMargin();
            float f9 = meshImageView.getMeshMargin();
            // Rescale the points and apply the new margin offset
            while (true) {
                float[] fArr2 = meshImageView.meshArray;
                if (i >= fArr2.length) {
                    break;
                }
                fArr2[i] = (fArr2[i] * f6) + f8;
                int i4 = i + 1;
                fArr2[i4] = (fArr2[i4] * f7) + f9;
                i += 2;
            }
            meshImageView.invalidate();
        }
    }

    /**
     * Lays out each button at defaultImageSize / scale with margins of defaultPadding / scale, so
     * the view's own scale brings them back: a 90 px button at scale 3 is laid out at 30 px and
     * drawn at 90.
     */
    public final void resizeButtons(float scale) {
        // Keeps the control buttons (every child after the border and the image) at a constant on-screen size
        for (int i = 0; i < getChildCount(); i++) {
            // Index 0 is the border and 1 the image, following the addView order in the
            // constructor; reordering the children would resize the wrong views.
            if (i > 1) {
                View childAt = getChildAt(i);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) childAt.getLayoutParams();
                // The int cast truncates, e.g. 90 / 4 gives 22.
                layoutParams.height = layoutParams.width = (int) (defaultImageSize / scale);
                int i2 = (int) (defaultPadding / scale);
                layoutParams.setMargins(i2, i2, i2, i2);
                childAt.setLayoutParams(layoutParams);
                childAt.invalidate();
            }
        }
    }

    /**
     * Multiplies the image's scale factor by f only if the content, minus twice margin40 scaled by
     * f, would stay larger than check20 times the new scale in both directions; otherwise the call
     * is ignored. Unlike the scale-button drag, it changes neither this view's scaleX/scaleY nor
     * the mesh points.
     */
    public final void fitScale(float f) {
        float dimension = context.getResources().getDimension(R.dimen.margin40) * 2.0f * f;
        float height = (getHeight() * scaleFactor * f) - dimension;
        if (((getWidth() * scaleFactor) * f) - dimension > context.getResources().getDimension(R.dimen.check20) * scaleFactor * f
                && height > context.getResources().getDimension(R.dimen.check20) * scaleFactor * f) {
            // Clamped to [0, maxScale]; the anchor radius and button sizes then follow the new
            // factor.
            scaleFactor = Math.max(0.0f, Math.min(scaleFactor * f, maxScale));
            imageView.setScaleFactor(scaleFactor);
            imageView.setAnchorRadius(context.getResources().getDimension(R.dimen.radius1) / scaleFactor);
            resizeButtons(scaleFactor);
            imageView.invalidate();
        }
    }

    /**
     * Shows the border and controls when a body drag starts, then notifies the listener.
     */
    @Override
    public void onTouchDown(View view) {
        setBorderVisibility(true);
        if (listener != null) {
            listener.onTouchDown(view);
        }
    }

    /**
     * Relayed unchanged to the listener, if there is one.
     */
    @Override
    public void onTouchMove(View view) {
        if (listener != null) {
            listener.onTouchMove(view);
        }
    }

    /**
     * Relayed unchanged to the listener, if there is one.
     */
    @Override
    public void onTouchUp(View view) {
        if (listener != null) {
            listener.onTouchUp(view);
        }
    }

    public int getAlphaProg() {
        return alphaLevel;
    }

    public boolean getBorderVisibility() {
        return showBorder;
    }

    /**
     * Snapshots position, size, appearance, mesh and lock state for restoreState. Rotation is read
     * from the view and rotationY from the image view, not from fields. rotationX, rotationZ,
     * shadowProgress and zOrder are always written as 0, and mainBitmap is stored by reference.
     */
    public ComponentInfo getComponentInfo() {
        ComponentInfo componentInfo = new ComponentInfo();
        componentInfo.posX = getX();
        componentInfo.posY = getY();
        componentInfo.width = getWidth();
        componentInfo.height = getHeight();
        componentInfo.resId = resId;
        componentInfo.mainBitmap = mainBitmap;
        componentInfo.color = colorValue;
        componentInfo.mainImageUri = mainImageUri;
        componentInfo.alphaProgress = alphaLevel;
        componentInfo.colorType = colorType;
        componentInfo.rotation = getRotation();
        componentInfo.rotationY = imageView.getRotationY();
        componentInfo.rotationX = 0;
        componentInfo.rotationZ = 0;
        componentInfo.shadowProgress = 0;
        componentInfo.label = label;
        componentInfo.hueProgress = hsvProgress;
        componentInfo.meshArray = imageView.getMeshArray();
        componentInfo.anchorIndices = imageView.getAnchorIndexArray();
        // Scale comes from the image view's factor, which fitScale can change without touching
        // this view's scaleFactor.
        componentInfo.scale = imageView.getScaleFactor();
        componentInfo.meshMargin = imageView.getMeshMargin();
        componentInfo.zOrder = 0;
        componentInfo.offsetString = offsetString;
        componentInfo.lockStatus = lockStatus;
        componentInfo.tagText = tagText;
        return componentInfo;
    }

    public int getColor() {
        return colorValue;
    }

    /**
     * Always returns false.
     */
    public boolean getColorBlackIs() {
        return false;
    }

    public String getColorType() {
        return colorType;
    }

    public boolean getEditClickIs() {
        return editClickEnabled;
    }

    public int getHueProg() {
        return hsvProgress;
    }

    public String getLockUnlockStatus() {
        return lockStatus;
    }

    public float getMainHeight() {
        return mainHeight;
    }

    public Bitmap getMainImageBitmap() {
        return mainBitmap;
    }

    public Uri getMainImageUri() {
        return mainImageUri;
    }

    public float getMainWidth() {
        return mainWidth;
    }

    public float getParentScale() {
        return parentScale;
    }

    public String getResId() {
        return resId;
    }

    public float getScaleFactor() {
        return scaleFactor;
    }

    /**
     * Hands a bitmap to the image view and, only when no mesh exists yet, builds its point grid
     * and anchor index list over a viewWidth × viewHeight area inset by meshMargin on each side.
     * It ends by redrawing and playing the zoom-out animation.
     */
    public final void initMeshFromBitmap(Bitmap bitmap) {
        boolean z;
        int width = bitmap.getWidth();
        int[] iArr = new int[bitmap.getHeight() * width];
        // Reads every pixel into a row-major array of width × height ints.
        bitmap.getPixels(iArr, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        int length = iArr.length;
        int i = 0;
        boolean z2 = true;
        // Scans for the first pixel brighter than mid-gray
        while (true) {
            if (!z2 || i >= length) {
                break;
            }
            int i2 = iArr[i];
            int red = Color.red(i2);
            int green = Color.green(i2);
            int blue = Color.blue(i2);
            Color.alpha(i2);
            // A pixel counts as dark only if red, green and blue are all at most 128; e.g. (200,
            // 10, 10) stops the scan.
            if (red <= 128 && green <= 128 && blue <= 128) {
                i++;
            } else {
                z2 = false;
            }
        }
        // Resets the tint to -1; restoreState reapplies a saved colour afterwards.
        colorValue = -1;
        MeshImageView meshImageView = imageView;
        int i3 = viewWidth;
        int i4 = viewHeight;
        meshImageView.tintPending = false;
        meshImageView.bitmap = bitmap;
        // The margin is truncated to whole pixels, and the grid fills the area between it and the
        // opposite edges.
        int i5 = (int) meshImageView.meshMargin;
        // The mesh is built once; later bitmaps reuse the existing points.
        if (meshImageView.meshArray == null) {
            float f = i5;
            int i6 = meshImageView.gridWidth;
            int i7 = meshImageView.gridHeight;
            // Mesh grid of gridWidth × gridHeight points inside the inset area, stored as x,y
            // pairs.
            float[] f2 = MeshImageView.createMeshArray(i6, i7, i3 - (i5 * 2), i4 - (i5 * 2), f, f);
            meshImageView.meshArray = f2;
            // Anchor grid over the same area; exact float equality with mesh points is what links
            // the two grids.
            float[] f3 = MeshImageView.createMeshArray(meshImageView.anchorGridWidth, meshImageView.anchorGridHeight, i3 - (i5 * 2), i4 - (i5 * 2), f, f);
            // Collects the indices of the mesh points that coincide with anchor points
            int[] iArr2 = new int[f3.length];
            // i8 counts the filled slots; the array is sized for all anchors, so unmatched slots
            // stay 0.
            int i8 = 0;
            // For each mesh point (stepping by 2 over x,y pairs), a linear search over the anchor
            // pairs; the cost is mesh points × anchor points.
            for (int i9 = 0; i9 < f2.length; i9 += 2) {
                int i10 = 0;
                while (true) {
                    if (i10 >= f3.length) {
                        z = false;
                        break;
                    } else if (f2[i9] == f3[i10] && f2[i9 + 1] == f3[i10 + 1]) {
                        z = true;
                        break;
                    } else {
                        i10 += 2;
                    }
                }
                if (z) {
                    // Stores the x and y array indices of the matching mesh point, e.g. mesh point
                    // 3 gives 6 and 7.
                    iArr2[i8] = i9;
                    iArr2[i8 + 1] = i9 + 1;
                    i8 += 2;
                }
            }
            meshImageView.anchorIndices = iArr2;
        }
        imageView.invalidate();
        imageView.startAnimation(zoomOutAnim);
    }

    /**
     * Reapplies a ComponentInfo snapshot. If skipScale is true, the saved scale and mesh margin are
     * skipped. The mesh is set before the bitmap or resource is loaded, so initMeshFromBitmap
     * keeps the saved mesh instead of building a new one.
     */
    public final void restoreState(ComponentInfo componentInfo, boolean skipScale) {
        viewWidth = componentInfo.width;
        viewHeight = componentInfo.height;
        resId = componentInfo.resId;
        mainImageUri = componentInfo.mainImageUri;
        rotation = componentInfo.rotation;
        colorValue = componentInfo.color;
        rotationY = componentInfo.rotationY;
        alphaLevel = componentInfo.alphaProgress;
        label = componentInfo.label;
        colorType = componentInfo.colorType;
        hsvProgress = componentInfo.hueProgress;
        offsetString = componentInfo.offsetString;
        lockStatus = componentInfo.lockStatus;
        mainBitmap = componentInfo.mainBitmap;
        // Writes into the current layout params object, so setLayoutParams must already have been
        // called, as the constructor does.
        getLayoutParams().width = viewWidth;
        getLayoutParams().height = viewHeight;
        setX(componentInfo.posX);
        setY(componentInfo.posY);
        imageView.setMeshArray(componentInfo.meshArray);
        imageView.setAnchorIndexArray(componentInfo.anchorIndices);
        // With an empty resId the stored bitmap is reused; otherwise the art is read by name,
        // which also sets resId again.
        if (resId.equals("")) {
            initMeshFromBitmap(mainBitmap);
        } else {
            setBgDrawable(resId);
        }
        // Loading reset the colour to -1; a saved colour is applied again.
        if (componentInfo.color != -1) {
            setColor(componentInfo.color);
        }
        // Rotation is restored on the whole view, and rotationY only on the image.
        setRotation(rotation);
        try {
            int i = alphaLevel;
            alphaLevel = i;
            imageView.setImageOpacity(i);
        } catch (Exception unused) {
        }
        // Reinstalls or removes the drag listener to match the saved lock.
        if ("LOCKED".equals(componentInfo.lockStatus)) {
            touchEnabled = applyLockState(false);
        } else {
            touchEnabled = applyLockState(true);
        }
        imageView.setRotationY(rotationY);
        float f = componentInfo.scale;
        // A saved scale of exactly 1, or skipScale, leaves scaleFactor, scaleX/Y, the margin and
        // the button sizes as they are.
        if (f == 1.0f || skipScale) {
            return;
        }
        // Unlike a drag, the mesh points are not rescaled here; the saved meshArray already holds
        // them for the saved margin.
        float f2 = componentInfo.meshMargin;
        scaleFactor = f;
        setScaleX(f);
        setScaleY(scaleFactor);
        invalidate();
        imageView.setScaleFactor(scaleFactor);
        imageView.setAnchorRadius(context.getResources().getDimension(R.dimen.radius1) / scaleFactor);
        imageView.setMeshMargin(f2);
        resizeButtons(scaleFactor);
        imageView.invalidate();
    }

    /**
     * The level is stored first, so it is kept even when the image view throws and the exception
     * is swallowed.
     */
    public void setAlphaProg(int i) {
        try {
            alphaLevel = i;
            imageView.setImageOpacity(i);
        } catch (Exception unused) {
        }
    }

    /**
     * Reads the art by name through StickerArt, decodes it as a mutable bitmap and passes it to
     * initMeshFromBitmap. Without a listener nothing is loaded, but resId is still updated. An
     * IllegalArgumentException or OutOfMemoryError is printed and leaves resId unchanged.
     */
    public void setBgDrawable(String str) {
        try {
            if (listener != null) {
                Context context = this.context;
                ((EditorActivity) listener).getClass();
                byte[] bytes = StickerArt.readBytes(context, str);
                BitmapFactory.Options options = new BitmapFactory.Options();
                // inMutable asks BitmapFactory for a bitmap that can be modified in place.
                options.inMutable = true;
                initMeshFromBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options));
            }
            resId = str;
        } catch (IllegalArgumentException | OutOfMemoryError e) {
            e.printStackTrace();
        }
    }

    /**
     * Controls are hidden when the border is off or edit mode is on. They are shown only if
     * currently hidden, so the scale animation plays once per
     * change instead of on every call.
     */
    public void setBorderVisibility(boolean visible) {
        showBorder = visible;
        if (!visible) {
            borderView.setVisibility(View.GONE);
            scaleView.setVisibility(View.GONE);
            rotateView.setVisibility(View.GONE);
            duplicateView.setVisibility(View.GONE);
            clearView.setVisibility(View.GONE);
            setBackgroundResource(0);
        } else if (editClickEnabled) {
            borderView.setVisibility(View.GONE);
            scaleView.setVisibility(View.GONE);
            rotateView.setVisibility(View.GONE);
            clearView.setVisibility(View.GONE);
            duplicateView.setVisibility(View.GONE);
            setBackgroundResource(0);
        } else if (borderView.getVisibility() != View.VISIBLE) {
            borderView.setVisibility(View.VISIBLE);
            scaleView.setVisibility(View.VISIBLE);
            rotateView.setVisibility(View.VISIBLE);
            clearView.setVisibility(View.VISIBLE);
            duplicateView.setVisibility(View.VISIBLE);
            setBackgroundResource(R.drawable.selector_border2);
            imageView.startAnimation(scaleAnim);
        }
    }

    /**
     * colorValue is stored before the image call, so the value survives even when tinting throws
     * and the exception is swallowed.
     */
    public void setColor(int i) {
        try {
            colorValue = i;
            imageView.setImageColor(i);
        } catch (Exception unused) {
        }
    }

    public void setColorType(String str) {
        colorType = str;
    }

    public void setDrawCircleEnable(boolean z) {
        imageView.setDrawCircleEnable(z);
        imageView.invalidate();
    }

    /**
     * Sets the flag without changing visibility; setEnableButtons both sets it and shows or hides
     * the controls.
     */
    public void setEditClickIs(boolean z) {
        editClickEnabled = z;
    }

    /**
     * Unlike setBorderVisibility, it plays no animation and leaves showBorder alone, so
     * getBorderVisibility may not match what is shown.
     */
    public void setEnableButtons(boolean editMode) {
        editClickEnabled = editMode;
        if (editMode) {
            clearView.setVisibility(View.GONE);
            scaleView.setVisibility(View.GONE);
            rotateView.setVisibility(View.GONE);
            duplicateView.setVisibility(View.GONE);
            borderView.setVisibility(View.GONE);
            setBackgroundResource(0);
        } else {
            clearView.setVisibility(View.VISIBLE);
            scaleView.setVisibility(View.VISIBLE);
            rotateView.setVisibility(View.VISIBLE);
            duplicateView.setVisibility(View.VISIBLE);
            borderView.setVisibility(View.VISIBLE);
            setBackgroundResource(R.drawable.selector_border2);
        }
    }

    public void setHueProg(int i) {
        hsvProgress = i;
        imageView.setImageHueColor(i);
    }

    /**
     * Sets only the image view's bitmap; mainBitmap and the mesh are not updated, so
     * getComponentInfo keeps the earlier bitmap.
     */
    public void setMainImageBitmap(Bitmap bitmap) {
        imageView.setImageBitmap(bitmap);
    }

    /**
     * Keeps the URI for snapshots as well as showing it.
     */
    public void setMainImageUri(Uri uri) {
        mainImageUri = uri;
        imageView.setImageURI(uri);
    }

    /**
     * Only stored; getParentScale returns it.
     */
    public void setParentScale(float f) {
        parentScale = f;
    }

    /**
     * duplicateView shows the copy icon and duplicates on click. rotateView shows the rotate icon
     * and rotates on drag. clearView clears on click. scaleView scales on drag.
     */
    public StickerView(Context context) {
        super(context);
        // Field defaults; padding, stroke width, button size and view size are replaced further
        // down from dimension resources.
        tagText = "";
        showBorder = false;
        scaleFactor = 1.0f;
        maxScale = 100.0f;
        touchEnabled = true;
        defaultPadding = 2;
        defaultStrokeWidth = 3;
        editClickEnabled = false;
        listener = null;
        parentScale = 1.0f;
        startRotation = 0.0d;
        startAngle = 0.0d;
        angleOffset = 0.0d;
        centerX = 0.0f;
        centerY = 0.0f;
        currentAngle = 0.0d;
        mainBitmap = null;
        colorType = "colored";
        mainHeight = 0.0f;
        hsvProgress = 1;
        alphaLevel = 255;
        colorValue = 0;
        mainImageUri = null;
        mainWidth = 0.0f;
        label = "";
        offsetString = "0,0";
        lockStatus = "UNLOCKED";
        // Rotates the sticker around its center while the rotate button is dragged
        View.OnTouchListener rotateTouchListener = new View.OnTouchListener() {
            @Override
            @SuppressLint("ClickableViewAccessibility")
            public final boolean onTouch(View view, MotionEvent motionEvent) {
                // The button's parent is this sticker; the cast relies on the rotate button
                // staying a direct child.
                ViewGroup viewGroup = (StickerView) view.getParent();
                int action = motionEvent.getAction();
                StickerView stickerView = StickerView.this;
                // Actions 0, 1 and 2 are MotionEvent ACTION_DOWN, ACTION_UP and ACTION_MOVE.
                if (action == 0) {
                    if (viewGroup != null) {
                        // Stops the container from intercepting the gesture while rotating.
                        viewGroup.requestDisallowInterceptTouchEvent(true);
                    }
                    StickerListener stickerListener = stickerView.listener;
                    if (stickerListener != null) {
                        stickerListener.onRotateDown(stickerView);
                    }
                    // The center is taken from the sticker's visible rectangle on screen, which
                    // matches the raw screen coordinates of the touch.
                    Rect rect = new Rect();
                    ((View) view.getParent()).getGlobalVisibleRect(rect);
                    stickerView.centerX = rect.exactCenterX();
                    stickerView.centerY = rect.exactCenterY();
                    stickerView.startRotation = ((View) view.getParent()).getRotation();
                    // Finger angle around the center in degrees (atan2 × 180 / π), measured from
                    // the finger toward the center.
                    stickerView.startAngle = Math.atan2(stickerView.centerY - motionEvent.getRawY(), stickerView.centerX - motionEvent.getRawX()) * 180.0d;
                    stickerView.startAngle /= 3.141592653589793d;
                    // The offset keeps rotation continuous: with the sticker at 30° and the finger
                    // at 120° at touch down, the offset is -90°, so moving the finger to 150°
                    // turns the sticker to 60°.
                    stickerView.angleOffset = stickerView.startRotation - stickerView.startAngle;
                } else if (action != 1) {
                    if (action == 2) {
                        if (viewGroup != null) {
                            viewGroup.requestDisallowInterceptTouchEvent(true);
                        }
                        StickerListener stickerListener2 = stickerView.listener;
                        if (stickerListener2 != null) {
                            stickerListener2.onRotateMove(stickerView);
                        }
                        stickerView.currentAngle = Math.atan2(stickerView.centerY - motionEvent.getRawY(), stickerView.centerX - motionEvent.getRawX()) * 180.0d;
                        stickerView.currentAngle /= 3.141592653589793d;
                        // The rotation is set before snapping and set again after it.
                        float f = (float) (stickerView.currentAngle + stickerView.angleOffset);
                        ((View) view.getParent()).setRotation(f);
                        ((View) view.getParent()).invalidate();
                        ((View) view.getParent()).requestLayout();
                        // Snap to 0, 90 and 180 degrees within 5 degrees
                        if (Math.abs(90.0f - Math.abs(f)) <= 5.0f) {
                            f = f > 0.0f ? 90.0f : -90.0f;
                        }
                        // The checks run in order on the already-snapped value; e.g. 87° becomes
                        // 90°, and 3° or -4° become 0 (or -0 for negatives).
                        if (Math.abs(0.0f - Math.abs(f)) <= 5.0f) {
                            f = f > 0.0f ? 0.0f : -0.0f;
                        }
                        if (Math.abs(180.0f - Math.abs(f)) <= 5.0f) {
                            f = f > 0.0f ? 180.0f : -180.0f;
                        }
                        ((View) view.getParent()).setRotation(f);
                    }
                } else {
                    StickerListener stickerListener3 = stickerView.listener;
                    if (stickerListener3 != null) {
                        stickerListener3.onRotateUp(stickerView);
                    }
                }
                // Returning true consumes every event, so the move and up events keep arriving.
                return true;
            }
        };
        // Scales the sticker while the scale button is dragged
        View.OnTouchListener scaleTouchListener = new View.OnTouchListener() {
            @Override
            @SuppressLint("ClickableViewAccessibility")
            public final boolean onTouch(View view, MotionEvent motionEvent) {
                motionEvent.getPointerId(motionEvent.getActionIndex());
                RelativeLayout relativeLayout = (RelativeLayout) view.getParent();
                int action = motionEvent.getAction();
                StickerView stickerView = StickerView.this;
                // ACTION_DOWN records the touch point in the button and the sticker size at the
                // start; the parent here is this same sticker.
                if (action == 0) {
                    stickerView.touchStartX = motionEvent.getX();
                    stickerView.touchStartY = motionEvent.getY();
                    stickerView.startParentWidth = relativeLayout.getWidth();
                    stickerView.startParentHeight = relativeLayout.getHeight();
                } else if (action == 1) {
                    stickerView.touchStartX = motionEvent.getX();
                    stickerView.touchStartY = motionEvent.getY();
                    stickerView.startParentWidth = stickerView.getWidth();
                    stickerView.startParentHeight = stickerView.getHeight();
                } else if (action != 2) {
                    // Action 6 is ACTION_POINTER_UP: with two or more pointers, the start point
                    // moves to the second pointer's coordinates.
                    if (action == 6 && motionEvent.getPointerCount() >= 2) {
                        stickerView.touchStartX = motionEvent.getX(1);
                        stickerView.touchStartY = motionEvent.getY(1);
                    }
                } else if (motionEvent.getPointerCount() <= 1) {
                    float[] fArr = {motionEvent.getX() - stickerView.touchStartX, motionEvent.getY() - stickerView.touchStartY};
                    // Maps the drag vector through the button's own transform matrix.
                    view.getMatrix().mapVectors(fArr);
                    stickerView.deltaX = fArr[0];
                    stickerView.deltaY = fArr[1];
                    // The incremental scale is widthRatio × heightRatio against the start size;
                    // e.g. a start size of 200×200 and a drag of (20, 20) on a 200×200 layout give
                    // 1.1 × 1.1 = 1.21.
                    float widthRatio = (relativeLayout.getWidth() + stickerView.deltaX) / stickerView.startParentWidth;
                    float scale = (relativeLayout.getHeight() + stickerView.deltaY) / stickerView.startParentHeight * widthRatio;
                    float dimension = stickerView.context.getResources().getDimension(R.dimen.margin40) * 2.0f * scale;
                    float width = relativeLayout.getWidth() * stickerView.scaleFactor * scale - dimension;
                    float height = relativeLayout.getHeight() * stickerView.scaleFactor * scale - dimension;
                    // The scaled content, minus twice margin40 × scale, must exceed check20 in
                    // both directions; otherwise the move is ignored, which sets a minimum size.
                    if (width > stickerView.context.getResources().getDimension(R.dimen.check20) && height > stickerView.context.getResources().getDimension(R.dimen.check20)) {
                        stickerView.scaleFactor *= scale;
                        stickerView.scaleFactor = Math.max(0.0f, Math.min(stickerView.scaleFactor, stickerView.maxScale));
                        stickerView.setScaleX(stickerView.scaleFactor);
                        stickerView.setScaleY(stickerView.scaleFactor);
                        stickerView.invalidate();
                        stickerView.imageView.setScaleFactor(stickerView.scaleFactor);
                        stickerView.imageView.setAnchorRadius(stickerView.context.getResources().getDimension(R.dimen.radius1) / stickerView.scaleFactor);
                        // Mesh points are rescaled with the incremental factor and the new total
                        // before the buttons are resized.
                        stickerView.adjustMeshScale(stickerView.imageView, scale, stickerView.scaleFactor, stickerView.context);
                        stickerView.resizeButtons(stickerView.scaleFactor);
                    }
                }
                return true;
            }
        };
        this.context = context;
        imageView = new MeshImageView(this.context);
        scaleView = new ImageView(this.context);
        borderView = new ImageView(this.context);
        duplicateView = new ImageView(this.context);
        rotateView = new ImageView(this.context);
        clearView = new ImageView(this.context);
        // Button margin, border stroke, button size and sticker size come from dimension resources
        // and replace the literal defaults above.
        defaultPadding = (int) this.context.getResources().getDimension(R.dimen.margin1);
        defaultStrokeWidth = (int) this.context.getResources().getDimension(R.dimen.stroke1);
        defaultImageSize = (int) this.context.getResources().getDimension(R.dimen.btn30);
        viewWidth = (int) this.context.getResources().getDimension(R.dimen.square2);
        viewHeight = (int) this.context.getResources().getDimension(R.dimen.square1);
        // Border drawable: a rectangle (shape 0) with a transparent fill and a white stroke of
        // defaultStrokeWidth.
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(0);
        gradientDrawable.setColor(0);
        gradientDrawable.setStroke(defaultStrokeWidth, -1);
        scaleView.setImageResource(R.drawable.pcpe_btn_stick_scale);
        borderView.setBackground(gradientDrawable);
        duplicateView.setImageResource(R.drawable.pcpe_btn_copy);
        rotateView.setImageResource(R.drawable.pcpe_btn_rotate);
        clearView.setImageResource(R.drawable.clear_all);
        // Sticker size; the image and the border fill it (-1 is MATCH_PARENT).
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(viewWidth, viewHeight);
        RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(-1, -1);
        layoutParams2.addRule(17);
        // Corners use RelativeLayout parent-alignment rules: 12/11 bottom-right for scale, 10/11
        // top-right for duplicate, 12/9 bottom-left for rotate, 10/9 top-left for clear.
        RelativeLayout.LayoutParams layoutParams3 = new RelativeLayout.LayoutParams(defaultImageSize, defaultImageSize);
        layoutParams3.addRule(12);
        layoutParams3.addRule(11);
        int i = defaultPadding;
        layoutParams3.setMargins(i, i, i, i);
        RelativeLayout.LayoutParams layoutParams4 = new RelativeLayout.LayoutParams(defaultImageSize, defaultImageSize);
        layoutParams4.addRule(10);
        layoutParams4.addRule(11);
        int i2 = defaultPadding;
        layoutParams4.setMargins(i2, i2, i2, i2);
        RelativeLayout.LayoutParams layoutParams5 = new RelativeLayout.LayoutParams(defaultImageSize, defaultImageSize);
        layoutParams5.addRule(12);
        layoutParams5.addRule(9);
        int i3 = defaultPadding;
        layoutParams5.setMargins(i3, i3, i3, i3);
        RelativeLayout.LayoutParams layoutParams6 = new RelativeLayout.LayoutParams(defaultImageSize, defaultImageSize);
        layoutParams6.addRule(10);
        layoutParams6.addRule(9);
        int i4 = defaultPadding;
        layoutParams6.setMargins(i4, i4, i4, i4);
        RelativeLayout.LayoutParams layoutParams7 = new RelativeLayout.LayoutParams(-1, -1);
        setLayoutParams(layoutParams);
        setBackgroundResource(R.drawable.selector_border2);
        // The border is added first and the image second; resizeButtons depends on this order and
        // skips indices 0 and 1.
        addView(borderView);
        borderView.setLayoutParams(layoutParams7);
        borderView.setScaleType(ImageView.ScaleType.FIT_XY);
        borderView.setTag("border_iv");
        addView(imageView);
        imageView.setLayoutParams(layoutParams2);
        addView(duplicateView);
        duplicateView.setLayoutParams(layoutParams4);
        duplicateView.setOnClickListener(new DuplicateClickListener(this));
        addView(rotateView);
        rotateView.setLayoutParams(layoutParams5);
        rotateView.setOnTouchListener(rotateTouchListener);
        addView(clearView);
        clearView.setLayoutParams(layoutParams6);
        clearView.setOnClickListener(new ClearClickListener(this));
        addView(scaleView);
        scaleView.setLayoutParams(layoutParams3);
        scaleView.setOnTouchListener(scaleTouchListener);
        scaleView.setTag("scale_iv");
        // Initial rotation read from the view.
        rotation = getRotation();
        scaleAnim = AnimationUtils.loadAnimation(getContext(), R.anim.pcpe_anim_scale);
        zoomOutAnim = AnimationUtils.loadAnimation(getContext(), R.anim.pcpe_anim_zoom_out);
        zoomInAnim = AnimationUtils.loadAnimation(getContext(), R.anim.pcpe_anim_zoom_in);
        // Starts unlocked, with the drag listener installed.
        touchEnabled = applyLockState(true);
    }
}
