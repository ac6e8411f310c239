/*
 * Passes the view from construction, the display metrics of a.b(), and the aqo.z and aqo.B flags
 * to d_2. The returned string is parsed with aob and copied into a new builder from agb.g(). The
 * built agb is then stored in g through aI.
 */
package com.google.ads.interactivemedia.v3.internal;

import android.util.DisplayMetrics;
import android.view.View;

import java.lang.reflect.InvocationTargetException;

public final class apg extends apj {
    private final View h;

    public apg(anw adContext, agl clientInfoBuilder, int taskId, View view, byte[] unusedBytes, byte[] unusedBytes2, byte[] unusedBytes3) {
        super(adContext, "", "", clientInfoBuilder, taskId, 57, null, null, null);
        this.h = view;
    }

    @Override // com.google.ads.interactivemedia.v3.internal.apj
    public final void a() throws IllegalAccessException, InvocationTargetException {
        // With a null view, nothing is called and g is left unchanged.
        if (h != null) {
            Boolean lockSizeFlag = (Boolean) aqo.z.f();
            Boolean partialFlag = (Boolean) aqo.B.f();
            DisplayMetrics displayMetrics = a.b().getResources().getDisplayMetrics();
            String rawResult = (String) d_2.invoke(null, new Object[]{
                    h, displayMetrics, lockSizeFlag, partialFlag
            });
            aob parsedMetrics = new aob(rawResult);
            agl builder = agb.g();
            builder.l(parsedMetrics.a);
            builder.n(parsedMetrics.b);
            builder.o(parsedMetrics.c);
            // The parsed fields e and d are copied only when their flag is true, so each flag
            // controls both the argument to d_2 and which parsed field is kept.
            if (partialFlag) {
                builder.m(parsedMetrics.e);
            }
            if (lockSizeFlag) {
                builder.k(parsedMetrics.d);
            }
            g.aI((agb) builder.aY());
        }
    }
}
