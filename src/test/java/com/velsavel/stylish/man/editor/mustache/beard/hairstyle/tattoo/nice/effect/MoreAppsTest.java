/*
 * Robolectric tests of the start screen's more-apps prompt. The negative button only closes the
 * dialog, and the positive one opens PhotoEditorApplication's market search address as a VIEW
 * intent. When no activity can take that intent, a toast appears instead.
 */
package com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MoreAppsTest {

    /**
     * Clicks the more-apps entry and returns the most recent alert dialog that Robolectric
     * recorded, which is the one this click opened.
     */
    private AlertDialog askFromStartScreen(StartActivity start) {
        start.findViewById(R.id.pcpe_slash_lin_moreapps).performClick();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void yesOpensStoreSearchAndNoOnlyCloses() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        AlertDialog dialog = askFromStartScreen(start);
        assertEquals("Developer More Application?", shadowOf(dialog).getTitle().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        // The negative answer must start no activity at all.
        assertNull(shadowOf(start).getNextStartedActivity());

        // A fresh click opens a new dialog, because the first one was dismissed.
        askFromStartScreen(start).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent store = shadowOf(start).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse(PhotoEditorApplication.marketSearchUrl), store.getData());
    }

    @Test
    public void withoutStoreAppToastShows() {
        // With checkActivities on, starting an intent that no registered activity resolves throws.
        // The toast assertion shows the screen answers that failure with a message instead of
        // crashing.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        askFromStartScreen(start).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("You don't have Google Play installed OR Internet connection", ShadowToast.getTextOfLatestToast());
    }
}
