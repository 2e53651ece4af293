package com.dratelio;

public final class R {

    public static final class drawable {
        public static int bg_button_view = 2131165309;
        public static int bg_duration_view = 2131165310;
        public static int bg_error_icon = 2131165311;
        public static int bg_fab_view = 2131165312;
        public static int bg_live_view = 2131165313;
        public static int bg_navigation_drawable_selector = 2131165314;
        public static int bg_slot_container = 2131165315;
        public static int bg_splash = 2131165316;
        public static int ic_arrow_back = 2131165352;
        public static int ic_arrow_show_more = 2131165354;
        public static int ic_arrow_show_more_up = 2131165355;
        public static int ic_bonus = 2131165356;
        public static int ic_bonus_fill = 2131165357;
        public static int ic_bonus_selector = 2131165358;
        public static int ic_channel = 2131165365;
        public static int ic_channel_fill = 2131165366;
        public static int ic_channel_selector = 2131165367;
        public static int ic_close_black = 2131165370;
        public static int ic_crown = 2131165371;
        public static int ic_crown_fill = 2131165372;
        public static int ic_crown_selector = 2131165373;
        public static int ic_error_placeholder = 2131165374;
        public static int ic_free_spins_card = 2131165375;
        public static int ic_launcher_background = 2131165377;
        public static int ic_launcher_foreground = 2131165378;
        public static int ic_live_casino_card = 2131165379;
        public static int ic_loading_placeholder = 2131165380;
        public static int ic_poker_card = 2131165388;
        public static int ic_splash_logo = 2131165390;
        public static int ic_star_empty = 2131165391;
        public static int ic_star_full = 2131165392;
        public static int ic_star_half = 2131165393;
        public static int ic_video = 2131165394;
        public static int ic_video_fill = 2131165395;
        public static int ic_video_selector = 2131165396;
        public static int ic_welcome_bonus_card = 2131165397;
        public static int webview_progress = 2131165476;

        private drawable() {
        }
    }

