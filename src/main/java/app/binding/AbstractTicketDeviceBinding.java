/*
 * Base for a data-binding class that displays a ticket's device row. The constructor stores the
 * device view, the title and subtitle texts and the two rounded icons. The highlighted flag, the
 * device model and the ticket data are bindable fields whose setters are left abstract for a
 * subclass to implement. How a change to any of them reaches the views is therefore decided
 * entirely by the subclass.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.solvedor.com.data.model.response.tickets.TicketData;
import com.solvedor.com.domain.model.linkup.UniversalDeviceModel;
import com.solvedor.com.presentation.view.customview.RoundedImageView;
import com.solvedor.com.presentation.view.customview.UniversalDeviceView;

public abstract class AbstractTicketDeviceBinding extends ViewDataBinding {
    public final static int INVALID_RES = 0;
    @NonNull
    public final UniversalDeviceView deviceView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final RoundedImageView iconView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final RoundedImageView secondaryIconView;
    @Bindable
    public boolean highlighted;
    @Bindable
    public UniversalDeviceModel device;
    @Bindable
    public TicketData ticket;

    public AbstractTicketDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount, UniversalDeviceView deviceView, CardView ticketCard, View highlightView, TextView titleView, RoundedImageView iconView, TextView subtitleView, RoundedImageView secondaryIconView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deviceView = deviceView;
        this.titleView = titleView;
        this.iconView = iconView;
        this.subtitleView = subtitleView;
        this.secondaryIconView = secondaryIconView;
    }

    public abstract void setHighlighted(boolean highlighted);

    /**
     * Both object setters accept null, as their annotations state, so an implementation must
     * handle an absent device or ticket.
     */
    public abstract void setDevice(@Nullable UniversalDeviceModel device);

    public abstract void setTicket(@Nullable TicketData ticket);
}
