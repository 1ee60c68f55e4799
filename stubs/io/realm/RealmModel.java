// Stand-in for Realm's RealmModel (io.realm): marker of classes the Realm store keeps.
package io.realm;

public interface RealmModel {
}
