/*
 * RxJava Function whose behaviour is chosen by an int kind. The static block creates one instance
 * per kind and exposes it as a named constant, and apply switches on kind to trim text, map errors
 * to false, unwrap notifications, build list items or check a scan result. ERROR_TO_FALSE_NOTIFY
 * is a separate lambda, not a kind.
 */
package app.ui2;

import io.reactivex.internal.operators.observable.ObservableFilter;

import android.text.TextUtils;

import app.base.ItemModel;
import app.lambdas.SessionFunctions;

import com.solvedor.com.data.model.followme.FollowMeInvitation;
import com.solvedor.com.data.model.followme.Follower;
import com.solvedor.com.data.model.installers.Agreement;
import com.solvedor.com.domain.model.Contact;
import com.solvedor.com.linkup.model.responses.v3.InfoResponse;

import installer.dashboard.DashboardExtendedAgreement;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import io.reactivex.functions.Function;

import util.sentinel.SentinelValue;

public final class ResultMapper implements Function {

    public static final ResultMapper AGREEMENTS_TO_ITEMS;
    public static final ResultMapper APPEND_EMPTY_ITEM;
    public static final ResultMapper CONTACT_TO_ITEM;
    public static final ResultMapper ERROR_TO_FALSE;
    /**
     * onErrorResumeNext fallback of a permission request: the error is logged and the request
     * answers false (not granted).
     */
    public static final io.reactivex.functions.Function<Throwable, io.reactivex.Single<Boolean>> ERROR_TO_FALSE_NOTIFY = error -> {
        error.printStackTrace();
        return io.reactivex.Single.just(Boolean.FALSE);
    };
    public static final ResultMapper ERROR_TO_FALSE_ALT;
    public static final ResultMapper NOTIFICATION_LIST_ALT;
    public static final ResultMapper HOMES_IDENTITY;
    public static final ResultMapper INFO_VALIDATED;
    public static final ResultMapper INVITATION_TO_FOLLOWER;
    public static final ResultMapper LIST_IDENTITY;
    public static final ResultMapper NON_EMPTY_TEXT;
    public static final ResultMapper NOTIFICATION_LIST;
    public static final ResultMapper NOTIFICATION_VISIBLE_LIST;
    public static final ResultMapper SESSIONS_SORTED;
    public static final ResultMapper TRIM_TEXT;

    /**
     * Selects the branch of apply: 0 to 13 have their own case, and every other value takes the
     * check branch used by INFO_VALIDATED (14).
     */
    public final int kind;

    static {
        // The kind numbers here must stay in step with the cases of apply. ERROR_TO_FALSE and
        // ERROR_TO_FALSE_ALT, LIST_IDENTITY and HOMES_IDENTITY, and NOTIFICATION_LIST and
        // NOTIFICATION_LIST_ALT each behave alike.
        ResultMapper mapper0 = new ResultMapper( 0 );
        TRIM_TEXT = mapper0;
        ResultMapper mapper1 = new ResultMapper( 1 );
        ERROR_TO_FALSE = mapper1;
        ResultMapper mapper2 = new ResultMapper( 2 );
        CONTACT_TO_ITEM = mapper2;
        ResultMapper mapper3 = new ResultMapper( 3 );
        LIST_IDENTITY = mapper3;
        ResultMapper mapper4 = new ResultMapper( 4 );
        NON_EMPTY_TEXT = mapper4;
        ResultMapper mapper5 = new ResultMapper( 5 );
        NOTIFICATION_LIST = mapper5;
        ResultMapper mapper6 = new ResultMapper( 6 );
        NOTIFICATION_LIST_ALT = mapper6;
        ResultMapper mapper7 = new ResultMapper( 7 );
        APPEND_EMPTY_ITEM = mapper7;
        ResultMapper mapper8 = new ResultMapper( 8 );
        ERROR_TO_FALSE_ALT = mapper8;
        ResultMapper mapper9 = new ResultMapper( 9 );
        NOTIFICATION_VISIBLE_LIST = mapper9;
        ResultMapper mapper10 = new ResultMapper( 10 );
        INVITATION_TO_FOLLOWER = mapper10;
        ResultMapper mapper11 = new ResultMapper( 11 );
        SESSIONS_SORTED = mapper11;
        ResultMapper mapper12 = new ResultMapper( 12 );
        HOMES_IDENTITY = mapper12;
        ResultMapper mapper13 = new ResultMapper( 13 );
        AGREEMENTS_TO_ITEMS = mapper13;
        ResultMapper mapper14 = new ResultMapper( 14 );
        INFO_VALIDATED = mapper14;
    }

