/*
 * Robolectric tests of the single-picture viewer: sharing, deletion behind a confirmation dialog,
 * and back navigation. Each test saves a 50 by 30 picture into the creations folder and opens the
 * viewer on it, with PhotoEditorApplication.returnFlag set first. With 1, as after a grid tap,
 * delete and back start the home screen. With 0 they only finish. The saved field carries the file
 * from open to the assertions.
 */
package com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class ViewerTest {

    /**
     * Set by open to the file the current viewer shows; checked for existence after a delete.
     */
    private File saved;

    /** Opens the viewer as the intent asks, the device's media index registered (README); its picture shows. */
    public static ViewerActivity openViewer(Intent intent) {
        // MediaIndex is registered under the media authority before the activity is built, so any
        // media lookup made during setup is answered from its in-memory rows.
        Robolectric.setupContentProvider(MediaIndex.class, "media");
        ViewerActivity viewer = Robolectric.buildActivity(ViewerActivity.class, intent).setup().get();
        // The bottom image must already hold a drawable right after setup.
        assertNotNull(((ImageView) viewer.findViewById(R.id.pcpe_share_img_for_btm)).getDrawable());
        return viewer;
    }

    private ViewerActivity open(int returnFlag) throws Exception {
        // The file is rewritten on each call, and the flag is set before the activity is built so
        // the viewer sees it from the start.
        saved = CropTest.picture(new File(CreationsTest.creationsFolder(), "Photo_5.png"), 50, 30);
        PhotoEditorApplication.returnFlag = returnFlag;
        return openViewer(new Intent().putExtra("path", saved.getPath()));
    }

    /**
     * Taps delete, checks the confirmation text, presses the given button and idles so the click's
     * work has run before the caller asserts.
     */
    private static void answer(ViewerActivity viewer, int button) {
        viewer.findViewById(R.id.pcpe_share_img_delete).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are you sure want to Delete ?", shadowOf(dialog).getMessage().toString());
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsImageAndSharesProviderUriOfSameBytes() throws Exception {
        ViewerActivity viewer = open(0);
        viewer.findViewById(R.id.pcpe_share_img_all).performClick();
        Intent chooser = shadowOf(viewer).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        // Reading the shared content URI through the resolver must yield exactly the saved file's
        // bytes.
        try (InputStream in = viewer.getContentResolver().openInputStream(stream)) {
            assertArrayEquals(Files.readAllBytes(saved.toPath()), in.readAllBytes());
        }
    }

    @Test
    public void deleteFromGridAsksThenDeletesAndGoesHome() throws Exception {
        ViewerActivity viewer = open(1);
        // Answering no keeps both the file and the screen.
        answer(viewer, DialogInterface.BUTTON_NEGATIVE);
        assertTrue(saved.exists());
        assertFalse(viewer.isFinishing());

        answer(viewer, DialogInterface.BUTTON_POSITIVE);
        assertFalse(saved.exists());
        assertEquals("Creation deleted.", ShadowToast.getTextOfLatestToast());
        assertEquals(StartActivity.class.getName(), shadowOf(viewer).getNextStartedActivity().getComponent().getClassName());
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void deleteOfMissingFileFinishesWithoutToast() throws Exception {
        ViewerActivity viewer = open(0);
        // Removing the file first covers a delete that finds nothing. The viewer must still
        // finish, but with no deleted toast and no new activity.
        assertTrue(saved.delete());
        answer(viewer, DialogInterface.BUTTON_POSITIVE);
        assertNull(ShadowToast.getLatestToast());
        assertNull(shadowOf(viewer).getNextStartedActivity());
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void backGoesHomeOnlyWhenOpenedFromGrid() throws Exception {
        ViewerActivity fromGrid = open(1);
        fromGrid.onBackPressed();
        assertEquals(StartActivity.class.getName(), shadowOf(fromGrid).getNextStartedActivity().getComponent().getClassName());
        assertTrue(fromGrid.isFinishing());

        // A second viewer in the same test, opened with flag 0, must finish without starting
        // anything.
        ViewerActivity fromSave = open(0);
        fromSave.onBackPressed();
        assertNull(shadowOf(fromSave).getNextStartedActivity());
        assertTrue(fromSave.isFinishing());
    }
}
