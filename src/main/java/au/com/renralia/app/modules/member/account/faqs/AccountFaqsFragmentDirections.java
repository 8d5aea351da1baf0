/*
 * Describes the single navigation action from the account FAQs screen to an FAQ detail screen,
 * carrying a required FaqSection and an isWallet flag. The static factory builds the action
 * object. When the navigation library performs the action named by getActionId, getArguments turns
 * the object's map of arguments into a Bundle. Setters change the same object and return it for
 * chaining, and equality and hashing cover both arguments and the action id.
 */
package au.com.renralia.app.modules.member.account.faqs;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import au.com.renralia.app.R;

import java.io.Serializable;
import java.util.HashMap;

public class AccountFaqsFragmentDirections {
  /**
   * Private constructor, so the class offers only its static factory.
   */
  private AccountFaqsFragmentDirections() {
  }

  @CheckResult
  @NonNull
  public static ActionAccountFaqsFragmentToAccountFaqDetailFragment actionAccountFaqsFragmentToAccountFaqDetailFragment(
      @NonNull FaqSection section, boolean isWallet) {
    return new ActionAccountFaqsFragmentToAccountFaqDetailFragment(section, isWallet);
  }

  public static class ActionAccountFaqsFragmentToAccountFaqDetailFragment implements NavDirections {
    /**
     * The constructor fills both keys, so the getters can read them without defaults.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionAccountFaqsFragmentToAccountFaqDetailFragment(@NonNull FaqSection section,
        boolean isWallet) {
      // The check runs even though the parameter is annotated, because the annotation alone does
      // not stop Java callers from passing null.
      if (section == null) {
        throw new IllegalArgumentException("Argument \"section\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("section", section);
      this.arguments.put("isWallet", isWallet);
    }

    /**
     * Uses the same null check as the constructor, which keeps the section key non-null for
     * getArguments and getSection.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionAccountFaqsFragmentToAccountFaqDetailFragment setSection(
        @NonNull FaqSection section) {
      if (section == null) {
        throw new IllegalArgumentException("Argument \"section\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("section", section);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionAccountFaqsFragmentToAccountFaqDetailFragment setIsWallet(boolean isWallet) {
      this.arguments.put("isWallet", isWallet);
      return this;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("section")) {
        FaqSection section = (FaqSection) arguments.get("section");
        // The branch depends on FaqSection's class, not on the value. A Parcelable type goes
        // through putParcelable, a Serializable one goes through putSerializable, and any other
        // type throws UnsupportedOperationException each time the arguments are built.
        if (Parcelable.class.isAssignableFrom(FaqSection.class) || section == null) {
          __result.putParcelable("section", (Parcelable) Parcelable.class.cast(section));
        } else if (Serializable.class.isAssignableFrom(FaqSection.class)) {
          __result.putSerializable("section", (Serializable) Serializable.class.cast(section));
        } else {
          throw new UnsupportedOperationException(FaqSection.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("isWallet")) {
        boolean isWallet = (boolean) arguments.get("isWallet");
        __result.putBoolean("isWallet", isWallet);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Constant resource id that names this action in the navigation graph.
      return R.id.action_accountFaqsFragment_to_accountFaqDetailFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public FaqSection getSection() {
      return (FaqSection) arguments.get("section");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsWallet() {
      return (boolean) arguments.get("isWallet");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionAccountFaqsFragmentToAccountFaqDetailFragment that = (ActionAccountFaqsFragmentToAccountFaqDetailFragment) object;
      if (arguments.containsKey("section") != that.arguments.containsKey("section")) {
        return false;
      }
      // Sections are compared with equals, so FaqSection's own equals decides; the null branch
      // covers the case where both are null.
      if (getSection() != null ? !getSection().equals(that.getSection()) : that.getSection() != null) {
        return false;
      }
      if (arguments.containsKey("isWallet") != that.arguments.containsKey("isWallet")) {
        return false;
      }
      if (getIsWallet() != that.getIsWallet()) {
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
      // Example: result = ((31 + sectionHash) * 31 + (isWallet ? 1 : 0)) * 31 + actionId, with int
      // arithmetic wrapping on overflow.
      result = 31 * result + (getSection() != null ? getSection().hashCode() : 0);
      result = 31 * result + (getIsWallet() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAccountFaqsFragmentToAccountFaqDetailFragment(actionId=" + getActionId() + "){"
          + "section=" + getSection()
          + ", isWallet=" + getIsWallet()
          + "}";
    }
  }
}
