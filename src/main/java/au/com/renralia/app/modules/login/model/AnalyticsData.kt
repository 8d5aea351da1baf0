/*
 * Groups an analytics event with an optional item type and optional item into one Serializable
 * value, so they travel together.
 */
package au.com.renralia.app.modules.login.model

import au.com.renralia.app.starframework.utils.analytics.AnalyticsItem
import au.com.renralia.app.starframework.utils.analytics.AnalyticsItemType
import au.com.renralia.app.starframework.utils.analytics.EventAnalytics

import java.io.Serializable

data class AnalyticsData(
    val eventAnalytics: EventAnalytics,
    val analyticsType: AnalyticsItemType?,
    val analyticsItem: AnalyticsItem?
) : Serializable
