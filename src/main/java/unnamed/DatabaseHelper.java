/*
 * Wraps one SQLite table whose name also names the database file, so each subclass keeps its table
 * in its own file. Rows are inserted from a video model, matched and deleted by the triple of
 * video id, category and title, and listed newest first through a cursor that the caller owns.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.pribetia.pribetiaHDstatus.category.model.VideoResponse;

/**
 * A local store of videos, one row per id + category + title: the downloaded videos, each
 * recorded when its download completes. HistoryDatabase is the same store for the played ones.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    public static final int DATABASE_VERSION = 1;
    /**
     * Used both as the table name and, with .db added, as the file name, e.g. downloads.db.
     */
    private final String table;

    public DatabaseHelper(Context context) {
        this(context, "downloads");
    }

    protected DatabaseHelper(Context context, String table) {
        super(context, table + ".db", null, DATABASE_VERSION);
        this.table = table;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + table + " ("
                + "_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "v_id INTEGER, "
                + "v_thumbnail TEXT, "
                + "v_path TEXT, "
                + "v_size TEXT, "
                + "v_view TEXT, "
                + "v_category TEXT, "
                + "v_title TEXT, "
                + "v_language TEXT, "
                + "v_language_id INTEGER, "
                + "v_video_of_day INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version change drops the table, and every stored row with it, before recreating it.
        db.execSQL("DROP TABLE IF EXISTS " + table);
        onCreate(db);
    }

    public void addVideo(VideoResponse.VideoModel video) {
        ContentValues values = new ContentValues();
        values.put("v_id", video.getVId());
        values.put("v_thumbnail", video.getVThumbnail());
        values.put("v_path", video.getVPath());
        values.put("v_size", video.getVSize());
        values.put("v_view", video.getVView());
        values.put("v_category", video.getVCategory());
        values.put("v_title", video.getVTitle());
        values.put("v_language", video.getVLanguage());
        values.put("v_language_id", video.getVLanguageId());
        values.put("v_video_of_day", video.getVVideoOfDay());
        // Always inserts a new row. Nothing here refuses a duplicate, so hasVideo is the check to
        // run first.
        getWritableDatabase().insert(table, null, values);
    }

    public boolean hasVideo(String id, String category, String title) {
        Cursor cursor = getReadableDatabase().query(table, new String[]{"_id"},
                "v_id = ? AND v_category = ? AND v_title = ?", new String[]{id, category, title},
                null, null, null);
        // Any matching row counts, so several duplicates still give true.
        boolean found = cursor.getCount() > 0;
        cursor.close();
        return found;
    }

    /**
     * Every stored video, the most recently added first.
     */
    public Cursor getAllVideos() {
        // _id autoincrements, so descending _id is insertion order reversed. The caller must close
        // the returned cursor.
        return getReadableDatabase().query(table, null, null, null, null, null, "_id DESC");
    }

    public Cursor getDownloads() {
        return getAllVideos();
    }

    public void deleteVideo(String id, String category, String title) {
        // Removes every row with that triple, duplicates included.
        getWritableDatabase().delete(table, "v_id = ? AND v_category = ? AND v_title = ?",
                new String[]{id, category, title});
    }
}
