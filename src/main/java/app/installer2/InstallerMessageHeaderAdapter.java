/*
 * Header row above the installer warnings, shown only when there are more than one. It displays
 * the warning count and the expanded flag. A debounced tap on its header text runs
 * OpenAllClickAction, which passes the current expanded flag to onOpenAllClick. count and expanded
 * are plain fields. RecyclerView only reflects a change to them after the owner calls a notify
 * method.
 */
package app.installer2;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.base.ViewExtensionsKt;
import app.binding.InstallerWarningBindingBase;
import app.provision.ProvisionUtils;
import com.solvedor.com.R;
import com.solvedor.com.presentation.view.customview.TextViewCustom;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class InstallerMessageHeaderAdapter extends RecyclerView.Adapter {
    /**
     * Read both when binding and at click time through OpenAllClickAction.
     */
    public boolean expanded;
    public int count;
    public final Function1<Boolean, Unit> onOpenAllClick;

    @Override
    public int getItemCount() {
        byte itemCount;
        // For example, a count of 0 or 1 shows no header, and a count of 3 shows one header row.
        if (this.count <= 1) {
            itemCount = 0;
        } else {
            itemCount = 1;
        }

        return itemCount;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        InstallerMessageHeaderAdapter.MessageHeaderViewHolder headerViewHolder = (InstallerMessageHeaderAdapter.MessageHeaderViewHolder) holder;
        Intrinsics.checkNotNullParameter(headerViewHolder, "holder");
        // The count and flag are pushed into the binding. How they are rendered is decided by the
        // layout.
        headerViewHolder.binding.setHeaderCount(this.count);
        headerViewHolder.binding.setShowAll(this.expanded);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = ProvisionUtils.inflaterFrom(parent, "parent");
        InstallerWarningBindingBase binding = (InstallerWarningBindingBase) DataBindingUtil.inflate(inflater, R.layout.cell_installer_message_header, parent, false, null);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, parent, false)");
        TextViewCustom openAll = binding.headerText;
        Intrinsics.checkNotNullExpressionValue(openAll, "binding.openAll");
        // The debounced listener filters rapid repeat taps. The action reads expanded when the
        // click happens, not when the view was created.
        ViewExtensionsKt.setDebouncedClickListener(openAll, new OpenAllClickAction(this));
        return new InstallerMessageHeaderAdapter.MessageHeaderViewHolder(binding);
    }

    public InstallerMessageHeaderAdapter(Function1<? super Boolean, Unit> onOpenAllClick) {
        super();
        // The cast narrows the contravariant Function1<? super Boolean, Unit> to the field's exact
        // type. That is sound because the function only consumes its argument.
        this.onOpenAllClick = (Function1<Boolean, Unit>) onOpenAllClick;
    }

    public static final class MessageHeaderViewHolder extends RecyclerView.ViewHolder {
        public final InstallerWarningBindingBase binding;

        public MessageHeaderViewHolder(InstallerWarningBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
