package com.lanmeza.video.push;

public final class R {
    public static final class drawable {
        public static final int mipush_notification = 2130837720;
        public static final int mipush_small_notification = 2130837721;
        public static final int mz_push_notification_small_icon = 2130837722;
        public static final int umeng_push_notification_default_large_icon = 2130837724;
        public static final int umeng_push_notification_default_small_icon = 2130837725;
    }
    public static final class string {
        public static final int account_auth_provide = 2131165236;
        public static final int account_auth_type = 2131165237;
        public static final int app_name = 2131165239;
    }
    public static final class mipmap {
        public static final int ic_launcher = 2130903071;
    }
    public static final class xml {
        public static final int authenticator = 2131099648;
        public static final int sync_adapter = 2131099650;
    }
}
