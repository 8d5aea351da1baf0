/*
 * Reacts to the member home app bar's collapse state. On each change it enables pull to refresh
 * only when the bar is fully expanded and updates the dashboard background from the offset.
 * Expanded shows the member name and restores the header curves. Collapsed hides the name and
 * flattens every arc. While collapsing, both views show, and the arc height and button scale
 * follow the vertical offset.
 */
package au.com.renralia.app.modules.member.home.ui

import com.google.android.material.appbar.AppBarLayout

import au.com.renralia.app.databinding.CollapsibleToolbarBinding
import au.com.renralia.app.starframework.ui.CollapsibleToolbar
import au.com.renralia.app.starframework.utils.showcase.ScreenUtils

import kotlin.math.roundToInt

class MemberHomeFragmentSetupMemberHomeDashboardClosure2x1x1(
    val fragment: MemberHomeFragment,
    val binding: CollapsibleToolbarBinding,
) : CollapsibleToolbar() {

    override fun onStateChanged(appBarLayout: AppBarLayout?, state: State?, verticalOffset: Int?) {
        fragment.binding?.swipeRefresh?.isEnabled = state == State.EXPANDED
        // A null offset is passed as 0.
        fragment.updateDashboardBackground(verticalOffset ?: 0)

        val headerCurveContainer = binding.headerCurveContainer
        val prestigeHeaderArchContainer = binding.prestigeHeaderArchContainer
        when (state) {
            State.EXPANDED -> {
                fragment.showViews(binding.tvMemberName)
                // A missing loyalty record counts as not a player card.
                val isPlayerCard = fragment.sessionStar.loyalty?.isPlayerCard == true
                fragment.hideViews(binding.collapsedBackground)
                headerCurveContainer.checkPlayerCardCurve(isPlayerCard)
                prestigeHeaderArchContainer.checkPlayerCardCurve(isPlayerCard)
                binding.imgGoToDashboard.scaleX = fragment.expandedScale
                binding.imgGoToDashboard.scaleY = fragment.expandedScale
            }

            State.COLLAPSED -> {
                fragment.hideViews(binding.tvMemberName)
                fragment.showViews(binding.collapsedBackground)
                binding.collapsedBackground.arcHeight = 0f
                headerCurveContainer.arcHeight = 0f
                prestigeHeaderArchContainer.arcHeight = 0f
                binding.imgGoToDashboard.scaleX = fragment.collapsedScale
                binding.imgGoToDashboard.scaleY = fragment.collapsedScale
            }

            State.COLLAPSING -> {
                fragment.showViews(binding.tvMemberName, binding.collapsedBackground)
                // With no offset, the collapsing state leaves the arcs and button scale unchanged.
                if (null != verticalOffset) {
                    val isPlayerCard = fragment.sessionStar.loyalty?.isPlayerCard == true
                    // Player cards keep a flat arc. Otherwise the offset is divided by 3.3 and
                    // rounded before the dp to px conversion; an offset of 33 gives 10 dp.
                    val arcHeight =
                        if (isPlayerCard) 0f else ScreenUtils.dpToPx((verticalOffset / 3.3).roundToInt()).toFloat()

                    // Control Header Arch Height
                    binding.collapsedBackground.arcHeight = arcHeight
                    headerCurveContainer.arcHeight = arcHeight
                    prestigeHeaderArchContainer.arcHeight = arcHeight

                    // Control Button Animation
                    val scaleInterpolation =
                        fragment.collapsedScale + verticalOffset * 0.01f * fragment.scaleRange
                    binding.imgGoToDashboard.scaleX = scaleInterpolation
                    binding.imgGoToDashboard.scaleY = scaleInterpolation
                }
            }

            else -> {}
        }
    }

}
