package com.dradaza.bible;

import com.blankj.utilcode.util.GsonUtils;
import com.dradaza.bible.utils.SPUtil;

/**
 * A timed reminder kept for showing again once the phone is unlocked, stored per request code
 * (4096 morning, 4097 night) as JSON in the preferences.
 */
public class PushRecord {
    public int requestCode;
    public String title;
    public String content;

    /** The stored record for the request code, or null when none is kept. */
    public static PushRecord findByRequestCode(int requestCode) {
        String json = SPUtil.getInstant().get("push_record_" + requestCode, "");
        if (json == null || json.length() == 0) {
            return null;
        }
        return GsonUtils.fromJson(json, PushRecord.class);
    }

    /** Keeps the reminder shown with its pop-up, replacing the one kept for its request code. */
    public static void save(int requestCode, String title, String content) {
        PushRecord record = new PushRecord();
        record.requestCode = requestCode;
        record.title = title;
        record.content = content;
        SPUtil.getInstant().save("push_record_" + requestCode, GsonUtils.toJson(record));
    }

    /** Drops the record kept for the request code. */
    public static void delete(int requestCode) {
        SPUtil.getInstant().save("push_record_" + requestCode, "");
    }
}
