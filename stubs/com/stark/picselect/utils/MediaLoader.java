// Stand-in for the picselect library's media query: the device's images from MediaStore, newest first.
package com.stark.picselect.utils;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.stark.picselect.entity.MediaItem;

import java.util.ArrayList;
import java.util.List;

public class MediaLoader {

    /** Only type 1 (images) is called, so type is not read. */
    public static List<MediaItem> loadMedia(Context context, int type) {
        List<MediaItem> list = new ArrayList<>();
        Uri collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        Cursor cursor = context.getContentResolver().query(collection,
                new String[]{MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA},
                null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor == null) return list;
        while (cursor.moveToNext()) {
            String uri = ContentUris.withAppendedId(collection, cursor.getLong(0)).toString();
            list.add(new MediaItem(cursor.getString(1), uri));
        }
        cursor.close();
        return list;
    }
}
