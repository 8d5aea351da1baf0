/*
 * Shows the member's promotional draws in a swipe-to-refresh list whose data is held in the view
 * model's drawsData. onResume renders any cached data and requests a fetch only when nothing is
 * cached. onData stores an incoming PromotionResponseModel and redraws the list. onError clears
 * the list, and either path can end in a no-content view with a retry action. Tapping a row or
 * resolving a deeplink id opens the promotion's detail screen and logs analytics, and a one-time
 * welcome popup explains the draws features.
 */
package au.com.renralia.app.modules.member.draws.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import au.com.renralia.app.R
import au.com.renralia.app.databinding.FragmentMemberDrawsBinding
import au.com.renralia.app.modules.ContainerTabsFragment
import au.com.renralia.app.modules.common.promotion.model.Promotion
import au.com.renralia.app.modules.common.promotion.model.PromotionResponseModel
import au.com.renralia.app.modules.common.session.model.SessionStar
import au.com.renralia.app.modules.member.draws.adapter.MemberDrawsListAdapter
import au.com.renralia.app.modules.member.draws.viewmodel.MemberDrawsViewModel
import au.com.renralia.app.modules.welcome.home.ui.EntityDetailActivity
import au.com.renralia.app.starframework.StarBaseFragment
import au.com.renralia.app.starframework.data.api.StarThrowableError
import au.com.renralia.app.starframework.ui.NoContentView
import au.com.renralia.app.starframework.ui.dialog.WelcomeDialogFragment
import au.com.renralia.app.starframework.ui.dialog.WelcomePopUpData
import au.com.renralia.app.starframework.ui.dialog.WelcomePopupItem
import au.com.renralia.app.starframework.utils.Logger
import au.com.renralia.app.starframework.utils.Util
import au.com.renralia.app.starframework.utils.analytics.AnalyticsItemType
import au.com.renralia.app.starframework.utils.analytics.EventAnalytics
import au.com.renralia.app.starframework.utils.analytics.ParamAnalytics
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import org.jetbrains.annotations.VisibleForTesting

