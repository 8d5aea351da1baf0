/*
 * Reads the data, pin and password navigation arguments from a Bundle into a private map and
 * exposes them through typed getters. fromBundle is the only way to get an instance, and it throws
 * as soon as a required key is missing. Equality and hash codes follow the map contents.
 */
package au.com.renralia.app.modules.member.account.pin;

import android.os.Bundle;
import android.os.Parcelable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;
import au.com.renralia.app.modules.member.wallet.model.DigitalWalletContent;
import java.io.Serializable;
import java.util.HashMap;

public class AccountNewPinFragmentArgs implements NavArgs {
  /**
   * Untyped map keyed by argument name. The getters cast values back, so each key must keep
   * holding the type its getter expects.
   */
  private final HashMap arguments = new HashMap();

  private AccountNewPinFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AccountNewPinFragmentArgs fromBundle(@NonNull Bundle bundle) {
    AccountNewPinFragmentArgs __result = new AccountNewPinFragmentArgs();
    // Lets the Bundle unmarshal the DigitalWalletContent value with this app's class loader when
    // it is read below.
    bundle.setClassLoader(AccountNewPinFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("data")) {
      // If the type is neither Parcelable nor Serializable, the key is rejected with
      // UnsupportedOperationException even though it is present.
      if (Parcelable.class.isAssignableFrom(DigitalWalletContent.class) || Serializable.class.isAssignableFrom(DigitalWalletContent.class)) {
        DigitalWalletContent data = (DigitalWalletContent) bundle.get("data");
        // data is the only argument whose value is checked. A present key holding null throws
        // IllegalArgumentException.
        if (data == null) {
          throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("data", data);
      } else {
        throw new UnsupportedOperationException(DigitalWalletContent.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("pin")) {
      // Only the key has to exist. A present key with a null value stores null, which is why
      // getPin and getPassword are @Nullable.
      __result.arguments.put("pin", bundle.getString("pin"));
    } else {
      throw new IllegalArgumentException("Required argument \"pin\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("password")) {
      __result.arguments.put("password", bundle.getString("password"));
    } else {
      throw new IllegalArgumentException("Required argument \"password\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public DigitalWalletContent getData() {
    return (DigitalWalletContent) arguments.get("data");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getPin() {
    return (String) arguments.get("pin");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getPassword() {
    return (String) arguments.get("password");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    // Two instances read from bundles with equal data, pin and password values compare equal and
    // share a hash code.
    return arguments.equals(((AccountNewPinFragmentArgs) object).arguments);
  }

  @Override
  public int hashCode() {
    return arguments.hashCode();
  }
}
