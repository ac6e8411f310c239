/*
 * The constructor submits an aph to adContext.j(), which runs b in the background. b passes the
 * stored class name and method name, together with adContext.r(), through adContext.e().b, decodes
 * the results as UTF-8, loads the class with adContext.h(), and finds the method. Callers get the
 * method from a(), which returns null if the lookup failed or did not finish within two seconds.
 */
package com.google.ads.interactivemedia.v3.internal;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class api {
    private final anw a;
    private final String b;
    private final String c;
    private final Class[] e;
    /**
     * Declared volatile so that a() on another thread sees the Method that b writes.
     */
    private volatile Method d = null;
    /**
     * Counted down once when b finishes, whether or not the lookup worked, which releases any
     * waiting a() call.
     */
    private final CountDownLatch f = new CountDownLatch(1);

    public api(anw adContext, String className, String methodName, Class... paramTypes) {
        this.a = adContext;
        this.b = className;
        this.c = methodName;
        this.e = paramTypes;
        adContext.j().submit(new aph(this));
    }

    public static void b(api instance) {
        try {
            anw adContext = instance.a;
            Class loadedClass = adContext.h().loadClass(instance.c(adContext.r(), instance.b));
            if (loadedClass != null) {
                instance.d = loadedClass.getMethod(instance.c(instance.a.r(), instance.c), instance.e);
                if (instance.d != null) {
                    return;
                }
            }
        } catch (ani | UnsupportedEncodingException | ClassNotFoundException | NoSuchMethodException | NullPointerException e) {
            // lookup failed; a() then yields null
        } finally {
            instance.f.countDown();
        }
    }

    private final String c(byte[] bArr, String str) throws ani, UnsupportedEncodingException {
        return new String(this.a.e().b(bArr, str), "UTF-8");
    }

    public final Method a() {
        Method loaded = this.d;
        if (loaded != null) {
            return loaded;
        }
        // waits up to two seconds for the background lookup
        try {
            // After a timeout or an interrupt, a() returns null even if the lookup finishes later.
            if (this.f.await(2L, TimeUnit.SECONDS)) {
                return this.d;
            }
        } catch (InterruptedException e) {
        }
        return null;
    }
}
