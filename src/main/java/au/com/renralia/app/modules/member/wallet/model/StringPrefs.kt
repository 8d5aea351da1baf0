/*
 * Wraps a string-to-string map that starts empty; keyValue is a var, so the map can be filled or
 * replaced.
 */
package au.com.renralia.app.modules.member.wallet.model

import androidx.compose.runtime.internal.StabilityInferred
import java.io.Serializable
import java.util.HashMap

@StabilityInferred(parameters = 0)
data class StringPrefs(
    var keyValue: HashMap<String, String> = HashMap<String, String>()
) : Serializable
