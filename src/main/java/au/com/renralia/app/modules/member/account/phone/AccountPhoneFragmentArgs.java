/*
 * Holds the two required navigation arguments of the account phone screen: a PhoneType under the
 * key "phoneType" and a CustomerProfile under the key "customerProfile", kept in one private map.
 * fromBundle and fromSavedStateHandle read both keys and throw IllegalArgumentException for any
 * missing or null value, so every instance built that way holds both. toBundle and
 * toSavedStateHandle write the map back out, choosing Parcelable or Serializable storage by type.
 * Builder either copies or seeds the same kind of map and passes it to the private map
 * constructor. equals, hashCode and toString all read through the two getters.
 */
package au.com.renralia.app.modules.member.account.phone;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import au.com.renralia.app.modules.member.customer.model.CustomerProfile;

import java.io.Serializable;
import java.util.HashMap;

public class AccountPhoneFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; the getters cast on read, so a value stored under a key must
   * have the type its getter expects.
   */
  private final HashMap arguments = new HashMap();

  private AccountPhoneFragmentArgs() {
  }

  /**
   * Copies the entries instead of keeping the caller's map, so later Builder setter calls do not
   * change an instance that was already built.
   */
  private AccountPhoneFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static AccountPhoneFragmentArgs fromBundle(@NonNull Bundle bundle) {
    AccountPhoneFragmentArgs __result = new AccountPhoneFragmentArgs();
    // Set before any read so that values of the app's own classes, such as CustomerProfile, can be
    // rebuilt from the bundle.
    bundle.setClassLoader(AccountPhoneFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("phoneType")) {
      // Guards the untyped bundle.get below: a type that is neither Parcelable nor Serializable
      // cannot have been stored in a Bundle, so reading it is refused with
      // UnsupportedOperationException; an enum passes because every Java enum is Serializable.
      if (!Parcelable.class.isAssignableFrom(PhoneType.class) && !Serializable.class.isAssignableFrom(PhoneType.class)) {
        throw new UnsupportedOperationException(PhoneType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // bundle.get returns Object, so if the key holds some other type this cast throws
      // ClassCastException before the null check runs.
      PhoneType phoneType = (PhoneType) bundle.get("phoneType");
      if (phoneType == null) {
        throw new IllegalArgumentException("Argument \"phoneType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("phoneType", phoneType);
    } else {
      // Both arguments are required and have no default, so a missing key fails here rather than
      // leaving a gap that the getters would return as null.
      throw new IllegalArgumentException("Required argument \"phoneType\" is missing and does not have an android:defaultValue");
    }
    // The second argument goes through the same checks; if it fails, the exception discards the
    // partly filled result, which already holds phoneType.
    if (bundle.containsKey("customerProfile")) {
      if (!Parcelable.class.isAssignableFrom(CustomerProfile.class) && !Serializable.class.isAssignableFrom(CustomerProfile.class)) {
        throw new UnsupportedOperationException(CustomerProfile.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      CustomerProfile customerProfile = (CustomerProfile) bundle.get("customerProfile");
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
  public static AccountPhoneFragmentArgs fromSavedStateHandle(@NonNull
      SavedStateHandle savedStateHandle) {
    AccountPhoneFragmentArgs __result = new AccountPhoneFragmentArgs();
    // Unlike fromBundle, this sets no class loader and makes no Parcelable or Serializable check,
    // because the handle already holds typed objects; only presence and non-null are enforced.
    if (savedStateHandle.contains("phoneType")) {
      PhoneType phoneType = (PhoneType) savedStateHandle.get("phoneType");
      if (phoneType == null) {
        throw new IllegalArgumentException("Argument \"phoneType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("phoneType", phoneType);
    } else {
      throw new IllegalArgumentException("Required argument \"phoneType\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("customerProfile")) {
      CustomerProfile customerProfile = (CustomerProfile) savedStateHandle.get("customerProfile");
      if (customerProfile == null) {
        throw new IllegalArgumentException("Argument \"customerProfile\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("customerProfile", customerProfile);
    } else {
      throw new IllegalArgumentException("Required argument \"customerProfile\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * The non-null annotation holds for instances from fromBundle, fromSavedStateHandle or the
   * two-argument Builder; the cast from the raw map is unchecked.
   */
  @NonNull
  public PhoneType getPhoneType() {
    return (PhoneType) arguments.get("phoneType");
  }

  @NonNull
  public CustomerProfile getCustomerProfile() {
    return (CustomerProfile) arguments.get("customerProfile");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Only keys present in the map are written, so for an instance holding both arguments,
    // fromBundle on the result finds both keys again.
    if (arguments.containsKey("phoneType")) {
      PhoneType phoneType = (PhoneType) arguments.get("phoneType");
      // Parcelable is tried first when the type implements it; otherwise Serializable is used,
      // which covers any enum type.
      if (Parcelable.class.isAssignableFrom(PhoneType.class) || phoneType == null) {
        __result.putParcelable("phoneType", (Parcelable) Parcelable.class.cast(phoneType));
      } else if (Serializable.class.isAssignableFrom(PhoneType.class)) {
        __result.putSerializable("phoneType", (Serializable) Serializable.class.cast(phoneType));
      } else {
        throw new UnsupportedOperationException(PhoneType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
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
    // Mirrors toBundle, with the same key names and the same Parcelable-then-Serializable order,
    // but fills a fresh SavedStateHandle that fromSavedStateHandle can read back.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("phoneType")) {
      PhoneType phoneType = (PhoneType) arguments.get("phoneType");
      if (Parcelable.class.isAssignableFrom(PhoneType.class) || phoneType == null) {
        __result.set("phoneType", (Parcelable) Parcelable.class.cast(phoneType));
      } else if (Serializable.class.isAssignableFrom(PhoneType.class)) {
        __result.set("phoneType", (Serializable) Serializable.class.cast(phoneType));
      } else {
        throw new UnsupportedOperationException(PhoneType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("customerProfile")) {
      CustomerProfile customerProfile = (CustomerProfile) arguments.get("customerProfile");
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

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    AccountPhoneFragmentArgs that = (AccountPhoneFragmentArgs) object;
    // For each argument in turn, key presence is compared first, then the values are compared with
    // a null-safe equals.
    if (arguments.containsKey("phoneType") != that.arguments.containsKey("phoneType")) {
      return false;
    }
    if (getPhoneType() != null ? !getPhoneType().equals(that.getPhoneType()) : that.getPhoneType() != null) {
      return false;
    }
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
    // Standard fold with multiplier 31 over the two values, with null counted as 0, so instances
    // that are equal under equals get the same hash.
    int result = 1;
    result = 31 * result + (getPhoneType() != null ? getPhoneType().hashCode() : 0);
    result = 31 * result + (getCustomerProfile() != null ? getCustomerProfile().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AccountPhoneFragmentArgs{"
        + "phoneType=" + getPhoneType()
        + ", customerProfile=" + getCustomerProfile()
        + "}";
  }

  /**
   * Creates or changes arguments before navigation. It owns its own map, and build copies that
   * map, so one builder can produce several independent instances.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from a copy of an existing instance's entries, so setters change only the builder and
     * never the original.
     */
    public Builder(@NonNull AccountPhoneFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull PhoneType phoneType, @NonNull CustomerProfile customerProfile) {
      // Each null check runs before its put. phoneType is stored before customerProfile is
      // checked, but if that check throws, the half-filled builder is never returned.
      if (phoneType == null) {
        throw new IllegalArgumentException("Argument \"phoneType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("phoneType", phoneType);
      if (customerProfile == null) {
        throw new IllegalArgumentException("Argument \"customerProfile\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("customerProfile", customerProfile);
    }

    @NonNull
    public AccountPhoneFragmentArgs build() {
      AccountPhoneFragmentArgs result = new AccountPhoneFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setPhoneType(@NonNull PhoneType phoneType) {
      if (phoneType == null) {
        throw new IllegalArgumentException("Argument \"phoneType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("phoneType", phoneType);
      return this;
    }

    @NonNull
    public Builder setCustomerProfile(@NonNull CustomerProfile customerProfile) {
      if (customerProfile == null) {
        throw new IllegalArgumentException("Argument \"customerProfile\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("customerProfile", customerProfile);
      return this;
    }

    /**
     * Returns the builder's current value; after the two-argument constructor it is never null,
     * because the setters reject null.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public PhoneType getPhoneType() {
      return (PhoneType) arguments.get("phoneType");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public CustomerProfile getCustomerProfile() {
      return (CustomerProfile) arguments.get("customerProfile");
    }
  }
}
