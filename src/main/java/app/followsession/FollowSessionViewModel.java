package app.followsession;

import app.home4.FollowMeViewModel;
import com.solvedor.com.domain.model.Contact;
import io.reactivex.Single;

import java.util.List;

/**
 * The follow-me screen's view of a started session (ResponseMapper kind 15): followMeRepository
 * loads the contacts told about a session, and viewModel is the screen model that shows them.
 */
public final class FollowSessionViewModel {
    public final FollowMeViewModel viewModel;
    public final FollowersLoader followMeRepository;

    public FollowSessionViewModel(FollowMeViewModel viewModel) {
        this.viewModel = viewModel;
        this.followMeRepository = new FollowersLoader(viewModel);
    }

    public static final class FollowersLoader {
        public final FollowMeViewModel viewModel;

        public FollowersLoader(FollowMeViewModel viewModel) {
            this.viewModel = viewModel;
        }

        /**
         * The followers of a session are the contacts its SMS went to.
         */
        public Single<List<Contact>> loadFollowers(Long sessionId) {
            return viewModel.followMeWebSource.checkSmsContacts(sessionId);
        }
    }
}
