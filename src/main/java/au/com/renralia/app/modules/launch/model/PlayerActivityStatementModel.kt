/*
 * Serializable holder of an integer timeout and a maximum progress value.
 */
package au.com.renralia.app.modules.launch.model

import java.io.Serializable

data class PlayerActivityStatementModel(
    var timeout: Int,
    var maxProgress: Int
) : Serializable
