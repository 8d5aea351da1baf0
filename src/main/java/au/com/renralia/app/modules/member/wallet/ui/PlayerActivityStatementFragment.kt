/*
 * Lets a member choose a year and month, asks the view model to generate a player activity
 * statement export, polls the export's status while animating a progress bar, and then downloads
 * and opens the resulting PDF. Results come back through onData, which branches on the payload
 * type, and downloadStatus acts as the state machine that moves the screen between its idle,
 * generating, failed and finished layouts. The view model's exportID is shared state marking the
 * active export: a blank value stops every polling loop and makes late status replies be ignored.
 * Disabled spinners mean a download is in progress, which confirmBack reads. Remote config
 * supplies the progress timeout, the progress finish time and the feature switch.
 */
package au.com.renralia.app.modules.member.wallet.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import au.com.renralia.app.R
import au.com.renralia.app.databinding.PlayerActivityStatementFragmentBinding
import au.com.renralia.app.modules.common.session.model.SessionStar
import au.com.renralia.app.modules.launch.data.config.RemoteConfigModel
import au.com.renralia.app.modules.member.account.faqs.AccountFaq
import au.com.renralia.app.modules.member.wallet.model.GeneratePASResponse
import au.com.renralia.app.modules.member.wallet.model.PASDownloadStatus
import au.com.renralia.app.modules.member.wallet.model.PASStatus
import au.com.renralia.app.modules.member.wallet.model.PlayerActivityStatementContent
import au.com.renralia.app.modules.member.wallet.model.PlayerActivityStatementContentItem
import au.com.renralia.app.modules.member.wallet.model.WalletEventErrorStatus
import au.com.renralia.app.modules.utils.FeatureCode
import au.com.renralia.app.modules.utils.FeatureSwitchManager
import au.com.renralia.app.starframework.data.api.StarThrowableError
import au.com.renralia.app.starframework.extensions.removeHtmlLastParagraph
import au.com.renralia.app.starframework.extensions.selected
import au.com.renralia.app.starframework.ui.model.ResultData
import au.com.renralia.app.starframework.utils.Callable
import au.com.renralia.app.starframework.utils.Logger
import au.com.renralia.app.starframework.utils.Util
import au.com.renralia.app.starframework.utils.analytics.AnalyticsItemType
import au.com.renralia.app.starframework.utils.analytics.ErrorAnalytics
import au.com.renralia.app.starframework.utils.analytics.EventAnalytics
import au.com.renralia.app.starframework.utils.analytics.ParamAnalytics
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.jetbrains.annotations.VisibleForTesting
import au.com.renralia.app.modules.member.wallet.viewmodel.PlayerActivityStatementViewModel

