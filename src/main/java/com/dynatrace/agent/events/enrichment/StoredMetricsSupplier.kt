/*
 * Holds one file-private constant, the text "unknown", visible only inside this file.
 */
package com.dynatrace.agent.events.enrichment

private const val UNKNOWN = "unknown"
