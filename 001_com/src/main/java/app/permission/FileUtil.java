/*
 * Deletes directory trees and measures their size. delete and clearDirectory call each other:
 * clearDirectory calls delete on every child, and delete clears anything that is not an existing
 * regular file before removing it, so a tree is removed depth first. deleteDirectory and
 * deleteOthers start the same recursion from a path string. An IOException from delete ends their
 * loop and is logged.
 */
package app.permission;

import android.text.TextUtils;

import logging.Logger3;

import java.io.File;
import java.io.IOException;

public final class FileUtil {
    /**
     * A null or empty path does nothing, a path that does not list as a directory is left alone,
     * and the result of deleting the directory itself is ignored.
     */
    public static void deleteDirectory(String path) {
        if (TextUtils.isEmpty(path))
            return;
        try {
            // lets the IOException that delete() throws undeclared be caught here
            if (false) {
                throw (IOException) null;
            }
            File file = new File(path);
            File[] files = file.listFiles();
            if (files != null) {
                Logger3.log("删除文件夹：" + path + files.length);
                for (File f : files) {
                    delete(f);
                }
                file.delete();
            }
        } catch (IOException e) {
            Logger3.log("文件夹删除失败：" + path);
        }
    }

    /**
     * Returns true when the listing worked and every child was deleted, so an empty directory
     * gives true; the directory itself is kept.
     */
    public static boolean clearDirectory(File dir) {
        if (!dir.exists()) {
            return false;
        }
        try {
            // lets the IOException that delete() throws undeclared be caught here
            if (false) {
                throw (IOException) null;
            }
            File[] files = dir.listFiles();
            if (files != null) {
                for (File f : files) {
                    delete(f);
                }
                return true;
            }
        } catch (IOException e) {
            Logger3.log("删除错误：" + e);
        }
        return false;
    }

    /**
     * Spares only direct children whose name equals lastCacheName exactly; a null name matches
     * nothing, so then every child is deleted.
     */
    public static boolean deleteOthers(String dir, String lastCacheName) {
        try {
            // lets the IOException that delete() throws undeclared be caught here
            if (false) {
                throw (IOException) null;
            }
            File file = new File(dir);
            File[] files = file.listFiles();
            if (files != null) {
                for (File f : files) {
                    if (!f.getName().equals(lastCacheName)) {
                        delete(f);
                    }
                }
                return true;
            }
        } catch (IOException e) {
            Logger3.log("文件夹删除失败：" + dir);
        }
        return false;
    }

    /**
     * A plain file or an unlistable path gives 0, not its own length; an exception keeps the sum
     * reached so far.
     */
    public static long getFolderSize(File file) {
        long size = 0;
        try {
            File[] fileList = file.listFiles();
            for (int i = 0; i < (fileList != null ? fileList.length : 0); i++) {
                // 如果下面还有文件
                if (fileList[i].isDirectory()) {
                    size = size + getFolderSize(fileList[i]);
                } else {
                    size = size + fileList[i].length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    public static void delete(File file) throws IOException {
        // True for directories and for missing paths. A missing path passes through clearDirectory
        // and the exists check untouched, so deleting nothing is not an error.
        if (!file.isFile() || !file.exists()) {
            Logger3.log("删除文件：" + file.getName() + " --path：" + file.getPath());
            clearDirectory(file);
        }

        if (file.exists()) {
            if (!file.delete()) {
                throw new IOException(String.format("File %s can't be deleted", file.getAbsolutePath()));
            }
        }
    }
}
