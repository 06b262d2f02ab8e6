// Stand-in for Realm's internal RealmObjectProxy (Realm has only native libraries): the stand-in
// store makes no proxies, so no model is ever one.
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
