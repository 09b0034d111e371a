package flatten;

import com.solvedor.com.data.model.followme.FollowMeInvitation;
import com.solvedor.com.domain.model.Contact;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * flatMap steps over lists.
 */
public final class FlattenFunctions {
    private FlattenFunctions() {
    }

    /**
     * Turns a list of follow-me invitations into one list of their contacts, in the same order
     * (MappingFunction.INVITATION_CODE takes the contact of each invitation).
     */
    public static final Function<Object, ObservableSource<List<Contact>>> MAP_ITERABLE =
            invitations -> Observable.fromIterable((List<FollowMeInvitation>) invitations)
                    .map(invitation -> (Contact) app.view.click.MappingFunction.INVITATION_CODE.apply(invitation))
                    .toList()
                    .toObservable();
}
