package header;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.solvedor.com.R;
import com.solvedor.com.data.model.installers.AgreementInfo;
import com.solvedor.com.presentation.view.customview.TextViewCustom;

import app.installer.ui.AgreementInstallViewModel;

/**
 * The header row of the agreement details list: the agreement's title, once the agreement info
 * has been loaded. Until then the row is not shown.
 */
public final class HeaderAdapter extends RecyclerView.Adapter<HeaderAdapter.HeaderHolder> {

    public static final class HeaderHolder extends RecyclerView.ViewHolder {
        public final TextViewCustom titleView;

        public HeaderHolder(TextViewCustom titleView) {
            super(titleView);
            this.titleView = titleView;
        }
    }

    public final AgreementInstallViewModel viewModel;

    public HeaderAdapter(AgreementInstallViewModel viewModel) {
        this.viewModel = viewModel;
    }

    private AgreementInfo agreementInfo() {
        return viewModel.agreementInfo.getValue();
    }

    @Override
    public int getItemCount() {
        return agreementInfo() != null ? 1 : 0;
    }

    @Override
    public HeaderHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout's root must be a TextViewCustom, as for the other list headers.
        TextViewCustom cell = (TextViewCustom) LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_list_header, parent, false);
        return new HeaderHolder(cell);
    }

    @Override
    public void onBindViewHolder(HeaderHolder holder, int position) {
        AgreementInfo info = agreementInfo();
        holder.titleView.setText(info != null ? info.getTitle() : "");
    }
}
