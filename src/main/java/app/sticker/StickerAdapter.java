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
import com.google.android.gms.internal.ads.y_2;
import com.image.utils.ImageView1;
import com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R;

/**
 * Rows are inflated with a null parent, so layout params from the row's root are not applied.
 */
@SuppressLint("InflateParams")
public final class StickerAdapter extends BaseAdapter {
    public final Context context;
    public final String[] imagePaths;
    public ViewHolder currentHolder = null;

    /**
     * The inflater obtained here is discarded; getView fetches its own.
     */
    public
    StickerAdapter(Activity activity, String[] strArr) {
        context = activity;
        imagePaths = strArr;
        LayoutInflater.from(activity);
    }

    @Override
    public final int getCount() {
        return imagePaths.length;
    }

    @Override
    public final Object getItem(int i10) {
        return imagePaths[i10];
    }

    @Override
    public final long getItemId(int i10) {
        // Every item reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public final View getView(int i10, View view, ViewGroup viewGroup) {
        View itemView;
        Context context = this.context;
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService("layout_inflater");
            itemView = inflater.inflate(R.layout.pcpe_file_item_img, null);
            currentHolder = new ViewHolder();
            currentHolder.image = itemView.findViewById(R.id.pcpe_img_square);
            currentHolder.lockIcon = itemView.findViewById(R.id.pcpe_img_lock);
            itemView.setTag(currentHolder);
        } else {
            currentHolder = (ViewHolder) view.getTag();
            itemView = view;
        }
        String str = imagePaths[i10];
        ImageView1 image = currentHolder.image;

        Glide.with(context).as(Drawable.class).load(y_2.o(context, str)).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).dontAnimate().fitCenter().into(image);

        // The lock icon is hidden for every item.
        currentHolder.lockIcon.setVisibility(View.GONE);

        return itemView;
    }

    public final class ViewHolder {
        public ImageView1 image;
        public ImageView lockIcon;
    }
}
