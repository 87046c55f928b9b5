/*
 * Decodes one sample of segment-based bitmap subtitle data into a list of bitmap cues. decode
 * optionally inflates zlib data and then walks the segments, each a type byte followed by a
 * two-byte length. Colour-table, object and region segments fill the shared DisplayState, and a
 * 0x80 segment turns that state into a Cue and clears it. State is reset at the start of each
 * decode call, so definitions never carry over between samples. The result is a DvbSubtitle that
 * shows all its cues together.
 */
package subtitle.dvb;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.zip.Inflater;

import com.google.android.exoplayer2.text.Cue;
import subtitle.SimpleSubtitleDecoder;
import com.google.android.exoplayer2.text.Subtitle;

import util.ParsableByteArray;
import util.Util2;

@Deprecated
public final class DvbDecoder extends SimpleSubtitleDecoder {

    /** Inflates data when a zlib header is detected. */
    @Nullable public Inflater inflater;
    public final ParsableByteArray buffer;
    public final ParsableByteArray inflatedBuffer;
    public final DisplayState state;

    public DvbDecoder() {
        buffer = new ParsableByteArray();
        inflatedBuffer = new ParsableByteArray();
        state = new DisplayState();
    }

    @Override
    public final Subtitle decode(byte[] data, int size, boolean reset) {
        buffer.reset(size, data);

        // Check if zlib-compressed data and inflate.
        if (buffer.limit - buffer.position > 0 && (buffer.data[buffer.position] & 0xFF) == 0x78 /*zlib header*/) {
            // The inflater is created lazily and kept for later samples, so uncompressed streams
            // never allocate one.
            if (inflater == null) {
                inflater = new Inflater();
            }
            if (Util2.inflate(buffer, inflatedBuffer, inflater)) {
                // On success, parsing continues over the inflated bytes; if inflation fails, the
                // original bytes are parsed as they are.
                buffer.reset(inflatedBuffer.limit, inflatedBuffer.data);
            }
        }

        state.reset();
        List<Cue> cues = new ArrayList<>();
        // Three bytes is the smallest segment header (type plus 16-bit length), so fewer trailing
        // bytes are ignored; each parse call moves the position forward, so the loop ends.
        while (buffer.limit - buffer.position >= 3) {
            Cue cue = parseDvbSubtitlingSegment(buffer, state);
            if (cue != null) {
                cues.add(cue);
            }
        }
        return new DvbSubtitle(Collections.unmodifiableList(cues));
    }

    @Nullable
    private static Cue parseDvbSubtitlingSegment(
            ParsableByteArray subtitlingSegment, DisplayState state) {
        int limit = subtitlingSegment.limit;
        int segmentType = subtitlingSegment.readUnsignedByte();
        int segmentDataLength = subtitlingSegment.readUnsignedShort();
        // The position is now just past the header, so a length of 10 read at offset 3 puts the
        // next segment at 13.
        int nextSegmentStartPosition = subtitlingSegment.position + segmentDataLength;
        Cue cue = null;
        if (nextSegmentStartPosition > limit) {
            // Jumping to the limit ends decode's loop, so nothing after a truncated segment is
            // parsed.
            subtitlingSegment.setPosition(limit);
            // Data for the segment is missing, corrupt or we failed to buffer enough data.
            // Skip it.
            return null;
        }
        switch (segmentType) {
            case 0x14: {
                parseClutSegment(subtitlingSegment, state, segmentDataLength);
                break;
            }
            case 0x15: {
                parseObjectSegment(subtitlingSegment, state, segmentDataLength);
                break;
            }
            case 0x16: {
                parseRegionSegment(subtitlingSegment, state, segmentDataLength);
                break;
            }
            case 0x80: {
                cue = buildCue(state);
                // The collected definitions are only valid for one cue.
                state.reset();
                break;
            }
            default:
                break;
        }

        // Seeking to the precomputed start keeps the framing independent of the parsers: a parser
        // that returns early, or a segment with trailing bytes, still leaves the buffer at the
        // next header.
        subtitlingSegment.setPosition(nextSegmentStartPosition);
        return cue;
    }

