/*
 * Creates the navigation action that leads from address search to the mailing breakdown screen,
 * carrying a required Country and CustomerProfile. The static factory passes both values to a
 * private constructor that rejects null for either. Setters replace a value under the same
 * non-null rule and return the same object for chaining. A NavController running the action reads
 * getActionId for the graph action and getArguments for a Bundle built from the stored map.
 */
package au.com.renralia.app.modules.member.account.address.search;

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

public class AddressSearchFragmentDirections {
  /**
   * Private constructor; the class exists only to hold the static factory and the nested action
   * type.
   */
  private AddressSearchFragmentDirections() {
  }

  /**
   * CheckResult makes lint flag a call whose returned action is ignored, since the action does
   * nothing until it is passed to navigation.
   */
  @CheckResult
  @NonNull
  public static ActionAddressSearchFragmentToAddressMailingBreakdownFragment actionAddressSearchFragmentToAddressMailingBreakdownFragment(
      @NonNull Country country, @NonNull CustomerProfile customerProfile) {
    return new ActionAddressSearchFragmentToAddressMailingBreakdownFragment(country, customerProfile);
  }

  @SuppressWarnings("unchecked")
  public static class ActionAddressSearchFragmentToAddressMailingBreakdownFragment implements NavDirections {
    /**
     * Maps the names "country" and "customerProfile" to their values; the same names become the
     * Bundle keys in getArguments.
     */
    private final HashMap arguments = new HashMap();

    private ActionAddressSearchFragmentToAddressMailingBreakdownFragment(@NonNull Country country,
        @NonNull CustomerProfile customerProfile) {
      // Both arguments are checked at run time despite the NonNull annotations, because Java
      // callers can still pass null.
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
    public ActionAddressSearchFragmentToAddressMailingBreakdownFragment setCountry(
        @NonNull Country country) {
      if (country == null) {
        throw new IllegalArgumentException("Argument \"country\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("country", country);
      return this;
    }

    @NonNull
    public ActionAddressSearchFragmentToAddressMailingBreakdownFragment setCustomerProfile(
        @NonNull CustomerProfile customerProfile) {
      if (customerProfile == null) {
        throw new IllegalArgumentException("Argument \"customerProfile\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("customerProfile", customerProfile);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Builds a fresh Bundle on each call. Each argument is written with putParcelable when its
      // class implements Parcelable, otherwise with putSerializable. Because the test is on the
      // class, the same branch is taken on every call.
      Bundle __result = new Bundle();
      if (arguments.containsKey("country")) {
        Country country = (Country) arguments.get("country");
        if (Parcelable.class.isAssignableFrom(Country.class) || country == null) {
          __result.putParcelable("country", Parcelable.class.cast(country));
        } else if (Serializable.class.isAssignableFrom(Country.class)) {
          __result.putSerializable("country", Serializable.class.cast(country));
        } else {
          throw new UnsupportedOperationException(Country.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("customerProfile")) {
        CustomerProfile customerProfile = (CustomerProfile) arguments.get("customerProfile");
        if (Parcelable.class.isAssignableFrom(CustomerProfile.class) || customerProfile == null) {
          __result.putParcelable("customerProfile", Parcelable.class.cast(customerProfile));
        } else if (Serializable.class.isAssignableFrom(CustomerProfile.class)) {
          __result.putSerializable("customerProfile", Serializable.class.cast(customerProfile));
        } else {
          throw new UnsupportedOperationException(CustomerProfile.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // This resource id picks the action in the navigation graph; equals, hashCode and toString
      // all include it.
      return R.id.action_addressSearchFragment_to_addressMailingBreakdownFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Country getCountry() {
      return (Country) arguments.get("country");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CustomerProfile getCustomerProfile() {
      return (CustomerProfile) arguments.get("customerProfile");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionAddressSearchFragmentToAddressMailingBreakdownFragment that = (ActionAddressSearchFragmentToAddressMailingBreakdownFragment) object;
      // Arguments are compared by key presence and then by value, country before customerProfile,
      // and the action id last.
      if (arguments.containsKey("country") != that.arguments.containsKey("country")) {
        return false;
      }
      if (getCountry() != null ? !getCountry().equals(that.getCountry()) : that.getCountry() != null) {
        return false;
      }
      if (arguments.containsKey("customerProfile") != that.arguments.containsKey("customerProfile")) {
        return false;
      }
      if (getCustomerProfile() != null ? !getCustomerProfile().equals(that.getCustomerProfile()) : that.getCustomerProfile() != null) {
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
      // Same 31-multiplier scheme over country, customerProfile and action id. With hashes c, p
      // and id a, the result is ((31 + c) * 31 + p) * 31 + a, wrapping on int overflow.
      result = 31 * result + (getCountry() != null ? getCountry().hashCode() : 0);
      result = 31 * result + (getCustomerProfile() != null ? getCustomerProfile().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAddressSearchFragmentToAddressMailingBreakdownFragment(actionId=" + getActionId() + "){"
          + "country=" + getCountry()
          + ", customerProfile=" + getCustomerProfile()
          + "}";
    }
  }
}
