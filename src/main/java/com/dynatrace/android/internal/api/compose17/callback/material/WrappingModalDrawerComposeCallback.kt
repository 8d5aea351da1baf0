/*
 * Wraps a composable lambda taking a BoxWithConstraintsScope, Composer and Int. Each time it runs,
 * it first reports the converted DrawerState to InstrumentorComposeApi, then calls the wrapped
 * lambda with the same arguments.
 */
package com.dynatrace.android.internal.api.compose17.callback.material

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.material.DrawerState
import androidx.compose.runtime.Composer
import com.dynatrace.android.internal.api.compose17.InstrumentorComposeApi
import com.dynatrace.android.internal.api.compose17.model.material.toComposeDrawerState

internal class WrappingModalDrawerComposeCallback(
    private val drawerCallback: (BoxWithConstraintsScope, Composer, Int) ->
    Unit,
    private val drawerState: DrawerState
) : (BoxWithConstraintsScope, Composer, Int) -> Unit {

    override fun invoke(
        box: BoxWithConstraintsScope,
        composer: Composer,
        effects: Int
    ) {
        // A null conversion skips the report, but the wrapped lambda below still runs.
        drawerState.toComposeDrawerState()?.let {
            InstrumentorComposeApi.onDrawerStateChange(it)
        }

        return drawerCallback(box, composer, effects)
    }
}
