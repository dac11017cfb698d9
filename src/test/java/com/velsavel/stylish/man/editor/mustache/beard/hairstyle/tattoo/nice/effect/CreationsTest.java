/*
 * Robolectric tests for the saved-creations grid. Pictures are written into the folder that
 * creationsFolder returns, and the grid is reached through the start screen's creation entry. The
 * tests then check the grid's cells, the decoded cell image and the viewer launch. The viewer
 * intent from the first test is passed to ViewerTest.openViewer, so the grid and the viewer run
 * together in one test. ViewerTest also uses creationsFolder to save its own picture.
 */
package com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class CreationsTest {

    /**
     * Points the shadowed public directories at external storage before building the path, so
     * Pictures/PhotoEditor sits under the provider's root. The folder may not exist yet when this
     * returns.
     */
    static File creationsFolder() {
        // as on a device, the public folders lie inside external storage (FileProvider's root)
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "PhotoEditor");
    }

    /**
     * Clicks the creations entry on a fully set-up start screen and drains the main looper so any
     * posted navigation runs. The returned intent is what the grid is built from, so the grid sees
     * exactly what the start screen sent.
     */
    private static Intent openFromStartScreen() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        start.findViewById(R.id.pcpe_slash_lin_creation_pic).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(start.isFinishing());
        Intent intent = shadowOf(start).getNextStartedActivity();
        assertEquals(CreationsActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void savedFilesShowAsCellsAndTapOpensViewer() throws Exception {
        File png = CropTest.picture(new File(creationsFolder(), "Photo_1.png"), 60, 40);
        File jpg = CropTest.picture(new File(creationsFolder(), "2.jpg"), 40, 60);
        CreationsActivity grid = Robolectric.buildActivity(CreationsActivity.class, openFromStartScreen()).setup().get();
        GridView view = grid.gridView;
        // Both the PNG and the JPEG count, so the grid lists more than one extension.
        assertEquals(2, view.getAdapter().getCount());

        // Position 0 with no recycled view creates a fresh cell. Which of the two files it shows
        // isn't fixed, so the path check below accepts either one.
        ImageView cell = (ImageView) view.getAdapter().getView(0, null, view);
        // Polls up to 200 times at 20 ms, about four seconds, idling the main looper each time so
        // the decoded image posted back can reach the cell.
        for (int i = 0; i < 200 && cell.getDrawable() == null; i++) {
            Thread.sleep(20); // Glide decodes on its own threads
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(cell.getDrawable());

        // Reset first so the check below proves the tap itself set the flag to 1, which ViewerTest
        // treats as arriving from the grid.
        PhotoEditorApplication.returnFlag = 0;
        cell.performClick();
        Intent viewer = shadowOf(grid).getNextStartedActivity();
        assertEquals(ViewerActivity.class.getName(), viewer.getComponent().getClassName());
        assertTrue(Arrays.asList(png.getPath(), jpg.getPath()).contains(viewer.getStringExtra("path")));
        assertEquals(1, PhotoEditorApplication.returnFlag);
        assertTrue(grid.isFinishing());
        // The viewer is opened for real from the intent, which also requires its picture to
        // display.
        ViewerTest.openViewer(viewer);
    }

    @Test
    public void missingOrEmptyFolderShowsEmptyGrid() {
        // The folder doesn't exist yet, since mkdirs below must return true, so the first grid
        // covers the missing-folder case.
        File folder = creationsFolder();
        ActivityController<CreationsActivity> controller = Robolectric.buildActivity(CreationsActivity.class, openFromStartScreen()).setup();
        assertEquals(0, controller.get().gridView.getAdapter().getCount());
        assertTrue(folder.mkdirs());
        // The pause and resume cycle lets the grid look again, now at a folder that exists but is
        // empty.
        controller.pause().resume();
        assertEquals(0, controller.get().gridView.getAdapter().getCount());
    }
}
