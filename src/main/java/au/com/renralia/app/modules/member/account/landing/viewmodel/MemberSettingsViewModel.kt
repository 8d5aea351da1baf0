/*
 * Holds the member settings screen state and fills it. getSettings loads sections from the
 * settings worker, sorts them by order into the observable memberSettings list, then calls
 * updateSettingsVisibility. That pass sets each item's show flag and detail text from the session,
 * preferences, badge counts, biometric hardware and remote feature switches. scrollState and
 * isBiometricsChecked live here so the composable list reads them from one owner. The companion
 * object holds the page addresses, and feedback picks one by the selected property. findItem and
 * visibility updates have nothing to act on until getSettings has succeeded.
 */
package au.com.renralia.app.modules.member.account.landing.viewmodel

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import au.com.renralia.app.modules.common.account.data.SettingsWorker
import au.com.renralia.app.modules.common.account.data.local.SettingsJson
import au.com.renralia.app.modules.common.account.model.SettingsItem
import au.com.renralia.app.modules.common.account.model.SettingsSection
import au.com.renralia.app.modules.common.account.model.SettingsStar
import au.com.renralia.app.modules.common.property.model.Location
import au.com.renralia.app.modules.common.session.model.SessionStar
import au.com.renralia.app.modules.login.model.LoginStep
import au.com.renralia.app.modules.member.account.landing.ui.AccountSetting
import au.com.renralia.app.modules.utils.FeatureCode
import au.com.renralia.app.modules.utils.FeatureSwitchManager
import au.com.renralia.app.starframework.BaseViewModel
import au.com.renralia.app.starframework.data.prefs.SharedPreferencesStorage
import au.com.renralia.app.starframework.data.result.Result
import au.com.renralia.app.starframework.utils.BadgeManager
import au.com.renralia.app.starframework.utils.Logger
import au.com.renralia.app.starframework.utils.biometrics.BiometricsUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import org.jetbrains.annotations.VisibleForTesting
import javax.inject.Inject

