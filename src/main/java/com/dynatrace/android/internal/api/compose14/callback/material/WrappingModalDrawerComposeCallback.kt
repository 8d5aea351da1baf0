/*
 * Wraps a Material modal drawer's content lambda: on each invocation it reports the drawer's
 * converted state to InstrumentorComposeApi, then runs the wrapped content with unchanged
 * arguments.
 */
package com.dynatrace.android.internal.api.compose14.callback.material

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.material.DrawerState
import androidx.compose.runtime.Composer

import com.dynatrace.android.internal.api.compose14.InstrumentorComposeApi
import com.dynatrace.android.internal.api.compose14.model.material.toComposeDrawerState

internal class WrappingModalDrawerComposeCallback(
    private val drawerCallback: BoxWithConstraintsScope.(Composer, Int) -> Unit,
    private val drawerState: DrawerState
) : BoxWithConstraintsScope.(Composer, Int) -> Unit {

    override fun invoke(box: BoxWithConstraintsScope, composer: Composer, changed: Int) {
        // The conversion can yield null; then nothing is reported, but the content still renders.
        drawerState.toComposeDrawerState()?.let {
            InstrumentorComposeApi.onModalDrawerStateChange(it)
        }
        drawerCallback(box, composer, changed)
    }

}
