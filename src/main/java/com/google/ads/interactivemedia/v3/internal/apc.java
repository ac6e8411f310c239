/*
 * Calls d_2 with no arguments, parses the returned string with ant, and stores its two fields in g
 * through Y and Z.
 */
package com.google.ads.interactivemedia.v3.internal;

import java.lang.reflect.InvocationTargetException;

public final class apc extends apj {

    public apc(anw adContext, agl clientInfoBuilder, int taskId, byte[] unusedBytes, byte[] unusedBytes2, byte[] unusedBytes3) {
        super(adContext, "", "", clientInfoBuilder, taskId, 51, null, null, null);
    }

    @Override // com.google.ads.interactivemedia.v3.internal.apj
    public final void a() throws IllegalAccessException, InvocationTargetException {
        // The reflected call runs while g's lock is held, so any other code that locks g waits for
        // d_2 to finish.
        synchronized (g) {
            String jsonString = (String) d_2.invoke(null);
            ant parsedJson = new ant(jsonString);
            g.Y(parsedJson.a);
            g.Z(parsedJson.b);
        }
    }
}
