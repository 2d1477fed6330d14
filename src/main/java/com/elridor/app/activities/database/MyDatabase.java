/*
 * Stores chat messages and notifications in two tables of a private SQLite file. Each public
 * method calls openOrCreateDatabase, which opens a fresh handle and creates any missing tables,
 * then does its one query or insert and closes the handle. The single database field is therefore
 * reassigned on every call and only valid during it. Reads turn each cursor row into a ChatResult
 * or a NotificationResult, and writes copy a result's getters into ContentValues.
 */
package com.elridor.app.activities.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.elridor.app.model.ChatResult;
import com.elridor.app.model.NotificationResult;

import java.util.ArrayList;

public class MyDatabase {

    /**
     * Opened anew by openOrCreateDatabase and closed at the end of each public method.
     */
    private SQLiteDatabase database;
    private static final String DATABASE_NAME = "elridor.db";
    private static final String TABLE_NOTIFICATION = "notification";
    private static final String TABLE_CHAT = "chat";

    private void createTable() {
        // chat_id is assigned by SQLite, and both user ids are stored as 64-bit integers.
        String CHAT_TABLE = "Create table if not exists " + TABLE_CHAT + " (chat_id integer PRIMARY KEY AUTOINCREMENT"
                + ", sender_id BIGINT" + ", receiver_id BIGINT" + ", chat_type integer" + ", chat_msg text" + ", date_time varchar(20))";

        // id is the local row key, kept apart from notification_id, which comes from the result
        // object and is never read back into it.
        String NOTIFICATION_TABLE = "Create table if not exists " + TABLE_NOTIFICATION + " (id integer PRIMARY KEY AUTOINCREMENT"
                + ", notification_id integer" + ", notification_type integer" + ", title varchar(200)" + ", description text"
                + ", photo varchar(200)" + ", date_time varchar(20))";


        // Runs on every open; "if not exists" turns the repeat runs into no-ops.
        database.execSQL(CHAT_TABLE);
        database.execSQL(NOTIFICATION_TABLE);
    }

    /**
     * Returns the messages between two users in either direction. For example, with id1=5 and
     * id2=9, rows 5→9 and 9→5 both match, but 5→7 fails the second group. There is no ORDER BY, so
     * the row order is whatever SQLite returns.
     */
    public ArrayList<ChatResult> getChatMessages(Context context, long id1, long id2) {
        openOrCreateDatabase(context);
        ArrayList<ChatResult> list = new ArrayList<>();
        String selectQuery = "Select * FROM " + TABLE_CHAT + " WHERE (sender_id = '" + id1 + "' OR receiver_id = '" + id1 + "') AND (sender_id = '" + id2 + "' OR receiver_id = '" + id2 + "')";
        Cursor cursor = database.rawQuery(selectQuery, null);
        // An empty result skips the loop and gives an empty list; moveToFirst has to come before
        // the do-while so the first row is read.
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            do {
                ChatResult result = new ChatResult();
                result.setChat_id(cursor.getLong(cursor.getColumnIndex("chat_id")));
                result.setSender_id(cursor.getLong(cursor.getColumnIndex("sender_id")));
                result.setReceiver_id(cursor.getLong(cursor.getColumnIndex("receiver_id")));
                result.setChat_type(cursor.getInt(cursor.getColumnIndex("chat_type")));
                result.setChat_msg(cursor.getString(cursor.getColumnIndex("chat_msg")));
                result.setDate_time(cursor.getString(cursor.getColumnIndex("date_time")));
                list.add(result);
            } while (cursor.moveToNext());
        }
        // The cursor is closed before the database handle it reads from.
        cursor.close();
        database.close();
        return list;
    }

    /**
     * Returns every notification with no filter or ordering; the local id column is not read.
     */
    public ArrayList<NotificationResult> getNotifications(Context context) {
        openOrCreateDatabase(context);
        ArrayList<NotificationResult> list = new ArrayList<>();
        String selectQuery = "Select * FROM " + TABLE_NOTIFICATION;
        Cursor cursor = database.rawQuery(selectQuery, null);
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            do {
                NotificationResult result = new NotificationResult();
                result.setNotification_id(cursor.getInt(cursor.getColumnIndex("notification_id")));
                result.setNotification_type(cursor.getInt(cursor.getColumnIndex("notification_type")));
                result.setTitle(cursor.getString(cursor.getColumnIndex("title")));
                result.setDescription(cursor.getString(cursor.getColumnIndex("description")));
                result.setPhoto(cursor.getString(cursor.getColumnIndex("photo")));
                result.setDate_time(cursor.getString(cursor.getColumnIndex("date_time")));
                list.add(result);
            } while (cursor.moveToNext());
        }
        cursor.close();
        database.close();
        return list;
    }

    /**
     * chat_id is left out so that SQLite assigns the next autoincrement value.
     */
    public void insertChat(Context context, ChatResult result) {
        openOrCreateDatabase(context);
        ContentValues values = new ContentValues();
        values.put("sender_id", result.getSender_id());
        values.put("receiver_id", result.getReceiver_id());
        values.put("chat_type", result.getChat_type());
        values.put("chat_msg", result.getChat_msg());
        values.put("date_time", result.getDate_time());
        database.insert(TABLE_CHAT, null, values);
        database.close();
    }

    public void insertNotification(Context context, NotificationResult result) {
        openOrCreateDatabase(context);
        ContentValues values = new ContentValues();
        // Boxed as a Long before it is stored in the integer column.
        values.put("notification_id", Long.valueOf(result.getNotification_id()));
        values.put("notification_type", result.getNotification_type());
        values.put("title", result.getTitle());
        values.put("description", result.getDescription());
        values.put("photo", result.getPhoto());
        values.put("date_time", result.getDate_time());
        database.insert(TABLE_NOTIFICATION, null, values);
        database.close();
    }

    /**
     * Opens a new handle on every call, which the calling method closes when done, and then
     * ensures both tables exist.
     */
    public void openOrCreateDatabase(Context context) {
        // MODE_PRIVATE keeps the file private to this app; the tables are then created if missing.
        database = context.openOrCreateDatabase(DATABASE_NAME, context.MODE_PRIVATE, null);
        createTable();
    }
}
