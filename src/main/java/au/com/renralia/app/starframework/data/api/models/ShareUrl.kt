/*
 * Serializable holder of optional attribute strings, title and url, null by default.
 */
package au.com.renralia.app.starframework.data.api.models

import java.io.Serializable

data class ShareUrl(
    val attributes: List<String>? = null,
    val title: String? = null,
    val url: String? = null): Serializable
