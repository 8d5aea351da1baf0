/*
 * Holds optional start and end strings plus used and remain counts.
 */
package au.com.renralia.app.modules.member.dashboard.model

import java.io.Serializable

/**
 * used and remain default to 0 but can still be passed null.
 */
data class Details(val start: String? = null, val end: String? = null,
                   val used: Int? = 0, val remain: Int? = 0)
    :Serializable