    public ResultMapper(int i) {
        kind = i;
    }

    @Override
    public final Object apply( Object obj ) {
        switch(kind) {
            case 0:
                CharSequence charSequence = (CharSequence) obj;
                a5.c_2.p(charSequence, "charSequence");
                // String.trim drops characters up to U+0020 from both ends, so "  hi " becomes
                // "hi".
                return charSequence.toString().trim();
            case 1:
                Throwable error = (Throwable) obj;
                a5.c_2.p(error, "it");
                // Any error becomes false, for use as an error fallback.
                return Boolean.FALSE;
            case 2:
                Contact contact = (Contact) obj;
                a5.c_2.p(contact, "item");
                // The contact is wrapped unchanged in a SentinelValue.
                return new SentinelValue<>(contact);
            case 3:
                return (List) obj;
            case 4:
                String str = (String) obj;
                a5.c_2.p(str, "text");
                // XOR with true negates isEmpty: "  a " gives true, while "   " or "" gives false.
                return Boolean.valueOf(TextUtils.isEmpty(str.trim()) ^ true);
            case 5:
                io.reactivex.Notification notification = (io.reactivex.Notification) obj;
                a5.c_2.p(notification, "it");
                // getValue is null unless the notification is an onNext, so only onNext signals
                // yield a list here.
                return (List) notification.getValue();
            case 6:
                io.reactivex.Notification notification2 = (io.reactivex.Notification) obj;
                a5.c_2.p(notification2, "notification");
                return (List) notification2.getValue();
            case 7:
                List list = (List) obj;
                a5.c_2.p(list, "items");
                // An empty list is returned as is. A non-empty one is copied before the trailing
                // StringItem is added, so [a, b] becomes a new list [a, b, item] and the input
                // list is untouched.
                if (!list.isEmpty()) {
                    list = kotlin.collections.CollectionsKt.toMutableList((java.util.Collection) list);
                    ((ArrayList) list).add(new ItemModel.StringItem());
                }
                return list;
            case 8:
                Throwable error2 = (Throwable) obj;
                a5.c_2.p(error2, "it");
                return Boolean.FALSE;
            case 9:
                io.reactivex.Notification notification3 = (io.reactivex.Notification) obj;
                a5.c_2.p(notification3, "notification");
                List emptyList = kotlin.collections.CollectionsKt.emptyList();
                // Unlike kinds 5 and 6, an error or completion signal gives an empty list instead
                // of null.
                return notification3.isOnNext() ? (List) notification3.getValue() : emptyList;
            case 10:
                FollowMeInvitation followMeInvitation = (FollowMeInvitation) obj;
                a5.c_2.p(followMeInvitation, "invitation");
                // The follower gets id -1 and the invitation's contact.
                return new Follower(-1L, followMeInvitation.getContact());
            case 11:
                List list2 = (List) obj;
                a5.c_2.p(list2, "sessions");
                // Returns an Observable, not a list, that emits one list of the sessions accepted
                // by SESSION_FUNCTION, so it fits a flatMap step.
                return new ObservableFilter<>(new io.reactivex.internal.operators.observable.ObservableFromIterable<>(list2), SessionFunctions.SESSION_FUNCTION).toList().toObservable();
            case 12:
                List list3 = (List) obj;
                a5.c_2.p(list3, "homes");
                return list3;
            case 13:
                List list4 = (List) obj;
                a5.c_2.p(list4, "it");
                // The capacity is the list size. Each Agreement is wrapped with the same fixed
                // defaults, so three agreements give three DashboardExtendedAgreement items in the
                // same order.
                ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list4, 10));
                Iterator it = list4.iterator();
                while (it.hasNext()) {
                    Agreement agreement = (Agreement) it.next();
                    a5.c_2.p(agreement, "<this>");
                    arrayList.add(new DashboardExtendedAgreement(agreement, null, false, false, false, 30));
                }
                return arrayList;
            default:
                InfoResponse.Info info = (InfoResponse.Info) obj;
                a5.c_2.p(info, "info");
                Collection scanResult = info.getScanResult();
                // The double negation means: throw unless the scan result is non-null and
                // non-empty. Inside a stream the IllegalArgumentException becomes an error signal,
                // and a valid info passes through unchanged.
                if (!(!(scanResult == null || scanResult.isEmpty()))) {
                    throw new IllegalArgumentException("empty scan result".toString());
                }
                return info;
        }
    }
}
