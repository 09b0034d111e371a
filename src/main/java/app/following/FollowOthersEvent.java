package app.following;

import com.solvedor.com.data.model.user.User;
import com.solvedor.com.domain.model.Contact;

import java.util.List;

/**
 * Events for the follow-others screen. Stateless events are shared through INSTANCE, and events
 * that carry data compare by their field.
 */
public abstract class FollowOthersEvent {

  public FollowOthersEvent() {
  }

  public static final class RefreshEvent extends FollowOthersEvent {

    /**
     * Compare stateless events against INSTANCE. They do not override equals, so two new instances
     * are never equal.
     */
    public static final RefreshEvent INSTANCE = new RefreshEvent();

    public RefreshEvent() {
      super();
    }
  }

  public static final class DismissEvent extends FollowOthersEvent {

    public static final DismissEvent INSTANCE = new DismissEvent();

    public DismissEvent() {
      super();
    }
  }

  public static final class SetSessionFollowers extends FollowOthersEvent {

    /**
     * Equality depends only on the type, because this class has no fields.
     */
    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof SetSessionFollowers)) {
        return false;
      }
      if (!kotlin.jvm.internal.Intrinsics.areEqual((Object) null, null)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // The session followers value is always null, so hashing it fails.
      throw null;
    }

    @Override
    public String toString() {
      // The text is fixed because there is no field to print.
      return "SetSessionFollowers(sessionFollowers=null)";
    }
  }

  public static final class NotifyInvitedFollowers extends FollowOthersEvent {

    public final List<Contact> contacts;

    public NotifyInvitedFollowers(List<Contact> contacts) {
      this.contacts = contacts;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof NotifyInvitedFollowers)) {
        return false;
      }
      NotifyInvitedFollowers other = (NotifyInvitedFollowers) o;
      if (!kotlin.jvm.internal.Intrinsics.areEqual(contacts, other.contacts)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Throws NullPointerException when contacts is null, because the constructor accepts null.
      return contacts.hashCode();
    }

    @Override
    public String toString() {
      return "NotifyInvitedFollowers(contacts=" + contacts + ")";
    }
  }

  public static final class ResetEvent extends FollowOthersEvent {

    public static final ResetEvent INSTANCE = new ResetEvent();

    public ResetEvent() {
      super();
    }
  }

  public static final class ClearSessionEvent extends FollowOthersEvent {

    public static final ClearSessionEvent INSTANCE = new ClearSessionEvent();

    public ClearSessionEvent() {
      super();
    }
  }

  public static final class DisplayUserPin extends FollowOthersEvent {

    public final User user;

    public DisplayUserPin(User user) {
      this.user = user;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof DisplayUserPin)) {
        return false;
      }
      DisplayUserPin other = (DisplayUserPin) o;
      if (!kotlin.jvm.internal.Intrinsics.areEqual(user, other.user)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Throws NullPointerException when user is null, because the constructor accepts null.
      return user.hashCode();
    }

    @Override
    public String toString() {
      return "DisplayUserPin(user=" + user + ")";
    }
  }

  /**
   * Names the screen code uses for the follow-me states. Each INSTANCE is the event that
   * FollowMeStateObserver draws for that state.
   */
  /** The own follow-me session has stopped: ask whether to stop it (stop dialog). */
  public static final class Stopped {
    public static final ResetEvent INSTANCE = ResetEvent.INSTANCE;
  }

  /** Nobody follows the user yet: the add-followers header and the invite button. */
  public static final class NoFollowers {
    public static final ClearSessionEvent INSTANCE = ClearSessionEvent.INSTANCE;
  }

  /** The user has followers: the followers header and the start button. */
  public static final class HasFollowers {
    public static final DismissEvent INSTANCE = DismissEvent.INSTANCE;
  }

  /** A follow-me session is running: the session header and the current position. */
  public static final class ActiveSession {
    public static final RefreshEvent INSTANCE = RefreshEvent.INSTANCE;
  }
}
