package app.encoding2;

import java.io.IOException;

/**
 * Accepts exactly one value. A second write throws m8.c_2.
 */
public final class EncoderContext implements m8.h_2 {
  public boolean written = false;
  public final m8.d_2 field;
  public final m8.f_2 output;

  public EncoderContext(m8.d_2 field, m8.f_2 output) {
    this.field = field;
    this.output = output;
  }

  @Override
  public m8.h_2 d(String value) throws IOException {
    if (written) {
      throw new m8.c_2("Cannot encode a second value in the ValueEncoderContext");
    }

    // The flag is set before writing, so a write that fails still uses up the context.
    written = true;
    output.f(field, value);
    return this;
  }

  @Override
  public m8.h_2 e(boolean value) throws IOException {
    if (written) {
      throw new m8.c_2("Cannot encode a second value in the ValueEncoderContext");
    }

    written = true;
    ((ObjectContextImpl) output).addBoolean(field, value);
    return this;
  }
}
