/*
 * Holds dashboard header display settings: every resource field starts null, alpha defaults to 1f
 * and isPrestige to false.
 */
package au.com.renralia.app.modules.member.dashboard.model

import java.io.Serializable

/**
 * Serializable and mutable, so callers can fill fields one by one and then pass the whole object
 * on.
 */
data class DashboardResources(
    var headerTextColor: Int? = null,
    var homeHeaderImage: Int? = null,
    var headerImageBand: Int? = null,
    var flipIcon: Int? = null,
    var alpha: Float = 1f,
    var tvTierMsgTextPrestigeColor: Int? = null,
    var isPrestige: Boolean = false
) : Serializable
