/*
 * A plain stand-in for FormError of Google's User Messaging Platform SDK (not served by the registries reached here):
 * why a consent form could not be loaded or shown.
 */
package com.google.android.ump;

public class FormError {
    private final int errorCode;
    private final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
