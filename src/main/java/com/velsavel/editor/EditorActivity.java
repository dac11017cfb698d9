/*
 * Runs a photo editor where sticker and text images are layered over a loaded picture inside
 * canvasLayout and saved as a PNG. Stickers are StickerView children of stickerContainer, and a
 * sticker counts as selected while its border is visible. The opacity, hue and color handlers act
 * only on the first selected child they find, while nudgeSticker and the edit tab act on every
 * selected child. The visibility of bottomPanel, controlLayout with editorPanel, the sticker
 * picker and the slide-in drawer is the current mode, and onBackPressed and onClick move between
 * those modes. Saving first calls resetStickerState and then runs SaveImageTask, so the capture is
 * taken at normal scale with nothing selected.
 */
package com.velsavel.editor;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import app.ads.InterstitialAdManager;
import app.avatar.AvatarAssets;
import app.avatar.RepeatTouchListener;
import app.color.ColorChangeListener;
import colorpicker.ColorPickerDialog;
import app.drag.DragItem;
import app.sticker.CanvasTouchListener;
import app.sticker.DialogDismissListener;
import app.sticker.LoadImageRunnable;
import app.drag.StickerFragment;
import app.listener.StickerSelectListener;
import app.sticker2.ComponentInfo;
import app.sticker2.StickerView;
import app.ui.pager.HairCategoryPagerAdapter;
import app.ui.pager.PiercingPagerAdapter;

import androidx.appcompat.app.AppCompatActivity;

import com.astuetz.PagerSlidingTabStrip;
import com.velsavel.color.picker.LineColorPicker;
import com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R;
import com.velsavel.text.dialog.AddTextActivity;

import androidx.core.content.ContextCompat;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/**
 * The activity is itself the click, seek-bar, sticker-event and sticker-picker listener, so every
 * wired view routes back into the onClick switch or the callbacks below.
 */
@SuppressLint("ClickableViewAccessibility")
public class EditorActivity extends AppCompatActivity implements View.OnClickListener, SeekBar.OnSeekBarChangeListener, StickerView.StickerListener, StickerSelectListener {
    /**
     * Bitmap passed between steps: the hide-view button renders canvasLayout into it, and a 908
     * result adds it as a "colored" sticker; being static, it outlives this activity instance.
     */
    public static Bitmap capturedBitmap;
    /**
     * Passed to every arrow button's RepeatTouchListener as its initialDelay and repeatInterval, in
     * milliseconds.
     */
    public final int initialDelay = 200;
    public final int repeatInterval = 25;
    /**
     * Icons and labels of the four bottom tabs in the order face, color, opacity, edit, filled in
     * onCreate; index 3 is the edit tab that resetStickerState and the edit button re-skin.
     */
    public final ImageView[] optionIcons = new ImageView[4];
    public final TextView[] optionLabels = new TextView[4];
    public LinearLayout bottomPanel;
    public LinearLayout editorPanel;
    public LinearLayout editorSubPanel;
    public float screenWidth;
    /**
     * Screen height minus the header and bottom bar heights, computed in onCreate.
     */
    public float canvasHeight;
    public FrameLayout drawerLayout;
    public StickerFragment stickerFragment;
    public HairCategoryPagerAdapter pagerAdapter1;
    public PiercingPagerAdapter pagerAdapter2;
    public PagerSlidingTabStrip tabStrip2;
    public PagerSlidingTabStrip tabStrip1;
    public RelativeLayout editorLayout;
    public RelativeLayout stickerLayout;
    public RelativeLayout saveOption;
    public RelativeLayout textOption;
    public TextView doneButton;
    public RelativeLayout menOption;
    public LinearLayout colorPanel;
    public RelativeLayout colorOption;
    public RelativeLayout editOption;
    public LinearLayout subControlPanel;
    public RelativeLayout opacityOption;
    public float rotation = 0F;
    public Typeface fontTypeface;
    public RelativeLayout tattoo2Layout;
    public RelativeLayout useLayout;
    public RelativeLayout mainLayout;
    public RelativeLayout controlLayout;
    public RelativeLayout canvasLayout;
    public ImageView mainImage;
    public Button unlockButton;
    public SeekBar opacitySeekBar;
    public SeekBar colorSeekBar;
    public ViewPager viewPager1;
    public ViewPager viewPager2;
    public FrameLayout stickerContainer;
    /**
     * Text style last returned by AddTextActivity; all of it is sent back with the next 908
     * request so the text screen reopens with the same settings.
     */
    public int bgAlpha = 0;
    public int bgColor = Color.BLACK;
    public int shadowColor = Color.BLACK;
    public int shadowProgress = 0;
    /**
     * Current color for the line picker and the picker dialog; updated from a selected sticker,
     * from picks and from 1019 results.
     */
    public int selectedColor = Color.parseColor("#ffffff");
    public int textAlpha = 100;
    public int textColor = Color.WHITE;
    public String bgDrawable = String.valueOf(0);
    /**
     * Color mode copied into the next sticker's ComponentInfo; set by the sticker picker, or to
     * "colored" for text images.
     */
    public String colorType;
    public String fontName = "btn_font.ttf";
    public Bitmap bgBitmap = null;
    public LineColorPicker colorPicker;

    /**
     * Sets scale, pivot and translation in one call and invalidates the view; setEditMode and
     * resetStickerState use it to zoom canvasLayout onto a sticker and back to scale 1.
     */
    public static void applyTransform(RelativeLayout view, float scaleX, float scaleY, float pivotX, float pivotY, float translateX, float translateY) {
        view.setScaleX(scaleX);
        view.setScaleY(scaleY);
        view.setPivotX(pivotX);
        view.setPivotY(pivotY);
        view.setTranslationX(translateX);
        view.setTranslationY(translateY);
        view.invalidate();
    }

    @Override
    public final void onStickerSelected(String stickerIdentifier, String modeType) {
        // Closes the sticker picker, shows the unlock button again and adds the chosen sticker by
        // identifier with no bitmap, using modeType as its color type.
        stickerLayout.setVisibility(View.GONE);
        unlockButton.setVisibility(View.VISIBLE);
        colorType = modeType;
        addSticker(stickerIdentifier, null);
    }

