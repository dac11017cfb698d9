/*
 * Exercises EditorActivity under Robolectric. It opens the activity as StartActivity does, with a
 * generated picture whose path carries crop fractions, then drives it with synthetic touches,
 * clicks and main-looper time. LayersTest reuses the static helpers start, add, touch, drag, click
 * and idle, so changing them affects both suites. The tests cover photo loading and canvas sizing,
 * sticker selection and dragging, the rotate, scale, copy and delete handles, the colour and
 * opacity controls, and edit-mode warping. They also cover held arrow buttons, saving to the
 * Pictures folder, and the order in which back closes things.
 */
package com.velsavel.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.ViewerActivity;
import com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R;
import com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.ViewerTest;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import app.sticker2.StickerView;

@RunWith(RobolectricTestRunner.class)
public class EditorTest {

    /**
     * This advances the paused main looper's clock by ms and runs every task due within that time,
     * so delayed posts and repeats fire at exact, repeatable points.
     */
    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    // Opens the editor as StartActivity does after a crop: a 400x200 picture, crop = right half, top half.
    static EditorActivity start(String crop) throws Exception {
        // The same cache file is overwritten on each call with a fresh all-black 400x200 PNG. The
        // JVM's ImageIO can write it because Robolectric tests run on the desktop JVM.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        ImageIO.write(new BufferedImage(400, 200, BufferedImage.TYPE_INT_RGB), "png", file);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditorActivity.class)
                .putExtra("imagePath", file.getPath() + crop);
        EditorActivity editor = Robolectric.buildActivity(EditorActivity.class, intent).setup().get();
        // The editor must show a dialog during setup, or getLatestDialog is null here. The loop
        // mixes real sleeps with looper time until that dialog hides, because part of the load
        // needs real time. It gives up after 500 rounds.
        for (int i = 0; i < 500 && ShadowDialog.getLatestDialog().isShowing(); i++) {
            Thread.sleep(10);
            idle(10);
        }
        // A final 50 ms lets anything posted as the dialog closes run before views are measured.
        idle(50);
        return editor;
    }

    static EditorActivity start() throws Exception {
        return start(":0.5:0:0.5:0.5");
    }

    // Adds a sticker the way a grid tap does.
    static StickerView add(EditorActivity editor, String name) {
        // A grid tap passes the sticker name with the "white" colour type. The new StickerView is
        // appended as the last child of stickerContainer, which is why the last child is returned.
        editor.onStickerSelected(name, "white");
        idle(50);
        return (StickerView) editor.stickerContainer.getChildAt(editor.stickerContainer.getChildCount() - 1);
    }

