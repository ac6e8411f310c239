// Plain compile stand-in for a type the ad SDK's internal files reference; no behaviour.
package com.google.ads.interactivemedia.v3.internal;

import android.content.Context;
import java.lang.reflect.Method;
import java.util.concurrent.ExecutorService;

public class anw {
    public int a() {
        return 0;
    }

    public Context b() {
        return null;
    }

    public amu d() {
        return null;
    }

    public anj e() {
        return null;
    }

    public ClassLoader h() {
        return null;
    }

    public Method i(String name, String signature) {
        return null;
    }

    public ExecutorService j() {
        return null;
    }

    public boolean q() {
        return false;
    }

    public byte[] r() {
        return null;
    }
}
