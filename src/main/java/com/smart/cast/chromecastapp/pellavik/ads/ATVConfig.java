/*
 * Turns a JSON string into an ad configuration: a limit flag, an ordered list of full-screen ad
 * entries, a list of banner entries and an "iron" key string. parse builds a new instance and
 * fills each field only when its key is present. Absent keys keep the defaults: limit false, empty
 * lists and a null iron. A JSON type error anywhere stops the whole parse, and the method returns
 * null instead of a partly filled config.
 */
package com.smart.cast.chromecastapp.pellavik.ads;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ATVConfig {
    private boolean limit;
    /**
     * Starts as an empty list, so a config with no "full" key gives zero entries, not null. The
     * setter replaces this reference with the list it is given.
     */
    private ArrayList<FullAds> fullAdsArrayList = new ArrayList<>();
    private ArrayList<BannerAds> bannerAdsArrayList = new ArrayList<>();
    private String iron;

    public boolean isLimit() {
        return limit;
    }

    public String getIron() {
        return iron;
    }

    public void setIron(String iron) {
        this.iron = iron;
    }

    public void setLimit(boolean limit) {
        this.limit = limit;
    }

    public ArrayList<FullAds> getFullAdsArrayList() {
        return fullAdsArrayList;
    }

    public void setFullAdsArrayList(ArrayList<FullAds> fullAdsArrayList) {
        this.fullAdsArrayList = fullAdsArrayList;
    }

    public ArrayList<BannerAds> getBannerAdsArrayList() {
        return bannerAdsArrayList;
    }

    public void setBannerAdsArrayList(ArrayList<BannerAds> bannerAdsArrayList) {
        this.bannerAdsArrayList = bannerAdsArrayList;
    }

    /**
     * Returns null when p is not a JSON object or when a present key has the wrong type. For
     * example, "limit":"yes" makes getBoolean throw JSONException, and the empty string that
     * ATVSave returns before any config is saved also gives null.
     */
    public static ATVConfig parse(String p) {
        try {
            ATVConfig atvConfig = new ATVConfig();
            JSONObject jsonObject = new JSONObject(p);

            if (jsonObject.has("limit")) {
                boolean limit = jsonObject.getBoolean("limit");
                atvConfig.setLimit(limit);
            }

            if (jsonObject.has("full")) {
                JSONArray fullJson = jsonObject.getJSONArray("full");
                FullAds fullAds;
                ArrayList<FullAds> arrFull = new ArrayList<>();
                // Entries keep their JSON array order, and loadATVAD uses that order for fallback.
                // An entry with no id or no type is still added, with that field left null; for
                // example [{"type":"fan"}] gives one entry whose id is null.
                for (int i = 0; i < fullJson.length(); i++) {
                    fullAds = new FullAds();
                    JSONObject j = fullJson.getJSONObject(i);
                    if (j.has("id")) {
                        String id = j.getString("id");
                        fullAds.setId(id);
                    }
                    if (j.has("type")) {
                        String type = j.getString("type");
                        fullAds.setType(type);
                    }
                    arrFull.add(fullAds);
                }
                atvConfig.setFullAdsArrayList(arrFull);
            }

            if (jsonObject.has("banner")) {
                JSONArray bannerJson = jsonObject.getJSONArray("banner");
                BannerAds bannerAds;
                ArrayList<BannerAds> arrBN = new ArrayList<>();
                for (int i = 0; i < bannerJson.length(); i++) {
                    bannerAds = new BannerAds();
                    // getJSONObject throws if an element is not an object, and that fails the
                    // whole parse rather than skipping the element.
                    JSONObject j = bannerJson.getJSONObject(i);
                    if (j.has("id")) {
                        String id = j.getString("id");
                        bannerAds.setId(id);
                    }
                    if (j.has("type")) {
                        String type = j.getString("type");
                        bannerAds.setType(type);
                    }
                    arrBN.add(bannerAds);
                }
                atvConfig.setBannerAdsArrayList(arrBN);
            }

            if (jsonObject.has("iron")) {
                String iron = jsonObject.getString("iron");
                atvConfig.setIron(iron);
            }
            return atvConfig;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

}
