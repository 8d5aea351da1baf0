/*
 * Follows the same pattern as the other residential-address object, but for ManualAddressFields
 * alone. invoke defines a padded column, aligned top and start, that holds those fields, then runs
 * it straight away with the given Composer and change flags. The fields receive a null address and
 * a null property, an empty unitAssemblyType, canUsePostcodeField set to false, and three
 * callbacks that do nothing.
 */
package au.com.renralia.app.modules.member.account.kyc.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import au.com.renralia.app.R

internal object ComposableSingletonsKycResidentialAddressViewKtClosure2 : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
        Column(
            modifier = Modifier.padding(dimensionResource(id = R.dimen.content_spacing)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            content = {
                ManualAddressFields(
                    residentialAddress = null,
                    residentialProperty = null,
                    unitAssemblyType = "",
                    canUsePostcodeField = false,
                    verifyAddressBlock = { _ -> 
                    },
                    searchStreetAddress = {
                    },
                    clearStreetAddress = {
                    },
                )
            }
        )
        }
        // This cast lets the block be called with the composer and changed arguments that invoke
        // receives.
        @Suppress("UNCHECKED_CAST")
        val block = content as Function2<Composer, Int, Unit>
        block.invoke(composer, changed)
    }
}
