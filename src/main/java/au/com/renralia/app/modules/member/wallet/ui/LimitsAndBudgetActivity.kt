/*
 * Shows the limits and budgets screen once remote config has arrived, after setting each known
 * setting's visibility and availability. onCreate asks the base activity to load remote config.
 * onRemoteConfigLoaded builds a FeatureSwitchManager from the feature switch model, then reads the
 * SettingsJson.SAFER_GAMBLING_HUB settings through the injected SettingsWorker. Each setting whose
 * target matches a listed AccountSetting gets its available flag from the online-status check and
 * its show flag from the entry-point check. Both checks fall back to false. The edited sections
 * are then passed to LimitsAndBudgetsNav as Compose content.
 */
package au.com.renralia.app.modules.member.wallet.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.databinding.ViewDataBinding
import au.com.renralia.app.modules.common.account.data.SettingsWorker
import au.com.renralia.app.modules.common.account.data.local.SettingsJson
import au.com.renralia.app.modules.common.account.model.SettingsStar
import au.com.renralia.app.modules.launch.data.config.RemoteConfigModel
import au.com.renralia.app.modules.member.account.landing.ui.AccountSetting
import au.com.renralia.app.modules.member.wallet.ui.compose.LimitsAndBudgetsNav
import au.com.renralia.app.modules.utils.FeatureCode
import au.com.renralia.app.modules.utils.FeatureSwitchManager
import au.com.renralia.app.starframework.VoidViewModel
import au.com.renralia.app.starframework.compose.theme.StarAppTheme
import au.com.renralia.app.starframework.data.result.Result
import au.com.renralia.app.starframework.ui.ToolbarEntries
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LimitsAndBudgetActivity : Hilt_LimitsAndBudgetActivity<ViewDataBinding, VoidViewModel>() {

    /**
     * Null until remote config loads. It is set back to null when the config has no feature switch
     * model. While it is null, every feature check returns false, which hides and disables each
     * matched setting.
     */
    var featureSwitchManager: FeatureSwitchManager? = null

    /**
     * Supplies the settings that checkRemoteConfigItems edits and passes on; injected by Hilt.
     */
    @Inject
    lateinit var worker: SettingsWorker

    override fun composeToolbarEntries() = ToolbarEntries(isComposeActivity = true)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This activity sets no content of its own until onRemoteConfigLoaded runs.
        this.loadFirebaseRemoteConfig()
    }

    override fun onRemoteConfigLoaded(data: RemoteConfigModel) {
        super.onRemoteConfigLoaded(data)
        // Rebuilt on every config load, so a later config replaces the switches from an earlier
        // one.
        featureSwitchManager = data.featureSwitchModel?.let { FeatureSwitchManager(it) }
        // Must follow the assignment above, because both feature checks read featureSwitchManager.
        checkRemoteConfigItems()
    }

    private fun checkRemoteConfigItems() {
        // Read synchronously on each config load; any non-success result leaves the content unset.
        val sghSettingsWorker = worker.getSettings(SettingsJson.SAFER_GAMBLING_HUB)
        if (sghSettingsWorker is Result.Success) {
            // A later config load calls this again and replaces the previous content.
            setContent {
                StarAppTheme {
                    val item =
                        (sghSettingsWorker as Result.Success<SettingsStar>).data
                    item.settingsSections.forEach { section ->
                        section.settings.forEach {
                            // Settings whose target matches none of these branches keep the flags
                            // they were loaded with.
                            when (it.target) {
                                // Example: if the online-status check for TIME_LIMITS gives false
                                // and the entry-point check gives true, the time limit setting is
                                // shown but marked unavailable.
                                AccountSetting.TIME_LIMIT_3HR.target -> {
                                    it.available = isSGHFeatureOnline(
                                            FeatureCode.TIME_LIMITS
                                        )
                                    it.show = isSGHFeatureEnabled(
                                            FeatureCode.TIME_LIMITS
                                        )
                                }
                                AccountSetting.DAILY_CASH_LIMIT.target -> {
                                    it.available = isSGHFeatureOnline(
                                            FeatureCode.DAILY_CASH_LIMIT
                                        )
                                    it.show = isSGHFeatureEnabled(
                                            FeatureCode.DAILY_CASH_LIMIT
                                        )
                                }
                                AccountSetting.DAILY_DEPOSIT_LIMIT.target -> {
                                    it.available = isSGHFeatureOnline(
                                            FeatureCode.DAILY_DEPOSIT_LIMIT
                                        )
                                    it.show = isSGHFeatureEnabled(
                                            FeatureCode.DAILY_DEPOSIT_LIMIT
                                        )
                                }
                                AccountSetting.DAILY_LOSS_LIMIT.target -> {
                                    it.available = isSGHFeatureOnline(
                                            FeatureCode.DAILY_LOSS_LIMIT
                                        )
                                    it.show = isSGHFeatureEnabled(
                                            FeatureCode.DAILY_LOSS_LIMIT
                                        )
                                }
                                AccountSetting.WEEKLY_LOSS_LIMIT.target -> {
                                    it.available = isSGHFeatureOnline(
                                            FeatureCode.WEEKLY_LOSS_LIMIT
                                        )
                                    it.show = isSGHFeatureEnabled(
                                            FeatureCode.WEEKLY_LOSS_LIMIT
                                        )
                                }
                                AccountSetting.MONTHLY_LOSS_LIMIT.target -> {
                                    it.available = isSGHFeatureOnline(
                                            FeatureCode.MONTHLY_LOSS_LIMIT
                                        )
                                    it.show = isSGHFeatureEnabled(
                                            FeatureCode.MONTHLY_LOSS_LIMIT
                                        )
                                }
                                // Only show is set here, so available keeps its loaded value; the
                                // check uses the WALLET feature code.
                                AccountSetting.DIGITAL_WALLET_TAKE_A_BREAK.target -> {
                                    it.show = isSGHFeatureEnabled(
                                            FeatureCode.WALLET
                                        )
                                }
                                AccountSetting.MEMBER_PLAYER_ACTIVITY_STATEMENT.target -> {
                                    it.available = isSGHFeatureOnline(
                                            FeatureCode.PLAYER_ACTIVITY_STATEMENT
                                        )
                                    it.show = isSGHFeatureEnabled(
                                            FeatureCode.PLAYER_ACTIVITY_STATEMENT
                                        )
                                }
                                AccountSetting.PLAYER_DETAILED_TRANSACTION_STATEMENT.target -> {
                                    it.available = isSGHFeatureOnline(FeatureCode.PLAYER_DETAILED_TRANSACTION_STATEMENT)
                                    it.show = isSGHFeatureEnabled(FeatureCode.PLAYER_DETAILED_TRANSACTION_STATEMENT)
                                }
                            }
                        }
                    }
                    // Receives the same section list whose settings were just edited, along with
                    // the activity.
                    LimitsAndBudgetsNav(
                        this@LimitsAndBudgetActivity,
                        item.settingsSections,
                    )
                }
            }
        }
    }

    /**
     * Entry-point check that drives each setting's show flag; returns false when
     * featureSwitchManager is null.
     */
    private fun isSGHFeatureEnabled(feature: FeatureCode): Boolean = featureSwitchManager?.isFeatureEnabled(
        feature,
        this.sessionStar,
        FeatureSwitchManager.FeatureCheckTypes.CHECK_ENTRY_POINT,
    ) ?: false

    /**
     * Same call with the online-status check type; it drives the available flag and returns false
     * when no manager is set.
     */
    private fun isSGHFeatureOnline(feature: FeatureCode): Boolean = featureSwitchManager?.isFeatureEnabled(
        feature,
        this.sessionStar,
        FeatureSwitchManager.FeatureCheckTypes.CHECK_ONLINE_STATUS,
    ) ?: false
}
