/*
 * A four-digit PIN entry view made of four single-character fields wired into a chain. Typing a
 * character moves focus forward. Delete clears the current field or steps back to the previous
 * one. Pasting digits spreads them across the fields. Every text change tells the registered
 * listener whether the PIN is still short, and isPinCompliant compares the joined text against a
 * list read from json/invalid_pin_list.json. The fields are looked up and wired during init, so
 * the public methods assume construction has finished.
 */
package au.com.renralia.app.starframework.views

import android.content.ClipboardManager
import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.KeyEvent
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.annotation.VisibleForTesting
import androidx.core.widget.NestedScrollView
import au.com.renralia.app.R
import au.com.renralia.app.starframework.extensions.afterTextChanged
import au.com.renralia.app.starframework.ui.CutCopyPasteEditText
import au.com.renralia.app.starframework.utils.JsonHandler
import au.com.renralia.app.starframework.utils.Util
import kotlinx.coroutines.CoroutineScope

class PinViewContent @JvmOverloads constructor(context: Context, attr: AttributeSet?, defStyle: Int = R.attr.pinContentView) : AccessibleLinearLayout(context, attr, defStyle) {

    private val pinLength = 4

    private lateinit var pin1 : CutCopyPasteEditText
    private lateinit var pin2 : CutCopyPasteEditText
    private lateinit var pin3 : CutCopyPasteEditText
    private lateinit var pin4 : CutCopyPasteEditText

    lateinit var errorMsg: TextView

    private var onPinViewTextChangeListener : OnPinViewTextChangeListener? = null

    private var invalidList: InvalidPinList? = null

    init {
        inflate(R.layout.pin_content_view)
        // The styled attributes are not read here; the typed array is only recycled after the
        // fields are wired.
        typedArray(attr, defStyle, R.styleable.PinViewContentAttributes).run {
            handlePinViews()
            recycle()
        }
        getInvalidList()
    }

