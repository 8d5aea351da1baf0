/*
 * Drives a monthly statement export screen: it loads page content and FAQs, builds the list of
 * months the user can pick, asks the backend to generate an export, polls its status and downloads
 * the finished PDF. Each request goes through enqueue, and its response comes back into onData,
 * which updates the Compose state for its type. The export path is generatePlayerStatement, then a
 * GeneratePASResponse that stores exportID, then getPDTSStatus polling until checkDownloadStatus
 * reaches a final state, then downloadAndOpenPDF using exportID and fileName. getFullList must run
 * before getMonthsList or getYearsList, since both read fullList.
 */
package au.com.renralia.app.modules.member.wallet.viewmodel

import android.annotation.SuppressLint
import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import au.com.renralia.app.R
import au.com.renralia.app.modules.member.account.faqs.AccountFaq
import au.com.renralia.app.modules.member.account.faqs.FaqSection
import au.com.renralia.app.modules.member.account.repository.AccountDataSource
import au.com.renralia.app.modules.member.account.viewmodel.BaseDownloadViewModel
import au.com.renralia.app.modules.member.wallet.data.DigitalWalletDataSource
import au.com.renralia.app.modules.member.wallet.model.GeneratePASRequest
import au.com.renralia.app.modules.member.wallet.model.GeneratePASResponse
import au.com.renralia.app.modules.member.wallet.model.PASDownloadStatus
import au.com.renralia.app.modules.member.wallet.model.PASStatus
import au.com.renralia.app.modules.member.wallet.model.PDTSContent
import au.com.renralia.app.starframework.StarBaseActivity
import au.com.renralia.app.starframework.utils.Logger
import au.com.renralia.app.starframework.utils.Util
import au.com.renralia.app.starframework.utils.analytics.ErrorAnalytics
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.Serializable
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@HiltViewModel
@SuppressLint("MutableCollectionMutableState")
class PlayerStatementViewModel @Inject constructor(
    private val accountDataSource: AccountDataSource,
    private val digitalWalletDataSource: DigitalWalletDataSource) : BaseDownloadViewModel() {

    /**
     * Loop count for getFullList: entries for the current month and the 23 before it are tried,
     * before the year filter drops some.
     */
    private val PAS_MONTHS_AVAILABLE = 24
    val pasFaqCode = "faqs---pas"
    val ptdsFaqCode = "faqs---pdts"
    var fileName = ""
    var exportID = ""
    private val fullList = arrayListOf<String>()
    var selectedMonth = ""
    var selectedYear = ""

    var content = mutableStateOf<PDTSContent?>(null)
    var pasDownloadStatus = mutableStateOf(PASDownloadStatus.Init)
    var faqSectionList = mutableStateOf<FaqSection?>(null)
    var loadingState = mutableStateOf(true)


    fun getPDTSContent() {
        // Set here and cleared only when a PDTSContent response reaches onData.
        loadingState.value = true
        viewModelScope.launch {
            enqueue(digitalWalletDataSource.getPDTSContent())
        }
    }

    fun generatePlayerStatement(year: Int, month: Int) {
        viewModelScope.launch {
            enqueue(digitalWalletDataSource.generatePlayerStatement(
                GeneratePASRequest(
                    year, month
                )
            ))
        }
    }

    fun getPDTSStatus() {
        viewModelScope.launch {
            enqueue(digitalWalletDataSource.getPDTSStatus(exportID))
        }
    }

    fun getFaqs() {
        executeNetworkRequest {
            enqueue(accountDataSource.getFaqs())
        }
    }

    internal fun getFullList(now: LocalDate = dateUtil.getDateNow()) {
        fullList.clear()

        // Counts i down so fullList ends up oldest month first, newest last.
        for (i in (PAS_MONTHS_AVAILABLE - 1) downTo 0) {
            // Two days are subtracted before stepping back, so early in a month the newest entry
            // is still the previous month; for example, on 1 March the newest entry is February.
            val month: String = now.minusDays(2).minusMonths(i.toLong())
                .format(dateUtil.monthYearFormat)

            try{
                // Relies on the formatted text having the year as its second space-separated
                // token; if parsing fails, the month is logged and left out.
                val year = month.split(" ")[1].toInt()
                // Only months from 2025 onward are offered, so fewer than 24 entries may result.
                if (year >= 2025) {
                    fullList.add(String.format(month, dateUtil.monthYearFormat))
                }
            } catch (e : Exception) {
                Logger.e(ErrorAnalytics.EXCEPTION.value, e)
            }
        }
    }

    //region Months
    internal fun getMonthInt(name: String): Int {
        // Gives the 1-based month number, so January gives 1; a name not found in the array gives
        // 0.
        return Util.getStringArray(R.array.months).indexOf(name) + 1
    }

    internal fun getMonthsList(selectedYear: String): ArrayList<String> {
        val list = arrayListOf<String>()

        fullList.forEach {
            // Matches by substring on the whole entry and returns only the month name, in
            // fullList's oldest-first order.
            if (it.contains(selectedYear)) {
                list.add(it.split(" ")[0])
            }
        }
        return list
    }

    internal fun getYearsList(): ArrayList<String> {
        val list = arrayListOf<String>()
        fullList.forEach {
            val year = it.split(" ")[1]
            // Keeps the first occurrence of each year, so years come out ascending.
            if (!list.contains(year)) {
                list.add(year)
            }
        }
        return list
    }
    //endregion

    override fun onData(data: Serializable, requestedUrl: String) {
        super.onData(data, requestedUrl)
        when (data) {
            is PASStatus -> {
                // Drops status responses for any export but the current one; after
                // resetDownloadStatus clears exportID, a late poll reply is ignored.
                if (exportID != data.id) return
                checkDownloadStatus(data)
            }
            is PDTSContent -> {
                content.value = data
                loadingState.value = false
            }
            is GeneratePASResponse -> {
                // With no id there is nothing to poll, so the export is marked failed at once.
                if (data.id == null) {
                    pasDownloadStatus.value = PASDownloadStatus.Failed
                } else {
                    exportID = data.id
                    getPDTSStatus()
                }
            }
            is AccountFaq -> {
                data.sectionsList?.run {
                    val section = this.firstOrNull { it.code == ptdsFaqCode }
                    // If no section has ptdsFaqCode, the earlier value is left in place.
                    if (section != null) {
                        faqSectionList.value = section
                    }
                }
            }
        }
    }

    private fun checkDownloadStatus(data: PASStatus) {
        // Once the user cancels, replies are neither applied nor polled again, which ends the
        // loop.
        if (pasDownloadStatus.value == PASDownloadStatus.CancelDownload) return
        try {
            // valueOf needs an exact enum constant name; any other status string is logged and
            // treated as Failed.
            val enumData = PASDownloadStatus.valueOf(data.status)
            pasDownloadStatus.value = enumData
        } catch (e: IllegalArgumentException) {
            Logger.e(ErrorAnalytics.EXCEPTION.value, e)
            pasDownloadStatus.value = PASDownloadStatus.Failed
            return
        }
        when (pasDownloadStatus.value) {
            PASDownloadStatus.Running, PASDownloadStatus.NotStarted -> {
                // Poll the export status again after a short delay
                viewModelScope.launch {
                    delay(3000)
                    getPDTSStatus()
                }
            }

            PASDownloadStatus.Succeeded -> {
                // Uses selectedMonth and selectedYear as they are at this moment, so they must be
                // set before the export succeeds.
                fileName =
                    "${Util.getString(R.string.player_detailed_activity_statement)} $selectedMonth $selectedYear"
            }

            else -> {}
        }
    }

    /**
     * With emptyName false, fileName and downloadId survive, so an already downloaded file can
     * still be reopened; exportID is always cleared.
     */
    internal fun resetDownloadStatus(
        newPASDownloadStatus: PASDownloadStatus = PASDownloadStatus.Init,
        emptyName: Boolean = true
    ) {
        pasDownloadStatus.value = newPASDownloadStatus
        if (emptyName) {
            fileName = ""
            downloadId = 0L
        }
        exportID = ""
    }

    internal fun downloadAndOpenPDF(
        context: Context,
        activity: StarBaseActivity<*, *>
    ) {
        var url = ""
        val title = "Account Player Detailed Transaction Statement Report"
        // A non-zero downloadId means the file is already on the device, so it is reopened instead
        // of fetched again.
        if (downloadId != 0L) {
            starAnalytics.logTitle(title, this)
            openDownloadedAttachment(context)
        } else {
            url = activity.envStar.config.baseUrl + "/reports/v10/exports/pdts/file"

            // The current Unix time is appended to the file name; a missing token is sent as an
            // empty header value, and the exportId header selects which export to fetch.
            downloadFile(
                context, url, "$fileName - ${dateUtil.getUnixTimeNow()}.pdf", pdfMimeType,
                Pair("Authorization", Util.getString(R.string.bearer, activity.sessionStar.token?.access_token ?: "")),
                Pair("x-seg-clientid", "Mobile"),
                Pair("x-id-token", activity.sessionStar.token?.id_token ?: ""),
                Pair("x-id-token", activity.sessionStar.token?.id_token ?: ""),
                Pair("exportId", exportID)
            )
        }
    }
}
