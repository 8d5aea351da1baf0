/*
 * Shows the getting-here links for the selected property in a Compose view hosted by a fragment.
 * onViewCreated asks the view model for the data. When a GettingHereData payload reaches onData,
 * it resolves the link group for the stored property, prefixes its URLs for the environment and
 * renders the list. The toolbar back button leaves the screen.
 */
package au.com.renralia.app.modules.common.gettinghere.ui

import android.os.Bundle
import android.view.View
import au.com.renralia.app.R
import au.com.renralia.app.databinding.FragmentAccountGettingHereBinding
import au.com.renralia.app.modules.common.gettinghere.model.GettingHereData
import au.com.renralia.app.modules.common.gettinghere.model.GettingHereItem
import au.com.renralia.app.modules.common.gettinghere.viewmodel.GettingHereViewModel
import au.com.renralia.app.modules.common.property.model.Location
import au.com.renralia.app.starframework.compose.theme.StarAppTheme
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable

@AndroidEntryPoint
class AccountGettingHereFragment: Hilt_AccountGettingHereFragment<FragmentAccountGettingHereBinding, GettingHereViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_account_getting_here
    }

    override fun onData(data: Serializable) {
        super.onData(data)
        if(data is GettingHereData) {
            // If no property has been selected, Sydney is used.
            val itemList: List<GettingHereItem>? =  data.gettingHereByEnvironment(envStar.config, preferencesStorage.selectedProperty?: Location.SYDNEY)?.itemList
            // When no group matches the location, nothing is rendered and the compose view stays
            // empty.
            if (itemList != null) {
                binding?.composeView?.setContent {
                    StarAppTheme {
                        AccountGettingHereListView(itemList, envStar, sessionStar, starAnalytics)
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        loggingTitle = "Account Getting Here"

        // Only starts the load; the list appears once GettingHereData arrives in onData.
        baseViewModel.getGettingHere()

        binding?.let { b ->
            b.toolbar.backButton.setOnClickListener {
                popBackTop()
            }
        }
    }
}
