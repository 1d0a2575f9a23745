package com.drarinor.unreadgmailbadge;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import com.drarinor.customsizewidget.CustomizeActivity;

/**
 * The app's start: the sizing screen for the badge widget. It answers whoever started it with
 * RESULT_OK once a size has been set.
 */
public class WidgetConfigureActivity extends CustomizeActivity
{
	/** The store link prefix that Util.apps builds its links from. */
	public static final String[] MARKET_PREFIX = { "market://details?id=" };

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		// The device's defaults must be stored before the preview loads them.
		Util.saveOriginalValue(this);
		super.onCreate(savedInstanceState);
	}

	@Override
	public Bitmap createIconBitmap()
	{
		return BitmapFactory.decodeResource(getResources(), R.drawable.icon);
	}

	@Override
	public Drawable createDefaultIcon()
	{
		return getResources().getDrawable(R.drawable.icon);
	}

	@Override
	public void onSettingsChanged()
	{
		setResult(RESULT_OK, getIntent());
	}
}
