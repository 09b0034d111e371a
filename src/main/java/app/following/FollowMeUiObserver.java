/*
 * Connects FollowMeActivity to its view model for session taps and three kinds of LiveData values.
 * Taps on follow-me rows are handled by onItemClick. A session of type AVAILABLE starts a
 * repository fetch for that session, and any other type opens the follow-others dialog. In
 * onChanged, type 1 puts a timer string in the text view, type 2 fills the invitations list and
 * shows or hides it, and any other type shows or hides the session details layout.
 */
package app.following;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.solvedor.com.data.model.followme.FollowMe;
import com.solvedor.com.data.model.followme.FollowMeType;
import com.solvedor.com.presentation.view.following.FollowMeActivity;

import java.util.List;
import java.util.Objects;

import app.base.BaseAdapter;
import app.base.BaseItem;
import app.base.ItemAdapter;
import app.home2.TaskRunnable;
import app.navigation2.OpenFollowOthers;
import util.sentinel.SentinelValue;
import followme.ui.DelayedStatusTask;
import followme.ui.ErrorNotifier;
import followme.ui.FollowMeConsumer;
import followme.ui.FollowMeViewModel;
import view.MapUtils;

public final class FollowMeUiObserver implements BaseAdapter.OnItemClickListener, Observer {

    /**
     * 1 means timer text, 2 an invitations list, and any other value a details visibility flag;
     * onItemClick does not read it.
     */
    public final int type;

    public final FollowMeActivity activity;

    public FollowMeUiObserver(FollowMeActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseItem baseItem, int i) {
        FollowMeActivity followMeActivity = this.activity;
        BaseItem item = (SentinelValue) baseItem;
        int i2 = FollowMeActivity.DEFAULT_INDEX;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(followMeActivity, "this$0");
        FollowMeViewModel viewModel = followMeActivity.getViewModel();
        Objects.requireNonNull(viewModel);
        // A null item, a null FollowMe or a null id means nothing happens.
        if (item != null) {
            FollowMe followMe = (FollowMe) item.data;
            if (followMe != null) {
                Number id = followMe.getId();
                if (id != null) {
                    long longValue = id.longValue();
                    FollowMeType available = FollowMeType.AVAILABLE;
                    FollowMe followMe2 = (FollowMe) item.data;
                    // The type is read from item.data a second time and compared with AVAILABLE by
                    // identity; a null type does not match and falls through to the dialog.
                    if (available == (followMe2 == null ? null : followMe2.getType())) {
                        // Any earlier session fetch is disposed before the new one subscribes, so
                        // at most one fetch started here is running at a time.
                        io.reactivex.disposables.Disposable disposable = viewModel.sessionDisposable;
                        if (disposable != null) {
                            disposable.dispose();
                        }
                        // The new subscription is stored in sessionDisposable and also added to
                        // the view model's disposables. FollowMeConsumer (code 2) runs on
                        // subscribe and TaskRunnable (code 10) runs when the fetch ends. Errors go
                        // to errorSubject, and a result goes to DelayedStatusTask with the session
                        // id.
                        viewModel.addDisposable(viewModel.sessionDisposable = io.reactivex.rxkotlin.SubscribersKt.subscribeBy(MapUtils.applySchedulers(viewModel.followMeSessionsRepository.getSession(longValue).doOnSubscribe(new FollowMeConsumer(viewModel, 2)).doFinally(new TaskRunnable(viewModel, 10))), new ErrorNotifier(viewModel.errorSubject), new DelayedStatusTask(viewModel, longValue)));
                        return;
                    }
                    // Sessions that are not AVAILABLE open the follow-others dialog for that id,
                    // with false as the first argument.
                    viewModel.dialogNavigator.n(new OpenFollowOthers(false, longValue));
                }
            }
        }
    }

    @Override
    public void onChanged(Object obj) {
        switch (this.type) {
            case 1:
                FollowMeActivity followMeActivity = this.activity;
                String str = (String) obj;
                int i = FollowMeActivity.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(followMeActivity, "this$0");
                // A null timer string throws here instead of clearing the text.
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(str, "it");
                // The timer view must be initialised; if not, the call throws naming "tvTimer".
                TextView timerText = followMeActivity.timerText;
                if (timerText != null) {
                    timerText.setText(str);
                    return;
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("tvTimer");
                    throw null;
                }
            case 2:
                FollowMeActivity followMeActivity2 = this.activity;
                List list = (List) obj;
                int i2 = FollowMeActivity.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(followMeActivity2, "this$0");
                Objects.toString(list);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(list, "it");
                ((ItemAdapter) followMeActivity2.invitationsAdapter.getValue()).setItems(list);
                if (!list.isEmpty()) {
                    followMeActivity2.setInvitationsVisible(true);
                    return;
                } else {
                    followMeActivity2.setInvitationsVisible(false);
                    return;
                }
            default:
                FollowMeActivity followMeActivity3 = this.activity;
                Boolean bool = (Boolean) obj;
                int i3 = FollowMeActivity.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(followMeActivity3, "this$0");
                // Only Boolean.TRUE shows the details layout; false and null both set it to GONE
                // (8).
                if (kotlin.jvm.internal.Intrinsics.areEqual(bool, Boolean.TRUE)) {
                    LinearLayout detailsLayout = followMeActivity3.detailsLayout;
                    if (detailsLayout != null) {
                        detailsLayout.setVisibility(0);
                        return;
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("llSessionDetails");
                        throw null;
                    }
                } else {
                    LinearLayout detailsLayout2 = followMeActivity3.detailsLayout;
                    if (detailsLayout2 != null) {
                        detailsLayout2.setVisibility(8);
                        return;
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("llSessionDetails");
                        throw null;
                    }
                }
        }
    }
}
