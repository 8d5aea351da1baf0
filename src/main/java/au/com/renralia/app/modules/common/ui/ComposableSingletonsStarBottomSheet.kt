package au.com.renralia.app.modules.common.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import au.com.renralia.app.R

internal object `ComposableSingletons$StarBottomSheetKt` {
    /**
     * The integer key identifies this lambda to the runtime; false marks it as not tracked for
     * state reads.
     */
    internal var lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(1024947331, false, { it: Composer, key1: Int ->
        if (!(key1 and 11 == 2 && it.skipping)) {
            // Draws the sheet's drag handle; no parameters, so only the skip check decides whether
            // it re-runs.
            StarDragHandle()
        } else {
            it.skipToGroupEnd()
        }
    }) as Function2<Composer, Int, Unit>

    /**
     * Empty box sized from dimension resources, used as a handle-sized placeholder.
     */
    internal var lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(-1709276677, false, { it: Composer, key1: Int ->
        if (!(key1 and 11 == 2 && it.skipping)) {
            Box(
                modifier = Modifier.size(
                    width = dimensionResource(id = R.dimen.card_bottom_dialog_draw_down_width),
                    height = dimensionResource(id = R.dimen.card_bottom_dialog_draw_down_height)
                )
            )
        } else {
            it.skipToGroupEnd()
        }
    }) as Function2<Composer, Int, Unit>
}
