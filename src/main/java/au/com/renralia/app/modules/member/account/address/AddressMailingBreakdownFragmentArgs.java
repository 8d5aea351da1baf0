/*
 * Reads and writes the arguments of the address mailing breakdown screen. fromBundle() is the only
 * way to build an instance: it requires both "country" and "customerProfile" to be present,
 * non-null and of a type a bundle can store, and it throws otherwise. toBundle() writes them the
 * same way AccountMailingAddressFragmentDirections does, so a bundle from that action is accepted
 * by fromBundle().
 */
package au.com.renralia.app.modules.member.account.address;

import android.os.Bundle;
import android.os.Parcelable;
import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;
import au.com.renralia.app.modules.member.account.common.Country;
import au.com.renralia.app.modules.member.customer.model.CustomerProfile;
import java.io.Serializable;
import java.util.HashMap;

public class AddressMailingBreakdownFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private AddressMailingBreakdownFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AddressMailingBreakdownFragmentArgs fromBundle(@NonNull Bundle bundle) {
    AddressMailingBreakdownFragmentArgs __result = new AddressMailingBreakdownFragmentArgs();
    // Sets the class loader so the bundle can unmarshal the app's Country and CustomerProfile
    // classes. Without it, the framework's default loader may not find them.
    bundle.setClassLoader(AddressMailingBreakdownFragmentArgs.class.getClassLoader());
    // Country is checked first, so a bundle missing both arguments reports country.
    if (bundle.containsKey("country")) {
      // This tests the declared class, not the value. A class that implements neither interface
      // gets UnsupportedOperationException even when a value is present.
      if (Parcelable.class.isAssignableFrom(Country.class) || Serializable.class.isAssignableFrom(Country.class)) {
        Country country = (Country) bundle.get("country");
        // A key that is present with a null value fails differently from a missing key: the
        // IllegalArgumentException names the null value, not the missing argument.
        if (country == null) {
          throw new IllegalArgumentException("Argument \"country\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("country", country);
      } else {
        throw new UnsupportedOperationException(Country.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"country\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("customerProfile")) {
      if (Parcelable.class.isAssignableFrom(CustomerProfile.class) || Serializable.class.isAssignableFrom(CustomerProfile.class)) {
        CustomerProfile customerProfile = (CustomerProfile) bundle.get("customerProfile");
        if (customerProfile == null) {
          throw new IllegalArgumentException("Argument \"customerProfile\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("customerProfile", customerProfile);
      } else {
        throw new UnsupportedOperationException(CustomerProfile.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"customerProfile\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Country getCountry() {
    // Never null on an instance from fromBundle(), which rejects a missing or null country.
    return (Country) arguments.get("country");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public CustomerProfile getCustomerProfile() {
    return (CustomerProfile) arguments.get("customerProfile");
  }

  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("country")) {
      Country country = (Country) arguments.get("country");
      // Same rule as the Directions action: Parcelable when the declared type implements it,
      // otherwise Serializable.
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
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    // Compares only the argument maps. Unlike the Directions classes, there is no action id to
    // include.
    return arguments.equals(((AddressMailingBreakdownFragmentArgs) object).arguments);
  }

  @Override
  public int hashCode() {
    return arguments.hashCode();
  }
}
