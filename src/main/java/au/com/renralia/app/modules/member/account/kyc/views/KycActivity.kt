/*
 * Hosts the KYC flow. onCreate requests remote config. When the config arrives, the KYC_DETAILS
 * feature switch is checked for online status against the current session. If it is online, a
 * navigation graph is composed inside StarAppTheme. Otherwise the toolbar is shown with a
 * no-content message. The toolbar is hidden by default, and finishing also runs slideOut.
 */
package au.com.renralia.app.modules.member.account.kyc.views

import android.os.Bundle

import androidx.activity.compose.setContent
import androidx.compose.ui.graphics.Color
import androidx.databinding.ViewDataBinding
import androidx.navigation.compose.rememberNavController

import au.com.renralia.app.R
import au.com.renralia.app.modules.common.session.model.SessionStar
import au.com.renralia.app.modules.launch.data.config.RemoteConfigModel
import au.com.renralia.app.modules.member.account.kyc.navigation.KycNavControllerGraph
import au.com.renralia.app.modules.utils.FeatureCode
import au.com.renralia.app.modules.utils.FeatureSwitchManager
import au.com.renralia.app.starframework.VoidViewModel
import au.com.renralia.app.starframework.compose.theme.StarAppTheme
import au.com.renralia.app.starframework.ui.ToolbarEntries

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class KycActivity : Hilt_KycActivity<ViewDataBinding, VoidViewModel>() {
    override fun composeToolbarEntries(): ToolbarEntries {
        return ToolbarEntries(true, Color.White)
    }

    /**
     * The toolbar stays off unless the offline branch turns it on through setToolbarVisibility.
     */
    override fun displayToolbar() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // No content is set here. The screen stays empty until onRemoteConfigLoaded runs.
        loadFirebaseRemoteConfig()
    }

    override fun onRemoteConfigLoaded(data: RemoteConfigModel) {
        super.onRemoteConfigLoaded(data)

        // A null featureSwitchModel yields false, so config without feature switches takes the
        // offline no-content branch.
        val kycOnline = data.featureSwitchModel?.let {
            val featureSwitchManager = FeatureSwitchManager(it)
            val isFeatureEnabled = featureSwitchManager.isFeatureEnabled(
                FeatureCode.KYC_DETAILS,
                sessionStar,
                FeatureSwitchManager.FeatureCheckTypes.CHECK_ONLINE_STATUS
            )
            isFeatureEnabled
        } ?: false

        loadKycFeature(kycOnline)
    }

    private fun loadKycFeature(isKycFeatureOnline: Boolean) {
        if (isKycFeatureOnline) {
            // setContent replaces the view content with this composition. The activity itself is
            // handed to the graph.
            setContent {
                StarAppTheme {
                    // rememberNavController keeps the same controller across recompositions, so
                    // navigation state is not reset.
                    val navController = rememberNavController()
                    KycNavControllerGraph(navController, this@KycActivity)
                }
            }
        } else {
            setToolbarVisibility(true)
            // The offline code and the kyc_form_title string decide which message and title appear
            // in place of the form.
            showNoContent(SessionStar.NoContentCode.DASHBOARD_OFFLINE_KYC_FORM, R.string.kyc_form_title)
        }
    }

    override fun finish() {
        // slideOut runs only after super.finish has been called.
        super.finish()
        slideOut()
    }
}
