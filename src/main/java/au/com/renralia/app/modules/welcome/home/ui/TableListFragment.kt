/*
 * Shows a list of table items with an optional row of filters, fed by a host that calls
 * setTableList with a Result. setTableList sends usable data to
 * TableListViewModel.setTableListData and empty or failed results to setNoContent. The LiveData
 * observers attached in onViewCreated then draw either the list with its filters or a full-screen
 * no-content message. Filter taps narrow the outer list by subcategory, mark one filter enabled
 * and log analytics. Item taps log analytics and pass the item to onItemClicked, so carouselType
 * and sectionName must be assigned before any item can be tapped.
 */
package au.com.renralia.app.modules.welcome.home.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.viewModels
import au.com.renralia.app.R
import au.com.renralia.app.databinding.FragmentTableListInnerBinding
import au.com.renralia.app.databinding.LayoutPlaceHolderBinding
import au.com.renralia.app.modules.common.session.model.SessionStar
import au.com.renralia.app.modules.welcome.home.viewmodel.TableListViewModel
import au.com.renralia.app.starframework.VoidViewModel
import au.com.renralia.app.starframework.data.result.Result
import au.com.renralia.app.starframework.ui.CarouselType
import au.com.renralia.app.starframework.ui.adapter.TableListFilterAdapter
import au.com.renralia.app.starframework.ui.model.TableCellModel
import au.com.renralia.app.starframework.ui.model.TableFilterCellModel
import au.com.renralia.app.starframework.ui.model.TableListItemType
import au.com.renralia.app.starframework.ui.model.TableListModel
import au.com.renralia.app.starframework.ui.model.TableListType
import au.com.renralia.app.starframework.utils.Logger
import au.com.renralia.app.starframework.utils.Util
import au.com.renralia.app.starframework.utils.analytics.AnalyticsContentItem
import au.com.renralia.app.starframework.utils.analytics.AnalyticsItemType
import au.com.renralia.app.starframework.utils.analytics.AnalyticsListItem
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TableListFragment :
    Hilt_TableListFragment<FragmentTableListInnerBinding, VoidViewModel>() {

    /**
     * Replaced with a new adapter each time filters are set up; the toggle and redraw steps work
     * on whichever instance is current.
     */
    private var adapterFilter: TableListFilterAdapter? = null
    val viewModel by viewModels<TableListViewModel>()
    private var errorLayoutBinding: LayoutPlaceHolderBinding? = null

    lateinit var sectionName: String
    lateinit var carouselType: CarouselType
    var onItemClicked: (TableCellModel) -> Unit = {}
    /**
     * Runs before the observers are attached, so the host can prepare state that the first
     * emission will see.
     */
    var onFragmentViewCreated: () -> Unit = {}
    /**
     * Holds the inherited loggingTitle captured in onViewCreated; tagScreen logs this value.
     */
    private var titleInner = ""

    override fun getLayoutId()=  R.layout.fragment_table_list_inner

    override fun onResume() {
        super.onResume()
        binding?.root?.requestLayout()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onFragmentViewCreated()
        observeTableListData()
        // The inherited loggingTitle is moved here and then cleared, so later screen logging goes
        // through titleInner.
        titleInner = loggingTitle ?: ""
        loggingTitle = null
        tagScreen()
        // Inflated on its own without a parent; the list observer only uses it to hide its
        // errorLayout.
        errorLayoutBinding = LayoutPlaceHolderBinding.inflate(LayoutInflater.from(context))
    }

    private fun setupFilters(result: TableListModel) {
        val overallBinding = binding
        // The filter row starts hidden and stays hidden when filterList is null.
        overallBinding?.let { hideViews(it.recycleFiltersView) }
        val filterList = result.filterList
        if (filterList != null) {
            if (filterList.isNotEmpty()) {
                setupFilterRecyclerView(filterList)
            }
            // For example, an empty list gets no adapter and leaves the row hidden, while three
            // filters make it visible.
            binding?.let {
                Util.updateViewVisibility(
                    filterList.isNotEmpty(),
                    it.recycleFiltersView
                )
            }
        }
    }

    private fun setupFilterRecyclerView(filterList: List<TableFilterCellModel>) {
        val overallBinding = binding
        if (overallBinding != null) {
            adapterFilter = TableListFilterAdapter().also {
                overallBinding.recycleFiltersView.adapter = it
            }
            adapterFilter?.data = filterList
            // A tapped filter with a null value narrows the outer list by "all".
            binding?.let { b ->

                adapterFilter?.onItemClicked = {
                    b.tableOuterList.updateDataBySubCategory(it.value ?: "all")
                    toggleStateFilter(it)
                }
            }
            // Selects the first filter at the start; first() cannot throw because setupFilters
            // only calls this for a non-empty list.
            toggleStateFilter(adapterFilter?.data?.first())
        }
    }

    private fun scrollFilter(position: Int) {
        val overallBinding = binding
        overallBinding?.recycleFiltersView?.apply {
            // Posting waits until the adapter reattached by forceRedrawFilter has been laid out
            // before scrolling.
            post {
                scrollToPosition(position)
            }
        }
    }

    private fun toggleStateFilter(s: TableFilterCellModel?) {

        // The adapter is reattached first, then each filter is enabled only if its name equals the
        // selected filter's name, so at most the matching entries stay highlighted.
        adapterFilter?.data?.let {
            forceRedrawFilter()
            it.forEach { tableFilterCellModel ->
                tableFilterCellModel.enabled = tableFilterCellModel.name.equals(s?.name)
            }
            adapterFilter?.data = it
            scrollFilter(it.indexOf(s))
            tagFilter(s?.name ?: "")
        }
    }

    private fun tagFilter(name: String) {
        // Logging is skipped when carouselType was never assigned, so filters can be used before
        // the host configures it.
        if (this::carouselType.isInitialized)
            with(starAnalytics) {
                val analyticsContentItem = AnalyticsContentItem(
                    contentCategory = getString(carouselType.title),
                    type = AnalyticsItemType.LIST.value,
                    item = sectionName,
                    itemId = "Filter:$name"
                )
                logSelectContent(analyticsContentItem)
            }
    }

    private fun forceRedrawFilter() {
        with(binding?.recycleFiltersView) {
            // Setting the adapter to null and then back makes the RecyclerView rebind every filter
            // cell.
            this?.adapter = null
            this?.adapter = adapterFilter
        }
    }

    private fun observeTableListData() {
        // Observers are attached only if the binding exists at this point; otherwise the fragment
        // never reacts to data.
        binding?.let { b ->
            viewModel.tableList.observe(viewLifecycleOwner) {
                errorLayoutBinding?.let { layout -> hideViews(layout.errorLayout) }
                b.tableOuterList.setResultSuccess(it)
                setupFilters(it)
                // The click handler is reassigned on every emission and, unlike tagFilter, reads
                // carouselType without checking that it is initialized.
                b.tableOuterList.onItemClicked = {
                    with(starAnalytics) {
                        val analyticsListItem = AnalyticsListItem(
                            listName = getString(carouselType.title),
                            type = AnalyticsItemType.LIST.value,
                            itemId = it.title ?: "",
                            section = sectionName
                        )
                        logSelectItemList(analyticsListItem)
                    }
                    onItemClicked.invoke(it)
                }
            }
            viewModel.noDataContent.observe(viewLifecycleOwner) {
                // Uses the list type stored in the view model rather than the emitted value.
                errorMessage(viewModel.tableListType)
            }
        }
    }

    private fun errorMessage(tableListType: TableListType?) {
        // A NullPointerException while building the message is logged and leaves the error screen
        // unshown.
        try {
            val errorState: SessionStar.NoContentCode = when (tableListType) {
                // All three promotion types share one no-content code; any type not listed here,
                // including null, falls to UNKNOWN.
                TableListType.PROMOTION, TableListType.HOTEL_SPA_PROMOTION, TableListType.CASINO_PROMOTION -> SessionStar.NoContentCode.DASHBOARD_PROMOTIONS
                TableListType.EVENTS -> SessionStar.NoContentCode.DASHBOARD_EVENTS
                TableListType.MOMENTS -> SessionStar.NoContentCode.DASHBOARD_MOMENTS
                TableListType.BARS, TableListType.DINING -> SessionStar.NoContentCode.DASHBOARD_VENUES
                TableListType.HOTEL_SPA_VENUES -> SessionStar.NoContentCode.DASHBOARD_HOTELS
                TableListType.CASINO_GAMING_AREAS -> SessionStar.NoContentCode.DASHBOARD_GAMING_AREAS
                TableListType.CASINO_GAMES -> SessionStar.NoContentCode.DASHBOARD_GAMES
                else -> SessionStar.NoContentCode.UNKNOWN
            }
            val content = sessionStar.getNoContent(errorState)
            binding?.let { b ->
                b.fullScreenError.apply {
                    errorTitle =
                        if (errorState == SessionStar.NoContentCode.UNKNOWN) Util.getString(R.string.error_generic_heading) else content?.title
                    errorBody =
                        if (errorState == SessionStar.NoContentCode.UNKNOWN) Util.getString(R.string.error_generic_content) else content?.description
                    showViews(fullScreenErrorLayout, includedLayout.errorContainer)
                    // The progress bar and the list are hidden so only the error shows.
                    hideViews(includedLayout.progressBar, b.tableOuterList)
                }
            }
        } catch (ex: NullPointerException) {
            Logger.e(ex)
        }

    }

    /**
     * Null data and Loading change nothing, so the previous list or error stays on screen.
     */
    fun setTableList(data: Result<TableListModel>?, tableListType: TableListType? = null) {
        data?.let {
            when (it) {
                is Result.Loading -> {

                }
                is Result.Success -> {
                    // A list counts as content when its first entry has a data id or is not an
                    // ITEM. For example, a header first counts even without an id, while an ITEM
                    // first with a null id shows no content.
                    if (it.data.list.isNotEmpty() && (it.data.list.first().data?.id != null || it.data.list.first().type != TableListItemType.ITEM)) {
                        viewModel.setTableListData(it.data, tableListType)
                    } else {
                        viewModel.setNoContent(tableListType)
                    }
                }
                is Result.Error -> {
                    viewModel.setNoContent(tableListType)
                }
            }
        }
    }

    /**
     * Opens the first entry whose data id matches, as if it had been tapped, but without the
     * analytics event; a null list or no match does nothing.
     */
    fun gotoItem(id: Int) {
        val list = viewModel.tableList.value
        Logger.i("Looking for Entity DETAIL $id = $list")
        val foundItem = list?.list?.firstOrNull {
            it.data?.id == id
        }
        Logger.i("Entity DETAIL FOUND? -> $foundItem")
        if (foundItem != null) {
            foundItem.data?.let {
                onItemClicked.invoke(it)
            }
        }
    }

    override fun tagScreen() {
        // Logs the title captured in onViewCreated, which is empty when loggingTitle was null
        // then.
        starAnalytics.logTitle(titleInner, this)
    }
}
