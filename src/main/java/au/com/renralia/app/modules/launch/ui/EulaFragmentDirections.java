/*
 * Gives the EULA screen a typed way to request navigation to the property screen through an action
 * that carries no arguments.
 */
package au.com.renralia.app.modules.launch.ui;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import au.com.renralia.app.R;

public class EulaFragmentDirections {
  private EulaFragmentDirections() {
  }

  @CheckResult
  @NonNull
  public static NavDirections actionEulaFragmentToPropertyFragment() {
    // The destination receives no extras from this action.
    return new ActionOnlyNavDirections(R.id.action_eulaFragment_to_propertyFragment);
  }
}
