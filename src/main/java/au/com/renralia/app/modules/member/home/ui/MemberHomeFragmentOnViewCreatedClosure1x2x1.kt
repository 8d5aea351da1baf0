package au.com.renralia.app.modules.member.home.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer

import au.com.renralia.app.databinding.FragmentMemberHomeBinding
import au.com.renralia.app.modules.member.home.viewmodel.MemberHomeViewModel

internal class MemberHomeFragmentOnViewCreatedClosure1x2x1(
    val fragment: MemberHomeFragment,
    val binding: FragmentMemberHomeBinding,
) : Function2<Composer, Int, Unit> {

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    override fun invoke(composer: Composer, int: Int) {
        // The view model is looked up again on each invocation rather than being captured once.
        val viewModel: MemberHomeViewModel = fragment.getBaseViewModel()
        MemberHomeView(
            data = viewModel.carouselData,
            onScroll = { atTop ->
                // Pull to refresh only while the app bar is fully shown
                val isExpanded = binding.dashboardSummary.toolbarAppbar.bottom ==
                    binding.dashboardSummary.toolbarAppbar.height
                binding.swipeRefresh.isEnabled = atTop && isExpanded
            },
            onClick = { (type, id) ->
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

}
