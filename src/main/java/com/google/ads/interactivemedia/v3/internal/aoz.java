/*
 * Asks d_2 for a list of longs, using the constructor's context or else a.b(), and writes the
 * first two into g through aG and aC. The list is kept in h, so later runs of a() on the same
 * object call d_2 only once.
 */
package com.google.ads.interactivemedia.v3.internal;

import android.content.Context;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

public final class aoz extends apj {
    private final Context i;
    private List<Long> h = null;

    public aoz(anw adContext, agl clientInfoBuilder, int taskId, Context context, byte[] unusedBytes, byte[] unusedBytes2, byte[] unusedBytes3) {
        super(adContext, "", "", clientInfoBuilder, taskId, 31, null, null, null);
        this.i = context;
    }

    @Override
    public final void a() throws IllegalAccessException, InvocationTargetException {
        // Both values start at -1, and g keeps -1 unless the list has exactly two entries.
        g.aG(-1L);
        g.aC(-1L);
        Context adCodeContext = this.i;
        if (adCodeContext == null) {
            adCodeContext = a.b();
        }
        // A null result is not kept in h, so the next run calls d_2 again.
        if (h == null) {
            h = (List<Long>) d_2.invoke(null, adCodeContext);
        }
        List<Long> secondList = h;
        if (secondList != null && secondList.size() == 2) {
            synchronized (g) {
                g.aG(this.h.get(0));
                g.aC(this.h.get(1));
            }
        }
    }
}
