// Stand-in for Realm's RealmModel (Realm has only native libraries): the marker of a stored model.
package io.realm;

public interface RealmModel {
}
