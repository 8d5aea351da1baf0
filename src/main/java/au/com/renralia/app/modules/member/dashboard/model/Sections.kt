/*
 * Serializable section record where every field defaults to null, so callers may supply any subset
 * by name.
 */
package au.com.renralia.app.modules.member.dashboard.model

import java.io.Serializable

data class Sections(
    val id: String? = null,
    val itemsList: List<Items>? = null,
    val text: String? = null,
    val title: String? = null,
    val uuid: String? = null,
    val weight: Int? = null,
    val code: String? = null,
) : Serializable
