/*
 * Maps integer codes back to ErrorCode constants through a static map that fromCode fills from
 * ErrorCode.values() on first use.
 */
package pt.alvoria.somossantander.remote.error;

import java.util.HashMap;
import java.util.Map;

public class ErrorCodeLookup {

    private static Map<Integer, ErrorCode> codeMap = new HashMap<>();


    public ErrorCodeLookup(int messageResId) {
        this(messageResId, -1);
    }


    /**
     * Codes without a matching constant fall back to UNKNOWN_ERROR, e.g. 40100 gives
     * INVALID_CREDENTIALS but 500 gives UNKNOWN_ERROR.
     */
    public static ErrorCode fromCode(int code) {

        populateCodeMap();

        ErrorCode errorCode = codeMap.get(code);

        return errorCode == null ?
                ErrorCode.UNKNOWN_ERROR :
                errorCode;
    }


    public ErrorCodeLookup(int messageResId, int code) {
    }


    private static void populateCodeMap() {

        if (codeMap == null) {
            codeMap = new HashMap<>();
        }

        // Filling only while the map is empty keeps later calls from rebuilding it.
        if (codeMap.isEmpty()) {
            for (ErrorCode errorCode : ErrorCode.values()) {
                codeMap.put(errorCode.getCode(), errorCode);
            }
        }
    }


}
