/*
 * Builds the navigation actions that leave the mailing address breakdown screen: one goes to the
 * country picker with a source string, and one goes to the mailing address screen with a customer
 * profile. Each static factory returns an action object that stores its argument in a map keyed by
 * argument name. The action turns that map into a Bundle when navigation asks for arguments and
 * reports a fixed action id. Equality and hashing use both the map and the id, so two actions
 * built from equal arguments compare equal.
 */
package au.com.renralia.app.modules.member.account.address;

import android.os.Bundle;
import android.os.Parcelable;
import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;
import au.com.renralia.app.R;
import au.com.renralia.app.modules.member.account.common.Country;
import au.com.renralia.app.modules.member.customer.model.CustomerProfile;
import java.io.Serializable;
import java.util.HashMap;

public class AddressMailingBreakdownFragmentDirections {
  /**
   * Private, so the class only holds the static factories and is never instantiated.
   */
  private AddressMailingBreakdownFragmentDirections() {
  }

  @CheckResult
  @NonNull
  public static ActionAddressMailingBreakdownFragmentToSelectCountryFragment actionAddressMailingBreakdownFragmentToSelectCountryFragment(@NonNull String source) {
    return new ActionAddressMailingBreakdownFragmentToSelectCountryFragment(source);
  }
  @CheckResult
  @NonNull
  public static ActionAddressMailingBreakdownFragmentToAccountMailingAddressFragment actionAddressMailingBreakdownFragmentToAccountMailingAddressFragment(@NonNull CustomerProfile customerProfile) {
    return new ActionAddressMailingBreakdownFragmentToAccountMailingAddressFragment(customerProfile);
  }

  public static class ActionAddressMailingBreakdownFragmentToSelectCountryFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionAddressMailingBreakdownFragmentToSelectCountryFragment(@NonNull String source) {
      // Rejects null at build time even for Java callers that ignore @NonNull, so getSource never
      // returns null.
      if (source == null) {
        throw new IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("source", source);
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The constructor always stores source, so this branch always runs and the bundle always
      // carries the string under the key source.
      if (arguments.containsKey("source")) {
        __result.putString("source", (String) arguments.get("source"));
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Fixed id from the navigation resources; the navigation controller uses it to find the
      // destination.
      return R.id.action_addressMailingBreakdownFragment_to_selectCountryFragment;
    }

    @NonNull
    public String getSource() {
      return (String) arguments.get("source");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionAddressMailingBreakdownFragmentToSelectCountryFragment that = (ActionAddressMailingBreakdownFragmentToSelectCountryFragment) object;
      // The class check above already guarantees the same constant action id, so equality comes
      // down to the stored source strings.
      return arguments.equals(that.arguments) && getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      // Folds the id into the map hash; for example, a map hash of 10 and an id of 5 give 315.
      return 31 * arguments.hashCode() + getActionId();
    }
  }

  public static class ActionAddressMailingBreakdownFragmentToAccountMailingAddressFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionAddressMailingBreakdownFragmentToAccountMailingAddressFragment(@NonNull CustomerProfile customerProfile) {
      if (customerProfile == null) {
        throw new IllegalArgumentException("Argument \"customerProfile\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("customerProfile", customerProfile);
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("customerProfile")) {
        CustomerProfile customerProfile = (CustomerProfile) arguments.get("customerProfile");
        // The class test is fixed, so every call takes the same branch: the profile is stored as a
        // Parcelable when CustomerProfile implements Parcelable, otherwise as a Serializable. If
        // it is neither, the Serializable cast throws ClassCastException.
        if (Parcelable.class.isAssignableFrom(CustomerProfile.class) || customerProfile == null) {
          __result.putParcelable("customerProfile", Parcelable.class.cast(customerProfile));
        } else {
          __result.putSerializable("customerProfile", Serializable.class.cast(customerProfile));
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_addressMailingBreakdownFragment_to_accountMailingAddressFragment;
    }

    @NonNull
    public CustomerProfile getCustomerProfile() {
      return (CustomerProfile) arguments.get("customerProfile");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionAddressMailingBreakdownFragmentToAccountMailingAddressFragment that = (ActionAddressMailingBreakdownFragmentToAccountMailingAddressFragment) object;
      return arguments.equals(that.arguments) && getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      return 31 * arguments.hashCode() + getActionId();
    }
  }
}
