/*
 * Stores an AuthUser using Java object serialization in a fixed file in the app's cache directory.
 * IO failures are printed and swallowed, so callers get no signal that a save failed.
 */
package authcache;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import com.solvedor.com.data.model.auth.AuthUser;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;

public final class AuthUserCache {

    public final Context context;

    public AuthUserCache(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public void saveUser(AuthUser authUser) {
        try {
            // FileOutputStream truncates an existing file, so each save replaces the previous
            // copy.
            File file = new File(context.getCacheDir(), "auth_user_cache_file");
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            ObjectOutputStream objectOutputStream = new ObjectOutputStream(fileOutputStream);
            // AuthUser must be Serializable; otherwise NotSerializableException, an IOException,
            // is thrown and caught below.
            objectOutputStream.writeObject(authUser);
            objectOutputStream.close();
            fileOutputStream.close();
        } catch (IOException e10) {
            e10.printStackTrace();
        }
    }

    /** Replaces the cached AuthUser; null leaves an empty entry, so the next start begins anew. */
    public void update(AuthUser authUser) {
        saveUser(authUser);
    }
}
