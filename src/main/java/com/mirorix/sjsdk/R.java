package com.mirorix.sjsdk;

public final class R {
    private R() {}

    public static final class style {
        public static final int AppTheme=0x7f09008a;
        public static final int sj_loadingDialogStyle=0x7f090144;

        private style() {}
    }
    public static final class string {
        public static final int app_name=0x7f060014;
        public static final int hello_world=0x7f060015;
        public static final int menu_settings=0x7f060016;
        public static final int sj_UserCenter_title=0x7f060017;
        public static final int sj_alertContext=0x7f060018;
        public static final int sj_alertTitle=0x7f060019;
        public static final int sj_cancle=0x7f06001a;
        public static final int sj_enter=0x7f06001b;
        public static final int sj_log_init=0x7f06001c;
        public static final int sj_log_life=0x7f06001d;
        public static final int sj_log_login=0x7f06001e;
        public static final int sj_log_logout=0x7f06001f;
        public static final int sj_log_pay=0x7f060020;
        public static final int sj_log_sub=0x7f060021;
        public static final int sj_log_swlogin=0x7f060022;
        public static final int sj_loginAlert_num1=0x7f060023;
        public static final int sj_loginAlert_num2=0x7f060024;
        public static final int sj_loginAlert_password=0x7f060025;
        public static final int sj_loginAlert_title=0x7f060026;
        public static final int sj_loginAlert_username=0x7f060027;
        public static final int sj_payAlert_cancal=0x7f060028;
        public static final int sj_payAlert_success=0x7f060029;
        public static final int sj_payAlert_title=0x7f06002a;
        public static final int sj_payError=0x7f06002b;
        public static final int sj_payFailed=0x7f06002c;
        public static final int sj_payWaitingNotice=0x7f06002d;
        public static final int sj_test_log=0x7f06002e;
        public static final int sj_test_logout=0x7f06002f;
        public static final int sj_test_no=0x7f060030;
        public static final int sj_test_ok=0x7f060031;
        public static final int sj_test_returngame=0x7f060032;
        public static final int sj_test_switchlogin=0x7f060033;
        public static final int sj_title_activity_splash=0x7f060034;
        public static final int sj_update_alert_btn_install=0x7f060035;
        public static final int sj_update_alert_btn_update=0x7f060036;
        public static final int sj_update_download_progress=0x7f060037;
        public static final int sj_update_downloaded=0x7f060038;
        public static final int sj_update_error_file_already_exists=0x7f060039;
        public static final int sj_update_error_install_failed=0x7f06003a;
        public static final int sj_update_error_insufficient_space=0x7f06003b;
        public static final int sj_update_error_network=0x7f06003c;
        public static final int sj_update_error_no_sdcard=0x7f06003d;
        public static final int sj_update_error_unkown=0x7f06003e;
        public static final int sj_update_msg=0x7f06003f;
        public static final int sj_update_notice_close_app=0x7f060040;
        public static final int sj_update_title=0x7f060041;

        private string() {}
    }

    public static final class layout {
        public static final int activity_splash=0x7f040019;
        public static final int sj_dialog_loading=0x7f040028;
        public static final int sj_dialog_login=0x7f040029;
        public static final int sj_float_view=0x7f04002a;
        public static final int sj_test_view=0x7f04002b;
        public static final int sj_usercenter_view=0x7f04002c;

        private layout() {}
    }
    public static final class id {
        public static final int progressBar1=0x7f0c0063;
        public static final int sj_password=0x7f0c0066;
        public static final int sj_username=0x7f0c0065;
        public static final int sj_float_view=0x7f0c0067;
        public static final int sj_log_logout=0x7f0c0069;
        public static final int sj_log_swlogin=0x7f0c006b;
        public static final int sj_log_swlogin_=0x7f0c006c;
        public static final int sj_log_sub=0x7f0c006d;
        public static final int sj_log_sub_=0x7f0c006e;
        public static final int sj_log_pay=0x7f0c006f;
        public static final int sj_log_pay_=0x7f0c0070;
        public static final int textView1=0x7f0c0073;
        public static final int sj_log_life=0x7f0c0071;
        public static final int sj_log_life_=0x7f0c0072;
        public static final int Testlog=0x7f0c0074;
        public static final int sj_log_logout_=0x7f0c006a;
        public static final int logout=0x7f0c0075;
        public static final int sj_return=0x7f0c0077;
        public static final int switchlogin=0x7f0c0076;
        public static final int sj_float=0x7f0c0068;
        public static final int tv=0x7f0c0064;
        public static final int LinearLayout=0x7f0c0062;

