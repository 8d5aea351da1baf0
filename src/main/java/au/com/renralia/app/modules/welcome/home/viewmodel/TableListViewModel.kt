/*
 * Holds the data and empty-state flag for a table list screen. Callers either supply rows through
 * setTableListData or flag the list as empty through setNoContent, and both record a
 * TableListType. Nothing in this class ever sets noDataContent back to false.
 */
package au.com.renralia.app.modules.welcome.home.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import au.com.renralia.app.starframework.BaseViewModel
import au.com.renralia.app.starframework.ui.model.TableListModel
import au.com.renralia.app.starframework.ui.model.TableListType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class TableListViewModel @Inject constructor() : BaseViewModel() {

    private val _tableList: MutableLiveData<TableListModel> = MutableLiveData()
    val tableList: LiveData<TableListModel> = _tableList

    private val _noDataContent = MediatorLiveData<Boolean>()
    val noDataContent: MediatorLiveData<Boolean> get() = _noDataContent

    // Filters
    var tableListType: TableListType? = null

    /**
     * A null type keeps the previous tableListType rather than clearing it.
     */
    fun setNoContent(type: TableListType?) {
        type?.let {
            tableListType = it
        }
        _noDataContent.value = true
    }

    /**
     * The empty flag is set synchronously but the list is posted, so observers can see
     * noDataContent true before the empty list arrives; a null type falls back to
     * data.tableListType.
     */
    fun setTableListData(data: TableListModel, type: TableListType?) {
        tableListType = type ?: data.tableListType
        if (data.list.isEmpty()) {
            _noDataContent.value = true
        }
        _tableList.postValue(data)
    }
}
