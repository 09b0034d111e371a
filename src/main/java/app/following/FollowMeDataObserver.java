/*
 * Handles the FollowMeActivity callbacks for contacts, location and the followers list. For
 * LiveData changes, type 0 means the value is a contact to send an SMS to, type 1 a location for
 * the map, and any other type a list of followers. The followers branch builds the list adapter on
 * the first list and only replaces items after that. It also creates a second instance with type 3
 * as the avatar delegate's click listener, and that instance's onItemClick asks the view model to
 * navigate back.
 */
package app.following;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.solvedor.com.data.model.followme.Location;
import com.solvedor.com.domain.model.Contact;
import com.solvedor.com.presentation.view.following.FollowMeActivity;

import java.util.List;
import java.util.Objects;

import app.base.BaseAdapter;
import app.base.BaseItem;
import app.base.ContactAvatarDelegate;
import app.base.ItemModel;
import app.base.MultiTypeAdapter;
import app.contacts.adapter.ContactsDelegate;
import app.auth.SmsHelper;
import view.MapUtils;

public final class FollowMeDataObserver implements Observer, BaseAdapter.OnItemClickListener {

    /**
     * Chooses what onChanged casts the observed value to; onItemClick does not read it.
     */
    public final int type;

    public final FollowMeActivity activity;

    public FollowMeDataObserver(FollowMeActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseItem baseItem, int i) {
        FollowMeActivity followMeActivity = this.activity;
        ItemModel itemModel = (ItemModel) baseItem;
        int i2 = FollowMeActivity.DEFAULT_INDEX;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(followMeActivity, "this$0");
        followMeActivity.getViewModel().navigateBack();
    }

    @Override
    public void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                FollowMeActivity followMeActivity = this.activity;
                Contact contact = (Contact) obj;
                int i = FollowMeActivity.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(followMeActivity, "this$0");
                // A null contact is skipped, so the observer does nothing when the value is
                // cleared.
                if (contact != null) {
                    // smsHelper is a lazy holder resolved on first use; requireNonNull stops here
                    // if it yields null, before sendSms receives the contact's phone and url.
                    SmsHelper smsHelper = (SmsHelper) followMeActivity.smsHelper.getValue();
                    Objects.requireNonNull(smsHelper);
                    smsHelper.sendSms(followMeActivity, contact.getPhone(), contact.getUrl());
                    return;
                }
                return;
            case 1:
                FollowMeActivity followMeActivity2 = this.activity;
                Location location = (Location) obj;
                int i2 = FollowMeActivity.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(followMeActivity2, "this$0");
                // Only locations accepted by MapUtils.isValidLocation reach the map; rejected ones
                // are dropped without any message, and the non-null check after it only asserts
                // what the validation already passed.
                if (MapUtils.isValidLocation(location)) {
                    kotlin.jvm.internal.Intrinsics.checkNotNull(location);
                    followMeActivity2.updateCurrentLocation(location);
                    return;
                }
                return;
            default:
                FollowMeActivity followMeActivity3 = this.activity;
                List list = (List) obj;
                int i3 = FollowMeActivity.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(followMeActivity3, "this$0");
                Objects.toString(list);
                MultiTypeAdapter adapter = followMeActivity3.adapter;
                // On the first list a FollowersAdapter with two delegates is built and stored in
                // activity.adapter, so each later list takes the else branch and only calls
                // setItems.
                if (adapter == null) {
                    FollowersAdapter followersAdapter = new FollowersAdapter(list);
                    followersAdapter.registerDelegate(new ContactsDelegate(0));
                    followersAdapter.registerDelegate(new ContactAvatarDelegate(new FollowMeDataObserver(followMeActivity3, 3)));
                    followMeActivity3.adapter = followersAdapter;
                    // The recycler must be initialised before the first list arrives. If not, the
                    // call throws naming "rvFollowers", and the new adapter is already stored on
                    // the activity by then.
                    RecyclerView recycler = followMeActivity3.followersRecycler;
                    if (recycler != null) {
                        recycler.setAdapter(followersAdapter);
                        return;
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("rvFollowers");
                        throw null;
                    }
                } else {
                    adapter.setItems(list);
                    return;
                }
        }
    }
}
