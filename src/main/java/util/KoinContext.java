package util;

import com.solvedor.com.data.model.home.HomeContact;

import java.util.List;

/**
 * Static helpers of the home users screen (an R8-merged helper class that the renamer named
 * KoinContext; it holds no Koin code).
 */
public final class KoinContext {

    private KoinContext() {
    }

    /**
     * Whether the list holds a contact with the given id. A null list or a null id gives false.
     */
    public static boolean containsId(List<HomeContact> contacts, Long id) {
        if (contacts == null || id == null) {
            return false;
        }
        for (HomeContact contact : contacts) {
            if (contact != null && id.equals(contact.getId())) {
                return true;
            }
        }
        return false;
    }
}
