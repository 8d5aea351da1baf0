/*
 * Holds one shared composable lambda for a lazy list item that draws nothing. It is built once
 * when the object is first loaded and reused afterwards, so every caller gets the same instance.
 */
package au.com.renralia.app.modules.member.account.landing.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object AccountSettingsListSingletons {
    /**
     * The built lambda is cast back to its plain three-argument function type, which cannot be
     * checked at runtime because of type erasure.
     */
    @Suppress("UNCHECKED_CAST")
    internal val lambda_1: Function3<LazyItemScope, Composer, Int, Unit> = composableLambdaInstance(
        1994098444,
        false,
        object : Function3<LazyItemScope, Composer, Int, Unit> {
            override operator fun invoke(
                scope: LazyItemScope,
                it: Composer,
                changed: Int,
            ) {
                // Nothing to draw; skip the group when inputs are unchanged and skipping is allowed.
                if (changed and 0x51 == 16 && it.skipping) {
                    it.skipToGroupEnd()
                }
            }
        },
    ) as Function3<LazyItemScope, Composer, Int, Unit>
}
