package app.home.dashboard;

import app.navigation2.EventVisitable;
import app.navigation2.OpenSessionScreen;
import app.navigation3.FamAgreementNavigation;
import app.state.HomeState;
import cards.CardActionListener;
import com.solvedor.com.data.model.home.Home;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.FragmentActivity;
import kotlin.Unit;

/**
 * Success callback for the home fetched when the info card toggle is turned on. A home with an
 * agreement leads to the agreement screen. Otherwise, a user who is not a system user is sent to
 * the session screen for the current homeId. Navigation events go through the view model's
 * dialogNavigator.
 */
public final class InfoCardHomeCallback extends Lambda implements Function1 {
    public final CardActionListener infoCardListener;
    public final HomeViewModel2 viewModel;

    public InfoCardHomeCallback(CardActionListener cardActionListener, HomeViewModel2 homeViewModel2) {
        super(1);
        this.infoCardListener = cardActionListener;
        this.viewModel = homeViewModel2;
    }

    @Override
    public Object invoke(Object obj) {
        Home home = (Home) obj;
        Intrinsics.checkNotNullParameter(home, "home");
        // In the agreement branch, navigation needs both an agreement id and a URL; if either is
        // null, nothing happens.
        if (home.hasAgreement()) {
            Long agreementId = home.getAgreementId();
            String agreementUrl = home.getAgreementUrl();
            if (agreementId != null && agreementUrl != null) {
                HomeState homeState = this.viewModel.currentRole;
                // The last argument is false when currentRole is null, and otherwise it is that
                // role's isSystemUser.
                this.viewModel.dialogNavigator.n((EventVisitable<FragmentActivity>) (EventVisitable) new FamAgreementNavigation(
                        Long.valueOf(this.viewModel.homeId), agreementId, agreementUrl,
                        homeState != null && homeState.isSystemUser));
            }
        } else {
            HomeState homeState = this.viewModel.currentRole;
            // Without an agreement, currentRole must be set; a null role throws here.
            Intrinsics.checkNotNull(homeState);
            // A home with a PIN code opens no PIN screen.
            if (!homeState.isSystemUser) {
                long homeId = this.viewModel.homeId;
                // System users skip this, so for them the branch does nothing.
                this.viewModel.dialogNavigator.p(new OpenSessionScreen(homeId, 2));
            }
        }
        return Unit.INSTANCE;
    }
}
