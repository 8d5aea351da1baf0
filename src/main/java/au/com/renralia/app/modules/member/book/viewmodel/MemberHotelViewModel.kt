/*
 * Builds the member hotel-benefit screen state from two chained requests. getSectionList asks for
 * dashboard sections by the member's tier, program type and language. When they arrive, onData
 * takes the hotel section to fill title, content and image, then asks for the benefit list, whose
 * reply fills thisYear, thisMonth and discount. Each step replaces viewContent with a copy that
 * changes only its own fields. onError tells the two requests apart by text in the status message
 * and clears the matching fields.
 */
package au.com.renralia.app.modules.member.book.viewmodel

import androidx.annotation.VisibleForTesting
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import au.com.renralia.app.modules.member.book.ui.MemberHotelViewContent
import au.com.renralia.app.modules.member.dashboard.model.BenefitList
import au.com.renralia.app.modules.member.dashboard.model.Benefits
import au.com.renralia.app.modules.member.dashboard.model.DashboardItemList
import au.com.renralia.app.modules.member.dashboard.model.Sections
import au.com.renralia.app.modules.member.dashboard.repository.MemberDashboardDataSource
import au.com.renralia.app.starframework.BaseViewModel
import au.com.renralia.app.starframework.data.api.StarThrowableError
import au.com.renralia.app.starframework.extensions.removeHtmlLastParagraph
import au.com.renralia.app.starframework.utils.LanguageHelper
import au.com.renralia.app.starframework.utils.Logger
import au.com.renralia.app.starframework.utils.analytics.AnalyticsItemType
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.Serializable
import javax.inject.Inject

