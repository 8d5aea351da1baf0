/*
 * Holds two shared composable lambdas, each set to an existing closure object rather than a new
 * lambda.
 */
package au.com.renralia.app.modules.common.ui

import androidx.compose.runtime.Composable

internal object ComposableSingletonsStarActionSheetKt {
    internal val lambda_1: @Composable () -> Unit = ComposableSingletonsStarActionSheetKtClosure

    internal val lambda_2: @Composable () -> Unit = ComposableSingletonsStarActionSheetKtClosure2
}
