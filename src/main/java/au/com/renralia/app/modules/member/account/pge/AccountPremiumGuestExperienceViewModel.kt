/*
 * Fetches hosts from the account data source and turns a host list into PGE screen items.
 * getHostList refills hostsList, and getHostsList returns that same mutable instance, so the
 * fragment fills the list before reading it.
 */
package au.com.renralia.app.modules.member.account.pge

import androidx.lifecycle.viewModelScope

import au.com.renralia.app.R
import au.com.renralia.app.modules.common.account.model.Host
import au.com.renralia.app.modules.member.account.repository.AccountDataSource
import au.com.renralia.app.starframework.BaseViewModel
import au.com.renralia.app.starframework.ui.model.PGEListItem
import au.com.renralia.app.starframework.ui.model.TableListItemType
import au.com.renralia.app.starframework.utils.Util

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class AccountPremiumGuestExperienceViewModel @Inject constructor(
    private val accountDataSource: AccountDataSource
) : BaseViewModel() {

    fun getHosts() = callWithLoading {
        viewModelScope.launch { enqueue(accountDataSource.getHosts()) }
    }

    private val hostsList = mutableListOf<PGEListItem>()

    /**
     * Callers hold the live list, and later getHostList calls change it.
     */
    fun getHostsList() = hostsList

    fun getHostList(hosts: List<Host>) {
        // The list is cleared first so a repeat response does not append. Each host adds a heading
        // and then itself, so 2 hosts give 4 items.
        hostsList.clear()
        hosts.forEach {
            hostsList.add(
                PGEListItem(
                    title = Util.getString(R.string.page_name_header),
                    type = TableListItemType.HEADING
                )
            )
            hostsList.add(
                PGEListItem(
                    data = it
                )
            )
        }
    }
}
