package com.dynatrace.android.logging;

/**
 * Empty R.class.
 */
public final class R {
    private R() {
    }
}
