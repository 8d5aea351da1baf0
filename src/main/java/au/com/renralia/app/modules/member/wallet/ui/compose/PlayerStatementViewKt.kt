/*
 * Builds the Compose screen where a player picks a year and month, requests an activity statement,
 * watches a simulated progress indicator and opens the resulting PDF.
 * PlayerStatementViewController reads the view model and turns each user action into view-model
 * calls. PlayerStatementView adds the toolbar and confirmation dialogs, then shows an error
 * dialog, a loading overlay or the body. PlayerStatementViewBody keeps the selection and enable
 * flags and drives the progress, and DownloadView shows the progress or the file row and fires the
 * timeout. The controller copies its timing values into file-level variables before the body and
 * DownloadView read them.
 */
package au.com.renralia.app.modules.member.wallet.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController

import au.com.renralia.app.R
import au.com.renralia.app.modules.common.ui.LoadingOverlay
import au.com.renralia.app.modules.common.ui.ShowTryAgainDialog
import au.com.renralia.app.modules.common.ui.ShowTryAgainLaterDialog
import au.com.renralia.app.modules.common.ui.ShowUnsavedChangedDialog
import au.com.renralia.app.modules.common.ui.StarDropDownMenu
import au.com.renralia.app.modules.common.ui.footerArrangement
import au.com.renralia.app.modules.launch.model.PlayerActivityStatementModel
import au.com.renralia.app.modules.member.wallet.data.StatementStarAnalytics
import au.com.renralia.app.modules.member.wallet.model.PASDownloadStatus
import au.com.renralia.app.modules.member.wallet.model.PDTSContent
import au.com.renralia.app.modules.member.wallet.model.PlayerStatementApiCodes
import au.com.renralia.app.modules.member.wallet.ui.PlayerStatementActivity
import au.com.renralia.app.modules.member.wallet.ui.compose.nav.PlayerStatementRoute
import au.com.renralia.app.modules.member.wallet.viewmodel.PlayerStatementViewModel
import au.com.renralia.app.starframework.compose.theme.StarAppTheme
import au.com.renralia.app.starframework.compose.theme.StarButton
import au.com.renralia.app.starframework.compose.theme.fromDimensionResource
import au.com.renralia.app.starframework.compose.theme.htmlText
import au.com.renralia.app.starframework.data.result.State
import au.com.renralia.app.starframework.extensions.removeHtmlLastParagraph
import au.com.renralia.app.starframework.ui.StarAppToolbar
import au.com.renralia.app.starframework.ui.starLegalFooter.view.FooterViewComposable
import au.com.renralia.app.starframework.utils.Logger
import au.com.renralia.app.starframework.utils.analytics.AnalyticsItemType

import kotlinx.coroutines.delay

/**
 * Plain file-level variable, not Compose state, so changing it causes no recomposition. It is
 * passed to DownloadView as the timeout and compared with differences of
 * activity.dateUtil.getUnixTimeNow() readings.
 */
private var progressTimeout: Int = 60

/**
 * Duration in seconds for simulateProgress, which multiplies it by 1000 to get milliseconds; the
 * controller may overwrite it from maxTime.maxProgress.
 */
private var progressFinishTime: Int = 45

/**
 * Overwritten by the body on every recomposition while the download row is visible, then handed to
 * DownloadView.
 */
private var progressStartTime: Long = 0

/**
 * The non-empty file name makes the body render the file row instead of the progress circle.
 */
@Preview(showBackground = true)
@Composable
private fun PlayerStatementViewBodyPreview() {
    StarAppTheme {
        PlayerStatementViewBody(
            PlayerStatementActivity(),
            PDTSContent(),
            yearItems = arrayListOf("Select", "2024", "2023", "2022", "2021"),
            monthItems = arrayListOf("Select", "April", "March", "February", "January"),
            "1234567890",
            PASDownloadStatus.NotStarted,
            {},
            {},
            {},
            {},
            {},
            {},
        )
    }
}

/**
 * Advances the progress in two phases (to 90% and then to 99%) and then polls until a file name is
 * available, at which point the progress is set to 100%.
 */
