/*
 * Lets the user search for an Australian mailing address as they type, then either pick a match or
 * report that it was not found. Each text change goes to the view model's updateQuery. onData
 * receives an AddressSearchResult to refill the list, or an ExperianAddress once a picked match
 * has been looked up. A picked address is passed to the hosting AccountPersonalDetailActivity's
 * view model before this screen pops. Tapping the not-found row sets a LiveData flag, and the
 * observer turns that flag into navigation to the manual breakdown screen.
 */
package au.com.renralia.app.modules.member.account.address.search

import com.google.android.material.snackbar.Snackbar
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import au.com.renralia.app.R
import au.com.renralia.app.databinding.AddressSearchFragmentBinding
import au.com.renralia.app.modules.member.account.address.model.AddressSearchResult
import au.com.renralia.app.modules.member.account.address.model.ExperianAddress
import au.com.renralia.app.modules.member.account.common.Country
import au.com.renralia.app.modules.member.account.ui.AccountPersonalDetailActivity
import au.com.renralia.app.starframework.data.api.StarThrowableError
import au.com.renralia.app.starframework.utils.Util
import au.com.renralia.app.starframework.utils.analytics.AnalyticsItemType
import au.com.renralia.app.starframework.utils.analytics.AnalyticsScreen
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable

@AndroidEntryPoint
class AddressSearchFragment: Hilt_AddressSearchFragment<
        AddressSearchFragmentBinding,
        AddressSearchViewModel>() {

    /**
     * Supplies the customer profile, which onViewCreated copies into the view model before the
     * observers read it.
     */
    private val args: AddressSearchFragmentArgs by navArgs()

    override fun getLayoutId(): Int = R.layout.address_search_fragment

    /**
     * Navigates only when the flag is true and a profile is set; with a null profile the flag
     * stays true and nothing happens.
     */
    private fun addObservers() {
        baseViewModel.navigateToAddressBreakdown.observe(viewLifecycleOwner) {
            if(it) {
                val customerProfile = baseViewModel.customerProfile
                customerProfile?.let { profile ->
                    val action = AddressSearchFragmentDirections
                        .actionAddressSearchFragmentToAddressMailingBreakdownFragment(
                            Country("AU","Australia","+61",""),
                            profile)
                    navigate(action)
                    sendAnalyticsEvent(false)
                    // Resets the flag to false, because LiveData hands its last value to every new
                    // observer and a stale true would navigate again when the view is recreated.
                    baseViewModel.navigationToAddressBreakdownDone()
                }
            }
        }
    }

    /**
     * Logs both outcomes under the MAIL_ADDRESS screen: true means a listed address was chosen,
     * false means the not-found route was taken.
     */
    private fun sendAnalyticsEvent(addressFound: Boolean) {
        if(addressFound) {
            logAccountAction(AnalyticsScreen.MAIL_ADDRESS, AnalyticsItemType.MAIL_ADDRESS_FOUND.value)
        } else {
            logAccountAction(AnalyticsScreen.MAIL_ADDRESS, AnalyticsItemType.MAIL_ADDRESS_NOT_FOUND.value)
        }
    }

    override fun onData(data: Serializable) {
        super.onData(data)
        when(data) {
            is AddressSearchResult -> {
                binding?.let { b->
                    prepareList(b.addressList)
                    // The cast relies on the AddressSearchAdapter installed in onViewCreated.
                    val adapter = b.addressList.adapter as AddressSearchAdapter
                    adapter.addHeaderAndSubmitList(data.results)
                    // Returns to the top so a new result set starts at its first row.
                    b.addressList.smoothScrollToPosition(0)
                }
            }
            is ExperianAddress -> {
                // Acts only while the view still exists; the binding itself is not used.
                binding?.let { _->
                    // The selected address is handed to the hosting personal detail screen
                    val activity = starBaseActivity
                    // With any other host activity the address is dropped, but the event is still
                    // logged and the screen still pops.
                    if (activity is AccountPersonalDetailActivity) {
                        activity.baseViewModel.setExperianAddress(data)
                    }
                    sendAnalyticsEvent(true)
                    popBackTop()
                }
            }
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Hides the keyboard here and in onPause, so it does not stay open after this screen
        // leaves.
        Util.hideKeyboard(requireActivity())
    }

    override fun onError(error: StarThrowableError) {
        super.onError(error)
        starBaseActivity?.showSnackBar(getString(R.string.address_search_error), duration = Snackbar.LENGTH_SHORT)
    }

    override fun onPause() {
        super.onPause()
        Util.hideKeyboard(requireActivity())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            hideToolbar()
            Util.showKeyboard(lifecycleScope, searchText)
            cancelButton.setOnClickListener {
                popBackTop()
            }

            // This must run before addObservers, because the navigation observer reads the profile
            // from the view model.
            baseViewModel.customerProfile = args.customerProfile
            val adapter = AddressSearchAdapter(
                AddressSearchListener {
                    when (it) {
                      is AddressSearchDataItem.NotFoundItem -> baseViewModel.navigationToAddressBreakdown()
                      is AddressSearchDataItem.AddressSearchItem -> baseViewModel.updateSelectedAddress(it.item)
                    }
                },lifecycleScope)

            addressList.adapter = adapter

            // Scrolls back to the top after every layout pass, so a refreshed list does not keep
            // the old scroll position.
            addressList.layoutManager = object: LinearLayoutManager(activity, VERTICAL, false) {
                override fun onLayoutCompleted(state: RecyclerView.State?) {
                    super.onLayoutCompleted(state)
                    addressList.scrollToPosition(0)
                }
            }

            // Starts with no results.
            adapter.addHeaderAndSubmitList(emptyList())

            searchText.addTextChangedListener(object: TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
                    // no code required
                }

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                    // no code required
                }

                override fun afterTextChanged(s: Editable?) {
                    // Sends the whole current text on every edit; the view model decides whether
                    // it is long enough to search.
                    baseViewModel.updateQuery(searchText.text.toString())
                    // Setting -1 clears any previous row selection once the query changes.
                    adapter.selectedIndex = -1
                }

            })
            addObservers()
            loggingTitle = "Account Mailing Address Australia"
        }
    }

    /**
     * Lays the list out vertically, once.
     */
    private fun prepareList(list: RecyclerView) {
        if (list.layoutManager == null) list.layoutManager = LinearLayoutManager(requireContext())
    }
}
