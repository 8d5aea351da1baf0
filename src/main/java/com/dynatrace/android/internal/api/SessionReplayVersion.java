/*
 * Exposes a fixed version string and its major, minor, revision and build-number parts through
 * static getters; each getter returns a literal, so the parts and the dotted strings must be kept
 * in step by hand.
 */
package com.dynatrace.android.internal.api;

public final class SessionReplayVersion {
    private static final String version = "8.333.1.1006";
    private static final int major = 8;
    private static final int minor = 333;
    private static final int revision = 1;
    private static final int buildNumber = 1006;
    private static final String fullVersion = "8.333.1.1006";

    /**
     * The dotted form joins the parts in order: 8, 333, 1 and 1006 give 8.333.1.1006.
     */
    public static String getVersion() {
        return "8.333.1.1006";
    }

    public static int getMajor() {
        return 8;
    }

    public static int getMinor() {
        return 333;
    }

    public static int getRevision() {
        return 1;
    }

    public static int getBuildNumber() {
        return 1006;
    }

    public static String getFullVersion() {
        return "8.333.1.1006";
    }
}
