/*
 * Stores health push records in the push_record table and reads them back. Title, date and content
 * pass through DesCbcCipher: encrypted before the insert is built, decrypted as each row is read,
 * while id is read as stored. Each method creates its own UserDatabaseHelper, and any cipher
 * exception ends the call and reaches the caller.
 */
package com.ixdarel.hp.view.health;

import android.content.Context;
import android.database.Cursor;

import com.ixdarel.hp.database.UserDatabaseHelper;
import com.ixdarel.hp.utils.DesCbcCipher;
import com.ixdarel.hp.view.health.model.HealthPushRecord;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public class PushRecordStore {
    /**
     * Returns an empty list when the query gives no cursor or no rows; otherwise each row, in
     * cursor order, becomes one HealthPushRecord.
     */
    public static List<HealthPushRecord> loadPushRecords(Context context) throws UnsupportedEncodingException,
            InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException,
            BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        List<HealthPushRecord> list = new ArrayList<HealthPushRecord>();
        UserDatabaseHelper helper = new UserDatabaseHelper(context);
        // The "where 1=1" clause filters nothing, so every row of push_record is read.
        String sql = "select * from push_record" + " where 1=1";
        Cursor cursor = helper.query(sql);

        if (cursor != null) {
            // Column indexes are looked up once before the loop; getColumnIndexOrThrow throws
            // IllegalArgumentException if one of these columns is absent.
            int indexId = cursor.getColumnIndexOrThrow("id");
            int indexTitle = cursor.getColumnIndexOrThrow("title");
            int indexDate = cursor.getColumnIndexOrThrow("date");
            int indexContent = cursor.getColumnIndexOrThrow("content");

            try {
                while (cursor.moveToNext()) {
                    String id = cursor.getString(indexId);
                    String title = DesCbcCipher.decrypt(cursor.getString(indexTitle));
                    String date = DesCbcCipher.decrypt(cursor.getString(indexDate));
                    String content = DesCbcCipher.decrypt(cursor.getString(indexContent));

                    HealthPushRecord record = new HealthPushRecord();
                    record.id = id;
                    record.title = title;
                    record.date = date;
                    record.content = content;

                    list.add(record);
                }
            } finally {
                cursor.close();
                helper.close();
            }
        }

        return list;
    }

    public static void savePushRecord(Context context, HealthPushRecord record)
            throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException,
            NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        UserDatabaseHelper helper = new UserDatabaseHelper(context);
        // Only title, date and content are written, so no id is supplied here. Each value is
        // encrypted first and then placed inside single quotes.
        String sql = String.format("insert into push_record(title,date,content) values('%s','%s','%s')",
                DesCbcCipher.encrypt(record.title),
                DesCbcCipher.encrypt(record.date),
                DesCbcCipher.encrypt(record.content));

        helper.execute(sql);
        helper.close();
    }
}
