/*
 * Provides one static factory for each of the seven navigation actions that leave the wallet
 * dashboard. Six of them return argument-free ActionOnlyNavDirections, keyed only by a resource
 * id. The take-a-break details action has its own NavDirections class. That class keeps an
 * optional showToast flag in a map and writes it into a Bundle, with false as the default, when
 * navigation asks for its arguments.
 */
package au.com.renralia.app.modules.member.wallet.ui;

import android.os.Bundle;

import androidx.annotation.CheckResult;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import au.com.renralia.app.R;

import java.util.HashMap;

/**
 * Holds static factories only, and the private constructor stops anyone from creating an instance.
 */
public class WalletDashboardFragmentDirections {
  private WalletDashboardFragmentDirections() {
  }

  @CheckResult
  @NonNull
  public static NavDirections actionWalletDashboardFragmentToDeactivateAccountFragment() {
    return new ActionOnlyNavDirections(R.id.action_walletDashboardFragment_to_deactivateAccountFragment);
  }

  @CheckResult
  @NonNull
  public static NavDirections actionWalletDashboardFragmentToReactivateAccountFragment() {
    return new ActionOnlyNavDirections(R.id.action_walletDashboardFragment_to_reactivateAccountFragment);
  }

  @CheckResult
  @NonNull
  public static NavDirections actionWalletDashboardFragmentToSearchTransactionsFragment() {
    return new ActionOnlyNavDirections(R.id.action_walletDashboardFragment_to_searchTransactionsFragment);
  }

  /**
   * Returns the concrete action type rather than NavDirections, so the caller can chain
   * setShowToast before navigating.
   */
  @CheckResult
  @NonNull
  public static ActionWalletDashboardFragmentToTakeABreakDetailsFragment actionWalletDashboardFragmentToTakeABreakDetailsFragment(
      ) {
    return new ActionWalletDashboardFragmentToTakeABreakDetailsFragment();
  }

  @CheckResult
  @NonNull
  public static NavDirections actionWalletDashboardFragmentToTakeABreakPausedUntilFragment() {
    return new ActionOnlyNavDirections(R.id.action_walletDashboardFragment_to_takeABreakPausedUntilFragment);
  }

  @CheckResult
  @NonNull
  public static NavDirections actionWalletDashboardFragmentToWalletPlayGameFragment() {
    return new ActionOnlyNavDirections(R.id.action_walletDashboardFragment_to_walletPlayGameFragment);
  }

  @CheckResult
  @NonNull
  public static NavDirections actionWalletDashboardFragmentToWalletTopUpFragment() {
    return new ActionOnlyNavDirections(R.id.action_walletDashboardFragment_to_walletTopUpFragment);
  }

  /**
   * Pairs a fixed action id with one boolean argument; equals, hashCode and toString all read
   * both.
   */
  public static class ActionWalletDashboardFragmentToTakeABreakDetailsFragment implements NavDirections {
    /**
     * Maps each argument name to its value. The "showToast" key exists only after setShowToast has
     * run, which lets getArguments tell an unset flag from an explicit false.
     */
    private final HashMap arguments = new HashMap();

    private ActionWalletDashboardFragmentToTakeABreakDetailsFragment() {
    }

    @NonNull
    public ActionWalletDashboardFragmentToTakeABreakDetailsFragment setShowToast(boolean showToast) {
      // The boolean is autoboxed into the map, and calling the setter again overwrites the earlier
      // value.
      this.arguments.put("showToast", showToast);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // An unset flag is written as false, so the destination always finds the key; for example,
      // an action built without calling the setter produces showToast=false in the Bundle.
      if (arguments.containsKey("showToast")) {
        boolean showToast = (boolean) arguments.get("showToast");
        __result.putBoolean("showToast", showToast);
      } else {
        __result.putBoolean("showToast", false);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_walletDashboardFragment_to_takeABreakDetailsFragment;
    }

    /**
     * Reads the stored value directly, without the false default that getArguments applies. It
     * therefore requires setShowToast to have run; otherwise the cast unboxes null and throws
     * NullPointerException. equals, hashCode and toString all call it.
     */
    @SuppressWarnings("unchecked")
    public boolean getShowToast() {
      return (boolean) arguments.get("showToast");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionWalletDashboardFragmentToTakeABreakDetailsFragment that = (ActionWalletDashboardFragmentToTakeABreakDetailsFragment) object;
      // Two actions are unequal when only one of them had the flag set, even if their values would
      // match after the default is applied.
      if (arguments.containsKey("showToast") != that.arguments.containsKey("showToast")) {
        return false;
      }
      if (getShowToast() != that.getShowToast()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Worked example: showToast true gives 31*1+1 = 32, and the result is then 31*32 plus the
      // action id.
      result = 31 * result + (getShowToast() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionWalletDashboardFragmentToTakeABreakDetailsFragment(actionId=" + getActionId() + "){"
          + "showToast=" + getShowToast()
          + "}";
    }
  }
}
