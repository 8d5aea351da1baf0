/*
 * Keeps three composable lambdas as fields of one object, so each is built once and then reused.
 * Two of them wrap closures through composableLambdaInstance. The third lays out
 * ManualAddressFields with blank inputs and callbacks that do nothing.
 */
package au.com.renralia.app.modules.member.account.kyc.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource

import au.com.renralia.app.R

/**
 * Silences the unchecked-cast warnings from casting the composableLambdaInstance results to plain
 * composable function types.
 */
@Suppress("UNCHECKED_CAST")
object ComposableSingletonsKycResidentialAddressView {
    /**
     * Here the tracking flag is false and the closure is passed as given. The integer is the key
     * that composableLambdaInstance stores with it.
     */
    internal val lambda_1: @Composable () -> Unit = composableLambdaInstance(
        -1574909414, false, ComposableSingletonsKycResidentialAddressViewKtClosure) as @Composable () -> Unit

    internal val lambda_2: @Composable () -> Unit = composableLambdaInstance(
        1799985652, false, ComposableSingletonsKycResidentialAddressViewKtClosure2) as @Composable () -> Unit

    internal val lambda_3: @Composable () -> Unit = {
        Column(
            modifier = Modifier.padding(dimensionResource(id = R.dimen.content_spacing)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The apt/unit value and the title are null, the street is empty and the fields are
            // enabled. Because every callback ignores its input, typing changes nothing held here.
            ManualAddressFields(
                aptUnitText = null,
                informationTitleId = null,
                streetText = "",
                enabled = true,
                onPostalChanged = { },
                onAptUnitChanged = { },
                onStreetChanged = { })
        }
    }
}
