/*
 * View and name of the last resumed activity, reset to null when that activity is destroyed.
 */
package com.dynatrace.android.sessionreplay.tracking.listeners

import com.dynatrace.android.sessionreplay.tracking.model.UIView

class UIState {
    var currentView: UIView? = null
    var currentActivityName: String? = null
}
