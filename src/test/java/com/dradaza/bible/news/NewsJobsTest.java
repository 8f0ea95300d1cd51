package com.dradaza.bible.news;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.JobTest;
import com.dradaza.bible.entity.news.NewsInformationBean;
import com.dradaza.bible.entity.news.NewsRecommendBean;
import com.dradaza.bible.ui.MainActivity;
import com.dradaza.bible.ui.ReportIssueActivity;
import com.dradaza.bible.ui.home.v4.PagerDiscoverActivity;
import com.dradaza.bible.ui.news.BNewsFragment2;
import com.dradaza.bible.ui.news.BNewsFragment;
import com.dradaza.bible.ui.news.NewsDetailActivity;
import com.dradaza.bible.ui.dialog.ShareDialog;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The news tab job (issue 14), through the tab and the article screen against the backend stand-in. */
public class NewsJobsTest extends JobTest {
    /** Job 7: the feed with its featured item; an article opens, is liked, commented on (twice: both show with their writer), recommends others and shares. */
    @Test
    public void newsFeedAndArticle() throws Exception {
        signUp("lydia");

        MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        host.switchTab(5, null, 0, 0);
        BNewsFragment feed = await(() -> (BNewsFragment) host.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof BNewsFragment).findFirst().orElse(null));
        await(() -> feed.adapter.dataList.size() >= 4 && feed.adapter.dataList.get(0).getViewType() == 1);
        NewsInformationBean featured = feed.adapter.dataList.get(0);
        assertEquals(1, featured.getViewType());
        assertEquals("Finding rest", featured.getTitle());

        int item = 2 + feed.adapter.getHeaderLayoutCount();
        feed.recyclerView.scrollToPosition(item);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        touch(feed.recyclerView.getLayoutManager().findViewByPosition(item));
        Intent open = shadowOf(host).getNextStartedActivityForResult().intent;
        assertEquals(NewsDetailActivity.class.getName(), open.getComponent().getClassName());
        NewsDetailActivity article = Robolectric.buildActivity(NewsDetailActivity.class, open).setup().get();
        await(() -> article.newsBean != null);
        assertEquals(feed.adapter.dataList.get(2).getTitle(), article.topBinding.tvTitle.getText().toString());
        await(() -> shownWhole(article.topBinding.tvTitle, new Rect()));
        // the header reads title, date, body: the title in its own view, first; the body in the content view
        assertEquals(R.id.title, article.topBinding.llContainer.getChildAt(0).getId());
        assertEquals(R.id.title, article.topBinding.tvTitle.getId());
        // the article's own date (its updatedAt), not today's
        assertTrue(article.topBinding.tvSubtitle.getText().toString().endsWith("/05/2024"));
        assertTrue(article.adapter.getData().stream().filter(x -> x instanceof NewsRecommendBean)
                .allMatch(x -> ((NewsRecommendBean) x).get_id() != 2));
        assertTrue(article.adapter.getData().stream().anyMatch(x -> x instanceof NewsRecommendBean));

        // the like control shows not liked, then liked
        ImageView like = article.findViewById(R.id.like_btn);
        assertEquals(R.drawable.icon_like_small_hollow, shadowOf(like.getDrawable()).getCreatedFromResId());
        touch(like);
        await(() -> article.newsBean.getLike() == 1);
        assertEquals(R.drawable.icon_like_small_checked, shadowOf(like.getDrawable()).getCreatedFromResId());
        // two comments show in the list with their writer's name, on screen; an empty one is not sent
        for (String comment : new String[] {"Thank you for this.", "Amen.", ""}) {
            int sent = article.adapter.getData().size() + (comment.isEmpty() ? 0 : 1);
            touch(article.findViewById(R.id.comment_btn));
            article.binding.bottomEditLayout.commentEdit.setText(comment);
            touch(article.findViewById(R.id.comment_submit_btn));
            await(() -> article.adapter.getData().size() == sent);
        }
        article.binding.recyclerView.scrollToPosition(article.adapter.getItemCount() - 1);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        List<String> names = new ArrayList<>();
        View report = null;
        for (int i = 0; i < article.binding.recyclerView.getChildCount(); i++) {
            View row = article.binding.recyclerView.getChildAt(i);
            TextView name = row.findViewById(R.id.nickname);
            if (name != null && shownWhole(name, new Rect()) && shownWhole(row.findViewById(R.id.comment_content), new Rect())) {
                names.add(name.getText().toString());
                report = row.findViewById(R.id.report_btn);
            }
        }
        assertEquals(List.of("lydia", "lydia"), names);
        assertEquals(2, rows("news_comments").size());
        // a comment's report opens the report page for it
        touch(report);
        assertEquals(ReportIssueActivity.class.getName(), shadowOf(article).getNextStartedActivity().getComponent().getClassName());

        article.findViewById(R.id.share_btn).performClick();
        await(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof ShareDialog);
    }

    /** The discover page's devotion list, pulled down to refresh, loads again and still scrolls through its rows. */
    @Test
    public void devotionListRefreshes() throws Exception {
        PagerDiscoverActivity a = Robolectric.buildActivity(PagerDiscoverActivity.class, new Intent().putExtra("tag", 1)).setup().get();
        BNewsFragment2 list = await(() -> a.discoverFragment.newsFragment.adapter.dataList.size() > 0 ? a.discoverFragment.newsFragment : null);
        int rows = list.adapter.dataList.size();
        // a pull shows the spinner and hands on to the list's refresh listener (Robolectric runs no view animation)
        list.refreshLayout.setRefreshing(true);
        list.onRefresh();
        await(() -> !list.refreshLayout.isRefreshing());
        list.recyclerView.scrollToPosition(list.adapter.getItemCount() - 1);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(rows, list.adapter.dataList.size());
    }
}
