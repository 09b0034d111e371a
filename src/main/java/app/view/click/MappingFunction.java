/*
 * One ResultMapper whose behaviour is chosen by an integer kind fixed at construction. The static
 * instances name each kind, and several aliases point to the same instance. apply casts its
 * argument to the type that kind expects, so a wrong type throws ClassCastException. The kinds
 * turn text into Strings or lengths, wrap model objects as cards or list items, filter and map
 * lists through nested Rx operators, sort, and test for emptiness. Kinds 8 and 14 call other
 * instances of this class inside their pipelines.
 */
package app.view.click;

import io.reactivex.internal.operators.observable.ObservableFilter;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.internal.operators.observable.ObservableFromIterable;

import app.base.BaseItem;
import app.base.ItemModel;
import app.cards.FollowMeInviteCard;
import app.cards.HomeCard;
import app.linkup2.ConnectInfo;
import app.linkup2.LinkupException;
import kotlin.jvm.internal.Intrinsics;

import com.solvedor.com.data.model.followme.FollowMe;
import com.solvedor.com.data.model.followme.FollowMeInvitation;
import com.solvedor.com.data.model.followme.Follower;
import com.solvedor.com.linkup.model.responses.v3.InfoResponse;
import com.solvedor.com.linkup.model.responses.v3.InfoResponseKt;
import com.solvedor.com.presentation.view.linkup.installerflow.fragment.RemoveDeviceFragment;
import com.solvedor.com.presentation.view.settings.ForgotPasswordSmsCodeActivity;

import app.card.SftyNowCard;
import app.home3.DeleteItemFragment;
import app.home4.HomeOrderComparator;

import app.common.ResponseWrapper2;

import followme.ui.FollowMeSelector;

import invitations.InvitationMappers;

import sessions.SessionMapper;

import java.util.Collection;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Notification;

import org.joda.time.DateTime;

import functions.ResultMapper;

import collections.CollectionUtils2;
import kotlin.collections.CollectionsKt;

import kotlin.text.Regex;

import io.reactivex.internal.operators.completable.CompletableError;

import filters.FollowMeFilter;
import filters.SessionFilter;

public final class MappingFunction implements ResultMapper {

    public static final MappingFunction STRING_LENGTH = new MappingFunction(0);
    public static final MappingFunction SEQUENCE_TO_STRING_FIRST = new MappingFunction(1);
    public static final MappingFunction SEQUENCE_TO_STRING_SECOND = new MappingFunction(2);
    public static final MappingFunction SEQUENCE_TO_STRING_THIRD = new MappingFunction(3);
    /** A text field's text as a String (the same mapping as SEQUENCE_TO_STRING_THIRD). */
    public static final MappingFunction TEXT_TO_STRING = new MappingFunction(3);
    /** Text of a field as a String (the email screen's password changes). */
    public static final MappingFunction TEXT_MAPPER = TEXT_TO_STRING;
    public static final MappingFunction SEQUENCE_TO_STRING_FOURTH = new MappingFunction(4);
    public static final MappingFunction SEQUENCE_TO_STRING_FIFTH = new MappingFunction(5);
    public static final MappingFunction SEQUENCE_TO_STRING_SIXTH = new MappingFunction(6);
    public static final MappingFunction SEQUENCE_TO_STRING_SEVENTH = new MappingFunction(7);
    public static final MappingFunction SORTED_LIST_FIRST = new MappingFunction(8);
    public static final MappingFunction FOLLOW_ME_SESSION_MAP = new MappingFunction(9);
    public static final MappingFunction FOLLOW_ME_SESSION_LIST = new MappingFunction(10);
    public static final MappingFunction FOLLOW_ME_SESSION_SORT = new MappingFunction(11);
    public static final MappingFunction FOLLOW_ME_SESSION_DATE = new MappingFunction(12);
    public static final MappingFunction LIST_IDENTITY = new MappingFunction(13);
    public static final MappingFunction INVITATION_SORT = new MappingFunction(14);
    public static final MappingFunction INVITATION_LIST = new MappingFunction(15);
    public static final MappingFunction FOLLOWER_WRAP = new MappingFunction(16);
    public static final MappingFunction CONTACT_HOMES_NOT_EMPTY = new MappingFunction(17);
    public static final MappingFunction MAP_LIST_VALUE = new MappingFunction(18);
    public static final MappingFunction INVITATION_CODE = new MappingFunction(19);
    public static final MappingFunction KOIN_ITEM_WRAP = new MappingFunction(20);
    public static final MappingFunction INFO_RESPONSE_MAP = new MappingFunction(21);
    /** Follow-me sessions list -> the shown session items, each a SentinelValue of its session (kind 11); used by followme.ui.FollowMeViewModel. */
    public static final io.reactivex.functions.Function SESSION_LIST_MAPPER = FOLLOW_ME_SESSION_SORT;
    /** Own invitations -> accepted followers as contact items (kind 14); used by followme.ui.FollowMeViewModel. */
    public static final io.reactivex.functions.Function FOLLOWING_LIST_MAPPER = INVITATION_SORT;
    /** The follow-me session just started: its creation time is set to now (kind 12); used by followme.ui.LocationFetcher. */
    public static final io.reactivex.functions.Function LOCATION_RESPONSE_MAPPER = FOLLOW_ME_SESSION_DATE;
    /** The fetched trustee list handed on as the Iterable to flatten (kind 13); used by followme.ui.FollowMeFunction. */
    public static final MappingFunction TRUSTEE_LIST_MAPPER = LIST_IDENTITY;

