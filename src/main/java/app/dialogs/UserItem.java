package app.dialogs;

/**
 * A list item that stands for a user (the follow message dialog is opened for one; it must be a
 * data.model.user.User).
 */
public interface UserItem {
}
