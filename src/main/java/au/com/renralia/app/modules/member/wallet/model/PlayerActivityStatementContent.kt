/*
 * Names a serializable list of activity statement items, so the whole list travels as one object.
 */
package au.com.renralia.app.modules.member.wallet.model

import androidx.compose.runtime.internal.StabilityInferred
import java.io.Serializable

@StabilityInferred(parameters = 1)
class PlayerActivityStatementContent : ArrayList<PlayerActivityStatementContentItem>(),
    Serializable
