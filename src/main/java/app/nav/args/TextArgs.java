package app.nav.args;

/**
 * Base for argument types that carry one mutable text field.
 */
public abstract class TextArgs {
  public String text;

  public TextArgs(String text) {
    this.text = text;
  }

  // The int argument is ignored.
  public TextArgs(String text, int flags) {
    this.text = text;
  }
}
