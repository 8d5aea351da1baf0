/*
 * Shows the biometric login set-up screen and routes the user onward from it. LoginBiometricSetUp
 * ties a BiometricViewModel to the stateless LoginBiometricSetUpScreen. On first composition it
 * loads content, starts biometrics and then listens for biometric events. The Enable button leads
 * either to authentication or straight to navigation, and Maybe later always navigates.
 * handleNavigation and handleError choose the exit from the LoginStep: finish this activity, or
 * start MemberActivity with a cleared back stack. handleBiometricAuthenticationLockout shows a
 * dialog whose OK button also ends in handleNavigation.
 */
package au.com.renralia.app.modules.login.ui.biometric

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import au.com.renralia.app.R
import au.com.renralia.app.modules.login.model.LoginStep
import au.com.renralia.app.modules.login.viewmodel.BiometricViewModel
import au.com.renralia.app.modules.member.MemberActivity
import au.com.renralia.app.modules.member.wallet.model.ContentApiCodes
import au.com.renralia.app.modules.member.wallet.model.DigitalWalletContent
import au.com.renralia.app.modules.member.wallet.model.DigitalWalletContentItem
import au.com.renralia.app.starframework.StarBaseFragment
import au.com.renralia.app.starframework.compose.theme.ButtonType
import au.com.renralia.app.starframework.compose.theme.StarAppTheme
import au.com.renralia.app.starframework.compose.theme.StarButton
import au.com.renralia.app.starframework.compose.theme.fromDimensionResource
import au.com.renralia.app.starframework.compose.theme.htmlText
import au.com.renralia.app.starframework.data.result.State
import au.com.renralia.app.starframework.ui.StarAppToolbar
import au.com.renralia.app.starframework.utils.Callable
import au.com.renralia.app.starframework.utils.Logger
import au.com.renralia.app.starframework.utils.Util
import au.com.renralia.app.starframework.utils.analytics.AnalyticsItemSection
import au.com.renralia.app.starframework.utils.analytics.AnalyticsItemType
import au.com.renralia.app.starframework.utils.analytics.EventAnalytics
import au.com.renralia.app.starframework.utils.biometrics.BiometricsUtil
import androidx.navigation.NavHostController

const val BIOMETRIC_DATA_KEY = "digital_wallet_data_key"

/**
 * Line height for the HTML body text in LoginBiometricSetUpScreen.
 */
val CONTENT_LINE_HEIGHT = 20.sp

/**
 * Screen showing the biometric FTU - Allowing the user to enable, or not, biometrics.
 */
@Composable
fun LoginBiometricSetUp(
    activity: BiometricActivity,
    navHostController: NavHostController,
    loginStep: LoginStep,
    model: BiometricViewModel = hiltViewModel()
) {
    // An empty, always-enabled handler swallows system back presses, so the user can leave only
    // through the buttons or dialogs.
    BackHandler(true) { }
    val context = LocalContext.current
    // The State holder itself is kept and passed to the event collector, so events read the latest
    // loaded content rather than the value captured when the effect started.
    val digitalWalletContentState = model.digitalWalletContent.collectAsState()
    val digitalWalletContent by digitalWalletContentState
    // Starts as State.Empty until the view model's flow emits.
    val uiState by model.uiState.collectAsStateWithLifecycle(State.Empty)

    // An Error from the view model sends the user either to the member area or to a try-again
    // dialog, depending on loginStep.
    if (uiState is State.Error) {
        handleError(activity, loginStep)
    }
    // Keyed on Unit, so the effect runs once per entry into composition.
    LaunchedEffect(Unit) {
        Logger.d("Bio", "LoginStep :: $loginStep")
        activity.starAnalytics.tagScreen("Setup Login Biometric Set")
        // The weak reference is set before the content load and biometric initialisation below.
        model.setWeakReference(activity)
        // Records each display of this screen before the content is requested.
        checkScreenDisplayCount(activity)
        model.getLoginBiometricContentWithCompose()
        // The host context must be a FragmentActivity, or this cast throws.
        model.initBiometric(context as FragmentActivity, null, context, true)

        // collect suspends for the life of the effect, so it must stay the last statement in the
        // block.
        model.biometricEvents.collect(
            LoginBiometricSetUpLoginBiometricSetUpClosure2x1(
                navHostController,
                digitalWalletContentState,
                activity,
                loginStep
            )
        )
    }

    // Enable hands control to checkIfBiometricIsDisabled with two callbacks. event1 leaves the
    // screen as Maybe later does, and event2 logs a BIO_ENABLE event and starts authentication.
    LoginBiometricSetUpScreen(
        digitalWalletContent,
        enableClickListener = {
            activity.biometricUtil.checkIfBiometricIsDisabled(
                activity,
                context,
                BiometricsUtil.BiometricSetUpFrom.LOGIN,
                digitalWalletContent,
                event1 = Callable {
                    handleNavigation(activity, loginStep)
                },
                event2 = Callable {
                    activity.sendAccountBiometricSetupAnalyticsEvent(
                        EventAnalytics.SETUP_LOGIN_ACTION,
                        AnalyticsItemType.BIO_ENABLE.value,
                        AnalyticsItemSection.SETUP.value
                    )
                    model.biometricAuthenticate()
                })
        },
        mayBeLaterClickListener = {
            handleNavigation(activity, loginStep)
        }
    )
}

