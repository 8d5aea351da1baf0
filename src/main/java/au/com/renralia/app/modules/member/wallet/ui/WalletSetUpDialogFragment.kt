/*
 * A bottom sheet that offers wallet setup. Creating the view requests wallet content. When that
 * content arrives as DigitalWalletContent, it is stored, the sheet text and button label are
 * chosen from the session's wallet status, and the click handler is attached. A click disables the
 * button, logs an analytics event and requests the wallet step. A Step reply dismisses the sheet,
 * preloads the content images and starts WalletActivity with both the stored content and the step.
 * An error re-enables the button, dismisses the sheet and logs the error.
 */
package au.com.renralia.app.modules.member.wallet.ui

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import au.com.renralia.app.R
import au.com.renralia.app.databinding.BottomSheetButtonDialogBinding
import au.com.renralia.app.modules.member.wallet.model.ContentApiCodes
import au.com.renralia.app.modules.member.wallet.model.DigitalWalletContent
import au.com.renralia.app.modules.member.wallet.model.DigitalWalletContentItem
import au.com.renralia.app.modules.member.wallet.model.Step
import au.com.renralia.app.modules.member.wallet.model.WalletStatus
import au.com.renralia.app.modules.member.wallet.viewmodel.WalletSetUpDialogViewModel
import au.com.renralia.app.starframework.data.api.StarThrowableError
import au.com.renralia.app.starframework.extensions.ImageUtil
import au.com.renralia.app.starframework.utils.Logger
import au.com.renralia.app.starframework.utils.Util
import au.com.renralia.app.starframework.utils.analytics.EventAnalytics
import au.com.renralia.app.starframework.utils.analytics.ParamAnalytics
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import javax.inject.Inject

@AndroidEntryPoint
class WalletSetUpDialogFragment : Hilt_WalletSetUpDialogFragment<BottomSheetButtonDialogBinding, WalletSetUpDialogViewModel>() {

    @Inject
    lateinit var imageUtil: ImageUtil

    /**
     * Starts empty and is replaced on each DigitalWalletContent delivery. The click handler that
     * leads to a Step is attached only after content arrives, so the Step branch reads content
     * that has already been loaded.
     */
    private var walletContent = DigitalWalletContent()

    override fun getLayoutId(): Int {
        return R.layout.bottom_sheet_button_dialog
    }

    override fun getTheme(): Int = R.style.AppBottomSheetDialogTheme

    override fun onData(data: Serializable) {
        onDataCalled()
        when (data) {
            is DigitalWalletContent -> {
                walletContent = data
                hideLoading()
                handlePreOnBoardingStepContent()
                // The button listener is attached only here, so this class gives the button no
                // click action until content has loaded.
                handleBottomSheetButton()
            }

            is Step -> {
                hideLoading()
                dismiss()
                // Only items with a non-empty image string are passed to preloadImages.
                loadWalletContentImageData(walletContent)
                startActivityWithArgs(WalletActivity::class.java, walletContent, data)
            }
        }
    }

    override fun onError(error: StarThrowableError) {
        super.onError(error)
        (binding as BottomSheetButtonDialogBinding).bottomSheetButton.isEnabled = true
        hideLoading()
        dismiss()
        Logger.e(error.toString())
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        baseViewModel.getWalletContent()
        (binding as BottomSheetButtonDialogBinding).bottomSheetIcon.apply {
            imageTintList =
                ColorStateList.valueOf(Util.getColor(R.color.dark_black_color))
            setImageDrawable(Util.getDrawable(R.drawable.ic_wallet))
        }
    }

    private fun handleBottomSheetButton() {
        (binding as BottomSheetButtonDialogBinding).apply {
            bottomSheetButton.setOnClickListener {
                // Disabled to block repeated step requests while one is pending. onError turns it
                // back on.
                bottomSheetButton.isEnabled = false
                starAnalytics.logEvent(
                    EventAnalytics.DIGIPAY_SETUP,
                    params = hashMapOf(ParamAnalytics.TYPE to "Contextual"),
                )
                baseViewModel.getWalletStep()
            }
        }
    }

    private fun handlePreOnBoardingStepContent() {
        // Any other status, including a null wallet status, leaves the bound content and the
        // button label as they already were.
        when (sessionStar.walletStatus?.status) {
            WalletStatus.Status.PRE_ONBOARDING.value -> {
                (binding as BottomSheetButtonDialogBinding).content =
                    walletContent.getItemOrDefault(
                        ContentApiCodes.TRANSFERRING_FUNDS_REMINDER.code,
                        defaultTitle =
                            Util.getString(
                                R.string.digital_wallet_initial_pop_up_title,
                            ),
                        default =
                            Util.getPropertyString(
                                R.string.digital_wallet_initial_pop_up_description,
                                sessionStar.loyalty?.homeProperty,
                            ),
                        defaultImage = "",
                    )

                (binding as BottomSheetButtonDialogBinding).bottomSheetButton.apply {
                    text = Util.getString(R.string.setup_wallet)
                }
            }

            WalletStatus.Status.ONBOARDING.value -> {
                (binding as BottomSheetButtonDialogBinding).content =
                    DigitalWalletContentItem(
                        "",
                        Util.getString(R.string.digital_wallet_onboarding_pop_up_description),
                        "",
                        Util.getString(R.string.digital_wallet_onboarding_pop_up_title),
                    )

                (binding as BottomSheetButtonDialogBinding).bottomSheetButton.apply {
                    text = Util.getString(R.string.continue_upper)
                }
            }

            else -> {}
        }
    }

    private fun loadWalletContentImageData(data: DigitalWalletContent) {
        // Iterates the content items directly, so an empty content set preloads nothing.
        data.forEach {
            if (it.image.isNotEmpty()) {
                imageUtil.preloadImages(
                    requireContext(),
                    it.image,
                )
            }
        }
    }
}
