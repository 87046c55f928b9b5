package app.download;

/**
 * Standard Base64 alphabet with '+' and '/'; '=' stays unmapped.
 */
public final class Base642 {
    /**
     * Indexed by ASCII code, so 'a' gives 26, '0' gives 52 and '/' gives 63; every other entry is
     * -1.
     */
    public static final byte[] decodeTable = new byte[128];
    /**
     * Inverse of decodeTable: encodeTable[decodeTable[c]] == c for every alphabet character.
     */
    public static final char[] encodeTable = new char[64];

    //Fill the decode and encode tables
    static {
        //Init the table
        for (int i = 0; i < 128; i++)
            decodeTable[i] = -1;

        //Uppercase
        for (int i = 'Z'; i >= 'A'; i--)
            decodeTable[i] = (byte) (i - 'A');

        //Lowercase
        for (int i = 'z'; i >= 'a'; i--)
            decodeTable[i] = (byte) (i - 'a' + 26);

        //Digits
        for (int i = '9'; i >= '0'; i--)
            decodeTable[i] = (byte) (i - '0' + 52);

        //Plus
        decodeTable['+'] = 62;

        //Slash
        decodeTable['/'] = 63;

        //Construct the encode table
        //Uppercase
        for (int i = 0; i <= 25; i++)
            encodeTable[i] = (char) ('A' + i);

        //Lowercase
        for (int i = 0, j = 26; i + j <= 51; i++)
            encodeTable[i + j] = (char) ('a' + i);

        //Digits
        for (int i = 0, j = 52; i + j <= 61; i++)
            encodeTable[i + j] = (char) ('0' + i);

        //Plus
        encodeTable[62] = '+';

        //Slash
        encodeTable[63] = '/';
    }

    //Checks whether a character belongs to the base64 alphabet
    public static boolean isBase64Char(char c) {
        // The c < 128 check must come first, because larger chars would index past the table.
        return c < 128 && decodeTable[c] != -1;
    }
}
