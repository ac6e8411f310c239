/*
 * Reads adContext.q() once at construction. Each run passes that value and the context from a.b()
 * to d_2, then stores the returned long in g through ao while holding g's lock.
 */
package com.google.ads.interactivemedia.v3.internal;

import java.lang.reflect.InvocationTargetException;

public final class apa extends apj {
    private final boolean h;

    public apa(anw adContext, agl clientInfoBuilder, int taskId, byte[] unusedBytes, byte[] unusedBytes2, byte[] unusedBytes3) {
        super(adContext, "", "", clientInfoBuilder, taskId, 61, null, null, null);
        this.h = adContext.q();
    }

    @Override // com.google.ads.interactivemedia.v3.internal.apj
    public final void a() throws IllegalAccessException, InvocationTargetException {
        long cacheSizeBytes = (Long) d_2.invoke(null, a.b(), Boolean.valueOf(h));
        synchronized (g) {
            g.ao(cacheSizeBytes);
        }
    }
}
