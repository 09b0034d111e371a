package effects;

import com.solvedor.com.data.model.followme.FollowMe;
import com.solvedor.com.data.model.followme.FollowMeType;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Steps that turn follow-me session updates into what the follow-me view shows.
 */
public final class SessionEffects {

    /**
     * The sessions the dashboard lists: those the user can join (AVAILABLE) or already follows
     * (FOLLOWING), in the order received, the same kinds the view model reads from local storage.
     */
    public static final Function<List<FollowMe>, ObservableSource<List<FollowMe>>> SESSION_LIST_MAPPER = sessions -> {
        List<FollowMe> shown = new ArrayList<>();
        for (FollowMe session : sessions) {
            FollowMeType type = session.getType();
            if (type == FollowMeType.AVAILABLE || type == FollowMeType.FOLLOWING) {
                shown.add(session);
            }
        }
        return Observable.just(shown);
    };

    private SessionEffects() {
    }
}
