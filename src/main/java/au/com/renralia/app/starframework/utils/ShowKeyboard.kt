package au.com.renralia.app.starframework.utils

import android.widget.EditText
import androidx.core.widget.NestedScrollView
import au.com.renralia.app.R
import kotlinx.coroutines.delay

/**
 * Show software keyboard and scroll
 *
 * @param text EditText to be shown keyboard
 * @param scrollView NestedScrollView to full scroll to. Do not perform scroll in case this value is null
 *
 */
suspend fun showKeyboard(text: EditText, scrollView: NestedScrollView?) {
    // Waits for the screen transition before focusing. If the coroutine is cancelled during a
    // delay, nothing after it runs.
    delay(Util.getInt(R.integer.transition_duration_delay).toLong())
    text.requestFocus()
    Util.inputMethodManager().showSoftInput(text, 0)
    if (scrollView != null) {
        // Waits again so the scroll happens once the keyboard is shown.
        delay(Util.getInt(R.integer.transition_duration_delay).toLong())
        scrollView.fullScroll(NestedScrollView.FOCUS_DOWN)
    }
}
