/*
 * Takes a caller's modifier and returns it stretched to fill the maximum available width for
 * carousel cells.
 */
package au.com.renralia.app.starframework.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object CarouselCellModifier {

    @Composable
    operator fun invoke(addIf: Modifier): Modifier =
        addIf
            .fillMaxWidth()
}
