/*
 * Backs a play-game funds transfer screen with Compose state for the typed text, the allowed
 * transfer range, the amount, processing and button flags, the balance and a gaming machine value.
 * The transfer, balance and active asset calls each run inside essentialService. Each launches a
 * coroutine on viewModelScope and hands the data source's result to handleResponse. getRangeLimit
 * observes app config and replaces transferableRange once play limits arrive. Two helpers turn
 * amounts into display text and parse typed text back into a Double rounded to cents.
 */
package au.com.renralia.app.modules.member.wallet.viewmodel

import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope

import au.com.renralia.app.modules.member.wallet.data.DigitalWalletDataSource
import au.com.renralia.app.modules.member.wallet.model.Balance
import au.com.renralia.app.modules.member.wallet.model.FundsTransferRequest
import au.com.renralia.app.starframework.data.result.Result
import au.com.renralia.app.starframework.utils.Logger
import au.com.renralia.app.starframework.utils.analytics.ErrorAnalytics

import dagger.hilt.android.lifecycle.HiltViewModel

import java.text.DecimalFormat

import javax.inject.Inject

import kotlinx.coroutines.launch

import kotlin.math.roundToInt

@HiltViewModel
class PlayGameViewModel @Inject constructor(
    private val digitalWalletDataSource: DigitalWalletDataSource
) : BaseWalletViewModel(digitalWalletDataSource) {

    internal var transferTextFieldValue: MutableState<TextFieldValue> = mutableStateOf(TextFieldValue(""))
    /**
     * Starts at 0 to 2000 and keeps that until getRangeLimit finds play limits in the config.
     */
    internal var transferableRange: MutableState<Pair<Double, Double>> = mutableStateOf(Pair(0.0, 2000.0))
    internal var transferableAmount: MutableDoubleState = mutableDoubleStateOf(0.0)
    internal var isProcessing: MutableState<Boolean> = mutableStateOf(false)
    internal var buttonStateOverride: MutableState<Boolean> = mutableStateOf(false)
    internal var balance: MutableState<Balance?> = mutableStateOf<Balance?>(null)
    internal var gamingMachineValue: MutableState<String> = mutableStateOf("")

    fun currencyAsDisplay(currency: Double, isInput: Boolean = false): String {
        // For example, 1234.5 shows as "$1,234.50", while the input pattern drops grouping
        // separators and gives "$1234.50".
        var formatter = DecimalFormat("$#,##0.00")
        if (isInput) {
            formatter = DecimalFormat("$###0.00")
        }
        return formatter.format(currency)
    }

    fun fundsTransfer(
        assetId: String,
        amount: String,
        gameName: String,
        property: String
    ) = essentialService {
        viewModelScope.launch {
            val fundsTransferRequest = FundsTransferRequest(
                amount,
                assetId,
                "",
                gameName,
                property
            )
            val resultTransfer =
                digitalWalletDataSource.fundsTransfer(fundsTransferRequest)
            handleResponse(resultTransfer)
        }
    }

    fun getBalance(property: String) = essentialService {
        viewModelScope.launch {
            val resultBalance =
                digitalWalletDataSource.getBalances(property)
            handleResponse(resultBalance)
        }
    }

    internal fun getRangeLimit(lifecycle: LifecycleOwner) {
        try {
            val result = appConfigDataSource.loadConfigData()
            // The observer is tied to the given lifecycle owner, so each later config emission
            // sets the range again.
            result.observe(lifecycle) {
                val transferLimit =
                    (it as Result.Success).data.transferLimitsModel
                // When the config carries no play limits, the range keeps its previous value.
                if (transferLimit?.play != null) {
                    transferableRange.value =
                        Pair(
                            transferLimit.play.minimum.toDouble(),
                            transferLimit.play.maximum.toDouble()
                        )
                }
            }
        } catch (e: Exception) {
            Logger.e(ErrorAnalytics.EXCEPTION.value, e)
        }
    }

    // Strips "$", "+" and "," from the text and rounds the amount to cents.
    fun stringToCurrencyDouble(string: String): Double {
        val regExp = "[$+,]".toRegex()
        val cleanString = "0" + regExp.replace(string, "")
        val doubleFormatted: Double
        // Worked case: "$1,234.567" becomes "01234.567", then 123456.7, which rounds to 123457 and
        // returns 1234.57.
        doubleFormatted = (100 * cleanString.toDouble()).roundToInt() / 100.0
        return doubleFormatted
    }

    fun getPlayGameActiveAsset() = essentialService {
        viewModelScope.launch {
            val resultActiveAsset =
                digitalWalletDataSource.getPlayGameActiveAsset()
            handleResponse(resultActiveAsset)
        }
    }
}
