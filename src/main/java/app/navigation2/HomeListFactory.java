package app.navigation2;

/**
 * A navigation command that a list screen runs on itself (ContactsListActivity.showItemThenDetails).
 * Any {@link EventVisitable} can be shown as one: {@code event::navigate}.
 */
public interface HomeListFactory<T> extends EventVisitable<Object> {
}
