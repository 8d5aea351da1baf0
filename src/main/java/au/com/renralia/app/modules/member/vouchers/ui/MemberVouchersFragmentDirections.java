/*
 * Navigation directions for the vouchers screen; its one action delegates to
 * NavMemberOffersDirections, so the global offers action is defined once and reused here.
 */
package au.com.renralia.app.modules.member.vouchers.ui;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import au.com.renralia.app.NavMemberOffersDirections;

public class MemberVouchersFragmentDirections {
  private MemberVouchersFragmentDirections() {
  }

  @CheckResult
  @NonNull
  public static NavDirections actionGlobalMainOffersFragment() {
    return NavMemberOffersDirections.actionGlobalMainOffersFragment();
  }
}
