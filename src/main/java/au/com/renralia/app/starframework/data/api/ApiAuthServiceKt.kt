/*
 * Path constants, declared const so Retrofit annotations can use them.
 */
package au.com.renralia.app.starframework.data.api

const val CONTENT_LOYALTY_DASHBOARD = "/content/loyalty/dashboard"

const val GAMBLING_HUB_CONTENT = "/content/safer-gambling"
