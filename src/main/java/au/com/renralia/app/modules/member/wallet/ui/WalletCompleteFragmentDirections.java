/*
 * Builds the one navigation action that leads from the completion screen to the wallet dashboard,
 * and that action carries no arguments.
 */
package au.com.renralia.app.modules.member.wallet.ui;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import au.com.renralia.app.R;

public class WalletCompleteFragmentDirections {
  private WalletCompleteFragmentDirections() {
  }

  @CheckResult
  @NonNull
  public static NavDirections actionCompleteFragmentToWalletDashboardFragment() {
    return new ActionOnlyNavDirections(R.id.action_completeFragment_to_walletDashboardFragment);
  }
}
