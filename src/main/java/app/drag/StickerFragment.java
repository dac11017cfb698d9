/*
 * Keeps three views of the stickers in step: stickerContainer's child order, lockStates indexed by
 * child index, and dragItems, where row p holds the child at index count - 1 - p and carries that
 * index as its id. The editor must set stickerContainer, drawerFrame and unlockButton before the
 * fragment's views are used, and must fill dragItems and lockStates before the list binds, because
 * rows read lockStates through item.id. Lock taps go through setLock and then updateLockMode, so
 * the header icon follows the rows. A handle drag moves its row one neighbour at a time through
 * swapRows, which reorders children, lock states and rows together.
 */
package app.drag;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.sticker2.StickerView;

import com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R;

import java.util.ArrayList;

/**
 * Layers drawer: lists the stickers topmost first. A row's lock locks or unlocks its sticker, the
 * lock-all icon does so for all, dragging a row's handle restacks the stickers, and the close
 * control slides the drawer out. The editor fills dragItems and lockStates each time it opens.
 */
@SuppressLint("ClickableViewAccessibility")
public final class StickerFragment extends Fragment {
    public FrameLayout stickerContainer;
    public FrameLayout drawerFrame;
    public Button unlockButton;
    public final ArrayList<DragItem> dragItems = new ArrayList<>();
    public View emptyView;
    public View listContainer;
    /**
     * Indexed by child index in stickerContainer; true means unlocked.
     */
    public boolean[] lockStates;
    /**
     * Holds "Lock_All", "UnLock_All" or "Lock_Mixed", as set by updateLockMode, by the lock-all
     * click, or by the editor when the drawer opens.
     */
    public String lockMode;
    public ImageView lockAllIcon;
    public RecyclerView dragListView;
    public final LayerAdapter adapter = new LayerAdapter();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.pcpe_file_layers, container, false);
        emptyView = view.findViewById(R.id.pcpe_edt_empty);
        listContainer = view.findViewById(R.id.pcpe_edt_list);
        lockAllIcon = view.findViewById(R.id.pcpe_edt_lock_all);
        dragListView = view.findViewById(R.id.pcpe_edt_layers);
        dragListView.setAdapter(adapter);
        lockAllIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only "Lock_All" leads to unlocking everything; "UnLock_All" and "Lock_Mixed"
                // both lead to locking everything. For example, a mixed set becomes all locked on
                // one tap and shows unchecked.
                boolean unlock = "Lock_All".equals(lockMode);
                for (DragItem item : dragItems) {
                    setLock(item, unlock);
                }
                lockMode = unlock ? "UnLock_All" : "Lock_All";
                lockAllIcon.setImageResource(unlock ? R.drawable.check_on : R.drawable.check_off);
                // Every row is rebound so its lock icon is redrawn from lockStates.
                adapter.notifyDataSetChanged();
            }
        });
        view.findViewById(R.id.pcpe_edt_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Slides left by the drawer's own right edge. It is set to GONE only after the
                // same 200 ms, so it stays visible while it slides.
                drawerFrame.animate().translationX(-drawerFrame.getRight()).setDuration(200).start();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        drawerFrame.setVisibility(View.GONE);
                        unlockButton.setVisibility(View.VISIBLE);
                    }
                }, 200);
            }
        });
        return view;
    }

    public void setLock(DragItem item, boolean unlocked) {
        // item.id is the child index, so it also indexes lockStates. Only a StickerView has its
        // touch state changed; any other child only changes lockStates.
        lockStates[(int) item.id] = unlocked;
        if (item.view instanceof StickerView) {
            StickerView stickerView = (StickerView) item.view;
            stickerView.touchEnabled = stickerView.applyLockState(unlocked);
        }
    }

    // The editor's rule: all locked shows unchecked; all unlocked or a mix shows checked.
    public void updateLockMode() {
        // With no stickers the count stays 0, so the header falls to "Lock_All" and unchecked.
        int unlockedCount = 0;
        for (boolean unlocked : lockStates) {
            if (unlocked) {
                unlockedCount++;
            }
        }
        if (unlockedCount == 0) {
            lockMode = "Lock_All";
            lockAllIcon.setImageResource(R.drawable.check_off);
        } else {
            // Example: three stickers with one unlocked gives 1 != 3, so "Lock_Mixed", shown
            // checked.
            lockMode = unlockedCount == lockStates.length ? "UnLock_All" : "Lock_Mixed";
            lockAllIcon.setImageResource(R.drawable.check_on);
        }
    }

    // Swaps two neighbouring rows and the stickers behind them; row p shows child count - 1 - p.
    public void swapRows(int from, int to) {
        // from and to must be neighbouring rows, and dragItems must hold one row per child.
        int count = stickerContainer.getChildCount();
        // upper is the higher child index of the pair. With count 4, from 1 and to 2, the child
        // indices are 2 and 1, so the child at 2 moves down to 1.
        int upper = Math.max(count - 1 - from, count - 1 - to);
        View moved = stickerContainer.getChildAt(upper);
        stickerContainer.removeView(moved);
        stickerContainer.addView(moved, upper - 1);
        // lockStates is indexed by child index, so it is swapped at the same two indices as the
        // children.
        boolean lock = lockStates[upper];
        lockStates[upper] = lockStates[upper - 1];
        lockStates[upper - 1] = lock;
        // Both rows get fresh items whose ids are recomputed from their new row, so the ids keep
        // naming child indices. In the example above, row 1 now holds the view that moved to index
        // 2, with id 2.
        View fromView = dragItems.get(from).view;
        dragItems.set(from, new DragItem(count - 1 - from, dragItems.get(to).view));
        dragItems.set(to, new DragItem(count - 1 - to, fromView));
        adapter.notifyDataSetChanged();
    }

    public final class LayerAdapter extends RecyclerView.Adapter {
        @Override
        public int getItemCount() {
            return dragItems.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The cast assumes every row's view is a StickerView.
            final DragItem item = dragItems.get(position);
            ((ImageView) holder.itemView.findViewById(R.id.pcpe_edt_thumb)).setImageBitmap(((StickerView) item.view).imageView.bitmap);
            final ImageView lock = holder.itemView.findViewById(R.id.pcpe_edt_lock);
            lock.setImageResource(lockStates[(int) item.id] ? R.drawable.check_on : R.drawable.check_off);
            lock.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The state is read from lockStates at tap time, so it reflects any change
                    // made since the row was bound.
                    boolean unlocked = !lockStates[(int) item.id];
                    setLock(item, unlocked);
                    lock.setImageResource(unlocked ? R.drawable.check_on : R.drawable.check_off);
                    updateLockMode();
                }
            });
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            final View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.pcpe_file_layer_item, parent, false);
            row.findViewById(R.id.pcpe_edt_handle).setOnTouchListener(new View.OnTouchListener() {
                // The adapter position of the dragged row. It is taken on ACTION_DOWN and advanced
                // after each swap. It is -1 when the row has no adapter position, and moves are
                // then ignored.
                public int position;

                @Override
                public boolean onTouch(View handle, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        // Stops the RecyclerView, and the handle's other ancestors, from taking
                        // the gesture over as a scroll.
                        handle.getParent().requestDisallowInterceptTouchEvent(true);
                        position = dragListView.getChildAdapterPosition(row);
                    } else if (event.getAction() == MotionEvent.ACTION_MOVE && position >= 0) {
                        // The finger in the list's frame, through this row's place in it
                        float x = row.getX() + handle.getX() + event.getX();
                        float y = row.getY() + handle.getY() + event.getY();
                        View under = dragListView.findChildViewUnder(x, y);
                        // -1 when the finger is over no row, which leaves the order unchanged.
                        int target = under == null ? -1 : dragListView.getChildAdapterPosition(under);
                        // swapRows handles only neighbours, so the row walks one step at a time.
                        // For example, position 0 and target 3 give the swaps 0-1, 1-2 and 2-3,
                        // leaving position at 3.
                        while (target >= 0 && target != position) {
                            int next = position + (target > position ? 1 : -1);
                            swapRows(position, next);
                            position = next;
                        }
                    }
                    // Consuming every event keeps the rest of the gesture on the handle.
                    return true;
                }
            });
            return new RecyclerView.ViewHolder(row) {
            };
        }
    }
}
