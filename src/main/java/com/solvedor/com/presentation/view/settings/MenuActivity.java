/*
 * Hosts MenuFragment under a toolbar and adds a support action that opens
 * NewSupportTicketActivity; the home arrow acts like back.
 */
package com.solvedor.com.presentation.view.settings;

import app.provision.c_2;
import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.base.BaseActivity;
import app.settings.account.MenuFragment;
import app.ticket.ui.SupportTicketActivityArgs;

import com.solvedor.com.R;
import com.solvedor.com.presentation.view.support_tickets.NewSupportTicketActivity;
import androidx.fragment.app.FragmentTransaction;

public final class MenuActivity extends BaseActivity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_menu);
    setupToolbar(R.id.toolbar_main_material_layout, getStringProvider().getString("st_menu_title"));
    setBackArrowVisibleDefault$default(this, false, 1, null);
    // The fragment is added only on a fresh start, because after recreation the fragment manager
    // restores the first one and adding again would give a second MenuFragment.
    if (savedInstanceState == null) {
      FragmentManager fragmentManager = getSupportFragmentManager();
      FragmentTransaction transaction = fragmentManager.beginTransaction();
      transaction.add(R.id.menu_fragment_placeholder, new MenuFragment());
      transaction.commit();
    }

  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    Intrinsics.checkNotNullParameter(menu, "menu");
    super.onCreateOptionsMenu(menu);
    // super runs first so any base items stay, then the support item is added.
    this.getMenuInflater().inflate(R.menu.menu_with_support, menu);
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    Intrinsics.checkNotNullParameter(item, "item");
    int itemId = item.getItemId();
    // handled stays true for home and support; only other items defer to the base class.
    boolean handled = true;
    if (itemId != android.R.id.home) {
      if (itemId != R.id.action_support) {
        handled = super.onOptionsItemSelected(item);
      } else {
        // Default-argument mask: the no-history flag is left at its default
        int noHistory = (3 & 2) != 0 ? 1 : 0;
        Intent intent = new Intent(this, NewSupportTicketActivity.class);
        // The ticket screen receives args built from null.
        intent.putExtra("args_support_ticket_activity", new SupportTicketActivityArgs(null));
        if (noHistory != 0) {
          intent.setFlags(1073741824);
        }

        this.startActivity(intent);
      }
    } else {
      this.onBackPressed();
    }

    return handled;
  }
}
