package app.home2;

/**
 * Signal sent through the home repositories' update subjects: each UPDATE asks for a fresh load from
 * the server.
 */
public enum RefreshState {
    UPDATE
}
