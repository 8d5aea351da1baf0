/*
 * Implements DigitalWalletDataSource as a thin pass-through from wallet operations to two Retrofit
 * service interfaces, and returns each raw Response unchanged, so callers check the status and
 * body themselves. Most calls go to apiAccessTokenService; offboarding feedback, biometrics setup
 * content and biometric validation go to apiAuthService instead. Property, tier and access token
 * are read from the injected session on every call, so a session that changes after construction
 * is picked up by the next request. When the member has no home property, most calls fall back to
 * Location.SYDNEY.locName.
 */
package au.com.renralia.app.modules.member.wallet.data

import androidx.compose.runtime.internal.StabilityInferred
import au.com.renralia.app.R
import au.com.renralia.app.modules.common.property.model.Location
import au.com.renralia.app.modules.common.session.model.SessionStar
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
import au.com.renralia.app.starframework.data.api.ApiAccessTokenService
import au.com.renralia.app.starframework.data.api.ApiAuthService
import au.com.renralia.app.starframework.data.environment.EnvironmentStar
import au.com.renralia.app.starframework.utils.Util
import java.util.Locale
import javax.inject.Inject
import retrofit2.Response

/**
 * Apart from the four injected collaborators, the class holds no state, so one instance can serve
 * repeated and concurrent calls.
 */
