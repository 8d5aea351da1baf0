/*
 * Wraps a Float-returning lambda so that each call reports the DrawerState to
 * InstrumentorComposeApi, then returns the wrapped lambda's value unchanged.
 */
package com.dynatrace.android.internal.api.compose17.callback.material3

import androidx.compose.material3.DrawerState
import com.dynatrace.android.internal.api.compose17.InstrumentorComposeApi

internal class WrappingModalNavigationDrawerComposeCallback(
    private val drawerCallback:
        (() -> Float),
    private val drawerState: DrawerState
) : () -> Float {

    override fun invoke(): Float {
        InstrumentorComposeApi.onNavigationDrawerStateChange(drawerState)
        return drawerCallback()
    }
}
