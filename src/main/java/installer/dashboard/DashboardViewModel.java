/*
 * View model for the installer dashboard. It loads the agreement items and installer warnings
 * together, publishes them through live data, and tracks which agreement card is open. To change
 * the agreement list, the code deep-copies it with parseAgreements, edits the copy and sets the
 * copy back, so observers see a new list. Per-agreement progress subscriptions are kept in a map
 * keyed by id and disposed when the view model is cleared.
 */
package installer.dashboard;

import app.provision.c_2;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.home2.InstallerRepository;
import app.home2.ResultMapper;
import app.livedata.OneShotLiveData;
import app.navigation2.EventVisitable;
import com.solvedor.com.navigation.NavigationLiveData;
import app.mapping.AgreementItemsMapper;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Lambda;

import com.google.gson.Gson;
import com.solvedor.com.data.model.installers.InstallerWarning;
import com.solvedor.com.data.model.response.wrapers.PagedData;

import data.json.GsonProvider;

import followme.ui.BaseViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import io.reactivex.disposables.Disposable;

import kotlin.Pair;
import kotlin.Unit;
import com.google.gson.reflect.TypeToken;
import io.reactivex.Single;
import io.reactivex.rxkotlin.SubscribersKt;
import java.util.Collections;

public final class DashboardViewModel extends BaseViewModel {
	
	public final InstallerRepository installerApartmentRepository;
	public final GsonProvider customGsonBuilder;
	/**
	 * Starts as an empty list, not null, so the dashboard has a list to read before the first load
	 * finishes.
	 */
	public final MutableLiveData<List<DashboardExtendedAgreement>> agreementsData =
			new MutableLiveData<List<DashboardExtendedAgreement>>((List) Collections.emptyList());
	/**
	 * Keyed by agreement id; onCleared disposes every entry so no progress stream runs on after
	 * the view model is gone.
	 */
	public final HashMap<Long, Disposable> agreementsProcessDisposables = new HashMap<>();
	public final MutableLiveData<PagedData<InstallerWarning>> warningsData = new MutableLiveData<>();
	public final MutableLiveData<Boolean> loadingState = new MutableLiveData<>();
	/**
	 * Names the dashboard's adapters and callbacks use: navigationEvent is dialogNavigator (its
	 * events open screens from the activity), errorEvent is errorSubject, refreshing is isLoading
	 * and progressSubscriptions is agreementsProcessDisposables.
	 */
	public final NavigationLiveData<EventVisitable<FragmentActivity>> navigationEvent = this.dialogNavigator;
	public final OneShotLiveData<Throwable> errorEvent = this.errorSubject;
	public final MediatorLiveData<Boolean> refreshing = this.isLoading;
	public final HashMap<Long, Disposable> progressSubscriptions = this.agreementsProcessDisposables;
	
	public DashboardViewModel(InstallerRepository installerApartmentRepository,
			GsonProvider customGsonBuilder) {
		Intrinsics.checkNotNullParameter(installerApartmentRepository, "installerApartmentRepository");
		Intrinsics.checkNotNullParameter(customGsonBuilder, "customGsonBuilder");
		this.installerApartmentRepository = installerApartmentRepository;
		this.customGsonBuilder = customGsonBuilder;
	}
	
	@Override
	public void onCleared() {
		super.onCleared();
		Iterable<Disposable> disposables = agreementsProcessDisposables.values();
		Intrinsics.checkNotNullExpressionValue(disposables, "agreementsProcessDisposable.values");
		// Only disposes each subscription; the map itself keeps its entries.
		for (Disposable disposable : disposables) {
			disposable.dispose();
		}
	}
	
	public final ArrayList<DashboardExtendedAgreement> parseAgreements(List<DashboardExtendedAgreement> data) {
		Gson gson = customGsonBuilder.createGson();
		// The JSON round trip with the token's ArrayList type gives a deep copy, so neither the
		// list nor its items are shared with data, and callers can edit the result without
		// touching the published list.
		Object fromJson = gson.fromJson(gson.toJson(data), new AgreementListToken().getType());
		Intrinsics.checkNotNullExpressionValue(fromJson, "gson.fromJson(gson.toJso\u2026dedAgreement>>() {}.type)");
		return (ArrayList) fromJson;
	}
	
	public final void loadWarnings() {
		
		Single agreementItems = installerApartmentRepository.listAgreements().map(AgreementItemsMapper.AGREEMENTS_TO_ITEMS);
		
		// The arguments true and 1 are passed to the repository unchanged; the result ends up in
		// warningsData.
		Single installerWarnings = installerApartmentRepository.getInstallerWarnings(true, 1);
		
		// zip waits for both sources and combines them into the Pair the success handler reads,
		// with the agreement items first and the warnings second; if either fails, the error
		// handler receives that error instead.
		Single zip = Single.zip(agreementItems, installerWarnings, ResultMapper.combineAgreementsAndWarnings);
		
		Single single = applyLoadingToSingle(zip);
		
		Disposable disp =
				SubscribersKt.subscribeBy(
						single,
						new LoadErrorHandler(errorSubject),
						new LoadSuccessHandler()
				);
		
		// Registered with the base class so this subscription is tracked with the view model's
		// other disposables.
		addDisposable(disp);
	}
	
	
	public final void selectAgreement(long agreementId) {
		List<DashboardExtendedAgreement> currentData = agreementsData.getValue();
		if (currentData != null) {
			List<DashboardExtendedAgreement> list = parseAgreements(currentData);
			Iterator<DashboardExtendedAgreement> it = list.iterator();
			while (it.hasNext()) {
				DashboardExtendedAgreement item = it.next();
				// Sets the flag on every card, so only cards with this id stay open, and an id
				// that matches none, such as -1, closes them all.
				item.isOpen = item.agreement.getId() == agreementId;
			}
			// setValue publishes at once, so the next read of agreementsData sees this list.
			agreementsData.setValue(list);
		}
	}
	
	/**
	 * Opens the card of the agreement with this id and closes the others; -1 closes every card.
	 * The same as selectAgreement.
	 */
	public final void setExpandedAgreementId(long agreementId) {
		selectAgreement(agreementId);
	}
	
	/**
	 * Captures the generic ArrayList element type at run time, which Gson needs to build
	 * DashboardExtendedAgreement items.
	 */
	public static final class AgreementListToken extends TypeToken<ArrayList<DashboardExtendedAgreement>> {
	}
	
	/**
	 * Function reference to errorSubject's postValue, which lets the Rx error callback report a
	 * failure from any thread.
	 */
	public static final class LoadErrorHandler extends FunctionReferenceImpl implements Function1 {
		public LoadErrorHandler(Object receiver) {
			super(1, receiver, OneShotLiveData.class, "postValue", "postValue(Ljava/lang/Object;)V", 0);
		}
		
		@Override
		public Object invoke(Object value) {
			Throwable thr = (Throwable) value;
			((OneShotLiveData) this.receiver).postValue(thr);
			return Unit.INSTANCE;
		}
	}
	
	private final class LoadSuccessHandler extends Lambda implements Function1 {
		LoadSuccessHandler() {
			super(1);
		}
		
		@Override
		public Object invoke(Object value) {
			Pair result = (Pair) value;
			// loadingState is set at once, while both data values are posted and applied later on
			// the main thread.
			DashboardViewModel.this.loadingState.setValue(Boolean.FALSE);
			((MutableLiveData) DashboardViewModel.this.agreementsData).postValue(result.getFirst());
			((MutableLiveData) DashboardViewModel.this.warningsData).postValue(result.getSecond());
			return Unit.INSTANCE;
		}
	}
}
