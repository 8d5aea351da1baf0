/*
 * Describes the two navigation actions that leave the account detail screen: one to the mailing
 * address screen carrying a CustomerProfile, and one to the phone screen carrying a PhoneType and
 * a CustomerProfile. The static methods create the action objects. Each object stores its
 * arguments in a map, rejects null, and at navigation time turns them into a Bundle through
 * getArguments, alongside the action id taken from the R resources. equals and hashCode cover both
 * the arguments and the action id.
 */
package au.com.renralia.app.modules.member.account.detail;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import au.com.renralia.app.R;
import au.com.renralia.app.modules.member.account.phone.PhoneType;
import au.com.renralia.app.modules.member.customer.model.CustomerProfile;

import java.io.Serializable;
import java.util.HashMap;

public class AccountDetailFragmentDirections {
  /**
   * The private constructor leaves the static factory methods as the only way to use this class.
   */
  private AccountDetailFragmentDirections() {
  }

  @CheckResult
  @NonNull
  public static ActionAccountDetailFragmentToAccountMailingAddressFragment actionAccountDetailFragmentToAccountMailingAddressFragment(
      @NonNull CustomerProfile customerProfile) {
    return new ActionAccountDetailFragmentToAccountMailingAddressFragment(customerProfile);
  }

  @CheckResult
  @NonNull
  public static ActionAccountDetailFragmentToAccountPhoneFragment actionAccountDetailFragmentToAccountPhoneFragment(
      @NonNull PhoneType phoneType, @NonNull CustomerProfile customerProfile) {
    return new ActionAccountDetailFragmentToAccountPhoneFragment(phoneType, customerProfile);
  }

