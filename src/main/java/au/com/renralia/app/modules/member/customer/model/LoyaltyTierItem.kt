/*
 * Holds one loyalty tier record for Java serialization only, since unlike its sibling items it is
 * not Parcelable.
 */
package au.com.renralia.app.modules.member.customer.model

import java.io.Serializable
import java.util.Date

/**
 * Every parameter has a default, so it can be built with no arguments; its Date fields default to
 * construction time.
 */
data class LoyaltyTierItem(
    val reviewDateTime: Date = Date(),
    val description: String = "",
    val issueDateTime: String = "",
    val type: String = "",
    val pointBalanceDateTime: Date? = Date(),
    val expiryDateTime: Date? = Date(),
    val pointBalance: Date? = Date(),
    val status: String = ""
) : Serializable
