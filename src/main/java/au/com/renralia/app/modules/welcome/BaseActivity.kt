/*
 * Base activity for the older screens. onCreate builds the typed view model, registers one
 * activity-result launcher and installs a back-press callback. The start helpers all send their
 * intents through that launcher, so results are discarded and launches stop after onDestroy.
 * Lifecycle hooks keep NavigationTrack.latestActivity pointing at this activity, and the isLive
 * flag makes the connectivity check and deep-link handling run once per resume. Subclasses call
 * observeViewModel once their layout is set, to bind view model LiveData to message boxes, URLs
 * and full-screen interrupt errors. The reminder methods build a ReminderManager from the injected
 * dependencies and feed it sessionStar.rList.
 */
package au.com.renralia.app.modules.welcome

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import au.com.renralia.app.modules.login.model.LoginStep
import au.com.renralia.app.starframework.StarBaseActivity
import au.com.renralia.app.R
import au.com.renralia.app.modules.ContainerFragment
import au.com.renralia.app.modules.common.gettinghere.data.GettingHereRepository
import au.com.renralia.app.modules.common.property.data.PropertyRepository
import au.com.renralia.app.modules.common.session.model.SessionStar
import au.com.renralia.app.modules.member.customer.model.CustomerProfile
import au.com.renralia.app.starframework.BaseViewModel
import au.com.renralia.app.starframework.StarBaseFragment
import au.com.renralia.app.starframework.data.environment.EnvironmentStar
import au.com.renralia.app.starframework.data.prefs.PreferencesStorage
import au.com.renralia.app.starframework.ui.CommonErrorDialog
import au.com.renralia.app.starframework.ui.CommonErrorLayout
import au.com.renralia.app.starframework.ui.DataObserver
import au.com.renralia.app.starframework.ui.DataView
import au.com.renralia.app.starframework.ui.model.CommonErrorConfig
import au.com.renralia.app.starframework.ui.webview.WebViewHelper
import au.com.renralia.app.starframework.utils.AlertUtil
import au.com.renralia.app.starframework.utils.BadgeManager
import au.com.renralia.app.starframework.utils.Callable
import au.com.renralia.app.starframework.utils.Logger
import au.com.renralia.app.starframework.utils.NetworkUtil
import au.com.renralia.app.starframework.utils.ReminderManager
import au.com.renralia.app.starframework.utils.Util
import au.com.renralia.app.starframework.utils.analytics.AnalyticsItemType
import au.com.renralia.app.starframework.utils.analytics.ErrorAnalytics
import au.com.renralia.app.starframework.utils.analytics.EventAnalytics
import au.com.renralia.app.starframework.utils.analytics.StarAnalytics
import au.com.renralia.app.starframework.utils.deeplinking.DeepLinkable
import au.com.renralia.app.starframework.utils.deeplinking.DeepLinkingManager
import au.com.renralia.app.starframework.utils.msgbox.model.MsgBoxType
import au.com.renralia.app.starframework.utils.msgbox.ui.MsgBoxDialog
import au.com.renralia.app.starframework.utils.navigation.NavigationManager
import au.com.renralia.app.starframework.utils.navigation.NavigationTrack
import au.com.renralia.app.starframework.views.SingleTabGroup
import java.io.Serializable
import javax.inject.Inject
import kotlinx.coroutines.launch

@Deprecated(
    message = "Use StarBaseActivity whenever it's possible",
    replaceWith = ReplaceWith("", "au.com.renralia.app.starframework.StarBaseActivity", "")
)
/**
 * ChildViewModel's class comes from getViewModelClass. Subclasses must supply envStar, which
 * openUrl uses.
 */
abstract class BaseActivity<ChildViewModel : BaseViewModel> : AppCompatActivity() , DeepLinkable, DataObserver {

    /**
     * When true, back presses go through handleLegacyNavigation. When false, a back press just
     * finishes the activity.
     */
    open fun isLegacyNavigation(): Boolean = true

