package com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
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

    private File saved;

    /** The device's media index, which takes the viewer's DATA insert for a file not yet scanned. */
    public static class MediaIndex extends ContentProvider {
        public boolean onCreate() { return true; }
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) { return new MatrixCursor(projection); }
        public Uri insert(Uri uri, ContentValues values) { return ContentUris.withAppendedId(uri, 1); }
        public String getType(Uri uri) { return null; }
        public int delete(Uri uri, String selection, String[] args) { return 0; }
        public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    private Pcpe_Class_D open(int returnFlag) throws Exception {
        Robolectric.setupContentProvider(MediaIndex.class, "media");
        saved = CropTest.picture(new File(CreationsTest.creationsFolder(), "Photo_5.png"), 50, 30);
        Pcpe_Class_G.returnFlag = returnFlag;
        return Robolectric.buildActivity(Pcpe_Class_D.class, new Intent().putExtra("path", saved.getPath())).setup().get();
    }

    private static void answer(Pcpe_Class_D viewer, int button) {
        viewer.findViewById(R.id.pcpe_share_img_delete).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are you sure want to Delete ?", shadowOf(dialog).getMessage().toString());
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsImageAndSharesProviderUriOfSameBytes() throws Exception {
        Pcpe_Class_D viewer = open(0);
        assertNotNull(((ImageView) viewer.findViewById(R.id.pcpe_share_img_for_btm)).getDrawable());
        viewer.findViewById(R.id.pcpe_share_img_all).performClick();
        Intent chooser = shadowOf(viewer).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        try (InputStream in = viewer.getContentResolver().openInputStream(stream)) {
            assertArrayEquals(Files.readAllBytes(saved.toPath()), in.readAllBytes());
        }
    }

    @Test
    public void deleteFromGridAsksThenDeletesAndGoesHome() throws Exception {
        Pcpe_Class_D viewer = open(1);
        answer(viewer, DialogInterface.BUTTON_NEGATIVE);
        assertTrue(saved.exists());
        assertFalse(viewer.isFinishing());

        answer(viewer, DialogInterface.BUTTON_POSITIVE);
        assertFalse(saved.exists());
        assertEquals("Creation deleted.", ShadowToast.getTextOfLatestToast());
        assertEquals(Pcpe_Class_A.class.getName(), shadowOf(viewer).getNextStartedActivity().getComponent().getClassName());
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void deleteOfMissingFileFinishesWithoutToast() throws Exception {
        Pcpe_Class_D viewer = open(0);
        assertTrue(saved.delete());
        answer(viewer, DialogInterface.BUTTON_POSITIVE);
        assertNull(ShadowToast.getLatestToast());
        assertNull(shadowOf(viewer).getNextStartedActivity());
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void backGoesHomeOnlyWhenOpenedFromGrid() throws Exception {
        Pcpe_Class_D fromGrid = open(1);
        fromGrid.onBackPressed();
        assertEquals(Pcpe_Class_A.class.getName(), shadowOf(fromGrid).getNextStartedActivity().getComponent().getClassName());
        assertTrue(fromGrid.isFinishing());

        Pcpe_Class_D fromSave = open(0);
        fromSave.onBackPressed();
        assertNull(shadowOf(fromSave).getNextStartedActivity());
        assertTrue(fromSave.isFinishing());
    }
}
