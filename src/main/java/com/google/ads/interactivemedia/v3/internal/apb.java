/*
 * Passes the stack trace given at construction to d_2 as a single argument and parses the returned
 * string with anq. Field a is stored in g through ap, and a three-way value is stored through aM.
 */
package com.google.ads.interactivemedia.v3.internal;

import java.lang.reflect.InvocationTargetException;

public final class apb extends apj {
    private final StackTraceElement[] h;

    public apb(anw adContext, agl settings, int category, StackTraceElement[] stackTrace, byte[] unusedBytes, byte[] unusedBytes2, byte[] unusedBytes3) {
        super(adContext, "", "", settings, category, 45, null, null, null);
        this.h = stackTrace;
    }

    @Override // com.google.ads.interactivemedia.v3.internal.apj
    public final void a() throws IllegalAccessException, InvocationTargetException {
        // With a null trace, d_2 is never called and g is left unchanged.
        if (h != null) {
            // wrapped so the array is passed as one argument, not spread as varargs
            String rawResult = (String) d_2.invoke(null, new Object[]{h});
            anq parsedResult = new anq(rawResult);
            synchronized (g) {
                g.ap(parsedResult.a);
                // When b is false, c is not read and agh.c is stored. Otherwise c being true gives
                // agh.a and false gives agh.b.
                if (parsedResult.b) {
                    g.aM(parsedResult.c.booleanValue() ? agh.a : agh.b);
                } else {
                    g.aM(agh.c);
                }
            }
        }
    }
}
