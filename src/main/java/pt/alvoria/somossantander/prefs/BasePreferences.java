/*
 * Base for SharedPreferences-backed stores that keep string values encrypted through
 * SecureStorage. putValue encrypts a value unless SecureStorage can already decrypt it, and
 * getValue re-stores any plain value in encrypted form before decrypting it. Subclasses choose the
 * preferences file through getPrefsName.
 */
package pt.alvoria.somossantander.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import pt.alvoria.somossantander.ui.helpers.SecureStorage;

abstract class BasePreferences {

    final Context Context;

    BasePreferences(Context context) {
        Context = context;
    }

    protected void putValue(String key, String value) {
        SharedPreferences.Editor editor = getPrefs().edit();
        // A value SecureStorage can already decrypt is stored unchanged, so it is not encrypted a
        // second time.
        if (!isEncrypted(value)) {
            value = encode(value);
        }
        editor.putString(key, value);
        editor.apply();
    }

    public boolean isEncrypted(String input){
        return SecureStorage.INSTANCE.canDecrypt(input);
    }

    protected String getValue(String key) {
        String value = getPrefs().getString(key, null);
        if (value != null) {
            if (!isEncrypted(value)) {
                // Plain values are stored again in encrypted form before being read.
                putValue(key, value);
                value = getValue(key);
            } else {
                value = resolveValue(value);
            }
        }
        return value;
    }

    protected void removeValue(String key) {
        SharedPreferences.Editor editor = getPrefs().edit();
        editor.remove(key);
        editor.apply();
    }

    private String resolveValue(String value) {
        // Keeps decrypting while the result is still decryptable, which unwraps values that were
        // encrypted more than once.
        while (isEncrypted(value)) {
            value = decode(value);
        }
        return value;
    }

    abstract String getPrefsName();

    boolean getBooleanValue(String key, boolean defValue) {
        // Booleans skip encryption and are read as raw values.
        SharedPreferences prefs = getPrefs();
        return prefs.getBoolean(key, defValue);
    }

    public SharedPreferences getPrefs() {
        return Context.getSharedPreferences(getPrefsName(), Context.MODE_PRIVATE);
    }


    public String decode(String input) {
        return SecureStorage.INSTANCE.decryptQuietly(input);
    }

    public String encode(String input) {
        return SecureStorage.INSTANCE.encrypt(input);
    }
}
