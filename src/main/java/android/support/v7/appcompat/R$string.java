/*
 * Maps string resource names to int identifiers, each a public static final int, so text such as
 * search hints, content descriptions and font family names is referenced by a constant rather than
 * a literal. Callers read the fields directly; the class keeps no state.
 */
package android.support.v7.appcompat;

/**
 * As with any constant field, readers get the value copied in when they are compiled, so
 * renumbering here also requires those readers to be rebuilt.
 */
public final class R$string {
    /**
     * The abc_ entries run consecutively from 2131623936 to 2131623964, one per name in
     * alphabetical order.
     */
    public static final int abc_action_bar_home_description = 2131623936;
    public static final int abc_action_bar_up_description = 2131623937;
    public static final int abc_action_menu_overflow_description = 2131623938;
    public static final int abc_action_mode_done = 2131623939;
    public static final int abc_activity_chooser_view_see_all = 2131623940;
    public static final int abc_activitychooserview_choose_application = 2131623941;
    public static final int abc_capital_off = 2131623942;
    public static final int abc_capital_on = 2131623943;
    /**
     * The twelve abc_font_family_ entries occupy 2131623944 through 2131623955 without gaps.
     */
    public static final int abc_font_family_body_1_material = 2131623944;
    public static final int abc_font_family_body_2_material = 2131623945;
    public static final int abc_font_family_button_material = 2131623946;
    public static final int abc_font_family_caption_material = 2131623947;
    public static final int abc_font_family_display_1_material = 2131623948;
    public static final int abc_font_family_display_2_material = 2131623949;
    public static final int abc_font_family_display_3_material = 2131623950;
    public static final int abc_font_family_display_4_material = 2131623951;
    public static final int abc_font_family_headline_material = 2131623952;
    public static final int abc_font_family_menu_material = 2131623953;
    public static final int abc_font_family_subhead_material = 2131623954;
    public static final int abc_font_family_title_material = 2131623955;
    public static final int abc_search_hint = 2131623956;
    public static final int abc_searchview_description_clear = 2131623957;
    public static final int abc_searchview_description_query = 2131623958;
    public static final int abc_searchview_description_search = 2131623959;
    public static final int abc_searchview_description_submit = 2131623960;
    public static final int abc_searchview_description_voice = 2131623961;
    public static final int abc_shareactionprovider_share_with = 2131623962;
    public static final int abc_shareactionprovider_share_with_application = 2131623963;
    public static final int abc_toolbar_collapse_description = 2131623964;
    /**
     * After 2131623964 the numbers jump to 2131624089, and 2131624090 between the last two fields
     * is not declared in this class. Code that maps ids back to names cannot rely on a gapless
     * range.
     */
    public static final int search_menu_title = 2131624089;
    public static final int status_bar_notification_info_overflow = 2131624091;
}
