package au.com.renralia.app.modules.common.ui

import androidx.compose.runtime.Composable

/**
 * Composable lambda that only draws a StarDragHandle and takes no arguments.
 */
internal val ComposableSingletonsWelcomeBottomSheetKtClosure: @Composable () -> Unit = {
    StarDragHandle()
}
