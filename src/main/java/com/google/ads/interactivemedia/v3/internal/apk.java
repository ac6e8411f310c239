/*
 * Receives APK checksums from PackageManager and calls the azi callback's j once. It passes the
 * value of the first checksum whose type is 8, converted by aoa.c. It passes null when the list is
 * null, has no such entry, or reading it throws.
 */
package com.google.ads.interactivemedia.v3.internal;

import android.content.pm.ApkChecksum;
import android.content.pm.PackageManager;

import java.util.List;

public final class apk implements PackageManager.OnChecksumsReadyListener {
    public final azi a;

    public apk(azi checksumCallback) {
        this.a = checksumCallback;
    }

    @Override
    public final void onChecksumsReady(List list) {
        azi callback = this.a;
        if (list != null) {
            try {
                int count = list.size();
                for (int i = 0; i < count; i++) {
                    ApkChecksum adCodeChecksum = (ApkChecksum) list.get(i);
                    if (adCodeChecksum.getType() == 8) {
                        callback.j(aoa.c(adCodeChecksum.getValue()));
                        // Returning here keeps the later j(null) calls from running.
                        return;
                    }
                }
                callback.j(null);
                return;
            } catch (Throwable th) {
                // fall through and report no checksum
            }
        }
        callback.j(null);
    }
}
