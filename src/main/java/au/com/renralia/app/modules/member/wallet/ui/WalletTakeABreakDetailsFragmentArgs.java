/*
 * Holds the optional showToast flag for the take-a-break details screen. fromBundle reads the flag
 * from a Bundle and stores false when the key is absent, so arguments parsed this way always
 * contain it. toBundle writes the flag back and applies the same false default. The Builder starts
 * empty or from an existing instance, and build copies its map into a new instance.
 */
package au.com.renralia.app.modules.member.wallet.ui;

import android.os.Bundle;
import android.os.Parcelable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;
import java.io.Serializable;
import java.util.HashMap;

public class WalletTakeABreakDetailsFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to boxed value. After fromBundle it always holds "showToast".
   */
  private final HashMap arguments = new HashMap();

  private WalletTakeABreakDetailsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private WalletTakeABreakDetailsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings({"unchecked", "deprecation"})
  public static WalletTakeABreakDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    WalletTakeABreakDetailsFragmentArgs __result = new WalletTakeABreakDetailsFragmentArgs();
    bundle.setClassLoader(WalletTakeABreakDetailsFragmentArgs.class.getClassLoader());
    // The key is checked first so that an absent flag becomes an explicit false. A Bundle with no
    // entries therefore gives getShowToast() == false.
    if (bundle.containsKey("showToast")) {
      boolean showToast = bundle.getBoolean("showToast");
      __result.arguments.put("showToast", showToast);
    } else {
      __result.arguments.put("showToast", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getShowToast() {
    // Unboxes the stored value. Instances built through Builder() without setShowToast have no
    // entry, so the unboxing cast throws NullPointerException; call setShowToast before building
    // if this getter will be used.
    return (boolean) arguments.get("showToast");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("showToast")) {
      boolean showToast = (boolean) arguments.get("showToast");
      __result.putBoolean("showToast", showToast);
    } else {
      // Writes false when the key is absent, which matches the default fromBundle applies.
      __result.putBoolean("showToast", false);
    }
    return __result;
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull WalletTakeABreakDetailsFragmentArgs original) {
      // Copies the original's map, so changes made through the Builder do not affect the original.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder() {
    }

    @NonNull
    public WalletTakeABreakDetailsFragmentArgs build() {
      // Copies the builder's current map. Building, then calling setShowToast(true), then building
      // again gives two independent instances.
      WalletTakeABreakDetailsFragmentArgs result = new WalletTakeABreakDetailsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setShowToast(boolean showToast) {
      this.arguments.put("showToast", showToast);
      return this;
    }
  }
}
