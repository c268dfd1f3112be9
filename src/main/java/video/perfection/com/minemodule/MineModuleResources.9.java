package video.perfection.com.minemodule;

/**
 * Each constant's value is the hexadecimal number in its own name, read as decimal. Android
 * resource IDs use the 0xPPTTEEEE layout: 0x7f is the package byte, the next byte is the resource
 * type, and the low 16 bits are the entry index. If a value is edited, its name no longer matches
 * it and lookups may resolve to a different resource.
 */
public final class MineModuleResources {

    /**
     * Attrs
     */

    public static final class AttrIds {

        /**
         * 2130772459 is 0x7f0101eb, so the type byte here is 0x01 and the entry is 0x01eb. Every
         * constant in this class shares the 0x7f01 prefix. A value outside that prefix would name
         * a resource of another type.
         */
        @android.support.annotation.f
        public static final int attr7f0101eb = 2130772459;
        @android.support.annotation.f
        public static final int attr7f0101ec = 2130772460;
        @android.support.annotation.f
        public static final int attr7f0101e8 = 2130772456;
        @android.support.annotation.f
        public static final int attr7f0101e6 = 2130772454;
        @android.support.annotation.f
        public static final int attr7f0101e5 = 2130772453;
        @android.support.annotation.f
        public static final int attr7f0101e9 = 2130772457;
        @android.support.annotation.f
        public static final int attr7f0101ea = 2130772458;
        @android.support.annotation.f
        public static final int attr7f0101e7 = 2130772455;
        /**
         * Declaration order is not numeric order. Entries jump from 0x01e7 to 0x01ca and later to
         * 0x0040, so nothing here may assume the fields are sorted by value.
         */
        @android.support.annotation.f
        public static final int attr7f0101ca = 2130772426;
        @android.support.annotation.f
        public static final int attr7f01019c = 2130772380;
        @android.support.annotation.f
        public static final int attr7f01013e = 2130772286;
        @android.support.annotation.f
        public static final int attr7f010040 = 2130772032;
        @android.support.annotation.f
        public static final int attr7f010042 = 2130772034;
        @android.support.annotation.f
        public static final int attr7f010043 = 2130772035;
        @android.support.annotation.f
        public static final int attr7f010047 = 2130772039;
        @android.support.annotation.f
        public static final int attr7f010045 = 2130772037;
        @android.support.annotation.f
        public static final int attr7f010044 = 2130772036;
        @android.support.annotation.f
        public static final int attr7f010046 = 2130772038;
        @android.support.annotation.f
        public static final int attr7f010048 = 2130772040;
        @android.support.annotation.f
        public static final int attr7f010049 = 2130772041;
        @android.support.annotation.f
        public static final int attr7f010041 = 2130772033;
        /**
         * The lowest entries in this class start here, at 0x0007 through 0x000a (2130771975 to
         * 2130771978). Entries between 0x0000 and 0x0006 do not appear.
         */
        @android.support.annotation.f
        public static final int attr7f01000a = 2130771978;
        @android.support.annotation.f
        public static final int attr7f010008 = 2130771976;
        @android.support.annotation.f
        public static final int attr7f010009 = 2130771977;
        @android.support.annotation.f
        public static final int attr7f010007 = 2130771975;
        @android.support.annotation.f
        public static final int attr7f01004a = 2130772042;
        @android.support.annotation.f
        public static final int attr7f01004c = 2130772044;
        @android.support.annotation.f
        public static final int attr7f010052 = 2130772050;
        @android.support.annotation.f
        public static final int attr7f010053 = 2130772051;
        @android.support.annotation.f
        public static final int attr7f010070 = 2130772080;
        @android.support.annotation.f
        public static final int attr7f01006c = 2130772076;
        @android.support.annotation.f
        public static final int attr7f0100e9 = 2130772201;
        @android.support.annotation.f
        public static final int attr7f010057 = 2130772055;
        @android.support.annotation.f
        public static final int attr7f010058 = 2130772056;
        @android.support.annotation.f
        public static final int attr7f01005b = 2130772059;
        @android.support.annotation.f
        public static final int attr7f01005a = 2130772058;
        @android.support.annotation.f
        public static final int attr7f01005d = 2130772061;
        @android.support.annotation.f
        public static final int attr7f01005f = 2130772063;
        @android.support.annotation.f
        public static final int attr7f01005e = 2130772062;
        @android.support.annotation.f
        public static final int attr7f010063 = 2130772067;
        @android.support.annotation.f
        public static final int attr7f010060 = 2130772064;
        @android.support.annotation.f
        public static final int attr7f010065 = 2130772069;
    }

