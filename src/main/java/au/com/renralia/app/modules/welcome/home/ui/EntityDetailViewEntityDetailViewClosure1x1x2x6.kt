/*
 * Lazy list item that stacks up to six arrow-toggle sections from the model's optional info
 * blocks, with separator dividers between them. Each section takes its icon, title and starting
 * visibility from its content type. EntityDetailItem fills the section with the activity, key and
 * legend title.
 */
package au.com.renralia.app.modules.welcome.home.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource

import au.com.renralia.app.R
import au.com.renralia.app.modules.common.ui.ToggleSectionArrow
import au.com.renralia.app.starframework.ui.model.EntityDetailModel

internal class EntityDetailViewEntityDetailViewClosure1x1x2x6(
    private val model: EntityDetailModel,
    private val activity: EntityDetailActivity,
    private val key: String
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        // listOfNotNull drops absent blocks but keeps this order. When all six are null the list
        // is empty and nothing is drawn, not even a divider.
        val availableItems = listOfNotNull(
            model.benefits,
            model.datesAddInfo,
            model.hoursAddInfo,
            model.priceAddInfo,
            model.locationAddInfo,
            model.termsAddInfo
        )
        // Example: with only benefits and termsAddInfo set, this draws divider, benefits, divider,
        // terms, divider.
        availableItems.forEachIndexed { i, item ->
            // Only the first section gets a divider above it
            if (i == 0) {
                HorizontalDivider(
                    color = colorResource(R.color.separator_color),
                )
            }

            // Whether a section starts open depends on the heading, the entity type and this
            // block's content type together.
            ToggleSectionArrow(
                item.contentType.imageId,
                item.contentType.titleId,
                sectionVisibilityDefaults(model.heading, model.entityType, item.contentType),
            ) {
                // A null legend title is passed on as an empty string.
                EntityDetailItem(
                    item,
                    activity,
                    key,
                    model.legend.title ?: "",
                )
            }
            // The closing divider follows every section, so with the leading one each section sits
            // between two separators.
            HorizontalDivider(
                color = colorResource(R.color.separator_color),
            )
        }
    }
}
