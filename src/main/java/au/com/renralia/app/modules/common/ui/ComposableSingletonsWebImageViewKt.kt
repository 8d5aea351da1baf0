/*
 * Builds one composable lambda that stacks an ImagePagerView above two full-width gradient boxes
 * with a divider between them. The pager gets three literal strings, the
 * detail_entity_heading_height resource id and true. Both boxes resolve that same id with
 * dimensionResource, so they share one height. The boxes differ only in the argument to
 * imageGradientOverlay, so the default form appears beside the form called with true.
 */
package au.com.renralia.app.modules.common.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import au.com.renralia.app.R

object ComposableSingletonsWebImageViewKt {
    internal var lambda_1: @Composable () -> Unit = {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            ImagePagerView(
                arrayListOf("image 1", "image 2", "image 3"),
                R.dimen.detail_entity_heading_height,
                true
            )
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(dimensionResource(R.dimen.detail_entity_heading_height))
                    .background(imageGradientOverlay())
            )
            // The divider keeps the two gradient boxes visually apart.
            HorizontalDivider()
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(dimensionResource(R.dimen.detail_entity_heading_height))
                    .background(imageGradientOverlay(true))
            )
        }
    }
}
