package com.drarinor.customsizewidget;

import static com.drarinor.customsizewidget.CustomSizeHelper.BADGE_IMAGES;
import static com.drarinor.customsizewidget.CustomSizeHelper.BADGE_IMAGES2;
import static com.drarinor.customsizewidget.CustomSizeHelper.BADGE_IMAGES3;
import static com.drarinor.customsizewidget.CustomSizeHelper.ICON_SIZES;
import static com.drarinor.customsizewidget.CustomSizeHelper.WCS_OBJECT;
import static com.drarinor.customsizewidget.CustomSizeHelper.loadSettings;
import static com.drarinor.customsizewidget.CustomSizeHelper.saveSettings;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.drarinor.unreadgmailbadge.Util;

/**
 * Editing screen for the widget's sizes, with one seek bar shared by every option. Each change is
 * written into WCS_OBJECT, saved, and reported through onSettingsChanged. Subclasses supply the
 * icon bitmap and the default icon.
 */
public abstract class CustomizeActivity extends AppCompatActivity {

    private View iconTopView;
    private View badgeTopView;
    private View badgeRightView;
    private View textTopView;
    private View textBottomView;
    private View badgeLayout;
    private TextView labelText;
    private TextView badgeCounterText;
    private ImageView iconImage;

    private SeekBar sizeSeekBar;
    private TextView valueText;
    private RadioGroup optionGroup;
    private RadioButton iconTopRadio;
    private RadioButton textTopRadio;
    private RadioButton iconSizeRadio;
    private RadioButton textSizeRadio;
    private RadioButton badgeSizeRadio;
    private RadioButton badgeTextSizeRadio;
    private RadioButton badgeTopRadio;
    private RadioButton badgeRightRadio;
    private RadioButton badgeTypeRadio;
    private RadioButton badgeGravityRadio;
    private RadioButton textBottomRadio;

    /**
     * Holds the R.id of the checked radio button, or -1 before any option has been chosen.
     */
    private int selectedOption = -1;
    /**
     * Package-private because SizeSeekListener reads it. It is true only while selectOption is
     * changing the seek bar's range.
     */
    boolean updating = false;

