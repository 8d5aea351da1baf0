package au.com.renralia.app.modules.member.account.address.model

import au.com.renralia.app.modules.member.customer.model.ChannelPreference
import java.io.Serializable

/**
 * Update Information, address
 */
data class AccountAddressUpdateRequest(
    val addressesList: List<AccountAddressUpdate>,
    val channelPreference: ChannelPreference
) : Serializable
