// Stand-in for Glide's com.bumptech.glide.RequestManager: starts requests and clears a view's one.
package com.bumptech.glide;

import android.view.View;
import android.widget.ImageView;

public class RequestManager {
    private final Glide glide;

    RequestManager(Glide glide) {
        this.glide = glide;
    }

    public <T> RequestBuilder<T> as(Class<T> resourceClass) {
        return new RequestBuilder<>(glide);
    }

    /** Cancels the view's pending load and takes its image away. */
    public void clear(View view) {
        glide.requests.remove(view);
        if (view instanceof ImageView) {
            ((ImageView) view).setImageDrawable(null);
        }
    }
}