    private fun addPinListeners(beforePin: CutCopyPasteEditText?, currentPin: CutCopyPasteEditText, nextPin: CutCopyPasteEditText?) {
        // Hide entered pin with dot
        currentPin.transformationMethod = HiddenPassTransformationMethod()

        // Focus advances only when the field holds exactly one character. The last field has no
        // nextPin, so focus stays on it. The listener is notified on every change, including
        // clears.
        currentPin.afterTextChanged { editable ->
            if (editable.length == 1) {
                nextPin?.apply {
                    currentPin.clearFocus()
                    this.requestFocus()
                    this.isCursorVisible = true
                }
            }
            checkIfEmptyListener()
        }

        // Every delete key-down is consumed. A non-empty field clears itself. An empty field
        // clears the previous field and moves focus back. On the first field, which has no
        // previous field, nothing changes but the event is still consumed.
        currentPin.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL) {
                if (currentPin.text.isNotEmpty()) {
                    currentPin.text.clear()
                } else {
                    beforePin?.apply {
                        beforePin.text.clear()
                        beforePin.requestFocus()
                        beforePin.isCursorVisible = true
                    }
                }
                return@setOnKeyListener true
            }
            return@setOnKeyListener false
        }
    }

    /**
     * Only the total length of the joined text is checked, not which field is blank. For example,
     * fields "1", "", "3", "4" give "134", length 3, so the PIN is reported incomplete.
     */
    private fun checkIfAnyEmpty(): Boolean {
        return pins.length < pinLength
    }

    private fun checkIfEmptyListener() {
        onPinViewTextChangeListener?.onPinViewComplete(checkIfAnyEmpty())
    }

    private fun getInvalidList() {
        // If the parsed result is null, isPinCompliant treats every PIN as allowed.
        invalidList =
            JsonHandler.fromJson(Util.readAsString("json/invalid_pin_list.json") ?: "", InvalidPinList::class.java)
    }

    @VisibleForTesting
    fun setPins(pinValue : CharSequence) {
        // At most four characters are used, one per field in order. Shorter input leaves the later
        // fields as they were; "12" sets only pin1 and pin2. Each assignment fires that field's
        // afterTextChanged, so focus moves and the listener is notified.
        pinValue.take(pinLength).forEachIndexed { index, keyEvent ->
            val pinEditable = keyEvent.toString().toEditable()
            when (index) {
                0 -> pin1.text = pinEditable
                1 -> pin2.text = pinEditable
                2 -> pin3.text = pinEditable
                3 -> pin4.text = pinEditable
            }
        }
    }

    /**
     * Built fresh on every read by joining the four fields in order; nothing is cached.
     */
    val pins: String
        get() {
            val sb = StringBuilder()
            sb.append(pin1.text)
            sb.append(pin2.text)
            sb.append(pin3.text)
            sb.append(pin4.text)
            return sb.toString()
        }

    private fun handlePinViews() {
        pin1 = findById(R.id.p1) as CutCopyPasteEditText
        pin2 = findById(R.id.p2) as CutCopyPasteEditText
        pin3 = findById(R.id.p3) as CutCopyPasteEditText
        pin4 = findById(R.id.p4) as CutCopyPasteEditText
        errorMsg = findById(R.id.error_message) as TextView

        addPinListeners(null, pin1, pin2)
        addPinListeners(pin1, pin2, pin3)
        addPinListeners(pin2, pin3, pin4)
        addPinListeners(pin3, pin4, null)
        onPerformNumberPaste(pin1, pin2, pin3, pin4)
    }

    private fun onPerformNumberPaste(vararg editText: CutCopyPasteEditText) {
        editText.forEach { item ->
            item.setOnCutCopyPasteListener(object :
                    CutCopyPasteEditText.OnCutCopyPasteListener {
                override fun onPaste() {
                    handlePaste()
                }
            })
        }
    }

    /**
     * Only the first clipboard item is read. Text containing any non-digit is ignored entirely.
     */
    private fun handlePaste() {
        val clipboard =
            context?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
        val clipboardText = clipboard?.primaryClip?.getItemAt(0)?.text
        if (clipboardText != null && TextUtils.isDigitsOnly(clipboardText)) {
            setPins(clipboardText)
        }
    }

    private fun String.toEditable() : Editable = Editable.Factory.getInstance().newEditable(this)


    fun focusInitialPinView(scope: CoroutineScope, scroll : NestedScrollView? = null) {
        Util.showKeyboard(scope, pin1, scroll)
    }

    /**
     * Each clear fires the field's text listener, so the registered listener hears that the PIN is
     * incomplete.
     */
    fun clearPinViews(focus : Boolean = true) {
        listOf(
                pin1,
                pin2,
                pin3,
                pin4
        ).forEach {
            it.text.clear()
        }

        if (focus)
            pin1.requestFocus()
    }

    fun showPinErrorMessage(@StringRes value: Int) {
        Util.showView(errorMsg)
        errorMsg.text = Util.getString(value)
    }

    fun clearPinErrorMessage() {
        Util.hideView(errorMsg)
        errorMsg.text = ""
    }

    /**
     * Returns false only when the loaded list exists and contains an exact match for the joined
     * PIN. For example, if the list holds "1234" and the fields read 1, 2, 3, 4, the result is
     * false. A missing list or missing entries yields true.
     */
    fun isPinCompliant() : Boolean = invalidList?.invalidPinList?.any { pins == it }?.let { !it }?:true

    fun setOnPinViewTextChangeListener(listener: OnPinViewTextChangeListener) {
        this.onPinViewTextChangeListener = listener
    }

    fun disablePinView() {
        Util.disableView(
                pin1,
                pin2,
                pin3,
                pin4
        )
    }

    interface OnPinViewTextChangeListener {
        /**
         * True means fewer than four characters are entered across the fields.
         */
        fun onPinViewComplete(isPinViewTextInComplete : Boolean)
    }
}
