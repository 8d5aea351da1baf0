/*
 * Carries one required navigation argument, a CustomerProfile stored under the key
 * "customerProfile". Instances come from fromBundle, fromSavedStateHandle or Builder, each of
 * which refuses a missing or null value, so every instance holds a non-null profile; toBundle and
 * toSavedStateHandle write it back out under the same key. Builder copies maps in both directions,
 * so editing a builder never changes an existing instance.
 */
package au.com.renralia.app.modules.member.account.address;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import au.com.renralia.app.modules.member.customer.model.CustomerProfile;

import java.io.Serializable;
import java.util.HashMap;

public class AccountMailingAddressFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; here it only ever holds the "customerProfile" entry.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the factory methods, which fill the map before returning.
   */
  @SuppressWarnings("unused")
  private AccountMailingAddressFragmentArgs() {
  }

  /**
   * Copies the builder's map, so later builder changes do not reach this instance.
   */
  private AccountMailingAddressFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Checks run in order: a missing key and a null value each throw IllegalArgumentException with
   * distinct messages, and a CustomerProfile type that is neither Parcelable nor Serializable
   * throws UnsupportedOperationException even when the value is present.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static AccountMailingAddressFragmentArgs fromBundle(@NonNull Bundle bundle) {
    AccountMailingAddressFragmentArgs __result = new AccountMailingAddressFragmentArgs();
    // Sets the class loader before reading so the Bundle can rebuild a stored CustomerProfile;
    // without it the default loader may not find the app class.
    bundle.setClassLoader(AccountMailingAddressFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("customerProfile")) {
      if (Parcelable.class.isAssignableFrom(CustomerProfile.class)
          || Serializable.class.isAssignableFrom(CustomerProfile.class)) {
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
  @SuppressWarnings("unchecked")
  public static AccountMailingAddressFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    AccountMailingAddressFragmentArgs __result = new AccountMailingAddressFragmentArgs();
    if (savedStateHandle.contains("customerProfile")) {
      // Same rules as fromBundle but without the type check; a stored value of another type fails
      // the implicit cast with ClassCastException.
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
    // Never null for instances built through this class's factories or Builder.
    return (CustomerProfile) arguments.get("customerProfile");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // An absent key would leave the Bundle empty; null goes to putParcelable since no runtime type
    // can be tested on it. A Parcelable type always takes the first branch even if it is also
    // Serializable.
    if (arguments.containsKey("customerProfile")) {
      CustomerProfile customerProfile = (CustomerProfile) arguments.get("customerProfile");
      if (Parcelable.class.isAssignableFrom(CustomerProfile.class) || customerProfile == null) {
        __result.putParcelable("customerProfile", (Parcelable) Parcelable.class.cast(customerProfile));
      } else if (Serializable.class.isAssignableFrom(CustomerProfile.class)) {
        __result.putSerializable("customerProfile", (Serializable) Serializable.class.cast(customerProfile));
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
      // Same branch order as toBundle, storing into a fresh SavedStateHandle.
      if (Parcelable.class.isAssignableFrom(CustomerProfile.class) || customerProfile == null) {
        __result.set("customerProfile", (Parcelable) Parcelable.class.cast(customerProfile));
      } else if (Serializable.class.isAssignableFrom(CustomerProfile.class)) {
        __result.set("customerProfile", (Serializable) Serializable.class.cast(customerProfile));
      } else {
        throw new UnsupportedOperationException(CustomerProfile.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    AccountMailingAddressFragmentArgs that = (AccountMailingAddressFragmentArgs) object;
    // Two instances are equal when both lack or both hold the key and the values match by
    // CustomerProfile.equals, with null matching null.
    if (arguments.containsKey("customerProfile") != that.arguments.containsKey("customerProfile")) {
      return false;
    }
    if (getCustomerProfile() != null ? !getCustomerProfile().equals(that.getCustomerProfile()) : that.getCustomerProfile() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For a profile whose hashCode is 5 this gives 31 * 1 + 5 = 36; a null profile gives 31.
    result = 31 * result + (getCustomerProfile() != null ? getCustomerProfile().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AccountMailingAddressFragmentArgs{"
        + "customerProfile=" + getCustomerProfile()
        + "}";
  }

  /**
   * Mutable staging map for making or editing arguments; each build() copies the map into a new
   * instance, so one builder can produce several independent results.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull AccountMailingAddressFragmentArgs original) {
      // Copies the original's entries so setters here leave the original untouched.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull CustomerProfile customerProfile) {
      // Explicit check because @NonNull is only an annotation and does not stop a null at runtime.
      if (customerProfile == null) {
        throw new IllegalArgumentException("Argument \"customerProfile\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("customerProfile", customerProfile);
    }

    @NonNull
    public AccountMailingAddressFragmentArgs build() {
      AccountMailingAddressFragmentArgs result = new AccountMailingAddressFragmentArgs(arguments);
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
      // Returns what is staged now, which is what the next build() would carry.
      return (CustomerProfile) arguments.get("customerProfile");
    }
  }
}
