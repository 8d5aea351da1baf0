/*
 * Holds one reusable composable lambda for a lazy list item that draws the legal footer.
 */
package au.com.renralia.app.modules.member.offers.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import au.com.renralia.app.starframework.ui.starLegalFooter.view.FooterViewComposable

object ComposableSingletonsMemberOffersList {
    internal val `lambda-1`: @Composable LazyItemScope.() -> Unit = {
        FooterViewComposable()
    }
}