    private SeekBar.OnSeekBarChangeListener seekBarListener = new SizeSeekListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_customize);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setTitle(R.string.btn_customize);
            getSupportActionBar().setDisplayUseLogoEnabled(true);
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white);
            toolbar.setNavigationOnClickListener(new BackButtonListener(this));
        }

        findViewById(R.id.tvPreview);

        valueText = (TextView) findViewById(R.id.tvValue);

        sizeSeekBar = (SeekBar) findViewById(R.id.seekBar1);
        sizeSeekBar.setOnSeekBarChangeListener(seekBarListener);

        optionGroup = (RadioGroup) findViewById(R.id.radioGroup);
        iconTopRadio = (RadioButton) findViewById(R.id.radioIconTop);
        textTopRadio = (RadioButton) findViewById(R.id.radioTextTop);
        iconSizeRadio = (RadioButton) findViewById(R.id.radioIconSize);
        textSizeRadio = (RadioButton) findViewById(R.id.radioTextSize);
        badgeSizeRadio = (RadioButton) findViewById(R.id.radioBadgeSize);
        badgeTextSizeRadio = (RadioButton) findViewById(R.id.radioBadgeTextSize);
        badgeTopRadio = (RadioButton) findViewById(R.id.radioBadgeTop);
        badgeRightRadio = (RadioButton) findViewById(R.id.radioBadgeRight);
        badgeTypeRadio = (RadioButton) findViewById(R.id.radioBadgeType);
        badgeGravityRadio = (RadioButton) findViewById(R.id.radioBadgeGravity);
        textBottomRadio = (RadioButton) findViewById(R.id.radioTextBottom);
        // The listener must be attached before the setChecked call below, or the initial option
        // would never be selected.
        optionGroup.setOnCheckedChangeListener(new RadioChangeListener(this));

        // Must run before any radio button is checked, because selectOption and clearHighlights
        // use the preview views that loadPreview looks up.
        loadPreview();

        sizeSeekBar.setVisibility(View.INVISIBLE);
        valueText.setVisibility(View.INVISIBLE);

        // Checking this fires RadioChangeListener. selectOption then makes the seek bar and value
        // visible again and loads the icon size value.
        iconSizeRadio.setChecked(true);
    }

    /**
     * Maps a badge value of 1..BADGE_IMAGES.length to index value - 1; for example, 4 gives index
     * 3. Zero, negative or larger values use the entry at index 10. Type 1, 2 or 3 picks the
     * array, and any other type uses BADGE_IMAGES.
     */
    private static int badgeImageFor(long badgeSize, int type) {
        if ((badgeSize > 0) && (badgeSize <= BADGE_IMAGES.length)) {
            if (type == 1) return BADGE_IMAGES[(int) badgeSize - 1];
            if (type == 2) return BADGE_IMAGES2[(int) badgeSize - 1];
            if (type == 3) return BADGE_IMAGES3[(int) badgeSize - 1];
            else return BADGE_IMAGES[(int) badgeSize - 1];
        } else {
            if (type == 1) return BADGE_IMAGES[10];
            if (type == 2) return BADGE_IMAGES2[10];
            if (type == 3) return BADGE_IMAGES3[10];
            else return BADGE_IMAGES[10];
        }
    }

    /**
     * Rebuilds the whole preview. It is called again whenever the badge gravity changes, so every
     * view field is looked up afresh here.
     */
    private void loadPreview() {
        loadSettings(this);

        FrameLayout frameLayout = (FrameLayout) findViewById(R.id.fl_widget);
        View iconLayout;
        // Gravity 0, 1 or 2 picks its own layout; every other value falls through to the last one.
        if (WCS_OBJECT.badgeGravity == 0) {
            iconLayout = getLayoutInflater().inflate(R.layout.widget_layout_preview, null);
        } else if (WCS_OBJECT.badgeGravity == 1) {
            iconLayout = getLayoutInflater().inflate(R.layout.widget_layout_preview_1br, null);
        } else if (WCS_OBJECT.badgeGravity == 2) {
            iconLayout = getLayoutInflater().inflate(R.layout.widget_layout_preview_2bl, null);
        } else {
            iconLayout = getLayoutInflater().inflate(R.layout.widget_layout_preview_3tl, null);
        }
        // Clears the old preview first so the frame only ever holds one inflated layout.
        frameLayout.removeAllViews();
        frameLayout.addView(iconLayout);

        iconTopView = iconLayout.findViewById(R.id.sIconTop);
        badgeTopView = iconLayout.findViewById(R.id.sBadgeTop);
        badgeRightView = iconLayout.findViewById(R.id.sBadgeRight);
        textTopView = iconLayout.findViewById(R.id.sTextTop);
        textBottomView = iconLayout.findViewById(R.id.sTextBottom);
        badgeLayout = iconLayout.findViewById(R.id.ll_badge2);
        labelText = (TextView) iconLayout.findViewById(R.id.tv_label2);
        badgeCounterText = (TextView) iconLayout.findViewById(R.id.tv_red_circle_counter2);
        iconImage = (ImageView) iconLayout.findViewById(R.id.iv_icon2);

        applyIconTopHeight();
        applyBadgeTopHeight();
        applyBadgeRightWidth();
        applyTextTopHeight();
        applyTextBottomHeight();
        applyBadgeTextSize();
        applyLabelTextSize();
        applyIcon();
        // Runs after the apply calls because those set highlight backgrounds on the spacer views.
        // This returns them all to transparent.
        clearHighlights();
        applyBadge();
    }

    /**
     * Applies current styles to the icon badge
     */
    private void applyBadge() {
        // A nonzero user value takes precedence; the captured default is used only when it is
        // zero. The same pattern is used by every apply method below.
        long badgeSize = (WCS_OBJECT.badgeSize != 0) ? WCS_OBJECT.badgeSize : WCS_OBJECT.origBadgeSize;
        applyBadgeTextColor(WCS_OBJECT.badgeType);

        // Types 0, 1 and 2 select badge image sets 1, 2 and 3. Any other value falls back to set 1.
        if (WCS_OBJECT.badgeType == 0) {
            badgeCounterText.setBackgroundResource(badgeImageFor(badgeSize, 1));
        } else if (WCS_OBJECT.badgeType == 1) {
            badgeCounterText.setBackgroundResource(badgeImageFor(badgeSize, 2));
        } else if (WCS_OBJECT.badgeType == 2) {
            badgeCounterText.setBackgroundResource(badgeImageFor(badgeSize, 3));
        } else
            badgeCounterText.setBackgroundResource(badgeImageFor(badgeSize, 1));
    }

    /**
     * Applies current icon size to the icon image
     */
    private void applyIcon() {
        long iconSize = (WCS_OBJECT.iconSize != 0) ? WCS_OBJECT.iconSize : WCS_OBJECT.origIconSize;
        // Values 1..ICON_SIZES.length index ICON_SIZES at value - 1; for example, 3 uses
        // ICON_SIZES[2]. Zero or out-of-range values show createDefaultIcon() unscaled.
        if ((iconSize > 0) && (iconSize <= ICON_SIZES.length)) {
            Bitmap bmp = createIconBitmap();
            int size = ICON_SIZES[(int) iconSize - 1];
            Bitmap scaledBmp = Bitmap.createScaledBitmap(bmp, size, size, true);
            Drawable d = new BitmapDrawable(getResources(), scaledBmp);
            iconImage.setImageDrawable(d);
        } else {
            iconImage.setImageDrawable(createDefaultIcon());
        }
    }

    private void applyLabelTextSize() {
        int size = (WCS_OBJECT.textSize != 0) ? WCS_OBJECT.textSize : WCS_OBJECT.origTextSize;
        // A nonzero value is shown 3 sp larger; for example, 10 gives 13 sp. Zero uses the size
        // from resources.
        if (size != 0) {
            labelText.setTextSize(size + 3);
        } else {
            int sp = getResources().getInteger(R.integer.orig_icon_text_size_in_sp);
            labelText.setTextSize(sp);
        }
    }

    private void applyBadgeTextSize() {
        int size = (WCS_OBJECT.badgeTextSize != 0) ? WCS_OBJECT.badgeTextSize : WCS_OBJECT.origBadgeTextSize;
        // Same rule as the label: a nonzero value plus 3 sp, or the resource default for zero.
        if ((size != 0)) {
            badgeCounterText.setTextSize(size + 3);
        } else {
            int sp = getResources().getInteger(
                    R.integer.orig_badge_text_size_in_sp);
            badgeCounterText.setTextSize(sp);
        }
    }

    private void applyTextBottomHeight() {
        int height = (WCS_OBJECT.textBottom != 0) ? WCS_OBJECT.textBottom : WCS_OBJECT.origTextBottom;

        LayoutParams lp = textBottomView.getLayoutParams();
        // A nonzero value v asks for v - 1 dp, so 1 asks for 0 dp. Zero uses the resource default.
        if (height != 0) {
            lp.height = (int) Util.convertDpToPixel(height - 1, this);
        } else {
            lp.height = (int) Util.convertDpToPixel(getResources().getInteger(R.integer.orig_icon_text_bottom_in_dp), this);
        }
        // A zero-pixel height is raised to 1 pixel and tinted red. This keeps the spacer present
        // and marks that it is collapsed.
        if (lp.height == 0) {
            lp.height = 1;
            textBottomView.setBackgroundResource(R.drawable.transparent_red);
        } else {
            textBottomView.setBackgroundResource(R.drawable.transparent_ics);
        }

        textBottomView.setLayoutParams(lp);
    }

    private void applyTextTopHeight() {
        int height = (WCS_OBJECT.textTop != 0) ? WCS_OBJECT.textTop : WCS_OBJECT.origTextTop;

        LayoutParams lp = textTopView.getLayoutParams();
        // Same as the bottom spacer: v - 1 dp for a nonzero v, the resource default for zero.
        if (height != 0) {
            lp.height = (int) Util.convertDpToPixel(height - 1, this);
        } else {
            lp.height = (int) Util.convertDpToPixel(getResources().getInteger(R.integer.orig_icon_text_top_in_dp), this);
        }
        // A zero height becomes 1 pixel with the red tint.
        if (lp.height == 0) {
            lp.height = 1;
            textTopView.setBackgroundResource(R.drawable.transparent_red);
        } else {
            textTopView.setBackgroundResource(R.drawable.transparent_ics);
        }

        textTopView.setLayoutParams(lp);
    }

    private void applyBadgeRightWidth() {
        // This value sets a width, not a height: v - 1 dp for a nonzero v, the resource default
        // for zero.
        int height = (WCS_OBJECT.badgeRight != 0) ? WCS_OBJECT.badgeRight : WCS_OBJECT.origBadgeRight;

        LayoutParams lp = badgeRightView.getLayoutParams();
        if (height != 0) {
            lp.width = (int) Util.convertDpToPixel(height - 1, this);
        } else {
            lp.width = (int) Util.convertDpToPixel(getResources().getInteger(R.integer.orig_badge_right_in_dp), this);
        }
        // A zero width becomes 1 pixel with the red tint.
        if (lp.width == 0) {
            lp.width = 1;
            badgeRightView.setBackgroundResource(R.drawable.transparent_red);
        } else {
            badgeRightView.setBackgroundResource(R.drawable.transparent_ics);
        }

        badgeRightView.setLayoutParams(lp);
    }

    private void applyBadgeTopHeight() {
        int height = (WCS_OBJECT.badgeTop != 0) ? WCS_OBJECT.badgeTop : WCS_OBJECT.origBadgeTop;

        LayoutParams lp = badgeTopView.getLayoutParams();
        // v - 1 dp for a nonzero v, the resource default for zero.
        if (height != 0) {
            lp.height = (int) Util.convertDpToPixel(height - 1, this);
        } else {
            lp.height = (int) Util.convertDpToPixel(getResources().getInteger(R.integer.orig_badge_top_in_dp), this);
        }
        // A zero height becomes 1 pixel with the red tint.
        if (lp.height == 0) {
            lp.height = 1;
            badgeTopView.setBackgroundResource(R.drawable.transparent_red);
        } else {
            badgeTopView.setBackgroundResource(R.drawable.transparent_ics);
        }

        badgeTopView.setLayoutParams(lp);
    }

    private void applyIconTopHeight() {
        int height = (WCS_OBJECT.iconTop != 0) ? WCS_OBJECT.iconTop : WCS_OBJECT.origIconTop;

        LayoutParams lp = iconTopView.getLayoutParams();
        // v - 1 dp for a nonzero v, the resource default for zero.
        if (height != 0) {
            lp.height = (int) Util.convertDpToPixel(height - 1, this);
        } else {
            lp.height = (int) Util.convertDpToPixel(getResources().getInteger(R.integer.orig_icon_top_in_dp), this);
        }
        // A zero height becomes 1 pixel with the red tint.
        if (lp.height == 0) {
            lp.height = 1;
            iconTopView.setBackgroundResource(R.drawable.transparent_red);
        } else {
            iconTopView.setBackgroundResource(R.drawable.transparent_ics);
        }

        iconTopView.setLayoutParams(lp);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // A failure to inflate the menu is swallowed, and the bar is still shown without those
        // items.
        try {
            getMenuInflater().inflate(R.menu.menu_customize, menu);
        } catch (Exception ignored) {
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The toolbar's up action closes the screen.
        if (id == android.R.id.home) {
            finish();
        } else if (id == R.id.action_reset) {
            // After the helper resets, each option's value is set to 0 in turn, which redraws its
            // part of the preview. The previously chosen option is restored below. Its value is
            // then set to 0, which displays the default and saves again.
            CustomSizeHelper.resetSizes(this);
            int oldSelected = selectedOption;
            for (int i = 0; i < optionGroup.getChildCount(); i++) {
                selectedOption = optionGroup.getChildAt(i).getId();
                setValue(0);
            }

            sizeSeekBar.setProgress(0);
            selectedOption = oldSelected;
            clearHighlights();
            setValue(0);
            Toast.makeText(this, "Reset complete", Toast.LENGTH_SHORT).show();
        }

        // Returns true for every item, including ones not handled above.
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Re-checks the button for the option remembered in selectedOption. With no option chosen,
        // the seek bar and value label stay hidden.
        if (selectedOption != -1) {
            if (selectedOption == R.id.radioIconTop) {
                iconTopRadio.setChecked(true);
            } else if (selectedOption == R.id.radioTextTop) {
                textTopRadio.setChecked(true);
            } else if (selectedOption == R.id.radioIconSize) {
                iconSizeRadio.setChecked(true);
            } else if (selectedOption == R.id.radioTextSize) {
                textSizeRadio.setChecked(true);
            } else if (selectedOption == R.id.radioBadgeSize) {
                badgeSizeRadio.setChecked(true);
            } else if (selectedOption == R.id.radioBadgeTextSize) {
                badgeTextSizeRadio.setChecked(true);
            } else if (selectedOption == R.id.radioBadgeTop) {
                badgeTopRadio.setChecked(true);
            } else if (selectedOption == R.id.radioBadgeRight) {
                badgeRightRadio.setChecked(true);
            } else if (selectedOption == R.id.radioBadgeType) {
                badgeTypeRadio.setChecked(true);
            } else if (selectedOption == R.id.radioBadgeGravity) {
                badgeGravityRadio.setChecked(true);
            } else if (selectedOption == R.id.radioTextBottom) {
                textBottomRadio.setChecked(true);
            }
        } else {
            sizeSeekBar.setVisibility(View.INVISIBLE);
            valueText.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (WCS_OBJECT.iconSize > 0 || WCS_OBJECT.iconTop > 0
                || WCS_OBJECT.textTop > 0
                || WCS_OBJECT.textBottom > 0
                || WCS_OBJECT.textSize > 0
                || WCS_OBJECT.badgeSize > 0
                || WCS_OBJECT.badgeTextSize > 0
                || WCS_OBJECT.badgeTop > 0
                || WCS_OBJECT.badgeRight > 0) {
        }
    }

    /**
     * Zero means "use the default" and shows the default text. Every call saves the settings and
     * calls onSettingsChanged, even when the value is unchanged.
     */
    final void setValue(int value) {
        if (value == 0) {
            valueText.setText(getResources().getText(R.string.value_default));
        } else {
            valueText.setText("" + value);
        }

        if (selectedOption == R.id.radioIconTop) {
            WCS_OBJECT.iconTop = value;
            applyIconTopHeight();
        } else if (selectedOption == R.id.radioTextTop) {
            WCS_OBJECT.textTop = value;
            applyTextTopHeight();
        } else if (selectedOption == R.id.radioIconSize) {
            WCS_OBJECT.iconSize = value;
            applyIcon();
        } else if (selectedOption == R.id.radioTextSize) {
            WCS_OBJECT.textSize = value;
            applyLabelTextSize();
        } else if (selectedOption == R.id.radioBadgeSize) {
            WCS_OBJECT.badgeSize = value;
            applyBadge();
        } else if (selectedOption == R.id.radioBadgeTextSize) {
            WCS_OBJECT.badgeTextSize= value;
            applyBadgeTextSize();
        } else if (selectedOption == R.id.radioBadgeTop) {
            WCS_OBJECT.badgeTop = value;
            applyBadgeTopHeight();
        } else if (selectedOption == R.id.radioBadgeRight) {
            WCS_OBJECT.badgeRight = value;
            applyBadgeRightWidth();
        } else if (selectedOption == R.id.radioBadgeType) {
            WCS_OBJECT.badgeType = value;
            applyBadge();
        } else if (selectedOption == R.id.radioBadgeGravity) {
            // Changing the gravity alters the preview's layout, so the preview is rebuilt rather
            // than adjusted. It is saved first, because loadPreview reloads the saved settings.
            WCS_OBJECT.badgeGravity = value;
            saveSettings(this);
            loadPreview();
        } else if (selectedOption == R.id.radioTextBottom) {
            WCS_OBJECT.textBottom = value;
            applyTextBottomHeight();
        }

        saveSettings(this);
        onSettingsChanged();
    }

    public abstract Bitmap createIconBitmap();

    public abstract Drawable createDefaultIcon();

    public abstract void onSettingsChanged();

    /**
     * Type 2 uses gray text. Every other type uses white.
     */
    private void applyBadgeTextColor(long type) {
        if (type == 0) {
            badgeCounterText.setTextColor(getResources()
                    .getColor(R.color.white));
        } else if (type == 1) {
            badgeCounterText.setTextColor(getResources()
                    .getColor(R.color.white));
        } else if (type == 2) {
            badgeCounterText.setTextColor(getResources()
                    .getColor(R.color.gray));
        } else
            badgeCounterText.setTextColor(getResources()
                    .getColor(R.color.white));
    }

    private void clearHighlights() {
        iconTopView.setBackgroundResource(R.drawable.transparent);
        badgeTopView.setBackgroundResource(R.drawable.transparent);
        badgeRightView.setBackgroundResource(R.drawable.transparent);
        textTopView.setBackgroundResource(R.drawable.transparent);
        textBottomView.setBackgroundResource(R.drawable.transparent);
        badgeLayout.setBackgroundResource(R.drawable.transparent);
        labelText.setBackgroundResource(R.drawable.transparent);
        iconImage.setBackgroundResource(R.drawable.transparent);
        // Restores the badge text color, which the badge text size option tints with the theme
        // color.
        applyBadgeTextColor(WCS_OBJECT.badgeType);
    }

    /**
     * Shows the seek bar for the chosen option, sets its range to 0..max with 0 meaning default,
     * and loads the option's current value.
     */
    final void selectOption(int selected) {
        sizeSeekBar.setVisibility(View.VISIBLE);
        valueText.setVisibility(View.VISIBLE);

        clearHighlights();

        selectedOption = selected;
        if (selectedOption == R.id.radioIconTop) {
            iconTopView.setBackgroundResource(R.drawable.transparent_ics);

            // Progress changes caused by resizing the range are dropped while updating is true.
            // Otherwise they could write the previous option's progress into this option's field.
            updating = true;
            sizeSeekBar.setMax(0);
            sizeSeekBar.setMax(50);
            updating = false;

            int val = WCS_OBJECT.iconTop;
            // setValue is called explicitly because setProgress does not report a value equal to
            // the current progress.
            sizeSeekBar.setProgress(val);
            setValue(val);
        } else if (selectedOption == R.id.radioTextTop) {
            textTopView.setBackgroundResource(R.drawable.transparent_ics);

            updating = true;
            sizeSeekBar.setMax(0);
            sizeSeekBar.setMax(30);
            updating = false;

            int val = WCS_OBJECT.textTop;
            sizeSeekBar.setProgress(val);
            setValue(val);
        } else if (selectedOption == R.id.radioIconSize) {
            iconImage.setBackgroundResource(R.drawable.transparent_ics);

            updating = true;
            sizeSeekBar.setMax(0);
            // The range 0..ICON_SIZES.length matches the valid indices checked in applyIcon, with
            // 0 meaning the default icon.
            sizeSeekBar.setMax(ICON_SIZES.length);
            updating = false;

            int val = WCS_OBJECT.iconSize;
            sizeSeekBar.setProgress(val);
            setValue(val);
        } else if (selectedOption == R.id.radioTextSize) {
            labelText.setBackgroundResource(R.drawable.transparent_ics);

            updating = true;
            sizeSeekBar.setMax(0);
            sizeSeekBar.setMax(29);
            updating = false;

            int val = WCS_OBJECT.textSize;
            sizeSeekBar.setProgress(val);
            setValue(val);
        } else if (selectedOption == R.id.radioBadgeSize) {
            badgeLayout.setBackgroundResource(R.color.icsThemeColor);

            updating = true;
            sizeSeekBar.setMax(0);
            sizeSeekBar.setMax(25);
            updating = false;

            int val = WCS_OBJECT.badgeSize;
            sizeSeekBar.setProgress(val);
            setValue(val);
        } else if (selectedOption == R.id.radioBadgeTextSize) {
            badgeCounterText
                    .setTextColor(getResources().getColor(R.color.icsThemeColor));

            updating = true;
            sizeSeekBar.setMax(0);
            sizeSeekBar.setMax(29);
            updating = false;

            int val = WCS_OBJECT.badgeTextSize;
            sizeSeekBar.setProgress(val);
            setValue(val);
        } else if (selectedOption == R.id.radioBadgeTop) {
            badgeTopView.setBackgroundResource(R.drawable.transparent_ics);

            updating = true;
            sizeSeekBar.setMax(0);
            sizeSeekBar.setMax(21);
            updating = false;

            int val = WCS_OBJECT.badgeTop;
            sizeSeekBar.setProgress(val);
            setValue(val);
        } else if (selectedOption == R.id.radioBadgeRight) {
            badgeRightView.setBackgroundResource(R.drawable.transparent_ics);

            updating = true;
            sizeSeekBar.setMax(0);
            sizeSeekBar.setMax(21);
            updating = false;

            int val = WCS_OBJECT.badgeRight;
            sizeSeekBar.setProgress(val);
            setValue(val);
        } else if (selectedOption == R.id.radioBadgeType) {
            badgeLayout.setBackgroundResource(R.color.icsThemeColor);

            updating = true;
            sizeSeekBar.setMax(0);
            // The range 0..2 covers the three badge sets handled in applyBadge.
            sizeSeekBar.setMax(2);
            updating = false;

            int val = WCS_OBJECT.badgeType;
            sizeSeekBar.setProgress(val);
            setValue(val);
        } else if (selectedOption == R.id.radioBadgeGravity) {
            badgeLayout.setBackgroundResource(R.color.icsThemeColor);

            updating = true;
            sizeSeekBar.setMax(0);
            // The range 0..3 covers the four preview layouts handled in loadPreview.
            sizeSeekBar.setMax(3);
            updating = false;

            int val = WCS_OBJECT.badgeGravity;
            sizeSeekBar.setProgress(val);
            setValue(val);
        } else if (selectedOption == R.id.radioTextBottom) {
            textBottomView.setBackgroundResource(R.drawable.transparent_ics);

            updating = true;
            sizeSeekBar.setMax(0);
            sizeSeekBar.setMax(31);
            updating = false;

            int val = WCS_OBJECT.textBottom;
            sizeSeekBar.setProgress(val);
            setValue(val);
        }
    }

}
