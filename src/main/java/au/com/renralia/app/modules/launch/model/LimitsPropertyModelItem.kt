/*
 * Serializable pairing of a property name with an optional tiers list.
 */
package au.com.renralia.app.modules.launch.model

import java.io.Serializable

data class LimitsPropertyModelItem(
    var property: String,
    var tiers: List<String>?
) : Serializable
