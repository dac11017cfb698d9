/*
 * RecyclerView adapter that shows a drawable resource for each int in items, with a check mark on
 * the selected row. It works like ColorAdapter: selectedPosition holds the choice, with -1 for
 * none, and each row's SelectionClickListener moves the selection and refreshes the two rows
 * affected.
 */
package editor.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R;

public final class IntImageAdapter extends RecyclerView.Adapter {
    /**
     * -1 matches no row, so nothing is checked until a row is clicked.
     */
    public int selectedPosition = -1;
    public final int[] items;

    public IntImageAdapter(int[] items) {
        this.items = items;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        int resId = items[position];
        viewHolder.image.setImageResource(resId);
        int selected = this.selectedPosition;
        ImageView check = viewHolder.checkMark;
        if (selected == position) {
            check.setVisibility(View.VISIBLE);
        } else {
            check.setVisibility(View.INVISIBLE);
        }
        // A new listener on each bind ties the click to the position the holder currently shows.
        SelectionClickListener listener = new SelectionClickListener(this, position);
        viewHolder.container.setOnClickListener(listener);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Same row layout as ColorAdapter, with an image, a check mark and a clickable container.
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.pcpe_file_recycle, parent, false));
        // The view id is the view type, which getItemViewType sets to the position.
        viewHolder.itemView.setId(viewType);
        viewHolder.itemView.setFocusable(false);
        viewHolder.itemView.setFocusableInTouchMode(false);
        return viewHolder;
    }

    @Override
    public final int getItemCount() {
        return items.length;
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final int getItemViewType(int position) {
        // One view type per position keeps holders from being reused across rows.
        return position;
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final ImageView checkMark;
        public final LinearLayout container;

        public ViewHolder(View view) {
            super(view);
            image = (ImageView) view.findViewById(R.id.pcpe_img111);
            checkMark = (ImageView) view.findViewById(R.id.pcpe_img222);
            container = (LinearLayout) view.findViewById(R.id.pcpe_linlayouts11);
        }
    }
}
