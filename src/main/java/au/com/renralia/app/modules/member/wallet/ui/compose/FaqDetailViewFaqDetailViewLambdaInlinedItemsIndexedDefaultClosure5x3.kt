/*
 * Draws one row of a lazy FAQ list: the item at the given index goes to FAQItem, expanded only
 * when the shared selected state equals that index, so at most one row is open and a null value
 * leaves every row closed.
 */
package au.com.renralia.app.modules.member.wallet.ui.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.colorResource
import au.com.renralia.app.R
import au.com.renralia.app.modules.member.account.faqs.FaqSectionItem

@Suppress("ParameterName", "LocalVariableName", "RedundantVisibilityModifier")
class FaqDetailViewFaqDetailViewLambdaInlinedItemsIndexedDefaultClosure5x3(
    val items: List<FaqSectionItem>,
    val sections: List<FaqSectionItem>,
    val selected: MutableState<Int?>,
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    public override operator fun invoke(item: LazyItemScope, index: Int) {
        val section = items[index]

        val isExpanded = selected.value == index
        val title = section.title
        val body = section.text

        // Keyed on isExpanded and index, so the click handler is rebuilt whenever either changes.
        val onClick: () -> Unit = remember(isExpanded, index) {
            FaqDetailViewFaqDetailViewClosure1x2x1x1(isExpanded, index, selected)
        }

        FAQItem(
            title,
            body,
            isExpanded,
            onClick,
        )

        // With three sections, lastIndex is 2, so rows 0 and 1 get a divider and row 2 does not.
        if (index < sections.lastIndex) {
            HorizontalDivider(color = colorResource(R.color.separator_color))
        }
    }
}
