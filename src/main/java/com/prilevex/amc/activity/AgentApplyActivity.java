/*
 * Agent application form: onCreate looks up the six text inputs and the agreement checkbox, then
 * hands this activity to the submit listener and to the protocol-viewing listener.
 */
package com.prilevex.amc.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.EditText;

import com.prilevex.amc.R;

/**
 * 代理人申请
 * 
 */
public class AgentApplyActivity extends Activity {
    /**
     * These are package-private so the same-package listeners given this activity can reach the
     * inputs; they stay null until onCreate has run.
     */
    EditText nameEdit, aliPayEdit, passwordEdit, rePasswordEdit, emailEdit,
            remarkEdit;
    CheckBox agreeBox;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agent_apply);

        this.nameEdit = (EditText) findViewById(R.id.edittext_name);
        this.aliPayEdit = (EditText) findViewById(R.id.edittext_mobile);
        this.passwordEdit = (EditText) findViewById(R.id.edittext_id_number);
        this.rePasswordEdit = (EditText) findViewById(R.id.edittext_address);
        this.emailEdit = (EditText) findViewById(R.id.edittext_email);
        this.remarkEdit = (EditText) findViewById(R.id.edittext_remark);

        this.agreeBox = (CheckBox) findViewById(R.id.checkbox_agree);

        // Every view is looked up above first, so all fields are set before any click can reach a
        // listener.
        findViewById(R.id.button_submit).setOnClickListener(
            new AgentApplyClickListener(this));
        findViewById(R.id.button_show_protocol).setOnClickListener(
            new OpenAgentProtocolClickListener(this));
    }
}
