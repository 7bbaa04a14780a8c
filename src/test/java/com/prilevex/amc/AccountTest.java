/*
 * Drives the account screens end to end under Robolectric against Screens.backend(). It covers
 * registration with a sent code, login checks, password reset from the logged-out and logged-in
 * paths, the profile form and session expiry at start. Most tests first call register, which
 * leaves a user stored in the fixed preferences. They clear those preferences whenever the next
 * step must start logged out. Results are read from three places: the class name of the next
 * started intent, the stored User object and the backend's own records.
 */
package com.prilevex.amc;

import static com.prilevex.amc.Screens.click;
import static com.prilevex.amc.Screens.text;
import static com.prilevex.amc.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.prilevex.amc.activity.AuthCodeCheck;
import com.prilevex.amc.activity.AuthCodeCheck2;
import com.prilevex.amc.activity.LoginActivity;
import com.prilevex.amc.activity.MainActivity;
import com.prilevex.amc.activity.RegisterActivity;
import com.prilevex.amc.activity.StartActivity;
import com.prilevex.amc.activity.UpdatePasswordActivity;
import com.prilevex.amc.activity.UserInfoActivity;
import com.prilevex.amc.api.AppCookieStore;
import com.prilevex.amc.lib.PrefsUtils;
import com.prilevex.amc.model.User;
import com.prilevex.amc.util.Constants;
import com.prilevex.backend.BackendServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AccountTest extends ScreenTest {

    /**
     * Set in setUp before every test. Tests read sent codes and account records from it.
     */
    private BackendServer backend;

    @Before
    public void setUp() {
        backend = Screens.backend();
    }

    /**
     * Reads the User the app keeps under Constants.fixedUserPref. The failure and session-out
     * tests expect null here, meaning no login is stored.
     */
    private static User storedUser() {
        return (User) PrefsUtils.getObject(RuntimeEnvironment.getApplication(), Constants.fixedUserPref);
    }

    /**
     * Returns the class name of the activity the last action started, which is how these tests see
     * where a screen navigated.
     */
    private static String opened() {
        return Screens.nextStarted().getComponent().getClassName();
    }

    /** Registers through the register screen and returns the mobile. */
    static String register(String password) {
        BackendServer backend = Screens.backend();
        String mobile = Screens.newMobile();
        RegisterActivity screen = Screens.open(RegisterActivity.class);
        type(screen, R.id.et_login_name, mobile);
        click(screen, R.id.send_verify_code);
        // The code arrives asynchronously, so the test waits until the backend has recorded one
        // for this mobile before reading it.
        Screens.waitUntil(() -> backend.lastCode(mobile, 1) != null);
        type(screen, R.id.et_login_password, password);
        type(screen, R.id.et_login_password_two, password);
        // The verification code goes into et_invite_index, the same field the wrong-code test
        // fills.
        type(screen, R.id.et_invite_index, backend.lastCode(mobile, 1));
        click(screen, R.id.btn_register);
        // Success is judged by the main screen being started, so a failed registration stops the
        // calling test here rather than at a later step.
        assertEquals(MainActivity.class.getName(), opened());
        return mobile;
    }

    /** Logs in through the login screen and returns the screen it opens. */
    static String login(String mobile, String password) {
        LoginActivity screen = Screens.open(LoginActivity.class);
        type(screen, R.id.et_login_name, mobile);
        type(screen, R.id.et_login_password, password);
        click(screen, R.id.btn_login);
        // Returns the started class instead of asserting, so callers decide which screen they
        // expect.
        return opened();
    }

    @Test
    public void registerStoresTheUserAndOpensTheMainScreen() {
        String mobile = register("secret1");
        assertEquals(mobile, storedUser().mobile);
        // register already checked the navigation; this checks that the mobile and a token were
        // persisted.
        assertNotNull(storedUser().token);
    }

    @Test
    public void registerWithAWrongCodeShowsTheTip() {
        String mobile = Screens.newMobile();
        RegisterActivity screen = Screens.open(RegisterActivity.class);
        type(screen, R.id.et_login_name, mobile);
        click(screen, R.id.send_verify_code);
        // Waits for the countdown text ending in 秒. While the countdown runs, the button must not
        // be clickable.
        Screens.waitUntil(() -> text(screen, R.id.send_verify_code).endsWith("秒"));
        assertTrue(!screen.findViewById(R.id.send_verify_code).isClickable());
        type(screen, R.id.et_login_password, "pw");
        type(screen, R.id.et_login_password_two, "pw");
        // Picks a code certain to differ from the real one: 000000, unless that was the sent code,
        // in which case 111111.
        type(screen, R.id.et_invite_index, "000000".equals(backend.lastCode(mobile, 1)) ? "111111" : "000000");
        click(screen, R.id.btn_register);
        Screens.waitUntil(() -> text(screen, R.id.title_tip).equals("验证码错误"));
        // A rejected registration must leave no user stored.
        assertNull(storedUser());
    }

    @Test
    public void offlineTheSendCodeButtonCanBeTappedAgain() {
        android.net.ConnectivityManager network = (android.net.ConnectivityManager)
                RuntimeEnvironment.getApplication().getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        // With no active network, sending must be refused before any request is made. The offline
        // toast is shown and no countdown locks the button.
        org.robolectric.Shadows.shadowOf(network).setActiveNetworkInfo(null);
        RegisterActivity screen = Screens.open(RegisterActivity.class);
        type(screen, R.id.et_login_name, Screens.newMobile());
        click(screen, R.id.send_verify_code);
        assertEquals("网络不可用,请稍后再试!", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.findViewById(R.id.send_verify_code).isClickable());
    }

    @Test
    public void registerChecksThePasswordsMatch() {
        RegisterActivity screen = Screens.open(RegisterActivity.class);
        type(screen, R.id.et_login_name, Screens.newMobile());
        type(screen, R.id.et_login_password, "one");
        type(screen, R.id.et_login_password_two, "two");
        // Mismatched passwords are caught on the screen itself, so the tip is set at once and no
        // wait is needed.
        click(screen, R.id.btn_register);
        assertEquals("您两次输入的密码不一致", text(screen, R.id.title_tip));
    }

    @Test
    public void loginWithAGoodPairOpensTheMainScreenAndABadOneShowsTheTipInRed() {
        String mobile = register("secret2");
        // Clears the login left by register so the login screen is used by a logged-out user.
        PrefsUtils.clearFixedPrefs(RuntimeEnvironment.getApplication());

        LoginActivity screen = Screens.open(LoginActivity.class);
        type(screen, R.id.et_login_name, mobile);
        type(screen, R.id.et_login_password, "wrong");
        click(screen, R.id.btn_login);
        // The login call is asynchronous, so the test waits for the error tip and then checks that
        // it is drawn in red.
        Screens.waitUntil(() -> text(screen, R.id.title_tip).equals("手机号或密码错误"));
        assertEquals(screen.getResources().getColor(R.color.red),
                ((TextView) screen.findViewById(R.id.title_tip)).getCurrentTextColor());

        // The same screen must accept a second, correct try after a failure.
        type(screen, R.id.et_login_password, "secret2");
        click(screen, R.id.btn_login);
        assertEquals(MainActivity.class.getName(), opened());
        assertEquals(mobile, storedUser().mobile);
    }

    @Test
    public void loginRefusesAnIllFormedMobileOrAnEmptyPassword() {
        LoginActivity screen = Screens.open(LoginActivity.class);
        // The cases are empty, ten digits, eleven digits not starting with 1, twelve digits, and
        // letters inside. The mobile is used as the assertion message so a failure names the bad
        // input.
        for (String mobile : new String[] {"", "1391234567", "23912345678", "139123456789", "139abc45678"}) {
            type(screen, R.id.et_login_name, mobile);
            type(screen, R.id.et_login_password, "pw");
            click(screen, R.id.btn_login);
            assertEquals(mobile, "您输入的手机号码格式不正确", text(screen, R.id.title_tip));
        }
        type(screen, R.id.et_login_name, "13912345678");
        // A whitespace-only password must count as no password at all.
        type(screen, R.id.et_login_password, "  ");
        click(screen, R.id.btn_login);
        assertEquals("您还没有输入密码", text(screen, R.id.title_tip));
    }

    @Test
    public void forgotPasswordSetsANewOneThatLogsIn() {
        String mobile = register("old-pw");
        PrefsUtils.clearFixedPrefs(RuntimeEnvironment.getApplication());

        AuthCodeCheck check = Screens.open(AuthCodeCheck.class);
        type(check, R.id.check_code_edit, mobile);
        click(check, R.id.button_send);
        // lastCode's second argument differs from registration's, so this waits for the reset code
        // and not the registration code already stored.
        Screens.waitUntil(() -> backend.lastCode(mobile, 2) != null);
        type(check, R.id.edittext_phone, backend.lastCode(mobile, 2));
        click(check, R.id.button_verify);
        // The intent is opened as it is, keeping whatever extras verification put on it for the
        // update screen.
        Intent next = Screens.nextStarted();
        assertEquals(UpdatePasswordActivity.class.getName(), next.getComponent().getClassName());

        Activity update = Screens.open(next);
        type(update, R.id.et_login_password, "new-pw");
        type(update, R.id.et_login_password_two, "new-pw");
        click(update, R.id.btn_submit);
        // A logged-out reset ends on the login screen, and the new password must then log in.
        assertEquals(LoginActivity.class.getName(), opened());

        assertEquals(MainActivity.class.getName(), login(mobile, "new-pw"));
    }

    @Test
    public void changePasswordWhileLoggedInSendsTheCodeToTheStoredMobile() {
        String mobile = register("before");
        AuthCodeCheck2 check = Screens.open(AuthCodeCheck2.class);
        click(check, R.id.button_send);
        Screens.waitUntil(() -> backend.lastCode(mobile, 2) != null);
        type(check, R.id.edittext_phone, backend.lastCode(mobile, 2));
        // No mobile is typed here; the code must be sent to the logged-in user's mobile, which the
        // backend lookup below depends on.
        click(check, R.id.button_verify);
        Activity update = Screens.open(Screens.nextStarted());
        type(update, R.id.et_login_password, "after");
        type(update, R.id.et_login_password_two, "after");
        click(update, R.id.btn_submit);
        // Because the user is still logged in, submitting returns to the main screen rather than
        // to login as in the forgotten-password flow.
        assertEquals(MainActivity.class.getName(), opened());

        PrefsUtils.clearFixedPrefs(RuntimeEnvironment.getApplication());
        assertEquals(MainActivity.class.getName(), login(mobile, "after"));
    }

    @Test
    public void profileLoadsEditsAndSaves() {
        String mobile = register("pw");
        UserInfoActivity screen = Screens.open(UserInfoActivity.class);
        // The profile loads asynchronously; the test waits until tv_t shows the registered mobile.
        Screens.waitUntil(() -> text(screen, R.id.tv_t).contains(mobile));

        type(screen, R.id.et_nick, " ");
        // A blank nickname is refused with a toast before anything is saved.
        click(screen, R.id.tv_userinfo_save);
        assertEquals("您还没有输入昵称", ShadowToast.getTextOfLatestToast());

        type(screen, R.id.et_nick, "小明");
        click(screen, R.id.female_rb);
        type(screen, R.id.et_phone, "2015-06-01");
        type(screen, R.id.et_email, "北京");
        type(screen, R.id.et_address, "wx-xm");
        // Each field gets a distinct value so the reload below can tell them apart. Only the round
        // trip is checked.
        type(screen, R.id.et_remark, "xm@example.com");
        click(screen, R.id.tv_userinfo_save);
        // A successful save finishes the screen and updates the stored user's name.
        Screens.waitUntil(screen::isFinishing);
        assertEquals("小明", storedUser().username);

        UserInfoActivity again = Screens.open(UserInfoActivity.class);
        // A fresh screen reloads from the backend. The test waits on the last field, then checks
        // the rest and the gender choice.
        Screens.waitUntil(() -> text(again, R.id.et_remark).equals("xm@example.com"));
        assertEquals("小明", text(again, R.id.et_nick));
        assertEquals("2015-06-01", text(again, R.id.et_phone));
        assertEquals("北京", text(again, R.id.et_email));
        assertEquals("wx-xm", text(again, R.id.et_address));
        assertTrue(((android.widget.RadioButton) again.findViewById(R.id.female_rb)).isChecked());
    }

    @Test
    public void startRefreshesTheStoredUserAndSessionOutGoesToLogin() {
        register("pw");
        User user = storedUser();
        user.award = 42;
        PrefsUtils.putObject(RuntimeEnvironment.getApplication(), Constants.fixedUserPref, user);
        // The award is changed only in the stored copy. Opening the start screen must then reach
        // the main screen and push that award to the backend.
        PrefsUtils.putInt2(RuntimeEnvironment.getApplication(), Constants.fixedAppVersionPref, 1);
        Screens.open(StartActivity.class);
        assertEquals(MainActivity.class.getName(), opened());
        Screens.waitUntil(() -> backend.accountOf(user.mobile).award == 42);

        user.token = "stale";
        PrefsUtils.putObject(RuntimeEnvironment.getApplication(), Constants.fixedUserPref, user);
        // Restoring the saved session makes requests carry the stale token, so the start screen
        // must fall back to login and drop the stored user.
        AppCookieStore.restoreSavedSession();
        StartActivity start = Screens.open(StartActivity.class);
        assertEquals(LoginActivity.class.getName(), opened());
        assertNull(storedUser());
        Screens.waitUntil(start::isFinishing);
        // After finishing, the start screen must not go on to open the main screen.
        assertNotEquals(MainActivity.class.getName(), opened());

        // A screen whose call waits behind a progress dialog goes to login the same way.
        Screens.open(UserInfoActivity.class);
        assertEquals(LoginActivity.class.getName(), opened());
    }

    @Test
    public void aReplyOtherThan200IsAFailureNotAnEmptySuccess() {
        // A URL the backend does not serve must parse to null rather than to an empty result.
        assertNull(AppCookieStore.getInstance().newRequest("http://app-server.example/missing")
                .execute().parse(null, null));
    }
}
