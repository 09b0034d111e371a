/*
 * Runnable that applies one push notification to the dashboard's page view model, using the push
 * action code and its JSON body. Codes 10 and 15 clear follow-me sessions, and 53 reloads homes.
 * Code 102 reads "enabled". Codes 220, 20 and 21 reload homes and select the home named by
 * "home_id". Codes 284, 241 and 242 refresh the homes repository. Codes 230 and 231 reset
 * follow-me selection and navigate back. Codes 1 to 4 sync trustees, and 5 and 6 reload them. Any
 * other code does nothing.
 */
package app.dashboard.callbacks;

import com.solvedor.com.presentation.view.dashboard.DashboardActivity;

import java.util.Objects;

import filters.HomeIdFilter;
import app.helpme2.MappingFunction;
import kotlin.jvm.internal.Intrinsics;
import mappers.ResultMapper;
import rx.RxUtils;
import io.reactivex.rxkotlin.SubscribersKt;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.home4.ErrorReporter;
import app.home4.HomeSelectionHandler;
import app.home4.HomeViewModel;
import com.google.gson.JsonObject;

public final class PushActionRunnable implements Runnable {
    public final int actionType;
    public final DashboardActivity activity;
    public final JsonObject pushBody;

    public PushActionRunnable(DashboardActivity dashboardActivity, int actionType, JsonObject pushBody) {
        this.activity = dashboardActivity;
        this.actionType = actionType;
        this.pushBody = pushBody;
    }

    // Reacts to a push notification by its action code.
    @Override
    public final void run() {
        DashboardActivity dashboardActivity = this.activity;
        int action = this.actionType;
        JsonObject body = this.pushBody;
        int startIndex = DashboardActivity.START_INDEX;
        Intrinsics.checkNotNullParameter(dashboardActivity, "this$0");
        // The body must not be null, and this check runs before any branch, even for codes that
        // never read the body.
        Intrinsics.checkNotNullParameter(body, "$pushBody");
        HomeViewModel pageViewModel = dashboardActivity.getPageViewModel();
        Objects.requireNonNull(pageViewModel);
        // The nested checks act as a lookup table. For example, action 20 passes every test down
        // to 220, skips the 20/21 block and reaches the home-selection step after it.
        if (action != 10 && action != 15) {
            if (action != 53) {
                if (action != 102) {
                    if (action != 220) {
                        if (action == 284) {
                            pageViewModel.homesRepository.refresh();
                            return;
                        }
                        // 20 and 21 skip this whole block and share the home-selection path with
                        // 220.
                        if (action != 20 && action != 21) {
                            if (action == 230 || action == 231) {
                                pageViewModel.followMeSelected.n(0);
                                pageViewModel.screenState.n(InstallerEffect.NavigateBack.INSTANCE);
                                return;
                            }
                            if (action != 241 && action != 242) {
                                switch (action) {
                                    case 1:
                                    case 2:
                                    case 3:
                                    case 4:
                                        // The badge count storage is handed to the sync call.
                                        pageViewModel.trusteeWebSource.sync(pageViewModel.badgeCountStorage);
                                        return;
                                    case 5:
                                    case 6:
                                        pageViewModel.loadTrustees();
                                        return;
                                    default:
                                        return;
                                }
                            }
                            pageViewModel.homesRepository.refresh();
                            return;
                        }
                    }
                    pageViewModel.loadHomes();
                    // "home_id" must be present and numeric. A missing key makes get return null,
                    // and the getAsLong call then throws.
                    long homeId = body.get("home_id").getAsLong();
                    // Homes are taken from the repository with false as the argument and
                    // flattened. Only homes that pass HomeIdFilter for homeId are kept, each is
                    // mapped to its id, and the first one is taken. The result is observed on the
                    // main thread, errors go to ErrorReporter and the id goes to
                    // HomeSelectionHandler.
                    pageViewModel.addDisposable(SubscribersKt.subscribeBy(pageViewModel.homesRepository.getHomes(false).toObservable().flatMapIterable(ResultMapper.HOMES_IDENTITY).filter(new HomeIdFilter(homeId, 3)).map(MappingFunction.homeToId).firstOrError().observeOn(AndroidSchedulers.mainThread()),
                            new ErrorReporter(pageViewModel), new HomeSelectionHandler(pageViewModel)));
                } else {
                    // "enabled" must be a boolean. True emits HideProgress and false passes 0 to
                    // followMeSelected.n. Homes are reloaded in both cases.
                    if (body.get("enabled").getAsBoolean()) {
                        pageViewModel.screenState.n(InstallerEffect.HideProgress.INSTANCE);
                    } else {
                        pageViewModel.followMeSelected.n(0);
                    }
                    pageViewModel.loadHomes();
                }
            } else {
                pageViewModel.loadHomes();
            }
        } else {
            pageViewModel.followMeSessionsRepository.clear();
        }
    }
}
