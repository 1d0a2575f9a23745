package com.drarinor.unreadgmailbadge;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Map;

/**
 * Static helpers around one private preferences file named "PreferenceManager". Every reader and
 * writer here uses that same name, so renaming it in one place orphans the stored values.
 */
public class Util
{
	/**
	 * A null value removes the key instead of storing it, so a later load returns its default.
	 * commit() writes synchronously, so the value is on disk when this returns.
	 */
	public static void saveToSharedPreferences(final Context context, final String key, final String value)
	{
		if (context == null)
			return;
		
		SharedPreferences sp = context.getSharedPreferences("PreferenceManager", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		
		if (value == null)
			editor.remove(key);
		else 
			editor.putString(key, value);
		
		editor.commit();
	}
	
	/**
	 * Long values are written with putLong. Reading the same key through a String overload makes
	 * SharedPreferences throw ClassCastException.
	 */
	public static void saveToSharedPreferences(final Context context, final String key, final long value)
	{
		if (context == null)
			return;
		
		SharedPreferences sp = context.getSharedPreferences("PreferenceManager", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		
		editor.putLong(key, value);
		editor.commit();
	}
	
	public static String loadFromSharedPreferences(final Context context, final String key)
	{
		if (key == null || context == null)
			return null;
		
		SharedPreferences sp = context.getSharedPreferences("PreferenceManager", Context.MODE_PRIVATE);
		return sp.getString(key, null);
	}
	
	/**
	 * On a null key or context this returns null, not defaultValue.
	 */
	public static String loadFromSharedPreferences(final Context context, final String key, final String defaultValue)
	{
		if (key == null || context == null)
			return null;
		
		SharedPreferences sp = context.getSharedPreferences("PreferenceManager", Context.MODE_PRIVATE);
		String returnValue = sp.getString(key, defaultValue);
		return returnValue;
	}
	
	/**
	 * On a null key or context this returns 0, not defaultValue.
	 */
	public static long loadFromSharedPreferences(final Context context, final String key, final long defaultValue)
	{
		if (key == null || context == null)
			return 0;
		
		SharedPreferences sp = context.getSharedPreferences("PreferenceManager", Context.MODE_PRIVATE);
		long longValue = sp.getLong(key, defaultValue);
		
		return longValue;
	}
	
	/**
	 * delims is a regular expression, not a set of characters, so "|" or "." must be escaped.
	 * Returns null for null input and for a pattern that fails to compile. Trailing empty fields
	 * are dropped: "a,b,," split on "," gives two elements.
	 */
	public static String[] splitString(final String src, final String delims) {
		String[] results = null;
		if (src == null || delims == null)
			return results;
		
		try {
			results = src.split(delims);
		} catch (Exception e) {
			results = null;
		}
		return results;
	}
	
	/**
	 * At 160 dpi one dp equals one pixel. At densityDpi 480 the factor is 3.0, so 10dp becomes
	 * 30px. The 160f keeps the division in floating point; with an int 160, 240/160 would truncate
	 * to 1.
	 */
	public static float convertDpToPixel(float dp, Context context){
	    Resources resources = context.getResources();
	    DisplayMetrics metrics = resources.getDisplayMetrics();
	    float px = dp * (metrics.densityDpi / 160f);
	    return px;
	}
	
	/**
	 * Inverse of convertDpToPixel: at 480 dpi, 30px becomes 10dp.
	 */
	public static float convertPixelsToDp(float px, Context context){
	    Resources resources = context.getResources();
	    DisplayMetrics metrics = resources.getDisplayMetrics();
	    float dp = px / (metrics.densityDpi / 160f);
	    return dp;
	}
	
	/**
	 * Records the preview layout's default spacings and sizes in dp under the "Orig*" keys, then
	 * applies per-device overrides. Runs at most once per installed versionCode.
	 */
	public static void saveOriginalValue(Activity context)
	{
		// The version is stored as a long and cast back to int to compare with versionCode.
		int version = (int)loadFromSharedPreferences(context, "applicationVersion", 0);
		
		PackageInfo pInfo = null;
		try {
			pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
		} catch (Exception e1) {}

		// If the package lookup fails, iBuild is 0. With nothing stored yet the saved version also
		// reads as 0, so the method returns without saving anything.
		int iBuild = (pInfo==null) ? 0 : pInfo.versionCode;
		
		// We save original widget position everytime user upgrade the app (new build)
		if (version >= iBuild) {
			return;
		}
		
		LayoutInflater inflater = context.getLayoutInflater();
		// Inflated without a parent only to read the layout parameters declared in XML. It is
		// never attached.
		View layout2 = inflater.inflate(R.layout.widget_layout_preview, null);
		
		// Factor for turning pixels into dp, e.g. 0.5 at 320 dpi, so a 30px spacer is stored as
		// 15. The int casts below truncate, so 31px also stores 15.
		float pixelToDp = Util.convertPixelsToDp(1f, context);
		
		View sIconTop = layout2.findViewById(R.id.sIconTop);
		ImageView iv_icon2 = (ImageView)layout2.findViewById(R.id.iv_icon2);
		View sBadgeTop = layout2.findViewById(R.id.sBadgeTop);
		TextView tv_red_circle_counter2 = (TextView)layout2.findViewById(R.id.tv_red_circle_counter2);
		View sBadgeRight = layout2.findViewById(R.id.sBadgeRight);
		View sTextTop = layout2.findViewById(R.id.sTextTop);
		TextView tv_label2 = (TextView)layout2.findViewById(R.id.tv_label2);
		
		int value = (int)(sIconTop.getLayoutParams().height * pixelToDp);
		Util.saveToSharedPreferences(context, "OrigIconTop", value);
		
		// The icon size comes from the view's tag string, not from measurement. A null or empty
		// tag stores 0. A non-numeric tag is only logged and leaves any earlier stored value in
		// place.
		String origIconSize = (String)iv_icon2.getTag();
		if (origIconSize == null || origIconSize.equals("")) {
			Util.saveToSharedPreferences(context, "OrigIconSize", 0);
		} else {
			try {
				Util.saveToSharedPreferences(context, "OrigIconSize", Integer.parseInt(origIconSize));
			} catch (NumberFormatException nfe) {
				Log.e("TAG", "Could not parse " + nfe);
			}
		}
		
		value = (int)(sBadgeTop.getLayoutParams().height * pixelToDp);
		Util.saveToSharedPreferences(context, "OrigBadgeTop", value);
		
		// The badge size is read the same way, from the counter view's tag.
		origIconSize = (String)tv_red_circle_counter2.getTag();
		if (origIconSize == null || origIconSize.equals("")) {
			Util.saveToSharedPreferences(context, "OrigBadgeSize", 0);
		} else {
			try {
				Util.saveToSharedPreferences(context, "OrigBadgeSize", Integer.parseInt(origIconSize));
			} catch (NumberFormatException nfe) {
				Log.e("TAG", "Could not parse " + nfe);
			}
		}
		
		// getTextSize() is in pixels, so it goes through the same dp factor as the spacers.
		value = (int)(tv_red_circle_counter2.getTextSize() * pixelToDp);
		Util.saveToSharedPreferences(context, "OrigBadgeTextSize", value);
		
		value = (int)(sBadgeRight.getLayoutParams().width * pixelToDp);
		Util.saveToSharedPreferences(context, "OrigBadgeRight", value);
		
		value = (int)(sTextTop.getLayoutParams().height * pixelToDp);
		Util.saveToSharedPreferences(context, "OrigTextTop", value);
		
		value = (int)(tv_label2.getTextSize() * pixelToDp);
		Util.saveToSharedPreferences(context, "OrigTextSize", value);
		
		// we check for specific device...
		saveOriginalValueForDevice(context);
		
		// Saved last, so if anything above throws, the stored version stays old and the whole
		// capture reruns next time.
		Util.saveToSharedPreferences(context, "applicationVersion", iBuild);
	}
	
	/**
	 * Only the first matching branch in the chain is applied; a device covered by two branches
	 * gets the earlier one's values. isMatch is a prefix test, so "c1" also catches "c1att", and a
	 * broad prefix placed above a narrower one hides the narrower branch. After the chain,
	 * isModelFound is written as 1 or 0.
	 */
	private static void saveOriginalValueForDevice(Activity activity) {
		try {
			boolean isModelFound = false;
			// Both strings are lowercased. isMatch and isExactMatch lowercase the pattern too, so
			// mixed-case patterns such as "SC-04E" still match.
			String device = android.os.Build.DEVICE.toLowerCase();
			String sManufacturer = android.os.Build.MANUFACTURER.toLowerCase();
			
			// The short prefixes "c1", "d2", "m0" and "m3" only count when the manufacturer is
			// samsung. The full codes listed after them match for any manufacturer.
			if ((isMatch(sManufacturer, "samsung") && (isMatch(device, "c1") || isMatch(device, "d2") || isMatch(device, "m0") || isMatch(device, "m3"))) ||
			    isMatch(device, "c1att") ||
				isMatch(device, "c1ktt") ||
				isMatch(device, "c1lgt") ||
				isMatch(device, "c1skt") ||
				isMatch(device, "d2ltetmo") ||
				isMatch(device, "d2tmo") ||
				isMatch(device, "kyleve") ||
				isMatch(device, "sc-03e") ||
				isMatch(device, "scl21") ||
				isMatch(device, "smdk4x12")) {
				isModelFound = true;
				Util.saveToSharedPreferences(activity, "OrigBadgeTextSize", 13);
			}
			else if (isMatch(device, "ja3g") ||
					isMatch(device, "ja3gduosctc") ||
					isMatch(device, "jactivelte") ||
					isMatch(device, "jalte") ||
					isMatch(device, "jflte") ||
					isMatch(device, "jftdd") ||
					isMatch(device, "jgedlte") ||
					isMatch(device, "ks01lte") ||
					isMatch(device, "mproject") ||
					isMatch(device, "SC-04E") ||
					isMatch(device, "jfvelte")) {
				isModelFound = true;
				Util.saveToSharedPreferences(activity, "OrigIconTop", 15);
				Util.saveToSharedPreferences(activity, "OrigBadgeSize", 15);
				Util.saveToSharedPreferences(activity, "OrigTextTop", 9);
				Util.saveToSharedPreferences(activity, "OrigTextSize", 11);
			} else if (isMatch(device, "klteMetroPCS") || isMatch(device, "SCL23") || isMatch(device, "klte") || isMatch(device, "kwifi") || isMatch(device, "k3g")) {
				isModelFound = true;
				Util.saveToSharedPreferences(activity, "OrigIconTop", 14);
				Util.saveToSharedPreferences(activity, "OrigTextTop", 5);
				Util.saveToSharedPreferences(activity, "OrigTextSize", 14);
				Util.saveToSharedPreferences(activity, "OrigIconSize", 16);
			} else if (isMatch(device, "d710") ||
					isMatch(device, "DPH-D710vmub") ||
					isMatch(device, "epic4gtouch") ||
					isMatch(device, "GT-I9100") ||
					isMatch(device, "GT-I9103") ||
					isMatch(device, "GT-I9105") ||
					isMatch(device, "GT-I9108") ||
					isMatch(device, "GT-I9210") ||
					isMatch(device, "ISW11SC") ||
					isMatch(device, "SC-02C") ||
					isMatch(device, "SCH-i929") ||
					isMatch(device, "SCH-R760") ||
					isMatch(device, "SGH-I727") ||
					isMatch(device, "SGH-I777") ||
					isMatch(device, "SGH-T989") ||
					isMatch(device, "SHV-E120") ||
					isMatch(device, "SHW-M250") ||
					isMatch(device, "SPH-D710") ||
					isMatch(device, "t1cmcc") ||
					isMatch(device, "golden")) {
				isModelFound = true;
				Util.saveToSharedPreferences(activity, "OrigIconTop", 8);
				Util.saveToSharedPreferences(activity, "OrigTextTop", 3);
			} else if (isMatch(device, "GT-I9070")) {
				isModelFound = true;
				Util.saveToSharedPreferences(activity, "OrigIconSize", 6);
			} else if (isMatch(device, "trlte") || isMatch(device, "trelte") || isMatch(device, "tre3g")) {
				isModelFound = true;
				Util.saveToSharedPreferences(activity, "OrigIconSize", 17);
				Util.saveToSharedPreferences(activity, "OrigIconTop", 17);
				Util.saveToSharedPreferences(activity, "OrigTextTop", 6);
				Util.saveToSharedPreferences(activity, "OrigTextSize", 13);
			} else if (isMatch(device, "ha3g") ||
					isMatch(device, "hlte") ||
					isMatch(device, "SCL22") ||
					isMatch(device, "SC-02F")) {
				isModelFound = true;
				Util.saveToSharedPreferences(activity, "OrigIconSize", 13);
				Util.saveToSharedPreferences(activity, "OrigIconTop", 18);
				Util.saveToSharedPreferences(activity, "OrigTextTop", 8);
				Util.saveToSharedPreferences(activity, "OrigTextSize", 14);
				Util.saveToSharedPreferences(activity, "OrigBadgeTextSize", 11);
			} else if (isMatch(device, "GT-N7100") ||
					isMatch(device, "SC-02E") ||
					isMatch(device, "t03g") ||
					isMatch(device, "t0lte") ||
					isMatch(device, "GT-N7105") ||
					isMatch(device, "SGH-I317") ||
					isMatch(device, "SGH-T889") ||
					isMatch(device, "SCH-I605")) {
				isModelFound = true;
				Util.saveToSharedPreferences(activity, "OrigIconTop", 9);
				Util.saveToSharedPreferences(activity, "OrigIconSize", 8);
				Util.saveToSharedPreferences(activity, "OrigBadgeSize", 0);
				Util.saveToSharedPreferences(activity, "OrigTextTop", 3);
				Util.saveToSharedPreferences(activity, "OrigTextSize", 10);
			} else if (isMatch(device, "GT-I9220") ||
					isMatch(device, "GT-I9228") ||
					isMatch(device, "GT-N7000") ||
					isMatch(device, "GT-N7005") ||
					isMatch(device, "SC-05D") ||
					isMatch(device, "SCH-i889") ||
					isMatch(device, "SGH-I717") ||
					isMatch(device, "SGH-T879") ||
					isMatch(device, "SHV-E160")) {
				isModelFound = true;
				Util.saveToSharedPreferences(activity, "OrigTextTop", 5);
				Util.saveToSharedPreferences(activity, "OrigIconTop", 7);
				Util.saveToSharedPreferences(activity, "OrigTextSize", 11);
			} else if (isMatch(sManufacturer, "samsung") && isMatch(device, "kona")) {
				isModelFound = true;
				Util.saveToSharedPreferences(activity, "OrigIconTop", 4);
				Util.saveToSharedPreferences(activity, "OrigIconSize", 7);
				Util.saveToSharedPreferences(activity, "OrigBadgeSize", 7);
				Util.saveToSharedPreferences(activity, "OrigBadgeTextSize", 17);
				Util.saveToSharedPreferences(activity, "OrigTextTop", 1);
				Util.saveToSharedPreferences(activity, "OrigTextSize", 17);
			} else if (isMatch(sManufacturer, "samsung") && isMatch(device, "p4note")) {
				isModelFound = true;
				Util.saveToSharedPreferences(activity, "OrigBadgeSize", 4);
				Util.saveToSharedPreferences(activity, "OrigBadgeTextSize", 13);
				Util.saveToSharedPreferences(activity, "OrigTextTop", 3);
				Util.saveToSharedPreferences(activity, "OrigTextSize", 13);
			} else if (isMatch(sManufacturer, "samsung") && isMatch(device, "lt03")) {
				isModelFound = true;
				Util.saveToSharedPreferences(activity, "OrigIconTop", 10);
				Util.saveToSharedPreferences(activity, "OrigTextTop", 3);
				Util.saveToSharedPreferences(activity, "OrigBadgeTextSize", 13);
				Util.saveToSharedPreferences(activity, "OrigTextSize", 17);
				Util.saveToSharedPreferences(activity, "OrigIconSize", 14);
				Util.saveToSharedPreferences(activity, "OrigBadgeSize", 15);
			} else if (isMatch(sManufacturer, "samsung") && isMatch(device, "lt02")) {
				isModelFound = true;
				Util.saveToSharedPreferences(activity, "OrigIconSize", 5);
				Util.saveToSharedPreferences(activity, "OrigBadgeSize", 16);
				Util.saveToSharedPreferences(activity, "OrigBadgeTextSize", 13);
				Util.saveToSharedPreferences(activity, "OrigTextSize", 13);
			} else if (isMatch(sManufacturer, "samsung") && isMatch(device, "lt01")) {
				isModelFound = true;
				Util.saveToSharedPreferences(activity, "OrigIconSize", 7);
				Util.saveToSharedPreferences(activity, "OrigBadgeSize", 7);
				Util.saveToSharedPreferences(activity, "OrigBadgeTextSize", 12);
				Util.saveToSharedPreferences(activity, "OrigTextTop", 0);
				Util.saveToSharedPreferences(activity, "OrigTextSize", 12);
			} else if (isMatch(sManufacturer, "samsung") && isMatch(device, "santos10")) {
				isModelFound = true;
				Util.saveToSharedPreferences(activity, "OrigBadgeSize", 4);
				Util.saveToSharedPreferences(activity, "OrigBadgeTextSize", 11);
				Util.saveToSharedPreferences(activity, "OrigTextTop", 4);
				Util.saveToSharedPreferences(activity, "OrigTextSize", 11);
			} else if (isMatch(sManufacturer, "samsung") && isMatch(device, "mondrian")) {
				isModelFound = true;
				Util.saveToSharedPreferences(activity, "OrigIconSize", 16);
				Util.saveToSharedPreferences(activity, "OrigBadgeSize", 18);
				Util.saveToSharedPreferences(activity, "OrigBadgeTextSize", 20);
				Util.saveToSharedPreferences(activity, "OrigTextSize", 23);
			} else if (isMatch(sManufacturer, "samsung") && isMatch(device, "picasso")) {
				// Samsung "picasso" devices stop here. Other manufacturers with that device name
				// reach the later generic "picasso" branch.
				isModelFound = true;
				Util.saveToSharedPreferences(activity, "OrigTextTop", 1);
				Util.saveToSharedPreferences(activity, "OrigIconTop", 4);
				Util.saveToSharedPreferences(activity, "OrigIconSize", 15);
				Util.saveToSharedPreferences(activity, "OrigBadgeSize", 16);
				Util.saveToSharedPreferences(activity, "OrigBadgeTextSize", 16);
				Util.saveToSharedPreferences(activity, "OrigTextSize", 16);
			} else if (isMatch(sManufacturer, "samsung") && (isMatch(device, "v1a") || isMatch(device, "vienna"))) {
				isModelFound = true;
				Util.saveToSharedPreferences(activity, "OrigIconSize", 16);
				Util.saveToSharedPreferences(activity, "OrigBadgeSize", 18);
				Util.saveToSharedPreferences(activity, "OrigBadgeTextSize", 20);
				Util.saveToSharedPreferences(activity, "OrigTextSize", 23);
			} else if (isMatch(sManufacturer, "samsung") && isMatch(device, "espresso10")) {
				isModelFound = true;
				Util.saveToSharedPreferences(activity, "OrigBadgeSize", 4);
				Util.saveToSharedPreferences(activity, "OrigBadgeTextSize", 13);
				Util.saveToSharedPreferences(activity, "OrigTextTop", 3);
				Util.saveToSharedPreferences(activity, "OrigTextSize", 13);
			} else if (isMatch(sManufacturer, "samsung") && (isMatch(device, "crater") || isMatch(device, "melius"))) {
				isModelFound = true;
				Util.saveToSharedPreferences(activity, "OrigTextTop", 1);
				Util.saveToSharedPreferences(activity, "OrigIconTop", 7);
				Util.saveToSharedPreferences(activity, "OrigIconSize", 8);
				Util.saveToSharedPreferences(activity, "OrigBadgeSize", 8);
				Util.saveToSharedPreferences(activity, "OrigBadgeTextSize", 13);
				Util.saveToSharedPreferences(activity, "OrigTextSize", 13);
			} else if (isMatch(device, "flounder")) {
				isModelFound = true;
				Util.saveToSharedPreferences(activity, "OrigTextTop", 6);
				Util.saveToSharedPreferences(activity, "OrigTextSize", 14);
				Util.saveToSharedPreferences(activity, "OrigIconSize", 14);
			} else if (isMatch(device, "hammerhead")) {
				isModelFound = true;
				Util.saveToSharedPreferences(activity, "OrigTextTop", 4);
				Util.saveToSharedPreferences(activity, "OrigIconSize", 20);
			} else if (isMatch(device, "mako")) {
				isModelFound = true;
				Util.saveToSharedPreferences(activity, "OrigIconTop", 10);
				Util.saveToSharedPreferences(activity, "OrigTextSize", 8);
			} else if (isMatch(sManufacturer, "htc") && isMatch(device, "m7")) {
				isModelFound = true;
				Util.saveToSharedPreferences(activity, "OrigIconTop", 23);
				Util.saveToSharedPreferences(activity, "OrigTextSize", 12);
			} else if (isMatch(device, "htc_m8")) {
				isModelFound = true;
				Util.saveToSharedPreferences(activity, "OrigIconTop", 23);
				Util.saveToSharedPreferences(activity, "OrigTextTop", 10);
				Util.saveToSharedPreferences(activity, "OrigTextSize", 14);
				Util.saveToSharedPreferences(activity, "OrigIconSize", 11);
				Util.saveToSharedPreferences(activity, "OrigBadgeSize", 16);
			} else if (isMatch(device, "pyramid")) {
				isModelFound = true;
				Util.saveToSharedPreferences(activity, "OrigIconTop", 16);
				Util.saveToSharedPreferences(activity, "OrigTextTop", 11);
				Util.saveToSharedPreferences(activity, "OrigTextSize", 14);
				Util.saveToSharedPreferences(activity, "OrigBadgeTextSize", 14);
				Util.saveToSharedPreferences(activity, "OrigIconSize", 6);
			} else if (isExactMatch(device, "deb") || isExactMatch(device, "flo")) {
				// "deb" and "flo" are compared as whole names because a prefix test would also
				// catch any longer device name starting with them.
				isModelFound = true;
				Util.saveToSharedPreferences(activity, "OrigIconTop", 1);
				Util.saveToSharedPreferences(activity, "OrigTextTop", 1);
				Util.saveToSharedPreferences(activity, "OrigBadgeTextSize", 10);
				Util.saveToSharedPreferences(activity, "OrigTextSize", 12);
				Util.saveToSharedPreferences(activity, "OrigIconSize", 12);
				Util.saveToSharedPreferences(activity, "OrigBadgeSize", 11);
			} else if (isMatch(device, "me172v")) {
				isModelFound = true;
				Util.saveToSharedPreferences(activity, "OrigIconTop", 6);
				Util.saveToSharedPreferences(activity, "OrigTextTop", 3);
				Util.saveToSharedPreferences(activity, "OrigBadgeTextSize", 9);
				Util.saveToSharedPreferences(activity, "OrigTextSize", 9);
				Util.saveToSharedPreferences(activity, "OrigIconSize", 5);
				Util.saveToSharedPreferences(activity, "OrigBadgeSize", 2);
			} else if (isMatch(device, "me302")) {
				isModelFound = true;
				Util.saveToSharedPreferences(activity, "OrigIconTop", 1);
				Util.saveToSharedPreferences(activity, "OrigTextTop", 1);
				Util.saveToSharedPreferences(activity, "OrigBadgeTextSize", 14);
				Util.saveToSharedPreferences(activity, "OrigTextSize", 14);
				Util.saveToSharedPreferences(activity, "OrigIconSize", 9);
				Util.saveToSharedPreferences(activity, "OrigBadgeSize", 9);
			} else if (isMatch(device, "K00L")) {
				isModelFound = true;
				Util.saveToSharedPreferences(activity, "OrigTextTop", 1);
				Util.saveToSharedPreferences(activity, "OrigTextSize", 13);
				Util.saveToSharedPreferences(activity, "OrigIconSize", 7);
				Util.saveToSharedPreferences(activity, "OrigBadgeSize", 5);
			} else if (isMatch(device, "mango")) {
				isModelFound = true;
				Util.saveToSharedPreferences(activity, "OrigBadgeTop", 1);
				Util.saveToSharedPreferences(activity, "OrigTextTop", 1);
			} else if (isMatch(device, "DA220HQL")) {
				isModelFound = true;
				Util.saveToSharedPreferences(activity, "OrigIconTop", 5);
				Util.saveToSharedPreferences(activity, "OrigIconSize", 6);
			} else if (isMatch(device, "picasso")) {
				isModelFound = true;
				Util.saveToSharedPreferences(activity, "OrigIconTop", 1);
				Util.saveToSharedPreferences(activity, "OrigTextTop", 1);
			} else if (isMatch(device, "D5503") || isMatch(device, "m51w")) {
				isModelFound = true;
				Util.saveToSharedPreferences(activity, "OrigIconTop", 19);
				Util.saveToSharedPreferences(activity, "OrigTextTop", 3);
				Util.saveToSharedPreferences(activity, "OrigTextSize", 14);
			} else if (isMatch(device, "C6502") ||
					isMatch(device, "C6506") ||
					isMatch(device, "C6606") ||
					isMatch(device, "C6602") ||
					isMatch(device, "C6603") ||
					isMatch(device, "C6616") ||
					isMatch(device, "SO-02E")) {
				isModelFound = true;
				Util.saveToSharedPreferences(activity, "OrigIconTop", 1);
				Util.saveToSharedPreferences(activity, "OrigBadgeTop", 1);
				Util.saveToSharedPreferences(activity, "OrigTextTop", 1);
			} else if (isMatch(device, "pollux") || isMatch(device, "SGP321") || isMatch(device, "SO-03E")) {
				isModelFound = true;
				Util.saveToSharedPreferences(activity, "OrigTextTop", 11);
				Util.saveToSharedPreferences(activity, "OrigIconSize", 8);
				Util.saveToSharedPreferences(activity, "OrigBadgeSize", 6);
			} else if (isMatch(device, "C6833") ||
					isMatch(device, "C6806") ||
					isMatch(device, "SOL24") ||
					isMatch(device, "C6802") ||
					isMatch(device, "XL39h") ||
					isMatch(device, "C6843")) {
				isModelFound = true;
				Util.saveToSharedPreferences(activity, "OrigTextTop", 1);
				Util.saveToSharedPreferences(activity, "OrigBadgeTextSize", 13);
				Util.saveToSharedPreferences(activity, "OrigIconSize", 11);
				Util.saveToSharedPreferences(activity, "OrigBadgeSize", 14);
			} else if (isMatch(device, "SO-03F") || isMatch(device, "D6543") || isMatch(device, "D6502") || isMatch(device, "D6503")) {
				isModelFound = true;
				Util.saveToSharedPreferences(activity, "OrigIconTop", 19);
				Util.saveToSharedPreferences(activity, "OrigTextTop", 3);
			} else if (isMatch(device, "ghost") || isMatch(device, "obake")) {
				isModelFound = true;
				Util.saveToSharedPreferences(activity, "OrigBadgeTextSize", 7);
				Util.saveToSharedPreferences(activity, "OrigTextSize", 9);
			} else if (isMatch(sManufacturer, "lge") && isExactMatch(device, "g3")) {
				// "g3" and "g2" are compared as whole names and only for manufacturer "lge". A
				// prefix test would also catch longer names such as "g3" followed by a variant
				// code.
				isModelFound = true;
				Util.saveToSharedPreferences(activity, "OrigIconTop", 10);
				Util.saveToSharedPreferences(activity, "OrigTextTop", 3);
				Util.saveToSharedPreferences(activity, "OrigTextSize", 18);
				Util.saveToSharedPreferences(activity, "OrigIconSize", 26);
			} else if (isMatch(sManufacturer, "lge") && isExactMatch(device, "g2")) {
				isModelFound = true;
				Util.saveToSharedPreferences(activity, "OrigIconTop", 15);
				Util.saveToSharedPreferences(activity, "OrigTextTop", 1);
				Util.saveToSharedPreferences(activity, "OrigTextSize", 13);
				Util.saveToSharedPreferences(activity, "OrigIconSize", 13);
				Util.saveToSharedPreferences(activity, "OrigBadgeSize", 15);
			} else if (isMatch(device, "geehrc") || isMatch(device, "geehdc") || isMatch(device, "geeb")) {
				isModelFound = true;
				Util.saveToSharedPreferences(activity, "OrigIconSize", 4);
				Util.saveToSharedPreferences(activity, "OrigBadgeSize", 10);
			} else if (isMatch(device, "lgc800g")) {
				isModelFound = true;
				Util.saveToSharedPreferences(activity, "OrigBadgeSize", 11);
			} else if (isMatch(device, "l1v")) {
				isModelFound = true;
				Util.saveToSharedPreferences(activity, "OrigIconTop", 9);
				Util.saveToSharedPreferences(activity, "OrigTextTop", 1);
				Util.saveToSharedPreferences(activity, "OrigTextSize", 15);
				Util.saveToSharedPreferences(activity, "OrigIconSize", 7);
			} else if (isMatch(device, "v9plus")) {
				isModelFound = true;
				Util.saveToSharedPreferences(activity, "OrigTextSize", 29);
			} else if (isMatch(device, "toro") || isMatch(device, "maguro")) {
				// Known device, default layout values are kept
				isModelFound = true;
			} else if (isMatch(device, "cancro") || isMatch(device, "pisces")) {
				isModelFound = true;
				Util.saveToSharedPreferences(activity, "OrigIconTop", 9);
				Util.saveToSharedPreferences(activity, "OrigTextTop", 1);
				Util.saveToSharedPreferences(activity, "OrigTextSize", 15);
				Util.saveToSharedPreferences(activity, "OrigIconSize", 7);
			} else if (isMatch(device, "GT-S5300")) {
				isModelFound = true;
				Util.saveToSharedPreferences(activity, "OrigIconSize", 26);
			} else if (isMatch(device, "A0001")) {
				isModelFound = true;
				Util.saveToSharedPreferences(activity, "OrigIconTop", 19);
				Util.saveToSharedPreferences(activity, "OrigTextTop", 6);
				Util.saveToSharedPreferences(activity, "OrigIconSize", 17);
				Util.saveToSharedPreferences(activity, "OrigBadgeSize", 18);
			} else if (isMatch(device, "EVO7") ||
					isMatch(device, "C6802") ||
					isMatch(device, "serrano3g") ||
					isMatch(device, "arubaslim") ||
					isMatch(device, "oracle")) {
				// Known device, default layout values are kept
				isModelFound = true;
			}
			
			// Stored through the long overload, so readers get 1 or 0 as a long.
			if (isModelFound)
				Util.saveToSharedPreferences(activity, "isModelFound", 1);
			else
				Util.saveToSharedPreferences(activity, "isModelFound", 0);
		} catch (Exception e) {
			// Any exception, including one inside a branch, skips the isModelFound write.
			// Overrides already written before the failure remain.
			Log.e("Unread Gmail Badge", "saveOriginalValueForDevice error:" + e.getMessage());
		}
	}
	
	/**
	 * Whole-name comparison. name is lowercased here; device must already be lowercase.
	 */
	private static boolean isExactMatch(String device, String name) {
		return device.equals(name.toLowerCase());
	}
	
	/**
	 * Prefix comparison. name is lowercased here; device must already be lowercase.
	 */
	private static boolean isMatch(String device, String name) {
		return device.startsWith(name.toLowerCase());
	}
	
	public static void apps(Context context, int id) {
		String url = null;
		if (id == 1) {
			url = WidgetConfigureActivity.MARKET_PREFIX[0]+"com.drarinor.socialframefree";
		} else if (id == 2) {
			url = WidgetConfigureActivity.MARKET_PREFIX[0]+"com.drarinor.silentmodeplusfree";
		} else if (id == 3) {
			url = WidgetConfigureActivity.MARKET_PREFIX[0]+"com.drarinor.missedcallalarmfree";
		} else {
			if (WidgetConfigureActivity.MARKET_PREFIX[0].startsWith("market://")) {
				context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q="+"pub:DrariNor")));
			} else if (WidgetConfigureActivity.MARKET_PREFIX[0].startsWith("http://www.amazon.com")) {
				context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(WidgetConfigureActivity.MARKET_PREFIX[0]+"com.drarinor.unreadgmailbadge"+"&showAll=1")));
			}
			return;
		}
		
		// Links starting with "samsungapps" are sent with no action, only data and flags.
		// FLAG_ACTIVITY_NEW_TASK lets the launch work from a non-Activity context.
		if (url.startsWith("samsungapps")) {
			Intent matnetIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
			matnetIntent = new Intent();
			matnetIntent.setData(Uri.parse(url));
			matnetIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);     
			context.startActivity(matnetIntent);
		} else {
			// If nothing handles the URL, startActivity throws ActivityNotFoundException, which is
			// not caught here.
			context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
		}
	}
	
	/**
	 * With isAdEnabled false the version gets a trailing "p", so "2.1" is sent as "2.1p". Each
	 * header line is added only when its value is non-empty.
	 */
	public static void sendEmail(Context context, boolean isAdEnabled) {
		String sOSVersion = null;
		String sManufacturer = null;
		String sModel = null;
		String appVersion = null;
		// All four values are assigned after getPackageInfo. If that lookup throws, they all stay
		// null and the body holds only the blank lines.
		try {
			PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
			sOSVersion = android.os.Build.VERSION.RELEASE;
			sManufacturer = android.os.Build.MANUFACTURER;
			appVersion = pInfo.versionName;
			sModel = android.os.Build.MODEL + " ("+android.os.Build.DEVICE+")";
		} catch (Exception e) {}
		
		String logHeaderStr = "";
		if (appVersion != null && !appVersion.equals("")) {
			if (isAdEnabled) {
				logHeaderStr += "App Version : "+appVersion+"\n";
			} else {
				logHeaderStr += "App Version : "+appVersion+"p"+"\n";
			}
		}

		if (sOSVersion != null && !sOSVersion.equals("")) {
			logHeaderStr += "OS Version : "+sOSVersion+"\n";
		}
		
		if ((sManufacturer != null && !sManufacturer.equals("")) || (sModel != null && !sModel.equals(""))) {
			logHeaderStr += "Device : "+sManufacturer+" "+sModel+"\n";
		}

		// Extra free lines
		logHeaderStr += "\n\n";
		
		// Sending to
		Intent em = new Intent(Intent.ACTION_SEND);
		// EXTRA_EMAIL takes a String array, even for a single address.
		String aEmailList[] = { "support@mailbadge.example" };

		em.setType("text/plain");
		em.putExtra(Intent.EXTRA_EMAIL, aEmailList);

		em.putExtra(Intent.EXTRA_SUBJECT, 
									 "["+context.getText(R.string.app_name)+"] " +
									 context.getText(R.string.emailus_title));
		em.putExtra(Intent.EXTRA_TEXT, logHeaderStr);

		try {
			// The chooser lets the user pick the mail app. If no app can handle the intent, a
			// short toast is shown instead.
			context.startActivity(Intent.createChooser(em, "Send Email..."));
		} catch (ActivityNotFoundException ex) {
			Toast.makeText(context,
				      "There are no email clients installed.",
				      Toast.LENGTH_SHORT).show();
		}
	}
	
	/**
	 * Builds the same header as sendEmail, then appends every entry of the "PreferenceManager"
	 * file as one "key: value" line.
	 */
	public static void sendEmailLog(Context context) {
		String sOSVersion = null;
		String sManufacturer = null;
		String sModel = null;
		String appVersion = null;
		boolean isAdEnabled = true;
		try {
			// The ad flag comes from the package name containing "free". If reading it fails, the
			// flag stays true and no "p" is added to the version.
			isAdEnabled = context.getApplicationContext().getPackageName().contains("free");
		} catch (Exception e1) {}
		
		// As in sendEmail, a failed package lookup leaves all four header values null.
		try {
			PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
			sOSVersion = android.os.Build.VERSION.RELEASE;
			sManufacturer = android.os.Build.MANUFACTURER;
			appVersion = pInfo.versionName;
			sModel = android.os.Build.MODEL + " ("+android.os.Build.DEVICE+")";
		} catch (Exception e) {}
		
		String logHeaderStr = "";
		if (appVersion != null && !appVersion.equals("")) {
			if (isAdEnabled) {
				logHeaderStr += "App Version : "+appVersion+"\n";
			} else {
				logHeaderStr += "App Version : "+appVersion+"p"+"\n";
			}
		}

		if (sOSVersion != null && !sOSVersion.equals("")) {
			logHeaderStr += "OS Version : "+sOSVersion+"\n";
		}
		
		if ((sManufacturer != null && !sManufacturer.equals("")) || (sModel != null && !sModel.equals(""))) {
			logHeaderStr += "Device : "+sManufacturer+" "+sModel+"\n";
		}

		// Extra free lines
		logHeaderStr += "\n\n";
		// Placed before the preference dump so it appears above the stored values in the message
		// body.
		logHeaderStr += "Warning: Log may contain sensitive/personal information. We are interested in what caused data to be corrupted, not your personal information. You may delete/modify some information before you send.\n\n";
		
		SharedPreferences prefs = context.getSharedPreferences("PreferenceManager", Context.MODE_PRIVATE);
		// Every stored key is included. Values are printed with toString(), so long values appear
		// as plain numbers.
		Map<String, ?> allEntries = prefs.getAll();
		for (Map.Entry<String, ?> entry : allEntries.entrySet()) {
			logHeaderStr += entry.getKey() + ": " + entry.getValue().toString() + "\n";
		}
		
		// Sending to
		Intent em = new Intent(Intent.ACTION_SEND);
		String aEmailList[] = { "support@mailbadge.example" };

		em.setType("text/plain");
		em.putExtra(Intent.EXTRA_EMAIL, aEmailList);

		em.putExtra(Intent.EXTRA_SUBJECT, 
									 "["+context.getText(R.string.app_name)+"] " +
									 context.getText(R.string.menu_email_log));
		em.putExtra(Intent.EXTRA_TEXT, logHeaderStr);

		try {
			context.startActivity(Intent.createChooser(em, "Send Email..."));
		} catch (ActivityNotFoundException ex) {
			Toast.makeText(context,
				      "There are no email clients installed.",
				      Toast.LENGTH_SHORT).show();
		}
	}
}
