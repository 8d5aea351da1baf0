/*
 * Wraps an EditText in a layout that checks email, phone or password input as the user types and
 * reports each result to a ValidationChangeListener. Attributes read at construction fix the type,
 * which sets the keyboard, length filter and extra controls in setUpEditTexts and picks the check
 * used by isValid. The inner DelayedTextWatcher drives the flow: onTextChanged updates the shared
 * checking and valid flags, then afterTextChanged runs validateInput. validateInput calls
 * checkText and isValid, and those checks write the message row below the field as a side effect.
 * Public setters let callers fill the field, country code and message from outside.
 */
package au.com.renralia.app.starframework.views.text

import android.content.Context
import android.content.res.TypedArray
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.Patterns
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.annotation.VisibleForTesting
import au.com.renralia.app.R
import au.com.renralia.app.starframework.utils.Util
import au.com.renralia.app.starframework.views.AccessibleLinearLayout
import au.com.renralia.app.starframework.views.Matches
import com.google.android.material.textfield.TextInputLayout
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber
import java.util.regex.Pattern
import kotlin.text.Regex

class ValidatedEditText
@JvmOverloads
constructor(
    context: Context,
    set: AttributeSet,
    defStyle: Int = R.attr.viewImageContent
) : AccessibleLinearLayout (context, set, defStyle), Matches {

    // Length limits and Australian number patterns; the two phone regexes are applied to digits
    // only, after libphonenumber has already accepted the number.
    companion object {
        private const val MIN_LENGTH_CHECK_EMAIL = 8
        /**
         * With a value of 1, checking can start on the first character typed.
         */
        private const val MIN_LENGTH_TO_CHECK = 1
        /**
         * Applied as an input filter on phone types; a ten-digit local mobile such as 0412345678
         * fills it exactly.
         */
        private const val MAX_LENGTH_PHONE = 10
        /**
         * Used when the country button is blank, and compared as an exact string to decide whether
         * the local regexes apply.
         */
        const val AUSTRALIA_DIAL_CODE = "+61"
        /**
         * Optional leading 0, then 4, then eight digits: both 0412345678 and 412345678 match.
         */
        const val MOBILE_REGEX = "^(0)?[4]([0-9]){8}$"
        /**
         * Same shape as the mobile pattern, but the first significant digit is 2, 3 or 7, e.g.
         * 0298765432.
         */
        const val HOME_PHONE_REGEX = "^(0)?[237]([0-9]){8}$"
        const val EMAIL_REGEX = "^[A-Z0-9a-z._-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,58}$"
    }

    // required and validating come from XML and never change; ableToCheck only lets checking start
    // when at least one of them is true.
    private val required: Boolean
    private val validating: Boolean
    // Becomes true on the first non-empty edit and is never reset in this class, so validateInput
    // does nothing until then.
    private var checking : Boolean
    // Latest validation outcome, exposed through isValid().
    private var valid: Boolean

    @VisibleForTesting
    val editText: EditText

    @VisibleForTesting
    val selectCountryButton: Button
    private val inputLayout: TextInputLayout

    @VisibleForTesting
    val textViewMessage: TextView
    private val editTextType: Int
    private var textWatcher: DelayedTextWatcher
    // Main-thread handler whose pending performValidation callbacks are removed on each edit and
    // before each validation.
    private val validationHandler: Handler = Handler(Looper.getMainLooper())
    private var changeListener: ValidationChangeListener? = null
    @StringRes
    private var invalidTextResId: Int = R.string.edit_text_error_default
    // The layout must be inflated before findById can resolve the child views, and the typed array
    // is recycled only after every attribute has been read.
    init {
        inflate(R.layout.validated_edit_text)

        val array: TypedArray = typedArray(set, defStyle, R.styleable.ValidatedEditText)
        required = array.getBoolean(R.styleable.ValidatedEditText_required, true)
        validating = array.getBoolean(R.styleable.ValidatedEditText_isValidating, true)
        checking = array.getBoolean(R.styleable.ValidatedEditText_isChecking, false)
        valid = array.getBoolean(R.styleable.ValidatedEditText_isValid, false)
        textView(R.id.title, array.getString(R.styleable.ValidatedEditText_editTextTitle))
        // Stored as an ordinal, so the XML enum values must follow the declaration order of
        // EditTextType; a missing attribute gives EMAIL.
        editTextType = array.getInt(R.styleable.ValidatedEditText_editTextType, EditTextType.EMAIL.ordinal)
        editText = findById(R.id.editText) as EditText
        selectCountryButton = findById(R.id.button_country) as Button
        inputLayout = findById(R.id.textInputLayout) as TextInputLayout
        textViewMessage = findById(R.id.message) as TextView
        array.recycle()

        // Because the watcher is registered here, every later text change, including one made by
        // setInputValue, goes through validation.
        textWatcher = DelayedTextWatcher()
        editText.addTextChangedListener(textWatcher)
        setUpEditTexts()
    }

    fun setOnValidationChangeListener(listener: ValidationChangeListener) {
        changeListener = listener
    }

    enum class EditTextType {
        EMAIL,
        MOBILE,
        HOME_PHONE,
        PASSWORD
    }

    // Validation runs synchronously in afterTextChanged, not through validationHandler.
    inner class DelayedTextWatcher : TextWatcher {
        private var previousLength: Int = 0
        override fun afterTextChanged(s: Editable) {
            performValidation.run()
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            previousLength = s.length
        }

        /**
         * Before checking starts, the first non-empty edit turns it on. After that, ableToCheck
         * returns false, so every later edit takes the else branch: valid is cleared and the
         * listener hears false, then afterTextChanged reports the real result. An empty edit
         * before checking starts also reports false.
         */
        override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
            when {
                ableToCheck() && isChecking(text) -> {
                    checking = true
                }
                else -> {
                    valid = false
                    changeListener?.onValidationChanged(valid)
                }
            }
            validationHandler.removeCallbacks(performValidation)
        }

        /**
         * Validates whatever the field holds when it runs.
         */
        val performValidation: Runnable = Runnable {
            val viewText : Editable = editText.text
            validateInput(viewText)
        }
    }

    val editTextValue: String
        get() {
            return editText.text.toString()
        }

    // Falls back to +61 when the button shows nothing or only whitespace.
    val countryCode: String
        get() {
            return if(selectCountryButton.text.isNullOrBlank()) {
                AUSTRALIA_DIAL_CODE
            } else {
                selectCountryButton.text.toString()
            }
        }

    // Joins code and number with a space after dropping one leading zero: +61 and 0412345678 give
    // "+61 412345678".
    val phoneNumber: String
        get() {
            return countryCode.plus(" ").plus(editTextValue.removePrefix("0"))
        }

    val title: String
        get() {
            return findViewById<TextView>(R.id.title)!!.text.toString()
        }

    // True only before checking has started, and only when the field is validating, required or
    // both.
    private fun ableToCheck(): Boolean {
        return !checking && (validating || required)
    }

    /**
     * Checks for validation pattern for the edit text based on its type
     */
    private fun checkForPattern(): Pattern {
        // Supplies matchPattern for the Matches interface; in this class only emailValidation
        // calls matches, so the EMAIL branch is the one exercised here.
        return when {
            editTextType == EditTextType.EMAIL.ordinal -> Patterns.EMAIL_ADDRESS
            editTextType == EditTextType.MOBILE.ordinal || editTextType == EditTextType.HOME_PHONE.ordinal -> Patterns.PHONE
            else -> Patterns.DOMAIN_NAME
        }
    }

    override val matchPattern: Pattern
        get() = checkForPattern()

    /**
     * Checks for the length before enable the validation
     */
    private fun isChecking(text: CharSequence): Boolean {
        // Any text of at least MIN_LENGTH_TO_CHECK characters is enough to start checking.
        return when {
            text.length < MIN_LENGTH_TO_CHECK -> false
            else -> true
        }
    }

    /**
     * Checks for valid text
     */
    private fun checkText(text: CharSequence): Boolean {
        // With validating false, the first term passes outright, but required still demands a
        // valid value. Each isValid call may rewrite the message, and when both flags are true the
        // value is checked twice.
        var result = !validating || isValid(text)
        if (required) {
            result = result && isValid(editText.text)
        }
        return result
    }

    /**
     * Checks for which type of validation should be apply to the text
     */
    private fun isValid(text: CharSequence): Boolean {
        // The phone branches ignore text and read editTextValue and countryCode through the
        // defaults of phoneNumberValidation.
        return when {
            editTextType == EditTextType.EMAIL.ordinal -> emailValidation(text)
            editTextType == EditTextType.MOBILE.ordinal -> phoneNumberValidation(PhoneNumberUtil.PhoneNumberType.MOBILE)
            editTextType == EditTextType.HOME_PHONE.ordinal -> phoneNumberValidation(PhoneNumberUtil.PhoneNumberType.FIXED_LINE)
            editTextType == EditTextType.PASSWORD.ordinal -> passwordValidation(text)
            else -> true
        }
    }

    /**
     * Uses regex for validating the email validation
     */
    private fun emailRegexValidation(text: CharSequence): Boolean {
        return Regex(EMAIL_REGEX).matches(text)
    }

    // There are three outcomes: too short, failing either pattern, or valid. Every path updates
    // the message row, so the user sees the matching error or success icon.
    private fun emailValidation(text: CharSequence): Boolean {
        return when {
            text.length < MIN_LENGTH_CHECK_EMAIL -> false.also {
                setInvalidText(R.string.email_no_valid_format_error_msg)
            }
            // The Matches check sees the trimmed string while the stricter regex sees the raw
            // text, so leading or trailing spaces still fail.
            !matches(text.toString().trim { it <= ' ' }) || !emailRegexValidation(text) -> false.also {
                setInvalidText(R.string.email_no_valid_format_error_msg)
            }
            else -> true.also {
                setValidMessageText()
            }
        }
    }

    /**
     * Validates the phone numbers
     */
    @VisibleForTesting
    fun phoneNumberValidation(
        type: PhoneNumberUtil.PhoneNumberType,
        countryCode: String = this.countryCode,
        phoneNumber: String = editTextValue
    ): Boolean {
        // result stays false on every invalid path; only the two success branches set it to true.
        var result = false
        // The message follows editTextType, not the type argument.
        val invalidNumberRes =
            if (editTextType == EditTextType.MOBILE.ordinal)
                R.string.digital_wallet_invalid_mobile_number
            else R.string.digital_wallet_invalid_home_phone_number
        val phoneNumberUtil = PhoneNumberUtil.getInstance()
        // Only digits are kept, so +61 becomes 61, which is then mapped to its region for parsing.
        val extractedStringCountryCode = countryCode.filter { it.isDigit() }
        val regionCode =
            phoneNumberUtil.getRegionCodeForCountryCode(extractedStringCountryCode.toInt())
        // A parse failure shows the error and returns at once.
        val parsedNumber: Phonenumber.PhoneNumber = try {
            phoneNumberUtil.parse("$countryCode$phoneNumber", regionCode)
        } catch (e: Exception) {
            setInvalidText(invalidNumberRes)
            return false
        }
        // Both library checks must pass: the number must be possible for the requested type and
        // also be a valid number.
        if (phoneNumberUtil.isPossibleNumberForType(parsedNumber, type) &&
            phoneNumberUtil.isValidNumber(parsedNumber)
        ) {
            // Only the exact string +61 adds the stricter local pattern. Any other code, including
            // 61 without the plus, is accepted on the library checks alone.
            result = if (countryCode == AUSTRALIA_DIAL_CODE) {
                val regex = if (editTextType == EditTextType.MOBILE.ordinal)
                    MOBILE_REGEX else HOME_PHONE_REGEX
                // Non-digits are stripped first, so only the digit shape is compared: 0412345678
                // passes the mobile regex and 0298765432 passes the home one.
                if (Regex(regex).matches(phoneNumber.filter { it.isDigit() })) {
                    setValidMessageText()
                    true
                } else {
                    setInvalidText(invalidNumberRes)
                    false
                }
            } else {
                setValidMessageText()
                true
            }
        } else {
            setInvalidText(invalidNumberRes)
        }

        return result
    }

    /**
     * Checks the length of the password
     */
    private fun passwordValidation(text: CharSequence): Boolean {
        // Any content passes once it has eight characters.
        return when {
            // Lengths up to 7 fail, including an empty password.
            text.length in 0..7 -> false
            else -> true
        }
    }

    /**
     * Applies settings for the different edit text types
     */
    private fun setUpEditTexts() {
        // Each type sets its own keyboard with no IME action. Phone types also get the
        // ten-character filter and the country button, and password gets a show/hide toggle icon.
        when {
            editTextType == EditTextType.EMAIL.ordinal -> {
                editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                editText.imeOptions = EditorInfo.IME_ACTION_NONE
            }
            editTextType == EditTextType.MOBILE.ordinal || editTextType == EditTextType.HOME_PHONE.ordinal -> {
                editText.inputType = InputType.TYPE_CLASS_NUMBER
                editText.imeOptions = EditorInfo.IME_ACTION_NONE
                // Assigning filters replaces the whole array, so any filters set from XML are
                // dropped.
                editText.filters = arrayOf(InputFilter.LengthFilter(MAX_LENGTH_PHONE))
                Util.showView(selectCountryButton)
            }
            editTextType == EditTextType.PASSWORD.ordinal -> {
                editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                editText.imeOptions = EditorInfo.IME_ACTION_NONE
                inputLayout.endIconMode = TextInputLayout.END_ICON_PASSWORD_TOGGLE
                inputLayout.endIconDrawable = Util.getDrawable(R.drawable.show_password_selector)
            }
        }
    }

    // True when the field is empty or the last result was valid.
    private fun shouldHideError() : Boolean {
        return (editText.text.isEmpty() || valid)
    }

    /**
     * Validates the input and sets the error text if validation was wrong
     */
    private fun validateInput (input: CharSequence) {
        // Nothing runs until onTextChanged has set checking.
        if (checking) {
            validationHandler.removeCallbacks(textWatcher.performValidation)
            valid = checkText(input)
            // Combined with !valid, this holds only for an empty field that failed, so its message
            // is hidden instead of showing an error for blank input.
            if (shouldHideError() && !valid) {
                Util.setInvisible(findById(R.id.message))
            }
            changeListener?.onValidationChanged(valid)
            // Asks the view to refresh its drawable state after the result changes.
            refreshDrawableState()
        }
    }

    fun isValid(): Boolean {
        return valid
    }

    fun setEditTextTitle(text: CharSequence?) {
        textView(R.id.title, text)
    }

    fun setCountryCode(text: CharSequence?) {
        selectCountryButton.text = text
    }

    // setText fires the watcher, which may validate and write a message. Clearing the message
    // afterwards leaves the field with no error text or icon.
    fun setInputValue(text: CharSequence?) {
        editText.setText(text)
        editText.setSelection(editText.length()) //keeps pointer at the end
        textViewMessage.text = Util.getString(R.string.empty)
        textViewMessage.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
    }

    // Shows an error the same way setInvalidText does, but leaves invalidTextResId untouched.
    fun setCustomErrorMessage(@StringRes res: Int) {
        textView(R.id.message, Util.getString(res))
        textViewMessage.setTextColor(Util.getColor(R.color.error_text))
        textViewMessage.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            Util.getDrawable(R.drawable.tick_error),
            null
        )
    }

    fun setCustomErrorMessage(errorMessage: String?) {
        textView(R.id.message, errorMessage)
        textViewMessage.setTextColor(Util.getColor(R.color.error_text))
        textViewMessage.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            Util.getDrawable(R.drawable.tick_error),
            null
        )
    }

    // Clears the text and shows the success icon; any text colour set by an earlier error stays as
    // it was.
    fun setValidMessageText() {
        textViewMessage.text = Util.getString(R.string.empty)
        textViewMessage.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            Util.getDrawable(R.drawable.success),
            null
        )
    }

    // Same reset as the end of setInputValue: empty text and no icon.
    fun hideSuccessIcon() {
        textViewMessage.text = Util.getString(R.string.empty)
        textViewMessage.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
    }

    // Records the resource, then shows its text in the error colour with the error icon at the end
    // of the message.
    private fun setInvalidText(@StringRes resId: Int) {
        invalidTextResId = resId
        textView(R.id.message, Util.getString(resId))
        textViewMessage.setTextColor(Util.getColor(R.color.error_text))
        textViewMessage.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            Util.getDrawable(R.drawable.tick_error),
            null
        )
    }

}
