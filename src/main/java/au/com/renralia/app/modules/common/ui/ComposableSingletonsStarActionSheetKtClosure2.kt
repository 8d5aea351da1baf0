/*
 * A singleton composable that shows a star action sheet with three entries. Each entry has the
 * same sydney string as its label and a callback that does nothing.
 */
package au.com.renralia.app.modules.common.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberStandardBottomSheetState
import androidx.compose.runtime.Composable
import au.com.renralia.app.R
import au.com.renralia.app.starframework.utils.Callable

internal object ComposableSingletonsStarActionSheetKtClosure2 : @Composable () -> Unit {
  @OptIn(ExperimentalMaterial3Api::class)
  @Composable
  override fun invoke() {
    // The sheet state starts expanded, and skipHiddenState is false, so the sheet can still move
    // to hidden. Closing it also runs an empty callback.
    StarActionSheet(items = arrayListOf(Pair(R.string.sydney, Callable<Unit> {
    }), Pair(R.string.sydney, Callable<Unit> {
    }), Pair(R.string.sydney, Callable<Unit> {
    })), onClose = Callable {}, state = rememberStandardBottomSheetState(initialValue = SheetValue.Expanded, skipHiddenState = false))
  }
}
