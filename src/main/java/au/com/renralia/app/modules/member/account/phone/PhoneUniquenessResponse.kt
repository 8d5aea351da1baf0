/*
 * Reads the status of a uniqueness check and updates the phone form. The status must equal the
 * localized yes string to count as unique. Any other status, including null, disables the button
 * and shows an error.
 */
package au.com.renralia.app.modules.member.account.phone

import au.com.renralia.app.R
import au.com.renralia.app.starframework.utils.Util
import au.com.renralia.app.starframework.views.StarPrimaryButton
import au.com.renralia.app.starframework.views.text.ValidatedEditText

import java.io.Serializable

data class PhoneUniquenessResponse(
    val status: String?
) : Serializable {

    fun handleResponse(
        editText: ValidatedEditText,
        button: StarPrimaryButton,
        isUnitTest: Boolean
    ) {
        val phoneNoValid = status == Util.getString(R.string.yes)
        // isUnitTest skips the field's own validity check, but a non-unique number still keeps the
        // button disabled.
        button.isEnabled = phoneNoValid && (editText.isValid() || isUnitTest)
        if (!phoneNoValid) {
            editText.setCustomErrorMessage(R.string.account_mobile_no_valid_unique_error_msg)
        }
    }
}
