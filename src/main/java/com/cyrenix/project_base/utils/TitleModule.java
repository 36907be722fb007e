/*
 * Wraps an inflated title bar. The constructor looks up the left icon and text, the title, the
 * right icon and text, the progress bar and the two clickable side containers once. The other
 * methods set their content, visibility and click listeners. Setting the right text hides the
 * right icon and the reverse, while the left text and icon can show together.
 */
package com.cyrenix.project_base.utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyrenix.project_base.R;

public class TitleModule {

	/**
	 * Root view that every child lookup in initViews searches.
	 */
	private View titleContainer;

	private RelativeLayout rlRoot;

	private ImageView leftIconView;

	/**
	 * Container around the left icon and text; it, not the icon or text, receives the left click
	 * listener.
	 */
	private LinearLayout llLeft;

	private TextView leftTxtView;

	private LinearLayout llRight;

	private ImageView rightIconView;

	private TextView rightTxtView;

	private TextView titleView;

	private ProgressBar pbTitle;

	public TitleModule(View titleContainer) {
		this(titleContainer, true);
	}

	public TitleModule(View titleContainer, boolean initModule) {
		this.titleContainer = titleContainer;
		initViews();
	}

	private void initViews() {
		// Each id must exist in the container's layout with the cast type, because findViewById
		// returns null for a missing id and the setters would then fail.
		rlRoot = (RelativeLayout) titleContainer.findViewById(R.id.rl_title_root);
		leftIconView = (ImageView) titleContainer.findViewById(R.id.img_left);
		leftTxtView = (TextView) titleContainer.findViewById(R.id.txt_left);
		llLeft = (LinearLayout) titleContainer.findViewById(R.id.ll_left);
		rightIconView = (ImageView) titleContainer.findViewById(R.id.img_right);
		rightTxtView = (TextView) titleContainer.findViewById(R.id.txt_right);
		llRight = (LinearLayout) titleContainer.findViewById(R.id.ll_right);
		titleView = (TextView) titleContainer.findViewById(R.id.txt_title);
		pbTitle = (ProgressBar) titleContainer.findViewById(R.id.pb_status);
	}

	/**
	 * Each flag maps to one view: true makes it VISIBLE, false makes it GONE so it takes no space.
	 * The rightText parameter comes before rightIcon.
	 */
	public void initActionMode(boolean leftIcon, boolean leftText, boolean title, boolean rightText, boolean rightIcon) {
		if (leftIcon) {
			leftIconView.setVisibility(View.VISIBLE);
		} else {
			leftIconView.setVisibility(View.GONE);
		}
		if (leftText) {
			leftTxtView.setVisibility(View.VISIBLE);
		} else {
			leftTxtView.setVisibility(View.GONE);
		}
		if (title) {
			titleView.setVisibility(View.VISIBLE);
		} else {
			titleView.setVisibility(View.GONE);
		}
		if (rightIcon) {
			rightIconView.setVisibility(View.VISIBLE);
		} else {
			rightIconView.setVisibility(View.GONE);
		}
		if (rightText) {
			rightTxtView.setVisibility(View.VISIBLE);
		} else {
			rightTxtView.setVisibility(View.GONE);
		}
	}

	public void setMainBackgroud(int res) {
		rlRoot.setBackgroundResource(res);
	}

	public void setActionLeftText(String title) {
		leftTxtView.setText(title);
		showActionLeftText(true);
	}

	public void setActionLeftIcon(int res) {
		leftIconView.setImageResource(res);
		showActionLeftIcon(true);
	}

	public void showActionLeftText(boolean show) {
		leftTxtView.setVisibility(show ? View.VISIBLE : View.GONE);
	}

	public void showActionLeftIcon(boolean show) {
		leftIconView.setVisibility(show ? View.VISIBLE : View.GONE);
	}

	public void setLeftEvent(View.OnClickListener listener) {
		llLeft.setOnClickListener(listener);
	}

	public void setActionTitle(String title) {
		titleView.setText(title);
		titleView.setVisibility(View.VISIBLE);
	}

	public void setActionTitleColor(int colorId) {
		// The int goes straight to setTextColor, so it must be a resolved color value rather than
		// a resource id.
		titleView.setTextColor(colorId);
		titleView.setVisibility(View.VISIBLE);
	}

	public TextView setActionRightText(String text) {
		rightTxtView.setText(text);
		showActionRightText(true);
		// Text and icon share the right slot, so showing the text hides the icon. The TextView is
		// returned for further styling.
		showActionRightIcon(false);
		return rightTxtView;
	}

	public TextView setActionRightText(String text, int color) {
		rightTxtView.setText(text);
		rightTxtView.setTextColor(color);
		showActionRightText(true);
		showActionRightIcon(false);
		return rightTxtView;
	}

	public void setActionRightIcon(int res) {
		rightIconView.setImageResource(res);
		showActionRightIcon(true);
		showActionRightText(false);
	}

	public void showActionRightText(boolean show) {
		rightTxtView.setVisibility(show ? View.VISIBLE : View.GONE);
	}

	public void showActionRightIcon(boolean show) {
		rightIconView.setVisibility(show ? View.VISIBLE : View.GONE);
	}

	public void setRightEvent(View.OnClickListener listener) {
		llRight.setOnClickListener(listener);
	}

	public void setRightTextColor(int colorId) {
		rightTxtView.setTextColor(colorId);
	}

	/**
	 * One listener serves three views, so it can tell them apart by the clicked view's id:
	 * R.id.ll_left, R.id.ll_right or R.id.txt_title.
	 */
	public void setEvent(View.OnClickListener listener) {
		setLeftEvent(listener);
		setRightEvent(listener);
		titleView.setOnClickListener(listener);
	}

	public View getTitle() {
		return titleView;
	}
}
