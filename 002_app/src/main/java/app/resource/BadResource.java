/*
 * Represents a URL resource that cannot be used. It reports itself as absent, with no file,
 * listing or directory status, and returns -1 for length and modification time. Reading or
 * deleting it throws an exception that carries the stored message.
 */
package app.resource;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public final class BadResource extends UrlResource {
    public String _message;

    public BadResource(URL url, String message) {
        super(url, null);
        this._message = message;
    }

    @Override
    public final boolean exists() {
        return false;
    }

    @Override
    public final File getFile() {
        return null;
    }

    @Override
    public final InputStream openStream() throws IOException {
        throw new FileNotFoundException(this._message);
    }

    @Override
    public boolean delete() {
        throw new SecurityException(this._message);
    }

    @Override
    public final long lastModified() {
        return -1L;
    }

    @Override
    public final long length() {
        return -1L;
    }

    @Override
    public final boolean isDirectory() {
        return false;
    }

    @Override
    public final String[] list() {
        return null;
    }

    @Override
    public final String toString() {
        // Appends the message to the URL string so that printed resources show why they failed.
        return this.urlString + "; BadResource=" + this._message;
    }
}
