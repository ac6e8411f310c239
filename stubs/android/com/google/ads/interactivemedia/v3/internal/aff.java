// Plain compile stand-in for a type the ad SDK's internal files reference; no behaviour.
package com.google.ads.interactivemedia.v3.internal;

public class aff {
    public String b() {
        return null;
    }

    public boolean c() {
        return false;
    }

    public boolean d() {
        return false;
    }

    public boolean e() {
        return false;
    }

    public int j() {
        return 0;
    }
}
