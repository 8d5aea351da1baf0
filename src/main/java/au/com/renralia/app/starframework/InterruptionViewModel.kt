/*
 * A ViewModel that runs a launch-time interruption flow: it tracks the current InterruptionState,
 * loads remote config, chooses between a message box and reminders, and reports connectivity,
 * certificate, device-date and device-security problems through a single CommonErrorConfig
 * LiveData. checkConnectionDeviceAndMessages is the entry point: it checks connectivity, then
 * observes config loading as a source of _msgBox, storing the config and picking a message or
 * reminders. Server dates arrive through setupServerDateTimeSource into processedDateResult, and
 * retrieveServerDateResults turns them into date or network errors. handleAirplaneStatus registers
 * an airplane-mode receiver that onCleared unregisters.
 */
package au.com.renralia.app.starframework

import android.content.IntentFilter
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import au.com.renralia.app.modules.common.session.model.SessionStar
import au.com.renralia.app.modules.launch.data.check.HealthCheckRepository
import au.com.renralia.app.modules.launch.data.config.AppConfigDataSource
import au.com.renralia.app.modules.launch.data.config.RemoteConfigModel
import au.com.renralia.app.modules.launch.model.ReminderListModel
import au.com.renralia.app.modules.member.notifications.ConnectivityReceiver
import au.com.renralia.app.starframework.data.prefs.SharedPreferencesStorage
import au.com.renralia.app.starframework.data.result.Result
import au.com.renralia.app.starframework.ui.model.CommonErrorConfig
import au.com.renralia.app.starframework.utils.AppInfo
import au.com.renralia.app.starframework.utils.DateUtil
import au.com.renralia.app.starframework.utils.InterruptionState
import au.com.renralia.app.starframework.utils.Logger
import au.com.renralia.app.starframework.utils.NetworkUtil
import au.com.renralia.app.starframework.utils.Util
import au.com.renralia.app.starframework.utils.analytics.ErrorAnalytics
import au.com.renralia.app.starframework.utils.analytics.EventAnalytics
import au.com.renralia.app.starframework.utils.analytics.ParamAnalytics
import au.com.renralia.app.starframework.utils.analytics.StarAnalytics
import au.com.renralia.app.starframework.utils.msgbox.data.MsgBoxManager
import au.com.renralia.app.starframework.utils.msgbox.model.MsgBox
import com.google.firebase.crashlytics.internal.common.CommonUtils
import java.net.UnknownHostException
import java.util.Date
import javax.inject.Inject
import javax.net.ssl.SSLHandshakeException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

open class InterruptionViewModel @Inject constructor() : ViewModel() {

    val finishShowCase: MutableLiveData<Boolean> = MutableLiveData()

    //region Common errors
    private val _interruptCommonError = MutableLiveData<CommonErrorConfig>()
    val interruptCommonError: LiveData<CommonErrorConfig> get() = _interruptCommonError
    //endregion

    //region MessageBox
    private val _msgBox = MediatorLiveData<MsgBox?>()
    val msgBox: LiveData<MsgBox?>
        get() = _msgBox

    private val _reminder = MediatorLiveData<ReminderListModel?>()
    /**
     * Exposes the MediatorLiveData type itself rather than LiveData, so callers can also set its
     * value or add sources to it.
     */
    val reminder: MediatorLiveData<ReminderListModel?>
        get() = _reminder
    //endregion 

    private val _externalUrl = MutableLiveData<String>()
    val externalUrl: LiveData<String>
        get() = _externalUrl

    private val _externalUrlClean = MutableLiveData<String>()
    val externalUrlClean: LiveData<String>
        get() = _externalUrlClean
    /**
     * Holds the address that openUrlConfirmed publishes, so it must be set before that call.
     */
    var urlString = ""
    var tagTitle = ""
    //endregion

    @Inject
    lateinit var appConfigDataSource: AppConfigDataSource
    
    @Inject
    lateinit var starAnalytics: StarAnalytics
    
    @Inject
    lateinit var appInfo: AppInfo
    
    @Inject
    lateinit var networkUtil: NetworkUtil
    
