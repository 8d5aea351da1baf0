/*
 * Forwards tasks from the main process to a bound secondary-process service over Messengers and
 * tracks them until the secondary reports them done. forwardTaskToSecondary queues a task with a
 * new id and sends it at once if a messenger exists; otherwise onServiceConnected sends every
 * unsent task after bindWithSecondaryProcess connects. Replies arrive on the main looper and
 * remove finished tasks, while a disconnect marks all remaining tasks unsent so they are sent
 * again on reconnection. The lock guards the messenger, the queue and the flags.
 */
package com.dynatrace.android.sessionreplay.core.manager

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Message
import android.os.Messenger
import com.dynatrace.android.logging.DTLogger
import com.dynatrace.android.sessionreplay.core.DynatraceTestIdlingResource
import com.dynatrace.android.sessionreplay.core.executor.Task
import com.dynatrace.android.sessionreplay.core.executor.services.MessengerCode
import com.dynatrace.android.sessionreplay.core.executor.services.SecondaryProcessService

object MainToSecondaryProcessCommunicator {
    /**
     * Non-null only between onServiceConnected and onServiceDisconnected; a null value makes sends
     * a no-op and leaves tasks queued.
     */
    private var secondaryMessenger: Messenger? = null

    private val lock = Any()

    /**
     * Insertion-ordered, so resends after a reconnect follow the order tasks were forwarded; a
     * task leaves only when the secondary reports its id.
     */
    private val pendingTasks = linkedSetOf<PendingTask>()

    /**
     * Ids start at 1, e.g. the first forward gets 1 and the second 2, so the -1 default for a
     * missing id in replies is never a real id.
     */
    private var taskCounter = 0

    private var isBound: Boolean = false

    private fun generateOrdinalId(): Int = ++taskCounter
    private val mainProcessMessenger: Messenger =
        Messenger(
            object : Handler(Looper.getMainLooper()) {
                override fun handleMessage(msg: Message) {
                    when (msg.what) {
                        MessengerCode.TASK_PROCESSED.code -> {
                            synchronized(lock) {
                                // A reply without an int taskId falls back to -1 and is rejected
                                // below.
                                val taskId = msg.data.getInt("taskId", -1)
                                if (taskId < 0) {
                                    DTLogger.error(
                                        "Invalid taskId received from secondary process: $taskId",
                                    )
                                    return
                                }
                                DTLogger.info(">RECEIVED< taskId: $taskId has finished")
                                // An unknown id, such as one cleared by resetPendingTasks, is
                                // simply ignored.
                                pendingTasks.find { it.taskId == taskId }?.let {
                                    pendingTasks.remove(it)
                                }
                            }
                        }

                        MessengerCode.STOP_SESSION.code -> {
                            // The secondary process can end recording; false is passed as
                            // forceDelete, and the state machine ignores it unless it is
                            // recording.
                            SessionReplayManager.lifecycleHandler.stop(false)
                        }

                        MessengerCode.TRACK_TASK_PROCESSED.code -> {
                            // for tests
                            DynatraceTestIdlingResource.decrement("Finished tracking task")
                        }

                        else -> {
                            DTLogger.error("Unknown message received from secondary process: ${msg.what}")
                        }
                    }
                }
            },
        )

    private val serviceConnection =
        object : ServiceConnection {
            override fun onServiceConnected(
                name: ComponentName?,
                service: IBinder?,
            ) {
                synchronized(lock) {
                    isBound = true
                    DTLogger.info("----------  Secondary process service connected ----------")
                    DTLogger.info("Pending tasks to be sent: ${pendingTasks.map { it.task }}")
                    secondaryMessenger = Messenger(service)
                    // Tasks already marked sent are skipped; after a disconnect all flags are
                    // false, so everything still pending goes out again.
                    pendingTasks.forEach { pendingTask ->
                        if (!pendingTask.sent) {
                            sendMessageToSecondaryProcess(pendingTask)
                        }
                    }
                }
            }

            override fun onServiceDisconnected(name: ComponentName?) {
                synchronized(lock) {
                    isBound = false
                    secondaryMessenger = null
                    /* We cannot know for sure if tasks were processed before the disconnection.
                    So we mark them as not sent, here and after a successful reconnection, we send them again. */
                    pendingTasks.forEach { it.sent = false }

                    DTLogger.warning("Main process disconnected from secondary process.")
                }
            }
        }

    /**
     *  Sends the pending Task to the SecondaryProcess and marks it as sent
     */
    private fun sendMessageToSecondaryProcess(pendingTask: PendingTask) {
        synchronized(lock) {
            secondaryMessenger?.let { messenger ->
                try {
                    val message = Message.obtain()
                    message.what = 0
                    val bundle =
                        Bundle().apply {
                            putSerializable("task", pendingTask.task)
                            putInt("taskId", pendingTask.taskId)
                        }
                    message.data = bundle
                    // Lets the secondary process reply with TASK_PROCESSED, STOP_SESSION or
                    // TRACK_TASK_PROCESSED to the handler above.
                    message.replyTo = mainProcessMessenger
                    messenger.send(message)
                    // Only reached when send did not throw, so a failed send leaves the task
                    // unsent for the next connection.
                    pendingTask.sent = true
                    DTLogger.info("Task ${pendingTask.taskId} sent to secondary process: ${pendingTask.task}")
                } catch (e: Exception) {
                    DTLogger.error("Failed to send message to secondary process: $e")
                }
            }
        }
    }

    /**
     *  Bind to the secondary process
     */
    fun bindWithSecondaryProcess(context: Context) {
        val intent = Intent(context, SecondaryProcessService::class.java)
        // BIND_AUTO_CREATE starts the service if needed; tasks forwarded before the connection
        // callback wait in the queue.
        context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)
    }

    fun forwardTaskToSecondary(task: Task) {
        synchronized(lock) {
            val pendingTask =
                PendingTask(
                    task = task,
                    taskId = generateOrdinalId(),
                    sent = false,
                )
            pendingTasks.add(pendingTask)
            DTLogger.info("Task forward requested, added to pending tasks: ${pendingTask.taskId} - ${pendingTask.task.getType()}")
            if (secondaryMessenger != null) {
                // Cannot be null, we added it above.
                sendMessageToSecondaryProcess(pendingTasks.last())
            }
        }
    }

    fun isBound(): Boolean = isBound

    /**
     * Restarts ids at 1 and drops every queued task, including ones not yet sent.
     */
    fun resetPendingTasks() {
        pendingTasks.clear()
        taskCounter = 0
    }
}
