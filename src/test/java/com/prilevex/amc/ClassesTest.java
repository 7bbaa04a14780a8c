/*
 * Exercises the class screens end to end against the backend: creating and editing a class,
 * joining with a password, quitting and dissolving, and releasing and paging notices. Users come
 * from AccountTest.register, which also logs them in, so the last registered user is the one
 * acting. teacher adds a nickname because creating a class without one sends the user to the
 * profile screen. Some setup calls ServerApi directly, where a null tip marks success. Dialog
 * buttons are pressed through dialogOk.
 */
package com.prilevex.amc;

import static com.prilevex.amc.Screens.click;
import static com.prilevex.amc.Screens.text;
import static com.prilevex.amc.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prilevex.amc.activity.ClassDetailActivity;
import com.prilevex.amc.activity.ClassNoticeListActivity;
import com.prilevex.amc.activity.CreateOrUpdateClassActivity;
import com.prilevex.amc.activity.ReleaseClassNoticeActivity;
import com.prilevex.amc.activity.UserClassActivity;
import com.prilevex.amc.api.ServerApi;
import com.prilevex.amc.model.UserClass;
import com.prilevex.amc.util.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ClassesTest extends ScreenTest {

    @Before
    public void setUp() {
        Screens.backend();
    }

    /** Registers a user with a nickname, as the profile screen would save it. */
    private static void teacher(String name) {
        AccountTest.register("pw");
        // A null tip means the API call succeeded.
        assertEquals(null, ServerApi.getApi().updateUserInfo(name, "", "", "", "", (byte) 1).tip);
    }

    /** Fills the class form and returns what it opens. */
    private static Intent submitClass(CreateOrUpdateClassActivity form, String name, String password) {
        type(form, R.id.info_class_name, name);
        type(form, R.id.info_subject, "珠心算");
        type(form, R.id.info_remark, password);
        // info_remark and info_extra take the class password and its confirmation; a mismatch is
        // shown in info_title.
        type(form, R.id.info_extra, password);
        click(form, R.id.btn_set_info);
        return Screens.nextStarted();
    }

    private static UserClass createClass(String name, String password) {
        Intent detail = submitClass(Screens.open(CreateOrUpdateClassActivity.class), name, password);
        assertEquals(ClassDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The saved class, with the id and number the backend assigned, comes back as a
        // serializable extra on the detail intent.
        return (UserClass) detail.getSerializableExtra(Constants.extraClassInfo);
    }

    private static void dialogOk(Activity screen) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idles the main looper so work posted by the click runs before the caller asserts.
        shadowOf(screen.getMainLooper()).idle();
    }

    @Test
    public void createNeedsAProfileThenCreatesAndEditsTheClass() {
        AccountTest.register("pw");
        CreateOrUpdateClassActivity form = Screens.open(CreateOrUpdateClassActivity.class);
        type(form, R.id.info_class_name, "一班");
        type(form, R.id.info_subject, "珠心算");
        type(form, R.id.info_remark, "111");
        type(form, R.id.info_extra, "222");
        click(form, R.id.btn_set_info);
        // The password mismatch is caught on the form, so no request is made and the tip is set
        // immediately.
        assertEquals("密码和确认密码不一致", text(form, R.id.info_title));
        type(form, R.id.info_extra, "111");
        click(form, R.id.btn_set_info);
        // ProgressDialog is itself an AlertDialog, so the wait skips it and takes only the real
        // prompt.
        Screens.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && !(ShadowDialog.getLatestDialog() instanceof android.app.ProgressDialog));
        dialogOk(form);
        // The user still has no nickname, so confirming the prompt leads to the profile screen.
        assertEquals("com.prilevex.amc.activity.UserInfoActivity", Screens.nextStarted().getComponent().getClassName());

        assertEquals(null, ServerApi.getApi().updateUserInfo("王老师", "", "", "", "", (byte) 1).tip);
        UserClass created = createClass("一班", "111");
        ClassDetailActivity detail = (ClassDetailActivity) Screens.open(new Intent(RuntimeEnvironment.getApplication(),
                ClassDetailActivity.class).putExtra(Constants.extraClassInfo, created));
        assertEquals("王老师", text(detail, R.id.textview_admin_name));
        // The creator is the admin, so the admin name and admin tools show.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.layout_admin_tools).getVisibility());
        GridView members = detail.findViewById(R.id.student_list);
        // The member grid loads asynchronously and holds only the creator.
        Screens.waitUntil(() -> members.getAdapter() != null && members.getAdapter().getCount() == 1);
        View row = members.getAdapter().getView(0, null, members);
        android.widget.ImageView avatar = (android.widget.ImageView) ((android.view.ViewGroup) row).getChildAt(0);
        // The row held another member's photo.
        avatar.setImageBitmap(android.graphics.Bitmap.createBitmap(1, 1, android.graphics.Bitmap.Config.ARGB_8888));
        members.getAdapter().getView(0, row, members);
        // Rebinding the same row must replace the leftover bitmap with default_avatar.
        assertEquals(R.drawable.default_avatar, shadowOf(avatar.getDrawable()).getCreatedFromResId());

        click(detail, R.id.button_edit);
        CreateOrUpdateClassActivity edit = (CreateOrUpdateClassActivity) Screens.open(Screens.nextStarted());
        assertEquals("一班", text(edit, R.id.info_class_name));
        UserClass edited = (UserClass) submitClass(edit, "二班", "333").getSerializableExtra(Constants.extraClassInfo);
        // The edit form starts filled in, and saving keeps the class id while changing its name.
        // The old detail screen finishes.
        assertEquals(created.id, edited.id);
        assertEquals("二班", edited.className);
        assertTrue(detail.isFinishing());
    }

    @Test
    public void joinShowsAWrongPasswordAndTheListShowsTheJoinedClass() {
        teacher("李老师");
        UserClass created = createClass("三班", "secret");
        AccountTest.register("pw");

        // Built with a controller instead of Screens.open so the test can pause and resume it
        // later to force a reload.
        org.robolectric.android.controller.ActivityController<UserClassActivity> screen =
                org.robolectric.Robolectric.buildActivity(UserClassActivity.class).setup();
        UserClassActivity classes = screen.get();
        LinearLayout list = classes.findViewById(R.id.userClassContainer);
        Screens.waitUntil(() -> list.getChildCount() == 1);
        // An empty list shows one row holding the no-class message.
        assertEquals("您还没有建立或加入任何班级哦", Screens.texts(list).get(0));
        click(classes, R.id.class_member_bt);
        // Switching to the join tab posts work to the main looper, so it is idled before the
        // inputs are filled.
        shadowOf(classes.getMainLooper()).idle();
        type(classes, R.id.classNumberInput, created.number.toString());
        type(classes, R.id.classPasswordInput, "wrong");
        click(classes, R.id.joinClassButton);
        Screens.waitUntil(() -> text(classes, R.id.joinClassStatus).equals("班级密码错误"));
        // A wrong class password shows the tip in red and nothing opens.
        assertEquals(classes.getResources().getColor(R.color.red),
                ((TextView) classes.findViewById(R.id.joinClassStatus)).getCurrentTextColor());

        type(classes, R.id.classPasswordInput, "secret");
        click(classes, R.id.joinClassButton);
        Activity detail = Screens.open(Screens.nextStarted());
        // Joining opens the class detail, where a plain member sees no admin tools, and the list
        // tab is selected again.
        assertEquals(View.GONE, detail.findViewById(R.id.layout_admin_tools).getVisibility());
        assertTrue(((android.widget.RadioButton) classes.findViewById(R.id.class_list_bt)).isChecked());

        screen.pause().resume();
        // Resuming reloads the list, which now shows the class and its teacher's nickname.
        Screens.waitUntil(() -> list.getChildCount() == 1 && Screens.texts(list).contains("三班"));
        assertTrue(Screens.texts(list).contains("老师：李老师"));
        Screens.scrollToBottom(classes.findViewById(R.id.classScrollView));
        shadowOf(classes.getMainLooper()).idle();
        // Scrolling to the bottom must not append duplicate rows; the list keeps its single class.
        assertEquals(1, list.getChildCount());
    }

    @Test
    public void aMemberQuitsAndTheAdminsQuitDissolvesTheClass() {
        teacher("张老师");
        UserClass created = createClass("四班", "pw4");
        // The admin's mobile is kept so the test can log back in as the teacher later.
        String teacherMobile = created.adminMobile;
        AccountTest.register("pw");
        assertEquals(null, ServerApi.getApi().enterClass(created.number, "pw4").tip);
        // The second user is now a member, and only the admin may release notices.
        assertEquals("只有班级管理员可以发布公告", ServerApi.getApi().releaseNotice(created.id, "t", "c").tip);

        UserClassActivity classes = Screens.open(UserClassActivity.class);
        LinearLayout list = classes.findViewById(R.id.userClassContainer);
        Screens.waitUntil(() -> Screens.texts(list).contains("四班"));
        list.getChildAt(0).findViewById(R.id.quitClass).performClick();
        assertTrue(Screens.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("您确认要退出吗？"));
        // A member gets the plain quit prompt. Confirming removes only that user, leaving the
        // admin as the one member.
        dialogOk(classes);
        Screens.waitUntil(() -> Screens.texts(list).contains("您还没有建立或加入任何班级哦"));
        assertEquals(1, ServerApi.getApi().getClassUsers(created.id).value.size());

        // Logs back in with the password teacher registered with.
        AccountTest.login(teacherMobile, "pw");
        UserClassActivity adminClasses = Screens.open(UserClassActivity.class);
        LinearLayout adminList = adminClasses.findViewById(R.id.userClassContainer);
        Screens.waitUntil(() -> Screens.texts(adminList).contains("四班"));
        adminList.getChildAt(0).findViewById(R.id.quitClass).performClick();
        assertTrue(Screens.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains("您退出后将会解散该班级，您确定要退出吗？"));
        dialogOk(adminClasses);
        Screens.waitUntil(() -> Screens.texts(adminList).contains("您还没有建立或加入任何班级哦"));
        // The admin gets the dissolve warning, and after confirming the class has no members left.
        assertTrue(ServerApi.getApi().getClassUsers(created.id).value.isEmpty());
    }

    @Test
    public void noticesAreReleasedListedInPagesAndOpened() {
        teacher("赵老师");
        UserClass created = createClass("五班", "pw5");
        // A template intent carrying the class; each screen below copies it and sets its own
        // target.
        Intent forClass = new Intent().putExtra(Constants.extraClassInfo, created);
        ClassDetailActivity detail = (ClassDetailActivity) Screens.open(new Intent(forClass)
                .setClass(RuntimeEnvironment.getApplication(), ClassDetailActivity.class));
        GridView members = detail.findViewById(R.id.student_list);
        Screens.waitUntil(() -> members.getAdapter() != null && members.getAdapter().getCount() == 1);
        // Clicking a member opens that member's grade screen.
        members.performItemClick(members.getAdapter().getView(0, null, members), 0, 0);
        Intent grades = Screens.nextStarted();
        assertEquals("com.prilevex.amc.activity.UserGradeActivity", grades.getComponent().getClassName());

        ReleaseClassNoticeActivity release = (ReleaseClassNoticeActivity) Screens.open(new Intent(forClass)
                .setClass(RuntimeEnvironment.getApplication(), ReleaseClassNoticeActivity.class));
        click(release, R.id.title_right);
        // An empty title is refused with a toast before any request.
        assertEquals("您还没有输入标题哦", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        for (int i = 1; i <= 12; i++) {
            type(release, R.id.et_title, "公告" + i);
            type(release, R.id.et_content, "内容" + i);
            click(release, R.id.title_right);
            int released = i;
            // The empty-title toast already counts as one, so the nth release must show success
            // with at least n + 1 toasts; for i = 1 that is 2.
            Screens.waitUntil(() -> ("发布成功".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
                    && org.robolectric.shadows.ShadowToast.shownToastCount() >= released + 1));
        }
        LinearLayout latest = detail.findViewById(R.id.layout_notice_container);
        // The detail screen shows only the three latest notices, newest first.
        Screens.waitUntil(() -> latest.getChildCount() == 3 && Screens.texts(latest).get(0).equals(">  公告12"));

        ClassNoticeListActivity list = (ClassNoticeListActivity) Screens.open(new Intent(forClass)
                .setClass(RuntimeEnvironment.getApplication(), ClassNoticeListActivity.class));
        LinearLayout rows = list.findViewById(R.id.layout_notice_container);
        // The first page holds ten notices, and scrolling loads the remaining two. A further
        // scroll adds nothing, and the oldest notice ends up last.
        Screens.waitUntil(() -> rows.getChildCount() == 10);
        Screens.scrollToBottom(list.findViewById(R.id.scrollview));
        Screens.waitUntil(() -> rows.getChildCount() == 12);
        Screens.scrollToBottom(list.findViewById(R.id.scrollview));
        shadowOf(list.getMainLooper()).idle();
        assertEquals(12, rows.getChildCount());
        assertEquals(">  公告1", Screens.texts(rows.getChildAt(11)).get(0));

        rows.getChildAt(0).performClick();
        Activity page = Screens.open(Screens.nextStarted());
        // Opening a notice loads its detail page in a WebView, with the notice id in the URL.
        assertTrue(shadowOf((android.webkit.WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl()
                .startsWith("http://app.example/user/classNoticeDetail.action?id="));
    }
}
