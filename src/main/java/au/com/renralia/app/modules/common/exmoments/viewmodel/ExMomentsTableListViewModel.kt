/*
 * Holds the two tabs of a moments table list, current and upcoming, each as a LiveData of event
 * results. On creation it requests upcoming moments for the selected property. onData and onError
 * route each response or error to the current or upcoming LiveData by the period text found in the
 * requested URL or the error message. The current list is filled that same way or directly by
 * setCurrentMomentsData. Screens turn a tab's result into a table model with
 * apiExMomentsToViewModel and resolve a tapped row back to its event with onItemClicked, while tab
 * filters come from the category lists kept in the companion object.
 */
package au.com.renralia.app.modules.common.exmoments.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import au.com.renralia.app.R
import au.com.renralia.app.modules.common.event.data.EventDataSource
import au.com.renralia.app.modules.common.event.model.EventPeriod
import au.com.renralia.app.modules.common.event.model.EventStar
import au.com.renralia.app.modules.common.event.model.EventStarResponseModel
import au.com.renralia.app.modules.common.event.model.MomentCategory
import au.com.renralia.app.modules.common.promotion.model.PromotionType
import au.com.renralia.app.modules.common.property.model.Location
import au.com.renralia.app.modules.common.session.model.SessionStar
import au.com.renralia.app.modules.launch.model.ExMomentsTeaserModel
import au.com.renralia.app.starframework.BaseViewModel
import au.com.renralia.app.starframework.data.api.StarThrowableError
import au.com.renralia.app.starframework.data.prefs.PreferencesStorage
import au.com.renralia.app.starframework.data.result.Result
import au.com.renralia.app.starframework.data.result.map
import au.com.renralia.app.starframework.extensions.lastPath
import au.com.renralia.app.starframework.ui.CarouselType
import au.com.renralia.app.starframework.ui.model.EntityDetailModel
import au.com.renralia.app.starframework.ui.model.EntityStarType
import au.com.renralia.app.starframework.ui.model.TableFilterCellModel
import au.com.renralia.app.starframework.ui.model.TableListItem
import au.com.renralia.app.starframework.ui.model.TableListModel
import au.com.renralia.app.starframework.ui.model.TableListType
import au.com.renralia.app.starframework.utils.Util
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import java.io.Serializable
import javax.inject.Inject

