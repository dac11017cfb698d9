/*
 * Checks the two native ad loaders against the shared ad state from AdsStateTest. After online(),
 * a load on NativeCustomAdLoader must keep an ad with retryAttempt at 1; without online(),
 * NativeFullAdLoader must hold no ad with retryAttempt at 0.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The native ad loaders end in their own callbacks. */
public class NativeAdTest extends AdsStateTest {

    @Test
    public void onlineLoadStoresTheNativeAd() {
        online();
        NativeCustomAdLoader.loadNativeAd(RuntimeEnvironment.getApplication());
        // idle() runs the load's posted callbacks before the fields are read.
        idle();
        assertNotNull(NativeCustomAdLoader.nativeAd);
        assertEquals(1, NativeCustomAdLoader.retryAttempt);
    }

    @Test
    public void offlineLoadFailsAndRetriesOnce() {
        // No online() call here, so the load runs in the base class's default network state.
        NativeFullAdLoader.loadNativeAd(RuntimeEnvironment.getApplication());
        idle();
        assertNull(NativeFullAdLoader.nativeAd);
        assertEquals(0, NativeFullAdLoader.retryAttempt);
    }
}
