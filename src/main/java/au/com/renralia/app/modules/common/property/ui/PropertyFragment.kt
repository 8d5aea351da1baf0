/*
 * Lets the user pick one of three locations at startup. Every button tap follows one path: it logs
 * a select-property analytics event with the location name, writes the location to preferences
 * storage, then asks the navigation manager to check the session from the host activity.
 */
package au.com.renralia.app.modules.common.property.ui

import android.os.Bundle
import android.view.View
import au.com.renralia.app.R
import au.com.renralia.app.databinding.FragmentPropertyBinding
import au.com.renralia.app.modules.common.property.model.Location
import au.com.renralia.app.starframework.StarBaseActivity
import au.com.renralia.app.starframework.VoidViewModel
import au.com.renralia.app.starframework.utils.analytics.AnalyticsItemType
import au.com.renralia.app.starframework.utils.analytics.EventAnalytics
import au.com.renralia.app.starframework.utils.analytics.ParamAnalytics
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PropertyFragment :
    Hilt_PropertyFragment<FragmentPropertyBinding, VoidViewModel>() {

    override fun getLayoutId() = R.layout.fragment_property

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        loggingTitle = "Startup Property Selection"

        addClickListeners()
    }

    private fun addClickListeners() {
        // If the binding is null here, no listeners are attached and the buttons do nothing.
        binding?.apply {
            sydneyBtn.setOnClickListener {
                performSelect(Location.SYDNEY)
            }
            goldcoastBtn.setOnClickListener {
                performSelect(Location.GOLD_COAST)
            }
            brisbaneBtn.setOnClickListener {
                performSelect(Location.BRISBANE)
            }
        }
    }

    private fun performSelect(property: Location) {
        starAnalytics.logEvent(
            EventAnalytics.SELECT_PROPERTY, hashMapOf(
                ParamAnalytics.ITEM to property.locName,
                ParamAnalytics.TYPE to AnalyticsItemType.OPEN.value
            )
        )
        // The location is stored before navigating, so it is already saved when the session check
        // runs.
        preferencesStorage.selectedProperty = property
        navigateToNextScreen()
    }

    private fun navigateToNextScreen() {
        // The fragment must be attached to an activity that is a StarBaseActivity; otherwise
        // requireActivity or the cast throws.
        navManager.checkSessionAndNavigate(requireActivity() as StarBaseActivity<*, *>)
    }

}
