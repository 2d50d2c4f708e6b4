package com.albelio.ringtone.freewallpapers.freeringtone;

public final class R {
    private R() {
    }

    public static final class anim {
        public static int anim_all = 2130771980;
        public static int anim_alpha = 2130771981;
        public static int anim_fade_in = 2130771982;
        public static int anim_fade_out = 2130771983;
        public static int anim_rotate = 2130771984;
        public static int anim_rotate_in = 2130771985;
        public static int anim_rotate_out = 2130771986;
        public static int anim_scale = 2130771987;
        public static int anim_translate = 2130771988;
        public static int slide_in_left = 2130772028;
        public static int slide_in_right = 2130772029;
        public static int slide_out_left = 2130772030;
        public static int slide_out_right = 2130772031;

        private anim() {
        }
    }

    public static final class color {
        public static int black = 2131099711;
        public static int blue = 2131099712;
        public static int blue_light = 2131099713;
        public static int bold_green = 2131099714;
        public static int bottom_dialog = 2131099715;
        public static int color_gold = 2131099734;
        public static int color_progress = 2131099735;
        public static int color_progress_background = 2131099736;
        public static int color_yellow = 2131099737;
        public static int dark_background = 2131099749;
        public static int gray = 2131099804;
        public static int green = 2131099805;
        public static int ic_application_background = 2131099808;
        public static int ic_launcher_foreground = 2131099809;
        public static int lavender = 2131099810;
        public static int light_green = 2131099811;
        public static int my_light_primary = 2131100524;
        public static int orangger = 2131100528;
        public static int pink = 2131100529;
        public static int status_bar = 2131100544;
        public static int white = 2131100570;
        public static int yellow = 2131100571;

        private color() {
        }
    }

    public static final class dimen {
        public static int banner_height = 2131165309;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int advertise_1 = 2131230853;
        public static int advertise_2 = 2131230854;
        public static int advertise_3 = 2131230855;
        public static int advertise_4 = 2131230856;
        public static int background_action = 2131230988;
        public static int background_bar_progress = 2131230989;
        public static int background_bottom_bar = 2131230990;
        public static int background_bottom_dialog = 2131230991;
        public static int background_button = 2131230992;
        public static int background_button_iap = 2131230993;
        public static int background_checkbox = 2131230994;
        public static int background_dark_view = 2131230995;
        public static int background_iap_selected = 2131230996;
        public static int background_iap_unselect = 2131230997;
        public static int background_internet = 2131230998;
        public static int background_internet_dialog = 2131230999;
        public static int background_item_selected = 2131231000;
        public static int background_item_unselect = 2131231001;
        public static int background_progress = 2131231002;
        public static int background_rate_app = 2131231003;
        public static int background_ringtone_blue = 2131231004;
        public static int background_ringtone_blue_circle = 2131231005;
        public static int background_ringtone_blue_light = 2131231006;
        public static int background_ringtone_blue_light_circle = 2131231007;
        public static int background_ringtone_lavender = 2131231008;
        public static int background_ringtone_lavender_circle = 2131231009;
        public static int background_ringtone_oranger = 2131231010;
        public static int background_ringtone_oranger_circle = 2131231011;
        public static int background_ringtone_pink = 2131231012;
        public static int background_ringtone_pink_circle = 2131231013;
        public static int background_textview_sale = 2131231014;
        public static int background_unbutton = 2131231015;
        public static int background_vip = 2131231016;
        public static int bg_dialog = 2131231017;
        public static int bg_splash = 2131231018;
        public static int checkbox_false = 2131231027;
        public static int checkbox_true = 2131231028;
        public static int custom_seekbar = 2131231048;
        public static int custom_thumb = 2131231049;
        public static int ic_alarm = 2131231139;
        public static int ic_app_background = 2131231140;
        public static int ic_back = 2131231142;
        public static int ic_back_app = 2131231143;
        public static int ic_back_voice = 2131231144;
        public static int ic_clock = 2131231152;
        public static int ic_close = 2131231154;
        public static int ic_download = 2131231155;
        public static int ic_downloads_rt = 2131231156;
        public static int ic_favorite = 2131231157;
        public static int ic_favorite_off = 2131231158;
        public static int ic_favorite_on = 2131231159;
        public static int ic_feedback = 2131231160;
        public static int ic_file = 2131231161;
        public static int ic_live_wallpaper = 2131231163;
        public static int ic_more_app = 2131231167;
        public static int ic_next_voice = 2131231172;
        public static int ic_notification = 2131231173;
        public static int ic_pause = 2131231177;
        public static int ic_play = 2131231178;
        public static int ic_privacy = 2131231179;
        public static int ic_reload = 2131231180;
        public static int ic_ringtone = 2131231181;
        public static int ic_ringtones = 2131231182;
        public static int ic_set_as = 2131231184;
        public static int ic_setting = 2131231185;
        public static int ic_share = 2131231186;
        public static int ic_share_app = 2131231187;
        public static int ic_star_empty = 2131231188;
        public static int ic_star_full = 2131231189;
        public static int ic_start = 2131231190;
        public static int ic_swip_up = 2131231191;
        public static int ic_vip = 2131231192;
        public static int ic_wallpaper = 2131231193;
        public static int icon_heart = 2131231194;
        public static int icon_next = 2131231195;
        public static int img_loadimage = 2131231196;
        public static int img_ob_01 = 2131231197;
        public static int img_ob_02 = 2131231198;
        public static int img_ob_03 = 2131231199;
        public static int img_pause = 2131231200;
        public static int img_placeholder = 2131231201;
        public static int img_play = 2131231202;
        public static int img_rate_app = 2131231203;
        public static int logo_app = 2131231205;
        public static int no_internet = 2131231418;
        public static int on_boarding_1 = 2131231434;
        public static int on_boarding_2 = 2131231435;
        public static int on_boarding_3 = 2131231436;

