package com.dynatrace.agent.communication.protocol

/**
 * Constants and helpers for calculating the size of the request envelope.
 *
 * The envelope structure wraps a list of records in the following format:
 * {"data_version":<version>,"data":{"events":[<record1>,<record2>]}}
 */
internal object EventRequestEnvelope {
    /**
     * The prefix and events prefix must stay in step with the header, since both size and output
     * come from these constants.
     */
    private const val DATA_VERSION_PREFIX: String = """{"data_version":"""

    private const val EVENTS_PREFIX: String = ""","data":{"events":["""

    /** The closing characters added by the envelope. */
    private const val SUFFIX: String = """]}}"""

    /** Returns the characters added by the envelope prefix for a specific data version. */
    internal fun buildEnvelopeHeader(dataVersion: Int): String =
        DATA_VERSION_PREFIX + dataVersion + EVENTS_PREFIX

    internal fun getEnvelopeSuffix(): String = SUFFIX

    /** Calculates the total byte size of the envelope symbols for a given data version. */
    fun calculateEnvelopeSize(dataVersion: Int): Int {
        // Sizes are in UTF-8 bytes of the encoded text, not characters; for version 3 the header
        // is 35 bytes plus 3 for the suffix, giving 38.
        return buildEnvelopeHeader(dataVersion).toByteArray().size + SUFFIX.toByteArray().size
    }
}
