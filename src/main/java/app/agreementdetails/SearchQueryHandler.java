package app.agreementdetails;

import com.solvedor.com.presentation.view.linkup.installerflow.fragment.agreement_details.AgreementDetailsFragment;

import java.util.Objects;

import app.provision.c_2;
import app.installer.ui.AgreementInstallViewModel;
import app.installer.ui.ErrorPostValueRef;
import app.installer.ui.SearchResultPostRef;
import mi.t_2;

/**
 * Runs a search for each query. Success is posted to searchResult and errors to errorSubject.
 */
public final class SearchQueryHandler extends bk.i implements ak.l_2 {
   public final AgreementDetailsFragment fragment;

   @Override
   public Object j(Object value) {
      String query = (String)value;
      c_2.p(query, "query");
      AgreementDetailsFragment fragment = this.fragment;
      int requestCode = AgreementDetailsFragment.REQUEST_CODE;
      AgreementInstallViewModel viewModel = fragment.getViewModel();
      Objects.requireNonNull(viewModel);
      // The earlier search's handle is acted on before loadDisposable is overwritten. Skipping
      // this step would drop the only reference to it.
      pi.b_2 disposable = viewModel.loadDisposable;
      if (disposable != null) {
         disposable.f();
      }

      t_2 single = viewModel.applyLoadingToSingle(viewModel.useCase.search(query));
      SearchResultPostRef onSuccess = new SearchResultPostRef(viewModel.searchResult);
      // Only the newest search is kept in loadDisposable.
      viewModel.loadDisposable = lj.a_2.f(single, new ErrorPostValueRef(viewModel.errorSubject), onSuccess);
      return qj.n_2.a;
   }

   public SearchQueryHandler(AgreementDetailsFragment fragment) {
      super(1);
      this.fragment = fragment;
   }
}
