package au.com.renralia.app.modules.member.wallet.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import kotlin.Unit

internal object SelfExclusionFragmentViewSingletons {
    internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(
        1273244983, // unique id
        false,
        SelfExclusionFragmentViewLambda1
    ) as Function2<Composer, Int, Unit>
}
