/*
 * Lets the user search for and pick a country, then returns it to the previous screen.
 * onViewCreated builds the adapter and asks the view model for countries, and onData keeps the
 * full list from the response and submits it. Typing filters that full list through the view
 * model. A tap saves the country in this view model and in the host activity's view model, then
 * pops back. Done instead hands the saved choice to the previous back stack entry.
 */
package au.com.renralia.app.modules.member.account.common

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.LinearLayoutManager
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import au.com.renralia.app.R
import au.com.renralia.app.databinding.SelectCountryFragmentBinding
import au.com.renralia.app.modules.member.account.ui.AccountPersonalDetailActivity
import au.com.renralia.app.modules.member.wallet.ui.WalletActivity
import au.com.renralia.app.starframework.data.api.StarThrowableError
import au.com.renralia.app.starframework.utils.Logger
import au.com.renralia.app.starframework.utils.Util
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable

@AndroidEntryPoint
class SelectCountryFragment :
    Hilt_SelectCountryFragment<SelectCountryFragmentBinding, SelectCountryViewModel>() {

    /**
     * The unfiltered list from the last response. Filtering always starts from it, and it stays
     * unset until onData runs.
     */
    private lateinit var listOfCountries: List<Country>
    private val args: SelectCountryFragmentArgs by navArgs()

    companion object {
        const val SELECTED_COUNTRY = "SELECTED_COUNTRY"

        const val PHONE = "phone"
        const val ADDRESS = "address"
    }

    override fun getLayoutId(): Int = R.layout.select_country_fragment


    override fun onData(data: Serializable) {
        super.onData(data)
        if (data is CountryResponse) {
            binding?.apply {
                // Makes sure the list has a layout manager before rows are submitted.
                prepareList(countryList)
                val countryResponse: CountryResponse = data
                listOfCountries = countryResponse.countriesList
                val adapter = countryList.adapter as SelectCountryAdapter
                adapter.addHeaderAndSubmitList(countryResponse.countriesList)
            }
        }

    }


    override fun onDetach() {
        super.onDetach()
        Util.hideKeyboard(requireActivity())
    }

    override fun onError(error: StarThrowableError) {
        Logger.e(error.toString())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Util.hideKeyboard(requireActivity())
        binding?.apply {

            // Starts the country request; rows appear only once a CountryResponse is handled in
            // onData.
            baseViewModel.getCountries()


            cancelButton.setOnClickListener {
                popBackTop()
            }

            doneButton.setOnClickListener {
                // Done does nothing until a country has been chosen.
                if (baseViewModel.selectCountry != null) {
                    val prevSavedStateHandle =
                        findNavController().previousBackStackEntry?.savedStateHandle
                    // The previous screen reads the choice from its own saved state under
                    // SELECTED_COUNTRY.
                    prevSavedStateHandle?.set(SELECTED_COUNTRY, baseViewModel.selectCountry)
                    popBackTop()
                }
            }
            // Dial codes are hidden when the country is picked for an address
            val isDialCodeHidden = args.source == ADDRESS

            val adapter = SelectCountryAdapter(CountryItemListener {
                baseViewModel.selectCountry = it
                val starBaseActivity = starBaseActivity
                // Only these two host activities receive the country directly; for any other host,
                // the choice stays only in this fragment's view model.
                if (starBaseActivity is AccountPersonalDetailActivity) {
                    starBaseActivity.baseViewModel.setCountry(it)
                }else if(starBaseActivity is WalletActivity){
                    starBaseActivity.baseViewModel.setCountry(it)
                }
                popBackTop()
            }, isDialCodeHidden, lifecycleScope)

            countryList.adapter = adapter
            searchText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    filterCountryListData(s, adapter)
                }
            })

            setupList(countryList)

            loggingTitle = "Account Mailing Address Country"

        }
    }

    private fun filterCountryListData(
        s: Editable?,
        adapter: SelectCountryAdapter
    ) {
        // Text typed before the first response arrives is ignored, since there is no list to
        // filter yet.
        if (this::listOfCountries.isInitialized) {
            val list = baseViewModel.filterCountries(s.toString(), listOfCountries)
            // Clears the check, because positions in the filtered list no longer match the old
            // selection.
            adapter.selectedIndex = -1
            adapter.submitList(list)
            // Scrolls back to the top so the first match is in view after each change to the
            // search text.
            binding?.countryList?.smoothScrollToPosition(0)
        }
    }

    /**
     * Lays the list out vertically, once.
     */
    private fun prepareList(list: RecyclerView) {
        if (list.layoutManager == null) list.layoutManager = LinearLayoutManager(requireContext())
    }

    /**
     * Same as prepareList; calling both is harmless because the layout manager is set only once.
     */
    private fun setupList(list: RecyclerView) = prepareList(list)
}
