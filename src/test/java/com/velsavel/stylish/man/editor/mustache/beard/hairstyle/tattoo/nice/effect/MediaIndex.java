package com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the device's media index (the "media" authority) in runs that reach the viewer.
 * Robolectric's own media provider refuses the DATA column in every insert (the scoped-storage
 * rule) and its scanner indexes nothing, while a device takes the DATA insert of a legacy-storage
 * app such as this one. Rows are kept in memory: an insert with DATA adds a row, and a query whose
 * selection is {@code _data=?} answers the matching rows' {@code _id}.
 */
public class MediaIndex extends ContentProvider {
    /** Row ids are positions here plus one. */
    private final List<String> paths = new ArrayList<>();

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        String path = values.getAsString(MediaStore.MediaColumns.DATA);
        if (path == null) {
            return null;
        }
        paths.add(path);
        return ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, paths.size());
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        if (selection == null || !selection.trim().equals(MediaStore.MediaColumns.DATA + "=?")) {
            return null;
        }
        MatrixCursor rows = new MatrixCursor(projection);
        for (int i = 0; i < paths.size(); i++) {
            if (paths.get(i).equals(args[0])) {
                Object[] row = new Object[projection.length];
                for (int c = 0; c < projection.length; c++) {
                    row[c] = MediaStore.MediaColumns._ID.equals(projection[c]) ? Long.valueOf(i + 1) : null;
                }
                rows.addRow(row);
            }
        }
        return rows;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
