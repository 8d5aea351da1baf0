/*
 * Shows guest join-now content. It asks the view model to fetch content, observes the result,
 * picks the section that matches the default property, preloads that section's images and binds
 * its title, text and first image. The sign-up button logs an analytics event and opens a web
 * view. Each resume re-reads which tab is selected to set the toolbar title and the logging title.
 */
package au.com.renralia.app.modules.welcome.offers.ui

import android.os.Bundle
import android.view.View
import au.com.renralia.app.R
import au.com.renralia.app.databinding.FragmentGuestJoinNowBinding
import au.com.renralia.app.modules.welcome.HomeActivity
import au.com.renralia.app.modules.welcome.TabBarItem
import au.com.renralia.app.modules.welcome.WebViewActivity
import au.com.renralia.app.modules.welcome.joinnow.model.JoinSection
import au.com.renralia.app.modules.welcome.offers.viewmodel.GuestJoinNowViewModel
import au.com.renralia.app.starframework.data.result.Result
import au.com.renralia.app.starframework.extensions.removeHtmlLastParagraph
import au.com.renralia.app.starframework.ui.webview.WebViewInfo
import au.com.renralia.app.starframework.utils.Logger
import au.com.renralia.app.starframework.utils.Util
import au.com.renralia.app.starframework.utils.analytics.ErrorAnalytics
import au.com.renralia.app.starframework.utils.analytics.EventAnalytics
import au.com.renralia.app.starframework.utils.analytics.ParamAnalytics
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GuestJoinNowFragment :
    Hilt_GuestJoinNowFragment<FragmentGuestJoinNowBinding, GuestJoinNowViewModel>() {
    override fun getLayoutId(): Int = R.layout.fragment_guest_join_now

    override val showBottomNavigationView: Boolean
        get() = true

    /**
     * Done on every resume rather than once, because the selected tab can differ between visits
     * while the view stays created.
     */
    override fun onResume() {
        super.onResume()
        setupToolbarContent()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fetch starts before the observer is attached, so the result is handled by the
        // observer set up on the next line.
        baseViewModel.getGuestJoinNow()

        observeGuestSectionContent()

        setupButtons()
    }

    private fun setupButtons() {
        binding?.let {
            // Tint and stroke both take the default property's colour scheme.
            val propertyConfig = baseViewModel.getDefaultPropertyConfig(false)

            it.signUpButton.backgroundTintList =
                Util.setBackgroundTint(propertyConfig.colorScheme)
            it.signUpButton.setStrokeColorResource(propertyConfig.colorScheme)

            try {
                it.signUpButton.setOnClickListener {
                    starAnalytics.logEvent(
                        EventAnalytics.SIGN_UP_OPEN,
                        hashMapOf(
                            ParamAnalytics.TYPE to "Offers Guest"
                        )
                    )
                    // Opens the sign-up page in WebViewActivity, which is identified by the
                    // WebViewInfo title string.
                    startActivityWithArgs(WebViewActivity::class.java, WebViewInfo("Account Sign Up"))
                }
            } catch (e: Exception) {
                Logger.e(ErrorAnalytics.EXCEPTION.value, e)
            }
        }
    }

    private fun observeGuestSectionContent() {
        // Any result other than Success sets data to null, so the screen falls back to blank text
        // and the placeholder image.
        baseViewModel.guestOffersContent.observe(viewLifecycleOwner) { result ->
            // Pick the section that matches the default property's section
            val data =
                if (result is Result.Success) {
                    (result.data as ArrayList<JoinSection?>?)?.find { joinSection ->
                        joinSection?.section == baseViewModel.getDefaultPropertyConfig(false).section.value
                    }
                } else {
                    null
                }

            // Images are preloaded and the header is set before the text binding is updated.
            loadOfferContentImageData(data)

            binding?.let {
                it.offersData =
                    if (data == null) {
                        // With no section, empty strings and an empty list are bound, so any text
                        // shown earlier is cleared.
                        JoinSection("", "", "", arrayListOf())
                    } else {
                        JoinSection(
                            data.section,
                            data.title.removeHtmlLastParagraph() ?: "",
                            data.text.removeHtmlLastParagraph() ?: "",
                            data.imagesList
                        )
                    }
            }
        }
    }

    private fun loadOfferContentImageData(data: JoinSection?) {
        data?.imagesList?.forEach {
            // Empty image strings are skipped and not preloaded.
            if (it.isNotEmpty()) {
                imageUtil.preloadImages(requireContext(), it)
            }
        }

        displayOfferContentImage(data)
    }

    private fun displayOfferContentImage(data: JoinSection?) {
        val defaultPropertyConfig = baseViewModel.getDefaultPropertyConfig(false)

        binding?.let {
            // The same placeholder is passed for both placeholder arguments. With no section or an
            // empty image list, the URL argument is null.
            Util.setImageUrl(
                requireContext(),
                defaultPropertyConfig.imagePlaceHolder,
                defaultPropertyConfig.imagePlaceHolder,
                data?.imagesList?.firstOrNull(),
                it.offerHeaderImage,
                null,
                false
            )
        }
    }

    private fun setupToolbarContent() {
        binding?.let {
            (requireActivity() as? HomeActivity<*>)?.let { homeActivity ->
                val (title, analytics) =
                    if (homeActivity.isTabSelected(TabBarItem.TAB_PLAY)) {
                        Pair(
                            homeActivity.getString(R.string.play),
                            "Play Guest - StarPlay"
                        )
                    } else {
                        Pair(
                            homeActivity.getString(R.string.offers),
                            "Offers Guest"
                        )
                    }

                it.titleLabel = title

                // The analytics name is set together with the visible title, so the two always
                // come from the same tab check.
                loggingTitle = analytics
            }
        }
    }
}
