/*
 * Serves resources inside jar URLs by keeping a JarURLConnection view of the connection the parent
 * class opens. connect rebinds that view whenever the parent's connection object has changed, and
 * it reports success only when a view is bound. reset clears the view so the next connect rebinds
 * it. A URL ending in !/ names the archive itself, so its existence depends on whether connecting
 * succeeds.
 */
package app.resource;

import java.io.File;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLConnection;

public class JarResource extends UrlResource {
    public static final vf.c_2 LOG = vf.b.a(JarResource.class.getName());
    public JarURLConnection connection;

    public void bindConnection() throws IOException {
        this.connection = (JarURLConnection) this.urlConnection;
    }

    public JarResource(URL url, boolean useCaches) {
        super(url, useCaches);
    }

    @Override
    public final File getFile() {
        return null;
    }

    @Override
    public boolean exists() {
        return this.urlString.endsWith("!/") ? connect() : super.exists();
    }

    @Override
    public synchronized void reset() {
        this.connection = null;
        super.reset();
    }

    @Override
    public synchronized boolean connect() {
        super.connect();
        try {
            JarURLConnection jarURLConnection = this.connection;
            URLConnection currentConnection = this.urlConnection;
            // The connections are compared by identity. If binding fails, the view is cleared and
            // connect returns false.
            if (jarURLConnection != currentConnection) {
                bindConnection();
            }
        } catch (IOException e) {
            LOG.f(e);
            this.connection = null;
        }
        return this.connection != null;
    }

    @Override
    public final InputStream openStream() throws IOException {
        connect();
        if (!this.urlString.endsWith("!/")) {
            return new FilterInputStream(super.openStream()) {
                @Override
                public final void close() {
                    // swap out the wrapped stream instead of closing it
                    this.in = tf.i.c;
                }
            };
        }
        String str = this.urlString;
        // Drops the 4-character jar: prefix and the trailing !/, so jar:file:/x.jar!/ becomes
        // file:/x.jar, and opens that URL directly.
        return new URL(str.substring(4, str.length() - 2)).openStream();
    }
}
