/*
 * Shows a pending trustee request for the trustee whose id arrives in the intent, with accept and
 * reject buttons. onCreate loads the cached Trustee through the lazily resolved DAO, then fills
 * the contact header and toolbar title. Accept and reject each show progress and send a confirm or
 * a remove call for that id through the lazily resolved repository. Results with request code 46
 * or 47 clear the state and close the screen.
 */
package com.solvedor.com.presentation.view.trustees;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.base.BaseActivity;
import app.dao.TrusteeDao;
import kotlin.LazyKt;
import kotlin.Lazy;
import app.followme3.TrusteeRepository;
import app.util2.AppUtils;

import com.solvedor.com.R;
import com.solvedor.com.data.model.followme.Trustee;
import com.solvedor.com.domain.model.Contact;

import java.sql.SQLException;

/**
 * A class represents trustee request.
 */
public final class TrusteeRequestHandlerActivity extends BaseActivity implements View.OnClickListener {

    /**
     * The unique id of trustee object.
     */
    public long trusteeId;
    public final Lazy<TrusteeRepository> trusteeService = LazyKt.lazy(new TrusteeRequestServiceProvider(this, null, null));
    public final Lazy<TrusteeDao> trusteeRepository = LazyKt.lazy(new TrusteeRequestDaoProvider(this, null, null));

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trustee_request_handler);

        BaseActivity.setToolbarWithDefaults(this, R.id.toolbar_main_layout, null, 2, null);

        // Load trustee data from cache
        trusteeId = getIntent().getLongExtra("extra_trustee_id", -1L);
        // On SQLException trustee stays null, just as when no row exists.
        Trustee trustee = null;
        try {
            trustee = trusteeRepository.getValue().getDao().queryForId(trusteeId);
        } catch (SQLException e) {
            e.printStackTrace();
        }

        // Without a trustee or contact the method returns before the buttons get listeners, so the
        // screen keeps the layout's defaults and neither button reacts.
        if ((trustee == null) || (trustee.getContact() == null)) {
            return;
        }

        Contact contact = trustee.getContact();

        ImageView avatarView = findViewById(R.id.item_contact_bar_iv_avatar);
        TextView nameView = findViewById(R.id.item_contact_bar_tv_name);
        TextView phoneView = findViewById(R.id.item_contact_bar_tv_phone);

        AppUtils.loadProfileImage(contact.getHasAvatar(), contact.getAvatarUrl(),
                avatarView, contact.getFullName());
        nameView.setText(contact.getFullName());
        phoneView.setText(contact.getPhone());

        // Bind click listeners to buttons
        findViewById(R.id.activity_trustee_request_handler_btn_accept).setOnClickListener(this);
        findViewById(R.id.activity_trustee_request_handler_btn_reject).setOnClickListener(this);

        setToolbarTitle(contact.getFullName());
    }

    @Override
    public void handleWebServiceResult(int requestCode, Bundle responseData) {
        super.handleWebServiceResult(requestCode, responseData);

        // Both codes are handled alike, so whichever one arrives closes the screen; others get
        // only the base handling.
        switch (requestCode) {
            case 46:
            case 47:
                clearState();
                finish();
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // hideProgress is not called anywhere in this class; clearState runs before finish in
        // handleWebServiceResult instead.
        switch (v.getId()) {
            case R.id.activity_trustee_request_handler_btn_accept:
                BaseActivity.postProgressState(this, 0, false, 3, null);
                trusteeService.getValue().confirmTrustee(trusteeId);
                break;

            case R.id.activity_trustee_request_handler_btn_reject:
                BaseActivity.postProgressState(this, 0, false, 3, null);
                trusteeService.getValue().removeTrustee(trusteeId);
                break;
        }
    }
}
