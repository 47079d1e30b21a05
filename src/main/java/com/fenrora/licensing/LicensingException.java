package com.fenrora.licensing;

/**
 * Thrown for every nonzero status of the native licensing library. The message is the status
 * XML that describes the failure.
 */
public class LicensingException extends Exception {
    private final int status;

    public LicensingException(int status, String statusXml) {
        // The status XML becomes the exception message, so getMessage() returns it whole.
        super(statusXml);
        this.status = status;
    }

    /** @return the nonzero status code returned by the native call */
    public int getStatus() {
        return status;
    }
}
