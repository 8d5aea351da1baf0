/*
 * Holds one pass/fail flag per manual address field, all false by default, changed through copy().
 */
package au.com.renralia.app.modules.member.account.kyc.model

data class ManualAddressValidationState(
    val addressLine1: Boolean = false,
    val addressLine2: Boolean = false,
    val suburb: Boolean = false,
    val state: Boolean = false,
    val postCode: Boolean = false
)
