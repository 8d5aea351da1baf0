/*
 * Exposes the global offers action for the list screen by delegating to NavMemberOffersDirections,
 * so every offers screen resolves the same action.
 */
package au.com.renralia.app.modules.member.offers.ui;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import au.com.renralia.app.NavMemberOffersDirections;

public class MemberOffersListFragmentDirections {
  private MemberOffersListFragmentDirections() {
  }

  @CheckResult
  @NonNull
  public static NavDirections actionGlobalMainOffersFragment() {
    return NavMemberOffersDirections.actionGlobalMainOffersFragment();
  }
}
