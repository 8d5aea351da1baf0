/*
 * Logs a PDTS_ACTION analytics event from the player statement screen, tagged with the value of
 * the given item type.
 */
package au.com.renralia.app.modules.member.wallet.data

import androidx.compose.runtime.internal.StabilityInferred
import au.com.renralia.app.modules.member.wallet.ui.PlayerStatementActivity
import au.com.renralia.app.starframework.utils.analytics.AnalyticsItemType
import au.com.renralia.app.starframework.utils.analytics.EventAnalytics
import au.com.renralia.app.starframework.utils.analytics.ParamAnalytics

@StabilityInferred(parameters = 1)
object StatementStarAnalytics {

    /**
     * Does nothing when type is null; a null activity or a null starAnalytics also skips logging
     * through the safe calls, so callers need not check either. For a non-null type, the event
     * carries a single TYPE parameter set to type.value.
     */
    fun sendPDTSEventActions(activity:PlayerStatementActivity?, type:AnalyticsItemType?=null) {
        type?.let {
            activity?.starAnalytics?.logEvent(EventAnalytics.PDTS_ACTION,
                hashMapOf(ParamAnalytics.TYPE to it.value))
        }
    }
}
