/*
 * Drives the app's secondary screens under Robolectric: each test calls a screen's static start
 * method from a plain FragmentActivity host, then builds the activity the host asked for from the
 * recorded intent and checks titles, list rows, taps and ways of leaving. A start call only
 * records an intent. TestSupport.opened and assertOpensPage each pop the oldest unread intent from
 * the host's or screen's queue, so every start must be read back once, in the order the starts
 * happened. The dialog test idles the main looper so that posted work runs before its checks.
 */
package com.lm.zk;

import static com.lm.zk.TestSupport.assertOpensPage;
import static com.lm.zk.TestSupport.contentList;
import static com.lm.zk.TestSupport.opened;
import static com.lm.zk.TestSupport.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.webkit.WebView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lm.zk.adapter.ArticleListAdapter;
import com.lm.zk.adapter.VideoListAdapter;
import com.lm.zk.model.Acticle;
import com.lm.zk.model.NewsInfo;
import com.lm.zk.model.Video;
import com.lm.zk.ui.activity.ArticleListActivity;
import com.lm.zk.ui.activity.CrossTalkActivity;
import com.lm.zk.ui.activity.DetailsActivity;
import com.lm.zk.ui.activity.IntercalateActivity;
import com.lm.zk.ui.activity.SurveyListActivity;
import com.lm.zk.ui.activity.VideoListActivity;
import com.lm.zk.ui.activity.WebViewActivity;
import com.lm.zk.ui.dialog.ScaduleDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

/** The screens that are started through their own public start methods. */
@RunWith(RobolectricTestRunner.class)
public class OtherScreensTest {

    /**
     * JUnit builds a new test instance for each test method, so every test gets its own fresh host
     * and its own queue of started intents.
     */
    private final FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();

    @Test
    public void articleListOpensTappedArticle() {
        ArticleListActivity.startActivity(host);
        ArticleListActivity articles = opened(host, ArticleListActivity.class);
        RecyclerView rv = contentList(articles);
        assertTrue(rv.getAdapter() instanceof ArticleListAdapter);
        // Position 1 is the second article. The cast of child 1 to TextView expects each row's
        // view to be a TextView, and child 1 matches position 1 only while the list is unscrolled.
        Acticle second = ((ArticleListAdapter) rv.getAdapter()).getDataByPosition(1);
        assertEquals(second.name, ((TextView) rv.getChildAt(1)).getText().toString());
        tapRow(rv, 1);
        // The intent is read from the article screen, not from the host, because the row click
        // starts WebViewActivity from ArticleListActivity.
        assertOpensPage(articles, second.name, second.link);
    }

    @Test
    public void surveyListShowsFifteenSurveysInOrder() {
        SurveyListActivity.startActivity(host);
        SurveyListActivity surveys = opened(host, SurveyListActivity.class);
        assertEquals("调研红包", surveys.getSupportActionBar().getTitle());
        RecyclerView rv = contentList(surveys);
        // The test fixes the list at exactly 15 surveys, so adding or removing one means changing
        // this number and the row checked below.
        assertEquals(15, rv.getAdapter().getItemCount());
        assertEquals("家长们，填个小调查，让我们一起做的更好", ((TextView) rv.getChildAt(0)).getText().toString());
        // Position 4 is the fifth survey. tapRow needs that row to be bound, so it must lie within
        // the laid-out part of the list.
        tapRow(rv, 4);
        assertOpensPage(surveys, "400电话调研", "http://tp.sojump.cn/jq/10218095.aspx");
    }

    @Test
    public void videoListShowsFourteenVideosInTwoColumns() {
        VideoListActivity.startActivity(host);
        VideoListActivity videos = opened(host, VideoListActivity.class);
        assertEquals("短视频红包", videos.getSupportActionBar().getTitle());
        RecyclerView rv = contentList(videos);
        assertEquals(14, rv.getAdapter().getItemCount());
        assertEquals(2, ((GridLayoutManager) rv.getLayoutManager()).getSpanCount());
        // Equal tops for children 0 and 1 show that the first two videos share one row, as a
        // two-span grid lays them out.
        assertEquals(rv.getChildAt(0).getTop(), rv.getChildAt(1).getTop());
        tapRow(rv, 1);
        Video video = ((VideoListAdapter) rv.getAdapter()).getDataByPosition(1);
        assertEquals("尔康迎娶容嬷嬷那些事", video.name);
        assertEquals(video.name, ((TextView) rv.getChildAt(1)).getText().toString());
        assertOpensPage(videos, video.name, video.link);
    }

    @Test
    public void crossTalkShowsItsTitle() {
        CrossTalkActivity.startActivity(host);
        assertEquals("日历红包", opened(host, CrossTalkActivity.class).getSupportActionBar().getTitle());
    }

