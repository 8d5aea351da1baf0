/*
 * Base class for home screens. When the view is created it applies the app theme from config data
 * and starts observing the view model's carousel streams. Carousel clicks log analytics, then
 * either hand the item to the view model or navigate to a table-list destination. That destination
 * is chosen by carousel type and by guest mode, which holds when the view model is a
 * GuestHomeViewModel. Entity detail requests from the view model or from callers open
 * EntityDetailActivity.
 */
package au.com.renralia.app.modules.common.home.ui

import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.databinding.ViewDataBinding
import au.com.renralia.app.R
import au.com.renralia.app.modules.common.exmoments.viewmodel.ExMomentsTableListViewModel
import au.com.renralia.app.modules.common.home.viewmodel.HomeViewModel
import au.com.renralia.app.modules.launch.data.config.AppConfigDataSource
import au.com.renralia.app.modules.launch.model.StarThemeUtil
import au.com.renralia.app.modules.member.home.ui.MemberHomeFragment
import au.com.renralia.app.modules.welcome.HomeActivity
import au.com.renralia.app.modules.welcome.home.ui.EntityDetailActivity
import au.com.renralia.app.modules.welcome.home.ui.TableListOuterBaseFragment
import au.com.renralia.app.modules.welcome.home.viewmodel.GuestHomeViewModel
import au.com.renralia.app.starframework.StarBaseFragment
import au.com.renralia.app.starframework.data.result.EventObserver
import au.com.renralia.app.starframework.data.result.Result
import au.com.renralia.app.starframework.extensions.navigate
import au.com.renralia.app.starframework.ui.CarouselType
import au.com.renralia.app.starframework.ui.model.EntityDetailModel
import au.com.renralia.app.starframework.utils.Logger
import au.com.renralia.app.starframework.utils.Util
import au.com.renralia.app.starframework.utils.analytics.AnalyticsContentItem
import au.com.renralia.app.starframework.utils.analytics.AnalyticsItemType
import au.com.renralia.app.starframework.utils.analytics.AnalyticsListItem
import au.com.renralia.app.starframework.utils.analytics.ErrorAnalytics
import javax.inject.Inject

/**
 * Star Base Home Fragment
 */
abstract class HomeFragment<Binding : ViewDataBinding, ViewModel : HomeViewModel> : StarBaseFragment<Binding, ViewModel>() {

    /**
     * Must be injected before onViewCreated, because loadAppTheming reads it there.
     */
    @Inject
    lateinit var appConfigDataSource: AppConfigDataSource

    override val showBottomNavigationView: Boolean
        get() = true