    /**
     * Chooses the branch in apply. Values 0 to 20 have their own case, and any other value,
     * including 21, takes the default one.
     */
    public final int kind;

    public MappingFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        switch (kind) {
            // Kind 0 returns the String's length, boxed: "12345" gives 5.
            case 0:
                String str = (String) obj;
                int i10 = PhoneNumberFragment.DEFAULT_ARG;
                Intrinsics.checkNotNullParameter(str, "str");
                return str.length();
            // Kinds 1 to 7 all return the text's toString. They differ only in the names used by
            // the null checks, and kinds 3 and 6 have no check, so null there throws a plain
            // NullPointerException.
            case 1:
                CharSequence charSequence = (CharSequence) obj;
                SmsCodeFragment smsCodeFragment = SmsCodeFragment.Companion;
                Intrinsics.checkNotNullParameter(charSequence, "obj");
                return charSequence.toString();
            case 2:
                CharSequence charSequence2 = (CharSequence) obj;
                Regex chartScope = UserDataFragment.termsPlaceholder;
                Intrinsics.checkNotNullParameter(charSequence2, "obj");
                return charSequence2.toString();
            case 3:
                return ((CharSequence) obj).toString();
            case 4:
                CharSequence charSequence3 = (CharSequence) obj;
                int i11 = DeleteItemFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(charSequence3, "charSequence");
                return charSequence3.toString();
            case 5:
                CharSequence charSequence4 = (CharSequence) obj;
                int i12 = RemoveDeviceFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(charSequence4, "it");
                return charSequence4.toString();
            case 6:
                return ((CharSequence) obj).toString();
            case 7:
                CharSequence charSequence5 = (CharSequence) obj;
                int i13 = ForgotPasswordSmsCodeActivity.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(charSequence5, "it");
                return charSequence5.toString();
            case 8:
                // Kind 8 keeps the elements that pass FollowMeFilter and wraps each one through
                // kind 9 as a FollowMeInviteCard. It returns an Observable holding one collected
                // list, not the list itself.
                Object n02 = new ObservableMap<>(new ObservableFilter<>(Observable.fromIterable((List) obj), FollowMeFilter.INSTANCE), FOLLOW_ME_SESSION_MAP).toList().toObservable();
                return n02;
            case 9:
                FollowMe followMeSession = (FollowMe) obj;
                // A null session fails here rather than producing a card around null.
                Intrinsics.checkNotNull(followMeSession);
                return new FollowMeInviteCard(followMeSession);
            case 10:
                SftyNowCard card = (SftyNowCard) obj;
                Intrinsics.checkNotNull(card);
                // Kind 10 wraps an SftyNowCard in a HomeCard.
                return new HomeCard(card);
            case 11:
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "followMeSessions");
                // Returns a Single of the filtered and mapped list; unlike kind 8, toObservable is
                // not applied.
                return new ObservableMap<>(new ObservableFilter<>(new ObservableFromIterable<>(list), SessionFilter.INSTANCE), SessionMapper.INSTANCE).toList();
            case 12:
                FollowMe followMe = (FollowMe) obj;
                Intrinsics.checkNotNullParameter(followMe, "session");
                // Kind 12 stamps the current time in the default zone on the same session object
                // and returns it, so the caller's object is changed.
                followMe.setCreatedAt(new DateTime());
                return followMe;
            case 13:
                List list2 = (List) obj;
                Intrinsics.checkNotNullParameter(list2, "it");
                // Kind 13 hands the list on unchanged; only the null check is added.
                return list2;
            case 14:
                List list3 = (List) obj;
                Intrinsics.checkNotNullParameter(list3, "invitations");
                // Kind 14 keeps the accepted invitations, turns each into a Follower and wraps
                // each through kind 15 as a contact item. The result is a Single of the list in
                // input order.
                return new ObservableMap<>(new ObservableMap<>(new ObservableFilter<>(new ObservableFromIterable<>(list3), FollowMeSelector.INVITATION_ACCEPTED), InvitationMappers.INVITATION_TO_FOLLOWER), INVITATION_LIST)
                        .toList();
            case 15:
                Follower follower = (Follower) obj;
                Intrinsics.checkNotNullParameter(follower, "follower");
                BaseItem contactItem = new ItemModel.ContactItem();
                // The follower is stored as the item's data.
                contactItem.data = follower;
                return contactItem;
            case 16:
                ResponseWrapper2 it = (ResponseWrapper2) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                // Kind 16 returns a new list ordered by HomeOrderComparator and leaves the
                // response's list as it was. sortedWith is stable, so equal items keep their
                // response order.
                return CollectionsKt.sortedWith((Iterable) it.getItems(), new HomeOrderComparator<>());
            case 17:
                Collection contactHomes = (Collection) obj;
                Intrinsics.checkNotNullParameter(contactHomes, "contactHomes");
                // Kind 17 is true for one or more elements; an empty collection gives false.
                return !contactHomes.isEmpty();
            case 18:
                Notification it2 = (Notification) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                // Kind 18 returns the value of an onNext notification; for onError or onComplete
                // notifications, getValue returns null.
                List<Follower> list4 = (List) it2.getValue();
                return list4;
            case 19:
                FollowMeInvitation invitation = (FollowMeInvitation) obj;
                Intrinsics.checkNotNullParameter(invitation, "invitation");
                // Kind 19 returns the invitation's contact.
                return invitation.getContact();
            case 20:
                ConnectInfo it3 = (ConnectInfo) obj;
                Intrinsics.checkNotNullParameter(it3, "it");
                // Kind 20 ignores the ConnectInfo and returns a Completable that fails with
                // LinkupError2Exception as soon as it is subscribed.
                LinkupException.LinkupError2Exception exception = new LinkupException.LinkupError2Exception();
                return new CompletableError(exception);
            default:
                InfoResponse.Info info = (InfoResponse.Info) obj;
                Intrinsics.checkNotNullParameter(info, "it");
                // The default branch, used for kind 21, returns the Info's scan result filtered by
                // InfoResponseKt.filtered.
                Object sentence = InfoResponseKt.filtered(info.getScanResult());
                return sentence;
        }
    }

}
