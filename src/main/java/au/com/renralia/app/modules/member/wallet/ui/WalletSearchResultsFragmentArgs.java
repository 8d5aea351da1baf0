/*
 * Carries the required WalletTransactionData argument "data" for the search results screen.
 * fromBundle turns an incoming Bundle into this object and rejects a missing or null value.
 * toBundle writes the value back under the same key. The Builder offers another way in: it starts
 * from a value or from an existing instance, and build copies its map into a new instance. getData
 * then reads from the map without further checks.
 */
package au.com.renralia.app.modules.member.wallet.ui;

import android.os.Bundle;
import android.os.Parcelable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;
import au.com.renralia.app.modules.member.wallet.model.WalletTransactionData;
import java.io.Serializable;
import java.util.HashMap;

public class WalletSearchResultsFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value. Every public path leaves a non-null "data" entry in it.
   */
  private final HashMap arguments = new HashMap();

  private WalletSearchResultsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private WalletSearchResultsFragmentArgs(HashMap argumentsMap) {
    // The map is copied here, so later setData calls on the same Builder do not change args that
    // were already built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings({"unchecked", "deprecation"})
  public static WalletSearchResultsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    WalletSearchResultsFragmentArgs __result = new WalletSearchResultsFragmentArgs();
    // Points the Bundle at the app's class loader before any value is read, so an app class such
    // as WalletTransactionData can be rebuilt from the parcel.
    bundle.setClassLoader(WalletSearchResultsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("data")) {
      // The deprecated untyped get is followed by a cast. A value of another type under "data"
      // would throw ClassCastException here.
      WalletTransactionData data = (WalletTransactionData) bundle.get("data");
      if (data == null) {
        throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("data", data);
    } else {
      // A missing key is an error, because the argument has no default value.
      throw new IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull public WalletTransactionData getData() {
    return (WalletTransactionData) arguments.get("data");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("data")) {
      WalletTransactionData data = (WalletTransactionData) arguments.get("data");
      // Uses Parcelable or Serializable according to the declared class, so fromBundle can read
      // the value back under the same "data" key.
      if (Parcelable.class.isAssignableFrom(WalletTransactionData.class) || data == null) {
        __result.putParcelable("data", Parcelable.class.cast(data));
      } else if (Serializable.class.isAssignableFrom(WalletTransactionData.class)) {
        __result.putSerializable("data", Serializable.class.cast(data));
      } else {
        throw new UnsupportedOperationException(WalletTransactionData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull WalletSearchResultsFragmentArgs original) {
      // Copies the map, so edits made through this Builder leave the original instance unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull WalletTransactionData data) {
      if (data == null) {
        throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("data", data);
    }

    @NonNull
    public WalletSearchResultsFragmentArgs build() {
      // Each call to build makes a separate copy. Calling setData and then build again gives a
      // second instance, and the first one is unaffected.
      WalletSearchResultsFragmentArgs result = new WalletSearchResultsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setData(@NonNull WalletTransactionData data) {
      if (data == null) {
        throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("data", data);
      return this;
    }
  }
}
