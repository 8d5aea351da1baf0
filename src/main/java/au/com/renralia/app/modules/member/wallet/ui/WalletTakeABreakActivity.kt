/*
 * Hosts the wallet take-a-break flow on the digital wallet navigation graph. The start screen
 * comes from two Boolean intent extras. The start destination and its arguments are set before
 * super.onCreate and are what navGraph() returns. When the activity finishes, a slide-out
 * animation runs only if the intent asked for a slide-in.
 */
package au.com.renralia.app.modules.member.wallet.ui

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.databinding.ViewDataBinding
import au.com.renralia.app.R
import au.com.renralia.app.starframework.VoidViewModel
import au.com.renralia.app.starframework.core.NavGraphDetails
import au.com.renralia.app.starframework.ui.DataView
import au.com.renralia.app.starframework.utils.Util.getSerializableSafe
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WalletTakeABreakActivity : Hilt_WalletTakeABreakActivity<ViewDataBinding, VoidViewModel>() {
    @IdRes
    private var startDestinationId: Int = 0
    /**
     * Stays null when the paused-until screen is chosen, because that screen gets no arguments.
     */
    private var startDestinationArgs: Bundle? = null

    override fun isLegacyNavigation(): Boolean = false

    override fun displayToolbar(): Boolean = true

    private var isTakingABreak: Boolean? = null
    private var showToast: Boolean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // A missing extra leaves the flag null, and the checks below treat null like false.
        isTakingABreak = intent.extras?.getSerializableSafe<Boolean>(DataView.Arg.FIRST.name)
        showToast = intent.extras?.getSerializableSafe<Boolean>(DataView.Arg.SECOND.name)
        // A break already in progress opens the paused-until screen instead of the details screen.
        if (isTakingABreak == true) {
            startDestinationId = R.id.takeABreakPausedUntilFragment
        } else {
            startDestinationId = R.id.takeABreakDetailsFragment
            startDestinationArgs =
                WalletTakeABreakDetailsFragmentArgs.Builder().apply {
                    // A null showToast is passed to the details screen as false.
                    setShowToast(showToast == true)
                }.build().toBundle()
        }
        super.onCreate(savedInstanceState)
    }

    override fun finish() {
        super.finish()
        // Bundle.getBoolean returns false for an absent key, so slideOut runs only when
        // SLIDE_IN_KEY was set to true.
        intent.extras?.getBoolean(SLIDE_IN_KEY)?.also {
            if (it) slideOut()
        }
    }

    override fun navGraph(): NavGraphDetails =
        NavGraphDetails(
            graphId = R.navigation.nav_digital_wallet,
            startDestinationId,
            startDestinationArgs,
        )
}
