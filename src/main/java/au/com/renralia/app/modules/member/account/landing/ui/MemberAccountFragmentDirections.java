/*
 * Static factories for navigation actions that leave the member account screen. Each method wraps
 * one action resource ID in an ActionOnlyNavDirections, which carries no arguments. The result
 * only has an effect once it is passed to a NavController to navigate.
 */
package au.com.renralia.app.modules.member.account.landing.ui;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import au.com.renralia.app.R;

public class MemberAccountFragmentDirections {
  /**
   * Private so the class is used only through its static methods.
   */
  private MemberAccountFragmentDirections() {
  }

  /**
   * CheckResult because building the directions does nothing by itself; dropping the return value
   * means no navigation happens.
   */
  @NonNull
  @CheckResult
  public static NavDirections actionMemberAccountFragmentToAccountGettingHereFragmentMember() {
    return new ActionOnlyNavDirections(R.id.action_memberAccountFragment_to_accountGettingHereFragmentMember);
  }

  @NonNull
  @CheckResult
  public static NavDirections actionMemberAccountFragmentToMarketCommFragment() {
    return new ActionOnlyNavDirections(R.id.action_memberAccountFragment_to_marketCommFragment);
  }

  @NonNull
  @CheckResult
  public static NavDirections actionMemberAccountFragmentToAccountPremiumGuestExperienceFragment(
      ) {
    return new ActionOnlyNavDirections(R.id.action_memberAccountFragment_to_accountPremiumGuestExperienceFragment);
  }

  @NonNull
  @CheckResult
  public static NavDirections actionMemberAccountFragmentToAccountPropertySelectFragmentMember() {
    return new ActionOnlyNavDirections(R.id.action_memberAccountFragment_to_accountPropertySelectFragmentMember);
  }

  @NonNull
  @CheckResult
  public static NavDirections actionMemberAccountFragmentToInboxFragment() {
    return new ActionOnlyNavDirections(R.id.action_memberAccountFragment_to_inboxFragment);
  }

  @NonNull
  @CheckResult
  public static NavDirections actionMemberAccountFragmentToPropertyFragment() {
    return new ActionOnlyNavDirections(R.id.action_memberAccountFragment_to_PropertyFragment);
  }
}
