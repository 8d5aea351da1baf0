/*
 * Priority message box named from its version that carries a start and end time, a filter flag,
 * enable rules and a member list, exposing each through plain getters so other code can evaluate
 * them.
 */
package au.com.renralia.app.modules.launch.model

import au.com.renralia.app.starframework.utils.msgbox.model.MsgBox
import au.com.renralia.app.starframework.utils.msgbox.model.MsgBoxType

class PriorityMessageBoxModel(
    version: String,
    title: String,
    message: String,
    closeText: String?,
    doNotShowText: String?,
    actionText: String?,
    actionLink: String?,
    private val startTime: String?,
    private val endTime: String?,
    private val hasFilter: Boolean? = false,
    private val enable: List<MsgEnableModel>?,
    private val members: List<String>?
) : MsgBox(
    version, title, message, actionText, actionLink, closeText, doNotShowText,
    MsgBoxType.PRIORITY_MESSAGE, name = "misc_$version"
) {
    /**
     * Each getter returns the stored value unchanged, null included; hasFilter is false only when
     * the caller omits it.
     */
    fun getEnable(): List<MsgEnableModel>?{
        return enable
    }
    fun getEndTime(): String?{
        return endTime
    }
    fun getHasFilter(): Boolean?{
        return hasFilter
    }
    fun getMembers(): List<String>?{
        return members
    }
    fun getStartTime(): String?{
        return startTime
    }
}