    /**
     * Integers
     */

    public static final class IntegerIds {

        /**
         * The integer IDs use type byte 0x0d and run without gaps: 2131558400 is 0x7f0d0000, and
         * each following field adds 1, up to 0x7f0d0005.
         */
        @android.support.annotation.e_2
        public static final int integer7f0d0000 = 2131558400;
        @android.support.annotation.e_2
        public static final int integer7f0d0001 = 2131558401;
        @android.support.annotation.e_2
        public static final int integer7f0d0002 = 2131558402;
        @android.support.annotation.e_2
        public static final int integer7f0d0003 = 2131558403;
        @android.support.annotation.e_2
        public static final int integer7f0d0004 = 2131558404;
        @android.support.annotation.e_2
        public static final int integer7f0d0005 = 2131558405;
    }

    /**
     * Bools
     */

    public static final class BoolIds {

        /**
         * The bool IDs use type byte 0x05. For example, 2131034138 is 0x7f05001a, which is
         * 2131034112 (0x7f050000) plus 26.
         */
        @android.support.annotation.a_2
        public static final int bool7f05001a = 2131034138;
        @android.support.annotation.a_2
        public static final int bool7f05001b = 2131034139;
        /**
         * From here on the entries count up one at a time, from 0x0000 to 0x0019. Together with
         * the two fields above, this class covers the contiguous range 0x7f050000 to 0x7f05001b,
         * with each index appearing once.
         */
        @android.support.annotation.a_2
        public static final int bool7f050000 = 2131034112;
        @android.support.annotation.a_2
        public static final int bool7f050001 = 2131034113;
        @android.support.annotation.a_2
        public static final int bool7f050002 = 2131034114;
        @android.support.annotation.a_2
        public static final int bool7f050003 = 2131034115;
        @android.support.annotation.a_2
        public static final int bool7f050004 = 2131034116;
        @android.support.annotation.a_2
        public static final int bool7f050005 = 2131034117;
        @android.support.annotation.a_2
        public static final int bool7f050006 = 2131034118;
        @android.support.annotation.a_2
        public static final int bool7f050007 = 2131034119;
        @android.support.annotation.a_2
        public static final int bool7f050008 = 2131034120;
        @android.support.annotation.a_2
        public static final int bool7f050009 = 2131034121;
        @android.support.annotation.a_2
        public static final int bool7f05000a = 2131034122;
        @android.support.annotation.a_2
        public static final int bool7f05000b = 2131034123;
        @android.support.annotation.a_2
        public static final int bool7f05000c = 2131034124;
        @android.support.annotation.a_2
        public static final int bool7f05000d = 2131034125;
        @android.support.annotation.a_2
        public static final int bool7f05000e = 2131034126;
        @android.support.annotation.a_2
        public static final int bool7f05000f = 2131034127;
        @android.support.annotation.a_2
        public static final int bool7f050010 = 2131034128;
        @android.support.annotation.a_2
        public static final int bool7f050011 = 2131034129;
        @android.support.annotation.a_2
        public static final int bool7f050012 = 2131034130;
        @android.support.annotation.a_2
        public static final int bool7f050013 = 2131034131;
        @android.support.annotation.a_2
        public static final int bool7f050014 = 2131034132;
        @android.support.annotation.a_2
        public static final int bool7f050015 = 2131034133;
        @android.support.annotation.a_2
        public static final int bool7f050016 = 2131034134;
        @android.support.annotation.a_2
        public static final int bool7f050017 = 2131034135;
        @android.support.annotation.a_2
        public static final int bool7f050018 = 2131034136;
        @android.support.annotation.a_2
        public static final int bool7f050019 = 2131034137;
    }
}
