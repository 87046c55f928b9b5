/*
 * Maps integer codes 1 to 4 to charset names in two spellings, and also acts as a Material
 * corner-size operator.
 */
package app.util;

import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.ClampedCornerSize;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;

public final class CharsetCodec implements ShapeAppearanceModel.CornerSizeUnaryOperator {

    /**
     * Codes 1 to 4 give the hyphenated Java names, e.g. 2 gives "UTF-16LE"; any other code reaches
     * throw null and so throws a NullPointerException.
     */
    public static String charsetName(int code) {
        switch (code) {
            case 1:
                return "UTF-8";
            case 2:
                return "UTF-16LE";
            case 3:
                return "UTF-16BE";
            case 4:
                return "GBK";
            default:
                throw null;
        }
    }

    /**
     * Uses the same codes as charsetName but without hyphens, e.g. 1 gives "UTF8" where
     * charsetName gives "UTF-8"; GBK is spelled the same in both.
     */
    public static String charsetAlias(int code) {
        switch (code) {
            case 1:
                return "UTF8";
            case 2:
                return "UTF16LE";
            case 3:
                return "UTF16BE";
            case 4:
                return "GBK";
            default:
                throw null;
        }
    }

    @Override
    public CornerSize apply(CornerSize cornerSize) {
        // Absolute sizes are wrapped in a ClampedCornerSize; any other kind of size is returned
        // unchanged.
        return cornerSize instanceof AbsoluteCornerSize ? ClampedCornerSize.createFromCornerSize((AbsoluteCornerSize) cornerSize) : cornerSize;
    }
}
