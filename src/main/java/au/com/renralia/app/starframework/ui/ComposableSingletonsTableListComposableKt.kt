/*
 * Holds one stateless composable lambda that, within a LazyItemScope, emits FooterViewComposable
 * as a lazy list item.
 */
package au.com.renralia.app.starframework.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import au.com.renralia.app.starframework.ui.starLegalFooter.view.FooterViewComposable

public object ComposableSingletonsTableListComposableKt {
  internal val lambda_1: @Composable LazyItemScope.() -> Unit = {
      FooterViewComposable()
      }
}
