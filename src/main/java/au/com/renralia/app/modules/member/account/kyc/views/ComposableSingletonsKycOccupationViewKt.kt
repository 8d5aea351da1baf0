/*
 * Keeps one Compose content lambda as a field of a singleton object, so it is built once and
 * reused on every access. The lambda places OccupationView in a column padded by the
 * content_spacing dimension and aligned top and start.
 */
package au.com.renralia.app.modules.member.account.kyc.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import au.com.renralia.app.R

object ComposableSingletonsKycOccupationViewKt {

    /**
     * OccupationView gets a new KycActivity, a null kycOccupationState, isEnabled set to false,
     * and empty occupation, nature-of-business and source-of-fund lists, so no option data reaches
     * it. Both of its callbacks discard their input.
     */
    internal val lambda1: (Composer, Int) -> Unit = composableLambdaInstance(-1195869474, false) @Composable { _: Composer, _: Int ->
        Column(
            modifier = Modifier.padding(dimensionResource(id = R.dimen.content_spacing)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            content = {
                OccupationView(
                    kycActivity = KycActivity(),
                    kycOccupationState = null,
                    isEnabled = false,
                    occupationList = listOf(),
                    natureOfBusinessList = listOf(),
                    sourceOfFundList = listOf(),
                    onOccupationSelectionChanged = { _ ->
                    },
                    onBusinessNamePrefocus = {
                    },
                )
            }
        )
    } as (Composer, Int) -> Unit
}
