// Plain compile stand-in for a type the ad SDK's internal files reference; no behaviour.
package com.google.ads.interactivemedia.v3.internal;

import android.content.Context;
import java.util.concurrent.Executor;

public class apu {
    public static apu a(Context context, Executor executor, aff callback) {
        return null;
    }
}
