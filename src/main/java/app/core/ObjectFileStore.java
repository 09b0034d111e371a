/*
 * Writes one object with Java serialization into a file in the app's private storage, printing any
 * failure instead of throwing it.
 */
package app.core;

import android.content.Context;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;

public final class ObjectFileStore {
  public final Context context;

  public ObjectFileStore(Context context) {
    this.context = context;
  }

  /** The same as writeObjectToFile, under the name the merged callbacks use. */
  public final <T> void write(String fileName, T obj) {
    writeObjectToFile(fileName, obj);
  }

  public final <T> void writeObjectToFile(String fileName, T obj) {
    ObjectOutputStream oos = null;

    try {
      // Mode 0 is Context.MODE_PRIVATE, which replaces any existing file of that name.
      FileOutputStream fileStream = this.context.openFileOutput(fileName, 0);
      oos = new ObjectOutputStream(fileStream);
      // obj must be Serializable; otherwise writeObject throws an IOException, which is printed.
      oos.writeObject(obj);
    } catch (FileNotFoundException e) {
      e.printStackTrace();
    } catch (IOException e) {
      e.printStackTrace();
    } finally {
      if (oos != null) {
        try {
          oos.close();
        } catch (IOException e) {
          // close failures are ignored
        }
      }
    }

  }
}
