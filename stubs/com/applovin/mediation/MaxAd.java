// Plain stand-in for AppLovin MAX's MaxAd (not the SDK): no ad is ever loaded here.
package com.applovin.mediation;

/**
 * No methods here; the SDK's MaxAd has getAdUnitId.
 */
public interface MaxAd {
}
