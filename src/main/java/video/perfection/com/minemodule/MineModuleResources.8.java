package video.perfection.com.minemodule;

/**
 * Holds compile-time constants only and has no state or methods. Because these fields are static
 * final ints with constant initializers, Java copies their values into every class that reads them
 * when that class is compiled. Changing a value here does not reach an already compiled caller
 * until that caller is rebuilt, so an edit here must be rebuilt together with everything that uses
 * it.
 */
public final class MineModuleResources {

    /** Attribute resource ids, named after their resource values. */
    public static final class AttrIds {
        /**
         * Every constant below keeps one rule: the hex digits in the name equal the int value. The
         * value follows the Android resource id layout 0xPPTTEEEE: package byte 0x7f, type byte
         * 0x01, and a 16-bit entry index. For example, attr_7f01019b has entry 0x019b = 411, and
         * 0x7f010000 (2130771968) + 411 = 2130772379. A renamed or edited entry must keep name and
         * value in step, or lookups by name would point at a different attribute.
         */
        @android.support.annotation.f
        public static final int attr_7f01019b = 2130772379;
        @android.support.annotation.f
        public static final int attr_7f0100df = 2130772191;
        @android.support.annotation.f
        public static final int attr_7f0100d0 = 2130772176;
        @android.support.annotation.f
        public static final int attr_7f01013b = 2130772283;
        @android.support.annotation.f
        public static final int attr_7f010143 = 2130772291;
        @android.support.annotation.f
        public static final int attr_7f0100b9 = 2130772153;
        /**
         * The entries are not in numeric order, and nothing in this class depends on their order.
         * A new entry can go anywhere, but its value must not repeat one already listed. Two names
         * with the same id would be the same resource under different names.
         */
        @android.support.annotation.f
        public static final int attr_7f010001 = 2130771969;
        @android.support.annotation.f
        public static final int attr_7f010023 = 2130772003;
        @android.support.annotation.f
        public static final int attr_7f010139 = 2130772281;
        /**
         * attr_7f0101db (2130772443) sits near the top of the shown range. The highest,
         * attr_7f0101e4, is 2130771968 + 0x1e4 (484) = 2130772452.
         */
        @android.support.annotation.f
        public static final int attr_7f0101db = 2130772443;
        @android.support.annotation.f
        public static final int attr_7f01006a = 2130772074;
        @android.support.annotation.f
        public static final int attr_7f010069 = 2130772073;
        @android.support.annotation.f
        public static final int attr_7f010019 = 2130771993;
        @android.support.annotation.f
        public static final int attr_7f01001f = 2130771999;
        @android.support.annotation.f
        public static final int attr_7f0100dd = 2130772189;
        @android.support.annotation.f
        public static final int attr_7f010077 = 2130772087;
        @android.support.annotation.f
        public static final int attr_7f0100dc = 2130772188;
        @android.support.annotation.f
        public static final int attr_7f010076 = 2130772086;
        @android.support.annotation.f
        public static final int attr_7f01000e = 2130771982;
        @android.support.annotation.f
        public static final int attr_7f0100cf = 2130772175;
        @android.support.annotation.f
        public static final int attr_7f010002 = 2130771970;
        @android.support.annotation.f
        public static final int attr_7f0101b7 = 2130772407;
        @android.support.annotation.f
        public static final int attr_7f010089 = 2130772105;
        @android.support.annotation.f
        public static final int attr_7f01006d = 2130772077;
        @android.support.annotation.f
        public static final int attr_7f01014c = 2130772300;
        @android.support.annotation.f
        public static final int attr_7f0101b9 = 2130772409;
        @android.support.annotation.f
        public static final int attr_7f010147 = 2130772295;
        @android.support.annotation.f
        public static final int attr_7f010155 = 2130772309;
        @android.support.annotation.f
        public static final int attr_7f010154 = 2130772308;
        @android.support.annotation.f
        public static final int attr_7f01007e = 2130772094;
        @android.support.annotation.f
        public static final int attr_7f010055 = 2130772053;
        @android.support.annotation.f
        public static final int attr_7f01016d = 2130772333;
        @android.support.annotation.f
        public static final int attr_7f010165 = 2130772325;
        @android.support.annotation.f
        public static final int attr_7f010164 = 2130772324;
        @android.support.annotation.f
        public static final int attr_7f010167 = 2130772327;
        @android.support.annotation.f
        public static final int attr_7f010163 = 2130772323;
        @android.support.annotation.f
        public static final int attr_7f010166 = 2130772326;
        @android.support.annotation.f
        public static final int attr_7f01016c = 2130772332;
        @android.support.annotation.f
        public static final int attr_7f01016b = 2130772331;
        @android.support.annotation.f
        public static final int attr_7f01016a = 2130772330;
        @android.support.annotation.f
        public static final int attr_7f01015a = 2130772314;
        @android.support.annotation.f
        public static final int attr_7f010159 = 2130772313;
        @android.support.annotation.f
        public static final int attr_7f010161 = 2130772321;
        @android.support.annotation.f
        public static final int attr_7f01015b = 2130772315;
        @android.support.annotation.f
        public static final int attr_7f01015d = 2130772317;
        @android.support.annotation.f
        public static final int attr_7f01015e = 2130772318;
        @android.support.annotation.f
        public static final int attr_7f01015f = 2130772319;
        @android.support.annotation.f
        public static final int attr_7f01015c = 2130772316;
        @android.support.annotation.f
        public static final int attr_7f010162 = 2130772322;
        @android.support.annotation.f
        public static final int attr_7f010160 = 2130772320;
        @android.support.annotation.f
        public static final int attr_7f010169 = 2130772329;
        @android.support.annotation.f
        public static final int attr_7f0101cb = 2130772427;
        @android.support.annotation.f
        public static final int attr_7f010136 = 2130772278;
        @android.support.annotation.f
        public static final int attr_7f0101d6 = 2130772438;
        @android.support.annotation.f
        public static final int attr_7f0101cc = 2130772428;
        @android.support.annotation.f
        public static final int attr_7f01011d = 2130772253;
        @android.support.annotation.f
        public static final int attr_7f010156 = 2130772310;
        @android.support.annotation.f
        public static final int attr_7f0101bd = 2130772413;
        @android.support.annotation.f
        public static final int attr_7f0100de = 2130772190;
        @android.support.annotation.f
        public static final int attr_7f010003 = 2130771971;
        @android.support.annotation.f
        public static final int attr_7f010029 = 2130772009;
        @android.support.annotation.f
        public static final int attr_7f0100c9 = 2130772169;
        @android.support.annotation.f
        public static final int attr_7f01006f = 2130772079;
        @android.support.annotation.f
        public static final int attr_7f010024 = 2130772004;
        @android.support.annotation.f
        public static final int attr_7f01001d = 2130771997;
        @android.support.annotation.f
        public static final int attr_7f010137 = 2130772279;
        @android.support.annotation.f
        public static final int attr_7f010191 = 2130772369;
        @android.support.annotation.f
        public static final int attr_7f01007f = 2130772095;
        @android.support.annotation.f
        public static final int attr_7f010144 = 2130772292;
        @android.support.annotation.f
        public static final int attr_7f0101cf = 2130772431;
        @android.support.annotation.f
        public static final int attr_7f010026 = 2130772006;
        @android.support.annotation.f
        public static final int attr_7f01000c = 2130771980;
        @android.support.annotation.f
        public static final int attr_7f01000b = 2130771979;
        @android.support.annotation.f
        public static final int attr_7f010033 = 2130772019;
        @android.support.annotation.f
        public static final int attr_7f01014f = 2130772303;
        @android.support.annotation.f
        public static final int attr_7f0100d5 = 2130772181;
        @android.support.annotation.f
        public static final int attr_7f01018c = 2130772364;
        @android.support.annotation.f
        public static final int attr_7f010004 = 2130771972;
        @android.support.annotation.f
        public static final int attr_7f0101a0 = 2130772384;
        @android.support.annotation.f
        public static final int attr_7f0100ee = 2130772206;
        @android.support.annotation.f
        public static final int attr_7f010028 = 2130772008;
        @android.support.annotation.f
        public static final int attr_7f0101b8 = 2130772408;
        @android.support.annotation.f
        public static final int attr_7f010168 = 2130772328;
        @android.support.annotation.f
        public static final int attr_7f010056 = 2130772054;
        /**
         * Neighbouring entry indices, such as 0x00e4 to 0x00e7 here (2130772196 to 2130772199),
         * step by exactly 1 in value. So a gap or jump between adjacent values means a gap in
         * entry indices, not a numbering mistake.
         */
        @android.support.annotation.f
        public static final int attr_7f0100e4 = 2130772196;
        @android.support.annotation.f
        public static final int attr_7f0100e5 = 2130772197;
        @android.support.annotation.f
        public static final int attr_7f0100e6 = 2130772198;
        @android.support.annotation.f
        public static final int attr_7f0100e7 = 2130772199;
        @android.support.annotation.f
        public static final int attr_7f010037 = 2130772023;
        @android.support.annotation.f
        public static final int attr_7f010186 = 2130772358;
        @android.support.annotation.f
        public static final int attr_7f010185 = 2130772357;
        @android.support.annotation.f
        public static final int attr_7f010018 = 2130771992;
        @android.support.annotation.f
        public static final int attr_7f0101b1 = 2130772401;
        @android.support.annotation.f
        public static final int attr_7f0101b2 = 2130772402;
        @android.support.annotation.f
        public static final int attr_7f0101ae = 2130772398;
        @android.support.annotation.f
        public static final int attr_7f0101af = 2130772399;
        @android.support.annotation.f
        public static final int attr_7f0101b0 = 2130772400;
        @android.support.annotation.f
        public static final int attr_7f01018d = 2130772365;
        @android.support.annotation.f
        public static final int attr_7f0101bf = 2130772415;
        @android.support.annotation.f
        public static final int attr_7f0100e1 = 2130772193;
        @android.support.annotation.f
        public static final int attr_7f0100e0 = 2130772192;
        @android.support.annotation.f
        public static final int attr_7f0101c0 = 2130772416;
        @android.support.annotation.f
        public static final int attr_7f010106 = 2130772230;
        @android.support.annotation.f
        public static final int attr_7f010195 = 2130772373;
        @android.support.annotation.f
        public static final int attr_7f010199 = 2130772377;
        @android.support.annotation.f
        public static final int attr_7f01011b = 2130772251;
        @android.support.annotation.f
        public static final int attr_7f01018f = 2130772367;
        @android.support.annotation.f
        public static final int attr_7f010196 = 2130772374;
        @android.support.annotation.f
        public static final int attr_7f010198 = 2130772376;
        @android.support.annotation.f
        public static final int attr_7f01018e = 2130772366;
        @android.support.annotation.f
        public static final int attr_7f0100b6 = 2130772150;
        @android.support.annotation.f
        public static final int attr_7f0100b5 = 2130772149;
        @android.support.annotation.f
        public static final int attr_7f0100d9 = 2130772185;
        @android.support.annotation.f
        public static final int attr_7f010090 = 2130772112;
        @android.support.annotation.f
        public static final int attr_7f01006b = 2130772075;
        @android.support.annotation.f
        public static final int attr_7f010039 = 2130772025;
        @android.support.annotation.f
        public static final int attr_7f010036 = 2130772022;
        @android.support.annotation.f
        public static final int attr_7f0100b0 = 2130772144;
        @android.support.annotation.f
        public static final int attr_7f01008a = 2130772106;
        @android.support.annotation.f
        public static final int attr_7f010084 = 2130772100;
        @android.support.annotation.f
        public static final int attr_7f010086 = 2130772102;
        @android.support.annotation.f
        public static final int attr_7f010085 = 2130772101;
        @android.support.annotation.f
        public static final int attr_7f010087 = 2130772103;
        @android.support.annotation.f
        public static final int attr_7f010088 = 2130772104;
        @android.support.annotation.f
        public static final int attr_7f01000d = 2130771981;
        @android.support.annotation.f
        public static final int attr_7f010005 = 2130771973;
        @android.support.annotation.f
        public static final int attr_7f01001e = 2130771998;
        @android.support.annotation.f
        public static final int attr_7f010187 = 2130772359;
        @android.support.annotation.f
        public static final int attr_7f0101b4 = 2130772404;
        @android.support.annotation.f
        public static final int attr_7f010126 = 2130772262;
        @android.support.annotation.f
        public static final int attr_7f010181 = 2130772353;
        @android.support.annotation.f
        public static final int attr_7f0100da = 2130772186;
        @android.support.annotation.f
        public static final int attr_7f0101ba = 2130772410;
        @android.support.annotation.f
        public static final int attr_7f0101bb = 2130772411;
        @android.support.annotation.f
        public static final int attr_7f0100e2 = 2130772194;
        @android.support.annotation.f
        public static final int attr_7f0100e3 = 2130772195;
        @android.support.annotation.f
        public static final int attr_7f01004f = 2130772047;
        @android.support.annotation.f
        public static final int attr_7f0100f8 = 2130772216;
        @android.support.annotation.f
        public static final int attr_7f010101 = 2130772225;
        @android.support.annotation.f
        public static final int attr_7f0100ff = 2130772223;
        @android.support.annotation.f
        public static final int attr_7f0100fc = 2130772220;
        @android.support.annotation.f
        public static final int attr_7f0100f1 = 2130772209;
        @android.support.annotation.f
        public static final int attr_7f0100f3 = 2130772211;
        @android.support.annotation.f
        public static final int attr_7f0100f6 = 2130772214;
        @android.support.annotation.f
        public static final int attr_7f010118 = 2130772248;
        @android.support.annotation.f
        public static final int attr_7f010114 = 2130772244;
        @android.support.annotation.f
        public static final int attr_7f01010e = 2130772238;
        @android.support.annotation.f
        public static final int attr_7f01011a = 2130772250;
        @android.support.annotation.f
        public static final int attr_7f010110 = 2130772240;
        @android.support.annotation.f
        public static final int attr_7f01010f = 2130772239;
        @android.support.annotation.f
        public static final int attr_7f010119 = 2130772249;
        @android.support.annotation.f
        public static final int attr_7f010109 = 2130772233;
        @android.support.annotation.f
        public static final int attr_7f01010b = 2130772235;
        @android.support.annotation.f
        public static final int attr_7f010112 = 2130772242;
        @android.support.annotation.f
        public static final int attr_7f01010a = 2130772234;
        @android.support.annotation.f
        public static final int attr_7f010116 = 2130772246;
        @android.support.annotation.f
        public static final int attr_7f01010c = 2130772236;
        @android.support.annotation.f
        public static final int attr_7f010111 = 2130772241;
        @android.support.annotation.f
        public static final int attr_7f010108 = 2130772232;
        @android.support.annotation.f
        public static final int attr_7f010117 = 2130772247;
        @android.support.annotation.f
        public static final int attr_7f010115 = 2130772245;
        @android.support.annotation.f
        public static final int attr_7f01010d = 2130772237;
        @android.support.annotation.f
        public static final int attr_7f010113 = 2130772243;
        @android.support.annotation.f
        public static final int attr_7f010197 = 2130772375;
        @android.support.annotation.f
        public static final int attr_7f01011c = 2130772252;
        @android.support.annotation.f
        public static final int attr_7f01008d = 2130772109;
        @android.support.annotation.f
        public static final int attr_7f01008f = 2130772111;
        @android.support.annotation.f
        public static final int attr_7f01008e = 2130772110;
        @android.support.annotation.f
        public static final int attr_7f0101d8 = 2130772440;
        @android.support.annotation.f
        public static final int attr_7f010102 = 2130772226;
        @android.support.annotation.f
        public static final int attr_7f010104 = 2130772228;
        @android.support.annotation.f
        public static final int attr_7f010105 = 2130772229;
        @android.support.annotation.f
        public static final int attr_7f010103 = 2130772227;
        @android.support.annotation.f
        public static final int attr_7f01007b = 2130772091;
        @android.support.annotation.f
        public static final int attr_7f010031 = 2130772017;
        @android.support.annotation.f
        public static final int attr_7f01007c = 2130772092;
        @android.support.annotation.f
        public static final int attr_7f0100ec = 2130772204;
        @android.support.annotation.f
        public static final int attr_7f010027 = 2130772007;
        @android.support.annotation.f
        public static final int attr_7f010025 = 2130772005;
        @android.support.annotation.f
        public static final int attr_7f0100f4 = 2130772212;
        @android.support.annotation.f
        public static final int attr_7f0100f7 = 2130772215;
        @android.support.annotation.f
        public static final int attr_7f0100fe = 2130772222;
        @android.support.annotation.f
        public static final int attr_7f0100f2 = 2130772210;
        @android.support.annotation.f
        public static final int attr_7f0100f5 = 2130772213;
        @android.support.annotation.f
        public static final int attr_7f0100f9 = 2130772217;
        @android.support.annotation.f
        public static final int attr_7f0100fd = 2130772221;
        @android.support.annotation.f
        public static final int attr_7f0100fb = 2130772219;
        @android.support.annotation.f
        public static final int attr_7f0100fa = 2130772218;
        @android.support.annotation.f
        public static final int attr_7f010100 = 2130772224;
        @android.support.annotation.f
        public static final int attr_7f010054 = 2130772052;
        @android.support.annotation.f
        public static final int attr_7f01012c = 2130772268;
        @android.support.annotation.f
        public static final int attr_7f01012d = 2130772269;
        @android.support.annotation.f
        public static final int attr_7f01012a = 2130772266;
        @android.support.annotation.f
        public static final int attr_7f01012b = 2130772267;
        @android.support.annotation.f
        public static final int attr_7f010130 = 2130772272;
        @android.support.annotation.f
        public static final int attr_7f010131 = 2130772273;
        @android.support.annotation.f
        public static final int attr_7f010132 = 2130772274;
        @android.support.annotation.f
        public static final int attr_7f010133 = 2130772275;
        @android.support.annotation.f
        public static final int attr_7f010134 = 2130772276;
        @android.support.annotation.f
        public static final int attr_7f0101c5 = 2130772421;
        @android.support.annotation.f
        public static final int attr_7f0101c6 = 2130772422;
        @android.support.annotation.f
        public static final int attr_7f0101c7 = 2130772423;
        @android.support.annotation.f
        public static final int attr_7f010121 = 2130772257;
        @android.support.annotation.f
        public static final int attr_7f010122 = 2130772258;
        @android.support.annotation.f
        public static final int attr_7f010123 = 2130772259;
        @android.support.annotation.f
        public static final int attr_7f0101b5 = 2130772405;
        @android.support.annotation.f
        public static final int attr_7f0101c8 = 2130772424;
        @android.support.annotation.f
        public static final int attr_7f0101c9 = 2130772425;
        @android.support.annotation.f
        public static final int attr_7f010193 = 2130772371;
        @android.support.annotation.f
        public static final int attr_7f010194 = 2130772372;
        @android.support.annotation.f
        public static final int attr_7f0101a9 = 2130772393;
        @android.support.annotation.f
        public static final int attr_7f0101aa = 2130772394;
        @android.support.annotation.f
        public static final int attr_7f0101a3 = 2130772387;
        @android.support.annotation.f
        public static final int attr_7f0101a2 = 2130772386;
        @android.support.annotation.f
        public static final int attr_7f0101a4 = 2130772388;
        @android.support.annotation.f
        public static final int attr_7f01019f = 2130772383;
        @android.support.annotation.f
        public static final int attr_7f010141 = 2130772289;
        @android.support.annotation.f
        public static final int attr_7f010138 = 2130772280;
        @android.support.annotation.f
        public static final int attr_7f0100a9 = 2130772137;
        @android.support.annotation.f
        public static final int attr_7f0100aa = 2130772138;
        @android.support.annotation.f
        public static final int attr_7f0100ab = 2130772139;
        @android.support.annotation.f
        public static final int attr_7f0100ac = 2130772140;
        @android.support.annotation.f
        public static final int attr_7f010151 = 2130772305;
        @android.support.annotation.f
        public static final int attr_7f010150 = 2130772304;
        @android.support.annotation.f
        public static final int attr_7f010148 = 2130772296;
        @android.support.annotation.f
        public static final int attr_7f010149 = 2130772297;
        @android.support.annotation.f
        public static final int attr_7f01014a = 2130772298;
        @android.support.annotation.f
        public static final int attr_7f0101ac = 2130772396;
        @android.support.annotation.f
        public static final int attr_7f01011f = 2130772255;
        @android.support.annotation.f
        public static final int attr_7f010157 = 2130772311;
        @android.support.annotation.f
        public static final int attr_7f0100b8 = 2130772152;
        @android.support.annotation.f
        public static final int attr_7f0100b7 = 2130772151;
        @android.support.annotation.f
        public static final int attr_7f0100bd = 2130772157;
        @android.support.annotation.f
        public static final int attr_7f0100c8 = 2130772168;
        @android.support.annotation.f
        public static final int attr_7f0100bf = 2130772159;
        @android.support.annotation.f
        public static final int attr_7f0100c4 = 2130772164;
        @android.support.annotation.f
        public static final int attr_7f0100c7 = 2130772167;
        @android.support.annotation.f
        public static final int attr_7f0100c6 = 2130772166;
        @android.support.annotation.f
        public static final int attr_7f0100c5 = 2130772165;
        @android.support.annotation.f
        public static final int attr_7f01012f = 2130772271;
        @android.support.annotation.f
        public static final int attr_7f01012e = 2130772270;
        @android.support.annotation.f
        public static final int attr_7f010129 = 2130772265;
        @android.support.annotation.f
        public static final int attr_7f010051 = 2130772049;
        @android.support.annotation.f
        public static final int attr_7f0101dd = 2130772445;
        @android.support.annotation.f
        public static final int attr_7f0101df = 2130772447;
        @android.support.annotation.f
        public static final int attr_7f0101e4 = 2130772452;
        @android.support.annotation.f
        public static final int attr_7f0101e2 = 2130772450;
        @android.support.annotation.f
        public static final int attr_7f0101e0 = 2130772448;
        @android.support.annotation.f
        public static final int attr_7f0101e1 = 2130772449;
        @android.support.annotation.f
        public static final int attr_7f0100ce = 2130772174;
        @android.support.annotation.f
        public static final int attr_7f01006e = 2130772078;
        @android.support.annotation.f
        public static final int attr_7f0100ae = 2130772142;
        @android.support.annotation.f
        public static final int attr_7f0101dc = 2130772444;
        @android.support.annotation.f
        public static final int attr_7f010177 = 2130772343;
        @android.support.annotation.f
        public static final int attr_7f0100f0 = 2130772208;
        @android.support.annotation.f
        public static final int attr_7f01003b = 2130772027;
        @android.support.annotation.f
        public static final int attr_7f01000f = 2130771983;
        @android.support.annotation.f
        public static final int attr_7f010120 = 2130772256;
        @android.support.annotation.f
        public static final int attr_7f010107 = 2130772231;
        @android.support.annotation.f
        public static final int attr_7f010128 = 2130772264;
        @android.support.annotation.f
        public static final int attr_7f0100ed = 2130772205;
        @android.support.annotation.f
        public static final int attr_7f010142 = 2130772290;
        @android.support.annotation.f
        public static final int attr_7f01001a = 2130771994;
        @android.support.annotation.f
        public static final int attr_7f01017a = 2130772346;
        @android.support.annotation.f
        public static final int attr_7f010189 = 2130772361;
        @android.support.annotation.f
        public static final int attr_7f01001c = 2130771996;
        @android.support.annotation.f
        public static final int attr_7f010140 = 2130772288;
        @android.support.annotation.f
        public static final int attr_7f010175 = 2130772341;
        @android.support.annotation.f
        public static final int attr_7f010176 = 2130772342;
        @android.support.annotation.f
        public static final int attr_7f0101a5 = 2130772389;
        @android.support.annotation.f
        public static final int attr_7f0101a6 = 2130772390;
        @android.support.annotation.f
        public static final int attr_7f0101a7 = 2130772391;
        @android.support.annotation.f
        public static final int attr_7f0101a8 = 2130772392;
        @android.support.annotation.f
        public static final int attr_7f01019e = 2130772382;
        @android.support.annotation.f
        public static final int attr_7f010010 = 2130771984;
        @android.support.annotation.f
        public static final int attr_7f01013d = 2130772285;
        @android.support.annotation.f
        public static final int attr_7f01013c = 2130772284;
        @android.support.annotation.f
        public static final int attr_7f010083 = 2130772099;
        @android.support.annotation.f
        public static final int attr_7f0100ad = 2130772141;
        @android.support.annotation.f
        public static final int attr_7f010073 = 2130772083;
        @android.support.annotation.f
        public static final int attr_7f010074 = 2130772084;
        @android.support.annotation.f
        public static final int attr_7f010152 = 2130772306;
        @android.support.annotation.f
        public static final int attr_7f0100e8 = 2130772200;
        @android.support.annotation.f
        public static final int attr_7f0100cb = 2130772171;
        @android.support.annotation.f
        public static final int attr_7f0100db = 2130772187;
        @android.support.annotation.f
        public static final int attr_7f0100cc = 2130772172;
        @android.support.annotation.f
        public static final int attr_7f010178 = 2130772344;
        @android.support.annotation.f
        public static final int attr_7f0100ca = 2130772170;
        @android.support.annotation.f
        public static final int attr_7f01003a = 2130772026;
        @android.support.annotation.f
        public static final int attr_7f010038 = 2130772024;
        @android.support.annotation.f
        public static final int attr_7f010015 = 2130771989;
        @android.support.annotation.f
        public static final int attr_7f0101bc = 2130772412;
        @android.support.annotation.f
        public static final int attr_7f01011e = 2130772254;
        @android.support.annotation.f
        public static final int attr_7f0101de = 2130772446;
        @android.support.annotation.f
        public static final int attr_7f0101e3 = 2130772451;
        @android.support.annotation.f
        public static final int attr_7f010050 = 2130772048;
        @android.support.annotation.f
        public static final int attr_7f01003d = 2130772029;
        @android.support.annotation.f
        public static final int attr_7f01003e = 2130772030;
        @android.support.annotation.f
        public static final int attr_7f010153 = 2130772307;
        @android.support.annotation.f
        public static final int attr_7f0100d6 = 2130772182;
        @android.support.annotation.f
        public static final int attr_7f010006 = 2130771974;
        @android.support.annotation.f
        public static final int attr_7f01017b = 2130772347;
        @android.support.annotation.f
        public static final int attr_7f01017f = 2130772351;
        @android.support.annotation.f
        public static final int attr_7f01017d = 2130772349;
        @android.support.annotation.f
        public static final int attr_7f01017c = 2130772348;
        @android.support.annotation.f
        public static final int attr_7f01017e = 2130772350;
        @android.support.annotation.f
        public static final int attr_7f010180 = 2130772352;
        @android.support.annotation.f
        public static final int attr_7f010179 = 2130772345;
        @android.support.annotation.f
        public static final int attr_7f010188 = 2130772360;
        @android.support.annotation.f
        public static final int attr_7f01001b = 2130771995;
        @android.support.annotation.f
        public static final int attr_7f01007a = 2130772090;
        @android.support.annotation.f
        public static final int attr_7f010079 = 2130772089;
        @android.support.annotation.f
        public static final int attr_7f010170 = 2130772336;
        @android.support.annotation.f
        public static final int attr_7f010171 = 2130772337;
        @android.support.annotation.f
        public static final int attr_7f010172 = 2130772338;
        @android.support.annotation.f
        public static final int attr_7f010012 = 2130771986;
        @android.support.annotation.f
        public static final int attr_7f0101c3 = 2130772419;
        @android.support.annotation.f
        public static final int attr_7f0101c4 = 2130772420;
        @android.support.annotation.f
        public static final int attr_7f0101c1 = 2130772417;
        @android.support.annotation.f
        public static final int attr_7f0101c2 = 2130772418;
        @android.support.annotation.f
        public static final int attr_7f01018a = 2130772362;
        @android.support.annotation.f
        public static final int attr_7f01018b = 2130772363;
        @android.support.annotation.f
        public static final int attr_7f0100af = 2130772143;
        @android.support.annotation.f
        public static final int attr_7f010174 = 2130772340;
        @android.support.annotation.f
        public static final int attr_7f010192 = 2130772370;
        @android.support.annotation.f
        public static final int attr_7f0100ef = 2130772207;
        @android.support.annotation.f
        public static final int attr_7f0101ce = 2130772430;
        @android.support.annotation.f
        public static final int attr_7f01003f = 2130772031;
        @android.support.annotation.f
        public static final int attr_7f010066 = 2130772070;
        @android.support.annotation.f
        public static final int attr_7f01008b = 2130772107;
        @android.support.annotation.f
        public static final int attr_7f01008c = 2130772108;
        @android.support.annotation.f
        public static final int attr_7f010068 = 2130772072;
        @android.support.annotation.f
        public static final int attr_7f010081 = 2130772097;
        @android.support.annotation.f
        public static final int attr_7f010080 = 2130772096;
        @android.support.annotation.f
        public static final int attr_7f010067 = 2130772071;
        @android.support.annotation.f
        public static final int attr_7f010124 = 2130772260;
        @android.support.annotation.f
        public static final int attr_7f01009f = 2130772127;
        @android.support.annotation.f
        public static final int attr_7f010082 = 2130772098;
        @android.support.annotation.f
        public static final int attr_7f0101cd = 2130772429;
        @android.support.annotation.f
        public static final int attr_7f010011 = 2130771985;
        @android.support.annotation.f
        public static final int attr_7f010127 = 2130772263;
        @android.support.annotation.f
        public static final int attr_7f010125 = 2130772261;
        @android.support.annotation.f
        public static final int attr_7f010190 = 2130772368;
        @android.support.annotation.f
        public static final int attr_7f0100d4 = 2130772180;
        @android.support.annotation.f
        public static final int attr_7f010173 = 2130772339;
        @android.support.annotation.f
        public static final int attr_7f01016e = 2130772334;
        @android.support.annotation.f
        public static final int attr_7f01016f = 2130772335;
        @android.support.annotation.f
        public static final int attr_7f01003c = 2130772028;
        /**
         * The last field has the same form as the rest: 0x7f01004b gives entry 0x4b = 75, and
         * 2130771968 + 75 = 2130772043.
         */
        @android.support.annotation.f
        public static final int attr_7f01004b = 2130772043;
    }
}
