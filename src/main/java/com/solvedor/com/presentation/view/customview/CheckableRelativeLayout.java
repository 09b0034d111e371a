/*
 * Relative layout that acts as one checkable item and passes its state to every Checkable view
 * beneath it. That list is filled once, in onFinishInflate, so views added afterwards are not
 * included.
 */
package com.solvedor.com.presentation.view.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

public class CheckableRelativeLayout extends RelativeLayout implements Checkable {

	public boolean checked = false;
	public List<Checkable> checkables = new ArrayList<>(5);

	public CheckableRelativeLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public final void addCheckableChildren(View v) {
		if (v instanceof Checkable)
			checkables.add((Checkable) v);
		// A Checkable that is also a ViewGroup is both added and searched, so nested Checkables
		// are collected too.
		if (v instanceof ViewGroup) {
			ViewGroup g = (ViewGroup) v;
			for (int i = 0, n = g.getChildCount(); i < n; i++) {
				addCheckableChildren(g.getChildAt(i));
			}
		}
	}

	@Override
	public boolean isChecked() {
		return checked;
	}

	@Override
	public void onFinishInflate() {
		super.onFinishInflate();

		for (int i = 0, n = getChildCount(); i < n; i++) {
			addCheckableChildren(getChildAt(i));
		}
	}

	@Override
	public void setChecked(boolean b) {
		checked = b;

		for (Checkable c : checkables) {
			c.setChecked(b);
		}
	}

	@Override
	public void toggle() {
		// Each child flips its own state, so a child already out of step stays out of step, unlike
		// setChecked, which sets them all to one value.
		checked = !checked;

		for (Checkable c : checkables) {
			c.toggle();
		}
	}
}
