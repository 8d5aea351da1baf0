/*
 * Holds two Compose content lambdas as fields of a singleton object, so each is built once and the
 * same instance is returned on every access. The first shows KycErrorState with the
 * kyc_form_select_option string. The second lays out CenterLinkConcessionView in a column aligned
 * top and start, passing it a new KycActivity, mockCustomerProfile, mockContentApi and an
 * onFieldUpdated callback that ignores both its arguments.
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
import androidx.compose.ui.res.stringResource
import au.com.renralia.app.R

object ComposableSingletonsKycCenterLinkConcessionViewKt {

    internal val lambda1: (Composer, Int) -> Unit = composableLambdaInstance(380899695, false) @Composable { _: Composer, _: Int ->
        KycErrorState(stringResource(id = R.string.kyc_form_select_option))
    } as (Composer, Int) -> Unit

    /**
     * The padding comes from the content_spacing dimension resource, so the gap follows the app's
     * dimens values and not a fixed number written here.
     */
    internal val lambda2: (Composer, Int) -> Unit = composableLambdaInstance(-1136085400, false) @Composable { _: Composer, _: Int ->
        Column(
            modifier = Modifier.padding(dimensionResource(id = R.dimen.content_spacing)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            content = {
                CenterLinkConcessionView(
                    kycActivity = KycActivity(),
                    userProfile = mockCustomerProfile,
                    contentAPI = mockContentApi,
                    onFieldUpdated = { _, _ ->
                    },
                )
            }
        )
    } as (Composer, Int) -> Unit
}
