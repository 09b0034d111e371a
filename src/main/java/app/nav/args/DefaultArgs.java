/*
 * Calls BaseRepository's no-argument constructor and adds no members of its own.
 */
package app.nav.args;

import app.auth.BaseRepository;

public class DefaultArgs extends BaseRepository {
  public DefaultArgs() {
    super();
  }
}
