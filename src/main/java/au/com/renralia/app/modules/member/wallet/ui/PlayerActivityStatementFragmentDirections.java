/*
 * Builds the navigation action from the player activity statement screen to the FAQ screen. The
 * static factory takes the required FaqSection, and the setters change the section or set the
 * optional isWallet flag. getArguments turns the stored map into the Bundle that travels with
 * getActionId.
 */
package au.com.renralia.app.modules.member.wallet.ui;

import android.os.Bundle;
import android.os.Parcelable;
import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;
import au.com.renralia.app.R;
import au.com.renralia.app.modules.member.account.faqs.FaqSection;
import java.io.Serializable;
import java.util.HashMap;

public class PlayerActivityStatementFragmentDirections {
  private PlayerActivityStatementFragmentDirections() {
  }

  @CheckResult
  @NonNull
  public static ActionPasFragmentToFaqFragment actionPasFragmentToFaqFragment(@NonNull FaqSection section) {
    return new ActionPasFragmentToFaqFragment(section);
  }

  public static class ActionPasFragmentToFaqFragment implements NavDirections {
    /**
     * Keyed by argument name; section is present from construction, and isWallet only after
     * setIsWallet has been called.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionPasFragmentToFaqFragment(@NonNull FaqSection section) {
      // Rejected here and in setSection, so section is never null in the map.
      if (section == null) {
        throw new IllegalArgumentException("Argument \"section\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("section", section);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionPasFragmentToFaqFragment setSection(@NonNull FaqSection section) {
      if (section == null) {
        throw new IllegalArgumentException("Argument \"section\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("section", section);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionPasFragmentToFaqFragment setIsWallet(boolean isWallet) {
      this.arguments.put("isWallet", isWallet);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      // section is always present, so it is always written; putParcelable is chosen when
      // FaqSection implements Parcelable, otherwise putSerializable, and a type that is neither
      // throws UnsupportedOperationException.
      Bundle __result = new Bundle();
      if (arguments.containsKey("section")) {
        FaqSection section = (FaqSection) arguments.get("section");
        if (Parcelable.class.isAssignableFrom(FaqSection.class) || section == null) {
          __result.putParcelable("section", Parcelable.class.cast(section));
        } else if (Serializable.class.isAssignableFrom(FaqSection.class)) {
          __result.putSerializable("section", Serializable.class.cast(section));
        } else {
          throw new UnsupportedOperationException(FaqSection.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // An unset isWallet is written as false, so the receiving screen always finds the key.
      if (arguments.containsKey("isWallet")) {
        boolean isWallet = (boolean) arguments.get("isWallet");
        __result.putBoolean("isWallet", isWallet);
      } else {
        __result.putBoolean("isWallet", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // The navigation controller resolves the destination from this resource id and delivers the
      // Bundle from getArguments with it.
      return R.id.action_pasFragment_to_faqFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull public FaqSection getSection() {
      return (FaqSection) arguments.get("section");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsWallet() {
      return (boolean) arguments.get("isWallet");
    }
  }
}
