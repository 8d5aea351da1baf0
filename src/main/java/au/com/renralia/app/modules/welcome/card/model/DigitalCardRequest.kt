/*
 * Request body for the digital card call. Every field is nullable, so any subset of member,
 * balance, partner and tier details can be set.
 */
package au.com.renralia.app.modules.welcome.card.model

import java.io.Serializable

data class DigitalCardRequest(
    val salutation: String?,
    val cardId: String?,
    val casinoDollars: String?,
    val compBalance: String?,
    val name: String?,
    val partnerId: String?,
    val partnerTier: String?,
    val pointBalance: String?,
    val primaryPartner: Boolean?,
    val program: String?,
    val property: String?,
    val tier: String?,
) : Serializable
