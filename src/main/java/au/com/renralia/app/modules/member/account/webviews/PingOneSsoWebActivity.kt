package au.com.renralia.app.modules.member.account.webviews

import au.com.renralia.app.starframework.utils.Util
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import au.com.renralia.app.starframework.VoidViewModel
import au.com.renralia.app.starframework.ui.DataView
import dagger.hilt.android.AndroidEntryPoint

/**
 * PingOneSsoWebActivity hosts PingOneSsoWebFragment, which opens the SSO login URL.
 */

@AndroidEntryPoint
class PingOneSsoWebActivity : Hilt_PingOneSsoWebActivity<
        ViewDataBinding, VoidViewModel>() {

    private lateinit var ssoWebViewData: SsoWebViewData

    override fun displayToolbar(): Boolean {
        return true
    }

    override fun isLegacyNavigation(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The FIRST extra must hold SsoWebViewData, because the fragment is built from it straight
        // away.
        this.ssoWebViewData =
            Util.run { extras2.getSerializableSafe<SsoWebViewData>(DataView.Arg.FIRST.name) }!!

        // The data goes to the fragment as its arguments, so a recreated fragment reads it back.
        showFragment(PingOneSsoWebFragment(ssoWebViewData))
    }
}
