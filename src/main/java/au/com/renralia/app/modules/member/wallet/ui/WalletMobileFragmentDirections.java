/*
 * Builds the two navigation actions out of the wallet mobile-number screen. One goes to country
 * selection and carries a source string. The other goes to verification and carries mobileNumber,
 * a nullable countryCode, referenceId and a DigitalWalletContent. Each action validates its
 * non-null values when constructed and again in each setter, keeps them in a map, and turns that
 * map into the Bundle sent with its action id. The verification Bundle uses the same four keys
 * that WalletOtpVerificationFragmentArgs.fromBundle requires.
 */
package au.com.renralia.app.modules.member.wallet.ui;

import android.os.Bundle;
import android.os.Parcelable;
import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;
import au.com.renralia.app.R;
import au.com.renralia.app.modules.member.wallet.model.DigitalWalletContent;
import java.io.Serializable;
import java.util.HashMap;

public class WalletMobileFragmentDirections {
  private WalletMobileFragmentDirections() {
  }

  /**
   * The only way to build this action, since its constructor is private; a null source throws
   * IllegalArgumentException.
   */
  @CheckResult
  @NonNull
  public static ActionMobileFragmentToSelectCountryFragment actionMobileFragmentToSelectCountryFragment(@NonNull String source) {
    return new ActionMobileFragmentToSelectCountryFragment(source);
  }

  public static class ActionMobileFragmentToSelectCountryFragment implements NavDirections {
    /**
     * Holds source from construction on, and setSource cannot remove or null it.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionMobileFragmentToSelectCountryFragment(@NonNull String source) {
      if (source == null) {
        throw new IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("source", source);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionMobileFragmentToSelectCountryFragment setSource(@NonNull String source) {
      if (source == null) {
        throw new IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("source", source);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // source is always in the map after construction, so the Bundle always carries it.
      if (arguments.containsKey("source")) {
        String source = (String) arguments.get("source");
        __result.putString("source", source);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // The navigation controller resolves the destination from this id and delivers the Bundle
      // from getArguments with it.
      return R.id.action_mobileFragment_to_selectCountryFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull public String getSource() {
      return (String) arguments.get("source");
    }
  }

  /**
   * The only way to build this action; countryCode alone may be null.
   */
  @CheckResult
  @NonNull
  public static ActionMobileFragmentToVerificationFragment actionMobileFragmentToVerificationFragment(@NonNull String mobileNumber, @Nullable String countryCode, @NonNull String referenceId, @NonNull DigitalWalletContent data) {
    return new ActionMobileFragmentToVerificationFragment(mobileNumber, countryCode, referenceId, data);
  }

  public static class ActionMobileFragmentToVerificationFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Checks and stores the values in parameter order, so a null referenceId throws after
     * mobileNumber and countryCode are stored, but the throw means no half-built action ever
     * reaches the caller.
     */
    @SuppressWarnings("unchecked")
    private ActionMobileFragmentToVerificationFragment(@NonNull String mobileNumber, @Nullable String countryCode, @NonNull String referenceId, @NonNull DigitalWalletContent data) {
      if (mobileNumber == null) {
        throw new IllegalArgumentException("Argument \"mobileNumber\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mobileNumber", mobileNumber);
      // Stored even when null, so the key is always present and getArguments writes an explicit
      // null string instead of leaving the key out.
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
    @SuppressWarnings("unchecked")
    public ActionMobileFragmentToVerificationFragment setMobileNumber(@NonNull String mobileNumber) {
      if (mobileNumber == null) {
        throw new IllegalArgumentException("Argument \"mobileNumber\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mobileNumber", mobileNumber);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionMobileFragmentToVerificationFragment setCountryCode(@Nullable String countryCode) {
      // Takes null without a check, since countryCode is the only nullable argument.
      this.arguments.put("countryCode", countryCode);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionMobileFragmentToVerificationFragment setReferenceId(@NonNull String referenceId) {
      if (referenceId == null) {
        throw new IllegalArgumentException("Argument \"referenceId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("referenceId", referenceId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionMobileFragmentToVerificationFragment setData(@NonNull DigitalWalletContent data) {
      if (data == null) {
        throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("data", data);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // All four keys are set in the constructor, so every branch here runs; for example, a null
      // countryCode still produces a countryCode key holding null, which the receiving fromBundle
      // accepts.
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

    @Override
    public int getActionId() {
      // The navigation controller resolves the destination from this id and delivers the four-key
      // Bundle from getArguments with it.
      return R.id.action_mobileFragment_to_verificationFragment;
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
  }
}
