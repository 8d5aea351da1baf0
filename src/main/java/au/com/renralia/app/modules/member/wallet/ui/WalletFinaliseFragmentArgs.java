/*
 * Holds the arguments for the finalise-wallet screen: a required, non-null DigitalWalletContent
 * under "data" and an optional isStepNav flag that defaults to false. Instances come from a
 * Bundle, from a SavedStateHandle or from the Builder, and can be written back to either form. All
 * state lives in one untyped map keyed by argument name, and equals, hashCode and toString read it
 * through the getters.
 */
package au.com.renralia.app.modules.member.wallet.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import au.com.renralia.app.modules.member.wallet.model.DigitalWalletContent;

import java.io.Serializable;
import java.util.HashMap;

public class WalletFinaliseFragmentArgs implements NavArgs {
  /**
   * The keys are the argument names "data" and "isStepNav". Whether a key is present matters to
   * equals and to the default written by toBundle.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Starts with an empty map; the fromBundle and fromSavedStateHandle factories then fill it key
   * by key.
   */
  private WalletFinaliseFragmentArgs() {
  }

  /**
   * putAll copies the entries, so later Builder setters leave an instance that was already built
   * unchanged. The DigitalWalletContent object itself is shared, not copied.
   */
  private WalletFinaliseFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static WalletFinaliseFragmentArgs fromBundle(@NonNull Bundle bundle) {
    WalletFinaliseFragmentArgs __result = new WalletFinaliseFragmentArgs();
    // Sets the class loader so the Bundle can unparcel the app's own DigitalWalletContent class
    // when the value is read.
    bundle.setClassLoader(WalletFinaliseFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("data")) {
      // Reads the value only if the type can travel in a Bundle; otherwise it throws
      // UnsupportedOperationException. Any other object stored under the key fails at the cast
      // with ClassCastException.
      if (Parcelable.class.isAssignableFrom(DigitalWalletContent.class) || Serializable.class.isAssignableFrom(DigitalWalletContent.class)) {
        DigitalWalletContent data = (DigitalWalletContent) bundle.get("data");
        if (data == null) {
          throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("data", data);
      } else {
        throw new UnsupportedOperationException(DigitalWalletContent.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // "data" has no default, so a Bundle without it is rejected with IllegalArgumentException
      // instead of producing half-filled arguments.
      throw new IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue");
    }
    // If the key is absent, false is stored explicitly, so an instance from this factory always
    // answers getIsStepNav.
    if (bundle.containsKey("isStepNav")) {
      boolean isStepNav = bundle.getBoolean("isStepNav");
      __result.arguments.put("isStepNav", isStepNav);
    } else {
      __result.arguments.put("isStepNav", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static WalletFinaliseFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    WalletFinaliseFragmentArgs __result = new WalletFinaliseFragmentArgs();
    // This path skips the Parcelable/Serializable check and the class-loader setup, because the
    // handle already holds live objects. The cast happens implicitly on assignment.
    if (savedStateHandle.contains("data")) {
      DigitalWalletContent data = savedStateHandle.get("data");
      if (data == null) {
        throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("data", data);
    } else {
      throw new IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("isStepNav")) {
      Boolean isStepNav = savedStateHandle.get("isStepNav");
      // Unboxing fails on a null value
      isStepNav.booleanValue();
      // Stores the boxed Boolean after the null check above; getIsStepNav later casts it back to a
      // primitive.
      __result.arguments.put("isStepNav", isStepNav);
    } else {
      // As with the Bundle path, a missing key becomes false, so both from-factories leave
      // isStepNav present.
      __result.arguments.put("isStepNav", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public DigitalWalletContent getData() {
    return (DigitalWalletContent) arguments.get("data");
  }

  /**
   * Requires an "isStepNav" entry. Both from-factories always store one, but the Builder stores it
   * only after setIsStepNav; with no entry, the cast unboxes null and throws.
   */
  public boolean getIsStepNav() {
    return (boolean) arguments.get("isStepNav");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("data")) {
      DigitalWalletContent data = (DigitalWalletContent) arguments.get("data");
      // Parcelable is tried first. The data == null branch lets a missing value reach
      // putParcelable, because Parcelable.class.cast(null) returns null instead of throwing.
      if (Parcelable.class.isAssignableFrom(DigitalWalletContent.class) || data == null) {
        __result.putParcelable("data", (Parcelable) Parcelable.class.cast(data));
      } else if (Serializable.class.isAssignableFrom(DigitalWalletContent.class)) {
        __result.putSerializable("data", (Serializable) Serializable.class.cast(data));
      } else {
        throw new UnsupportedOperationException(DigitalWalletContent.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    // An absent flag is written out as false, so a Bundle produced here always carries
    // "isStepNav".
    if (arguments.containsKey("isStepNav")) {
      boolean isStepNav = (boolean) arguments.get("isStepNav");
      __result.putBoolean("isStepNav", isStepNav);
    } else {
      __result.putBoolean("isStepNav", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("data")) {
      DigitalWalletContent data = (DigitalWalletContent) arguments.get("data");
      // Uses the same type preference and null handling as toBundle, but writes to a fresh
      // SavedStateHandle.
      if (Parcelable.class.isAssignableFrom(DigitalWalletContent.class) || data == null) {
        __result.set("data", (Parcelable) Parcelable.class.cast(data));
      } else if (Serializable.class.isAssignableFrom(DigitalWalletContent.class)) {
        __result.set("data", (Serializable) Serializable.class.cast(data));
      } else {
        throw new UnsupportedOperationException(DigitalWalletContent.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("isStepNav")) {
      boolean isStepNav = (boolean) arguments.get("isStepNav");
      __result.set("isStepNav", isStepNav);
    } else {
      __result.set("isStepNav", false);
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
    WalletFinaliseFragmentArgs that = (WalletFinaliseFragmentArgs) object;
    // A key present on one side but not the other makes the two unequal before any values are
    // compared.
    if (arguments.containsKey("data") != that.arguments.containsKey("data")) {
      return false;
    }
    // A null-safe comparison that delegates to DigitalWalletContent.equals when data is present.
    if (getData() != null ? !getData().equals(that.getData()) : that.getData() != null) {
      return false;
    }
    if (arguments.containsKey("isStepNav") != that.arguments.containsKey("isStepNav")) {
      return false;
    }
    // Goes through getIsStepNav, so comparing against an instance that lacks the key throws rather
    // than returning false.
    if (getIsStepNav() != that.getIsStepNav()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Worked example: with null data and isStepNav true, the result goes 1, then 31*1+0 = 31, then
    // 31*31+1 = 962.
    result = 31 * result + (getData() != null ? getData().hashCode() : 0);
    result = 31 * result + (getIsStepNav() ? 1 : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    return "WalletFinaliseFragmentArgs{"
        + "data=" + getData()
        + ", isStepNav=" + getIsStepNav()
        + "}";
  }

  /**
   * Assembles arguments by hand. It either copies an existing instance or starts from a required
   * data value, and build() snapshots the map.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's entries, so setters on this Builder do not change the original.
     */
    public Builder(@NonNull WalletFinaliseFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull DigitalWalletContent data) {
      // @NonNull is not enforced at runtime, so null is rejected explicitly here, as it is in
      // setData.
      if (data == null) {
        throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("data", data);
    }

    @NonNull
    public WalletFinaliseFragmentArgs build() {
      // The new instance copies the map, so the Builder can keep being changed and reused for
      // further builds.
      WalletFinaliseFragmentArgs result = new WalletFinaliseFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setData(@NonNull DigitalWalletContent data) {
      if (data == null) {
        throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("data", data);
      return this;
    }

    @NonNull
    public Builder setIsStepNav(boolean isStepNav) {
      // This is the only Builder path that stores "isStepNav"; without it, the built instance's
      // getIsStepNav throws.
      this.arguments.put("isStepNav", isStepNav);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public DigitalWalletContent getData() {
      return (DigitalWalletContent) arguments.get("data");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsStepNav() {
      // Like the args getter, this unboxes the stored value directly and needs setIsStepNav or a
      // copied instance that holds the key.
      return (boolean) arguments.get("isStepNav");
    }
  }
}
