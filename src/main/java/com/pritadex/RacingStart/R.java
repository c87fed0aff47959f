package com.pritadex.RacingStart;

public final class R {
    public static final class attr {
    }
    public static final class color {
        public static final int black=0x7f050000;
        public static final int select_color=0x7f050001;
        public static final int white=0x7f050002;
    }
    public static final class drawable {
        public static final int ic_launcher=0x7f020000;
    }
    public static final class id {
        public static final int agentweb_webview_id=0x7f060000;
        public static final int mainframe_error_container_id=0x7f060001;
        public static final int mainframe_error_viewsub_id=0x7f060002;
        public static final int web_parent_layout_id=0x7f060003;
        public static final int web_view=0x7f060004;
    }
    public static final class layout {
        public static final int activity_main=0x7f030000;
        public static final int agentweb_error_page=0x7f030001;
    }
    public static final class string {
        public static final int agentweb_camera=0x7f070000;
        public static final int agentweb_cancel=0x7f070001;
        public static final int agentweb_click_open=0x7f070002;
        public static final int agentweb_coming_soon_download=0x7f070003;
        public static final int agentweb_current_downloaded_length=0x7f070004;
        public static final int agentweb_current_downloading_progress=0x7f070005;
        public static final int agentweb_default_page_error=0x7f070006;
        public static final int agentweb_download=0x7f070007;
        public static final int agentweb_download_fail=0x7f070008;
        public static final int agentweb_download_task_has_been_exist=0x7f070009;
        public static final int agentweb_file_chooser=0x7f07000a;
        public static final int agentweb_file_download=0x7f07000b;
        public static final int agentweb_honeycomblow=0x7f07000c;
        public static final int agentweb_leave=0x7f07000d;
        public static final int agentweb_leave_app_and_go_other_page=0x7f07000e;
        public static final int agentweb_loading=0x7f07000f;
        public static final int agentweb_max_file_length_limit=0x7f070010;
        public static final int agentweb_tips=0x7f070011;
        public static final int agentweb_trickter=0x7f070012;
        public static final int app_name=0x7f070013;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f080001;
        public static final int AppTheme=0x7f080002;
        public static final int actionActivity=0x7f080000;
    }
    public static final class xml {
        public static final int web_files_public=0x7f040000;
    }
}
