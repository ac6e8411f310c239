/*
 * c builds a monitor from the connectivity system service and returns null for a null context.
 * With a non-null manager on API 24 or later, the constructor registers an ang callback that keeps
 * field a current; otherwise a stays null.
 */
package com.google.ads.interactivemedia.v3.internal;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Build;

/**
 * Tracks the capabilities of the device's default network through a {@link ConnectivityManager}.
 */
public final class anh {
  private NetworkCapabilities a;

  public static anh c(Context context) {
    anh m;
    if (context != null) {
      m = new anh((ConnectivityManager) context.getSystemService("connectivity"));
    } else {
      m = null;
    }
    return m;
  }

  public anh(ConnectivityManager cm) {
    if (cm != null && Build.VERSION.SDK_INT >= 24) {
      try {
        // On failure the capabilities stay null and a() reports -1.
        cm.registerDefaultNetworkCallback(new ang(this));
      } catch (RuntimeException e) {
        synchronized (anh.class) {
          this.a = null;
        }
      }
    }
  }

  public static void d(anh monitor, NetworkCapabilities caps) {
    monitor.a = caps;
  }

  /** Returns 2 for VPN, 1 for Wi-Fi, 0 for cellular transport, or -1 otherwise. */
  public final long a() {
    synchronized (anh.class) {
      if (this.a != null) {
        // VPN is tested first, so a VPN running over Wi-Fi reports 2, not 1.
        if (a.hasTransport(4)) {
          return 2L;
        }
        if (a.hasTransport(1)) {
          return 1L;
        }
        if (a.hasTransport(0)) {
          return 0L;
        }
      }
    }
    return -1L;
  }

  public final NetworkCapabilities b() {
    return this.a;
  }
}
