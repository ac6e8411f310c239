/*
 * Runs the reflected method d_2 with the context from a.b() and the Boolean from aqo.r. It parses
 * the returned string with ank and copies its two fields into the shared builder g.
 */
package com.google.ads.interactivemedia.v3.internal;

import java.lang.reflect.InvocationTargetException;

public final class aox extends apj {

    public aox(anw adContext, agl clientInfoBuilder, int taskId, byte[] unusedBytes, byte[] unusedBytes2, byte[] unusedBytes3) {
        super(adContext, "", "", clientInfoBuilder, taskId, 3, null, null, null);
    }

    @Override // com.google.ads.interactivemedia.v3.internal.apj
    public final void a() throws IllegalAccessException, InvocationTargetException {
        boolean adCodeAllowsPseudonymousId = ((Boolean) aqo.r.f()).booleanValue();
        String adCodeJsonData = (String) d_2.invoke(null, this.a.b(), Boolean.valueOf(adCodeAllowsPseudonymousId));
        ank adCodeMap = new ank(adCodeJsonData);
        // Both setters run in one block on g's lock, so other code that locks g sees neither value
        // or both.
        synchronized (this.g) {
            this.g.S(adCodeMap.a);
            this.g.al(adCodeMap.b);
        }
    }
}
