/*
 * Builds the navigation action that goes from the transaction search screen to the search results
 * screen. The action carries one required WalletTransactionData under the key "data". The static
 * factory checks the value, and setData can replace it. getArguments writes "data" to a Bundle,
 * which is the same key that WalletSearchResultsFragmentArgs.fromBundle requires. getActionId
 * names the navigation action the library should follow.
 */
package au.com.renralia.app.modules.member.wallet.ui;

import android.os.Bundle;
import android.os.Parcelable;
import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;
import au.com.renralia.app.R;
import au.com.renralia.app.modules.member.wallet.model.WalletTransactionData;
import java.io.Serializable;
import java.util.HashMap;

public class WalletSearchTransactionsFragmentDirections {
  private WalletSearchTransactionsFragmentDirections() {
  }

  @CheckResult
  @NonNull
  public static ActionSearchTransactionsFragmentToSearchResultsFragment actionSearchTransactionsFragmentToSearchResultsFragment(@NonNull WalletTransactionData data) {
    return new ActionSearchTransactionsFragmentToSearchResultsFragment(data);
  }

  public static class ActionSearchTransactionsFragmentToSearchResultsFragment implements NavDirections {
    /**
     * Always holds a non-null "data" entry. Both the constructor and setData reject null.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionSearchTransactionsFragmentToSearchResultsFragment(@NonNull WalletTransactionData data) {
      if (data == null) {
        throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("data", data);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionSearchTransactionsFragmentToSearchResultsFragment setData(@NonNull WalletTransactionData data) {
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
      if (arguments.containsKey("data")) {
        WalletTransactionData data = (WalletTransactionData) arguments.get("data");
        // The declared class decides the write. A Parcelable type is written with putParcelable, a
        // type that is only Serializable with putSerializable, and anything else throws
        // UnsupportedOperationException when the action is used.
        if (Parcelable.class.isAssignableFrom(WalletTransactionData.class) || data == null) {
          __result.putParcelable("data", Parcelable.class.cast(data));
        } else if (Serializable.class.isAssignableFrom(WalletTransactionData.class)) {
          __result.putSerializable("data", Serializable.class.cast(data));
        } else {
          throw new UnsupportedOperationException(WalletTransactionData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Navigation looks this id up in the graph. It must match an action defined on the current
      // destination, or navigating fails.
      return R.id.action_searchTransactionsFragment_to_searchResultsFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull public WalletTransactionData getData() {
      return (WalletTransactionData) arguments.get("data");
    }
  }
}
