package com.dynatrace.android.sessionreplay.core.manager.model

import java.util.BitSet

/**
 * Bit 0 of selfmonitoring enables collection and bit 1 enables sending; for example, 3 enables
 * both, 2 only sending, and other bits are ignored.
 */
data class SelfMonitoringFlags(
    val selfmonitoring: Int
) {
    private companion object {
        const val FS_SELFMONITORING_COLLECTION_ENABLED_FLAG = 0

        const val FS_SELFMONITORING_SENDING_ENABLED_FLAG = 1
    }

    // BitSet is mutable, but this object is immutable: the BitSet is filled together with the class instance and never modified.
    private val flags = BitSet.valueOf(longArrayOf(selfmonitoring.toLong()))

    fun isFSSelfMonitoringCollectionEnabled(): Boolean =
        flags.get(FS_SELFMONITORING_COLLECTION_ENABLED_FLAG)

    fun isFSSelfMonitoringSendingEnabled(): Boolean =
        flags.get(FS_SELFMONITORING_SENDING_ENABLED_FLAG)
}
