/*
 * Serializable holder of boolean flags keyed by string; the map starts empty and can be replaced.
 */
package au.com.renralia.app.modules.member.wallet.model

import java.io.Serializable
import java.util.HashMap

data class BooleanPrefs(var keyValue: HashMap<String, Boolean> = HashMap()) : Serializable
