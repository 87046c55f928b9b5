/*
 * Opens the named file as a buffered byte stream held in a public field, and closes it on
 * release(). A missing file only prints a stack trace and leaves stream null.
 */
package app.file;

import source.Source;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Creates a buffered byte input stream from the specified file.
 */
public final class FileSource implements Source<InputStream> {

    public BufferedInputStream stream;

    public FileSource(String pathname) {
        final File source = new File(pathname);

        try {
            stream = new BufferedInputStream(new FileInputStream(source));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void release() {
        if (stream != null) {
            try {
                stream.close();
            } catch (IOException e) {
                // Failures while closing are ignored.
            }
        }

        // Clearing the field makes any later release call a no-op.
        stream = null;
    }

}
