package com.belrofen.step;

public final class R {
    public static final class string {
        public static final int app_name=2131099649;
        public static final int notification_app_name=2131099671;
        public static final int status_bar_notification_info_overflow=2131099648;
        public static final int step_channel_name=2131099673;
        public static final int title_notification_bar=2131099674;
    }
    public static final class mipmap {
        public static final int ic_launcher=2130903040;
        public static final int ic_launcher_round=2130903041;
    }
    public static final class layout {
        public static final int notification_action=2130968596;
        public static final int notification_action_tombstone=2130968597;
        public static final int notification_media_action=2130968598;
        public static final int notification_media_cancel_action=2130968599;
        public static final int notification_template_big_media=2130968600;
        public static final int notification_template_big_media_custom=2130968601;
        public static final int notification_template_big_media_narrow=2130968602;
        public static final int notification_template_big_media_narrow_custom=2130968603;
        public static final int notification_template_custom_big=2130968604;
        public static final int notification_template_icon_group=2130968605;
        public static final int notification_template_lines_media=2130968606;
        public static final int notification_template_media=2130968607;
        public static final int notification_template_media_custom=2130968608;
        public static final int notification_template_part_chronometer=2130968609;
        public static final int notification_template_part_time=2130968610;
    }
    public static final class integer {
        public static final int cancel_button_image_alpha=2131492864;
        public static final int status_bar_notification_info_maxnum=2131492865;
    }
    public static final class id {
        public static final int action0=2131427403;
        public static final int action_container=2131427400;
        public static final int action_divider=2131427407;
        public static final int action_image=2131427401;
        public static final int action_text=2131427402;
        public static final int actions=2131427416;
        public static final int cancel_action=2131427404;
        public static final int chronometer=2131427412;
        public static final int end_padder=2131427419;
        public static final int icon=2131427414;
        public static final int icon_group=2131427417;
        public static final int image=2131427378;
        public static final int info=2131427413;
        public static final int line1=2131427336;
        public static final int line3=2131427337;
        public static final int media_actions=2131427406;
        public static final int normal=2131427345;
        public static final int notification_background=2131427415;
        public static final int notification_main_column=2131427409;
        public static final int notification_main_column_container=2131427408;
        public static final int right_icon=2131427418;
        public static final int right_side=2131427410;
        public static final int status_bar_latest_event_content=2131427405;
        public static final int text=2131427338;
        public static final int text2=2131427339;
        public static final int time=2131427411;
        public static final int title=2131427340;
    }
    public static final class drawable {
        public static final int notification_action_background=2130837547;
        public static final int notification_bg=2130837548;
        public static final int notification_bg_low=2130837549;
        public static final int notification_bg_low_normal=2130837550;
        public static final int notification_bg_low_pressed=2130837551;
        public static final int notification_bg_normal=2130837552;
        public static final int notification_bg_normal_pressed=2130837553;
        public static final int notification_icon_background=2130837554;
        public static final int notification_template_icon_bg=2130837561;
        public static final int notification_template_icon_low_bg=2130837562;
        public static final int notification_tile_bg=2130837555;
        public static final int notify_panel_notification_icon_bg=2130837556;
    }
    public static final class dimen {
        public static final int notification_action_icon_size=2131230732;
        public static final int notification_action_text_size=2131230733;
        public static final int notification_big_circle_margin=2131230734;
        public static final int notification_content_margin_start=2131230724;
        public static final int notification_large_icon_height=2131230735;
        public static final int notification_large_icon_width=2131230736;
        public static final int notification_main_column_padding_top=2131230725;
        public static final int notification_media_narrow_margin=2131230726;
        public static final int notification_right_icon_size=2131230737;
        public static final int notification_right_side_padding_top=2131230723;
        public static final int notification_small_icon_background_padding=2131230738;
        public static final int notification_small_icon_size_as_large=2131230739;
        public static final int notification_subtext_size=2131230740;
        public static final int notification_top_pad=2131230741;
        public static final int notification_top_pad_large_text=2131230742;
    }
    public static final class color {
        public static final int notification_action_color_filter=2131296256;
        public static final int notification_icon_bg_color=2131296258;
        public static final int notification_material_background_media_default_color=2131296259;
        public static final int primary_text_default_material_dark=2131296260;
        public static final int ripple_material_light=2131296261;
        public static final int secondary_text_default_material_dark=2131296262;
        public static final int secondary_text_default_material_light=2131296263;
    }
    public static final class bool {
        public static final int abc_action_bar_embed_tabs=2131165184;
    }
}
