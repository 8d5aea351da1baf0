/*
 * Draws one carousel cell inside a clickable box. A tap sends the carousel type, paired with this
 * item's index, to the callable.
 */
package au.com.renralia.app.starframework.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import au.com.renralia.app.starframework.ui.model.CarrouselCellModel
import au.com.renralia.app.starframework.utils.Callable

internal class CarrouselListItemContent(
    private val callable: Callable<Pair<CarouselType, Int?>>,
    private val type: CarouselType,
    private val index: Int,
    private val model: CarrouselCellModel,
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        Box(
            modifier = Modifier
                .clickable(
                    onClick = { callable.call(type to index) },
                ),
        ) {
            CarouselCell(
                model = model,
            )
        }
    }
}
