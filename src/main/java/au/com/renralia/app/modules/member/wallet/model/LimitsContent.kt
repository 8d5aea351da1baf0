/*
 * Serializable content record whose every field defaults to an empty string, so any can be left
 * out.
 */
package au.com.renralia.app.modules.member.wallet.model

import java.io.Serializable

data class LimitsContent(
    val code: String = "",
    val title: String = "",
    val description: String = "",
    val image: String = "",
    val cta_label: String = "",
    val cta_url: String = ""
): Serializable
