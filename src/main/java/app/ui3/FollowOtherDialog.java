/*
 * A dialog fragment that asks the user to start or end a follow-me session and shows, in a
 * horizontal list, avatars for the sessions passed in its arguments. The boolean argument
 * "argument_key_is_started" picks whether the button, title and description use the start or stop
 * string keys. The list argument "argument_key_contacts" is filtered by the adapter. The texts
 * come from a LocalizedStringDao that KoinServiceGetter resolves from Koin, held in a lazy field.
 * Confirmation is reported only to a host context that implements FollowOtherListener, captured in
 * onAttach.
 */
package app.ui3;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.agreement.DispatchingClickListener;
import app.dao.LocalizedStringDao;
import cards.ActionClickListener;
import app.util2.AppUtils;
import app.view.click.ClickDispatcher;
import com.solvedor.com.R;
import com.solvedor.com.data.model.followme.FollowMe;
import com.solvedor.com.data.model.followme.FollowMeType;
import com.solvedor.com.data.model.user.User;
import com.solvedor.com.domain.model.Contact;
import com.solvedor.com.presentation.view.customview.AppCompatButtonCustom;
import com.solvedor.com.presentation.view.customview.TextViewCustom;

import org.jetbrains.annotations.NotNull;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

public final class FollowOtherDialog extends DialogFragment {

    /**
     * Stays null when the host context does not implement FollowOtherListener, and confirming then
     * does nothing.
     */
    public FollowOtherListener listener;
    /**
     * A kotlin.Lazy built with a KoinServiceGetter for this fragment; getStrings casts its value
     * to LocalizedStringDao.
     */
    public final kotlin.Lazy strings = k5.b_2.G(3,
            new KoinServiceGetter(this, null, null));

    public final LocalizedStringDao getStrings() {
        return (LocalizedStringDao) this.strings.getValue();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Only the attaching context is checked, so a listener must be the host itself.
        if (context instanceof FollowOtherListener) {
            this.listener = (FollowOtherListener) context;
        }

    }

