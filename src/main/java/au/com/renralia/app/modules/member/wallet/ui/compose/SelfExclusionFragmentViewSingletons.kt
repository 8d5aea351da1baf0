/*
 * Holds the self-exclusion composable lambda as a field of one object.
 */
package au.com.renralia.app.modules.member.wallet.ui.compose

import androidx.compose.runtime.Composable

internal object SelfExclusionFragmentViewSingletons {
    internal val lambda_1: @Composable () -> Unit = SelfExclusionFragmentViewLambda1
}
