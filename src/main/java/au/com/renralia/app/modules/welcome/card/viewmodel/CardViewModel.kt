/*
 * Drives the digital member card screen through Compose state that the UI observes. loadData
 * checks the login, may log a refresh, fills the remote config if it is absent, and asks for the
 * loyalty profile. onData is written to take that Loyalty, store it in the session, derive the
 * wallet and tier-table switches, and then request the card built from it. A DigitalCardResponses
 * result ends loading, shows the card, raises brightness and may show a one-time bottom sheet.
 * onError clears both the card and loading flags for either request.
 */
package au.com.renralia.app.modules.welcome.card.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import au.com.renralia.app.R
import au.com.renralia.app.modules.launch.data.config.RemoteConfigModel
import au.com.renralia.app.modules.member.dashboard.repository.MemberDashboardDataSource
import au.com.renralia.app.modules.member.home.ui.model.Loyalty
import au.com.renralia.app.modules.utils.FeatureCode
import au.com.renralia.app.modules.utils.FeatureSwitchManager
import au.com.renralia.app.modules.welcome.card.data.DigitalCardDataSource
import au.com.renralia.app.modules.welcome.card.model.DigitalCardRequest
import au.com.renralia.app.modules.welcome.card.model.DigitalCardResponses
import au.com.renralia.app.starframework.BaseViewModel
import au.com.renralia.app.starframework.data.api.StarThrowableError
import au.com.renralia.app.starframework.data.prefs.PreferencesStorage
import au.com.renralia.app.starframework.data.result.Result
import au.com.renralia.app.starframework.ui.dialog.WelcomePopUpData
import au.com.renralia.app.starframework.ui.dialog.WelcomePopupItem
import au.com.renralia.app.starframework.utils.Logger
import au.com.renralia.app.starframework.utils.Util
import au.com.renralia.app.starframework.utils.analytics.EventAnalytics
import au.com.renralia.app.starframework.utils.analytics.ParamAnalytics
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.Serializable
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class CardViewModel @Inject constructor(
    private val prefs: PreferencesStorage,
    private val digitalCardDataSource: DigitalCardDataSource,
    private val memberDashboardDataSource: MemberDashboardDataSource,
) : BaseViewModel() {

    val digitalCardData = mutableStateOf<DigitalCardResponses?>(null)
    val loyalty = mutableStateOf<Loyalty?>(null)
    /**
     * Starts true and changes only for a player-card loyalty when feature switches exist;
     * otherwise the table stays shown.
     */
    val showLoyaltyTable = mutableStateOf(true)
    val showGoogleWallet = mutableStateOf(false)
    val shouldIncreaseBrightness = mutableStateOf(false)
    val loadingState = mutableStateOf(true)
    /**
     * Starts true so the card area stays shown until a failure or a blank primary card sets it
     * false.
     */
    val cardState = mutableStateOf(true)
    /**
     * Non-null content tells the UI to show the welcome bottom sheet; only showBottomSheetDialog
     * sets it.
     */
    var showBottomSheet: MutableState<WelcomePopUpData?> = mutableStateOf(null)

    /**
     * Sets loading before the launch so a refresh shows the loading state again; the profile
     * response goes to enqueue, and onData handles a Loyalty result.
     */
    private fun fetchLoyalty() {
        loadingState.value = true
        viewModelScope.launch {
            val loyaltyResponse = memberDashboardDataSource.getLoyaltyProfile()
            enqueue(loyaltyResponse)
        }
    }

    private fun getDigitalMemberCard() {
        // Does nothing when no loyalty is stored; onData calls this right after storing a Loyalty,
        // so on that path one has just been set.
        val currentLoyalty = localSessionStar.loyalty ?: return
        // Arguments are positional, so their order must match the DigitalCardRequest constructor.
        // Balances become text, and a null pointsInfo yields the text "null" because toString on a
        // null receiver returns it.
        val digitalCardRequest = DigitalCardRequest(
            "",
            currentLoyalty.primaryCard,
            currentLoyalty.spendableBalance.toString(),
            currentLoyalty.compBalance.toString(),
            currentLoyalty.firstName,
            currentLoyalty.partnerInfo?.memberId,
            currentLoyalty.partnerInfo?.tier,
            currentLoyalty.pointsInfo?.balance.toString(),
            currentLoyalty.partnerEligible,
            currentLoyalty.programType,
            prefs.selectedProperty?.locName,
            currentLoyalty.currentTier
        )

        viewModelScope.launch {
            val digitalCardResponse = digitalCardDataSource.getDigitalCard(digitalCardRequest)
            enqueue(digitalCardResponse)
        }
    }

    /**
     * Shows the welcome sheet at most once: the preference flag is set before the data is built,
     * so a later exception, which is only logged, still stops a repeat. Player-card members get a
     * different body text and second-item label, while the icons and title are shared. It also
     * sets prefs.vouchersBoarding.
     */
    private fun showBottomSheetDialog() {
        try {
            if (!prefs.cardMemberFragment) {
                prefs.cardMemberFragment = true

                val currentLoyalty = localSessionStar.loyalty
                if (currentLoyalty?.isPlayerCard == true) {
                    showBottomSheet.value = WelcomePopUpData(
                        R.drawable.ic_digital_popup_card,
                        R.string.card_popup_logo_desc,
                        Util.getString(R.string.member_card_bottom_sheet_title),
                        Util.getString(R.string.member_card_bottom_sheet_text_player_card),
                        WelcomePopupItem(
                            R.drawable.ic_popup_card,
                            R.string.card_popup_icon1_desc,
                            Util.getString(R.string.member_card_bottom_sheet_menu_1)
                        ),
                        WelcomePopupItem(
                            R.drawable.ic_qrcode,
                            R.string.voucher_popup_icon2_desc,
                            Util.getString(R.string.member_card_bottom_sheet_menu_2_player_card)
                        )
                    )
                } else {
                    showBottomSheet.value = WelcomePopUpData(
                        R.drawable.ic_digital_popup_card,
                        R.string.card_popup_logo_desc,
                        Util.getString(R.string.member_card_bottom_sheet_title),
                        Util.getString(R.string.member_card_bottom_sheet_text),
                        WelcomePopupItem(
                            R.drawable.ic_popup_card,
                            R.string.card_popup_icon1_desc,
                            Util.getString(R.string.member_card_bottom_sheet_menu_1)
                        ),
                        WelcomePopupItem(
                            R.drawable.ic_qrcode,
                            R.string.voucher_popup_icon2_desc,
                            Util.getString(R.string.member_card_bottom_sheet_menu_2)
                        )
                    )
                }
                prefs.vouchersBoarding = true
            }
        } catch (exception: Exception) {
            Logger.e(exception.toString())
        }
    }

    fun loadData(isRefresh: Boolean) {
        // A logged-out session returns here, leaving loadingState as it was.
        if (!localSessionStar.isUserLoggedIn) {
            return
        }

        // Only a refresh logs the on-demand analytics event.
        if (isRefresh) {
            starAnalytics.logEvent(
                EventAnalytics.REFRESH_ON_DEMAND,
                hashMapOf(Pair(ParamAnalytics.TYPE, "Digital Card"))
            )
        }

        // Remote config is read synchronously only when absent, and applied only when the loaded
        // value is a non-null Success, so onData can read feature switches from it.
        if (remoteConfig.value == null) {
            @Suppress("UNCHECKED_CAST")
            val value = appConfigDataSource.loadConfigData().value as Result.Success<RemoteConfigModel>?
            if (value != null) {
                setRemoteConfigData(value.data)
            }
        }

        fetchLoyalty()
    }

    override fun onData(data: Serializable, requestedUrl: String) {
        // Card result: stop loading, show the card, offer the one-time sheet and ask the UI to
        // raise brightness.
        if (data is DigitalCardResponses) {
            loadingState.value = false
            digitalCardData.value = data
            cardState.value = true
            showBottomSheetDialog()
            shouldIncreaseBrightness.value = true
        } else if (data is Loyalty) {
            // Stored first because getDigitalMemberCard and the feature checks read loyalty from
            // the session.
            localSessionStar.loyalty = data

            // Switches are computed only when the remote config carries a feature switch model;
            // otherwise showGoogleWallet and showLoyaltyTable keep their values.
            remoteConfig.value?.featureSwitchModel?.let {
                val featureSwitchManager = FeatureSwitchManager(it)
                showGoogleWallet.value = featureSwitchManager.isFeatureEnabled(
                    FeatureCode.CARD_ADD_WALLET,
                    localSessionStar,
                    FeatureSwitchManager.FeatureCheckTypes.CHECK_ONLINE_STATUS
                )

                localSessionStar.loyalty?.let { localLoyalty ->
                    if (localLoyalty.isPlayerCard) {
                        showLoyaltyTable.value = FeatureSwitchManager(it).isFeatureEnabled(
                            FeatureCode.TIER_LOYALTY_DATA_TABLE,
                            localSessionStar,
                            FeatureSwitchManager.FeatureCheckTypes.CHECK_ONLINE_STATUS
                        )
                    }
                }
            }

            // A non-blank primary card leads to the card request; a null, empty or "  " card skips
            // it and shows the no-card state with loading off.
            if (data.primaryCard.isNullOrBlank().not()) {
                getDigitalMemberCard()
            } else {
                cardState.value = false
                loadingState.value = false
            }
        }
    }

    override fun onError(error: StarThrowableError) {
        // Any failed request, loyalty or card, hides the card and stops loading after the base
        // handling.
        super.onError(error)
        cardState.value = false
        loadingState.value = false
    }
}
