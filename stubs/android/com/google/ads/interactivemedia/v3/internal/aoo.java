// Plain compile stand-in for a type the ad SDK's internal files reference; no behaviour.
package com.google.ads.interactivemedia.v3.internal;

public final class aoo {
    public aoo(anw adContext, agl builder, int surfaceType, byte[] unusedBytes, byte[] unusedBytes2, byte[] unusedBytes3) {
    }
}
