/*
 * A subtype of AdsObject with no members of its own.
 */
package com.smart.cast.chromecastapp.pellavik.ads;

public class BannerAds extends AdsObject {
}
