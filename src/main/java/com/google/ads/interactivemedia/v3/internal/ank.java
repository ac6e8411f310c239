/*
 * Holds two long values defaulting to -1 under map keys 0 and 1; a parsed map must hold both,
 * since a null cannot unbox into a long.
 */
package com.google.ads.interactivemedia.v3.internal;

import java.util.HashMap;

public final class ank extends alz {
  public long a = -1L;
  public long b = -1L;

  public ank() {
  }

  public ank(String serialized) {
    HashMap map = alz.a(serialized);
    if (map != null) {
      this.a = (Long) map.get(0);
      this.b = (Long) map.get(1);
    }
  }

  @Override
  public final HashMap b() {
    HashMap map = new HashMap();
    map.put(0, this.a);
    map.put(1, this.b);
    return map;
  }
}
