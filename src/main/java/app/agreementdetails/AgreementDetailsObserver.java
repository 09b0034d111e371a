/*
 * LiveData observer shared by two streams of the agreement details fragment, with kind choosing
 * the branch. Kind 0 turns a device search result into one list of typed problem devices and shows
 * it in the fragment's secondary list. Any other kind passes the received list straight to the
 * fragment's search adapter. Both branches ignore a null value.
 */
package app.agreementdetails;

import android.widget.FrameLayout;

import androidx.lifecycle.Observer;

import com.solvedor.com.data.model.installers.DeviceSearchResult;
import com.solvedor.com.data.model.installers.ExtendedProblemDevice;
import com.solvedor.com.data.model.installers.ProblemDevice;
import com.solvedor.com.linkup.model.DeviceType;
import com.solvedor.com.presentation.view.linkup.installerflow.fragment.agreement_details.AgreementDetailsFragment;

import app.provision.c_2;
import kotlin.jvm.internal.Intrinsics;
import app.installer.report.ProblemDevicesAdapter;
import app.binding.RecyclerListBinding;

import java.util.ArrayList;
import java.util.List;

public final class AgreementDetailsObserver implements Observer {
   /**
    * 0 selects the search-result branch, and every other value selects the plain list branch.
    */
   public final int kind;
   public final AgreementDetailsFragment fragment;

   public AgreementDetailsObserver(AgreementDetailsFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final void onChanged(Object value) {
      switch(this.kind) {
      case 0: {
         AgreementDetailsFragment fragment = this.fragment;
         DeviceSearchResult result = (DeviceSearchResult)value;
         int requestCode = AgreementDetailsFragment.REQUEST_CODE;
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         if (result != null) {
            // Imps are added before wlds, so SENSE rows come ahead of WLD rows; for example, two
            // imps and one wld give three rows with the two SENSE rows first.
            ArrayList<ExtendedProblemDevice> list = new ArrayList<>();
            Iterable imps = result.getImps();
            ArrayList addedImps = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(imps, 10));
            for (ProblemDevice device : (Iterable<ProblemDevice>)imps) {
               addedImps.add(Boolean.valueOf(list.add(new ExtendedProblemDevice(device, DeviceType.SENSE))));
            }

            Iterable wlds = result.getWlds();
            ArrayList addedWlds = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(wlds, 10));
            for (ProblemDevice device : (Iterable<ProblemDevice>)wlds) {
               addedWlds.add(Boolean.valueOf(list.add(new ExtendedProblemDevice(device, DeviceType.WLD))));
            }

            RecyclerListBinding binding = fragment.binding;
            // Reading binding before it is set throws UninitializedPropertyAccessException rather
            // than a plain NullPointerException.
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            FrameLayout container = binding.listContainer;
            container.setVisibility(0);
            RecyclerListBinding currentBinding = fragment.binding;
            if (currentBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            // 8 and 0 are View.GONE and View.VISIBLE: the container is made visible, while the
            // list inside it is hidden when both groups are empty.
            currentBinding.secondaryListView.setVisibility(list.isEmpty() ? 8 : 0);
            ((ProblemDevicesAdapter)fragment.listAdapter.getValue()).setItems(list);
         }

         return;
      }
      default: {
         AgreementDetailsFragment fragment = this.fragment;
         List list = (List)value;
         int requestCode = AgreementDetailsFragment.REQUEST_CODE;
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         if (list != null) {
            // The list is handed over as received, with no wrapping or filtering.
            fragment.getSearchAdapter().setItems(list);
         }
         return;
      }
      }
   }
}
