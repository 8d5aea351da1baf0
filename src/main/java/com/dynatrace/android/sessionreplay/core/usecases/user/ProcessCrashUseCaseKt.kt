/*
 * A session needs crash reporting when any of these three checks hold.
 */
package com.dynatrace.android.sessionreplay.core.usecases.user

import com.dynatrace.android.sessionreplay.model.Session

internal fun Session.hasToReportCrash() = isTrimCrash() || isCrash() || isFull()
