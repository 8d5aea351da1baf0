/*
 * Every screen has tab position 0 unless one is given, so MOMENTS_UPCOMING is the only screen that
 * opens on tab 1.
 */
package au.com.renralia.app.starframework.utils.deeplinking

/**
 * The screen a deep link leads to; UNKNOWN for a link that leads nowhere. [tabPosition] is the tab
 * of the table list that the screen opens on: upcoming moments are the second tab.
 */
enum class NavigationViewType(val tabPosition: Int = 0) {
    HOME, HOME_DINING, HOME_BARS, HOME_CASINO, HOME_HOTEL, HOME_EVENTS, MOMENTS_CURRENT, MOMENTS_UPCOMING(1),
    GIFT_CARDS, SHOPPING, OFFERS, OFFERS_DETAIL, JACKPOT_LIST, JACKPOT_DETAIL, DRAWS, VOUCHERS, DASHBOARD, CARD,
    ACCOUNT, ACCOUNT_DETAILS, ACCOUNT_MARKETING, ACCOUNT_FAQ, ACCOUNT_HELP, ACCOUNT_PAS, ACCOUNT_INBOX,
    ACCOUNT_CONFIRM_MY_DETAILS, ACCOUNT_PERSONAL_DETAIL_PING_ONE_UPDATE, ACCOUNT_PASSWORD_UPDATE_PING_ONE_ERROR,
    BOOK_RESTAURANT, BOOK_SPA, BOOK_HOTEL, WALLET, GAMBLING_HUB, UNKNOWN;

    /**
     * True for both moments screens, the current one and the upcoming one, which differ only in
     * their tab.
     */
    fun isExMoments() = this == MOMENTS_CURRENT || this == MOMENTS_UPCOMING
}
