/*
 * Builds an analytics parameter map with the KYC-details type and the given item. It adds a
 * section only when one is passed, then logs the map as an account action through the activity's
 * analytics.
 */
package au.com.renralia.app.modules.member.account.kyc.data

import au.com.renralia.app.modules.member.account.kyc.views.KycActivity
import au.com.renralia.app.starframework.utils.analytics.AnalyticsItemType
import au.com.renralia.app.starframework.utils.analytics.EventAnalytics
import au.com.renralia.app.starframework.utils.analytics.ParamAnalytics

object KycStarAnalytics {
    fun sendKycEventActions(
        activity: KycActivity?, item: String, section: AnalyticsItemType? = null
    ) {
        val starAnalyticEventValue = hashMapOf(
            ParamAnalytics.TYPE to AnalyticsItemType.KYC_DETAILS.value, ParamAnalytics.ITEM to item
        )
        section?.let {
            starAnalyticEventValue[ParamAnalytics.SECTION] = it.value
        }
        // Because of the safe call, nothing is logged when the activity is null.
        activity?.starAnalytics?.logEvent(EventAnalytics.ACCOUNT_ACTION, starAnalyticEventValue)
    }
}