    @Inject
    lateinit var navigationManager: NavigationManager

    /**
     * closeLoginActivity navigates through this instance.
     */
    @Inject
    lateinit var navManager: NavigationManager

    @Inject
    lateinit var gettingHereRepo: GettingHereRepository

    abstract var envStar: EnvironmentStar

    /**
     * Assigned in setUpViewModel during onCreate. onResume and every observer read it, so nothing
     * may touch it before super.onCreate.
     */
    lateinit var baseViewModel: ChildViewModel

    /**
     * A subclass must assign this; runReminderHandler skips the CONTACT reminder while it is
     * uninitialised.
     */
    lateinit var customerProfile: CustomerProfile

    @Inject
    lateinit var networkUtil: NetworkUtil

    @Inject
    lateinit var preferencesStorage: PreferencesStorage

    @Inject
    lateinit var webViewHelper: WebViewHelper

    @Inject
    lateinit var alertUtil: AlertUtil

    @Inject
    lateinit var deepLinkingManager: DeepLinkingManager

    @Inject
    lateinit var badgeManager: BadgeManager

    @Inject
    lateinit var sessionStar: SessionStar

    @Inject
    lateinit var starAnalytics: StarAnalytics

    @Inject
    lateinit var propertyRepo: PropertyRepository

    /**
     * Kept so a repeated BAD_DATETIME or BAD_CERTIFICATE emission does not stack a second dialog,
     * and so the recovery branch can dismiss it.
     */
    private var interruptErrorDialog: CommonErrorDialog? = null

    /**
     * Bound in observeViewModel; the interrupt-error branches use it.
     */
    private lateinit var interruptErrorLayout: CommonErrorLayout

    /**
     * While true, msgBox emissions are ignored. Nothing in this class sets it.
     */
    var msgBoxShown = false

    /**
     * Optional. If it is never set, a legacy back press with no previous fragment finishes the
     * activity.
     */
    private lateinit var navTabGroup: SingleTabGroup

    /**
     * This variable is to prevent this live cycle called multiple times
     */
    private var isLive = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is set up before anything else, so later hooks can rely on baseViewModel.
        setUpViewModel()

        // The launcher is registered during onCreate, as the activity-result API requires, before
        // the activity is started. Its callback is empty, so every result is dropped.
        activityResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {  }

        // The callback is bound to this activity's lifecycle, so the dispatcher drops it when the
        // activity is destroyed.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    private var activityResultLauncher: ActivityResultLauncher<Intent>? = null

    open fun startForResult(intent: Intent) {
        // After onDestroy the launcher is null, and the launch is skipped silently.
        activityResultLauncher?.launch(intent)
    }

    private fun startForResult(activityClass: Class<out Activity>, vararg params: Serializable) {
        val intent = Intent(this, activityClass)

        // Each argument goes under the name of the DataView.Arg entry at the same index; for
        // example, the second argument is stored under entries[1].name. More arguments than
        // entries throws IndexOutOfBoundsException, and start does not catch it.
        params.forEachIndexed { index, data ->
            val argName = DataView.Arg.entries[index].name
            intent.putExtra(argName, data)
        }

        startForResult(intent)
    }

    /**
     * Goes through the result launcher as well, so the started activity's result is ignored.
     */
    fun start(activityClass: Class<out Activity>, vararg params: Serializable) {
        startForResult(activityClass, *params)
    }

    fun clearAndStart(activityClass: Class<out Activity>) {
        val intent = Intent(this, activityClass)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startForResult(intent)
    }

    fun startActivityAndClearBackStack(activityClass: Class<out Activity>, vararg params: Serializable) {
        try {
            val intent = Intent(this, activityClass)
            // setFlags replaces any existing flags. NEW_TASK together with CLEAR_TASK empties the
            // task, so the target becomes its root.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)

            params.forEachIndexed { index, data ->
                val argName = DataView.Arg.entries[index].name
                intent.putExtra(argName, data)
            }

            startForResult(intent)
        } catch (e: Exception) {
            // Any failure is only logged, including the index overflow above, and nothing is
            // started.
            Logger.e(ErrorAnalytics.EXCEPTION.value, e)
        }
    }

