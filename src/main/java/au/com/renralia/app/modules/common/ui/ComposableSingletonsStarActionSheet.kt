package au.com.renralia.app.modules.common.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Holds the two composable lambdas for the action sheet as singletons, so each is built once and
 * not re-created on every recomposition.
 */
internal object `ComposableSingletons$StarActionSheetKt` {
    internal var lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(
        1220226941,
        false,
        ComposableSingletonsStarActionSheetKtClosure
    ) as Function2<Composer, Int, Unit>

    internal var lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(
        1749782525,
        false,
        ComposableSingletonsStarActionSheetKtClosure2
    ) as Function2<Composer, Int, Unit>
}
