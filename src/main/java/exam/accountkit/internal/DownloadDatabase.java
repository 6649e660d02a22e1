/*
 * Defines the SQLite database that tracks downloads: one table with an id column and, for each
 * file, its url, etag, target directory and name, total and downloaded byte counts, and
 * last-modified time.
 */
package exam.accountkit.internal;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DownloadDatabase extends SQLiteOpenHelper {

    public DownloadDatabase(Context context) {
        // Schema version is 1, and onUpgrade below does nothing, so raising this number leaves the
        // existing table unchanged.
        super(context, "prdownloader.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        String CREATE_DOWNLOAD_TABLE = "CREATE TABLE IF NOT EXISTS prdownloader( id INTEGER, "
                + "url VARCHAR, "
                + "etag VARCHAR, "
                + "dir_path VARCHAR, "
                + "file_name VARCHAR, "
                + "total_bytes INTEGER, "
                + "downloaded_bytes INTEGER, "
                + "last_modified_at INTEGER )";

        db.execSQL(CREATE_DOWNLOAD_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {

    }

}
