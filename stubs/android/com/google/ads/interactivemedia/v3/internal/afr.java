// Plain compile stand-in for a type the ad SDK's internal files reference; no behaviour.
package com.google.ads.interactivemedia.v3.internal;

public final class afr {
}
