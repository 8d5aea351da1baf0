package au.com.renralia.app.modules.common.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import au.com.renralia.app.R
import kotlin.jvm.functions.Function2

/**
 * Singleton lambdas are kept as fields so each is allocated once and reused across recompositions,
 * not recreated per call.
 */
object ComposableSingletonsStarDropDownMenuKt {
    /**
     * The cast is unchecked because the runtime factory returns its own lambda type, and a
     * mismatch would surface only when the lambda is invoked.
     */
    @Suppress("UNCHECKED_CAST")
    internal var lambda_1: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            1248318880,
            false,
            ComposableSingletonsStarDropDownMenuKtClosure
        ) as Function2<Composer, Int, Unit>

    internal var lambda_2: @Composable () -> Unit =
        @Composable {
            Column(
                modifier = Modifier.background(colorResource(R.color.grey_background)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Disabled with no options, so this exercises only the label and disabled styling;
                // selecting anything is not possible.
                StarDropDownMenu(
                    label = "Select from Dropdown (Disabled)",
                    isEnabled = false,
                    options = emptyList<String>(),
                    onSelection = { it: String -> Unit }
                )
                // The spacer pads below the menu so the preview background shows beneath it.
                Spacer(Modifier.padding(dimensionResource(R.dimen.content_spacing)))
            }
        }
}
