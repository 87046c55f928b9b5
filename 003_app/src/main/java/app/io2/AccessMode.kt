package app.io2

/**
 * READ: 读取
 * WRITE: 写入
 * READ_THEN_REQUEST: 先读取，再请求
 * REQUEST_THEN_READ: 先请求，再读取
 */
enum class AccessMode {
    READ,
    WRITE,
    /**
     * These two values differ only in the order of the steps.
     */
    READ_THEN_REQUEST,
    REQUEST_THEN_READ
}
