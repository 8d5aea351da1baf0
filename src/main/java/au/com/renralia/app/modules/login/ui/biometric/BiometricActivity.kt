/*
 * Hosts the biometric setup flow as Compose content. onCreate first reads a LoginStep from the
 * launch extras, then sets a themed content tree holding BiometricNavControllerGraph. That graph
 * receives the step, a remembered nav controller and this activity. Two public helpers log
 * analytics events through starAnalytics with TYPE, SECTION and ITEM parameters, and the error
 * helper also sends an error message.
 */
package au.com.renralia.app.modules.login.ui.biometric

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.databinding.ViewDataBinding
import androidx.navigation.compose.rememberNavController
import au.com.renralia.app.modules.login.model.LoginStep
import au.com.renralia.app.starframework.VoidViewModel
import au.com.renralia.app.starframework.compose.theme.StarAppTheme
import au.com.renralia.app.starframework.ui.DataView
import au.com.renralia.app.starframework.ui.ToolbarEntries
import au.com.renralia.app.starframework.utils.Util
import au.com.renralia.app.starframework.utils.analytics.AnalyticsItem
import au.com.renralia.app.starframework.utils.analytics.AnalyticsItemSection
import au.com.renralia.app.starframework.utils.analytics.AnalyticsItemType
import au.com.renralia.app.starframework.utils.analytics.EventAnalytics
import au.com.renralia.app.starframework.utils.analytics.ParamAnalytics
import au.com.renralia.app.starframework.utils.biometrics.BiometricsUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class BiometricActivity : Hilt_BiometricActivity<ViewDataBinding, VoidViewModel>() {

    @Inject
    lateinit var biometricUtil: BiometricsUtil

    /**
     * Stays NONE when the launch extras hold no usable step under the FIRST key.
     */
    private var loginNavStep: LoginStep = LoginStep.NONE

    override fun composeToolbarEntries(): ToolbarEntries {
        return ToolbarEntries(true, Color.White)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The elvis operator keeps the current default when the lookup under
        // DataView.Arg.FIRST.name yields null, so a launch without that extra still opens the
        // graph with NONE.
        loginNavStep = with(Util) { extras2.getSerializableSafe(DataView.Arg.FIRST.name) } ?: loginNavStep
        setContent {
            StarAppTheme {
                // Remembered inside the composition, so recompositions reuse the same controller
                // and its back stack.
                val navController = rememberNavController()
                BiometricNavControllerGraph(loginNavStep, navController, this, Modifier.fillMaxSize())
            }
        }
    }

    /**
     * Each argument defaults to an empty string, so the map always carries all three keys, even
     * when a caller passes only the event.
     */
    fun sendAccountBiometricSetupAnalyticsEvent(
        eventAnalytics: EventAnalytics,
        analyticsItemType: String = "",
        analyticsItemSection: String = "",
        analyticsItem: String = "",
    ) {
        starAnalytics.logEvent(
            eventAnalytics,
            hashMapOf(
                ParamAnalytics.TYPE to analyticsItemType,
                ParamAnalytics.ITEM to analyticsItem,
                ParamAnalytics.SECTION to analyticsItemSection,
            ),
        )
    }

    fun sendLoginSetupErrorAnalyticsEvent(
        eventAnalytics: EventAnalytics,
        analyticsItemSection: AnalyticsItemSection,
        isBiometricSensorDisabled: Boolean,
        errorDetails: String = "",
    ) {
        // For example, isBiometricSensorDisabled = true sends ACCOUNT_LOCK as the ITEM, and false
        // sends CANCEL.
        val cancelType = if (isBiometricSensorDisabled) AnalyticsItem.ACCOUNT_LOCK else AnalyticsItem.CANCEL
        // TYPE is fixed to BIO_FAIL, and errorDetails goes out as an empty ERROR_MSG when omitted.
        starAnalytics.logEvent(
            eventAnalytics,
            hashMapOf(
                ParamAnalytics.TYPE to AnalyticsItemType.BIO_FAIL.value,
                ParamAnalytics.SECTION to analyticsItemSection.value,
                ParamAnalytics.ITEM to cancelType.value,
                ParamAnalytics.ERROR_MSG to errorDetails,
            ),
        )
    }
}
