package com.dynatrace.protocols.mobile.sessionreplay.exceptions;

/**
 * This exception is thrown when trying to split any self monitoring beacon.
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public class CannotSplitSelfMonitoringBeaconsException extends Exception {
}
