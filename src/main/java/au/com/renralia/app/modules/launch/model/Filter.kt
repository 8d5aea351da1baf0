/*
 * Pairs a property name with a list of tier strings; Feature holds a list of these.
 */
package au.com.renralia.app.modules.launch.model

import java.io.Serializable

data class Filter(
    val property : String,
    val tiers : List<String>
): Serializable
