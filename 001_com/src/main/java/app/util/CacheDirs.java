/*
 * Builds, once on first class load, the path of a book_cache folder under the app's files
 * directory, ending in a separator so file names can be appended directly.
 */
package app.util;

import java.io.File;

import common.AppContextHolder;

public final class CacheDirs {
    public static String bookCacheDir;

    static {
        String str = AppContextHolder.getContext().getFilesDir().getAbsolutePath() + File.separator + "book_cache" + File.separator;
        bookCacheDir = str;

        AppContextHolder.getContext().getFilesDir().getAbsolutePath();

        AppContextHolder.getContext().getFilesDir().getAbsolutePath();
    }

}