    public static final class id {
        public static int aboutSlotFiveStarIv = 2131296270;
        public static int aboutSlotFourStarIv = 2131296271;
        public static int aboutSlotOneStarIv = 2131296272;
        public static int aboutSlotOpenBtn = 2131296273;
        public static int aboutSlotStarsLayout = 2131296274;
        public static int aboutSlotThreeStarIv = 2131296275;
        public static int aboutSlotTwoStarIv = 2131296276;
        public static int action_bonusFragment_to_errorDialogFragment = 2131296321;
        public static int action_bonusFragment_to_gameSecureWebViewActivity = 2131296322;
        public static int action_bonusFragment_to_gameWebViewActivity = 2131296323;
        public static int action_channelsFragment_to_errorDialogFragment = 2131296324;
        public static int action_channelsFragment_to_webViewActivity = 2131296325;
        public static int action_splashFragment_to_errorDialogFragment = 2131296335;
        public static int action_splashFragment_to_grantGpsFragment = 2131296336;
        public static int action_splashFragment_to_mainActivity = 2131296337;
        public static int action_topFragment_to_errorDialogFragment = 2131296339;
        public static int action_topFragment_to_webViewActivity = 2131296340;
        public static int action_videosFragment_to_errorDialogFragment = 2131296341;
        public static int action_videosFragment_to_webViewActivity = 2131296342;
        public static int action_webViewFragment_to_mainActivity = 2131296343;
        public static int backBtn = 2131296368;
        public static int bonusFragment = 2131296375;
        public static int channelsFragment = 2131296394;
        public static int errorCloseIv = 2131296468;
        public static int errorDescriptionTv = 2131296469;
        public static int errorDialogFragment = 2131296470;
        public static int errorIconIv = 2131296471;
        public static int errorRetryBtn = 2131296472;
        public static int errorTitleTv = 2131296473;
        public static int error_msg = 2131296474;
        public static int fragmentBonusDotsIndicator = 2131296493;
        public static int fragmentBonusPageTitle = 2131296494;
        public static int fragmentBonusPages = 2131296495;
        public static int fragmentBonusSlotRv = 2131296496;
        public static int fragmentBonusSwiperRefresh = 2131296497;
        public static int fragmentBonusViewPager = 2131296498;
        public static int fragmentChannelSwiperRefresh = 2131296499;
        public static int fragmentChannelsRv = 2131296500;
        public static int fragmentTopChannels = 2131296501;
        public static int fragmentTopChannelsLabel = 2131296502;
        public static int fragmentTopSwiperRefresh = 2131296503;
        public static int fragmentTopVideoLabel = 2131296504;
        public static int fragmentTopVideos = 2131296505;
        public static int fragmentVideosRv = 2131296506;
        public static int fragmentVideosSwiperRefresh = 2131296507;
        public static int gameSecureWebContentBrowserFragment = 2131296511;
        public static int gameSecureWebViewActivity = 2131296512;
        public static int gameWebContentBrowserFragment = 2131296513;
        public static int gameWebViewActivity = 2131296514;
        public static int guideline_horizontal_02 = 2131296524;
        public static int guideline_horizontal_05 = 2131296525;
        public static int guideline_horizontal_09 = 2131296526;
        public static int guideline_horizontal_10 = 2131296527;
        public static int guideline_horizontal_14 = 2131296528;
        public static int guideline_horizontal_15 = 2131296529;
        public static int guideline_horizontal_20 = 2131296530;
        public static int guideline_horizontal_22 = 2131296531;
        public static int guideline_horizontal_25 = 2131296532;
        public static int guideline_horizontal_30 = 2131296533;
        public static int guideline_horizontal_33 = 2131296534;
        public static int guideline_horizontal_35 = 2131296535;
        public static int guideline_horizontal_40 = 2131296536;
        public static int guideline_horizontal_45 = 2131296537;
        public static int guideline_horizontal_47 = 2131296538;
        public static int guideline_horizontal_50 = 2131296539;
        public static int guideline_horizontal_55 = 2131296540;
        public static int guideline_horizontal_60 = 2131296541;
        public static int guideline_horizontal_65 = 2131296542;
        public static int guideline_horizontal_66 = 2131296543;
        public static int guideline_horizontal_70 = 2131296544;
        public static int guideline_horizontal_71 = 2131296545;
        public static int guideline_horizontal_75 = 2131296546;
        public static int guideline_horizontal_80 = 2131296547;
        public static int guideline_horizontal_85 = 2131296548;
        public static int guideline_horizontal_90 = 2131296549;
        public static int guideline_horizontal_95 = 2131296550;
        public static int guideline_horizontal_98 = 2131296551;
        public static int guideline_vertical_03 = 2131296552;
        public static int guideline_vertical_05 = 2131296553;
        public static int guideline_vertical_10 = 2131296554;
        public static int guideline_vertical_15 = 2131296555;
        public static int guideline_vertical_20 = 2131296556;
        public static int guideline_vertical_25 = 2131296557;
        public static int guideline_vertical_30 = 2131296558;
        public static int guideline_vertical_35 = 2131296559;
        public static int guideline_vertical_40 = 2131296560;
        public static int guideline_vertical_45 = 2131296561;
        public static int guideline_vertical_48 = 2131296562;
        public static int guideline_vertical_49 = 2131296563;
        public static int guideline_vertical_50 = 2131296564;
        public static int guideline_vertical_51 = 2131296565;
        public static int guideline_vertical_52 = 2131296566;
        public static int guideline_vertical_55 = 2131296567;
        public static int guideline_vertical_59 = 2131296568;
        public static int guideline_vertical_60 = 2131296569;
        public static int guideline_vertical_65 = 2131296570;
        public static int guideline_vertical_70 = 2131296571;
        public static int guideline_vertical_72 = 2131296572;
        public static int guideline_vertical_75 = 2131296573;
        public static int guideline_vertical_80 = 2131296574;
        public static int guideline_vertical_85 = 2131296575;
        public static int guideline_vertical_90 = 2131296576;
        public static int guideline_vertical_95 = 2131296577;
        public static int guideline_vertical_97 = 2131296578;
        public static int itemBonusCardFab = 2131296604;
        public static int itemVideoDuration = 2131296605;
        public static int itemVideoLiveBudge = 2131296606;
        public static int itemVideoThumbnail = 2131296607;
        public static int item_bonus_card_iv = 2131296608;
        public static int mainActivity = 2131296627;
        public static int mainBottomNavView = 2131296628;
        public static int mainBottomNavViewSeparator = 2131296629;
        public static int mainNavHostFragment = 2131296630;
        public static int mainSplashContainer = 2131296631;
        public static int navHostFragment = 2131296691;
        public static int navigation_bonus_graph = 2131296700;
        public static int navigation_game_web = 2131296701;
        public static int navigation_main_graph = 2131296703;
        public static int navigation_splash = 2131296704;
        public static int navigation_web = 2131296705;
        public static int negativeBtn = 2131296706;
        public static int positiveBtn = 2131296754;
        public static int progress_bar = 2131296757;
        public static int refresh = 2131296763;
        public static int retry_button = 2131296766;
        public static int splashAnimationLav = 2131296819;
        public static int splashFragment = 2131296820;
        public static int splashLabelTv = 2131296821;
        public static int splashScreenIv = 2131296822;
        public static int splashScreenRootView = 2131296823;
        public static int toolbar = 2131296882;
        public static int toolbarWrapper = 2131296883;
        public static int topFragment = 2131296885;
        public static int twoButtonDialogFragment = 2131296899;
        public static int videoWebContentWv = 2131296906;
        public static int videoWebViewActivity = 2131296907;
        public static int videosFragment = 2131296908;
        public static int viewAllBt = 2131296909;
        public static int viewAllLabel = 2131296910;
        public static int webContentPb = 2131296919;
        public static int webContentSecureFragment = 2131296920;
        public static int webContentWv = 2131296921;
        public static int xToolbarTitle = 2131296932;