    static void touch(View view, int action, float x, float y) {
        // The event goes straight to this view's dispatchTouchEvent, so x and y are in the view's
        // own space with no parent offset. recycle returns the event to the pool.
        MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    static void drag(View view, float dx, float dy) {
        // The gesture starts inside the view at (50,50) and moves by (dx,dy) in one step. A drag
        // of (0,0) is just a tap, which the tests use to select a sticker.
        touch(view, MotionEvent.ACTION_DOWN, 50, 50);
        touch(view, MotionEvent.ACTION_MOVE, 50 + dx, 50 + dy);
        touch(view, MotionEvent.ACTION_UP, 50 + dx, 50 + dy);
    }

    static void click(EditorActivity editor, int id) {
        // performClick runs the listener at once; the 50 ms idle then runs anything the listener
        // posted.
        editor.findViewById(id).performClick();
        idle(50);
    }

    @Test
    public void photoLoadsBehindDialogAndFillsCanvasInCropProportions() throws Exception {
        EditorActivity editor = start();
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertEquals("Loading image…", shadowOf(dialog).getMessage().toString());
        // The hidden dialog remains the latest one, so its message can still be read after loading
        // ends.
        assertFalse(dialog.isShowing());
        // 400x200 scaled to the longest screen side (370), then its top right quarter
        assertEquals(185, editor.bgBitmap.getWidth());
        // Worked through: 400x200 scaled to 370 gives 370x185, and halving each side gives
        // 185x92.5, rounded to 93.
        assertEquals(93, editor.bgBitmap.getHeight());
        assertSame(editor.bgBitmap, ((BitmapDrawable) editor.mainImage.getDrawable()).getBitmap());
        // The canvas fits the 185x93 crop to a width of 320: 93 * 320 / 185 ≈ 160.9, giving a
        // height of 161.
        assertEquals(320, editor.canvasLayout.getWidth());
        assertEquals(161, editor.canvasLayout.getHeight());
        assertFalse(editor.isFinishing());
    }

    @Test
    public void unusablePathClosesEditor() throws Exception {
        // Only three numbers follow the path, so no crop can be read and the editor finishes
        // itself.
        assertTrue(start(":0:0:1").isFinishing());
    }

    @Test
    public void touchSelectsOnlyThatStickerAndDragMovesIt() throws Exception {
        EditorActivity editor = start();
        StickerView first = add(editor, "pcpe_hair_1");
        StickerView second = add(editor, "pcpe_beard_1");
        // Each new sticker starts at x 80. The sticker added last becomes the selected one and
        // alone shows its border.
        assertEquals(80f, first.getX(), 0.01f);
        assertTrue(second.getBorderVisibility());
        assertFalse(first.getBorderVisibility());

        // Dragging also selects the sticker, taking the border from the second one. The shift of
        // (30,20) gives x 80 + 30 = 110 and y 20, which shows the sticker started at y 0.
        drag(first, 30, 20);
        assertTrue(first.getBorderVisibility());
        assertFalse(second.getBorderVisibility());
        assertEquals(110f, first.getX(), 0.01f);
        assertEquals(20f, first.getY(), 0.01f);
        assertEquals(80f, second.getX(), 0.01f);

        // The hue bar changes only the selected sticker: first takes 90, while second keeps its
        // starting hue progress of 1.
        editor.colorSeekBar.setProgress(90);
        assertEquals(90, first.getHueProg());
        assertEquals(1, second.getHueProg());
    }

    @Test
    public void handlesTurnScaleCopyAndDelete() throws Exception {
        EditorActivity editor = start();
        StickerView sticker = add(editor, "pcpe_hair_1");
        // A fixed colour leaves the sticker in the "white" colour type with colour RED; the copy
        // made later must keep both.
        editor.applyColor(Color.RED);

        // The rotate handle works from the raw event position, so the touches are given in screen
        // space around the centre of the sticker's visible rectangle.
        android.graphics.Rect rect = new android.graphics.Rect();
        sticker.getGlobalVisibleRect(rect);
        float cx = rect.exactCenterX(), cy = rect.exactCenterY();
        touch(sticker.rotateView, MotionEvent.ACTION_DOWN, cx - 100, cy);
        touch(sticker.rotateView, MotionEvent.ACTION_MOVE, cx - 100, cy - 50);
        // Moving from (-100,0) to (-100,-50) relative to the centre turns the sticker by
        // atan(50/100) = 26.565 degrees.
        assertEquals(26.565f, sticker.getRotation(), 0.01f);
        // within 5 degrees of a right angle it snaps
        touch(sticker.rotateView, MotionEvent.ACTION_MOVE, cx - 4, cy - 100);
        // The point (-4,-100) lies about 87.7 degrees from the starting direction, which is within
        // 5 degrees of 90, so the angle snaps to 90.
        assertEquals(90f, sticker.getRotation(), 0.01f);
        touch(sticker.rotateView, MotionEvent.ACTION_MOVE, cx - 100, cy);
        touch(sticker.rotateView, MotionEvent.ACTION_UP, cx - 100, cy);

        int side = sticker.getWidth();
        touch(sticker.scaleView, MotionEvent.ACTION_DOWN, 10, 10);
        touch(sticker.scaleView, MotionEvent.ACTION_MOVE, 30, 30);
        // A move of 20 on each axis multiplies the scale by (side+20)/side once for x and once for
        // y.
        float scale = (side + 20f) / side * (side + 20f) / side;
        assertEquals(scale, sticker.getScaleX(), 0.001f);
        // The handle's layout width is divided by the sticker's scale, so the handle stays 30 px
        // wide on screen.
        assertEquals((int) (30 / scale), sticker.scaleView.getLayoutParams().width);

        // The copy is appended after the original, takes its colour, colour type and x position,
        // and becomes the selected sticker.
        sticker.duplicateView.performClick();
        idle(50);
        assertEquals(2, editor.stickerContainer.getChildCount());
        StickerView copy = (StickerView) editor.stickerContainer.getChildAt(1);
        assertEquals(Color.RED, copy.getColor());
        assertEquals("white", copy.getColorType());
        assertEquals(sticker.getX(), copy.getX(), 0.01f);
        assertTrue(copy.getBorderVisibility());

        // The copy's clear button removes only that sticker, leaving the original as the sole
        // child.
        copy.clearView.performClick();
        assertEquals(1, editor.stickerContainer.getChildCount());
        assertSame(sticker, editor.stickerContainer.getChildAt(0));
    }

    @Test
    public void colourControlsActOnSelectedSticker() throws Exception {
        EditorActivity editor = start();
        StickerView sticker = add(editor, "pcpe_hair_1");
        click(editor, R.id.pcpe_rel_color);
        assertEquals(View.VISIBLE, editor.colorPanel.getVisibility());

        // Moving the hue bar switches the selected sticker to the "colored" type and stores the
        // bar's progress.
        editor.colorSeekBar.setProgress(120);
        assertEquals("colored", sticker.getColorType());
        assertEquals(120, sticker.getHueProg());

        // a tap on the fifth of 26 bands (#ffe500)
        View palette = editor.colorPicker;
        // Tapping 4.5 band-widths in hits the middle of the fifth band (index 4), well clear of
        // its edges.
        float x = 4.5f * palette.getWidth() / 26;
        touch(palette, MotionEvent.ACTION_DOWN, x, 5);
        touch(palette, MotionEvent.ACTION_UP, x, 5);
        // A palette tap sets a fixed colour: the type returns to "white" and the mesh's vertex
        // colours take that colour.
        assertEquals("white", sticker.getColorType());
        assertEquals(0xFFFFE500, sticker.getColor());
        assertEquals(0xFFFFE500, sticker.imageView.vertexColors[0]);

        click(editor, R.id.pcpe_img_btn_color_hide);
        // find returns the dialog's first SeekBar. At 240 on the hue scale it yields exactly
        // Color.BLUE once the positive button is pressed.
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        ((SeekBar) find(picker.getWindow().getDecorView())).setProgress(240);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(50);
        assertEquals(Color.BLUE, sticker.getColor());

        // This button drops the fixed colour. The sticker returns to hue mode at its starting
        // value, and the palette resets to white.
        click(editor, R.id.pcpe_img_btn_color);
        assertEquals("colored", sticker.getColorType());
        assertEquals(1, sticker.getHueProg());
        assertNull(sticker.imageView.vertexColors);
        assertEquals(Color.WHITE, editor.colorPicker.getColor());

        // Progress 100 arrives unchanged as the alpha of the mesh paint.
        editor.opacitySeekBar.setProgress(100);
        assertEquals(100, sticker.getAlphaProg());
        assertEquals(100, sticker.imageView.meshPaint.getAlpha());
    }

    /**
     * Depth-first search in child order; it returns the first SeekBar found, or null when the tree
     * has none.
     */
    static View find(View view) {
        if (view instanceof SeekBar) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void selectingStickerShowsItsOwnColourMode() throws Exception {
        EditorActivity editor = start();
        StickerView fixed = add(editor, "pcpe_hair_1");
        editor.applyColor(Color.RED);
        StickerView hue = add(editor, "pcpe_cap_1");
        // Only the cap, selected last, takes hue 200; the hair keeps its fixed red.
        editor.colorSeekBar.setProgress(200);

        // A zero-length drag is a tap that selects. The shared controls then switch to the
        // selected sticker's own mode: the palette shows red for the fixed sticker, and the hue
        // bar shows 200 for the other.
        drag(fixed, 0, 0);
        assertEquals(Color.RED, editor.colorPicker.getColor());
        assertEquals("white", fixed.getColorType());
        drag(hue, 0, 0);
        assertEquals(200, editor.colorSeekBar.getProgress());
        assertEquals(Color.RED, fixed.getColor());
        assertEquals("colored", hue.getColorType());
    }

    @Test
    public void editTabZoomsOntoStickerAndAnchorDragWarpsIt() throws Exception {
        EditorActivity editor = start();
        StickerView sticker = add(editor, "pcpe_hair_1");
        // Edit mode zooms the canvas in, draws the mesh anchor circles, hides the scale handle and
        // shows Done.
        click(editor, R.id.pcpe_rel_edit);
        assertTrue(editor.canvasLayout.getScaleX() > 1);
        assertTrue(sticker.imageView.drawCircles);
        assertEquals(View.GONE, sticker.scaleView.getVisibility());
        assertEquals(View.VISIBLE, editor.doneButton.getVisibility());

        // anchorIndices is read in pairs: entry 8 indexes an anchor's x and entry 9 its y in the
        // flat mesh array. gap is that anchor's x distance from anchor 0.
        float[] mesh = sticker.imageView.meshArray;
        int[] anchors = sticker.imageView.anchorIndices;
        float gap = mesh[anchors[8]] - mesh[anchors[0]];
        // The touches use the mesh's own coordinates, so the gesture lands exactly on the anchor.
        touch(sticker.imageView, MotionEvent.ACTION_DOWN, mesh[anchors[8]], mesh[anchors[9]]);
        touch(sticker.imageView, MotionEvent.ACTION_MOVE, mesh[anchors[8]] + 15, mesh[anchors[9]]);
        // The array is fetched again because the drag may have replaced it. The anchor must end 15
        // px further right, within half a pixel.
        mesh = sticker.imageView.meshArray;
        assertEquals(gap + 15, mesh[anchors[8]] - mesh[anchors[0]], 0.5f);

        // A second click on the edit tab leaves edit mode, restoring scale 1 and hiding the
        // circles.
        click(editor, R.id.pcpe_rel_edit);
        assertEquals(1f, editor.canvasLayout.getScaleX(), 0f);
        assertFalse(sticker.imageView.drawCircles);
        // Entering edit mode again and pressing Done also leaves it.
        click(editor, R.id.pcpe_rel_edit);
        click(editor, R.id.pcpe_img_done);
        assertEquals(1f, editor.canvasLayout.getScaleX(), 0f);
        assertFalse(sticker.getEditClickIs());
        // zoomed, Done only leaves edit mode: no save prompt
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
    }

    @Test
    public void arrowsMoveSelectedStickerWhileHeld() throws Exception {
        EditorActivity editor = start();
        StickerView other = add(editor, "pcpe_hair_1");
        StickerView sticker = add(editor, "pcpe_hair_2");
        View right = editor.findViewById(R.id.pcpe_img_btn_right);
        touch(right, MotionEvent.ACTION_DOWN, 5, 5);
        // ACTION_DOWN moves the selected sticker one pixel at once, from 80 to 81; the unselected
        // one stays put.
        assertEquals(81f, sticker.getX(), 0f);
        // repeats after 200 ms, then every 25 ms
        idle(150);
        assertEquals(81f, sticker.getX(), 0f);
        // After 260 ms the repeats at 200, 225 and 250 ms have fired, so x is at least 84.
        idle(110);
        assertTrue(sticker.getX() >= 84f);
        touch(right, MotionEvent.ACTION_UP, 5, 5);
        // After the touch-up no further repeats run, so x must stay where it was released.
        float held = sticker.getX();
        idle(200);
        assertEquals(held, sticker.getX(), 0f);
        assertEquals(80f, other.getX(), 0f);
        View up = editor.findViewById(R.id.pcpe_img_btn_up);
        touch(up, MotionEvent.ACTION_DOWN, 5, 5);
        touch(up, MotionEvent.ACTION_UP, 5, 5);
        // A quick press and release moves the sticker by exactly one step, from y 0 to -1.
        assertEquals(-1f, sticker.getY(), 0f);
        // disabled while held, it gets no touch-up: the repeats stop and it is no longer pressed
        touch(up, MotionEvent.ACTION_DOWN, 5, 5);
        up.setEnabled(false);
        idle(300);
        float stopped = sticker.getY();
        idle(200);
        assertEquals(stopped, sticker.getY(), 0f);
        assertFalse(up.isPressed());
    }

    @Test
    public void saveWritesPictureAndOpensViewer() throws Exception {
        EditorActivity editor = start();
        add(editor, "pcpe_hair_1");
        click(editor, R.id.pcpe_rel_save_img);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are you sure want to save ?", shadowOf(confirm).getMessage().toString());
        // Declining closes the dialog without saving or starting anything.
        confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle(50);
        assertFalse(confirm.isShowing());
        assertNull(shadowOf(editor).getNextStartedActivity());

        click(editor, R.id.pcpe_rel_save_img);
        // Saving needs real time as well as looper time, so the loop waits, for at most 500
        // rounds, until the viewer intent appears.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent viewer = null;
        for (int i = 0; i < 500 && viewer == null; i++) {
            Thread.sleep(10);
            idle(10);
            viewer = shadowOf(editor).getNextStartedActivity();
        }
        assertEquals(ViewerActivity.class.getName(), viewer.getComponent().getClassName());
        File saved = new File(viewer.getStringExtra("path"));
        // The picture lands in a PhotoEditor folder under the public Pictures directory.
        assertEquals(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "PhotoEditor"), saved.getParentFile());
        assertTrue(saved.getName().endsWith(".png") && saved.length() > 0);
        // The same intent then opens the viewer through ViewerTest's helper.
        ViewerTest.openViewer(viewer);
        // the selection border is not in the picture
        assertFalse(((StickerView) editor.stickerContainer.getChildAt(0)).getBorderVisibility());
    }

    @Test
    public void backClosesPickerPanelsDrawerThenAsks() throws Exception {
        EditorActivity editor = start();
        click(editor, R.id.pcpe_rel_editor);
        assertEquals(View.VISIBLE, editor.stickerLayout.getVisibility());
        // Back first closes the open sticker picker.
        editor.onBackPressed();
        assertEquals(View.GONE, editor.stickerLayout.getVisibility());

        add(editor, "pcpe_hair_1");
        assertEquals(View.VISIBLE, editor.controlLayout.getVisibility());
        // With a sticker added, back next hides its control panel and brings back the bottom
        // panel.
        editor.onBackPressed();
        assertEquals(View.GONE, editor.controlLayout.getVisibility());
        assertEquals(View.VISIBLE, editor.bottomPanel.getVisibility());

        click(editor, R.id.pcpe_btn_for_unlock);
        assertEquals(View.VISIBLE, editor.drawerLayout.getVisibility());
        // The open layers drawer closes next and needs 250 ms to finish hiding; no prompt is
        // shown.
        editor.onBackPressed();
        idle(250);
        assertEquals(View.GONE, editor.drawerLayout.getVisibility());
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);

        // Only with nothing left open does back ask for confirmation; the on-screen back button
        // shows the same prompt.
        click(editor, R.id.pcpe_btn_back);
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are you sure want to back ?", shadowOf(ask).getMessage().toString());
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle(50);
        assertFalse(ask.isShowing() || editor.isFinishing());
        // The back key brings up the same prompt, and its positive answer finishes the editor.
        editor.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(50);
        assertTrue(editor.isFinishing());
    }
}
