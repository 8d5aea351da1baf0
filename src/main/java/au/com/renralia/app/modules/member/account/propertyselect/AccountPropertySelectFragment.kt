/*
 * Shows a tappable list of properties and, on tap, stores the chosen location and restarts the app
 * at the splash screen. onViewCreated wires the back button and asks the view model for
 * properties. When onData receives a PropertiesStar, it inflates one row per property into the
 * selectProperty container and puts a check mark on the row that matches the stored selection. A
 * tap looks up the matching Location, passes it to the view model, logs an analytics event tagged
 * as member or guest, sets sessionStar.changedDestination and clears the back stack into
 * SplashActivity.
 */
package au.com.renralia.app.modules.member.account.propertyselect

import au.com.renralia.app.starframework.utils.Util
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import au.com.renralia.app.R
import au.com.renralia.app.databinding.AccountPropertySelectFragmentBinding
import au.com.renralia.app.databinding.ItemPropertySelectAccountBinding
import au.com.renralia.app.modules.common.property.model.Location
import au.com.renralia.app.modules.common.property.model.PropertiesStar
import au.com.renralia.app.modules.common.property.viewmodel.PropertyViewModel
import au.com.renralia.app.modules.launch.ui.SplashActivity
import au.com.renralia.app.modules.login.model.LoginStep
import au.com.renralia.app.starframework.extensions.toLowerCase
import au.com.renralia.app.starframework.utils.analytics.AnalyticsItemType
import au.com.renralia.app.starframework.utils.analytics.EventAnalytics
import au.com.renralia.app.starframework.utils.analytics.ParamAnalytics
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable

@AndroidEntryPoint
class AccountPropertySelectFragment :
    Hilt_AccountPropertySelectFragment<AccountPropertySelectFragmentBinding, PropertyViewModel>() {

    override fun getLayoutId(): Int = R.layout.account_property_select_fragment

    override fun onData(data: Serializable) {
        super.onData(data)
        // Any other Serializable goes only to super, and no rows are added.
        if (data is PropertiesStar) {
            val inflater = LayoutInflater.from(requireContext())
            data.property.forEach { property ->
                val propertyView: ItemPropertySelectAccountBinding =
                    ItemPropertySelectAccountBinding.inflate(inflater)
                propertyView.propertyName.text = property.name
                // This is read again for each row. With nothing stored, the row whose code equals
                // Location.SYDNEY's locName is the one that gets marked.
                val selectedProperty = preferencesStorage.selectedProperty ?: Location.SYDNEY
                // This match is exact, while the click handler below ignores case, so a row can be
                // selectable without ever showing as selected.
                if (selectedProperty.locName == property.code) {
                    Util.showView(propertyView.selectedImage)
                }
                propertyView.root.isClickable = true
                propertyView.root.setOnClickListener {
                    // Match the property code to a location name, ignoring case
                    val location = Location.values().find {
                        // Both sides go through toString and then lowercase, so codes that differ
                        // only in letter case still resolve to the same Location.
                        it.locName.toString().toLowerCase() == property.code.toString().toLowerCase()
                    }
                    // If no Location matches the code, the tap does nothing: there is no
                    // selection, no analytics event and no navigation.
                    location?.let {
                        baseViewModel.propertySelected(location)
                        val type =
                            if (sessionStar.isUserLoggedIn) AnalyticsItemType.MEMBER else AnalyticsItemType.GUEST
                        starAnalytics.logEvent(
                            EventAnalytics.SELECT_PROPERTY,
                            hashMapOf(
                                ParamAnalytics.ITEM to location.locName,
                                ParamAnalytics.TYPE to type.value
                            )
                        )
                        // The flag is set before the activity switch below, so it is already in
                        // place when SplashActivity starts.
                        sessionStar.changedDestination = true
                        navigateToNextScreen()
                    }
                }
                // Rows are appended in list order. If the binding is null, the inflated row is
                // simply dropped.
                binding?.selectProperty?.addView(propertyView.root)
            }
        }
    }

    private fun navigateToNextScreen() {
        // Clearing the back stack means Back cannot return to screens opened under the previous
        // selection.
        starBaseActivity?.startActivityAndClearBackStack(
            SplashActivity::class.java,
            LoginStep.DESTINATION_CHANGED
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loggingTitle = "Account Property Selection"
        binding?.toolbar?.backButton?.setOnClickListener {
            popBackTop()
        }
        // This only starts the request. Rows appear once onData receives a PropertiesStar.
        baseViewModel.getProperty()
    }
}
