/*
 * One item with ids, title, text, a weight and an optional list of Images.
 */
package au.com.renralia.app.modules.member.dashboard.model

import java.io.Serializable

data class Items(
    val id: String? = null,
    val imagesList: List<Images>? = null,
    val text: String? = null,
    val title: String? = null,
    val uuid: String? = null,
    val weight: Int? = null
) : Serializable
