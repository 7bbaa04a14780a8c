/*
 * Robolectric tests for the main screen's four tabs, its home content, the news list, grade
 * records and their upload, the image disk cache, and the mine tab rows. setUp takes the
 * in-process BackendServer and registers a fresh account, so every test starts logged in. Tests
 * either check what the backend recorded or change the lists it serves. Grade records are written
 * through ServerApi.saveGrade or straight into ProblemDbHelper with a past timestamp, which
 * controls their order on screen. Views backed by the server fill asynchronously, so the tests
 * poll with Screens.waitUntil and idle the main looper after each tab switch.
 */
package com.prilevex.amc;

import static com.prilevex.amc.Screens.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prilevex.amc.activity.GradeItemListActivity;
import com.prilevex.amc.activity.MainActivity;
import com.prilevex.amc.activity.NewsListActivity;
import com.prilevex.amc.activity.UserClassActivity;
import com.prilevex.amc.activity.UserGradeActivity;
import com.prilevex.amc.activity.WebViewActivity;
import com.prilevex.amc.adapter.BannerAdapter;
import com.prilevex.amc.api.ServerApi;
import com.prilevex.amc.lib.DiskImageCache;
import com.prilevex.amc.lib.PrefsUtils;
import com.prilevex.amc.model.Banner;
import com.prilevex.amc.model.Problem1;
import com.prilevex.amc.model.ProblemGrade;
import com.prilevex.amc.model.User;
import com.prilevex.amc.util.Constants;
import com.prilevex.amc.util.ProblemDbHelper;
import com.prilevex.backend.BackendServer;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest extends ScreenTest {

    /**
     * In-process server, used to seed served data and to check what the app sent.
     */
    private BackendServer backend;
    /**
     * Mobile number of the account registered in setUp; it is the key for looking up that
     * account's data on the backend.
     */
    private String mobile;

    @Before
    public void setUp() {
        backend = Screens.backend();
        mobile = AccountTest.register("pw");
    }

    private static String opened() {
        // Unlike the GamesTest helper, this returns the fully qualified class name.
        return Screens.nextStarted().getComponent().getClassName();
    }

    /** Opens the main screen once its home tab has loaded its banners and news. */
    static MainActivity openMain() {
        MainActivity main = Screens.open(MainActivity.class);
        LinearLayout news = main.findViewById(R.id.newsContainer);
        // The home tab is ready only once five news rows and one banner view exist; these counts
        // depend on what the backend serves by default.
        Screens.waitUntil(() -> news.getChildCount() == 5
                && ((ViewGroup) main.findViewById(R.id.flyBannerView)).getChildCount() == 1);
        return main;
    }

    private static boolean fragmentShown(MainActivity main, int index) {
        // A fragment not yet added has no child at that index, so null counts as not shown.
        View root = ((ViewGroup) main.findViewById(R.id.fragment)).getChildAt(index);
        return root != null && root.getVisibility() == View.VISIBLE;
    }

    /** Saves a record of ten add/subtract problems, the first rightCount answered right. */
    private static ProblemGrade saveRecord(String levelName, int rightCount) {
        // Saved as type 1 with a use time of 30 through the same ServerApi call the app uses.
        return ServerApi.saveGrade(RuntimeEnvironment.getApplication(), 1, "加减法", levelName, 30, problems(rightCount));
    }

    /** The same, stored as practised some minutes ago. */
    private static void saveEarlierRecord(String levelName, int rightCount, int minutesAgo) {
        ProblemGrade grade = new ProblemGrade();
        grade.proType = 1;
        grade.proTypeName = "加减法";
        grade.proLevelName = levelName;
        grade.useTime = 30;
        // The timestamp is moved back minutesAgo minutes; for 8 it is 480000 ms earlier. Only this
        // time decides list order.
        grade.lcdate = System.currentTimeMillis() - minutesAgo * 60000L;
        grade.problems = new ArrayList<>(problems(rightCount));
        ProblemDbHelper.getInstance().saveGrade(grade);
    }

    private static List<Problem1> problems(int rightCount) {
        List<Problem1> problems = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            Problem1 problem = new Problem1();
            // Problem i is i+2. A right answer is the string i+2 and a wrong one is "99". With
            // rightCount 3, problems 0 to 2 are answered "2", "3" and "4", and the rest "99".
            problem.nums = new Integer[] {i, 2};
            problem.setUserResult(i < rightCount ? String.valueOf(i + 2) : "99");
            problems.add(problem);
        }
        return problems;
    }

    @Test
    public void tabsShowTheirFragmentsAndBackTwiceLeaves() {
        MainActivity main = openMain();
        int[] tabs = {R.id.rb_study, R.id.rb_grade, R.id.rb_mine, R.id.rb_home};
        // shown[i] is the fragment index expected for tabs[i]. Home comes last to check that
        // switching back restores index 0.
        int[] shown = {1, 2, 3, 0};
        for (int i = 0; i < tabs.length; i++) {
            click(main, tabs[i]);
            shadowOf(main.getMainLooper()).idle();
            for (int f = 0; f < 4; f++) {
                // The message names the tab and fragment, so a failure shows which pair is wrong.
                assertEquals("tab " + i + " fragment " + f, f == shown[i], fragmentShown(main, f));
            }
        }
        // The first back only shows the exit toast; the second one finishes.
        main.onBackPressed();
        assertFalse(main.isFinishing());
        assertEquals("再按一次返回键,可直接退出程序", ShadowToast.getTextOfLatestToast());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void homeShowsBannersMenuAndLatestNews() {
        MainActivity main = openMain();
        LinearLayout news = main.findViewById(R.id.newsContainer);
        // The newest served item is first; its id 12 appears again in the article URL checked
        // below.
        assertEquals("珠心算资讯 12", Screens.texts(news.getChildAt(0)).get(0));

        GridView menu = main.findViewById(R.id.gridView);
        assertEquals(8, menu.getAdapter().getCount());
        // A view recycled from position 0 must show the same texts as a fresh view for position 3,
        // so reuse rebinds every text.
        assertEquals(Screens.texts(menu.getAdapter().getView(3, null, menu)),
                Screens.texts(menu.getAdapter().getView(3, menu.getAdapter().getView(0, null, menu), menu)));
        menu.performItemClick(menu.getAdapter().getView(7, null, menu), 7, 7);
        assertEquals(UserClassActivity.class.getName(), opened());
        // Opening the class entry also stores its title under tempProTypeNamePref.
        assertEquals("我的班级", PrefsUtils.getString2(main, Constants.tempProTypeNamePref, null));

        ((ViewGroup) main.findViewById(R.id.flyBannerView)).getChildAt(0).performClick();
        assertTrue(Screens.nextStarted().getStringExtra(Constants.extraWebViewUrl).startsWith("http://app-server.example/page/"));
        // The first banner has a target and the second has none. Reusing the first banner's view
        // for the second must clear its tag and click listener, or the blank banner would still
        // open the old target.
        Banner aimed = new Banner();
        aimed.target = "http://app-server.example/page/welcome.html";
        BannerAdapter banners = new BannerAdapter(main, Arrays.asList(aimed, new Banner()));
        View reused = banners.getView(1, banners.getView(0, null, null), null);
        assertNull(reused.getTag());
        assertFalse(reused.hasOnClickListeners());

        news.getChildAt(0).performClick();
        Activity page = Screens.open(Screens.nextStarted());
        assertEquals("http://abacus-app.example/newsDetail.action?id=12",
                shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
        // The article page's title bar text is among the decor view's texts.
        assertTrue(Screens.texts(page.getWindow().getDecorView()).contains("教育资讯"));

        click(main, R.id.newsListEntry);
        assertEquals(NewsListActivity.class.getName(), opened());

        // The backend's news list is shared and changed in place, so the added item is removed in
        // finally to keep other tests' data intact.
        List<JsonObject> served = Screens.field(backend, "news");
        JsonObject breaksOnly = new JsonObject();
        breaksOnly.addProperty("id", 13);
        breaksOnly.addProperty("title", "只有换行");
        // Content made only of line breaks must not hide the item; its title still shows on the
        // home tab.
        breaksOnly.addProperty("content", "<br/><br/>");
        served.add(0, breaksOnly);
        try {
            assertEquals("只有换行", Screens.texts(((ViewGroup) openMain().findViewById(R.id.newsContainer)).getChildAt(0)).get(0));
        } finally {
            served.remove(breaksOnly);
        }
    }

    @Test
    public void anImageIsNotTakenFromTheDiskForAnotherOfTheSameName() {
        // The disk cache needs mounted external storage with free space, and both are faked
        // through shadows.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 10000, 10000, 10000);
        DiskImageCache disk = new DiskImageCache();
        disk.put(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888), "http://app.example/upload/userPhoto/1.png");
        assertNotNull(disk.get("http://app.example/upload/userPhoto/1.png"));
        // Same file name under another path must miss, so the cache keys on the full URL, not the
        // file name.
        assertNull(disk.get("http://app.example/upload/sysBanner/1.png"));
    }

    @Test
    public void newsListPagesUntilTheEndAndOpensAnArticle() {
        NewsListActivity list = Screens.open(NewsListActivity.class);
        LinearLayout items = list.findViewById(R.id.layout_container_list);
        // First page is ten rows; scrolling to the bottom loads the remaining two, for twelve in
        // all.
        Screens.waitUntil(() -> items.getChildCount() == 10);
        Screens.scrollToBottom(list.findViewById(R.id.layout_scroll));
        Screens.waitUntil(() -> items.getChildCount() == 12);
        // A further scroll at the end loads nothing; after idling, the count stays at twelve.
        Screens.scrollToBottom(list.findViewById(R.id.layout_scroll));
        shadowOf(list.getMainLooper()).idle();
        assertEquals(12, items.getChildCount());

        // The last row, index 11, is the article with id 1.
        items.getChildAt(11).performClick();
        Intent article = Screens.nextStarted();
        assertEquals(WebViewActivity.class.getName(), article.getComponent().getClassName());
        assertEquals("http://abacus-school.example/newsDetail.action?id=1", article.getStringExtra(Constants.extraWebViewUrl));
    }

    @Test
    public void shopTabShowsItsPage() {
        MainActivity main = openMain();
        click(main, R.id.rb_study);
        shadowOf(main.getMainLooper()).idle();
        // The shop tab loads its store page in a WebView.
        assertTrue(shadowOf((WebView) main.findViewById(R.id.shop_container)).getLastLoadedUrl().startsWith("http://weidian.com/"));
    }

    @Test
    public void gradesListNewestFirstTenAPageAndRefreshAfterAPractice() {
        for (int i = 1; i <= 12; i++) {
            // Level i was saved 20-i minutes ago, so level 12 (8 minutes) is newest and level 1
            // (19 minutes) oldest. i % 10 right answers gives level 12 two right, which the first
            // row shows.
            saveEarlierRecord("第" + i + "级", i % 10, 20 - i);
        }
        MainActivity main = openMain();
        click(main, R.id.rb_grade);
        shadowOf(main.getMainLooper()).idle();
        LinearLayout rows = main.findViewById(R.id.gradeContainer);
        // Ten rows form the first page, and scrolling loads rows 11 and 12, with the oldest, level
        // 1, last.
        Screens.waitUntil(() -> rows.getChildCount() == 10);
        assertTrue(Screens.texts(rows.getChildAt(0)).toString(), Screens.texts(rows.getChildAt(0)).contains("第12级"));
        assertTrue(Screens.texts(rows.getChildAt(0)).contains("正确：2题"));
        Screens.scrollToBottom(main.findViewById(R.id.gradeScrollView));
        Screens.waitUntil(() -> rows.getChildCount() == 12);
        assertTrue(Screens.texts(rows.getChildAt(11)).contains("第1级"));

        saveRecord("第13级", 5);
        // The GRADE_CHANGED broadcast makes the tab reload from its first page: back to ten rows
        // with the new level 13 on top.
        main.sendBroadcast(new Intent("prilevex.intent.action.GRADE_CHANGED"));
        Screens.waitUntil(() -> rows.getChildCount() == 10 && Screens.texts(rows.getChildAt(0)).contains("第13级"));

        rows.getChildAt(0).performClick();
        Activity detail = Screens.open(Screens.nextStarted());
        LinearLayout problems = detail.findViewById(R.id.item_container);
        Screens.waitUntil(() -> problems.getChildCount() == 10);
        // Level 13 has five right answers, so problem 0 has no wrong mark and problem 9 has one,
        // shown with its wrong answer 99.
        assertEquals(View.GONE, problems.getChildAt(0).findViewById(R.id.item_wrong_mark).getVisibility());
        assertEquals(View.VISIBLE, problems.getChildAt(9).findViewById(R.id.item_wrong_mark).getVisibility());
        assertEquals("9+2=99", Screens.texts(problems.getChildAt(9)).get(1));
    }

    @Test
    public void gradesShowTheEmptyHolderWithoutRecords() {
        MainActivity main = openMain();
        click(main, R.id.rb_grade);
        shadowOf(main.getMainLooper()).idle();
        // With no records, the empty holder shows and the scroll view is hidden.
        Screens.waitUntil(() -> main.findViewById(R.id.grade_empty_holder).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, main.findViewById(R.id.gradeScrollView).getVisibility());
    }

    @Test
    public void theUploadSendsUnsentRecordsOnceAndAnotherUserSeesThem() {
        saveRecord("第1级", 7);
        // Saving a record starts the sync service. The test takes that intent and runs the service
        // by hand, since Robolectric does not start services on its own.
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        Robolectric.buildService(SystemService.class, service).create().startCommand(0, 1);
        Screens.waitUntil(() -> backend.gradesOf(mobile).size() == 1);
        // Both waits are needed: one for the backend to hold the record and one for the local copy
        // to be marked sent.
        Screens.waitUntil(MainScreenTest::allUploaded);
        // A second run with a new start id must not send the record again.
        Robolectric.buildService(SystemService.class, service).create().startCommand(0, 2);
        assertEquals(1, backend.gradesOf(mobile).size());

        // The owner's id is read before registering another account, because registering replaces
        // the stored user.
        int owner = ((User) PrefsUtils.getObject(RuntimeEnvironment.getApplication(), Constants.fixedUserPref)).id;
        AccountTest.register("pw");
        // Passing the owner's id lets the second user see the first user's record and open its
        // problem list.
        Activity grades = Screens.open(new Intent(RuntimeEnvironment.getApplication(), UserGradeActivity.class)
                .putExtra(Constants.extraUserId, owner));
        LinearLayout rows = grades.findViewById(R.id.gradeContainer);
        Screens.waitUntil(() -> rows.getChildCount() == 1);
        assertTrue(Screens.texts(rows.getChildAt(0)).contains("正确：7题"));
        rows.getChildAt(0).performClick();
        Intent detail = Screens.nextStarted();
        assertEquals(GradeItemListActivity.class.getName(), detail.getComponent().getClassName());
        LinearLayout problems = Screens.open(detail).findViewById(R.id.item_container);
        Screens.waitUntil(() -> problems.getChildCount() == 10);
    }

    /** Whether no record is left unsent; the sync thread shares the database helper meanwhile. */
    private static boolean allUploaded() {
        try {
            return ProblemDbHelper.getInstance().queryActiveGrades().isEmpty();
        } catch (IllegalStateException closedByTheSyncThread) {
            return false;
        }
    }

    @Test
    public void mineRowsOpenTheirScreensAndLogOutEndsTheSession() {
        User user = (User) PrefsUtils.getObject(RuntimeEnvironment.getApplication(), Constants.fixedUserPref);
        // The stored user's level is set before the main screen opens, so the mine tab renders
        // rank level 6.
        user.level = 6;
        PrefsUtils.putObject(RuntimeEnvironment.getApplication(), Constants.fixedUserPref, user);
        MainActivity main = openMain();
        click(main, R.id.rb_mine);
        shadowOf(main.getMainLooper()).idle();
        assertEquals("列兵6级", ((TextView) main.findViewById(R.id.rank_value)).getText().toString());
        String[][] rows = {{"layout_info", "UserInfoActivity"}, {"layout_auth_code", "AuthCodeCheck2"},
            {"btn_referral_code", "MyInviteCodeActivity"}, {"layout_feedback", "FeedbackActivity"},
            {"layout_compensate", "APPServiceInfoActivity"}};
        for (String[] row : rows) {
            // Row views are looked up by their id name at run time, so each entry pairs an id name
            // with the activity it must open.
            click(main, main.getResources().getIdentifier(row[0], "id", main.getPackageName()));
            assertEquals("com.prilevex.amc.activity." + row[1], opened());
        }
        click(main, R.id.btn_logout);
        assertEquals("com.prilevex.amc.activity.LoginActivity", opened());
        // Logout opens login, drops the stored user and empties the cookie store.
        assertNull(PrefsUtils.getObject(main, Constants.fixedUserPref));
        assertTrue(com.prilevex.amc.api.AppCookieStore.getInstance().getCookieStore().getCookies().isEmpty());
    }
}
