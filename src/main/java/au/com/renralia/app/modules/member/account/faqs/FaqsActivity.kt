/*
 * Hosts the FAQ navigation graph: navGraph reads a Boolean from the FIRST argument of extras2 and
 * forwards it as isWallet to the start destination, and finish plays a slide-out when the
 * launching intent set SLIDE_IN_KEY.
 */
package au.com.renralia.app.modules.member.account.faqs

import android.os.Build
import androidx.databinding.ViewDataBinding
import au.com.renralia.app.R
import au.com.renralia.app.starframework.VoidViewModel
import au.com.renralia.app.starframework.core.NavGraphDetails
import au.com.renralia.app.starframework.ui.DataView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FaqsActivity: Hilt_FaqsActivity<ViewDataBinding, VoidViewModel>() {
    override fun navGraph(): NavGraphDetails {
        val bundle = extras2
        // Extras must hold a Boolean under this key, or the cast below fails.
        val key = DataView.Arg.FIRST.name
        // API 33 added the type-checked getSerializable overload
        @Suppress("DEPRECATION")
        val isWallet = if (Build.VERSION.SDK_INT >= 33) bundle.getSerializable(key, Boolean::class.javaObjectType) as Boolean
        else bundle.getSerializable(key) as Boolean
        // The Safe Args builder turns isWallet into accountFaqsFragment's argument bundle.
        return NavGraphDetails(R.navigation.common_nav_faq, R.id.accountFaqsFragment,
                AccountFaqsFragmentArgs.Builder().setIsWallet(isWallet).build().toBundle())
    }

    override fun finish() {
        super.finish()
        intent.extras?.let {
            // getBoolean yields false for an absent key, so there is no slide-out then.
            if(it.getBoolean(SLIDE_IN_KEY)) slideOut()
        }
    }

    override fun displayToolbar(): Boolean = true

    override fun isLegacyNavigation(): Boolean = false
}
