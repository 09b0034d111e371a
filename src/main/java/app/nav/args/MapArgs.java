/*
 * Passes the given Bundle straight to BaseRepository's constructor and adds no members.
 */
package app.nav.args;

import android.os.Bundle;

import app.auth.BaseRepository;

public class MapArgs extends BaseRepository {

  public MapArgs(Bundle args) {
    super(args);
  }
}
