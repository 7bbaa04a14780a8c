/*
 * Class detail page: reads a UserClass from the launching intent, fills the title, the admin card
 * and the subject, and shows the admin tools only to the class admin. Notices and members load
 * through NoticeLoadTask and UserListLoadTask, each given this activity, and notices appear
 * through addNoticeView. One shared click listener serves every notice row via the row's tag. A
 * receiver for the class-notice-changed action is registered in onCreate and unregistered in
 * onDestroy.
 */
package com.prilevex.amc.activity;

import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prilevex.amc.R;
import com.prilevex.amc.adapter.UserAdapter;
import com.prilevex.amc.base.BaseActivity;
import com.prilevex.amc.lib.DateUtil;
import com.prilevex.amc.lib.ImageLoader;
import com.prilevex.amc.lib.PrefsUtils;
import com.prilevex.amc.lib.TitleViewCommon;
import com.prilevex.amc.model.ClassNotice;
import com.prilevex.amc.model.User;
import com.prilevex.amc.model.UserClass;
import com.prilevex.amc.util.Constants;
import com.prilevex.amc.view.NoScrollGridView;

public class ClassDetailActivity extends BaseActivity {
    UserClass classInfo;

    LinearLayout noticeContainer;
    private ImageView adminPhoto;
    private TextView adminNameView, adminMobileView, subjectView;
    NoScrollGridView memberGrid;

    UserAdapter memberAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_class_detail);

        // The extra must be present, since classInfo is dereferenced right below, and number must
        // be non-null for toString.
        this.classInfo = (UserClass) this.getIntent().getSerializableExtra(
            Constants.extraClassInfo);

        TitleViewCommon titleCommon = (TitleViewCommon) findViewById(R.id.title);
        titleCommon.setTitleTip(classInfo.className);
        titleCommon.setTitleRemark("班级编号：" + classInfo.number.toString());

        // Views are bound first because setListeners and bindData use them; the receiver is
        // registered after the first loads have started.
        this.initViews();
        this.setListeners();
        this.bindData();
        this.registerReceiver(this.noticeReceiver, new IntentFilter(
            "prilevex.intent.action.ACTION_CLASS_NOTICE_CHANGED"));
    }

    private void initViews() {
        this.noticeContainer = (LinearLayout) findViewById(R.id.layout_notice_container);
        this.adminPhoto = (ImageView) findViewById(R.id.imageview_headphoto);
        this.adminNameView = (TextView) findViewById(R.id.textview_admin_name);
        this.adminMobileView = (TextView) findViewById(R.id.textview_admin_phone);
        this.subjectView = (TextView) findViewById(R.id.textview_subject);
        this.memberGrid = (NoScrollGridView) findViewById(R.id.student_list);

    }

    private void setListeners() {
        this.findViewById(R.id.layout_title_notice).setOnClickListener(
            new NoticeListClickListener(this));

        this.findViewById(R.id.button_edit).setOnClickListener(
            new EditClassClickListener(this));

        this.findViewById(R.id.layout_edit_notice).setOnClickListener(
            new ClassDetailReleaseNoticeListener(this));
    }

    private void bindData() {
        this.adminNameView.setText(classInfo.adminName);
        this.adminMobileView.setText("手机：" + classInfo.adminMobile);
        this.subjectView.setText(classInfo.subject);

        if (classInfo.adminPhoto != null) {
            ImageLoader.display(classInfo.adminPhoto, adminPhoto);
        }

        User fixedUser = (User) PrefsUtils.getObject(this,
            Constants.fixedUserPref);
        // Compared with equals on the stored user's id, so that user and its id must be non-null;
        // any other user leaves the tools at their layout visibility.
        if (fixedUser.id.equals(this.classInfo.adminId)) {
            // 管理员可以编辑班级和预览公告
            this.findViewById(R.id.layout_admin_tools).setVisibility(View.VISIBLE);
        }

        this.loadNotices();
        this.loadStudents();

    }

    /**
     * Package-private and final so same-package helpers can trigger a reload; this method itself
     * does not clear noticeContainer.
     */
    final void loadNotices() {
        new NoticeLoadTask(this, this).execute();
    }

    /**
     * Null notices are skipped. Each row is inflated against noticeContainer for its layout params
     * but is attached only by the explicit addView, so rows are appended in call order.
     */
    void addNoticeView(ClassNotice notice) {
        if (notice == null)
            return;
        View v = LayoutInflater.from(this).inflate(R.layout.item_notice,
            noticeContainer, false);

        ((TextView) v.findViewById(R.id.textview_title)).setText(">  "
                + notice.title);
        ((TextView) v.findViewById(R.id.textview_time)).setText(DateUtil
            .formatDate(notice.lcdate));

        // 设置onClick
        v.setTag(notice.id);
        // The notice id set as the tag is what lets the single shared listener tell rows apart.
        v.setOnClickListener(this.noticeClickListener);
        this.noticeContainer.addView(v);
    }

    private void loadStudents() {
        new UserListLoadTask(this, this).execute();
    }

    /**
     * Initialised with the activity object, before onCreate, so it is non-null by the time any row
     * is created.
     */
    private View.OnClickListener noticeClickListener = new ClassDetailNoticeClickListener(
        this);

    /**
     * Also created at construction, so registerReceiver in onCreate gets a non-null receiver.
     */
    private ClassDetailRefreshReceiver noticeReceiver = new ClassDetailRefreshReceiver(
        this);

    @Override
    public void onDestroy() {
        super.onDestroy();
        
        // Undoes the registration made in onCreate, so broadcasts no longer reach the destroyed
        // activity.
        if (this.noticeReceiver != null) {
            this.unregisterReceiver(noticeReceiver);
        }
    }

}