    @Nullable
    private static Cue buildCue(DisplayState state) {
        // Without a region segment (page size) and a first object fragment (region size), the
        // cue's position and bitmap size are undefined, so no cue is made.
        if (state.pageWidth == 0
                || state.pageHeight == 0
                || state.regionWidth == 0
                || state.regionHeight == 0) {
            return null;
        }
        ParsableByteArray pixelData = state.pixelData;
        int limit = pixelData.limit;
        // The position equals the limit only once every object fragment has arrived, so a partial
        // bitmap or a missing colour table yields no cue.
        if (limit == 0 || pixelData.position != limit || !state.hasClut) {
            return null;
        }
        pixelData.setPosition(0);

        // With 100 pixel bytes at most 1,638,300 pixels are possible, so a claimed 2000 x 1000
        // region is refused before anything is allocated.
        long regionPixelCount = (long) state.regionWidth * state.regionHeight;
        // A run can cover at most 0x3FFF pixels per byte of pixel data.
        if (regionPixelCount > Integer.MAX_VALUE || regionPixelCount > (long) limit * 0x3FFF) {
            return null;
        }
        int pixelCount = (int) regionPixelCount;
        // Pixels that are never written stay 0, which is fully transparent in ARGB.
        int[] argbPixels = new int[pixelCount];
        int index = 0;
        // index walks the flat row-major pixel array and stops at the region size, even if pixel
        // bytes remain.
        while (index < pixelCount && pixelData.position < limit) {
            int colorIndex = pixelData.readUnsignedByte();
            int nextIndex;
            // A non-zero byte is a single pixel coloured by that table entry.
            if (colorIndex != 0) {
                nextIndex = index + 1;
                argbPixels[index] = state.clut[colorIndex];
            } else {
                // Run-length encoded pixels; a zero switch byte ends the line.
                if (pixelData.position >= limit) {
                    break;
                }
                int switchBits = pixelData.readUnsignedByte();
                if (switchBits == 0) {
                    continue;
                }
                int extraBytes =
                        ((switchBits & 0x40) != 0 ? 1 : 0) + ((switchBits & 0x80) != 0 ? 1 : 0);
                if (limit - pixelData.position < extraBytes) {
                    break;
                }
                // For example, switch 0x45 followed by 0x10: bit 0x40 makes the run 14-bit, (0x05
                // << 8) | 0x10 = 1296 pixels, and with 0x80 clear they are 0; switch 0x83 followed
                // by 7 paints 3 pixels with clut[7].
                int runLength =
                        (switchBits & 0x40) == 0
                                ? switchBits & 0x3F
                                : (switchBits & 0x3F) << 8 | pixelData.readUnsignedByte();
                int color = (switchBits & 0x80) == 0 ? 0 : state.clut[pixelData.readUnsignedByte()];
                // Runs are clipped at the region end, so Arrays.fill never writes past the array.
                nextIndex = Math.min(runLength + index, pixelCount);
                Arrays.fill(argbPixels, index, nextIndex, color);
            }
            index = nextIndex;
        }

        Bitmap bitmap =
                Bitmap.createBitmap(argbPixels, state.regionWidth, state.regionHeight, Bitmap.Config.ARGB_8888);
        Cue.Builder cueBuilder = new Cue.Builder();
        cueBuilder.bitmap = bitmap;
        float pageWidth = state.pageWidth;
        // Position and size are fractions of the page: regionX 180 on a 720-wide page gives 0.25,
        // and a 360-wide region gives a size of 0.5.
        cueBuilder.position = state.regionX / pageWidth;
        cueBuilder.positionAnchor = 0;
        float pageHeight = state.pageHeight;
        cueBuilder.line = state.regionY / pageHeight;
        cueBuilder.lineType = 0;
        cueBuilder.lineAnchor = 0;
        cueBuilder.size = state.regionWidth / pageWidth;
        cueBuilder.bitmapHeight = state.regionHeight / pageHeight;
        return cueBuilder.build();
    }

