/*
 * Holds one flag per occupation field, all false until replaced through copy().
 */
package au.com.renralia.app.modules.member.account.kyc.model

data class OccupationValidationState(
    val occupationType: Boolean = false,
    val occupationCategory: Boolean = false,
    val occupation: Boolean = false
)