private suspend fun simulateProgress(
    totalDuration: Int,
    getFileName: () -> String?,
    setProgress: (Float) -> Unit,
) {
    // Integer division in milliseconds: with totalDuration 45, 45000 / 117 = 384 ms per step, and
    // the next line gives 3840 ms per step for the slower phase.
    val firstPartDelay = (totalDuration * 1000).toLong() / 117
    val lastPartDelay = firstPartDelay * 10

    setProgress(0.0f)

    // Checks for a file name before each step, so an arriving name ends the simulation early at
    // 100%. With 384 ms steps this phase takes about 34.6 s to reach 0.90.
    for (step in 1..90) {
        if (!getFileName().isNullOrEmpty()) {
            setProgress(1.0f)
            return
        }
        setProgress(step / 100f)
        delay(firstPartDelay)
    }

    // Nine slower steps from 0.91 to 0.99; with 3840 ms each this phase also takes about 34.6 s.
    for (step in 1..9) {
        if (!getFileName().isNullOrEmpty()) {
            setProgress(1.0f)
            return
        }
        setProgress(0.9f + (step / 100f))
        delay(lastPartDelay)
    }
    setProgress(0.99f) // Ensure progress ends at 99% before polling

    // Polls every 500 ms with no upper bound; it ends only when a name appears or the enclosing
    // effect is cancelled.
    while (true) {
        if (!getFileName().isNullOrEmpty()) {
            setProgress(1.0f)
            break
        }
        delay(500)
    }
}

/**
 * Lays out the statement request form and owns its UI state. Dropdown picks set the enable flags.
 * The Generate button or a TryAgain status starts a request and restarts the simulated progress.
 * The controller's callbacks carry each choice and action up to the view model.
 */
