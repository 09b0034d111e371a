package app.installer2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ActionButtonBindingBase;
import app.provision.ProvisionUtils;
import com.solvedor.com.R;
import view.MapUtils;

/**
 * Always exactly one header row, whatever the card list holds.
 */
public final class InstallerCardHeaderAdapter extends RecyclerView.e {
    public final ak.a_2<qj.n_2> onHeaderClick;

    @Override
    public int i() {
        return 1;
    }

    @Override
    public void r(RecyclerView.b0_2 holder, int position) {
        // Nothing to bind, because the click callback is attached once when the row is created.
        a5.c_2.p((InstallerCardHeaderAdapter.HeaderViewHolder) holder, "holder");
    }

    @Override
    public RecyclerView.b0_2 t(ViewGroup parent, int viewType) {
        LayoutInflater inflater = ProvisionUtils.inflaterFrom(parent, "parent");
        ActionButtonBindingBase binding = (ActionButtonBindingBase) ViewDataBinding.l(inflater, R.layout.item_installer_card_header, parent, false, null);
        a5.c_2.o(binding, "inflate(inflater, parent, false)");
        binding.v(MapUtils.getLifecycleOwner(parent));
        // Every header view created shares the same onHeaderClick instance.
        binding.setClickCallback(this.onHeaderClick);
        return new InstallerCardHeaderAdapter.HeaderViewHolder(binding);
    }

    public InstallerCardHeaderAdapter(ak.a_2<qj.n_2> onHeaderClick) {
        super();
        this.onHeaderClick = onHeaderClick;
    }

    public final class HeaderViewHolder extends RecyclerView.b0_2 {
        public HeaderViewHolder(ActionButtonBindingBase binding) {
            super(binding.u);
        }
    }
}
