/*
 * Groups an optional address, an optional address search result and a country of residence into
 * one serializable value.
 */
package au.com.renralia.app.modules.member.account.kyc.model

import au.com.renralia.app.modules.member.account.address.model.AddressSearchResultItem
import java.io.Serializable

/**
 * Both address fields default to null, so either may be absent.
 */
data class ResidentialAddressData(
    val primaryAddress: PrimaryAddress? = null,
    val addressSearchResultItem: AddressSearchResultItem? = null,
    val countryOfResident: String = ""
) : Serializable
