package au.com.renralia.app.modules.login.ui

import android.os.Bundle

import androidx.fragment.app.Fragment

/**
 * A class that provides the Fragment's arguments.
 * This is used to lazily initialize the `navArgs` in the `LoginWebViewFragment`; it throws
 * an [IllegalStateException] when the Fragment has no arguments.
 *
 * @param fragment The Fragment from which to retrieve the arguments.
 */
class LoginWebViewFragmentSpecialInlinedNavArgsClosure(
    private val fragment: Fragment
) : () -> Bundle {
    /**
     * Arguments are read on each call, so a missing bundle fails only when navArgs is first used.
     */
    override fun invoke(): Bundle =
        fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
