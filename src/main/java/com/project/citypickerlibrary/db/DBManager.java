/*
 * Copies the bundled database out of the assets once, during construction, by writing a .tmp file
 * and then renaming it, so an interrupted copy never leaves a partial file under the real name.
 * Every query opens the copy read-only, turns each row's four columns into a City (name, province,
 * pinyin, code), and closes the database again. The constructor does disk I/O and throws
 * IllegalStateException when the copy or the rename fails.
 */
package com.project.citypickerlibrary.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.project.citypickerlibrary.model.City;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The offline city list: the bundled database (assets/china_cities.db), copied to the app's
 * databases on first use.
 */
public class DBManager {
    private static final String DB_NAME = "china_cities.db";
    private final File dbFile;

    public DBManager(Context context) {
        dbFile = context.getDatabasePath(DB_NAME);
        if (!dbFile.exists()) {
            // If the folder cannot be made, opening the temp file below throws and ends in the
            // IllegalStateException.
            dbFile.getParentFile().mkdirs();
            File tmp = new File(dbFile.getPath() + ".tmp");
            try (InputStream in = context.getAssets().open(DB_NAME); OutputStream out = new FileOutputStream(tmp)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            } catch (IOException e) {
                throw new IllegalStateException("city database asset", e);
            }
            // The rename is the last step, so an existing dbFile is always a complete copy and is
            // never copied again.
            if (!tmp.renameTo(dbFile)) {
                throw new IllegalStateException("city database asset");
            }
        }
    }

    /** Every city, by pinyin. */
    public List<City> getAllCities() {
        return query("SELECT c_name, c_province, c_pinyin, c_code FROM cities ORDER BY c_pinyin", new String[0]);
    }

    /** Cities whose name or pinyin contains the keyword. */
    public List<City> searchCity(String keyword) {
        // The keyword is passed as a bound argument, so quotes in it cannot change the SQL, but %
        // and _ in it still act as LIKE wildcards. A null keyword becomes "%null%".
        String like = "%" + keyword + "%";
        return query("SELECT c_name, c_province, c_pinyin, c_code FROM cities WHERE c_name LIKE ? OR c_pinyin LIKE ? ORDER BY c_pinyin",
                new String[]{like, like});
    }

    private List<City> query(String sql, String[] args) {
        List<City> cities = new ArrayList<>();
        // Try-with-resources closes the cursor and then the database on every path, including a
        // query that throws.
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(dbFile.getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor c = db.rawQuery(sql, args)) {
            while (c.moveToNext()) {
                cities.add(new City(c.getString(0), c.getString(1), c.getString(2), c.getString(3)));
            }
        }
        return cities;
    }
}
