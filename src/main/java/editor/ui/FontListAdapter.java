/*
 * Supplies list rows that each show a text label drawn in a font loaded from an asset path, one
 * row per entry of the given array. Rows are recycled through a holder tag, and the row whose
 * index equals the public selection field is drawn in a different text colour.
 */
package editor.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R;

public final class FontListAdapter extends BaseAdapter {
    public final Context context;
    public final String[] fontPaths;
    /**
     * Index of the highlighted row; -1 means no row is highlighted.
     */
    public int selectedPosition = -1;

    public FontListAdapter(Context context, String[] fontPaths) {
        this.context = context;
        this.fontPaths = fontPaths;
    }

    @Override
    public final int getCount() {
        return fontPaths.length;
    }

    @Override
    public final Object getItem(int position) {
        return fontPaths[position];
    }

    @Override
    public final long getItemId(int position) {
        // Every row reports the same id of 0.
        return 0L;
    }

    @Override
    public final View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            // Inflates a new row only when no recycled view is offered, then caches its label in
            // the tag.
            view = ((LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.pcpe_file_item_text, null);
            viewHolder = new ViewHolder();
            RelativeLayout itemLayout = (RelativeLayout) view.findViewById(R.id.pcpe_rel_txt_items);
            viewHolder.label = (TextView) view.findViewById(R.id.pcpe_txt_atoz);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        // A new Typeface is created from the asset path on every bind.
        Typeface tf = Typeface.createFromAsset(context.getAssets(), fontPaths[position]);
        viewHolder.label.setTypeface(tf);
        // Resetting to black first clears any highlight colour left on a recycled row.
        viewHolder.label.setTextColor(ContextCompat.getColor(context, R.color.black_color));
        // Highlight the currently selected font
        if (selectedPosition >= 0 && position == selectedPosition) {
            viewHolder.label.setTextColor(ContextCompat.getColor(context, R.color.text_color));
        }

        return view;
    }

    /**
     * Holds the row's label so recycled rows skip the view lookup.
     */
    public final class ViewHolder {
        public TextView label;
    }
}
