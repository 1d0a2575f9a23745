package com.drarinor.unreadgmailbadge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import com.drarinor.customsizewidget.CustomSizeHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * The sizing screen, started the way the launcher starts the app. The screen runs at mdpi, so one
 * dp is one pixel.
 */
@RunWith(RobolectricTestRunner.class)
public class WidgetConfigureActivityTest {

    private static final int HIGHLIGHT = 0x8033B5E5;
    private static final int RED = 0x80FF0000;

    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<? extends Activity> controller;
    private Activity screen;

    private void open() throws Exception {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> start =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        controller = Robolectric.buildActivity(start, launch).setup();
        screen = controller.get();
    }

    private <T extends View> T view(int id) {
        return screen.findViewById(id);
    }

    private void set(int option, int value) {
        view(option).performClick();
        ((SeekBar) view(R.id.seekBar1)).setProgress(value);
    }

    private static int color(View v) {
        return ((ColorDrawable) v.getBackground()).getColor();
    }

    private int badgeImage() {
        return shadowOf(((TextView) view(R.id.tv_red_circle_counter2)).getBackground()).getCreatedFromResId();
    }

    private int iconWidth() {
        return ((BitmapDrawable) ((ImageView) view(R.id.iv_icon2)).getDrawable()).getBitmap().getWidth();
    }

    private long stored(String key) {
        return Util.loadFromSharedPreferences(app, key, -1);
    }

    @Test
    public void opensOnIconSizeWithTheCapturedDefaults() throws Exception {
        open();

        assertEquals(1, stored("applicationVersion"));
        assertEquals(12, stored("OrigIconSize"));
        Toolbar toolbar = view(R.id.toolbar);
        assertEquals("Customize size", toolbar.getTitle().toString());
        assertNotNull(toolbar.getNavigationIcon());
        assertTrue(((RadioButton) view(R.id.radioIconSize)).isChecked());
        SeekBar seekBar = view(R.id.seekBar1);
        assertEquals(View.VISIBLE, seekBar.getVisibility());
        assertEquals(26, seekBar.getMax());
        assertEquals("Default", ((TextView) view(R.id.tvValue)).getText().toString());
        assertEquals(1, ((FrameLayout) view(R.id.fl_widget)).getChildCount());
        // The captured default icon size 12 is ICON_SIZES[11].
        assertEquals(68, iconWidth());
        assertEquals(HIGHLIGHT, color(view(R.id.iv_icon2)));
        assertEquals(7, view(R.id.sIconTop).getLayoutParams().height);
        assertEquals(R.drawable.badge1_11, badgeImage());
    }

    @Test
    public void eachOptionTakesItsRangeAndValue() throws Exception {
        Util.saveToSharedPreferences(app, "TextTop", 5);
        open();

        int[][] ranges = { { R.id.radioIconTop, 50 }, { R.id.radioTextTop, 30 },
                { R.id.radioIconSize, 26 }, { R.id.radioTextSize, 29 }, { R.id.radioBadgeSize, 25 },
                { R.id.radioBadgeTextSize, 29 }, { R.id.radioBadgeTop, 21 },
                { R.id.radioBadgeRight, 21 }, { R.id.radioBadgeType, 2 },
                { R.id.radioBadgeGravity, 3 }, { R.id.radioTextBottom, 31 } };
        SeekBar seekBar = view(R.id.seekBar1);
        for (int[] range : ranges) {
            view(range[0]).performClick();
            assertEquals(range[1], seekBar.getMax());
        }

        view(R.id.radioTextTop).performClick();
        assertEquals(5, seekBar.getProgress());
        assertEquals("5", ((TextView) view(R.id.tvValue)).getText().toString());
        assertEquals(HIGHLIGHT, color(view(R.id.sTextTop)));
        assertEquals(0, color(view(R.id.iv_icon2)));

        view(R.id.radioBadgeTextSize).performClick();
        assertEquals(0xFF33B5E5, ((TextView) view(R.id.tv_red_circle_counter2)).getCurrentTextColor());
        assertEquals(0, color(view(R.id.sTextTop)));
    }

    @Test
    public void theSeekBarResizesThePreviewAndSavesIt() throws Exception {
        open();

        set(R.id.radioIconTop, 11);
        assertEquals(10, view(R.id.sIconTop).getLayoutParams().height);
        assertEquals(11, stored("IconTop"));
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());

