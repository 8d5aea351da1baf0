/*
 * Declares the transmission mode setting that network code reads.
 */
package com.dynatrace.android.sessionreplay.core.configuration

internal interface NetworkConfiguration {
  val transmissionMode: TransmissionMode
}
