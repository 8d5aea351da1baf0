/*
 * A stateless singleton with an empty body that matches the no-argument composable function type,
 * so it can fill an empty content slot.
 */
package au.com.renralia.app.modules.common.ui

import androidx.compose.runtime.Composable

internal object ComposableSingletonsStarActionSheetKtClosure : @Composable () -> Unit {
  /**
   * Nothing is emitted.
   */
  @Composable
  override fun invoke() {
  }
}
