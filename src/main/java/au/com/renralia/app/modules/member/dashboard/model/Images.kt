/*
 * Caption, link and text for one image, each null unless given.
 */
package au.com.renralia.app.modules.member.dashboard.model

import java.io.Serializable

data class Images(
    val caption: String? = null,
    val link: String? = null,
    val text: String? = null
) : Serializable
