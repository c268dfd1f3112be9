package video.perfection.com.playermodule;

import android.support.annotation.ak;
import android.support.annotation.al;

/**
 * Every field here is a static final int with a constant initializer, so it is a compile-time
 * constant that Java copies into each class that reads it. Changing a value here has no effect on
 * such a class until that class is recompiled too.
 */
public final class PlayerModuleResources {
    // Attribute indices into styleable arrays
    public static final class Ids2 {
        @al
        public static final int ids2Index0 = 0;
        @al
        public static final int ids2Index31 = 31;
        @al
        public static final int ids2Index24 = 24;
        @al
        public static final int ids2Index23 = 23;
        @al
        public static final int ids2Index25 = 25;
        @al
        public static final int ids2Index20 = 20;
        @al
        public static final int ids2Index26 = 26;
        @al
        public static final int ids2Index7 = 7;
        @al
        public static final int ids2Index5 = 5;
        @al
        public static final int ids2Index9 = 9;
        /**
         * Same value as ids2Index0. Two of these fields cannot both be case labels in one switch,
         * because Java rejects duplicate case constants.
         */
        @al
        public static final int ids2Index0Second = 0;
        @al
        public static final int ids2Index2 = 2;
        @al
        public static final int ids2Index1 = 1;
        /**
         * Same value as ids2Index1. The "Second" suffix only keeps the name distinct and says
         * nothing about order or priority.
         */
        @al
        public static final int ids2Index1Second = 1;
        @al
        public static final int ids2Index6 = 6;
        @al
        public static final int ids2Index0Third = 0;
        @al
        public static final int ids2Index2Second = 2;
        @al
        public static final int ids2Index7Second = 7;
        @al
        public static final int ids2Index5Second = 5;
        @al
        public static final int ids2Index3 = 3;
        @al
        public static final int ids2Index4 = 4;
        @al
        public static final int ids2Index6Second = 6;
        @al
        public static final int ids2Index7Third = 7;
        @al
        public static final int ids2Index3Second = 3;
        @al
        public static final int ids2Index1Third = 1;
        /**
         * This is the fourth field equal to 0 in this class. A value lookup that expects a unique
         * name for 0 would be ambiguous here.
         */
        @al
        public static final int ids2Index0Fourth = 0;
        @al
        public static final int ids2Index4Second = 4;
        @al
        public static final int ids2Index5Third = 5;
        @al
        public static final int ids2Index2Third = 2;
        /**
         * This is the fifth field equal to 0, alongside ids2Index0, ids2Index0Second,
         * ids2Index0Third and ids2Index0Fourth.
         */
        @al
        public static final int ids2Index0Fifth = 0;
        @al
        public static final int ids2Index3Third = 3;
        @al
        public static final int ids2Index8 = 8;
        @al
        public static final int ids2Index2Fourth = 2;
        @al
        public static final int ids2Index4Third = 4;
        @al
        public static final int ids2Index5Fourth = 5;
        @al
        public static final int ids2Index10 = 10;
        @al
        public static final int ids2Index12 = 12;
        @al
        public static final int ids2Index11 = 11;
        @al
        public static final int ids2Index21 = 21;
        /**
         * Equal to ids2Index25. Both fields hold 25, so a reverse lookup from 25 finds two names.
         */
        @al
        public static final int ids2Index25Second = 25;
        @al
        public static final int ids2Index22 = 22;
        /**
         * Equal to ids2Index23, so the value 23 appears under two names.
         */
        @al
        public static final int ids2Index23Second = 23;
        /**
         * Equal to ids2Index20, so the value 20 appears under two names.
         */
        @al
        public static final int ids2Index20Second = 20;
        /**
         * Equal to ids2Index24, so the value 24 appears under two names.
         */
        @al
        public static final int ids2Index24Second = 24;
    }

