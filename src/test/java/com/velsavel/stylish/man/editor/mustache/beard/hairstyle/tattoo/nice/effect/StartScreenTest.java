/*
 * A single Robolectric test of the start screen. It checks the status bar colour and that the
 * photos entry starts PhotoCategoriesActivity. It also checks the exit dialog opened by back: the
 * negative button keeps the screen, and only the positive one finishes it.
 */
package com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import com.zenrilix.mutsache.beard.defferent.photos.PhotoCategoriesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {

    @Test
    public void startScreenLeadsToPhotosAndExitsOnlyAfterYes() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // getColor resolves the colour resource on the activity, so this checks the window was
        // tinted during setup.
        assertEquals(start.getColor(R.color.colorPrimaryDark), start.getWindow().getStatusBarColor());

        start.findViewById(R.id.pcpe_slash_photos_lin).performClick();
        assertEquals(PhotoCategoriesActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());

        start.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are you sure want to Exit ?", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Idling runs any dismissal the click posted before the dialog and finishing state are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(start.isFinishing());

        // Back is pressed again for a fresh dialog, and getLatestAlertDialog returns that new one.
        start.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(start.isFinishing());
    }
}
