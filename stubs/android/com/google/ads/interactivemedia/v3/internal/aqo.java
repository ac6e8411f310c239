// Plain compile stand-in for a type the ad SDK's internal files reference; no behaviour.
package com.google.ads.interactivemedia.v3.internal;

import android.content.Context;

public class aqo {
    public static final aqo b = new aqo();
    public static final aqo c = new aqo();
    public static final aqo r = new aqo();
    public static final aqo z = new aqo();
    public static final aqo B = new aqo();

    public static void a(Context context) {
    }

    public Object f() {
        return null;
    }
}
