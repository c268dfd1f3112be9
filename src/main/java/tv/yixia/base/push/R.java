package tv.yixia.base.push;

public final class R {
    public static final class drawable {
        public static final int test = 0x7f02013f;
    }

    public static final class string {
        public static final int app_name = 0x7f070037;
    }
}
