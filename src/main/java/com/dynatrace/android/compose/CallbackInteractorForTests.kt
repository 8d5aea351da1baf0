/*
 * Test helper that builds a ToggleableComposeCallback_1_7 from a change handler and role, then
 * invokes it once with the given value.
 */
package com.dynatrace.android.compose

import androidx.annotation.VisibleForTesting
import androidx.compose.ui.semantics.Role

@VisibleForTesting
object CallbackInteractorForTests {
    fun invokeToggleableComposeCallback(
        onValueChanged: (Boolean) -> Unit,
        role: Role?,
        value: Boolean
    ) {
        ToggleableComposeCallback_1_7(onValueChanged, role).invoke(value)
    }
}
