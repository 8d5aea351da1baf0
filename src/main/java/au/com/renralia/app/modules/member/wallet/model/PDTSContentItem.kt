/*
 * One content entry of four required strings; being Serializable, it can travel as one object.
 */
package au.com.renralia.app.modules.member.wallet.model

import androidx.compose.runtime.internal.StabilityInferred
import java.io.Serializable

@StabilityInferred(parameters = 1)
data class PDTSContentItem(
    val code: String,
    val description: String,
    val image: String,
    val title: String
) : Serializable