        private drawable() {
        }
    }

    public static final class font {
        public static int nunito_bold = 2131296256;
        public static int nunito_light = 2131296257;
        public static int nunito_regular = 2131296258;
        public static int nunito_semibold = 2131296259;

        private font() {
        }
    }

    public static final class raw {
        public static int anim_setting = 2131886080;
        public static int ringtone = 2131886089;

        private raw() {
        }
    }

    public static final class id {
        public static int action_more = 2131361861;
        public static int animLoading = 2131361921;
        public static int appCompatImageView = 2131361926;
        public static int bottomBar = 2131361968;
        public static int btnAlarm = 2131361978;
        public static int btnBack = 2131361979;
        public static int btnCancel = 2131361980;
        public static int btnClose = 2131361981;
        public static int btnDownload = 2131361982;
        public static int btnFavorite = 2131361983;
        public static int btnFeedback = 2131361984;
        public static int btnLiveWallpaper = 2131361985;
        public static int btnMoreApp = 2131361986;
        public static int btnNext = 2131361987;
        public static int btnNotification = 2131361988;
        public static int btnPause = 2131361989;
        public static int btnPlay = 2131361990;
        public static int btnPlayOrPause = 2131361991;
        public static int btnPremium = 2131361992;
        public static int btnPrivacyPolicy = 2131361993;
        public static int btnRateApp = 2131361994;
        public static int btnRateUs = 2131361995;
        public static int btnRetry = 2131361996;
        public static int btnRingtones = 2131361997;
        public static int btnSetAs = 2131361998;
        public static int btnSetContacts = 2131361999;
        public static int btnSetDowndload = 2131362000;
        public static int btnSetHomeAndLock = 2131362001;
        public static int btnSetHomeScr = 2131362002;
        public static int btnSetLiveWallpaper = 2131362003;
        public static int btnSetLockScr = 2131362004;
        public static int btnSetting = 2131362005;
        public static int btnShare = 2131362006;
        public static int btnShareApp = 2131362007;
        public static int btnTitle = 2131362008;
        public static int btnUpgradePremium = 2131362009;
        public static int btnWallpaper = 2131362010;
        public static int buttonAddLiveWallpaper = 2131362015;
        public static int buttonAddRingtone = 2131362016;
        public static int buttonAddWallpaper = 2131362017;
        public static int buttonDeleteLiveWallpaper = 2131362018;
        public static int buttonDeleteRingtone = 2131362019;
        public static int buttonDeleteWallpaper = 2131362020;
        public static int buttonGetLiveWallpaper = 2131362021;
        public static int buttonGetRingtone = 2131362022;
        public static int buttonGetWallpaper = 2131362023;
        public static int cancel_btn = 2131362028;
        public static int cbLifetime = 2131362031;
        public static int cbMonthly = 2131362032;
        public static int cbYearly = 2131362033;
        public static int content_notice_tv = 2131362060;
        public static int content_tv = 2131362061;
        public static int crvLiveWallpaper = 2131362068;
        public static int des = 2131362082;
        public static int dots_indicator = 2131362099;
        public static int drawer = 2131362108;
        public static int expires_btn = 2131362179;
        public static int expires_btn_gr = 2131362180;
        public static int frNative = 2131362198;
        public static int frameLayout = 2131362200;
        public static int iclLifetime = 2131362222;
        public static int iclLiveWallpapers = 2131362223;
        public static int iclMonthly = 2131362224;
        public static int iclRingtones = 2131362225;
        public static int iclWallpapers = 2131362226;
        public static int iclYearly = 2131362227;
        public static int imgDetail = 2131362237;
        public static int imgOnBoarding = 2131362238;
        public static int imgWallpaper = 2131362239;
        public static int include_menu = 2131362241;
        public static int indicatorView = 2131362244;
        public static int line = 2131362263;
        public static int linearLayout = 2131362267;
        public static int logoApp = 2131362271;
        public static int main = 2131362274;
        public static int nextBtn = 2131362539;
        public static int normal_btn_gr = 2131362544;
        public static int ok_btn = 2131362553;
        public static int privacy_settings = 2131362593;
        public static int progressBar = 2131362594;
        public static int rateBar = 2131362598;
        public static int rcvLiveWallpaperFav = 2131362600;
        public static int rcvRingtones = 2131362601;
        public static int rcvRingtonesFav = 2131362602;
        public static int rcvTitle = 2131362603;
        public static int rcvWallpaper = 2131362604;
        public static int rcvWallpaperFav = 2131362605;
        public static int recyclerView = 2131362607;
        public static int seekBar = 2131362643;
        public static int srcFavLiveWallpaper = 2131362675;
        public static int srcFavRingtones = 2131362676;
        public static int srcFavWallpaper = 2131362677;
        public static int statusBar = 2131362688;
        public static int textView = 2131362718;
        public static int title = 2131362731;
        public static int title_tv = 2131362734;
        public static int tvCountTime = 2131362750;
        public static int tvDesIAP = 2131362751;
        public static int tvDesLifetime = 2131362752;
        public static int tvDesMonthly = 2131362753;
        public static int tvDesYearly = 2131362754;
        public static int tvFavorite = 2131362755;
        public static int tvLifetime = 2131362756;
        public static int tvLoading = 2131362757;
        public static int tvName = 2131362758;
        public static int tvPercentSalesLifetime = 2131362759;
        public static int tvPercentSalesMonthly = 2131362760;
        public static int tvPercentSalesYearly = 2131362761;
        public static int tvPrice = 2131362762;
        public static int tvPrivacyPolicy = 2131362763;
        public static int tvRestore = 2131362764;
        public static int tvRingtone = 2131362765;
        public static int tvSalePrice = 2131362766;
        public static int tvSeeMore = 2131362767;
        public static int tvSetAs = 2131362768;
        public static int tvSize = 2131362769;
        public static int tvSwipeUp = 2131362770;
        public static int tvTermsOfUse = 2131362771;
        public static int tvTime = 2131362772;
        public static int tvTitleMonthly = 2131362773;
        public static int tvTitleYearly = 2131362774;
        public static int videoView = 2131362782;
        public static int view = 2131362784;
        public static int viewAction = 2131362785;
        public static int viewBanner = 2131362786;
        public static int viewFavorite = 2131362787;
        public static int viewLine = 2131362788;
        public static int viewLiveWallpaper = 2131362789;
        public static int viewPager2 = 2131362790;
        public static int viewRate = 2131362791;
        public static int viewRingtone = 2131362792;
        public static int viewTitle = 2131362793;
        public static int viewWallpaper = 2131362794;
        public static int view_pager = 2131362796;
        public static int warning = 2131362804;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_detail = 2131558428;
        public static int activity_list_favorite = 2131558429;
        public static int activity_main = 2131558430;
        public static int activity_on_boarding = 2131558431;
        public static int activity_onbroading = 2131558432;
        public static int activity_splash = 2131558433;
        public static int activity_test_rom_dbactivity = 2131558434;
        public static int activity_upgrade = 2131558435;
        public static int billing_alert_dialog = 2131558450;
        public static int bottom_dialog_live_wallpaper = 2131558451;
        public static int bottom_dialog_wallpaper = 2131558452;
        public static int dialog_no_internet = 2131558472;
        public static int dialog_rate_app = 2131558473;
        public static int fragment_detail_live_wallpaper = 2131558486;
        public static int fragment_detail_ringtones = 2131558487;
        public static int fragment_detail_wallpaper = 2131558488;
        public static int fragment_first_on_boarding = 2131558489;
        public static int fragment_live_wallpapers = 2131558490;
        public static int fragment_my_favorite = 2131558491;
        public static int fragment_native1_on_boarding = 2131558492;
        public static int fragment_native2_on_boarding = 2131558493;
        public static int fragment_on_broad_step1 = 2131558494;
        public static int fragment_on_broad_step2 = 2131558495;
        public static int fragment_on_broad_step3 = 2131558496;
        public static int fragment_ringtones = 2131558497;
        public static int fragment_second_on_boarding = 2131558498;
        public static int fragment_third_on_boarding = 2131558499;
        public static int fragment_wallpaper = 2131558500;
        public static int include_lifetime = 2131558503;
        public static int include_list_live_wallpaper = 2131558504;
        public static int include_list_ringtones = 2131558505;
        public static int include_list_wallpaper = 2131558506;
        public static int include_live_wallpaper = 2131558507;
        public static int include_monthly = 2131558508;
        public static int include_progress_bar = 2131558509;
        public static int include_ringtones = 2131558510;
        public static int include_wallpaper = 2131558511;
        public static int include_yearly = 2131558512;
        public static int item_live_wallpaper = 2131558513;
        public static int item_menu_setting = 2131558514;
        public static int item_ringtone = 2131558515;
        public static int item_ringtone_fav = 2131558516;
        public static int item_title = 2131558517;
        public static int item_wallpaper = 2131558518;
        public static int status_bar = 2131558657;
        public static int test = 2131558660;

