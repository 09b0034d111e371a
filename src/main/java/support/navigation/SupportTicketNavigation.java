/*
 * Singleton navigation event that, when visited with a FragmentActivity, starts
 * SupportTicketChainActivity from that activity.
 */
package support.navigation;

import app.provision.c_2;
import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import app.navigation2.EventVisitable;

import com.solvedor.com.presentation.view.support_tickets.SupportTicketChainActivity;

public final class SupportTicketNavigation implements EventVisitable {
	
	public static final SupportTicketNavigation INSTANCE = new SupportTicketNavigation();
	
	@Override
	public void navigate(Object navigator) {
		// The cast runs before the null check, so a navigator of the wrong type fails with
		// ClassCastException; null passes the cast and then fails the check.
		FragmentActivity activity = (FragmentActivity) navigator;
		Intrinsics.checkNotNullParameter(activity, "navigator");
		Intent chainIntent = new Intent(activity, SupportTicketChainActivity.class);
		activity.startActivity(chainIntent);
	}
}
