/*
 * Defines a Realm-stored IPTV playlist with an id, an optional name, a url and a creation date.
 * Every property is read and written through realmGet$ and realmSet$ methods rather than the
 * fields directly, so a Realm proxy subclass can override those methods to work against the
 * database. The mask constructor fills in defaults for omitted arguments, and the no-argument
 * constructor that Realm requires uses it to default all four.
 */
package com.smart.cast.chromecastapp.pellavik.base;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;
import java.util.UUID;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public class IPTVPlaylist extends RealmObject {
    public String id;
    public String name;
    public String url;
    public Date created;

    /**
     * @param id ID of the Playlist.
     * @param name Name of the Playlist.
     * @param url URL of the Playlist.
     * @param created When the Playlist was created.
     */
    public IPTVPlaylist(String id, String name, String url, Date created) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(created, "created");
        // Only a managed proxy instance passes this check; a plain new IPTVPlaylist skips it.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Uses the setters rather than the fields, so a proxy's overridden setters receive the
        // values.
        realmSet$id(id);
        realmSet$name(name);
        realmSet$url(url);
        realmSet$created(created);
    }

    public /* synthetic */ IPTVPlaylist(String id, String name, String url, Date created, int mask, DefaultConstructorMarker marker) {
        // Each mask bit picks a default. Bit 1 gives a random UUID id, bit 2 a null name, bit 4 an
        // empty url and bit 8 the current time. For example, mask 5 keeps the given name and date
        // but generates the id and blanks the url.
        this((mask & 1) != 0 ? UUID.randomUUID().toString() : id, (mask & 2) != 0 ? null : name, (mask & 4) != 0 ? "" : url, (mask & 8) != 0 ? new Date() : created);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public IPTVPlaylist() {
        // A mask of 15 (1|2|4|8) replaces all four null arguments with defaults, so the non-null
        // checks in the main constructor pass.
        this((String) null, (String) null, (String) null, (Date) null, 15, (DefaultConstructorMarker) null);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }
    public final String getId() {
        return realmGet$id();
    }
    public final void setId(String id) {
        Intrinsics.checkNotNullParameter(id, "<set-?>");
        realmSet$id(id);
    }
    public final String getName() {
        return realmGet$name();
    }
    /**
     * Unlike the other setters, this one does no null check, so a null name is allowed.
     */
    public final void setName(String name) {
        realmSet$name(name);
    }
    public final String getUrl() {
        return realmGet$url();
    }
    public final void setUrl(String url) {
        Intrinsics.checkNotNullParameter(url, "<set-?>");
        realmSet$url(url);
    }
    public Date realmGet$created() {
        return this.created;
    }

    public final Date getCreated() {
        return realmGet$created();
    }
    public String realmGet$id() {
        return this.id;
    }

    public final void setCreated(Date date) {
        Intrinsics.checkNotNullParameter(date, "<set-?>");
        realmSet$created(date);
    }
    public String realmGet$name() {
        return this.name;
    }

    public String realmGet$url() {
        return this.url;
    }

    public void realmSet$created(Date date) {
        this.created = date;
    }

    public void realmSet$id(String id) {
        this.id = id;
    }

    public void realmSet$name(String name) {
        this.name = name;
    }

    public void realmSet$url(String url) {
        this.url = url;
    }
}
