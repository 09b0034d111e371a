/*
 * Passes the given Bundle straight to BaseRepository's constructor and adds no members.
 */
package app.nav.args;

import android.os.Bundle;

import app.auth.BaseRepository;

public class HomeArgs extends BaseRepository {
  public HomeArgs(Bundle args) {
    super(args);
  }
}
