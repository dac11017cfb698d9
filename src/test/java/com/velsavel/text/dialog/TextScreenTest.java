/*
 * Robolectric tests of the text screen's styling controls, plus static helpers shared with
 * TextDoneTest. editor builds an EditorActivity on a generated 400 by 200 photo and waits for its
 * loading dialog to close. openText clicks the editor's Text option, checks the request code and
 * builds AddTextActivity from the very intent the editor started; it keeps that intent in request
 * for later receiveResult calls. show, tap, checked and pick drive the tabs, colour lists and
 * picker dialog. The tests cover restored style, fonts, text colour and alpha, shadow colour and
 * size, and background pattern, colour and alpha.
 */
package com.velsavel.text.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velsavel.editor.EditorActivity;
import com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R;

import java.awt.image.BufferedImage;
import java.io.File;
import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class TextScreenTest {
    /**
     * Parsed from hex strings, so they equal the int a palette tap produces.
     */
    static final int ORANGE = Color.parseColor("#ff7200"); // palette 5
    static final int RED = Color.parseColor("#e30540");    // palette 6

    /**
     * Runs every task queued on the main looper so far. It is used after each click whose work is
     * posted.
     */
    static void idle() {
        ShadowLooper.idleMainLooper();
    }

    // The editor as StartActivity opens it, once its photo has loaded.
    static EditorActivity editor() throws Exception {
        // A plain RGB PNG is written with ImageIO into the cache folder, and the path is sent with
        // the suffix the editor's imagePath extra carries.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        ImageIO.write(new BufferedImage(400, 200, BufferedImage.TYPE_INT_RGB), "png", file);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditorActivity.class)
                .putExtra("imagePath", file.getPath() + ":0:0:1:1");
        EditorActivity editor = Robolectric.buildActivity(EditorActivity.class, intent).setup().get();
        // Polls up to 500 × 10 ms while the latest dialog still shows, idling between tries, so
        // callers get an editor whose photo has loaded.
        for (int i = 0; i < 500 && ShadowDialog.getLatestDialog().isShowing(); i++) {
            Thread.sleep(10);
            idle();
        }
        return editor;
    }

    /**
     * The intent from the last openText call. TextDoneTest passes it to receiveResult so the
     * editor sees a result for the request it made.
     */
    static Intent request;

    // The editor's Text option: the text screen started for 908 with the editor's intent.
    static AddTextActivity openText(EditorActivity editor) {
        editor.textOption.performClick();
        ShadowActivity.IntentForResult started = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(908, started.requestCode);
        request = started.intent;
        // Built from the editor's own intent so its style extras reach the screen. The idle then
        // lets posted setup finish.
        AddTextActivity text = Robolectric.buildActivity(AddTextActivity.class, request).setup().get();
        idle();
        return text;
    }

    static AddTextActivity openText() throws Exception {
        return openText(editor());
    }

    /**
     * Finds the list, clicks the tab and idles, so the tab's list is laid out before the caller
     * reads its children.
     */
    static RecyclerView show(AddTextActivity text, View tab, int list) {
        RecyclerView view = text.findViewById(list);
        tab.performClick();
        idle();
        return view;
    }

    /**
     * Sends a down and an up 40 ms apart at the centre of that child, a tap rather than a drag, so
     * the list's touch handling treats it as a click.
     */
    static void tap(RecyclerView list, int position) {
        View row = list.getChildAt(position);
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(0, 40, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /**
     * Returns the index of the child whose check mark is visible, or -1 if none is. A second
     * visible mark fails the assertion.
     */
    static int checked(RecyclerView list) {
        int found = -1;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i).findViewById(R.id.pcpe_img222).getVisibility() == View.VISIBLE) {
                assertEquals(-1, found);
                found = i;
            }
        }
        return found;
    }

    // Opens a colour picker, moves its hue bar to 200 and presses OK; returns the picked colour.
    static int pick(AddTextActivity text, int button) {
        // The dialog's custom view holds a group whose first child carries the colour as a
        // ColorDrawable background and whose second is the hue bar. The colour is read after the
        // bar moves and before OK, and it must be opaque.
        text.findViewById(button).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ViewGroup bars = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.custom)).getChildAt(0);
        ((SeekBar) bars.getChildAt(1)).setProgress(200);
        int colour = ((ColorDrawable) bars.getChildAt(0).getBackground()).getColor();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(0xFF, Color.alpha(colour));
        return colour;
    }

    @Test
    public void opensWithEditorsLastStyleRestored() throws Exception {
        EditorActivity editor = editor();
        // Every remembered style field is set on the editor before the text screen opens, so each
        // control must restore from the launch intent.
        editor.fontName = "pcpe_textface_2.ttf";
        editor.textColor = ORANGE;
        editor.textAlpha = 60;
        editor.shadowColor = 0xFF123456; // in no palette
        editor.shadowProgress = 7;
        editor.bgDrawable = "pcpe_btn_overlay1";
        editor.bgColor = RED;
        editor.bgAlpha = 128;
        AddTextActivity text = openText(editor);

        // pcpe_textface_2.ttf must select font position 2.
        assertEquals(2, text.fontAdapter.selectedPosition);
        assertEquals(ORANGE, text.editText.getCurrentTextColor());
        // Text alpha 60 becomes view alpha 0.6, while background alpha 128 becomes 128/255. Text
        // alpha is therefore a percentage, and background alpha runs out of 255.
        assertEquals(0.6f, text.editText.getAlpha(), 0.001f);
        assertEquals(7f, text.editText.getShadowRadius(), 0.001f);
        assertEquals(0xFF123456, text.editText.getShadowColor());
        assertEquals(View.VISIBLE, text.backgroundImage.getVisibility());
        assertTrue(text.backgroundImage.getDrawable() instanceof BitmapDrawable);
        assertEquals(RED, ((ColorDrawable) text.backgroundImage.getBackground()).getColor());
        assertEquals(128 / 255f, text.backgroundImage.getAlpha(), 0.001f);
        assertEquals(R.drawable.pcpe_btn_keybord_blue, shadowOf(text.keyboardButton.getChildAt(0).getBackground()).getCreatedFromResId());
        // the write area is a square on the shorter side less marge3
        int side = Math.min(text.writeLayout.getWidth(), text.writeLayout.getHeight())
                - text.getResources().getDimensionPixelSize(R.dimen.marge3);
        assertEquals(side, text.writeLayout1.getWidth());
        assertEquals(side, text.writeLayout1.getHeight());

        // ORANGE marks text palette item 5 and RED marks background colour 6. The shadow colour
        // matches no swatch, so its list marks nothing.
        assertEquals(5, checked(show(text, text.colorButton, R.id.pcpe_recycle_color)));
        assertEquals(-1, checked(show(text, text.shadowButton, R.id.pcpe_recycle_colorview)));
        assertEquals(6, checked(show(text, text.textBgButton, R.id.pcpe_recycleList_asd)));
    }

    @Test
    public void fontsTabAppliesTappedFontAndHighlightsIt() throws Exception {
        AddTextActivity text = openText();
        text.fontsButton.performClick();
        idle();
        // The fonts tab shows the typeface panel, hides the colour picker and lays out one grid
        // child per font name.
        assertEquals(View.VISIBLE, text.typefacePanel.getVisibility());
        assertEquals(View.GONE, text.colorPickerLayout.getVisibility());
        String[] fonts = text.getResources().getStringArray(R.array.font_names);
        assertEquals(fonts.length, text.gridView.getChildCount());
        Typeface before = text.editText.getTypeface();

        // Clicking item 4 stores its name, swaps the typeface and highlights only that label; the
        // others stay black.
        text.gridView.performItemClick(text.gridView.getChildAt(4), 4, 0);
        idle();
        assertEquals(fonts[4], text.fontName);
        assertNotSame(before, text.editText.getTypeface());
        int highlight = text.getResources().getColor(R.color.text_color, null);
        for (int i = 0; i < fonts.length; i++) {
            TextView label = text.gridView.getChildAt(i).findViewById(R.id.pcpe_txt_atoz);
            assertEquals(i == 4 ? highlight : Color.BLACK, label.getCurrentTextColor());
        }
    }

    @Test
    public void textColourFromPaletteOrPickerAndAlphaBar() throws Exception {
        AddTextActivity text = openText();
        RecyclerView palette = show(text, text.colorButton, R.id.pcpe_recycle_color);
        // All 26 swatches exist as children.
        assertEquals(26, palette.getChildCount());
        // a drag scrolls the swatches without picking one
        int before = text.textColor;
        // Moving 200 px between the down and the up is a drag, so the colour must not change.
        // Swatch 8 must still lie fully on screen for the tap to land on it.
        palette.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 250, 20, 0));
        palette.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_MOVE, 50, 20, 0));
        palette.dispatchTouchEvent(MotionEvent.obtain(0, 40, MotionEvent.ACTION_UP, 50, 20, 0));
        idle();
        assertEquals(before, text.textColor);
        assertTrue(palette.getChildAt(8).getRight() < palette.getWidth());
        tap(palette, 8);
        // A palette tap parses the hex string at the same position in colorPalette.
        assertEquals(Color.parseColor(text.colorPalette[8]), text.editText.getCurrentTextColor());
        assertEquals(8, checked(palette));

        // A picked colour replaces the palette choice, so no swatch stays marked.
        int picked = pick(text, R.id.pcpe_img_btn_color_picker1);
        assertEquals(picked, text.textColor);
        assertEquals(picked, text.editText.getCurrentTextColor());
        assertEquals(-1, checked(palette));

        // Progress 40 gives alpha 0.4 and is stored as 40.
        text.textBarAlpha.setProgress(40);
        assertEquals(0.4f, text.editText.getAlpha(), 0.001f);
        assertEquals(40, text.textAlpha);
    }

    @Test
    public void shadowColourFromPaletteOrPickerAndSizeInStepsOfTwo() throws Exception {
        AddTextActivity text = openText();
        RecyclerView palette = show(text, text.shadowButton, R.id.pcpe_recycle_colorview);
        tap(palette, 9);
        assertEquals(Color.parseColor(text.colorPalette[9]), text.editText.getShadowColor());
        assertEquals(9, checked(palette));

        // From 10, decrease gives 8 and two increases give 12, so each button steps the shadow
        // size by two.
        text.shadowSizeBar.setProgress(10);
        text.decreaseButton.performClick();
        assertEquals(8, text.shadowProg);
        text.increaseButton.performClick();
        text.increaseButton.performClick();
        assertEquals(12f, text.editText.getShadowRadius(), 0.001f);

        // The picker changes only the shadow colour. The radius stays 12 and the palette mark
        // clears.
        int picked = pick(text, R.id.pcpe_img_btn_color_picker);
        assertEquals(picked, text.shadowColor);
        assertEquals(picked, text.editText.getShadowColor());
        assertEquals(12f, text.editText.getShadowRadius(), 0.001f);
        assertEquals(-1, checked(palette));
    }

    @Test
    public void backgroundPatternColourAlphaAndNone() throws Exception {
        AddTextActivity text = openText();
        assertEquals(0f, text.backgroundImage.getAlpha(), 0f); // the editor's first style: black at alpha 0
        RecyclerView colours = text.findViewById(R.id.pcpe_recycleList_asd);
        RecyclerView patterns = show(text, text.textBgButton, R.id.pcpe_recyclelist);
        // None hides the background, zeroes its alpha bar and clears the colour mark.
        text.findViewById(R.id.pcpe_img_btn_no).performClick();
        idle();
        assertEquals(View.GONE, text.backgroundImage.getVisibility());
        assertEquals(0, text.bgSeekBar.getProgress());
        assertEquals(-1, checked(colours));

        // Tapping pattern 0 names its drawable, sets the alpha bar to 100 and shows a bitmap as
        // tall as the text field.
        tap(patterns, 0);
        assertEquals("pcpe_btn_overlay1", text.bgDrawable);
        assertEquals(0, checked(patterns));
        assertEquals(100, text.bgSeekBar.getProgress());
        assertEquals(View.VISIBLE, text.backgroundImage.getVisibility());
        assertEquals(text.editText.getHeight(), ((BitmapDrawable) text.backgroundImage.getDrawable()).getBitmap().getHeight());

        text.findViewById(R.id.pcpe_img_btn_no).performClick();
        // After None, tapping colour 6 sets bgDrawable to "0", drops the pattern bitmap and paints
        // RED behind the image.
        tap(colours, 6);
        assertEquals("0", text.bgDrawable);
        assertNull(((BitmapDrawable) text.backgroundImage.getDrawable()).getBitmap());
        assertEquals(RED, ((ColorDrawable) text.backgroundImage.getBackground()).getColor());
        assertEquals(100, text.bgSeekBar.getProgress());
        assertEquals(6, checked(colours));

        int picked = pick(text, R.id.pcpe_img_btn_colorline);
        assertEquals(picked, text.bgColor);
        assertEquals(picked, ((ColorDrawable) text.backgroundImage.getBackground()).getColor());
        assertEquals(-1, checked(colours));
        // Progress 51 gives alpha 0.2 (51/255), so this bar runs to 255, unlike the percentage bar
        // for text.
        text.bgSeekBar.setProgress(51);
        assertEquals(0.2f, text.backgroundImage.getAlpha(), 0.001f);
        assertFalse(text.isFinishing());
    }
}
