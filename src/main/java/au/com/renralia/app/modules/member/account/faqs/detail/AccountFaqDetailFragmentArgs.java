/*
 * Holds the navigation arguments of the FAQ detail screen: a required, non-null FaqSection under
 * "section" and an optional boolean "isWallet" that defaults to false. All values sit in one raw
 * HashMap keyed by argument name. fromBundle and fromSavedStateHandle fill it from incoming state
 * and reject a missing or null section, while toBundle and toSavedStateHandle write it back out.
 * Builder assembles a map that the private constructor copies.
 */
package au.com.renralia.app.modules.member.account.faqs.detail;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import au.com.renralia.app.modules.member.account.faqs.FaqSection;

import java.io.Serializable;
import java.util.HashMap;

public class AccountFaqDetailFragmentArgs implements NavArgs {
  /**
   * Being raw, the map checks no types; a wrong type or a missing entry surfaces only at the casts
   * in the getters.
   */
  private final HashMap arguments = new HashMap();

  private AccountFaqDetailFragmentArgs() {
  }

  private AccountFaqDetailFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static AccountFaqDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
    AccountFaqDetailFragmentArgs __result = new AccountFaqDetailFragmentArgs();
    // The bundle needs the FaqSection class loader to unmarshal a custom Parcelable or
    // Serializable value.
    bundle.setClassLoader(AccountFaqDetailFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("section")) {
      // This tests the FaqSection class, not the value, so it passes or fails the same way on
      // every call; an enum passes because every enum is Serializable.
      if (Parcelable.class.isAssignableFrom(FaqSection.class) || Serializable.class.isAssignableFrom(FaqSection.class)) {
        FaqSection section = (FaqSection) bundle.get("section");
        if (section == null) {
          throw new IllegalArgumentException("Argument \"section\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("section", section);
      } else {
        throw new UnsupportedOperationException(FaqSection.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"section\" is missing and does not have an android:defaultValue");
    }
    // For example, a bundle holding only "section" yields isWallet false, so instances built here
    // always carry both keys.
    if (bundle.containsKey("isWallet")) {
      boolean isWallet;
      // Bundle.getBoolean returns false if the stored value is not a boolean.
      isWallet = bundle.getBoolean("isWallet");
      __result.arguments.put("isWallet", isWallet);
    } else {
      __result.arguments.put("isWallet", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static AccountFaqDetailFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    AccountFaqDetailFragmentArgs __result = new AccountFaqDetailFragmentArgs();
    if (savedStateHandle.contains("section")) {
      FaqSection section;
      // The handle's get is unchecked, so a value of another type under "section" fails with
      // ClassCastException on this assignment.
      section = savedStateHandle.get("section");
      if (section == null) {
        throw new IllegalArgumentException("Argument \"section\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("section", section);
    } else {
      throw new IllegalArgumentException("Required argument \"section\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("isWallet")) {
      boolean isWallet;
      // A null stored under "isWallet" throws NullPointerException when unboxed here, rather than
      // falling back to false.
      isWallet = savedStateHandle.get("isWallet");
      __result.arguments.put("isWallet", isWallet);
    } else {
      __result.arguments.put("isWallet", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getIsWallet() {
    // Requires the isWallet key. fromBundle and fromSavedStateHandle always add it, but a Builder
    // made from a section alone adds it only through setIsWallet.
    return (boolean) arguments.get("isWallet");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public FaqSection getSection() {
    return (FaqSection) arguments.get("section");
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
    AccountFaqDetailFragmentArgs that = (AccountFaqDetailFragmentArgs) object;
    // Key presence is compared before the values, so an absent key is not treated as equal to a
    // stored null or false.
    if (arguments.containsKey("section") != that.arguments.containsKey("section")) {
      return false;
    }
    if (getSection() != null ? !getSection().equals(that.getSection()) : that.getSection() != null) {
      return false;
    }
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
    // Example: a section hashing to 7 with isWallet true gives 31 * (31 + 7) + 1 = 1179.
    result = 31 * result + (getSection() != null ? getSection().hashCode() : 0);
    result = 31 * result + (getIsWallet() ? 1 : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("section")) {
      FaqSection section = (FaqSection) arguments.get("section");
      // A null section also takes the putParcelable path, since casting null always succeeds;
      // otherwise a FaqSection that is only Serializable is written with putSerializable.
      if (Parcelable.class.isAssignableFrom(FaqSection.class) || section == null) {
        __result.putParcelable("section", Parcelable.class.cast(section));
      } else if (Serializable.class.isAssignableFrom(FaqSection.class)) {
        __result.putSerializable("section", Serializable.class.cast(section));
      } else {
        throw new UnsupportedOperationException(FaqSection.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("isWallet")) {
      boolean isWallet = (boolean) arguments.get("isWallet");
      __result.putBoolean("isWallet", isWallet);
    } else {
      // Writing false when the key is absent means the bundle always has isWallet, and fromBundle
      // reads it back unchanged.
      __result.putBoolean("isWallet", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("section")) {
      FaqSection section = (FaqSection) arguments.get("section");
      if (Parcelable.class.isAssignableFrom(FaqSection.class) || section == null) {
        __result.set("section", Parcelable.class.cast(section));
      } else if (Serializable.class.isAssignableFrom(FaqSection.class)) {
        __result.set("section", Serializable.class.cast(section));
      } else {
        throw new UnsupportedOperationException(FaqSection.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("isWallet")) {
      boolean isWallet = (boolean) arguments.get("isWallet");
      __result.set("isWallet", isWallet);
    } else {
      __result.set("isWallet", false);
    }
    return __result;
  }

  @Override
  public String toString() {
    return "AccountFaqDetailFragmentArgs{"
        + "section=" + getSection()
        + ", isWallet=" + getIsWallet()
        + "}";
  }

  /**
   * Starts either from a copy of an existing instance's map or from a required section. build
   * hands its map to the private constructor, which copies it, so one builder can produce several
   * independent instances.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull AccountFaqDetailFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull FaqSection section) {
      // @NonNull is not enforced at run time, so this check is what rejects a null section.
      if (section == null) {
        throw new IllegalArgumentException("Argument \"section\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("section", section);
    }

    @NonNull
    public AccountFaqDetailFragmentArgs build() {
      AccountFaqDetailFragmentArgs result = new AccountFaqDetailFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setIsWallet(boolean isWallet) {
      this.arguments.put("isWallet", isWallet);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setSection(@NonNull FaqSection section) {
      if (section == null) {
        throw new IllegalArgumentException("Argument \"section\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("section", section);
      return this;
    }

    /**
     * Like the outer getIsWallet, this needs the key to have been set or copied from an instance.
     */
    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public boolean getIsWallet() {
      return (boolean) arguments.get("isWallet");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public FaqSection getSection() {
      return (FaqSection) arguments.get("section");
    }
  }
}
