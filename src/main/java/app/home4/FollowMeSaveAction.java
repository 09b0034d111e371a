/*
 * Saves a loaded FollowMe through the view model's followMeStorage and returns Unit.
 * FollowMeViewModel passes it as the success callback when it reloads the current user's follow-me
 * session from the web source.
 */
package app.home4;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.solvedor.com.data.model.followme.FollowMe;
import kotlin.Unit;

public final class FollowMeSaveAction extends Lambda
        implements Function1 {
    public final FollowMeViewModel viewModel;

    public FollowMeSaveAction(FollowMeViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object o) {
        FollowMe followMe = (FollowMe) o;
        viewModel.followMeStorage.saveFollowMe(followMe);
        return Unit.INSTANCE;
    }
}