        private id() {
        }
    }

    public static final class navigation {
        public static int navigation_app_graph = 2131755008;
        public static int navigation_bonus_graph = 2131755009;
        public static int navigation_game_secure_webview = 2131755010;
        public static int navigation_game_webview = 2131755011;
        public static int navigation_main_graph = 2131755012;
        public static int navigation_splash = 2131755013;
        public static int navigation_webview = 2131755014;

        private navigation() {
        }
    }

    public static final class anim {
        public static int fragment_fade_in = 2130771996;
        public static int fragment_fade_out = 2130771997;
        public static int slot_item_show_animation = 2130772018;
        public static int slots_list_hide_animation = 2130772019;
        public static int slots_list_show_animation = 2130772020;

        private anim() {
        }
    }

    public static final class color {
        public static int about_slot_image_circle_stroke_color = 2131034137;
        public static int accent = 2131034138;
        public static int alert_background = 2131034141;
        public static int app_background = 2131034144;
        public static int app_background_second_light = 2131034145;
        public static int base_popup_window_bg_color = 2131034150;
        public static int bg_bottom_navigation = 2131034151;
        public static int bg_duration_color = 2131034152;
        public static int bg_live_color = 2131034153;
        public static int black = 2131034154;
        public static int bonus_card_color = 2131034155;
        public static int bonus_card_stroke = 2131034156;
        public static int bottom_navigation_item_color_not_selected = 2131034157;
        public static int bottom_navigation_item_color_selected = 2131034158;
        public static int bottom_navigation_separator_color = 2131034159;
        public static int button_view_color = 2131034168;
        public static int button_view_text_color = 2131034169;
        public static int color_free_spins = 2131034176;
        public static int color_live_casino = 2131034177;
        public static int color_poker = 2131034178;
        public static int color_selector = 2131034179;
        public static int color_welcome_bonus = 2131034180;
        public static int error_popup_x_image_bg_color = 2131034236;
        public static int error_popup_x_image_tint_color = 2131034237;
        public static int ic_launcher_background = 2131034242;
        public static int page_indicator_not_selected = 2131034896;
        public static int page_indicator_selected = 2131034897;
        public static int popup_toolbar_title_text_color = 2131034898;
        public static int primary = 2131034899;
        public static int primaryDark = 2131034900;
        public static int progress_bar_color = 2131034909;
        public static int splash_background = 2131034916;
        public static int splash_background_color_end = 2131034917;
        public static int splash_background_color_start = 2131034918;
        public static int splash_label_color = 2131034919;
        public static int splash_label_color_shadow = 2131034920;
        public static int text_color_black = 2131034927;
        public static int text_color_primary = 2131034928;
        public static int text_color_subtitle = 2131034929;
        public static int text_color_white = 2131034930;
        public static int toolbar_with_back_button_background_color = 2131034931;
        public static int toolbar_with_back_button_title_text_color = 2131034932;
        public static int web_view_progress_bar_bg_color = 2131034937;
        public static int web_view_progress_bar_stroke_color = 2131034938;
        public static int white = 2131034939;

