/*
 * RecyclerView adapter that shows a swatch for each color string and a check mark on the selected
 * entry. The selection lives in selectedPosition, where -1 means none. Clicks go through
 * ColorClickListener, which moves the selection and refreshes only the old and new rows.
 * selectColor chooses an entry by its string and redraws the whole list.
 */
package editor.ui;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R;

public final class ColorAdapter extends RecyclerView.Adapter {
    /**
     * Index of the checked swatch; -1 matches no position, so no check mark shows.
     */
    public int selectedPosition = -1;
    public final String[] colors;

    public ColorAdapter(String[] colors) {
        this.colors = colors;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Each entry must be a string that Color.parseColor accepts, such as "#FF0000"; otherwise
        // binding throws IllegalArgumentException.
        int color = Color.parseColor(colors[position]);
        viewHolder.image.setBackgroundColor(color);
        int selected = selectedPosition;
        ImageView check = viewHolder.checkMark;
        if (selected == position) {
            check.setVisibility(View.VISIBLE);
        } else {
            check.setVisibility(View.INVISIBLE);
        }
        // A new listener is made on each bind and captures this position, so a recycled holder
        // always reports the row it currently shows.
        ColorClickListener listener = new ColorClickListener(this, position);
        viewHolder.container.setOnClickListener(listener);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.pcpe_file_recycle, parent, false));
        // getItemViewType returns the position, so the view id set here equals the row index.
        viewHolder.itemView.setId(viewType);
        viewHolder.itemView.setFocusable(false);
        viewHolder.itemView.setFocusableInTouchMode(false);
        return viewHolder;
    }

    // Selects the entry equal to the given color string, or none (-1) if absent.
    public final void selectColor(String color) {
        // A linear scan stops at the first equal entry; running past the end sets the index to -1.
        // A null argument matches nothing, because equals is called on the entry.
        int index = 0;
        while (true) {
            String[] colors = this.colors;
            if (index >= colors.length) {
                index = -1;
                break;
            }
            if (colors[index].equals(color)) {
                break;
            }
            index++;
        }
        selectedPosition = index;
        // The whole list is redrawn, which clears the old check mark wherever it was.
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return colors.length;
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final int getItemViewType(int position) {
        // Each position is its own view type, so holders are not shared between rows.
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
