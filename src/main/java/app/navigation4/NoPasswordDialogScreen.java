/*
 * Shared singleton event that shows a message dialog saying no password is set. It fetches a
 * LocalizedKeyResolver from Koin's root scope at the time of navigation and passes the resolved
 * title and description to Dialogs.showMessage.
 */
package app.navigation4;

import androidx.fragment.app.FragmentActivity;

import app.dialogs.Dialogs;
import app.home2.LocalizedKeyResolver;
import app.navigation2.EventVisitable;

import kotlin.jvm.internal.Reflection;

public final class NoPasswordDialogScreen implements EventVisitable {
    public static final NoPasswordDialogScreen INSTANCE = new NoPasswordDialogScreen();

    @Override // app.navigation2.EventVisitable
    public void navigate(Object navigator) {
        FragmentActivity activity = (FragmentActivity) navigator;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "navigator");
        // resolved from the global dependency container
        LocalizedKeyResolver localizedKeyResolver = (LocalizedKeyResolver) org.koin.core.context.KoinContextHandler.INSTANCE.get().get_scopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(LocalizedKeyResolver.class), null, null);
        // Both texts are resolved by key on every call. Nothing is cached in the singleton.
        Dialogs.showMessage(activity, localizedKeyResolver.resolveKey("dialog_no_password_title"), localizedKeyResolver.resolveKey("dialog_no_password_descr"), true, null);
    }
}
