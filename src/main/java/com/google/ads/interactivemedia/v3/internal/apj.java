/*
 * Base class for the collector tasks. call() runs f, which asks adContext.i(b, c) for the
 * reflected method and stores it in d_2. The subclass's a() runs only if that method is non-null.
 * When a() returns normally, the elapsed time is reported through adContext.d().
 * IllegalAccessException and InvocationTargetException are swallowed, which skips the report, and
 * call() always returns null.
 */
package com.google.ads.interactivemedia.v3.internal;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.Callable;

public abstract class apj implements Callable {

    protected final anw a;
    protected final String b;
    protected final String c;
    protected Method d_2;
    protected final agl g;
    protected final int e;
    protected final int f;

    public apj(anw adContext, String name, String signature, agl clientInfoBuilder, int taskId, int type, byte[] unusedBytes, byte[] unusedBytes2, byte[] unusedBytes3) {
        this.a = adContext;
        this.b = name;
        this.c = signature;
        this.g = clientInfoBuilder;
        this.e = taskId;
        this.f = type;
    }

    public abstract void a() throws IllegalAccessException, InvocationTargetException;

    @Override
    public Object call() throws Exception {
        f();
        return null;
    }

    public void f() throws Exception {
        try {
            long adCodeStartTime = System.nanoTime();
            Method adCodeMethod = this.a.i(this.b, this.c);
            // d_2 must be set before a() runs, because every subclass shown invokes it.
            d_2 = adCodeMethod;
            if (adCodeMethod != null) {
                a();
                amu reporter = this.a.d();
                if (reporter != null) {
                    int reportType = this.e;
                    // When e is Integer.MIN_VALUE, no report is sent. Otherwise, for example, a
                    // run of 2,500,000 ns is reported as 2500 with type f.
                    if (reportType != Integer.MIN_VALUE) {
                        // elapsed time in microseconds
                        reporter.c(this.f, reportType, (System.nanoTime() - adCodeStartTime) / 1000, null, null);
                    }
                }
            }
        } catch (IllegalAccessException | InvocationTargetException e) {
        }
    }
}
