/*
 * Wraps a Float-returning drawer callback so that
 * InstrumentorComposeApi.onNavigationDrawerStateChange receives the drawer state first, then
 * returns the wrapped callback's value unchanged; an instance fits wherever a () -> Float is
 * expected.
 */
package com.dynatrace.android.internal.api.compose15.callback.material3

import androidx.compose.material3.DrawerState
import androidx.compose.material3.ExperimentalMaterial3Api

import com.dynatrace.android.internal.api.compose15.InstrumentorComposeApi

@ExperimentalMaterial3Api
class WrappingModalNavigationDrawerComposeCallback(
    private val drawerCallback: () -> Float,
    private val drawerState: DrawerState,
) : () -> Float {

    override fun invoke(): Float {
        InstrumentorComposeApi.onNavigationDrawerStateChange(drawerState)
        return drawerCallback.invoke()
    }
}
