package app.home;

import com.google.gson.reflect.TypeToken;

import java.util.Set;

/**
 * Gson type of a set of home contact ids, for the JSON body of a bulk contact removal.
 */
public final class ContactIdsTypeToken extends TypeToken<Set<Long>> {
}
