// Plain stand-in for Google UMP's FormError (not the SDK): no form is ever shown here, so none is ever made.
package com.google.android.ump;

/**
 * No methods here; UMP's FormError has getErrorCode and getMessage.
 */
public class FormError {
}