        set(R.id.radioBadgeRight, 6);
        assertEquals(5, view(R.id.sBadgeRight).getLayoutParams().width);

        set(R.id.radioTextSize, 10);
        assertEquals(13f, ((TextView) view(R.id.tv_label2)).getTextSize(), 0.01f);
        set(R.id.radioBadgeTextSize, 10);
        assertEquals(13f, ((TextView) view(R.id.tv_red_circle_counter2)).getTextSize(), 0.01f);

        set(R.id.radioIconSize, 3);
        assertEquals(32, iconWidth());

        set(R.id.radioBadgeSize, 4);
        assertEquals(R.drawable.badge1_4, badgeImage());
        set(R.id.radioBadgeType, 1);
        assertEquals(R.drawable.badge2_4, badgeImage());
        set(R.id.radioBadgeType, 2);
        assertEquals(R.drawable.badge3_4, badgeImage());
        assertEquals(0xFF808080, ((TextView) view(R.id.tv_red_circle_counter2)).getCurrentTextColor());

        View before = ((FrameLayout) view(R.id.fl_widget)).getChildAt(0);
        set(R.id.radioBadgeGravity, 2);
        FrameLayout preview = view(R.id.fl_widget);
        assertEquals(1, preview.getChildCount());
        assertNotSame(before, preview.getChildAt(0));
        assertEquals(Gravity.BOTTOM | Gravity.LEFT,
                ((FrameLayout.LayoutParams) view(R.id.ll_badge2).getLayoutParams()).gravity);
        // The rebuilt preview keeps the other sizes.
        assertEquals(10, view(R.id.sIconTop).getLayoutParams().height);

        set(R.id.radioIconTop, 0);
        assertEquals("Default", ((TextView) view(R.id.tvValue)).getText().toString());
        assertEquals(7, view(R.id.sIconTop).getLayoutParams().height);
        assertEquals(0, stored("IconTop"));
    }

    @Test
    public void sizesSurviveClosingTheScreen() throws Exception {
        open();
        set(R.id.radioTextBottom, 9);
        controller.pause().stop().destroy();
        // As when the process ends: only the saved value is left.
        CustomSizeHelper.WCS_OBJECT.textBottom = 0;

        open();
        assertEquals(8, view(R.id.sTextBottom).getLayoutParams().height);
        view(R.id.radioTextBottom).performClick();
        assertEquals(9, ((SeekBar) view(R.id.seekBar1)).getProgress());
    }

    @Test
    public void resetPutsEverySizeBackToItsDefault() throws Exception {
        open();
        set(R.id.radioBadgeGravity, 3);
        set(R.id.radioBadgeType, 1);
        set(R.id.radioIconTop, 11);

        shadowOf(screen).clickMenuItem(R.id.action_reset);

        assertEquals("Reset complete", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((SeekBar) view(R.id.seekBar1)).getProgress());
        assertEquals("Default", ((TextView) view(R.id.tvValue)).getText().toString());
        for (String key : new String[] { "IconSize", "IconTop", "BadgeTop", "BadgeRight", "TextTop",
                "TextBottom", "BadgeTextSize", "TextSize", "BadgeSize", "BadgeType", "BadgeGravity" }) {
            assertEquals(key, 0, stored(key));
        }
        assertEquals(7, view(R.id.sIconTop).getLayoutParams().height);
        assertEquals(R.drawable.badge1_11, badgeImage());
        assertEquals(Gravity.TOP | Gravity.RIGHT,
                ((FrameLayout.LayoutParams) view(R.id.ll_badge2).getLayoutParams()).gravity);
    }

    @Test
    public void backArrowAndUpCloseTheScreen() throws Exception {
        open();
        Toolbar toolbar = view(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(screen.isFinishing());

        open();
        shadowOf(screen).clickMenuItem(android.R.id.home);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aCollapsedSpacerIsOnePixelAndRed() throws Exception {
        open();
        set(R.id.radioBadgeTop, 1);

        assertEquals(1, view(R.id.sBadgeTop).getLayoutParams().height);
        assertEquals(RED, color(view(R.id.sBadgeTop)));
    }

    @Test
    public void anOutOfRangeBadgeSizeTakesImageTen() throws Exception {
        Util.saveToSharedPreferences(app, "BadgeSize", 40);
        Util.saveToSharedPreferences(app, "BadgeType", 1);
        open();

        assertEquals(R.drawable.badge2_11, badgeImage());
    }
}
