/*
 * Shows emergency contacts as one RecyclerView list in two sections, each under its own header,
 * with a footer placeholder last. Contacts with a positive priority go to a sorted pinned section,
 * and all others go to a second section. For pinned size P, the layout is: header at 0, pinned at
 * 1..P, second header at P+1, other contacts from P+2, footer last. toDataIndex turns adapter
 * positions into section indexes. onItemMove moves contacts within and between sections during
 * drags, keeps at least one pinned contact and at most three, and reports each move to the
 * RecyclerView. Drags start only in edit mode and only after touchHelper has been set.
 */
package app.device2;

import android.view.LayoutInflater;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.ItemTouchHelper;

import app.dao.LocalizedStringDao;
import app.dispatch.ContactComparators;
import app.touch.ItemTouchAdapter;
import app.util2.AppUtils;

import com.solvedor.com.R;
import com.solvedor.com.data.model.home.HomeContact;
import com.solvedor.com.domain.model.Contact;
import com.solvedor.com.presentation.view.customview.RoundedImageView;

import data.contact.HomeContactSaver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class EmergencyContactAdapter extends Adapter<ViewHolder> implements ItemTouchAdapter {

    private static final int HEADER_POSITION = 0;
    private static final int HEADER_POSITION_EXTENDED = 4;
    private static final int TYPE_CONTENT = 0;
    private static final int TYPE_HEADER = 2;
    /**
     * The footer type only picks the placeholder layout in onCreateViewHolder; onBindViewHolder
     * binds nothing for it.
     */
    private static final int TYPE_FOOTER = -1;
    public static final String[] HEADER_KEYS = new String[]{
            "st_emergency_contacts_header_call",
            "st_emergency_contacts_header_not_call"};
    /**
     * Indexes here line up with HEADER_KEYS, and the constructor rejects arrays of unequal length.
     */
    public static final int[] HEADER_POSITIONS = new int[]{HEADER_POSITION, HEADER_POSITION_EXTENDED};
    public final LocalizedStringDao stringProvider;
    public final HomeContactSaver contactMapper;
    /**
     * The field initializer is always replaced by the constructor argument. Rows whose group type
     * id equals this value show the landlord label.
     */
    public int selectedContactId = HEADER_POSITION_EXTENDED;
    public boolean editMode = false;
    /**
     * Stays null until set from outside, and beginDrag does nothing until then.
     */
    public ItemTouchHelper touchHelper;
    public final List<HomeContact> pinnedContacts = new ArrayList<>(1);
    public final List<HomeContact> otherContacts = new ArrayList<>(1);

    public EmergencyContactAdapter(List<HomeContact> contacts, LocalizedStringDao stringProvider, HomeContactSaver contactMapper, int detectedContactId) {
        this.stringProvider = stringProvider;
        this.contactMapper = contactMapper;
        this.selectedContactId = detectedContactId;

        // With both arrays holding two entries this check passes; it guards later edits that
        // change one array without the other.
        if (HEADER_POSITIONS.length != HEADER_KEYS.length) {
            throw new IllegalStateException("Headers list size and header positions list size must be the same!");
        }
        partitionContacts(contacts);
    }

    /**
     * Maps an adapter position to an index inside pinnedContacts or otherContacts. With P = 3,
     * position 2 gives pinned index 1, and position 6 gives 6 - 3 - 2 = 1 in otherContacts. Header
     * and footer positions come back unchanged, so callers must pick the section themselves.
     */
    public final int toDataIndex(int position) {
        int index = position;
        if (position > HEADER_POSITION && position <= pinnedContacts.size()) {
            index = position - 1;
        } else if (position >= pinnedContacts.size() + HEADER_KEYS.length) {
            index = position - pinnedContacts.size() - HEADER_KEYS.length;
        }
        return index;
    }

    /**
     * Rebuilds both sections from scratch. A null or non-positive priority sends a contact to
     * otherContacts, which keeps the input order; only pinnedContacts is sorted.
     */
    public void partitionContacts(List<HomeContact> contacts) {
        pinnedContacts.clear();
        otherContacts.clear();
        for (HomeContact contact : contacts) {
            if (contact.getPriority() == null || contact.getPriority() <= 0) {
                otherContacts.add(contact);
            } else {
                pinnedContacts.add(contact);
            }
        }
        Collections.sort(pinnedContacts, ContactComparators.INSTANCE);
    }

    /**
     * Shifts one element by repeated adjacent swaps, moving the elements in between by one slot.
     * For example, [a,b,c,d] from 0 to 2 becomes [b,c,a,d]. Equal positions leave the list
     * unchanged.
     */
    public final void moveElement(List list, int fromPosition, int toPosition) {
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(list, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(list, i, i - 1);
            }
        }
    }

    @Override
    public boolean onItemMove(ViewHolder source, ViewHolder target) {

        int fromPos = source.getAdapterPosition();
        int dataFromPos = toDataIndex(fromPos);

        int toPos = target.getAdapterPosition();
        int dataToPos = toDataIndex(toPos);

        // Refuses to drag a contact upward onto the second header while three contacts are pinned,
        // since the pinned section could then exceed three.
        if (fromPos > toPos && pinnedContacts.size() + 1 == toPos && pinnedContacts.size() + 1 == HEADER_POSITION_EXTENDED) {
            return false;
        } else if (pinnedContacts.size() == 1 && pinnedContacts.size() == fromPos) {
            return false;
        }

        if (fromPos <= pinnedContacts.size()) {
            if (toPos <= pinnedContacts.size()) {
                moveElement(pinnedContacts, dataFromPos, dataToPos);
            } else {
                // The index is computed from the pinned size before the removal runs, because Java
                // evaluates arguments left to right. With P = 2 and toPos = 4, the contact goes to
                // otherContacts index 1, which is where position 4 falls once the second header
                // has moved up.
                otherContacts.add((toPos - pinnedContacts.size() - 1), pinnedContacts.remove(dataFromPos));
            }
        } else if (fromPos >= pinnedContacts.size() + HEADER_KEYS.length) {
            if (toPos >= pinnedContacts.size() + HEADER_KEYS.length) {
                moveElement(otherContacts, dataFromPos, dataToPos);
            } else {
                // Dropping onto the second header, where toDataIndex returns P + 1 unchanged, is
                // clamped to P, so the contact is appended to the end of the pinned section.
                if (dataToPos > pinnedContacts.size()) {
                    dataToPos = pinnedContacts.size();
                }
                pinnedContacts.add((dataToPos), otherContacts.remove(dataFromPos));
            }
        }

        notifyItemMoved(fromPos, toPos);

        // If a move has made four pinned contacts, the last one is demoted to the front of
        // otherContacts. With three left, it moves from position 4 to 5, just past the header that
        // shifted to 4.
        if (pinnedContacts.size() > 3) {
            HomeContact moveElement = pinnedContacts.remove(pinnedContacts.size() - 1);
            otherContacts.add(0, moveElement);
            notifyItemMoved(pinnedContacts.size() + 1, pinnedContacts.size() + HEADER_KEYS.length);
        }

        return true;
    }

    @Override
    public int getItemCount() {
        // Two headers plus one footer add three rows, so an empty contact list still shows four
        // rows.
        return pinnedContacts.size() + otherContacts.size() + HEADER_KEYS.length + 1;//1 - for permanent footer item
    }

    @Override
    public int getItemViewType(int position) {
        // Rewrites the parameter to return a view type. The second header follows the last pinned
        // contact at P + 1, so its position changes whenever the pinned section grows or shrinks.
        if (position == HEADER_POSITION || pinnedContacts.size() + 1 == position) {
            position = TYPE_HEADER;
        } else if (position == getItemCount() - 1) {
            position = TYPE_FOOTER;
        } else {
            position = TYPE_CONTENT;
        }
        return position;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        switch (holder.getItemViewType()) {
            case TYPE_CONTENT: {
                ContactViewHolder viewHolder = (ContactViewHolder) holder;
                HomeContact dataContact = null;
                // Content rows sit either between the two headers or after the second header, and
                // toDataIndex gives the index within whichever section applies.
                if (position > HEADER_POSITION && position <= pinnedContacts.size()) {
                    int realPosition = toDataIndex(position);
                    dataContact = pinnedContacts.get(realPosition);
                } else if (position >= pinnedContacts.size() + HEADER_KEYS.length) {
                    int realPosition = toDataIndex(position);
                    dataContact = otherContacts.get(realPosition);
                }

                if (dataContact != null) {
                    // Builds the display Contact from the stored HomeContact. A null result falls
                    // through to the placeholder branch below.
                    Contact contact = contactMapper.save(dataContact);
                    if (contact != null) {
                        viewHolder.nameText.setText(contact.getFullName());
                        if (editMode) {
                            viewHolder.dragHandle.setVisibility(View.VISIBLE);
                        } else {
                            viewHolder.dragHandle.setVisibility(View.GONE);
                        }
                        boolean hasAvatar = contact.getHasAvatar();
                        String avatarUrl = contact.getAvatarUrl();
                        String fullName = contact.getFullName();
                        if (!hasAvatar) {
                            // Drop any pending image load registered for this avatar view
                            com.nostra13.universalimageloader.core.ImageLoader imageLoader = com.nostra13.universalimageloader.core.ImageLoader.getInstance();
                            RoundedImageView avatarView = viewHolder.avatarImage;
                            com.nostra13.universalimageloader.core.ImageLoader engine = imageLoader;
                            com.nostra13.universalimageloader.core.imageaware.ImageAware imageAware = new com.nostra13.universalimageloader.core.imageaware.ImageViewAware(avatarView);
                            engine.cancelDisplayTask(imageAware);
                        }
                        AppUtils.loadProfileImage(hasAvatar, avatarUrl, viewHolder.avatarImage, fullName);
                        // Objects.equals compares the group type id with selectedContactId without
                        // unboxing, so a null group id never matches and never throws.
                        boolean isLandlord = Objects.equals(dataContact.getGroupTypeId(), selectedContactId);
                        viewHolder.landlordLabel.setVisibility(isLandlord ? View.VISIBLE : View.GONE);
                    } else {
                        // Views are recycled, so every field set in the branch above is reset
                        // here, keeping an earlier contact's avatar or label from showing.
                        viewHolder.avatarImage.setImageResource(R.drawable.user_pic_empty);
                        viewHolder.nameText.setText("NO_CONTACT");
                        viewHolder.landlordLabel.setVisibility(View.GONE);
                    }
                }
                break;
            }
            case TYPE_HEADER: {
                HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
                // Position 0 takes the first header text; the only other header row, at P + 1,
                // takes the second.
                headerViewHolder.headerText.setText(position == HEADER_POSITION
                        ? stringProvider.getLocalizedString(HEADER_KEYS[HEADER_POSITION])
                        : stringProvider.getLocalizedString(HEADER_KEYS[1]));
                break;
            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case TYPE_HEADER:
                view = inflater.inflate(R.layout.item_emergency_header, parent, false);
                return new HeaderViewHolder(view);
            case TYPE_CONTENT:
                view = inflater.inflate(R.layout.item_emergency_contact, parent, false);
                return new ContactViewHolder(view);
            // Covers the footer type. ViewHolder is abstract, so an empty anonymous subclass wraps
            // the placeholder layout.
            default:
                ViewHolder viewHolder = new ViewHolder(inflater.inflate(R.layout.item_emergency_placeholder, parent, false)) {
                };
                return viewHolder;
        }
    }

    /**
     * An inner class so its listeners and beginDrag can read the adapter's editMode and
     * touchHelper.
     */
    public class ContactViewHolder extends ViewHolder {

        public final RoundedImageView avatarImage;
        public TextView nameText;
        public View dragHandle;
        public View landlordLabel;

        public ContactViewHolder(View itemView) {
            super(itemView);
            avatarImage = itemView.findViewById(R.id.item_user_avatar);
            nameText = itemView.findViewById(R.id.item_full_name);
            landlordLabel = itemView.findViewById(R.id.landlordLabel);

            dragHandle = itemView.findViewById(R.id.item_drag_controller);
            // Touching the drag handle and long-pressing the row container both lead to beginDrag.
            dragHandle.setOnTouchListener(new ContactTouchListener(this));

            itemView.findViewById(R.id.item_container).setOnLongClickListener(new ContactLongClickListener(this));
        }

        public void beginDrag() {
            // Outside edit mode, touches and long presses on a row do nothing for dragging.
            if (editMode) {
                ItemTouchHelper helper = touchHelper;
                // Start dragging only if the helper allows it and this item is attached to its list
                if (helper != null && itemView.getParent() != null) {
                    VelocityTracker tracker = null;
                    if (tracker != null) {
                        tracker.recycle();
                    }
                    helper.startDrag(this);
                }
            }
        }
    }

    public class HeaderViewHolder extends ViewHolder {

        public TextView headerText;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            headerText = itemView.findViewById(R.id.item_header);
        }
    }
}
