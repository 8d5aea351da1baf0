/*
 * Attaches tracking to a compound button alongside the app's own checked-change listener.
 */
package com.dynatrace.android.sessionreplay.tracking.interceptors.impl.compound

import android.widget.CompoundButton

interface CompoundButtonInterceptor {
    fun interceptView(compoundButton: CompoundButton?, listener: CompoundButton.OnCheckedChangeListener?)
}
