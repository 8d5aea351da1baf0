/*
 * Serializable pair of mutable minimum and maximum integer limits.
 */
package au.com.renralia.app.modules.launch.model

import java.io.Serializable

data class PlayGameLimitsModel(
    var minimum: Int,
    var maximum: Int
) : Serializable
