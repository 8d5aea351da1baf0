/*
 * Holds the four navigation arguments of the wallet OTP verification screen: mobileNumber,
 * countryCode, referenceId and a DigitalWalletContent. fromBundle requires every key to be present
 * and rejects null in all but countryCode, whose value may be null. toBundle writes back whatever
 * keys are stored. Builder creates or copies an instance under the same rules.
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

public class WalletOtpVerificationFragmentArgs implements NavArgs {
  /**
   * After fromBundle or the four-argument Builder all four keys are present, with only countryCode
   * possibly null.
   */
  private final HashMap arguments = new HashMap();

  private WalletOtpVerificationFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private WalletOtpVerificationFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings({"unchecked", "deprecation"})
  public static WalletOtpVerificationFragmentArgs fromBundle(@NonNull Bundle bundle) {
    WalletOtpVerificationFragmentArgs __result = new WalletOtpVerificationFragmentArgs();
    // Sets this app's class loader so the DigitalWalletContent under data can be unparcelled later
    // in this method.
    bundle.setClassLoader(WalletOtpVerificationFragmentArgs.class.getClassLoader());
    // Keys are checked in a fixed order and the first failure throws; for example, a Bundle
    // lacking both referenceId and data reports referenceId.
    if (bundle.containsKey("mobileNumber")) {
      String mobileNumber = bundle.getString("mobileNumber");
      if (mobileNumber == null) {
        throw new IllegalArgumentException("Argument \"mobileNumber\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("mobileNumber", mobileNumber);
    } else {
      throw new IllegalArgumentException("Required argument \"mobileNumber\" is missing and does not have an android:defaultValue");
    }
    // The key is required even though its value may be null; a Bundle whose countryCode key holds
    // null passes, but one without the key throws.
    if (bundle.containsKey("countryCode")) {
      String countryCode = bundle.getString("countryCode");
      __result.arguments.put("countryCode", countryCode);
    } else {
      throw new IllegalArgumentException("Required argument \"countryCode\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("referenceId")) {
      String referenceId = bundle.getString("referenceId");
      if (referenceId == null) {
        throw new IllegalArgumentException("Argument \"referenceId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("referenceId", referenceId);
    } else {
      throw new IllegalArgumentException("Required argument \"referenceId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("data")) {
      // A value of another type under data fails this cast with ClassCastException.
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
  @NonNull public String getMobileNumber() {
    return (String) arguments.get("mobileNumber");
  }

  @SuppressWarnings("unchecked")
  @Nullable public String getCountryCode() {
    return (String) arguments.get("countryCode");
  }

  @SuppressWarnings("unchecked")
  @NonNull public String getReferenceId() {
    return (String) arguments.get("referenceId");
  }

  @SuppressWarnings("unchecked")
  @NonNull public DigitalWalletContent getData() {
    return (DigitalWalletContent) arguments.get("data");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Only stored keys are written; since fromBundle and the four-argument Builder always store
    // all four, the result passes fromBundle again, with a null countryCode written as an explicit
    // null.
    if (arguments.containsKey("mobileNumber")) {
      String mobileNumber = (String) arguments.get("mobileNumber");
      __result.putString("mobileNumber", mobileNumber);
    }
    if (arguments.containsKey("countryCode")) {
      String countryCode = (String) arguments.get("countryCode");
      __result.putString("countryCode", countryCode);
    }
    if (arguments.containsKey("referenceId")) {
      String referenceId = (String) arguments.get("referenceId");
      __result.putString("referenceId", referenceId);
    }
    if (arguments.containsKey("data")) {
      DigitalWalletContent data = (DigitalWalletContent) arguments.get("data");
      // Parcelable wins when DigitalWalletContent implements it, otherwise Serializable; a type
      // that is neither throws UnsupportedOperationException.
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
    public Builder(@NonNull WalletOtpVerificationFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String mobileNumber, @Nullable String countryCode, @NonNull String referenceId, @NonNull DigitalWalletContent data) {
      if (mobileNumber == null) {
        throw new IllegalArgumentException("Argument \"mobileNumber\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mobileNumber", mobileNumber);
      this.arguments.put("countryCode", countryCode);
      if (referenceId == null) {
        throw new IllegalArgumentException("Argument \"referenceId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("referenceId", referenceId);
      if (data == null) {
        throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("data", data);
    }

    @NonNull
    public WalletOtpVerificationFragmentArgs build() {
      // The private constructor copies this map, so the builder can keep changing and build again
      // without affecting earlier results.
      WalletOtpVerificationFragmentArgs result = new WalletOtpVerificationFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setMobileNumber(@NonNull String mobileNumber) {
      if (mobileNumber == null) {
        throw new IllegalArgumentException("Argument \"mobileNumber\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mobileNumber", mobileNumber);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setCountryCode(@Nullable String countryCode) {
      this.arguments.put("countryCode", countryCode);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setReferenceId(@NonNull String referenceId) {
      // Rejects null here as fromBundle does, so a built instance keeps the same non-null rule.
      if (referenceId == null) {
        throw new IllegalArgumentException("Argument \"referenceId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("referenceId", referenceId);
      return this;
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