    /**
     * Builds a ComponentInfo for a new square sticker centred in canvasLayout, creates a
     * StickerView from it and adds it as the selected sticker. The side is the square2 dimension
     * clipped to the canvas height: with square2 = 600 and a 1080x500 canvas it becomes 500, so
     * posX = 540 - 250 = 290 and posY = 250 - 250 = 0.
     */
    @SuppressLint("NewApi")
    public final void addSticker(String stickerIdentifier, Bitmap bitmap) {
        // The first sticker added while the controls are hidden swaps the bottom panel for the
        // sticker controls.
        if (controlLayout.getVisibility() == View.GONE) {
            bottomPanel.setVisibility(View.GONE);
            controlLayout.setVisibility(View.VISIBLE);
            editorPanel.setVisibility(View.VISIBLE);
        }
        // Hue starts at 1, and every existing sticker is deselected and unzoomed before the new
        // one is placed, so after setBorderVisibility(true) below only the new sticker has a
        // border.
        colorSeekBar.setProgress(1);
        resetStickerState();
        ComponentInfo componentInfo = new ComponentInfo();
        int stickerDimension = (int) getResources().getDimension(R.dimen.square2);
        if (stickerDimension > canvasLayout.getHeight()) {
            stickerDimension = canvasLayout.getHeight();
        }
        int centerOffset = stickerDimension / 2;
        componentInfo.posX = (canvasLayout.getWidth() / 2) - centerOffset;
        componentInfo.posY = (canvasLayout.getHeight() / 2) - centerOffset;
        componentInfo.width = stickerDimension;
        componentInfo.height = stickerDimension;
        componentInfo.rotation = 0f;
        componentInfo.resId = stickerIdentifier;
        componentInfo.mainBitmap = bitmap;
        componentInfo.colorType = colorType;
        componentInfo.type = "STICKER";
        // Full opacity, white, no label or overlay, zero offset, scale 1, and the hue just set on
        // colorSeekBar.
        componentInfo.alphaProgress = 0xFF;
        componentInfo.color = Color.WHITE;
        componentInfo.label = "";
        componentInfo.hueProgress = colorSeekBar.getProgress();
        componentInfo.overlay = null;
        componentInfo.offsetString = "0,0";
        componentInfo.scale = 1.0f;
        componentInfo.meshMargin = getResources().getDimension(R.dimen.margin40);
        StickerView stickerView = new StickerView(this);
        stickerView.listener = this;
        // Listener and parent size are assigned before restoreState receives the info built above.
        float containerWidth = canvasLayout.getWidth();
        float containerHeight = canvasLayout.getHeight();
        stickerView.parentWidth = containerWidth;
        stickerView.parentHeight = containerHeight;
        stickerView.restoreState(componentInfo, true);
        // generateViewId gives each sticker a unique id; it needs API 17, hence the NewApi
        // suppression.
        stickerView.setId(View.generateViewId());
        if (stickerContainer != null) {
            stickerContainer.addView(stickerView);
        }
        stickerView.setBorderVisibility(true);
        // The "visible" action leaves other borders alone and syncs the opacity, color and hue
        // controls with this sticker.
        showStickerControls(stickerView, "visible");
    }

