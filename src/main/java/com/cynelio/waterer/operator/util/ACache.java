/*
 * get opens a folder under the context's cache directory, creating it if absent. put and
 * getAsObject each open the file named by the key in that folder and use Java serialization;
 * getAsString filters getAsObject's result by type. A key becomes the file name as it stands, so
 * it has to be a valid file name.
 */
package com.cynelio.waterer.operator.util;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * Small file cache in the app's cache folder: one file per key, holding a serialized string or
 * object. A missing or unreadable entry reads as null.
 */
public class ACache {

    private final File dir;

    private ACache(File dir) {
        this.dir = dir;
    }

    public static ACache get(Context context) {
        File dir = new File(context.getCacheDir(), "ACache");
        // The result of mkdirs is not checked; if the folder is missing, put only prints the
        // failure and reads give null.
        dir.mkdirs();
        return new ACache(dir);
    }

    public void put(String key, Serializable value) {
        // Writing the same key replaces its file; a null value is serialized too and reads back as
        // null.
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(new File(dir, key)))) {
            out.writeObject(value);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public Object getAsObject(String key) {
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(new File(dir, key)))) {
            return in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            // A missing file throws FileNotFoundException, an IOException, and so lands here as
            // well.
            return null;
        }
    }

    public String getAsString(String key) {
        Object value = getAsObject(key);
        // An object of another type gives null here, not its toString.
        return value instanceof String ? (String) value : null;
    }
}
