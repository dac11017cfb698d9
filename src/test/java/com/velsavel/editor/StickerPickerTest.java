/*
 * Tests the sticker picker that the editor opens: a tab strip over a ViewPager of
 * app.sticker.StickerFragment pages, with one grid per AvatarAssets category in CATEGORIES order.
 * startEditor loads a full-frame 400x300 photo, openPicker opens the picker from the editor
 * option, and shownGrid finds the page actually on screen. Tapping a grid cell adds that sticker
 * centred on the canvas and selected, and the picker gives way to the sticker controls.
 */
package com.velsavel.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.avatar.AvatarAssets;
import app.sticker.StickerFragment;
import app.sticker2.StickerView;

import com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R;

@RunWith(RobolectricTestRunner.class)
public class StickerPickerTest {
    /**
     * Category arrays listed in tab order; entry i must match both tab i's title and the contents
     * of its grid.
     */
    static final String[][] CATEGORIES = {AvatarAssets.hairAssets, AvatarAssets.mustacheAssets, AvatarAssets.beardAssets,
            AvatarAssets.absAssets, AvatarAssets.capAssets, AvatarAssets.eyelensesAssets, AvatarAssets.gogglesAssets,
            AvatarAssets.tattooAssets, AvatarAssets.extraAssets};

    /** EditorActivity as StartActivity starts it, the photo loaded. */
    static EditorActivity startEditor() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        ImageIO.write(new BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB), "png", file);
        // The fractions 0,0,1,1 keep the whole 400x300 picture.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditorActivity.class)
                .putExtra("imagePath", file.getPath() + ":0.0:0.0:1.0:1.0");
        EditorActivity c = Robolectric.buildActivity(EditorActivity.class, intent).setup().get();
        // The load dialog must exist; the loop waits in both real and looper time until it hides,
        // for at most 500 rounds.
        for (int i = 0; i < 500 && ShadowDialog.getLatestDialog().isShowing(); i++) {
            Thread.sleep(10);
            idle();
        }
        idle();
        return c;
    }

    static void idle() {
        // Every call runs 500 ms of main-looper time, enough for posted page scrolls and layout
        // passes to finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    static EditorActivity openPicker() throws Exception {
        EditorActivity c = startEditor();
        c.findViewById(R.id.pcpe_rel_editor).performClick();
        idle();
        assertEquals(View.VISIBLE, c.stickerLayout.getVisibility());
        return c;
    }

    static ViewGroup tabs(EditorActivity c) {
        // The strip's first child holds one view per tab, in tab order.
        return (ViewGroup) c.tabStrip1.getChildAt(0);
    }

    static GridView shownGrid(EditorActivity c) {
        // The current item's fragment owns the grid. Requiring the grid to be a direct child of
        // the pager, with the pager scrolled to the grid's left edge, proves that page is on
        // screen and not merely selected.
        GridView grid = ((StickerFragment) c.pagerAdapter1.fragments.get(c.viewPager1.getCurrentItem())).gridView;
        assertSame(c.viewPager1, grid.getParent());
        assertEquals(grid.getLeft(), c.viewPager1.getScrollX());
        return grid;
    }

    @Test
    public void stickersOptionShowsNineTabsEachWithItsCategoryGrid() throws Exception {
        EditorActivity c = openPicker();
        ArrayList<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs(c).getChildCount(); i++) {
            titles.add(((TextView) tabs(c).getChildAt(i)).getText().toString());
        }
        assertEquals(Arrays.asList("Hairstyle", "Mustache", "Beard", "Six Pack", "Stylish Cap", "Eye Lenses",
                "Sunglasses", "Tattoo", "Extra"), titles);
        for (int i = 0; i < 9; i++) {
            tabs(c).getChildAt(i).performClick();
            idle();
            assertEquals(i, c.viewPager1.getCurrentItem());
            assertTrue(tabs(c).getChildAt(i).isSelected());
            GridView grid = shownGrid(c);
            assertEquals(CATEGORIES[i].length, grid.getAdapter().getCount());
            // A grid's adapter holds the category's entries in order, so item 0 is the first asset
            // name.
            assertEquals(CATEGORIES[i][0], grid.getAdapter().getItem(0));
            ImageView cell = grid.getChildAt(0).findViewById(R.id.pcpe_img_square);
            // Cell art loads asynchronously, so this waits up to 200 rounds of real and looper
            // time for the first cell's drawable.
            for (int n = 0; n < 200 && cell.getDrawable() == null; n++) {
                Thread.sleep(10);
                idle();
            }
            assertNotNull("sticker art shown in " + titles.get(i), cell.getDrawable());
        }
    }

    @Test
    public void gridTapsAddThoseStickersCentredAndSelected() throws Exception {
        EditorActivity c = openPicker();
        tabs(c).getChildAt(1).performClick();
        idle();
        GridView grid = shownGrid(c);
        // Position 2 in tab 1, Mustache, must add mustacheAssets[2].
        grid.performItemClick(grid.getChildAt(2), 2, 0);
        idle();
        assertEquals(View.GONE, c.stickerLayout.getVisibility());
        assertEquals(View.VISIBLE, c.controlLayout.getVisibility());
        assertEquals(View.VISIBLE, c.editorPanel.getVisibility());
        assertEquals(1, c.stickerContainer.getChildCount());
        StickerView first = (StickerView) c.stickerContainer.getChildAt(0);
        assertEquals(AvatarAssets.mustacheAssets[2], first.resId);
        // Centring is checked to within 2 px: the sticker's centre must match the centre of the
        // canvas.
        assertEquals(c.canvasLayout.getWidth() / 2f, first.getX() + first.getWidth() / 2f, 2);
        assertEquals(c.canvasLayout.getHeight() / 2f, first.getY() + first.getHeight() / 2f, 2);
        assertTrue(first.getBorderVisibility());

        // The main area is tapped, then the editor option reopens the picker on a different tab.
        c.findViewById(R.id.pcpe_rel_main).performClick();
        c.findViewById(R.id.pcpe_rel_editor).performClick();
        idle();
        tabs(c).getChildAt(7).performClick();
        idle();
        grid = shownGrid(c);
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        idle();
        assertEquals(2, c.stickerContainer.getChildCount());
        StickerView second = (StickerView) c.stickerContainer.getChildAt(1);
        assertEquals(AvatarAssets.tattooAssets[0], second.resId);
        assertTrue(second.getBorderVisibility());
        // The newest sticker takes the selection, so the first one loses its border.
        assertFalse(first.getBorderVisibility());
    }
}
