/*
 * Hosts a Compose table inside a view-bound frame layout and switches between loading, error and
 * list views. setResultSuccess stores a model. The data setter then rebuilds the composed rows.
 * Row clicks are mapped back to their TableCellModel and passed to onItemClicked. Subcategory
 * filtering recomposes a subset of the stored data without changing data itself.
 */
package au.com.renralia.app.starframework.ui

import android.content.Context
import android.util.AttributeSet

import au.com.renralia.app.R
import au.com.renralia.app.databinding.WidgetTableListBinding
import au.com.renralia.app.starframework.compose.theme.StarAppTheme
import au.com.renralia.app.starframework.data.result.Result
import au.com.renralia.app.starframework.extensions.setTextOrEmpty
import au.com.renralia.app.starframework.ui.model.EntityStarType
import au.com.renralia.app.starframework.ui.model.TableCellModel
import au.com.renralia.app.starframework.ui.model.TableListItem
import au.com.renralia.app.starframework.ui.model.TableListItemType
import au.com.renralia.app.starframework.ui.model.TableListModel
import au.com.renralia.app.starframework.utils.Callable
import au.com.renralia.app.starframework.utils.Util
import au.com.renralia.app.starframework.utils.analytics.AnalyticsItemType
import au.com.renralia.app.starframework.views.BaseFrameLayout

import java.util.ArrayList

import org.jetbrains.annotations.VisibleForTesting

class TableList(
    context: Context,
    attrs: AttributeSet,
) : BaseFrameLayout<WidgetTableListBinding>(context, attrs) {

    override fun layoutId(): Int = R.layout.widget_table_list

    /**
     * Assigning rebuilds the composed rows from the new value before it is stored. A null model, a
     * null list or an empty list gives no rows and no footer.
     */
    var data: TableListModel? = null
        set(value) {
            setRecyclerViewData(value)
            field = value
        }

    /**
     * Receives the cell of the clicked row. By default it does nothing.
     */
    var onItemClicked: (TableCellModel) -> Unit = {
    }

    private fun setRecyclerViewData(tableList: TableListModel?) {
        val list = ArrayList<TableListItem>()
        tableList?.list?.let {
            if (it.isNotEmpty()) {
                list.addAll(it)
                // The footer item has no cell data, so the click callback in setupTableList
                // ignores it.
                list.add(TableListItem(null, type = TableListItemType.FOOTER))
            }
        }
        setupTableList(list)
    }

    init {
        // The view starts with no rows and the loading indicator showing, and stays that way until
        // setResultSuccess is called.
        setupTableList(ArrayList())
        setResult(Result.Loading)
    }

    private fun setResult(result: Result<TableListModel>) {
        binding?.let {
            when (result) {
                is Result.Success -> {
                    setResultSuccess(data)
                }

                is Result.Loading -> {
                    Util.hideView(it.tableList, it.errorPlaceHolder.errorLayout)
                    Util.showView(it.tableListLoading)
                }

                is Result.Error -> {
                    // The error text comes from the result's message id. The list and loading
                    // views are hidden.
                    it.errorPlaceHolder.errorTextView.setTextOrEmpty(result.messageId())
                    Util.hideView(it.tableList, it.tableListLoading)
                    Util.showView(it.errorPlaceHolder.errorLayout)
                }
            }
        }
    }

    private fun setupTableList(list: ArrayList<TableListItem>) {
        binding?.tableList?.setContent {
            StarAppTheme {
                TableListComposable(
                    list = list,
                    callable = Callable { index ->
                        index.first?.let {
                            // The callback argument's first component, when present, is a position
                            // in this captured list. The lookup therefore always matches the list
                            // that was last composed, including a filtered one.
                            list[it].let { item ->
                                item.data?.let { data -> onItemClicked(data) }
                            }
                        }
                    },
                )
            }
        }
    }

    fun setResultSuccess(result: TableListModel?) {
        // An empty list shows the model's no-data label as an error and leaves data unchanged. A
        // null model or null list skips this check and clears the rows.
        if (result?.list?.isEmpty() == true) {
            setResult(Result.Error(null, result.tableListType.labelForNoData))
            return
        }
        this.data = result
        binding?.let { itBinder ->
            if (this.data?.list?.get(0)?.data?.sectionName == EntityStarType.MOMENT.type) {
                itBinder.tableList.setPadding(0, 0, 0, 0)
            }
            Util.hideView(itBinder.tableListLoading, itBinder.errorPlaceHolder.errorLayout)
            Util.showView(itBinder.tableList)
        }
    }

    fun updateDataBySubCategory(subcategory: String) {
        val list = filterListBySubCategory(subcategory)
        // The cast holds because filterListBySubCategory builds its result as an ArrayList.
        setupTableList(list as ArrayList<TableListItem>)
    }

    @VisibleForTesting
    fun filterListBySubCategory(subcategory: String): List<TableListItem> {
        val list = ArrayList<TableListItem>()
        data?.let { data ->
            data.list?.let { itList ->

                val itListToSearch =
                    if (subcategory.equals(AnalyticsItemType.ALL.value, ignoreCase = true)) {
                        itList
                    } else {
                        itList.filter { item ->
                            val cell = item.data
                            val subCategories = cell?.subCategories ?: emptyList()
                            subCategories.contains(subcategory)
                        }
                    }
                list.addAll(itListToSearch)
                // Unlike the data setter, this adds the footer even when nothing matches, provided
                // the model has a list.
                list.add(TableListItem(null, type = TableListItemType.FOOTER))
            }
        }
        return list
    }
}
