/*
 * Holds whether the premium upgrade is active, as one shared instance backed by the preference key
 * "upgraded_premium". Reads come from the preference store until setUpgraded is called, and after
 * that the in-memory value answers. The shared PrefsStore is created lazily on first use.
 */
package app.cast.player;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PremiumStatus {
    /**
     * The default true is returned only once setUpgraded has set isCached. Before that, the stored
     * preference decides.
     */
    public boolean upgraded = true;
    // once set in this process, the stored value is no longer read
    public boolean isCached;

    public PremiumStatus(DefaultConstructorMarker marker) {
    }

    public final boolean isUpgraded() {
        if (this.isCached) {
            return this.upgraded;
        } else {
            // Creates the shared store on demand, so this works even if nothing else has built it
            // yet.
            if (PrefsStore.instance == null) {
                PrefsStore.instance = new PrefsStore(null);
            }
            PrefsStore prefs = PrefsStore.instance;
            if (prefs != null) {
                Object value = prefs.get("upgraded_premium", boolean.class);
                return (Boolean) value;
            }
            return false;
        }
    }

    public final void setUpgraded(boolean upgraded) {
        this.isCached = true;
        this.upgraded = upgraded;
        if (PrefsStore.instance == null) {
            PrefsStore.instance = new PrefsStore(null);
        }
        PrefsStore prefs = PrefsStore.instance;
        if (prefs != null) {
            prefs.put("upgraded_premium", upgraded);
        }
    }

    public static final PremiumStatus.Companion Companion = new PremiumStatus.Companion(null);
    public static PremiumStatus instance;
    public static final class Companion {
        public final synchronized PremiumStatus getInstance() {
            if (PremiumStatus.instance == null) {
                PremiumStatus.instance = new PremiumStatus(null);
            }
            return PremiumStatus.instance;
        }

        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
