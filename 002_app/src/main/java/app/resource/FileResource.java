/*
 * Wraps a local file as a URL resource and answers existence, size, timestamps, listings, streams
 * and deletion from its java.io.File. The constructors derive or accept that File and keep the URL
 * string's trailing slash in step with whether the file is a directory. resolve depends on that
 * slash when it checks that a child URL ends with the requested path. Equality and hashing use
 * only the File.
 */
package app.resource;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLConnection;
import java.security.Permission;

import tf.v;

public final class FileResource extends UrlResource {
    public static final vf.c_2 LOG = vf.b.a(FileResource.class.getName());
    public static boolean cacheEnabled = true;
    public File file;

    @Override
    public final File getFile() {
        return this.file;
    }

    public FileResource(URL url) throws IOException, URISyntaxException {
        super(url, null);
        try {
            // Conversion falls back in three steps: a direct file URI, then a URI rebuilt from the
            // URL text after its first five characters, then the permission name or URL file part
            // from a live connection. A URISyntaxException from the first step is rethrown at once
            // without falling back.
            try {
                this.file = new File(new URI(url.toString()));
            } catch (URISyntaxException e) {
                throw e;
            } catch (Exception e2) {
                LOG.f(e2);
                try {
                    URI uri = new URI("file:" + v.d(url.toString().substring(5)));
                    // new File(URI) rejects a URI with an authority, so in that case a //authority
                    // path string is built instead.
                    if (uri.getAuthority() == null) {
                        this.file = new File(uri);
                    } else {
                        this.file = new File("//" + uri.getAuthority() + v.c(url.getFile()));
                    }
                } catch (Exception e3) {
                    LOG.f(e3);
                    // last resort: take the path from the connection's permission
                    connect();
                    Permission permission = this.urlConnection.getPermission();
                    this.file = new File(permission == null ? url.getFile() : permission.getName());
                }
            }
            // This checks the file system. A directory URL ending in dir gains a slash, and a
            // plain file URL ending in a slash loses it.
            if (this.file.isDirectory()) {
                if (this.urlString.endsWith("/")) {
                    return;
                }
                this.urlString += "/";
            } else if (this.urlString.endsWith("/")) {
                String str = this.urlString;
                this.urlString = str.substring(0, str.length() - 1);
            }
        } catch (Throwable th) {
            throw th;
        }
    }

    public FileResource(URL url, URLConnection urlConnection, File file) {
        super(url, urlConnection);
        this.file = file;
        // Unlike the URL-only constructor, this one never strips a trailing slash from a
        // non-directory.
        if (this.file.isDirectory() && !this.urlString.endsWith("/")) {
            this.urlString += "/";
        }
    }

    @Override
    public final BaseResource resolve(String path) throws IOException {
        try {
            String canonical = v.b(path);
            if ("/".equals(canonical)) {
                return this;
            }
            UrlResource resource;
            if (!isDirectory()) {
                resource = (FileResource) super.resolve(canonical);
            } else {
                if (canonical == null) {
                    throw new MalformedURLException();
                }
                // The leading slash is dropped so that the path is appended below this directory's
                // URL, which already ends in a slash.
                String relative = canonical.startsWith("/") ? canonical.substring(1) : canonical;
                resource = BaseResource.newResource(v.a(this.urlString, v.d(relative)));
            }
            String encoded = v.d(canonical);
            // length is where the encoded path must start if the resolved URL ends with it. For
            // example, a 20-character URL and a 4-character path give 16. Index 15 is also
            // accepted for a directory whose URL gained a slash the request lacked, and non-file
            // resources skip the check.
            int length = resource.toString().length() - encoded.length();
            int lastIndexOf = resource.urlString.lastIndexOf(encoded, length);
            if (length == lastIndexOf || ((length - 1 == lastIndexOf && !canonical.endsWith("/") && resource.isDirectory()) || !(resource instanceof FileResource))) {
                return resource;
            }
            FileResource fileResource = (FileResource) resource;
            fileResource.file.getCanonicalFile().toURI().toURL();
            return resource;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public final boolean exists() {
        return this.file.exists();
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj != null && (obj instanceof FileResource)) {
            File file = ((FileResource) obj).file;
            File file2 = this.file;
            return file == file2 || (file2 != null && file2.equals(file));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the File, which is the same field equals compares, so equal resources hash alike.
        File file = this.file;
        return file == null ? super.hashCode() : file.hashCode();
    }

    @Override
    public final boolean isDirectory() {
        return this.file.isDirectory();
    }

    @Override
    public final long lastModified() {
        return this.file.lastModified();
    }

    @Override
    public final long length() {
        return this.file.length();
    }

    @Override
    public final InputStream openStream() throws IOException {
        try {
            return new FileInputStream(this.file);
        } catch (FileNotFoundException e) {
            throw e;
        }
    }

    @Override
    public boolean delete() {
        return this.file.delete();
    }

    @Override
    public final String[] list() {
        // File.list gives null when the path cannot be listed as a directory, and that null is
        // passed on.
        String[] list = this.file.list();
        if (list == null) {
            return null;
        }
        for (int length = list.length; length > 0; length--) {
            // Subdirectory names get a trailing slash, matching directory URLs. The array is
            // edited in place, from the last entry back.
            if (new File(this.file, list[length - 1]).isDirectory() && !list[length - 1].endsWith("/")) {
                list[length - 1] = list[length - 1] + "/";
            }
        }
        return list;
    }

    @Override
    public final String getAbsolutePath() {
        return this.file.getAbsolutePath();
    }
}
