/*
 * Navigation callbacks: open a page by code, start, select items, and store or read a serializable
 * result.
 */
package app.presentation;

import java.util.Set;

public interface Navigator {
    void selectItems(Set<Integer> allUserRights, int patrolId);

    void openPage(int startActivityCode);

    void setResult(ResultData data);

    ResultData getResult();

    void start();
}
