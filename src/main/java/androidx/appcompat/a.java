package androidx.appcompat;

import com.dradaza.bible.App;
import com.dradaza.bible.api.ApiClient;
import com.dradaza.bible.api.ApiResponse;
import com.dradaza.bible.api.request.pray.TrinityVerseConfigRequest;
import com.dradaza.bible.entity.pray.PrayTrinity;
import com.dradaza.bible.entity.voice.PayInfo;
import com.dradaza.bible.utils.JsonPaserUtil;
import com.dradaza.bible.utils.SPUtil;
import com.dradaza.bible.utils.StringUtils;
import com.dradaza.bible.utils.TimeUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Set;

/** The app's own small helpers that the shrinker had moved into this package. */
public class a {
    private static final String KEY_BLOCKED_USERS = "blocked_user_ids";
    private static final String KEY_SUBSCRIBED = "pay_sub_status";
    private static final String KEY_TRINITY = "pray_trinity";
    private static final String KEY_TRINITY_DATE = "pray_trinity_date";
    private static a instance;

    /** Today's verse, prayer and meditation as last stored, held in memory. */
    private PrayTrinity trinity;

    /** The store of today's verse, prayer and meditation. */
    public static synchronized a Y() {
        if (instance == null) {
            instance = new a();
            instance.D0();
        }
        return instance;
    }

    /** The day (TimeUtils.getTodayDate form) the stored content belongs to; "" when none is stored. */
    public String a0() {
        return SPUtil.getInstant().get(KEY_TRINITY_DATE, "");
    }

    /** The stored content, or null. */
    public PrayTrinity d0() {
        return trinity;
    }

    /** Reloads the stored content into memory. */
    public void D0() {
        trinity = JsonPaserUtil.parserJson2Object(SPUtil.getInstant().get(KEY_TRINITY, ""), PrayTrinity.class);
    }

    /** Fetches today's verse, prayer and meditation from the server and stores them as today's. */
    public void B0() {
        ApiResponse<PrayTrinity> response = new ApiClient(App.instance).executeRequest(new TrinityVerseConfigRequest(),
                new TypeToken<ApiResponse<PrayTrinity>>() {}.getType());
        if (response != null && response.getData() != null) {
            SPUtil.getInstant().save(KEY_TRINITY, new Gson().toJson(response.getData()));
            SPUtil.getInstant().save(KEY_TRINITY_DATE, TimeUtils.getTodayDate());
            D0();
        }
    }

    /** Parses json into type; null when it is null or cannot be read. */
    public static Object x0(String json, Type type) {
        try {
            return new Gson().fromJson(json, type);
        } catch (Exception e) {
            return null;
        }
    }

    /** Remembers a user whose posts and comments are no longer shown. */
    public static void C0(Object userId) {
        Set<String> ids = new HashSet<>(SPUtil.getInstant().get(KEY_BLOCKED_USERS, new HashSet<String>()));
        ids.add(String.valueOf(userId));
        SPUtil.getInstant().save(KEY_BLOCKED_USERS, ids);
    }

    public static boolean l0(Object userId) {
        return SPUtil.getInstant().get(KEY_BLOCKED_USERS, new HashSet<String>()).contains(String.valueOf(userId));
    }

    /** Stores whether the signed-in user holds an active subscription. */
    public static void E0(boolean subscribed) {
        SPUtil.getInstant().save(KEY_SUBSCRIBED, subscribed);
    }

    /** The subscription purchase not yet confirmed by the server (stored under the MD5 of "payinfo"), or null. */
    public static PayInfo c0() {
        return JsonPaserUtil.parserJson2Object(SPUtil.getInstant().get(StringUtils.getMD5String("payinfo"), ""), PayInfo.class);
    }

    public static boolean m0() {
        return SPUtil.getInstant().get(KEY_SUBSCRIBED, false);
    }
}
