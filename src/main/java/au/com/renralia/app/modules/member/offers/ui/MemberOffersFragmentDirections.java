/*
 * Builds the navigation actions used from the offers screen: a local action to the detail screen,
 * and the shared global action taken from NavMemberOffersDirections.
 */
package au.com.renralia.app.modules.member.offers.ui;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import au.com.renralia.app.NavMemberOffersDirections;
import au.com.renralia.app.R;

public class MemberOffersFragmentDirections {
  private MemberOffersFragmentDirections() {
  }

  @CheckResult
  @NonNull
  public static NavDirections actionMemberOffersFragmentToMemberOffersDetailFragment() {
    // ActionOnlyNavDirections carries only the action id and an empty arguments bundle, so this
    // route passes no arguments to the detail screen.
    return new ActionOnlyNavDirections(R.id.action_memberOffersFragment_to_memberOffersDetailFragment);
  }

  @CheckResult
  @NonNull
  public static NavDirections actionGlobalMainOffersFragment() {
    return NavMemberOffersDirections.actionGlobalMainOffersFragment();
  }
}
