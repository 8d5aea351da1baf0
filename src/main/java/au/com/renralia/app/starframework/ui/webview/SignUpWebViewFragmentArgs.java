/*
 * Holds the one required argument, webViewInfo, and converts it to and from a Bundle and a
 * SavedStateHandle. Values enter through fromBundle, fromSavedStateHandle or the Builder, each of
 * which rejects a missing or null webViewInfo. They leave through getWebViewInfo, toBundle or
 * toSavedStateHandle. Writing prefers Parcelable, falls back to Serializable, and throws if
 * WebViewInfo is neither. equals and hashCode depend only on this value.
 */
package au.com.renralia.app.starframework.ui.webview;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class SignUpWebViewFragmentArgs implements NavArgs {
  /**
   * Untyped map keyed by "webViewInfo". It is filled while an instance is built, and no method of
   * this class changes it afterwards.
   */
  private final HashMap arguments = new HashMap();

  private SignUpWebViewFragmentArgs() {
  }

  /**
   * Copies the Builder's map, so later Builder changes do not reach an instance already built.
   */
  private SignUpWebViewFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static SignUpWebViewFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SignUpWebViewFragmentArgs __result = new SignUpWebViewFragmentArgs();
    // Setting the class loader first lets a WebViewInfo defined in the app be rebuilt when the
    // Bundle is read.
    bundle.setClassLoader(SignUpWebViewFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("webViewInfo")) {
      // The check is on the class, not on the value, so the else branch throws only when
      // WebViewInfo implements neither interface.
      if (Parcelable.class.isAssignableFrom(WebViewInfo.class) || Serializable.class.isAssignableFrom(WebViewInfo.class)) {
        WebViewInfo webViewInfo = (WebViewInfo) bundle.get("webViewInfo");
        if (webViewInfo == null) {
          throw new IllegalArgumentException("Argument \"webViewInfo\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("webViewInfo", webViewInfo);
      } else {
        throw new UnsupportedOperationException(WebViewInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"webViewInfo\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public static SignUpWebViewFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    SignUpWebViewFragmentArgs __result = new SignUpWebViewFragmentArgs();
    // Unlike fromBundle, there is no class loader step and no Parcelable or Serializable check on
    // this path.
    if (savedStateHandle.contains("webViewInfo")) {
      WebViewInfo webViewInfo = savedStateHandle.get("webViewInfo");
      if (webViewInfo == null) {
        throw new IllegalArgumentException("Argument \"webViewInfo\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("webViewInfo", webViewInfo);
    } else {
      throw new IllegalArgumentException("Required argument \"webViewInfo\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public WebViewInfo getWebViewInfo() {
    return (WebViewInfo) arguments.get("webViewInfo");
  }

  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // If the key is absent, the method returns an empty Bundle instead of failing.
    if (arguments.containsKey("webViewInfo")) {
      WebViewInfo webViewInfo = (WebViewInfo) arguments.get("webViewInfo");
      // A null value takes the Parcelable branch whatever the type, since casting null always
      // succeeds. A non-null value goes to putSerializable only when WebViewInfo is Serializable
      // but not Parcelable.
      if (Parcelable.class.isAssignableFrom(WebViewInfo.class) || webViewInfo == null) {
        __result.putParcelable("webViewInfo", Parcelable.class.cast(webViewInfo));
      } else if (Serializable.class.isAssignableFrom(WebViewInfo.class)) {
        __result.putSerializable("webViewInfo", Serializable.class.cast(webViewInfo));
      } else {
        throw new UnsupportedOperationException(WebViewInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("webViewInfo")) {
      WebViewInfo webViewInfo = (WebViewInfo) arguments.get("webViewInfo");
      // Uses the same branch order as toBundle: Parcelable or null first, then Serializable.
      if (Parcelable.class.isAssignableFrom(WebViewInfo.class) || webViewInfo == null) {
        __result.set("webViewInfo", Parcelable.class.cast(webViewInfo));
      } else if (Serializable.class.isAssignableFrom(WebViewInfo.class)) {
        __result.set("webViewInfo", Serializable.class.cast(webViewInfo));
      } else {
        throw new UnsupportedOperationException(WebViewInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    SignUpWebViewFragmentArgs that = (SignUpWebViewFragmentArgs) object;
    // Key presence is compared first, so an instance holding the key with a null value differs
    // from one without the key, even though both getters return null.
    if (arguments.containsKey("webViewInfo") != that.arguments.containsKey("webViewInfo")) {
      return false;
    }
    if (getWebViewInfo() != null ? !getWebViewInfo().equals(that.getWebViewInfo()) : that.getWebViewInfo() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starting from 1, the result is 31 + h for a value whose hash is h, and 31 when the value is
    // null.
    result = 31 * result + (getWebViewInfo() != null ? getWebViewInfo().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SignUpWebViewFragmentArgs{"
        + "webViewInfo=" + getWebViewInfo()
        + "}";
  }

  /**
   * Seeded either from an existing args object, whose map is copied, or from a required
   * WebViewInfo. build() copies the map again, so one Builder can produce several independent
   * instances.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull SignUpWebViewFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull WebViewInfo webViewInfo) {
      if (webViewInfo == null) {
        throw new IllegalArgumentException("Argument \"webViewInfo\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("webViewInfo", webViewInfo);
    }

    @NonNull
    public SignUpWebViewFragmentArgs build() {
      SignUpWebViewFragmentArgs result = new SignUpWebViewFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setWebViewInfo(@NonNull WebViewInfo webViewInfo) {
      // The explicit check enforces at run time what @NonNull only declares.
      if (webViewInfo == null) {
        throw new IllegalArgumentException("Argument \"webViewInfo\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("webViewInfo", webViewInfo);
      return this;
    }

    @NonNull
    public WebViewInfo getWebViewInfo() {
      return (WebViewInfo) arguments.get("webViewInfo");
    }
  }
}
