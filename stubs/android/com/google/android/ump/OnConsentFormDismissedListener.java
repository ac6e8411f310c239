/*
 * A plain stand-in for the consent-form dismissal callback of Google's User Messaging Platform SDK
 * (com.google.android.ump:user-messaging-platform, not served by the registries reached here), as the first-commit
 * ConsentForm.kt names it: top level in com.google.android.ump.
 */
package com.google.android.ump;

import androidx.annotation.Nullable;

public interface OnConsentFormDismissedListener {
    /** The form was closed; formError is null unless showing it failed. */
    void onConsentFormDismissed(@Nullable FormError formError);
}
