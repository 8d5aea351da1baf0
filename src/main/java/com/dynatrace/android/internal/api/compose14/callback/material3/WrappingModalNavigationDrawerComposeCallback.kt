/*
 * Wraps a Material3 drawer's Float-returning lambda so each call first reports the drawer state,
 * then returns the wrapped lambda's value unchanged.
 */
package com.dynatrace.android.internal.api.compose14.callback.material3

import androidx.compose.material3.DrawerState

import com.dynatrace.android.internal.api.compose14.InstrumentorComposeApi

internal class WrappingModalNavigationDrawerComposeCallback(
    private val drawerCallback: () -> Float,
    private val drawerState: DrawerState
) : () -> Float {
    override fun invoke(): Float {
        InstrumentorComposeApi.onNavigationDrawerStateChange(drawerState)
        return drawerCallback()
    }
}