    /**
     * Asks before leaving. Yes shows an interstitial through InterstitialAdManager and finishes
     * the activity from the ad-closed callback; No only cancels the dialog.
     */
    public final void showBackConfirm() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Are you sure want to back ?");
        builder.setCancelable(true);
        InterstitialAdManager.OnInterstitialClosedListener adListener = new InterstitialAdManager.OnInterstitialClosedListener() {
            @Override
            public final void onAdClosed() {
                finish();
            }
        };
        DialogInterface.OnClickListener yesListener = new DialogInterface.OnClickListener() {
            @Override
            @SuppressLint("InlinedApi")
            public final void onClick(DialogInterface dialog, int which) {
                InterstitialAdManager.showInterstitial(EditorActivity.this, adListener);
            }
        };
        String yesLabel = "Yes";
        builder.setPositiveButton(yesLabel, yesListener);
        DialogInterface.OnClickListener noListener = new CancelBackListener();
        String noLabel = "No";
        builder.setNegativeButton(noLabel, noListener);
        AlertDialog dialog = builder.create();
        dialog.show();
        // getButton is called after show(), once the dialog's buttons exist, to recolor Yes and
        // No.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.colorPrimary));
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.colorPrimaryDark));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Any OK result first hides the sticker controls and the done button.
            controlLayout.setVisibility(View.GONE);
            editorPanel.setVisibility(View.GONE);
            doneButton.setVisibility(View.GONE);
            if (data != null || requestCode == 908 || requestCode == 1018 || requestCode == 1019) {
                if (requestCode == 908) {
                    try {
                        Bundle extras = data.getExtras();
                        fontName = extras.getString("fontName", "");
                        textColor = extras.getInt("tColor", Color.parseColor("#4149b6"));
                        shadowColor = extras.getInt("shadowColor", Color.parseColor("#7641b6"));
                        shadowProgress = extras.getInt("shadowProg", 0);
                        textAlpha = extras.getInt("tAlpha", 100);
                        bgDrawable = extras.getString("bgDrawable", "0");
                        bgAlpha = extras.getInt("bgAlpha", 0xFF);
                        rotation = extras.getFloat("rotation", 0f);
                        bgColor = extras.getInt("bgColor", 0);
                        // A sticker is added only if a bitmap is waiting in capturedBitmap; it
                        // goes in as "colored", and the text settings read above are kept for the
                        // next request.
                        if (capturedBitmap != null) {
                            colorType = "colored";
                            addSticker("", capturedBitmap);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (requestCode == 1018) {
                    Bundle extras = data.getExtras();
                    extras.getString("value");
                }
                if (requestCode == 1019) {
                    Bundle extras = data.getExtras();
                    int pickedColor = extras.getInt("pixel");
                    extras.getString("way");
                    // visiblePosition is a child index in stickerContainer. After that child's
                    // border is turned on, the picked pixel is applied only if the child is a
                    // StickerView and the pixel is not Color.TRANSPARENT (0); the sticker then
                    // switches to solid "white" mode with that color.
                    int childPosition = extras.getInt("visiblePosition");
                    View childView = stickerContainer.getChildAt(childPosition);
                    if (childView instanceof StickerView) {
                        ((StickerView) stickerContainer.getChildAt(childPosition)).setBorderVisibility(true);
                        if (pickedColor != Color.TRANSPARENT && ((StickerView) childView).getBorderVisibility()) {
                            selectedColor = pickedColor;
                            ((StickerView) childView).setColorType("white");
                            ((StickerView) childView).setColor(pickedColor);
                        }
                    }
                    // Re-shows the sticker controls hidden at the top of this method.
                    if (controlLayout.getVisibility() == View.GONE) {
                        controlLayout.setVisibility(View.VISIBLE);
                        editorPanel.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
        // Results are forwarded only while the sticker picker is open.
        if (stickerLayout.getVisibility() != View.VISIBLE) {
            return;
        }
        // Forward the result to the fragment shown in the visible sticker pager
        if (tattoo2Layout.getVisibility() == View.VISIBLE) {
            // The child-count check skips a pager that has no page views yet.
            if (viewPager1.getChildCount() != 0) {
                pagerAdapter1.fragments.get(viewPager1.getCurrentItem()).onActivityResult(requestCode, resultCode, data);
            }
        } else {
            if (viewPager2.getChildCount() != 0) {
                pagerAdapter2.fragments.get(viewPager2.getCurrentItem()).onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public final void onBackPressed() {
        try {
            if (stickerLayout.getVisibility() == View.VISIBLE) {
                stickerLayout.setVisibility(View.GONE);
                unlockButton.setVisibility(View.VISIBLE);
            } else {
                if (controlLayout.getVisibility() == View.VISIBLE) {
                    resetStickerState();
                    controlLayout.setVisibility(View.GONE);
                    editorPanel.setVisibility(View.GONE);
                    doneButton.setVisibility(View.GONE);
                    bottomPanel.setVisibility(View.VISIBLE);
                } else {
                    if (drawerLayout.getVisibility() == View.VISIBLE) {
                        // Slides the drawer left by its right edge over 200 ms and hides it from a
                        // runnable posted with the same delay, so it is removed once the slide has
                        // finished.
                        drawerLayout.animate().translationX(-drawerLayout.getRight()).setDuration(200).setInterpolator(new AccelerateInterpolator()).start();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public final void run() {
                                drawerLayout.setVisibility(View.GONE);
                                unlockButton.setVisibility(View.VISIBLE);
                            }
                        }, 200);
                    } else {
                        showBackConfirm();
                    }
                }
            }
        } catch (Exception e) {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        // Single dispatcher for every button registered in onCreate, keyed by view id.
        switch (v.getId()) {
            case R.id.pcpe_btn_back:
                onBackPressed();
                break;
            case R.id.pcpe_btn_for_unlock:
                // Selection and zoom are cleared, and the sticker controls give way to the bottom
                // panel, before the drawer toggles.
                resetStickerState();
                if (controlLayout.getVisibility() == View.VISIBLE) {
                    bottomPanel.setVisibility(View.VISIBLE);
                    controlLayout.setVisibility(View.GONE);
                    editorPanel.setVisibility(View.GONE);
                    doneButton.setVisibility(View.GONE);
                }
                // Opening the drawer rebuilds the DragItem list and the lock summary from the
                // current children of stickerContainer; closing it slides it out.
                if (drawerLayout.getVisibility() == View.GONE) {
                    unlockButton.setVisibility(View.GONE);
                    StickerFragment fragment = stickerFragment;
                    ArrayList<DragItem> dragItems = fragment.dragItems;
                    dragItems.clear();
                    if (fragment.stickerContainer.getChildCount() != 0) {
                        fragment.emptyView.setVisibility(View.GONE);
                        fragment.listContainer.setVisibility(View.VISIBLE);
                        // lockStates is indexed by child position and reallocated on each opening
                        // so its length matches the current child count.
                        fragment.lockStates = new boolean[fragment.stickerContainer.getChildCount()];
                        int unlockedCount = 0;
                        int lockedCount = 0;
                        // Stickers are listed topmost first
                        for (int i = fragment.stickerContainer.getChildCount() - 1; i >= 0; i--) {
                            // The child index doubles as the DragItem id.
                            long id = i;
                            dragItems.add(new DragItem(id, fragment.stickerContainer.getChildAt(i)));
                            View childView = fragment.stickerContainer.getChildAt(i);
                            if (childView instanceof StickerView) {
                                // A child that is not a StickerView keeps the default false and is
                                // counted as locked.
                                fragment.lockStates[i] = ((StickerView) childView).touchEnabled;
                            }
                            if (fragment.lockStates[i]) {
                                unlockedCount++;
                            } else {
                                lockedCount++;
                            }
                        }
                        // With 3 children whose touchEnabled values are true, false, false,
                        // unlockedCount is 1 and lockedCount is 2, so the mode is Lock_Mixed;
                        // three false values give Lock_All with check_off, and three true values
                        // give UnLock_All.
                        int totalCount = fragment.stickerContainer.getChildCount();
                        if (totalCount == lockedCount) {
                            fragment.lockMode = "Lock_All";
                            fragment.lockAllIcon.setImageResource(R.drawable.check_off);
                        } else if (totalCount == unlockedCount) {
                            fragment.lockMode = "UnLock_All";
                            fragment.lockAllIcon.setImageResource(R.drawable.check_on);
                        } else {
                            fragment.lockMode = "Lock_Mixed";
                            fragment.lockAllIcon.setImageResource(R.drawable.check_on);
                        }
                    } else {
                        // With no stickers the empty view is shown instead of the list.
                        fragment.emptyView.setVisibility(View.VISIBLE);
                        fragment.listContainer.setVisibility(View.INVISIBLE);
                    }
                    fragment.dragListView.setLayoutManager(new LinearLayoutManager(fragment.getContext()));
                    drawerLayout.setVisibility(View.VISIBLE);
                    // Slides the drawer in to its left position over 200 ms.
                    drawerLayout.animate().translationX(drawerLayout.getLeft()).setDuration(200).setInterpolator(new DecelerateInterpolator()).start();
                } else {
                    // On closing, the drawer stays visible during the 200 ms slide and is hidden
                    // in the posted runnable.
                    drawerLayout.setVisibility(View.VISIBLE);
                    drawerLayout.animate().translationX(-drawerLayout.getRight()).setDuration(200).setInterpolator(new AccelerateInterpolator()).start();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public final void run() {
                            drawerLayout.setVisibility(View.GONE);
                            unlockButton.setVisibility(View.VISIBLE);
                        }
                    }, 200);
                }
                break;
            case R.id.pcpe_img_btn_color:
                // Puts the first selected sticker back into hue mode at progress 1 and moves the
                // line picker to position 2 or 0 depending on getColorBlackIs; other stickers are
                // not touched.
                int stickerCount2 = stickerContainer.getChildCount();
                for (int i = 0; i < stickerCount2; i++) {
                    View childView = stickerContainer.getChildAt(i);
                    if (childView instanceof StickerView && ((StickerView) childView).getBorderVisibility()) {
                        colorSeekBar.setProgress(1);
                        if (((StickerView) childView).getColorBlackIs()) {
                            colorPicker.setSelectedColorPosition(2);
                        } else {
                            colorPicker.setSelectedColorPosition(0);
                        }
                        ((StickerView) childView).setColorType("colored");
                        ((StickerView) childView).setHueProg(1);
                        return;
                    }
                }
                break;
            case R.id.pcpe_img_btn_color_hide:
                // Opens the color picker dialog at selectedColor; a chosen color goes through
                // applyColor, and cancelling changes nothing.
                ColorPickerDialog pickerDialog = new ColorPickerDialog(this, selectedColor, new ColorPickerDialog.ColorPickerCallback() {
                    @Override
                    public final void onColorSelected(int newColor) {
                        applyColor(newColor);
                    }

                    @Override
                    public final void onCancel() {

                    }
                });
                pickerDialog.dialog.show();
                break;
            case R.id.pcpe_img_btn_hide_view:
                // Renders canvasLayout into a new ARGB_8888 bitmap of its current size and stores
                // it in capturedBitmap. resetStickerState runs first, so the capture is at scale 1
                // with no sticker selected. If the canvas has zero width or height, createBitmap
                // throws and capturedBitmap stays null.
                capturedBitmap = null;
                int stickerCount1 = stickerContainer.getChildCount();
                for (int i = 0; i < stickerCount1; i++) {
                    View childView = stickerContainer.getChildAt(i);
                    if (childView instanceof StickerView) {
                        ((StickerView) childView).getBorderVisibility();
                    }
                }
                resetStickerState();
                Bitmap bitmap;
                try {
                    bitmap = Bitmap.createBitmap(canvasLayout.getWidth(), canvasLayout.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(bitmap);
                    canvasLayout.draw(canvas);
                } finally {
                    canvasLayout.destroyDrawingCache();
                }
                capturedBitmap = bitmap;
                break;
            case R.id.pcpe_img_done:
                // Hides the sticker controls. Then, if the canvas is zoomed (scaleX above 1), it
                // only undoes the zoom through resetStickerState; at normal scale it asks whether
                // to save.
                if (controlLayout.getVisibility() == View.VISIBLE) {
                    bottomPanel.setVisibility(View.VISIBLE);
                    controlLayout.setVisibility(View.GONE);
                    editorPanel.setVisibility(View.GONE);
                    doneButton.setVisibility(View.GONE);
                }
                if (canvasLayout.getScaleX() > 1) {
                    resetStickerState();
                } else {
                    AlertDialog.Builder builder2 = new AlertDialog.Builder(this);
                    builder2.setMessage("Are you sure want to save ?");
                    builder2.setCancelable(true);
                    DialogInterface.OnClickListener yesListener = new SaveFromDoneListener(EditorActivity.this);
                    String yesLabel = "Yes";
                    builder2.setPositiveButton(yesLabel, yesListener);
                    DialogInterface.OnClickListener noListener = new CancelDialogListener();
                    String noLabel = "No";
                    builder2.setNegativeButton(noLabel, noListener);
                    AlertDialog dialog = builder2.create();
                    dialog.show();
                }
                break;
            case R.id.pcpe_rel_color:
                // The color, face and opacity tabs each show one of colorPanel, editorSubPanel and
                // subControlPanel, hide the other two and highlight their own icon.
                subControlPanel.setVisibility(View.GONE);
                editorSubPanel.setVisibility(View.GONE);
                colorPanel.setVisibility(View.VISIBLE);
                highlightTab(R.id.pcpe_img_color);
                break;
            case R.id.pcpe_rel_edit:
                // Toggles edit mode for every selected sticker. If getEditClickIs is already true
                // it leaves edit mode and restores the edit icon; otherwise it enters edit mode,
                // which zooms the canvas onto that sticker. highlightTab(0) matches no icon and
                // dims all four tabs. The done button is flipped on its own, independent of the
                // sticker state.
                subControlPanel.setVisibility(View.GONE);
                editorSubPanel.setVisibility(View.GONE);
                colorPanel.setVisibility(View.GONE);
                highlightTab(0);
                int stickerCount = stickerContainer.getChildCount();
                for (int i = 0; i < stickerCount; i++) {
                    View childView = stickerContainer.getChildAt(i);
                    if (childView instanceof StickerView && ((StickerView) childView).getBorderVisibility()) {
                        if (((StickerView) childView).getEditClickIs()) {
                            optionIcons[3].setImageResource(R.drawable.pcpe_btn_edit1);
                            optionLabels[3].setTextColor(ContextCompat.getColor(this, R.color.white_color));
                            setEditMode(childView, false);
                        } else {
                            optionIcons[3].setImageResource(R.drawable.pcpe_btn_edit2);
                            optionLabels[3].setTextColor(ContextCompat.getColor(this, R.color.text_color));
                            setEditMode(childView, true);
                        }
                    }
                }
                if (doneButton.getVisibility() == View.VISIBLE) {
                    doneButton.setVisibility(View.GONE);
                } else {
                    doneButton.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.pcpe_rel_editor:
                // Opens the sticker picker with the tattoo2 pager shown and useLayout hidden,
                // after clearing selection and hiding the controls and the unlock button.
                resetStickerState();
                controlLayout.setVisibility(View.GONE);
                editorPanel.setVisibility(View.GONE);
                doneButton.setVisibility(View.GONE);
                unlockButton.setVisibility(View.GONE);
                useLayout.setVisibility(View.GONE);
                tattoo2Layout.setVisibility(View.VISIBLE);
                stickerLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.pcpe_rel_editor_men:
                subControlPanel.setVisibility(View.GONE);
                editorSubPanel.setVisibility(View.VISIBLE);
                colorPanel.setVisibility(View.GONE);
                highlightTab(R.id.pcpe_img_men_face);
                break;
            case R.id.pcpe_rel_main:
                // Tapping the main layout deselects everything and returns to the bottom panel.
                hideEditor();
                break;
            case R.id.pcpe_rel_opacity:
                subControlPanel.setVisibility(View.VISIBLE);
                editorSubPanel.setVisibility(View.GONE);
                colorPanel.setVisibility(View.GONE);
                highlightTab(R.id.pcpe_img_opacity);
                break;
            case R.id.pcpe_rel_save_img:
                // Asks before saving. Yes runs SaveFromMenuListener, which closes the drawer,
                // resets sticker state and starts SaveImageTask.
                AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
                builder1.setMessage("Are you sure want to save ?");
                builder1.setCancelable(true);
                DialogInterface.OnClickListener yesListener = new SaveFromMenuListener(EditorActivity.this);
                String yesLabel = "Yes";
                builder1.setPositiveButton(yesLabel, yesListener);
                DialogInterface.OnClickListener noListener = new CancelSaveListener();
                String noLabel = "No";
                builder1.setNegativeButton(noLabel, noListener);
                AlertDialog dialog = builder1.create();
                dialog.show();
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.colorPrimary));
                dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                break;
            case R.id.pcpe_rel_txt_dialog:
                // Opens AddTextActivity for result 908, passing the last text style and a centred
                // square placement computed as in addSticker but from stickerContainer's size.
                // With square2 = 600 and a 1080x500 container the size is 500, X = 540 - 250 = 290
                // and Y = 250 - 250 = 0.
                resetStickerState();
                controlLayout.setVisibility(View.GONE);
                editorPanel.setVisibility(View.GONE);
                doneButton.setVisibility(View.GONE);
                Intent intent = new Intent(this, AddTextActivity.class);
                Bundle bundle = new Bundle();
                int componentSize1 = (int) getResources().getDimension(R.dimen.square2);
                if (componentSize1 > stickerContainer.getHeight()) {
                    componentSize1 = stickerContainer.getHeight();
                }
                int componentSizeHalf1 = componentSize1 / 2;
                bundle.putFloat("X", (stickerContainer.getWidth() / 2) - componentSizeHalf1);
                bundle.putFloat("Y", (stickerContainer.getHeight() / 2) - componentSizeHalf1);
                bundle.putInt("wi", componentSize1);
                bundle.putInt("he", componentSize1);
                bundle.putString("text", "");
                bundle.putString("fontName", fontName);
                bundle.putInt("tColor", textColor);
                bundle.putInt("tAlpha", textAlpha);
                bundle.putInt("shadowColor", shadowColor);
                bundle.putInt("shadowProg", shadowProgress);
                bundle.putString("bgDrawable", bgDrawable);
                bundle.putInt("bgColor", bgColor);
                bundle.putInt("bgAlpha", bgAlpha);
                bundle.putFloat("rotation", rotation);
                bundle.putString("view", "tattoo");
                intent.putExtras(bundle);
                startActivityForResult(intent, 908);
                break;
        }
    }

    @Override
    @TargetApi(17)
    public void onDuplicate(View v) {
        resetStickerState();
        StickerView stickerView = new StickerView(EditorActivity.this);
        stickerView.listener = this;
        float containerWidth = canvasLayout.getWidth();
        float containerHeight = canvasLayout.getHeight();
        stickerView.parentWidth = containerWidth;
        stickerView.parentHeight = containerHeight;
        stickerView.restoreState(((StickerView) v).getComponentInfo(), false);
        stickerView.setId(View.generateViewId());
        stickerContainer.addView(stickerView);
        if (((StickerView) v).getComponentInfo().colorType.equals("white")) {
            stickerView.setColor(((StickerView) v).getComponentInfo().color);
        } else {
            stickerView.setHueProg(((StickerView) v).getComponentInfo().hueProgress);
        }
        stickerView.setBorderVisibility(true);
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (seekBar.getId() == R.id.pcpe_sb_opacity) {
            int stickerCount = stickerContainer.getChildCount();
            for (int i = 0; i < stickerCount; i++) {
                View childView = stickerContainer.getChildAt(i);
                if (childView instanceof StickerView && ((StickerView) childView).getBorderVisibility()) {
                    ((StickerView) childView).setAlphaProg(progress);
                    return;
                }
            }
        } else if (seekBar.getId() == R.id.pcpe_sb_color) {
            int stickerCount = stickerContainer.getChildCount();
            for (int i = 0; i < stickerCount; i++) {
                View childView = stickerContainer.getChildAt(i);
                if (childView instanceof StickerView && ((StickerView) childView).getBorderVisibility()) {
                    ((StickerView) childView).setColorType("colored");
                    ((StickerView) childView).setHueProg(progress);
                    return;
                }
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.pcpe_file_edit_act);
        getSupportActionBar().hide();

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        screenWidth = displayMetrics.widthPixels;
        // For example, 1920 - (150 + 200) = 1570 px.
        canvasHeight = displayMetrics.heightPixels - (getResources().getDimension(R.dimen.header_height) + getResources().getDimension(R.dimen.bottom_height));

        fontTypeface = AvatarAssets.loadTextTypeface(this);
        drawerLayout = findViewById(R.id.pcpe_frame_container);
        mainLayout = findViewById(R.id.pcpe_rel_main);
        controlLayout = findViewById(R.id.pcpe_sub_control);
        canvasLayout = findViewById(R.id.pcpe_img_rel_view);
        mainImage = findViewById(R.id.pcpe_img_main);
        stickerContainer = findViewById(R.id.pcpe_frame_main);
        editorLayout = findViewById(R.id.pcpe_rel_editor);
        saveOption = findViewById(R.id.pcpe_rel_save_img);
        textOption = findViewById(R.id.pcpe_rel_txt_dialog);
        stickerLayout = findViewById(R.id.pcpe_rel_sticker);
        bottomPanel = findViewById(R.id.pcpe_lin_bottom);
        editorPanel = findViewById(R.id.pcpe_lin_editor);
        subControlPanel = findViewById(R.id.pcpe_lin_sub_control);
        editorSubPanel = findViewById(R.id.pcpe_lin_sub_editor);
        colorPanel = findViewById(R.id.pcpe_lin_color);
        opacitySeekBar = findViewById(R.id.pcpe_sb_opacity);
        colorSeekBar = findViewById(R.id.pcpe_sb_color);
        editOption = findViewById(R.id.pcpe_rel_edit);
        colorOption = findViewById(R.id.pcpe_rel_color);
        opacityOption = findViewById(R.id.pcpe_rel_opacity);
        menOption = findViewById(R.id.pcpe_rel_editor_men);
        editOption.setOnClickListener(this);
        colorOption.setOnClickListener(this);
        opacityOption.setOnClickListener(this);
        menOption.setOnClickListener(this);
        // Hue is set to 1 before the seek-bar listeners are attached, so this call does not reach
        // onProgressChanged.
        colorSeekBar.setProgress(1);
        opacitySeekBar.setOnSeekBarChangeListener(this);
        colorSeekBar.setOnSeekBarChangeListener(this);
        doneButton = findViewById(R.id.pcpe_img_done);
        doneButton.setVisibility(View.GONE);
        unlockButton = findViewById(R.id.pcpe_btn_for_unlock);
        doneButton.setOnClickListener(this);
        unlockButton.setOnClickListener(this);
        editorLayout.setOnClickListener(this);
        saveOption.setOnClickListener(this);
        textOption.setOnClickListener(this);
        mainLayout.setOnClickListener(this);
        optionIcons[0] = findViewById(R.id.pcpe_img_men_face);
        optionIcons[1] = findViewById(R.id.pcpe_img_color);
        optionIcons[2] = findViewById(R.id.pcpe_img_opacity);
        optionIcons[3] = findViewById(R.id.pcpe_img_edit);
        optionLabels[0] = findViewById(R.id.pcpe_txt_man_editor);
        optionLabels[1] = findViewById(R.id.pcpe_txt_color);
        optionLabels[2] = findViewById(R.id.pcpe_txt_pacity);
        optionLabels[3] = findViewById(R.id.pcpe_txt_edit);
        // The face tab is highlighted at start.
        highlightTab(R.id.pcpe_img_men_face);
        tattoo2Layout = findViewById(R.id.pcpe_rel_tattoo2);
        useLayout = findViewById(R.id.relUse1);
        // The fragment is given stickerContainer, the drawer frame and the unlock button, so it
        // works on the same sticker views the canvas shows.
        stickerFragment = new StickerFragment();
        stickerFragment.stickerContainer = stickerContainer;
        stickerFragment.drawerFrame = drawerLayout;
        stickerFragment.unlockButton = unlockButton;
        androidx.fragment.app.FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.pcpe_frame_container, stickerFragment, "fragment");
        transaction.commit();
        // Canvas touches go to CanvasTouchListener, while touches on the control panel are
        // consumed by the panel itself.
        canvasLayout.setOnTouchListener(new CanvasTouchListener(this));
        controlLayout.setOnTouchListener(new ConsumeTouchListener());
        tabStrip1 = findViewById(R.id.pcpe_btn_tap_strip);
        tabStrip2 = findViewById(R.id.pcpe_tab_strip1);
        viewPager1 = findViewById(R.id.pcpe_viewpager1);
        viewPager2 = findViewById(R.id.pcpe_viewpager2);
        // Both pagers take the framework FragmentManager, while StickerFragment uses the support
        // one.
        pagerAdapter1 = new HairCategoryPagerAdapter(this, getFragmentManager());
        viewPager1.setAdapter(pagerAdapter1);
        tabStrip1.setViewPager(viewPager1);
        tabStrip1.tabTypeface = fontTypeface;
        tabStrip1.tabTypefaceStyle = Typeface.NORMAL;
        tabStrip1.updateTabStyles();
        viewPager1.setCurrentItem(0);
        pagerAdapter2 = new PiercingPagerAdapter(this, getFragmentManager());
        viewPager2.setAdapter(pagerAdapter2);
        tabStrip2.setViewPager(viewPager2);
        tabStrip2.tabTypeface = fontTypeface;
        tabStrip2.tabTypefaceStyle = Typeface.NORMAL;
        tabStrip2.updateTabStyles();
        viewPager2.setCurrentItem(0);
        Typeface.createFromAsset(getAssets(), "pcpe_textface_23.ttf");
        Bundle bundle = getIntent().getExtras();
        // Only when extras were passed: a non-cancellable progress dialog is shown while
        // LoadImageRunnable loads imagePath on a new thread, and DialogDismissListener handles
        // that dialog's dismissal.
        if (bundle != null) {
            String imagePath1 = bundle.getString("imagePath");
            ProgressDialog progressDialog1 = new ProgressDialog(this, R.style.AppCompatAlertDialogStyle);
            progressDialog1.setMessage(getResources().getString(R.string.loading_image));
            progressDialog1.setCancelable(false);
            progressDialog1.show();
            new Thread(new LoadImageRunnable(this, imagePath1, progressDialog1)).start();
            progressDialog1.setOnDismissListener(new DialogDismissListener(this));
        }
        // Fills the line picker with entries 0 to 25 of AvatarAssets.colorHexes.
        int[] colorArray = new int[26];
        for (int i = 0; i < 26; i++) {
            colorArray[i] = Color.parseColor(AvatarAssets.colorHexes[i]);
        }
        colorPicker = findViewById(R.id.pcpe_line_color_picker);
        colorPicker.setColors(colorArray);
        colorPicker.setSelectedColor(selectedColor);
        // The picker's initial color is applied at once; it affects only a sticker that is already
        // selected, if any.
        applyColor(colorPicker.getColor());
        colorPicker.setOnColorChangedListener(new ColorChangeListener() {
            @Override
            public final void onColorChanged(int color) {
                applyColor(color);
            }
        });
        stickerLayout.setOnTouchListener(new ConsumeTouchListener());
        // Each arrow button gets a RepeatTouchListener built from initialDelay, repeatInterval and
        // a click listener that calls nudgeSticker. Up decreases Y and down increases it, because
        // screen Y grows downward.
        View rightControl = findViewById(R.id.pcpe_img_btn_right);
        View upControl = findViewById(R.id.pcpe_img_btn_up);
        View downControl = findViewById(R.id.pcpe_img_btn_down);
        View leftControl = findViewById(R.id.pcpe_img_btn_left);
        View.OnClickListener decXListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                nudgeSticker("decX");
            }
        };
        leftControl.setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval, decXListener));
        View.OnClickListener incXListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                nudgeSticker("incrX");
            }
        };
        rightControl.setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval, incXListener));
        View.OnClickListener decYListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                nudgeSticker("decY");
            }
        };
        upControl.setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval, decYListener));

        View.OnClickListener incrYListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                nudgeSticker("incrY");
            }
        };
        downControl.setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval, incrYListener));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, including the return from the text dialog; the bottom panel and
        // the sticker control panel are never shown together.
        if (controlLayout.getVisibility() != View.VISIBLE) {
            bottomPanel.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onRotateDown(View view) {
        // Rotate and scale gestures use "viewboder", which leaves other stickers' borders as they
        // are.
        showStickerControls(view, "viewboder");
    }

    @Override
    public void onTouchDown(View view) {
        // A plain touch uses "hideboder", which clears border, edit and circle state on every
        // other sticker.
        showStickerControls(view, "hideboder");
    }

    public void onScaleDown(View view) {
        showStickerControls(view, "viewboder");
    }

    @Override
    public void onRotateMove(View view) {

    }

    @Override
    public void onTouchMove(View view) {

    }

    public void onScaleMove(View view) {

    }

    @Override
    public void onRotateUp(View view) {

    }

    @Override
    public void onTouchUp(View view) {

    }

    public void onScaleUp(View view) {

    }

    public void onCenterX(View view) {

    }

    public void onCenterXY(View view) {

    }

    public void onCenterY(View view) {

    }

    public void onOtherXY(View view) {

    }

    // Zooms the canvas onto the sticker while editing it and restores it afterwards
    public final void setEditMode(View view, boolean isEditMode) {
        ((StickerView) view).setDrawCircleEnable(isEditMode);
        ((StickerView) view).setEnableButtons(isEditMode);
        // Sticker centre in canvasLayout coordinates and the sticker's diagonal, used to size the
        // zoom.
        float viewCenterX = view.getX() + view.getWidth() / 2;
        float viewCenterY = view.getY() + view.getHeight() / 2;
        RelativeLayout canvas = (RelativeLayout) canvasLayout.getParent();
        float minDimension = Math.min(canvas.getWidth(), canvas.getHeight());
        float diagonalLength = (float) Math.sqrt(view.getWidth() * view.getWidth() + view.getHeight() * view.getHeight());
        // Translation that brings the sticker centre to the centre of canvasLayout's parent,
        // corrected for canvasLayout's own position.
        float translateX = canvas.getWidth() / 2 - viewCenterX - canvasLayout.getX();
        float translateY = canvas.getHeight() / 2 - viewCenterY - canvasLayout.getY();
        if (isEditMode) {
            float scaledLength = diagonalLength * ((StickerView) view).getScaleFactor();
            float margin = getResources().getDimension(R.dimen.margin40) * 2;
            float radius = getResources().getDimension(R.dimen.radius1) * 2;
            // Zoom that makes the scaled diagonal, minus twice margin40 and twice radius1, fill
            // the parent's smaller side. For a 1080x1500 parent, diagonal 400 at scale 1.5 gives
            // 600; with 80 of margin and 40 of radius the factor is 1080 / (600 - 120) = 2.25.
            float scaleFactor = minDimension / (scaledLength - (margin + radius));
            // The zoom applies only when it enlarges; a factor below 1, including a negative one
            // from a denominator below zero, leaves the canvas and sticker unchanged.
            if (scaleFactor >= 1) {
                // The factor is passed to fitScale and kept as parentScale, so leaving edit mode
                // can divide it back out.
                applyTransform(canvasLayout, scaleFactor, scaleFactor, viewCenterX, viewCenterY, translateX, translateY);
                ((StickerView) view).fitScale(scaleFactor);
                ((StickerView) view).setParentScale(scaleFactor);
            }
        } else {
            // Leaving edit mode resets the canvas to scale 1 and applies 1 / parentScale to the
            // sticker, e.g. 1 / 2.25, before parentScale goes back to 1.
            applyTransform(canvasLayout, 1, 1, viewCenterX, viewCenterY, 0, 0);
            ((StickerView) view).fitScale(1 / ((StickerView) view).getParentScale());
            ((StickerView) view).setParentScale(1);
        }
        // Every other sticker loses its touch listener; when leaving edit mode, those with status
        // UNLOCKED also get applyLockState(true).
        int stickerCount = stickerContainer.getChildCount();
        for (int i = 0; i < stickerCount; i++) {
            View childView = stickerContainer.getChildAt(i);
            if (childView instanceof StickerView && childView != view) {
                if (!isEditMode && ((StickerView) childView).getLockUnlockStatus().equals("UNLOCKED")) {
                    ((StickerView) childView).applyLockState(true);
                }
                ((StickerView) childView).setOnTouchListener(null);
            }
        }
    }

    /**
     * Returns from the sticker controls to the bottom panel if they are open, then clears all
     * selection and zoom.
     */
    public final void hideEditor() {
        if (controlLayout.getVisibility() == View.VISIBLE) {
            controlLayout.setVisibility(View.GONE);
            editorPanel.setVisibility(View.GONE);
            doneButton.setVisibility(View.GONE);
            bottomPanel.setVisibility(View.VISIBLE);
        }
        resetStickerState();
    }

    /**
     * Deselects every sticker, restores the edit tab icon, undoes any edit-mode zoom and
     * re-applies the lock state of UNLOCKED stickers. Exceptions are printed and swallowed, so
     * callers carry on even when views are not ready.
     */
    public final void resetStickerState() {
        try {
            optionIcons[3].setImageResource(R.drawable.pcpe_btn_edit1);
            optionLabels[3].setTextColor(ContextCompat.getColor(this, R.color.white_color));
            int stickerCount = stickerContainer.getChildCount();
            for (int i = 0; i < stickerCount; i++) {
                View childView = stickerContainer.getChildAt(i);
                if (childView instanceof StickerView) {
                    ((StickerView) childView).setBorderVisibility(false);
                    ((StickerView) childView).setEditClickIs(false);
                    ((StickerView) childView).setDrawCircleEnable(false);
                    // A parentScale other than 1 marks a zoomed sticker: the canvas returns to
                    // scale 1 around its centre, and the sticker's scale is divided back by its
                    // parentScale.
                    if (((StickerView) childView).getParentScale() != 1) {
                        applyTransform(canvasLayout, 1, 1, canvasLayout.getWidth() / 2, canvasLayout.getHeight() / 2, 0, 0);
                        ((StickerView) childView).fitScale(1 / ((StickerView) childView).getParentScale());
                        ((StickerView) childView).setParentScale(1);
                    }
                    if (((StickerView) childView).getLockUnlockStatus().equals("UNLOCKED")) {
                        ((StickerView) childView).applyLockState(true);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Tints the tab whose icon id equals tabId with text_color and the rest with
     * black_transperent; an id that matches none, such as the 0 passed by the edit tab, dims all
     * four.
     */
    public final void highlightTab(int tabId) {
        for (int i = 0; i < optionIcons.length; i++) {
            if (optionIcons[i].getId() == tabId) {
                optionIcons[i].setColorFilter(getResources().getColor(R.color.text_color));
                optionLabels[i].setTextColor(ContextCompat.getColor(this, R.color.text_color));
            } else {
                optionIcons[i].setColorFilter(getResources().getColor(R.color.black_transperent));
                optionLabels[i].setTextColor(ContextCompat.getColor(this, R.color.white_color));
            }
        }
    }

    /**
     * Syncs the control panel with the given sticker and opens the panel if it is closed.
     * "hideboder" also deselects every other sticker; any other action leaves them as they are. A
     * solid "white" sticker moves the line picker to its color, otherwise the hue bar is set to
     * its hue. These setProgress calls can run onProgressChanged, which writes the value back to
     * the first selected sticker.
     */
    public final void showStickerControls(View view, String action) {
        if (action.equals("hideboder")) {
            int stickerCount = stickerContainer.getChildCount();
            for (int i = 0; i < stickerCount; i++) {
                View childView = stickerContainer.getChildAt(i);
                if (childView instanceof StickerView && childView != view) {
                    ((StickerView) childView).setBorderVisibility(false);
                    ((StickerView) childView).setEditClickIs(false);
                    ((StickerView) childView).setDrawCircleEnable(false);
                }
            }
        }
        if (view instanceof StickerView) {
            opacitySeekBar.setProgress(((StickerView) view).getAlphaProg());
            selectedColor = ((StickerView) view).getColor();
            if (((StickerView) view).getColorType().equals("white")) {
                colorPicker.setSelectedColor(selectedColor);
            } else {
                colorSeekBar.setProgress(((StickerView) view).getHueProg());
            }
            if (controlLayout.getVisibility() == View.GONE) {
                bottomPanel.setVisibility(View.GONE);
                controlLayout.setVisibility(View.VISIBLE);
                editorPanel.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Gives the first selected sticker a solid color and updates selectedColor and the picker;
     * with no selected sticker nothing changes, selectedColor included.
     */
    public final void applyColor(int color) {
        int stickerCount = stickerContainer.getChildCount();
        for (int i = 0; i < stickerCount; i++) {
            View childView = stickerContainer.getChildAt(i);
            if (childView instanceof StickerView && ((StickerView) childView).getBorderVisibility()) {
                // setProgress(1) may run onProgressChanged, which switches the sticker to
                // "colored"; setting the color and "white" afterwards is what leaves it in solid
                // mode.
                colorSeekBar.setProgress(1);
                ((StickerView) childView).setColor(color);
                ((StickerView) childView).setColorType("white");
                selectedColor = color;
                colorPicker.setSelectedColor(color);
                return;
            }
        }
    }

    // Moves every selected sticker by one pixel in the given direction
    public final void nudgeSticker(String direction) {
        int stickerCount = stickerContainer.getChildCount();
        for (int i = 0; i < stickerCount; i++) {
            View childView = stickerContainer.getChildAt(i);
            // Unlike the color and opacity handlers, this does not stop at the first match; a
            // direction string other than the four handled moves nothing.
            if (childView instanceof StickerView && ((StickerView) childView).getBorderVisibility()) {
                if (direction.equals("incrX")) {
                    ((StickerView) childView).setX(((StickerView) childView).getX() + 1);
                }
                if (direction.equals("decX")) {
                    ((StickerView) childView).setX(((StickerView) childView).getX() - 1);
                }
                if (direction.equals("incrY")) {
                    ((StickerView) childView).setY(((StickerView) childView).getY() + 1);
                }
                if (direction.equals("decY")) {
                    ((StickerView) childView).setY(((StickerView) childView).getY() - 1);
                }
            }
        }
    }

    /**
     * Captures canvasLayout on the UI thread in onPreExecute and writes it as a PNG under the
     * public Pictures directory in doInBackground. onPostExecute then hands the saved path, or ""
     * on failure, to InterstitialAdManager.showInterstitialCounted with a PathDismissListener.
     */
    public final class SaveImageTask extends AsyncTask {

        public final EditorActivity context = EditorActivity.this;
        public final ProgressDialog saveDialog = new ProgressDialog(EditorActivity.this, R.style.AppCompatAlertDialogStyle);
        /**
         * Capture shared by the UI-thread and background steps; recycled and cleared once written.
         */
        public Bitmap bitmap = null;
        public String savedPath = "";

        @Override
        public final void onPreExecute() {
            super.onPreExecute();
            saveDialog.setMessage(getResources().getString(R.string.saving_image));
            saveDialog.setCancelable(false);
            saveDialog.show();
            try {
                // First tries a copy of the drawing cache; Errors such as OutOfMemoryError are
                // caught as well, and bitmap then stays null.
                canvasLayout.setDrawingCacheEnabled(true);
                bitmap = Bitmap.createBitmap(canvasLayout.getDrawingCache());
                canvasLayout.setDrawingCacheEnabled(false);
            } catch (Error | Exception error) {
                error.printStackTrace();
            }
            // Fallback: draws canvasLayout into a new ARGB_8888 bitmap of its size.
            if (bitmap == null) {
                try {
                    bitmap = Bitmap.createBitmap(canvasLayout.getWidth(), canvasLayout.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas canvas1 = new Canvas(bitmap);
                    canvasLayout.draw(canvas1);
                } catch (Error | Exception error) {
                    error.printStackTrace();
                }
            }
        }

        @Override
        public final Object doInBackground(Object[] url) {
            try {
                // With no capture the task returns "" without touching storage.
                if (bitmap != null) {
                    File sdCard1 = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                    String folderName = getResources().getString(R.string.save_location);
                    // Folder named by the save_location string inside Pictures; if it cannot be
                    // created, a toast is posted to the UI thread and "" is returned.
                    File dir = new File(sdCard1, '/' + folderName);
                    if (!dir.exists()) {
                        if (!dir.mkdirs()) {
                            Log.d("", "Can't create directory to save image.");
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.save_img_error), Toast.LENGTH_LONG).show();
                                }
                            });
                            return "";
                        }
                    }
                    // The name comes from the current time in milliseconds, e.g.
                    // Photo_123456789.png.
                    String name = "Photo_" + System.currentTimeMillis() + ".png";
                    savedPath = dir.getPath() + File.separator + name;
                    File file = new File(savedPath);
                    if (!file.exists()) {
                        file.createNewFile();
                    }
                    FileOutputStream fileOutputStream = new FileOutputStream(file);
                    // The stream is closed even if compress throws; PNG is lossless, so the
                    // quality value 100 has no effect.
                    try {
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                    } finally {
                        fileOutputStream.close();
                    }
                    // The bitmap is recycled once written, so it cannot be drawn or reused
                    // afterwards.
                    Bitmap bitmap1 = bitmap;
                    if (bitmap1 != null) {
                        bitmap1.recycle();
                        bitmap = null;
                    }
                    // Broadcasts the new file's Uri to the media scanner.
                    Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    Uri uri = Uri.fromFile(file);
                    intent.setData(uri);
                    sendBroadcast(intent);
                    return savedPath;
                }
            } catch (Error | Exception error) {
                error.printStackTrace();
                return "";
            }
            return "";
        }

        @Override
        public final void onPostExecute(Object result) {
            // The cast holds because every return path of doInBackground yields a String.
            super.onPostExecute((String) result);
            PathDismissListener dialogListener = new PathDismissListener(this, ((String) result));
            InterstitialAdManager.showInterstitialCounted(EditorActivity.this, dialogListener);
        }

    }
}
