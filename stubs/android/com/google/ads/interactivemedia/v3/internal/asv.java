// Plain compile stand-in for a type the ad SDK's internal files reference; no behaviour.
package com.google.ads.interactivemedia.v3.internal;

import android.content.Context;

public class asv {
    public asv(Context context, Object source, ash callback, boolean flag) {
    }

    public boolean d(int check) {
        return false;
    }
}
