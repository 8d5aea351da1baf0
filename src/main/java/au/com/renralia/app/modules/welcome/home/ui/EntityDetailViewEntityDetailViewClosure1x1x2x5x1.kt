/*
 * Lazy list item for hotel rooms: a separator divider followed by a plus/minus toggle section. The
 * section takes its icon and title from HOTEL_ROOMS and renders the rooms as its content.
 */
package au.com.renralia.app.modules.welcome.home.ui

import au.com.renralia.app.modules.common.hotelsspa.model.RoomTypeGroup

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource

import au.com.renralia.app.R
import au.com.renralia.app.modules.common.ui.ToggleSectionPlusMinus
import au.com.renralia.app.starframework.ui.model.AddInfoType

internal class EntityDetailViewEntityDetailViewClosure1x1x2x5x1(
    private val rooms: List<RoomTypeGroup>
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        // The divider sits above the toggle, so it separates this section from the item drawn
        // before it.
        HorizontalDivider(
            color = colorResource(R.color.separator_color),
        )
        ToggleSectionPlusMinus(
            AddInfoType.HOTEL_ROOMS.imageId,
            AddInfoType.HOTEL_ROOMS.titleId,
        ) {
            // The rooms list is passed through unchanged; HotelRoomDetails renders it as the
            // section's content.
            HotelRoomDetails(rooms)
        }
    }
}
