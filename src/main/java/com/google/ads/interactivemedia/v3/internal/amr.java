/*
 * Adapts arl's file check to the asu interface, turning a GeneralSecurityException from the check
 * into a false result.
 */
package com.google.ads.interactivemedia.v3.internal;

import java.io.File;
import java.security.GeneralSecurityException;

final class amr
implements asu {
    final arl a;

    public amr(final arl verifier) {
        this.a = verifier;
    }

    @Override
    public final boolean a(final File file) {
        try {
            return this.a.a(file);
        }
        catch (GeneralSecurityException ex) {
        }
        return false;
    }
}
