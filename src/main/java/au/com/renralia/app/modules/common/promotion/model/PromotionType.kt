/*
 * Maps each promotion category to the lowercase string key it carries, such as "gift_cards" for
 * GIFT_CARDS.
 */
package au.com.renralia.app.modules.common.promotion.model

enum class PromotionType(
    val type: String
) {
    DINING("dining"),
    BARS("bars"),
    HOTEL("hotel"),
    CASINO("casino"),
    DRAWS("draws"),
    SHOPPING("shopping"),
    GIFT_CARDS("gift_cards"),
    MOMENTS("moments"),
    EVENTS("events"),
    PROMOTION("promotion")
}
