package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.pribetia.pribetiaHDstatus.category.model.VideoResponse;

/**
 * The app's one local store: videos played on this device, one row per id + category + title.
 * Watch history lists every row; the downloads screen lists the same rows next to the files it
 * finds in the app folder.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    public static final String DATABASE_NAME = "videos.db";
    public static final int DATABASE_VERSION = 1;
    public static final String TABLE_VIDEOS = "videos";

    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE_VIDEOS + " ("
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
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_VIDEOS);
        onCreate(db);
    }

    /**
     * Stores the video unless a row with the same id, category and title is already there.
     */
    public void addVideo(VideoResponse.VideoModel video) {
        if (hasVideo(String.valueOf(video.getVId()), video.getVCategory(), video.getVTitle())) {
            return;
        }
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
        getWritableDatabase().insert(TABLE_VIDEOS, null, values);
    }

    public boolean hasVideo(String id, String category, String title) {
        Cursor cursor = getReadableDatabase().query(TABLE_VIDEOS, new String[]{"_id"},
                "v_id = ? AND v_category = ? AND v_title = ?", new String[]{id, category, title},
                null, null, null);
        boolean found = cursor.getCount() > 0;
        cursor.close();
        return found;
    }

    /**
     * Every stored video, the most recently added first.
     */
    public Cursor getAllVideos() {
        return getReadableDatabase().query(TABLE_VIDEOS, null, null, null, null, null, "_id DESC");
    }

    public Cursor getDownloads() {
        return getAllVideos();
    }

    public void deleteVideo(String id, String category, String title) {
        getWritableDatabase().delete(TABLE_VIDEOS, "v_id = ? AND v_category = ? AND v_title = ?",
                new String[]{id, category, title});
    }
}
