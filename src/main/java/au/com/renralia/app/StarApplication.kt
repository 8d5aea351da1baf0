/*
 * Application start-up that boots Dynatrace instrumentation, plants a Timber tree, initialises the
 * BadgeManager, Views and default Firebase app, and applies Dynatrace privacy and session-replay
 * masking settings. All of this setup runs before super.onCreate().
 */
package au.com.renralia.app

import au.com.renralia.app.starframework.utils.BadgeManager
import au.com.renralia.app.starframework.utils.CrashlyticsTree
import au.com.renralia.app.starframework.views.Views
import au.com.renralia.salesforce.SFMCSdkManager
import com.dynatrace.android.agent.Dynatrace
import com.dynatrace.android.agent.conf.DataCollectionLevel
import com.dynatrace.android.agent.conf.UserPrivacyOptions
import com.dynatrace.android.api.Configuration
import com.dynatrace.android.api.DynatraceSessionReplay
import com.dynatrace.android.api.privacy.MaskingConfiguration
import com.dynatrace.android.callback.Callback
import com.dynatrace.android.internal.api.InstrumentorApi
import com.google.firebase.FirebaseApp
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject
import timber.log.Timber

@HiltAndroidApp
@Suppress("Unused")
class StarApplication : Hilt_StarApplication() {

    @Inject
    lateinit var salesForceManager: SFMCSdkManager

    override fun onCreate() {
        // The Dynatrace replay process and callback hooks are started before any other setup, so
        // they are active while the rest of onCreate runs.
        InstrumentorApi.startReplayProcess(this)
        Callback.onCreate(this)
        setupTimber()

        BadgeManager.getInstance(this)
        Views.init(this)

        /**
         * Initialises Firebase on the default FirebaseApp.
         */
        FirebaseApp.initializeApp(this)
        configDynatrace()
        // Hilt injects salesForceManager during super.onCreate(), so nothing earlier in this
        // method may read that field.
        super.onCreate()
    }

    private fun setupTimber() {
        Timber.plant(CrashlyticsTree())
    }

    /**
     * Opts the user into behaviour-level data collection, crash reporting and screen recording,
     * then gives session replay the Safe masking preset. These are plain setters with no return
     * value to check.
     */
    private fun configDynatrace() {
        // Set privacy options
        Dynatrace.applyUserPrivacyOptions(
            UserPrivacyOptions
                .builder()
                .withDataCollectionLevel(DataCollectionLevel.USER_BEHAVIOR)
                .withCrashReportingOptedIn(true)
                .withScreenRecordOptedIn(true)
                .build()
        )

        val maskingConfig = MaskingConfiguration.Safe()
        DynatraceSessionReplay.setConfiguration(
            Configuration
                .builder()
                .withMaskingConfiguration(maskingConfig)
                .build()
        )

    }
}
