/*
 * Serializable holder for play limits, enabled property items and member strings; the lists
 * default to empty.
 */
package au.com.renralia.app.modules.launch.model

import java.io.Serializable

data class TransferLimitsModel (
    var play: PlayGameLimitsModel,
    var enable: List<LimitsPropertyModelItem> = emptyList(),
    var members: List<String> = emptyList()
): Serializable
