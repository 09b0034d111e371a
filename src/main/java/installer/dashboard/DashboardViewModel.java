package installer.dashboard;

import app.provision.c_2;

import ak.l_2;

import androidx.lifecycle.MutableLiveData;

import app.home2.InstallerRepository;
import app.home2.ResultMapper;
import app.livedata.OneShotLiveData;
import app.mapping.AgreementItemsMapper;

import bk.h_2;
import bk.i;

import com.google.gson.Gson;
import com.solvedor.com.data.model.installers.InstallerWarning;
import com.solvedor.com.data.model.response.wrapers.PagedData;

import data.json.GsonProvider;

import followme.ui.BaseViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import pi.b_2;

import qj.f_2;
import qj.n_2;

public final class DashboardViewModel extends BaseViewModel {
	
	public final InstallerRepository installerApartmentRepository;
	public final GsonProvider customGsonBuilder;
	public final MutableLiveData<List<DashboardExtendedAgreement>> agreementsData =
			new MutableLiveData<List<DashboardExtendedAgreement>>((List) rj.l_2.q);
	public final HashMap<Long, b_2> agreementsProcessDisposables = new HashMap<>();
	public final MutableLiveData<PagedData<InstallerWarning>> warningsData = new MutableLiveData<>();
	public final MutableLiveData<Boolean> loadingState = new MutableLiveData<>();
	
	public DashboardViewModel(InstallerRepository installerApartmentRepository,
			GsonProvider customGsonBuilder) {
		c_2.p(installerApartmentRepository, "installerApartmentRepository");
		c_2.p(customGsonBuilder, "customGsonBuilder");
		this.installerApartmentRepository = installerApartmentRepository;
		this.customGsonBuilder = customGsonBuilder;
	}
	
	@Override
	public void onCleared() {
		super.onCleared();
		// f() is called on each stored value after the base class cleanup. The map itself is not
		// emptied.
		Iterable<b_2> disposables = agreementsProcessDisposables.values();
		c_2.o(disposables, "agreementsProcessDisposable.values");
		for (b_2 disposable : disposables) {
			disposable.f();
		}
	}
	
	public final ArrayList<DashboardExtendedAgreement> parseAgreements(List<DashboardExtendedAgreement> data) {
		// Serialising and reading back gives new item objects, so callers can change the result
		// without touching the list in agreementsData.
		Gson gson = customGsonBuilder.createGson();
		// The token subclass keeps the type argument ArrayList<DashboardExtendedAgreement> at
		// runtime, and the cast on return relies on it.
		Object fromJson = gson.fromJson(gson.toJson(data), new AgreementListToken().b);
		c_2.o(fromJson, "gson.fromJson(gson.toJso\u2026dedAgreement>>() {}.type)");
		return (ArrayList) fromJson;
	}
	
	public final void loadWarnings() {
		
		mi.t_2 single1 = installerApartmentRepository.listAgreements().r(AgreementItemsMapper.AGREEMENTS_TO_ITEMS);
		
		mi.t_2 singles = installerApartmentRepository.getInstallerWarnings(true, 1);
		
		// ResultMapper.combineAgreementsAndWarnings merges the agreements and warnings requests
		// into the one result LoadSuccessHandler receives.
		mi.t_2 zip = mi.t_2.G(single1, singles, ResultMapper.combineAgreementsAndWarnings);
		
		mi.t_2 single = applyLoadingToSingle(zip);
		
		b_2 disp =
				lj.a_2.f(
						single,
						new LoadErrorHandler(errorSubject),
						new LoadSuccessHandler()
				);
		
		addDisposable(disp);
	}
	
	
	public final void selectAgreement(long agreementId) {
		List<DashboardExtendedAgreement> currentData = agreementsData.getValue();
		if (currentData != null) {
			List<DashboardExtendedAgreement> list = parseAgreements(currentData);
			Iterator<DashboardExtendedAgreement> it = list.iterator();
			while (it.hasNext()) {
				DashboardExtendedAgreement item = it.next();
				// Only the item with agreementId ends up open. An unknown id closes every item.
				item.isOpen = item.agreement.getId() == agreementId;
			}
			// Unlike postValue, setValue must run on the main thread, so this method must too.
			agreementsData.setValue(list);
		}
	}
	
	public static final class AgreementListToken extends f9.a_2<ArrayList<DashboardExtendedAgreement>> {
	}
	
	public static final class LoadErrorHandler extends h_2 implements l_2 {
		public LoadErrorHandler(Object receiver) {
			super(1, receiver, OneShotLiveData.class, "postValue", "postValue(Ljava/lang/Object;)V", 0);
		}
		
		@Override
		public Object j(Object value) {
			Throwable thr = (Throwable) value;
			((OneShotLiveData) this.r).postValue(thr);
			return n_2.a;
		}
	}
	
	private final class LoadSuccessHandler extends i implements l_2 {
		LoadSuccessHandler() {
			super(1);
		}
		
		@Override
		public Object j(Object value) {
			f_2 result = (f_2) value;
			// Because this uses setValue, the handler must run on the main thread. Loading is
			// cleared before the two lists are posted.
			DashboardViewModel.this.loadingState.setValue(Boolean.FALSE);
			((MutableLiveData) DashboardViewModel.this.agreementsData).postValue(result.q);
			((MutableLiveData) DashboardViewModel.this.warningsData).postValue(result.r);
			return n_2.a;
		}
	}
}
