// Stand-in for Realm's RealmObject (Realm has only native libraries): a model of the in-memory
// store; an object the store holds (from insert, copyToRealm or a query) can delete itself.
package io.realm;

import java.util.List;

public abstract class RealmObject implements RealmModel {
    /** The store list that holds this object; null while unmanaged. */
    transient List<Object> owner;

    public final void deleteFromRealm() {
        if (owner == null) {
            throw new IllegalStateException("Object not managed by Realm");
        }
        synchronized (owner) {
            owner.remove(this);
        }
        owner = null;
    }
}
