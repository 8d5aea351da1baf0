/*
 * Gives the guest account fragment's two outgoing navigation actions as argument-free
 * NavDirections. Each one wraps a single action id from R and is meant to be passed to a
 * navigation controller.
 */
package au.com.renralia.app.modules.welcome.account.ui;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import au.com.renralia.app.R;

public class GuestAccountFragmentDirections {
  private GuestAccountFragmentDirections() {
  }

  /**
   * CheckResult flags callers that build the directions and then drop them without navigating.
   */
  @NonNull
  @CheckResult
  public static NavDirections actionGuestAccountFragmentToAccountPropertySelectFragment() {
    return new ActionOnlyNavDirections(R.id.action_guestAccountFragment_to_accountPropertySelectFragment);
  }

  @NonNull
  @CheckResult
  public static NavDirections actionGuestAccountFragmentToAccountGettingHereFragment() {
    return new ActionOnlyNavDirections(R.id.action_guestAccountFragment_to_accountGettingHereFragment);
  }
}
