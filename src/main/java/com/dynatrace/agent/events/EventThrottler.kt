/*
 * Declares default summary interval and window size constants, both 60.
 */
package com.dynatrace.agent.events

private const val DEFAULT_SUMMARY_INTERVAL = 60

private const val DEFAULT_WINDOW_SIZE = 60
