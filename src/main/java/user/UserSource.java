package user;

import java.util.concurrent.atomic.AtomicLong;

import io.reactivex.Single;

import com.solvedor.com.data.model.user.User;

/** Fetches a user by id; idSource holds the id of the current user. */
public abstract class UserSource {

    public final AtomicLong idSource = new AtomicLong(-1L);

    public abstract Single<User> fetch(long id);
}
