/*
 * Supplies a new ZoneCommentAdapter on every invoke and holds no state, so ZoneIssueFragment can
 * pass the one shared INSTANCE when it builds its adapter field.
 */
package com.solvedor.com.presentation.view.linkup.installerflow.fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import devicesetup.ZoneCommentAdapter;

public final class ZoneIssueFragment$CommentAdapterFactory extends Lambda implements Function0 {

	public static final ZoneIssueFragment$CommentAdapterFactory INSTANCE = new ZoneIssueFragment$CommentAdapterFactory();

	public ZoneIssueFragment$CommentAdapterFactory() {
		super(0);
	}

	@Override
	public Object invoke() {
		return new ZoneCommentAdapter();
	}

}