        private layout() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2132148224;
        public static int data_extraction_rules = 2132148226;
        public static int file_paths = 2132148227;
        public static int file_paths_ringtone = 2132148228;
        public static int network_security_config = 2132148232;
        public static int wallpaper = 2132148233;

        private xml() {
        }
    }

    public static final class string {
        public static int ADS_APP_ID = 2131951616;
        public static int alarm = 2131951698;
        public static int app_name = 2131951702;
        public static int billing_message_error = 2131951715;
        public static int billing_message_expires = 2131951716;
        public static int billing_message_notice_success_monthly = 2131951717;
        public static int billing_message_notice_success_weekly = 2131951718;
        public static int billing_message_notice_success_yearly = 2131951719;
        public static int billing_message_pending = 2131951720;
        public static int billing_message_pending_error = 2131951721;
        public static int billing_message_pending_success = 2131951722;
        public static int billing_message_success = 2131951723;
        public static int billing_title_error = 2131951724;
        public static int billing_title_expires = 2131951725;
        public static int billing_title_pending = 2131951726;
        public static int billing_title_pending_error = 2131951727;
        public static int billing_title_pending_success = 2131951728;
        public static int billing_title_success = 2131951729;
        public static int buy_once_use_forever = 2131951736;
        public static int cancel = 2131951747;
        public static int com_google_firebase_crashlytics_mapping_file_id = 2131951754;
        public static int contacts_photo = 2131951773;
        public static int des_live_wallpapers = 2131951778;
        public static int des_rate = 2131951779;
        public static int des_ringtones = 2131951780;
        public static int des_wallpaper = 2131951781;
        public static int describe_iap = 2131951782;
        public static int download = 2131951783;
        public static int end_time = 2131951802;
        public static int favorite = 2131951864;
        public static int full_nfeatures = 2131951865;
        public static int gcm_defaultSenderId = 2131951866;
        public static int get_started = 2131951867;
        public static int google_api_key = 2131951868;
        public static int google_app_id = 2131951869;
        public static int google_crash_reporting_api_key = 2131951870;
        public static int google_storage_bucket = 2131951871;
        public static int hello_blank_fragment = 2131951872;
        public static int lifetime = 2131951878;
        public static int lifetime_nsupport = 2131951879;
        public static int live_wallpapers = 2131951880;
        public static int loading = 2131951881;
        public static int make_your_device_s_home_screen_and_lock_screen_more_attractive = 2131951904;
        public static int monthly = 2131951953;
        public static int monthly_payment = 2131951954;
        public static int my_favorite = 2131952017;
        public static int next = 2131952022;
        public static int notification = 2131952024;
        public static int please_connect_to_the_internet_and_try_again = 2131952043;
        public static int privacy_policy = 2131952044;
        public static int project_id = 2131952045;
        public static int rate_us = 2131952048;
        public static int ready_to_start = 2131952049;
        public static int remove_nall_ads = 2131952050;
        public static int restore = 2131952051;
        public static int retry = 2131952052;
        public static int ringtones = 2131952053;
        public static int see_more = 2131952065;
        public static int set_as = 2131952067;
        public static int set_live_wallpaper = 2131952068;
        public static int set_to_home_amp_lock_screen = 2131952069;
        public static int set_to_home_screen = 2131952070;
        public static int set_to_lock_screen = 2131952071;
        public static int share = 2131952072;
        public static int smart_ringtones_like_classical_alarm_notification_funny_instrumental_etc = 2131952075;
        public static int start_time = 2131952076;
        public static int swipe_up = 2131952078;
        public static int take_care_of_you = 2131952081;
        public static int terms_of_use = 2131952083;
        public static int test = 2131952084;
        public static int test_114k = 2131952085;
        public static int test_admina_thembi = 2131952086;
        public static int test_popular = 2131952087;
        public static int test_trending_02 = 2131952088;
        public static int title_rate = 2131952089;
        public static int unlock_all_nwallpaper = 2131952213;
        public static int upgrade_premium = 2131952214;
        public static int variety_of_high_quality_interesting_wallpapers = 2131952215;
        public static int wallpaper = 2131952216;
        public static int wallpaper_amp_ringtones = 2131952217;
        public static int wallpaper_service_name = 2131952218;
        public static int wallpapers = 2131952219;
        public static int warning_favorite_null = 2131952220;
        public static int yearly = 2131952222;
        public static int yearly_payment = 2131952223;
        public static int you_re_offline = 2131952224;

