/*
 * Routes each task either to MainToSecondaryProcessCommunicator or to
 * UseCaseQueueJobIntentService. The newLogicForSecondaryAllowed flag, read on every call, picks
 * the route. On the service route the task rides in the intent as a Serializable extra under the
 * key "task".
 */
package com.dynatrace.android.sessionreplay.core.executor

import android.content.Context
import android.content.Intent
import androidx.core.app.JobIntentService
import com.dynatrace.android.sessionreplay.core.DynatraceTestIdlingResource
import com.dynatrace.android.sessionreplay.core.executor.services.UseCaseQueueJobIntentService
import com.dynatrace.android.sessionreplay.core.manager.MainToSecondaryProcessCommunicator
import com.dynatrace.android.sessionreplay.core.manager.newLogicForSecondaryAllowed

class TaskManagerImpl : TaskManager {
    override fun enqueueTask(appContext: Context, task: Task) {
        // Only TRACK_EVENT tasks raise the test idling resource counter; other types are enqueued
        // without touching it.
        if (task.getType() == TaskType.TRACK_EVENT) {
            DynatraceTestIdlingResource.increment("Enqueueing tracking task: ${task.getType()} ${task.params}")
        }

        if (newLogicForSecondaryAllowed) {
            MainToSecondaryProcessCommunicator.forwardTaskToSecondary(task)
        } else {
            val serviceIntent =
                Intent(appContext, UseCaseQueueJobIntentService::class.java)
            serviceIntent.putExtra("task", task)
            // Every task is enqueued with the same fixed job id for UseCaseQueueJobIntentService.
            JobIntentService.enqueueWork(
                appContext,
                UseCaseQueueJobIntentService::class.java,
                956823457,
                serviceIntent
            )
        }
    }
}
