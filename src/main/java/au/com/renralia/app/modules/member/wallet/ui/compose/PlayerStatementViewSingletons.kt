package au.com.renralia.app.modules.member.wallet.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import kotlin.Unit

internal object PlayerStatementViewSingletons {
    internal val lambda_1: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            1323857657,
            false,
            PlayerStatementViewLambda1
        ) as Function2<Composer, Int, Unit>

    internal val lambda_2: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            896403295,
            false,
            PlayerStatementViewLambda2
        ) as Function2<Composer, Int, Unit>

    internal val lambda_3: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            -468378309,
            false,
            PlayerStatementViewLambda3
        ) as Function2<Composer, Int, Unit>
}
