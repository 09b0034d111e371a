/*
 * Stores the localized strings received from the server in table_localized_string, and looks up
 * text by key through LocalizedStringDao. onLocalizedStrings clears the table through the DAO,
 * rewrites every row with replaceStoredStrings, and then records when and for which device
 * language the strings were updated. Both write methods are synchronized on this repository, so
 * the call from onLocalizedStrings into replaceStoredStrings re-enters the same lock.
 */
package app.home2;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import app.core.ObjectFileStore;
import app.core.SettingsStore;
import app.dao.LocalizedStringDao;

import com.solvedor.com.data.model.base.BaseDbModel;
import com.solvedor.com.data.model.initialize.LocalizedString;

import java.sql.SQLException;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;

public final class LocalizedStringRepository implements LocalizedStringsListener {

    public final LocalizedStringDao localizedStringDao;

    public LocalizedStringRepository(Context context, LocalizedStringDao localizedStringDao) {
        this.localizedStringDao = localizedStringDao;
    }

    @Override
    public String resolveKey(String key) {
        // A null key is looked up as the empty string instead of being passed to the DAO.
        return localizedStringDao.getLocalizedString(key != null ? key : "");
    }

    @Override
    public synchronized void onLocalizedStrings(List<? extends LocalizedString> localizedStrings) {
        // An empty list leaves the stored strings, the update date and the language unchanged.
        if (!localizedStrings.isEmpty()) {
            LocalizedStringDao localizedStringDao = this.localizedStringDao;
            try {
                // A SQLException here is only printed. The rewrite below still runs.
                localizedStringDao.getDao().deleteBuilder().delete();
            } catch (SQLException e) {
                e.printStackTrace();
            }

            replaceStoredStrings(localizedStrings);
            DateTime updateDate = new DateTime();
            SettingsStore stringsUpdateState = this.localizedStringDao.helper.stringsUpdateState;

            // The update time is written through ObjectFileStore under the strings_updated_date
            // key.
            app.viewmodel.ViewModelResolver.resolve(ObjectFileStore.class, null, null, 6).writeObjectToFile("serial_key.strings_updated_date", updateDate);
            String defaultLanguage = Locale.getDefault().getLanguage();
            // commit() writes the preferences synchronously. The value stored is the language of
            // the device's default locale at update time.
            stringsUpdateState.prefs.edit().putString("sfty.property.strings_language", defaultLanguage).commit();
        }
    }

    @Override
    public String resolveFallbackKey(String key) {
        // Same lookup as resolveKey, including the null-to-empty-string rule.
        return localizedStringDao.getLocalizedString(key != null ? key : "");
    }

    public final synchronized void replaceStoredStrings(Collection<? extends LocalizedString> strings) {
        // An empty collection returns before any statement is compiled, so the table is left
        // alone.
        if (!strings.isEmpty()) {
            strings.size();

            String status = BaseDbModel.SyncStatus.LOCAL.toString();

            SQLiteDatabase writableDatabase = this.localizedStringDao.helper.getWritableDatabase();
            SQLiteStatement deleteStatement = writableDatabase.compileStatement("DELETE FROM table_localized_string WHERE _id = ?;");
            // The insert has no column list, so the three values must match the table's column
            // order: key, message, sync status.
            SQLiteStatement insertStatement = writableDatabase.compileStatement("INSERT INTO table_localized_string VALUES (?, ?, ?);");
            // This table-wide delete runs before beginTransaction. A rollback below undoes only
            // the inserts, not this delete.
            writableDatabase.delete("table_localized_string", null, null);
            writableDatabase.beginTransaction();
            try {

            // Deleting by key before each insert means that, of two strings with the same key, the
            // later one is the row that stays.
            for (LocalizedString localizedString : strings) {
                deleteStatement.clearBindings();
                deleteStatement.bindString(1, localizedString.key);
                deleteStatement.execute();

                insertStatement.clearBindings();
                insertStatement.bindString(1, localizedString.key);
                insertStatement.bindString(2, localizedString.message);
                // Every row is stored with the LOCAL sync status.
                insertStatement.bindString(3, status);
                insertStatement.execute();
            }

            // If any bind or execute throws, the transaction is not marked successful and
            // endTransaction rolls the inserts back. bindString throws for a null key or message.
            writableDatabase.setTransactionSuccessful();
            } finally {
            // The finally block ends the transaction and closes both compiled statements on
            // success and on failure.
            writableDatabase.endTransaction();
            deleteStatement.close();
            insertStatement.close();
            }

            strings.size();
        }

    }
}
