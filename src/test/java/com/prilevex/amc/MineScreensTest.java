/*
 * Robolectric tests for screens reached from the mine tab: the invite code and agent application
 * form, feedback, the service period purchase, and about, help and logout. setUp registers a fresh
 * account on the in-process backend. Tests check both the user stored in preferences and what the
 * backend recorded. PayService is a stub whose result each test sets with answerForTest; the
 * @After method resets it to UNPAID so one test's payment result does not carry into the next.
 */
package com.prilevex.amc;

import static com.prilevex.amc.Screens.click;
import static com.prilevex.amc.Screens.text;
import static com.prilevex.amc.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;

import com.pay.stub.PayService;
import com.prilevex.amc.activity.APPServiceInfoActivity;
import com.prilevex.amc.activity.AgentApplyActivity;
import com.prilevex.amc.activity.FeedbackActivity;
import com.prilevex.amc.activity.MainActivity;
import com.prilevex.amc.activity.MyInviteCodeActivity;
import com.prilevex.amc.activity.NeedBuyActivity;
import com.prilevex.amc.lib.PrefsUtils;
import com.prilevex.amc.model.User;
import com.prilevex.amc.util.Constants;
import com.prilevex.amc.util.TimeFormatter;
import com.prilevex.backend.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Date;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MineScreensTest extends ScreenTest {

    private BackendServer backend;
    private String mobile;

    @Before
    public void setUp() {
        backend = Screens.backend();
        mobile = AccountTest.register("pw");
    }

    @After
    public void unpaidAgain() {
        PayService.answerForTest(PayService.UNPAID);
    }

    private static User storedUser() {
        // The logged-in user as saved in preferences; null once logged out.
        return (User) PrefsUtils.getObject(RuntimeEnvironment.getApplication(), Constants.fixedUserPref);
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void inviteCodeLeadsToTheAgentApplicationWhichChecksItsFields() {
        MyInviteCodeActivity invite = Screens.open(MyInviteCodeActivity.class);
        assertEquals(storedUser().inviteCode, text(invite, R.id.tv_invite_code));
        click(invite, R.id.title_right);
        AgentApplyActivity apply = (AgentApplyActivity) Screens.open(Screens.nextStarted());

        int[] fields = {R.id.edittext_name, R.id.edittext_mobile, R.id.edittext_id_number, R.id.edittext_address,
            R.id.edittext_email};
        // Each submit reports the first empty field, and the loop then fills that field, so the
        // next submit reports the next one. As the messages show, edittext_id_number takes the
        // password and edittext_address its confirmation.
        String[] missing = {"您还没有填写合作名称", "您还没有填写支付宝账号", "您还没有填写系统登录密码", "您还没有填写确认密码",
            "您还没有填写电子邮箱"};
        String[] values = {"珠算馆", "pay@example.com", "p1", "p1", "me@example.com"};
        for (int i = 0; i < fields.length; i++) {
            click(apply, R.id.button_submit);
            assertEquals(missing[i], toast());
            type(apply, fields[i], values[i]);
        }
        // A confirmation of "p2" against "p1" is refused; restoring "p1" then leaves only the
        // policy agreement missing.
        type(apply, R.id.edittext_address, "p2");
        click(apply, R.id.button_submit);
        assertEquals("密码和确认密码不一致", toast());
        type(apply, R.id.edittext_address, "p1");
        click(apply, R.id.button_submit);
        assertEquals("您还没有同意合作政策", toast());

        click(apply, R.id.button_show_protocol);
        assertEquals("http://www.abacus-school.example/agentProtocol.html",
                Screens.nextStarted().getStringExtra(Constants.extraWebViewUrl));
        ((CheckBox) apply.findViewById(R.id.checkbox_agree)).setChecked(true);
        click(apply, R.id.button_submit);
        Screens.waitUntil(apply::isFinishing);
        assertEquals("提交成功,请耐心等待管理员的审核", toast());
        Map<String, String> sent = backend.agentApplicationOf(mobile);
        assertEquals("珠算馆", sent.get("agentName"));
        assertEquals("pay@example.com", sent.get("aliPay"));
        assertEquals("me@example.com", sent.get("email"));
    }

    @Test
    public void feedbackRefusesEmptyContentAndSendsTheRest() {
        FeedbackActivity feedback = Screens.open(FeedbackActivity.class);
        // Whitespace-only content counts as empty.
        type(feedback, R.id.content, "  ");
        click(feedback, R.id.btn_submit);
        assertEquals("亲,您还没有输入要反馈的内容哦!", toast());
        type(feedback, R.id.content, "题目太少");
        type(feedback, R.id.contact, "qq 123");
        click(feedback, R.id.btn_submit);
        Screens.waitUntil(feedback::isFinishing);
        // The backend stores content and contact joined by " / ".
        assertEquals("题目太少 / qq 123", backend.feedbackOf(mobile).get(0));
    }

    /** Opens the service period screen, taps buy and pays. */
    private NeedBuyActivity pay() {
        // The end-date line is checked first; the buy screen is returned so callers can see
        // whether it finished.
        APPServiceInfoActivity period = Screens.open(APPServiceInfoActivity.class);
        assertEquals("服务截止日期：" + TimeFormatter.format(new Date(storedUser().ledate)),
                text(period, R.id.textview_end_date));
        click(period, R.id.button_buy);
        NeedBuyActivity buy = (NeedBuyActivity) Screens.open(Screens.nextStarted());
        click(buy, R.id.button_pay);
        return buy;
    }

    @Test
    public void anUnpaidOrPendingPaymentChangesNothing() {
        long ledate = storedUser().ledate;
        // The default UNPAID answer gives the failure toast, and the stub's "8000" answer gives
        // the pending toast.
        pay();
        Screens.waitUntil(() -> "支付失败".equals(toast()));
        PayService.answerForTest("8000");
        pay();
        Screens.waitUntil(() -> "支付结果确认中".equals(toast()));
        // Neither outcome may move the end date, either locally or on the backend.
        assertEquals(ledate, (long) storedUser().ledate);
        assertEquals(ledate, (long) backend.accountOf(mobile).ledate);
    }

    @Test
    public void aPaidPaymentMovesTheEndDateOnAPeriod() {
        long ledate = storedUser().ledate;
        PayService.answerForTest("9000");
        NeedBuyActivity buy = pay();
        Intent success = Screens.nextStarted();
        assertTrue(buy.isFinishing());
        long moved = storedUser().ledate;
        // 365 × 24 × 3600 × 1000 = 31,536,000,000 ms, so a paid period adds at least one year of
        // 365 days.
        assertTrue(moved >= ledate + 365L * 24 * 3600 * 1000);
        // The stored user and the backend account must agree on the new end date.
        assertEquals(moved, (long) backend.accountOf(mobile).ledate);
        Activity done = Screens.open(success);
        assertEquals("截止使用日期:" + TimeFormatter.format(new Date(moved)), text(done, R.id.tv_deadline));
        assertEquals("￥ 100.0", text(done, R.id.tv_amount));
        click(done, R.id.title_right);
        assertTrue(done.isFinishing());
    }

    @Test
    public void aboutAndHelpOpenFromTheMineTabAndLogOutLetsTheNextLoginIn() {
        MainActivity main = MainScreenTest.openMain();
        click(main, R.id.rb_mine);
        shadowOf(main.getMainLooper()).idle();
        click(main, R.id.layout_about_us);
        Activity about = Screens.open(Screens.nextStarted());
        assertEquals("com.prilevex.amc.activity.AboutUsActivity", about.getClass().getName());
        assertTrue(Screens.texts(about.getWindow().getDecorView()).contains("珠心算"));
        click(main, R.id.layout_help);
        Activity help = Screens.open(Screens.nextStarted());
        assertEquals("http://help-site.example/help.html",
                shadowOf((android.webkit.WebView) help.findViewById(R.id.help_webview)).getLastLoadedUrl());

        click(main, R.id.btn_logout);
        Activity login = Screens.open(Screens.nextStarted());
        assertNull(storedUser());
        // After logout the server also reports "session out" for user info, so the session ended
        // on both sides.
        assertEquals("session out", com.prilevex.amc.api.ServerApi.getApi().getUserInfo().tip);
        type(login, R.id.et_login_name, mobile);
        type(login, R.id.et_login_password, "pw");
        // The same mobile and password log in again, open MainActivity and store that user.
        click(login, R.id.btn_login);
        assertEquals(MainActivity.class.getName(), Screens.nextStarted().getComponent().getClassName());
        assertEquals(mobile, storedUser().mobile);
    }
}
