/*
 * Reads a long from timeSource once at construction. Each run passes that long to d_2 and stores
 * the returned Long in g through az.
 */
package com.google.ads.interactivemedia.v3.internal;

import java.lang.reflect.InvocationTargetException;

public final class apd extends apj {
    private long i;
    private final aod h;

    public apd(anw adContext, agl clientInfoBuilder, int taskId, aod timeSource, byte[] unusedBytes, byte[] unusedBytes2, byte[] unusedBytes3) {
        super(adContext, "", "", clientInfoBuilder, taskId, 53, null, null, null);
        this.h = timeSource;
        // Without a time source, i stays 0 and a() does nothing because h is null.
        if (timeSource != null) {
            this.i = timeSource.a();
        }
    }

    @Override // com.google.ads.interactivemedia.v3.internal.apj
    public final void a() throws IllegalAccessException, InvocationTargetException {
        if (h != null) {
            g.az((Long) this.d_2.invoke(null, i));
        }
    }
}
