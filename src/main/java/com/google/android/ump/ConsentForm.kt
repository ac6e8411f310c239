package com.google.android.ump

import android.app.Activity

/** Provides the interface to show ConsentForms. */
public fun interface ConsentForm {
  /**
   * Shows the consent form.
   *
   * @param activity the activity showing the consent form.
   * @param listener notified when the form is dismissed.
   */
  public fun show(activity: Activity, listener: OnConsentFormDismissedListener)
}
