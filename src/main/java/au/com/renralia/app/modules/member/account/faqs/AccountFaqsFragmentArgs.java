/*
 * Holds the single navigation argument isWallet for the account FAQs screen in a map and converts
 * it to and from a Bundle or a SavedStateHandle. Both readers and both writers fall back to false
 * when the key is absent, so a screen opened without the argument acts as a non-wallet one. The
 * Builder starts empty or copies an existing instance's map, and equality and hashing follow the
 * stored flag.
 */
package au.com.renralia.app.modules.member.account.faqs;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class AccountFaqsFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name. The constructor copies entries into it, so later changes to a
   * Builder don't reach an instance already built.
   */
  private final HashMap arguments = new HashMap();

  private AccountFaqsFragmentArgs() {
  }

  private AccountFaqsFragmentArgs(@NonNull HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Returns the live map, not a copy; the Builder only reads it to copy entries.
   */
  public static HashMap getArguments(AccountFaqsFragmentArgs args) {
    return args.arguments;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AccountFaqsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    AccountFaqsFragmentArgs __result = new AccountFaqsFragmentArgs();
    // Setting the class loader before reading lets the bundle unparcel types defined by the app.
    bundle.setClassLoader(AccountFaqsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("isWallet")) {
      boolean isWallet;
      isWallet = bundle.getBoolean("isWallet");
      __result.arguments.put("isWallet", isWallet);
    } else {
      // A missing key stores false explicitly, so later reads of the result find a value.
      __result.arguments.put("isWallet", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static AccountFaqsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    AccountFaqsFragmentArgs __result = new AccountFaqsFragmentArgs();
    if (savedStateHandle.contains("isWallet")) {
      boolean isWallet;
      // get returns a boxed value, which is unboxed on assignment.
      isWallet = savedStateHandle.get("isWallet");
      __result.arguments.put("isWallet", isWallet);
    } else {
      __result.arguments.put("isWallet", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getIsWallet() {
    return (boolean) this.arguments.get("isWallet");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Example: an instance made by fromBundle from an empty bundle holds false, so the bundle
    // written here carries isWallet=false.
    if (arguments.containsKey("isWallet")) {
      boolean isWallet = (boolean) this.arguments.get("isWallet");
      __result.putBoolean("isWallet", isWallet);
    } else {
      __result.putBoolean("isWallet", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("isWallet")) {
      boolean isWallet = (boolean) this.arguments.get("isWallet");
      __result.set("isWallet", isWallet);
    } else {
      __result.set("isWallet", false);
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
    AccountFaqsFragmentArgs that = (AccountFaqsFragmentArgs) object;
    // Compares whether the key is present first, then compares the unboxed flag.
    if (arguments.containsKey("isWallet") != that.arguments.containsKey("isWallet")) {
      return false;
    }
    if (getIsWallet() != that.getIsWallet()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: isWallet true gives 31*1+1 = 32, and false gives 31.
    result = 31 * result + (getIsWallet() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AccountFaqsFragmentArgs{"
        + "isWallet=" + getIsWallet()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull AccountFaqsFragmentArgs original) {
      // Copies the entries, so edits made through this Builder leave original unchanged.
      this.arguments.putAll(AccountFaqsFragmentArgs.getArguments(original));
    }

    public Builder() {
    }

    @NonNull
    public AccountFaqsFragmentArgs build() {
      // Copies the Builder's map into a new instance, so one Builder can produce several
      // independent instances.
      AccountFaqsFragmentArgs result = new AccountFaqsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setIsWallet(boolean isWallet) {
      this.arguments.put("isWallet", isWallet);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsWallet() {
      return (boolean) arguments.get("isWallet");
    }
  }
}
