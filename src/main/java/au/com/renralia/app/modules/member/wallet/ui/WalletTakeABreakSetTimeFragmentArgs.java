/*
 * Holds the arguments for the take-a-break set-time screen: a required CloseWalletContentResponse
 * under "data" and an optional showToast flag. fromBundle requires a non-null "data" and stores an
 * explicit false when "showToast" is missing, so a parsed instance always contains both keys.
 * toBundle reverses this with the same keys and the same false default. The Builder starts from a
 * value or from an existing instance. build copies its map into a new instance, and the getters
 * read that map without further checks.
 */
package au.com.renralia.app.modules.member.wallet.ui;

import android.os.Bundle;
import android.os.Parcelable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;
import au.com.renralia.app.modules.member.wallet.model.CloseWalletContentResponse;
import java.io.Serializable;
import java.util.HashMap;

public class WalletTakeABreakSetTimeFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value. After fromBundle it holds a non-null "data" and a boxed
   * "showToast".
   */
  private final HashMap arguments = new HashMap();

  private WalletTakeABreakSetTimeFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private WalletTakeABreakSetTimeFragmentArgs(HashMap argumentsMap) {
    // The map is copied, so later Builder calls do not change instances that were already built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings({"unchecked", "deprecation"})
  public static WalletTakeABreakSetTimeFragmentArgs fromBundle(@NonNull Bundle bundle) {
    WalletTakeABreakSetTimeFragmentArgs __result = new WalletTakeABreakSetTimeFragmentArgs();
    // Sets the app's class loader before reading, so the parcel can rebuild the app's
    // CloseWalletContentResponse class.
    bundle.setClassLoader(WalletTakeABreakSetTimeFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("data")) {
      // The untyped, deprecated get is followed by a cast. A value of another type under "data"
      // throws ClassCastException here, and a null value is rejected just below.
      CloseWalletContentResponse data = (CloseWalletContentResponse) bundle.get("data");
      if (data == null) {
        throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("data", data);
    } else {
      // A missing "data" key fails fast, because the argument has no default.
      throw new IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("showToast")) {
      boolean showToast = bundle.getBoolean("showToast");
      __result.arguments.put("showToast", showToast);
    } else {
      // A Bundle holding only "data" still gives getShowToast() == false, because of this explicit
      // default.
      __result.arguments.put("showToast", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull public CloseWalletContentResponse getData() {
    return (CloseWalletContentResponse) arguments.get("data");
  }

  @SuppressWarnings("unchecked")
  public boolean getShowToast() {
    // Safe after fromBundle, which always stores the flag. On an instance built through
    // Builder(data) without setShowToast there is no entry, and unboxing null throws
    // NullPointerException.
    return (boolean) arguments.get("showToast");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("data")) {
      CloseWalletContentResponse data = (CloseWalletContentResponse) arguments.get("data");
      // Picks putParcelable or putSerializable by the declared class, so fromBundle can read the
      // value back under the same "data" key.
      if (Parcelable.class.isAssignableFrom(CloseWalletContentResponse.class) || data == null) {
        __result.putParcelable("data", Parcelable.class.cast(data));
      } else if (Serializable.class.isAssignableFrom(CloseWalletContentResponse.class)) {
        __result.putSerializable("data", Serializable.class.cast(data));
      } else {
        throw new UnsupportedOperationException(CloseWalletContentResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("showToast")) {
      boolean showToast = (boolean) arguments.get("showToast");
      __result.putBoolean("showToast", showToast);
    } else {
      // Applies the same false default as fromBundle, so a round trip through toBundle and then
      // fromBundle keeps the flag unchanged.
      __result.putBoolean("showToast", false);
    }
    return __result;
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull WalletTakeABreakSetTimeFragmentArgs original) {
      // Copies every entry of the original, including "showToast" if it is present.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull CloseWalletContentResponse data) {
      if (data == null) {
        throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
      }
      // Starting from a value guarantees that "data" is present before build. "showToast" stays
      // absent until it is set.
      this.arguments.put("data", data);
    }

    @NonNull
    public WalletTakeABreakSetTimeFragmentArgs build() {
      // Each call to build takes its own copy of the current map, so instances built earlier do
      // not see later setter calls.
      WalletTakeABreakSetTimeFragmentArgs result = new WalletTakeABreakSetTimeFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setData(@NonNull CloseWalletContentResponse data) {
      if (data == null) {
        throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("data", data);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setShowToast(boolean showToast) {
      // Overwrites any earlier value, including one copied from an original instance.
      this.arguments.put("showToast", showToast);
      return this;
    }
  }
}