@Composable
fun PlayerStatementViewBody(
    activity: PlayerStatementActivity,
    content: PDTSContent?,
    yearItems: List<String>?,
    monthItems: List<String>?,
    fileName: String?,
    pasDownloadStatus: PASDownloadStatus,
    selectedYear: (String) -> Unit,
    selectedMonth: (String) -> Unit,
    invokeGenerateStatementCall: (Boolean) -> Unit,
    openPdf: () -> Unit,
    invokeFaqRequest: () -> Unit,
    timeout: () -> Unit,
) {
    // Last values picked in the dropdowns; they start empty, which the enabling effect treats as
    // no choice.
    var selectedYearValue = remember { mutableStateOf("") }
    var selectedMonthValue = remember { mutableStateOf("") }
    // Period that last enabled the button, so choosing the same year and month again does not
    // re-enable it.
    val previousSelectedYear = remember { mutableStateOf("") }
    val previousSelectedMonth = remember { mutableStateOf("") }
    var isGenerateStatementButtonEnabled = remember { mutableStateOf(false) }
    var isDropDownEnabled = remember { mutableStateOf(true) }
    // Shows the download row while a request is in progress, independent of whether a file name
    // exists yet.
    var displayDownloadView = remember { mutableStateOf(false) }
    var downloadProgress = remember { mutableFloatStateOf(0f) }
    // Incremented to restart the progress effect at 0% for each new request, even when the file
    // name has not changed.
    var progressResetAndTriggerKey = remember { mutableIntStateOf(0) }
    // Greedy up to the last period on a line: "Get it here. Need help? See FAQs." becomes "Get it
    // here.".
    val removeHelpTextRegx = Regex(" Need help.*\\.")

    // Falls back to an empty string when the content or the item for that code is missing.
    val textHeader =
        content?.getPDTSContentItem(PlayerStatementApiCodes.PDTS_CONTENT_UNDER_TITLE.code)?.description.orEmpty()

    val textYearMonth =
        content?.getPDTSContentItem(PlayerStatementApiCodes.PDTS_CONTENT_UNDER_FILTER.code)?.description.orEmpty()

    // Null at any step yields an empty string, so the help text never shows a null.
    val helpText: String =
        content
            ?.getPDTSContentItem(PlayerStatementApiCodes.PDTS_CONTENT_UNDER_CTA.code)
            ?.description
            ?.removeHtmlLastParagraph()
            ?.replace(removeHelpTextRegx, "")
            .orEmpty()

    // Reacts only when the status value changes, so a repeated identical status does not run these
    // branches again.
    LaunchedEffect(pasDownloadStatus) {
        when (pasDownloadStatus) {
            PASDownloadStatus.Running -> {
                isDropDownEnabled.value = false
                isDropDownEnabled.value = false
            }

            // Unlocks the dropdowns but disables the button; it re-enables only after a different
            // period is picked.
            PASDownloadStatus.Succeeded -> {
                isDropDownEnabled.value = true
                displayDownloadView.value = true
                isGenerateStatementButtonEnabled.value = false
            }

            // Hides the row started by the request; it still shows if a file name exists, because
            // the row also checks fileName.
            PASDownloadStatus.Failed -> {
                isDropDownEnabled.value = true
                displayDownloadView.value = false
            }

            // Repeats the button click steps so a retry behaves exactly like a fresh request.
            PASDownloadStatus.TryAgain -> {
                invokeGenerateStatementCall(true)
                isGenerateStatementButtonEnabled.value = false
                isDropDownEnabled.value = false
                displayDownloadView.value = true
                progressResetAndTriggerKey.intValue++
            }

            else -> {}
        }
    }

    // Keyed on the file name as well. The lambda captures the parameter value when the effect
    // starts, so a newly arrived name restarts the effect, and the first check sets progress to
    // 1.0.
    LaunchedEffect(progressResetAndTriggerKey.intValue, fileName) {
        simulateProgress(
            progressFinishTime,
            { fileName },
            { progress ->
                downloadProgress.floatValue = progress
            },
        )
    }

    // Example: 2024/April was used last, and the user picks March, so the pair differs, neither
    // value is "Select" or empty, and the button enables. Picking "Select" for either dropdown
    // disables it.
    LaunchedEffect(selectedYearValue.value, selectedMonthValue.value) {
        when {
            (previousSelectedYear.value != selectedYearValue.value ||
                previousSelectedMonth.value != selectedMonthValue.value) &&
                selectedYearValue.value != "Select" &&
                selectedMonthValue.value != "Select" &&
                selectedYearValue.value.isNotEmpty() &&
                selectedMonthValue.value.isNotEmpty() -> {
                isGenerateStatementButtonEnabled.value = true
                previousSelectedYear.value = selectedYearValue.value
                previousSelectedMonth.value = selectedMonthValue.value
                // Hides an earlier result row when a new period is chosen; the controller's
                // selection callbacks also reset the download status with emptyName = true.
                displayDownloadView.value = false
            }

            else -> {
                isGenerateStatementButtonEnabled.value = false
            }
        }
    }

    // Remembered so the arrangement object is created once rather than on every recomposition.
    val footerArrangement = remember { footerArrangement() }

    Column(
        modifier =
            Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
        verticalArrangement = footerArrangement,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(
            modifier = Modifier.height(dimensionResource(id = R.dimen.content_spacing_small)),
        )

        // Header
        Text(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = dimensionResource(id = R.dimen.content_spacing)),
            textAlign = TextAlign.Center,
            text = textHeader,
            style = MaterialTheme.typography.bodyMedium,
        )

        // Year

        StarDropDownMenu(
            stringResource(id = R.string.year),
            menuItems = yearItems.orEmpty(),
            enabled = isDropDownEnabled.value,
        ) { year ->
            selectedYearValue.value = year
            // Forwards the pick to the controller before analytics; the placeholder "Select" is
            // reported upward but not tracked.
            selectedYear(year)
            if (year != "Select")
                StatementStarAnalytics.sendPDTSEventActions(activity, AnalyticsItemType.SET_YEAR)
        }

        // Month

        StarDropDownMenu(
            stringResource(id = R.string.month),
            menuItems = monthItems.orEmpty(),
            enabled = monthItems?.isNotEmpty() == true && isDropDownEnabled.value,
        ) { month ->
            selectedMonthValue.value = month
            selectedMonth(month)
            if (month != "Select")
                StatementStarAnalytics.sendPDTSEventActions(activity, AnalyticsItemType.SET_MONTH)
        }

        // Year Month footer
        Text(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = dimensionResource(id = R.dimen.content_spacing),
                        vertical = dimensionResource(id = R.dimen.content_spacing_small),
                    ),
            text = htmlText(textYearMonth),
            style =
                MaterialTheme.typography.bodyMedium.copy(
                    fontSize = TextUnit.fromDimensionResource(R.dimen.text_size_caption),
                ),
        )

        // Button
        Spacer(
            modifier = Modifier.height(dimensionResource(id = R.dimen.content_spacing_tiny)),
        )
        // The button's click locks the dropdowns until the status effect unlocks them on Succeeded
        // or Failed.
        StarButton(
            textRes = R.string.player_activity_statement_button,
            modifier =
                Modifier.padding(
                    horizontal = dimensionResource(id = R.dimen.content_spacing_extra_large),
                ),
            enabled = isGenerateStatementButtonEnabled,
            onClickListener = {
                invokeGenerateStatementCall(true)
                isGenerateStatementButtonEnabled.value = false
                isDropDownEnabled.value = false
                displayDownloadView.value = true
                progressResetAndTriggerKey.intValue++
            },
        )

        Spacer(
            modifier = Modifier.height(dimensionResource(id = R.dimen.content_spacing)),
        )

        // The row stays visible once a file name exists, even after displayDownloadView is reset.
        if (displayDownloadView.value || fileName?.isNotEmpty() == true) {
            // This runs on every recomposition, not once per download, so the start time keeps
            // moving forward while the row is shown. DownloadView's effect captures the value only
            // when it starts, so its timeout counts from when the row appeared or the file name
            // was last cleared.
            progressStartTime = activity.dateUtil.getUnixTimeNow()
            // The timeout value is whatever the controller last wrote to progressTimeout, widened
            // to Long.
            DownloadView(
                activity,
                downloadProgress.floatValue,
                fileName.orEmpty(),
                progressStartTime,
                progressTimeout.toLong(),
                { openPdf() },
                { timeout() },
            )

            Spacer(
                modifier = Modifier.height(dimensionResource(id = R.dimen.content_spacing)),
            )
        }

        // Help text
        Text(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = dimensionResource(id = R.dimen.content_spacing)),
            textAlign = TextAlign.Center,
            text = htmlText(helpText),
            style =
                MaterialTheme.typography.bodyMedium.copy(
                    fontSize = TextUnit.fromDimensionResource(R.dimen.text_size_caption),
                ),
        )

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top,
        ) {
            // The link text comes from a string resource rendered as HTML.
            val link = htmlText(stringResource(R.string.player_statement_subtitle_bottom_link))

            Text(
                modifier =
                    Modifier.clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                    ) {
                        // The callback here is the wrapper from PlayerStatementView, which may
                        // show a confirmation dialog before the FAQ request.
                        invokeFaqRequest()
                        StatementStarAnalytics.sendPDTSEventActions(activity, AnalyticsItemType.FAQ)
                    },
                textAlign = TextAlign.Center,
                text = link,
                style =
                    MaterialTheme.typography.bodyMedium.copy(
                        fontSize = TextUnit.fromDimensionResource(R.dimen.text_size_caption),
                    ),
            )
        }

        Spacer(
            modifier = Modifier.height(dimensionResource(id = R.dimen.content_spacing)),
        )
        // Placed last so footerArrangement can position it at the end of the scrolling column.
        FooterViewComposable()
    }
}