        private color() {
        }
    }

    public static final class dimen {
        public static int about_slot_button_height = 2131099729;
        public static int about_slot_card_divider = 2131099730;
        public static int about_slot_card_height = 2131099731;
        public static int about_slot_card_width = 2131099732;
        public static int about_slot_container_padding_end = 2131099733;
        public static int about_slot_container_padding_start = 2131099734;
        public static int about_slot_description_padding_end = 2131099735;
        public static int about_slot_description_padding_start = 2131099736;
        public static int about_slot_description_padding_top = 2131099737;
        public static int about_slot_image_circle_height = 2131099738;
        public static int about_slot_image_height = 2131099739;
        public static int about_slot_image_padding_top = 2131099740;
        public static int about_slot_image_width = 2131099741;
        public static int about_slot_list_height = 2131099742;
        public static int about_slot_star_icon_height = 2131099743;
        public static int about_slot_star_icon_width = 2131099744;
        public static int about_slot_star_margin_top = 2131099745;
        public static int about_slot_title_margin_top = 2131099746;
        public static int bar_button_elevation = 2131099748;
        public static int bonus_card_corner = 2131099749;
        public static int bonus_card_corner_width = 2131099750;
        public static int bonus_card_elevation = 2131099751;
        public static int bonus_card_fab_circle_width = 2131099752;
        public static int bonus_card_fab_margin = 2131099753;
        public static int bonus_card_fab_size = 2131099754;
        public static int bonus_card_image_padding_bottom = 2131099755;
        public static int bonus_card_image_padding_end = 2131099756;
        public static int bonus_card_image_padding_start = 2131099757;
        public static int bonus_card_image_padding_top = 2131099758;
        public static int bonus_card_image_radius = 2131099759;
        public static int bonus_card_margin_bottom = 2131099760;
        public static int bonus_card_margin_end = 2131099761;
        public static int bonus_card_margin_start = 2131099762;
        public static int bonus_page_indicator_padding_top = 2131099763;
        public static int bonus_slots_list_padding_start = 2131099764;
        public static int bonus_sub_title_padding_top = 2131099765;
        public static int bonus_title_padding_top = 2131099766;
        public static int bonus_view_pager_padding_bottom = 2131099767;
        public static int bonus_view_pager_padding_top = 2131099768;
        public static int bottom_navigation_height = 2131099769;
        public static int bottom_navigation_paddingBottom = 2131099770;
        public static int bottom_navigation_paddingEnd = 2131099771;
        public static int bottom_navigation_paddingStart = 2131099772;
        public static int bottom_navigation_paddingTop = 2131099773;
        public static int bottom_navigation_separator_height = 2131099774;
        public static int button_corner_radius = 2131099775;
        public static int button_view_all_radius_corner = 2131099776;
        public static int button_view_height = 2131099777;
        public static int button_view_radius_corner = 2131099778;
        public static int default_line_height = 2131099791;
        public static int default_toolbar_height = 2131099792;
        public static int design_bottom_navigation_active_item_max_width = 2131099794;
        public static int design_bottom_navigation_item_max_width = 2131099800;
        public static int dots_corner_radius = 2131099843;
        public static int dots_size = 2131099844;
        public static int dots_spacing = 2131099845;
        public static int duration_budget_padding_bottom = 2131099846;
        public static int duration_budget_padding_end = 2131099847;
        public static int duration_budget_padding_start = 2131099848;
        public static int duration_budget_padding_top = 2131099849;
        public static int duration_radius_corner = 2131099850;
        public static int empty = 2131099851;
        public static int error_icon_size = 2131099852;
        public static int fragment_container_margin_end = 2131099856;
        public static int fragment_container_margin_start = 2131099857;
        public static int item_video_margin_bottom = 2131099868;
        public static int item_video_margin_top = 2131099869;
        public static int item_video_text_block_margin_start = 2131099870;
        public static int item_video_thumbnail_height = 2131099871;
        public static int item_video_thumbnail_width = 2131099872;
        public static int item_video_title_top = 2131099873;
        public static int live_budget_height = 2131099874;
        public static int live_budget_margin_start = 2131099875;
        public static int live_budget_margin_top = 2131099876;
        public static int live_budget_width = 2131099877;
        public static int live_radius_corner = 2131099878;
        public static int loading_elevation = 2131099879;
        public static int margin_l = 2131100264;
        public static int margin_m = 2131100265;
        public static int margin_m_plus = 2131100266;
        public static int margin_s = 2131100267;
        public static int margin_s_plus = 2131100268;
        public static int margin_xl = 2131100269;
        public static int margin_xm = 2131100270;
        public static int margin_xs = 2131100271;
        public static int margin_xxl = 2131100272;
        public static int margin_xxxl = 2131100273;
        public static int margin_xxxxl = 2131100274;
        public static int no_data_height = 2131100510;
        public static int padding_default = 2131100526;
        public static int padding_large = 2131100527;
        public static int padding_line = 2131100528;
        public static int padding_medium = 2131100529;
        public static int padding_small = 2131100530;
        public static int padding_smaller = 2131100531;
        public static int padding_xlarge = 2131100532;
        public static int padding_xxlarge = 2131100533;
        public static int padding_xxxlarge = 2131100534;
        public static int preview_radius = 2131100535;
        public static int screen_vertical_margin = 2131100536;
        public static int slider_current_item_horizontal_margin = 2131100537;
        public static int slider_item_visible_size = 2131100538;
        public static int slot_card_container_corner_radius = 2131100540;
        public static int slot_card_contentPadding = 2131100541;
        public static int slot_card_space_height = 2131100542;
        public static int slot_star_first_icon_height = 2131100543;
        public static int slot_star_first_icon_width = 2131100544;
        public static int slot_star_padding = 2131100545;
        public static int slot_star_second_icon_height = 2131100546;
        public static int slot_star_second_icon_width = 2131100547;
        public static int splash_animation_height = 2131100548;
        public static int splash_animation_width = 2131100549;
        public static int splash_logo_height = 2131100550;
        public static int splash_logo_width = 2131100551;
        public static int text_size_default = 2131100552;
        public static int text_size_large = 2131100553;
        public static int text_size_large_plus = 2131100554;
        public static int text_size_medium = 2131100555;
        public static int text_size_medium_plus = 2131100556;
        public static int text_size_micro = 2131100557;
        public static int text_size_nano = 2131100558;
        public static int text_size_notification = 2131100559;
        public static int text_size_small = 2131100560;
        public static int text_size_small_plus = 2131100561;
        public static int text_size_smaller = 2131100562;
        public static int text_size_xlarge = 2131100563;
        public static int text_size_xxlarge = 2131100564;
        public static int text_size_xxxlarge = 2131100565;
        public static int toolbar_icon_size = 2131100566;
        public static int top_screen_layout_margin_top = 2131100575;
        public static int top_title_layout_margin_top = 2131100576;
        public static int top_title_layout_padding_bottom = 2131100577;
        public static int top_title_layout_padding_top = 2131100578;
        public static int web_progress_bar_height = 2131100579;
        public static int wrap_content = 2131100580;

