package pt.alvoria.somossantander.prefs;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;

import k.c.a.e_2;
import k.c.a.g_2;
import k.c.a.k_2;
import k.c.a.q;
import k.c.a.r;

import pt.alvoria.somossantander.data.business.models.UserDetail;

/**
 * Session data and first-run flags, stored in a preferences file named after the app package.
 */
public class UserPreferences extends BasePreferences {

    private static final String USER_TOKEN = "USER_TOKEN";
    private static final String USER_SUCCESS_LOGIN = "USER_SUCCESS_LOGIN";
    private static final String USER_DETAILS = "USER_DETAILS";
    private static final String FIRST_TIME = "FIRST_TIME";
    private static final String FILTER_FIRST_TIME = "FILTER_FIRST_TIME";

    public UserPreferences(Context context) {
        super(context);
    }

    @Override
    String getPrefsName() {
        return Context.getPackageName();
    }

    /**
     * Removes only the session keys. FIRST_TIME and FILTER_FIRST_TIME survive a logout.
     */
    public void clearSession() {
        removeValue(USER_TOKEN);
        removeValue(USER_SUCCESS_LOGIN);
        removeValue(USER_DETAILS);
    }


    public String getUserToken() {
        return getValue(USER_TOKEN);
    }

    /**
     * Returns true until a value has been written.
     */
    public boolean isFirstTime() {
        return getBooleanValue(FIRST_TIME, true);
    }

    public void setLoginSuccess(String date) {
        putValue(USER_SUCCESS_LOGIN, date);
    }

    public String getLoginSuccess() {
        return getValue(USER_SUCCESS_LOGIN);
    }

    public void setUserToken(String token) {
        putValue(USER_TOKEN, token);
    }

    public UserDetail getUserDetail() {
        String detail = getValue(USER_DETAILS);
        // Returns null when no user details have been stored.
        if (detail == null) return null;
        return new Gson().fromJson(detail, UserDetail.class);
    }

    /**
     * Reads with the same k_3 formatter that setDate writes with, so both must keep using it. A
     * missing key falls back to a value built from r.f.
     */
    public k_2 getDate(String key) {
        String data = getValue(key);
        if (data == null)
            return k_2.a((k.c.a.x.e_2) e_2.c.a((q) r.f));
        return k_2.a(data, k.c.a.v.b.k_3);
    }

    public boolean isLoggedIn() {
        // A token alone is not enough. The stored user details must also be non-empty.
        return !TextUtils.isEmpty(getUserToken()) && !TextUtils.isEmpty(getValue(USER_DETAILS));
    }

    public boolean isFilterFirstTime() {
        return getBooleanValue(FILTER_FIRST_TIME, true);
    }

    /**
     * Stores the token, then the details, then the login time as a string.
     */
    public void saveSession(UserDetail detail, String token) {
        setUserToken(token);
        setUserDetail(detail);
        setLoginSuccess(g_2.m().toString());
    }

    public void setUserDetail(UserDetail detail) {
        putValue(USER_DETAILS, new Gson().toJson(detail));
    }

    public void setDate(String key, k_2 date) {
        putValue(key, date.a(k.c.a.v.b.k_3));
    }

}
