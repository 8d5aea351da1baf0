/*
 * Shows gift cards as a table list. When the view is created it sets the toolbar title and back
 * action, then observes the view model's card list. Each emission turns every card into a table
 * cell and installs a new click handler, so a tapped cell opens the detail activity for the
 * matching card. The logging title is built from the carousel type's title.
 */
package au.com.renralia.app.modules.common.giftcards.ui

import android.os.Bundle
import android.view.View
import au.com.renralia.app.R
import au.com.renralia.app.databinding.FragmentTableListGiftCardsBinding
import au.com.renralia.app.modules.common.giftcards.viewmodel.GiftCardsTableListViewModel
import au.com.renralia.app.modules.welcome.home.ui.EntityDetailActivity
import au.com.renralia.app.starframework.ui.CarouselType
import au.com.renralia.app.starframework.ui.model.EntityStarType
import au.com.renralia.app.starframework.ui.model.TableListItem
import au.com.renralia.app.starframework.ui.model.TableListModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GiftCardsTableListFragment : Hilt_GiftCardsTableListFragment<FragmentTableListGiftCardsBinding, GiftCardsTableListViewModel>() {

    override fun getLayoutId(): Int = R.layout.fragment_table_list_gift_cards

    /**
     * Supplies the title resource used both for the detail model passed on click and for the
     * logging title.
     */
    val carouselType = CarouselType.GIFT_CARDS

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            toolbar.setTitle(getString(R.string.gift_cards))
            toolbar.backButton.setOnClickListener {
                popBackTop()
            }
            // Each emission rebuilds the whole table and replaces onItemClicked, so clicks always
            // search the latest card list rather than an earlier one.
            baseViewModel.giftCards.observe(viewLifecycleOwner) { cards ->
                tableOuterList.setResultSuccess(TableListModel(cards.map {
                    TableListItem(data = it.toTableCellModel(baseViewModel.tableListType, EntityStarType.GIFTCARD.type))
                }, tableListType = baseViewModel.tableListType))
                // Gift cards are matched on page_id, as the home carousel matches them.
                tableOuterList.onItemClicked = { cell ->
                    cards.firstOrNull { it.page_id == cell.id.toString() }?.let {
                        // If no card's page_id equals the cell id, or starBaseActivity is null,
                        // the click does nothing.
                        starBaseActivity?.startSlideIn(EntityDetailActivity::class.java, it.toEntityDetailModel(carouselType.title))
                    }
                }
            }
        }
        // The carousel title string is uppercased and followed by " list".
        loggingTitle = "${getString(carouselType.title).uppercase()} list"
    }
}
