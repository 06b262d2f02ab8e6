/*
 * Holds a key string that is read once from ATVToolsApp.getKey() when this class is first
 * initialized.
 */
package atv.ga.a.a.billing;

import com.smart.cast.chromecastapp.pellavik.ATVToolsApp;

public final class ApiKeys {
    public static final ApiKeys NONE;
    public static final String key;

    static {
        NONE = null;
        key = ATVToolsApp.getKey();
    }
}
