/*
 * Builds the navigation action from the take-a-break details screen to the set-time screen. The
 * action carries a required CloseWalletContentResponse under "data" and an optional showToast
 * flag. The static factory checks the value, and the chained setters update the argument map.
 * getArguments writes both keys, writing false for showToast when it was never set, and these are
 * the keys WalletTakeABreakSetTimeFragmentArgs.fromBundle reads. getActionId supplies the
 * navigation action id.
 */
package au.com.renralia.app.modules.member.wallet.ui;

import android.os.Bundle;
import android.os.Parcelable;
import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;
import au.com.renralia.app.R;
import au.com.renralia.app.modules.member.wallet.model.CloseWalletContentResponse;
import java.io.Serializable;
import java.util.HashMap;

public class WalletTakeABreakDetailsFragmentDirections {
  private WalletTakeABreakDetailsFragmentDirections() {
  }

  @CheckResult
  @NonNull
  public static ActionTakeABreakDetailsFragmentToTakeABreakSetTimeFragment actionTakeABreakDetailsFragmentToTakeABreakSetTimeFragment(@NonNull CloseWalletContentResponse data) {
    // The constructor throws IllegalArgumentException on null, so every action starts with a
    // usable "data" entry.
    return new ActionTakeABreakDetailsFragmentToTakeABreakSetTimeFragment(data);
  }

  public static class ActionTakeABreakDetailsFragmentToTakeABreakSetTimeFragment implements NavDirections {
    /**
     * Always holds "data". It holds "showToast" only after setShowToast has been called.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionTakeABreakDetailsFragmentToTakeABreakSetTimeFragment(@NonNull CloseWalletContentResponse data) {
      if (data == null) {
        throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("data", data);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionTakeABreakDetailsFragmentToTakeABreakSetTimeFragment setData(@NonNull CloseWalletContentResponse data) {
      if (data == null) {
        throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("data", data);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionTakeABreakDetailsFragmentToTakeABreakSetTimeFragment setShowToast(boolean showToast) {
      // Stores the boxed flag. A later call with a different value replaces the earlier one.
      this.arguments.put("showToast", showToast);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("data")) {
        CloseWalletContentResponse data = (CloseWalletContentResponse) arguments.get("data");
        // The serialization method is chosen by the declared class. A Parcelable class is written
        // with putParcelable, a class that is only Serializable with putSerializable, and any
        // other class throws.
        if (Parcelable.class.isAssignableFrom(CloseWalletContentResponse.class) || data == null) {
          __result.putParcelable("data", Parcelable.class.cast(data));
        } else if (Serializable.class.isAssignableFrom(CloseWalletContentResponse.class)) {
          __result.putSerializable("data", Serializable.class.cast(data));
        } else {
          throw new UnsupportedOperationException(CloseWalletContentResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("showToast")) {
        boolean showToast = (boolean) arguments.get("showToast");
        __result.putBoolean("showToast", showToast);
      } else {
        // Without setShowToast the Bundle gets showToast=false. With setShowToast(true) it gets
        // true, so the receiving fromBundle never needs its own default in this case.
        __result.putBoolean("showToast", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Must match an action defined on the current destination in the navigation graph.
      return R.id.action_takeABreakDetailsFragment_to_takeABreakSetTimeFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull public CloseWalletContentResponse getData() {
      return (CloseWalletContentResponse) arguments.get("data");
    }

    @SuppressWarnings("unchecked")
    public boolean getShowToast() {
      // Precondition: call setShowToast first. Otherwise get returns null and unboxing it throws
      // NullPointerException, whereas getArguments would fall back to false.
      return (boolean) arguments.get("showToast");
    }
  }
}
