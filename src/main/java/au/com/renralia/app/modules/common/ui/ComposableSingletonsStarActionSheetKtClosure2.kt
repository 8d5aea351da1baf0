package au.com.renralia.app.modules.common.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberStandardBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import au.com.renralia.app.R
import au.com.renralia.app.starframework.utils.Callable

internal object ComposableSingletonsStarActionSheetKtClosure2 : Function2<Composer, Int, Unit> {
  @OptIn(ExperimentalMaterial3Api::class)
  @Composable
  override fun invoke(composer: Composer, changed: Int) {
    // The three extra actions share the same label and do nothing. Dismissing is also a no-op.
    StarActionSheet(additionalActionButtonsLabels = arrayListOf(Pair(R.string.sydney, Callable<Unit> {
    }), Pair(R.string.sydney, Callable<Unit> {
    }), Pair(R.string.sydney, Callable<Unit> {
    })), dismissCallback = {}, scaffoldState = rememberStandardBottomSheetState(initialValue = SheetValue.Expanded, skipHiddenState = false))
  }
}
