/*
 * Holds three nullable Long values under map keys 0, 1 and 2, read back from a string parsed by
 * alz.a and written out by b.
 */
package com.google.ads.interactivemedia.v3.internal;

import java.util.HashMap;

public final class anf extends alz {
  public Long a;
  public Long b;
  public Long c;

  public anf() {
  }

  public anf(String serialized) {
    HashMap map = alz.a(serialized);
    if (map != null) {
      this.a = (Long) map.get(0);
      this.b = (Long) map.get(1);
      this.c = (Long) map.get(2);
    }
  }

  @Override
  public final HashMap b() {
    HashMap map = new HashMap();
    map.put(0, this.a);
    map.put(1, this.b);
    map.put(2, this.c);
    return map;
  }
}
