/*
 * Pairs the phone entries to change with the customer's channel preference in one serializable
 * update request.
 */
package au.com.renralia.app.modules.member.account.phone

import au.com.renralia.app.modules.member.customer.model.ChannelPreference
import java.io.Serializable

data class AccountPhoneUpdateRequest(val phonesList: List<AccountPhoneUpdate>, val channelPreference: ChannelPreference): Serializable