    private static void parseRegionSegment(
            ParsableByteArray data, DisplayState state, int length) {
        // The 19 bytes cover exactly the fields read: 2+2 for page size, 11 skipped, and 2+2 for
        // the region origin.
        if (length < 19) {
            return;
        }
        state.pageWidth = data.readUnsignedShort();
        state.pageHeight = data.readUnsignedShort();
        data.skipBytes(11);
        state.regionX = data.readUnsignedShort();
        state.regionY = data.readUnsignedShort();
    }

    private static void parseObjectSegment(
            ParsableByteArray data, DisplayState state, int length) {
        if (length < 4) {
            return;
        }
        // The first four bytes are three skipped bytes and a flag byte, whose top bit marks the
        // first fragment of an object.
        data.skipBytes(3);
        boolean isFirstFragment = (0x80 & data.readUnsignedByte()) != 0;
        length -= 4;

        if (isFirstFragment) {
            if (length < 7) {
                return;
            }
            // totalLength counts the 4 bytes of width and height plus the pixel bytes, so the
            // pixel buffer is reset for totalLength - 4 bytes; later fragments without the flag
            // append to it.
            int totalLength = data.readUnsignedInt24();
            if (totalLength < 4) {
                return;
            }
            state.regionWidth = data.readUnsignedShort();
            state.regionHeight = data.readUnsignedShort();
            state.pixelData.reset(totalLength - 4);
            length -= 7;
        }

        ParsableByteArray pixelData = state.pixelData;
        int position = pixelData.position;
        int limit = pixelData.limit;
        if (position < limit && length > 0) {
            // At most the remaining space is copied, so surplus fragment bytes are dropped; the
            // segment loop still skips past them by position.
            int bytesToRead = Math.min(length, limit - position);
            data.readBytes(state.pixelData.data, position, bytesToRead);
            state.pixelData.setPosition(position + bytesToRead);
        }
    }

    private static void parseClutSegment(
            ParsableByteArray data, DisplayState state, int length) {
        // The length must be two header bytes plus 5 bytes per entry: length 12 gives 2 entries
        // (12 / 5 = 2), and any other length leaves the table unchanged.
        if (length % 5 != 2) {
            return;
        }

        data.skipBytes(2);

        // Indexes that aren't listed stay 0, which is transparent.
        Arrays.fill(state.clut, 0);
        int entryCount = length / 5;
        for (int i = 0; i < entryCount; ++i) {
            int index = data.readUnsignedByte();
            int y = data.readUnsignedByte();
            int cr = data.readUnsignedByte();
            int cb = data.readUnsignedByte();
            int alpha = data.readUnsignedByte();
            // Entries are given as Y, Cr, Cb and alpha and are converted to ARGB.
            double r = y + 1.402 * (cr - 128);
            double b = y + 1.772 * (cb - 128);
            // For example, Y 235, Cr 128, Cb 128 and alpha 255 give 0xFFEBEBEB; each channel is
            // clamped to 0..255 because chroma can push it out of range.
            state.clut[index] =
                    (alpha << 24)
                            | (Util2.constrainValue((int) r, 0, 255) << 16)
                            | (Util2.constrainValue((int) (y - 0.34414 * (cb - 128) - 0.71414 * (cr - 128)), 0, 255)
                            << 8)
                            | Util2.constrainValue((int) b, 0, 255);
        }

        state.hasClut = true;
    }

    /**
     * Collects region, object and colour-table data between 0x80 segments; buildCue reads it, and
     * both decode and the 0x80 case clear it.
     */
    public static final class DisplayState {
        public boolean hasClut;
        public int pageWidth;
        public int pageHeight;
        public int regionX;
        public int regionY;
        public int regionWidth;
        public int regionHeight;
        public final ParsableByteArray pixelData = new ParsableByteArray();
        public final int[] clut = new int[256];

        /**
         * The clut array isn't zeroed here; hasClut = false blocks its use until parseClutSegment
         * zeroes and refills it.
         */
        public void reset() {
            pageWidth = 0;
            pageHeight = 0;
            regionX = 0;
            regionY = 0;
            regionWidth = 0;
            regionHeight = 0;
            pixelData.reset(0);
            hasClut = false;
        }
    }
}
