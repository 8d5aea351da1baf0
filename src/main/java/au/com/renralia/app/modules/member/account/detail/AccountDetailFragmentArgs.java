/*
 * Holds the two navigation arguments for the account detail screen as strings in one map:
 * accountSettingTarget, which is required, and customerProfileIncompleteCount, which falls back to
 * "0". fromBundle and fromSavedStateHandle validate incoming values and fill a fresh instance.
 * toBundle and toSavedStateHandle write the values back out. The Builder assembles an instance
 * from code, and build copies its map. Both getters simply read the map, so every path that fills
 * the map decides what they can return.
 */
package au.com.renralia.app.modules.member.account.detail;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class AccountDetailFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name, with String values. Whether a key is present matters as well as its
   * value: equals compares presence, and the to* methods decide what to write from it.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the two static readers, which start from an empty map and add each key after
   * checking it.
   */
  private AccountDetailFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private AccountDetailFragmentArgs(HashMap argumentsMap) {
    // Copies the Builder's entries into this instance's own map, so later set calls on that
    // Builder leave an already built instance unchanged.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static AccountDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
    AccountDetailFragmentArgs __result = new AccountDetailFragmentArgs();
    // Sets the class loader before the first read, so any values unparcelled from the bundle
    // resolve against this class's loader.
    bundle.setClassLoader(AccountDetailFragmentArgs.class.getClassLoader());
    // The target has no default. A missing key or a key mapped to null both end in
    // IllegalArgumentException, and nothing is returned.
    if (bundle.containsKey("accountSettingTarget")) {
      String accountSettingTarget;
      accountSettingTarget = bundle.getString("accountSettingTarget");
      if (accountSettingTarget == null) {
        throw new IllegalArgumentException("Argument \"accountSettingTarget\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("accountSettingTarget", accountSettingTarget);
    } else {
      throw new IllegalArgumentException("Required argument \"accountSettingTarget\" is missing and does not have an android:defaultValue");
    }
    // The count is optional, but if the key is present its value must not be null. For example, a
    // bundle holding only accountSettingTarget="x" yields an instance whose count reads "0".
    if (bundle.containsKey("customerProfileIncompleteCount")) {
      String customerProfileIncompleteCount;
      customerProfileIncompleteCount = bundle.getString("customerProfileIncompleteCount");
      if (customerProfileIncompleteCount == null) {
        throw new IllegalArgumentException("Argument \"customerProfileIncompleteCount\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("customerProfileIncompleteCount", customerProfileIncompleteCount);
    } else {
      __result.arguments.put("customerProfileIncompleteCount", "0");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static AccountDetailFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    AccountDetailFragmentArgs __result = new AccountDetailFragmentArgs();
    // Applies the same rules as fromBundle, reading from a SavedStateHandle. No class loader step
    // is needed here.
    if (savedStateHandle.contains("accountSettingTarget")) {
      String accountSettingTarget;
      accountSettingTarget = savedStateHandle.get("accountSettingTarget");
      if (accountSettingTarget == null) {
        throw new IllegalArgumentException("Argument \"accountSettingTarget\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("accountSettingTarget", accountSettingTarget);
    } else {
      throw new IllegalArgumentException("Required argument \"accountSettingTarget\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("customerProfileIncompleteCount")) {
      String customerProfileIncompleteCount;
      customerProfileIncompleteCount = savedStateHandle.get("customerProfileIncompleteCount");
      if (customerProfileIncompleteCount == null) {
        throw new IllegalArgumentException("Argument \"customerProfileIncompleteCount\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("customerProfileIncompleteCount", customerProfileIncompleteCount);
    } else {
      __result.arguments.put("customerProfileIncompleteCount", "0");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getAccountSettingTarget() {
    return (String) arguments.get("accountSettingTarget");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getCustomerProfileIncompleteCount() {
    return (String) arguments.get("customerProfileIncompleteCount");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The target is written only when the map holds it, while the count is always written, with
    // "0" as the fallback. An instance from fromBundle therefore round-trips both keys unchanged.
    if (arguments.containsKey("accountSettingTarget")) {
      String accountSettingTarget = (String) arguments.get("accountSettingTarget");
      __result.putString("accountSettingTarget", accountSettingTarget);
    }
    if (arguments.containsKey("customerProfileIncompleteCount")) {
      String customerProfileIncompleteCount = (String) arguments.get("customerProfileIncompleteCount");
      __result.putString("customerProfileIncompleteCount", customerProfileIncompleteCount);
    } else {
      __result.putString("customerProfileIncompleteCount", "0");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle, writing into a new SavedStateHandle instead of a Bundle.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("accountSettingTarget")) {
      String accountSettingTarget = (String) arguments.get("accountSettingTarget");
      __result.set("accountSettingTarget", accountSettingTarget);
    }
    if (arguments.containsKey("customerProfileIncompleteCount")) {
      String customerProfileIncompleteCount = (String) arguments.get("customerProfileIncompleteCount");
      __result.set("customerProfileIncompleteCount", customerProfileIncompleteCount);
    } else {
      __result.set("customerProfileIncompleteCount", "0");
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    // The getClass comparison makes an instance of any other class, subclasses included, unequal.
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    AccountDetailFragmentArgs that = (AccountDetailFragmentArgs) object;
    // Each argument must be present in both maps or absent from both, and then equal by value. A
    // null value on both sides counts as a match.
    if (arguments.containsKey("accountSettingTarget") != that.arguments.containsKey("accountSettingTarget")) {
      return false;
    }
    if (getAccountSettingTarget() != null ? !getAccountSettingTarget().equals(that.getAccountSettingTarget()) : that.getAccountSettingTarget() != null) {
      return false;
    }
    if (arguments.containsKey("customerProfileIncompleteCount") != that.arguments.containsKey("customerProfileIncompleteCount")) {
      return false;
    }
    if (getCustomerProfileIncompleteCount() != null ? !getCustomerProfileIncompleteCount().equals(that.getCustomerProfileIncompleteCount()) : that.getCustomerProfileIncompleteCount() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int __result = 1;
    // Starts from 1 and folds each value in with factor 31, using 0 for null. With both values
    // null the result is 31 * (31 * 1 + 0) + 0 = 961.
    __result = 31 * __result + (getAccountSettingTarget() != null ? getAccountSettingTarget().hashCode() : 0);
    __result = 31 * __result + (getCustomerProfileIncompleteCount() != null ? getCustomerProfileIncompleteCount().hashCode() : 0);
    return __result;
  }

  @Override
  public String toString() {
    return "AccountDetailFragmentArgs{"
        + "accountSettingTarget=" + getAccountSettingTarget()
        + ", customerProfileIncompleteCount=" + getCustomerProfileIncompleteCount()
        + "}";
  }

  /**
   * Builds an instance from code instead of from a Bundle or SavedStateHandle.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull AccountDetailFragmentArgs original) {
      // Starts from a copy of an existing instance, so single values can be changed without
      // touching the original.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String accountSettingTarget) {
      if (accountSettingTarget == null) {
        throw new IllegalArgumentException("Argument \"accountSettingTarget\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("accountSettingTarget", accountSettingTarget);
    }

    @NonNull
    public AccountDetailFragmentArgs build() {
      // Passes the map to the private constructor, which copies it, so the Builder can be reused
      // afterwards.
      AccountDetailFragmentArgs result = new AccountDetailFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setAccountSettingTarget(@NonNull String accountSettingTarget) {
      if (accountSettingTarget == null) {
        throw new IllegalArgumentException("Argument \"accountSettingTarget\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("accountSettingTarget", accountSettingTarget);
      return this;
    }

    @NonNull
    public Builder setCustomerProfileIncompleteCount(@NonNull String customerProfileIncompleteCount) {
      // A null value is rejected here as well, so the map never holds null under either key.
      if (customerProfileIncompleteCount == null) {
        throw new IllegalArgumentException("Argument \"customerProfileIncompleteCount\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("customerProfileIncompleteCount", customerProfileIncompleteCount);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getAccountSettingTarget() {
      return (String) arguments.get("accountSettingTarget");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCustomerProfileIncompleteCount() {
      return (String) arguments.get("customerProfileIncompleteCount");
    }
  }
}
