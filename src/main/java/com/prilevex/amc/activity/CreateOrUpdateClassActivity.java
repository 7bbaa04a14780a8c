/*
 * Shows a form with a class name, a subject and two password fields. When the intent carries a
 * UserClass under extraClassInfo, the form is prefilled with its name and subject for editing;
 * otherwise it starts blank. Submission is handled by CreateClassClickListener, which receives
 * this activity and can reach its package-private fields.
 */
package com.prilevex.amc.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.prilevex.amc.R;
import com.prilevex.amc.base.BaseActivity;
import com.prilevex.amc.model.UserClass;
import com.prilevex.amc.util.Constants;

/**
 * 创建或修改班级
 *
 */
public class CreateOrUpdateClassActivity extends BaseActivity {

    TextView titleView;
    EditText classNameInput;
    EditText subjectInput;
    EditText passwordInput;
    EditText confirmPasswordInput;

    /**
     * Null when creating a new class; the password fields are never prefilled, even when editing.
     */
    UserClass editingClass;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.create_or_update_class);

        titleView = (TextView) findViewById(R.id.info_title);
        classNameInput = (EditText) findViewById(R.id.info_class_name);
        subjectInput = (EditText) findViewById(R.id.info_subject);
        passwordInput = (EditText) findViewById(R.id.info_remark);
        confirmPasswordInput = (EditText) findViewById(R.id.info_extra);

        // 获取待编辑的班级实体, 若不为空则回填字段
        editingClass = (UserClass) getIntent().getSerializableExtra(Constants.extraClassInfo);
        if (editingClass != null) {
            classNameInput.setText(editingClass.className);
            subjectInput.setText(editingClass.subject);
        }

        findViewById(R.id.btn_set_info).setOnClickListener(new CreateClassClickListener(this));
    }
}
