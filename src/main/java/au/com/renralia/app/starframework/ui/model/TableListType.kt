/*
 * Table list kinds, each with an integer value, mapped to a promotion category and an empty-state
 * string resource.
 */
package au.com.renralia.app.starframework.ui.model

import au.com.renralia.app.R
import au.com.renralia.app.modules.common.promotion.model.PromotionType

enum class TableListType(val value: Int) {
    EVENTS(0),
    PROMOTION(1),
    DINING(2),
    BARS(3),
    HOTEL(4),
    CASINO(5),
    /**
     * No constant has value 6, so value and ordinal differ from here on.
     */
    MOMENTS(7),
    SHOPPING(8),
    GIFT_CARDS(9),
    CASINO_PROMOTION(10),
    CASINO_GAMING_AREAS(11),
    CASINO_GAMES(12),
    HOTEL_SPA_PROMOTION(13),
    HOTEL_SPA_VENUES(14);

    /**
     * Seven kinds use their same-named PromotionType; others, such as CASINO_GAMES, fall back to
     * PROMOTION's type.
     */
    val category:String get() = when(this){
        EVENTS->PromotionType.EVENTS.type
        MOMENTS->PromotionType.MOMENTS.type
        BARS->PromotionType.BARS.type
        HOTEL->PromotionType.HOTEL.type
        CASINO->PromotionType.CASINO.type
        DINING->PromotionType.DINING.type
        SHOPPING -> PromotionType.SHOPPING.type
        else -> PromotionType.PROMOTION.type
    }

    /**
     * PROMOTION, EVENTS and MOMENTS get their own message; all others, such as HOTEL, get
     * no_venues.
     */
    val labelForNoData: Int
        get() = when (this) {
            PROMOTION -> R.string.no_promotions
            EVENTS-> R.string.no_events_home
            MOMENTS -> R.string.no_ex_events
            else -> R.string.no_venues
        }
    }
