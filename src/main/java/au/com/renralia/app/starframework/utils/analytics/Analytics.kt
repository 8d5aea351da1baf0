/*
 * Contract for the analytics sink: list views and selections, screen titles, browser pages,
 * errors, events and user properties.
 */
package au.com.renralia.app.starframework.utils.analytics

import au.com.renralia.app.modules.common.session.model.SessionStar

interface Analytics {

    fun logViewItemList(item: AnalyticsListItem)

    fun logSelectContent(item: AnalyticsContentItem)

    fun logSelectItemList(item: AnalyticsListItem)

    fun logTitle(title: String, view: Any)

    fun logBrowserContent(absoluteUrl: String?, view: Any)

    /**
     * params defaults to null, so callers may log an error or event without extra parameters.
     */
    fun logError(error: ErrorAnalytics, params: Map<ParamAnalytics, String>? = null)

    fun logEvent(event: EventAnalytics, params: Map<ParamAnalytics, String>? = null)

    fun logUserProperty(properties: Map<PropertyAnalytics, String?>)

    fun setUserPropertyValues(sessionStar: SessionStar)
}
