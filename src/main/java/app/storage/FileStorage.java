/*
 * Storage contract that resolves paths to files and writes an input stream to a named file, taking
 * a cancel check.
 */
package app.storage;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import app.graphics.StreamCopier;

public interface FileStorage {

    File getFile(String path);

    boolean writeStream(String fileName, InputStream inputStream, StreamCopier.CancelCheck cancelCheck) throws IOException;
}
