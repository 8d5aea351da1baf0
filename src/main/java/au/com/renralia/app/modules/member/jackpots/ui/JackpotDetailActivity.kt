/*
 * Hosts the jackpot detail screen in a Hilt activity that draws its UI with Compose only after
 * remote config arrives. onCreate reads the Jackpot from the launch extras, then requests remote
 * config. onRemoteConfigLoaded checks the JACKPOT_ALERT feature switch and sets the themed content
 * with that flag. displayToolbar returns false, and the toolbar entries mark the activity as a
 * Compose activity.
 */
package au.com.renralia.app.modules.member.jackpots.ui

import android.os.Bundle

import androidx.activity.compose.setContent
import androidx.databinding.ViewDataBinding

import au.com.renralia.app.modules.launch.data.config.RemoteConfigModel
import au.com.renralia.app.modules.member.jackpots.model.Jackpot
import au.com.renralia.app.modules.utils.FeatureCode
import au.com.renralia.app.modules.utils.FeatureSwitchManager
import au.com.renralia.app.starframework.VoidViewModel
import au.com.renralia.app.starframework.compose.theme.StarAppTheme
import au.com.renralia.app.starframework.ui.DataView
import au.com.renralia.app.starframework.ui.ToolbarEntries
import au.com.renralia.app.starframework.utils.Util

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class JackpotDetailActivity : Hilt_JackpotDetailActivity<ViewDataBinding, VoidViewModel>() {
    lateinit var jackpot: Jackpot

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the extra stored under DataView.Arg.FIRST's name comes back null, !! throws a
        // NullPointerException and the activity fails in onCreate.
        jackpot = Util.run { extras2.getSerializableSafe<Jackpot>(DataView.Arg.FIRST.name) }!!
        // This must follow the jackpot assignment, because onRemoteConfigLoaded reads the lateinit
        // jackpot and would throw UninitializedPropertyAccessException if it ran first.
        loadFirebaseRemoteConfig()
    }

    override fun displayToolbar(): Boolean = false

    override fun composeToolbarEntries(): ToolbarEntries =
        ToolbarEntries(isComposeActivity = true)

    override fun onRemoteConfigLoaded(data: RemoteConfigModel) {
        super.onRemoteConfigLoaded(data)

        // When the config has no feature switch model, this falls back to false, so showSetAlert
        // is false.
        val isFeatureAlertEnabled = data.featureSwitchModel?.let { featureSwitchModel ->
            FeatureSwitchManager(featureSwitchModel).isFeatureEnabled(
                FeatureCode.JACKPOT_ALERT,
                sessionStar,
                FeatureSwitchManager.FeatureCheckTypes.CHECK_ENTRY_POINT
            )
        } ?: false

        // Content is set only here, so the screen stays blank until remote config loads, and any
        // later load replaces the content.
        setContent {
            StarAppTheme {
                JackpotDetailViewSetup(
                    activity = this,
                    jackpot = jackpot,
                    showSetAlert = isFeatureAlertEnabled)
            }
        }
    }

    override fun finish() {
        super.finish()
        slideOut()
    }
}
