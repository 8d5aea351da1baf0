/*
 * Pairs an optional benefits list with optional messages; both default to null.
 */
package au.com.renralia.app.modules.member.dashboard.model

import java.io.Serializable

data class BenefitList(
    val benefitsList: List<Benefits>? = null,
    val messages: List<Message>? = null,
) : Serializable
