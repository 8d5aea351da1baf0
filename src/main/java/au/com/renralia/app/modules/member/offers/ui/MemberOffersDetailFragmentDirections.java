/*
 * Supplies the one navigation action reachable from the offers detail screen by delegating to
 * NavMemberOffersDirections, so this screen returns the same global action as the other offers
 * screens.
 */
package au.com.renralia.app.modules.member.offers.ui;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import au.com.renralia.app.NavMemberOffersDirections;

public class MemberOffersDetailFragmentDirections {
  private MemberOffersDetailFragmentDirections() {
  }

  @CheckResult
  @NonNull
  public static NavDirections actionGlobalMainOffersFragment() {
    return NavMemberOffersDirections.actionGlobalMainOffersFragment();
  }
}
