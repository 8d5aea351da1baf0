/*
 * Bound service that receives Task objects over a Messenger, runs them through TaskExecutor and
 * reports each result to the Messenger given as replyTo. Each message is decoded on the main
 * looper and launched as an IO coroutine, and a shared Mutex keeps executions one at a time.
 * onCreate wires its dependencies from AgentInjection, onBind registers the service as the
 * stoppable queue, and onUnbind or onDestroy unregister it. stop can set a flag that blocks all
 * but whitelisted tasks until a RESET_EMERGENCY_STOP_STATUS task clears it.
 */
package com.dynatrace.android.sessionreplay.core.executor.services

import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Message
import android.os.Messenger
import android.os.RemoteException
import com.dynatrace.android.logging.DTLogger
import com.dynatrace.android.sessionreplay.core.executor.Task
import com.dynatrace.android.sessionreplay.core.executor.TaskExecutor
import com.dynatrace.android.sessionreplay.core.executor.TaskType
import com.dynatrace.android.sessionreplay.core.injection.AgentInjection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class SecondaryProcessService : Service(), StoppableTaskQueue {

    private lateinit var sessionStopHandler: NewSessionStopHandler
    private val secondaryMessenger = Messenger(object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            // Each message replaces the reply target, so replies go to the latest sender; a
            // message without replyTo leaves it null, and later replies are only logged.
            mainProcessMessenger = msg.replyTo
            val task = getTaskOrNull(msg)
            val taskId = getTaskIdOrNull(msg)
            if (task != null && taskId != null) {
                enqueueTask(task, taskId)
            } else {
                DTLogger.error("$TAG received invalid message: $msg")
            }
        }
    })

    private lateinit var taskExecutor: TaskExecutor
    private var mainProcessMessenger: Messenger? = null

    /**
     * Task types that still run while stopped is set.
     */
    private val whitelistedTasks = hashSetOf(
        TaskType.FLOW_STOP,
        TaskType.SAVE_SERVER_CONFIG,
        TaskType.SAVE_AGENT_CONFIG,
        TaskType.SAVE_TRANSMISSION_MODE
    )

    companion object {
        private const val TAG = "---- SecondaryProcessService->"
        // Lives in the companion, so the flag outlives one service instance and is shared by every
        // instance in the process.
        private var stopped = false
    }

    /**
     * SupervisorJob keeps one failed coroutine from cancelling the others; Dispatchers.IO keeps
     * task work off the main looper.
     */
    private val serviceScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val mutex = Mutex()

    /**
     * Example: a TRACK_EVENT task with id 7 yields TASK_PROCESSED carrying taskId 7, then
     * TRACK_TASK_PROCESSED. A non-whitelisted task sent while stopped is skipped but still yields
     * TASK_PROCESSED.
     */
    private fun enqueueTask(task: Task, taskId: Int) {
        DTLogger.info("$TAG --->--->---> enqueue $taskId: $task")
        serviceScope.launch {
            mutex.withLock {
                try {
                    if (task.getType() == TaskType.RESET_EMERGENCY_STOP_STATUS) {
                        stopped = false
                        DTLogger.info("$TAG executed $taskId: $task")
                    } else if (stopped && task.getType() !in whitelistedTasks) {
                        DTLogger.warning("$TAG $taskId: $task not executed, service was previously stopped")
                    } else {
                        taskExecutor.execute(task)
                        DTLogger.info("$TAG executed $taskId: $task")
                    }
                } catch (e: Exception) {
                    // Execution errors are logged and swallowed, so the reply below is still sent
                    // and later tasks still run.
                    DTLogger.error("$TAG failed $taskId: $task processing failed with error: $e, ignoring task")
                }
                // even if task failed to execute, notify the main process
                sendMessageToMainProcess(MessengerCode.TASK_PROCESSED, Bundle().apply { putInt(MessengerDataKeys.TASK_ID, taskId) })

                if (task.getType() == TaskType.TRACK_EVENT) {
                    sendMessageToMainProcess(MessengerCode.TRACK_TASK_PROCESSED)
                }
            }
        }
    }

    private fun getTaskIdOrNull(message: Message): Int? = message.data.getInt(MessengerDataKeys.TASK_ID)

    /**
     * On TIRAMISU and newer, the type-checked getSerializable overload is used; older versions
     * cast, which gives null for a missing or non-Task value.
     */
    private fun getTaskOrNull(message: Message): Task? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            (message.data.getSerializable(MessengerDataKeys.TASK, Task::class.java))
        } else {
            with(message.data.getSerializable(MessengerDataKeys.TASK)) {
                this as? Task
            }
        }
    }

    /**
     * Sets the code as what and the optional bundle as data; a missing reply Messenger or a failed
     * send is logged, never thrown.
     */
    private fun sendMessageToMainProcess(code: MessengerCode, bundle: Bundle? = null) {
        mainProcessMessenger?.let { messenger ->
            try {
                val message = Message.obtain().apply {
                    this.what = code.code
                    this.data = bundle
                }
                messenger.send(message)
            } catch (e: RemoteException) {
                DTLogger.error("$TAG Failed to send message to main process $e")
            }
        } ?: run {
            DTLogger.error("$TAG Main process Messenger is not available.")
        }
    }

    override fun onBind(intent: Intent?): IBinder? {
        DTLogger.info("$TAG CONNECTED")
        sessionStopHandler.registerQueue(this)
        return secondaryMessenger.binder
    }

    override fun onCreate() {
        super.onCreate()
        AgentInjection.init(applicationContext)
        taskExecutor = AgentInjection.get().taskExecutor
        sessionStopHandler = AgentInjection.get().newSessionStopHandler
    }

    override fun onDestroy() {
        DTLogger.info("$TAG DESTROYED")
        sessionStopHandler.unregisterQueue()
        mainProcessMessenger = null
        super.onDestroy()
    }

    /**
     * START_STICKY asks the system to recreate the service after it is killed.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        return START_STICKY
    }

    override fun onUnbind(intent: Intent?): Boolean {
        DTLogger.info("$TAG DISCONNECTED")
        sessionStopHandler.unregisterQueue()
        mainProcessMessenger = null
        return super.onUnbind(intent)
    }

    /**
     * stopPending=true also blocks later non-whitelisted tasks; either way the main process is
     * sent STOP_SESSION.
     */
    override fun stop(stopPending: Boolean) {
        DTLogger.info("$TAG stop is called")
        if (stopPending) {
            stopped = true
        }
        sendMessageToMainProcess(MessengerCode.STOP_SESSION)
    }
}
