/*
 * Four per-section flags, all false by default.
 */
package au.com.renralia.app.modules.member.account.kyc.model

data class KycForcedValidationCheckState(
    val citizenshipCountry: Boolean = false,
    val occupation: Boolean = false,
    val concession: Boolean = false,
    val residentialAddress: Boolean = false
)