    @Inject
    lateinit var localSessionStar: SessionStar
    
    @Inject
    lateinit var sharedPreferencesStorage: SharedPreferencesStorage
    
    @Inject
    lateinit var healthRepository: HealthCheckRepository
    
    @Inject
    lateinit var dateUtil: DateUtil
    

    
    // Interruption state management
    private val _interruptionState = MutableStateFlow<InterruptionState>(InterruptionState.Launch)
    /**
     * Starts at Launch; isMsgBoxAvailable advances it past the MsgBox step when there is nothing
     * to show.
     */
    val interruptionState: StateFlow<InterruptionState> = _interruptionState
    

    


    fun setInterruptionState(state: InterruptionState) {
        _interruptionState.value = state
    }

    // Remote config state management
    private val _remoteConfig = MutableStateFlow<RemoteConfigModel?>(null)
    val remoteConfig: StateFlow<RemoteConfigModel?> = _remoteConfig

    fun setRemoteConfigData(data: RemoteConfigModel) {
        _remoteConfig.value = data
    }

    /**
     * Internal and mutable so code in the same module can set it; it stays null until
     * setupServerDateTimeSource receives a first result.
     */
    internal val _processedDateResult = MutableStateFlow<Result<Date>?>(null)

    val processedDateResult: StateFlow<Result<Date>?> = _processedDateResult



    override fun onCleared() {
        super.onCleared()
        // The receiver is null if handleAirplaneStatus was never called, and the safe call then
        // skips unregistering.
        connectivityReceiver?.unregister()
    }

    /**
     * When Util.isDeviceRooted reports true, logs an analytics event carrying the localized legend
     * of UNSECURE_DEVICE and then posts that same error.
     */
    private fun checkUnSecuredDevices() {
        if (Util.isDeviceRooted()) {
            starAnalytics.logEvent(
                EventAnalytics.UNSECURE_DEVICE,
                hashMapOf(
                    ParamAnalytics.ERROR_MSG to Util.getString(CommonErrorConfig.UNSECURE_DEVICE.legend),
                ),
            )
            CommonUtils.isEmulator()
            postCommonError(CommonErrorConfig.UNSECURE_DEVICE)
        }
    }

    private var connectivityReceiver: ConnectivityReceiver? = null

    //region Connection status
    private fun isInternetConnected() =
        networkUtil.isInternetAvailable()

    private fun isMsgBoxAvailable(config: RemoteConfigModel): Boolean {
        // Builds a MsgBoxManager from the config's messages and priority plus app info, stored
        // preferences, date utilities and the session, and asks it for at most one message to
        // show.
        val msg = MsgBoxManager(
            config.appMessages,
            config.priorityMsg,
            appInfo,
            sharedPreferencesStorage,
            dateUtil,
            localSessionStar,
        ).calculateMessage()
        // With no message, the state moves on only if it is currently MsgBox: to FeatureBoxLimits
        // for a valid login, otherwise to FeatureBoxShowcase. In any other state it is left
        // unchanged.
        return if (msg == null) {
            // No message to show: move on from the message box step
            if (_interruptionState.value == InterruptionState.MsgBox) {
                if (localSessionStar.isLoginValid) {
                    setInterruptionState(InterruptionState.FeatureBoxLimits)
                } else {
                    setInterruptionState(InterruptionState.FeatureBoxShowcase)
                }
            }
            false
        } else {
            _msgBox.value = msg
            true
        }
    }
    