    /**
     * Leaves the login flow through NavigationManager's CLOSE_LOGIN_ACTIVITY step, which marks the
     * login invalid and opens the guest home.
     */
    fun closeLoginActivity() {
        // Works only when the concrete activity is also a StarBaseActivity; otherwise the cast
        // throws ClassCastException.
        navManager.checkSessionAndNavigate(this as StarBaseActivity<*, *>, LoginStep.CLOSE_LOGIN_ACTIVITY)
    }

    /**
     * A user who has never logged in gets the JOIN reminder. A logged-in user can get both PUSH
     * (notifications disabled) and CONTACT (contact details invalid) in one run.
     */
    private fun runReminderHandler() {
        val reminderManager = ReminderManager(preferencesStorage,
            sessionStar,
            badgeManager,
            starAnalytics, alertUtil)
        reminderManager.onLaunchUsersActionDataIsDueToCollect(this)
        reminderManager.onLaunchIdentifyWhatReminderIsDue(this)
        reminderManager.baseActivity = this
        if (preferencesStorage.noLoginEver){
            val reminders = sessionStar.rList
            reminderManager.remindHandler("JOIN", reminders, this.supportFragmentManager)
        }
        else if (sessionStar.isUserLoggedIn) {
            if (!reminderManager.checkNotificationPermissionIsEnabled()){
                val reminders = sessionStar.rList
                reminderManager.remindHandler("PUSH", reminders, this.supportFragmentManager)
            }
            if (!reminderManager.checkContactDetailsValidity()){
                // Returns from the whole method, but CONTACT is the last step, so only that
                // reminder is skipped.
                if (!this::customerProfile.isInitialized) return
                reminderManager.customerProfileData = customerProfile
                val reminders = sessionStar.rList
                reminderManager.remindHandler("CONTACT", reminders, this.supportFragmentManager)
            }
        }

    }

    private fun setUpViewModel() {
        val viewModelType = getViewModelClass()
        // ViewModelProvider hands back the existing instance after a configuration change.
        // attachScope and handleAirplaneStatus still run on every creation.
        baseViewModel = ViewModelProvider(this).get(viewModelType)
        this.baseViewModel.attachScope()
        baseViewModel.handleAirplaneStatus()
        // registerObservers runs in a coroutine on lifecycleScope, which is cancelled when the
        // activity is destroyed.
        lifecycleScope.launch {
            baseViewModel.let {
                registerObservers(it)
            }
        }
    }

    open fun getViewModelClass(): Class<ChildViewModel> {
        // The default resolves the class through genericType against ViewModel; subclasses can
        // override this to return the class directly.
        return genericType(ViewModel::class.java) as Class<ChildViewModel>
    }

