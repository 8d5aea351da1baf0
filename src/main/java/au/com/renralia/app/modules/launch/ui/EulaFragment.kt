/*
 * Shows the EULA in a WebView and records agreement. The agree button's enabled state flips on
 * every checkbox change, and a click counts only while the box is checked; it then calls the view
 * model's eulaAccepted. When the view model sends navigateToNextScreen, the companion flag is set
 * and control passes to navManager. The flag is shared across the process, so any later resume
 * skips straight to navigation.
 */
package au.com.renralia.app.modules.launch.ui

import android.os.Bundle
import android.view.View

import au.com.renralia.app.R
import au.com.renralia.app.databinding.FragmentEulaBinding
import au.com.renralia.app.modules.launch.viewmodel.EulaViewModel
import au.com.renralia.app.starframework.StarBaseActivity
import au.com.renralia.app.starframework.data.result.EventObserver
import au.com.renralia.app.starframework.extensions.loadContent
import au.com.renralia.app.starframework.utils.analytics.AnalyticsItemType
import au.com.renralia.app.starframework.utils.analytics.EventAnalytics
import au.com.renralia.app.starframework.utils.analytics.ParamAnalytics

import dagger.hilt.android.AndroidEntryPoint

import kotlin.math.floor

@AndroidEntryPoint
class EulaFragment : Hilt_EulaFragment<FragmentEulaBinding, EulaViewModel>() {
    private var scrolledToBottom = false

    override fun getLayoutId() = R.layout.fragment_eula

    companion object {
        /**
         * Shared by all instances for the life of the process.
         */
        var HAS_BEEN_ACCEPTED: Boolean = false
    }

    override fun onResume() {
        super.onResume()
        // Once accepted, returning to this screen moves on at once.
        if (HAS_BEEN_ACCEPTED)
            continueNavigation()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loggingTitle = "EULA Screen"
        setupUi()
        startObserving()
    }

    private fun setupUi() = binding?.apply {
        webView.viewTreeObserver.addOnScrollChangedListener {
            // WebView contentHeight is in CSS pixels, so it is scaled by density. For example,
            // 1000 × 2.75 = 2750; a height of 800 plus scrollY of 1900 gives 2700, and 2700 + 100
            // ≥ 2750 marks it read.
            val contentHeight = floor(
                webView.contentHeight.toDouble() * resources.displayMetrics.density
            ).toInt()
            val scrollPosition = webView.height + webView.scrollY
            // Treat the content as read once the view is within 100 pixels of its bottom
            if ((scrollPosition + 100) >= contentHeight) {
                scrolledToBottom = true
            }
            // Fires on every scroll change, not once.
            starAnalytics.logEvent(
                EventAnalytics.EULA_ACTION, hashMapOf(ParamAnalytics.TYPE to AnalyticsItemType.NAVIGATE.value)
            )
        }
        // Toggles instead of copying isChecked, so the button matches the box only if it starts in
        // the opposite state.
        checkBoxEULA.setOnCheckedChangeListener { _, _ ->
           agreeButton.isEnabled = !agreeButton.isEnabled
        }
        agreeButton.setOnClickListener {
            if (checkBoxEULA.isChecked) {
                starAnalytics.logEvent(
                    EventAnalytics.EULA_ACTION, hashMapOf(ParamAnalytics.TYPE to AnalyticsItemType.ACCEPT.value)
                )
                baseViewModel.eulaAccepted()
            }
        }
    }

    private fun startObserving() = baseViewModel.apply {
        navigateToNextScreen.observe(viewLifecycleOwner, EventObserver {
            HAS_BEEN_ACCEPTED = true
            continueNavigation()
        })
        eulaContent.observe(viewLifecycleOwner) {
            // Throws if the view model posts null content.
            binding?.webView?.loadContent(it!!)
        }
    }

    /**
     * The cast throws ClassCastException unless the host activity is a StarBaseActivity.
     */
    private fun continueNavigation() = navManager.checkSessionAndNavigate(requireActivity() as StarBaseActivity<*, *>)
}
