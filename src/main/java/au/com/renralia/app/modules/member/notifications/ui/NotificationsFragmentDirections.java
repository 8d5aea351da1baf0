/*
 * Builds the navigation actions that leave the notifications list screen, each a NavDirections
 * carrying an action ID and an argument Bundle. The offers action carries no arguments. The detail
 * action wraps a required MemberMessage under "messageTest", the same key
 * NotificationsDetailFragmentArgs reads on arrival. Callers get a directions object from a static
 * factory, may replace the message with setMessageTest, and hand it to navigation, which reads
 * getActionId and getArguments.
 */
package au.com.renralia.app.modules.member.notifications.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import au.com.renralia.app.R;
import au.com.renralia.salesforce.MemberMessage;

import java.io.Serializable;
import java.util.HashMap;

public class NotificationsFragmentDirections {
  private NotificationsFragmentDirections() {
  }

  @CheckResult
  @NonNull
  public static NavDirections actionNotificationsFragmentToNotificationOffersDetailFragment() {
    // ActionOnlyNavDirections supplies only the action ID and an empty arguments Bundle.
    return new ActionOnlyNavDirections(R.id.action_notificationsFragment_to_notificationOffersDetailFragment);
  }

  @CheckResult
  @NonNull
  public static ActionNotificationsFragmentToNotificationsDetailFragment actionNotificationsFragmentToNotificationsDetailFragment(
      @NonNull MemberMessage messageTest) {
    // The constructor rejects null with IllegalArgumentException, so a directions object never
    // starts without a message.
    return new ActionNotificationsFragmentToNotificationsDetailFragment(messageTest);
  }

  public static class ActionNotificationsFragmentToNotificationsDetailFragment implements NavDirections {
    /**
     * Raw map holding the single "messageTest" entry. setMessageTest overwrites it in place, so
     * the same directions object is changed rather than copied.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionNotificationsFragmentToNotificationsDetailFragment(
        @NonNull MemberMessage messageTest) {
      if (messageTest == null) {
        throw new IllegalArgumentException("Argument \"messageTest\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("messageTest", messageTest);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionNotificationsFragmentToNotificationsDetailFragment setMessageTest(
        @NonNull MemberMessage messageTest) {
      if (messageTest == null) {
        throw new IllegalArgumentException("Argument \"messageTest\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("messageTest", messageTest);
      // Returning this allows chaining straight after the factory call.
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("messageTest")) {
        MemberMessage messageTest = (MemberMessage) arguments.get("messageTest");
        // Parcelable is chosen first, and a null message also goes this way and stores null.
        // Serializable is used only when MemberMessage is not Parcelable.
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

    @Override
    public int getActionId() {
      // The ID is a constant, so every instance of this action reports the same value, and
      // instances differ in hashCode only through the message.
      return R.id.action_notificationsFragment_to_notificationsDetailFragment;
    }

    @SuppressWarnings({"unchecked", "MethodNameUnits"})
    @NonNull
    public MemberMessage getMessageTest() {
      return (MemberMessage) arguments.get("messageTest");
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
      ActionNotificationsFragmentToNotificationsDetailFragment that = (ActionNotificationsFragmentToNotificationsDetailFragment) object;
      // Key presence is compared before values, so a stored null differs from an absent key.
      if (arguments.containsKey("messageTest") != that.arguments.containsKey("messageTest")) {
        return false;
      }
      if (getMessageTest() != null ? !getMessageTest().equals(that.getMessageTest()) : that.getMessageTest() != null) {
        return false;
      }
      // Action IDs are compared last. For two instances of this class they are always equal,
      // because getActionId returns a constant.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getMessageTest() != null ? getMessageTest().hashCode() : 0);
      // With message hash h and action ID a, the result is (31 + h) * 31 + a, in int arithmetic
      // that wraps on overflow.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNotificationsFragmentToNotificationsDetailFragment(actionId=" + getActionId() + "){"
          + "messageTest=" + getMessageTest()
          + "}";
    }
  }
}
