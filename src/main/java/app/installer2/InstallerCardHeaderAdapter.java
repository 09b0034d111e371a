/*
 * Single-row adapter for the installer card header. getItemCount is always 1. Each inflated header
 * binding gets the onHeaderClick callback passed to the constructor, so binding has no data to
 * set. HeaderViewHolder only wraps the binding's root view.
 */
package app.installer2;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ActionButtonBindingBase;
import app.provision.ProvisionUtils;
import com.solvedor.com.R;
import view.MapUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class InstallerCardHeaderAdapter extends RecyclerView.Adapter {
    public final Function0<Unit> onHeaderClick;

    @Override
    public int getItemCount() {
        // There is always exactly one header row, whatever the data.
        return 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only checks the holder. The click callback was already set when the view was created.
        Intrinsics.checkNotNullParameter((InstallerCardHeaderAdapter.HeaderViewHolder) holder, "holder");
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = ProvisionUtils.inflaterFrom(parent, "parent");
        ActionButtonBindingBase binding = (ActionButtonBindingBase) DataBindingUtil.inflate(inflater, R.layout.item_installer_card_header, parent, false, null);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, parent, false)");
        binding.setLifecycleOwner(MapUtils.getLifecycleOwner(parent));
        // Every created header shares the same callback, so a click on any of them invokes
        // onHeaderClick.
        binding.setClickCallback(this.onHeaderClick);
        return new InstallerCardHeaderAdapter.HeaderViewHolder(binding);
    }

    public InstallerCardHeaderAdapter(Function0<Unit> onHeaderClick) {
        super();
        this.onHeaderClick = onHeaderClick;
    }

    /**
     * An inner class, so each holder keeps a reference to its adapter.
     */
    public final class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(ActionButtonBindingBase binding) {
            super(binding.getRoot());
        }
    }
}