@Composable
fun LoginBiometricSetUpScreen(
    content: DigitalWalletContent?,
    enableClickListener: Callable<Unit>,
    mayBeLaterClickListener: Callable<Unit>
) {
    // If content is null or has no item for the quick-login code, a local item is built from
    // string resources. This covers the preview and the time before the content has loaded.
    val contentItem =
        content?.getDigitalWalletContentItem(ContentApiCodes.QUICK_LOGIN_SET_UP_BIOMETRIC.code)
            ?: DigitalWalletContentItem(
                ContentApiCodes.QUICK_LOGIN_SET_UP_BIOMETRIC.code,
                stringResource(R.string.login_set_up_generic_biometrics_description),
                "",
                stringResource(R.string.setup_face_id)
            )

    Column(
        modifier = Modifier
            .fillMaxSize()
            .windowInsetsPadding(WindowInsets.systemBars)
            .background(Color.White),
        horizontalAlignment = Alignment.Start
    ) {
        StarAppToolbar(title = stringResource(R.string.login_auth_set_up_biometrics_page_title))
        // weight(1f) gives the scrolling column only the height left over, which keeps the button
        // row pinned below it.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .weight(1f)
                .padding(dimensionResource(R.dimen.content_spacing)),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_wallet_faceid),
                contentDescription = null,
                modifier = Modifier
                    .padding(top = dimensionResource(R.dimen.digital_wallet_icon_margin_top))
            )

            Text(
                text = contentItem.title,
                style = MaterialTheme.typography.titleMedium
                    .copy(fontSize = TextUnit.fromDimensionResource(R.dimen.dialog_title)),
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .padding(top = dimensionResource(R.dimen.content_spacing))
                    .fillMaxWidth()
                    .padding(bottom = dimensionResource(R.dimen.content_spacing_large))
            )
            Text(
                text = htmlText(contentItem.contentDescription()),
                style = MaterialTheme.typography.bodyMedium.copy(
                    textAlign = TextAlign.Center,
                    lineHeight = CONTENT_LINE_HEIGHT
                )
            )
        }
        // Both buttons take weight 1f, so they share the row width equally.
        Row(
            modifier = Modifier
                .padding(dimensionResource(R.dimen.content_spacing))
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.wallet_dashboard_icon_margin)),
            verticalAlignment = Alignment.Top
        ) {
            StarButton(
                stringResource(R.string.maybe_later),
                Modifier.weight(1f),
                type = ButtonType.STAR_SECONDARY_BUTTON,
                onClickListener = Callable { mayBeLaterClickListener.call(Unit) }
            )
            StarButton(
                stringResource(R.string.button_enable),
                Modifier.weight(1f),
                onClickListener = Callable { enableClickListener.call(Unit) }
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun LoginBiometricSetUpScreenPreview() {
    StarAppTheme {
        // Passing null content makes the preview show the fallback strings.
        LoginBiometricSetUpScreen(null, {}, {})
    }
}

/**
 * Saves the last-shown date on every call and raises the stored display count by one, up to 2: 0
 * becomes 1, 1 becomes 2, and 2 stays 2. The count is stored as a string, so a non-numeric value
 * makes toInt throw.
 */
private fun checkScreenDisplayCount(activity: BiometricActivity) {
    val dataPreferences = activity.dataPreferences
    activity.dateUtil.saveBiometricLastShownDateToPreferences(dataPreferences)
    var setUpDisplayCount = dataPreferences.biometricSetUpDisplayedCount.toInt()
    if (setUpDisplayCount < 2) {
        dataPreferences.biometricSetUpDisplayedCount = (++setUpDisplayCount).toString()
    }
}

/**
 * Picks the BIOMETRIC_BLOCKED item when the sensor is disabled and the QUICK_LOGIN_CANCEL_PROMPT
 * item otherwise, then logs a setup error and shows a try-again dialog.
 */
internal fun handleBiometricAuthenticationLockout(
    activity: BiometricActivity,
    loginStep: LoginStep,
    isBiometricSensorDisabled: Boolean,
    data: DigitalWalletContent
) {
    val ret = data.getDigitalWalletContentItem(
        if (isBiometricSensorDisabled) {
            ContentApiCodes.BIOMETRIC_BLOCKED.code
        } else {
            ContentApiCodes.QUICK_LOGIN_CANCEL_PROMPT.code
        }
    )
    // Analytics falls back to the generic try-again text when no item is found. The dialog below
    // then gets null header and description.
    activity.sendLoginSetupErrorAnalyticsEvent(
        EventAnalytics.SETUP_LOGIN_ACTION,
        AnalyticsItemSection.SETUP,
        isBiometricSensorDisabled,
        ret?.contentDescription()
            ?: Util.getString(R.string.try_again_error_message_description) // Default message
    )
    activity.showTryAgainDialog(
        StarBaseFragment.AlertExitAction.CLOSE_ACTIVITY,
        4,
        header = ret?.title,
        description = ret?.contentDescription(),
        buttonText = Util.getString(R.string.button_ok),
        callable = Callable {
            // Dismissing the dialog with OK leaves the screen the same way Maybe later does.
            handleNavigation(activity, loginStep)
        }
    )
}

/**
 * Only LOGIN_WITH_BIOMETRIC_OR_PASSWORD goes straight to the member area. Every other step shows a
 * generic error dialog that finishes the activity.
 */
fun handleError(
    activity: BiometricActivity,
    loginStep: LoginStep
) {
    if (loginStep == LoginStep.LOGIN_WITH_BIOMETRIC_OR_PASSWORD) {
        activity.startActivityAndClearBackStack(MemberActivity::class.java)
    } else {
        activity.showTryAgainDialog(
            StarBaseFragment.AlertExitAction.CLOSE_ACTIVITY,
            4,
            header = Util.getString(R.string.error),
            description = Util.getString(R.string.try_again_error_message_description),
            buttonText = Util.getString(R.string.button_ok),
            callable = Callable { activity.finish() }
        )
    }
}

/**
 * Shared exit for Maybe later, the event1 callback and the lockout dialog. It logs a BIO_DISABLE
 * event every time.
 */
private fun handleNavigation(activity: BiometricActivity, loginStep: LoginStep) {
    activity.sendAccountBiometricSetupAnalyticsEvent(
        EventAnalytics.SETUP_LOGIN_ACTION,
        AnalyticsItemType.BIO_DISABLE.value,
        AnalyticsItemSection.SETUP.value
    )
    // When set-up was opened from the member account, finishing returns to that screen. Any other
    // step starts MemberActivity and clears the back stack.
    if (loginStep == LoginStep.SET_UP_BIOMETRIC_FROM_MEMBER_ACCOUNT) {
        activity.finish()
    } else {
        activity.startActivityAndClearBackStack(MemberActivity::class.java)
    }
}
