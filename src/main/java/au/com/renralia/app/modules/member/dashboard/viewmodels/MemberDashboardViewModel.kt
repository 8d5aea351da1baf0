/*
 * Loads the member's loyalty profile, dashboard sections and benefits, and exposes them as Compose
 * state for the dashboard screen. loadData resets both lists and enqueues the profile and
 * dashboard requests. onData routes each response by its type. A Loyalty response stores the
 * profile and then requests benefits, so benefits always follow the profile. A Dashboard response
 * either shows a one-time tutorial dialog or scrolls to a deep-linked section. deepLinkTo is
 * shared between the response handlers and is cleared once a scroll is done.
 */
package au.com.renralia.app.modules.member.dashboard.viewmodels

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import au.com.renralia.app.R
import au.com.renralia.app.modules.member.dashboard.model.Dashboard
import au.com.renralia.app.modules.member.dashboard.model.DashboardBenefits
import au.com.renralia.app.modules.member.dashboard.model.DashboardBenefitsError
import au.com.renralia.app.modules.member.dashboard.model.DashboardSection
import au.com.renralia.app.modules.member.dashboard.repository.MemberDashboardRepository
import au.com.renralia.app.modules.member.home.ui.model.Loyalty
import au.com.renralia.app.starframework.BaseViewModel
import au.com.renralia.app.starframework.data.api.StarThrowableError
import au.com.renralia.app.starframework.utils.LanguageHelper
import au.com.renralia.app.starframework.utils.Util
import au.com.renralia.app.starframework.utils.analytics.AnalyticsItemType
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.io.Serializable
import javax.inject.Inject

@HiltViewModel
class MemberDashboardViewModel @Inject constructor(
    private val memberDashboardRepository: MemberDashboardRepository
) : BaseViewModel() {
    val scrollState = LazyListState()
    /**
     * A blank value means no deep link. Otherwise it is compared with the benefits string or with
     * a section type.
     */
    var deepLinkTo by mutableStateOf("")
    var loyalty by mutableStateOf(Loyalty())
    /**
     * Null means not loaded yet. loadData resets it to null, and a dashboard error sets it to an
     * empty list.
     */
    var dashboardList: List<DashboardSection>? by mutableStateOf(null)
    var benefitsList: DashboardBenefits? by mutableStateOf(null)
    var showTutorialDialog = mutableStateOf(false)

    /**
     * Builds the benefits request from the profile that onData has just stored in loyalty.
     */
    private fun loadBenefitsData() {
        val programType = loyalty.programType ?: ""
        val deviceLanguageIso = LanguageHelper.getLanguage()
        var tierExpiry = loyalty.currentTier ?: ""
        var tierCode = loyalty.partnerInfo?.tier ?: ""
        executeNetworkRequest(false) {
            var partnerType = localSessionStar.loyalty?.partnerInfo?.partnerType
            // The tier code is sent only for partners whose type is not the primary member value.
            // A primary member gets null instead.
            partnerType = if (partnerType != AnalyticsItemType.PRIMARY_MEMBER.value) tierCode else null
            val partnerTierCode = partnerType
            enqueue(
                memberDashboardRepository.getDashboardBenefits(
                    AnalyticsItemType.ALL.value,
                    tierExpiry,
                    programType,
                    partnerTierCode,
                    deviceLanguageIso
                )
            )
        }
    }

    /**
     * Both lists must be present. Whichever of the dashboard or benefits responses arrives second
     * performs the scroll, and the earlier call returns early.
     */
    private fun scrollToBenefits() {
        if (benefitsList == null || benefitsList?.sectionList == null) return
        val sections = dashboardList ?: return
        viewModelScope.launch {
            delay(500)
            // The target is the item after the dashboard sections plus two, so three sections
            // scroll to item 5. The 500 ms delay runs before this scroll.
            scrollState.scrollToItem(sections.size + 2)
            deepLinkTo = ""
        }
    }

    fun loadData() {
        localSessionStar.loyalty?.let {
            // The state holds the cached session profile until the fresh one arrives.
            loyalty = it
        }
        dashboardList = null
        benefitsList = null
        executeNetworkRequest(false) {
            enqueue(memberDashboardRepository.getLoyaltyProfile())
            enqueue(memberDashboardRepository.getDashboard())
        }
    }

    override fun onData(data: Serializable, requestedUrl: String) {
        super.onData(data, requestedUrl)
        when (data) {
            is Loyalty -> {
                localSessionStar.loyalty = data
                loyalty = data
                loadBenefitsData()
            }

            is Dashboard -> {
                dashboardList = data.sectionList
                // With no section list, onData returns here and skips all deep-link and tutorial
                // handling.
                val sections = dashboardList ?: return
                viewModelScope.launch {
                    if (deepLinkTo.isBlank()) { // No deep linking, display the card refresh dialog
                        // The flag is persisted, so the dialog appears at most once across
                        // launches.
                        if (!sharedPreferencesStorage.isDashboardRefreshShowCaseDisplayed) {
                            showTutorialDialog.value = true
                            sharedPreferencesStorage.isDashboardRefreshShowCaseDisplayed = true

                        }
                    } else if (deepLinkTo == Util.getString(R.string.benefits)) { // Benefits deep link, scroll to it
                        scrollToBenefits()
                    } else { // Other deep links
                        // Without a match the index is -1, so this scrolls to the top
                        val index = sections.indexOfFirst { it.type == deepLinkTo }
                        // The offset of one skips the item before the sections, so a match at
                        // index 2 scrolls to item 3.
                        scrollState.scrollToItem(index + 1)
                        deepLinkTo = ""
                    }
                }
            }

            is DashboardBenefits -> {
                benefitsList = data
                // This call covers the case where benefits arrive after the dashboard.
                if (deepLinkTo == Util.getString(R.string.benefits)) {
                    scrollToBenefits()
                }
                // Both titles are logged on every benefits response, including reloads.
                starAnalytics.logTitle(
                    "Member Benefits Card",
                    this@MemberDashboardViewModel
                )
                starAnalytics.logTitle(
                    "Member Benefits Chart",
                    this@MemberDashboardViewModel
                )
            }
        }
    }

    override fun onError(error: StarThrowableError) {
        super.onError(error)
        // Errors are matched by endpoint path within statusMsg. Any other error gets only the base
        // handling.
        error.statusMsg?.let {
            when {
                it.contains("/customers/v10/me/loyalty/dashboard") -> dashboardList = listOf()

                // A failed benefits request becomes an object with empty strings, no section list
                // and an error marker, in place of null.
                it.contains("/customers/v10/me/benefits/dashboard") -> benefitsList =
                    DashboardBenefits(
                        "",
                        "",
                        "",
                        "",
                        null,
                        DashboardBenefitsError("")
                    )
            }
        }
    }
}
