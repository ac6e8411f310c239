/*
 * A Runnable that hands its api to api.b, so the method lookup runs on an executor.
 */
package com.google.ads.interactivemedia.v3.internal;

final class aph implements Runnable {
    final api a;

    public aph(api owner) {
        this.a = owner;
    }

    @Override
    public final void run() {
        api.b(this.a);
    }
}