    @Override
    @SuppressLint("WrongConstant")
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same resource id goes in as both the style and the theme argument; the lint check is
        // suppressed because a style resource is passed where a DialogFragment style constant is
        // expected.
        this.setStyle(R.style.FollowOther_Dialog, R.style.FollowOther_Dialog);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // 1 is Window.FEATURE_NO_TITLE; it is requested here, before the dialog shows any content.
        dialog.requestWindowFeature(1);
        return dialog;
    }

    @NonNull
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_fragment_follow_other, container, false);
        Bundle arguments = this.getArguments();
        boolean isStarted;
        // Without arguments the dialog acts as if no session is running, so all three texts use
        // the start keys.
        if (arguments == null) {
            isStarted = false;
        } else {
            isStarted = arguments.getBoolean("argument_key_is_started", false);
        }

        View negativeButton = view.findViewById(R.id.button_negative);
        negativeButton.setOnClickListener(new DispatchingClickListener(this, 6));
        View positiveView = view.findViewById(R.id.button_positive);
        // The cast needs the layout's positive button to be an AppCompatButtonCustom, or view
        // creation throws.
        Button positiveButton = (AppCompatButtonCustom) positiveView;
        positiveButton.setOnClickListener(new ClickDispatcher(this, 5));
        String positiveText;
        // The same flag drives the button, title and description choices below, so all three texts
        // always agree.
        if (isStarted) {
            positiveText = this.getStrings().getLocalizedString("end_follow_me_button");
        } else {
            positiveText = this.getStrings().getLocalizedString("start_follow_me_button");
        }

        positiveButton.setText(positiveText);
        View titleView = view.findViewById(R.id.session_title);
        TextViewCustom sessionTitle = (TextViewCustom) titleView;
        String title;
        if (isStarted) {
            title = this.getStrings().getLocalizedString("stop_follow_me_alert_title");
        } else {
            title = this.getStrings().getLocalizedString("start_follow_me_alert_title");
        }

        sessionTitle.setText(title);
        View descriptionView = view.findViewById(R.id.session_description);
        TextViewCustom sessionDescription = (TextViewCustom) descriptionView;
        String description;
        if (isStarted) {
            description = this.getStrings().getLocalizedString("stop_follow_me_alert_descr");
        } else {
            description = this.getStrings().getLocalizedString("start_follow_me_alert_descr");
        }

        sessionDescription.setText(description);
        Bundle args = this.getArguments();
        Serializable serializable;
        if (args == null) {
            serializable = null;
        } else {
            serializable = args.getSerializable("argument_key_contacts");
        }

        ArrayList contacts;
        // A missing argument or a value of any other type becomes null, and the adapter then holds
        // no items.
        if (serializable instanceof ArrayList) {
            contacts = (ArrayList) serializable;
        } else {
            contacts = null;
        }

        RecyclerView.Adapter adapter = new ContactAvatarAdapter(contacts);
        View recyclerViewView = view.findViewById(R.id.recycler_view);
        RecyclerView recyclerView = (RecyclerView) recyclerViewView;
        Context context = view.getContext();
        // 0 is LinearLayoutManager.HORIZONTAL, so the avatars are laid out in a single row.
        recyclerView.setLayoutManager(new LinearLayoutManager(context, 0, false));
        recyclerView.setAdapter(adapter);
        return view;
    }


    /**
     * The negative button dismisses the dialog; the positive button only notifies the listener and
     * does not dismiss it; any other id is ignored.
     */
    public final void onClick(@NonNull View view) {
        switch (view.getId()) {
            case R.id.button_negative:
                dismiss();
                break;
            case R.id.button_positive:
                FollowOtherListener listener = this.listener;
                if (listener != null) {
                    listener.onConfirmed();
                }
                break;
        }
    }

    public interface FollowOtherListener {
        void onFollowMeSelected(long followMeId, @NotNull FollowMeType type);

        void onConfirmed();
    }

    public final class ContactAvatarAdapter extends RecyclerView.Adapter {
        /**
         * Filled once in the constructor and never changed afterwards, so getItemCount stays fixed
         * for the adapter's life.
         */
        public final ArrayList<FollowMe> sessions = new ArrayList<>(1);

        /**
         * Given three sessions where one has a null user and one has a user with no contact, only
         * the third is kept and getItemCount returns 1.
         */
        public ContactAvatarAdapter(@Nullable ArrayList<FollowMe> sessions) {
            if (sessions != null) {
                Iterator<FollowMe> iterator = sessions.iterator();

                // Only sessions whose user has a contact get an avatar.
                while (iterator.hasNext()) {
                    FollowMe item = iterator.next();
                    if (item.getUser() != null) {
                        User targetUser = item.getUser();
                        if (targetUser.getContact() != null) {
                            this.sessions.add(item);
                        }
                    }
                }
            }

        }

        @Override
        public int getItemCount() {
            return this.sessions.size();
        }

        @Override
        public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holderParam, int position) {
            AvatarViewHolder holder = (AvatarViewHolder) holderParam;
            Object item = this.sessions.get(position);
            FollowMe session = (FollowMe) item;
            User user = session.getUser();
            // These null checks repeat the constructor's filter; if either value is null at bind
            // time, no image load is started for the holder.
            if (user != null) {
                Contact contact = user.getContact();
                if (contact != null) {
                    Boolean hasAvatar = contact.getHasAvatar();
                    String avatarUrl = contact.getAvatarUrl();
                    String lastName = contact.getDisplayName();
                    AppUtils.loadProfileImage(hasAvatar, avatarUrl, holder.avatar, lastName);
                }
            }

            View itemView = holder.itemView;
            // A new listener is set on every bind, so a recycled row is linked to the session it
            // now shows.
            itemView.setOnClickListener(new ActionClickListener(session, FollowOtherDialog.this, 1));
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // attachToRoot is false because RecyclerView adds the item view itself.
            View view = inflater.inflate(R.layout.item_contact_avatar_40dp, parent,
                    false);
            return new AvatarViewHolder(view);
        }
    }

    /**
     * An inner class that looks up the avatar ImageView once, when the holder is created, so binds
     * do not search the view tree again.
     */
    public final class AvatarViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        public final ImageView avatar;

        public AvatarViewHolder(@NotNull View itemView) {
            super(itemView);

            View avatarView = itemView.findViewById(R.id.avatar);
            this.avatar = (ImageView) avatarView;
        }
    }

    public static final int DEFAULT_FLAG = 0;

    // Resolves the localized string source through Koin.
    public static final class KoinServiceGetter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        @NotNull
        public final ComponentCallbacks callbacks;

        @Override
        public final Object invoke() {
            // Gets LocalizedStringDao from the Koin root scope with no qualifier and no
            // parameters; the constructor's qualifier and parameters are not stored.
            return org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(this.callbacks).get_scopeRegistry().getRootScope().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LocalizedStringDao.class), null, null);
        }

        public KoinServiceGetter(@NotNull ComponentCallbacks callbacks,
                                 @Nullable org.koin.core.qualifier.Qualifier qualifier,
                                 @Nullable kotlin.jvm.functions.Function0 parameters) {
            super(0);
            this.callbacks = callbacks;
        }
    }
}
