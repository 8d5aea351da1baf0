/*
 * Hosts the account PIN flow as a navigation graph that starts at accountPinFragment, with a
 * toolbar and non-legacy navigation.
 */
package au.com.renralia.app.modules.member.account.pin

import androidx.databinding.ViewDataBinding
import au.com.renralia.app.R
import au.com.renralia.app.starframework.VoidViewModel
import au.com.renralia.app.starframework.core.NavGraphDetails
import au.com.renralia.app.starframework.utils.Util
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AccountPinActivity : Hilt_AccountPinActivity<ViewDataBinding, VoidViewModel>() {

    override fun navGraph() = NavGraphDetails(
        R.navigation.nav_member_account_pin,
        R.id.accountPinFragment
    )

    override fun displayToolbar(): Boolean = true

    /**
     * The keyboard is hidden and slideOut runs after super.finish(), so every exit path from the
     * flow gets both.
     */
    override fun finish() {
        super.finish()
        Util.hideKeyboard(this)
        slideOut()
    }

    override fun isLegacyNavigation(): Boolean = false
}