    /**
     * Check connection, device security, and messages
     */
    fun checkConnectionDeviceAndMessages() {
        // Validate conditions
        if (checkInternetConnection()) {
            // Config
            val refreshData = appConfigDataSource.loadConfigData()
            // MediatorLiveData only subscribes to a source while it has an active observer, so
            // this block runs on each config emission only while msgBox is observed.
            _msgBox.addSource(refreshData) { result ->
                val dataResult = result as Result.Success<RemoteConfigModel>
                try {
                    setRemoteConfigData(dataResult.data)
                    checkUnSecuredDevices() // Validate unsecured devices
                    // Reminders are published only when no message box was chosen, so a single
                    // config never produces both.
                    if (!isMsgBoxAvailable(dataResult.data)) {
                        _reminder.value = dataResult.data.reminders
                    }
                } catch (e: Error) {
                    Logger.e(ErrorAnalytics.ERROR.value, e.localizedMessage)
                }
            }
        } else {
            // checkInternetConnection has already posted NO_CONNECTION, and the flow jumps
            // straight to Complete.
            setInterruptionState(InterruptionState.Complete)
        }
    }


    
    /**
     * Returns the result of networkUtil.isInternetAvailable, posting NO_CONNECTION first when it
     * is false.
     */
    fun checkInternetConnection(): Boolean {
        val isConnected = isInternetConnected()
        if (!isConnected) {
            postCommonError(CommonErrorConfig.NO_CONNECTION)
        }
        return isConnected
    }
    //endregion

    //region event
    fun handleAirplaneModeNoConnection(isAirplaneModeOn: Boolean) {
        // Only the on state posts an error; switching airplane mode off does not clear an error
        // that was already posted.
        if (isAirplaneModeOn) {
            postCommonError(CommonErrorConfig.NO_CONNECTION)
        }
    }
    
    fun handleAirplaneStatus() {
        // Listens for the platform airplane-mode broadcast; the receiver gets a main-looper
        // Handler, so status callbacks run on the main thread, where setting a LiveData value is
        // allowed.
        val intentFilter = IntentFilter("android.intent.action.AIRPLANE_MODE")
        connectivityReceiver = ConnectivityReceiver(object : ConnectivityReceiver.AirplaneModeListener {
            override fun status(value: Boolean) {
                handleAirplaneModeNoConnection(value)
            }
        })
        connectivityReceiver?.register(intentFilter, Handler(Looper.getMainLooper()), "register_airplane_mode", Util.getContext())
    }
    //endregion


    fun postCommonError(newError: CommonErrorConfig) {
        // Skips repeats, so two NO_CONNECTION posts in a row notify observers once. It uses
        // setValue, so it must be called on the main thread.
        if (this._interruptCommonError.value != newError) {
            this._interruptCommonError.value = newError
        }
    }

    fun setupServerDateTimeSource() {
        // Collection lasts until viewModelScope is cancelled when the ViewModel is cleared; each
        // extra call starts another collector that writes to the same flow.
        viewModelScope.launch {
            healthRepository.serverDateLiveData.collect { result ->
                _processedDateResult.value = result
            }
        }
    }



    /**
     * SSLHandshakeException maps to BAD_CERTIFICATE and UnknownHostException to NO_CONNECTION; any
     * other throwable posts NO_ERROR, which replaces an error already shown.
     */
    fun handleCommonConfigError(result: Result.Error) {
                val resultED = result.throwable
                when (resultED) {
                    is SSLHandshakeException -> postCommonError(CommonErrorConfig.BAD_CERTIFICATE)
                    is UnknownHostException -> postCommonError(CommonErrorConfig.NO_CONNECTION)
                    else -> postCommonError(CommonErrorConfig.NO_ERROR)
            }
    }

    fun handleCommonConfigSuccess(result: Result.Success<Date>) {
                val result = result.data
                // Passes the server date to networkUtil.isDeviceDateValid; false posts
                // BAD_DATETIME and true posts NO_ERROR.
                val validateTime = networkUtil.isDeviceDateValid(result)
                postCommonError(if (!validateTime) CommonErrorConfig.BAD_DATETIME else CommonErrorConfig.NO_ERROR)
    }

    /**
     * Result subtypes other than Success and Error fall through to the empty branch and post
     * nothing.
     */
    fun retrieveServerDateResults(results: Result<Date>) {
        when (results) {
            is Result.Success -> {
                handleCommonConfigSuccess(results)
            }

            is Result.Error -> {
                handleCommonConfigError(results)
            }
            else -> {}
        }
    }
    
    /**
     * Records the tag, then republishes the previously stored urlString on externalUrlClean so
     * observers act on the confirmed address.
     */
    fun openUrlConfirmed(tagTitle: String) {
        this.tagTitle = tagTitle
        _externalUrlClean.value = urlString
    }
}
