/*
 * Broadcast receiver whose onReceive does nothing, so any broadcast delivered to it is dropped.
 */
package com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class SplashNoOpReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
    }
}
