package androidx.room;

import com.dradaza.bible.utils.LogUtils;
import com.dradaza.bible.utils.OnChapterSpanClickListener;
import com.dradaza.bible.utils.SpanItem;

// Shared click listener for chapter links in text; the mode a_4 is kept from the shared instances.
public final class e implements OnChapterSpanClickListener {
    public final int a_4;

    public static final e b_3 = new e(0);

    public static final e c = new e(1);

    public static final e d_3 = new e(2);

    public static final e e = new e(3);

    public static final e f = new e(4);

    public static final e g = new e(5);

    public static final e h = new e(6);

    public static final e i_3 = new e(8);

    public static final e j = new e(9);

    public static final e k = new e(10);

    public static final e l_2 = new e(11);

    public e(int mode) {
        this.a_4 = mode;
    }

    /**
     * Only logs the clicked span.
     */
    @Override
    public final void onChapterSpanClick(SpanItem spanItem) {
        LogUtils.i("spanItem = " + spanItem.toString());
    }
}
