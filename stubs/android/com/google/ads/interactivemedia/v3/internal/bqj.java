// Plain compile stand-in for a type the ad SDK's internal files reference; no behaviour.
package com.google.ads.interactivemedia.v3.internal;

public abstract class bqj {
    protected bqn a;

    protected bqj(bqn defaultInstance) {
    }

    protected final void bb() {
    }

    public final bqn aY() {
        return null;
    }
}
