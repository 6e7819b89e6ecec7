/*
 * Supplies the list of promoted apps, reading a JSON array from a web service and falling back to
 * a copy cached on disk. Parsing returns an array at once, while one thread per entry builds each
 * AppInfo into its slot. After an online load, the last thread to finish passes the full array to
 * a callback that saves the JSON and each entry's images to the app's data folder. The result is
 * kept under a lock, and getVisibleInfos narrows it to built entries whose apps are not installed.
 */
package com.cylavo.talroVel.module.promote;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.URL;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import com.cylavo.talroVel.module.AppInstallChecker;

public class AppInfoManager {
    // Where the images of a promoted app are taken from.
    enum ImageSrcType {
        local, onLine
    }

    /**
     * Single shared instance; it keeps the context from the first getInstance call.
     */
    private static AppInfoManager instance = null;
    private AppInfo[] infos;
    private String cacheFilePath;

    private Context context;
    private Object lock = new Object();

    private AppInfoManager(Context context) {
        this.context = context;
        // The JSON list is cached here, and each entry's images go in a subfolder named by its id.
        cacheFilePath = "data/data/" + this.context.getPackageName() + "/promote.dat";
    }

    synchronized public static AppInfoManager getInstance(Context context) {
        if (instance == null) {
            instance = new AppInfoManager(context);
        }
        return instance;
    }

    private String getIconPath(AppInfo info) {
        return "data/data/" + context.getPackageName() + "/" + info.getId() + "/icon.png";
    }

    private String getPromoteImagePath(AppInfo info) {
        return "data/data/" + context.getPackageName() + "/" + info.getId() + "/promoteImage.png";
    }

    public AppInfo[] getInfos() {
        // The first caller loads while holding the lock, so concurrent callers wait and then get
        // the same array; later calls return it without reloading.
        synchronized (lock) {
            if (infos != null) {
                return infos;
            } else {
                // The callback writes the list to disk only after every entry of this online load
                // has been built.
                infos = fetchOnline(context.getPackageName(), new CacheSaveCallback(this));
                // Null means the fetch or parse threw; the cached file is then read with no
                // callback, so a disk load is never written back.
                if (infos == null) {
                    infos = loadFromFile(null);
                }
                return infos;
            }
        }
    }

    private String readText(BufferedReader reader) throws IOException {
        StringBuilder builder = new StringBuilder();
        String tmp;
        // readLine strips line ends, which JSON treats as whitespace, so the joined text still
        // parses.
        while ((tmp = reader.readLine()) != null) {
            builder.append(tmp);
        }
        return builder.toString();
    }

    private AppInfo[] loadFromFile(OnInfosLoaded callback) {
        InputStream in = null;
        AppInfo[] result = null;
        try {
            in = new FileInputStream(cacheFilePath);
            result = parseStream(in, ImageSrcType.local, callback);
            in.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }

    private AppInfo[] fetchOnline(String appId, OnInfosLoaded callback) {
        InputStream in = null;
        AppInfo[] result = null;
        try {
            in = new URL("http://appservices.example//newMore.php?appid="
                    + appId).openStream();
            result = parseStream(in, ImageSrcType.onLine, callback);
            in.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    AppInfo buildInfo(JSONObject object, ImageSrcType type) {
        AppInfo info = new AppInfo(object);
        switch (type) {
            case local:
                try {
                    // Both image files must open, or the entry gets no images; an online source
                    // also ends in init(null, null).
                    info.init(new FileInputStream(getIconPath(info)), new FileInputStream(
                            getPromoteImagePath(info)));
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    info.init(null, null);
                }
                return info;
            case onLine:
                break;
            default:
                info.init(null, null);
                return info;
        }
        info.init(null, null);
        return info;
    }

    // Number of infos built so far, shared by all loads.
    int loadedCount = 0;

    // Builds every entry on its own thread; the callback gets the array once all are built.
    private AppInfo[] parseStream(InputStream in, ImageSrcType type, OnInfosLoaded callback) {
        AppInfo[] result = null;
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(in));
            JSONArray array = new JSONArray(readText(reader));
            // Slots start null and the threads fill them after this method returns; on a first
            // load of three entries, the third thread to finish raises the count to 3 and fires
            // the callback.
            result = new AppInfo[array.length()];
            for (int i = 0; i < array.length(); i++) {
                new Thread(new SingleInfoLoader(this, array, i, type, result, callback)).start();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, including malformed JSON, gives null so the caller can try the other
            // source.
            result = null;
        }
        return result;
    }

    void saveToDisk(AppInfo[] infos) {
        try {
            JSONArray array = new JSONArray();
            for (AppInfo info : infos) {
                array.put(info.getJSONObj());
                try {
                    new File(getIconPath(info)).getParentFile().mkdirs();
                    FileOutputStream out = new FileOutputStream(getIconPath(info));
                    info.getIcon().compress(Bitmap.CompressFormat.PNG, 90, out);
                    out.close();
                    out = new FileOutputStream(getPromoteImagePath(info));
                    info.getPromoteImage().compress(Bitmap.CompressFormat.PNG, 90, out);
                    out.close();
                } catch (IOException e) {
                    // An image failure for one entry is logged and the loop moves on; the JSON
                    // list is still written afterwards.
                    e.printStackTrace();
                }
            }
            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(
                    new FileOutputStream(cacheFilePath)));
            writer.write(array.toString());
            writer.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * On first use this can block on the network through getInfos. Null slots, meaning entries not
     * built yet or whose JSON failed, are skipped, as are apps already installed.
     */
    public ArrayList<AppInfo> getVisibleInfos() {
        ArrayList<AppInfo> result = new ArrayList<AppInfo>();

        AppInfo[] infos = getInfos();

        if (infos != null) {

            for (AppInfo info : infos) {
                if (info != null) {
                    if (!AppInstallChecker.isInstalled(context, info.getId())) {
                        result.add(info);
                    }
                }
            }

        }
        return result;
    }

    /**
     * Runs getInfos on a new thread so the list is loaded before it is first shown.
     */
    public static void preload(Context context) {
        new Thread(new InfoLoadRunnable(context)).start();
    }
}
