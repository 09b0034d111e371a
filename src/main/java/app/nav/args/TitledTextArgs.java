/*
 * A TextArgs with no members of its own. Each constructor forwards to the TextArgs constructor of
 * the same shape.
 */
package app.nav.args;

public class TitledTextArgs extends TextArgs {

  public TitledTextArgs(String text) {
    super(text);
  }

  public TitledTextArgs(String text, int flags) {
    super(text, flags);
  }
}
