package app.dispatch;

import com.solvedor.com.data.model.home.HomeContact;

import java.util.Comparator;

/**
 * Orders home contacts by their call priority, lowest first (priority 1 is called first). A
 * missing priority sorts last.
 */
public final class ContactComparators implements Comparator<HomeContact> {

    public static final ContactComparators INSTANCE = new ContactComparators();

    private ContactComparators() {
    }

    @Override
    public int compare(HomeContact first, HomeContact second) {
        Integer a = first.getPriority();
        Integer b = second.getPriority();
        if (a == null) {
            return b == null ? 0 : 1;
        }
        if (b == null) {
            return -1;
        }
        return Integer.compare(a, b);
    }
}
