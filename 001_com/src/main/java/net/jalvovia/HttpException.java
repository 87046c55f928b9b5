/*
 * Checked IO exception carrying an HTTP status code and optional reason text. The constructor that
 * wraps an exception fixes the status at 400 and records the cause. toString prints the status,
 * reason and cause.
 */
package net.jalvovia;

import java.io.IOException;

/**
 * Http异常
 */
public final class HttpException extends IOException {
    public int statusCode;
    public String reason;

    /* ------------------------------------------------------------ */
    public HttpException(int status) {
        this.statusCode = status;
        this.reason = null;
    }

    /* ------------------------------------------------------------ */
    public HttpException(int status, String reason) {
        this.statusCode = status;
        this.reason = reason;
    }

    public HttpException(Exception e) {
        // A wrapped exception always maps to 400 with no reason.
        this.statusCode = 400;
        this.reason = null;
        initCause(e);
    }

    /* ------------------------------------------------------------ */
    public final String getReason() {
        return reason;
    }

    /* ------------------------------------------------------------ */
    public final int getStatusCode() {
        return statusCode;
    }

    /* ------------------------------------------------------------ */
    @Override
    public final String toString() {
        // For example, status 404 with no reason and no cause prints HttpException(404,null,null).
        return "HttpException(" + statusCode + "," + reason + "," + this.getCause() + ")";
    }
}
