package com.valrivik;

public final class R {
    public static final class anim {
        public static final int push_left_in=0x7f040000;
        public static final int push_left_out=0x7f040001;
        public static final int push_right_in=0x7f040002;
        public static final int push_right_out=0x7f040003;
    }
    public static final class attr {
    }
    public static final class color {
        public static final int gray1=0x7f060001;
        public static final int gray2=0x7f060002;
        public static final int white=0x7f060000;
    }
    public static final class drawable {
        public static final int back=0x7f020000;
        public static final int background=0x7f020001;
        public static final int button1=0x7f020002;
        public static final int button1_down=0x7f020003;
        public static final int button2=0x7f020004;
        public static final int button2_down=0x7f020005;
        public static final int button3=0x7f020006;
        public static final int default_cover=0x7f020007;
        public static final int divider=0x7f020008;
        public static final int download_del=0x7f020009;
        public static final int download_pause=0x7f02000a;
        public static final int download_reload=0x7f02000b;
        public static final int download_restart=0x7f02000c;
        public static final int download_success=0x7f02000d;
        public static final int error=0x7f02000e;
        public static final int gallerybg=0x7f02000f;
        public static final int ic_menu_about=0x7f020010;
        public static final int ic_menu_clearall=0x7f020011;
        public static final int ic_menu_download=0x7f020012;
        public static final int ic_menu_download_history=0x7f020013;
        public static final int ic_menu_facorites=0x7f020014;
        public static final int ic_menu_magazines=0x7f020015;
        public static final int ic_menu_mygoods=0x7f020016;
        public static final int ic_menu_news=0x7f020017;
        public static final int ic_menu_people=0x7f020018;
        public static final int ic_menu_redownload=0x7f020019;
        public static final int ic_menu_search=0x7f02001a;
        public static final int ic_menu_setting=0x7f02001b;
        public static final int ic_menu_top=0x7f02001c;
        public static final int icon=0x7f02001d;
        public static final int info=0x7f02001e;
        public static final int infoicon=0x7f02001f;
        public static final int isok_tiao=0x7f020020;
        public static final int jian_null=0x7f020021;
        public static final int left=0x7f020022;
        public static final int left_jian=0x7f020023;
        public static final int loading=0x7f020024;
        public static final int loading_bg=0x7f020025;
        public static final int loading_fill=0x7f020026;
        public static final int loading_frame=0x7f020027;
        public static final int logo=0x7f020028;
        public static final int logo_small=0x7f020029;
        public static final int mag=0x7f02002a;
        public static final int menu=0x7f02002b;
        public static final int new_child=0x7f02002c;
        public static final int new_child2=0x7f02002d;
        public static final int read_mag_bg=0x7f02002e;
        public static final int right=0x7f02002f;
        public static final int right_jian=0x7f020030;
        public static final int second_bottom=0x7f020031;
        public static final int second_broder=0x7f020032;
        public static final int second_info=0x7f020033;
        public static final int second_info2=0x7f020034;
        public static final int small_logo=0x7f020035;
        public static final int tab_icon_category_deselected=0x7f020036;
        public static final int tab_icon_category_selected=0x7f020037;
        public static final int tab_icon_collection_deselected=0x7f020038;
        public static final int tab_icon_collection_selected=0x7f020039;
        public static final int tab_icon_download_deselected=0x7f02003a;
        public static final int tab_icon_download_selected=0x7f02003b;
        public static final int tab_icon_home_deselected=0x7f02003c;
        public static final int tab_icon_home_selected=0x7f02003d;
        public static final int task_action_01=0x7f02003e;
        public static final int task_action_02=0x7f02003f;
        public static final int task_action_delete=0x7f020040;
        public static final int task_action_done=0x7f020041;
        public static final int task_action_redownload=0x7f020042;
        public static final int text_read_broder=0x7f020043;
        public static final int tiao=0x7f020044;
        public static final int tuangou=0x7f020045;
        public static final int viva=0x7f020046;
        public static final int wupin=0x7f020047;
    }
    public static final class id {
        public static final int ScrollView=0x7f070012;
        public static final int ViewFlipper01=0x7f070007;
        public static final int adView=0x7f07000b;
        public static final int admogo_layout=0x7f070006;
        public static final int adview=0x7f070008;
        public static final int button=0x7f07000a;
        public static final int gifView=0x7f070000;
        public static final int img=0x7f070009;
        public static final int last=0x7f070004;
        public static final int layout=0x7f070002;
        public static final int layout1=0x7f070001;
        public static final int left=0x7f070011;
        public static final int ll=0x7f070016;
        public static final int menu=0x7f070003;
        public static final int name=0x7f070015;
        public static final int next=0x7f070005;
        public static final int pageContent=0x7f07000f;
        public static final int pageImage=0x7f07000e;
        public static final int pageScroll=0x7f07000d;
        public static final int readMag=0x7f07000c;
        public static final int right=0x7f070010;
        public static final int small_logo=0x7f070014;
        public static final int tiao=0x7f070013;
    }
    public static final class layout {
        public static final int full_yidong=0x7f030000;
        public static final int image_switcher_mango=0x7f030001;
        public static final int image_switcher_yinggao=0x7f030002;
        public static final int image_switcher_youmi=0x7f030003;
        public static final int loading=0x7f030004;
        public static final int main_mango=0x7f030005;
        public static final int main_yinggao=0x7f030006;
        public static final int main_youmi=0x7f030007;
        public static final int page_gallery_item=0x7f030008;
        public static final int readmag_mango=0x7f030009;
        public static final int readmag_yinggao=0x7f03000a;
        public static final int readmag_youmi=0x7f03000b;
    }
    public static final class string {
        public static final int Ensure=0x7f050019;
        public static final int about=0x7f050007;
        public static final int add_facorites=0x7f050012;
        public static final int app_name=0x7f050001;
        public static final int button=0x7f050015;
        public static final int cancel=0x7f05000a;
        public static final int check_sign_failed=0x7f05001c;
        public static final int clear_all=0x7f050010;
        public static final int confirm=0x7f05000b;
        public static final int confirm_install=0x7f05001b;
        public static final int confirm_install_hint=0x7f05001a;
        public static final int download=0x7f05000e;
        public static final int download_history=0x7f050013;
        public static final int error=0x7f050017;
        public static final int facorites=0x7f050003;
        public static final int hello=0x7f050000;
        public static final int magazines=0x7f050011;
        public static final int newest=0x7f05000d;
        public static final int path=0x7f050014;
        public static final int people=0x7f050006;
        public static final int prompt=0x7f050009;
        public static final int quit_desc=0x7f050008;
        public static final int re_download=0x7f05000f;
        public static final int recommend=0x7f05000c;
        public static final int sdcarderror=0x7f050018;
        public static final int search=0x7f050004;
        public static final int setting=0x7f050005;
        public static final int success=0x7f050016;
        public static final int top=0x7f050002;
    }
}
