/*
 * Each setter calls bb() first and then writes into the message in field a through apo's static
 * setters. The constructors differ only in the starting message: apo.e() or apm.a().
 */
package com.google.ads.interactivemedia.v3.internal;

public final class apn extends bqj implements brt {
   private apn() {
      super(apo.e());
   }

   public apn(byte[] unusedBytes) {
      super(apo.e());
   }

   public apn(byte[] unusedBytes, byte[] unusedBytes2) {
      super(apm.a());
   }

   public final void a(String value) {
      this.bb();
      apo.n((apo)this.a, value);
   }

   public final void b(long value) {
      this.bb();
      apo.p((apo)this.a, value);
   }

   public final void c(long value) {
      this.bb();
      apo.o((apo)this.a, value);
   }

   public final void d(long value) {
      this.bb();
      apo.m((apo)this.a, value);
   }

   public final void e(String value) {
      this.bb();
      apo.l((apo)this.a, value);
   }
}
