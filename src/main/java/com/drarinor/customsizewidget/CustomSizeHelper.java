package com.drarinor.customsizewidget;

import android.content.Context;

import com.drarinor.unreadgmailbadge.Util;

/**
 * Holds the widget's sizes in WCS_OBJECT and moves them to and from Util's preferences file. The
 * user values are stored under their own keys, the defaults are read from the "Orig..." keys that
 * Util.saveOriginalValue writes.
 */
public class CustomSizeHelper {

	/** Icon sizes in pixels for the icon size values 1..26. */
	public static final int[] ICON_SIZES = { 24, 28, 32, 36, 40, 44, 48, 52, 56, 60, 64, 68, 72, 76,
			80, 84, 88, 92, 96, 100, 104, 108, 112, 116, 120, 124 };

	/** Badge images for the badge size values 1..25, one array per badge type. */
	public static final int[] BADGE_IMAGES = {
			R.drawable.badge1_1, R.drawable.badge1_2, R.drawable.badge1_3, R.drawable.badge1_4, R.drawable.badge1_5,
			R.drawable.badge1_6, R.drawable.badge1_7, R.drawable.badge1_8, R.drawable.badge1_9, R.drawable.badge1_10,
			R.drawable.badge1_11, R.drawable.badge1_12, R.drawable.badge1_13, R.drawable.badge1_14, R.drawable.badge1_15,
			R.drawable.badge1_16, R.drawable.badge1_17, R.drawable.badge1_18, R.drawable.badge1_19, R.drawable.badge1_20,
			R.drawable.badge1_21, R.drawable.badge1_22, R.drawable.badge1_23, R.drawable.badge1_24, R.drawable.badge1_25 };
	public static final int[] BADGE_IMAGES2 = {
			R.drawable.badge2_1, R.drawable.badge2_2, R.drawable.badge2_3, R.drawable.badge2_4, R.drawable.badge2_5,
			R.drawable.badge2_6, R.drawable.badge2_7, R.drawable.badge2_8, R.drawable.badge2_9, R.drawable.badge2_10,
			R.drawable.badge2_11, R.drawable.badge2_12, R.drawable.badge2_13, R.drawable.badge2_14, R.drawable.badge2_15,
			R.drawable.badge2_16, R.drawable.badge2_17, R.drawable.badge2_18, R.drawable.badge2_19, R.drawable.badge2_20,
			R.drawable.badge2_21, R.drawable.badge2_22, R.drawable.badge2_23, R.drawable.badge2_24, R.drawable.badge2_25 };
	public static final int[] BADGE_IMAGES3 = {
			R.drawable.badge3_1, R.drawable.badge3_2, R.drawable.badge3_3, R.drawable.badge3_4, R.drawable.badge3_5,
			R.drawable.badge3_6, R.drawable.badge3_7, R.drawable.badge3_8, R.drawable.badge3_9, R.drawable.badge3_10,
			R.drawable.badge3_11, R.drawable.badge3_12, R.drawable.badge3_13, R.drawable.badge3_14, R.drawable.badge3_15,
			R.drawable.badge3_16, R.drawable.badge3_17, R.drawable.badge3_18, R.drawable.badge3_19, R.drawable.badge3_20,
			R.drawable.badge3_21, R.drawable.badge3_22, R.drawable.badge3_23, R.drawable.badge3_24, R.drawable.badge3_25 };

	public static final WidgetCustomSize WCS_OBJECT = new WidgetCustomSize();

	public static void loadSettings(Context context) {
		WCS_OBJECT.iconSize = load(context, "IconSize");
		WCS_OBJECT.origIconSize = load(context, "OrigIconSize");
		WCS_OBJECT.iconTop = load(context, "IconTop");
		WCS_OBJECT.origIconTop = load(context, "OrigIconTop");
		WCS_OBJECT.badgeTop = load(context, "BadgeTop");
		WCS_OBJECT.origBadgeTop = load(context, "OrigBadgeTop");
		WCS_OBJECT.badgeRight = load(context, "BadgeRight");
		WCS_OBJECT.origBadgeRight = load(context, "OrigBadgeRight");
		WCS_OBJECT.textTop = load(context, "TextTop");
		WCS_OBJECT.origTextTop = load(context, "OrigTextTop");
		WCS_OBJECT.textBottom = load(context, "TextBottom");
		// No default is captured for the text bottom: the resource default stands for it.
		WCS_OBJECT.origTextBottom = 0;
		WCS_OBJECT.badgeTextSize = load(context, "BadgeTextSize");
		WCS_OBJECT.origBadgeTextSize = load(context, "OrigBadgeTextSize");
		WCS_OBJECT.textSize = load(context, "TextSize");
		WCS_OBJECT.origTextSize = load(context, "OrigTextSize");
		WCS_OBJECT.badgeSize = load(context, "BadgeSize");
		WCS_OBJECT.origBadgeSize = load(context, "OrigBadgeSize");
		WCS_OBJECT.badgeType = load(context, "BadgeType");
		WCS_OBJECT.badgeGravity = load(context, "BadgeGravity");
	}

	public static void saveSettings(Context context) {
		Util.saveToSharedPreferences(context, "IconSize", WCS_OBJECT.iconSize);
		Util.saveToSharedPreferences(context, "IconTop", WCS_OBJECT.iconTop);
		Util.saveToSharedPreferences(context, "BadgeTop", WCS_OBJECT.badgeTop);
		Util.saveToSharedPreferences(context, "BadgeRight", WCS_OBJECT.badgeRight);
		Util.saveToSharedPreferences(context, "TextTop", WCS_OBJECT.textTop);
		Util.saveToSharedPreferences(context, "TextBottom", WCS_OBJECT.textBottom);
		Util.saveToSharedPreferences(context, "BadgeTextSize", WCS_OBJECT.badgeTextSize);
		Util.saveToSharedPreferences(context, "TextSize", WCS_OBJECT.textSize);
		Util.saveToSharedPreferences(context, "BadgeSize", WCS_OBJECT.badgeSize);
		Util.saveToSharedPreferences(context, "BadgeType", WCS_OBJECT.badgeType);
		Util.saveToSharedPreferences(context, "BadgeGravity", WCS_OBJECT.badgeGravity);
	}

	/**
	 * Sets every user value back to 0, the default, and saves them.
	 */
	public static void resetSizes(Context context) {
		WCS_OBJECT.iconSize = WCS_OBJECT.iconTop = WCS_OBJECT.badgeTop = WCS_OBJECT.badgeRight = 0;
		WCS_OBJECT.textTop = WCS_OBJECT.textBottom = WCS_OBJECT.badgeTextSize = WCS_OBJECT.textSize = 0;
		WCS_OBJECT.badgeSize = WCS_OBJECT.badgeType = WCS_OBJECT.badgeGravity = 0;
		saveSettings(context);
	}

	private static int load(Context context, String key) {
		return (int) Util.loadFromSharedPreferences(context, key, 0);
	}

}
