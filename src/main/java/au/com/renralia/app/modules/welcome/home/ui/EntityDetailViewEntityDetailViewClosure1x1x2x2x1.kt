/*
 * Lazy list item that shows an image pager at the detail heading height, skipped when the first
 * image string is blank. The images list must hold at least one entry, since first() throws on an
 * empty list.
 */
package au.com.renralia.app.modules.welcome.home.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import au.com.renralia.app.R
import au.com.renralia.app.modules.common.ui.ImagePagerView

internal class EntityDetailViewEntityDetailViewClosure1x1x2x2x1(
    private val images: List<String>
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        // The pager is only shown when the first image entry is present
        if (images.first().isNotBlank()) {
            // The whole list is handed to the pager, so later blank entries are not filtered out
            // here.
            ImagePagerView(
                images,
                R.dimen.detail_entity_heading_height,
                true,
            )
        }
    }
}
