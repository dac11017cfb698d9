// Stands in for the Mobile Ads AdLoader.
package k3;

import android.content.Context;

public class d_2 {
    public final Context context;
    public final r3.a3_2 loader;

    public d_2(Context context, r3.a3_2 loader) {
        this.context = context;
        this.loader = loader;
    }

    public void a(e_2 request) {
        loader.load(context, request);
    }
}
