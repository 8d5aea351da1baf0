/*
 * Serializable occupation record; its four string fields default to empty, so it needs no
 * arguments.
 */
package au.com.renralia.app.modules.member.account.kyc.model

import java.io.Serializable

data class KycOccupation(
    val occupationCode: String = "",
    val occupationIndustry: String = "",
    val occupationName: String = "",
    val occupationType: String = ""
) : Serializable
