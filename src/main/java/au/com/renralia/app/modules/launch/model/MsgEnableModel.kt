/*
 * Serializable enable rule: an optional property name plus optional tiers.
 */
package au.com.renralia.app.modules.launch.model

import java.io.Serializable

data class MsgEnableModel(
    val property: String?,
    val tiers: List<String>?
) : Serializable
