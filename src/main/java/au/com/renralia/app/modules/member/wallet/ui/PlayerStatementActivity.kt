/*
 * Shows the player detailed transaction statement screen in Compose once remote config has loaded,
 * or a no-content view when that feature is not online. onCreate starts the remote config load.
 * onRemoteConfigLoaded then keeps the statement model from the view model's config, checks the
 * feature switch and calls loadPDTSFeature. The saved model has to be set before loadPDTSFeature
 * runs, because the nav graph is built from it.
 */
package au.com.renralia.app.modules.member.wallet.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.ui.graphics.Color
import androidx.databinding.ViewDataBinding
import androidx.navigation.compose.rememberNavController

import au.com.renralia.app.R
import au.com.renralia.app.modules.common.session.model.SessionStar
import au.com.renralia.app.modules.launch.data.config.RemoteConfigModel
import au.com.renralia.app.modules.launch.model.PlayerActivityStatementModel
import au.com.renralia.app.modules.member.wallet.ui.compose.nav.PlayerStatementNavGraph
import au.com.renralia.app.modules.utils.FeatureCode
import au.com.renralia.app.modules.utils.FeatureSwitchManager
import au.com.renralia.app.starframework.VoidViewModel
import au.com.renralia.app.starframework.compose.theme.StarAppTheme
import au.com.renralia.app.starframework.ui.ToolbarEntries

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PlayerStatementActivity : Hilt_PlayerStatementActivity<ViewDataBinding, VoidViewModel>() {

    private var pdtsModelRemoteConfig: PlayerActivityStatementModel? = null

    override fun isLegacyNavigation() = false
    override fun displayToolbar() = false
    override fun composeToolbarEntries(): ToolbarEntries = ToolbarEntries(
        isComposeActivity = true,
        statusBarColor = Color.White
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Content for this screen is set only from onRemoteConfigLoaded, not here.
        loadFirebaseRemoteConfig()
    }

    override fun onRemoteConfigLoaded(data: RemoteConfigModel) {
        super.onRemoteConfigLoaded(data)

        // Save remote config data
        baseViewModel.remoteConfig.value?.let { remoteConfigModel ->
            pdtsModelRemoteConfig = remoteConfigModel.pdtsModel
        }

        // Check Enable or disable Feature
        val featureSwitchModel = data.featureSwitchModel
        val pdtsFeatureCode = FeatureCode.PLAYER_DETAILED_TRANSACTION_STATEMENT
        // A null feature switch model, or a null result, makes the comparison with true fail, so
        // the feature is treated as offline.
        val isPdtsFeatureOnline = featureSwitchModel?.let {
            FeatureSwitchManager(it).isFeatureEnabled(
                pdtsFeatureCode, sessionStar,
                FeatureSwitchManager.FeatureCheckTypes.CHECK_ONLINE_STATUS
            )
        } == true
        loadPDTSFeature(isPdtsFeatureOnline)
    }

    private fun loadPDTSFeature(isFeatureOnline: Boolean) {
        if (isFeatureOnline) {
            setContent {
                StarAppTheme {
                    PlayerStatementNavGraph(
                        activity = this,
                        navHostController = rememberNavController(),
                        model = pdtsModelRemoteConfig
                    )
                }
            }
        } else {
            // The toolbar is made visible for the offline no-content message, since displayToolbar
            // returns false for the Compose path.
            setToolbarVisibility(true)
            showNoContent(
                SessionStar.NoContentCode.DEFAULT_DASHBOARD_OFFLINE,
                R.string.player_detailed_activity_statement
            )
        }
    }

    override fun finish() {
        super.finish()
        // The slide-out animation plays only when the launching intent set SLIDE_IN_KEY to true; a
        // missing key reads as false.
        intent.extras?.let { bundle ->
            if (bundle.getBoolean(SLIDE_IN_KEY)) {
                slideOut()
            }
        }
    }
}