    /**
     * Enabled from the start, so it takes every back press until replaceCallback removes it.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (isLegacyNavigation()) {
                handleLegacyNavigation()
            } else {
                finish()
            }
        }
    }

    private fun handleLegacyNavigation() {
        // navigate back to previous fragment
        if (NavigationTrack.previousFragment != null) {
            try {
                NavigationTrack.latestFragment?.requireActivity()?.supportFragmentManager?.popBackStack()
                NavigationTrack.previousFragment?.onResume()
            } catch (e: Exception) {
                NavigationTrack.previousFragment = null
                Logger.e(ErrorAnalytics.EXCEPTION.value, e)
            }
            NavigationTrack.previousFragment = null
            return
        }

        if (this::navTabGroup.isInitialized) {
            // Throws if the tab group's fragment is not a ContainerFragment.
            val containerFragment = navTabGroup.existingFragment as ContainerFragment

            // If the container is not attached, the back press is consumed and nothing happens.
            if (!containerFragment.isAdded) return

            // The activity finishes only when the container did not handle back itself.
            if (!containerFragment.hasBackBeenPressed()) {
                finish()
            }
        } else {
            finish()
        }
    }

    open fun setNavigationTabGroup(singleTabGroup: SingleTabGroup) {
        navTabGroup = singleTabGroup
    }

    fun replaceCallback(fragment: StarBaseFragment<*, *>, callable: Callable<Unit>) {
        // The wrapper runs the given callable when back is pressed.
        val copiedCallback = BaseActivityReplaceCallbackCallbackClosure(callable)

        // The activity's own callback is removed for good and not re-added here. Once the
        // fragment's lifecycle drops its callback, back presses get the dispatcher's default
        // handling unless another callback is added.
        onBackPressedCallback.remove()
        onBackPressedDispatcher.addCallback(fragment, copiedCallback)
    }

    override fun onDestroy() {
        super.onDestroy()

        NavigationTrack.clearActivity(this)
        // Unregistered and then nulled, so later startForResult calls become no-ops rather than
        // launching on a destroyed activity.
        activityResultLauncher?.unregister() //Make all launchers unregistered before null
        activityResultLauncher = null
    }

    override fun onPause() {
        super.onPause()
        // Resetting the flag lets the next onResume run its checks again.
        isLive = false
    }

    override fun onResume() {
        super.onResume()
        // wakeUp calls onResume directly. Without a pause in between, isLive is still true and
        // only super.onResume runs.
        if (!isLive) {
            baseViewModel.checkInternetConnection()
            deepLinkingManager.handleDeepLink(this)
            isLive = true
            NavigationTrack.latestActivity = this
        }
    }

    override fun onStart() {
        super.onStart()
        // Set here and in onResume, so the activity is tracked from the moment it becomes visible.
        NavigationTrack.latestActivity = this
    }

    override fun onStop() {
        super.onStop()
        NavigationTrack.clearActivity(this)
    }

    override fun wakeUp() {
        onResume()
    }

    fun observeViewModel() {
        // Precondition: the current layout contains R.id.interruptErrorLayout, or the !! throws.
        // Each call adds another set of observers, so call it once.
        interruptErrorLayout = findViewById<CommonErrorLayout>(R.id.interruptErrorLayout)!!
        val interruptDialogTag = CommonErrorDialog::class.java.simpleName
        baseViewModel.msgBox.observe(this) { msgBox ->
            if (!msgBoxShown) {
                // The second argument is true only for FORCE_UPDATE message boxes.
                MsgBoxDialog(this).displayMsg(msgBox!!, msgBox.type == MsgBoxType.FORCE_UPDATE)
            }
        }

        baseViewModel.externalUrl.observe(this) { url ->
            openUrl(url!!, baseViewModel.tagTitle)
        }

        baseViewModel.externalUrlClean.observe(this) { url ->
            openUrl(url!!, baseViewModel.tagTitle)
        }

        // While any interrupt error shows, finishShowCase is true and alerts are held back. Any
        // other value, including null, hides the layout, dismisses the dialog and lets held alerts
        // show again.
        baseViewModel.interruptCommonError.observe(this) { commonError ->
            when (commonError) {
                CommonErrorConfig.NO_CONNECTION -> {
                    commonError.setupUi(interruptErrorLayout) {
                        starAnalytics.logEvent(EventAnalytics.TRY_RECONNECT)
                        // The retry action checks the connection again; a value from that check
                        // can clear the error through the else branch.
                        baseViewModel.checkInternetConnection()
                    }
                    Util.showView(interruptErrorLayout)
                    baseViewModel.finishShowCase.value = true
                    alertUtil.temporarilyHideDialog(this)
                }

                CommonErrorConfig.BAD_DATETIME, CommonErrorConfig.BAD_CERTIFICATE -> {
                    // The check is true both when no dialog exists yet and when the previous one
                    // has gone. If setupDialog returns null, nothing is shown.
                    if (interruptErrorDialog?.isAdded != true) {
                        interruptErrorDialog = commonError.setupDialog {
                            starAnalytics.logEvent(EventAnalytics.REVIEW_DEVICE_SETTINGS)
                            baseViewModel.healthRepository.refreshServerDate()
                        }?.apply {
                            show(supportFragmentManager, interruptDialogTag)
                        }
                    }
                    baseViewModel.finishShowCase.value = true
                    alertUtil.temporarilyHideDialog(this)
                }
                CommonErrorConfig.UNSECURE_DEVICE -> {
                    // Unlike NO_CONNECTION, the action here only logs analytics and does not
                    // re-check anything.
                    commonError.setupUi(interruptErrorLayout) {
                        starAnalytics.logEvent(EventAnalytics.UNSECURE_DEVICE)
                    }
                    Util.showView(interruptErrorLayout)
                    baseViewModel.finishShowCase.value = true
                    alertUtil.temporarilyHideDialog(this)
                }
                else -> {
                    Util.hideView(interruptErrorLayout)
                    interruptErrorDialog?.dismiss()
                    baseViewModel.finishShowCase.value = false
                    alertUtil.showDialogAfterTemporaryHide(this)
                }
            }
        }
    }

    open fun openUrl(urlString: String, tagTitle: String) {
        try {
            // The URL is first rewritten by envStar.urlWithChannel. Any exception along the way is
            // logged, and no browser is opened.
            val newUrl = envStar.urlWithChannel(urlString)
            if (tagTitle.isNotEmpty()) {
                starAnalytics.logTitle(tagTitle, AnalyticsItemType.BROWSER.value)
                // The title is logged once and then cleared, so a later URL is not logged under
                // the same title.
                baseViewModel.tagTitle = ""
            }
            Util.launchUrl(this, newUrl)
        } catch (e: Exception) {
            Logger.e(ErrorAnalytics.EXCEPTION.value, e)
        }
    }

    open fun openNotification(con: Context) {
        val reminderObj = ReminderManager(preferencesStorage,
            sessionStar,
            badgeManager,
            starAnalytics, alertUtil)
        // Uses the given context rather than this activity, and shows only the PUSH reminder.
        reminderObj.currentContext = con
        val reminders = sessionStar.rList
        reminderObj.remindHandler("PUSH", reminders, this.supportFragmentManager)
    }

    open fun openNotificationForce(con: Context) {
        val reminderObj = ReminderManager(preferencesStorage,
            sessionStar,
            badgeManager,
            starAnalytics, alertUtil)
        reminderObj.currentContext = con
        val reminders = sessionStar.rList
        // Each reminder gets its own bundle, flagged under the ISFORCED key with the
        // enable_notifications text. A null list shows nothing.
        reminders.reminderlist?.forEach { reminder
            ->
            val bundle = Bundle()
            bundle.putString(AnalyticsItemType.ISFORCED.value, getString(R.string.enable_notifications))
            reminderObj.bundleCreate(bundle, reminder)
            reminderObj.notificationForce(bundle, this.supportFragmentManager)
        }
    }

    fun reminderPopupHandler() {
        val reminderlist = sessionStar.rList.reminderlist
        // A null list fails this check (null == true is false), so it falls to the else branch and
        // runs the handler at once; only an empty list waits for loading.
        if (reminderlist?.isEmpty() == true) {
            if (!sessionStar.configLoaded) {
                val result = baseViewModel.reminder
                // Marked loaded before observing, so repeated calls do not attach another
                // observer. An empty list with the config already loaded does nothing.
                sessionStar.configLoaded = true
                result.observe(this) { remindListModel ->
                    if (remindListModel != null) {
                        // Only a non-null result replaces the cached list and triggers the
                        // reminders.
                        sessionStar.rList = remindListModel
                        runReminderHandler()
                    }
                }
            }
        } else {
            runReminderHandler()
        }
    }

    fun displayLoading(show: Boolean) {
        // Layouts without loading_deeplink make this a no-op.
        findViewById<FrameLayout>(R.id.loading_deeplink)?.let {
            Util.updateViewVisibility(show, it)
        }
    }
}
