/*
 * Section labels, each paired with the lowercase string used as its analytics value.
 */
package au.com.renralia.app.starframework.utils.analytics

enum class AnalyticsItemSection(val value: String) {
    SETUP("setup"), ACCOUNT("account"), ON("on"), OFF("off"), INVALIDATE_TOKEN("invalidate_token")
}
