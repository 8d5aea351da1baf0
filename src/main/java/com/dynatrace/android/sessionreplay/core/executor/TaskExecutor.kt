package com.dynatrace.android.sessionreplay.core.executor

import org.json.JSONException

/**
 * TaskExecutor is responsible for executing tasks
 * [Task] represents a piece of work that needs to be done by the SR core components asynchronously
 */
interface TaskExecutor {

    /**
     * Executes the task
     */
    @Throws(JSONException::class)
    fun execute(task: Task)
}
