/*
 * Runs a six-digit one-time-code entry built from six single-character edit fields and an error
 * line, all taken from an inflated layout. Each field moves focus to the next one when it receives
 * a character. On backspace, a field clears itself, or, if it is already empty, clears and focuses
 * the previous field. Every text change tells an optional listener whether the joined code is
 * still shorter than six characters. A digits-only paste into any field, or a call to setOtpToPin,
 * spreads up to six characters across the fields in order.
 */
package au.com.renralia.app.starframework.views

import android.content.ClipboardManager
import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.method.SingleLineTransformationMethod
import android.util.AttributeSet
import android.view.KeyEvent
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentActivity
import au.com.renralia.app.R
import au.com.renralia.app.starframework.extensions.afterTextChanged
import au.com.renralia.app.starframework.ui.CutCopyPasteEditText
import au.com.renralia.app.starframework.utils.Util
import kotlinx.coroutines.CoroutineScope

class OtpContentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = R.attr.pinContentView
) : AccessibleLinearLayout(context, attrs, defStyleAttr) {

    /**
     * setPins cuts its input to this length, and checkIfAnyEmpty compares the joined text against
     * it.
     */
    private val otpLength = 6

    private lateinit var pin1: CutCopyPasteEditText
    private lateinit var pin2: CutCopyPasteEditText
    private lateinit var pin3: CutCopyPasteEditText
    private lateinit var pin4: CutCopyPasteEditText
    private lateinit var pin5: CutCopyPasteEditText
    private lateinit var pin6: CutCopyPasteEditText

    private lateinit var errorMsg: TextView

    private var onOtpViewTextChangeListener: OnOtpViewTextChangeListener? = null

    init {
        // The layout must be inflated before handlePinViews runs, because that method finds the
        // six fields and the error text by id.
        inflate(R.layout.otp_layout)

        val typedArray = typedArray(
            attrs,
            defStyleAttr,
            R.styleable.OtpViewContentAttributes
        )
        handlePinViews()
        typedArray.recycle()
    }

    private fun addPinListeners(
        backPin: CutCopyPasteEditText?,
        currentPin: CutCopyPasteEditText,
        nextPin: CutCopyPasteEditText?
    ) {
        currentPin.transformationMethod = SingleLineTransformationMethod.getInstance()
        currentPin.afterTextChanged {
            // Focus moves only when a field holds exactly one character; for pin6 nextPin is null,
            // so focus stays put.
            if (it.length == 1) {
                nextPin?.let { nextEdit ->
                    currentPin.clearFocus()
                    nextEdit.requestFocus()
                    nextEdit.isCursorVisible = true
                }
            }
            // This runs on every change, including clears and the setText calls from setPins, so
            // the listener can be called several times in a row.
            checkIfEmptyListener()
        }

        // Backspace on an empty pin clears and focuses the previous one
        currentPin.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN) {
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    if (currentPin.text.isNotEmpty()) {
                        currentPin.text.clear()
                    } else {
                        backPin?.let {
                            it.text.clear()
                            it.requestFocus()
                            it.isCursorVisible = true
                        }
                    }
                    // Returning true consumes the delete key, so the field's default backspace
                    // handling does not act as well.
                    return@setOnKeyListener true
                }
            }
            false
        }
    }

    private fun checkIfAnyEmpty(): Boolean {
        // A result of true means incomplete: for example, "12345" has length 5, which is less than
        // 6, so it reports true.
        return getOtp().length < otpLength
    }

    private fun checkIfEmptyListener() {
        onOtpViewTextChangeListener?.onOtpViewComplete(
            checkIfAnyEmpty()
        )
    }


    /**
     * Only the first clip item is read; if there is no clipboard text, nothing changes.
     */
    private fun handlePaste() {
        val pasteData =
            (context?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager)?.primaryClip?.getItemAt(
                0
            )?.text
        pasteData?.let {
            // The paste is all or nothing: "12a456" fails the check, so no field is filled.
            if (TextUtils.isDigitsOnly(pasteData)) {
                setPins(pasteData)
            }
        }
    }

    private fun handlePinViews() {
        pin1 = findById(R.id.p1) as CutCopyPasteEditText
        pin2 = findById(R.id.p2) as CutCopyPasteEditText
        pin3 = findById(R.id.p3) as CutCopyPasteEditText
        pin4 = findById(R.id.p4) as CutCopyPasteEditText
        pin5 = findById(R.id.p5) as CutCopyPasteEditText
        pin6 = findById(R.id.p6) as CutCopyPasteEditText
        errorMsg = findById(R.id.error_message) as TextView

        // These calls chain the fields in order; the first has no previous field and the last has
        // no next one.
        addPinListeners(null, pin1, pin2)
        addPinListeners(pin1, pin2, pin3)
        addPinListeners(pin2, pin3, pin4)
        addPinListeners(pin3, pin4, pin5)
        addPinListeners(pin4, pin5, pin6)
        addPinListeners(pin5, pin6, null)

        // Every field sends its paste to handlePaste, so a pasted code always starts at pin1,
        // whichever field has focus.
        onPerformNumberPaste(pin1, pin2, pin3, pin4, pin5, pin6)
    }

    private fun onPerformNumberPaste(vararg editText: CutCopyPasteEditText) {
        for (i in editText) {
            i.setOnCutCopyPasteListener(object : CutCopyPasteEditText.OnCutCopyPasteListener {
                override fun onPaste() {
                    handlePaste()
                }
            })
        }
    }

    private fun setPins(s: CharSequence) {
        // For example, "1234567" becomes "123456"; "123" fills pin1 to pin3 and leaves pin4 to
        // pin6 unchanged.
        val copyText = s.take(otpLength)
        for (i in 0 until copyText.length) {
            val char = copyText[i]
            val pinText = char.toString().toEditable()
            when (i) {
                0 -> pin1.setText(pinText)
                1 -> pin2.setText(pinText)
                2 -> pin3.setText(pinText)
                3 -> pin4.setText(pinText)
                4 -> pin5.setText(pinText)
                5 -> pin6.setText(pinText)
            }
        }
    }

    private fun String.toEditable(): Editable = Editable.Factory.getInstance().newEditable(this)

    fun clearOtpViews() {
        // Each clear fires the text listener, so the listener hears that the code is incomplete.
        listOf(pin1, pin2, pin3, pin4, pin5, pin6).forEach {
            it.text.clear()
        }
        pin1.requestFocus()
    }

    fun disableOtpView() {
        Util.disableView(pin1, pin2, pin3, pin4, pin5, pin6)
    }

    fun focusInitialOtpView(coroutineScope: CoroutineScope, scroller: NestedScrollView? = null) {
        Util.showKeyboard(coroutineScope, pin1, scroller)
    }

    /**
     * Empty fields add nothing, so positions are not kept: an empty pin1 and "5" in pin2 give "5".
     */
    fun getOtp(): String =
        StringBuilder().run {
            append(pin1.text)
            append(pin2.text)
            append(pin3.text)
            append(pin4.text)
            append(pin5.text)
            append(pin6.text)
            toString()
        }

    fun setOnOtpViewTextChangeListener(onOtpViewTextChangeListener: OnOtpViewTextChangeListener) {
        this.onOtpViewTextChangeListener = onOtpViewTextChangeListener
    }

    fun setOtpToPin(value: String, activity: FragmentActivity) {
        // Unlike a paste, this path does not check for digits before filling the fields.
        setPins(value)
        Util.hideKeyboard(activity)
    }

    fun showOtpErrorMessage(@StringRes msg: Int) {
        // The error view is made visible first, then its text is resolved from the resource id.
        Util.showView(errorMsg)
        errorMsg.text = Util.getString(msg)
    }

    interface OnOtpViewTextChangeListener {
        /**
         * Receives true while the joined code is shorter than six characters and false once all
         * six fields are filled.
         */
        fun onOtpViewComplete(isPinViewTextInComplete: Boolean)
    }
}
