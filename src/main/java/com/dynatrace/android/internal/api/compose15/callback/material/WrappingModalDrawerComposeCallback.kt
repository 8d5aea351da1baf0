/*
 * Wraps a Material drawer's content lambda so that each invocation first reports the converted
 * DrawerState to InstrumentorComposeApi, then composes the original content with the same scope,
 * composer and change flags.
 */
package com.dynatrace.android.internal.api.compose15.callback.material

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.material.DrawerState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composer
import com.dynatrace.android.internal.api.compose15.InstrumentorComposeApi
import com.dynatrace.android.internal.api.compose15.model.material.toComposeDrawerState

/**
 * Tracks drawer composables
 */
@ExperimentalMaterialApi
internal class WrappingModalDrawerComposeCallback(
    private val drawerCallback: BoxWithConstraintsScope.(Composer, Int) -> Unit,
    private val drawerState: DrawerState,
) : BoxWithConstraintsScope.(Composer, Int) -> Unit {

    override fun invoke(box: BoxWithConstraintsScope, composer: Composer, changed: Int) {
        drawerState.toComposeDrawerState()?.let { s ->
            InstrumentorComposeApi.onDrawerStateChange(s)
        }
        // Arguments are forwarded untouched, so the composer and the changed bitmask stay
        // consistent with the caller's composition.
        drawerCallback.invoke(box, composer, changed)
    }
}
