package com.dynatrace.android.sessionreplay.core.executor

import java.io.Serializable

/**
 * Task represents a piece of work that needs to be done by the SR core components asynchronously
 * @property taskType String - a task identifier
 * @property params Serializable? - task details
 */
class Task(taskType: TaskType, val params: Serializable?) : Serializable {

    /**
     * The type is kept as its enum name so the serialized task holds only a String, and getType()
     * parses it back with valueOf.
     */
    private val taskType: String = taskType.name

    fun getType() = TaskType.valueOf(taskType)
    override fun toString(): String {
        return "Task(taskType='$taskType', params=$params)"
    }
}
