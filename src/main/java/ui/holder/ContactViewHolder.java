/*
 * Holds a contact row with two faces, the contact itself and an undo panel, and reports the face
 * in use as its item view. Clicks on the contact container and on the undo button go to the
 * fragment callbacks through listeners built with this holder.
 */
package ui.holder;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.contacts.ActionClickListener;
import app.contacts.adapter.HasItemView;

import cards.DataClickListener;

import com.solvedor.com.R;
import com.solvedor.com.presentation.view.linkup.installerflow.fragment.ResidenceDetailsFragment;

/**
 * ViewHolder of a contact.
 */
public class ContactViewHolder extends RecyclerView.ViewHolder implements HasItemView {

    public static final int DEFAULT_INDEX = 0;

    public TextView deletedNameText;
    public TextView nameText;
    public TextView phoneText;
    public View contactContainer;

    public View undoContainer;
    public View undoData;
    public View progressIndicator;
    // The undo button, shown while a removal can still be undone.
    public Button undoButton;

    /**
     * Picks the result of getItemView. It starts false, so the contact container is returned until
     * this is set to true.
     */
    public boolean showingUndo = false;

    public ContactViewHolder(final View itemView, final ResidenceDetailsFragment.Callbacks callback) {
        super(itemView);
        deletedNameText = itemView.findViewById(R.id.user_name_deleted);
        nameText = itemView.findViewById(R.id.user_name);
        phoneText = itemView.findViewById(R.id.user_phone_number);
        contactContainer = itemView.findViewById(R.id.contact_container);
        contactContainer.setOnClickListener(new DataClickListener(this, callback, 5));
        undoContainer = itemView.findViewById(R.id.undo_container);
        undoData = itemView.findViewById(R.id.undo_data);
        final Button undoButton = itemView.findViewById(R.id.button_undo);
        undoButton.setOnClickListener(new ActionClickListener(this, callback, undoButton, 3));
        this.undoButton = undoButton;
        progressIndicator = itemView.findViewById(R.id.progress_indicator);
    }

    @Override
    public View getItemView() {
        // Returns the undo container while showingUndo is true, otherwise the contact container.
        return showingUndo ? undoContainer : contactContainer;
    }

}
