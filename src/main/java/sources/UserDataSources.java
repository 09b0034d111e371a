package sources;

import com.solvedor.com.domain.model.Contact;

import java.util.List;

import app.followme3.UserRepository;
import io.reactivex.Observable;

/**
 * The user sources as the trustee contacts presenter reads them: the user's recent contacts from
 * the server (UserRepository.fetchRecentContacts), one by one.
 */
public final class UserDataSources {
    public final UserRepository userRepository;

    public UserDataSources(UserRepository userRepository) {
        this.userRepository = userRepository;
    }

    /** The recent contacts, emitted one by one; an error of the request ends the stream. */
    public Observable<Contact> getUsers() {
        return userRepository.fetchRecentContacts().flattenAsObservable((List<Contact> contacts) -> contacts);
    }
}
