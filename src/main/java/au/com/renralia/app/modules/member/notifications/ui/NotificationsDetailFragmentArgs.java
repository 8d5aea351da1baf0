/*
 * Holds the one required navigation argument for the notifications detail screen: a MemberMessage
 * stored under the key "messageTest" in a private map. Instances come from fromBundle,
 * fromSavedStateHandle or the Builder. Both factories throw IllegalArgumentException when the key
 * is absent or holds null, so a built instance normally carries a message. toBundle and
 * toSavedStateHandle write the message back under the same key, so either store can be read back
 * with the matching factory. NotificationsFragmentDirections writes this same key when navigating
 * to this screen.
 */
package au.com.renralia.app.modules.member.notifications.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import au.com.renralia.salesforce.MemberMessage;

import java.io.Serializable;
import java.util.HashMap;

public class NotificationsDetailFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name. Every accessor and the equality methods read the "messageTest"
   * entry, so that key string must stay identical across all of them.
   */
  private final HashMap arguments = new HashMap();

  private NotificationsDetailFragmentArgs() {
  }

  private NotificationsDetailFragmentArgs(HashMap argumentsMap) {
    // putAll copies the entries into this instance's own map, so later changes to a Builder's map
    // do not alter args already built from it. The MemberMessage object itself is shared, not
    // copied.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static NotificationsDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
    NotificationsDetailFragmentArgs __result = new NotificationsDetailFragmentArgs();
    // Points the bundle at this class's loader so a MemberMessage stored in it can be rebuilt with
    // the app's classes when read.
    bundle.setClassLoader(NotificationsDetailFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("messageTest")) {
      // This test checks the declared type, not the stored value. If MemberMessage is neither
      // Parcelable nor Serializable, this path throws UnsupportedOperationException even when the
      // key is present.
      if (Parcelable.class.isAssignableFrom(MemberMessage.class) || Serializable.class.isAssignableFrom(MemberMessage.class)) {
        // bundle.get returns Object, so this cast throws ClassCastException if something other
        // than a MemberMessage was stored under the key.
        MemberMessage messageTest = (MemberMessage) bundle.get("messageTest");
        if (messageTest == null) {
          throw new IllegalArgumentException("Argument \"messageTest\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("messageTest", messageTest);
      } else {
        throw new UnsupportedOperationException(MemberMessage.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"messageTest\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static NotificationsDetailFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    NotificationsDetailFragmentArgs __result = new NotificationsDetailFragmentArgs();
    // Unlike fromBundle, this path makes no Parcelable or Serializable check and assigns the
    // handle's value straight to a MemberMessage variable.
    if (savedStateHandle.contains("messageTest")) {
      MemberMessage messageTest = savedStateHandle.get("messageTest");
      if (messageTest == null) {
        throw new IllegalArgumentException("Argument \"messageTest\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("messageTest", messageTest);
    } else {
      throw new IllegalArgumentException("Required argument \"messageTest\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings({"unchecked", "MethodNameUnits"})
  @NonNull
  public MemberMessage getMessageTest() {
    // Returns null only when the map lacks the key or holds null, which the factories and Builder
    // prevent by throwing first.
    return (MemberMessage) arguments.get("messageTest");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Instances built by the factories or the Builder always hold the key, so this branch decides
    // how the message is written, not whether.
    if (arguments.containsKey("messageTest")) {
      MemberMessage messageTest = (MemberMessage) arguments.get("messageTest");
      // A null message also takes the Parcelable branch, where casting null succeeds and
      // putParcelable stores null under the key. Parcelable wins over Serializable when
      // MemberMessage is both.
      if (Parcelable.class.isAssignableFrom(MemberMessage.class) || messageTest == null) {
        __result.putParcelable("messageTest", (Parcelable) Parcelable.class.cast(messageTest));
      } else if (Serializable.class.isAssignableFrom(MemberMessage.class)) {
        __result.putSerializable("messageTest", (Serializable) Serializable.class.cast(messageTest));
      } else {
        throw new UnsupportedOperationException(MemberMessage.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("messageTest")) {
      MemberMessage messageTest = (MemberMessage) arguments.get("messageTest");
      // Uses the same type choice as toBundle, so the handle receives the value typed as
      // Parcelable or as Serializable.
      if (Parcelable.class.isAssignableFrom(MemberMessage.class) || messageTest == null) {
        __result.set("messageTest", (Parcelable) Parcelable.class.cast(messageTest));
      } else if (Serializable.class.isAssignableFrom(MemberMessage.class)) {
        __result.set("messageTest", (Serializable) Serializable.class.cast(messageTest));
      } else {
        throw new UnsupportedOperationException(MemberMessage.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    NotificationsDetailFragmentArgs that = (NotificationsDetailFragmentArgs) object;
    // Key presence is compared first, so an instance holding null under the key is not equal to
    // one with no key at all, even though getMessageTest returns null for both.
    if (arguments.containsKey("messageTest") != that.arguments.containsKey("messageTest")) {
      return false;
    }
    // Value equality is delegated to MemberMessage.equals, and two nulls count as equal.
    if (getMessageTest() != null ? !getMessageTest().equals(that.getMessageTest()) : that.getMessageTest() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starts at 1 and folds in the message hash. A message with hash h gives 31 + h, and a missing
    // message gives 31, which agrees with equals comparing the same value.
    result = 31 * result + (getMessageTest() != null ? getMessageTest().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "NotificationsDetailFragmentArgs{"
        + "messageTest=" + getMessageTest()
        + "}";
  }

  /**
   * Mutable builder over its own copy of the argument map. build copies that map again, so the
   * builder can be changed and reused after building.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull NotificationsDetailFragmentArgs original) {
      // Copies the original's entries, so later setMessageTest calls on this builder leave the
      // original args untouched.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull MemberMessage messageTest) {
      // Explicit check because @NonNull is only an annotation and does not stop a null at runtime.
      if (messageTest == null) {
        throw new IllegalArgumentException("Argument \"messageTest\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("messageTest", messageTest);
    }

    @NonNull
    public NotificationsDetailFragmentArgs build() {
      NotificationsDetailFragmentArgs result = new NotificationsDetailFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings({"unchecked", "GetterOnBuilder"})
    @NonNull
    public MemberMessage getMessageTest() {
      return (MemberMessage) arguments.get("messageTest");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setMessageTest(@NonNull MemberMessage messageTest) {
      if (messageTest == null) {
        throw new IllegalArgumentException("Argument \"messageTest\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("messageTest", messageTest);
      // Returns this so setter calls can be chained before build.
      return this;
    }
  }
}
