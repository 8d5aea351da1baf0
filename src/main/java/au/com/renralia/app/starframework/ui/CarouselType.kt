/*
 * Lists the home-screen carousel kinds and maps each to its resources: an optional empty-state
 * image, an empty-state label, a title, and navigation action ids to its table list. The action id
 * is chosen by whether the user is a guest or a member. Several kinds share resources, such as the
 * hotel and hotel-spa pair or the bars and bars-club pair. A companion function filters a mixed
 * item list down to the class that kind of carousel displays.
 */
package au.com.renralia.app.starframework.ui

import au.com.renralia.app.R
import au.com.renralia.app.modules.common.event.model.EventStar
import au.com.renralia.app.modules.common.promotion.model.Promotion
import au.com.renralia.app.modules.common.shopping.model.Shopping
import au.com.renralia.app.starframework.ui.model.DetailModelable

/**
 * value is a fixed integer per kind, running 0 to 9 in declaration order.
 */
enum class CarouselType(val value: Int) {
  EVENTS(0),
  PROMOTION_DINING(1),
  PROMOTION_BARS(2),
  PROMOTION_HOTEL(3),
  PROMOTION_CASINO(4),
  PROMOTION_HOTELS_SPA(5),
  PROMOTION_BARS_CLUB(6),
  MOMENTS(7),
  SHOPPING(8),
  GIFT_CARDS(9),
  ;

  /**
   * Null means no empty-state picture. SHOPPING, and GIFT_CARDS through else, have none, so
   * callers must handle null.
   */
  val imageForNoData: Int?
    get() =
      when (this) {
        EVENTS -> R.drawable.no_events
        MOMENTS -> R.drawable.xmoments_nodata
        PROMOTION_DINING -> R.drawable.no_promo_dining
        PROMOTION_CASINO -> R.drawable.no_promo_casino
        PROMOTION_HOTELS_SPA -> R.drawable.no_promo_hotel
        PROMOTION_HOTEL -> R.drawable.no_promo_hotel
        PROMOTION_BARS_CLUB -> R.drawable.no_promo_bars
        PROMOTION_BARS -> R.drawable.no_promo_bars
        SHOPPING -> null
        else -> null
      }

  /**
   * This when has no else branch, so adding a constant will not compile until a label is chosen
   * here; title and the member actions work the same way.
   */
  val labelForNoData: Int
    get() =
      when (this) {
        EVENTS -> R.string.no_events_home
        MOMENTS -> R.string.no_ex_events_home
        PROMOTION_DINING -> R.string.no_promo_dining_home
        PROMOTION_CASINO -> R.string.no_promo_casino_home
        PROMOTION_HOTELS_SPA -> R.string.no_promo_hotel_spa_home
        PROMOTION_HOTEL -> R.string.no_promo_hotel_spa_home
        PROMOTION_BARS_CLUB -> R.string.no_promo_bars_club_home
        PROMOTION_BARS -> R.string.no_promo_bars_club_home
        SHOPPING -> R.string.no_shopping
        GIFT_CARDS -> R.string.no_gift_cards
      }

  /**
   * For example, PROMOTION_HOTEL with isGuest true yields the guest hotel-spa action, and with
   * false the member one.
   */
  fun getTableListNavId(isGuest: Boolean): Int =
    if (isGuest) {
      actionNavToTableList
    } else {
      actionNavMemberToTableList
    }

  val title: Int
    get() =
      when (this) {
        EVENTS -> R.string.whats_on
        MOMENTS -> R.string.ex_moments
        PROMOTION_DINING -> R.string.dining
        PROMOTION_CASINO -> R.string.casino
        PROMOTION_HOTELS_SPA -> R.string.hotels_and_spa
        PROMOTION_HOTEL -> R.string.hotel
        PROMOTION_BARS_CLUB -> R.string.bars_and_club
        PROMOTION_BARS -> R.string.bars
        SHOPPING -> R.string.shopping
        GIFT_CARDS -> R.string.gift_cards
      }

  /**
   * Every constant has a member action, unlike the guest mapping below.
   */
  private val actionNavMemberToTableList: Int
    get() =
      when (this) {
        EVENTS -> R.id.action_memberHomeFragment_to_whatsonTableListFragmentMember
        MOMENTS -> R.id.action_memberHomeFragment_to_exMomentsTableListFragmentMember
        PROMOTION_DINING -> R.id.action_memberHomeFragment_to_diningTableListFragmentMember
        PROMOTION_CASINO -> R.id.action_memberHomeFragment_to_casinoTableListFragmentMember
        PROMOTION_HOTELS_SPA -> R.id.action_memberHomeFragment_to_hotelSpaTableListFragmentMember
        PROMOTION_HOTEL -> R.id.action_memberHomeFragment_to_hotelSpaTableListFragmentMember
        PROMOTION_BARS_CLUB -> R.id.action_memberHomeFragment_to_barsClubsTableListFragmentMember
        PROMOTION_BARS -> R.id.action_memberHomeFragment_to_barsClubsTableListFragmentMember
        SHOPPING -> R.id.action_memberHomeFragment_to_shoppingTableListFragmentMember
        GIFT_CARDS -> R.id.action_memberHomeFragment_to_giftCardsTableListFragmentMember
      }

  /**
   * MOMENTS has no guest action and falls to else, returning 0, which Android never assigns as a
   * resource id.
   */
  private val actionNavToTableList: Int
    get() =
      when (this) {
        EVENTS -> R.id.action_guestHomeFragment_to_whatsOnTableListFragment
        PROMOTION_DINING -> R.id.action_guestHomeFragment_to_diningTableListFragment
        PROMOTION_CASINO -> R.id.action_guestHomeFragment_to_casinoTableListFragment
        PROMOTION_HOTELS_SPA -> R.id.action_guestHomeFragment_to_hotelSpaTableListFragment
        PROMOTION_HOTEL -> R.id.action_guestHomeFragment_to_hotelSpaTableListFragment
        PROMOTION_BARS_CLUB -> R.id.action_guestHomeFragment_to_barsClubsTableListFragment
        PROMOTION_BARS -> R.id.action_guestHomeFragment_to_barsClubsTableListFragment
        SHOPPING -> R.id.action_guestHomeFragment_to_shoppingTableListFragment
        GIFT_CARDS -> R.id.action_guestHomeFragment_to_giftCardsTableListFragment
        else -> 0
      }

  companion object {
    /**
     * EVENTS and MOMENTS keep EventStar items, SHOPPING keeps Shopping items, and every other
     * kind, including GIFT_CARDS, keeps Promotion items. A null list, or one with no matches,
     * gives an empty list. For example, PROMOTION_BARS with two Promotions and one EventStar
     * yields the two Promotions.
     */
    fun listItemsType(
      carouselType: CarouselType,
      items: List<Any>?,
    ): ArrayList<out DetailModelable> {
      val itemsList =
        when (carouselType) {
          EVENTS,
          MOMENTS,
          -> items?.filterIsInstance<EventStar>().orEmpty()

          SHOPPING -> items?.filterIsInstance<Shopping>().orEmpty()
          else -> items?.filterIsInstance<Promotion>().orEmpty()
        }
      // Copying into an ArrayList meets the declared return type.
      return ArrayList(itemsList)
    }
  }
}
