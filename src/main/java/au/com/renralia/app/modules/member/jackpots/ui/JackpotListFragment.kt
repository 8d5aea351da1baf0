/*
 * Shows the jackpot list in a data-bound fragment whose Compose view is filled once remote config
 * loads, and only when the host is a MemberActivity. onResume replays the jackpot amount and
 * copies the favourite flag onto the jackpot last opened. It then clears that selection and
 * refreshes the bottom navigation. The favourite flag reaches this screen through the companion
 * field favouriteCallback.
 */
package au.com.renralia.app.modules.member.jackpots.ui

import android.os.Bundle
import android.view.View

import androidx.lifecycle.lifecycleScope

import au.com.renralia.app.R
import au.com.renralia.app.databinding.FragmentMemberPlayJackpotListBinding
import au.com.renralia.app.modules.launch.data.config.RemoteConfigModel
import au.com.renralia.app.modules.member.MemberActivity
import au.com.renralia.app.modules.member.jackpots.viewmodel.JackpotViewModel
import au.com.renralia.app.starframework.compose.theme.StarAppTheme

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The Jackpot list screen
 */
@AndroidEntryPoint
class JackpotListFragment : Hilt_JackpotListFragment<FragmentMemberPlayJackpotListBinding, JackpotViewModel>() {

    companion object {
        /**
         * This process-wide flag is read in onResume and copied onto the selected jackpot; nothing
         * here resets it, so it keeps its last written value.
         */
        var favouriteCallback = false
    }

    override fun getLayoutId(): Int = R.layout.fragment_member_play_jackpot_list
    override val showBottomNavigationView: Boolean = true

    override fun onRemoteConfigLoaded(data: RemoteConfigModel) {
        super.onRemoteConfigLoaded(data)

        val activity = starBaseActivity
        if (activity is MemberActivity) {
            // If binding or composeView is null, nothing is drawn.
            binding?.composeView?.setContent {
                StarAppTheme {
                    JackpotListViewSetup(baseViewModel, activity)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        with(baseViewModel) {
            lifecycleScope.launch {
                // zero out the digits, then restore the real value after a short delay
                val numberString: String = jackpotDisplay.replace("[0-9]".toRegex(), "0")
                jackpotDisplay = numberString
                delay(500)
                jackpotDisplay = jackpotDisplayValue
            }

            tabSelected = true
            // An empty jackpotSelected skips the favourite sync.
            if (jackpotSelected.isNotEmpty()) {
                val jackpotIndex: Int = findIndexOf(jackpotSelected)
                // This early return also skips clearing jackpotSelected and calling
                // checkBottomNavBar when the jackpot is no longer in jackpotData.
                if (jackpotIndex == -1) return

                // copy builds a new item that differs only in favourite and puts it back at the
                // same index.
                jackpotData[jackpotIndex] =
                    jackpotData[jackpotIndex].copy(favourite = favouriteCallback)
            }

            jackpotSelected = ""
            this@JackpotListFragment.checkBottomNavBar()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loggingTitle = "Play Member"
        loadFirebaseRemoteConfig()
    }
}
