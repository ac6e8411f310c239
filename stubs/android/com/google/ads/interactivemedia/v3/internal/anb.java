// Plain compile stand-in for a type the ad SDK's internal files reference; no behaviour.
package com.google.ads.interactivemedia.v3.internal;

import android.content.Context;
import java.util.List;

public class anb {
    protected boolean t;

    public anb(Context context, String appContentUrl, boolean androidTestLabSignals) {
    }

    public static void v(Context context, boolean androidTestLabSignals) {
    }

    public List p(anw adContext, Context context, agl builder, afm l) {
        return null;
    }
}
