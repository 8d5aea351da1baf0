package com.dynatrace.android.internal.api.compose;

/**
 * Empty R class.
 */
public final class R {
    private R(){}
}
