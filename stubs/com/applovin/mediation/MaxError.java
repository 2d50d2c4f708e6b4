// Plain stand-in for AppLovin MAX's MaxError (not the SDK): what a failed load reports.
package com.applovin.mediation;

/**
 * No methods here; the SDK's MaxError has getCode and getMessage.
 */
public interface MaxError {
}
