/*
 * Holds the navigation arguments for LoginWebViewFragment: one required key, loginStep, kept in a
 * raw HashMap. The arguments can be read from a Bundle or a SavedStateHandle, or built with
 * Builder, and can be written back to either store. Reading fails straight away when the key is
 * missing or its value is null. equals, hashCode and toString look only at loginStep.
 */
package au.com.renralia.app.modules.login.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import au.com.renralia.app.modules.login.model.LoginStep;

import java.io.Serializable;
import java.util.HashMap;

public class LoginWebViewFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name. Instances made by fromBundle, fromSavedStateHandle or a
   * Builder always hold loginStep, because each of these rejects a missing or null value.
   */
  private final HashMap arguments = new HashMap();

  private LoginWebViewFragmentArgs() {
  }

  /**
   * Copies the map's entries, so later changes made through a Builder do not affect arguments that
   * were already built.
   */
  private LoginWebViewFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static LoginWebViewFragmentArgs fromBundle(@NonNull Bundle bundle) {
    LoginWebViewFragmentArgs __result = new LoginWebViewFragmentArgs();
    // Sets the class loader so that a LoginStep stored in the bundle can be unmarshalled.
    bundle.setClassLoader(LoginWebViewFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("loginStep")) {
      // Checks at run time whether LoginStep is Parcelable or Serializable. If it is neither, the
      // read is refused before the stored value is touched.
      if (!Parcelable.class.isAssignableFrom(LoginStep.class) && !Serializable.class.isAssignableFrom(LoginStep.class)) {
        throw new UnsupportedOperationException(LoginStep.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      LoginStep loginStep;
      // bundle.get returns whatever was stored under the key. A value that is not a LoginStep
      // makes this cast throw ClassCastException.
      loginStep = (LoginStep)bundle.get("loginStep");
      if (loginStep == null) {
        throw new IllegalArgumentException("Argument \"loginStep\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("loginStep", loginStep);
    } else {
      throw new IllegalArgumentException("Required argument \"loginStep\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static LoginWebViewFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    LoginWebViewFragmentArgs __result = new LoginWebViewFragmentArgs();
    // Unlike fromBundle, this path sets no class loader and makes no type check before reading the
    // value from the handle.
    if (savedStateHandle.contains("loginStep")) {
      LoginStep loginStep;
      loginStep = savedStateHandle.get("loginStep");
      if (loginStep == null) {
        throw new IllegalArgumentException("Argument \"loginStep\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("loginStep", loginStep);
    } else {
      throw new IllegalArgumentException("Required argument \"loginStep\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public LoginStep getLoginStep() {
    // Returns null only for an instance whose map lacks the key. The factory methods and Builder
    // never produce such an instance.
    return (LoginStep) arguments.get("loginStep");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("loginStep")) {
      LoginStep loginStep = (LoginStep) arguments.get("loginStep");
      // Parcelable is preferred when LoginStep implements it. A null value also takes this branch
      // and is stored as null. For example, an enum LoginStep is Serializable but not Parcelable,
      // so it goes to putSerializable.
      if (Parcelable.class.isAssignableFrom(LoginStep.class) || loginStep == null) {
        __result.putParcelable("loginStep", (Parcelable) Parcelable.class.cast(loginStep));
      } else if (Serializable.class.isAssignableFrom(LoginStep.class)) {
        __result.putSerializable("loginStep", (Serializable) Serializable.class.cast(loginStep));
      } else {
        throw new UnsupportedOperationException(LoginStep.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle but writes into a new SavedStateHandle, with the same order of choice:
    // Parcelable first, then Serializable.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("loginStep")) {
      LoginStep loginStep = (LoginStep) arguments.get("loginStep");
      if (Parcelable.class.isAssignableFrom(LoginStep.class) || loginStep == null) {
        __result.set("loginStep", (Parcelable) Parcelable.class.cast(loginStep));
      } else if (Serializable.class.isAssignableFrom(LoginStep.class)) {
        __result.set("loginStep", (Serializable) Serializable.class.cast(loginStep));
      } else {
        throw new UnsupportedOperationException(LoginStep.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  @SuppressWarnings({"unchecked","MismatchedQueryAndUpdateOfCollection"})
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    LoginWebViewFragmentArgs that = (LoginWebViewFragmentArgs) object;
    // Two arguments objects are unequal when only one of them has the key. Otherwise the loginStep
    // values are compared, and a missing key reads as null in that check.
    if (arguments.containsKey("loginStep") != that.arguments.containsKey("loginStep")) {
      return false;
    }
    if (getLoginStep() != null ? !getLoginStep().equals(that.getLoginStep()) : that.getLoginStep() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starts from 1 and folds in loginStep with the factor 31, so equal arguments give equal
    // hashes. With no loginStep, the result is 31 * 1 + 0 = 31.
    result = 31 * result + (getLoginStep() != null ? getLoginStep().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "LoginWebViewFragmentArgs{"
        + "loginStep=" + getLoginStep()
        + "}";
  }

  /**
   * Mutable builder that starts either from existing arguments or from a required LoginStep. build
   * wraps a copy of its map.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull LoginWebViewFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * The run-time null check backs the NonNull annotation, since Java callers can still pass
     * null.
     */
    public Builder(@NonNull LoginStep loginStep) {
      if (loginStep == null) {
        throw new IllegalArgumentException("Argument \"loginStep\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("loginStep", loginStep);
    }

    @NonNull
    public LoginWebViewFragmentArgs build() {
      LoginWebViewFragmentArgs result = new LoginWebViewFragmentArgs(arguments);
      return result;
    }

    /**
     * Replaces the stored step after the same null check and returns this builder, so calls can be
     * chained before build.
     */
    @NonNull
    public Builder setLoginStep(@NonNull LoginStep loginStep) {
      if (loginStep == null) {
        throw new IllegalArgumentException("Argument \"loginStep\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("loginStep", loginStep);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public LoginStep getLoginStep() {
      return (LoginStep) arguments.get("loginStep");
    }
  }
}
