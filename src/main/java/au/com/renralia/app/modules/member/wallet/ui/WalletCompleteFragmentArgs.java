/*
 * Holds the one required navigation argument of the wallet completion screen, a
 * DigitalWalletContent stored under the key data. fromBundle reads it from the destination's
 * Bundle and rejects a missing or null value. toBundle writes it back, and Builder creates a new
 * instance or copies an existing one.
 */
package au.com.renralia.app.modules.member.wallet.ui;

import android.os.Bundle;
import android.os.Parcelable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;
import au.com.renralia.app.modules.member.wallet.model.DigitalWalletContent;
import java.io.Serializable;
import java.util.HashMap;

public class WalletCompleteFragmentArgs implements NavArgs {
  /**
   * Filled only through fromBundle or a Builder, and both paths refuse a null data, so getData
   * never returns null.
   */
  private final HashMap arguments = new HashMap();

  private WalletCompleteFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private WalletCompleteFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings({"unchecked", "deprecation"})
  public static WalletCompleteFragmentArgs fromBundle(@NonNull Bundle bundle) {
    WalletCompleteFragmentArgs __result = new WalletCompleteFragmentArgs();
    // Points the bundle at this app's class loader so the stored DigitalWalletContent can be
    // unparcelled when bundle.get reads it.
    bundle.setClassLoader(WalletCompleteFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("data")) {
      // bundle.get returns whatever sits under the key; a value of another type fails this cast
      // with ClassCastException.
      DigitalWalletContent data = (DigitalWalletContent) bundle.get("data");
      if (data == null) {
        throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("data", data);
    } else {
      throw new IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull public DigitalWalletContent getData() {
    return (DigitalWalletContent) arguments.get("data");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("data")) {
      DigitalWalletContent data = (DigitalWalletContent) arguments.get("data");
      // Parcelable is tried first; the null test only routes a null value to this branch, and
      // every path that stores data rejects null.
      if (Parcelable.class.isAssignableFrom(DigitalWalletContent.class) || data == null) {
        __result.putParcelable("data", Parcelable.class.cast(data));
      } else if (Serializable.class.isAssignableFrom(DigitalWalletContent.class)) {
        __result.putSerializable("data", Serializable.class.cast(data));
      } else {
        throw new UnsupportedOperationException(DigitalWalletContent.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull WalletCompleteFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull DigitalWalletContent data) {
      if (data == null) {
        throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("data", data);
    }

    @NonNull
    public WalletCompleteFragmentArgs build() {
      // The private constructor copies the builder's map, so the builder can keep changing and
      // build again without touching earlier results.
      WalletCompleteFragmentArgs result = new WalletCompleteFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setData(@NonNull DigitalWalletContent data) {
      if (data == null) {
        throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("data", data);
      return this;
    }
  }
}
