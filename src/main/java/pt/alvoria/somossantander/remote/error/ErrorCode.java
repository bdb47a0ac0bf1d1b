/*
 * Enumerates result codes, pairing each constant with a fixed integer that ErrorCodeLookup uses as
 * its lookup key.
 */
package pt.alvoria.somossantander.remote.error;

public enum ErrorCode {

    OK(20000),

    INVALID_CREDENTIALS(40100),

    UNAUTHORIZED(40101),

    CONNECTION_ERROR(1),

    SSL_VALIDATION_ERROR(666),

    UNKNOWN_ERROR(999);


    private final int code;


    ErrorCode(int code) {
        this.code = code;
    }


    public int getCode() {
        return code;
    }


}