@HiltViewModel
class MemberHotelViewModel @Inject constructor(
    private val memberDashboardDataSource: MemberDashboardDataSource,
) : BaseViewModel() {
    val loggingTitle: String = "Book Hotel Member"
    /**
     * Compose observable state, so reassigning a new copy is what makes the UI redraw.
     */
    var viewContent by mutableStateOf(MemberHotelViewContent())

    @VisibleForTesting
    val hotelBenefitsCode: String = "dashboard_hotel_benefits"

    /**
     * Codes are matched upper-cased. A CMP_NIGHT benefit counts only when its propertyCode is ALL
     * or equals the selected property's locName. Without one, both night strings stay empty.
     */
    private fun addBenefitDetails(benefitList: List<Benefits?>?) {
        val available: String
        val remaining: String
        var discount = ""
        if (benefitList != null) {
            val cmpNight = benefitList.firstOrNull {
                it?.benefitCode == AnalyticsItemType.CMP_NIGHT.value.uppercase()
            }
            if (cmpNight != null && (cmpNight.propertyCode == AnalyticsItemType.ALL.value.uppercase() ||
                        cmpNight.propertyCode == sharedPreferencesStorage.selectedProperty?.locName) ) {

                // Shows available over the limit, so available 3 with limit 5 gives "3/5"; without
                // a limit it is empty.
                available = if (cmpNight.entitlement?.limit != null) {
                    "${cmpNight.available}" + "/" + "${cmpNight.entitlement?.limit}"
                } else {
                    ""
                }

                // Uses only the first details entry and shows remaining over the total of
                // remaining plus used, so remain 2 and used 1 gives "2/3".
                remaining = if (cmpNight.details?.firstOrNull()?.remain != null
                    && cmpNight.details.first()?.used != null
                ) {
                    "${cmpNight.details.first()?.remain}" + "/" + "${cmpNight.details.first()?.remain?.plus(cmpNight.details.first()?.used ?: 0)}"
                } else {
                    ""
                }
            } else {
                available = ""
                remaining = ""
            }
        } else {
            available = ""
            remaining = ""
        }
        // Looked up on its own, so a discount shows even when no CMP_NIGHT benefit matched.
        if (benefitList != null) {
            val discountObj = benefitList.firstOrNull {
                it?.benefitCode == AnalyticsItemType.DSCNT.value.uppercase()
                        && it.benefitType == AnalyticsItemType.HOTEL.value.uppercase()
            }
            if (discountObj != null) {
                discount = "${discountObj.entitlement?.discountPercentage}%"
            }
        }
        // The success path writes empty strings, while onError writes null for the same fields.
        viewContent = viewContent.copy(
            thisYear = available,
            thisMonth = remaining,
            discount = discount
        )
    }

    private fun getBenefitList() {
        executeNetworkRequest {
            enqueue(
                memberDashboardDataSource.getBenefitList()
            )
        }
    }

    private fun handleSectionList(benefitSection: Sections?) {
        benefitSection?.itemsList?.forEach { items ->
            // Item weight that holds the text for the member's tier
            val tiedId = when {
                // Order matters here: a primary member gets weight 2 whatever the tier. Otherwise
                // Platinum maps to 3, Diamond to 4 and any other tier to 2.
                localSessionStar.loyalty?.partnerInfo?.partnerType.toString() == AnalyticsItemType.PRIMARY_MEMBER.value -> {
                    2
                }

                localSessionStar.loyalty?.partnerInfo?.tier.toString()
                    .uppercase() == AnalyticsItemType.PLATINUM.value.uppercase() -> {
                    3
                }

                localSessionStar.loyalty?.partnerInfo?.tier.toString()
                    .uppercase() == AnalyticsItemType.DIAMOND.value.uppercase() -> {
                    4
                }

                else -> {
                    2
                }
            }

            // A Diamond non-primary member reads text from the item with weight 4. If several
            // items match, the last one with non-blank text wins.
            if (items?.weight == tiedId) {
                if (!items.text.isNullOrBlank()) {
                    viewContent = viewContent.copy(
                        content = items.text.removeHtmlLastParagraph(),
                        title = items.title
                    )
                }
            }
            // The item with weight 1 gives the image, using its first image link or an empty
            // string.
            if (items?.weight == 1) {
                viewContent = viewContent.copy(
                    image = items.imagesList?.firstOrNull()?.link
                        ?: ""
                )
            }
        }
    }

    fun getSectionList() {
        // Does nothing when the current tier or program type is missing or empty, so the screen
        // keeps its default content.
        if (!localSessionStar.loyalty?.currentTier.isNullOrEmpty()
            && !localSessionStar.loyalty?.programType.isNullOrEmpty()) {
            val tierCode = localSessionStar.loyalty?.currentTier
            val partnerPrefixOfIds = localSessionStar.loyalty?.programType
            val language = LanguageHelper.getLanguage()
            executeNetworkRequest {
                enqueue(
                    memberDashboardDataSource.getSectionList(tierCode.orEmpty(), partnerPrefixOfIds.orEmpty(), language)
                )
            }
        }
    }

    override fun onData(data: Serializable, requestedUrl: String) {
        super.onData(data, requestedUrl)
        when (data) {
            is DashboardItemList -> {
                // Picks the first section whose code equals hotelBenefitsCode; if there is none,
                // handleSectionList gets null and changes nothing.
                val hotelBenefitSection = data.sectionsList?.firstOrNull {
                    it?.code == hotelBenefitsCode
                }
                handleSectionList(hotelBenefitSection)
                // The benefit request starts only after a section response arrives, so benefits
                // never load unless sections do.
                getBenefitList()
            }

            is BenefitList -> {
                addBenefitDetails(data.benefitsList)
            }
        }
    }

    /**
     * With a null status message nothing is cleared. A dashboard-content error blanks the image
     * and nulls title and content. A benefits error nulls the three benefit fields.
     */
    override fun onError(error: StarThrowableError) {
        super.onError(error)
        Logger.e(error.statusCode)
        val statusMsg = error.statusMsg
        if (statusMsg != null) {
            when {
                statusMsg.contains("/content/loyalty/dashboard") -> {
                    viewContent = viewContent.copy(image = "", content = null, title = null)
                }

                statusMsg.contains("/api/rest/loyalty/v10/benefits") -> {
                    viewContent = viewContent.copy(
                        thisYear = null,
                        thisMonth = null,
                        discount = null
                    )
                }
            }
        }
    }
}
