/*
 * Benefit name, text and terms, all required and non-null.
 */
package au.com.renralia.app.modules.member.dashboard.model

import java.io.Serializable

data class ItemsList(
    val benefitName: String,
    val benefitText: String,
    val benefitTerms: String
) : Serializable
