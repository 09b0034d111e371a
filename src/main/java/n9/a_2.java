/*
 * Holds one g_2 value in field a, set once by the constructor.
 */
package n9;

import p9.g_2;

public class a_2 {

  public final g_2 a;

  public a_2(g_2 a) {
    this.a = a;
  }

}
