// Plain compile stand-in for a type the ad SDK's internal files reference; no behaviour.
package com.google.ads.interactivemedia.v3.internal;

public final class bhm extends bqn {
    public static bhm a() {
        return null;
    }

    public static void d(bhm message, bhn value) {
    }

    @Override
    public Object i(int method, Object arg) {
        return null;
    }
}
