/*
 * Couples a task with its ordinal id and a delivered flag.
 */
package com.dynatrace.android.sessionreplay.core.manager

import com.dynatrace.android.sessionreplay.core.executor.Task

internal class PendingTask(
    val task: Task,
    val taskId: Int,
    var sent: Boolean,
)
