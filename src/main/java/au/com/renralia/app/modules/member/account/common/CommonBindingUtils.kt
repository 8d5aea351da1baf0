/*
 * Data binding adapters that map a ValidationModel's status onto views: an error text, a submit
 * button and a status icon. Each adapter ignores a null model and leaves the view as it was. Each
 * one handles all three statuses: NONE, INVALID and VALID.
 */
package au.com.renralia.app.modules.member.account.common

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.databinding.BindingAdapter
import au.com.renralia.app.R

/**
 * Only INVALID shows the text, filled with the model's errorMessage, while NONE and VALID both
 * hide it.
 */
@BindingAdapter("errorMessage")
fun TextView.setErrorMessage(model: ValidationModel?) {

    model?.let {
        when (model.status) {
            ValidationStatus.NONE -> {
                visibility = View.GONE
            }
            ValidationStatus.INVALID -> {
                visibility = View.VISIBLE
                text = model.errorMessage
            }
            ValidationStatus.VALID -> {
                visibility = View.GONE
            }
        }
    }
}

/**
 * The button is enabled at full opacity only for VALID; NONE and INVALID disable it and draw it at
 * half opacity.
 */
@BindingAdapter("submitStatus")
fun AppCompatButton.setSubmitStatus(model: ValidationModel?) {
    model?.let {
        when (model.status) {
            ValidationStatus.NONE, ValidationStatus.INVALID -> {
                alpha = 0.5f
                isEnabled = false
            }
            ValidationStatus.VALID -> {
                alpha = 1.0f
                isEnabled = true
            }
        }
    }
}

@BindingAdapter("validIcon")
fun ImageView.setValidIcon(model: ValidationModel?) {

    model?.let {
        when (model.status) {
            ValidationStatus.NONE -> {
                visibility = View.GONE
            }
            ValidationStatus.INVALID -> {
                visibility = View.VISIBLE
                setImageResource(R.drawable.tick_error)
            }
            ValidationStatus.VALID -> {
                // A valid field gets the success drawable, but it is shown only when showIcon is
                // set.
                setImageResource(R.drawable.success)
                visibility = if (model.showIcon) View.VISIBLE else View.GONE
            }
        }
    }
}