    // Resource ids, named after their hexadecimal value
    public static final class IdResource {
        /**
         * 2131361865 is 0x7f0a0049, which matches the name suffix.
         */
        @ak
        public static final int idResource7f0a0049 = 2131361865;
        @ak
        public static final int idResource7f0a004a = 2131361866;
        @ak
        public static final int idResource7f0a004b = 2131361867;
        /**
         * 2131361805 is 0x7f0a000d (2131361792 + 13). Fields are not listed in numeric order, so
         * do not assume neighbouring fields hold neighbouring values.
         */
        @ak
        public static final int idResource7f0a000d = 2131361805;
        @ak
        public static final int idResource7f0a004c = 2131361868;
        /**
         * 2131361964 is 0x7f0a00ac (2131361792 + 172).
         */
        @ak
        public static final int idResource7f0a00ac = 2131361964;
        @ak
        public static final int idResource7f0a004d = 2131361869;
        @ak
        public static final int idResource7f0a004e = 2131361870;
        @ak
        public static final int idResource7f0a004f = 2131361871;
        @ak
        public static final int idResource7f0a000e = 2131361806;
        @ak
        public static final int idResource7f0a0050 = 2131361872;
        @ak
        public static final int idResource7f0a000f = 2131361807;
        @ak
        public static final int idResource7f0a0051 = 2131361873;
        @ak
        public static final int idResource7f0a0010 = 2131361808;
        @ak
        public static final int idResource7f0a0094 = 2131361940;
        @ak
        public static final int idResource7f0a0052 = 2131361874;
        @ak
        public static final int idResource7f0a0053 = 2131361875;
        @ak
        public static final int idResource7f0a0054 = 2131361876;
        @ak
        public static final int idResource7f0a0055 = 2131361877;
        @ak
        public static final int idResource7f0a0056 = 2131361878;
        @ak
        public static final int idResource7f0a0057 = 2131361879;
        @ak
        public static final int idResource7f0a0058 = 2131361880;
        @ak
        public static final int idResource7f0a009b = 2131361947;
        @ak
        public static final int idResource7f0a009c = 2131361948;
        @ak
        public static final int idResource7f0a0095 = 2131361941;
        @ak
        public static final int idResource7f0a00ad = 2131361965;
        @ak
        public static final int idResource7f0a009f = 2131361951;
        @ak
        public static final int idResource7f0a0017 = 2131361815;
        @ak
        public static final int idResource7f0a0018 = 2131361816;
        @ak
        public static final int idResource7f0a00b7 = 2131361975;
        @ak
        public static final int idResource7f0a0019 = 2131361817;
        @ak
        public static final int idResource7f0a001a = 2131361818;
        @ak
        public static final int idResource7f0a001b = 2131361819;
        @ak
        public static final int idResource7f0a0023 = 2131361827;
        @ak
        public static final int idResource7f0a0024 = 2131361828;
        @ak
        public static final int idResource7f0a0062 = 2131361890;
        @ak
        public static final int idResource7f0a0063 = 2131361891;
        @ak
        public static final int idResource7f0a0064 = 2131361892;
        @ak
        public static final int idResource7f0a0065 = 2131361893;
        @ak
        public static final int idResource7f0a0066 = 2131361894;
        @ak
        public static final int idResource7f0a0092 = 2131361938;
        @ak
        public static final int idResource7f0a0093 = 2131361939;
        @ak
        public static final int idResource7f0a0096 = 2131361942;
        @ak
        public static final int idResource7f0a0097 = 2131361943;
        @ak
        public static final int idResource7f0a00b8 = 2131361976;
        @ak
        public static final int idResource7f0a00b9 = 2131361977;
        @ak
        public static final int idResource7f0a00ba = 2131361978;
        @ak
        public static final int idResource7f0a00bb = 2131361979;
        @ak
        public static final int idResource7f0a00bc = 2131361980;
        @ak
        public static final int idResource7f0a00bd = 2131361981;
        @ak
        public static final int idResource7f0a00be = 2131361982;
        @ak
        public static final int idResource7f0a00bf = 2131361983;
        @ak
        public static final int idResource7f0a00c0 = 2131361984;
        @ak
        public static final int idResource7f0a0059 = 2131361881;
        @ak
        public static final int idResource7f0a005a = 2131361882;
        @ak
        public static final int idResource7f0a005b = 2131361883;
        @ak
        public static final int idResource7f0a005c = 2131361884;
        @ak
        public static final int idResource7f0a005d = 2131361885;
        @ak
        public static final int idResource7f0a00ae = 2131361966;
        @ak
        public static final int idResource7f0a005e = 2131361886;
        @ak
        public static final int idResource7f0a005f = 2131361887;
        @ak
        public static final int idResource7f0a0060 = 2131361888;
        @ak
        public static final int idResource7f0a00af = 2131361967;
        @ak
        public static final int idResource7f0a0011 = 2131361809;
        @ak
        public static final int idResource7f0a0012 = 2131361810;
        @ak
        public static final int idResource7f0a00b0 = 2131361968;
        @ak
        public static final int idResource7f0a0013 = 2131361811;
        /**
         * 2131361793 is 0x7f0a0001 (2131361792 + 1).
         */
        @ak
        public static final int idResource7f0a0001 = 2131361793;
        @ak
        public static final int idResource7f0a0061 = 2131361889;
        @ak
        public static final int idResource7f0a00b1 = 2131361969;
        @ak
        public static final int idResource7f0a0014 = 2131361812;
        @ak
        public static final int idResource7f0a0015 = 2131361813;
        @ak
        public static final int idResource7f0a00b2 = 2131361970;
        @ak
        public static final int idResource7f0a0016 = 2131361814;
        @ak
        public static final int idResource7f0a0002 = 2131361794;
        @ak
        public static final int idResource7f0a00b3 = 2131361971;
        @ak
        public static final int idResource7f0a00b4 = 2131361972;
        @ak
        public static final int idResource7f0a00b5 = 2131361973;
        @ak
        public static final int idResource7f0a00b6 = 2131361974;
        @ak
        public static final int idResource7f0a00a0 = 2131361952;
        @ak
        public static final int idResource7f0a00c9 = 2131361993;
        @ak
        public static final int idResource7f0a00ca = 2131361994;
        @ak
        public static final int idResource7f0a0075 = 2131361909;
        @ak
        public static final int idResource7f0a0076 = 2131361910;
        @ak
        public static final int idResource7f0a0077 = 2131361911;
        @ak
        public static final int idResource7f0a0078 = 2131361912;
        @ak
        public static final int idResource7f0a0079 = 2131361913;
        @ak
        public static final int idResource7f0a00cb = 2131361995;
        @ak
        public static final int idResource7f0a007a = 2131361914;
        @ak
        public static final int idResource7f0a007b = 2131361915;
        @ak
        public static final int idResource7f0a007c = 2131361916;
        @ak
        public static final int idResource7f0a007d = 2131361917;
        @ak
        public static final int idResource7f0a007e = 2131361918;
        @ak
        public static final int idResource7f0a007f = 2131361919;
        @ak
        public static final int idResource7f0a00cc = 2131361996;
        @ak
        public static final int idResource7f0a001c = 2131361820;
        @ak
        public static final int idResource7f0a001d = 2131361821;
        @ak
        public static final int idResource7f0a0080 = 2131361920;
        @ak
        public static final int idResource7f0a0099 = 2131361945;
        @ak
        public static final int idResource7f0a009a = 2131361946;
        @ak
        public static final int idResource7f0a00cd = 2131361997;
        @ak
        public static final int idResource7f0a00ce = 2131361998;
        @ak
        public static final int idResource7f0a0081 = 2131361921;
        @ak
        public static final int idResource7f0a00cf = 2131361999;
        @ak
        public static final int idResource7f0a0082 = 2131361922;
        @ak
        public static final int idResource7f0a0003 = 2131361795;
        @ak
        public static final int idResource7f0a00c1 = 2131361985;
        @ak
        public static final int idResource7f0a0067 = 2131361895;
        @ak
        public static final int idResource7f0a0068 = 2131361896;
        @ak
        public static final int idResource7f0a0069 = 2131361897;
        @ak
        public static final int idResource7f0a006a = 2131361898;
        @ak
        public static final int idResource7f0a006b = 2131361899;
        @ak
        public static final int idResource7f0a00c2 = 2131361986;
        @ak
        public static final int idResource7f0a00c3 = 2131361987;
        @ak
        public static final int idResource7f0a0025 = 2131361829;
        @ak
        public static final int idResource7f0a006c = 2131361900;
        @ak
        public static final int idResource7f0a006d = 2131361901;
        @ak
        public static final int idResource7f0a006e = 2131361902;
        @ak
        public static final int idResource7f0a00c4 = 2131361988;
        @ak
        public static final int idResource7f0a0098 = 2131361944;
        @ak
        public static final int idResource7f0a006f = 2131361903;
        @ak
        public static final int idResource7f0a0070 = 2131361904;
        @ak
        public static final int idResource7f0a00c5 = 2131361989;
        @ak
        public static final int idResource7f0a0071 = 2131361905;
        @ak
        public static final int idResource7f0a0072 = 2131361906;
        @ak
        public static final int idResource7f0a00c6 = 2131361990;
        /**
         * 2131361792 is 0x7f0a0000, the smallest value in this class. Every other field here is
         * this base plus the low four hex digits of its name.
         */
        @ak
        public static final int idResource7f0a0000 = 2131361792;
        @ak
        public static final int idResource7f0a00c7 = 2131361991;
        @ak
        public static final int idResource7f0a0073 = 2131361907;
        @ak
        public static final int idResource7f0a0026 = 2131361830;
        @ak
        public static final int idResource7f0a0074 = 2131361908;
        @ak
        public static final int idResource7f0a00c8 = 2131361992;
        @ak
        public static final int idResource7f0a00a1 = 2131361953;
        @ak
        public static final int idResource7f0a009d = 2131361949;
        @ak
        public static final int idResource7f0a009e = 2131361950;
        @ak
        public static final int idResource7f0a0022 = 2131361826;
        /**
         * 2131362013 is 0x7f0a00dd (2131361792 + 221).
         */
        @ak
        public static final int idResource7f0a00dd = 2131362013;
        @ak
        public static final int idResource7f0a0031 = 2131361841;
        @ak
        public static final int idResource7f0a0032 = 2131361842;
        @ak
        public static final int idResource7f0a0033 = 2131361843;
        @ak
        public static final int idResource7f0a0034 = 2131361844;
        @ak
        public static final int idResource7f0a0035 = 2131361845;
        @ak
        public static final int idResource7f0a0036 = 2131361846;
        @ak
        public static final int idResource7f0a0037 = 2131361847;
        @ak
        public static final int idResource7f0a0038 = 2131361848;
        @ak
        public static final int idResource7f0a0039 = 2131361849;
        @ak
        public static final int idResource7f0a003a = 2131361850;
        @ak
        public static final int idResource7f0a003b = 2131361851;
        @ak
        public static final int idResource7f0a003c = 2131361852;
        @ak
        public static final int idResource7f0a003d = 2131361853;
        @ak
        public static final int idResource7f0a003e = 2131361854;
        @ak
        public static final int idResource7f0a00de = 2131362014;
        @ak
        public static final int idResource7f0a00df = 2131362015;
        @ak
        public static final int idResource7f0a00e0 = 2131362016;
        @ak
        public static final int idResource7f0a00e1 = 2131362017;
        @ak
        public static final int idResource7f0a00e2 = 2131362018;
        @ak
        public static final int idResource7f0a00e3 = 2131362019;
        @ak
        public static final int idResource7f0a00e4 = 2131362020;
        @ak
        public static final int idResource7f0a00e5 = 2131362021;
        @ak
        public static final int idResource7f0a0083 = 2131361923;
        @ak
        public static final int idResource7f0a00d0 = 2131362000;
        @ak
        public static final int idResource7f0a0084 = 2131361924;
        @ak
        public static final int idResource7f0a00d1 = 2131362001;
        @ak
        public static final int idResource7f0a00d2 = 2131362002;
        @ak
        public static final int idResource7f0a00d3 = 2131362003;
        @ak
        public static final int idResource7f0a00d4 = 2131362004;
        @ak
        public static final int idResource7f0a00d5 = 2131362005;
        @ak
        public static final int idResource7f0a00d6 = 2131362006;
        @ak
        public static final int idResource7f0a00d7 = 2131362007;
        @ak
        public static final int idResource7f0a00d8 = 2131362008;
        @ak
        public static final int idResource7f0a00d9 = 2131362009;
        @ak
        public static final int idResource7f0a00da = 2131362010;
        @ak
        public static final int idResource7f0a00db = 2131362011;
        @ak
        public static final int idResource7f0a00dc = 2131362012;
        @ak
        public static final int idResource7f0a001e = 2131361822;
        @ak
        public static final int idResource7f0a001f = 2131361823;
        @ak
        public static final int idResource7f0a0085 = 2131361925;
        @ak
        public static final int idResource7f0a0086 = 2131361926;
        @ak
        public static final int idResource7f0a0087 = 2131361927;
        @ak
        public static final int idResource7f0a0020 = 2131361824;
        @ak
        public static final int idResource7f0a0021 = 2131361825;
        @ak
        public static final int idResource7f0a0028 = 2131361832;
        @ak
        public static final int idResource7f0a0029 = 2131361833;
        @ak
        public static final int idResource7f0a0088 = 2131361928;
        @ak
        public static final int idResource7f0a0089 = 2131361929;
        @ak
        public static final int idResource7f0a00a2 = 2131361954;
        /**
         * 2131362040 is 0x7f0a00f8 (2131361792 + 248).
         */
        @ak
        public static final int idResource7f0a00f8 = 2131362040;
        @ak
        public static final int idResource7f0a00f9 = 2131362041;
        @ak
        public static final int idResource7f0a00fa = 2131362042;
        @ak
        public static final int idResource7f0a00fb = 2131362043;
        @ak
        public static final int idResource7f0a00fc = 2131362044;
        @ak
        public static final int idResource7f0a00fd = 2131362045;
        @ak
        public static final int idResource7f0a00fe = 2131362046;
        @ak
        public static final int idResource7f0a00ff = 2131362047;
        /**
         * 2131362048 is 0x7f0a0100 (2131361792 + 256). This is the first value whose suffix goes
         * past two hex digits; the 0x7f0a prefix stays the same.
         */
        @ak
        public static final int idResource7f0a0100 = 2131362048;
        @ak
        public static final int idResource7f0a0101 = 2131362049;
        @ak
        public static final int idResource7f0a0102 = 2131362050;
        @ak
        public static final int idResource7f0a0103 = 2131362051;
        @ak
        public static final int idResource7f0a0104 = 2131362052;
        @ak
        public static final int idResource7f0a0105 = 2131362053;
        @ak
        public static final int idResource7f0a0106 = 2131362054;
        @ak
        public static final int idResource7f0a0107 = 2131362055;
        @ak
        public static final int idResource7f0a0108 = 2131362056;
        @ak
        public static final int idResource7f0a0109 = 2131362057;
        @ak
        public static final int idResource7f0a010a = 2131362058;
        @ak
        public static final int idResource7f0a010b = 2131362059;
        @ak
        public static final int idResource7f0a010c = 2131362060;
        @ak
        public static final int idResource7f0a010d = 2131362061;
        @ak
        public static final int idResource7f0a010e = 2131362062;
        @ak
        public static final int idResource7f0a010f = 2131362063;
        @ak
        public static final int idResource7f0a0110 = 2131362064;
        @ak
        public static final int idResource7f0a002c = 2131361836;
        @ak
        public static final int idResource7f0a00e6 = 2131362022;
        @ak
        public static final int idResource7f0a00e7 = 2131362023;
        @ak
        public static final int idResource7f0a00e8 = 2131362024;
        @ak
        public static final int idResource7f0a00e9 = 2131362025;
        @ak
        public static final int idResource7f0a00ea = 2131362026;
        @ak
        public static final int idResource7f0a00eb = 2131362027;
        @ak
        public static final int idResource7f0a00ec = 2131362028;
        @ak
        public static final int idResource7f0a00ed = 2131362029;
        @ak
        public static final int idResource7f0a00ee = 2131362030;
        @ak
        public static final int idResource7f0a00ef = 2131362031;
        @ak
        public static final int idResource7f0a00f0 = 2131362032;
        @ak
        public static final int idResource7f0a00f1 = 2131362033;
        @ak
        public static final int idResource7f0a00f2 = 2131362034;
        @ak
        public static final int idResource7f0a00f3 = 2131362035;
        @ak
        public static final int idResource7f0a002a = 2131361834;
        @ak
        public static final int idResource7f0a008a = 2131361930;
        @ak
        public static final int idResource7f0a008b = 2131361931;
        @ak
        public static final int idResource7f0a00f4 = 2131362036;
        @ak
        public static final int idResource7f0a00f5 = 2131362037;
        @ak
        public static final int idResource7f0a008c = 2131361932;
        @ak
        public static final int idResource7f0a008d = 2131361933;
        @ak
        public static final int idResource7f0a008e = 2131361934;
        @ak
        public static final int idResource7f0a002b = 2131361835;
        @ak
        public static final int idResource7f0a008f = 2131361935;
        @ak
        public static final int idResource7f0a00f6 = 2131362038;
        @ak
        public static final int idResource7f0a00f7 = 2131362039;
        @ak
        public static final int idResource7f0a00a3 = 2131361955;
        /**
         * 2131362080 is 0x7f0a0120 (2131361792 + 288).
         */
        @ak
        public static final int idResource7f0a0120 = 2131362080;
        @ak
        public static final int idResource7f0a0121 = 2131362081;
        @ak
        public static final int idResource7f0a0122 = 2131362082;
        @ak
        public static final int idResource7f0a0123 = 2131362083;
        @ak
        public static final int idResource7f0a0124 = 2131362084;
        @ak
        public static final int idResource7f0a0125 = 2131362085;
        @ak
        public static final int idResource7f0a0126 = 2131362086;
        @ak
        public static final int idResource7f0a0127 = 2131362087;
        @ak
        public static final int idResource7f0a0128 = 2131362088;
        @ak
        public static final int idResource7f0a0129 = 2131362089;
        @ak
        public static final int idResource7f0a012a = 2131362090;
        @ak
        public static final int idResource7f0a012b = 2131362091;
        @ak
        public static final int idResource7f0a012c = 2131362092;
        @ak
        public static final int idResource7f0a012d = 2131362093;
        @ak
        public static final int idResource7f0a012e = 2131362094;
        @ak
        public static final int idResource7f0a012f = 2131362095;
        @ak
        public static final int idResource7f0a0130 = 2131362096;
        @ak
        public static final int idResource7f0a0131 = 2131362097;
        @ak
        public static final int idResource7f0a0132 = 2131362098;
        @ak
        public static final int idResource7f0a0133 = 2131362099;
        @ak
        public static final int idResource7f0a0134 = 2131362100;
        @ak
        public static final int idResource7f0a0135 = 2131362101;
        @ak
        public static final int idResource7f0a0136 = 2131362102;
        @ak
        public static final int idResource7f0a0137 = 2131362103;
        @ak
        public static final int idResource7f0a0138 = 2131362104;
        @ak
        public static final int idResource7f0a0139 = 2131362105;
        @ak
        public static final int idResource7f0a002d = 2131361837;
        @ak
        public static final int idResource7f0a002e = 2131361838;
        @ak
        public static final int idResource7f0a002f = 2131361839;
        @ak
        public static final int idResource7f0a0030 = 2131361840;
        @ak
        public static final int idResource7f0a0111 = 2131362065;
        @ak
        public static final int idResource7f0a0112 = 2131362066;
        @ak
        public static final int idResource7f0a0113 = 2131362067;
        @ak
        public static final int idResource7f0a0114 = 2131362068;
        @ak
        public static final int idResource7f0a0115 = 2131362069;
        @ak
        public static final int idResource7f0a0004 = 2131361796;
        @ak
        public static final int idResource7f0a0005 = 2131361797;
        @ak
        public static final int idResource7f0a0006 = 2131361798;
        @ak
        public static final int idResource7f0a0007 = 2131361799;
        @ak
        public static final int idResource7f0a0008 = 2131361800;
        @ak
        public static final int idResource7f0a0009 = 2131361801;
        @ak
        public static final int idResource7f0a000a = 2131361802;
        @ak
        public static final int idResource7f0a0116 = 2131362070;
        @ak
        public static final int idResource7f0a0117 = 2131362071;
        @ak
        public static final int idResource7f0a0118 = 2131362072;
        @ak
        public static final int idResource7f0a0119 = 2131362073;
        @ak
        public static final int idResource7f0a011a = 2131362074;
        @ak
        public static final int idResource7f0a011b = 2131362075;
        @ak
        public static final int idResource7f0a011c = 2131362076;
        @ak
        public static final int idResource7f0a011d = 2131362077;
        @ak
        public static final int idResource7f0a011e = 2131362078;
        @ak
        public static final int idResource7f0a011f = 2131362079;
        @ak
        public static final int idResource7f0a00a4 = 2131361956;
        /**
         * 2131362132 is 0x7f0a0154 (2131361792 + 340).
         */
        @ak
        public static final int idResource7f0a0154 = 2131362132;
        @ak
        public static final int idResource7f0a0155 = 2131362133;
        @ak
        public static final int idResource7f0a0156 = 2131362134;
        @ak
        public static final int idResource7f0a0157 = 2131362135;
        @ak
        public static final int idResource7f0a0158 = 2131362136;
        @ak
        public static final int idResource7f0a0159 = 2131362137;
        @ak
        public static final int idResource7f0a015a = 2131362138;
        @ak
        public static final int idResource7f0a015b = 2131362139;
        @ak
        public static final int idResource7f0a015c = 2131362140;
        @ak
        public static final int idResource7f0a015d = 2131362141;
        @ak
        public static final int idResource7f0a0090 = 2131361936;
        @ak
        public static final int idResource7f0a0091 = 2131361937;
        @ak
        public static final int idResource7f0a015e = 2131362142;
        @ak
        public static final int idResource7f0a015f = 2131362143;
        @ak
        public static final int idResource7f0a0160 = 2131362144;
        @ak
        public static final int idResource7f0a0161 = 2131362145;
        @ak
        public static final int idResource7f0a0162 = 2131362146;
        @ak
        public static final int idResource7f0a0163 = 2131362147;
        @ak
        public static final int idResource7f0a0164 = 2131362148;
        @ak
        public static final int idResource7f0a0165 = 2131362149;
        @ak
        public static final int idResource7f0a0166 = 2131362150;
        @ak
        public static final int idResource7f0a0167 = 2131362151;
        @ak
        public static final int idResource7f0a0168 = 2131362152;
        @ak
        public static final int idResource7f0a0169 = 2131362153;
        @ak
        public static final int idResource7f0a016a = 2131362154;
        @ak
        public static final int idResource7f0a016b = 2131362155;
        @ak
        public static final int idResource7f0a013a = 2131362106;
        @ak
        public static final int idResource7f0a013b = 2131362107;
        @ak
        public static final int idResource7f0a013c = 2131362108;
        @ak
        public static final int idResource7f0a013d = 2131362109;
        @ak
        public static final int idResource7f0a013e = 2131362110;
        @ak
        public static final int idResource7f0a013f = 2131362111;
        @ak
        public static final int idResource7f0a0140 = 2131362112;
        @ak
        public static final int idResource7f0a0141 = 2131362113;
        @ak
        public static final int idResource7f0a0142 = 2131362114;
        @ak
        public static final int idResource7f0a0143 = 2131362115;
        @ak
        public static final int idResource7f0a0144 = 2131362116;
        @ak
        public static final int idResource7f0a0145 = 2131362117;
        @ak
        public static final int idResource7f0a0146 = 2131362118;
        @ak
        public static final int idResource7f0a0147 = 2131362119;
        @ak
        public static final int idResource7f0a0148 = 2131362120;
        @ak
        public static final int idResource7f0a0149 = 2131362121;
        @ak
        public static final int idResource7f0a014a = 2131362122;
        @ak
        public static final int idResource7f0a014b = 2131362123;
        @ak
        public static final int idResource7f0a014c = 2131362124;
        @ak
        public static final int idResource7f0a014d = 2131362125;
        @ak
        public static final int idResource7f0a014e = 2131362126;
        @ak
        public static final int idResource7f0a014f = 2131362127;
        @ak
        public static final int idResource7f0a0150 = 2131362128;
        @ak
        public static final int idResource7f0a0151 = 2131362129;
        @ak
        public static final int idResource7f0a0152 = 2131362130;
        @ak
        public static final int idResource7f0a0153 = 2131362131;
        @ak
        public static final int idResource7f0a00a5 = 2131361957;
        /**
         * 2131362182 is 0x7f0a0186 (2131361792 + 390).
         */
        @ak
        public static final int idResource7f0a0186 = 2131362182;
        @ak
        public static final int idResource7f0a0187 = 2131362183;
        @ak
        public static final int idResource7f0a0188 = 2131362184;
        @ak
        public static final int idResource7f0a0189 = 2131362185;
        @ak
        public static final int idResource7f0a018a = 2131362186;
        @ak
        public static final int idResource7f0a018b = 2131362187;
        @ak
        public static final int idResource7f0a018c = 2131362188;
        @ak
        public static final int idResource7f0a018d = 2131362189;
        @ak
        public static final int idResource7f0a018e = 2131362190;
        @ak
        public static final int idResource7f0a018f = 2131362191;
        @ak
        public static final int idResource7f0a0190 = 2131362192;
        @ak
        public static final int idResource7f0a0191 = 2131362193;
        @ak
        public static final int idResource7f0a0192 = 2131362194;
        @ak
        public static final int idResource7f0a0193 = 2131362195;
        /**
         * 2131362196 is 0x7f0a0194 (2131361792 + 404), the largest value in this class. Every
         * field therefore lies between 0x7f0a0000 and 0x7f0a0194.
         */
        @ak
        public static final int idResource7f0a0194 = 2131362196;
        /**
         * The 0x7f0a016c to 0x7f0a0185 run is listed after the 0x7f0a0186 to 0x7f0a0194 run. Order
         * in the source does not follow value.
         */
        @ak
        public static final int idResource7f0a016c = 2131362156;
        @ak
        public static final int idResource7f0a016d = 2131362157;
        @ak
        public static final int idResource7f0a016e = 2131362158;
        @ak
        public static final int idResource7f0a016f = 2131362159;
        @ak
        public static final int idResource7f0a0170 = 2131362160;
        @ak
        public static final int idResource7f0a0171 = 2131362161;
        @ak
        public static final int idResource7f0a0172 = 2131362162;
        @ak
        public static final int idResource7f0a0173 = 2131362163;
        @ak
        public static final int idResource7f0a0174 = 2131362164;
        @ak
        public static final int idResource7f0a0175 = 2131362165;
        @ak
        public static final int idResource7f0a0176 = 2131362166;
        @ak
        public static final int idResource7f0a0177 = 2131362167;
        @ak
        public static final int idResource7f0a0178 = 2131362168;
        @ak
        public static final int idResource7f0a0179 = 2131362169;
        @ak
        public static final int idResource7f0a017a = 2131362170;
        @ak
        public static final int idResource7f0a017b = 2131362171;
        @ak
        public static final int idResource7f0a017c = 2131362172;
        @ak
        public static final int idResource7f0a017d = 2131362173;
        @ak
        public static final int idResource7f0a017e = 2131362174;
        @ak
        public static final int idResource7f0a017f = 2131362175;
        @ak
        public static final int idResource7f0a0180 = 2131362176;
        @ak
        public static final int idResource7f0a0181 = 2131362177;
        @ak
        public static final int idResource7f0a0182 = 2131362178;
        @ak
        public static final int idResource7f0a0183 = 2131362179;
        @ak
        public static final int idResource7f0a0184 = 2131362180;
        @ak
        public static final int idResource7f0a0185 = 2131362181;
        @ak
        public static final int idResource7f0a00a6 = 2131361958;
        @ak
        public static final int idResource7f0a00a7 = 2131361959;
        @ak
        public static final int idResource7f0a00a8 = 2131361960;
        @ak
        public static final int idResource7f0a00a9 = 2131361961;
        @ak
        public static final int idResource7f0a00aa = 2131361962;
        @ak
        public static final int idResource7f0a00ab = 2131361963;
        @ak
        public static final int idResource7f0a003f = 2131361855;
        @ak
        public static final int idResource7f0a0040 = 2131361856;
        @ak
        public static final int idResource7f0a0041 = 2131361857;
        @ak
        public static final int idResource7f0a0027 = 2131361831;
        @ak
        public static final int idResource7f0a0042 = 2131361858;
        @ak
        public static final int idResource7f0a0043 = 2131361859;
        @ak
        public static final int idResource7f0a0044 = 2131361860;
        @ak
        public static final int idResource7f0a0045 = 2131361861;
        @ak
        public static final int idResource7f0a0046 = 2131361862;
        @ak
        public static final int idResource7f0a0047 = 2131361863;
        /**
         * 2131361803 is 0x7f0a000b (2131361792 + 11).
         */
        @ak
        public static final int idResource7f0a000b = 2131361803;
        @ak
        public static final int idResource7f0a0048 = 2131361864;
        /**
         * 2131361804 is 0x7f0a000c (2131361792 + 12). No two fields in this class share a value,
         * unlike the small positions in Ids2.
         */
        @ak
        public static final int idResource7f0a000c = 2131361804;
    }
}
