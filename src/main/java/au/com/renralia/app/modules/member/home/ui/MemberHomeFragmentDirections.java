/*
 * Builds the navigation actions that lead away from the member home screen. Each static method
 * wraps one action id in an ActionOnlyNavDirections, which carries no arguments, ready to pass to
 * a NavController.
 */
package au.com.renralia.app.modules.member.home.ui;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import au.com.renralia.app.R;

public class MemberHomeFragmentDirections {
  /**
   * Private, so the class serves only as a holder for its static factories.
   */
  private MemberHomeFragmentDirections() {
  }

  /**
   * CheckResult flags callers that build the directions but never navigate with them.
   */
  @CheckResult
  @NonNull
  public static NavDirections actionMemberHomeFragmentToDiningTableListFragmentMember() {
    // The id has to name an action reachable from the current destination in the navigation graph;
    // otherwise NavController.navigate throws IllegalArgumentException.
    return new ActionOnlyNavDirections(R.id.action_memberHomeFragment_to_diningTableListFragmentMember);
  }

  @CheckResult
  @NonNull
  public static NavDirections actionMemberHomeFragmentToCasinoTableListFragmentMember() {
    return new ActionOnlyNavDirections(R.id.action_memberHomeFragment_to_casinoTableListFragmentMember);
  }

  @CheckResult
  @NonNull
  public static NavDirections actionMemberHomeFragmentToWhatsonTableListFragmentMember() {
    return new ActionOnlyNavDirections(R.id.action_memberHomeFragment_to_whatsonTableListFragmentMember);
  }

  @CheckResult
  @NonNull
  public static NavDirections actionMemberHomeFragmentToExMomentsTableListFragmentMember() {
    return new ActionOnlyNavDirections(R.id.action_memberHomeFragment_to_exMomentsTableListFragmentMember);
  }

  @CheckResult
  @NonNull
  public static NavDirections actionMemberHomeFragmentToBarsClubsTableListFragmentMember() {
    return new ActionOnlyNavDirections(R.id.action_memberHomeFragment_to_barsClubsTableListFragmentMember);
  }

  @CheckResult
  @NonNull
  public static NavDirections actionMemberHomeFragmentToGiftCardsTableListFragmentMember() {
    return new ActionOnlyNavDirections(R.id.action_memberHomeFragment_to_giftCardsTableListFragmentMember);
  }

  @CheckResult
  @NonNull
  public static NavDirections actionMemberHomeFragmentToHotelSpaTableListFragmentMember() {
    return new ActionOnlyNavDirections(R.id.action_memberHomeFragment_to_hotelSpaTableListFragmentMember);
  }

  @CheckResult
  @NonNull
  public static NavDirections actionMemberHomeFragmentToShoppingTableListFragmentMember() {
    // Every method here follows the same pattern and differs only in its action id.
    return new ActionOnlyNavDirections(R.id.action_memberHomeFragment_to_shoppingTableListFragmentMember);
  }
}
