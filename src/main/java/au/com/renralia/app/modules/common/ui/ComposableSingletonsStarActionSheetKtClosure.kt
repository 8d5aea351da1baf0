package au.com.renralia.app.modules.common.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

internal object ComposableSingletonsStarActionSheetKtClosure : Function2<Composer, Int, Unit> {
  /**
   * Both composer parameters are ignored and nothing is emitted.
   */
  @Composable
  override fun invoke(composer: Composer, changed: Int) {
  }
}
