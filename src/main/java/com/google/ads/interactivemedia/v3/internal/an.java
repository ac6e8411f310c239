/*
 * Declares a Parcelable type that receives ak events through one method.
 */
package com.google.ads.interactivemedia.v3.internal;

import android.os.Parcelable;

public interface an extends Parcelable {
  void a(ak event);
}
