/*
 * Maps each error state to a heading, an icon and a legend resource, then uses them to build a
 * CommonErrorDialog or fill a CommonErrorLayout. NO_ERROR yields 0 for all three, and both setup
 * methods do nothing for it, so callers can pass in the current state without checking it first.
 */
package au.com.renralia.app.starframework.ui.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import au.com.renralia.app.R
import au.com.renralia.app.starframework.ui.CommonErrorDialog
import au.com.renralia.app.starframework.ui.CommonErrorLayout

enum class CommonErrorConfig(val value: Int) {
    NO_ERROR(0), NO_CONNECTION(1), BAD_DATETIME(2), BAD_CERTIFICATE(3), UNSECURE_DEVICE(4);

    @get:StringRes
    val heading get() =
        when(this) {
            NO_ERROR -> 0
            NO_CONNECTION -> R.string.no_connection
            BAD_DATETIME -> R.string.bad_datetime_title
            BAD_CERTIFICATE -> R.string.bad_certificate_title
            UNSECURE_DEVICE -> R.string.the_star
        }

    @get:DrawableRes
    val icon get() =
        when(this) {
            NO_ERROR -> 0
            NO_CONNECTION -> R.drawable.ic_connection_lost
            BAD_DATETIME -> R.drawable.ic_unknown_error
            BAD_CERTIFICATE -> R.drawable.ic_unknown_error
            // UNSECURE_DEVICE has no icon, so 0 is passed on to the dialog or layout for it.
            UNSECURE_DEVICE -> 0
        }
    @get:StringRes
    val legend get() =
        when(this) {
            NO_ERROR -> 0
            NO_CONNECTION -> R.string.check_your_connection
            BAD_DATETIME -> R.string.bad_datetime_legend
            BAD_CERTIFICATE -> R.string.bad_certificate_legend
            UNSECURE_DEVICE -> R.string.unsecure_device_legend
        }

    /**
     * Returns null for NO_ERROR, so the result is nullable and callers must handle the case where
     * no dialog is built.
     */
    fun setupDialog(action: () -> Unit) = when(this) {
            NO_ERROR -> null
            else -> CommonErrorDialog.newInstance(
                heading, legend, icon, action
            )
        }

    fun setupUi(view: CommonErrorLayout, action: () -> Unit) = when(this) {
            NO_ERROR -> {}
            else -> view.setData( heading, legend, icon, action)
        }

}
