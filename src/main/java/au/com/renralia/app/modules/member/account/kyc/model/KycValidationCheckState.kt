/*
 * Tracks which of five KYC checks pass. Its fields are var, so each can be changed in place.
 */
package au.com.renralia.app.modules.member.account.kyc.model

data class KycValidationCheckState(
    var citizenshipCountry: Boolean = false,
    var occupation: Boolean = false,
    var concession: Boolean = false,
    var residentialAddress: Boolean = false,
    var consent: Boolean = false
) {
    /**
     * Returns true only when all five flags are true, so a new instance, all false, never
     * qualifies.
     */
    fun isValidForSubmission(): Boolean {
        return citizenshipCountry
                && occupation
                && concession
                && residentialAddress
                && consent
    }
}
