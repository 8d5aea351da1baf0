/*
 * Attaches tracking to a radio group alongside the app's own checked-change listener.
 */
package com.dynatrace.android.sessionreplay.tracking.interceptors.impl.compound

import android.widget.RadioGroup

interface RadioGroupInterceptor {
    fun interceptView(radioGroup: RadioGroup?, listener: RadioGroup.OnCheckedChangeListener?)
}
