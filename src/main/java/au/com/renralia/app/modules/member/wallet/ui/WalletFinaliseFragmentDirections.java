/*
 * Creates the single action from the finalise-wallet screen to the completion screen, which
 * carries a required DigitalWalletContent. The action object keeps the value in a map and rejects
 * null both at construction and in setData. When navigation asks for the arguments, it writes the
 * value into a Bundle as a Parcelable or a Serializable, depending on which interface
 * DigitalWalletContent implements.
 */
package au.com.renralia.app.modules.member.wallet.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.CheckResult;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import au.com.renralia.app.R;
import au.com.renralia.app.modules.member.wallet.model.DigitalWalletContent;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Holds static factories only; the private constructor prevents instantiation.
 */
public class WalletFinaliseFragmentDirections {
  private WalletFinaliseFragmentDirections() {
  }

  @CheckResult
  @NonNull
  public static ActionFinaliseWalletFragmentToCompleteFragment actionFinaliseWalletFragmentToCompleteFragment(
      @NonNull DigitalWalletContent data) {
    return new ActionFinaliseWalletFragmentToCompleteFragment(data);
  }

  /**
   * Combines a fixed action id with one required "data" argument; equals and hashCode cover both.
   */
  public static class ActionFinaliseWalletFragmentToCompleteFragment implements NavDirections {
    /**
     * Keyed by argument name. Because the constructor always stores "data", the key is present for
     * the object's whole life.
     */
    private final HashMap arguments = new HashMap();

    private ActionFinaliseWalletFragmentToCompleteFragment(@NonNull DigitalWalletContent data) {
      // @NonNull is only a lint hint, so this runtime check stops a null from entering the map at
      // all.
      if (data == null) {
        throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("data", data);
    }

    @NonNull
    public ActionFinaliseWalletFragmentToCompleteFragment setData(@NonNull DigitalWalletContent data) {
      if (data == null) {
        throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("data", data);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("data")) {
        DigitalWalletContent data = (DigitalWalletContent) arguments.get("data");
        // Parcelable wins when DigitalWalletContent implements both interfaces. The null branch
        // cannot be reached here, because both entry points reject null.
        if (Parcelable.class.isAssignableFrom(DigitalWalletContent.class) || data == null) {
          __result.putParcelable("data", (Parcelable) Parcelable.class.cast(data));
        } else if (Serializable.class.isAssignableFrom(DigitalWalletContent.class)) {
          __result.putSerializable("data", (Serializable) Serializable.class.cast(data));
        } else {
          // Thrown only if DigitalWalletContent implements neither interface, which would make the
          // value impossible to put into a Bundle.
          throw new UnsupportedOperationException(DigitalWalletContent.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // Apart from "data", the Bundle carries nothing, so the destination receives exactly one
      // argument.
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_finaliseWalletFragment_to_completeFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public DigitalWalletContent getData() {
      return (DigitalWalletContent) arguments.get("data");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFinaliseWalletFragmentToCompleteFragment that = (ActionFinaliseWalletFragmentToCompleteFragment) object;
      if (arguments.containsKey("data") != that.arguments.containsKey("data")) {
        return false;
      }
      // Compares data by value through equals, so two separately built actions with equal content
      // compare equal.
      if (getData() != null ? !getData().equals(that.getData()) : that.getData() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Worked example: the result goes 1, then 31 plus the data's hash, and that total times 31
      // is then added to the action id.
      result = 31 * result + (getData() != null ? getData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public String toString() {
      return "ActionFinaliseWalletFragmentToCompleteFragment(actionId=" + getActionId() + "){"
          + "data=" + getData()
          + "}";
    }
  }
}