@Preview(showBackground = true)
@Composable
private fun DownloadViewPreview() {
    // Zero progress with an empty name renders the progress circle at "0%".
    StarAppTheme {
        DownloadView(
            activity = PlayerStatementActivity(),
            0.0f,
            fileName = "",
            0L,
            60,
            {},
            {},
        )
    }
}

/**
 * Shows either a circular progress with a percentage or the finished file row. It runs a timeout
 * loop while no file name exists, and opens the PDF on tap only once progress reaches 100%.
 */
@Composable
fun DownloadView(
    activity: PlayerStatementActivity,
    progress: Float,
    fileName: String,
    progressStartTime: Long,
    timeoutDuration: Long,
    openPdf: () -> Unit,
    timeout: () -> Unit,
) {
    // Keyed on the file name, so the loop restarts with the current progressStartTime whenever a
    // new request clears the name, and does not run once a name exists. It polls once per
    // second and calls timeout once at most.
    LaunchedEffect(fileName) {
        if (fileName.isNotEmpty()) return@LaunchedEffect
        delay(1000L)
        while (true) {
            val currentTime = activity.dateUtil.getUnixTimeNow()
            // Example: with a start time of 1000 and a timeoutDuration of 60, the first poll where
            // the current reading is 1060 or more calls timeout and stops the loop.
            if (currentTime - progressStartTime >= timeoutDuration) {
                Logger.d("Progress", "ProgressTimeout")
                timeout()
                break
            }
            delay(1000L)
        }
    }
    val roundedCornerShape =
        RoundedCornerShape(dimensionResource(id = R.dimen.content_spacing_small))
    Box(
        modifier =
            Modifier
                .fillMaxWidth()
                .heightIn(dimensionResource(id = R.dimen.button_height_default))
                .padding(horizontal = dimensionResource(id = R.dimen.content_spacing))
                .background(
                    colorResource(id = R.color.download_background_color),
                    shape = roundedCornerShape,
                ).clip(roundedCornerShape)
                .clickable {
                    // Taps before completion are ignored, so the progress circle cannot open a
                    // file.
                    if (progress >= 1.0f) {
                        openPdf()
                    }
                }.testTag("DownloadViewContainer"),
        contentAlignment = Alignment.Center,
    ) {
        // Either reaching 1.0 or having a file name switches to the file row.
        if (progress < 1.0f && fileName.isEmpty()) {
            Box(
                modifier = Modifier.testTag("ProgressContainer"),
                contentAlignment = Alignment.Center,
            ) {
                CircularProgressIndicator(
                    progress = { progress },
                    modifier =
                        Modifier
                            .size(dimensionResource(id = R.dimen.player_statement_circular_progress_size))
                            .testTag("ProgressIndicator"),
                    color = Color.Black,
                    strokeWidth = dimensionResource(id = R.dimen.content_spacing_tiny),
                    trackColor = Color.Transparent,
                )
                // Truncates rather than rounds: 0.996 shows as "99%".
                Text(
                    text = "${(progress * 100).toInt()}%",
                    style = MaterialTheme.typography.labelSmall,
                )
            }
        } else {
            Row(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .testTag("FileRow")
                        .padding(horizontal = dimensionResource(id = R.dimen.content_spacing)),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start,
            ) {
                Text(
                    text = fileName,
                    modifier = Modifier.testTag("FileNameText"),
                    style =
                        MaterialTheme.typography.labelMedium.copy(
                            color = Color.Black,
                            fontSize = TextUnit.fromDimensionResource(R.dimen.text_size_body),
                            textDecoration = TextDecoration.Underline,
                        ),
                )
                // The weighted spacer pushes the PDF icon to the far end of the row.
                Spacer(Modifier.weight(1f))
                Icon(
                    painter = painterResource(id = R.drawable.ic_pdf_file),
                    contentDescription = null,
                    modifier = Modifier.size(dimensionResource(id = R.dimen.content_spacing_large)),
                    tint = Color.Red,
                )
            }
        }
    }
}

