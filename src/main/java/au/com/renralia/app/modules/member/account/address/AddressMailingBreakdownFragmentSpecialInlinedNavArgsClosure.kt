/*
 * Supplies a fragment's argument Bundle on demand as a function and throws IllegalStateException
 * when the fragment has no arguments.
 */
package au.com.renralia.app.modules.member.account.address

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * A convenience class for retrieving arguments from [Fragment].
 */
class AddressMailingBreakdownFragmentSpecialInlinedNavArgsClosure(private val fragment: Fragment) : () -> Bundle {

    override fun invoke(): Bundle {
        // Arguments are read on every call and never cached, so calling this before they are set
        // throws.
        return fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
