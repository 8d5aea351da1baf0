/*
 * Supplies the navigation action from the account phone screen to the country selection screen.
 * The static factory requires a non-null source string, which the action object keeps in its own
 * map and which setSource can replace. Navigation reads getActionId for the action's resource id
 * and getArguments for a Bundle holding source as a string. equals and hashCode cover both the
 * argument and the action id.
 */
package au.com.renralia.app.modules.member.account.phone;

import android.os.Bundle;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import au.com.renralia.app.R;

import java.util.HashMap;

public class AccountPhoneFragmentDirections {
  private AccountPhoneFragmentDirections() {
  }

  /**
   * The returned action is the whole effect of this call; discarding it performs no navigation.
   */
  @CheckResult
  @NonNull
  public static ActionAccountPhoneFragmentToSelectCountryFragment actionAccountPhoneFragmentToSelectCountryFragment(
      @NonNull String source) {
    return new ActionAccountPhoneFragmentToSelectCountryFragment(source);
  }

  public static class ActionAccountPhoneFragmentToSelectCountryFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionAccountPhoneFragmentToSelectCountryFragment(@NonNull String source) {
      if (source == null) {
        throw new IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("source", source);
    }

    @NonNull
    public ActionAccountPhoneFragmentToSelectCountryFragment setSource(@NonNull String source) {
      if (source == null) {
        throw new IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("source", source);
      return this;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The constructor and setSource both reject null and always store the key, so after
      // construction source is always written as a string.
      if (arguments.containsKey("source")) {
        String source = (String) arguments.get("source");
        __result.putString("source", source);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_accountPhoneFragment_to_selectCountryFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSource() {
      return (String) arguments.get("source");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionAccountPhoneFragmentToSelectCountryFragment that = (ActionAccountPhoneFragmentToSelectCountryFragment) object;
      if (arguments.containsKey("source") != that.arguments.containsKey("source")) {
        return false;
      }
      if (getSource() != null ? !getSource().equals(that.getSource()) : that.getSource() != null) {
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
      result = 31 * result + (getSource() != null ? getSource().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAccountPhoneFragmentToSelectCountryFragment(actionId=" + getActionId() + "){"
          + "source=" + getSource()
          + "}";
    }
  }
}