        private id() {}
    }
    public static final class drawable {
        public static final int ic_launcher=0x7f02004b;

        private drawable() {}
    }
    public static final class dimen {
        public static final int padding_large=0x7f08004b;
        public static final int padding_medium=0x7f08004c;
        public static final int padding_small=0x7f08004d;

        private dimen() {}
    }
    public static final class color {
        public static final int sj_aliceblue=0x7f0b0039;
        public static final int sj_antiquewhite=0x7f0b003a;
        public static final int sj_aqua=0x7f0b003b;
        public static final int sj_aquamarine=0x7f0b003c;
        public static final int sj_azure=0x7f0b003d;
        public static final int sj_beige=0x7f0b003e;
        public static final int sj_bisque=0x7f0b003f;
        public static final int sj_black=0x7f0b0040;
        public static final int sj_blanchedalmond=0x7f0b0041;
        public static final int sj_blue=0x7f0b0042;
        public static final int sj_blueviolet=0x7f0b0043;
        public static final int sj_brown=0x7f0b0044;
        public static final int sj_burlywood=0x7f0b0045;
        public static final int sj_cadetblue=0x7f0b0046;
        public static final int sj_chartreuse=0x7f0b0047;
        public static final int sj_chocolate=0x7f0b0048;
        public static final int sj_coral=0x7f0b0049;
        public static final int sj_cornflowerblue=0x7f0b004a;
        public static final int sj_cornsilk=0x7f0b004b;
        public static final int sj_crimson=0x7f0b004c;
        public static final int sj_cyan=0x7f0b004d;
        public static final int sj_darkblue=0x7f0b004e;
        public static final int sj_darkcyan=0x7f0b004f;
        public static final int sj_darkgoldenrod=0x7f0b0050;
        public static final int sj_darkgray=0x7f0b0051;
        public static final int sj_darkgreen=0x7f0b0052;
        public static final int sj_darkkhaki=0x7f0b0053;
        public static final int sj_darkmagenta=0x7f0b0054;
        public static final int sj_darkolivegreen=0x7f0b0055;
        public static final int sj_darkorange=0x7f0b0056;
        public static final int sj_darkorchid=0x7f0b0057;
        public static final int sj_darkred=0x7f0b0058;
        public static final int sj_darksalmon=0x7f0b0059;
        public static final int sj_darkseagreen=0x7f0b005a;
        public static final int sj_darkslateblue=0x7f0b005b;
        public static final int sj_darkslategray=0x7f0b005c;
        public static final int sj_darkslategrey=0x7f0b005d;
        public static final int sj_darkturquoise=0x7f0b005e;
        public static final int sj_darkviolet=0x7f0b005f;
        public static final int sj_deeppink=0x7f0b0060;
        public static final int sj_deepskyblue=0x7f0b0061;
        public static final int sj_dimgray=0x7f0b0062;
        public static final int sj_dimgrey=0x7f0b0063;
        public static final int sj_dodgerblue=0x7f0b0064;
        public static final int sj_firebrick=0x7f0b0065;
        public static final int sj_floralwhite=0x7f0b0066;
        public static final int sj_forestgreen=0x7f0b0067;
        public static final int sj_fuchsia=0x7f0b0068;
        public static final int sj_gainsboro=0x7f0b0069;
        public static final int sj_ghostwhite=0x7f0b006a;
        public static final int sj_gold=0x7f0b006b;
        public static final int sj_goldenrod=0x7f0b006c;
        public static final int sj_gray=0x7f0b006d;
        public static final int sj_green=0x7f0b006e;
        public static final int sj_greenyellow=0x7f0b006f;
        public static final int sj_grey=0x7f0b0070;
        public static final int sj_honeydew=0x7f0b0071;
        public static final int sj_hotpink=0x7f0b0072;
        public static final int sj_indianred=0x7f0b0073;
        public static final int sj_indigo=0x7f0b0074;
        public static final int sj_ivory=0x7f0b0075;
        public static final int sj_khaki=0x7f0b0076;
        public static final int sj_lavender=0x7f0b0077;
        public static final int sj_lavenderblush=0x7f0b0078;
        public static final int sj_lawngreen=0x7f0b0079;
        public static final int sj_lemonchiffon=0x7f0b007a;
        public static final int sj_lightblue=0x7f0b007b;
        public static final int sj_lightcoral=0x7f0b007c;
        public static final int sj_lightcyan=0x7f0b007d;
        public static final int sj_lightgoldenrodyellow=0x7f0b007e;
        public static final int sj_lightgray=0x7f0b007f;
        public static final int sj_lightgreen=0x7f0b0080;
        public static final int sj_lightpink=0x7f0b0081;
        public static final int sj_lightsalmon=0x7f0b0082;
        public static final int sj_lightseagreen=0x7f0b0083;
        public static final int sj_lightskyblue=0x7f0b0084;
        public static final int sj_lightslategray=0x7f0b0085;
        public static final int sj_lightslategrey=0x7f0b0086;
        public static final int sj_lightsteelblue=0x7f0b0087;
        public static final int sj_lightyellow=0x7f0b0088;
        public static final int sj_lime=0x7f0b0089;
        public static final int sj_limegreen=0x7f0b008a;
        public static final int sj_linen=0x7f0b008b;
        public static final int sj_magenta=0x7f0b008c;
        public static final int sj_maroon=0x7f0b008d;
        public static final int sj_mediumaquamarine=0x7f0b008e;
        public static final int sj_mediumblue=0x7f0b008f;
        public static final int sj_mediumorchid=0x7f0b0090;
        public static final int sj_mediumpurple=0x7f0b0091;
        public static final int sj_mediumseagreen=0x7f0b0092;
        public static final int sj_mediumslateblue=0x7f0b0093;
        public static final int sj_mediumspringgreen=0x7f0b0094;
        public static final int sj_mediumturquoise=0x7f0b0095;
        public static final int sj_mediumvioletred=0x7f0b0096;
        public static final int sj_midnightblue=0x7f0b0097;
        public static final int sj_mintcream=0x7f0b0098;
        public static final int sj_mistyrose=0x7f0b0099;
        public static final int sj_moccasin=0x7f0b009a;
        public static final int sj_navajowhite=0x7f0b009b;
        public static final int sj_navy=0x7f0b009c;
        public static final int sj_oldlace=0x7f0b009d;
        public static final int sj_olive=0x7f0b009e;
        public static final int sj_olivedrab=0x7f0b009f;
        public static final int sj_orange=0x7f0b00a0;
        public static final int sj_orangered=0x7f0b00a1;
        public static final int sj_orchid=0x7f0b00a2;
        public static final int sj_palegoldenrod=0x7f0b00a3;
        public static final int sj_palegreen=0x7f0b00a4;
        public static final int sj_paleturquoise=0x7f0b00a5;
        public static final int sj_palevioletred=0x7f0b00a6;
        public static final int sj_papayawhip=0x7f0b00a7;
        public static final int sj_peachpuff=0x7f0b00a8;
        public static final int sj_peru=0x7f0b00a9;
        public static final int sj_pink=0x7f0b00aa;
        public static final int sj_plum=0x7f0b00ab;
        public static final int sj_powderblue=0x7f0b00ac;
        public static final int sj_purple=0x7f0b00ad;
        public static final int sj_red=0x7f0b00ae;
        public static final int sj_rosybrown=0x7f0b00af;
        public static final int sj_royalblue=0x7f0b00b0;
        public static final int sj_saddlebrown=0x7f0b00b1;
        public static final int sj_salmon=0x7f0b00b2;
        public static final int sj_sandybrown=0x7f0b00b3;
        public static final int sj_seagreen=0x7f0b00b4;
        public static final int sj_seashell=0x7f0b00b5;
        public static final int sj_sienna=0x7f0b00b6;
        public static final int sj_silver=0x7f0b00b7;
        public static final int sj_skyblue=0x7f0b00b8;
        public static final int sj_slateblue=0x7f0b00b9;
        public static final int sj_slategray=0x7f0b00ba;
        public static final int sj_slategrey=0x7f0b00bb;
        public static final int sj_snow=0x7f0b00bc;
        public static final int sj_springgreen=0x7f0b00bd;
        public static final int sj_steelblue=0x7f0b00be;
        public static final int sj_tan=0x7f0b00bf;
        public static final int sj_teal=0x7f0b00c0;
        public static final int sj_thistle=0x7f0b00c1;
        public static final int sj_tomato=0x7f0b00c2;
        public static final int sj_turquoise=0x7f0b00c3;
        public static final int sj_violet=0x7f0b00c4;
        public static final int sj_wheat=0x7f0b00c5;
        public static final int sj_white=0x7f0b00c6;
        public static final int sj_whitesmoke=0x7f0b00c7;
        public static final int sj_yellow=0x7f0b00c8;

        private color() {}
    }
}
