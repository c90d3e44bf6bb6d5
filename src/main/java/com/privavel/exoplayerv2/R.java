package com.privavel.exoplayerv2;

public final class R {
    private R() {
    }

    public static final class id {
        public static final int exo_duration;
        public static final int exo_ffwd;
        public static final int exo_position;
        public static final int exo_progress;
        public static final int exo_rew;
        public static final int llSeekBar = 2131362202;
        public static final int mAudioMiddle;
        public static final int mBgDesign;
        public static final int mContainer = 2131362220;
        public static final int mControls;
        public static final int mEpisodeList;
        public static final int mErrorCode;
        public static final int mErrorRetry;
        public static final int mIcon;
        public static final int mLabel = 2131362267;
        public static final int mMessageOutput;
        public static final int mPlayerAdUiContainer;
        public static final int mPlayerProgress = 2131362292;
        public static final int mPlayerView;
        public static final int mRatioFill;
        public static final int mRatioFit;
        public static final int mRations;
        public static final int mSeasonList;
        public static final int mSeasonsEpisodesContainer;
        public static final int mShowMenu;
        public static final int mShowProgressMenu;
        public static final int mSubtitleMiddle;
        public static final int mTitle;
        public static final int mVideoMiddle;
        public static final int media_route_menu_item;
        public static final int nAudio;
        public static final int nChannels;
        public static final int nEpisodes;
        public static final int nFullScreen;
        public static final int nMediaRoute;
        public static final int nPause;
        public static final int nPip;
        public static final int nPlay;
        public static final int nPoster = 2131362478;
        public static final int nRatio;
        public static final int nRation43Image;
        public static final int nRation43Text;
        public static final int nRationFsImage;
        public static final int nRationFsText;
        public static final int nReload;
        public static final int nSubtitle;
        public static final int nTitle = 2131362488;
        public static final int nTopBar;
        public static final int nVideo;

        static {
            exo_duration = 2131362070;
            exo_ffwd = 2131362074;
            exo_position = 2131362089;
            exo_progress = 2131362091;
            exo_rew = 2131362094;
            mAudioMiddle = 2131362212;
            mBgDesign = 2131362213;
            mControls = 2131362223;
            mEpisodeList = 2131362227;
            mErrorCode = 2131362228;
            mErrorRetry = 2131362229;
            mIcon = 2131362245;
            mMessageOutput = 2131362285;
            mPlayerAdUiContainer = 2131362291;
            mPlayerView = 2131362293;
            mRatioFill = 2131362295;
            mRatioFit = 2131362296;
            mRations = 2131362297;
            mSeasonList = 2131362302;
            mSeasonsEpisodesContainer = 2131362303;
            mShowMenu = 2131362307;
            mShowProgressMenu = 2131362308;
            mSubtitleMiddle = 2131362309;
            mTitle = 2131362324;
            mVideoMiddle = 2131362329;
            media_route_menu_item = 2131362360;
            nAudio = 2131362457;
            nChannels = 2131362459;
            nEpisodes = 2131362463;
            nFullScreen = 2131362465;
            nMediaRoute = 2131362468;
            nPause = 2131362473;
            nPip = 2131362476;
            nPlay = 2131362477;
            nRatio = 2131362479;
            nRation43Image = 2131362480;
            nRation43Text = 2131362481;
            nRationFsImage = 2131362482;
            nRationFsText = 2131362483;
            nReload = 2131362484;
            nSubtitle = 2131362487;
            nTopBar = 2131362489;
            nVideo = 2131362490;
        }

        private id() {
        }
    }

    public static final class array {
        public static final int cast_expanded_controller_control_buttons = 2130903040;
        public static final int cast_mini_controller_control_buttons = 2130903042;

        private array() {
        }
    }

    public static final class color {
        public static final int player_cast_control_bg;
        public static final int player_cast_control_text = 2131100502;
        public static final int player_cast_dialog_bottom = 2131100503;
        public static final int player_cast_dialog_top = 2131100504;
        public static final int player_cast_subtitle_t0;
        public static final int player_cast_subtitle_t100;
        public static final int player_cast_subtitle_t50;
        public static final int player_episode_bg = 2131100508;
        public static final int player_user_message_background = 2131100509;
        public static final int player_user_message_color = 2131100510;

