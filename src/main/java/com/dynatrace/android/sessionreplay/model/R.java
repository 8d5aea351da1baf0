package com.dynatrace.android.sessionreplay.model;

/**
 * Empty R class.
 */
public final class R {
    private R(){}
}
