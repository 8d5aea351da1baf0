/*
 * Mutable, serializable row model pairing a title with an optional detail and a display type,
 * defaulting to title-info.
 */
package au.com.renralia.app.modules.member.account.detail.model

import androidx.compose.runtime.internal.StabilityInferred
import java.io.Serializable

@StabilityInferred(parameters = 0)
data class AccountDetailItem (
    var data: DetailItem? = null,
    var title: String = "",
    var type: DetailItemTypes = DetailItemTypes.TITLE_INFO
) : Serializable
