package com.smart.cast.chromecastapp.pellavik.ads;

/**
 * One ad unit of the config: its id and the network type that serves it.
 */
public class AdsObject {
    private String id;
    private String type;

    public void setId(String id) {
        this.id = id;
    }

    public void setType(String type) {
        this.type = type;
    }
}