@HiltViewModel
class ExMomentsTableListViewModel @Inject constructor(
    private val eventDataSource: EventDataSource,
    val prefs: PreferencesStorage,
    val session: SessionStar
) : BaseViewModel() {

    /**
     * The other methods compare tabs against ids 0 and 1. The category and teaser vars live in the
     * companion, so every instance of this view model shares them and they keep their values after
     * an instance is cleared.
     */
    companion object {
        const val TAB_TYPE_CURRENT = 0
        const val TAB_TYPE_UPCOMING = 1

        var currentCategories: List<MomentCategory> = listOf()
        var upcomingCategories: List<MomentCategory> = listOf()
        var teaserModel: ExMomentsTeaserModel? = null
    }

    /**
     * Read once at construction and falls back to SYDNEY when no property is selected, whereas
     * loadUpcoming requests nothing in that case.
     */
    var location: Location = prefs.selectedProperty ?: Location.SYDNEY

    /**
     * Builds the filter row from whichever shared category list matches the tab; any tab other
     * than TAB_TYPE_CURRENT uses the upcoming categories, and an empty list gives no filters.
     */
    private fun getFilterList(tabType: Int): List<TableFilterCellModel> {
        val models = if (tabType == TAB_TYPE_CURRENT) currentCategories else upcomingCategories
        return models.map { it.toTableFilterCellModel() }
    }

    /**
     * onItemClicked can only search a list whose latest value is a Result.Success, so after
     * onError posts an error here no row resolves to an event.
     */
    val exMomentsCurrentListResult = MutableLiveData<Result<List<EventStar>>>()
    val exMomentsUpcomingListResult = MutableLiveData<Result<List<EventStar>>>()

    init {
        loadUpcoming()
    }

    /**
     * Loyalty tier and program type are sent as their toString text, and the period is the
     * localized upcoming string in lower case.
     */
    private fun loadUpcoming() {
        prefs.selectedProperty?.also {
            viewModelScope.launch {
                enqueue(
                    eventDataSource.getMoments(
                        it,
                        session.loyalty?.currentTier.toString(),
                        session.loyalty?.programType.toString(),
                        Util.getString(R.string.upcoming).lowercase(),
                        session.loyalty?.partnerEligible
                    )
                )
            }
        }
    }

    /**
     * Each event becomes one MOMENTS cell and the tab's filters are attached; for example, two
     * events on the upcoming tab give a model with two items and one filter per upcoming category.
     */
    fun apiExMomentsToViewModel(result: Result<List<EventStar>>, tabType: Int): Result<TableListModel> =
        result.map { models ->
            TableListModel(
                models.map {
                    TableListItem(
                        it.toTableCellModel(
                            TableListType.MOMENTS,
                            EntityStarType.MOMENT.type
                        )
                    )
                },
                getFilterList(tabType),
                TableListType.MOMENTS
            )
        }

    override fun onData(data: Serializable, requestedUrl: String) {
        super.onData(data, requestedUrl)
        when (data) {
            is EventStarResponseModel -> {
                // CURRENT is tested first, so a URL containing both period types updates only the
                // current list; URLs with neither are ignored, as is any data that is not an
                // EventStarResponseModel.
                when {
                    requestedUrl.contains(EventPeriod.CURRENT.type) -> {
                        exMomentsCurrentListResult.postValue(Result.Success(data.toEventList(EventPeriod.CURRENT)))
                    }
                    requestedUrl.contains(EventPeriod.UPCOMING.type) -> {
                        exMomentsUpcomingListResult.postValue(Result.Success(data.toEventList(EventPeriod.UPCOMING)))
                    }
                }
            }
        }
    }

    override fun onError(error: StarThrowableError) {
        super.onError(error)
        // Only errors whose status message ends in the moments path segment are handled; the
        // period is then read from the same message, with current checked before upcoming.
        if (error.statusMsg?.lastPath() == PromotionType.MOMENTS.type) {
            when {
                error.statusMsg?.contains(EventPeriod.CURRENT.type) == true -> {
                    exMomentsCurrentListResult.postValue(
                        Result.Error(
                            null,
                            throwError = error
                        )
                    )
                }
                error.statusMsg?.contains(EventPeriod.UPCOMING.type) == true -> {
                    exMomentsUpcomingListResult.postValue(
                        Result.Error(
                            null,
                            throwError = error
                        )
                    )
                }
            }
        }
    }

    /**
     * Returns null when id or tab is null, when the tab's latest value is not a success, or when
     * no event matches; ids are compared as text, so 42 finds event_id "42", and any tab other
     * than TAB_TYPE_CURRENT searches the upcoming list.
     */
    fun onItemClicked(id: Int?, tabType: Int?, carouselType: CarouselType): EntityDetailModel? = id?.let {
        tabType?.let { tab ->
            val moment = (
                    if (tab == TAB_TYPE_CURRENT) exMomentsCurrentListResult
                    else exMomentsUpcomingListResult
                    ).value.let { it as? Result.Success<List<EventStar>> }?.data?.find { it.event_id == id.toString() }
            moment?.toEntityDetailModel(carouselType.title)
        }
    }

    /**
     * postValue applies the value later on the main thread, so an onItemClicked call made right
     * after this may still see the previous list.
     */
    fun setCurrentMomentsData(moments: List<EventStar>) {
        exMomentsCurrentListResult.postValue(Result.Success(moments))
    }

    /**
     * Unknown tab ids give an empty string.
     */
    fun tabToName(tabType: Int): String {
        return when (tabType) {
            TAB_TYPE_CURRENT -> Util.getString(R.string.ex_moments_current)
            TAB_TYPE_UPCOMING -> Util.getString(R.string.ex_moments_upcoming)
            else -> ""
        }
    }
}
