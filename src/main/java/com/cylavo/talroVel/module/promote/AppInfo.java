package com.cylavo.talroVel.module.promote;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * One promoted app, as the server's app list describes it: its package id, name, description
 * and the addresses of its images.
 */
public class AppInfo {
    private final JSONObject json;
    private final String id, name, description;
    private Bitmap icon, promoteImage;

    public AppInfo(JSONObject json) {
        this.json = json;
        id = json.optString("id", null);
        name = json.optString("name", null);
        description = json.optString("description", null);
    }

    /**
     * Decodes the images from the given streams, which AppInfoManager opens on its cached files.
     * A null stream means the image is fetched from the address the JSON gives for it.
     */
    public void init(InputStream iconStream, InputStream promoteImageStream) {
        icon = loadImage(iconStream, "icon");
        promoteImage = loadImage(promoteImageStream, "promoteImage");
    }

    private Bitmap loadImage(InputStream in, String key) {
        try {
            if (in == null) {
                String address = json.optString(key, null);
                if (address == null) {
                    return null;
                }
                in = new URL(address).openStream();
            }
            try {
                return BitmapFactory.decodeStream(in);
            } finally {
                in.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public Bitmap getIcon() {
        return icon;
    }

    public Bitmap getPromoteImage() {
        return promoteImage;
    }

    public JSONObject getJSONObj() {
        return json;
    }
}