    override fun onStart() {
        super.onStart()
        // Skipped when isUnitTest is set; otherwise the host activity must be a HomeActivity<*> or
        // the cast throws.
        if (!isUnitTest) {
            (requireActivity() as HomeActivity<*>).showBottomNav(true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadAppTheming()
        startObservingCarousel()
    }

    private fun loadAppTheming() {
        try {
            val data = appConfigDataSource.loadConfigData()
            // The try covers only setting up the observation; the theme is reapplied on each later
            // emission, using the stored loyalty value and the current guest mode.
            data.observe(viewLifecycleOwner) { result ->
                sessionStar.theme.loadTheme(
                    preferencesStorage.loyalty,
                    (result as Result.Success).data.appThemingModel,
                    guestMode(),
                    false
                )
            }
        } catch (e: Exception) {
            Logger.e(ErrorAnalytics.EXCEPTION.value, e)
        }
    }

    /**
     * Observers
     */
    private fun loadTeaserData() {
        (this as MemberHomeFragment).loadHosts()
        // teaserModel is shared through the view model's companion, so config is read only while
        // it is unset; a result with null xmoments leaves it unset, and the next exMomentsListener
        // emission reads again.
        if (ExMomentsTableListViewModel.teaserModel == null) {
            try {
                val data = (this as MemberHomeFragment).appConfigDataSource.loadConfigData()
                data.observe(viewLifecycleOwner) { result ->
                    (result as Result.Success).data.xmoments?.let {
                        ExMomentsTableListViewModel.teaserModel = it
                    }
                }
            } catch (e: Exception) {
                Logger.e(ErrorAnalytics.EXCEPTION.value, e)
            }
        }
    }

    private fun navigateToEntityDetails(entityDetail: EntityDetailModel?) {
        entityDetail?.let {
            starBaseActivity?.startSlideIn(EntityDetailActivity::class.java, entityDetail)
        }
    }

    /**
     * navigation to list
     */
    fun navigateToPromotionEventList(carouselType: CarouselType, position: Int = 0) {
        val dataList = (baseViewModel as HomeViewModel).getDataListBy(carouselType)
        // Navigates when the list is non-null and non-empty, or when a nonzero position is given;
        // for example, an empty list with position 0 does nothing, while an empty list with
        // position 2 still navigates.
        if (dataList?.isNullOrEmpty() == false || position != 0) {
            navigateToTableList(carouselType, dataList, carouselType.title, position)
        }
    }

    private fun navigateToTableList(
        carouselType: CarouselType,
        items: List<*>?,
        @StringRes title: Int,
        position: Int = 0
    ) {
        // The destination id depends on guest mode, and the bundle carries the type, items, title
        // and starting position.
        this.navigate(
            carouselType.getTableListNavId(
                guestMode()
            ),
            TableListOuterBaseFragment.toBundle(carouselType, items, title, position)
        )
    }

    private fun guestMode(): Boolean = baseViewModel is GuestHomeViewModel

    /**
     * start observing carousel update
     */
    open fun startObservingCarousel() {
        (baseViewModel as HomeViewModel).apply {
            // Device details are set only for guests, before the observers are attached.
            if (guestMode()) {
                setDeviceDetails(requireContext())
            }
            // Every exMomentsListener emission reloads hosts and may fetch teaser data.
            exMomentsListener.observe(viewLifecycleOwner) {
                loadTeaserData()
            }
            navigateToEntityDetail.observe(viewLifecycleOwner, EventObserver { data ->
                navigateToEntityDetails(data)
            })
        }
    }

    fun carouselsReady(): Boolean {
        // Returns true only when carouselData holds exactly 7 entries; any other count returns
        // false.
        return (baseViewModel as HomeViewModel).carouselData.size == 7
    }

    fun isReadyForList(carouselType: CarouselType): Boolean {
        with((baseViewModel as HomeViewModel).getDataListBy(carouselType)) {
            // True only for a non-null, non-empty list.
            return !(this.isNullOrEmpty())
        }
    }

    /**
     * A null model from the view model leaves the screen unchanged.
     */
    fun navigateToEntityDetail(id: String, carouselType: CarouselType) {
        (baseViewModel as HomeViewModel).getPromoEventEntityDetailModel(
            id,
            carouselType
        )?.let { model ->
            navigateToEntityDetails(model)
        }
    }

    fun onCarouselItemClicked(type: CarouselType, position: Int) {
        (baseViewModel as HomeViewModel).carouselData[type]?.list?.get(position)?.apply {
            starAnalytics.logSelectItemList(
                AnalyticsListItem(
                    getString(type.title),
                    AnalyticsItemType.CAROUSEL.value,
                    title ?: ""
                )
            )
            (baseViewModel as HomeViewModel).onItemClicked(this, type)
        }
    }

    fun onCarouselPlaceholderClicked(type: CarouselType) {
        starAnalytics.logSelectContent(
            AnalyticsContentItem(
                getString(type.title),
                AnalyticsItemType.CAROUSEL.value,
                Util.getString(type.labelForNoData)
            )
        )
        // Placeholder clicks open the list at position 0 for EVENTS and at position 1 for every
        // other type, even when the data list is null.
        navigateToTableList(
            type,
            (baseViewModel as HomeViewModel).getDataListBy(type),
            type.title,
            if (type == CarouselType.EVENTS) {
                0
            } else {
                1
            }
        )
    }

    fun onCarouselViewAllClicked(type: CarouselType) {
        starAnalytics.logSelectContent(
            AnalyticsContentItem(
                getString(type.title),
                AnalyticsItemType.CAROUSEL.value,
                Util.getString(R.string.view_all)
            )
        )
        // View All uses the default starting position of 0.
        navigateToTableList(type, (baseViewModel as HomeViewModel).getDataListBy(type), type.title)
    }
}
