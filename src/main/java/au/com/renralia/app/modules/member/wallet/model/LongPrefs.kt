/*
 * Wraps a mutable String-to-Long HashMap, empty by default, in a Serializable holder.
 */
package au.com.renralia.app.modules.member.wallet.model

import java.io.Serializable
import java.util.HashMap

data class LongPrefs(
    var keyValue: HashMap<String, Long> = HashMap()
) : Serializable
