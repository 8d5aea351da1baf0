/*
 * Describes one settings entry: fixed constructor fields plus detail, show and available values
 * kept in Compose state holders, so screens reading them update when they change. Those holders
 * are transient, so writeObject and readObject carry their plain values by hand, and type()
 * resolves displayType to an ItemTypes entry.
 */
package au.com.renralia.app.modules.common.account.model

import androidx.compose.runtime.mutableStateOf
import au.com.renralia.app.modules.member.account.landing.ui.ItemTypes
import au.com.renralia.app.starframework.extensions.camelToSnakeCase
import au.com.renralia.app.starframework.extensions.toLowerCase
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable

data class SettingsItem(
    val title: String = "",
    val target: String = "",
    val order: Int = 0,
    val displayType: String = "",
    val extraInfo: String? = null
) : Serializable {

    /**
     * Default serialization skips these, and field initializers do not run on deserialization, so
     * readObject must reassign each holder.
     */
    @Transient
    private var detailState = mutableStateOf("")
    @Transient
    private var showState = mutableStateOf(true)
    @Transient
    private var availableState = mutableStateOf(false)

    private fun writeObject(output: ObjectOutputStream) {
        output.defaultWriteObject()
        // Written after the default fields, and the order must match readObject.
        output.writeObject(detailState.value)
        output.writeBoolean(showState.value)
        output.writeBoolean(availableState.value)
    }

    /**
     * Reads the values in the order writeObject wrote them: the detail string, then show, then
     * available.
     */
    private fun readObject(input: ObjectInputStream) {
        input.defaultReadObject()
        detailState = mutableStateOf(input.readObject() as String)
        showState = mutableStateOf(input.readBoolean())
        availableState = mutableStateOf(input.readBoolean())
    }

    var available
        get() = availableState.value
        set(value) {
            availableState.value = value
        }

    var detail
        get() = detailState.value
        set(value) {
            detailState.value = value
        }

    var show
        get() = showState.value
        set(value) {
            showState.value = value
        }

    /** Maps the camel-case display type to its item type, falling back to DETAIL. */
    fun type(): ItemTypes {
        val type = displayType.camelToSnakeCase().uppercase()
        val typesFound = ItemTypes.values().find {
            // Compares the names ignoring case on both sides.
            it.name.toLowerCase() == type.toLowerCase()
        }
        return typesFound ?: ItemTypes.DETAIL
    }
}
