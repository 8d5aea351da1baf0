/*
 * Navigation directions for JackpotListFragment. Its only action delegates to
 * NavMemberPlayDirections, so the global route to the jackpot list is defined there.
 */
package au.com.renralia.app.modules.member.jackpots.ui;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import au.com.renralia.app.NavMemberPlayDirections;

public class JackpotListFragmentDirections {
  private JackpotListFragmentDirections() {
  }

  @CheckResult
  @NonNull
  public static NavDirections actionGlobalJackpotListFragment() {
    return NavMemberPlayDirections.actionGlobalJackpotListFragment();
  }
}
