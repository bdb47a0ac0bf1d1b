/*
 * Stores the user session in a SharedPreferences file named after the package. The token, the
 * login time and the Gson-serialized user details go through BasePreferences' encrypted strings,
 * next to first-time flags and dates saved by key. saveSession writes all three session keys and
 * clearSession removes them.
 */
package pt.alvoria.somossantander.prefs;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZoneOffset;

import pt.alvoria.somossantander.data.business.models.UserDetail;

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
        // The package name is the file name, so all these keys share one preferences file.
        return Context.getPackageName();
    }

    public void clearSession() {
        removeValue(USER_TOKEN);
        // FIRST_TIME and FILTER_FIRST_TIME are not removed, so they survive clearSession.
        removeValue(USER_SUCCESS_LOGIN);
        removeValue(USER_DETAILS);
    }


    public String getUserToken() {
        return getValue(USER_TOKEN);
    }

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
        if (detail == null) return null;
        // Deserialized on each call, so every caller gets a new UserDetail object.
        return new Gson().fromJson(detail, UserDetail.class);
    }

    /**
     * Reads with the same ISO_OFFSET_DATE_TIME formatter that setDate writes with, so both must keep using it. A
     * missing key falls back to a value built from ZoneOffset.UTC.
     */
    public ZonedDateTime getDate(String key) {
        String data = getValue(key);
        if (data == null)
            return ZonedDateTime.from((org.threeten.bp.temporal.TemporalAccessor) Instant.EPOCH.atZone((ZoneId) ZoneOffset.UTC));
        return ZonedDateTime.parse(data, org.threeten.bp.format.DateTimeFormatter.ISO_OFFSET_DATE_TIME);
    }

    public boolean isLoggedIn() {
        // Logged in needs both a non-empty token and stored user details; a session that has only
        // one of them counts as logged out.
        return !TextUtils.isEmpty(getUserToken()) && !TextUtils.isEmpty(getValue(USER_DETAILS));
    }

    public boolean isFilterFirstTime() {
        return getBooleanValue(FILTER_FIRST_TIME, true);
    }

    public void saveSession(UserDetail detail, String token) {
        setUserToken(token);
        setUserDetail(detail);
        // The login time comes from LocalDateTime.toString, which has no offset, unlike the offset
        // format that setDate uses.
        setLoginSuccess(LocalDateTime.now().toString());
    }

    public void setUserDetail(UserDetail detail) {
        putValue(USER_DETAILS, new Gson().toJson(detail));
    }

    public void setDate(String key, ZonedDateTime date) {
        // The ISO offset format keeps the zone offset, e.g. +01:00, so getDate can parse the value
        // back into a ZonedDateTime.
        putValue(key, date.format(org.threeten.bp.format.DateTimeFormatter.ISO_OFFSET_DATE_TIME));
    }

}
