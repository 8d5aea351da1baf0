/*
 * Shows a bottom-sheet menu with wallet, digital card, limits, restaurant, hotel and spa entries,
 * drawn by a Compose view that is fed the view model and one callback per entry. Results come back
 * through onData: wallet content triggers a wallet-step request, and the returned Step opens the
 * wallet screen with both values. A hotels response opens the booking URL of a spa hotel. The
 * fragment must be built through newInstance, because onViewCreated reads its bundle with
 * requireArguments and copies the feature switches and account type into the view model before
 * composing. A deep link name in that bundle can open the restaurant or spa location picker
 * automatically.
 */
package au.com.renralia.app.modules.welcome

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import au.com.renralia.app.R
import au.com.renralia.app.databinding.ComposeViewFragmentBinding
import au.com.renralia.app.modules.common.booking.ui.BookingActivity
import au.com.renralia.app.modules.common.hotelsspa.model.HotelsResponseModel
import au.com.renralia.app.modules.common.property.model.Location
import au.com.renralia.app.modules.member.wallet.model.DigitalWalletContent
import au.com.renralia.app.modules.member.wallet.model.DigitalWalletStepName
import au.com.renralia.app.modules.member.wallet.model.Step
import au.com.renralia.app.modules.member.wallet.model.WalletStatus
import au.com.renralia.app.modules.member.wallet.ui.LimitsAndBudgetActivity
import au.com.renralia.app.modules.member.wallet.ui.WalletActivity
import au.com.renralia.app.modules.member.wallet.viewmodel.BottomNavMenuDialogViewModel
import au.com.renralia.app.modules.utils.FeatureCode
import au.com.renralia.app.modules.utils.FeatureSwitchManager
import au.com.renralia.app.modules.welcome.card.ui.DigitalCardActivity
import au.com.renralia.app.modules.welcome.model.BottomNavMenuBundle
import au.com.renralia.app.starframework.extensions.ImageUtil
import au.com.renralia.app.starframework.ui.DataView
import au.com.renralia.app.starframework.utils.AlertUtil
import au.com.renralia.app.starframework.utils.Callable
import au.com.renralia.app.starframework.utils.Util
import au.com.renralia.app.starframework.utils.analytics.AnalyticsItemType
import au.com.renralia.app.starframework.utils.analytics.EventAnalytics
import au.com.renralia.app.starframework.utils.analytics.ParamAnalytics
import au.com.renralia.app.starframework.utils.deeplinking.DeepLinkValues
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class BottomNavMenuDialogFragment :
    Hilt_BottomNavMenuDialogFragment<ComposeViewFragmentBinding, BottomNavMenuDialogViewModel>() {

    @Inject
    lateinit var alertUtil: AlertUtil

    @Inject
    lateinit var imageUtil: ImageUtil

    /**
     * Keeps the last wallet content received so the later Step response can pass it to the wallet
     * screen; until content arrives it is an empty default instance.
     */
    private var walletContent = DigitalWalletContent()
    private lateinit var bottomNavMenuBundle: BottomNavMenuBundle

    /**
     * Name of the location picked in the spa picker, read when the hotels response arrives to
     * build the analytics title; empty until a spa location is chosen.
     */
    private var location = ""

    companion object {
        const val RESTAURANT = "restaurant"
        const val SPA = "spa"

        /**
         * The bundle becomes the fragment arguments; the cast relies on setArguments returning
         * this fragment.
         */
        fun newInstance(bottomNavMenuBundle: BottomNavMenuBundle): BottomNavMenuDialogFragment {
            return BottomNavMenuDialogFragment().setArguments(bottomNavMenuBundle) as BottomNavMenuDialogFragment
        }
    }

    /**
     * The constant name is passed to BookingActivity and, lowercased, logged as the booking type.
     */
    enum class BookingType { RESTAURANT, HOTEL, SPA, MEMBER }

    override fun getLayoutId(): Int = R.layout.compose_view_fragment

    override fun getTheme(): Int = R.style.AppBottomSheetDialogTheme

    /**
     * Handles responses by their runtime type; any other type is ignored after onDataCalled.
     */
    override fun onData(data: Serializable) {
        onDataCalled()

        when (data) {
            is DigitalWalletContent -> {
                walletContent = data
                // Wallet opening takes two requests: the content comes first, then the step
                // request, whose answer returns here as a Step.
                baseViewModel.getWalletStep()
            }

            is Step -> {
                hideLoading()
                dismiss()
                // Image preloading for the wallet screen starts before that screen is launched.
                loadWalletContentImageData(walletContent)
                startActivityWithArgs(WalletActivity::class.java, walletContent, data)
            }

            is HotelsResponseModel -> {
                hideLoading()
                dismiss()
                // findLast picks the last hotel flagged as spa; if the list is null or has no spa,
                // nothing opens but the dialog is still dismissed.
                data.hotels_list?.findLast { hotels -> hotels?.is_spa == true }?.also {
                    starAnalytics.logTitle(
                        Util.getString(R.string.bottom_nav_menu_book_spa, location),
                        AnalyticsItemType.BROWSER.value
                    )
                    Util.launchUrl(requireContext(), it.booking_url)
                }
            }
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val args = requireArguments()
        // The bundle is read under the string form of the FIRST argument ordinal.
        val key = DataView.Arg.FIRST.ordinal.toString()
        // API 33 and above use the type-checked getSerializable overload; older versions use the
        // deprecated untyped one and cast.
        bottomNavMenuBundle = if (Build.VERSION.SDK_INT >= 33) {
            args.getSerializable(key, BottomNavMenuBundle::class.java) as BottomNavMenuBundle
        } else {
            @Suppress("DEPRECATION")
            args.getSerializable(key) as BottomNavMenuBundle
        }

        // These must be set before composing, because checkWalletRemoteConfig does nothing while
        // featureSwitchModel is null.
        baseViewModel.featureSwitchModel = bottomNavMenuBundle.featureSwitchModel
        baseViewModel.isGuest.value = bottomNavMenuBundle.accountType

        val onClose = Callable<Unit> {
            dismiss()
        }
        val onDigitalCardClick = Callable<Unit> {
            startActivityWithArgs(DigitalCardActivity::class.java)
            dismiss()
        }
        val onBtnSdpClick = Callable<Unit> {
            checkWalletRemoteConfig()
        }
        val onBtnLimitsClick = Callable<Unit> {
            startActivityWithArgs(LimitsAndBudgetActivity::class.java)
            dismiss()
        }
        val onRestaurantClick = Callable<Unit> {
            restaurantMenu()
        }
        val onBookHotelClick = Callable<Unit> {
            // Members holding a player card pick a location first; other members go straight to
            // member booking with empty deep-link values; guests also pick a location.
            if (!baseViewModel.isGuest.value) {
                if (sessionStar.loyalty?.isPlayerCard == true) {
                    alertUtil.showAlertLocationDialog(
                        requireContext(),
                        requireActivity(),
                        locationType = Callable {
                            selectLocationDialog(BookingType.HOTEL, it)
                        }
                    )
                } else {

                    baseViewModel.starAnalytics.logEvent(EventAnalytics.BOOK_MEMBER_ACTION, hashMapOf(ParamAnalytics.TYPE to "open"))

                    startActivityWithArgs(BookingActivity::class.java,
                        BookingType.MEMBER,
                        DeepLinkValues())
                    dismiss()
                }
            } else {
                alertUtil.showAlertLocationDialog(
                    requireContext(),
                    requireActivity(),
                    locationType = Callable {
                        selectLocationDialog(BookingType.HOTEL, it)
                    }
                )
            }
        }
        val onSpaClick = Callable<Unit> {
            spaMenu()
        }

        // Menu content, driven by the view model and the click callbacks above
        (binding as ComposeViewFragmentBinding).composeView.setContent {
                BottomNavMenuDialogFragmentOnViewCreatedClosure1x1(
                    baseViewModel,
                    this,
                    onClose,
                    onDigitalCardClick,
                    onBtnSdpClick,
                    onBtnLimitsClick,
                    onRestaurantClick,
                    onBookHotelClick,
                    onSpaClick
                ).invoke()
        }

        // The initial button state comes only from the session's wallet values.
        updateButtonStatus(null)

        // Runs after the content is set so a deep-linked picker opens over the menu.
        handleDeeplinkValues()
    }

    private fun handleDeeplinkValues() {
        bottomNavMenuBundle.deepLinkValues?.name?.also {
            when (it) {
                RESTAURANT -> {
                    restaurantMenuViaDeeplink()
                }
                SPA -> {
                    spaMenuViaDeeplink()
                }
            }
        }
    }

    private fun checkWalletRemoteConfig() {
        // With no feature switch model the wallet button does nothing.
        baseViewModel.featureSwitchModel?.also { fSM ->
            val isFeatureEnabled = FeatureSwitchManager(fSM).isFeatureEnabled(
                FeatureCode.DIGITAL_WALLET, sessionStar,
                FeatureSwitchManager.FeatureCheckTypes.CHECK_ONLINE_STATUS
            )

            if (!isFeatureEnabled) {
                // When the wallet feature is not enabled online, the wallet screen opens on the
                // offline step.
                navigateToWalletActivity(DigitalWalletStepName.WALLET_OFFLINE)

            } else {
                // When setup is flagged, the wallet content is fetched with a loading indicator
                // that stays until the Step arrives in onData; otherwise the dashboard step opens
                // directly.
                if (baseViewModel.isSetupStarDigipay.value) {
                    showLoading(requireContext())
                    starAnalytics.logEvent(EventAnalytics.DIGIPAY_OPEN, hashMapOf(ParamAnalytics.TYPE to AnalyticsItemType.OMNI_ITEM.value))
                    baseViewModel.getWalletContent()
                } else {
                    navigateToWalletActivity(DigitalWalletStepName.WALLET_DASHBOARD)
                }
            }
        }
    }

    private fun restaurantMenu() {
        alertUtil.showAlertLocationDialog(
            requireContext(),
            requireActivity(),
            locationType = Callable {
                selectLocationDialog(BookingType.RESTAURANT, it)
            }
        )
    }

    private fun restaurantMenuViaDeeplink() {
        CoroutineScope(Dispatchers.Main).launch {
            // A 500 ms wait precedes the picker; the isAdded check stops requireContext from being
            // called on a fragment that was dismissed meanwhile.
            delay(500)
            if (!isAdded) return@launch
            restaurantMenu()
        }
    }

    private fun spaMenu() {

        alertUtil.showAlertLocationDialog(
            requireContext(),
            requireActivity(),
            isSpa = true,
            locationType = Callable {
                // The chosen location drives the hotel request, whose response is handled in
                // onData as a HotelsResponseModel.
                showLoading(requireContext())
                baseViewModel.loadHotels(it, sessionStar.loyalty?.currentTier)
                location = it.locName
                logBookAction("SPA", it.name)
            }
        )
    }


    private fun spaMenuViaDeeplink() {
        CoroutineScope(Dispatchers.Main).launch {
            delay(500)
            if (!isAdded) return@launch
            spaMenu()
        }
    }



    /**
     * The chosen location is stored in the session, logged, and passed to BookingActivity along
     * with the booking type before the menu closes.
     */
    private fun selectLocationDialog(bookingType: BookingType, location: Location) {
        sessionStar.localLocation = location
        logBookAction(bookingType.name, location.locName)
        startActivityWithArgs(BookingActivity::class.java, bookingType, location)
        dismiss()
    }

    internal fun isSGHActive(): Boolean {
        // Returns false when no feature switch model is set; otherwise the SGH_ALL entry-point
        // check decides.
        baseViewModel.featureSwitchModel?.also { fSM ->
            return FeatureSwitchManager(fSM).isFeatureEnabled(
                FeatureCode.SGH_ALL, sessionStar,
                FeatureSwitchManager.FeatureCheckTypes.CHECK_ENTRY_POINT
            )
        }
        return false
    }

    fun updateButtonStatus(status: WalletStatus?) {
        if (status == null || baseViewModel.isGuest.value) {
            baseViewModel.isStarDigiPayActive.value = false
        }
        // Active only when the session reports the wallet enabled and a wallet status that is
        // functional; a null wallet status gives false.
        baseViewModel.isStarDigiPayActive.value = sessionStar.isWalletEnabledInFirebase && sessionStar.walletStatus?.isStarDigiPayFunctional() == true
        // A null wallet status also leaves setup off, so the wallet button takes the dashboard
        // path.
        baseViewModel.isSetupStarDigipay.value = sessionStar.walletStatus?.showWalletSetup() == true
    }

    private fun loadWalletContentImageData(data: DigitalWalletContent) {
        data.forEach { item ->
            if (item.image.isNotEmpty()){
                imageUtil.preloadImages(requireContext(), item.image)
            }
        }
    }

    private fun logBookAction(type: String, property: String) {
        // Locale.ROOT keeps the lowercasing independent of the device language, so "HOTEL" is
        // always logged as "hotel".
        starAnalytics.logEvent(EventAnalytics.BOOK_ACTION, hashMapOf(ParamAnalytics.TYPE to type.lowercase(Locale.ROOT), ParamAnalytics.ITEM to property))
    }

    private fun navigateToWalletActivity(walletStep: DigitalWalletStepName) {
        dismiss()
        // The wallet screen gets empty content and a Step carrying only the step name, with both
        // other fields empty.
        startActivityWithArgs(WalletActivity::class.java,
            DigitalWalletContent(),
            Step("", "", walletStep.stepName)
        )
        starAnalytics.logEvent(
            EventAnalytics.DIGIPAY_OPEN)
    }


}
