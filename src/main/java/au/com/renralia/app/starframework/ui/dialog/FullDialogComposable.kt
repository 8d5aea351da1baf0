/*
 * Shows a full-screen reminder dialog that invites a guest to join and is drawn with Compose.
 * onCreateView starts loading the guest join-now content and observes it into Compose state.
 * onViewCreated then reads a ReminderModel from the arguments and sets the Compose content, which
 * rebuilds when that state changes. The screen either opens the sign-up web view or dismisses
 * itself, and records the choice in prefs.signupflow. sessionStar.isLoadedJoin is true while the
 * view exists and is reset to false in onDestroyView.
 */
package au.com.renralia.app.starframework.ui.dialog

import android.content.Intent
import android.graphics.drawable.InsetDrawable
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import au.com.renralia.app.R
import au.com.renralia.app.databinding.ComposeViewFragmentBinding
import au.com.renralia.app.modules.common.session.model.SessionStar
import au.com.renralia.app.modules.launch.model.ReminderModel
import au.com.renralia.app.modules.welcome.WebViewActivity
import au.com.renralia.app.modules.welcome.joinnow.model.JoinSection
import au.com.renralia.app.modules.welcome.offers.viewmodel.GuestJoinNowViewModel
import au.com.renralia.app.starframework.compose.theme.StarAppTheme
import au.com.renralia.app.starframework.data.prefs.PreferencesStorage
import au.com.renralia.app.starframework.data.result.Result
import au.com.renralia.app.starframework.ui.webview.WebViewInfo
import au.com.renralia.app.starframework.utils.Logger
import au.com.renralia.app.starframework.utils.Util
import au.com.renralia.app.starframework.utils.analytics.AnalyticsItemType
import au.com.renralia.app.starframework.utils.analytics.ErrorAnalytics
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
@Suppress("deprecation")
class FullDialogComposable @Inject constructor() : Hilt_FullDialogComposable() {

    @Inject
    lateinit var prefs: PreferencesStorage

    @Inject
    lateinit var sessionStar: SessionStar

    private var binding: ComposeViewFragmentBinding? = null
    private val joinNowViewModel: GuestJoinNowViewModel by viewModels()
    /**
     * Holds the matched CMS join section; null until a successful result contains a matching
     * section.
     */
    private var joinSectionData = mutableStateOf<JoinSection?>(null)
    /**
     * Set from the "FIRST" argument in onViewCreated; it stays null if the argument is missing,
     * has another type or fails to read.
     */
    var reminderModel: ReminderModel? = null

    /**
     * Starts true, so the screen reports loading until the first result of any kind arrives.
     */
    private val isLoading = mutableStateOf(true)
    /**
     * Opens WebViewActivity and passes a WebViewInfo under the "FIRST" extra; it is called only
     * from the Compose effect that fires when openLogin becomes true.
     */
    private fun navigateToJoinNow() {
        ContextCompat.startActivity(
            requireContext(),
            Intent(requireContext(), WebViewActivity::class.java)
                .putExtra(
                    "FIRST",
                    WebViewInfo(
                        "Account Sign Up"
                    )
                ),
            null
        )
    }

    private fun observeGuestSectionContent() {
        // Is bound to the view lifecycle, so each newly created view adds its own observer.
        joinNowViewModel.guestOffersContent.observe(viewLifecycleOwner, {
            // Is cleared on every emission, so a result without a match leaves no stale section
            // behind.
            joinSectionData.value = null
            when (it) {
                is Result.Success -> {
                    isLoading.value = false
                    it.data?.let {
                        for (section in it) {
                            // Keeps the first section whose key equals the default config's
                            // section value and ignores later duplicates.
                            if (section?.section == joinNowViewModel.getDefaultPropertyConfig(true).section.value) {
                                joinSectionData.value = section
                                break
                            }
                        }
                    }
                }
                else -> {
                    // Ends loading on a non-success result as well, so the screen never stays
                    // stuck in the loading state.
                    isLoading.value = false

                }
            }
        }
        )
    }