        private dimen() {
        }
    }

    public static final class font {
        public static int font_bold = 2131230720;
        public static int font_medium = 2131230721;
        public static int font_regular = 2131230722;

        private font() {
        }
    }

    public static final class integer {
        public static int splash_shadow_Dx = 2131361861;
        public static int splash_shadow_Dy = 2131361862;

        private integer() {
        }
    }

    public static final class layout {
        public static int about_slot_card = 2131492892;
        public static int about_slot_stars = 2131492893;
        public static int activity_game_webview = 2131492894;
        public static int activity_main = 2131492895;
        public static int activity_splash = 2131492896;
        public static int activity_webview = 2131492897;
        public static int app_toolbar_back_web = 2131492898;
        public static int dialog_fragment_error = 2131492915;
        public static int dialog_two_buttons_fragment = 2131492916;
        public static int fragment_bonus = 2131492918;
        public static int fragment_channels = 2131492919;
        public static int fragment_splash = 2131492920;
        public static int fragment_top = 2131492921;
        public static int fragment_video_web_content = 2131492922;
        public static int fragment_videos = 2131492923;
        public static int fragment_web_content = 2131492924;
        public static int guideline = 2131492925;
        public static int item_menu_card = 2131492928;
        public static int item_preview = 2131492929;
        public static int network_state_item = 2131492981;
        public static int no_data = 2131492982;
        public static int top_title_button = 2131492994;

