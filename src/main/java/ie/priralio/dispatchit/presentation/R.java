package ie.priralio.dispatchit.presentation;

public final class R {

	public static final class attr {
		public static final int buttonSize = 0x7f0101e8;
		public static final int circleCrop = 0x7f010180;
		public static final int colorScheme = 0x7f0101e9;
		public static final int imageAspectRatio = 0x7f01017f;
		public static final int imageAspectRatioAdjust = 0x7f01017e;
		public static final int scopeUris = 0x7f0101ea;
	}

	public static final class color {
		public static final int common_google_signin_btn_text_dark = 0x7f0f007e;
		public static final int common_google_signin_btn_text_dark_default = 0x7f0f001a;
		public static final int common_google_signin_btn_text_dark_disabled = 0x7f0f001b;
		public static final int common_google_signin_btn_text_dark_focused = 0x7f0f001c;
		public static final int common_google_signin_btn_text_dark_pressed = 0x7f0f001d;
		public static final int common_google_signin_btn_text_light = 0x7f0f007f;
		public static final int common_google_signin_btn_text_light_default = 0x7f0f001e;
		public static final int common_google_signin_btn_text_light_disabled = 0x7f0f001f;
		public static final int common_google_signin_btn_text_light_focused = 0x7f0f0020;
		public static final int common_google_signin_btn_text_light_pressed = 0x7f0f0021;
		public static final int common_google_signin_btn_tint = 0x7f0f0080;
	}

	public static final class drawable {
		public static final int common_full_open_on_phone = 0x7f02005a;
		public static final int common_google_signin_btn_icon_dark = 0x7f02005b;
		public static final int common_google_signin_btn_icon_dark_focused = 0x7f02005c;
		public static final int common_google_signin_btn_icon_dark_normal = 0x7f02005d;
		public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f02005e;
		public static final int common_google_signin_btn_icon_disabled = 0x7f02005f;
		public static final int common_google_signin_btn_icon_light = 0x7f020060;
		public static final int common_google_signin_btn_icon_light_focused = 0x7f020061;
		public static final int common_google_signin_btn_icon_light_normal = 0x7f020062;
		public static final int common_google_signin_btn_icon_light_normal_background = 0x7f020063;
		public static final int common_google_signin_btn_text_dark = 0x7f020064;
		public static final int common_google_signin_btn_text_dark_focused = 0x7f020065;
		public static final int common_google_signin_btn_text_dark_normal = 0x7f020066;
		public static final int common_google_signin_btn_text_dark_normal_background = 0x7f020067;
		public static final int common_google_signin_btn_text_disabled = 0x7f020068;
		public static final int common_google_signin_btn_text_light = 0x7f020069;
		public static final int common_google_signin_btn_text_light_focused = 0x7f02006a;
		public static final int common_google_signin_btn_text_light_normal = 0x7f02006b;
		public static final int common_google_signin_btn_text_light_normal_background = 0x7f02006c;
		public static final int googleg_disabled_color_18 = 0x7f020074;
		public static final int googleg_standard_color_18 = 0x7f020075;
		public static final int ic_os_notification_fallback_white_24dp = 0x7f02007d;
	}

	public static final class id {
		public static final int adjust_height = 0x7f110065;
		public static final int adjust_width = 0x7f110066;
		public static final int auto = 0x7f11004c;
		public static final int dark = 0x7f11008c;
		public static final int icon_only = 0x7f110089;
		public static final int light = 0x7f11008d;
		public static final int none = 0x7f110032;
		public static final int os_bgimage_notif_bgimage = 0x7f11016f;
		public static final int os_bgimage_notif_bgimage_align_layout = 0x7f11016e;
		public static final int os_bgimage_notif_bgimage_right_aligned = 0x7f110170;
		public static final int os_bgimage_notif_body = 0x7f110172;
		public static final int os_bgimage_notif_title = 0x7f110171;
		public static final int standard = 0x7f11008a;
		public static final int wide = 0x7f11008b;
	}

	public static final class integer {
		public static final int google_play_services_version = 0x7f0e0008;
	}

	public static final class layout {
		public static final int onesignal_bgimage_notif_layout = 0x7f040053;
	}

	public static final class raw {
		public static final int consumer_onesignal_keep = 0x7f090000;
	}

	public static final class string {
		public static final int app_name = 0x7f0a003e;
		public static final int common_google_play_services_enable_button = 0x7f0a001b;
		public static final int common_google_play_services_enable_text = 0x7f0a001c;
		public static final int common_google_play_services_enable_title = 0x7f0a001d;
		public static final int common_google_play_services_install_button = 0x7f0a001e;
		public static final int common_google_play_services_install_text = 0x7f0a001f;
		public static final int common_google_play_services_install_title = 0x7f0a0020;
		public static final int common_google_play_services_notification_ticker = 0x7f0a0021;
		public static final int common_google_play_services_unknown_issue = 0x7f0a0022;
		public static final int common_google_play_services_unsupported_text = 0x7f0a0023;
		public static final int common_google_play_services_update_button = 0x7f0a0024;
		public static final int common_google_play_services_update_text = 0x7f0a0025;
		public static final int common_google_play_services_update_title = 0x7f0a0026;
		public static final int common_google_play_services_updating_text = 0x7f0a0027;
		public static final int common_google_play_services_wear_update_text = 0x7f0a0028;
		public static final int common_open_on_phone = 0x7f0a0029;
		public static final int common_signin_button_text = 0x7f0a002a;
		public static final int common_signin_button_text_long = 0x7f0a002b;
		public static final int invalid_email_or_password = 0x7f0a0062;
		public static final int no_connection_exception = 0x7f0a007f;
	}

	public static final class styleable {
		public static final int[] LoadingImageView = { 0x7f01017e, 0x7f01017f, 0x7f010180 };
		public static final int LoadingImageView_circleCrop = 2;
		public static final int LoadingImageView_imageAspectRatio = 1;
		public static final int LoadingImageView_imageAspectRatioAdjust = 0;
		public static final int[] SignInButton = { 0x7f0101e8, 0x7f0101e9, 0x7f0101ea };
		public static final int SignInButton_buttonSize = 0;
		public static final int SignInButton_colorScheme = 1;
		public static final int SignInButton_scopeUris = 2;
	}
}