/**
 * Wraps the body with the toolbar and the two confirmation dialogs, and picks the content from the
 * load state. It also intercepts the toolbar action and the FAQ link while a request has not
 * finished.
 */
@Composable
fun PlayerStatementView(
    activity: PlayerStatementActivity,
    state: State,
    content: PDTSContent?,
    isLoading: Boolean,
    yearItems: List<String>?,
    monthItems: List<String>?,
    fileName: String?,
    pasDownloadStatus: PASDownloadStatus,
    selectedYear: (String) -> Unit,
    selectedMonth: (String) -> Unit,
    invokeGenerateStatementCall: (Boolean) -> Unit,
    openPdf: () -> Unit,
    invokeFaqRequest: () -> Unit,
    timeout: () -> Unit,
) {
    // Flags for the leave-screen and go-to-FAQ confirmations; each dialog is composed only while
    // its flag is true.
    val confirmDialogState = remember { mutableStateOf(false) }
    val faqDialogState = remember { mutableStateOf(false) }
    if (confirmDialogState.value)
        // Cancelling here closes the whole activity; continuing just dismisses the dialog.
        ShowUnsavedChangedDialog(
            onContinueEditing = { confirmDialogState.value = false },
            onCancel = { activity.finish() },
        )

    if (faqDialogState.value)
        // Same dialog reused for the FAQ link; its cancel action proceeds with the FAQ request
        // instead of leaving.
        ShowUnsavedChangedDialog(
            onContinueEditing = { faqDialogState.value = false },
            onCancel = { invokeFaqRequest() },
        )

    Column(
        modifier =
            Modifier
                .fillMaxSize()
                .windowInsetsPadding(WindowInsets.systemBars)
                .background(colorResource(id = R.color.grey_background)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        StarAppToolbar(
            title = stringResource(R.string.player_detailed_activity_statement),
            onAction = {
                when (pasDownloadStatus) {
                    // Asks for confirmation while the status is Running or NotStarted; any other
                    // status closes the activity directly.
                    PASDownloadStatus.Running, PASDownloadStatus.NotStarted -> confirmDialogState.value = true
                    else -> activity.finish()
                }
            },
        )

        // On an error the body is replaced by the dialog while the toolbar stays.
        when (state) {
            is State.Error -> {
                ShowTryAgainLaterDialog(activity)
            }

            else -> {
                // While loading, the body leaves composition, so its remembered selections and
                // flags start fresh when it returns.
                if (isLoading) LoadingOverlay() else {
                    PlayerStatementViewBody(
                        activity,
                        content,
                        yearItems,
                        monthItems,
                        fileName,
                        pasDownloadStatus,
                        selectedYear,
                        selectedMonth,
                        invokeGenerateStatementCall,
                        openPdf,
                        {
                            // Same rule as the toolbar: confirm first during Running or
                            // NotStarted, otherwise request the FAQ immediately.
                            when (pasDownloadStatus) {
                                PASDownloadStatus.Running, PASDownloadStatus.NotStarted ->
                                    faqDialogState.value = true
                                else -> invokeFaqRequest()
                            }
                        },
                        timeout,
                    )
                }
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun PlayerStatementViewLoadingPreview() {
    StarAppTheme {
        PlayerStatementView(
            activity = PlayerStatementActivity(),
            state = State.Empty,
            content = PDTSContent(),
            isLoading = true,
            yearItems = arrayListOf("Select", "2024", "2023", "2022", "2021"),
            monthItems = arrayListOf("Select", "April", "March", "February", "January"),
            fileName = "1234567890",
            pasDownloadStatus = PASDownloadStatus.NotStarted,
            {},
            {},
            {},
            {},
            {},
            {},
        )
    }
}

/**
 * Connects the view model to the screen. It runs one-time setup, mirrors the selections into the
 * view model, navigates to the FAQ when a list arrives, and reacts to failure or success. It also
 * passes each UI action to the view model as a callback.
 */
@Composable
fun PlayerStatementViewController(
    activity: PlayerStatementActivity,
    navHostController: NavHostController,
    maxTime: PlayerActivityStatementModel?,
    viewModel: PlayerStatementViewModel = hiltViewModel(),
) {
    // Collects only while the lifecycle is at least started, with State.Empty until the first
    // emission.
    val state = viewModel.uiState.collectAsStateWithLifecycle(initialValue = State.Empty)
    var selectedYearState = remember { mutableStateOf("") }
    var selectedMonthState = remember { mutableStateOf("") }
    val context = LocalContext.current

    // Keyed on Unit, so setup runs once per entry into composition. The timing values are written
    // to the file-level variables and read by the body on its next recomposition.
    LaunchedEffect(Unit) {
        if (maxTime != null) {
            progressTimeout = maxTime.timeout
            progressFinishTime = maxTime.maxProgress
        }
        viewModel.setWeakReference(activity)
        viewModel.getPDTSContent()
        viewModel.getFullList()
        viewModel.registerDownloadManager(context = context, activity = activity)
    }

    // Copies both selections into the view model after each change.
    LaunchedEffect(selectedYearState.value, selectedMonthState.value) {
        viewModel.selectedYear = selectedYearState.value
        viewModel.selectedMonth = selectedMonthState.value
    }

    // A non-null list stores the FAQ data under "faq-key" in the current entry's saved state
    // before navigating, so the FAQ destination can read it.
    LaunchedEffect(viewModel.faqSectionList.value) {
        val faq = viewModel.faqSectionList.value

        faq?.let {
            navHostController.currentBackStackEntry?.savedStateHandle?.set(
                "faq-key",
                faq,
            )
            navHostController.navigate(PlayerStatementRoute.PlayerStatementFaq.route)
            // Clearing the value means returning from the FAQ screen does not trigger navigation
            // again.
            viewModel.faqSectionList.value = null
        }
    }

    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        // Failed shows a retry dialog; choosing retry sets TryAgain, which the body turns into a
        // new request.
        when (viewModel.pasDownloadStatus.value) {
            PASDownloadStatus.Failed -> {
                ShowTryAgainDialog(
                    onTryAgain = {
                        viewModel.pasDownloadStatus.value = PASDownloadStatus.TryAgain
                    },
                ) {
                    // Dismissing the retry dialog closes the activity.
                    activity.finish()
                }
            }

            PASDownloadStatus.Succeeded -> {
                // Runs once each time the status becomes Succeeded, not on every recomposition.
                LaunchedEffect(Unit) {
                    viewModel.downloadAndOpenPDF(context, activity)
                }
            }

            else -> {}
        }
        // The month list is recomputed from the selected year on each recomposition.
        PlayerStatementView(
            activity,
            state.value,
            viewModel.content.value,
            viewModel.loadingState.value,
            viewModel.getYearsList(),
            viewModel.getMonthsList(selectedYearState.value),
            viewModel.fileName,
            viewModel.pasDownloadStatus.value,
            {
                // Changing the period clears the download status and the file name.
                viewModel.resetDownloadStatus(emptyName = true)
                // Any new period clears the previous download status and file name before the
                // selection is stored.
                selectedYearState.value = it
            },
            {
                viewModel.resetDownloadStatus(emptyName = true)
                selectedMonthState.value = it
            },
            {
                // Resets to NotStarted with the name cleared, then parses the year as an Int and
                // maps the month through getMonthInt.
                viewModel.resetDownloadStatus(PASDownloadStatus.NotStarted, true)
                viewModel.generatePlayerStatement(
                    selectedYearState.value.toInt(),
                    viewModel.getMonthInt(selectedMonthState.value),
                )
                StatementStarAnalytics.sendPDTSEventActions(activity, AnalyticsItemType.GET_STATEMENT)
            },
            {
                // Opens the file on a tap of the completed row and records the show-statement
                // event.
                viewModel.downloadAndOpenPDF(context, activity)
                StatementStarAnalytics.sendPDTSEventActions(activity, AnalyticsItemType.SHOW_STATEMENT)
            },
            {
                // Sets CancelDownload but keeps the file name, then requests the FAQs; the
                // faqSectionList effect navigates once that value becomes non-null.
                viewModel.resetDownloadStatus(PASDownloadStatus.CancelDownload, false)
                viewModel.getFaqs()
            },
            {
                // The timeout marks the request Failed with the name cleared and cancels running
                // jobs, which shows the retry dialog and unlocks the dropdowns.
                viewModel.resetDownloadStatus(PASDownloadStatus.Failed, true)
                viewModel.cancelActiveJobs()
            },
        )
    }
}
