/*
 * Holds one LazyItemScope composable lambda that only draws FooterViewComposable, so it can be
 * emitted as an item inside a lazy list.
 */
package au.com.renralia.app.modules.member.jackpots.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import au.com.renralia.app.starframework.ui.starLegalFooter.view.FooterViewComposable

internal object ComposableSingletonsJackpotListViewKt {
  internal val lambda1: @Composable LazyItemScope.() -> Unit = {
    FooterViewComposable()
  }
}
