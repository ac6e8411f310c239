/*
 * Forwards default-network changes into an anh under the anh.class lock that anh.a also takes;
 * losing the network clears the stored capabilities, so anh.a then reports -1.
 */
package com.google.ads.interactivemedia.v3.internal;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

final class ang extends ConnectivityManager.NetworkCallback {
  final anh a;

  public ang(anh monitor) {
    super();
    this.a = monitor;
  }

  @Override
  public final void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
    synchronized (anh.class) {
      anh.d(this.a, networkCapabilities);
    }
  }

  @Override
  public final void onLost(Network network) {
    synchronized (anh.class) {
      anh.d(this.a, null);
    }
  }
}
