/*
 * Holds two composable lambdas as mutable internal properties of a singleton object, so either can
 * be used wherever a no-argument composable is expected. The second lambda shows a
 * StarDropDownMenu in its disabled state, with no items and a no-op selection handler, inside a
 * column on a grey background, followed by a spacer.
 */
package au.com.renralia.app.modules.common.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import au.com.renralia.app.R

object ComposableSingletonsStarDropDownMenuKt {
    /**
     * The enabled dropdown preview.
     */
    internal var lambda_1: @Composable () -> Unit = ComposableSingletonsStarDropDownMenuKtClosure

    internal var lambda_2: @Composable () -> Unit =
        @Composable {
            Column(
                modifier = Modifier.background(colorResource(R.color.grey_background)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The selection handler ignores its String argument and returns Unit, so a
                // selection changes no state here.
                StarDropDownMenu(
                    title = "Select from Dropdown (Disabled)",
                    enabled = false,
                    menuItems = emptyList<String>(),
                    onValueSelected = { it: String -> Unit }
                )
                // Padding the Spacer by the content_spacing dimension leaves a gap below the menu.
                Spacer(Modifier.padding(dimensionResource(R.dimen.content_spacing)))
            }
        }
}
