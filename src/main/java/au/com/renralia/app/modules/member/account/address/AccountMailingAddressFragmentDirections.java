/*
 * Builds the navigation actions that leave the account mailing address screen. Each is a
 * NavDirections value that pairs a navigation-graph action id with the arguments its destination
 * needs. A static factory per action checks the arguments and stores them in a private map. The
 * NavController then reads getActionId() and getArguments() to navigate. Nothing changes after
 * construction, and equality covers both arguments and action id.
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

public class AccountMailingAddressFragmentDirections {
  private AccountMailingAddressFragmentDirections() {
  }

  /**
   * Both arguments are required. The bundle carries them under "country" and "customerProfile",
   * the keys that AddressMailingBreakdownFragmentArgs.fromBundle reads.
   */
  @CheckResult
  @NonNull
  public static ActionAccountMailingAddressFragmentToAddressMailingBreakdownFragment actionAccountMailingAddressFragmentToAddressMailingBreakdownFragment(@NonNull Country country, @NonNull CustomerProfile customerProfile) {
    return new ActionAccountMailingAddressFragmentToAddressMailingBreakdownFragment(country, customerProfile);
  }
  /**
   * source travels as a plain String bundle entry under the key "source".
   */
  @CheckResult
  @NonNull
  public static ActionAccountMailingAddressFragmentToSelectCountryFragment actionAccountMailingAddressFragmentToSelectCountryFragment(@NonNull String source) {
    return new ActionAccountMailingAddressFragmentToSelectCountryFragment(source);
  }
  /**
   * Only the profile is passed. Unlike the breakdown action, no country is sent.
   */
  @CheckResult
  @NonNull
  public static ActionAccountMailingAddressFragmentToAddressSearchFragment actionAccountMailingAddressFragmentToAddressSearchFragment(@NonNull CustomerProfile customerProfile) {
    return new ActionAccountMailingAddressFragmentToAddressSearchFragment(customerProfile);
  }

  public static class ActionAccountMailingAddressFragmentToAddressMailingBreakdownFragment implements NavDirections {
    /**
     * Raw map keyed by argument name. The constructor puts every key, so the getters and
     * getArguments always find their entries.
     */
    private final HashMap arguments = new HashMap();

    private ActionAccountMailingAddressFragmentToAddressMailingBreakdownFragment(@NonNull Country country, @NonNull CustomerProfile customerProfile) {
      // The parameters are only annotated @NonNull, which Java callers can ignore. So null is
      // rejected here, at construction, instead of surfacing later when the destination reads the
      // bundle.
      if (country == null) {
        throw new IllegalArgumentException("Argument \"country\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("country", country);
      if (customerProfile == null) {
        throw new IllegalArgumentException("Argument \"customerProfile\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("customerProfile", customerProfile);
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("country")) {
        Country country = (Country) arguments.get("country");
        // The choice depends on the declared class, not the instance: if Country implements
        // Parcelable, the value goes in with putParcelable; otherwise it is cast to Serializable.
        if (Parcelable.class.isAssignableFrom(Country.class) || country == null) {
          __result.putParcelable("country", Parcelable.class.cast(country));
        } else {
          __result.putSerializable("country", Serializable.class.cast(country));
        }
      }
      if (arguments.containsKey("customerProfile")) {
        CustomerProfile customerProfile = (CustomerProfile) arguments.get("customerProfile");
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
      // Resource id of this action in the navigation graph. NavController resolves it to find the
      // target destination.
      return R.id.action_accountMailingAddressFragment_to_addressMailingBreakdownFragment;
    }

    @NonNull
    public Country getCountry() {
      return (Country) arguments.get("country");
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
      ActionAccountMailingAddressFragmentToAddressMailingBreakdownFragment that = (ActionAccountMailingAddressFragmentToAddressMailingBreakdownFragment) object;
      // Equal only when both the argument map and the action id match. So two breakdown actions
      // built from equal country and profile objects compare equal.
      return arguments.equals(that.arguments) && getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      // Computed as 31 times the map's hash plus the action id, which keeps it consistent with
      // equals.
      return 31 * arguments.hashCode() + getActionId();
    }
  }

  public static class ActionAccountMailingAddressFragmentToSelectCountryFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionAccountMailingAddressFragmentToSelectCountryFragment(@NonNull String source) {
      if (source == null) {
        throw new IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("source", source);
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("source")) {
        // A String needs no Parcelable test. The value is always the non-null String set by the
        // constructor.
        __result.putString("source", (String) arguments.get("source"));
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_accountMailingAddressFragment_to_selectCountryFragment;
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
      ActionAccountMailingAddressFragmentToSelectCountryFragment that = (ActionAccountMailingAddressFragmentToSelectCountryFragment) object;
      // For example, two select-country actions built with the same source text are equal and hash
      // alike, while different source strings make them differ.
      return arguments.equals(that.arguments) && getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      return 31 * arguments.hashCode() + getActionId();
    }
  }

  public static class ActionAccountMailingAddressFragmentToAddressSearchFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionAccountMailingAddressFragmentToAddressSearchFragment(@NonNull CustomerProfile customerProfile) {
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
        // Uses the same declared-type rule as the breakdown action, so the profile is written the
        // same way on both routes.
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
      return R.id.action_accountMailingAddressFragment_to_addressSearchFragment;
    }

    @NonNull
    public CustomerProfile getCustomerProfile() {
      // Never null, because the constructor refuses a null profile.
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
      ActionAccountMailingAddressFragmentToAddressSearchFragment that = (ActionAccountMailingAddressFragmentToAddressSearchFragment) object;
      return arguments.equals(that.arguments) && getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      return 31 * arguments.hashCode() + getActionId();
    }
  }
}
