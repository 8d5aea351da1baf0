/*
 * A Serializable request carrying a whole number of days for a break.
 */
package au.com.renralia.app.modules.member.wallet.model

import java.io.Serializable

data class WalletTakeABreakRequest (
    val days: Int
) : Serializable
