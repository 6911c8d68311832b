package com.umeng.message.push;

public final class R {
    private R() {
    }

    public static final class id {
        private id() {
        }

        public static final int notification_bar_image = 2131362387;
        public static final int u_push_notification_banner_image = 2131362671;
        public static final int u_push_notification_content = 2131362672;
        public static final int u_push_notification_icon = 2131362673;
        public static final int u_push_notification_title = 2131362674;
        public static final int u_push_notification_top = 2131362675;
    }

    public static final class layout {
        public static final int upush_bar_image_notification = 2131558637;
        public static final int upush_notification_banner = 2131558638;

        private layout() {
        }
    }

    public static final class string {
        public static final int app_name = 2131886115;

        private string() {
        }
    }
}
