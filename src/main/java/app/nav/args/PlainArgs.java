/*
 * Has no fields, and its constructor does nothing, so every instance carries no data.
 */
package app.nav.args;

public class PlainArgs {

  public PlainArgs() {
  }
}
