/*
 * Hosts the guest screen with a custom bottom navigation, and runs a two-bubble onboarding
 * showcase followed by a join-now dialog. Progress is stored in
 * dataPreferences.onboardingGuestShowCase as a map keyed "0", "1" and "2". handleGuestShowCase
 * reloads that map and rebuilds the bubble builders, then displayBubbleShowCase decides what still
 * needs showing. The view model's finishShowCase LiveData stops a running sequence when it emits
 * true and resumes it when it emits false, and onFeatureBoxInterruption also re-runs the check.
 * onCreate wires the tabs and the centre button, starts the observers and forwards any LoginStep
 * extra to LoginActivity.
 */
package au.com.renralia.app.modules.welcome

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import au.com.renralia.app.R
import au.com.renralia.app.databinding.ActivityMainBinding
import au.com.renralia.app.modules.ContainerFragment
import au.com.renralia.app.modules.login.model.LoginStep
import au.com.renralia.app.modules.login.ui.LoginActivity
import au.com.renralia.app.modules.member.BottomNavIndex
import au.com.renralia.app.modules.member.wallet.model.StringPrefs
import au.com.renralia.app.modules.welcome.account.viewmodel.GuestSettingsViewModel
import au.com.renralia.app.modules.welcome.model.BottomNavMenuBundle
import au.com.renralia.app.starframework.VoidViewModel
import au.com.renralia.app.starframework.ui.DataView
import au.com.renralia.app.starframework.ui.webview.WebViewInfo
import au.com.renralia.app.starframework.utils.Callable
import au.com.renralia.app.starframework.utils.InterruptionState
import au.com.renralia.app.starframework.utils.Logger
import au.com.renralia.app.starframework.utils.analytics.EventAnalytics
import au.com.renralia.app.starframework.utils.analytics.ParamAnalytics
import au.com.renralia.app.starframework.utils.deeplinking.DeepLinkValues
import au.com.renralia.app.starframework.utils.showcase.BubbleShowCase
import au.com.renralia.app.starframework.utils.showcase.BubbleShowCaseBuilder
import au.com.renralia.app.starframework.utils.showcase.BubbleShowCaseSequence
import au.com.renralia.app.starframework.utils.showcase.OnboardingShowCase
import au.com.renralia.app.starframework.utils.showcase.ShowCaseUtil
import au.com.renralia.app.starframework.views.SingleTabGroup
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity<ActivityMainBinding>() {
    override fun getActivityLayoutId(): Int = R.layout.activity_main
    val viewModel: MainViewModel by viewModels()
    private val guestSettingsViewModel: GuestSettingsViewModel by viewModels()
    /**
     * Assigned only in handleGuestShowCase. The bubble callbacks and launchJoinNowShowCaseDialog
     * write into it, so they must run after that assignment, or the lateinit access throws.
     */
    private lateinit var guestShowCaseKeyValue: HashMap<String, String>
    private lateinit var showCaseBuilderList: MutableList<BubbleShowCaseBuilder>
    /**
     * Set to true when finishShowCase stops a live sequence. handleGuestShowCase accepts it in
     * place of the FeatureBoxShowcase state.
     */
    private var showcaseInterrupted = false
    /**
     * Initialized only when the else branch of displayBubbleShowCase shows bubbles, so
     * observeShowCase checks isInitialized before using it.
     */
    private lateinit var sequence: BubbleShowCaseSequence
    private var loginStep = LoginStep.NONE

    /**
     * The checks run in priority order. If JOIN_NOW is stored, everything has been seen, so only
     * the Reminder state is set. If OMNI_BUTTON is stored without JOIN_NOW, the code skips
     * straight to the join-now dialog. Otherwise the unseen bubbles are shown.
     */
    private fun displayBubbleShowCase() {
        try {
            when {
                guestShowCaseKeyValue.containsKey(OnboardingShowCase.GuestShowcaseStatus.JOIN_NOW.value) -> {
                    baseViewModel.setInterruptionState(InterruptionState.Reminder)
                }
                guestShowCaseKeyValue.containsKey(OnboardingShowCase.GuestShowcaseStatus.OMNI_BUTTON.value) -> {
                    baseViewModel.setInterruptionState(InterruptionState.Complete)
                    launchJoinNowShowCaseDialog()
                }
                else -> {
                    // Drops one builder from the front for each stored entry. For example, the map
                    // {"0": HOME} has count 1, so the home bubble is removed and a sequence
                    // holding only the omni bubble is shown. An empty map leaves both bubbles.
                    repeat(guestShowCaseKeyValue.count()) {
                        showCaseBuilderList.removeAt(0)
                    }
                    // An empty list after trimming means nothing is left to show, so the state
                    // falls back to Reminder.
                    if(showCaseBuilderList.isNotEmpty()){
                        baseViewModel.setInterruptionState(InterruptionState.Complete)
                        sequence = getSequence()
                        sequence.show()
                    } else {
                        baseViewModel.setInterruptionState(InterruptionState.Reminder)
                    }
                }
            }
        } catch (e: IllegalStateException) {
            Logger.e("Showcase Exception :: $e")
        }
    }

    private fun getSequence(): BubbleShowCaseSequence {
        val sequence = BubbleShowCaseSequence()
        return sequence.addShowCases(showCaseBuilderList)
    }

    private fun handleGuestShowCase() {
        try {
            // Runs only while a feature-box showcase is pending or after an interruption. Any
            // other state leaves the showcase untouched.
            if (baseViewModel.interruptionState.value == InterruptionState.FeatureBoxShowcase ||
                showcaseInterrupted) {
                // Reloaded on every run so that steps saved by earlier callbacks decide where the
                // showcase resumes.
                guestShowCaseKeyValue = dataPreferences.onboardingGuestShowCase.keyValue
                lifecycleScope.launch {
                    // The builder list is rebuilt on each run so the stored step count is applied
                    // to the full list.
                    initShowCaseList()
                    // Must follow initShowCaseList, because displayBubbleShowCase trims and reads
                    // showCaseBuilderList.
                    displayBubbleShowCase()
                }
            }
        } catch (ex: Exception) {
            Logger.e("${MainActivity::class.java.name} SHOWCASE ERROR :: $ex")
            baseViewModel.setInterruptionState(InterruptionState.Reminder)
        }
    }

    private fun handleLoginStep() {
        // The presence check uses the literal "FIRST", and the read uses DataView.Arg.FIRST.name,
        // which for an enum constant named FIRST is the same string.
        loginStep = if (extras2.containsKey("FIRST")) {
            val bundle = extras2
            val key = DataView.Arg.FIRST.name
            // API 33 and later use the type-checked getSerializable overload. Older versions use
            // the deprecated untyped call and cast the result.
            if (Build.VERSION.SDK_INT >= 33) {
                bundle.getSerializable(key, LoginStep::class.java) as LoginStep
            } else {
                @Suppress("DEPRECATION")
                bundle.getSerializable(key) as LoginStep
            }
        } else {
            LoginStep.NONE
        }
        // NONE means no login redirect was requested, so the activity stays on the guest screen.
        if (loginStep != LoginStep.NONE) {
            start(LoginActivity::class.java, loginStep)
        }
    }

    private fun initShowCaseList() {
        // The home bubble anchors on the first tab title, and the omni bubble anchors on the
        // centre menu view.
        val homeShowCaseBuilder = ShowCaseUtil.getViewShowCaseBuilder(
            this,
            bindingView?.tabGroup?.getTitleTabWithPosition(0) as View,
            body = R.string.guest_home_show_case_home_content,
            icon = R.drawable.ic_showcase_guest_home,
            highlightMode = BubbleShowCase.HighlightMode.VIEW_CIRCULAR_LAYOUT,
            callable = Callable {
                // Marks the home step as seen under key "0" and persists the whole map at once.
                guestShowCaseKeyValue["0"] = OnboardingShowCase.GuestShowcaseStatus.HOME.value
                dataPreferences.onboardingGuestShowCase = StringPrefs(guestShowCaseKeyValue)
            }
        )
        val omniShowCaseBuilder = ShowCaseUtil.getViewShowCaseBuilder(
            this,
            bindingView?.tabCenterMenu as View,
            body = R.string.guest_home_show_case_omni_content,
            icon = R.drawable.ic_showcase_guest_omni,
            callable = Callable {
                // Records key "1", opens the join-now dialog, and then closes the rest of the
                // sequence so no more bubbles follow.
                guestShowCaseKeyValue["1"] =
                    OnboardingShowCase.GuestShowcaseStatus.OMNI_BUTTON.value
                dataPreferences.onboardingGuestShowCase = StringPrefs(guestShowCaseKeyValue)
                launchJoinNowShowCaseDialog()
                sequence.finishAll()
            }
        )
        // The order must match the order of the steps, because displayBubbleShowCase removes seen
        // bubbles from the front of this list by count.
        showCaseBuilderList = mutableListOf(
            homeShowCaseBuilder,
            omniShowCaseBuilder
        )
    }

    private fun instrumentedOnClick(view: View) {
        // The centre button is logged as the omni navigation index before the menu opens.
        logNavigationEvent(BottomNavIndex.OMNI_BUTTON.index, false)
        // The tag lookup stops a second menu dialog from stacking when the button is tapped
        // repeatedly.
        if (supportFragmentManager.findFragmentByTag(BottomNavMenuDialogFragment::class.java.simpleName) == null) {
            BottomNavMenuDialogFragment.newInstance(
                BottomNavMenuBundle(
                    true,
                    DeepLinkValues(),
                    null
                )
            ).show(
                supportFragmentManager,
                BottomNavMenuDialogFragment::class.java.simpleName
            )
        }
    }

    private fun launchJoinNowShowCaseDialog() {
        // Requests the guest join-now data before the dialog reads the default property config and
        // the filtered section content.
        guestSettingsViewModel.getGuestJoinNow()
        alertUtil.showJoinNowDialog(
            context = this,
            activity = this,
            Callable {
                // Both dialog actions log their analytics event with type "showcase" before
                // starting the target activity.
                starAnalytics.logEvent(
                    EventAnalytics.SIGN_UP_OPEN,
                    hashMapOf(ParamAnalytics.TYPE to "showcase")
                )
                start(
                    WebViewActivity::class.java,
                    WebViewInfo("Account Sign Up")
                )
            },
            propertyResources = guestSettingsViewModel.getDefaultPropertyConfig(true),
            guestJoinNowContent = guestSettingsViewModel.filterGuestSectionContent(true),
            login = Callable {
                starAnalytics.logEvent(
                    EventAnalytics.LOGIN_OPEN,
                    hashMapOf(ParamAnalytics.TYPE to "showcase")
                )
                start(
                    LoginActivity::class.java,
                    LoginStep.LOGIN_WITH_BIOMETRIC_OR_PASSWORD
                )
            }
        )
        // Storing JOIN_NOW under "2" makes every later displayBubbleShowCase call take its first
        // branch, so neither the bubbles nor this dialog appear again.
        guestShowCaseKeyValue["2"] =
            OnboardingShowCase.GuestShowcaseStatus.JOIN_NOW.value
        dataPreferences.onboardingGuestShowCase = StringPrefs(guestShowCaseKeyValue)
    }

    private fun observeInterruptionProvider() {
        lifecycleScope.launch { addInterruptionObserver(this@MainActivity) }
    }

    private fun observeShowCase() {
        (baseViewModel as VoidViewModel).finishShowCase.observe(this) {
            when (it) {
                true -> {
                    if (::sequence.isInitialized) {
                        showcaseInterrupted = true
                        sequence.finishAll()
                    }
                }
                false -> {
                    if (showcaseInterrupted) {
                        showcaseInterrupted = false
                        handleGuestShowCase()
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindingView?.apply {
            // Connects the custom bottom navigation to the tab group and the centre menu button.
            setupCustomBottomNav(this.tabGroup, this.tabCenterMenu, false)
            tabGroup.setOnCheckedChangedListener(
                SingleTabGroup.OnTabSelectedListener(
                    listener = { _, position: Int, setChecked: Boolean ->
                        when (position) {
                            BottomNavIndex.HOME.index -> {
                                // Only the home tab draws under the status bar. The other tabs
                                // pass false.
                                overlapStatusBar(true)

                                tabGroup.scrollToTop(
                                    tabGroup.findById<NestedScrollView>(R.id.guest_home_scroll),
                                    smoothScroll = setChecked)
                            }
                            BottomNavIndex.OFFERS.index -> {
                                overlapStatusBar(false)

                                // The offers and play tabs both reset the same join-now scroll
                                // view.
                                tabGroup.scrollToTop(
                                    tabGroup.findById<NestedScrollView>(R.id.guest_join_now_scroll),
                                    smoothScroll = setChecked)
                            }
                            BottomNavIndex.PLAY.index -> {
                                overlapStatusBar(false)

                                tabGroup.scrollToTop(
                                    tabGroup.findById<NestedScrollView>(R.id.guest_join_now_scroll),
                                    smoothScroll = setChecked)
                            }
                            BottomNavIndex.ACCOUNT.index -> {
                                overlapStatusBar(false)

                                with(guestSettingsViewModel) {
                                    // The account tab runs its work in the guest settings view
                                    // model's scope, so it is not bound to this activity's
                                    // lifecycle.
                                    viewModelScope.launch(block = MainActivityOnCreateClosure1x1x1x1(this))
                                }
                            }
                        }
                        (fragments[position] as ContainerFragment).initialFragment?.tagScreen()
                        logNavigationEvent(position, false)
                        tabGroup.scrollToTop(smoothScroll = setChecked)
                    }
                )
            )
            tabCenterMenu.setOnClickListener {
                instrumentedOnClick(it)
            }
        }
        // The observers are registered before handleLoginStep, which may start LoginActivity right
        // away.
        observeInterruptionProvider()
        observeShowCase()
        handleLoginStep()
    }

    override fun onFeatureBoxInterruption(interruptionState: InterruptionState) {
        // Clears the interruption flag, so this re-check goes ahead only when the interruption
        // state is FeatureBoxShowcase.
        showcaseInterrupted = false
        handleGuestShowCase()
    }
}
