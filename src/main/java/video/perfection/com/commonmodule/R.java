package video.perfection.com.commonmodule;

public final class R {

    public static final class id {
        public static final int animation_cache = 2131623940;
    }

    public static final class string {
        public static final int app_name = 2131165239;
        public static final int day_before = 2131165274;
        public static final int day_before1 = 2131165275;
        public static final int hour_before = 2131165293;
        public static final int hour_before1 = 2131165294;
        public static final int just_now = 2131165316;
        public static final int minute_before = 2131165479;
        public static final int minute_before1 = 2131165480;
        public static final int sdcard_not_exist = 2131165590;
        public static final int yesterday = 2131165850;
        public static final int yesterday1 = 2131165851;
    }
}
