/*
 * Value class pairing an int with an optional Executor; equality and hashing use both fields.
 */
package n9;

import com.google.android.gms.common.internal.Objects;

import java.util.Arrays;
import java.util.concurrent.Executor;

import javax.annotation.Nullable;

public class c_2 {
  public final int a;
  @Nullable
  public final Executor b;

  // The executor argument is kept as b.
  public c_2(int a, Executor executor) {
    this.a = a;
    this.b = executor;
  }

  @Override
  public boolean equals(@Nullable Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof c_2)) {
      return false;
    }
    c_2 other = (c_2) obj;
    // Objects.equal is null-safe, so instances with equal a and both executors null are equal;
    // hashCode hashes the same two fields, which keeps it consistent with equals.
    return this.a == other.a && Objects.equal(this.b, other.b);
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[]{this.a, this.b});
  }

}
