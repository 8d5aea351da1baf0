/*
 * Converts an implementing model into an EntityDetailModel titled by a string resource.
 */
package au.com.renralia.app.starframework.ui.model

import androidx.annotation.StringRes

interface DetailModelable {

    fun toEntityDetailModel(
        @StringRes title: Int
    ): EntityDetailModel
}
