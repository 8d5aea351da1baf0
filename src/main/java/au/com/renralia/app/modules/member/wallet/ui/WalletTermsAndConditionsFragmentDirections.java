/*
 * Builds the navigation action from the terms-and-conditions screen to the mobile screen. The
 * static factory takes the required DigitalWalletContent, and the setters change it or add the
 * optional isStepNav flag. The navigation library reads getActionId and getArguments when the
 * object is passed to navigate. getArguments turns the map into a Bundle: it writes "data" by a
 * Parcelable-then-Serializable rule on the class and sets isStepNav to false when it was never
 * set.
 */
package au.com.renralia.app.modules.member.wallet.ui;

import android.os.Bundle;
import android.os.Parcelable;
import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;
import au.com.renralia.app.R;
import au.com.renralia.app.modules.member.wallet.model.DigitalWalletContent;
import java.io.Serializable;
import java.util.HashMap;

public class WalletTermsAndConditionsFragmentDirections {
  private WalletTermsAndConditionsFragmentDirections() {
  }

  /**
   * Returns a new action on each call. It does nothing until it is handed to a NavController.
   */
  @CheckResult
  @NonNull
  public static ActionTermsAndConditionsFragmentToMobileFragment actionTermsAndConditionsFragmentToMobileFragment(@NonNull DigitalWalletContent data) {
    return new ActionTermsAndConditionsFragmentToMobileFragment(data);
  }

  public static class ActionTermsAndConditionsFragmentToMobileFragment implements NavDirections {
    /**
     * Holds "data" from construction on; "isStepNav" appears only after setIsStepNav has been
     * called.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionTermsAndConditionsFragmentToMobileFragment(@NonNull DigitalWalletContent data) {
      if (data == null) {
        throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("data", data);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionTermsAndConditionsFragmentToMobileFragment setData(@NonNull DigitalWalletContent data) {
      if (data == null) {
        throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("data", data);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionTermsAndConditionsFragmentToMobileFragment setIsStepNav(boolean isStepNav) {
      // Stored boxed as a Boolean in the raw map; getArguments unboxes it.
      this.arguments.put("isStepNav", isStepNav);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("data")) {
        DigitalWalletContent data = (DigitalWalletContent) arguments.get("data");
        // Decided by the class's declared interfaces: a Parcelable class is always written with
        // putParcelable, and the Serializable branch is used only otherwise.
        if (Parcelable.class.isAssignableFrom(DigitalWalletContent.class) || data == null) {
          __result.putParcelable("data", Parcelable.class.cast(data));
        } else if (Serializable.class.isAssignableFrom(DigitalWalletContent.class)) {
          __result.putSerializable("data", Serializable.class.cast(data));
        } else {
          throw new UnsupportedOperationException(DigitalWalletContent.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // Example: an action built with only data yields a bundle with isStepNav false, because the
      // unset flag falls to the else branch.
      if (arguments.containsKey("isStepNav")) {
        boolean isStepNav = (boolean) arguments.get("isStepNav");
        __result.putBoolean("isStepNav", isStepNav);
      } else {
        __result.putBoolean("isStepNav", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Resource id of the navigation action, from which the library finds the destination.
      return R.id.action_termsAndConditionsFragment_to_mobileFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull public DigitalWalletContent getData() {
      return (DigitalWalletContent) arguments.get("data");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsStepNav() {
      return (boolean) arguments.get("isStepNav");
    }
  }
}
