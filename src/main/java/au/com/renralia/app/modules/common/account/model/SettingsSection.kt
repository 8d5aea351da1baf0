/*
 * Groups items under a title; show() is true if any item is visible, and false for an empty list.
 */
package au.com.renralia.app.modules.common.account.model

import java.io.Serializable

data class SettingsSection(
    val settings: List<SettingsItem>,
    val title: String = "",
    val order: Int = 0
) : Serializable {
    fun show(): Boolean {
        settings.forEach { if (it.show) return true }
        return false
    }
}
