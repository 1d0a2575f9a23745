package com.drarinor.customsizewidget;

/**
 * The widget's sizes. Each pair holds the user's value (0 when the user chose "Default") and the
 * default captured for this device.
 */
public class WidgetCustomSize {

	/** Icon size and its default. */
	public int iconSize, origIconSize;
	/** Icon top and its default. */
	public int iconTop, origIconTop;
	/** Badge top and its default. */
	public int badgeTop, origBadgeTop;
	/** Badge right and its default. */
	public int badgeRight, origBadgeRight;
	/** Text top and its default. */
	public int textTop, origTextTop;
	/** Text bottom and its default. */
	public int textBottom, origTextBottom;
	/** Badge text size and its default. */
	public int badgeTextSize, origBadgeTextSize;
	/** Label text size and its default. */
	public int textSize, origTextSize;
	/** Badge size and its default. */
	public int badgeSize, origBadgeSize;
	/** Badge type. */
	public int badgeType;
	/** Badge gravity. */
	public int badgeGravity;

}
