/*
 * Gives the global action to the main offers screen as a NavDirections with no arguments, for a
 * NavController to navigate with. The class has no instances.
 */
package au.com.renralia.app;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

/**
 * Global actions of the nav_member_offers graph.
 */
public class NavMemberOffersDirections {
  private NavMemberOffersDirections() {
  }

  @CheckResult
  @NonNull
  public static NavDirections actionGlobalMainOffersFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_mainOffersFragment);
  }
}
