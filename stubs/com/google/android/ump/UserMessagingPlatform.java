// Stands in for the User Messaging Platform entry point: the consent form step.
package com.google.android.ump;

import android.app.Activity;

import com.google.android.gms.internal.consent_sdk.ConsentState;

public final class UserMessagingPlatform {
    public static void loadAndShowConsentFormIfRequired(Activity activity,
            ConsentForm.OnConsentFormDismissedListener onConsentFormDismissedListener) {
        ConsentState.get(activity).loadAndShowFormIfRequired(activity, onConsentFormDismissedListener);
    }
}
