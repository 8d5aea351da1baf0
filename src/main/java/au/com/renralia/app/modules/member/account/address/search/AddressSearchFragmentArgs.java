/*
 * Holds the one required customerProfile navigation argument for the address search screen and
 * converts it between a Bundle, a SavedStateHandle and a typed getter. fromBundle and
 * fromSavedStateHandle reject a missing or null profile. Builder also refuses null, so an instance
 * made through these paths carries a non-null value under the "customerProfile" key. toBundle and
 * toSavedStateHandle write that same key back out. Builder copies an existing instance's map so
 * the profile can be replaced without touching the original.
 */
package au.com.renralia.app.modules.member.account.address.search;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import au.com.renralia.app.modules.member.customer.model.CustomerProfile;

import java.io.Serializable;
import java.util.HashMap;

public class AddressSearchFragmentArgs implements NavArgs {
  @SuppressWarnings("unused")
  private final HashMap arguments = new HashMap();

  private AddressSearchFragmentArgs() {
  }

  private AddressSearchFragmentArgs(HashMap argumentsMap) {
    // putAll copies the entries, so later setter calls on the Builder that supplied this map do
    // not change the built instance.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static AddressSearchFragmentArgs fromBundle(@NonNull Bundle bundle) {
    AddressSearchFragmentArgs __result = new AddressSearchFragmentArgs();
    // Setting the class loader lets the Bundle unparcel the app's CustomerProfile class when
    // bundle.get runs; the default loader may not be able to find that class.
    bundle.setClassLoader(AddressSearchFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("customerProfile")) {
      // The test is on the declared class, not on the stored value, so it gives the same answer on
      // every call; it fails only if CustomerProfile implements neither interface.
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

  @NonNull
  public static AddressSearchFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    AddressSearchFragmentArgs __result = new AddressSearchFragmentArgs();
    // Unlike fromBundle there is no interface check here; the value is cast when it is assigned,
    // so a stored value of another type fails with a ClassCastException.
    if (savedStateHandle.contains("customerProfile")) {
      CustomerProfile customerProfile = savedStateHandle.get("customerProfile");
      if (customerProfile == null) {
        throw new IllegalArgumentException("Argument \"customerProfile\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("customerProfile", customerProfile);
    } else {
      throw new IllegalArgumentException("Required argument \"customerProfile\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public CustomerProfile getCustomerProfile() {
    // Returns null only if the map lacks the key, which both factory methods and both Builder
    // constructors prevent.
    return (CustomerProfile) arguments.get("customerProfile");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("customerProfile")) {
      CustomerProfile customerProfile = (CustomerProfile) arguments.get("customerProfile");
      // Parcelable is used when the class implements it; a null value also takes this branch,
      // because Parcelable.class.cast(null) returns null instead of throwing.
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

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("customerProfile")) {
      CustomerProfile customerProfile = (CustomerProfile) arguments.get("customerProfile");
      if (Parcelable.class.isAssignableFrom(CustomerProfile.class) || customerProfile == null) {
        __result.set("customerProfile", Parcelable.class.cast(customerProfile));
      } else if (Serializable.class.isAssignableFrom(CustomerProfile.class)) {
        __result.set("customerProfile", Serializable.class.cast(customerProfile));
      } else {
        throw new UnsupportedOperationException(CustomerProfile.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    // Comparing getClass rather than using instanceof keeps equality symmetric if a subclass is
    // ever compared.
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    AddressSearchFragmentArgs that = (AddressSearchFragmentArgs) object;
    if (arguments.containsKey("customerProfile") != that.arguments.containsKey("customerProfile")) {
      return false;
    }
    // Null-safe comparison: two null profiles count as equal, while a null profile never equals a
    // non-null one.
    if (getCustomerProfile() != null ? !getCustomerProfile().equals(that.getCustomerProfile()) : that.getCustomerProfile() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Uses the 31-multiplier scheme starting from 1, and a null profile contributes 0. For
    // example, a profile hashing to 5 gives 31 * 1 + 5 = 36, and a missing profile gives 31.
    result = 31 * result + (getCustomerProfile() != null ? getCustomerProfile().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AddressSearchFragmentArgs{"
        + "customerProfile=" + getCustomerProfile()
        + "}";
  }

  /**
   * Mutable staging map for arguments. Each build call wraps a copy of it, so one Builder can
   * produce several independent instances.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull AddressSearchFragmentArgs original) {
      // Copies the original's entries so setters on this Builder never alter that instance.
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull CustomerProfile customerProfile) {
      if (customerProfile == null) {
        throw new IllegalArgumentException("Argument \"customerProfile\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("customerProfile", customerProfile);
    }

    @NonNull
    public AddressSearchFragmentArgs build() {
      AddressSearchFragmentArgs result = new AddressSearchFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setCustomerProfile(@NonNull CustomerProfile customerProfile) {
      if (customerProfile == null) {
        throw new IllegalArgumentException("Argument \"customerProfile\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("customerProfile", customerProfile);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CustomerProfile getCustomerProfile() {
      return (CustomerProfile) arguments.get("customerProfile");
    }
  }
}
