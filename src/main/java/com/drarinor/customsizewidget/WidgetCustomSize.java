package com.drarinor.customsizewidget;

/**
 * The widget's sizes. Each pair holds the user's value (0 when the user chose "Default") and the
 * default captured for this device.
 */
public class WidgetCustomSize {

	/** Icon size and its default. */
	public int a, b;
	/** Icon top and its default. */
	public int c, d;
	/** Badge top and its default. */
	public int e, f;
	/** Badge right and its default. */
	public int g, h;
	/** Text top and its default. */
	public int i, j;
	/** Text bottom and its default. */
	public int k, l;
	/** Badge text size and its default. */
	public int m, n;
	/** Label text size and its default. */
	public int o, p;
	/** Badge size and its default. */
	public int q, r;
	/** Badge type. */
	public int s;
	/** Badge gravity. */
	public int t;

}
