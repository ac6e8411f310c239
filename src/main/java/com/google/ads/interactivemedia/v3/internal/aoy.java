/*
 * Calls d_2 with the context from a.b() and records the Boolean result in g through aO. True maps
 * to agh.b and false maps to agh.a.
 */
package com.google.ads.interactivemedia.v3.internal;

import java.lang.reflect.InvocationTargetException;

public final class aoy extends apj {

    public aoy(anw adContext, agl clientInfoBuilder, int taskId, byte[] unusedBytes, byte[] unusedBytes2, byte[] unusedBytes3) {
        super(adContext, "", "", clientInfoBuilder, taskId, 73, null, null, null);
    }

    @Override // com.google.ads.interactivemedia.v3.internal.apj
    public final void a() throws IllegalAccessException, InvocationTargetException {
        try {
            boolean adCodeAllowsAdTracking = (Boolean) d_2.invoke(null, a.b());
            g.aO(adCodeAllowsAdTracking ? agh.b : agh.a);
        } catch (InvocationTargetException e) {
            g.aO(agh.c);
        }
    }
}
