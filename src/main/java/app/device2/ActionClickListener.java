package app.device2;

import android.view.View;

import com.solvedor.com.data.model.installers.ApartmentInvite;

import java.util.List;
import java.util.Objects;

import app.home.dashboard.DashboardAlert;
import app.home.dashboard.DashboardRefreshAction;
import app.home.dashboard.HomeViewModel;
import app.home2.DispatchingCallback;
import app.home2.HomeContactsRepository;
import app.home2.SwitchingRunnable;
import remote.RemoteGateway;

public final class ActionClickListener implements View.OnClickListener {

	public final DevicesAdapter fragment;
	public final int mode;

	/**
	 * @param fragment: owner of the view model
	 * @param mode:     0 selects the first apartment invite, any other value reloads the devices
	 */
	public ActionClickListener(DevicesAdapter fragment, int mode) {
		this.mode = mode;
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view) {
		HomeViewModel viewModel;

		switch (mode) {
			case 0:
				viewModel = this.fragment.viewModel;

				List<ApartmentInvite> invites = viewModel.invites.g();
				// Without loaded invites, the selection is set to null rather than left as it was.
				viewModel.selectedInvite.n(invites != null ? rj.j_2.b0(invites) : null);
				// The invites are read again here, so the alert also receives null when none are
				// loaded.
				viewModel.headerState.n(new DashboardAlert.MduInviteAlert(viewModel.invites.g()));
				return;
			default:
				viewModel = this.fragment.viewModel;
				// The previous summary subscription is handled before the new one replaces it at
				// the end of this branch.
				pi.b_2 summarySubscription = viewModel.summarySubscription;
				if (summarySubscription != null) {
					summarySubscription.f();
				}

				HomeContactsRepository repository = viewModel.homeUsersRepository;
				RemoteGateway gateway = repository.gateway;
				Long id = repository.id;
				mi.t_2 request = gateway.service.fetch(id);
				ri.f_2 mapper = gateway.mapper();
				// Throws NullPointerException at once if the service returned no request.
				Objects.requireNonNull(request);
				bj.k_2 mapped = new bj.k_2<>(request, mapper);
				mi.a_2 completable = viewModel.applyLoadingToCompletable(
						new wi.k_2<>(mapped).h(new SwitchingRunnable(repository, 0)));
				gh.a_2<Throwable> errorSubject = viewModel.errorSubject;

				pi.b_2 disposable = lj.a_2.g(completable.j(new DispatchingCallback(errorSubject, 20)).p(),
						null, new DashboardRefreshAction(viewModel), 1);
				// The disposable is both added to the view model and stored, so the next click can
				// reach it through summarySubscription.
				viewModel.addDisposable(disposable);
				viewModel.summarySubscription = disposable;
				return;
		}

	}
}
