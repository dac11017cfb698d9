/*
 * Robolectric tests of how the text screen ends. Done with text returns the cleaned text, its
 * style and a square capture, which the editor turns into a new sticker. Blank text is refused
 * with a toast, and back cancels without adding anything. The capture travels through the static
 * EditorActivity.capturedBitmap, so it is nulled before the runs that check it. TextScreenTest's
 * static request keeps the editor's started intent, which lets receiveResult answer that request.
 */
package com.velsavel.text.dialog;

import static com.velsavel.text.dialog.TextScreenTest.ORANGE;
import static com.velsavel.text.dialog.TextScreenTest.editor;
import static com.velsavel.text.dialog.TextScreenTest.idle;
import static com.velsavel.text.dialog.TextScreenTest.openText;
import static com.velsavel.text.dialog.TextScreenTest.show;
import static com.velsavel.text.dialog.TextScreenTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.sticker2.StickerView;

import com.velsavel.editor.EditorActivity;
import com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TextDoneTest {
    /**
     * Extras keys that the screen returns and the editor hands back the next time it opens the
     * text screen.
     */
    static final String[] STYLE = {"fontName", "tColor", "tAlpha", "shadowColor", "shadowProg", "bgDrawable", "bgColor", "bgAlpha"};

    @Test
    public void doneReturnsSquareCaptureAndEditorAddsItKeepingStyle() throws Exception {
        EditorActivity editor = editor();
        EditorActivity.capturedBitmap = null;
        AddTextActivity text = openText(editor);
        // Leading and trailing spaces are trimmed and the line break becomes a space, which gives
        // "Hi there".
        text.editText.setText(" Hi\nthere ");
        // Palette position 5 is ORANGE.
        tap(show(text, text.colorButton, R.id.pcpe_recycle_color), 5);
        text.shadowSizeBar.setProgress(9);
        text.doneButton.performClick();
        // The field is disabled as soon as done is pressed, before the screen has finished.
        assertFalse(text.editText.isEnabled());
        // Polls up to 500 × 10 ms, idling the main looper each time, until the screen finishes.
        for (int i = 0; i < 500 && !text.isFinishing(); i++) {
            Thread.sleep(10);
            idle();
        }
        assertTrue(text.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(text).getResultCode());
        Intent result = shadowOf(text).getResultIntent();
        Bundle extras = result.getExtras();
        assertEquals("Hi there", extras.getString("text"));
        assertEquals(ORANGE, extras.getInt("tColor"));
        assertEquals(9, extras.getInt("shadowProg"));
        // The capture is as wide and as tall as writeLayout1's width, which matches the square
        // write area.
        assertEquals(text.writeLayout1.getWidth(), EditorActivity.capturedBitmap.getWidth());
        assertEquals(text.writeLayout1.getWidth(), EditorActivity.capturedBitmap.getHeight());

        int stickers = editor.stickerContainer.getChildCount();
        // The result is delivered against the request TextScreenTest kept. The sticker count must
        // grow by one, and the new last child must hold the very same bitmap object.
        shadowOf(editor).receiveResult(TextScreenTest.request, Activity.RESULT_OK, result);
        idle();
        assertEquals(stickers + 1, editor.stickerContainer.getChildCount());
        StickerView sticker = (StickerView) editor.stickerContainer.getChildAt(stickers);
        assertSame(EditorActivity.capturedBitmap, sticker.getComponentInfo().mainBitmap);

        // the next Text opens with the style the screen returned
        editor.textOption.performClick();
        // Every style key must come back unchanged in the next launch's extras; the key doubles as
        // the assertion message.
        Bundle next = shadowOf(editor).getNextStartedActivityForResult().intent.getExtras();
        for (String key : STYLE) {
            assertEquals(key, extras.get(key), next.get(key));
        }
    }

    @Test
    public void blankTextShowsToastAndStays() throws Exception {
        AddTextActivity text = openText();
        // Only spaces and a line break count as blank, so a toast shows, the field stays enabled
        // and the screen stays open.
        text.editText.setText("  \n ");
        text.doneButton.performClick();
        idle();
        assertEquals(text.getString(R.string.enter_some_text), ShadowToast.getTextOfLatestToast());
        assertTrue(text.editText.isEnabled());
        assertFalse(text.isFinishing());
    }

    @Test
    public void backReturnsCancelledAndEditorAddsNothing() throws Exception {
        EditorActivity editor = editor();
        EditorActivity.capturedBitmap = null;
        AddTextActivity text = openText(editor);
        text.backButton.performClick();
        assertTrue(text.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(text).getResultCode());
        int stickers = editor.stickerContainer.getChildCount();
        // A cancelled result, whatever its intent, must add no sticker.
        shadowOf(editor).receiveResult(TextScreenTest.request, Activity.RESULT_CANCELED, shadowOf(text).getResultIntent());
        idle();
        assertEquals(stickers, editor.stickerContainer.getChildCount());
    }
}
