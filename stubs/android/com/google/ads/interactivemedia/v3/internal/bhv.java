// Plain compile stand-in for a type the ad SDK's internal files reference; no behaviour.
package com.google.ads.interactivemedia.v3.internal;

public final class bhv extends bqn {
    public static bhv c() {
        return null;
    }

    @Override
    public Object i(int method, Object arg) {
        return null;
    }
}
