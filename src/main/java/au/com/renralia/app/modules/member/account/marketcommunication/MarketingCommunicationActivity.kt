/*
 * Shows MarketCommFragment as this screen's content, with a toolbar and no screen-specific view
 * model.
 */
package au.com.renralia.app.modules.member.account.marketcommunication

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import au.com.renralia.app.starframework.VoidViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MarketingCommunicationActivity : Hilt_MarketingCommunicationActivity<ViewDataBinding, VoidViewModel>() {

    override fun isLegacyNavigation(): Boolean = false

    override fun displayToolbar(): Boolean {
        return true
    }

    override fun finish() {
        super.finish()
        slideOut()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment is added on every create, including recreation from a saved state.
        showFragment(MarketCommFragment())
    }
}
