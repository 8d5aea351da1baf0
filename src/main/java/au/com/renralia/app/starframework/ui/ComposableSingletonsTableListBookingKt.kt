/*
 * Holds three composable lambdas: a lazy list item that draws the legal footer, a drag handle, and
 * a benefits bottom sheet that opens already expanded.
 */
package au.com.renralia.app.starframework.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberStandardBottomSheetState
import androidx.compose.runtime.Composable

import au.com.renralia.app.modules.common.ui.StarDragHandle
import au.com.renralia.app.starframework.ui.starLegalFooter.view.FooterViewComposable

public object ComposableSingletonsTableListBookingKt {
  internal val lambda_1: @Composable LazyItemScope.() -> Unit = {
      FooterViewComposable()
      }

  internal val lambda_2: @Composable () -> Unit = {
      StarDragHandle()
      }

  /**
   * The opt-in is needed because rememberStandardBottomSheetState is experimental Material 3 API.
   */
  @OptIn(ExperimentalMaterial3Api::class)
  internal val lambda_3: @Composable () -> Unit = {
      StarBottomSheetBenefits(
      activity = null,
      model = benefit,
      state = rememberStandardBottomSheetState(
      initialValue = SheetValue.Expanded,
      skipHiddenState = false
      ),
      onClose = { }
      )
      }
}
