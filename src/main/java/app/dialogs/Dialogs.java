package app.dialogs;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import app.dao.LocalizedStringDao;
import app.viewmodel.ViewModelResolver;
import org.koin.java.KoinJavaComponent;

/**
 * Holds at most one app-wide dialog in currentDialog so that a new dialog can close the one before
 * it.
 */
public class Dialogs {
    public static AlertDialog currentDialog;

    /**
     * Закрывает текущий диалог
     */
    public static void dismissCurrent() {
        try {
            // A dialog that is not showing keeps its reference; only a visible one is closed and
            // cleared.
            if (currentDialog != null && currentDialog.isShowing()) {
                currentDialog.dismiss();
                currentDialog = null;
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    /** The same as dismissCurrent(). */
    public static void dismissCurrentDialog() {
        dismissCurrent();
    }

    // The name the push handler calls: the localized string of key (see getString).
    public static String localize(final String key) {
        return getString(key);
    }

    /**
     * Возвращает лоакализованнную для текущего языка строку по ключу
     * @param key Ключ строки
     * @return Локализованная строка
     */
    public static String getString(final String key) {
        // Looked up anew on every call, so each string comes from the current resolver.
        final LocalizedStringDao dao = KoinJavaComponent.get(LocalizedStringDao.class, null, null);
        return dao.getLocalizedString(key);
    }

    /**
     * Отображает диалог подтверждения
     * @param context Контекст, из которого надо запускать диалог
     * @param msg Сообщение для диалога
     * @param callback Callback который будет запущен при полтверждении диалога
     */
    public static void showConfirm(final Context context, final String msg, final Runnable callback) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(getString("attention"));
        // msg is a string key, not display text.
        builder.setMessage(getString(msg));
        // Not cancelable: only Yes or No closes it.
        builder.setCancelable(false);
        builder.setPositiveButton(getString("button_yes"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // The callback is optional and runs after dismissal, only on Yes.
                if (callback != null) {
                    callback.run();
                }
            }
        });
        builder.setNegativeButton(getString("button_no"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        // Closes the previous dialog before the new one replaces the shared reference.
        dismissCurrent();
        currentDialog = builder.create();
        try {
            currentDialog.show();
        } catch (final Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * Отображает простой диалог с сообщением
     * @param context Контекст, из которого надо стартовать диалог
     * @param title Идентификатор заголовка диалога
     * @param message Сообщение диалога
     * @param canBeDismissed Можно ли закрыть диалог
     * @param callback Runnable который будет запущен при закрытии
     */
    public static void showMessage(final Context context, final String title, final String message, final boolean canBeDismissed, final Runnable callback) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // A null title leaves the dialog without a title.
        if (title != null) {
            builder.setTitle(getString(title));
        }
        builder.setMessage(getString(message));
        builder.setCancelable(canBeDismissed);
        // Kind 0 runs the callback before the dialog is dismissed.
        builder.setPositiveButton(getString("ok_title"), new RunnableClickListener(callback, 0));
        dismissCurrent();
        currentDialog = builder.create();
        try {
            currentDialog.show();
        } catch (final Throwable t) {
            t.printStackTrace();
        }
    }
}
