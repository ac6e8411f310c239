/*
 * An exception type that can carry an optional detail message.
 */
package com.google.ads.interactivemedia.v3.internal;

public final class ane extends Exception {
  public ane() {
    super();
  }

  public ane(String message) {
    super(message);
  }
}
