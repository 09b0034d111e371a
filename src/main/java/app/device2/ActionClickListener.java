/*
 * Handles a click on the devices screen in one of two ways chosen by mode. Mode 0 picks the first
 * pending apartment invite and shows the invite alert. Any other mode cancels the running summary
 * reload and starts a new one. Both paths act only on the HomeViewModel held by the DevicesAdapter
 * passed in, so the adapter's viewModel must be set before the click.
 */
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

				List<ApartmentInvite> invites = viewModel.invites.getValue();
				// An empty or missing invite list posts null, which clears the selection.
				viewModel.selectedInvite.postValue(invites != null ? kotlin.collections.CollectionsKt.firstOrNull(invites) : null);
				viewModel.headerState.postValue(new DashboardAlert.MduInviteAlert(viewModel.invites.getValue()));
				return;
			default:
				viewModel = this.fragment.viewModel;
				// Disposing the previous reload first means two quick clicks never leave two
				// fetches running side by side.
				io.reactivex.disposables.Disposable summarySubscription = viewModel.summarySubscription;
				if (summarySubscription != null) {
					summarySubscription.dispose();
				}

				HomeContactsRepository repository = viewModel.homeUsersRepository;
				RemoteGateway gateway = repository.gateway;
				Long id = repository.id;
				io.reactivex.Single request = gateway.service.fetch(id);
				io.reactivex.functions.Consumer mapper = gateway.mapper();
				Objects.requireNonNull(request);
				// The mapper consumer sees the fetched value as a side effect; converting to a
				// Completable then drops the value itself.
				io.reactivex.internal.operators.single.SingleDoOnSuccess mapped = new io.reactivex.internal.operators.single.SingleDoOnSuccess<>(request, mapper);
				io.reactivex.Completable completable = viewModel.applyLoadingToCompletable(
						new io.reactivex.internal.operators.completable.CompletableFromSingle<>(mapped).doOnComplete(new SwitchingRunnable(repository, 0)));
				app.livedata.OneShotLiveData<Throwable> errorSubject = viewModel.errorSubject;

				// Errors go to errorSubject through DispatchingCallback and are then turned into
				// completion by onErrorComplete. DashboardRefreshAction therefore runs after a
				// failed fetch as well, and the throwing error handler is not reached.
				io.reactivex.disposables.Disposable disposable = io.reactivex.rxkotlin.SubscribersKt.subscribeBy(completable.doOnError(new DispatchingCallback(errorSubject, 20)).onErrorComplete(),
						error -> { throw new io.reactivex.exceptions.OnErrorNotImplementedException(error); }, new DashboardRefreshAction(viewModel));
				viewModel.addDisposable(disposable);
				// Kept in summarySubscription so the next click can cancel it.
				viewModel.summarySubscription = disposable;
				return;
		}

	}
}
