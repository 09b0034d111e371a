/*
 * Shows the display name of a primary phone contact as the header text of a section.
 */
package viewholder;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.solvedor.com.R;
import com.solvedor.com.data.model.home.PhoneContact;

import app.base.BaseItem;
import app.base.ItemViewHolder;
import app.device2.PhoneContactItem;

public class HeaderViewHolder extends ItemViewHolder {

    public AppCompatTextView headerText;

    public HeaderViewHolder(View itemView) {
        super(itemView);
        headerText = itemView.findViewById(R.id.cell_header_text);
    }

    @Override
    public void bind(BaseItem item) {
        // The item must be a PrimaryPhoneContactItem, or the cast throws.
        PhoneContactItem.PrimaryPhoneContactItem phoneItem = (PhoneContactItem.PrimaryPhoneContactItem) item;
        PhoneContact phoneContact = (PhoneContact) phoneItem.data;
        headerText.setText(phoneContact.getDisplayName());
    }
}