  /**
   * Carries the CustomerProfile argument for the mailing address action.
   */
  public static class ActionAccountDetailFragmentToAccountMailingAddressFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionAccountDetailFragmentToAccountMailingAddressFragment(
        @NonNull CustomerProfile customerProfile) {
      // The constructor and setCustomerProfile are the only code that writes this map, and both
      // reject null. getArguments therefore always finds a non-null value under the key.
      if (customerProfile == null) {
        throw new IllegalArgumentException("Argument \"customerProfile\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("customerProfile", customerProfile);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionAccountDetailFragmentToAccountMailingAddressFragment setCustomerProfile(
        @NonNull CustomerProfile customerProfile) {
      if (customerProfile == null) {
        throw new IllegalArgumentException("Argument \"customerProfile\" is marked as non-null but was passed a null value.");
      }
      // Replaces the stored profile and returns this, so several calls can be chained before
      // navigating.
      this.arguments.put("customerProfile", customerProfile);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Bundle storage is chosen by the declared class CustomerProfile, not by the runtime object.
      // If that class is Parcelable the value goes in with putParcelable. Failing that, if it is
      // Serializable it goes in with putSerializable. Otherwise the call throws
      // UnsupportedOperationException when the arguments are requested.
      Bundle __result = new Bundle();
      if (arguments.containsKey("customerProfile")) {
        CustomerProfile customerProfile = (CustomerProfile) arguments.get("customerProfile");
        if (Parcelable.class.isAssignableFrom(CustomerProfile.class) || customerProfile == null) {
          __result.putParcelable("customerProfile", Parcelable.class.cast(customerProfile));
        } else if (Serializable.class.isAssignableFrom(CustomerProfile.class)) {
          __result.putSerializable("customerProfile", Serializable.class.cast(customerProfile));
        } else {
          throw new UnsupportedOperationException(CustomerProfile.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // The navigation component uses this id to find which action in the navigation graph to run.
      return R.id.action_accountDetailFragment_to_accountMailingAddressFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CustomerProfile getCustomerProfile() {
      return (CustomerProfile) arguments.get("customerProfile");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionAccountDetailFragmentToAccountMailingAddressFragment that = (ActionAccountDetailFragmentToAccountMailingAddressFragment) object;
      if (arguments.containsKey("customerProfile") != that.arguments.containsKey("customerProfile")) {
        return false;
      }
      if (getCustomerProfile() != null ? !getCustomerProfile().equals(that.getCustomerProfile()) : that.getCustomerProfile() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int __result = 1;
      // With a null profile the result would be 31 * (31 * 1 + 0) + actionId = 961 + actionId.
      // With a profile, that profile's hashCode replaces the 0.
      __result = 31 * __result + (getCustomerProfile() != null ? getCustomerProfile().hashCode() : 0);
      __result = 31 * __result + getActionId();
      return __result;
    }

    @Override
    public String toString() {
      return "ActionAccountDetailFragmentToAccountMailingAddressFragment(actionId=" + getActionId() + "){"
          + "customerProfile=" + getCustomerProfile()
          + "}";
    }
  }

  /**
   * Carries both the PhoneType and the CustomerProfile to the phone screen.
   */
  public static class ActionAccountDetailFragmentToAccountPhoneFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionAccountDetailFragmentToAccountPhoneFragment(@NonNull PhoneType phoneType,
        @NonNull CustomerProfile customerProfile) {
      // phoneType is checked and stored before customerProfile is checked. When both are null, the
      // exception names phoneType.
      if (phoneType == null) {
        throw new IllegalArgumentException("Argument \"phoneType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("phoneType", phoneType);
      if (customerProfile == null) {
        throw new IllegalArgumentException("Argument \"customerProfile\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("customerProfile", customerProfile);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionAccountDetailFragmentToAccountPhoneFragment setPhoneType(
        @NonNull PhoneType phoneType) {
      if (phoneType == null) {
        throw new IllegalArgumentException("Argument \"phoneType\" is marked as non-null but was passed a null value.");
      }
      // Replaces the stored phone type and returns this for chaining. Null is rejected, as in the
      // constructor.
      this.arguments.put("phoneType", phoneType);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionAccountDetailFragmentToAccountPhoneFragment setCustomerProfile(
        @NonNull CustomerProfile customerProfile) {
      if (customerProfile == null) {
        throw new IllegalArgumentException("Argument \"customerProfile\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("customerProfile", customerProfile);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Each argument gets its own storage choice from its declared class, so the two can end up
      // stored differently. A declared class that is neither Parcelable nor Serializable throws as
      // soon as its key is reached.
      Bundle __result = new Bundle();
      if (arguments.containsKey("phoneType")) {
        PhoneType phoneType = (PhoneType) arguments.get("phoneType");
        if (Parcelable.class.isAssignableFrom(PhoneType.class) || phoneType == null) {
          __result.putParcelable("phoneType", Parcelable.class.cast(phoneType));
        } else if (Serializable.class.isAssignableFrom(PhoneType.class)) {
          __result.putSerializable("phoneType", Serializable.class.cast(phoneType));
        } else {
          throw new UnsupportedOperationException(PhoneType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("customerProfile")) {
        CustomerProfile customerProfile = (CustomerProfile) arguments.get("customerProfile");
        if (Parcelable.class.isAssignableFrom(CustomerProfile.class) || customerProfile == null) {
          __result.putParcelable("customerProfile", Parcelable.class.cast(customerProfile));
        } else if (Serializable.class.isAssignableFrom(CustomerProfile.class)) {
          __result.putSerializable("customerProfile", Serializable.class.cast(customerProfile));
        } else {
          throw new UnsupportedOperationException(CustomerProfile.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Ties this object to the phone action in the navigation graph.
      return R.id.action_accountDetailFragment_to_accountPhoneFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public PhoneType getPhoneType() {
      return (PhoneType) arguments.get("phoneType");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CustomerProfile getCustomerProfile() {
      return (CustomerProfile) arguments.get("customerProfile");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionAccountDetailFragmentToAccountPhoneFragment that = (ActionAccountDetailFragmentToAccountPhoneFragment) object;
      // Compares the phone type first, then the profile, then the action id, returning false at
      // the first difference.
      if (arguments.containsKey("phoneType") != that.arguments.containsKey("phoneType")) {
        return false;
      }
      if (getPhoneType() != null ? !getPhoneType().equals(that.getPhoneType()) : that.getPhoneType() != null) {
        return false;
      }
      if (arguments.containsKey("customerProfile") != that.arguments.containsKey("customerProfile")) {
        return false;
      }
      if (getCustomerProfile() != null ? !getCustomerProfile().equals(that.getCustomerProfile()) : that.getCustomerProfile() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int __result = 1;
      // Folds in phone type, profile and action id in that order with factor 31, using 0 for a
      // null value.
      __result = 31 * __result + (getPhoneType() != null ? getPhoneType().hashCode() : 0);
      __result = 31 * __result + (getCustomerProfile() != null ? getCustomerProfile().hashCode() : 0);
      __result = 31 * __result + getActionId();
      return __result;
    }

    @Override
    public String toString() {
      return "ActionAccountDetailFragmentToAccountPhoneFragment(actionId=" + getActionId() + "){"
          + "phoneType=" + getPhoneType()
          + ", customerProfile=" + getCustomerProfile()
          + "}";
    }
  }
}
