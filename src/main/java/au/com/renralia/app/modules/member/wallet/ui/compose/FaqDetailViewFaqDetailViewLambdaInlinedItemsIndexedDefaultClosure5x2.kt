package au.com.renralia.app.modules.member.wallet.ui.compose

import au.com.renralia.app.modules.member.account.faqs.FaqSectionItem

@Suppress("ParameterName", "LocalVariableName", "RedundantVisibilityModifier")
class FaqDetailViewFaqDetailViewLambdaInlinedItemsIndexedDefaultClosure5x2(
    val items: List<FaqSectionItem>,
) : (Int) -> Any? {
    // Default content type: the item is looked up but no type is given
    override fun invoke(index: Int): Any? {
        // The lookup still throws IndexOutOfBoundsException for an index outside items, even
        // though the result is discarded.
        items[index]
        return null
    }
}
