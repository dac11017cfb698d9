/*
 * Tests the layers drawer, an app.drag.StickerFragment opened by the editor's unlock button, using
 * EditorTest's helpers to start the editor and add stickers. It checks the empty state and that
 * there is one row per sticker, with the topmost sticker first. It also covers per-row and
 * lock-all locks that stop stickers moving, reordering by dragging a row's handle, and closing.
 * Opening and closing both go through the same button, with 250 ms of looper time to let the
 * drawer hide.
 */
package com.velsavel.editor;

import static com.velsavel.editor.EditorTest.add;
import static com.velsavel.editor.EditorTest.click;
import static com.velsavel.editor.EditorTest.drag;
import static com.velsavel.editor.EditorTest.idle;
import static com.velsavel.editor.EditorTest.start;
import static com.velsavel.editor.EditorTest.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.drag.StickerFragment;
import app.sticker2.StickerView;

@RunWith(RobolectricTestRunner.class)
public class LayersTest {

    /**
     * Robolectric records which resource each drawable was created from, so lock icons are
     * compared by that id.
     */
    static int icon(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /**
     * Rows are the list's current children, so positions count on screen from the top row, 0.
     */
    static View row(StickerFragment drawer, int position) {
        return drawer.dragListView.getChildAt(position);
    }

    @Test
    public void drawerListsLocksReordersAndCloses() throws Exception {
        EditorActivity editor = start();
        click(editor, R.id.pcpe_btn_for_unlock);
        StickerFragment drawer = editor.stickerFragment;
        // With no stickers the drawer shows its empty view; the next click closes it again.
        assertEquals(View.VISIBLE, drawer.emptyView.getVisibility());
        click(editor, R.id.pcpe_btn_for_unlock);
        idle(250);

        StickerView bottom = add(editor, "pcpe_hair_1");
        StickerView top = add(editor, "pcpe_beard_1");
        click(editor, R.id.pcpe_btn_for_unlock);
        assertEquals(View.VISIBLE, drawer.listContainer.getVisibility());
        // The unlock button hides while the drawer is open.
        assertEquals(View.GONE, editor.unlockButton.getVisibility());
        assertEquals(2, drawer.dragListView.getChildCount());
        // Row 0 belongs to the sticker added last, the top of the stack, and shows that sticker's
        // own bitmap.
        assertSame(top.imageView.bitmap, ((BitmapDrawable) ((ImageView) row(drawer, 0).findViewById(R.id.pcpe_edt_thumb)).getDrawable()).getBitmap());

        // the top row's lock: that sticker stops moving, the other still moves
        row(drawer, 0).findViewById(R.id.pcpe_edt_lock).performClick();
        assertFalse(top.touchEnabled);
        assertEquals(R.drawable.check_off, icon(row(drawer, 0).findViewById(R.id.pcpe_edt_lock)));
        drag(top, 30, 0);
        drag(bottom, 30, 0);
        // The locked sticker stays at 80 while the unlocked one moves from 80 to 110.
        assertEquals(80f, top.getX(), 0f);
        assertEquals(110f, bottom.getX(), 0f);

        // drag the lower row's handle up onto the upper row
        View handle = row(drawer, 1).findViewById(R.id.pcpe_edt_handle);
        touch(handle, MotionEvent.ACTION_DOWN, 5, 5);
        // Moving up by the row's top offset brings the finger to the same spot in row 0.
        touch(handle, MotionEvent.ACTION_MOVE, 5, 5 - row(drawer, 1).getTop());
        touch(handle, MotionEvent.ACTION_UP, 5, 5 - row(drawer, 1).getTop());
        idle(50);
        // The old bottom sticker is now drawn on top: it is the container's last child and the
        // drawer's first item. Each lock icon moves with its own sticker.
        assertSame(bottom, editor.stickerContainer.getChildAt(1));
        assertSame(top, editor.stickerContainer.getChildAt(0));
        assertSame(bottom, drawer.dragItems.get(0).view);
        assertEquals(R.drawable.check_off, icon(row(drawer, 1).findViewById(R.id.pcpe_edt_lock)));
        assertEquals(R.drawable.check_on, icon(row(drawer, 0).findViewById(R.id.pcpe_edt_lock)));

        // The drawer's own close button hides it and brings back the unlock button.
        editor.findViewById(R.id.pcpe_edt_close).performClick();
        idle(250);
        assertEquals(View.GONE, editor.drawerLayout.getVisibility());
        assertEquals(View.VISIBLE, editor.unlockButton.getVisibility());
    }

    @Test
    public void lockAllFollowsMixedAllLockedAndAllUnlocked() throws Exception {
        EditorActivity editor = start();
        StickerView first = add(editor, "pcpe_hair_1");
        StickerView second = add(editor, "pcpe_beard_1");
        click(editor, R.id.pcpe_btn_for_unlock);
        StickerFragment drawer = editor.stickerFragment;
        // The mode string is "UnLock_All" when every sticker is unlocked and "Lock_Mixed" after
        // one row is locked. In the mixed state the lock-all icon shows check_on.
        assertEquals("UnLock_All", drawer.lockMode);

        row(drawer, 1).findViewById(R.id.pcpe_edt_lock).performClick();
        assertEquals("Lock_Mixed", drawer.lockMode);
        assertEquals(R.drawable.check_on, icon(drawer.lockAllIcon));

        // from a mixed state the icon locks all
        drawer.lockAllIcon.performClick();
        idle(50);
        assertEquals("Lock_All", drawer.lockMode);
        assertEquals(R.drawable.check_off, icon(drawer.lockAllIcon));
        assertFalse(first.touchEnabled || second.touchEnabled);
        // Locking all also refreshes every row's icon to check_off.
        assertEquals(R.drawable.check_off, icon(row(drawer, 0).findViewById(R.id.pcpe_edt_lock)));

        // the editor reads the same state when the drawer opens again
        click(editor, R.id.pcpe_btn_for_unlock);
        idle(250);
        click(editor, R.id.pcpe_btn_for_unlock);
        assertEquals("Lock_All", drawer.lockMode);

        // From the all-locked state the icon unlocks every sticker, and dragging works again: 80 +
        // 10 = 90.
        drawer.lockAllIcon.performClick();
        assertEquals("UnLock_All", drawer.lockMode);
        assertEquals(R.drawable.check_on, icon(drawer.lockAllIcon));
        assertTrue(first.touchEnabled && second.touchEnabled);
        drag(first, 10, 0);
        assertEquals(90f, first.getX(), 0f);
    }
}
