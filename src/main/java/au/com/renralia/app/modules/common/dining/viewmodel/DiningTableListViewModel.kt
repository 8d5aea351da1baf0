/*
 * Builds the dining list for the venues tab and names the two tabs. apiVenueToViewModelResult puts
 * each non-null venue into a signature, casual or poker bucket once for every sub-category it
 * lists. It then emits each non-empty bucket under a heading, always in that fixed order. The
 * finished rows are wrapped in a TableListModel through result.map on the same input result.
 */
package au.com.renralia.app.modules.common.dining.viewmodel

import au.com.renralia.app.R
import au.com.renralia.app.modules.common.dining.ui.DiningTableListFragment
import au.com.renralia.app.modules.common.home.viewmodel.TableListViewModel
import au.com.renralia.app.modules.common.session.model.SessionStar
import au.com.renralia.app.modules.common.venue.data.VenueDataSource
import au.com.renralia.app.modules.common.venue.model.Venue
import au.com.renralia.app.starframework.data.prefs.PreferencesStorage
import au.com.renralia.app.starframework.data.result.Result
import au.com.renralia.app.starframework.data.result.map
import au.com.renralia.app.starframework.extensions.capitalizeWords
import au.com.renralia.app.starframework.ui.model.TableListItem
import au.com.renralia.app.starframework.ui.model.TableListItemType
import au.com.renralia.app.starframework.ui.model.TableListModel
import au.com.renralia.app.starframework.ui.model.TableListType
import au.com.renralia.app.starframework.utils.Util
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class DiningTableListViewModel @Inject constructor(
    venueDataSource: VenueDataSource, prefs: PreferencesStorage,
    session: SessionStar,
) :
    TableListViewModel(venueDataSource, prefs, session) {

    /**
     * Used both as the type of the returned TableListModel and by the fragment when it shows the
     * list.
     */
    override var tableListType: TableListType = TableListType.DINING

    override fun apiVenueToViewModelResult(
        result: Result<List<Venue?>>, sectionName: String
    ): Result<TableListModel> {
        // One bucket per VenueSubCategory, filled in venue order so items keep their source order
        // inside a section.
        val signatureList = mutableListOf<TableListItem>()
        val casualList = mutableListOf<TableListItem>()
        val pokerList = mutableListOf<TableListItem>()

        // Group restaurants by category
        result.map { list ->
            list.filterNotNull().forEach { restaurant ->
                restaurant.venue_sub_categories?.forEach { category ->
                    val item = TableListItem(
                        data = restaurant.toTableCellModel(
                            tableListType = TableListType.DINING, section = category ?: ""
                        )
                    )
                    // A venue listed under both signature and casual appears in both sections.
                    // Null or unknown categories add nothing; for example, ["casual_dining",
                    // "bar"] yields one casual item.
                    when (category) {
                        DiningTableListFragment.VenueSubCategory.SIGNATURE_DINING.category -> signatureList.add(
                            item
                        )

                        DiningTableListFragment.VenueSubCategory.CASUAL_DINING.category -> casualList.add(
                            item
                        )

                        DiningTableListFragment.VenueSubCategory.STAR_POKER_DINING.category -> pokerList.add(
                            item
                        )
                    }
                }
            }
        }


        // For example, 2 signature, 0 casual and 1 poker venues give 5 rows: heading, s1, s2,
        // heading, p1.
        val items = mutableListOf<TableListItem>()
        if (signatureList.isNotEmpty()) {
            items.add(
                TableListItem(
                    data = null,
                    title = Util.getString(R.string.signature_dining).capitalizeWords(),
                    type = TableListItemType.HEADING
                )
            )
            signatureList.forEach {
                items.add(it)
            }
        }
        if (casualList.isNotEmpty()) {
            items.add(
                TableListItem(
                    data = null,
                    title = Util.getString(R.string.casual_dining).capitalizeWords(),
                    type = TableListItemType.HEADING
                )
            )
            casualList.forEach {
                items.add(it)
            }
        }
        if (pokerList.isNotEmpty()) {
            items.add(
                TableListItem(
                    data = null,
                    title = Util.getString(R.string.star_poker_dining).capitalizeWords(),
                    type = TableListItemType.HEADING
                )
            )
            pokerList.forEach {
                items.add(it)
            }
        }


        // The rows built above are attached to the input result through map, so the returned
        // Result takes its shape from that input.
        return result.map { TableListModel(items, tableListType = tableListType) }
    }

    /**
     * The indices match the tab keys in the fragment's buildTabsInfo; any other index gives an
     * empty name.
     */
    fun tabToName(tabType: Int): String {
        return when (tabType) {
            1 -> Util.getString(R.string.venues)
            0 -> Util.getString(R.string.promotions)
            else -> ""
        }
    }
}
