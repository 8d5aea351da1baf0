/*
 * Bundles tier data with a page position and theme as one Parcelable; Parcelize writes the
 * Serializable TierProperties field through Java serialization.
 */
package au.com.renralia.app.modules.member.dashboard.model

import android.os.Parcelable
import au.com.renralia.app.modules.launch.model.StarTheme
import kotlinx.parcelize.Parcelize

@Parcelize
data class TierPropertiesValue(

    var tierProperties: TierProperties? = null,
    var pagePosition: Int? = null,
    var theme: StarTheme? = null
) : Parcelable
