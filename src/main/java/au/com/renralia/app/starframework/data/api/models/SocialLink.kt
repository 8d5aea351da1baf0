/*
 * Serializable pair of optional link and type strings, null by default.
 */
package au.com.renralia.app.starframework.data.api.models

import java.io.Serializable

data class SocialLink(
        val link: String? = null,
        val type: String? = null): Serializable
