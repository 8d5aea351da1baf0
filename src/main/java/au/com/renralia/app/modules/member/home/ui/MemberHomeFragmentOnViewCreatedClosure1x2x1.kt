package au.com.renralia.app.modules.member.home.ui

import androidx.compose.runtime.Composable

import au.com.renralia.app.databinding.FragmentMemberHomeBinding
import au.com.renralia.app.modules.member.home.viewmodel.MemberHomeViewModel
import au.com.renralia.app.starframework.utils.Callable

/**
 * The member home carousels inside the fragment's compose view.
 */
@Composable
internal fun MemberHomeContent(fragment: MemberHomeFragment, binding: FragmentMemberHomeBinding) {
    // The view model is looked up again on each composition rather than being captured once.
    val viewModel: MemberHomeViewModel = fragment.baseViewModel
    MemberHomeView(
        eventsCarousel = viewModel.carouselData,
        scrollListener = Callable { atTop ->
            // Pull to refresh only while the app bar is fully shown
            val isExpanded = binding.dashboardSummary.toolbarAppbar.bottom ==
                binding.dashboardSummary.toolbarAppbar.height
            binding.swipeRefresh.isEnabled = atTop && isExpanded
        },
        itemClickListener = Callable { (type, id) ->
            if (id == -1) {
                fragment.onCarouselViewAllClicked(type)
            } else if (id == null) {
                fragment.onCarouselPlaceholderClicked(type)
            } else {
                fragment.onCarouselItemClicked(type, id)
            }
        }
    )
}