@AndroidEntryPoint
class PlayerActivityStatementFragment : Hilt_PlayerActivityStatementFragment<PlayerActivityStatementFragmentBinding, PlayerActivityStatementViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.player_activity_statement_fragment
    }

    override fun pageTitle(): Int {
        return R.string.player_activity_statement
    }

    /**
     * Does nothing unless an export is active. The bar shows a time-based percentage from the view
     * model, capped at 99 so it never looks finished before a Succeeded status arrives. On timeout
     * it runs the Failed path and clears exportID, which makes the polling loops in onData stop at
     * their next check.
     */
    @VisibleForTesting
    fun updateProgressBar(currentTime: Long = dateUtil.getUnixTimeNow()) {
        if (baseViewModel.exportID.isNullOrBlank()) return
        binding?.let {
            it.progress = baseViewModel.getFakeProgressPercentage(currentTime)
            if (it.progress > 99) {
                it.progress = 99
            }

            if (baseViewModel.isProgressTimedOut(currentTime)) {
                downloadStatus(PASStatus("", PASDownloadStatus.Failed.name, 0, "", ""))
                baseViewModel.exportID = ""
            }
        }
    }

    /**
     * Handles each loaded payload by type: screen text, the reply to a generate request, an export
     * status, or the FAQ list.
     */
    override fun onData(data: Serializable) {
        super.onData(data)
        binding?.let { binding ->
            when (data) {
                is PlayerActivityStatementContent -> {
                    // Uses the first PlayerActivityStatementContentItem in the content, so a
                    // payload with no such item throws IndexOutOfBoundsException here.
                    binding.pasTopDescription.text = data.filterIsInstance(PlayerActivityStatementContentItem::class.java)[0].subtitle
                    // After dropping the last HTML paragraph, the greedy regex removes everything
                    // from " Need help" up to the last period on that line. For example, "Terms
                    // apply. Need help? Call us." becomes "Terms apply.".
                    binding.pasBottomDescription = data.filterIsInstance(PlayerActivityStatementContentItem::class.java)[0].termsConditions.removeHtmlLastParagraph()
                        .replace(" Need help.*\\.".toRegex(), "")
                }
                is GeneratePASResponse -> {
                    // A null id means no export was created, so the idle layout is restored and
                    // the retry button restarts the flow through the Init state.
                    if (data.id == null) {
                        hideViews(binding.downloadView)
                        updateButtonStatus()
                        baseViewModel.enableSpinner(binding.yearSelect)
                        baseViewModel.enableSpinner(binding.monthSelect)
                        showTryAgainDialog(description = Util.getString(R.string.try_again_error_message_description_contact)) {
                            downloadStatus(PASStatus("", PASDownloadStatus.Init.name, 0, "", ""))
                        }
                    } else {
                        // Stores the new export id, then animates for 30 ticks of 200 ms (about 6
                        // seconds) before the first status request.
                        lifecycleScope.launch {
                            baseViewModel.exportID = data.id
                            binding.progress = 0
                            repeat(30) {
                                delay(200L)
                                updateProgressBar(dateUtil.getUnixTimeNow())
                            }
                            baseViewModel.getPASStatus()
                        }
                    }
                }
                is PASStatus -> {
                    // Drops status replies for any export other than the active one, for example a
                    // reply that arrives after a cancel has blanked exportID.
                    if (baseViewModel.exportID != data.id) return
                    // downloadStatus returns true only for states that should keep polling; Failed
                    // and Succeeded return false, which ends the loop.
                    if (downloadStatus(data)) {
                        // Advance the progress bar for a while, then ask for the status again
                        lifecycleScope.launch {
                            // Waits 15 ticks of 200 ms (about 3 seconds) between polls and stops
                            // early if a cancel, a timeout or the FAQ link has cleared exportID.
                            repeat(15) {
                                delay(200L)
                                if (baseViewModel.exportID == "") return@launch
                                updateProgressBar(dateUtil.getUnixTimeNow())
                            }
                            // Checks again because a different export may have started while this
                            // loop was waiting.
                            if (baseViewModel.exportID == data.id) {
                                baseViewModel.getPASStatus()
                            }
                        }
                    }
                }
                is AccountFaq -> {
                    // Navigates only when a section matches the view model's PAS FAQ code;
                    // otherwise the tap has no effect.
                    data.sectionsList?.find { it.code == baseViewModel.pasFaqCode }?.let { faqSection ->
                        sendPASActionAnalyticsEvent(AnalyticsItemType.FAQ)

                        navigate(PlayerActivityStatementFragmentDirections.actionPasFragmentToFaqFragment(faqSection))
                    }
                }
            }
        }
    }

    override fun onError(error: StarThrowableError) {
        super.onError(error)
        // An INVALID_REQUEST error during an active export shows the failure dialog. Errors with
        // no active export are left to the base class.
        if (!baseViewModel.exportID.isNullOrBlank() && error.statusCode == WalletEventErrorStatus.INVALID_REQUEST.statusCode) {
            downloadStatus(PASStatus("", PASDownloadStatus.Failed.name, 0, "", ""))
        }
    }

    /**
     * Leaving the screen cancels the export, so its UI resets and polling stops. A finished file
     * name survives, and onResume shows it again.
     */
    override fun onPause() {
        super.onPause()
        downloadStatus(PASStatus("", PASDownloadStatus.CancelDownload.name, 0, "", ""))
    }

    /**
     * Remote config can arrive after onResume has already found it missing, so the check runs
     * again here.
     */
    override fun onRemoteConfigLoaded(data: RemoteConfigModel) {
        super.onRemoteConfigLoaded(data)
        checkRemoteConfig()
    }

    /**
     * Shows the previous report again, because onPause hid the download view.
     */
    override fun onResume() {
        super.onResume()
        showToolbar()
        checkRemoteConfig()
        showDownloadedReport()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let { binding ->
            binding.pasFaqLink.setOnClickListener {
                onFaqLinkClick()
            }
            // Starts with an empty bar, a disabled generate button and the download area hidden.
            binding.progress = 0
            updateButtonStatus()
            hideViews(binding.downloadView)
            binding.pasBottomDescription = Util.getString(R.string.player_activity_statement_subtitle_bottom)
            baseViewModel.getFullList()
            // Fills the year list first. Changing the year then rebuilds the month list.
            baseViewModel.updateYearList(binding.monthSelect, binding.yearSelect, requireContext())

            binding.yearSelect.selected {
                baseViewModel.updateMonthList(binding.monthSelect, binding.yearSelect, requireContext())
                updateButtonStatus()
                // Position 0 is treated as no choice, so it neither enables generation nor logs an
                // analytics event.
                if (binding.yearSelect.selectedItemPosition > 0) {
                    sendPASActionAnalyticsEvent(AnalyticsItemType.SET_YEAR)
                }
            }
            binding.monthSelect.selected {
                updateButtonStatus()
                if (binding.monthSelect.selectedItemPosition > 0) {
                    sendPASActionAnalyticsEvent(AnalyticsItemType.SET_MONTH)
                }
            }
            // When the view model signals a retry, the dialog's button restarts the download
            // through startDownload.
            baseViewModel.showTryAgain.observe(viewLifecycleOwner, PlayerActivityStatementFragmentSamAndroidxLifecycleObserverClosure0 {
                showTryAgainDialog(description = Util.getString(R.string.try_again_error_message_description_contact)) {
                    baseViewModel.startDownload()
                }
            })
            // Both the downloaded item row and its file name open the same report.
            binding.downloadedItemContainer.setOnClickListener {
                downloadAndOpenPDF()
                reportStatementOpened()
            }
            binding.pdfName.setOnClickListener {
                downloadAndOpenPDF()
                reportStatementOpened()
            }
            // Generating starts the flow by moving the state machine into Init.
            binding.generateButton.setOnClickListener {
                sendPASActionAnalyticsEvent(AnalyticsItemType.GET_STATEMENT)
                downloadStatus(
                    PASStatus("", PASDownloadStatus.Init.name, 0, "", "")
                )
            }
        }
        loggingTitle = "Account Player Activity Statement Form"
        baseViewModel.getPASContent()
    }

    /**
     * Back asks for confirmation, with a download warning when one is running, before finishing
     * the activity.
     */
    override val backNavigationCallable: Callable<Unit>? get() {
        return Callable {
            confirmBack {
                starBaseActivity?.finish()
            }
        }
    }

    /**
     * Clears exportID before loading the FAQs so that polling stops. The FAQ result is handled by
     * the AccountFaq branch of onData.
     */
    private fun onFaqLinkClick() {
        confirmBack {
            baseViewModel.exportID = ""
            baseViewModel.getFaqs()
        }
    }

    private fun sendPASActionAnalyticsEvent(analyticsItemType: AnalyticsItemType) {
        starAnalytics.logEvent(event = EventAnalytics.PAS_ACTION, params = hashMapOf(ParamAnalytics.TYPE to analyticsItemType.value))
    }

    private fun reportStatementOpened() {
        starAnalytics.logEvent(event = EventAnalytics.PAS_ACTION, params = hashMapOf(ParamAnalytics.TYPE to AnalyticsItemType.SHOW_STATEMENT.value))
    }

    /**
     * When the feature is off or offline, loads the offline content into the parent container in
     * place of the form. In both cases the container is made visible.
     */
    private fun checkFeatureEnabledAndOnline(
        featureEnabledAndOnline: Boolean
    ) {
        if (!featureEnabledAndOnline) {
            getResultInFragment(
                contentCode = SessionStar.NoContentCode.DASHBOARD_OFFLINE_PAS, container = R.id.linear_pas_parent_view, pageTitle = R.string.player_activity_statement
            )
            binding?.let {
                showViews(it.linearPasParentView)
            }
            return
        }
        binding?.let {
            showViews(it.linearPasParentView)
        }
    }

    /**
     * Copies the timeout and finish-time settings into the view model and applies the feature
     * switch. If remote config is not loaded yet, it triggers a load whose result returns through
     * onRemoteConfigLoaded, and loading stays visible until then.
     */
    private fun checkRemoteConfig() {
        baseViewModel.remoteConfig.value?.run {
            pasModel?.let {
                baseViewModel.progressTimeout = it.timeout
                baseViewModel.progressFinishTime = it.maxProgress
            }
            featureSwitchModel?.let {
                val featureEnabledAndOnline = FeatureSwitchManager(it).isFeatureEnabled(
                    code = FeatureCode.PLAYER_ACTIVITY_STATEMENT,
                    session = sessionStar,
                    featureCheckType = FeatureSwitchManager.FeatureCheckTypes.CHECK_ONLINE_STATUS
                )
                checkFeatureEnabledAndOnline(featureEnabledAndOnline)
            }
            hideLoading()
        } ?: loadFirebaseRemoteConfig()
    }

    /**
     * The year spinner is disabled only while a download runs, so its state tells the popup
     * whether to warn about leaving.
     */
    private fun confirmBack(callable: Callable<Unit>) {
        binding?.let { binding ->
            val downloading = !binding.yearSelect.isEnabled
            confirmBackPopup(downloading, requireContext()) {
                callable.call(Unit)
            }
        }
    }

    /**
     * Moves the UI to match an export status. Status strings that are not PASDownloadStatus names
     * are logged and treated as Failed. Returns true when the caller should keep polling.
     */
    private fun downloadStatus(data: PASStatus): Boolean {
        binding?.let { binding ->
            val downloadStatus = try {
                PASDownloadStatus.valueOf(data.status)
            } catch (e: IllegalArgumentException) {
                Logger.e(ErrorAnalytics.EXCEPTION.value, e)
                PASDownloadStatus.Failed
            }

            when (downloadStatus) {
                PASDownloadStatus.CancelDownload -> {
                    baseViewModel.exportID = ""
                    baseViewModel.enableSpinner(binding.yearSelect)
                    baseViewModel.enableSpinner(binding.monthSelect)
                    updateButtonStatus()
                    hideViews(binding.downloadView)
                    return true
                }

                PASDownloadStatus.Running, PASDownloadStatus.NotStarted -> {
                    // A reported 0 percent falls back to the time-based progress, so the bar still
                    // moves while the server gives no figure.
                    if (data.percentComplete == 0) {
                        updateProgressBar()
                    } else {
                        binding.progress = data.percentComplete
                    }
                    return true
                }

                PASDownloadStatus.Failed -> {
                    val resultData = ResultData(ResultData.ResultType.NEUTRAL, Util.getString(R.string.try_again_error_message_title)).apply {
                        content = Util.getString(R.string.try_again_error_message_description_contact)
                        primaryButtonText = Util.getString(R.string.button_try_again)
                    }
                    // Retry resumes the active export in a coroutine if exportID is still set, and
                    // otherwise starts a fresh export. The other button resets the screen to idle.
                    alertUtil.showAlertDialog(
                        context = requireContext(), activity = requireActivity(), resultData = resultData, primaryCallable = {
                            if (baseViewModel.exportID.isNotBlank()) {
                                lifecycleScope.launch(block = PlayerActivityStatementFragmentDownloadStatusClosure1x4x2x1(this@PlayerActivityStatementFragment))
                            } else {
                                downloadStatus(PASStatus("", PASDownloadStatus.Init.name, 0, "", ""))
                            }
                        }, secondaryCallable = {
                            baseViewModel.exportID = ""
                            hideViews(binding.downloadView)
                            baseViewModel.enableSpinner(binding.yearSelect)
                            baseViewModel.enableSpinner(binding.monthSelect)
                            updateButtonStatus()
                        }
                    )
                    // Returns false so the caller's polling loop does not request the status
                    // again.
                    return false
                }

                PASDownloadStatus.Init -> {
                    binding.generateButton.isEnabled = false
                    binding.progress = 0
                    hideViews(binding.downloadedItemContainer)
                    showViews(binding.downloadView, binding.progressBarContainer)
                    // Clears the previous download id and file name so that downloadAndOpenPDF
                    // fetches the new file and does not reopen the old one.
                    baseViewModel.downloadId = 0L
                    baseViewModel.fileName = ""
                    // Records the start time used by the fake progress and the timeout checks.
                    baseViewModel.progressStartTime = baseViewModel.dateUtil.getUnixTimeNow()
                    // Disabling the spinners both locks the selection and marks a download as
                    // running for confirmBack.
                    baseViewModel.enableSpinner(binding.yearSelect, false)
                    baseViewModel.enableSpinner(binding.monthSelect, false)
                    // The year item is parsed with toInt, which throws on non-numeric text. The
                    // generate button is enabled only when both spinners are past position 0.
                    baseViewModel.generatePAS(
                        binding.yearSelect.selectedItem.toString().toInt(), baseViewModel.getMonthInt(binding.monthSelect.selectedItem.toString())
                    )
                    return true
                }

                PASDownloadStatus.Succeeded -> {
                    // Keeps the report name so the downloaded item can be shown again later, then
                    // starts the download straight away.
                    baseViewModel.fileName = data.reportName
                    showDownloadedReport()
                    baseViewModel.enableSpinner(binding.yearSelect)
                    baseViewModel.enableSpinner(binding.monthSelect)
                    downloadAndOpenPDF()
                }

                else -> return true
            }
        }
        // Reached when the view is gone or after Succeeded, so neither case keeps polling.
        return false
    }

    /**
     * Shows the downloaded item only when a file name is known, swapping the progress bar for the
     * file row.
     */
    private fun showDownloadedReport() {
        binding?.let { binding ->
            baseViewModel.fileName.takeIf { it.isNotEmpty() }?.let {
                binding.fileNameDisplay = Util.getString(R.string.player_activity_statement_pdf_display_name, it)
                hideViews(binding.progressBarContainer)
                showViews(binding.downloadedItemContainer, binding.downloadView)
            }
        }
    }

    private fun downloadAndOpenPDF() {
        // A nonzero downloadId means the file was already fetched, so it is opened and not
        // downloaded again.
        if (baseViewModel.downloadId != 0L) {
            baseViewModel.starAnalytics.logTitle("Account Player Activity Statement Report", baseViewModel)
            baseViewModel.openDownloadedAttachment(requireContext())
            return
        }

        // Fetches the file for the current exportID with the session's bearer access token and id
        // token, using empty strings when either is missing. The current time is appended to the
        // name so repeated downloads get distinct names.
        baseViewModel.downloadFile(
            requireContext(),
            "${envStar.config.baseUrl}/pas/v10/exports/${baseViewModel.exportID}/file",
            "${baseViewModel.fileName} - ${baseViewModel.dateUtil.getUnixTimeNow()}.pdf",
            baseViewModel.pdfMimeType,
            Pair("Authorization", Util.getString(R.string.bearer, sessionStar.token?.access_token ?: "")),
            Pair("x-seg-clientid", "Mobile"),
            Pair("x-id-token", sessionStar.token?.id_token ?: "")
        )
    }

    /**
     * Generation is allowed only when both the year and the month are past position 0.
     */
    private fun updateButtonStatus() {
        binding?.let { binding ->
            binding.generateButton.isEnabled = binding.yearSelect.selectedItemPosition > 0 && binding.monthSelect.selectedItemPosition > 0
        }
    }
}
