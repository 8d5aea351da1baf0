package com.dynatrace.android.sessionreplay.core.executor

import android.content.Context

/**
 * TaskManager is responsible for assigning task to one of the 2 tracks:
 * Main and Secondary
 * @see com.dynatrace.android.sessionreplay.core.executor.Task
 */
interface TaskManager {
    /**
     * Assigns a task to one of the tracks and starts its execution
     * @param appContext Context
     * @param task Task
     */
    fun enqueueTask(appContext: Context, task: Task)
}
