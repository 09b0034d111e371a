/*
 * Registers a Firelog configuration when constructed. Under a lock on r_2, it builds options from
 * "common", true and event type 1. It creates the shared r_2.a holder if it is still null and
 * passes the options to that holder's b method.
 */
package app.firelog;

import l9.h_2;

import v5.i;
import v5.n_2;
import v5.q_2;
import v5.r_2;

public final class FirelogRegistrar {
  public FirelogRegistrar(h_2 dependencies){
    synchronized (r_2.class){
      String str = "";
      if (Boolean.TRUE==null) str += " enableFirelog";

      Integer num = 1;
      if (num==null) str += " firelogEventType";
      if (!str.isEmpty()){
        throw new IllegalStateException(
                str.length()!=0 ? "Missing required properties:" + str : new String("Missing required properties:"));
      }
      i firelogOptions = new i("common", true, num);
      synchronized (r_2.class){
        if(r_2.a==null){
          r_2.a = new q_2();
        }
        n_2 firelogComponent = (n_2)r_2.a.b(firelogOptions);
      }
    }
  }
}
