/*
 * Hosts DeleteItemFragment to remove one item and reports the outcome to its caller. The launch
 * intent must carry a result key and a handler name. The handler name selects, through a Koin
 * qualifier, the RemovalAction whose title becomes the toolbar title. That name, the item id and
 * the result key are passed on as the fragment's arguments. When the fragment reports a deletion,
 * the activity returns RESULT_OK with that key set to true and closes.
 */
package com.solvedor.com.presentation.view.home.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.base.BaseActivity;

import com.solvedor.com.R;

import app.home3.DeleteItemFragment;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import java.util.Objects;

import app.navigation.FragmentHelper;

import org.koin.core.qualifier.StringQualifier;

import app.removal.RemovalAction;

import kotlin.jvm.internal.Reflection;

import app.util2.AppUtils;

public final class RemoveItemActivity
extends BaseActivity
implements DeleteItemFragment.DeleteListener {
    public String handlerClassName = "";
    public RemovalAction removeItemHandler;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.activity_remove_home);
        BaseActivity.setToolbarWithDefaults$default(this, R.id.toolbar_main_material_layout, null, 2, null);
        BaseActivity.setBackArrowVisibleDefault$default(this, false, 1, null);
        String resultKey = this.getIntent().getStringExtra("extra_result_key");
        // A missing result key or handler name throws here, so the screen cannot open without
        // them.
        Objects.requireNonNull(resultKey);
        // -1 stands for a missing item id and is passed to the fragment unchanged.
        long itemId = this.getIntent().getLongExtra("extra_item_id", -1L);
        String handlerName = this.getIntent().getStringExtra("extra_remove_item_handler");
        Objects.requireNonNull(handlerName);
        this.handlerClassName = handlerName;
        StringQualifier qualifier = AppUtils.createTagKey(handlerName);
        // Koin throws if no RemovalAction is registered under this qualifier.
        RemovalAction handler = (RemovalAction) ComponentCallbackExtKt.getKoin(this).get_scopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(RemovalAction.class), qualifier, null);
        this.removeItemHandler = handler;
        this.setToolbarTitle(this.getLocalizedString(handler.getTitle()));
        String handlerClassName = this.handlerClassName;
        Bundle arguments = new Bundle();
        arguments.putString("extra_remove_item_handler", handlerClassName);
        arguments.putLong("extra_item_id", itemId);
        arguments.putString("extra_result_key", resultKey);
        Fragment fragment = new DeleteItemFragment();
        fragment.setArguments(arguments);
        FragmentHelper.addFragment(this.getSupportFragmentManager(), fragment, R.id.fragment_container, false);
    }

    @Override
    public void onItemDeleted(String resultKey) {
        Intent intent = new Intent();
        // The caller finds the outcome as a boolean extra under the key it supplied.
        intent.putExtra(resultKey, true);
        // -1 is Activity.RESULT_OK.
        this.setResult(-1, intent);
        this.finish();
    }
}
