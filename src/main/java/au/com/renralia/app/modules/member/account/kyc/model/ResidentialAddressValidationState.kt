/*
 * Holds three flags for country, address search and manual address, each false by default.
 */
package au.com.renralia.app.modules.member.account.kyc.model

data class ResidentialAddressValidationState(
    val country: Boolean = false,
    val addressSearch: Boolean = false,
    val manualAddress: Boolean = false
)
