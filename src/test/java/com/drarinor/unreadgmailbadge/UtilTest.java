package com.drarinor.unreadgmailbadge;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowToast;

/**
 * Util's calls, made the way the app's screens make them: from the started WidgetConfigureActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class UtilTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private Activity open() {
        return Robolectric.buildActivity(WidgetConfigureActivity.class).setup().get();
    }

    private long stored(String key) {
        return Util.loadFromSharedPreferences(app, key, -1);
    }

    private Intent sentMail(Activity screen) {
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertArrayEquals(new String[] { "support@mailbadge.example" },
                mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        return mail;
    }

    @Test
    public void theFirstStartCapturesThePreviewsSizesInDp() {
        open();

        assertEquals(8, stored("OrigIconTop"));
        assertEquals(12, stored("OrigIconSize"));
        assertEquals(2, stored("OrigBadgeTop"));
        assertEquals(11, stored("OrigBadgeSize"));
        assertEquals(11, stored("OrigBadgeTextSize"));
        assertEquals(2, stored("OrigBadgeRight"));
        assertEquals(3, stored("OrigTextTop"));
        assertEquals(12, stored("OrigTextSize"));
        assertEquals(0, stored("isModelFound"));
        assertEquals(1, stored("applicationVersion"));
    }

    @Test
    public void aListedDeviceGetsItsOwnDefaults() {
        ShadowBuild.setManufacturer("samsung");
        ShadowBuild.setDevice("klteMetroPCS");
        Activity screen = open();

        assertEquals(14, stored("OrigIconTop"));
        assertEquals(5, stored("OrigTextTop"));
        assertEquals(14, stored("OrigTextSize"));
        assertEquals(16, stored("OrigIconSize"));
        assertEquals(2, stored("OrigBadgeTop"));
        assertEquals(1, stored("isModelFound"));
        // The screen shows the device's default: 14 - 1 dp at mdpi.
        assertEquals(13, screen.findViewById(R.id.sIconTop).getLayoutParams().height);
    }

    @Test
    public void onlyTheFirstMatchingBranchApplies() {
        // "c1att" is listed for any maker, past the Samsung-only "c1" prefix.
        ShadowBuild.setManufacturer("lge");
        ShadowBuild.setDevice("c1att");
        open();
        assertEquals(13, stored("OrigBadgeTextSize"));
        assertEquals(1, stored("isModelFound"));

        // Samsung's "picasso" stops at its own branch, before the generic one.
        app.getSharedPreferences("PreferenceManager", 0).edit().clear().commit();
        ShadowBuild.setManufacturer("samsung");
        ShadowBuild.setDevice("picasso");
        open();
        assertEquals(4, stored("OrigIconTop"));
        assertEquals(15, stored("OrigIconSize"));
    }

    @Test
    public void exactMatchDevicesTakeNoLongerNames() {
        ShadowBuild.setManufacturer("lge");
        ShadowBuild.setDevice("g3");
        open();
        assertEquals(26, stored("OrigIconSize"));

        app.getSharedPreferences("PreferenceManager", 0).edit().clear().commit();
        ShadowBuild.setDevice("g3x");
        open();
        assertEquals(12, stored("OrigIconSize"));
        assertEquals(0, stored("isModelFound"));
    }

    @Test
    public void theSameVersionIsCapturedOnce() {
        open();
        ShadowBuild.setDevice("mako");
        open();

        assertEquals(8, stored("OrigIconTop"));
        assertEquals(0, stored("isModelFound"));
    }

    @Test
    public void sendEmailWritesToSupportWithTheDevicesLines() {
        ShadowBuild.setManufacturer("maker");
        ShadowBuild.setModel("phone");
        ShadowBuild.setDevice("dev");
        Activity screen = open();

        Util.sendEmail(screen, false);

        Intent mail = sentMail(screen);
        assertEquals("[Mail Badge] Email us", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("App Version : 1.0p\nOS Version : 15\nDevice : maker phone (dev)\n\n\n",
                mail.getStringExtra(Intent.EXTRA_TEXT));

        Util.sendEmail(screen, true);
        assertTrue(sentMail(screen).getStringExtra(Intent.EXTRA_TEXT).startsWith("App Version : 1.0\n"));
    }

    @Test
    public void sendEmailLogAddsEveryStoredSetting() {
        Activity screen = open();
        Util.saveToSharedPreferences(screen, "note", "kept");

        Util.sendEmailLog(screen);

        Intent mail = sentMail(screen);
        assertEquals("[Mail Badge] Email log", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        String body = mail.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(body.startsWith("App Version : 1.0p\n"));
        assertTrue(body.contains("\nWarning: Log may contain sensitive/personal information."));
        assertTrue(body.contains("\nnote: kept\n"));
        assertTrue(body.contains("\nOrigIconTop: 8\n"));
    }

    @Test
    public void withNoMailAppAToastSaysSo() {
        Activity screen = open();
        shadowOf(app).checkActivities(true);

        Util.sendEmailLog(screen);

        assertEquals("There are no email clients installed.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void appsOpensTheStorePages() {
        Activity screen = open();
        String[] pages = { "market://details?id=com.drarinor.socialframefree",
                "market://details?id=com.drarinor.silentmodeplusfree",
                "market://details?id=com.drarinor.missedcallalarmfree",
                "market://search?q=pub:DrariNor" };
        for (int id = 1; id <= 4; id++) {
            Util.apps(screen, id);
            Intent view = shadowOf(screen).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals(pages[id - 1], view.getDataString());
        }
    }

    @Test
    public void preferencesKeepStringsAndLongs() {
        Util.saveToSharedPreferences(app, "name", "value");
        assertEquals("value", Util.loadFromSharedPreferences(app, "name"));
        Util.saveToSharedPreferences(app, "name", (String) null);
        assertNull(Util.loadFromSharedPreferences(app, "name"));
        assertEquals("none", Util.loadFromSharedPreferences(app, "name", "none"));

        Util.saveToSharedPreferences(app, "count", 42L);
        assertEquals(42L, Util.loadFromSharedPreferences(app, "count", 0));
        assertEquals(7L, Util.loadFromSharedPreferences(app, "missing", 7));
    }

    @Test
    public void splitStringTakesARegularExpression() {
        assertArrayEquals(new String[] { "a", "b" }, Util.splitString("a,b,,", ","));
        assertArrayEquals(new String[] { "a", "b" }, Util.splitString("a|b", "\\|"));
        assertNull(Util.splitString("a(b", "("));
        assertNull(Util.splitString(null, ","));
    }

    @Test
    @Config(qualifiers = "xxhdpi")
    public void dpAndPixelsFollowTheDensity() {
        assertEquals(30f, Util.convertDpToPixel(10f, app), 0.001f);
        assertEquals(10f, Util.convertPixelsToDp(30f, app), 0.001f);
    }
}
