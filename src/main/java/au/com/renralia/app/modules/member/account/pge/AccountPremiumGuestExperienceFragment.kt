/*
 * Screen that requests hosts when its view is created and shows them once a usable response
 * arrives. The host list view starts hidden. A HostsResponse in onData with no status message and
 * non-null hosts makes the view model rebuild its item list, and then the view is revealed and
 * renders that list with Compose. Any other HostsResponse, and any error passed to onError, shows
 * a short snackbar instead.
 */
package au.com.renralia.app.modules.member.account.pge

import com.google.android.material.snackbar.Snackbar
import android.os.Bundle
import android.view.View

import au.com.renralia.app.R
import au.com.renralia.app.databinding.AccountPremiumGuestExperienceFragmentBinding
import au.com.renralia.app.modules.common.account.model.HostsResponse
import au.com.renralia.app.starframework.StarBaseFragment
import au.com.renralia.app.starframework.compose.theme.StarAppTheme
import au.com.renralia.app.starframework.data.api.StarThrowableError

import dagger.hilt.android.AndroidEntryPoint

import java.io.Serializable

@AndroidEntryPoint
class AccountPremiumGuestExperienceFragment :
    Hilt_AccountPremiumGuestExperienceFragment<AccountPremiumGuestExperienceFragmentBinding, AccountPremiumGuestExperienceViewModel>() {

    override fun getLayoutId() = R.layout.account_premium_guest_experience_fragment

    override fun onData(data: Serializable) {
        super.onData(data)

        if (data is HostsResponse) {
            baseViewModel.let { viewModel ->
                val hosts = data.hosts
                // A non-null status message counts as failure even when hosts are present, so such
                // a response shows the snackbar.
                if (data.statusMessage == null && hosts != null) {
                    // This runs first so the list given to the composable below is already filled.
                    viewModel.getHostList(hosts)
                    binding?.run {
                        showViews(hostList)
                        hostList.setContent {
                            StarAppTheme {
                                AccountPGEList(
                                    list = viewModel.getHostsList()
                                )
                            }
                        }
                    }
                } else {
                    showErrorMessage()
                }
            }
        }
    }

    override fun onError(error: StarThrowableError) {
        super.onError(error)
        showErrorMessage()
    }

    /**
     * Nothing is shown when starBaseActivity is null.
     */
    private fun showErrorMessage() = starBaseActivity?.showSnackBar(getString(R.string.api_hosts_error_msg), duration = Snackbar.LENGTH_SHORT)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.run {
            baseViewModel.getHosts()
            // The list stays hidden until onData gets a usable response and calls showViews.
            hideViews(hostList)
            loggingTitle = "Account Connect to PGE"
            toolbar.backButton.setOnClickListener {
                popBackTop()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        checkBottomNavBar()
    }
}
