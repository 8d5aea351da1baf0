/*
 * Runs background work items that each carry a serialized Task in their intent extras, handing
 * each task to the shared TaskExecutor. On creation the service builds the shared AgentInjection
 * graph, takes its executor and stop handler from it, and registers itself with that handler as a
 * queue that can be stopped. It unregisters in onDestroy. A process-wide stop flag, set by stop()
 * and cleared only by a RESET_EMERGENCY_STOP_STATUS task, limits execution to the task types
 * listed in whitelistedTasks.
 */
package com.dynatrace.android.sessionreplay.core.executor.services

import android.content.Intent
import androidx.core.app.JobIntentService
import com.dynatrace.android.logging.DTLogger
import com.dynatrace.android.sessionreplay.core.configuration.ConfigurationController
import com.dynatrace.android.sessionreplay.core.executor.Task
import com.dynatrace.android.sessionreplay.core.executor.TaskExecutor
import com.dynatrace.android.sessionreplay.core.executor.TaskType
import com.dynatrace.android.sessionreplay.core.injection.AgentInjection

internal class UseCaseQueueJobIntentService : JobIntentService(), StoppableJobQueue {

    // Task types that are still executed after the queue has been stopped
    private val whitelistedTasks: HashSet<TaskType> =
        hashSetOf(
            TaskType.FLOW_STOP,
            TaskType.SAVE_SERVER_CONFIG,
            TaskType.SAVE_AGENT_CONFIG,
            TaskType.SAVE_TRANSMISSION_MODE
        )

    /**
     * These three fields are assigned in inject(), which onCreate calls, so reading any of them
     * before onCreate runs throws UninitializedPropertyAccessException.
     */
    private lateinit var configurationController: ConfigurationController
    private lateinit var sessionStopHandler: SessionStopHandler
    private lateinit var taskExecutor: TaskExecutor

    init {
        DTLogger.info("UseCaseQueueJobIntentService initialized")
    }

    companion object {
        const val TASK = "task"
        const val JOB_ID = 956823457
        /**
         * Kept in the companion object, so the flag is shared by every instance in the process and
         * is not reset when a new service instance is created.
         */
        private var stopped = false
    }

    /**
     * Returns null when there are no extras, the key is absent, or the value is not a Task,
     * because the safe cast avoids a ClassCastException.
     */
    private fun getTask(intent: Intent): Task? = intent.extras?.getSerializable(TASK) as? Task

    private fun inject() {
        DTLogger.info("onHandleWork inject() is called")
        applicationContext?.let {
            DTLogger.info("onHandleWork has applicationContext")
        }
        // init builds the graph only on its first call, so later service instances reuse the same
        // executor and stop handler.
        AgentInjection.init(applicationContext)
        configurationController =
            ConfigurationController(this)
        taskExecutor = AgentInjection.get().taskExecutor
        sessionStopHandler = AgentInjection.get().sessionStopHandler
    }

    override fun onCreate() {
        DTLogger.info("onHandleWork onCreate() is called")
        // Injection runs before registerQueue, which needs sessionStopHandler to be assigned
        // already.
        inject()
        super.onCreate()
        sessionStopHandler.registerQueue(this, applicationContext)
    }

    override fun onDestroy() {
        DTLogger.info("onHandleWork onDestroy() is called")
        sessionStopHandler.unregisterQueue()
        super.onDestroy()
    }

    override fun onHandleWork(intent: Intent) {
        try {
            DTLogger.info("onHandleWork is called")
            val task = getTask(intent)
            if (task != null) {
                DTLogger.info("onHandleWork task: $task")
                // The reset is checked first so that it still works while the queue is stopped; it
                // clears the flag and is never passed to the executor.
                if (task.getType() == TaskType.RESET_EMERGENCY_STOP_STATUS) {
                    stopped = false
                    DTLogger.info("Reset emergency stop executed")
                } else if (!stopped || stopped && whitelistedTasks.contains(task.getType())) {
                    DTLogger.info("onHandleWork calling execute()")
                    taskExecutor.execute(task)
                    DTLogger.info("onHandleWork execute() called")
                    // The notification is skipped when messengerClient is null.
                    if (task.getType() == TaskType.TRACK_EVENT) {
                        sessionStopHandler.messengerClient?.notify(MessengerCode.TRACK_TASK_PROCESSED)
                    }
                } else {
                    DTLogger.warning("Service was previously stopped")
                }
            } else {
                DTLogger.error("Task is null, ignoring intent")
            }
        } catch (e: Exception) {
            // Any exception drops only this work item, so the service goes on to handle later
            // intents.
            DTLogger.error("Task intent processing failed with error: $e, ignoring task")
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        DTLogger.info("onStartCommand is called")
        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * Because the flag is shared, stopping this instance also blocks non-whitelisted tasks in
     * later instances until a reset task arrives.
     */
    override fun stop() {
        stopped = true
        DTLogger.info("onHandleWork stop() is called")
    }
}
