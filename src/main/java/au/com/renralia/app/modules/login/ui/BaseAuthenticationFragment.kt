/*
 * Shared base for wallet setup fragments. On each view creation it copies the welcome content held
 * by the hosting WalletActivity's view model into welcomeContent, then shows the toolbar.
 * Subclasses call sendManagedBudgetLimitAnalytics to derive a budget limit status and log it. They
 * call showCancelOnboardingDialog to log a title and ask for confirmation before finishing the
 * host activity. The prompt text is chosen by login step, so the supplied content must hold the
 * matching item or no dialog appears.
 */
package au.com.renralia.app.modules.login.ui

import android.os.Bundle
import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.databinding.ViewDataBinding
import au.com.renralia.app.R
import au.com.renralia.app.modules.login.model.LoginStep
import au.com.renralia.app.modules.member.wallet.model.ContentApiCodes
import au.com.renralia.app.modules.member.wallet.model.DigitalWalletContent
import au.com.renralia.app.modules.member.wallet.ui.DigipayBudgetAction
import au.com.renralia.app.modules.member.wallet.ui.DigipaySections
import au.com.renralia.app.modules.member.wallet.ui.WalletActivity
import au.com.renralia.app.modules.member.wallet.ui.WalletAnalytics
import au.com.renralia.app.modules.member.wallet.viewmodel.WalletActivityViewModel
import au.com.renralia.app.starframework.BaseViewModel
import au.com.renralia.app.starframework.StarBaseFragment
import au.com.renralia.app.starframework.cryptography.CryptographyManager
import au.com.renralia.app.starframework.ui.model.ResultData
import au.com.renralia.app.starframework.utils.Callable
import au.com.renralia.app.starframework.utils.Util
import au.com.renralia.app.starframework.utils.biometrics.BiometricsUtil
import javax.inject.Inject

abstract class BaseAuthenticationFragment<Binding : ViewDataBinding, ViewModel: BaseViewModel> : StarBaseFragment<Binding, ViewModel>() {

    @Inject
    lateinit var cryptographyManager: CryptographyManager

    lateinit var biometricsUtil: BiometricsUtil


    @Inject lateinit var walletAnalytics: WalletAnalytics


    /**
     * Starts as an empty DigitalWalletContent, so it is never null even when the host is not a
     * WalletActivity or has no welcome data; loadWelcomeContent only ever replaces it.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    var welcomeContent: DigitalWalletContent = DigitalWalletContent()

    override fun pageTitle(): Int {
        return R.string.set_up_digital_wallet
    }

    /**
     * Only WALLET_ONBOARDING maps to CANCEL; every other step, including null, maps to
     * SET_UP_PIN_CANCEL_PROMPT.
     */
    private fun getContentCode(loginStep: LoginStep?): String {
        return if (loginStep == LoginStep.WALLET_ONBOARDING) ContentApiCodes.CANCEL.code else ContentApiCodes.SET_UP_PIN_CANCEL_PROMPT.code
    }

    private fun loadWelcomeContent(){
        (starBaseActivity as? WalletActivity)?.let { activity ->
            (activity.baseViewModel as WalletActivityViewModel?)?.let { viewmodel ->
                viewmodel.welcomeContentData?.let {
                    welcomeContent = it
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadWelcomeContent()
        showToolbar()
    }

    fun sendManagedBudgetLimitAnalytics(
        typeValue: DigipayBudgetAction,
        newLimitAmount: Int?,
        oldLimitAmount: Int? = 0,
        isCoolingOff: Boolean? = false,
        limitSection: DigipaySections? = DigipaySections.MANAGE_BUDGET
    ){
        // The status comes from comparing new and old limits plus cooling-off; with defaults, a
        // new limit of 500 is compared against an old limit of 0 and no cooling-off.
        val status = walletAnalytics.compareBudgetLimitStatus(
            newLimitAmount, oldLimitAmount, isCoolingOff
        )
        walletAnalytics.logBudgetLimitEvent(
            newLimitAmount.toString(),
            typeValue,
            status,
            limitSection
        )
    }

    fun showCancelOnboardingDialog(walletContent: DigitalWalletContent, loginStep: LoginStep? = LoginStep.WALLET_ONBOARDING) {
        val digitalWalletContentItem = walletContent.getDigitalWalletContentItem(getContentCode(loginStep))
        // The title is logged before the content lookup, so it is recorded even when no dialog is
        // shown.
        val title = "Digipay OnBoarding Cancel - ${loggingTitle}"
        starAnalytics.logTitle(title, alertUtil)
        digitalWalletContentItem?.let { contentItem ->
            alertUtil.showAlertDialog(requireContext(), requireActivity(),
                ResultData(
                    ResultData.ResultType.NEUTRAL,contentItem.title
                ).apply {
                    content = contentItem.contentDescription()
                    primaryButtonText = Util.getString(R.string.button_yes_cancel)
                },
                Callable<Boolean> {
                    (starBaseActivity)?.finish()
                }
            )
        }
    }

}
