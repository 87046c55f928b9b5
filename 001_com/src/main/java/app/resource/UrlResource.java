/*
 * Wraps a URL as a Resource, opening its URLConnection lazily and reusing it for metadata queries.
 * ensureConnection creates the connection on demand with the configured cache setting. exists
 * opens an input stream and keeps it; openStream hands that stream over once, then drops the
 * connection so the next call opens a fresh one. Equality and hashing use the URL's string form,
 * fixed at construction. exists, openStream, close and ensureConnection coordinate through the
 * instance lock.
 */
package app.resource;

import java.io.File;
import java.io.FilePermission;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.security.Permission;
import java.util.Properties;

import app.logging.Logger2;
import app.logging.LoggerFactory;
import app.uri.ActivityTypeSetup;

public class UrlResource extends Resource {
    static {
        Properties properties = LoggerFactory.properties;
    }

    public static final Logger2 log = LoggerFactory.create(UrlResource.class.getName());
    public URL url;
    public URLConnection connection;
    public InputStream stream = null;
    /**
     * Transient, so it is not serialized; applied only when ensureConnection opens a new
     * connection.
     */
    public transient boolean useCaches = Resource.DEFAULT_USE_CACHES;
    /**
     * Cached at construction and used by equals, hashCode and toString.
     */
    public String urlString;

    /**
     * connection may be null, in which case it is opened on first use.
     */
    public UrlResource(URL url, URLConnection connection) {
        this.url = url;
        this.urlString = url.toString();
        this.connection = connection;
    }

    @Override
    public Resource resolve(String str) {
        if (str == null)
            return null;
        // A null path gives null rather than a resource; otherwise the path is encoded and then
        // resolved against this URL's external form.
        str = ActivityTypeSetup.encodePath(str);
        return fromUrl(ActivityTypeSetup.resolvePath(this.url.toExternalForm(), str));
    }

    @Override
    public boolean exists() {
        try {
            synchronized (this) {
                // Existence is probed by really opening the input stream, which is kept so a later
                // openStream returns it instead of opening a second one; an IOException is logged
                // and counts as not existing.
                if (ensureConnection() && this.stream == null) {
                    this.stream = this.connection.getInputStream();
                }
            }
        } catch (IOException e) {
            log.error(e);
        }
        return this.stream != null;
    }

    public UrlResource(URL url, boolean useCaches) {
        this(url, (URLConnection) null);
        this.useCaches = useCaches;
    }

    @Override
    public File getFile() {
        try {
            if (ensureConnection()) {
                // A file: connection reports a FilePermission naming the local path, which gives
                // the real file; otherwise the URL's path part is wrapped in a File even when it
                // is not local.
                Permission permission = this.connection.getPermission();
                if (permission instanceof FilePermission)
                    return new File(permission.getName());
            }
            try {
                return new File(this.url.getFile());
            } catch (Exception e) {
                log.error(e);
                return null;
            }
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public synchronized InputStream openStream() {
        try {
            if (!ensureConnection())
                throw new IOException("Invalid resource");
            InputStream inputStream = null;
            try {
                // A stream already opened by exists is handed over and cleared, so it is returned
                // only once.
                inputStream = this.stream;
                if (inputStream != null) {
                    this.stream = null;
                    return inputStream;
                }
                return this.connection.getInputStream();
            } finally {
                // The connection is dropped on every path, success or failure, so the next call
                // opens a fresh one.
                this.connection = null;
            }
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public boolean delete() {
        throw new SecurityException("Delete not supported");
    }

    @Override
    public String getExternalForm() {
        return this.url.toExternalForm();
    }

    @Override
    public boolean equals(Object obj) {
        return (obj instanceof UrlResource && this.urlString.equals(((UrlResource) obj).urlString));
    }

    @Override
    public boolean isDirectory() {
        // Counts as a directory only when reachable and the URL string ends with a slash.
        return (exists() && this.url.toString().endsWith("/"));
    }

    @Override
    public long lastModified() {
        // -1 means no connection could be opened; otherwise the value comes straight from the
        // connection, which reports 0 when unknown.
        if (ensureConnection())
            return this.connection.getLastModified();
        return -1L;
    }

    @Override
    public int hashCode() {
        return this.urlString.hashCode();
    }

    @Override
    public String[] list() {
        return null;
    }

    @Override
    public long length() {
        // getContentLength also returns -1 when the length is unknown, so -1 does not distinguish
        // that case from a failed connection.
        if (ensureConnection())
            return this.connection.getContentLength();
        return -1L;
    }

    @Override
    public synchronized void close() {
        // Releases a stream opened by exists and forgets the connection; ensureConnection reopens
        // on demand, so the resource stays usable.
        if (this.stream != null) {
            try {
                this.stream.close();
            } catch (IOException e) {
                log.error(e);
            }
            this.stream = null;
        }
        if (this.connection != null)
            this.connection = null;
    }

    public synchronized boolean ensureConnection() {
        if (this.connection == null)
            try {
                this.connection = this.url.openConnection();
                this.connection.setUseCaches(this.useCaches);
            } catch (IOException e) {
                log.error(e);
            }
        return (this.connection != null);
    }

    @Override
    public String toString() {
        return this.urlString;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original exception propagates unchanged;
        // the method never returns, and callers write throw in front of it only so the path is
        // seen to end.
        throw (T) thrown;
    }
}
