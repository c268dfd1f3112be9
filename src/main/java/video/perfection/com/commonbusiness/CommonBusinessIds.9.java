package video.perfection.com.commonbusiness;

/**
 * Holds Android resource identifiers as compile-time constants. Java inlines static final int
 * values into every class that reads them, so changing a value here only takes effect in callers
 * that are recompiled. Each value follows the packed resource-id layout 0xPPTTEEEE: package byte,
 * type byte, then a 16-bit entry index. For example, 0x7f01003c is package 0x7f, type 0x01 and
 * entry 0x003c (60).
 */
public final class CommonBusinessIds {

    /**
     * Every id in this group shares the type byte 0x01, so they differ only in the entry index.
     * Field order is not sorted by value and carries no meaning; lookups go by value, not
     * position. Each field name repeats its own hex value, so a changed value must be matched by a
     * renamed field or the name will mislead.
     */
    public static final class AttrIds {
        /**
         * Every constant in this group carries the same annotation, so a new entry should take it
         * too to stay consistent with its neighbours.
         */
        @android.support.annotation.f
        public static final int attr7f01003c = 0x7f01003c;
        @android.support.annotation.f
        public static final int attr7f01003d = 0x7f01003d;
        @android.support.annotation.f
        public static final int attr7f01014e = 0x7f01014e;
        @android.support.annotation.f
        public static final int attr7f0100d1 = 0x7f0100d1;
        @android.support.annotation.f
        public static final int attr7f010005 = 0x7f010005;
        @android.support.annotation.f
        public static final int attr7f01004a = 0x7f01004a;
        @android.support.annotation.f
        public static final int attr7f0101e4 = 0x7f0101e4;
        @android.support.annotation.f
        public static final int attr7f0101e5 = 0x7f0101e5;
        @android.support.annotation.f
        public static final int attr7f0101e2 = 0x7f0101e2;
        @android.support.annotation.f
        public static final int attr7f0101c5 = 0x7f0101c5;
        @android.support.annotation.f
        public static final int attr7f010197 = 0x7f010197;
        @android.support.annotation.f
        public static final int attr7f010139 = 0x7f010139;
        @android.support.annotation.f
        public static final int attr7f01003f = 0x7f01003f;
        @android.support.annotation.f
        public static final int attr7f010041 = 0x7f010041;
        @android.support.annotation.f
        public static final int attr7f010042 = 0x7f010042;
        @android.support.annotation.f
        public static final int attr7f010046 = 0x7f010046;
        @android.support.annotation.f
        public static final int attr7f010044 = 0x7f010044;
        @android.support.annotation.f
        public static final int attr7f010043 = 0x7f010043;
        @android.support.annotation.f
        public static final int attr7f010045 = 0x7f010045;
        @android.support.annotation.f
        public static final int attr7f010047 = 0x7f010047;
        @android.support.annotation.f
        public static final int attr7f010048 = 0x7f010048;
        @android.support.annotation.f
        public static final int attr7f010040 = 0x7f010040;
        @android.support.annotation.f
        public static final int attr7f010009 = 0x7f010009;
        @android.support.annotation.f
        public static final int attr7f010007 = 0x7f010007;
        @android.support.annotation.f
        public static final int attr7f010008 = 0x7f010008;
        @android.support.annotation.f
        public static final int attr7f010006 = 0x7f010006;
        @android.support.annotation.f
        public static final int attr7f010049 = 0x7f010049;
        @android.support.annotation.f
        public static final int attr7f01004b = 0x7f01004b;
        @android.support.annotation.f
        public static final int attr7f010051 = 0x7f010051;
        @android.support.annotation.f
        public static final int attr7f010052 = 0x7f010052;
        @android.support.annotation.f
        public static final int attr7f01006f = 0x7f01006f;
        @android.support.annotation.f
        public static final int attr7f01006b = 0x7f01006b;
        @android.support.annotation.f
        public static final int attr7f0100e4 = 0x7f0100e4;
        @android.support.annotation.f
        public static final int attr7f010056 = 0x7f010056;
        @android.support.annotation.f
        public static final int attr7f010057 = 0x7f010057;
        @android.support.annotation.f
        public static final int attr7f01005a = 0x7f01005a;
        @android.support.annotation.f
        public static final int attr7f010059 = 0x7f010059;
        @android.support.annotation.f
        public static final int attr7f01005c = 0x7f01005c;
        @android.support.annotation.f
        public static final int attr7f01005e = 0x7f01005e;
        @android.support.annotation.f
        public static final int attr7f01005d = 0x7f01005d;
        @android.support.annotation.f
        public static final int attr7f010062 = 0x7f010062;
        @android.support.annotation.f
        public static final int attr7f01005f = 0x7f01005f;
        @android.support.annotation.f
        public static final int attr7f010064 = 0x7f010064;
    }

