package followme;

import java.util.ArrayList;
import java.util.List;

import com.solvedor.com.data.model.followme.FollowMe;

/** Holds the recent follow-me sessions; the list is refilled in place on each load. */
public final class RecentSessionsPresenter {

    public final List<FollowMe> recentSessions = new ArrayList<>();
}
