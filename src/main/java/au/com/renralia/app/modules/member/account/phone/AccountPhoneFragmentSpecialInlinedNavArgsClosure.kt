/*
 * Supplies a fragment's arguments Bundle on demand and throws IllegalStateException when the
 * fragment has none.
 */
package au.com.renralia.app.modules.member.account.phone

import android.os.Bundle
import androidx.fragment.app.Fragment

class AccountPhoneFragmentSpecialInlinedNavArgsClosure(val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle =
        fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
