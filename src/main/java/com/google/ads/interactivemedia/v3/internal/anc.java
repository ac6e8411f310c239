/*
 * Supplies an anb subclass whose factory j first calls anb.v and then constructs it, and whose p
 * appends one aoo step to the parent's pipeline when adContext.j() is non-null and t is true.
 */
package com.google.ads.interactivemedia.v3.internal;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class anc extends anb {
  public anc(Context context, String appContentUrl, boolean androidTestLabSignals) {
    super(context, appContentUrl, androidTestLabSignals);
  }

  public static anc j(
      String appContentUrl, Context context, boolean androidTestLabSignals) {
    anb.v(context, androidTestLabSignals);
    return new anc(context, appContentUrl, androidTestLabSignals);
  }

  @Override
  public final List p(anw adContext, Context context, agl db, afm l) {
    // Otherwise the parent's list is returned unchanged.
    if (adContext.j() == null || !this.t) {
      return super.p(adContext, context, db, l);
    }
    int surfaceType = adContext.a();

    ArrayList pipelineSteps = new ArrayList();
    pipelineSteps.addAll(super.p(adContext, context, db, l));

    pipelineSteps.add(new aoo(adContext, db, surfaceType, null, null, null));

    return pipelineSteps;
  }
}
