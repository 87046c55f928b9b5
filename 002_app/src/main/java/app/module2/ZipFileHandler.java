/*
 * Declares a final subclass of bf.g that adds no members.
 */
package app.module2;

import bf.g;

public final class ZipFileHandler extends g {
}