@StabilityInferred(parameters = 0)
class DigitalWalletRepository @Inject constructor(
    private val apiAuthService: ApiAuthService,
    private var apiAccessTokenService: ApiAccessTokenService,
    private var environmentStar: EnvironmentStar,
    private var session:SessionStar
) :
    DigitalWalletDataSource {

    override suspend fun walletOffboarding(request:WalletOffboardingRequest): Response<CloseWalletResponse> {

        return apiAccessTokenService.walletOffboarding(request)
    }

    override suspend fun walletTakeABreak(request: WalletTakeABreakRequest): Response<WalletTakeABreakResponse> {

        return apiAccessTokenService.walletTakeABreak(request)
    }


    override suspend fun walletOffboardingFeedback(request: WalletOffboardingFeedbackRequest): Response<CloseWalletFeedbackResponse> {
        return apiAuthService.walletOffboardingFeedback(request)
    }

    override suspend fun getCloseWalletContent(): Response<CloseWalletContentResponse> {
        // The content calls send the home property, defaulting to Sydney, and always ask for
        // English content whatever the device locale, because they pass Locale.ENGLISH and not the
        // default locale.
        return apiAccessTokenService.getCloseWalletContent(session.loyalty?.homeProperty?:Location.SYDNEY.locName,Locale.ENGLISH.language)
    }

    override suspend fun getTakeABreakContent(): Response<CloseWalletContentResponse> {
        return apiAccessTokenService.getTakeABreakContent(session.loyalty?.homeProperty?:Location.SYDNEY.locName,Locale.ENGLISH.language)
    }

    override suspend fun getSelfExcludeContent(): Response<CloseWalletContentResponse> {
        return apiAccessTokenService.getSelfExcludeContent(session.loyalty?.homeProperty?:Location.SYDNEY.locName,Locale.ENGLISH.language)
    }

    override suspend fun getBalances(property:String?): Response<WalletBalances> {
        // An explicit property comes first, then the member's home property, and only when both
        // are null is the digital_wallet_search_all string resource sent; the other methods fall
        // back to Sydney instead. For example, getBalances(null) with no loyalty data sends that
        // resource string.
        return apiAccessTokenService.getBalances(property?:session.loyalty?.homeProperty?: Util.getString(
            R.string.digital_wallet_search_all))
    }

    override suspend fun getTransactions(request: WalletTransactionRequest): Response<WalletTransactionResponse> {
        // The member's home property goes in a one-entry map apart from request.property, so the
        // property used as a filter can differ from the home property; every other filter field is
        // passed straight through.
        return apiAccessTokenService.getTransactions(
            mapOf("homeProperty" to (session.loyalty?.homeProperty?:Location.SYDNEY.locName)),
            request.property,
            request.accountType,
            request.type,
            request.from_date,
            request.to_date,
            request.min_amount,
            request.max_amount,
            request.page,
            request.pageSize)
    }


    override suspend fun authenticationSetupContent(): Response<DigitalWalletContent> {
        // Sends the environment config's keyEchoHeader under the name X-TSEG-Client-Key;
        // getPDTSContent and getPASContent send the same value under x-seg-clientid.
        return apiAuthService.getBiometricsContent(
            headers = mapOf("X-TSEG-Client-Key" to environmentStar.config.keyEchoHeader)
        )
    }

    override suspend fun getWalletStep(): Response<Step> {
        return apiAccessTokenService.getWalletStep()
    }

    override suspend fun getWalletFAQs(): Response<AccountFaq> {
        return apiAccessTokenService.getWalletFAQs(session.loyalty?.homeProperty?: Location.SYDNEY.locName,Locale.ENGLISH.language)
    }


    override suspend fun walletEventCoroutines(request: WalletTermsRequest): Response<WalletEventResponse> {
        return apiAccessTokenService.getWalletOnBoardingEventCoroutines(request)
    }

    override suspend fun walletTopUp(): Response<TransferUrlResponse> {
        // The top-up map is built from the session: the home property (Sydney if absent), the
        // current tier (an empty string if absent) and a fixed screenName of Deposit.
        return apiAccessTokenService.topUpAccount(
            mapOf("property" to (session.loyalty?.homeProperty ?: Location.SYDNEY.locName),
            "tier" to (session.loyalty?.currentTier ?: ""),
            "screenName" to "Deposit"))
    }

    override suspend fun getWalletOnboardingContent(): Response<DigitalWalletContent> {
        // The tier is passed as it is and may be null, while the home property falls back to
        // Sydney.
        return apiAccessTokenService.getWalletOnboardingContent(session.loyalty?.currentTier,session.loyalty?.homeProperty?: Location.SYDNEY.locName,Locale.ENGLISH.language)
    }

    override suspend fun getWalletWelcomeContent(): Response<DigitalWalletContent> {
        return apiAccessTokenService.getWalletWelcomeContent(session.loyalty?.homeProperty?: Location.SYDNEY.locName)
    }




    override suspend fun validateBiometricAuth(request: ValidateBiometricAuthRequest): Response<BiometricValidationResponse> {
        // The request object is passed as bodyMap through apiAuthService and not through the
        // access-token service.
        return apiAuthService.walletBiometricValidation(bodyMap = request)
    }


    override suspend fun getWalletStatus(): Response<WalletStatus> {
        return apiAccessTokenService.getWalletStatus(mapOf("homeProperty" to (session.loyalty?.homeProperty?:Location.SYDNEY.locName)))
    }

    override suspend fun getPDTSContent(): Response<PDTSContent> {
        return apiAccessTokenService.getPDTSContent(mapOf("x-seg-clientid" to environmentStar.config.keyEchoHeader))
    }

    override suspend fun getPASContent(): Response<PlayerActivityStatementContent> {
        return apiAccessTokenService.getPASContent(mapOf("x-seg-clientid" to environmentStar.config.keyEchoHeader))
    }

    override suspend fun generatePlayerStatement(request: GeneratePASRequest): Response<GeneratePASResponse> {
        // Builds the Authorization entry by formatting the R.string.bearer resource with the
        // session's access token, or with an empty string when no token is held; generatePAS below
        // builds the same entry but calls a different service method.
        return apiAccessTokenService.generatePlayerStatement(
            headers = mapOf("Authorization" to Util.getString(
            R.string.bearer,session.token?.access_token?:"")),request = request)
    }

    override suspend fun generatePAS(request: GeneratePASRequest): Response<GeneratePASResponse> {
        return apiAccessTokenService.generatePAS(
            headers = mapOf("Authorization" to Util.getString(
                R.string.bearer,session.token?.access_token?:"")),request = request)
    }

    override suspend fun getPDTSStatus(exportId:String): Response<PASStatus> {
        // Here exportId goes in the same map as Authorization, whereas getPASStatus passes it as a
        // separate argument.
        return apiAccessTokenService.getPDTSStatus(headers =  mapOf(
            "Authorization" to Util.getString(R.string.bearer,session.token?.access_token?:""),
            "exportId" to exportId))
    }

    override suspend fun getPASStatus(exportId:String): Response<PASStatus> {
        return apiAccessTokenService.getPASStatus(headers =  mapOf( "Authorization" to Util.getString(R.string.bearer,session.token?.access_token?:"")),
            exportId =exportId)
    }


    override suspend fun getPlayGameActiveAsset(): Response<ActiveAssetResponse> {
        // Unlike the other property-based calls, the home property is passed with no fallback, so
        // null reaches the service when loyalty data or its home property is missing.
        return apiAccessTokenService.getActiveAsset(session.loyalty?.homeProperty)
    }

    override suspend fun fundsTransfer(request: FundsTransferRequest): Response<FundsTransferResponse> {
        return apiAccessTokenService.fundsTransfer(request = request)
    }
}