        private layout() {
        }
    }

    public static final class menu {
        public static int menu_bottom_app_nav = 2131623936;
        public static int menu_bottom_bonus_nav = 2131623937;

        private menu() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131689472;
        public static int ic_launcher_foreground = 2131689473;
        public static int ic_launcher_round = 2131689474;

        private mipmap() {
        }
    }

    public static final class raw {
        public static int data = 2131886080;

        private raw() {
        }
    }

    public static final class string {
        public static int app_name = 2131951644;
        public static int bonus = 2131951646;
        public static int channels = 2131951660;
        public static int claim_now = 2131951664;
        public static int error_close_button = 2131951690;
        public static int error_default = 2131951691;
        public static int error_failed_to_load = 2131951692;
        public static int error_failed_to_load_restart = 2131951693;
        public static int error_gps_unavailable = 2131951694;
        public static int error_internal_server_error = 2131951696;
        public static int error_network_connection_unavailable = 2131951697;
        public static int error_request_time_out = 2131951698;
        public static int error_retry_button = 2131951699;
        public static int error_title = 2131951700;
        public static int error_unable_to_exit = 2131951701;
        public static int live = 2131951710;
        public static int location_permission_go_to_settings_description = 2131951711;
        public static int location_permission_go_to_settings_open_btn = 2131951712;
        public static int location_unable_to_exit = 2131951713;
        public static int no_data = 2131951817;
        public static int post_subtitle = 2131951826;
        public static int press_again_to_exit = 2131951827;
        public static int retry = 2131951830;
        public static int slots = 2131951838;
        public static int text_continue = 2131951843;
        public static int top = 2131951844;
        public static int videos = 2131951845;
        public static int view_all = 2131951846;
        public static int view_count = 2131951847;
        public static int web_content_loading = 2131951848;

        private string() {
        }
    }

    public static final class style {
        public static int AboutSlotDescription = 2132017152;
        public static int AboutSlotTitle = 2132017153;
        public static int AlertDialogTheme = 2132017156;
        public static int Base_Theme_TwitchApp = 2132017275;
        public static int BonusSubTitleText = 2132017443;
        public static int BonusTitleText = 2132017444;
        public static int BottomNav = 2132017445;
        public static int BottomNavTheme = 2132017446;
        public static int Button_Slot_Main = 2132017447;
        public static int CustomPopupRootView = 2132017451;
        public static int CustomPopupToolbarEndImageStyle = 2132017452;
        public static int CustomPopupToolbarTitleStyle = 2132017453;
        public static int DialogStyle = 2132017454;
        public static int DurationBudgeText = 2132017456;
        public static int FabCardRounded = 2132017457;
        public static int GuidelineHorizontal = 2132017460;
        public static int GuidelineVertical = 2132017461;
        public static int ItemNoDataTitle = 2132017462;
        public static int ItemVideoSubTitle = 2132017463;
        public static int ItemVideoTitle = 2132017464;
        public static int LiveBudgeText = 2132017465;
        public static int NegativeButtonStyle = 2132017486;
        public static int PositiveButtonStyle = 2132017501;
        public static int SplashLabel = 2132017581;
        public static int Theme_TwitchApp = 2132017807;
        public static int Theme_TwitchApp_Splash = 2132017808;
        public static int Theme_TwitchApp_VideoScreen = 2132017809;
        public static int ToolbarTextWeb = 2132017924;
        public static int ViewAllButton = 2132017925;
        public static int ViewAllText = 2132017926;
        public static int circleImageView = 2132018304;

        private style() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2132148224;
        public static int data_extraction_rules = 2132148225;

        private xml() {
        }
    }

    private R() {
    }
}
