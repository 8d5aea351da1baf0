/*
 * Watches an edit field and, after each text change, copies the text of the binding's state field
 * into the view model. It does this only when the model's selected country is set and its code is
 * not "AU". The two other TextWatcher callbacks do nothing, so all work happens in
 * afterTextChanged, which ignores the Editable it receives.
 */
package au.com.renralia.app.modules.member.account.address

import android.text.Editable
import android.text.TextWatcher
import au.com.renralia.app.databinding.AddressMailingBreakdownFragmentBinding
import au.com.renralia.app.modules.member.account.common.Country

/**
 * Copies the typed state into the view model when a country other than Australia is selected.
 */
class AddressMailingBreakdownFragmentOnViewCreatedLambdaLambdaInlinedAddTextChangedListenerDefaultClosure10x9x5(private val model: AddressMailingBreakdownViewModel,
                              private val binding: AddressMailingBreakdownFragmentBinding) : TextWatcher {

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val isOverSeasAddress: Country? = model.selectedCountry.value;
        // A null selection skips the update, as does code "AU"; for example, code "NZ" with state
        // text "Otago" calls setStateString("Otago").
        if (isOverSeasAddress != null && isOverSeasAddress.code != "AU") {
            model.setStateString(binding.state.text.toString())
        }
    }
}