        static {
            player_cast_control_bg = 2131100501;
            player_cast_subtitle_t0 = 2131100505;
            player_cast_subtitle_t100 = 2131100506;
            player_cast_subtitle_t50 = 2131100507;
        }

        private color() {
        }
    }

    public static final class dimen {
        public static final int player_ic_margin_left_right = 2131166108;
        public static final int player_ic_margin_text_margin = 2131166109;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int player_border_white = 2131231374;
        public static final int player_default_bg = 2131231375;
        public static final int player_default_bg_dialog;
        public static final int player_ic_backward = 2131231377;
        public static final int player_ic_episodes = 2131231378;
        public static final int player_ic_forward = 2131231379;
        public static final int player_ic_fullscreen = 2131231380;
        public static final int player_ic_pause;
        public static final int player_ic_pip = 2131231382;
        public static final int player_ic_play;
        public static final int player_ic_ratio = 2131231384;
        public static final int player_ic_ratio_16_9 = 2131231385;
        public static final int player_ic_ratio_4_3 = 2131231386;
        public static final int player_ic_ratio_fs = 2131231387;
        public static final int player_ic_refresh = 2131231388;
        public static final int player_ic_tracks_audio = 2131231389;
        public static final int player_ic_tracks_subtitles = 2131231390;
        public static final int player_ic_tracks_video = 2131231391;
        public static final int player_podcast_ic_pause = 2131231392;
        public static final int player_podcast_ic_play = 2131231393;

        static {
            player_default_bg_dialog = 2131231376;
            player_ic_pause = 2131231381;
            player_ic_play = 2131231383;
        }

        private drawable() {
        }
    }

    public static final class integer {
        public static final int audio_bg_notification_id;
        public static final int player_notification_id = 2131427405;
        public static final int player_pip_action_pause;
        public static final int player_pip_action_play;

        static {
            audio_bg_notification_id = 2131427331;
            player_pip_action_pause = 2131427406;
            player_pip_action_play = 2131427407;
        }

        private integer() {
        }
    }

    public static final class layout {
        public static final int player_activity;
        public static final int player_include_track;
        public static final int player_main_menu_bottom;
        public static final int player_main_menu_bottom2;
        public static final int player_main_menu_radio;
        public static final int player_main_menu_radio_simple;
        public static final int player_podcast;
        public static final int player_podcast_menu;
        public static final int player_radio;
        public static final int player_radio_simple;
        public static final int player_row_channels;
        public static final int player_row_episode;
        public static final int player_row_season;
        public static final int player_vh_mp4;
        public static final int player_video_mp4_menu;
        public static final int testare = 2131558697;

        static {
            player_activity = 2131558606;
            player_include_track = 2131558607;
            player_main_menu_bottom = 2131558608;
            player_main_menu_bottom2 = 2131558609;
            player_main_menu_radio = 2131558610;
            player_main_menu_radio_simple = 2131558611;
            player_podcast = 2131558612;
            player_podcast_menu = 2131558613;
            player_radio = 2131558614;
            player_radio_simple = 2131558615;
            player_row_channels = 2131558616;
            player_row_episode = 2131558617;
            player_row_season = 2131558618;
            player_vh_mp4 = 2131558619;
            player_video_mp4_menu = 2131558620;
        }

        private layout() {
        }
    }

    public static final class menu {
        public static final int expanded_controller;

        static {
            expanded_controller = 2131689473;
        }

        private menu() {
        }
    }

