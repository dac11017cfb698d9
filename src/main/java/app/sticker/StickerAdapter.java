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

import com.bumptech.glide.b_2;
import com.bumptech.glide.l_2;
import com.bumptech.glide.m_2;
import com.google.android.gms.internal.ads.y_2;
import com.image.utils.ImageView1;
import com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R;

import d3.a_2;
import d3.g_2;

import v2.k_2;

import z2.h_2;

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

        m_2 requestManager = b_2.f(context);
        byte[] imageBytes = y_2.o(context, str);
        l_2 request = new l_2<>(requestManager.g, requestManager, Drawable.class, requestManager.h).B(imageBytes);
        // Each option is added only when the request's flags lack the tested bit, so an option
        // already present is not overridden.
        if (!a_2.g(request.g, 4)) {
            request = request.v((g_2) new g_2().d(o2.l_2.a));
        }
        if (!a_2.g(request.g, 256)) {
            // Shared options that skip the memory cache, created and locked once.
            if (g_2.G == null) {
                g_2 skipMemoryOptions = new g_2().p(true);
                if (skipMemoryOptions.z && !skipMemoryOptions.B) {
                    throw new IllegalStateException("You cannot auto lock an already locked options object, try clone() first");
                }
                skipMemoryOptions.B = true;
                skipMemoryOptions.z = true;
                g_2.G = skipMemoryOptions;
            }
            request = request.v(g_2.G);
        }
        request = (l_2) request.d(o2.l_2.a);
        request = (l_2) request.p(true);
        a_2 options = request.D();
        l_2 request1 = (l_2) options.m(h_2.b, Boolean.TRUE);
        options = request1;
        l_2 request3 = (l_2) options.s(k_2.c, new v2.h_2());
        request3 = (l_2) request3.j();
        request3 = (l_2) request3.e();
        request3.z(image);

        // The lock icon is hidden for every item.
        currentHolder.lockIcon.setVisibility(View.GONE);

        return itemView;
    }

    public final class ViewHolder {
        public ImageView1 image;
        public ImageView lockIcon;
    }
}
