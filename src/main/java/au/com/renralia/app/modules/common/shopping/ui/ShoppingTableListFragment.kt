/*
 * Shows the shopping entries passed in the fragment arguments as a Compose table and opens a
 * detail screen when one is tapped. onViewCreated turns each Shopping into a table cell, adds a
 * footer row, and passes the list to TableListComposable. Its callback logs analytics for the rows
 * it reports and launches EntityDetailActivity for a selected cell.
 */
package au.com.renralia.app.modules.common.shopping.ui

import android.os.Bundle
import android.view.View
import au.com.renralia.app.R
import au.com.renralia.app.databinding.ComposeViewFragmentBinding
import au.com.renralia.app.modules.common.home.viewmodel.ShadowHomeViewModel
import au.com.renralia.app.modules.common.shopping.model.Shopping
import au.com.renralia.app.modules.welcome.home.ui.EntityDetailActivity
import au.com.renralia.app.starframework.compose.theme.StarAppTheme
import au.com.renralia.app.starframework.ui.CarouselType
import au.com.renralia.app.starframework.ui.TableListComposable
import au.com.renralia.app.starframework.ui.model.EntityStarType
import au.com.renralia.app.starframework.ui.model.TableListItem
import au.com.renralia.app.starframework.ui.model.TableListItemType
import au.com.renralia.app.starframework.ui.model.TableListType
import au.com.renralia.app.starframework.utils.Callable
import au.com.renralia.app.starframework.utils.Util
import au.com.renralia.app.starframework.utils.analytics.AnalyticsItemType
import au.com.renralia.app.starframework.utils.analytics.AnalyticsListItem
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ShoppingTableListFragment : Hilt_ShoppingTableListFragment<ComposeViewFragmentBinding, ShadowHomeViewModel>() {

    /**
     * The inflated layout provides the composeView that onViewCreated fills with Compose content.
     */
    override fun getLayoutId() = R.layout.compose_view_fragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When the binding is null nothing is rendered, but loggingTitle below is still assigned.
        binding?.also { binding ->
            val shoppingItems = with(Util) {
                // The arguments must hold the list under the key "item_list". It is read as a
                // Serializable and then cast to a list of Shopping.
                requireArguments().getSerializableSafe<java.io.Serializable>("item_list")
            } as List<Shopping>

            val listItems = arrayListOf<TableListItem>()
            shoppingItems.forEach {
                // Every cell is built as a SHOPPING table entry in the store section.
                val shopping = it.toTableCellModel(
                    tableListType = TableListType.SHOPPING,
                    section = EntityStarType.STORE.type
                )
                listItems.add(TableListItem(data = shopping))
            }
            // The footer goes after all shopping rows, so for any index below shoppingItems.size,
            // listItems and shoppingItems describe the same entry. With three items the footer
            // sits at index 3 and has no data.
            listItems.add(TableListItem(data = null, type = TableListItemType.FOOTER))

            binding.composeView.setContent {
                StarAppTheme {
                    TableListComposable(
                        list = listItems,
                        callable = Callable { (cell, rows) ->
                            rows?.forEach {
                                // Each index in rows is logged as its own select-item event. The
                                // event is named by that cell's title, which is null for the
                                // footer.
                                starAnalytics.logSelectItemList(
                                    AnalyticsListItem(
                                        listName = getString(CarouselType.SHOPPING.title),
                                        type = AnalyticsItemType.LIST.value,
                                        itemId = listItems[it].data?.title
                                    )
                                )
                            }
                            // cell is used as an index into shoppingItems to build the detail
                            // model for the slide-in screen.
                            cell?.also {
                                starBaseActivity?.startSlideIn(
                                    EntityDetailActivity::class.java,
                                    shoppingItems[cell].toEntityDetailModel(R.string.shopping)
                                )
                            }
                        }
                    )
                }
            }
        }
        // With the shopping carousel this is its title in upper case followed by " list".
        loggingTitle = "${getString(carouselType.title).uppercase()} list"
    }

    override fun pageTitle() = R.string.shopping
    /**
     * This property is initialized when the fragment is constructed, so it is already set when
     * onViewCreated reads it above.
     */
    val carouselType = CarouselType.SHOPPING

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is released once the view is gone, and onViewCreated skips rendering
        // whenever it is null.
        clearBinding()
    }
}
