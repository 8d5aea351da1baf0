/*
 * Picks the host member for the current session and stores it in session.hostMember. Call
 * loadHosts first, because it saves the lifecycle owner that the remote config observer uses.
 * Hosted members fetch hosts from the API and get the response in onData. Everyone else reads
 * hosts from remote config. If the API path sets no host, onData falls back to remote config.
 */
package au.com.renralia.app.modules.member.account.common

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import au.com.renralia.app.modules.common.account.model.Host
import au.com.renralia.app.modules.common.account.model.HostsResponse
import au.com.renralia.app.modules.common.session.model.SessionStar
import au.com.renralia.app.modules.launch.data.config.RemoteConfigModel
import au.com.renralia.app.modules.member.account.repository.AccountDataSource
import au.com.renralia.app.starframework.BaseViewModel
import au.com.renralia.app.starframework.data.prefs.PreferencesStorage
import au.com.renralia.app.starframework.utils.Logger
import au.com.renralia.app.starframework.utils.analytics.ErrorAnalytics
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import java.io.Serializable
import javax.inject.Inject

@HiltViewModel
class ContactHostViewModel @Inject constructor(
    private val session: SessionStar,
    private val prefs: PreferencesStorage,
    private val accountDataSource: AccountDataSource
) : BaseViewModel() {

    private fun getHostFromRemote() {
        try {
            // The observer is tied to the owner saved by loadHosts, so LiveData stops delivering
            // updates once that lifecycle is destroyed.
            appConfigDataSource.loadConfigData().observe(lifecycleOwner) {
                val remoteConfig = it.data as RemoteConfigModel
                remoteConfig.hostsModel?.hosts?.let { hosts ->
                    setCurrentHost(hosts)
                }
            }
        } catch (e: Exception) {
            Logger.e(ErrorAnalytics.EXCEPTION.value, e)
        }
    }

    private fun loadHostsFromApi() {

        viewModelScope.launch {

            val fetchHosts = accountDataSource.getHosts()

            // Hosts from this call are picked up in onData when it receives a HostsResponse.
            enqueue(fetchHosts)
        }
    }

    private fun setCurrentHost(hosts: List<Host>) {
        // Example: with three hosts and a saved property whose locName equals the second host's
        // getPropToLocation(), that host is chosen. With no saved property, or no match, nothing
        // changes.
        when (hosts.size) {
            0 -> return
            1 -> setValidHost(hosts.first())
            else -> {
                val selectedProperty = prefs.selectedProperty
                selectedProperty?.locName?.let { locName ->
                    val filteredList = hosts.filter { it.getPropToLocation() == locName }
                    if (filteredList.isNotEmpty()) {
                        setValidHost(filteredList.first())
                    }
                }
            }
        }
    }

    private fun setValidHost(host: Host) {
        // A host missing either name is ignored, so any earlier hostMember stays in place.
        if (host.lastName != null && host.firstName != null) {
            session.hostMember = host
        }
    }

    lateinit var lifecycleOwner: LifecycleOwner

    fun loadHosts(viewLifecycleOwner: LifecycleOwner) {

        lifecycleOwner = viewLifecycleOwner

        if (session.loyalty?.hostedMember == true) {
            loadHostsFromApi()
        } else {
            getHostFromRemote()
        }
    }

    override fun onData(data: Serializable, requestedUrl: String) {
        super.onData(data, requestedUrl)
        if (data is HostsResponse) {
            val model = data
            setCurrentHost(model.hosts ?: listOf())

            // The remote config fallback runs only when no host is set, including one kept from
            // before this response.
            if (session.hostMember == null) {
                getHostFromRemote()
            }
        }
    }
}
