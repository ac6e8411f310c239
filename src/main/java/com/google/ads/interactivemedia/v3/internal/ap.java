/*
 * Holds two strings and an int in public fields and has no logic.
 */
package com.google.ads.interactivemedia.v3.internal;

final class ap {
    public String a;
    public String b;
    public int c;
}
