/*
 * Drives a three-tab casino list screen. Tab 0 shows promotions passed in the fragment arguments,
 * tab 1 shows gaming areas and tab 2 shows games, and the last two are fed by view-model LiveData.
 * startObserving picks the branch for each tab. Each branch sets tableListType on the shared view
 * model before filling that tab's inner fragment, so the value matches the most recent fill. Taps
 * are resolved by the view model into a detail model, and CURRENT_POSITION tracks the active tab.
 */
package au.com.renralia.app.modules.common.casino.ui

import android.os.Bundle
import au.com.renralia.app.R
import au.com.renralia.app.modules.common.casino.viewmodel.CasinoTableListViewModel
import au.com.renralia.app.modules.common.promotion.model.Promotion
import au.com.renralia.app.modules.welcome.home.ui.TabInfoTableInner
import au.com.renralia.app.modules.welcome.home.ui.TableListOuterBaseFragment
import au.com.renralia.app.starframework.ui.CarouselType
import au.com.renralia.app.starframework.ui.model.TableCellModel
import au.com.renralia.app.starframework.ui.model.TableListType
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CasinoTableListFragment : Hilt_CasinoTableListFragment<CasinoTableListViewModel>() {

  /**
   * Keeps only the Promotion entries from the arguments and stores them in the view model before
   * drawing them. When no items were passed, an empty list is shown instead.
   */
  private fun handlePromotionsList() {
    val items = TableListOuterBaseFragment.fromBundle(this).items

    if (items != null) {
      val list = ArrayList(items.filterIsInstance<Promotion>())
      baseViewModel.setPromotionsData(list)
      setPromotionsList(list)
    } else {
      setPromotionsList(emptyList())
    }
  }

  private fun setPromotionsList(
    data: List<Promotion>
  ) {
    baseViewModel.tableListType = TableListType.CASINO_PROMOTION
    (getFragmentByType(0))?.viewModel?.let {
      it.setTableListData(baseViewModel.apiPromotionToViewModel(data), null)
    }
  }

  private fun startObservingForGames() {
    // Observing with viewLifecycleOwner ties the subscription to the view, so updates stop once
    // the view is destroyed.
    baseViewModel.gamesResult.observe(viewLifecycleOwner) {
      val fragment = (getFragmentByType(2))
      baseViewModel.tableListType = TableListType.CASINO_GAMES
      fragment?.setTableList(
        baseViewModel.apiGameToViewModelResult(it),
        TableListType.CASINO_GAMES
      )
    }
  }

  private fun startObservingForGamingAreas() {
      baseViewModel.venueResult.observe(viewLifecycleOwner) {
        val fragment = (getFragmentByType(1))
        baseViewModel.tableListType = TableListType.CASINO_GAMING_AREAS
        fragment?.setTableList(
          baseViewModel.apiVenueToViewModelResult(it, getString(R.string.gaming_areas)),
          TableListType.CASINO_GAMING_AREAS
        )
      }
  }

  override fun buildTabsInfo(): HashMap<Int, TabInfoTableInner> {
    return hashMapOf(
      0 to TabInfoTableInner(0, baseViewModel.tabToName(0)),
      1 to TabInfoTableInner(1, baseViewModel.tabToName(1)),
      2 to TabInfoTableInner(2, baseViewModel.tabToName(2)),
    )
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val fragmentArgs = TableListOuterBaseFragment.fromBundle(this)

    // Starts on the tab the screen was opened with. onItemClicked later overwrites this with the
    // tapped tab, or with 0 when no tab is given.
    CURRENT_POSITION = fragmentArgs.startAtPosition
    loggingTitle = "${getString(carouselType.title).uppercase()} list"
  }

  override fun onItemClicked(tableCell: TableCellModel, tabType: Int?) {
    // Nothing opens when the view model returns no entity for this id and tab.
    baseViewModel.onItemClicked(tableCell.id, tabType)?.let {
      this.openEntityDetail(
        it.toEntityDetailModel(carouselType.title)
      )
    }

    CURRENT_POSITION = tabType ?: 0
  }

  override val carouselType: CarouselType
    get() = CarouselType.PROMOTION_CASINO

  override fun startObserving(tabType: Int?) {
    when (tabType) {
      0 -> handlePromotionsList()
      1 -> startObservingForGamingAreas()
      2 -> startObservingForGames()
    }
  }
}
