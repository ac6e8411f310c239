/*
 * Calls d_2 with the context from a.b() and records a three-way value in g through aP. True gives
 * agh.b and false gives agh.a.
 */
package com.google.ads.interactivemedia.v3.internal;

import java.lang.reflect.InvocationTargetException;

public final class apf extends apj {

    public apf(anw adContext, agl clientInfoBuilder, int taskId, byte[] unusedBytes, byte[] unusedBytes2, byte[] unusedBytes3) {
        super(adContext, "", "", clientInfoBuilder, taskId, 48, null, null, null);
    }

    @Override // com.google.ads.interactivemedia.v3.internal.apj
    public final void a() throws IllegalAccessException, InvocationTargetException {
        // agh.c is written first, so it remains in g if the reflected call throws.
        g.aP(agh.c);
        boolean processIsBackground = (Boolean) d_2.invoke(null, a.b());
        synchronized (g) {
            if (processIsBackground) {
                g.aP(agh.b);
            } else {
                g.aP(agh.a);
            }
        }
    }
}
