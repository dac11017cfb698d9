/*
 * Robolectric tests of the crop step. One test follows a picked picture from the start screen
 * through the crop screen into the editor. The other checks that the custom button lifts a fixed
 * aspect ratio so that a drag can reshape the window freely. picture writes the solid-colour test
 * images that CreationsTest and ViewerTest also use. ratio and drag measure and reshape the crop
 * rectangle.
 */
package com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.FileProvider;

import com.theartofdev.edmodo.cropper.CropImageView;
import com.velsavel.editor.EditorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class CropTest {

    /** Writes a w x h picture, JPEG for a .jpg name, else PNG. */
    static File picture(File file, int w, int h) throws IOException {
        // Parent folders are created first. The mkdirs result is ignored because they may already
        // exist.
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(200, 120, 40));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The quality of 90 matters only for JPEG; PNG output ignores it.
            bitmap.compress(file.getName().endsWith(".jpg") ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.PNG, 90, out);
        }
        return file;
    }

    /**
     * Width over height, so 16:9 gives about 1.78. A zero-height rect would give infinity or NaN.
     */
    private static float ratio(RectF r) {
        return r.width() / r.height();
    }

    @Test
    public void pickedPictureIsCroppedAndEditorOpensOnThatRegion() throws Exception {
        File file = picture(new File(Environment.getExternalStorageDirectory(), "pick.png"), 400, 200);
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // The URI handed back to the start screen is a content URI from the app's own file
        // provider, as a gallery pick would return.
        Uri picked = FileProvider.getUriForFile(start, start.getString(R.string.file_provider_authority), file);

        start.findViewById(R.id.pcpe_editor_start_lin_slash).performClick();
        // The pick request rides inside the started intent as EXTRA_INTENT, as with a chooser.
        ShadowActivity.IntentForResult pick = shadowOf(start).getNextStartedActivityForResult();
        assertEquals(861992, pick.requestCode);
        Intent pickIntent = pick.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_PICK, pickIntent.getAction());
        assertEquals("image/*", pickIntent.getType());
        // Delivering RESULT_OK with the URI makes the start screen start the crop screen for
        // result, which is checked next.
        shadowOf(start).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picked));

        ShadowActivity.IntentForResult crop = shadowOf(start).getNextStartedActivityForResult();
        assertEquals(1010, crop.requestCode);
        CropActivity cropScreen = Robolectric.buildActivity(CropActivity.class, crop.intent).setup().get();
        // The 400 by 200 source must load with its 2:1 shape, within 0.02.
        assertEquals(2f, cropScreen.bitmap.getWidth() / (float) cropScreen.bitmap.getHeight(), 0.02f);
        cropScreen.findViewById(R.id.pcpe_crop_btn_ratio_169).performClick();
        // getActualCropRect is in bitmap pixels, so the 16:9 button fixes the window's shape
        // within the image itself.
        assertEquals(16 / 9f, ratio(cropScreen.cropView.getActualCropRect()), 0.01f);
        cropScreen.findViewById(R.id.pcpe_crop_img_done).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(cropScreen).getResultCode());

        // The crop screen's own result intent is fed back, so the editor is launched with whatever
        // the crop actually produced.
        shadowOf(start).receiveResult(crop.intent, Activity.RESULT_OK, shadowOf(cropScreen).getResultIntent());
        Intent edit = shadowOf(start).getNextStartedActivity();
        assertEquals(EditorActivity.class.getName(), edit.getComponent().getClassName());
        EditorActivity editor = Robolectric.buildActivity(EditorActivity.class, edit).setup().get();
        // Waits up to 200 × 20 ms for bgBitmap, then idles for posted work. A 16:9 ratio rather
        // than 2:1 proves the editor loaded the cropped region, not the whole picture.
        for (int i = 0; i < 200 && editor.bgBitmap == null; i++) {
            Thread.sleep(20); // the editor decodes on its own thread
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(16 / 9f, editor.bgBitmap.getWidth() / (float) editor.bgBitmap.getHeight(), 0.02f);
    }

    /**
     * Sends down, move and up 10 ms apart. The single move jumps straight to the end point, which
     * is enough to shift a crop handle.
     */
    private static void drag(View view, float fromX, float fromY, float toX, float toY) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, toX, toY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, toX, toY, 0));
    }

    @Test
    public void customFreesTheWindow() throws IOException {
        File file = picture(new File(Environment.getExternalStorageDirectory(), "free.png"), 300, 300);
        Intent intent = new Intent().putExtra("imagePath", file.getPath());
        CropActivity cropScreen = Robolectric.buildActivity(CropActivity.class, intent).setup().get();
        // Idling lets layout finish, so the view has a real width and height for the maths below.
        shadowOf(Looper.getMainLooper()).idle();
        CropImageView view = cropScreen.cropView;
        // The picture is square, so on screen it spans side × scale, fitted to the shorter view
        // side and centred. For example, 300 px in a 600 × 900 view gives scale 2, right 600 and
        // bottom 750.
        float side = cropScreen.bitmap.getWidth();
        float scale = Math.min(view.getWidth(), view.getHeight()) / side;
        float right = (view.getWidth() + side * scale) / 2;
        float bottom = (view.getHeight() + side * scale) / 2;

        // 9:16 is set first so that custom has a fixed ratio to release. The window must then
        // reset to the full square image.
        cropScreen.findViewById(R.id.pcpe_crop_btn_ratio_916).performClick();
        cropScreen.findViewById(R.id.pcpe_crop_btn_custom).performClick();
        assertEquals(new RectF(0, 0, side, side), view.getActualCropRect());
        // Drags the bottom-right corner from one pixel inside the image up by half its screen
        // height. A free window becomes full width and half height, a ratio of 2, which neither
        // 9:16 nor 1:1 could give.
        drag(view, right - 1, bottom - 1, right - 1, bottom - side * scale / 2);
        assertEquals(2f, ratio(view.getActualCropRect()), 0.05f);
    }
}
