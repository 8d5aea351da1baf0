/*
 * Holds one shared composable lambda with an empty body, so calling it adds no UI.
 */
package au.com.renralia.app.modules.common.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableSingletonsLoadingOverlayKt {
  internal val `lambda-1` = composableLambdaInstance(-404514144, false, @Composable {
  }) as @Composable () -> Unit
}
