/*
 * Provides two fixed composable lambdas for a bottom sheet. One draws the drag handle, and the
 * other draws an empty box sized by the draw-down dimension resources.
 */
package au.com.renralia.app.modules.common.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import au.com.renralia.app.R

internal object ComposableSingletonsStarBottomSheetKt {
    internal val lambda_1: @Composable () -> Unit = {
        // Draws the sheet's drag handle.
        StarDragHandle()
    }

    /**
     * The Box has no content, so it only takes up the resource-defined width and height.
     */
    internal val lambda_2: @Composable () -> Unit = {
        Box(
            modifier = Modifier.size(
                width = dimensionResource(id = R.dimen.card_bottom_dialog_draw_down_width),
                height = dimensionResource(id = R.dimen.card_bottom_dialog_draw_down_height)
            )
        )
    }
}
