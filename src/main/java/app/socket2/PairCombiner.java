/*
 * Combines two stream values into one, with the rule chosen by kind: some kinds keep one side and
 * drop the other, one compares two strings, and others pack both into a Pair. The static constants
 * hold one instance per kind from 0 to 5, and the extra names are aliases of those same objects.
 */
package app.socket2;

import android.text.TextUtils;

import app.home2.EmptyHolder;
import app.provision.Checks;
import kotlin.jvm.internal.Intrinsics;
import app.view.click.AuthSetPasswordFragment;
import com.solvedor.com.data.model.AppPermissions;
import com.solvedor.com.data.model.home.ColorHSV;
import com.solvedor.com.data.model.installers.AgreementCombineInstallProgress;
import com.solvedor.com.data.model.installers.AgreementInfo;
import com.solvedor.com.presentation.view.notifications.NotificationsActivity;
import device.settings.DeviceSettingsContract;
import kotlin.Pair;
import kotlin.Unit;
import io.reactivex.functions.BiFunction;

public final class PairCombiner implements BiFunction {

    public static final PairCombiner KEEP_CONNECTED = new PairCombiner(0);
    /** The socket reconnect loop's combiner: the connection flag, triggered by the other stream. */
    public static final PairCombiner CONNECT_FLAG = KEEP_CONNECTED;
    public static final PairCombiner TAKE_COLOR = new PairCombiner(1);
    public static final PairCombiner PASSWORDS_MATCH = new PairCombiner(2);
    public static final PairCombiner KEEP_VISIBLE = new PairCombiner(3);
    public static final PairCombiner PROGRESS_WITH_INFO = new PairCombiner(4);
    public static final PairCombiner HOME_WITH_PERMISSIONS = new PairCombiner(5);
    /** Kind 2 under the name the set-password screen uses. */
    public static final PairCombiner STRING_EQUALS = PASSWORDS_MATCH;
    /** Kind 3 under the name the notifications screen uses. */
    public static final PairCombiner INSTANCE = KEEP_VISIBLE;

    public final int kind;

    public PairCombiner(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object left, Object right) {
        switch (kind) {
            // The right value only signals when to emit; the connection flag on the left passes
            // through unchanged.
            case 0 -> {
                Boolean isConnected = (Boolean) left;
                Unit noName1 = (Unit) right;
                // Both sides are checked non-null, so a null on either input ends the combined
                // stream with an error.
                Intrinsics.checkNotNullParameter(isConnected, "isConnect");
                Intrinsics.checkNotNullParameter(noName1, "$noName_1");
                return isConnected;
            }
            // Kind 1 returns the colour and discards the settings object without checking either
            // for null.
            case 1 -> {
                DeviceSettingsContract settings = (DeviceSettingsContract) left;
                ColorHSV colorHsv = (ColorHSV) right;
                return colorHsv;
            }
            case 2 -> {
                String pwd = (String) left;
                String confirmPwd = (String) right;
                int defaultCode = AuthSetPasswordFragment.DEFAULT_FLAG;
                // True only when both are non-empty and equal: ("abc", "abc") gives true, ("abc",
                // "abd") false, and ("", "") false because empty input never counts as a match.
                return !TextUtils.isEmpty(pwd) &&
                        !TextUtils.isEmpty(confirmPwd) &&
                        TextUtils.equals(pwd, confirmPwd);
            }
            // As in kind 0, the holder only triggers emission and the visibility flag passes
            // through.
            case 3 -> {
                Boolean isVisible = (Boolean) left;
                EmptyHolder noName1 = (EmptyHolder) right;
                int defaultCode = NotificationsActivity.MAX_FLAGS_DEFAULT;
                Intrinsics.checkNotNullParameter(isVisible, "isVisible");
                Intrinsics.checkNotNullParameter(noName1, "$noName_1");
                return isVisible;
            }
            case 4 -> {
                AgreementCombineInstallProgress progress = (AgreementCombineInstallProgress) left;
                AgreementInfo info = (AgreementInfo) right;
                Intrinsics.checkNotNullParameter(progress, "progress");
                Intrinsics.checkNotNullParameter(info, "info");
                    return new Pair<>(progress, info);
            }
            // Any kind other than 0 to 4 lands here, so an out-of-range kind pairs a Boolean with
            // permissions and fails with a ClassCastException if the inputs are other types.
            default -> {
                Boolean leftBool = (Boolean) left;
                AppPermissions right2 = (AppPermissions) right;
                Intrinsics.checkNotNullParameter(leftBool, "hasHome");
                Intrinsics.checkNotNullParameter(right2, "appPermision");
                    return new Pair<>(leftBool, right2);
            }
        }
    }
}
