/*
 * One limit entry holding a duration, a limit and a flag, each a string.
 */
package au.com.renralia.app.modules.member.wallet.model

import java.io.Serializable

data class LimitsSetItem(
    val duration: String,
    val limit: String,
    val optInFlag: String
) : Serializable
