/*
 * Wraps the content lambda of a Material BottomDrawer so that each time it runs during
 * composition, the drawer's current state is converted and reported to InstrumentorComposeApi
 * before the original content is composed.
 */
package com.dynatrace.android.internal.api.compose15.callback.material

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.material.BottomDrawerState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composer
import com.dynatrace.android.internal.api.compose15.InstrumentorComposeApi
import com.dynatrace.android.internal.api.compose15.model.material.toComposeDrawerState

/**
 * This class wraps BottomDrawer calls
 */
@ExperimentalMaterialApi
internal class WrappingBottomDrawerComposeCallback(
    private val drawerCallback: BoxWithConstraintsScope.(Composer, Int) -> Unit,
    private val drawerState: BottomDrawerState,
) : BoxWithConstraintsScope.(Composer, Int) -> Unit {

    override fun invoke(box: BoxWithConstraintsScope, composer: Composer, changed: Int) {
        // When the conversion yields null, nothing is reported, but the content still composes.
        drawerState.toComposeDrawerState()?.let { s ->
            InstrumentorComposeApi.onDrawerStateChange(s)
        }

        drawerCallback.invoke(box, composer, changed)
    }
}
