/*
 * Exposes three player-statement composable lambdas as fields of one object, each pointing at an
 * existing top-level value rather than defining a new one.
 */
package au.com.renralia.app.modules.member.wallet.ui.compose

import androidx.compose.runtime.Composable

internal object PlayerStatementViewSingletons {
    internal val lambda_1: @Composable () -> Unit = PlayerStatementViewComposable1

    internal val lambda_2: @Composable () -> Unit = PlayerStatementViewLambda2

    internal val lambda_3: @Composable () -> Unit = PlayerStatementViewLambda3
}
