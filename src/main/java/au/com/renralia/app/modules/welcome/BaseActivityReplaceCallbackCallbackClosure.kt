/*
 * Back-press callback, enabled from construction, that calls the given Callable with Unit on every
 * back press.
 */
package au.com.renralia.app.modules.welcome

import androidx.activity.OnBackPressedCallback

import au.com.renralia.app.starframework.utils.Callable

class BaseActivityReplaceCallbackCallbackClosure(private val callable: Callable<Unit>) : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        callable.call(Unit)
    }
}
