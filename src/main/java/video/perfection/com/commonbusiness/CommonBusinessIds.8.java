package video.perfection.com.commonbusiness;

import android.support.annotation.AttrRes;

/**
 * Holds the numeric attribute resource ids this module uses, as plain int constants instead of
 * lookups in a generated R class. Because they are static final ints with constant initialisers,
 * Java copies each value into every class that reads it at compile time. If a value changes here,
 * every class that uses it must be recompiled, or it keeps the old number.
 */
public final class CommonBusinessIds {

    /**
     * Each value follows the Android resource id layout 0xPPTTEEEE: package byte 0x7f (the
     * application package), type byte 0x01 (attr), and a 16-bit entry index. Each name is that
     * same id written in hex, so a name and its value must always change together. The ids are
     * only valid while they match the ids the resource build assigns to these attributes. If the
     * attribute set changes and the build renumbers the entries, a stale constant resolves to a
     * different attribute, or to none, without any compile error.
     */
    public static final class AttrIds {
        // --- common_business attr ---
        @AttrRes public static final int attr_7f01000d = 2130771981;
        /**
         * Worked check of the name-to-value rule: 0x7f0100ca = 0x7f010000 + 0xca = 2130771968 +
         * 202 = 2130772170.
         */
        @AttrRes public static final int attr_7f0100ca = 2130772170;
        /**
         * Smallest entry in the table, index 1: 0x7f010001 = 2130771968 + 1 = 2130771969. All
         * values here are positive and fit in an int, because 0x7f keeps the sign bit clear.
         */
        @AttrRes public static final int attr_7f010001 = 2130771969;
        /**
         * Declaration order does not follow id order, and nothing depends on it. Each constant is
         * looked up by name, so entries can be reordered without changing behaviour. A duplicate
         * name will not compile, but a duplicate value compiles silently.
         */
        @AttrRes public static final int attr_7f0101b2 = 2130772402;
        @AttrRes public static final int attr_7f010088 = 2130772104;
        @AttrRes public static final int attr_7f01006c = 2130772076;
        @AttrRes public static final int attr_7f010147 = 2130772295;
        @AttrRes public static final int attr_7f0101b4 = 2130772404;
        @AttrRes public static final int attr_7f010142 = 2130772290;
        @AttrRes public static final int attr_7f010150 = 2130772304;
        @AttrRes public static final int attr_7f01014f = 2130772303;
        @AttrRes public static final int attr_7f01007d = 2130772093;
        @AttrRes public static final int attr_7f01007c = 2130772092;
        @AttrRes public static final int attr_7f010054 = 2130772052;
        @AttrRes public static final int attr_7f01015f = 2130772319;
        @AttrRes public static final int attr_7f010162 = 2130772322;
        @AttrRes public static final int attr_7f01015e = 2130772318;
        @AttrRes public static final int attr_7f010161 = 2130772321;
        @AttrRes public static final int attr_7f010167 = 2130772327;
        @AttrRes public static final int attr_7f010166 = 2130772326;
        @AttrRes public static final int attr_7f010165 = 2130772325;
        @AttrRes public static final int attr_7f010155 = 2130772309;
        @AttrRes public static final int attr_7f010154 = 2130772308;
        @AttrRes public static final int attr_7f01015c = 2130772316;
        @AttrRes public static final int attr_7f010156 = 2130772310;
        @AttrRes public static final int attr_7f010158 = 2130772312;
        @AttrRes public static final int attr_7f010159 = 2130772313;
        @AttrRes public static final int attr_7f01015a = 2130772314;
        @AttrRes public static final int attr_7f010157 = 2130772311;
        @AttrRes public static final int attr_7f01015d = 2130772317;
        @AttrRes public static final int attr_7f01015b = 2130772315;
        @AttrRes public static final int attr_7f010164 = 2130772324;
        @AttrRes public static final int attr_7f0101c6 = 2130772422;
        @AttrRes public static final int attr_7f010131 = 2130772273;
        @AttrRes public static final int attr_7f0101d1 = 2130772433;
        @AttrRes public static final int attr_7f0101c7 = 2130772423;
        @AttrRes public static final int attr_7f010118 = 2130772248;
        @AttrRes public static final int attr_7f010151 = 2130772305;
        @AttrRes public static final int attr_7f0100b5 = 2130772149;
        @AttrRes public static final int attr_7f0100b4 = 2130772148;
        @AttrRes public static final int attr_7f0100d9 = 2130772185;
        @AttrRes public static final int attr_7f010002 = 2130771970;
        @AttrRes public static final int attr_7f010028 = 2130772008;
        @AttrRes public static final int attr_7f01006e = 2130772078;
        @AttrRes public static final int attr_7f010023 = 2130772003;
        @AttrRes public static final int attr_7f01001c = 2130771996;
        @AttrRes public static final int attr_7f010132 = 2130772274;
        @AttrRes public static final int attr_7f01018c = 2130772364;
        @AttrRes public static final int attr_7f01007e = 2130772094;
        @AttrRes public static final int attr_7f01013f = 2130772287;
        @AttrRes public static final int attr_7f0101ca = 2130772426;
        @AttrRes public static final int attr_7f010025 = 2130772005;
        @AttrRes public static final int attr_7f01000b = 2130771979;
        @AttrRes public static final int attr_7f01000a = 2130771978;
        @AttrRes public static final int attr_7f010032 = 2130772018;
        @AttrRes public static final int attr_7f01014a = 2130772298;
        @AttrRes public static final int attr_7f0100d0 = 2130772176;
        @AttrRes public static final int attr_7f010187 = 2130772359;
        @AttrRes public static final int attr_7f010003 = 2130771971;
        @AttrRes public static final int attr_7f01019b = 2130772379;
        @AttrRes public static final int attr_7f0100e9 = 2130772201;
        @AttrRes public static final int attr_7f010027 = 2130772007;
        @AttrRes public static final int attr_7f0101b3 = 2130772403;
        @AttrRes public static final int attr_7f010163 = 2130772323;
        @AttrRes public static final int attr_7f010168 = 2130772328;
        @AttrRes public static final int attr_7f010160 = 2130772320;
        @AttrRes public static final int attr_7f010055 = 2130772053;
        @AttrRes public static final int attr_7f0100e1 = 2130772193;
        @AttrRes public static final int attr_7f0100e2 = 2130772194;
        @AttrRes public static final int attr_7f010036 = 2130772022;
        @AttrRes public static final int attr_7f010181 = 2130772353;
        @AttrRes public static final int attr_7f010180 = 2130772352;
        @AttrRes public static final int attr_7f010017 = 2130771991;
        @AttrRes public static final int attr_7f0101ac = 2130772396;
        @AttrRes public static final int attr_7f0101ad = 2130772397;
        @AttrRes public static final int attr_7f0101a9 = 2130772393;
        @AttrRes public static final int attr_7f0101aa = 2130772394;
        @AttrRes public static final int attr_7f0101ab = 2130772395;
        @AttrRes public static final int attr_7f010188 = 2130772360;
        @AttrRes public static final int attr_7f0101ba = 2130772410;
        @AttrRes public static final int attr_7f0100dc = 2130772188;
        @AttrRes public static final int attr_7f0100db = 2130772187;
        @AttrRes public static final int attr_7f0101bb = 2130772411;
        @AttrRes public static final int attr_7f010101 = 2130772225;
        @AttrRes public static final int attr_7f010190 = 2130772368;
        @AttrRes public static final int attr_7f010194 = 2130772372;
        @AttrRes public static final int attr_7f010116 = 2130772246;
        @AttrRes public static final int attr_7f01018a = 2130772362;
        @AttrRes public static final int attr_7f010191 = 2130772369;
        @AttrRes public static final int attr_7f010193 = 2130772371;
        @AttrRes public static final int attr_7f010189 = 2130772361;
        @AttrRes public static final int attr_7f010192 = 2130772370;
        @AttrRes public static final int attr_7f010117 = 2130772247;
        @AttrRes public static final int attr_7f0100d4 = 2130772180;
        @AttrRes public static final int attr_7f01008f = 2130772111;
        @AttrRes public static final int attr_7f01006a = 2130772074;
        @AttrRes public static final int attr_7f010038 = 2130772024;
        @AttrRes public static final int attr_7f010035 = 2130772021;
        @AttrRes public static final int attr_7f0100af = 2130772143;
        @AttrRes public static final int attr_7f010089 = 2130772105;
        @AttrRes public static final int attr_7f010083 = 2130772099;
        @AttrRes public static final int attr_7f010085 = 2130772101;
        @AttrRes public static final int attr_7f010084 = 2130772100;
        @AttrRes public static final int attr_7f010086 = 2130772102;
        @AttrRes public static final int attr_7f010087 = 2130772103;
        @AttrRes public static final int attr_7f01000c = 2130771980;
        @AttrRes public static final int attr_7f010004 = 2130771972;
        @AttrRes public static final int attr_7f01001d = 2130771997;
        @AttrRes public static final int attr_7f010182 = 2130772354;
        @AttrRes public static final int attr_7f0101af = 2130772399;
        @AttrRes public static final int attr_7f010121 = 2130772257;
        @AttrRes public static final int attr_7f01017c = 2130772348;
        @AttrRes public static final int attr_7f0100d5 = 2130772181;
        @AttrRes public static final int attr_7f0101b5 = 2130772405;
        @AttrRes public static final int attr_7f0101b6 = 2130772406;
        @AttrRes public static final int attr_7f0100dd = 2130772189;
        @AttrRes public static final int attr_7f0100de = 2130772190;
        @AttrRes public static final int attr_7f0100df = 2130772191;
        @AttrRes public static final int attr_7f0100e0 = 2130772192;
        @AttrRes public static final int attr_7f01004e = 2130772046;
        @AttrRes public static final int attr_7f0100fa = 2130772218;
        @AttrRes public static final int attr_7f0100f7 = 2130772215;
        @AttrRes public static final int attr_7f0100ec = 2130772204;
        @AttrRes public static final int attr_7f0100ee = 2130772206;
        @AttrRes public static final int attr_7f0100f1 = 2130772209;
        @AttrRes public static final int attr_7f010113 = 2130772243;
        @AttrRes public static final int attr_7f01010f = 2130772239;
        @AttrRes public static final int attr_7f010109 = 2130772233;
        @AttrRes public static final int attr_7f010115 = 2130772245;
        @AttrRes public static final int attr_7f01010b = 2130772235;
        @AttrRes public static final int attr_7f01010a = 2130772234;
        @AttrRes public static final int attr_7f010114 = 2130772244;
        @AttrRes public static final int attr_7f010104 = 2130772228;
        @AttrRes public static final int attr_7f010106 = 2130772230;
        @AttrRes public static final int attr_7f01010d = 2130772237;
        @AttrRes public static final int attr_7f010105 = 2130772229;
        @AttrRes public static final int attr_7f010111 = 2130772241;
        @AttrRes public static final int attr_7f010107 = 2130772231;
        @AttrRes public static final int attr_7f01010c = 2130772236;
        @AttrRes public static final int attr_7f010103 = 2130772227;
        @AttrRes public static final int attr_7f010112 = 2130772242;
        @AttrRes public static final int attr_7f010110 = 2130772240;
        @AttrRes public static final int attr_7f010108 = 2130772232;
        @AttrRes public static final int attr_7f01010e = 2130772238;
        @AttrRes public static final int attr_7f01013c = 2130772284;
        @AttrRes public static final int attr_7f010133 = 2130772275;
        @AttrRes public static final int attr_7f01008c = 2130772108;
        @AttrRes public static final int attr_7f01008e = 2130772110;
        @AttrRes public static final int attr_7f01008d = 2130772109;
        @AttrRes public static final int attr_7f0101d3 = 2130772435;
        @AttrRes public static final int attr_7f0100fd = 2130772221;
        @AttrRes public static final int attr_7f0100ff = 2130772223;
        @AttrRes public static final int attr_7f010100 = 2130772224;
        @AttrRes public static final int attr_7f0100fe = 2130772222;
        @AttrRes public static final int attr_7f01007a = 2130772090;
        @AttrRes public static final int attr_7f010030 = 2130772016;
        @AttrRes public static final int attr_7f01007b = 2130772091;
        @AttrRes public static final int attr_7f0100e7 = 2130772199;
        @AttrRes public static final int attr_7f010026 = 2130772006;
        @AttrRes public static final int attr_7f010024 = 2130772004;
        @AttrRes public static final int attr_7f0100ef = 2130772207;
        @AttrRes public static final int attr_7f0100f2 = 2130772210;
        @AttrRes public static final int attr_7f0100f9 = 2130772217;
        @AttrRes public static final int attr_7f0100ed = 2130772205;
        @AttrRes public static final int attr_7f0100f0 = 2130772208;
        @AttrRes public static final int attr_7f0100f4 = 2130772212;
        @AttrRes public static final int attr_7f0100f8 = 2130772216;
        @AttrRes public static final int attr_7f0100f6 = 2130772214;
        @AttrRes public static final int attr_7f0100f5 = 2130772213;
        @AttrRes public static final int attr_7f0100fb = 2130772219;
        @AttrRes public static final int attr_7f0100f3 = 2130772211;
        @AttrRes public static final int attr_7f0100fc = 2130772220;
        @AttrRes public static final int attr_7f010053 = 2130772051;
        @AttrRes public static final int attr_7f010125 = 2130772261;
        @AttrRes public static final int attr_7f010126 = 2130772262;
        @AttrRes public static final int attr_7f01012b = 2130772267;
        @AttrRes public static final int attr_7f01012c = 2130772268;
        @AttrRes public static final int attr_7f01012d = 2130772269;
        @AttrRes public static final int attr_7f01012e = 2130772270;
        @AttrRes public static final int attr_7f01012f = 2130772271;
        @AttrRes public static final int attr_7f0101c0 = 2130772416;
        @AttrRes public static final int attr_7f0101c1 = 2130772417;
        @AttrRes public static final int attr_7f0101c2 = 2130772418;
        @AttrRes public static final int attr_7f01011c = 2130772252;
        @AttrRes public static final int attr_7f01011d = 2130772253;
        @AttrRes public static final int attr_7f01011e = 2130772254;
        @AttrRes public static final int attr_7f0101b0 = 2130772400;
        @AttrRes public static final int attr_7f0101c3 = 2130772419;
        @AttrRes public static final int attr_7f0101c4 = 2130772420;
        @AttrRes public static final int attr_7f01018e = 2130772366;
        @AttrRes public static final int attr_7f01018f = 2130772367;
        @AttrRes public static final int attr_7f0101a4 = 2130772388;
        @AttrRes public static final int attr_7f0101a5 = 2130772389;
        @AttrRes public static final int attr_7f01019e = 2130772382;
        @AttrRes public static final int attr_7f01019d = 2130772381;
        @AttrRes public static final int attr_7f01019f = 2130772383;
        @AttrRes public static final int attr_7f01019a = 2130772378;
        @AttrRes public static final int attr_7f0101a0 = 2130772384;
        @AttrRes public static final int attr_7f0101a1 = 2130772385;
        @AttrRes public static final int attr_7f0100a8 = 2130772136;
        @AttrRes public static final int attr_7f0100a9 = 2130772137;
        @AttrRes public static final int attr_7f0100aa = 2130772138;
        @AttrRes public static final int attr_7f0100ab = 2130772139;
        @AttrRes public static final int attr_7f01014c = 2130772300;
        @AttrRes public static final int attr_7f01014b = 2130772299;
        @AttrRes public static final int attr_7f010143 = 2130772291;
        @AttrRes public static final int attr_7f010144 = 2130772292;
        @AttrRes public static final int attr_7f010145 = 2130772293;
        @AttrRes public static final int attr_7f0101a7 = 2130772391;
        @AttrRes public static final int attr_7f01011a = 2130772250;
        @AttrRes public static final int attr_7f010152 = 2130772306;
        @AttrRes public static final int attr_7f0100b7 = 2130772151;
        @AttrRes public static final int attr_7f0100b6 = 2130772150;
        @AttrRes public static final int attr_7f0100bc = 2130772156;
        @AttrRes public static final int attr_7f0100c7 = 2130772167;
        @AttrRes public static final int attr_7f0100be = 2130772158;
        @AttrRes public static final int attr_7f0100c3 = 2130772163;
        @AttrRes public static final int attr_7f0100c6 = 2130772166;
        @AttrRes public static final int attr_7f0100c5 = 2130772165;
        @AttrRes public static final int attr_7f0100c4 = 2130772164;
        @AttrRes public static final int attr_7f01012a = 2130772266;
        @AttrRes public static final int attr_7f010129 = 2130772265;
        @AttrRes public static final int attr_7f010124 = 2130772260;
        @AttrRes public static final int attr_7f010127 = 2130772263;
        @AttrRes public static final int attr_7f010128 = 2130772264;
        @AttrRes public static final int attr_7f010050 = 2130772048;
        @AttrRes public static final int attr_7f0101dc = 2130772444;
        @AttrRes public static final int attr_7f0100c9 = 2130772169;
        @AttrRes public static final int attr_7f01006d = 2130772077;
        @AttrRes public static final int attr_7f0100ad = 2130772141;
        @AttrRes public static final int attr_7f0101d7 = 2130772439;
        @AttrRes public static final int attr_7f010172 = 2130772338;
        @AttrRes public static final int attr_7f0100eb = 2130772203;
        @AttrRes public static final int attr_7f01003a = 2130772026;
        @AttrRes public static final int attr_7f01000e = 2130771982;
        @AttrRes public static final int attr_7f01011b = 2130772251;
        @AttrRes public static final int attr_7f010102 = 2130772226;
        @AttrRes public static final int attr_7f010123 = 2130772259;
        @AttrRes public static final int attr_7f0100e8 = 2130772200;
        @AttrRes public static final int attr_7f01013d = 2130772285;
        @AttrRes public static final int attr_7f010019 = 2130771993;
        @AttrRes public static final int attr_7f010175 = 2130772341;
        @AttrRes public static final int attr_7f010184 = 2130772356;
        @AttrRes public static final int attr_7f01001b = 2130771995;
        @AttrRes public static final int attr_7f01013b = 2130772283;
        @AttrRes public static final int attr_7f010170 = 2130772336;
        @AttrRes public static final int attr_7f010171 = 2130772337;
        @AttrRes public static final int attr_7f0100ae = 2130772142;
        @AttrRes public static final int attr_7f01016f = 2130772335;
        @AttrRes public static final int attr_7f01018d = 2130772365;
        @AttrRes public static final int attr_7f0100ea = 2130772202;
        @AttrRes public static final int attr_7f0101c9 = 2130772425;
        @AttrRes public static final int attr_7f0101a2 = 2130772386;
        @AttrRes public static final int attr_7f0101a3 = 2130772387;
        @AttrRes public static final int attr_7f010199 = 2130772377;
        @AttrRes public static final int attr_7f01000f = 2130771983;
        @AttrRes public static final int attr_7f010138 = 2130772280;
        @AttrRes public static final int attr_7f010137 = 2130772279;
        @AttrRes public static final int attr_7f010082 = 2130772098;
        @AttrRes public static final int attr_7f0100ac = 2130772140;
        @AttrRes public static final int attr_7f010072 = 2130772082;
        @AttrRes public static final int attr_7f010073 = 2130772083;
        @AttrRes public static final int attr_7f01014d = 2130772301;
        @AttrRes public static final int attr_7f0100e3 = 2130772195;
        @AttrRes public static final int attr_7f0100d6 = 2130772182;
        @AttrRes public static final int attr_7f010173 = 2130772339;
        @AttrRes public static final int attr_7f010039 = 2130772025;
        @AttrRes public static final int attr_7f010037 = 2130772023;
        @AttrRes public static final int attr_7f010014 = 2130771988;
        @AttrRes public static final int attr_7f0101b7 = 2130772407;
        @AttrRes public static final int attr_7f010119 = 2130772249;
        @AttrRes public static final int attr_7f0101d9 = 2130772441;
        @AttrRes public static final int attr_7f0101de = 2130772446;
        @AttrRes public static final int attr_7f0101d8 = 2130772440;
        @AttrRes public static final int attr_7f0101da = 2130772442;
        @AttrRes public static final int attr_7f0101df = 2130772447;
        @AttrRes public static final int attr_7f0101dd = 2130772445;
        @AttrRes public static final int attr_7f0101db = 2130772443;
        @AttrRes public static final int attr_7f01004f = 2130772047;
        @AttrRes public static final int attr_7f010176 = 2130772342;
        @AttrRes public static final int attr_7f01017a = 2130772346;
        @AttrRes public static final int attr_7f010178 = 2130772344;
        @AttrRes public static final int attr_7f010177 = 2130772343;
        @AttrRes public static final int attr_7f010179 = 2130772345;
        @AttrRes public static final int attr_7f01017b = 2130772347;
        @AttrRes public static final int attr_7f010174 = 2130772340;
        @AttrRes public static final int attr_7f010183 = 2130772355;
        @AttrRes public static final int attr_7f01001a = 2130771994;
        @AttrRes public static final int attr_7f010079 = 2130772089;
        @AttrRes public static final int attr_7f010078 = 2130772088;
        @AttrRes public static final int attr_7f01016b = 2130772331;
        @AttrRes public static final int attr_7f01016c = 2130772332;
        @AttrRes public static final int attr_7f01016d = 2130772333;
        @AttrRes public static final int attr_7f010011 = 2130771985;
        @AttrRes public static final int attr_7f0101be = 2130772414;
        @AttrRes public static final int attr_7f0101bf = 2130772415;
        @AttrRes public static final int attr_7f0101bc = 2130772412;
        @AttrRes public static final int attr_7f0101bd = 2130772413;
        @AttrRes public static final int attr_7f010185 = 2130772357;
        @AttrRes public static final int attr_7f010186 = 2130772358;
        /**
         * Largest entries in the table: 0x7f0101e6 = 2130771968 + 486 = 2130772454, and the next
         * line, 0x7f0101e7, is 2130772455. These attribute entry indices use only the low bits of
         * the 16-bit entry field.
         */
        @AttrRes public static final int attr_7f0101e6 = 2130772454;
        @AttrRes public static final int attr_7f0101e7 = 2130772455;
        @AttrRes public static final int attr_7f0101e3 = 2130772451;
        @AttrRes public static final int attr_7f0101e1 = 2130772449;
        @AttrRes public static final int attr_7f0101e0 = 2130772448;
        @AttrRes public static final int attr_7f01003e = 2130772030;
        @AttrRes public static final int attr_7f010065 = 2130772069;
        @AttrRes public static final int attr_7f01008a = 2130772106;
        @AttrRes public static final int attr_7f01008b = 2130772107;
        @AttrRes public static final int attr_7f010067 = 2130772071;
        @AttrRes public static final int attr_7f010080 = 2130772096;
        @AttrRes public static final int attr_7f01007f = 2130772095;
        @AttrRes public static final int attr_7f010066 = 2130772070;
        @AttrRes public static final int attr_7f01011f = 2130772255;
        @AttrRes public static final int attr_7f01009e = 2130772126;
        @AttrRes public static final int attr_7f010081 = 2130772097;
        @AttrRes public static final int attr_7f0101c8 = 2130772424;
        @AttrRes public static final int attr_7f010010 = 2130771984;
        @AttrRes public static final int attr_7f010122 = 2130772258;
        @AttrRes public static final int attr_7f010120 = 2130772256;
        @AttrRes public static final int attr_7f01018b = 2130772363;
        @AttrRes public static final int attr_7f0100cf = 2130772175;
        @AttrRes public static final int attr_7f01016e = 2130772334;
        @AttrRes public static final int attr_7f010169 = 2130772329;
        @AttrRes public static final int attr_7f01016a = 2130772330;
        @AttrRes public static final int attr_7f01003b = 2130772027;
    }
}
