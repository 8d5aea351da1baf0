/*
 * Exposes view ids to mask, ids exempt from masking, and masked view classes.
 */
package com.dynatrace.android.sessionreplay.tracking.configuration

import android.view.View

interface NativeMaskingConfigurationProvider {
    val maskedIds: Set<Int>
    val nonMaskedIds: Set<Int>
    val maskedViews: Set<Class<out View>>
}
