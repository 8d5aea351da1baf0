/*
 * Data-binding adapters that turn boolean flags and optional strings from layouts into a
 * TextView's dimming or its text, resolving strings through Util.getString.
 */
package au.com.renralia.app.modules.member.account.marketcommunication

import android.widget.TextView
import androidx.databinding.BindingAdapter
import au.com.renralia.app.R
import au.com.renralia.app.starframework.utils.Util

@BindingAdapter("changeStatus")
fun TextView.changeStatus(status: Boolean) {
    // True keeps full opacity, while false dims the label to 35% so it looks inactive but stays
    // readable.
    alpha = if (status) 1.0f else 0.35f
}

@BindingAdapter("changeNotificationText")
fun TextView.changeNotificationText(status: Boolean) {
    val text = Util.getString(if (status) R.string.notification_enable_text else R.string.notification_disabled_text)
    setText(text)
}


@BindingAdapter("changeNotificationStatus")
fun TextView.changeNotificationStatus(status: Boolean) {
    val text = Util.getString(if (status) R.string.app_notification_enabled else R.string.app_notification_disabled)
    setText(text)
}

@BindingAdapter("textValue")
fun TextView.textValue(value: String?) {
    // Only null falls back to the not-provided string; an empty string is shown as it is.
    val text = value ?: Util.getString(R.string.not_provided)
    setText(text)
}
