/*
 * An exception type with an optional wrapped cause.
 */
package com.google.ads.interactivemedia.v3.internal;

public final class anp extends Exception {
  public anp() {
    super();
  }

  public anp(Throwable err) {
    super(err);
  }
}