@HiltViewModel
class MemberSettingsViewModel @Inject constructor(
    private val worker: SettingsWorker,
    val session: SessionStar,
    private val prefs: SharedPreferencesStorage,
    private val badgeManager: BadgeManager,
    private val biometricsUtil: BiometricsUtil
) : BaseViewModel() {

    /**
     * Kept in the view model and passed as listState, so the list's scroll position is owned here
     * rather than by the composable.
     */
    internal val scrollState: LazyListState = LazyListState()
    /**
     * A snapshot state list, so replacing its sections notifies Compose readers.
     */
    internal val memberSettings = mutableStateListOf<SettingsSection>()
    /**
     * Starts false and is not changed anywhere in this class.
     */
    internal val isBiometricsChecked: MutableState<Boolean> = mutableStateOf(false)

    @VisibleForTesting
    fun findItem(setting: AccountSetting): SettingsItem? {
        memberSettings.forEach { s ->
            s.settings.find { it.target == setting.target }?.let {
                return it
            }
        }
        return null
    }

    /**
     * Yields false while remote config or its feature switch model is absent, which hides every
     * item gated by a feature code.
     */
    private fun isFeatureAvailable(featureCode: FeatureCode) =
        remoteConfig.value?.featureSwitchModel?.let {
            FeatureSwitchManager(it).isFeatureEnabled(
                featureCode,
                session,
                FeatureSwitchManager.FeatureCheckTypes.CHECK_ENTRY_POINT
            )
        } ?: false

    /**
     * The when has no else, so a new Location value must get its own branch here; with no selected
     * property it falls back to the Sydney page.
     */
    val feedback: String
        get() {
            val selectedProperty = prefs.selectedProperty
            return when (selectedProperty) {
                Location.SYDNEY -> sydneyGuestFeedback
                Location.BRISBANE -> brisbaneGuestFeedback
                Location.GOLD_COAST -> goldCoastGuestFeedback
                null -> sydneyGuestFeedback
            }
        }

    fun getSettings() {
        val memberId = session.loyalty?.memberId
        // A missing or blank member id only records a logout type; loading still continues below.
        if (memberId.isNullOrBlank()) session.regulateLogoutType(LoginStep.INVALID_MEMBER_ID)

        val result = worker.getSettings(SettingsJson.MEMBER)

        if (result is Result.Success) {
            // The success payload is cast to SettingsStar, so any other payload type throws here.
            // sortedBy is stable: orders 3, 1, 1 become 1, 1, 3, and the two sections with order 1
            // keep their loaded order.
            val data = (result.data as SettingsStar).settingsSections.sortedBy { it.order }
            memberSettings.run {
                // Clearing before adding replaces the old sections instead of appending duplicates
                // on each reload.
                clear()
                addAll(data)
            }
            // Freshly loaded items carry their own show and detail values, so this must run after
            // every successful load to apply the member's state.
            updateSettingsVisibility()
        } else {
            // On failure the previous sections stay in place untouched.
            Logger.i("MEMBER SETTINGS not loaded $result")
        }
    }

    internal fun updateSettingsVisibility() {
        memberSettings.forEach { it.settings.forEach { s ->
            val partnerName = session.loyalty?.partnerFullName.orEmpty()
            s.show = when (s.target) {
                AccountSetting.PARTNER_NAME.target -> {
                    partnerName.isNotBlank()
                }
                AccountSetting.ENABLE_LOGIN_BIOMETRIC.target -> {
                    !biometricsUtil.noBiometricHardware()
                }
                // Example: a hosted member on a player card with the host feature off gives true
                // && !(true && true), which is false, so the row is hidden.
                AccountSetting.MEMBER_HOST.target -> {
                    // Only hosted members see the host; for a player card the host feature must also be enabled
                    session.loyalty?.hostedMember == true
                            && !(session.loyalty?.isPlayerCard == true && !isFeatureAvailable(FeatureCode.TIER_HAS_HOST))
                }
                AccountSetting.KYC_DETAILS.target -> {
                    isFeatureAvailable(FeatureCode.KYC_DETAILS)
                }

                AccountSetting.PLAYER_ACTIVITY_STATEMENT.target-> {
                    isFeatureAvailable(FeatureCode.PLAYER_ACTIVITY_STATEMENT)
                }

                AccountSetting.PLAYER_DETAILED_TRANSACTION_STATEMENT.target -> {
                    isFeatureAvailable(FeatureCode.PLAYER_DETAILED_TRANSACTION_STATEMENT)
                }
                else -> true
            }
            // Targets not listed get an empty detail, so each pass overwrites any earlier detail
            // text.
            s.detail = when (s.target) {
                AccountSetting.FULL_NAME.target ->
                    session.loyalty?.fullName.orEmpty()
                AccountSetting.MEMBER_ID.target ->
                    session.loyalty?.memberId.orEmpty()
                AccountSetting.PROPERTY_SET.target ->
                    prefs.selectedPropertyName
                AccountSetting.PARTNER_NAME.target ->
                    partnerName
                AccountSetting.MEMBER_DETAILS.target -> {
                    // Badge counts appear as the row's detail, so the profile and inbox rows
                    // reflect the counts only as of the last visibility pass.
                    badgeManager.profileIncompleteCount.getValue()
                }
                AccountSetting.NOTIFICATIONS.target -> {
                    badgeManager.inboxCount.getValue()
                }
                else -> ""
            }
        } }
    }

    /**
     * feedback chooses among the three guest-feedback addresses. The settings closure reads the
     * terms, privacy and safer gambling addresses through the companion object.
     */
    companion object {
        const val sydneyGuestFeedback = "https://www.resort-venues.example/sydney/about-us/guest-feedback"
        const val brisbaneGuestFeedback = "https://www.resort-venues.example/brisbane/about-us/guest-feedback"
        const val goldCoastGuestFeedback = "https://www.resort-venues.example/goldcoast/guest-feedback"
        const val aboutTheStar = "https://www.loyalty-members.example"
        const val aboutPlayerCard = "https://resort-venues.example/sydney/sign-up"
        const val termsOfUse = "https://www.venue-corp.example/terms-of-use"
        const val termsAndConditionsPlayerCard =
            "https://www.resort-venues.example/sydney/player-card-terms-conditions"
        const val termsAndConditions = "https://www.loyalty-members.example/terms-conditions"
        const val privacyPolicy = "https://www.venue-corp.example/privacy-policy"
        const val responsibleGambling = "https://www.venue-corp.example/safer-gambling"
        const val responsibleGamblingPolicy = "https://www.resort-venues.example/sites/default/files/2024-09/nc_Safer-Gambling-Policy.pdf"
        const val membershipCancellation = "https://www.resort-venues.example/sites/default/files/2024-11/Account_Cancellation_Request_Form.pdf"

    }
}
