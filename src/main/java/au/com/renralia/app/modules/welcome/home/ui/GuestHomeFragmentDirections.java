/*
 * Supplies the navigation actions leading from the guest home screen to seven table-list
 * destinations. Each method wraps one action resource id in a NavDirections that carries no
 * arguments.
 */
package au.com.renralia.app.modules.welcome.home.ui;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import au.com.renralia.app.R;

public class GuestHomeFragmentDirections {
  /**
   * The class offers only static factories, so it is never instantiated.
   */
  private GuestHomeFragmentDirections() {
  }

  @NonNull
  @CheckResult
  public static NavDirections actionGuestHomeFragmentToCasinoTableListFragment() {
    // ActionOnlyNavDirections holds only the action id and returns an empty argument Bundle, so
    // the destination gets no arguments along this route; the same holds for every method below.
    return new ActionOnlyNavDirections(R.id.action_guestHomeFragment_to_casinoTableListFragment);
  }

  @NonNull
  @CheckResult
  public static NavDirections actionGuestHomeFragmentToHotelSpaTableListFragment() {
    // Each method differs only in the action id. Adding a destination means a new action in the
    // navigation resources plus a matching method here.
    return new ActionOnlyNavDirections(R.id.action_guestHomeFragment_to_hotelSpaTableListFragment);
  }

  @NonNull
  @CheckResult
  public static NavDirections actionGuestHomeFragmentToDiningTableListFragment() {
    return new ActionOnlyNavDirections(R.id.action_guestHomeFragment_to_diningTableListFragment);
  }

  @NonNull
  @CheckResult
  public static NavDirections actionGuestHomeFragmentToBarsClubsTableListFragment() {
    return new ActionOnlyNavDirections(R.id.action_guestHomeFragment_to_barsClubsTableListFragment);
  }

  @NonNull
  @CheckResult
  public static NavDirections actionGuestHomeFragmentToWhatsOnTableListFragment() {
    return new ActionOnlyNavDirections(R.id.action_guestHomeFragment_to_whatsOnTableListFragment);
  }

  @NonNull
  @CheckResult
  public static NavDirections actionGuestHomeFragmentToShoppingTableListFragment() {
    return new ActionOnlyNavDirections(R.id.action_guestHomeFragment_to_shoppingTableListFragment);
  }

  @NonNull
  @CheckResult
  public static NavDirections actionGuestHomeFragmentToGiftCardsTableListFragment() {
    return new ActionOnlyNavDirections(R.id.action_guestHomeFragment_to_giftCardsTableListFragment);
  }
}
