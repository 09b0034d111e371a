/*
 * Runs a device search for each query string. It cancels the previous search, then starts the use
 * case's search with loading applied. The result goes to the view model's searchResult and any
 * error goes to errorSubject.
 */
package app.agreementdetails;

import kotlin.jvm.internal.Lambda;
import com.solvedor.com.presentation.view.linkup.installerflow.fragment.agreement_details.AgreementDetailsFragment;

import java.util.Objects;

import app.provision.c_2;
import kotlin.jvm.internal.Intrinsics;
import app.installer.ui.AgreementInstallViewModel;
import app.installer.ui.ErrorPostValueRef;
import app.installer.ui.SearchResultPostRef;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.SubscribersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SearchQueryHandler extends Lambda implements Function1 {
   public final AgreementDetailsFragment fragment;

   @Override
   public Object invoke(Object value) {
      String query = (String)value;
      // A null query throws before any search state is touched.
      Intrinsics.checkNotNullParameter(query, "query");
      AgreementDetailsFragment fragment = this.fragment;
      int requestCode = AgreementDetailsFragment.REQUEST_CODE;
      AgreementInstallViewModel viewModel = fragment.getViewModel();
      Objects.requireNonNull(viewModel);
      Disposable disposable = viewModel.loadDisposable;
      // Disposing the earlier subscription first stops an older, slower search from posting its
      // result after a newer one.
      if (disposable != null) {
         disposable.dispose();
      }

      Single single = viewModel.applyLoadingToSingle(viewModel.useCase.search(query));
      SearchResultPostRef onSuccess = new SearchResultPostRef(viewModel.searchResult);
      // The new subscription is stored so the next query can cancel it in turn.
      viewModel.loadDisposable = SubscribersKt.subscribeBy(single, new ErrorPostValueRef(viewModel.errorSubject), onSuccess);
      return Unit.INSTANCE;
   }

   public SearchQueryHandler(AgreementDetailsFragment fragment) {
      super(1);
      this.fragment = fragment;
   }
}
