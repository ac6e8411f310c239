// Plain compile stand-in for a type the ad SDK's internal files reference; no behaviour.
package com.google.ads.interactivemedia.v3.internal;

public final class aob {
    public Long a;
    public Long b;
    public Long c;
    public Long d;
    public Long e;

    public aob(String serialized) {
    }
}