@AndroidEntryPoint
class MemberDrawsFragment :
    Hilt_MemberDrawsFragment<FragmentMemberDrawsBinding, MemberDrawsViewModel>(),
    SwipeRefreshLayout.OnRefreshListener {

    override val showBottomNavigationView: Boolean
        get() = true

    /**
     * Holds every converted promotion, including those without a draw, and deeplinkToDraw searches
     * it. It is null until data is converted and again after an error.
     */
    var drawsList: List<Promotion>? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_member_draws
    }

    override fun onData(data: Serializable) {
        super.onData(data)
        if (data is PromotionResponseModel) {
            baseViewModel.drawsData.value = data
            // Passing true makes an empty result show the no-content view instead of leaving the
            // loading state on screen.
            updateDrawsList(true)
            if (!isUnitTest) {
                checkFirstTime()
            }
        }
    }

    override fun onError(error: StarThrowableError) {
        super.onError(error)
        // This clears drawsList, so deeplinks do nothing until data loads again.
        errorDrawHandler()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, but a network fetch happens only when drawsData is still null.
        loadDrawsList()
        checkBottomNavBar()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.swipeRefresher?.setOnRefreshListener(this)
        // Used as the prefix for the popup's analytics title.
        loggingTitle = "Offers Member - Draws"
    }

    private fun checkFirstTime() {
        // Player-card members never see the onboarding popup.
        if (sessionStar.loyalty?.isPlayerCard == true) return
        if (!preferencesStorage.drawsBoarding) {
            (requireParentFragment() as? ContainerTabsFragment)?.tabPosition?.let { position ->
                if (position == 1) {
                    // The flag is saved before the popup is shown, so the popup appears at most
                    // once even if showing it fails. It also stays hidden when the parent is not a
                    // ContainerTabsFragment or the tab position is not 1.
                    preferencesStorage.drawsBoarding = true
                    drawPopup(true)
                }
            }
        }
    }

    private fun drawPopup(isInit: Boolean, name: String? = null) {
        // Any exception while building or showing the dialog is logged rather than thrown.
        try {
            WelcomeDialogFragment.newInstance(
                isInit,
                WelcomePopUpData(
                    R.drawable.ic_draws,
                    R.string.draws_popup_logo_desc,
                    Util.getString(R.string.draws_popup_new_features),
                    Util.getString(R.string.draws_popup_title),
                    WelcomePopupItem(
                        R.drawable.ic_ticket,
                        R.string.tag_entries,
                        Util.getString(R.string.draws_popup_entries_legend)
                    ),
                    WelcomePopupItem(
                        R.drawable.ic_clock,
                        R.string.tag_draw_countdown,
                        Util.getString(R.string.draws_popup_draw_countdown_legend)
                    )
                ),
                sessionStar.theme.starTheme
            ).show(childFragmentManager)
            // A title is logged only when a name is passed, and the caller shown passes none.
            name?.let { starAnalytics.logTitle("$loggingTitle - $it - INFO", "bottomSheetFragment") }
        } catch (exception: Exception) {
            Logger.e(exception.toString())
        }
    }

    private fun errorDrawHandler() {
        // Dropping the list also stops deeplinkToDraw from resolving ids against stale data.
        drawsList = null
        binding?.let {
            it.swipeRefresher.isRefreshing = false
            hideViews(it.loadingDraw)
            if (activity?.baseContext != null) {
                // If rows from an earlier load are still displayed, they stay visible and no error
                // view replaces them.
                if (it.drawsListView.childCount == 0) {
                    errorMessage()
                }
            }
        }
    }

    private fun errorMessage() {
        binding?.let {
            hideViews(it.memberDrawsScroll, it.loadingDraw)
            showViews(it.drawsError)
            // When the session has no DASHBOARD_DRAWS entry, the title and description are null.
            // The retry action re-runs onRefresh.
            it.drawsError.setContent {
                val noContent = sessionStar.getNoContent(SessionStar.NoContentCode.DASHBOARD_DRAWS)
                NoContentView(
                    null,
                    noContent?.title,
                    noContent?.description,
                    { onRefresh() }
                )
            }
        }
    }

    override fun onRefresh() {
        baseViewModel.gettingPromoDraws()
        starAnalytics.logEvent(
            EventAnalytics.REFRESH_ON_DEMAND,
            hashMapOf(ParamAnalytics.TYPE to AnalyticsItemType.DRAWS.value)
        )
    }

    private fun gotoDetail(promo: Promotion) {
        with(
            EntityDetailActivity::class.java to promo.toEntityDetailModel(
                R.string.draws_lower
            )
        ) {
            // Analytics is logged before the activity starts. Nothing is started when
            // starBaseActivity is null.
            sendAnalyticsEvent(promo)
            first?.let { starBaseActivity?.startSlideIn(it, second) }
        }
    }

    private fun sendAnalyticsEvent(promo: Promotion) {
        starAnalytics.logEvent(
            EventAnalytics.SELECT_ITEM,
            hashMapOf(
                ParamAnalytics.TYPE to AnalyticsItemType.LIST.value,
                ParamAnalytics.ITEM_LIST_NAME to "Offers Member",
                ParamAnalytics.SECTION to AnalyticsItemType.DRAWS.value,
                ParamAnalytics.ITEM_ID to (promo.promo_name ?: "")
            )
        )
    }

    @VisibleForTesting
    fun updateDrawsList(fromOnData: Boolean = false) {
        val drawClickListener = object : MemberDrawsListAdapter.DrawClickListener {
            override fun onItemClick(draw: Promotion) {
                gotoDetail(draw)
            }
        }

        val refitDrawList = mutableListOf<Promotion>()
        // Only promotions with a non-null draw reach the adapter, while drawsList keeps all of
        // them. For example, with 3 promotions of which 1 has a null draw, drawsList has 3 entries
        // and the adapter gets 2.
        drawsList = baseViewModel.drawsData.value?.toPromotionList()?.also {
            it.forEach { promotion ->
                if (promotion.draw != null) {
                    refitDrawList.add(promotion)
                }
            }
        }

        binding?.let {
            if (refitDrawList.isNotEmpty()) {
                // A new adapter is created on every call, replacing the previous one.
                it.drawsListView.adapter = MemberDrawsListAdapter(
                    requireActivity(),
                    refitDrawList,
                    drawClickListener,
                    sessionStar,
                    starAnalytics,
                    this
                )
                showViews(it.memberDrawsScroll)
                hideViews(it.drawsError, it.loadingDraw)
            } else if (fromOnData) {
                errorMessage()
            }
            // Stops the refresh spinner on every path while the binding exists.
            it.swipeRefresher.isRefreshing = false
        }
    }

    private fun loadDrawsList() {
        // Renders the cached data first, so returning to the screen shows the list without
        // waiting.
        updateDrawsList()
        if (baseViewModel.drawsData.value == null) {
            baseViewModel.gettingPromoDraws() // make API call
            binding?.let {
                showViews(it.loadingDraw)
            }
        }
    }

    /**
     * Does nothing, not even the toast, while drawsList is null. With duplicate ids, the first
     * match is opened.
     */
    fun deeplinkToDraw(promoId: String) {
        drawsList?.let {
            it.filter { promotion ->
                promoId == promotion.promo_id
            }.also { promotion ->
                promotion.firstOrNull().let {
                    if (it != null) {
                        gotoDetail(it)
                    } else {
                        Util.showLongToastMessage(R.string.deeplink_unresolved_id)
                    }
                }
            }
        }
    }
}
