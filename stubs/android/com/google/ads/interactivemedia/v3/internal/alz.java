// Plain compile stand-in for a type the ad SDK's internal files reference; no behaviour.
package com.google.ads.interactivemedia.v3.internal;

import java.util.HashMap;

public abstract class alz {
    public static HashMap a(String serialized) {
        return null;
    }

    public abstract HashMap b();
}
