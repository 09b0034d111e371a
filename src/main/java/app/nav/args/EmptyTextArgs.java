package app.nav.args;

/**
 * A TextArgs whose constructor passes an empty string as its text.
 */
public class EmptyTextArgs extends TextArgs {

  public EmptyTextArgs() {
    super("");
  }
}
