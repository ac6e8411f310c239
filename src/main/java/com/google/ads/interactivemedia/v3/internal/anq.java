/*
 * Holds a nullable Long and two nullable Booleans under map keys 0, 1 and 2, filled from a string
 * parsed by alz.a and written out by b.
 */
package com.google.ads.interactivemedia.v3.internal;

import java.util.HashMap;

public final class anq extends alz {
  public Long a;
  public Boolean b;
  public Boolean c;

  public anq() {
  }

  public anq(String serialized) {
    HashMap map = alz.a(serialized);
    if (map != null) {
      this.a = (Long) map.get(0);
      this.b = (Boolean) map.get(1);
      this.c = (Boolean) map.get(2);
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
