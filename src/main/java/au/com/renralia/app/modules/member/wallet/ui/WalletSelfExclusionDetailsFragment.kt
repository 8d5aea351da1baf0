/*
 * Shows self-exclusion information in a Compose view. Creating the view asks the view model for
 * content. When a CloseWalletContentResponse then arrives through onData, the view model's content
 * list is replaced with two entries and rendered. A failed load shows a try-again dialog: retrying
 * repeats the same request, and exiting closes the activity.
 */
package au.com.renralia.app.modules.member.wallet.ui

import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import au.com.renralia.app.R
import au.com.renralia.app.databinding.ComposeViewFragmentBinding
import au.com.renralia.app.modules.member.wallet.model.CloseWalletContentCode
import au.com.renralia.app.modules.member.wallet.model.CloseWalletContentResponse
import au.com.renralia.app.modules.member.wallet.ui.compose.SelfExclusionFragmentView
import au.com.renralia.app.modules.member.wallet.viewmodel.SelfExclusionDetailsViewModel
import au.com.renralia.app.starframework.StarBaseFragment
import au.com.renralia.app.starframework.compose.theme.StarAppTheme
import au.com.renralia.app.starframework.data.api.StarThrowableError
import au.com.renralia.app.starframework.utils.Callable
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable

@AndroidEntryPoint
class WalletSelfExclusionDetailsFragment :
    Hilt_WalletSelfExclusionDetailsFragment<ComposeViewFragmentBinding, SelfExclusionDetailsViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.compose_view_fragment
    }

    override fun onData(data: Serializable) {
        super.onData(data)
        baseViewModel.apply {
            when (data) {
                is CloseWalletContentResponse -> {
                    // Clearing first keeps the list at exactly these two entries when content is
                    // delivered again, such as after a retry, instead of appending duplicates.
                    content.clear()
                    content.add(data.getWalletContent(CloseWalletContentCode.SELF_EXCLUDE_INFO.code))
                    content.add(data.getWalletContent(CloseWalletContentCode.SELF_EXCLUDE_IMPORTANT_INFO.code))

                    // When binding is null, nothing is rendered, but the view model's list is
                    // still updated.
                    binding?.composeView?.setContent {
                        StarAppTheme {
                            SelfExclusionFragmentView(content = content)
                        }
                    }

                }
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        baseViewModel.getSelfExcludeContent()
        loggingTitle = "Account Orbit Self Exclusion"
    }

    @StringRes
    override fun pageTitle(): Int {
        return R.string.self_exclusion
    }

    /**
     * The error is not inspected, so every failure gets the same dialog and retries the same
     * request.
     */
    override fun onError(error: StarThrowableError) {
        showTryAgainDialog(
            alertExitAction = StarBaseFragment.AlertExitAction.CLOSE_ACTIVITY,
            callable =
                Callable { _ ->
                    baseViewModel.getSelfExcludeContent()
                },
        )
    }
}
