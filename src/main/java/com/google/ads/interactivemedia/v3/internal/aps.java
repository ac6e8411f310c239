/*
 * An aqa whose field a is set to the object that apu.a builds from the context, executor and
 * callback.
 */
package com.google.ads.interactivemedia.v3.internal;

import android.content.Context;

import java.util.concurrent.Executor;

public final class aps extends aqa {

    public aps(Context context, Executor executor, aff callback) {
        this.a = apu.a(context, executor, callback);
    }
}
