package com.dynatrace.android.sessionreplay.tracking;

/**
 * Empty R class.
 */
public final class R {
    private R(){}
}
