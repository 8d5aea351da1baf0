/*
 * Wraps reminder entries; the list defaults to empty but may still be null.
 */
package au.com.renralia.app.modules.launch.model

data class ReminderListModel(
    val reminderlist: List<ReminderModel>? = emptyList()
)
