// Stand-in for the Dynatrace OneAgent SDK (not the real SDK): tells one activity instance from another.
package com.dynatrace.android.lifecycle.callback

import android.app.Activity

class ActivityComponentIdentifier {
    fun identify(activity: Activity): String =
        activity.componentName.flattenToShortString() + "@" + System.identityHashCode(activity)
}
