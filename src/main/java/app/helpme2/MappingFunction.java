/*
 * One RxJava Function class whose kind field selects among unrelated conversions; the static
 * fields are the shared instances for each kind. apply casts its input to the type that kind
 * expects, so any other type throws ClassCastException. Most branches reject a null input through
 * Kotlin's checkNotNullParameter. Kind 13, and any kind without its own case, reaches the default
 * branch, which turns a FollowMe list into an Observable of one mapped list.
 */
package app.helpme2;

import com.solvedor.com.data.model.followme.FollowMe;
import com.solvedor.com.data.model.followme.Trustee;
import com.solvedor.com.data.model.home.Home;
import com.solvedor.com.domain.model.Contact;
import com.solvedor.com.presentation.view.helpme.HelpMeActivity;
import com.solvedor.com.presentation.view.home.activities.RenameHomeActivity;
import com.solvedor.com.presentation.view.linkup.installerflow.fragment.RemoveDeviceFragment;
import com.solvedor.com.presentation.view.settings.ForgotPasswordSmsCodeActivity;

import java.util.Collection;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import followme.FollowMeFilter;
import app.home4.HomeSortComparator;
import app.settings.account.MenuFragment;
import app.view.click.InvitationMappingFunction;
import util.sentinel.SentinelValue;

public final class MappingFunction implements io.reactivex.functions.Function {
    public static final MappingFunction collectionIdentity = new MappingFunction(5);
    public static final MappingFunction flattenList = new MappingFunction(9);
    public static final MappingFunction extractDigits = new MappingFunction(12);
    public static final MappingFunction passcodeLength = new MappingFunction(3);
    public static final MappingFunction trusteeToContact = new MappingFunction(8);
    public static final MappingFunction throwableToFalse = new MappingFunction(0);
    public static final MappingFunction optionalToList = new MappingFunction(7);
    public static final MappingFunction charSequenceToString = new MappingFunction(1);
    public static final MappingFunction listIdentity = new MappingFunction(11);
    public static final MappingFunction passcodeHash = new MappingFunction(2);
    public static final MappingFunction homeToId = new MappingFunction(10);
    public static final MappingFunction followMeWrapper = new MappingFunction(6);
    public static final MappingFunction errorToFalse = new MappingFunction(4);
    public static final MappingFunction invitationsMapper = new MappingFunction(13);
    /** The homes a loaded homes-repository value holds (ResponseWrapper2.getData()). */
    public static final MappingFunction FOLLOWER_WRAP = new MappingFunction(14);
    /**
     * Fixed at construction; the value picks the branch in apply, e.g. 12 for the digit match and
     * 14 for ResponseWrapper2.getData.
     */
    public final int kind;

    public MappingFunction(final int kind) {
     this.kind = kind;
    }

    public final Object apply(final Object o) {
        switch (this.kind) {
            // Kinds 0 and 4 both replace any Throwable with Boolean.FALSE.
            case 0:
                final Throwable throwable = (Throwable) o;
                final int DEFAULT_INDEX = HelpMeActivity.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(throwable, "it");
                return Boolean.FALSE;

            case 1:
                final CharSequence charSeq1 = (CharSequence) o;
                final int DEFAULT_INDEX2 = RenameHomeActivity.DEFAULT_CODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(charSeq1, "obj");
                return charSeq1.toString();

            case 2:
                final String str1 = (String) o;
                final int DEFAULT_INDEX3 = RemoveDeviceFragment.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str1, "pwd");

                return a5.c_2.Q(str1);

            // Returns the string length boxed as an Integer, e.g. "1234" gives 4.
            case 3:
                final String str2 = (String) o;
                final int DEFAULT_CODE = ForgotPasswordSmsCodeActivity.DEFAULT_FLAGS;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str2, "it");
                return str2.length();

            case 4:
                final Throwable throwable2 = (Throwable) o;
                final int INITIAL_TAB = MenuFragment.INITIAL_TAB;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(throwable2, "it");
                return Boolean.FALSE;

            // Returns the same object unchanged, only cast to Collection; a null passes through.
            case 5:
                return (Collection)o;

            // Each call wraps the FollowMe in a new SentinelValue.
            case 6:
                final FollowMe followMe = (FollowMe) o;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(followMe, "followMe");
                return new SentinelValue<>(followMe);

            // getValue holds the item only for an onNext notification. For onError or onComplete
            // it is null, and that null is returned.
            case 7:
                final io.reactivex.Notification notification = (io.reactivex.Notification) o;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(notification, "obj");
                return (List) notification.getValue();

            // Kinds 8 and 10 unwrap a nested value and throw NullPointerException if it is
            // missing, so they never return null.
            case 8:
                final Trustee trustee = (Trustee) o;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(trustee, "it");
                final Contact contact = trustee.getContact();
                kotlin.jvm.internal.Intrinsics.checkNotNull(contact);
                return contact;

            // sortedWith returns a new list ordered by HomeSortComparator and leaves the input
            // list as it was.
            case 9:
                final List<Home> list9 = (List<Home>) o;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list9, "it");
                return kotlin.collections.CollectionsKt.sortedWith(list9, new HomeSortComparator<>());

            case 10:
                final Home home = (Home) o;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(home, "home");
                final Long homeId = home.getId();
                kotlin.jvm.internal.Intrinsics.checkNotNull(homeId);
                return homeId;

            // Identity apart from the null check.
            case 11:
                final List<SentinelValue> listIdentity = (List<SentinelValue>) o;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listIdentity, "it");
                return listIdentity;

            // Returns the first run of digits, or null if there is none: "ab12c345" gives "12" and
            // "abc" gives null. The pattern is compiled again on every call.
            case 12:
                final String str3 = (String) o;
                final Matcher matcher = Pattern.compile("\\d+").matcher(str3);
                return matcher.find() ? matcher.group() : null;

            // There is no null check here, so a null input fails with NullPointerException on
            // getData.
            case 14:
                return ((app.common.ResponseWrapper2) o).getData();

            // Builds the stream by hand from RxJava operator classes. It emits each FollowMe,
            // keeps those that FollowMeFilter.accepted passes, and maps each through
            // InvitationMappingFunction.INVITATION_CODE. It then collects them into one list and
            // returns that Single as an Observable. An empty or fully filtered list still emits
            // one empty list.
            default:
                final List<FollowMe> invitations = (List<FollowMe>) o;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(invitations, "invitations");
                final io.reactivex.internal.operators.observable.ObservableFromIterable items = new io.reactivex.internal.operators.observable.ObservableFromIterable<>(invitations);
                final FollowMeFilter accepted = FollowMeFilter.accepted;
                final io.reactivex.internal.operators.observable.ObservableFilter filtered = new io.reactivex.internal.operators.observable.ObservableFilter<>(items, accepted);
                final InvitationMappingFunction invitationCode = InvitationMappingFunction.INVITATION_CODE;
                final io.reactivex.internal.operators.observable.ObservableMap template = new io.reactivex.internal.operators.observable.ObservableMap<>(filtered, invitationCode);
                final io.reactivex.Single listSingle2 = template.toList();
                return listSingle2.toObservable();
        }
    }
}
