package au.com.renralia.app.modules.member.wallet.viewmodel

import android.content.Context
import android.widget.Spinner

import androidx.lifecycle.viewModelScope

import au.com.renralia.app.R
import au.com.renralia.app.modules.member.account.repository.AccountDataSource
import au.com.renralia.app.modules.member.account.viewmodel.BaseDownloadViewModel
import au.com.renralia.app.modules.member.wallet.data.DigitalWalletDataSource
import au.com.renralia.app.modules.member.wallet.model.GeneratePASRequest
import au.com.renralia.app.starframework.utils.Util
import au.com.renralia.app.starframework.views.NotSelectedArrayAdapter

import dagger.hilt.android.lifecycle.HiltViewModel

import java.time.LocalDate

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class PlayerActivityStatementViewModel @Inject constructor(
    private val accountDataSource: AccountDataSource,
    private val digitalWalletDataSource: DigitalWalletDataSource
) : BaseDownloadViewModel() {
    private val PAS_MONTHS_AVAILABLE = 24
    var progressTimeout: Int = 60
    var progressFinishTime: Int = 45
    var progressStartTime: Long = 0
    private val fullList = ArrayList<String>()

    val pasFaqCode = "faqs---pas"
    var fileName = ""
    var exportID = ""

    /**
     * Disables or enables a spinner based on given state
     *
     * @param spinner the spinner to update
     * @param enabled flag to indicate if spinner is enabled
     */
    internal fun enableSpinner(spinner: Spinner, enabled: Boolean = true) {
        spinner.isEnabled = enabled
        spinner.alpha = if (enabled) Util.getFloat(R.dimen.alpha_large) else Util.getFloat(R.dimen.alpha_small)
    }

    fun generatePAS(month: Int, year: Int) {
        viewModelScope.launch {
            handleResponse(
                digitalWalletDataSource.generatePAS(
                    GeneratePASRequest(month, year)
                )
            )
        }
    }

    /**
     * Elapsed time is measured against progressFinishTime rather than progressTimeout, so the
     * value passes 100 before the timeout. For example, 45 units after the start gives 100, and 60
     * units gives 133.
     */
    internal fun getFakeProgressPercentage(currentTime: Long) =
        (((currentTime - progressStartTime) / progressFinishTime.toFloat()) * 100).toInt()

    fun getFaqs() {
        callWithLoading {
            viewModelScope.launch {
                handleResponse(accountDataSource.getFaqs())
            }
        }
    }

    /**
     * Generates a list of the last 24 months
     */
    internal fun getFullList(now: LocalDate = dateUtil.getDateNow()) {
        fullList.clear()
        for (i in PAS_MONTHS_AVAILABLE downTo 1) {
            // Stepping back two days first means that on the 1st or 2nd of a month the newest
            // entry is the month before last, so a month only appears once it has fully ended plus
            // two days. With 24 steps from 24 down to 1 the list runs oldest first.
            val previousMonthYear = now.minusDays(2).minusMonths(i.toLong()).format(dateUtil.monthYearFormat)
            try {
                // The format must give "Month Year" separated by one space. An entry that does not
                // split that way throws and is skipped by the catch below.
                val year = previousMonthYear.split(" ")[1].toInt()
                if (localSessionStar.loyalty?.isPlayerCard == true) {
                    // Player card members only get months from November 2024 onward; other members
                    // get months from 2023 onward. The comparison relies on the formatted text
                    // matching these literal month names.
                    if (year >= 2025 || previousMonthYear == "November 2024" || previousMonthYear == "December 2024") {
                        val value = String.format(previousMonthYear, dateUtil.monthYearFormat)
                        fullList.add(value)
                    }
                } else {
                    if (year >= 2023) {
                        val value = String.format(previousMonthYear, dateUtil.monthYearFormat)
                        fullList.add(value)
                    }
                }
            } catch (e: Exception) {
                //Do nothing    
            }
        }
    }

    /**
     * The result is 1-based to match the month numbers in the request. A name missing from the
     * array gives 0.
     */
    internal fun getMonthInt(name: String) = Util.getStringArray(R.array.months).indexOf(name) + 1

    /**
     * Gets list of months for a selected year
     *
     * @param selectedYear the year selected
     * @return the list of months
     */
    internal fun getMonthsList(selectedYear: String): ArrayList<String> {
        val monthList = ArrayList<String>()
        fullList.forEach { item ->
            if (item.contains(selectedYear)) {
                monthList.add(item.split(" ")[0])
            }
        }
        return monthList
    }

    fun getPASContent() {
        callWithLoading {
            viewModelScope.launch {
                handleResponse(digitalWalletDataSource.getPASContent())
            }
        }
    }

    fun getPASStatus() {
        viewModelScope.launch {
            handleResponse(digitalWalletDataSource.getPASStatus(exportID))
        }
    }

    /**
     * Gets list of years available
     *
     * @return the list of years
     */
    internal fun getYearsList(): ArrayList<String> {
        val yearList = ArrayList<String>()
        fullList.forEach { item ->
            val year = item.split(" ")[1]
            // Years keep first-seen order, which is ascending because fullList is built oldest
            // first.
            if (!yearList.contains(year)) {
                yearList.add(year)
            }
        }
        return yearList
    }

    internal fun isProgressTimedOut(currentTime: Long) = currentTime - progressStartTime >= progressTimeout

    /**
     * Updates month selection list
     *
     * @param monthSelect the month selector
     * @param yearSelect  the year date selector
     * @param context     the context
     */
    internal fun updateMonthList(monthSelect: Spinner, yearSelect: Spinner, context: Context) {
        val monthSelected = monthSelect.selectedItem?.toString().orEmpty()
        var monthsList = arrayListOf(Util.getString(R.string.player_activity_statement_prompt))
        monthsList.addAll(getMonthsList(yearSelect.selectedItem.toString()))
        monthSelect.adapter = NotSelectedArrayAdapter(context, R.layout.custom_spinner, monthsList)

        // The previous month choice is kept if it still exists for the new year; the prompt itself
        // is never treated as a selection.
        if (monthsList.contains(monthSelected) && monthSelected != Util.getString(R.string.player_activity_statement_prompt)) {
            monthSelect.setSelection(monthsList.indexOf(monthSelected))
        } else if (monthsList.size == 2) {
            monthSelect.setSelection(1)
        }
        // The spinner is disabled when only the prompt is present.
        enableSpinner(monthSelect, monthsList.size != 1)
    }

    /**
     * Updates year selection list
     *
     * @param monthSelect the month selector
     * @param yearSelect  the year selector
     * @param context     the context
     */
    internal fun updateYearList(monthSelect: Spinner, yearSelect: Spinner, context: Context) {
        val yearsList = arrayListOf<String>(Util.getString(R.string.player_activity_statement_prompt))
        yearsList.addAll(getYearsList())
        yearSelect.adapter = NotSelectedArrayAdapter(context, R.layout.custom_spinner, yearsList)
        enableSpinner(yearSelect, yearsList.size > 1)

        // A single year is selected automatically and the month spinner is enabled. Otherwise
        // months stay locked until a year is picked.
        if (yearsList.size == 2) {
            yearSelect.setSelection(1)
            enableSpinner(monthSelect)
        } else {
            enableSpinner(monthSelect, false)
        }
    }
}
