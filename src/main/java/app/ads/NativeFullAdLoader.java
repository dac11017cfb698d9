/*
 * Loads one native ad into this class's own static nativeAd, separate from NativeCustomAdLoader's
 * field, retry flag and loaded flag. loadNativeAd rejects a null context, hands a loaded-ad
 * listener and an AdListener to builder, creates an AdLoader and sends a single AdRequest. A
 * loaded ad replaces nativeAd. A failure nulls it and retries once with the same context. Later
 * failures, clicks and the load event on the AdListener are only logged.
 */
package app.ads;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.du;
import com.google.android.gms.internal.ads.p30;
import com.google.android.gms.internal.ads.zw;

import r3.a3_2;
import r3.b3_2;
import r3.g0_2;
import r3.p_2;
import r3.s3_2;

public final class NativeFullAdLoader {

    /**
     * Starts true and is set to true again on each load; nothing in this class sets it false.
     */
    public static boolean isNativeLoaded = true;

    public static int retryAttempt = 1;

    public static NativeAd nativeAd;


    public static void loadNativeAd(Context context) {
        Log.d("AdmobNative_Full", "NativeFull11: ");

        // A local value, unlike NativeCustomAdLoader, which keeps its unit id in a static field.
        String adUnitId = "YOUR_NATIVE_AD_UNIT_ID";
        if (context == null) {
            throw new NullPointerException("context cannot be null");
        }

        // Native ad loader built directly through the ads client
        r3.n_2 clientFactory = p_2.f.b;
        du adapterCreator = new du();
        g0_2 builder = (g0_2) new r3.j_2(clientFactory, context, adUnitId, adapterCreator).d(context, false);
        NativeAd.OnNativeAdLoadedListener nativeAdListener = new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public final void onNativeAdLoaded(NativeAd nativeAd) {
                isNativeLoaded = true;
                // Only the most recently loaded ad is kept in the static field.
                if (NativeFullAdLoader.nativeAd != null) {
                    NativeFullAdLoader.nativeAd = null;
                }
                NativeFullAdLoader.nativeAd = nativeAd;
            }
        };
        try {
            if (false) {
                throw (RemoteException) null;
            }
            builder.o4(new zw(nativeAdListener));
        } catch (RemoteException e) {
            p30.h("Failed to add google native ad listener", e);
        }
        AdListener adListener = new AdListener() {
            @Override
            public final void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.d("loadAdError", "loadAdError2==  " + loadAdError.getMessage());
                // A failed load clears any earlier ad, so callers see null rather than an older
                // ad.
                if (nativeAd != null) {
                    nativeAd = null;
                }

                // The retry repeats the whole build through a fresh loadNativeAd call;
                // retryAttempt is not restored on success, so only the first failure in the
                // process retries.
                if (retryAttempt == 1) {
                    retryAttempt = 0;
                    loadNativeAd(context);
                }


            }

            @Override
            public final void onAdClicked() {
                Log.d("loadAdError", "loadAdError1==  ");
            }

            @Override
            public final void onAdLoaded() {
                Log.d("loadAdError", "loadAdError3==  ");
            }
        };
        try {
            if (false) {
                throw (RemoteException) null;
            }
            builder.g1(new s3_2(adListener));
        } catch (RemoteException e) {
            p30.h("Failed to set AdListener.", e);
        }
        AdLoader build;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            // If building the loader throws RemoteException, an AdLoader made from a new b3_2
            // wrapped in a3_2 is used so loadAd below still runs.
            build = new AdLoader(context, builder.b());
        } catch (RemoteException e) {
            p30.e("Failed to build AdLoader.", e);
            b3_2 fallbackLoader = new b3_2();
            build = new AdLoader(context, new a3_2(fallbackLoader));
        }
        AdRequest request = new AdRequest.Builder().build();
        // Only one request is sent; its result arrives through the listeners above.
        build.loadAd(request);
    }

}