        private string() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131755008;
        public static int ic_launcher_foreground = 2131755009;
        public static int ic_launcher_round = 2131755010;

        private mipmap() {
        }
    }

    public static final class style {
        public static int Base_Theme_WallpaperAndRingtones = 2132017306;
        public static int Base_Theme_WallpaperAndRingtons = 2132017307;
        public static int DialogNoInternetStyle = 2132017478;
        public static int DialogRateAppStyle = 2132017479;
        public static int Nunito_Bold = 2132017537;
        public static int Nunito_Medium = 2132017538;
        public static int Nunito_Regular = 2132017539;
        public static int Nunito_SemiBold = 2132017540;
        public static int Theme_WallpaperAndRingtones = 2132017867;
        public static int Theme_WallpaperAndRingtones_Dialog = 2132017868;
        public static int notito_bold_10 = 2132018399;
        public static int notito_semibold_16 = 2132018400;
        public static int nunito_regular_12 = 2132018401;
        public static int title_bold_14 = 2132018402;
        public static int title_bold_16 = 2132018403;
        public static int title_light_16 = 2132018404;
        public static int title_regular_12 = 2132018405;

        private style() {
        }
    }

    public static final class menu {
        public static int action_menu = 2131689472;
        public static int popup_menu = 2131689475;

        private menu() {
        }
    }
}
