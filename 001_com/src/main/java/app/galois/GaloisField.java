/*
 * Builds exp and log tables for a binary finite field from a primitive polynomial, then multiplies
 * elements through them: a product is exp of the summed logs, modulo size-1. FIELD_256 uses
 * polynomial 0x011D with 256 elements and generator base 0. Each field also creates its zero
 * polynomial, which is stored as zeroPoly.
 */
package app.galois;

/**
 * 伽罗瓦有限域（Galois Field），也称为有限域，是一种包含有限数量元素的代数结构
 */
public final class GaloisField {

    /**
     * 本原多项式 0x011D，size = 256，generatorBase = 0
     */
    public static final GaloisField FIELD_256;

    public final int size;
    public final int primitive;
    public final int generatorBase;
    /**
     * expTable[i] is 2 raised to i in the field; logTable is its inverse for non-zero elements.
     */
    public final int[] expTable;
    public final int[] logTable;
    public final GaloisPolynomial zeroPoly;

    static {
        new GaloisField(0x1069, 4096, 1);
        new GaloisField(0x409, 1024, 1);
        new GaloisField(0x43, 64, 1);
        new GaloisField(0x13, 16, 1);
        FIELD_256 = new GaloisField(0x011D, 256, 0);
        new GaloisField(0x012D, 256, 1);
    }

    /**
     * 构造器，计算log和exp表
     *
     * @param primitive     本原多项式
     * @param size          伽罗瓦域中元素数
     * @param generatorBase 生成器的起始数
     */
    public GaloisField(int primitive, int size, int generatorBase) {
        this.primitive = primitive;
        this.size = size;
        this.generatorBase = generatorBase;
        expTable = new int[size];
        logTable = new int[size];

        // Worked example for size 256 and 0x011D: values double 1, 2, 4 … 128. Then 128<<1 = 256 ≥
        // 256, and 256 ^ 0x11D = 29 becomes expTable[8].
        int number = 1;
        for (int i = 0; i < size; i++) {
            expTable[i] = number;
            number <<= 1;
            if (number >= size) {
                number ^= primitive;
                //截取到域的位数
                number &= size - 1;
            }
        }
        //由exp表反查填充log表
        for (int i = 0; i < size - 1; i++) {
            logTable[expTable[i]] = i;
        }
        zeroPoly = new GaloisPolynomial(this, new int[]{0});

        new GaloisPolynomial(this, new int[]{1});
    }

    /**
     * 乘法
     */
    public final int multiply(int firstTerm, int secondTerm) {
        // Zero has no logarithm, so a zero factor returns 0 before logTable is read.
        if (firstTerm == 0 || secondTerm == 0) {
            return 0;
        } else {
            // Example in GF(256): multiply(2, 29) gives logs 1 + 8 = 9, and expTable[9] = 58. The
            // modulo is needed because the exponents repeat every size-1 steps.
            return expTable[(logTable[firstTerm] + logTable[secondTerm]) % (size - 1)];
        }
    }

    @Override
    public final String toString() {
        StringBuilder buffer = new StringBuilder();
        buffer.append("GF(0x");
        buffer.append(Integer.toHexString(primitive));
        buffer.append(',');
        buffer.append(size);
        buffer.append(')');
        return buffer.toString();
    }
}