    /**
     * These ids use type byte 0x0d with entries 0 and 1, so no other group here can hold an equal
     * value.
     */
    public static final class ItemIds {
        /**
         * Both entries in this group carry this annotation, unlike the attribute and colour
         * groups.
         */
        @android.support.annotation.e_2
        public static final int item7f0d0000 = 0x7f0d0000;
        @android.support.annotation.e_2
        public static final int item7f0d0001 = 0x7f0d0001;
    }

    /**
     * Colour ids use type byte 0x05. Entries run from 0x0000 to 0x001b with no gaps, which is 28
     * values. The first two fields are listed out of order, so an appended colour should take the
     * next free index, 0x001c, rather than follow field position.
     */
    public static final class ColorIds {
        /**
         * Each colour constant carries this annotation, matching the rest of the group.
         */
        @android.support.annotation.a_2
        public static final int color7f05001a = 0x7f05001a;
        @android.support.annotation.a_2
        public static final int color7f05001b = 0x7f05001b;
        @android.support.annotation.a_2
        public static final int color7f050000 = 0x7f050000;
        @android.support.annotation.a_2
        public static final int color7f050001 = 0x7f050001;
        @android.support.annotation.a_2
        public static final int color7f050002 = 0x7f050002;
        @android.support.annotation.a_2
        public static final int color7f050003 = 0x7f050003;
        @android.support.annotation.a_2
        public static final int color7f050004 = 0x7f050004;
        @android.support.annotation.a_2
        public static final int color7f050005 = 0x7f050005;
        @android.support.annotation.a_2
        public static final int color7f050006 = 0x7f050006;
        @android.support.annotation.a_2
        public static final int color7f050007 = 0x7f050007;
        @android.support.annotation.a_2
        public static final int color7f050008 = 0x7f050008;
        @android.support.annotation.a_2
        public static final int color7f050009 = 0x7f050009;
        @android.support.annotation.a_2
        public static final int color7f05000a = 0x7f05000a;
        @android.support.annotation.a_2
        public static final int color7f05000b = 0x7f05000b;
        @android.support.annotation.a_2
        public static final int color7f05000c = 0x7f05000c;
        @android.support.annotation.a_2
        public static final int color7f05000d = 0x7f05000d;
        @android.support.annotation.a_2
        public static final int color7f05000e = 0x7f05000e;
        @android.support.annotation.a_2
        public static final int color7f05000f = 0x7f05000f;
        @android.support.annotation.a_2
        public static final int color7f050010 = 0x7f050010;
        @android.support.annotation.a_2
        public static final int color7f050011 = 0x7f050011;
        @android.support.annotation.a_2
        public static final int color7f050012 = 0x7f050012;
        @android.support.annotation.a_2
        public static final int color7f050013 = 0x7f050013;
        @android.support.annotation.a_2
        public static final int color7f050014 = 0x7f050014;
        @android.support.annotation.a_2
        public static final int color7f050015 = 0x7f050015;
        @android.support.annotation.a_2
        public static final int color7f050016 = 0x7f050016;
        @android.support.annotation.a_2
        public static final int color7f050017 = 0x7f050017;
        @android.support.annotation.a_2
        public static final int color7f050018 = 0x7f050018;
        @android.support.annotation.a_2
        public static final int color7f050019 = 0x7f050019;
    }

}
