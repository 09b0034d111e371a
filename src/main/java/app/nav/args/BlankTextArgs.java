/*
 * A TextArgs whose constructor passes an empty string as its text.
 */
package app.nav.args;

public class BlankTextArgs extends TextArgs {
  public BlankTextArgs() {
    super("");
  }
}
