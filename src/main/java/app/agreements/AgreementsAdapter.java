/*
 * Shows agreements as a RecyclerView list of section headers and agreement rows. accept takes an
 * AgreementsData and flattens its favourite and non-favourite lists into header-plus-row items. It
 * diffs those items against the current ones through AgreementsDiffCallback, dispatches the
 * changes, then reschedules refreshTask one second later. items is the state shared with the diff
 * callback, which reads it as the old list, so it must be replaced only after the diff is
 * calculated. Holder creation and binding both switch on CallResultCompat.typeOrdinal of each
 * item's type.
 */
package app.agreements;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.base.ValueConsumer;
import app.dispatch.CallResultCompat;
import app.dispatch.DelayedAction;
import app.util2.AppUtils;

import com.solvedor.com.R;
import com.solvedor.com.data.model.installers.Agreement;
import com.solvedor.com.presentation.view.customview.TextViewCustom;

import cards.DataClickListener;

import installer.agreements.AgreementsData;
import installer.agreements.SimpleAgreement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AgreementsAdapter
        extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements ValueConsumer {

    /**
     * View type values compared against CallResultCompat.typeOrdinal results; 0 selects the header
     * layout, and 1 and 2 both select the agreement row layout.
     */
    private static final int HEADER_TYPE = 0, AGREEMENTS_TYPE = 1, INSTALLER_AGREEMENTS_TYPE = 2;

    public Function1<? super SimpleAgreement, Unit> onItemClick;
    /**
     * Set when the adapter is attached to a RecyclerView; null until then.
     */
    public RecyclerView recyclerView;
    /**
     * Built with the no-argument Handler constructor, so it posts to the looper of the thread that
     * created the adapter, and that thread must have one.
     */
    public final Handler handler;
    /**
     * Rows currently shown; AgreementsDiffCallback reads this as the old list while a diff is
     * being calculated.
     */
    public List<? extends AgreementItem> items;
    public final Runnable refreshTask;
    /**
     * Last data passed to accept; null before the first call.
     */
    public AgreementsData agreements;

    /**
     * Any defaults value with bit 0 set ignores viewItems: 3 starts empty, while 2 keeps the given
     * list.
     */
    public AgreementsAdapter(List viewItems, int defaults) {
        // bit 0 of defaults selects an empty list in place of viewItems
        if ((defaults & 1) != 0) {
            viewItems = Collections.emptyList();
        }
        this.handler = new Handler();
        this.refreshTask = new DelayedAction(
                this,
                15
        );
        this.items = viewItems;
    }

    @Override
    public void accept(Object value) {
        AgreementsData it = (AgreementsData) value;
        agreements = it;
        ArrayList<AgreementItem> viewItems = new ArrayList<>();
        if (!it.favoriteAgreements.isEmpty()) {
            viewItems.add(AgreementItem.favoriteItem);
            for (Agreement element : it.favoriteAgreements) {
                viewItems.add(new AgreementItem(2, element));
            }
        }

        if (!it.notFavoriteAgreements.isEmpty()) {
            viewItems.add(AgreementItem.notFavoriteItem);
            for (Agreement element : it.notFavoriteAgreements) {
                viewItems.add(new AgreementItem(2, element));
            }
        }

        // Passing true lets DiffUtil report moved rows, such as an agreement that goes from the
        // non-favourite section to the favourite one.
        final DiffUtil.DiffResult result = DiffUtil.calculateDiff(
                new AgreementsDiffCallback(
                        this,
                        viewItems
                ),
                true
        );
        // Swapped in after calculateDiff and before dispatchUpdatesTo. The callback needs the old
        // list during the diff, and RecyclerView must see the new list when it rebinds after the
        // notifications.
        items = viewItems;
        result
                .dispatchUpdatesTo(this);
        // Removing first keeps at most one refresh pending, so repeated accept calls push the
        // refresh to one second after the latest call.
        handler.removeCallbacks(refreshTask);
        handler.postDelayed(
                refreshTask,
                1000
        );
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        return CallResultCompat.typeOrdinal(items.get(position).type);
    }

    @Override
    public final void onAttachedToRecyclerView(final RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int i) {
        final AgreementItem item = items.get(i);
        switch (CallResultCompat.typeOrdinal(item.type)) {
            case HEADER_TYPE: {
                // Header data is the localization key string, such as favorite_agreements.
                String key = (String) item.data;
                ((HeaderViewHolder) holder).headerView
                .setTextFromLocalizedKey(key);
                break;
            }
            case AGREEMENTS_TYPE:
            case INSTALLER_AGREEMENTS_TYPE: {
                final Agreement instance = (Agreement)item.data;
                final AgreementViewHolder holderInstance = (AgreementViewHolder)holder;
                holderInstance
                        .titleView
                        .setText(instance.getDisplayName());

                holderInstance.addressView
                        .setText(instance.getDisplayAddress());
                // A new listener is set on every bind because holders are recycled; it carries the
                // agreement this row now shows.
                holderInstance
                        .itemView
                        .setOnClickListener(
                                new DataClickListener(
                                        this,
                                        instance,
                                        3
                        ));
                break;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Header holders cast the inflated view itself to TextViewCustom, so the root of
        // item_header must be that view.
        if (viewType == HEADER_TYPE) {
            final View view = LayoutInflater.from(parent.getContext())
                  .inflate(R.layout.item_header, parent, false);
            holder = new HeaderViewHolder(view);
        } else {
            // Any view type other than 0, 1 or 2 is rejected with IllegalStateException.
            if (viewType != AGREEMENTS_TYPE && viewType != INSTALLER_AGREEMENTS_TYPE) {
                throw new IllegalStateException();
            }
            final View view = LayoutInflater.from(parent.getContext())
                  .inflate(
                          R.layout.new_linkup_cell_mdu_group,
                          parent,
                          false
        );
            holder = new AgreementViewHolder(view);
        }
        return holder;
    }

    /**
     * One list row: type picks the layout through CallResultCompat.typeOrdinal, and data is a
     * String key for headers or an Agreement for rows.
     */
    public static class AgreementItem {
        // 1 marks a header, 2 an agreement
        public final int type;
        public final Object data;

        public AgreementItem(int type, Object data) {
            this.type = type;
            this.data = data;
        }

        /**
         * Shared header rows. The diff callback compares header keys with Objects.equals, so a
         * rebuilt list's header matches the old one that has the same key.
         */
        public static final AgreementItem notFavoriteItem = new AgreementItem(1, "not_favorite_agreements") {};
        public static final AgreementItem favoriteItem = new AgreementItem(1, "favorite_agreements") {};
        public static final Companion companion = new Companion(null);

        public static final class Companion {

            public Companion(AppUtils marker) {
            }
        }
    }

    /**
     * The row layout must hold both ids as TextViews, or the casts fail.
     */
    public final class AgreementViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleView;
        public final TextView addressView;

        public AgreementViewHolder(View view) {
            super(view);
            View findViewById = view.findViewById(R.id.cell_mdu_group_title);
            titleView = (TextView) findViewById;
            View findViewById2 = view.findViewById(R.id.cell_mdu_group_address);
            addressView = (TextView) findViewById2;
        }
    }

    public final class HeaderViewHolder extends RecyclerView.ViewHolder {
        public final TextViewCustom headerView;

        public HeaderViewHolder(View view) {
            super(view);
            this.headerView = (TextViewCustom) view;
        }
    }
}
