package au.com.renralia.app.modules.member.account.detail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import au.com.renralia.app.starframework.ui.starLegalFooter.view.FooterViewComposable

// Footer item shown at the end of the account detail list
internal val accountDetailFooterItem: @Composable LazyItemScope.() -> Unit = {
    FooterViewComposable()
}
