/*
 * Drives the guest home screen: a header image and logo picked from the chosen property, a Compose
 * column of carousels fed by the view model's carouselData map, and pull-to-refresh. onViewCreated
 * requests content, wires the refresh listener, sets the Compose content, clears the spinner,
 * starts loading and marks the host activity's interruption state Ready. Property data comes back
 * through onData, which sets the images and stops the spinner.
 */
package au.com.renralia.app.modules.welcome.home.ui

import android.os.Bundle
import android.view.View
import androidx.annotation.DrawableRes
import androidx.compose.runtime.remember
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import au.com.renralia.app.R
import au.com.renralia.app.databinding.FragmentGuestHomeBinding
import au.com.renralia.app.modules.common.home.viewmodel.HomeViewModel
import au.com.renralia.app.modules.common.property.model.Location
import au.com.renralia.app.modules.common.property.model.PropertiesStar
import au.com.renralia.app.modules.common.property.model.PropertyStarItem
import au.com.renralia.app.modules.welcome.home.viewmodel.GuestHomeViewModel
import au.com.renralia.app.starframework.compose.theme.StarAppTheme
import au.com.renralia.app.starframework.extensions.setImageDrawable
import au.com.renralia.app.starframework.ui.CarouselType
import au.com.renralia.app.starframework.utils.Callable
import au.com.renralia.app.starframework.utils.InterruptionState
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable

@AndroidEntryPoint
class GuestHomeFragment :
    Hilt_GuestHomeFragment<FragmentGuestHomeBinding, GuestHomeViewModel>(),
    SwipeRefreshLayout.OnRefreshListener {

    override fun getLayoutId(): Int = R.layout.fragment_guest_home

    /**
     * The base view model viewed as HomeViewModel, used for the content requests.
     */
    private val homeViewModel:HomeViewModel get() = (baseViewModel as HomeViewModel)

    /**
     * Clears a refresh spinner left running when the screen returns.
     */
    override fun onResume() {
        super.onResume()
        disableSwipe()
    }

    override fun onData(data: Serializable) {
        super.onData(data)
        // The stored selected property is tried first; if none is stored or it isn't found in the
        // data, the chain yields null and the elvis falls back to Sydney. If Sydney is also
        // missing, the images stay unchanged and the spinner keeps running.
        if (data is PropertiesStar) {
            preferencesStorage.selectedProperty?.let {
                data.propertyByLocation(it)?.also { propertyItem ->
                    setPropertyImage(propertyItem)
                    disableSwipe()
                }
            } ?:data.propertyByLocation(Location.SYDNEY) ?.also { propertyItem ->
                setPropertyImage(propertyItem)
                disableSwipe()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fetchContent()
        loggingTitle = "Guest Home"
        binding?.run {
            swipeRefresh.setOnRefreshListener(this@GuestHomeFragment)
            composeView.setContent {
                StarAppTheme {
                    GuestHomeView(
                        eventsCarousel = baseViewModel.carouselData,
                        callable = remember {
                            // The second value encodes the tap: -1 is the carousel's view-all
                            // action, null its placeholder, anything else an item index, so
                            // (EVENTS, 2) calls onCarouselItemClicked(EVENTS, 2). remember keeps
                            // one Callable across recompositions.
                            Callable<Pair<CarouselType, Int?>> {
                                it.run {
                                    if (second == -1) {
                                        onCarouselViewAllClicked(first)
                                    } else if (second != null) {
                                        onCarouselItemClicked(
                                            first,
                                            second!!
                                        )
                                    } else {
                                        onCarouselPlaceholderClicked(
                                            first
                                        )
                                    }
                                }
                            }
                        }
                    )
                }
            }

        }
        // Clears any spinner before the first load starts.
        onResume()
        baseViewModel.loadData(true)
        (starBaseActivity?.baseViewModel)?.setInterruptionState(InterruptionState.Ready)
    }

    /**
     * Shared by first display and pull-to-refresh.
     */
    private fun fetchContent() {
        homeViewModel.run {
            getNoContent()
            getStarLegalFooterContent()
        }
    }


    @DrawableRes
    private fun getPropertyImageLogoId(it: PropertyStarItem): Int{
        // Compares the property code with each Location's locName; unmatched codes get the Sydney
        // header drawable.
        return when (it.code) {
            Location.SYDNEY.locName -> R.drawable.guest_sydney_title_logo
            Location.GOLD_COAST.locName -> R.drawable.guest_gold_coast_title_logo
            Location.BRISBANE.locName -> R.drawable.guest_brisbane_title_logo
            else -> R.drawable.home_header_guest_sydney
        }
    }

    @DrawableRes
    fun getPropertyImageId(property: PropertyStarItem): Int {
          // Same matching as the logo lookup; unknown codes show the Sydney header.
          return when (property.code) {
            Location.SYDNEY.locName -> R.drawable.home_header_guest_sydney
            Location.GOLD_COAST.locName -> R.drawable.home_header_guest_gold_coast
            Location.BRISBANE.locName -> R.drawable.home_header_guest_brisbane
            else -> R.drawable.home_header_guest_sydney
        }
    }

    private fun setPropertyImage(it: PropertyStarItem) {
        binding?.run {
            propertyHomeImage.setImageDrawable(
                getPropertyImageId(it),
                0f,
                R.drawable.image_place_holder_detail_heading
            )
            // The spoken description is the guest home image string filled with the property name.
            propertyHomeImage.contentDescription =
                getString(R.string.accs_guest_home_image, it.name)
            propertyHomeImageLogo.setImageDrawable(
                getPropertyImageLogoId(it),
                0f
            )
        }
    }

    private fun disableSwipe() {
        binding?.run {
            if (swipeRefresh.isRefreshing) {
                swipeRefresh.isRefreshing = false
            }
        }
    }



    /**
     * Reloads data and content; the spinner stops when onData next sets an image or on the next
     * resume.
     */
    override fun onRefresh() {
        baseViewModel.loadData()
        fetchContent()
    }
}
