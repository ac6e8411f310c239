/*
 * Gets a Long from d_2 at most once per process while it is non-null, and stores it in g through
 * aF on every run.
 */
package com.google.ads.interactivemedia.v3.internal;

import java.lang.reflect.InvocationTargetException;

public final class ape extends apj {
    private static final Object i = new Object();
    private static volatile Long h;

    public ape(anw adContext, agl clientInfoBuilder, int taskId, byte[] unusedBytes, byte[] unusedBytes2, byte[] unusedBytes3) {
        super(adContext, "", "", clientInfoBuilder, taskId, 33, null, null, null);
    }

    @Override // com.google.ads.interactivemedia.v3.internal.apj
    public final void a() throws IllegalAccessException, InvocationTargetException {
        // The volatile static h is first read without a lock and then checked again under the
        // static lock i. This way, concurrent first runs call d_2 only once.
        if (h == null) {
            synchronized (i) {
                Long currentCachedValue = h;
                if (currentCachedValue == null) {
                    currentCachedValue = (Long) d_2.invoke(null);
                    // A null result is not kept, so a later run calls d_2 again.
                    h = currentCachedValue;
                }
            }
        }
        synchronized (g) {
            g.aF(h);
        }
    }
}