    @Test
    public void detailsShowTitleAndDate() {
        NewsInfo info = new NewsInfo();
        info.title = "标题";
        info.date = "2017-01-01";
        // Only title and date are set on the NewsInfo. text() joins every TextView under the
        // content frame, so the contains checks only show that both values appear somewhere on the
        // screen.
        DetailsActivity.startActivity(host, info);
        DetailsActivity details = opened(host, DetailsActivity.class);
        assertEquals("标题", details.getSupportActionBar().getTitle());
        String shown = TestSupport.text(details.findViewById(android.R.id.content));
        assertTrue(shown.contains("标题") && shown.contains("2017-01-01"));
    }

    @Test
    public void intercalateCleansAndGoesUp() {
        IntercalateActivity.startActivity(host);
        IntercalateActivity settings = opened(host, IntercalateActivity.class);
        assertEquals("设置", settings.getSupportActionBar().getTitle());
        // The test expects the size label to read 0MB right after the click, with no looper idle
        // in between, so the clean must update the label synchronously.
        settings.findViewById(R.id.more_clean).performClick();
        assertEquals("0MB", ((TextView) settings.findViewById(R.id.more_text)).getText().toString());
        // Called directly rather than through a toolbar click; isFinishing then shows that the
        // screen called finish.
        settings.onSupportNavigateUp();
        assertTrue(settings.isFinishing());
    }

    @Test
    public void scheduleDialogClosesOnlyByItsButton() {
        ScaduleDialog dialog = ScaduleDialog.show(host.getSupportFragmentManager());
        // DialogFragment.show only commits a transaction. Idling the main looper runs that commit,
        // and only after it does getDialog give the shown Dialog.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog shown = dialog.getDialog();
        assertTrue(shown.isShowing());
        // The test expects back to leave the dialog showing, so only the close view may dismiss
        // it. That dismissal also needs an idle before isShowing turns false.
        shown.onBackPressed();
        assertTrue(shown.isShowing());
        dialog.getView().findViewById(R.id.close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(shown.isShowing());
    }

    @Test
    public void webViewLoadsPageAndKeepsSurveyLinksInside() {
        WebViewActivity.startActivity(host, "问卷", "https://sojump.com/jq/1.aspx");
        // The activity is built from the host's next intent here instead of through opened(),
        // because the test needs the controller to destroy the activity at the end.
        ActivityController<WebViewActivity> controller = Robolectric.buildActivity(WebViewActivity.class,
                shadowOf(host).getNextStartedActivity()).setup();
        WebViewActivity page = controller.get();
        WebView web = (WebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        ShadowWebView shadow = shadowOf(web);
        assertEquals("问卷", page.getSupportActionBar().getTitle());
        assertEquals("https://sojump.com/jq/1.aspx", shadow.getLastLoadedUrl());
        // For a link on the survey's host, the client returns true and the shadow records that
        // page as the last loaded one, so the page loads it itself. For another host, the client
        // returns false and the last loaded address stays unchanged.
        assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(web, "https://sojump.com/jq/2.aspx"));
        assertEquals("https://sojump.com/jq/2.aspx", shadow.getLastLoadedUrl());
        assertFalse(shadow.getWebViewClient().shouldOverrideUrlLoading(web, "https://www.example.com/"));
        assertEquals("https://sojump.com/jq/2.aspx", shadow.getLastLoadedUrl());
        // Destroying the activity is expected to load about:blank into the WebView, which the
        // shadow records as the last loaded address.
        controller.destroy();
        assertEquals("about:blank", shadow.getLastLoadedUrl());
    }

    @Test
    public void swipeBackScreensFinishOnUpAndOnEdgeSwipe() {
        WebViewActivity.startActivity(host, "问卷", "about:blank");
        WebViewActivity page = opened(host, WebViewActivity.class);
        // A drag that starts 200 px from the left edge must leave the screen open; one that starts
        // at 5 px must close it. The edge zone that starts a swipe-back is therefore wider than 5
        // px and narrower than 200 px.
        swipe(page, 200);
        assertFalse(page.isFinishing());
        swipe(page, 5);
        assertTrue(page.isFinishing());
        CrossTalkActivity.startActivity(host);
        CrossTalkActivity calendar = opened(host, CrossTalkActivity.class);
        calendar.onSupportNavigateUp();
        assertTrue(calendar.isFinishing());
    }

    /**
     * Sends a down, two moves and an up within 150 ms. For fromX 5 the x values are 5, 85, 205,
     * 205 while y goes from 200 to 210, so the gesture reads as a mostly horizontal drag to the
     * right.
     */
    private static void swipe(Activity activity, float fromX) {
        long t = SystemClock.uptimeMillis();
        activity.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 200, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, fromX + 80, 205, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, fromX + 200, 210, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, fromX + 200, 210, 0));
    }
}
