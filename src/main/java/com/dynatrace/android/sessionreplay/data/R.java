package com.dynatrace.android.sessionreplay.data;

/**
 * Empty R class.
 */
public final class R {
    private R() {
    }
}
