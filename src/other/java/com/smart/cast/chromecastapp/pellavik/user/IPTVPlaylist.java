/*
 * Holds a playlist's id, display name, URL and creation time in public fields. The public getters
 * and setters route through realmGet$/realmSet$ accessor pairs that read and write those fields
 * directly. id, url and created are checked for null in the four-argument constructor and in their
 * setters, while name may be null. The no-argument constructor fills every value from the mask
 * constructor's defaults.
 */
package com.smart.cast.chromecastapp.pellavik.user;

import atv.le.e.j0;
import atv.le.e.k0.n;
import atv.le.e.z_2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Date;
import java.util.UUID;

public class IPTVPlaylist extends z_2 implements j0 {
    /**
     * Random UUID string unless one is supplied.
     */
    public String id;
    public String name;
    public String url;
    public Date created;

    public IPTVPlaylist() {
        // Mask 15 sets bits 1, 2, 4 and 8, so the nulls passed here are all replaced: a random
        // UUID id, null name, empty url and the current time.
        this(null, null, null, null, 15, null);
        if (this instanceof n) {
            ((n) this).a();
        }
    }

    public IPTVPlaylist(String id, String name, String url, Date created) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(created, "created");
        if (this instanceof n) {
            ((n) this).a();
        }
        realmSet$id(id);
        realmSet$name(name);
        realmSet$url(url);
        realmSet$created(created);
    }

    // Each set bit of mask replaces the matching argument with its default value.
    public IPTVPlaylist(String id, String name, String url, Date created, int mask, DefaultConstructorMarker marker) {
        // For example, mask 5 (bits 1 and 4) replaces only id and url, keeping the given name and
        // created; an unset bit whose argument is null for id, url or created fails the null check
        // in the four-argument constructor.
        this((mask & 1) != 0 ? UUID.randomUUID().toString() : id, (mask & 2) != 0 ? null : name,
                (mask & 4) != 0 ? "" : url, (mask & 8) != 0 ? new Date() : created);
        if (this instanceof n) {
            ((n) this).a();
        }
    }

    public final String getId() {
        return realmGet$id();
    }

    public final void setId(String id) {
        Intrinsics.checkNotNullParameter(id, "<set-?>");
        realmSet$id(id);
    }

    @Override
    public String realmGet$name() {
        return this.name;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public String realmGet$url() {
        return this.url;
    }

    @Override
    public void realmSet$url(String url) {
        this.url = url;
    }

    @Override
    public Date realmGet$created() {
        return this.created;
    }

    public final Date getCreated() {
        return (Date) this.realmGet$created();
    }

    public final void setCreated(Date created) {
        Intrinsics.checkNotNullParameter(created, "<set-?>");
        this.realmSet$created((Date) created);
    }

    @Override
    public void realmSet$created(Date created) {
        this.created = created;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    public final String getName() { return (String) this.realmGet$name(); }

    public final void setName(String name) { this.realmSet$name(name); }

    public final String getUrl() {
        return (String) this.realmGet$url();
    }

    public final void setUrl(String url) {
        Intrinsics.checkNotNullParameter(url, "<set-?>");
        this.realmSet$url(url);
    }

    @Override
    public String realmGet$id() {
        return this.id;
    }
}
