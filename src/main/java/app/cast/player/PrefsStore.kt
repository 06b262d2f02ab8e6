/*
 * Stores and reads typed values in the private SharedPreferences file "share_prefs" of the
 * application instance. get and put pick the typed accessor by class or by runtime type. The token
 * and auth-code setters write fixed keys through put.
 */
package app.cast.player

import android.content.Context
import android.content.SharedPreferences

import com.smart.cast.chromecastapp.pellavik.alc.ATVApplication

class PrefsStore() {
    /**
     * The argument is ignored, so this builds the same store as the empty constructor.
     */
    constructor(marker: Any?) : this()

    val prefs: SharedPreferences = (ATVApplication.getInstance()).getSharedPreferences("share_prefs", Context.MODE_PRIVATE)

    /**
     * Expects primitive class tokens such as Integer.TYPE; a boxed class like
     * Integer::class.javaObjectType matches no branch and returns null. Missing keys give "",
     * false, 0f, 0 or 0L.
     */
    fun <T> get(key: String, c: Class<T>): T? {
        if (c == String::class.java) {
            return prefs.getString(key, "") as T
        } else if (c == java.lang.Boolean.TYPE) {
            return prefs.getBoolean(key, false) as T
        } else if (c == java.lang.Float.TYPE) {
            return prefs.getFloat(key, 0f) as T
        } else if (c == Integer.TYPE) {
            return prefs.getInt(key, 0) as T
        } else if (c == java.lang.Long.TYPE) {
            return prefs.getLong(key, 0L) as T
        } else {
            return null
        }
    }

    fun <T> put(key: String, o: T) {
        val editor = prefs.edit()
        // A value of any other type writes nothing, yet apply still runs with an empty edit.
        when (o) {
            is String  -> editor.putString(key, o)
            is Boolean -> editor.putBoolean(key, o)
            is Float   -> editor.putFloat(key, o)
            is Int    -> editor.putInt(key, o)
            is Long    -> editor.putLong(key, o)
        }
        // apply commits the edit to memory at once and writes it to disk in the background.
        editor.apply()
    }

    fun getGoogleAccessToken(): String {
        // A missing token comes back as the default "", not null.
        return get("google_access_token", String::class.java)!!
    }

    fun setAuthCode(authCode: String) {
        put("google_server_auth_code", authCode)
    }

    fun setServerAuthCode(authCode: String) = setAuthCode(authCode)

    fun setAccessToken(accessToken: String) {
        put("google_access_token", accessToken)
    }

    fun setTokenExpiry(l: Long) {
        put("google_token_expired", l)
    }

    companion object {
        @JvmField
        var instance: PrefsStore? = null
    }
}
