/*
 * Supplies grid cells that each show one sticker, loaded by Glide from the bytes
 * StickerArt.readBytes returns for the path at that position. Rows are reused through a ViewHolder
 * stored as the view tag, and after each getView currentHolder points at the holder of the row
 * just bound, which the fragments clear on teardown.
 */
package app.sticker;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.image.utils.SquareImageView;
import com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R;

@SuppressLint("InflateParams")
public final class StickerAdapter extends BaseAdapter {
    public final Context context;
    public final String[] imagePaths;
    public ViewHolder currentHolder = null;

    public
    StickerAdapter(Activity activity, String[] imagePaths) {
        context = activity;
        this.imagePaths = imagePaths;
        LayoutInflater.from(activity);
    }

    @Override
    public final int getCount() {
        return imagePaths.length;
    }

    @Override
    public final Object getItem(int position) {
        return imagePaths[position];
    }

    @Override
    public final long getItemId(int position) {
        // Every item reports id 0, so ids do not tell items apart.
        return 0;
    }

    @Override
    public final View getView(int position, View view, ViewGroup viewGroup) {
        View itemView;
        Context context = this.context;
        // A cell is inflated only when no recycled view is passed in; its holder is then stored in
        // the tag for reuse.
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated without a parent, which the SuppressLint on the class covers.
            itemView = inflater.inflate(R.layout.pcpe_file_item_img, null);
            currentHolder = new ViewHolder();
            currentHolder.image = itemView.findViewById(R.id.pcpe_img_square);
            currentHolder.lockIcon = itemView.findViewById(R.id.pcpe_img_lock);
            itemView.setTag(currentHolder);
        } else {
            currentHolder = (ViewHolder) view.getTag();
            itemView = view;
        }
        String imagePath = imagePaths[position];
        SquareImageView image = currentHolder.image;

        // Both caches are skipped, so each bind reads and decodes the sticker bytes again;
        // animation is off and the image is scaled to fit, centred.
        Glide.with(context).as(Drawable.class).load(StickerArt.readBytes(context, imagePath)).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).dontAnimate().fitCenter().into(image);

        // The lock icon is hidden for every cell.
        currentHolder.lockIcon.setVisibility(View.GONE);

        return itemView;
    }

    public final class ViewHolder {
        public SquareImageView image;
        public ImageView lockIcon;
    }
}
