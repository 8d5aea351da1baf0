/*
 * Click listener that ignores repeat taps: it disables the view, runs onOneClick, and re-enables
 * the view on the main thread after the one_click_listener_delay resource time.
 */
package au.com.renralia.app.starframework.ui.adapter

import android.view.View
import au.com.renralia.app.R
import au.com.renralia.app.starframework.utils.Util
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

interface OneClickListener : View.OnClickListener {
    override fun onClick(v: View) {
        // Taps that arrive during the delay are dropped.
        if (v.isEnabled) {
            v.isEnabled = false
            onOneClick(v)
            CoroutineScope(Dispatchers.Main).launch {
                delay(Util.getInt(R.integer.one_click_listener_delay).toLong())
                v.isEnabled = true
            }
        }
    }

    fun onOneClick(v: View?)
}
