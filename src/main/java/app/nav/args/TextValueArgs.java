/*
 * A TextArgs that stores the given text unchanged and adds no members.
 */
package app.nav.args;

public class TextValueArgs extends TextArgs {

  public TextValueArgs(String text) {
    super(text);
  }
}
