/*
 * Bundles the address, phone and email update lists with one channel preference into a single
 * request value, which the data class compares by value and copies, and which Serializable lets
 * pass through java.io serialization.
 */
package au.com.renralia.app.modules.member.account.marketcommunication

import androidx.compose.runtime.internal.StabilityInferred
import au.com.renralia.app.modules.member.account.address.model.AccountAddressUpdate
import au.com.renralia.app.modules.member.account.email.AccountEmailUpdate
import au.com.renralia.app.modules.member.account.phone.AccountPhoneUpdate
import au.com.renralia.app.modules.member.customer.model.ChannelPreference
import java.io.Serializable

@StabilityInferred(parameters = 0)
data class AccountMarketCommPreferencesUpdateRequest(
    val addressesList: List<AccountAddressUpdate>,
    val phonesList: List<AccountPhoneUpdate>,
    val emailsList: List<AccountEmailUpdate>,
    val channelPreference: ChannelPreference,
) : Serializable
