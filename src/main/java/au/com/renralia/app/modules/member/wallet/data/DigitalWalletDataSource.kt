/*
 * Declares the suspend calls a wallet backend client must provide: screen content, status and
 * onboarding step, balances and transactions, top-up and fund transfers, statements, closing or
 * pausing the wallet, and biometric checks. Each call returns a Retrofit Response, so non-2xx HTTP
 * results reach the caller as a Response to inspect rather than as an exception. A failed call's
 * body() is null, so callers must check isSuccessful before using it. Being suspend functions,
 * they must be called from a coroutine, such as one launched from a view model. Members share no
 * state, and any order of calls is left to callers.
 */
package au.com.renralia.app.modules.member.wallet.data

import au.com.renralia.app.modules.member.account.faqs.AccountFaq
import au.com.renralia.app.modules.member.account.pin.ValidateBiometricAuthRequest
import au.com.renralia.app.modules.member.wallet.model.ActiveAssetResponse
import au.com.renralia.app.modules.member.wallet.model.BiometricValidationResponse
import au.com.renralia.app.modules.member.wallet.model.CloseWalletContentResponse
import au.com.renralia.app.modules.member.wallet.model.CloseWalletFeedbackResponse
import au.com.renralia.app.modules.member.wallet.model.CloseWalletResponse
import au.com.renralia.app.modules.member.wallet.model.DigitalWalletContent
import au.com.renralia.app.modules.member.wallet.model.FundsTransferRequest
import au.com.renralia.app.modules.member.wallet.model.FundsTransferResponse
import au.com.renralia.app.modules.member.wallet.model.GeneratePASRequest
import au.com.renralia.app.modules.member.wallet.model.GeneratePASResponse
import au.com.renralia.app.modules.member.wallet.model.PASStatus
import au.com.renralia.app.modules.member.wallet.model.PDTSContent
import au.com.renralia.app.modules.member.wallet.model.PlayerActivityStatementContent
import au.com.renralia.app.modules.member.wallet.model.Step
import au.com.renralia.app.modules.member.wallet.model.TransferUrlResponse
import au.com.renralia.app.modules.member.wallet.model.WalletBalances
import au.com.renralia.app.modules.member.wallet.model.WalletEventResponse
import au.com.renralia.app.modules.member.wallet.model.WalletOffboardingFeedbackRequest
import au.com.renralia.app.modules.member.wallet.model.WalletOffboardingRequest
import au.com.renralia.app.modules.member.wallet.model.WalletStatus
import au.com.renralia.app.modules.member.wallet.model.WalletTakeABreakRequest
import au.com.renralia.app.modules.member.wallet.model.WalletTakeABreakResponse
import au.com.renralia.app.modules.member.wallet.model.WalletTermsRequest
import au.com.renralia.app.modules.member.wallet.model.WalletTransactionRequest
import au.com.renralia.app.modules.member.wallet.model.WalletTransactionResponse

import retrofit2.Response

interface DigitalWalletDataSource {

    /**
     * Onboarding, welcome and authentication-setup content all come back in the same
     * DigitalWalletContent shape.
     */
    suspend fun getWalletOnboardingContent(): Response<DigitalWalletContent>
    suspend fun getWalletWelcomeContent(): Response<DigitalWalletContent>
    suspend fun authenticationSetupContent(): Response<DigitalWalletContent>
    /**
     * Returns the same WalletStatus type that WalletUtil.assumedStatus holds.
     */
    suspend fun getWalletStatus(): Response<WalletStatus>
    suspend fun getWalletStep(): Response<Step>
    suspend fun getWalletFAQs(): Response<AccountFaq>
    /**
     * property defaults to null, and an override cannot redeclare a default, so calls through this
     * interface that omit it pass null to the implementation.
     */
    suspend fun getBalances(property: String? = null): Response<WalletBalances>
    suspend fun getTransactions(request: WalletTransactionRequest): Response<WalletTransactionResponse>
    /**
     * Take-a-break, self-exclude and close-wallet content all share the CloseWalletContentResponse
     * type.
     */
    suspend fun getTakeABreakContent(): Response<CloseWalletContentResponse>
    suspend fun getSelfExcludeContent(): Response<CloseWalletContentResponse>
    suspend fun walletTopUp() : Response<TransferUrlResponse>
    suspend fun fundsTransfer(request: FundsTransferRequest) : Response<FundsTransferResponse>
    suspend fun walletOffboarding(request: WalletOffboardingRequest) : Response<CloseWalletResponse>
    suspend fun walletTakeABreak(request: WalletTakeABreakRequest) : Response<WalletTakeABreakResponse>
    /**
     * generatePlayerStatement and generatePAS take and return the same request and response types.
     */
    suspend fun generatePlayerStatement(request: GeneratePASRequest): Response<GeneratePASResponse>
    suspend fun getPDTSContent(): Response<PDTSContent>
    suspend fun getPASContent(): Response<PlayerActivityStatementContent>
    /**
     * Status lookups take a plain exportId string, and both PDTS and PAS status come back as
     * PASStatus.
     */
    suspend fun getPDTSStatus(exportId: String): Response<PASStatus>
    suspend fun generatePAS(request: GeneratePASRequest): Response<GeneratePASResponse>
    suspend fun getPASStatus(exportId: String): Response<PASStatus>
    suspend fun getPlayGameActiveAsset(): Response<ActiveAssetResponse>

    suspend fun walletEventCoroutines(request: WalletTermsRequest): Response<WalletEventResponse>
    suspend fun walletOffboardingFeedback(request: WalletOffboardingFeedbackRequest): Response<CloseWalletFeedbackResponse>
    suspend fun getCloseWalletContent() : Response<CloseWalletContentResponse>
    /**
     * The request type comes from the account PIN package, while the response is a wallet model.
     */
    suspend fun validateBiometricAuth(request: ValidateBiometricAuthRequest) : Response<BiometricValidationResponse>
}
