/*
 * Holds a flat table of 461 named int constants and nothing else: no methods, no mutable state,
 * and no required call order. The values run from 2131230720 up to 2131231180, and each one is
 * exactly one greater than the constant declared above it. The names appear in ascending
 * character-code order, so a constant's value depends only on where its name falls in that order.
 * Because every field is a static final int set from a literal, Java treats each one as a
 * compile-time constant and copies the number into every class that uses it when that class is
 * compiled.
 */
package app.ui.ids;

/**
 * Declared final, so no class can extend it, and every member is static, so callers write
 * ViewIds.NAME without an instance. Values are copied into callers at their compile time. Editing
 * a number here therefore reaches an existing caller only after that caller is rebuilt; until then
 * it keeps comparing against the old number. All 461 values are distinct and positive, so they can
 * serve as separate case labels in one switch. The largest, 2131231180, stays 16252467 below
 * Integer.MAX_VALUE.
 */
public final class ViewIds {
    /**
     * The six all-uppercase names come before every lowercase name because uppercase letters (code
     * points 65 to 90) sort below lowercase ones (97 to 122). ALT holds the base value of the
     * table, and each following line adds one. SYM, the sixth constant, is therefore 2131230720 +
     * 5 = 2131230725.
     */
    public static final int ALT = 2131230720;
    public static final int CTRL = 2131230721;
    public static final int FUNCTION = 2131230722;
    public static final int META = 2131230723;
    public static final int SHIFT = 2131230724;
    public static final int SYM = 2131230725;
    /**
     * The name "accelerate" sorts before "access_fingerprint_icon" because 'l' (108) is below 's'
     * (115). "access_" then sorts before "accessibility" because '_' (95) is below 'i' (105). As
     * the seventh constant, accelerate sits at offset 6 from ALT: 2131230720 + 6 = 2131230726.
     */
    public static final int accelerate = 2131230726;
    public static final int access_fingerprint_icon = 2131230727;
    /**
     * This name comes before the thirty-two custom_action names because "accessibility_action" and
     * "accessibility_custom" first differ at 'a' versus 'c', and 'a' is lower.
     */
    public static final int accessibility_action_clickable_span = 2131230728;
    /**
     * The custom_action suffixes are ordered as text, not as numbers: _1 is followed by _10
     * through _19, then _2, then _20 through _29, then _3, _30, _31, and finally _4 through _9.
     * The suffix therefore cannot be recovered from the distance to _0. For example, _2 is
     * 2131230741, which is 12 above _0 (2131230729), not 2. The offset equals the suffix only for
     * _0 and _1.
     */
    public static final int accessibility_custom_action_0 = 2131230729;
    public static final int accessibility_custom_action_1 = 2131230730;
    public static final int accessibility_custom_action_10 = 2131230731;
    public static final int accessibility_custom_action_11 = 2131230732;
    public static final int accessibility_custom_action_12 = 2131230733;
    public static final int accessibility_custom_action_13 = 2131230734;
    public static final int accessibility_custom_action_14 = 2131230735;
    public static final int accessibility_custom_action_15 = 2131230736;
    public static final int accessibility_custom_action_16 = 2131230737;
    public static final int accessibility_custom_action_17 = 2131230738;
    public static final int accessibility_custom_action_18 = 2131230739;
    public static final int accessibility_custom_action_19 = 2131230740;
    public static final int accessibility_custom_action_2 = 2131230741;
    public static final int accessibility_custom_action_20 = 2131230742;
    public static final int accessibility_custom_action_21 = 2131230743;
    public static final int accessibility_custom_action_22 = 2131230744;
    public static final int accessibility_custom_action_23 = 2131230745;
    public static final int accessibility_custom_action_24 = 2131230746;
    public static final int accessibility_custom_action_25 = 2131230747;
    public static final int accessibility_custom_action_26 = 2131230748;
    public static final int accessibility_custom_action_27 = 2131230749;
    public static final int accessibility_custom_action_28 = 2131230750;
    public static final int accessibility_custom_action_29 = 2131230751;
    public static final int accessibility_custom_action_3 = 2131230752;
    public static final int accessibility_custom_action_30 = 2131230753;
    public static final int accessibility_custom_action_31 = 2131230754;
    public static final int accessibility_custom_action_4 = 2131230755;
    public static final int accessibility_custom_action_5 = 2131230756;
    public static final int accessibility_custom_action_6 = 2131230757;
    public static final int accessibility_custom_action_7 = 2131230758;
    public static final int accessibility_custom_action_8 = 2131230759;
    public static final int accessibility_custom_action_9 = 2131230760;
    /**
     * The "action_" names sort among themselves letter by letter after the shared prefix. For
     * example, action_container (2131230768) precedes action_context_bar (2131230769) because
     * "conta" and "conte" differ at 'a' versus 'e', and action_menu_divider precedes
     * action_mode_bar because 'e' is below 'o'.
     */
    public static final int action_bar = 2131230761;
    public static final int action_bar_activity_content = 2131230762;
    public static final int action_bar_container = 2131230763;
    public static final int action_bar_root = 2131230764;
    public static final int action_bar_spinner = 2131230765;
    public static final int action_bar_subtitle = 2131230766;
    public static final int action_bar_title = 2131230767;
    public static final int action_container = 2131230768;
    public static final int action_context_bar = 2131230769;
    public static final int action_divider = 2131230770;
    public static final int action_favourites = 2131230771;
    public static final int action_image = 2131230772;
    public static final int action_menu_divider = 2131230773;
    public static final int action_menu_presenter = 2131230774;
    public static final int action_mode_bar = 2131230775;
    public static final int action_mode_bar_stub = 2131230776;
    public static final int action_mode_close_button = 2131230777;
    public static final int action_music = 2131230778;
    public static final int action_password = 2131230779;
    public static final int action_schedules = 2131230780;
    public static final int action_text = 2131230781;
    /**
     * "actions" follows every "action_" name because, at the first differing character, '_' (95)
     * is below 's' (115). A shorter name that is a prefix of a longer one sorts first, as
     * action_bar (2131230761) does before action_bar_activity_content (2131230762).
     */
    public static final int actions = 2131230782;
    public static final int activity_chooser_view_content = 2131230783;
    public static final int activity_main_appbar = 2131230784;
    public static final int activity_main_entities_type_view_pager = 2131230785;
    public static final int activity_main_main_layout = 2131230786;
    public static final int activity_main_passwords_security_score_layout = 2131230787;
    public static final int activity_main_tab_layout = 2131230788;
    /**
     * Mixed-case names compare by raw character code, not case-insensitively. "alertTitle"
     * (2131230790) precedes "all" (2131230791) because 'e' is below 'l', and "asConfigured"
     * precedes "async" because 'C' (67) is below 'y' (121).
     */
    public static final int add = 2131230789;
    public static final int alertTitle = 2131230790;
    public static final int all = 2131230791;
    public static final int always = 2131230792;
    public static final int anticipate = 2131230793;
    public static final int asConfigured = 2131230794;
    public static final int async = 2131230795;
    public static final int auto = 2131230796;
    public static final int barrier = 2131230797;
    public static final int beginning = 2131230798;
    public static final int blocking = 2131230799;
    public static final int bottom = 2131230800;
    public static final int bounce = 2131230801;
    /**
     * "buttonPanel" precedes "button_delete" because 'P' (80) is below '_' (95). The ten
     * spelled-out digit names that follow are ordered by their words, not by digit value:
     * button_eight is the lowest at 2131230804 and button_zero the highest at 2131230813. So
     * button_one (2131230808) is four below button_two (2131230812), and a digit cannot be turned
     * into its constant by adding it to a base.
     */
    public static final int buttonPanel = 2131230802;
    public static final int button_delete = 2131230803;
    public static final int button_eight = 2131230804;
    public static final int button_five = 2131230805;
    public static final int button_four = 2131230806;
    public static final int button_nine = 2131230807;
    public static final int button_one = 2131230808;
    public static final int button_seven = 2131230809;
    public static final int button_six = 2131230810;
    public static final int button_three = 2131230811;
    public static final int button_two = 2131230812;
    public static final int button_zero = 2131230813;
    public static final int cancel = 2131230814;
    public static final int cancel_entry = 2131230815;
    /**
     * The card_entry_list_item_ names span 24 consecutive values, from 2131230816 to 2131230839.
     * Within each field the bare name comes first, then _container, _copy_icon and _label, because
     * the shorter prefix sorts first and "_co" sorts below "_l". For example, the cvv entries run
     * 2131230822, 2131230823, 2131230824, 2131230825 in that order.
     */
    public static final int card_entry_list_item_card_chip = 2131230816;
    public static final int card_entry_list_item_card_number = 2131230817;
    public static final int card_entry_list_item_card_number_container = 2131230818;
    public static final int card_entry_list_item_card_number_copy_icon = 2131230819;
    public static final int card_entry_list_item_card_number_label = 2131230820;
    public static final int card_entry_list_item_card_pin_icon = 2131230821;
    public static final int card_entry_list_item_cvv = 2131230822;
    public static final int card_entry_list_item_cvv_container = 2131230823;
    public static final int card_entry_list_item_cvv_copy_icon = 2131230824;
    public static final int card_entry_list_item_cvv_label = 2131230825;
    public static final int card_entry_list_item_expire_date = 2131230826;
    public static final int card_entry_list_item_expire_date_container = 2131230827;
    public static final int card_entry_list_item_expire_date_copy_icon = 2131230828;
    public static final int card_entry_list_item_expire_date_label = 2131230829;
    public static final int card_entry_list_item_favourite_checkbox = 2131230830;
    public static final int card_entry_list_item_issuer = 2131230831;
    public static final int card_entry_list_item_issuer_container = 2131230832;
    public static final int card_entry_list_item_issuer_copy_icon = 2131230833;
    public static final int card_entry_list_item_issuer_label = 2131230834;
    public static final int card_entry_list_item_start_date = 2131230835;
    public static final int card_entry_list_item_start_date_container = 2131230836;
    public static final int card_entry_list_item_start_date_copy_icon = 2131230837;
    public static final int card_entry_list_item_start_date_label = 2131230838;
    public static final int card_entry_list_item_title = 2131230839;
    /**
     * The shorter card_ names come after the whole card_entry_list_item_ block because "card_e"
     * sorts below "card_i" and "card_n". card_icon (2131230840) is exactly one above
     * card_entry_list_item_title (2131230839).
     */
    public static final int card_icon = 2131230840;
    public static final int card_issuer = 2131230841;
    public static final int card_number = 2131230842;
    public static final int center = 2131230843;
    public static final int center_horizontal = 2131230844;
    public static final int center_vertical = 2131230845;
    public static final int chains = 2131230846;
    public static final int chat_head_profile_iv = 2131230847;
    public static final int chat_head_root = 2131230848;
    public static final int checkbox = 2131230849;
    public static final int checked = 2131230850;
    public static final int choose_pin_text = 2131230851;
    public static final int choose_pin_text_desc = 2131230852;
    public static final int chronometer = 2131230853;
    public static final int circle_percent_representation = 2131230854;
    public static final int clear_pin = 2131230855;
    public static final int clip_horizontal = 2131230856;
    public static final int clip_vertical = 2131230857;
    public static final int close_btn = 2131230858;
    public static final int close_button = 2131230859;
    public static final int close_expanded_view = 2131230860;
    public static final int close_floating_view = 2131230861;
    /**
     * Three near-identical names show that ordering depends on the character right after the
     * shared prefix "collapse". 'A' (65) sorts below '_' (95), which sorts below 'd' (100), so
     * collapseActionView is 2131230862, collapse_view 2131230863 and collapsed_iv 2131230864.
     */
    public static final int collapseActionView = 2131230862;
    public static final int collapse_view = 2131230863;
    public static final int collapsed_iv = 2131230864;
    public static final int confirm_input_pin = 2131230865;
    public static final int container = 2131230866;
    public static final int content = 2131230867;
    public static final int contentPanel = 2131230868;
    public static final int coordinator = 2131230869;
    public static final int copy_buttons = 2131230870;
    /**
     * The five copy_ label names are ordered alphabetically by their words: fifth, first, forth,
     * second, third. Their values therefore do not follow the ordinal sense of the names.
     * copy_fifth_label is 2131230871, one below copy_first_label at 2131230872, and
     * copy_third_label is the highest at 2131230875.
     */
    public static final int copy_fifth_label = 2131230871;
    public static final int copy_first_label = 2131230872;
    public static final int copy_forth_label = 2131230873;
    public static final int copy_second_label = 2131230874;
    public static final int copy_third_label = 2131230875;
    public static final int cos = 2131230876;
    public static final int credit_card = 2131230877;
    public static final int custom = 2131230878;
    public static final int customPanel = 2131230879;
    public static final int cut = 2131230880;
    public static final int decelerate = 2131230881;
    public static final int decor_content_parent = 2131230882;
    public static final int default_activity_button = 2131230883;
    public static final int delete_entry = 2131230884;
    public static final int deltaRelative = 2131230885;
    public static final int design_bottom_sheet = 2131230886;
    public static final int design_menu_item_action_area = 2131230887;
    public static final int design_menu_item_action_area_stub = 2131230888;
    public static final int design_menu_item_text = 2131230889;
    public static final int design_navigation_view = 2131230890;
    public static final int dialog_button = 2131230891;
    public static final int dimensions = 2131230892;
    public static final int direct = 2131230893;
    public static final int disableHome = 2131230894;
    public static final int down = 2131230895;
    public static final int dragDown = 2131230896;
    public static final int dragLeft = 2131230897;
    public static final int dragRight = 2131230898;
    public static final int dragUp = 2131230899;
    public static final int easeIn = 2131230900;
    public static final int easeInOut = 2131230901;
    public static final int easeOut = 2131230902;
    public static final int edit_entry = 2131230903;
    public static final int edit_query = 2131230904;
    public static final int end = 2131230905;
    /**
     * As with other shared prefixes, the shorter name sorts first, and a camel-case continuation
     * sorts before an underscore one. enterAlways is 2131230906, enterAlwaysCollapsed 2131230907
     * and enter_passcode 2131230908.
     */
    public static final int enterAlways = 2131230906;
    public static final int enterAlwaysCollapsed = 2131230907;
    public static final int enter_passcode = 2131230908;
    public static final int enter_passcode_description = 2131230909;
    /**
     * "entity_title" sorts before "entries_list" because the names first differ at 'i' versus 'r'.
     * Both follow "enter_passcode_description" because "ente" sorts below "enti".
     */
    public static final int entity_title = 2131230910;
    public static final int entries_list = 2131230911;
    public static final int error = 2131230912;
    public static final int error_message_text = 2131230913;
    public static final int exitUntilCollapsed = 2131230914;
    public static final int expand_activities_button = 2131230915;
    public static final int expanded_container = 2131230916;
    public static final int expanded_container_holder = 2131230917;
    public static final int expanded_menu = 2131230918;
    public static final int expiration_date = 2131230919;
    public static final int fab_label = 2131230920;
    public static final int fade = 2131230921;
    public static final int fill = 2131230922;
    public static final int fill_horizontal = 2131230923;
    public static final int fill_vertical = 2131230924;
    public static final int filled = 2131230925;
    public static final int fixed = 2131230926;
    public static final int flip = 2131230927;
    /**
     * The floating_widget_label_ names use the same word order as the copy_ labels: fifth
     * 2131230928, first 2131230929, forth 2131230930, second 2131230931, third 2131230932. The
     * position of a word such as "second" in this group does not match the count the word names.
     */
    public static final int floating_widget_label_fifth = 2131230928;
    public static final int floating_widget_label_first = 2131230929;
    public static final int floating_widget_label_forth = 2131230930;
    public static final int floating_widget_label_second = 2131230931;
    public static final int floating_widget_label_third = 2131230932;
    public static final int foregroundBorderLayerDrawable = 2131230933;
    public static final int foregroundRippleLayerDrawable = 2131230934;
    public static final int forever = 2131230935;
    public static final int forgot_password = 2131230936;
    public static final int forgot_password_text = 2131230937;
    public static final int forgotten_password = 2131230938;
    public static final int fragment = 2131230939;
    public static final int fragment_detailed_passwords_security_recycler_view = 2131230940;
    public static final int fragment_entry_rg_logo = 2131230941;
    public static final int fragment_list_entities_recycler_view = 2131230942;
    public static final int fragment_sort_by_type_recycler_view = 2131230943;
    public static final int generate_password = 2131230944;
    public static final int ghost_view = 2131230945;
    public static final int gone = 2131230946;
    public static final int group_divider = 2131230947;
    public static final int groups = 2131230948;
    public static final int guideline = 2131230949;
    /**
     * "guideline2" sorts between "guideline" and "guideline_vertical_in_center" because '2' (50)
     * is below '_' (95). Their values are 2131230949, 2131230950 and 2131230951.
     */
    public static final int guideline2 = 2131230950;
    public static final int guideline_vertical_in_center = 2131230951;
    public static final int home = 2131230952;
    public static final int homeAsUp = 2131230953;
    public static final int icon = 2131230954;
    public static final int icon_group = 2131230955;
    public static final int ifRoom = 2131230956;
    public static final int image = 2131230957;
    public static final int info = 2131230958;
    public static final int input_pin = 2131230959;
    public static final int introduction_button_next = 2131230960;
    /**
     * The five numbered names each carry a single digit, so here text order and numeric order
     * agree. Each btnN equals 2131230960 + N, which is also introduction_button_next + N. For
     * example, btn3 is 2131230960 + 3 = 2131230963.
     */
    public static final int introduction_custom_pager_btn1 = 2131230961;
    public static final int introduction_custom_pager_btn2 = 2131230962;
    public static final int introduction_custom_pager_btn3 = 2131230963;
    public static final int introduction_custom_pager_btn4 = 2131230964;
    public static final int introduction_custom_pager_btn5 = 2131230965;
    public static final int introduction_fragment_image = 2131230966;
    public static final int introduction_fragment_layout = 2131230967;
    public static final int introduction_view_pager = 2131230968;
    public static final int invisible = 2131230969;
    public static final int italic = 2131230970;
    public static final int item_icon = 2131230971;
    public static final int item_power_menu_icon = 2131230972;
    public static final int item_power_menu_layout = 2131230973;
    public static final int item_power_menu_title = 2131230974;
    public static final int item_title = 2131230975;
    public static final int item_touch_helper_previous_elevation = 2131230976;
    public static final int jumpToEnd = 2131230977;
    public static final int jumpToStart = 2131230978;
    public static final int labeled = 2131230979;
    public static final int largeLabel = 2131230980;
    public static final int layoutTextInput = 2131230981;
    public static final int left = 2131230982;
    /**
     * line1 and line3 hold adjacent values, 2131230983 and 2131230984. A gap in the names leaves
     * no gap in the numbers, because each value depends only on the count of names sorted before
     * it.
     */
    public static final int line1 = 2131230983;
    public static final int line3 = 2131230984;
    public static final int linear = 2131230985;
    public static final int listMode = 2131230986;
    public static final int list_item = 2131230987;
    public static final int logo_text = 2131230988;
    public static final int main_icon = 2131230989;
    public static final int marquee = 2131230990;
    public static final int masked = 2131230991;
    public static final int menu = 2131230992;
    public static final int message = 2131230993;
    public static final int middle = 2131230994;
    public static final int mini = 2131230995;
    public static final int mtrl_child_content_container = 2131230996;
    public static final int mtrl_internal_children_alpha_tag = 2131230997;
    public static final int multiply = 2131230998;
    /**
     * The sequence carries across 2131230999 to 2131231000 with no skip. The last digits of a
     * value therefore follow plain integer counting and show nothing about a name's group.
     */
    public static final int navigation_header_container = 2131230999;
    public static final int never = 2131231000;
    public static final int none = 2131231001;
    public static final int normal = 2131231002;
    public static final int note = 2131231003;
    /**
     * The note_entry_list_item_ names span six consecutive values, from 2131231004 to 2131231009.
     * All six come after the bare "note" (2131231003) because a prefix sorts before its
     * extensions, and before "notification_background" because "note" sorts below "noti".
     */
    public static final int note_entry_list_item_card_pin_icon = 2131231004;
    public static final int note_entry_list_item_copy_icon = 2131231005;
    public static final int note_entry_list_item_favourite_checkbox = 2131231006;
    public static final int note_entry_list_item_issuer_label = 2131231007;
    public static final int note_entry_list_item_note = 2131231008;
    public static final int note_entry_list_item_title = 2131231009;
    public static final int notification_background = 2131231010;
    public static final int notification_main_column = 2131231011;
    public static final int notification_main_column_container = 2131231012;
    public static final int off = 2131231013;
    public static final int ok_pin = 2131231014;
    public static final int on = 2131231015;
    public static final int open_button = 2131231016;
    public static final int outline = 2131231017;
    public static final int packed = 2131231018;
    public static final int pager_notificator = 2131231019;
    public static final int parallax = 2131231020;
    public static final int parent = 2131231021;
    public static final int parentPanel = 2131231022;
    public static final int parentRelative = 2131231023;
    /**
     * The three parent_container_ names sit between "parentRelative" and "parent_matrix". 'R' (82)
     * is below '_', and after "parent_", 'c' is below 'm'. Their values are 2131231024, 2131231025
     * and 2131231026.
     */
    public static final int parent_container_card = 2131231024;
    public static final int parent_container_notes = 2131231025;
    public static final int parent_container_password = 2131231026;
    public static final int parent_matrix = 2131231027;
    public static final int pass_security_overview_list_item_percentage_view = 2131231028;
    public static final int pass_security_overview_list_item_title = 2131231029;
    public static final int password = 2131231030;
    /**
     * The password_entry_list_item_ block has 15 consecutive values, from 2131231031 to
     * 2131231045. Within it, "password" (2131231033) precedes its _container, _copy_icon and
     * _label forms. "url_link" (2131231041) precedes "user_name" (2131231042) because "ur" sorts
     * below "us".
     */
    public static final int password_entry_list_item_favourite_checkbox = 2131231031;
    public static final int password_entry_list_item_link_copy_icon = 2131231032;
    public static final int password_entry_list_item_password = 2131231033;
    public static final int password_entry_list_item_password_container = 2131231034;
    public static final int password_entry_list_item_password_copy_icon = 2131231035;
    public static final int password_entry_list_item_password_label = 2131231036;
    public static final int password_entry_list_item_pin_icon = 2131231037;
    public static final int password_entry_list_item_title = 2131231038;
    public static final int password_entry_list_item_url_container = 2131231039;
    public static final int password_entry_list_item_url_label = 2131231040;
    public static final int password_entry_list_item_url_link = 2131231041;
    public static final int password_entry_list_item_user_name = 2131231042;
    public static final int password_entry_list_item_user_name_container = 2131231043;
    public static final int password_entry_list_item_user_name_copy_icon = 2131231044;
    public static final int password_entry_list_item_user_name_label = 2131231045;
    /**
     * "password_hint" follows the whole password_entry_list_item_ block because, after
     * "password_", 'e' is below 'h'. It also follows "pass_security_overview..." and plain
     * "password" by the same prefix rules.
     */
    public static final int password_hint = 2131231046;
    public static final int password_length = 2131231047;
    public static final int password_preview = 2131231048;
    public static final int password_site = 2131231049;
    public static final int path = 2131231050;
    public static final int pathRelative = 2131231051;
    public static final int percent = 2131231052;
    public static final int pin = 2131231053;
    public static final int position = 2131231054;
    public static final int power_background = 2131231055;
    public static final int power_menu_card = 2131231056;
    public static final int power_menu_listView = 2131231057;
    public static final int progress_circular = 2131231058;
    public static final int progress_horizontal = 2131231059;
    public static final int radio = 2131231060;
    public static final int rectangles = 2131231061;
    public static final int remove_img = 2131231062;
    public static final int remove_relativelayout = 2131231063;
    public static final int reverseSawtooth = 2131231064;
    public static final int right = 2131231065;
    public static final int right_icon = 2131231066;
    public static final int right_side = 2131231067;
    public static final int root_container = 2131231068;
    public static final int rounded = 2131231069;
    /**
     * The five save_ names precede "sawtooth" (2131231075) because, after "sa", 'v' is below 'w'.
     * save_entry is therefore 2131231070 and save_scale_type 2131231074.
     */
    public static final int save_entry = 2131231070;
    public static final int save_generated = 2131231071;
    public static final int save_image_matrix = 2131231072;
    public static final int save_non_transition_alpha = 2131231073;
    public static final int save_scale_type = 2131231074;
    public static final int sawtooth = 2131231075;
    public static final int scale = 2131231076;
    public static final int score_by_type_list_item_caption = 2131231077;
    public static final int score_by_type_list_item_container = 2131231078;
    public static final int score_by_type_list_item_score = 2131231079;
    public static final int screen = 2131231080;
    public static final int scroll = 2131231081;
    /**
     * scrollIndicatorDown, scrollIndicatorUp, scrollView and scrollable follow "scroll" in this
     * order because 'I' (73) is below 'V' (86), which is below 'a' (97). Their values are
     * 2131231082 through 2131231085.
     */
    public static final int scrollIndicatorDown = 2131231082;
    public static final int scrollIndicatorUp = 2131231083;
    public static final int scrollView = 2131231084;
    public static final int scrollable = 2131231085;
    /**
     * The search_ group holds ten consecutive values, from search_badge at 2131231086 to
     * search_voice_btn at 2131231095. "search_badge" precedes "search_bar" because 'd' is below
     * 'r'.
     */
    public static final int search_badge = 2131231086;
    public static final int search_bar = 2131231087;
    public static final int search_button = 2131231088;
    public static final int search_close_btn = 2131231089;
    public static final int search_edit_frame = 2131231090;
    public static final int search_go_btn = 2131231091;
    public static final int search_mag_icon = 2131231092;
    public static final int search_plate = 2131231093;
    public static final int search_src_text = 2131231094;
    public static final int search_voice_btn = 2131231095;
    public static final int security_code = 2131231096;
    public static final int seekBar = 2131231097;
    public static final int select_dialog_listview = 2131231098;
    public static final int selected = 2131231099;
    public static final int shortcut = 2131231100;
    public static final int showCustom = 2131231101;
    public static final int showHome = 2131231102;
    public static final int showTitle = 2131231103;
    public static final int sin = 2131231104;
    public static final int site_url = 2131231105;
    public static final int slide = 2131231106;
    public static final int smallLabel = 2131231107;
    public static final int snackbar_action = 2131231108;
    public static final int snackbar_text = 2131231109;
    public static final int snap = 2131231110;
    public static final int snapMargins = 2131231111;
    public static final int spacer = 2131231112;
    public static final int spline = 2131231113;
    public static final int split_action_bar = 2131231114;
    public static final int spread = 2131231115;
    /**
     * "spread" precedes "spread_inside" because a prefix sorts first. Both precede "square"
     * because "spr" sorts below "squ", and "square" in turn precedes "src_atop" because 'q' is
     * below 'r'.
     */
    public static final int spread_inside = 2131231116;
    public static final int square = 2131231117;
    public static final int src_atop = 2131231118;
    public static final int src_in = 2131231119;
    public static final int src_over = 2131231120;
    public static final int standard = 2131231121;
    public static final int start = 2131231122;
    public static final int startHorizontal = 2131231123;
    public static final int startVertical = 2131231124;
    public static final int start_date = 2131231125;
    public static final int step = 2131231126;
    public static final int stretch = 2131231127;
    public static final int submenuarrow = 2131231128;
    public static final int submit_area = 2131231129;
    public static final int tabMode = 2131231130;
    /**
     * The four table_row_ names carry single digits, so table_row_N equals 2131231130 + N. For
     * example, table_row_4 is 2131231134. They follow "tabMode" because 'M' (77) is below 'l'
     * (108).
     */
    public static final int table_row_1 = 2131231131;
    public static final int table_row_2 = 2131231132;
    public static final int table_row_3 = 2131231133;
    public static final int table_row_4 = 2131231134;
    /**
     * The eight tag_ names hold 2131231135 through 2131231142. The accessibility ones come first
     * because 'a' is the lowest letter after "tag_".
     */
    public static final int tag_accessibility_actions = 2131231135;
    public static final int tag_accessibility_clickable_spans = 2131231136;
    public static final int tag_accessibility_heading = 2131231137;
    public static final int tag_accessibility_pane_title = 2131231138;
    public static final int tag_screen_reader_focusable = 2131231139;
    public static final int tag_transition_group = 2131231140;
    public static final int tag_unhandled_key_event_manager = 2131231141;
    public static final int tag_unhandled_key_listeners = 2131231142;
    public static final int text = 2131231143;
    public static final int text2 = 2131231144;
    /**
     * Ordering after the shared prefix "text" goes by the next character. 'S' (83) in the
     * textSpacer and textStart names is below '_' (95), which is below 'i' (105). So
     * textSpacerNoButtons is 2131231145, text_input_password_toggle 2131231148 and
     * textinput_counter 2131231149.
     */
    public static final int textSpacerNoButtons = 2131231145;
    public static final int textSpacerNoTitle = 2131231146;
    public static final int textStart = 2131231147;
    public static final int text_input_password_toggle = 2131231148;
    public static final int textinput_counter = 2131231149;
    public static final int textinput_error = 2131231150;
    public static final int textinput_helper_text = 2131231151;
    public static final int time = 2131231152;
    public static final int title = 2131231153;
    public static final int titleDividerNoCustom = 2131231154;
    public static final int title_template = 2131231155;
    public static final int toggle = 2131231156;
    public static final int toolbar = 2131231157;
    public static final int top = 2131231158;
    public static final int topPanel = 2131231159;
    public static final int touch_outside = 2131231160;
    /**
     * transitionToEnd and transitionToStart (2131231161 and 2131231162) precede every transition_
     * name because 'T' (84) is below '_' (95). The five underscore names then follow
     * alphabetically from 2131231163.
     */
    public static final int transitionToEnd = 2131231161;
    public static final int transitionToStart = 2131231162;
    public static final int transition_current_scene = 2131231163;
    public static final int transition_layout_save = 2131231164;
    public static final int transition_position = 2131231165;
    public static final int transition_scene_layoutid_cache = 2131231166;
    public static final int transition_transform = 2131231167;
    public static final int triangle = 2131231168;
    public static final int tv_error_message = 2131231169;
    public static final int unchecked = 2131231170;
    public static final int uniform = 2131231171;
    public static final int unlabeled = 2131231172;
    public static final int up = 2131231173;
    /**
     * "useLogo" (2131231174) precedes "user_name" (2131231175) because 'L' (76) is below 'r'
     * (114).
     */
    public static final int useLogo = 2131231174;
    public static final int user_name = 2131231175;
    public static final int view_offset_helper = 2131231176;
    public static final int visible = 2131231177;
    public static final int withText = 2131231178;
    public static final int wrap = 2131231179;
    /**
     * This constant is last and highest: 2131231180 = 2131230720 + 460, the final offset of the
     * 461 constants. If the pattern is kept, a new name that sorts after "wrap_content" would take
     * 2131231181 and leave every existing value unchanged. A name inserted anywhere earlier would
     * raise each later constant by one, changing numbers already copied into compiled callers.
     */
    public static final int wrap_content = 2131231180;
}
