/*
 * Hosts the member account details navigation graph, starting at the account detail fragment, and
 * configures it from the launching intent's extras. onCreate reads the profile-incomplete count
 * and the navigation target, packs them into start-destination arguments that navGraph() returns,
 * and only then calls the base onCreate. After setup it checks whether the target marks a failed
 * PingOne update and, if so, shows an error snackbar.
 */
package au.com.renralia.app.modules.member.account.ui

import android.net.Uri
import android.os.Bundle
import androidx.annotation.VisibleForTesting
import androidx.databinding.ViewDataBinding
import au.com.renralia.app.R
import au.com.renralia.app.modules.login.model.LoginWebViewError
import au.com.renralia.app.modules.member.AccountDetailViewModel
import au.com.renralia.app.modules.member.account.detail.AccountDetailFragmentArgs
import au.com.renralia.app.modules.member.account.landing.ui.AccountSetting
import au.com.renralia.app.starframework.StarBaseActivity
import au.com.renralia.app.starframework.core.NavGraphDetails
import au.com.renralia.app.starframework.ui.DataView
import au.com.renralia.app.starframework.utils.Util
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AccountPersonalDetailActivity : Hilt_AccountPersonalDetailActivity<ViewDataBinding, AccountDetailViewModel>() {
    private var accountNavigationTarget: String = AccountSetting.MEMBER_DETAILS.target
    /**
     * Stays null until onCreate fills it, so navGraph() passes null arguments if it is asked
     * before then.
     */
    private var startDestinationArgs: Bundle? = null

    @VisibleForTesting
    var profileIncompleteCount: Int? = 0

    override fun displayToolbar(): Boolean = true

    override fun navGraph(): NavGraphDetails = NavGraphDetails(
        R.navigation.nav_member_account_details, R.id.accountDetailFragment, startDestinationArgs
    )

    override fun finish() {
        super.finish()
        slideOut()
    }

    /**
     * The arguments are built before super.onCreate so that navGraph() already returns them during
     * base setup.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Int? because the extra may be absent; toString() then gives "null", while a count of 3
        // gives "3".
        profileIncompleteCount = Util.run { extras2.getSerializableSafe<Int>(DataView.Arg.FIRST.name) }
        // The !! throws if the intent carries no SECOND extra, so every launcher must supply a
        // target string.
        accountNavigationTarget = Util.run { extras2.getSerializableSafe<String>(DataView.Arg.SECOND.name) }!!
        startDestinationArgs = AccountDetailFragmentArgs.Builder(
            accountNavigationTarget,
        ).setCustomerProfileIncompleteCount(profileIncompleteCount.toString()).build().toBundle()

        super.onCreate(savedInstanceState)

        handlePingOneNavigationError()
    }

    override fun isLegacyNavigation(): Boolean = false

    /**
     * Only the PingOne update-failure target triggers a snackbar; any other target is ignored. The
     * target string is itself parsed as a Uri to get the web error type, which is mapped to
     * user-facing copy.
     */
    private fun handlePingOneNavigationError() {
        when (accountNavigationTarget) {
            AccountSetting.MEMBER_DETAILS_PING_ONE_UPDATE_FAILED.target -> {
                showSnackBar(
                    LoginWebViewError.getErrorUserCopy(
                        LoginWebViewError.getWebErrorType(
                            Uri.parse(AccountSetting.MEMBER_DETAILS_PING_ONE_UPDATE_FAILED.target),
                        ),
                    ),
                    true,
                )
            }
        }
    }
}
