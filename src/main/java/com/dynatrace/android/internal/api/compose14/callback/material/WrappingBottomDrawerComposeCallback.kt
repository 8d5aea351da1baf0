/*
 * Wraps a Material bottom drawer's content lambda so that each time Compose invokes it, the
 * drawer's current state is converted and reported to InstrumentorComposeApi before the wrapped
 * content runs with the same scope, composer and changed flags.
 */
package com.dynatrace.android.internal.api.compose14.callback.material

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.material.BottomDrawerState
import androidx.compose.runtime.Composer

import com.dynatrace.android.internal.api.compose14.InstrumentorComposeApi
import com.dynatrace.android.internal.api.compose14.model.material.toComposeDrawerState

internal class WrappingBottomDrawerComposeCallback(
    private val drawerCallback: BoxWithConstraintsScope.(Composer, Int) -> Unit,
    private val drawerState: BottomDrawerState
) : BoxWithConstraintsScope.(Composer, Int) -> Unit {

    override fun invoke(box: BoxWithConstraintsScope, composer: Composer, changed: Int) {
        InstrumentorComposeApi.onBottomDrawerStateChange(drawerState.toComposeDrawerState())
        drawerCallback(box, composer, changed)
    }

}
