/*
 * Drives HandleMainActivity under Robolectric on a 360x900dp screen, starting it through the
 * package's launch intent. Setup parses news.json from the assets into InfoList with Gson and
 * waits until the news list shows one child per entry, so each test checks the screen against that
 * same asset. Tests tap news rows, the four tiles and the settings button, then check the activity
 * each opens, its title, list contents and closing. One test shadows AssetManager so that
 * duanzi.json cannot be opened.
 */
package com.lm.zk;

import static com.lm.zk.TestSupport.assertOpensPage;
import static com.lm.zk.TestSupport.opened;
import static com.lm.zk.TestSupport.tapRow;
import static com.lm.zk.TestSupport.text;
import static com.lm.zk.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.lm.zk.model.InfoList;
import com.lm.zk.model.NewsInfo;
import com.lm.zk.ui.activity.DuanziItemActivity;
import com.lm.zk.ui.activity.HandleMainActivity;
import com.lm.zk.ui.activity.ListActivity;
import com.lm.zk.ui.activity.MoreActivity;
import com.lm.zk.ui.activity.ViewPictureActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowArscAssetManager10;
import org.robolectric.shadows.ShadowArscAssetManager14;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.FileNotFoundException;
import java.io.InputStreamReader;
import java.util.List;

/** The home screen, started from the launcher, and what its rows, tiles and settings button open. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h900dp")
public class HomeScreenTest {

    private ActivityController<HandleMainActivity> controller;
    private HandleMainActivity home;
    private RecyclerView newsRv;
    private RecyclerView tilesRv;
    private List<NewsInfo> news;

    @Before
    public void startFromLauncher() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Confirms the manifest makes HandleMainActivity the launcher entry before building it
        // with that intent.
        assertEquals(HandleMainActivity.class.getName(), launch.getComponent().getClassName());
        // setup() takes the activity through create, start and resume, so its views exist before
        // they are looked up.
        controller = Robolectric.buildActivity(HandleMainActivity.class, launch).setup();
        home = controller.get();
        newsRv = (RecyclerView) home.findViewById(R.id.home_rv);
        tilesRv = (RecyclerView) home.findViewById(R.id.func_rv);
        // The expected news is read from the same asset the app shows, decoded as UTF-8.
        news = new Gson().fromJson(new InputStreamReader(context.getAssets().open("news.json"), "UTF-8"), InfoList.class).list;
        // RecyclerView has children only for rows it has laid out, so this wait also relies on the
        // tall screen fitting every news row.
        waitFor(() -> newsRv.getChildCount() == news.size());
    }

    @Test
    public void startShowsNewsTilesAndSettings() {
        for (int i = 0; i < news.size(); i++) {
            // Each row's expected text is the title and date joined with nothing between them.
            assertEquals(news.get(i).title + news.get(i).date, text(newsRv.getChildAt(i)));
        }
        // The tile order matters to later tests: index 0 opens the list, 1 and 2 open pictures,
        // and 3 opens the jokes.
        String[] tiles = {"推荐", "美女", "萌宠", "段子"};
        for (int i = 0; i < tiles.length; i++) {
            ViewGroup tile = (ViewGroup) tilesRv.getChildAt(i);
            assertEquals(tiles[i], text(tile));
            // Each tile's first child must be an ImageView that has a drawable set.
            assertNotNull(((ImageView) tile.getChildAt(0)).getDrawable());
        }
        assertTrue(home.findViewById(R.id.home_setting).isShown());
        // The first log under this tag names the activity; pausing adds exactly one more, for a
        // total of 2.
        assertTrue(ShadowLog.getLogsForTag("TCAgent").get(0).msg.contains("HandleMainActivity"));
        controller.pause();
        assertEquals(2, ShadowLog.getLogsForTag("TCAgent").size());
    }

    @Test
    public void newsRowOpensArticle() {
        tapRow(newsRv, 2);
        // Row 2 must open the article page with that entry's interlinkkage.
        assertOpensPage(home, "文章详情", news.get(2).interlinkkage);
    }

    @Test
    public void recommendTileOpensNewsList() {
        tapRow(tilesRv, 0);
        ListActivity list = opened(home, ListActivity.class);
        RecyclerView rv = (RecyclerView) list.findViewById(R.id.rv);
        // The list screen holds the whole news asset, and its first row matches the first entry.
        assertEquals(news.size(), rv.getAdapter().getItemCount());
        assertEquals(news.get(0).title + news.get(0).date, text(rv.getChildAt(0)));
        tapRow(rv, 1);
        assertOpensPage(list, "文章详情", news.get(1).interlinkkage);
        list.findViewById(R.id.back).performClick();
        // The back view must finish the list screen.
        assertTrue(list.isFinishing());
    }

    @Test
    public void pictureTilesOpenTheirPictures() {
        String[] titles = {"美女", "萌宠"};
        for (int tile = 1; tile <= 2; tile++) {
            tapRow(tilesRv, tile);
            ViewPictureActivity pictures = opened(home, ViewPictureActivity.class);
            // Tiles 1 and 2 pass their own index as the string extra type.
            assertEquals(String.valueOf(tile), pictures.getIntent().getStringExtra("type"));
            assertEquals(titles[tile - 1], pictures.getSupportActionBar().getTitle());
            RecyclerView rv = (RecyclerView) pictures.findViewById(R.id.beauty_recycleview);
            // Each picture screen shows 10 items in a horizontal list, with non-empty text and a
            // drawable on picture_image.
            assertEquals(10, rv.getAdapter().getItemCount());
            assertEquals(LinearLayoutManager.HORIZONTAL, ((LinearLayoutManager) rv.getLayoutManager()).getOrientation());
            assertFalse(text(rv.getChildAt(0)).isEmpty());
            assertNotNull(((ImageView) rv.findViewById(R.id.picture_image)).getDrawable());
            pictures.onSupportNavigateUp();
            assertTrue(pictures.isFinishing());
        }
    }

    @Test
    public void jokesTileShowsJokesFromTheGb2312Asset() throws Exception {
        // The test name says the jokes asset is GB2312-encoded; the first joke's exact opening
        // text shows it was decoded correctly.
        tapRow(tilesRv, 3);
        DuanziItemActivity jokes = opened(home, DuanziItemActivity.class);
        assertEquals("段子", jokes.getSupportActionBar().getTitle());
        RecyclerView rv = (RecyclerView) jokes.findViewById(R.id.rv);
        waitFor(() -> rv.getChildCount() > 0);
        assertEquals(5, rv.getAdapter().getItemCount());
        assertTrue(text(rv.getChildAt(0)).startsWith("老师：你为什么迟到？"));
    }

    @Test
    @Config(shadows = UnreadableJokes.class)
    public void unreadableJokesShowToastAndStay() throws Exception {
        tapRow(tilesRv, 3);
        DuanziItemActivity jokes = opened(home, DuanziItemActivity.class);
        // With the asset unreadable, a long toast with this text appears while the screen stays
        // open with an empty adapter.
        waitFor(() -> "数据加载失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
        assertFalse(jokes.isFinishing());
        assertEquals(0, ((RecyclerView) jokes.findViewById(R.id.rv)).getAdapter().getItemCount());
    }

    /** Assets as the app has them, but for duanzi.json, which cannot be opened. */
    @Implements(AssetManager.class)
    public static class UnreadableJokes extends ShadowArscAssetManager14 {
        @Implementation
        protected static long nativeOpenAsset(long ptr, String fileName, int accessMode) throws FileNotFoundException {
            // Only duanzi.json fails; every other asset name is opened through
            // ShadowArscAssetManager10's implementation.
            if (fileName.equals("duanzi.json")) {
                throw new FileNotFoundException(fileName);
            }
            return ShadowArscAssetManager10.nativeOpenAsset(ptr, fileName, accessMode);
        }
    }

    @Test
    public void settingsButtonOpensMoreScreen() {
        home.findViewById(R.id.home_setting).performClick();
        MoreActivity more = opened(home, MoreActivity.class);
        more.findViewById(R.id.btn_more_suggestion).performClick();
        assertEquals("已是最新版", ShadowToast.getTextOfLatestToast());
        // The count is taken after the suggestion toast, so the check below means two taps on
        // clean add only one toast.
        int toasts = ShadowToast.shownToastCount();
        more.findViewById(R.id.btn_more_clean).performClick();
        more.findViewById(R.id.btn_more_clean).performClick();
        assertEquals("0MB", ((TextView) more.findViewById(R.id.more_text)).getText().toString());
        assertEquals("清除成功", ShadowToast.getTextOfLatestToast());
        // The clean taps leave the size text at 0MB and show exactly one success toast.
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        more.findViewById(R.id.setting_back).performClick();
        assertTrue(more.isFinishing());
    }
}
