/*
 * Lists the kinds of additional-info sections. Each one pairs a string resource for its heading
 * with a drawable resource for its icon, and EntityDetailAddInfoModel stores one of them as its
 * content type.
 */
package au.com.renralia.app.starframework.ui.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import au.com.renralia.app.R

enum class AddInfoType(
    @StringRes val titleId: Int?,
    @DrawableRes val imageId: Int,
) {
    HOURS(R.string.opening_hours, R.drawable.ic_entity_hours),
    DATES(R.string.dates, R.drawable.ic_entity_dates),
    PRICE(R.string.price, R.drawable.ic_entity_price),
    LOCATION(R.string.hotel_promotion_venue_details, R.drawable.ic_entity_location),
    TERMS(R.string.terms_and_conditions, R.drawable.ic_entity_terms),
    /**
     * BENEFITS and HOTEL_BENEFITS share one icon and differ only in their title resource.
     */
    BENEFITS(R.string.benefits, R.drawable.ic_benefits_0_5x),
    HOTEL_BENEFITS(R.string.hotel_account_details, R.drawable.ic_benefits_0_5x),
    HOTEL_ROOMS(R.string.hotel_account_room_suits, R.drawable.ic_room),
    SET_JACKPOT_ALERT(R.string.jackpots_set_alert, R.drawable.ic_icon_alert_0_5x),
    RECENT_WINS(R.string.recent_wins, R.drawable.ic_entity_payout),
    RESPONSIBLE_GAMBLING(R.string.jackpot_responsible_gambling, R.drawable.ic_responsible_gambling)
}
