// Stand-in for AndroidX RecyclerView (androidx.recyclerview:recyclerview): Adapter, ViewHolder,
// AdapterDataObservable and item touch listeners. One holder per position, no recycling; rows in a
// line, scrolled by dragging.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashSet;

public class RecyclerView extends ViewGroup {
    public static final long NO_ID = -1;

    private final ArrayList<ViewHolder> holders = new ArrayList<>();
    private final HashSet<Integer> changed = new HashSet<>();
    private final ArrayList<OnItemTouchListener> touchListeners = new ArrayList<>();
    private Adapter adapter;
    private int orientation = LinearLayoutManager.VERTICAL;
    private boolean hasFixedSize;
    private boolean allChanged;
    private OnItemTouchListener interceptingListener;
    private int scroll;
    private int contentLength;
    private float downPos;
    private float lastPos;
    private boolean dragging;
    private final int touchSlop;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * Only a LinearLayoutManager is accepted and only its orientation is kept; the library takes
     * any LayoutManager and lays nothing out without one, where this class lays rows out
     * vertically by default.
     */
    public void setLayoutManager(LinearLayoutManager layoutManager) {
        orientation = layoutManager.orientation;
        dropRows();
    }

    /**
     * Stored but never read, so the flag changes nothing here; in the library it lets adapter
     * changes skip remeasuring the RecyclerView itself.
     */
    public void setHasFixedSize(boolean hasFixedSize) {
        this.hasFixedSize = hasFixedSize;
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.mObservable.views.remove(this);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.mObservable.views.add(this);
        }
        dropRows();
    }

    public void addOnItemTouchListener(OnItemTouchListener listener) {
        touchListeners.add(listener);
    }

    public View findChildViewUnder(float x, float y) {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            float left = child.getLeft() + child.getTranslationX();
            float top = child.getTop() + child.getTranslationY();
            if (x >= left && x <= left + child.getWidth() && y >= top && y <= top + child.getHeight()) {
                return child;
            }
        }
        return null;
    }

    public int getChildAdapterPosition(View child) {
        for (int i = 0; i < holders.size(); i++) {
            if (holders.get(i).itemView == child) {
                return i;
            }
        }
        return -1;
    }

    private void dropRows() {
        removeAllViews();
        holders.clear();
        changed.clear();
        allChanged = false;
        scroll = 0;
        requestLayout();
    }

    // Brings the rows in line with the adapter: new positions are created and bound, removed ones
    // dropped, and the positions marked through the AdapterDataObservable bound again.
    private void updateRows() {
        int count = adapter == null ? 0 : adapter.getItemCount();
        while (holders.size() > count) {
            removeViewInLayout(holders.remove(holders.size() - 1).itemView);
        }
        // Every position gets a holder and a child, on screen or not; the library creates and
        // binds only the rows that fit plus a few it caches, reusing holders as rows scroll away.
        for (int position = 0; position < count; position++) {
            if (position == holders.size()) {
                ViewHolder holder = adapter.onCreateViewHolder(this, adapter.getItemViewType(position));
                holders.add(holder);
                LayoutParams params = holder.itemView.getLayoutParams();
                addViewInLayout(holder.itemView, -1, params == null ? generateDefaultLayoutParams() : params, true);
                adapter.onBindViewHolder(holder, position);
            } else if (allChanged || changed.contains(position)) {
                adapter.onBindViewHolder(holders.get(position), position);
            }
        }
        changed.clear();
        allChanged = false;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        updateRows();
        boolean horizontal = orientation == LinearLayoutManager.HORIZONTAL;
        int free = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int paddingWidth = getPaddingLeft() + getPaddingRight();
        int paddingHeight = getPaddingTop() + getPaddingBottom();
        int along = 0;
        int across = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            MarginLayoutParams params = (MarginLayoutParams) child.getLayoutParams();
            int marginWidth = params.leftMargin + params.rightMargin;
            int marginHeight = params.topMargin + params.bottomMargin;
            if (horizontal) {
                child.measure(getChildMeasureSpec(free, marginWidth, params.width),
                        getChildMeasureSpec(heightMeasureSpec, paddingHeight + marginHeight, params.height));
                along += child.getMeasuredWidth() + marginWidth;
                across = Math.max(across, child.getMeasuredHeight() + marginHeight);
            } else {
                child.measure(getChildMeasureSpec(widthMeasureSpec, paddingWidth + marginWidth, params.width),
                        getChildMeasureSpec(free, marginHeight, params.height));
                along += child.getMeasuredHeight() + marginHeight;
                across = Math.max(across, child.getMeasuredWidth() + marginWidth);
            }
        }
        contentLength = along;
        setMeasuredDimension(resolveSize((horizontal ? along : across) + paddingWidth, widthMeasureSpec),
                resolveSize((horizontal ? across : along) + paddingHeight, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        scroll = Math.max(0, Math.min(scroll, maxScroll()));
        boolean horizontal = orientation == LinearLayoutManager.HORIZONTAL;
        int position = (horizontal ? getPaddingLeft() : getPaddingTop()) - scroll;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            MarginLayoutParams params = (MarginLayoutParams) child.getLayoutParams();
            int width = child.getMeasuredWidth();
            int height = child.getMeasuredHeight();
            if (horizontal) {
                int left = position + params.leftMargin;
                int top = getPaddingTop() + params.topMargin;
                child.layout(left, top, left + width, top + height);
                position = left + width + params.rightMargin;
            } else {
                int left = getPaddingLeft() + params.leftMargin;
                int top = position + params.topMargin;
                child.layout(left, top, left + width, top + height);
                position = top + height + params.bottomMargin;
            }
        }
    }

    private int maxScroll() {
        int visible = orientation == LinearLayoutManager.HORIZONTAL
                ? getWidth() - getPaddingLeft() - getPaddingRight()
                : getHeight() - getPaddingTop() - getPaddingBottom();
        return Math.max(0, contentLength - visible);
    }

    // Gives the event to the item touch listeners; the first that intercepts gets the rest of the
    // gesture through its onTouchEvent.
    private boolean dispatchToListeners(MotionEvent e) {
        if (interceptingListener != null) {
            interceptingListener.onTouchEvent(this, e);
        } else {
            for (OnItemTouchListener listener : touchListeners) {
                if (listener.onInterceptTouchEvent(this, e)) {
                    interceptingListener = listener;
                    break;
                }
            }
        }
        int action = e.getActionMasked();
        boolean intercepted = interceptingListener != null;
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            interceptingListener = null;
        }
        return intercepted;
    }

    // Scrolls along the orientation once the finger has moved past the touch slop.
    private boolean trackDrag(MotionEvent e) {
        float pos = orientation == LinearLayoutManager.HORIZONTAL ? e.getX() : e.getY();
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downPos = lastPos = pos;
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(pos - downPos) > touchSlop) {
                    dragging = true;
                    lastPos = downPos + Math.signum(pos - downPos) * touchSlop;
                    if (getParent() != null) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                if (dragging) {
                    scrollRows(Math.round(lastPos - pos));
                    lastPos = pos;
                }
                break;
            // Lifting the finger ends the scroll where it stands; the library goes on with a fling
            // at the gesture's velocity.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean wasDragging = dragging;
                dragging = false;
                return wasDragging;
        }
        return dragging;
    }

    private void scrollRows(int delta) {
        int target = Math.max(0, Math.min(scroll + delta, maxScroll()));
        int offset = scroll - target;
        scroll = target;
        for (int i = 0; i < getChildCount(); i++) {
            if (orientation == LinearLayoutManager.HORIZONTAL) {
                getChildAt(i).offsetLeftAndRight(offset);
            } else {
                getChildAt(i).offsetTopAndBottom(offset);
            }
        }
        invalidate();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            interceptingListener = null;
        }
        if (dispatchToListeners(e)) {
            return true;
        }
        return trackDrag(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (e.getActionMasked() != MotionEvent.ACTION_DOWN || interceptingListener != null) {
            if (dispatchToListeners(e)) {
                return true;
            }
        }
        trackDrag(e);
        return true;
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams params) {
        return params instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) params) : new MarginLayoutParams(params);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams params) {
        return params instanceof MarginLayoutParams;
    }

    public interface OnItemTouchListener {
        boolean onInterceptTouchEvent(RecyclerView view, MotionEvent e);

        void onTouchEvent(RecyclerView view, MotionEvent e);
    }

    // Adapter: the item count, item ids and view types, creates and binds the holders; its
    // observable tells the lists of changes.
    public abstract static class Adapter {
        private final AdapterDataObservable mObservable = new AdapterDataObservable();

        public abstract int getItemCount();

        public long getItemId(int position) {
            return NO_ID;
        }

        public int getItemViewType(int position) {
            return 0;
        }

        public abstract void onBindViewHolder(ViewHolder holder, int position);

        public abstract ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

        /**
         * Only full and single-item change notices exist here; the library also has insert, remove
         * and move notices, which animate the rows.
         */
        public final void notifyDataSetChanged() {
            mObservable.notifyChanged();
        }

        public final void notifyItemChanged(int position) {
            mObservable.notifyItemRangeChanged(position, 1);
        }
    }

    // Data observable: notifyChanged() every row changed, notifyItemRangeChanged(...) the rows of a
    // range changed; they are bound again at the next layout.
    static class AdapterDataObservable {
        /**
         * Keeps the RecyclerViews themselves, so only lists joined by setAdapter hear of changes;
         * the library holds AdapterDataObserver objects, which callers can add through
         * registerAdapterDataObserver.
         */
        private final ArrayList<RecyclerView> views = new ArrayList<>();

        public void notifyChanged() {
            for (RecyclerView view : views) {
                view.allChanged = true;
                view.requestLayout();
            }
        }

        public void notifyItemRangeChanged(int positionStart, int itemCount) {
            for (RecyclerView view : views) {
                for (int position = positionStart; position < positionStart + itemCount; position++) {
                    if (position >= 0 && position < view.holders.size()) {
                        view.changed.add(position);
                        view.requestLayout();
                    }
                }
            }
        }
    }

    // View holder: the row view of one position.
    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}
