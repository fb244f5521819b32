package net.tornelor.children.heightweight;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
    public static final class array {
        public static final int age_strings=0x7f060000;
        public static final int boy_height_middle_strings=0x7f060002;
        public static final int boy_height_minus2SD_strings=0x7f060001;
        public static final int boy_height_plus2SD_strings=0x7f060003;
        public static final int boy_weight_middle_strings=0x7f060005;
        public static final int boy_weight_minus2SD_strings=0x7f060004;
        public static final int boy_weight_plus2SD_strings=0x7f060006;
        public static final int girl_height_middle_strings=0x7f060008;
        public static final int girl_height_minus2SD_strings=0x7f060007;
        public static final int girl_height_plus2SD_strings=0x7f060009;
        public static final int girl_weight_middle_strings=0x7f06000b;
        public static final int girl_weight_minus2SD_strings=0x7f06000a;
        public static final int girl_weight_plus2SD_strings=0x7f06000c;
    }
    public static final class attr {
    }
    public static final class color {
        public static final int black=0x7f040000;
    }
    public static final class drawable {
        public static final int ic_launcher=0x7f020000;
        public static final int wood1=0x7f020001;
        public static final int wood2=0x7f020002;
    }
    public static final class id {
        public static final int age=0x7f070006;
        public static final int ageTitle=0x7f070011;
        public static final int high=0x7f07000c;
        public static final int highTitle=0x7f070014;
        public static final int linearLayout1=0x7f070001;
        public static final int linearLayout2=0x7f070008;
        public static final int linearLayout3=0x7f070009;
        public static final int lineview=0x7f07000d;
        public static final int low=0x7f07000a;
        public static final int lowTitle=0x7f070012;
        public static final int middle=0x7f07000b;
        public static final int middleTitle=0x7f070013;
        public static final int mine=0x7f07000e;
        public static final int mineTitle=0x7f070015;
        public static final int relativeLayout1=0x7f07000f;
        public static final int scrollView1=0x7f070000;
        public static final int sep1=0x7f070007;
        public static final int text1=0x7f070002;
        public static final int text3=0x7f070003;
        public static final int text4=0x7f070004;
        public static final int textRecommend=0x7f070005;
        public static final int titleLayout=0x7f070010;
    }
    public static final class layout {
        public static final int about1=0x7f030000;
        public static final int item=0x7f030001;
        public static final int tabcontent=0x7f030002;
        public static final int tabhost=0x7f030003;
    }
    public static final class string {
        public static final int age_title=0x7f050007;
        public static final int app_name=0x7f050001;
        public static final int app_preference_file=0x7f050010;
        public static final int boy_age_title=0x7f05000c;
        public static final int boy_height_title=0x7f050002;
        public static final int boy_weight_title=0x7f050003;
        public static final int button_cancel_string=0x7f050015;
        public static final int button_ok_string=0x7f050014;
        public static final int email_us=0x7f050018;
        public static final int girl_age_title=0x7f05000d;
        public static final int girl_height_title=0x7f050004;
        public static final int girl_weight_title=0x7f050005;
        public static final int hello=0x7f050000;
        public static final int main_activity_label=0x7f050006;
        public static final int middle_title=0x7f050009;
        public static final int mine_title=0x7f05000b;
        public static final int minus2SD_title=0x7f050008;
        public static final int msg_data_from=0x7f050016;
        public static final int my_height_title=0x7f05000e;
        public static final int my_weight_title=0x7f05000f;
        public static final int our_contribution=0x7f050017;
        public static final int plus2SD_title=0x7f05000a;
        public static final int preference_name_last_listitem_id=0x7f050012;
        public static final int preference_name_last_tab_id=0x7f050011;
        public static final int recommend=0x7f050019;
        public static final int recommend_msg=0x7f05001a;
        public static final int select_send_option=0x7f05001b;
        public static final int warning_msg_for_correct_data_value=0x7f050013;
    }
}
