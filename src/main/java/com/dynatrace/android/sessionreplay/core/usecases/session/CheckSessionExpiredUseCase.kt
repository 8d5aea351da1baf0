/*
 * Decides whether a stored session has outlived its retention window. It returns null when the
 * session has no last event timestamp.
 */
package com.dynatrace.android.sessionreplay.core.usecases.session

import com.dynatrace.android.sessionreplay.core.configuration.AppConfiguration
import com.dynatrace.android.sessionreplay.core.usecases.UseCase
import com.dynatrace.android.sessionreplay.core.utils.TimeHelper
import com.dynatrace.android.sessionreplay.model.Session

internal class CheckSessionExpiredUseCase(
    private val timeHelper: TimeHelper,
    private val appConfig: AppConfiguration,
) : UseCase<Session, Boolean> {
    override fun start(session: Session): Boolean? =
        session.isExpired()

    private fun isBeyond(from: Long, diff: Long): Boolean =
        diff.let { timeHelper.isPast(from + it) }

    /**
     * Sessions not yet partially sent are checked against the short retention time, and partially
     * sent ones against the long one. For example, a last event at 1000 with a retention value of
     * 500 is expired once timeHelper reports 1500 as past.
     */
    private fun Session.isExpired(): Boolean? =
        lastEventTimestamp?.let {
            when {
                !isPartiallySent && isBeyond(it, appConfig.shortRetentionTime.value) ||
                    isPartiallySent && isBeyond(it, appConfig.longRetentionTime.value)
                -> true

                else -> false
            }
        }
}
