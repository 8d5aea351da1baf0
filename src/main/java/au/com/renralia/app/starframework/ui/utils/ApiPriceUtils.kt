/*
 * Chooses between a free label and a min-to-max price string for entity detail screens, filling
 * string resources via Util.getString.
 */
package au.com.renralia.app.starframework.ui.utils

import androidx.compose.runtime.internal.StabilityInferred
import au.com.renralia.app.R
import au.com.renralia.app.starframework.extensions.asCurrencyString
import au.com.renralia.app.starframework.utils.Util

@StabilityInferred(parameters = 1)
object ApiPriceUtils {

    // Free only when both prices parse to zero
    fun buildEntityDetailPriceFormat(minPrice: String?, maxPrice: String?): String {
        // A null or non-numeric price counts as not free, and a null one is shown as 0. Example:
        // "0" and "25" give the range string.
        return if (minPrice?.toDoubleOrNull() != 0.0 || maxPrice?.toDoubleOrNull() != 0.0) {
            Util.getString(
                R.string.detail_page_price_section,
                minPrice?.asCurrencyString() ?: "0",
                maxPrice?.asCurrencyString() ?: "0"
            )
        } else {
            Util.getString(R.string.detail_page_price_free)
        }
    }

}