    public static final class string {
        public static final int cast_app_id;
        public static final int media_route_menu_title = 2132017618;
        public static final int player_cast_connected = 2132017785;
        public static final int player_cast_no_cast_stream;
        public static final int player_cast_no_context = 2132017787;
        public static final int player_cast_no_interface = 2132017788;
        public static final int player_cast_no_media;
        public static final int player_cast_no_player = 2132017790;
        public static final int player_cast_option_1;
        public static final int player_cast_option_2;
        public static final int player_cast_option_3;
        public static final int player_cast_option_4;
        public static final int player_cast_option_5;
        public static final int player_cast_option_6;
        public static final int player_cast_option_7;
        public static final int player_cast_option_8;
        public static final int player_cast_title_audio;
        public static final int player_cast_title_options;
        public static final int player_cast_title_setari;
        public static final int player_cast_title_subtitle;
        public static final int player_channel_id = 2132017803;
        public static final int player_error_001;
        public static final int player_error_002;
        public static final int player_error_003;
        public static final int player_error_004;
        public static final int player_error_005;
        public static final int player_error_006;
        public static final int player_error_007 = 2132017810;
        public static final int player_error_008;
        public static final int player_error_009;
        public static final int player_error_010;
        public static final int player_error_011;
        public static final int player_error_012;
        public static final int player_error_013;
        public static final int player_error_message_001;
        public static final int player_error_message_002;
        public static final int player_error_tag_001;
        public static final int player_error_tag_002;
        public static final int player_name;
        public static final int player_name2 = 2132017822;
        public static final int player_pip_key_action;
        public static final int player_pip_pause;
        public static final int player_pip_play;
        public static final int player_runtime_error_001;
        public static final int talkback_backward = 2132017902;
        public static final int talkback_cast = 2132017903;
        public static final int talkback_cc = 2132017904;
        public static final int talkback_fit_fill = 2132017905;
        public static final int talkback_forward = 2132017906;
        public static final int talkback_full_screen = 2132017907;
        public static final int talkback_hd = 2132017908;
        public static final int talkback_pauza = 2132017909;
        public static final int talkback_pip = 2132017910;
        public static final int talkback_play = 2132017911;
        public static final int talkback_reload = 2132017912;

        static {
            cast_app_id = 2132017367;
            player_cast_no_cast_stream = 2132017786;
            player_cast_no_media = 2132017789;
            player_cast_option_1 = 2132017791;
            player_cast_option_2 = 2132017792;
            player_cast_option_3 = 2132017793;
            player_cast_option_4 = 2132017794;
            player_cast_option_5 = 2132017795;
            player_cast_option_6 = 2132017796;
            player_cast_option_7 = 2132017797;
            player_cast_option_8 = 2132017798;
            player_cast_title_audio = 2132017799;
            player_cast_title_options = 2132017800;
            player_cast_title_setari = 2132017801;
            player_cast_title_subtitle = 2132017802;
            player_error_001 = 2132017804;
            player_error_002 = 2132017805;
            player_error_003 = 2132017806;
            player_error_004 = 2132017807;
            player_error_005 = 2132017808;
            player_error_006 = 2132017809;
            player_error_008 = 2132017811;
            player_error_009 = 2132017812;
            player_error_010 = 2132017813;
            player_error_011 = 2132017814;
            player_error_012 = 2132017815;
            player_error_013 = 2132017816;
            player_error_message_001 = 2132017817;
            player_error_message_002 = 2132017818;
            player_error_tag_001 = 2132017819;
            player_error_tag_002 = 2132017820;
            player_name = 2132017821;
            player_pip_key_action = 2132017823;
            player_pip_pause = 2132017824;
            player_pip_play = 2132017825;
            player_runtime_error_001 = 2132017826;
        }

        private string() {
        }
    }

    public static final class style {
        public static final int CustomCastIntroOverlay = 2132082984;
        public static final int CustomMediaRouteButtonStyle = 2132082986;
        public static final int CustomMediaRouterTheme = 2132082987;
        public static final int MyDialogTheme;
        public static final int MyDialogThemeCast = 2132083042;
        public static final int MyDialogTheme_Title = 2132083041;
        public static final int TextAppearance_CustomCastIntroOverlay_Button = 2132083237;
        public static final int TextAppearance_CustomCastIntroOverlay_Title = 2132083238;

        static {
            MyDialogTheme = 2132083040;
        }

        private style() {
        }
    }
}
