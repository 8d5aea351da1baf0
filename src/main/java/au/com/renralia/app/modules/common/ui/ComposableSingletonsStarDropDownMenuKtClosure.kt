/*
 * Renders one enabled dropdown sample on a grey background. A top-aligned column holds a
 * StarDropDownMenu with two month items and an empty trailing lambda, followed by a spacer. The
 * object itself implements the composable function type, so it can be passed anywhere a
 * @Composable () -> Unit is expected.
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

internal object ComposableSingletonsStarDropDownMenuKtClosure : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column(
            modifier = Modifier.background(colorResource(id = R.color.grey_background)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            content = {
                StarDropDownMenu(
                    title = "Select from Dropdown (Enabled)",
                    menuItems = listOf("Jan", "Feb")
                ) {
                }
                Spacer(modifier = Modifier.padding(dimensionResource(id = R.dimen.content_spacing)))
            }
        )
    }
}
