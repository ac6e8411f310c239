/*
 * An exception that optionally wraps a cause; anj throws it for cipher failures.
 */
package com.google.ads.interactivemedia.v3.internal;

public final class ani extends Exception {
  public ani() {
    super();
  }

  public ani(Throwable err) {
    super(err);
  }
}
