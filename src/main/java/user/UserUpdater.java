package user;

import com.solvedor.com.data.model.user.User;
import com.solvedor.com.domain.model.Contact;

/** Writes a loaded user to local storage: the user, then its profile. */
public final class UserUpdater {

    public interface UserStore {
        void saveUser(User user);
    }

    public interface ProfileStore {
        void saveProfile(Contact profile);
    }

    public final UserStore userStore;
    public final ProfileStore profileStore;

    public UserUpdater(UserStore userStore, ProfileStore profileStore) {
        this.userStore = userStore;
        this.profileStore = profileStore;
    }
}