    /**
     * Builds a new dialog with the given arguments; its dependencies are injected when it attaches.
     */
    fun newInstance(bundle: Bundle): FullDialogComposable = FullDialogComposable().apply { arguments = bundle }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses a title-less alert dialog theme; the window is widened to full screen later, in
        // onStart.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Material_Light_Dialog_Alert)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Starts the fetch before the observer attaches.
        joinNowViewModel.getGuestJoinNow()
        binding = DataBindingUtil.inflate(inflater, R.layout.compose_view_fragment, container, false)
        // Insets the rounded background by the alert margin, so the dialog keeps a visible edge
        // even when it fills the screen.
        dialog?.window?.setBackgroundDrawable(
            InsetDrawable(
                Util.getDrawable(R.drawable.dialog_rounded_bg),
                Util.getInt(R.integer.alert_dialog_margin)
            )
        )
        observeGuestSectionContent()
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        sessionStar.isLoadedJoin = false
    }

    override fun onStart() {
        super.onStart()
        // The window exists only after the dialog has been created, so the full-screen layout is
        // applied here and not in onCreate.
        dialog?.window?.run {
            setLayout(MATCH_PARENT, MATCH_PARENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sessionStar.starAnalytics.logTitle("Reminder Join Now", this)
        try {
            val bundle = requireArguments()
            // API 33 adds a typed getParcelable; older versions use the untyped call with a safe
            // cast, which yields null on a type mismatch.
            reminderModel = if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable("FIRST", ReminderModel::class.java)
            } else {
                bundle.getParcelable<Parcelable>("FIRST") as? ReminderModel
            }
        } catch (e: Exception) {
            // A failed read is only logged, so setupReminderView still runs with a null
            // reminderModel.
            Logger.e(ErrorAnalytics.EXCEPTION.value, e)
        }
        setupReminderView()
        sessionStar.isLoadedJoin = true
    }

    private fun setupReminderView() {
        // Reading joinSectionData and isLoading here makes the content recompose when the observer
        // updates them.
        binding?.composeView?.setContent {
            val isOpen = remember { mutableStateOf(true) }
            val openLogin = remember { mutableStateOf(false) }
            // Is set again on every recomposition.
            sessionStar.isLoadedJoin = true
            val joinNowProperties = joinNowViewModel.getDefaultPropertyConfig(true)
            val content=joinSectionData.value
            // With isCms set, the text and image come from the CMS section, the first image only;
            // otherwise they come from the reminder itself. While content is null, the CMS fields
            // stay null.
            if (reminderModel?.isCms==true){
                joinNowProperties.title = content?.title
                joinNowProperties.description = content?.text
                joinNowProperties.imageUrl = content?.imagesList?.firstOrNull()
            }else {
                joinNowProperties.title = reminderModel?.title
                joinNowProperties.description = reminderModel?.message
                joinNowProperties.imageUrl = reminderModel?.image
            }

            // This runs once each time openLogin becomes true, not again on later recompositions
            // while it stays true.
            if (openLogin.value) {
                DisposableEffect(Unit) {
                    prefs.signupflow = "OPEN"
                    navigateToJoinNow()
                    // Nothing needs undoing when openLogin turns false again.
                    onDispose { }
                }
            }
            StarAppTheme {
                if (isOpen.value) {
                    ReminderJoinNowScreen(
                        joinNowProperties,
                        reminderModel, isLoading, isOpen, openLogin
                    )
                } else {
                    // Runs after the composition that sees isOpen become false: it records the
                    // close in prefs.signupflow and then dismisses the dialog.
                    SideEffect {
                        prefs.signupflow = AnalyticsItemType.CLOSE_SIGN_UP.value
                        dismiss()
                    }
                }
            }
        }
    }

}
