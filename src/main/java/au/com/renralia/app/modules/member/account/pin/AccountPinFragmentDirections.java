/*
 * Builds the navigation action from the account PIN screen to the new-PIN screen with three
 * arguments. The static factory creates an action object that keeps the arguments in a map keyed
 * by name. Setters change that map in place, and getArguments turns it into a Bundle when
 * navigation reads it. equals, hashCode and toString are all derived from the same three values
 * plus the action id.
 */
package au.com.renralia.app.modules.member.account.pin;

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

public class AccountPinFragmentDirections {
  private AccountPinFragmentDirections() {
  }

  @NonNull
  @CheckResult
  public static ActionAccountPinFragmentToAccountNewPinFragment actionAccountPinFragmentToAccountNewPinFragment(
      @NonNull DigitalWalletContent data, @Nullable String pin, @Nullable String password) {
    return new ActionAccountPinFragmentToAccountNewPinFragment(data, pin, password);
  }

  @SuppressWarnings("unused")
  public static class ActionAccountPinFragmentToAccountNewPinFragment implements NavDirections {
    /**
     * Raw map from argument name to value. A key can be present with a null value, which is how a
     * null pin or password is kept, and containsKey is what getArguments and equals test.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionAccountPinFragmentToAccountNewPinFragment(
        @NonNull DigitalWalletContent data, @Nullable String pin, @Nullable String password) {
      // data is the only required argument, so a null fails here at creation rather than later
      // during navigation.
      if (data == null) {
        throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("data", data);
      // pin and password are always put, even when null, so every instance built through this
      // constructor holds all three keys.
      this.arguments.put("pin", pin);
      this.arguments.put("password", password);
    }

    /**
     * Setters mutate this same action and return it for chaining. setData keeps the constructor's
     * rule that data may not be null.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionAccountPinFragmentToAccountNewPinFragment setData(
        @NonNull DigitalWalletContent data) {
      if (data == null) {
        throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("data", data);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionAccountPinFragmentToAccountNewPinFragment setPin(@Nullable String pin) {
      this.arguments.put("pin", pin);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionAccountPinFragmentToAccountNewPinFragment setPassword(
        @Nullable String password) {
      this.arguments.put("password", password);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_accountPinFragment_to_accountNewPinFragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on every call, so changes made through setters after an earlier call
      // appear in the next one.
      Bundle __result = new Bundle();
      if (arguments.containsKey("data")) {
        DigitalWalletContent data = (DigitalWalletContent) arguments.get("data");
        // The branch depends on the class, not the value: if DigitalWalletContent is Parcelable it
        // always goes through putParcelable. A null value also takes this branch, because casting
        // null succeeds.
        if (Parcelable.class.isAssignableFrom(DigitalWalletContent.class) || data == null) {
          __result.putParcelable("data", (Parcelable) Parcelable.class.cast(data));
        } else if (Serializable.class.isAssignableFrom(DigitalWalletContent.class)) {
          __result.putSerializable("data", (Serializable) Serializable.class.cast(data));
        } else {
          throw new UnsupportedOperationException(DigitalWalletContent.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("pin")) {
        // A null pin is still written as a null string entry rather than skipped, because its key
        // is present.
        __result.putString("pin", (String) arguments.get("pin"));
      }
      if (arguments.containsKey("password")) {
        __result.putString("password", (String) arguments.get("password"));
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
      ActionAccountPinFragmentToAccountNewPinFragment that = (ActionAccountPinFragmentToAccountNewPinFragment) object;
      if (arguments.containsKey("data") != that.arguments.containsKey("data")) {
        return false;
      }
      if (getData() != null ? !getData().equals(that.getData()) : that.getData() != null) {
        return false;
      }
      if (arguments.containsKey("pin") != that.arguments.containsKey("pin")) {
        return false;
      }
      if (getPin() != null ? !getPin().equals(that.getPin()) : that.getPin() != null) {
        return false;
      }
      if (arguments.containsKey("password") != that.arguments.containsKey("password")) {
        return false;
      }
      if (getPassword() != null ? !getPassword().equals(that.getPassword()) : that.getPassword() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Folds the values and the action id with multiplier 31, with null counting as 0. With a
      // data hash h and null pin and password, the steps give 31+h, then 961+31h, then 29791+961h,
      // then 923521+29791h plus the action id. The sum wraps on int overflow.
      int result = 1;
      result = 31 * result + (getData() != null ? getData().hashCode() : 0);
      result = 31 * result + (getPin() != null ? getPin().hashCode() : 0);
      result = 31 * result + (getPassword() != null ? getPassword().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Lists the action id and each argument's current value, printing null for an unset pin or
      // password.
      return "ActionAccountPinFragmentToAccountNewPinFragment(actionId=" + getActionId() + "){"
          + "data=" + getData()
          + ", pin=" + getPin()
          + ", password=" + getPassword()
          + "}";
    }
  }
}
