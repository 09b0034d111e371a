package app.installer2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.base.ViewExtensionsKt;
import app.binding.InstallerWarningBindingBase;
import app.provision.ProvisionUtils;
import com.solvedor.com.R;
import com.solvedor.com.presentation.view.customview.TextViewCustom;

/**
 * Header above the warning list. It appears only when there is more than one message.
 */
public final class InstallerMessageHeaderAdapter extends RecyclerView.e {
    /**
     * These fields are public and mutable, but setting them notifies nothing here; the owner must
     * refresh the adapter before the row changes.
     */
    public boolean expanded;
    public int count;
    public final ak.l_2<Boolean, qj.n_2> onOpenAllClick;

    @Override
    public int i() {
        byte itemCount;
        // A count of 0 or 1 hides the header; 2 or more gives one row.
        if (this.count <= 1) {
            itemCount = 0;
        } else {
            itemCount = 1;
        }

        return itemCount;
    }

    @Override
    public void r(RecyclerView.b0_2 holder, int position) {
        InstallerMessageHeaderAdapter.MessageHeaderViewHolder headerViewHolder = (InstallerMessageHeaderAdapter.MessageHeaderViewHolder) holder;
        a5.c_2.p(headerViewHolder, "holder");
        headerViewHolder.binding.setHeaderCount(this.count);
        headerViewHolder.binding.setShowAll(this.expanded);
    }

    @Override
    public RecyclerView.b0_2 t(ViewGroup parent, int viewType) {
        LayoutInflater inflater = ProvisionUtils.inflaterFrom(parent, "parent");
        InstallerWarningBindingBase binding = (InstallerWarningBindingBase) ViewDataBinding.l(inflater, R.layout.cell_installer_message_header, parent, false, null);
        a5.c_2.o(binding, "inflate(inflater, parent, false)");
        TextViewCustom openAll = binding.headerText;
        a5.c_2.o(openAll, "binding.openAll");
        // The action reads expanded when clicked, so one listener stays correct across rebinds.
        ViewExtensionsKt.setDebouncedClickListener(openAll, new OpenAllClickAction(this));
        return new InstallerMessageHeaderAdapter.MessageHeaderViewHolder(binding);
    }

    public InstallerMessageHeaderAdapter(ak.l_2<? super Boolean, qj.n_2> onOpenAllClick) {
        super();
        this.onOpenAllClick = (ak.l_2<Boolean, qj.n_2>) onOpenAllClick;
    }

    public static final class MessageHeaderViewHolder extends RecyclerView.b0_2 {
        public final InstallerWarningBindingBase binding;

        public MessageHeaderViewHolder(InstallerWarningBindingBase binding) {
            super(binding.u);
            this.binding = binding;
        }
    }
}
