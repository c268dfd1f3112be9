package video.perfection.com.playermodule;

import android.support.annotation.IdRes;
import android.support.annotation.IntegerRes;

/**
 * Holds Android resource identifiers as int constants. Each value has the standard 0xPPTTEEEE
 * layout: the top byte is the package (0x7f), the next byte is the resource type, and the low 16
 * bits are the entry index. Because the fields are static final primitives with constant
 * initializers, javac inlines them into every class that reads them. Changing a value here
 * therefore has no effect on already compiled callers until they are rebuilt.
 */
public final class PlayerModuleResources {

    /**
     * View id constants. All of them share the type byte 0x08, so every value lies in 0x7f080000
     * and up. The hex suffix of each field name equals its value, so a name can be checked against
     * its number directly. For example, id_7f080015 is 0x7f080015 = 0x7f080000 (2131230720) + 0x15
     * (21) = 2131230741. Declaration order does not follow numeric order and has no effect at run
     * time. Lookups go by value, not by position, so fields may be regrouped freely as long as
     * each name keeps its number.
     */
    public static final class Id {

        //region Id Declarations

        @IdRes
        public static final int id_7f080015 = 2131230741;
        @IdRes
        public static final int id_7f080016 = 2131230742;
        @IdRes
        public static final int id_7f080017 = 2131230743;
        @IdRes
        public static final int id_7f080000 = 2131230720;
        /**
         * id_7f080001 = 0x7f080000 + 1 = 2131230721. Every field follows the same step of one per
         * entry index. A value that does not match its name's suffix would silently point at a
         * different resource.
         */
        @IdRes
        public static final int id_7f080001 = 2131230721;
        @IdRes
        public static final int id_7f080002 = 2131230722;
        @IdRes
        public static final int id_7f080003 = 2131230723;
        @IdRes
        public static final int id_7f080004 = 2131230724;
        @IdRes
        public static final int id_7f080005 = 2131230725;
        @IdRes
        public static final int id_7f080006 = 2131230726;
        @IdRes
        public static final int id_7f080007 = 2131230727;
        @IdRes
        public static final int id_7f080008 = 2131230728;
        @IdRes
        public static final int id_7f080009 = 2131230729;
        @IdRes
        public static final int id_7f080018 = 2131230744;
        @IdRes
        public static final int id_7f080019 = 2131230745;
        @IdRes
        public static final int id_7f08001a = 2131230746;
        @IdRes
        public static final int id_7f08001b = 2131230747;
        @IdRes
        public static final int id_7f08001c = 2131230748;
        @IdRes
        public static final int id_7f08001d = 2131230749;
        @IdRes
        public static final int id_7f08001e = 2131230750;
        @IdRes
        public static final int id_7f08001f = 2131230751;
        @IdRes
        public static final int id_7f080020 = 2131230752;
        @IdRes
        public static final int id_7f080021 = 2131230753;
        @IdRes
        public static final int id_7f080022 = 2131230754;
        @IdRes
        public static final int id_7f080023 = 2131230755;
        @IdRes
        public static final int id_7f08000a = 2131230730;
        @IdRes
        public static final int id_7f08000b = 2131230731;
        @IdRes
        public static final int id_7f08000c = 2131230732;
        @IdRes
        public static final int id_7f08000d = 2131230733;
        @IdRes
        public static final int id_7f08000e = 2131230734;
        @IdRes
        public static final int id_7f08000f = 2131230735;
        @IdRes
        public static final int id_7f080010 = 2131230736;
        @IdRes
        public static final int id_7f080011 = 2131230737;
        @IdRes
        public static final int id_7f080012 = 2131230738;
        @IdRes
        public static final int id_7f080024 = 2131230756;
        @IdRes
        public static final int id_7f080025 = 2131230757;
        @IdRes
        public static final int id_7f080026 = 2131230758;
        @IdRes
        public static final int id_7f080027 = 2131230759;
        @IdRes
        public static final int id_7f080028 = 2131230760;
        @IdRes
        public static final int id_7f080029 = 2131230761;
        @IdRes
        public static final int id_7f08002a = 2131230762;
        @IdRes
        public static final int id_7f08002b = 2131230763;
        @IdRes
        public static final int id_7f08002c = 2131230764;
        @IdRes
        public static final int id_7f08002d = 2131230765;
        @IdRes
        public static final int id_7f08002e = 2131230766;
        @IdRes
        public static final int id_7f08002f = 2131230767;
        @IdRes
        public static final int id_7f080030 = 2131230768;
        @IdRes
        public static final int id_7f080031 = 2131230769;
        @IdRes
        public static final int id_7f080032 = 2131230770;
        @IdRes
        public static final int id_7f080033 = 2131230771;
        @IdRes
        public static final int id_7f080034 = 2131230772;
        @IdRes
        public static final int id_7f080035 = 2131230773;
        /**
         * The jump from entry 0x35 to 0x50 is only a change in listing order. Entries 0x36 to 0x4f
         * appear further down.
         */
        @IdRes
        public static final int id_7f080050 = 2131230800;
        @IdRes
        public static final int id_7f080051 = 2131230801;
        @IdRes
        public static final int id_7f080052 = 2131230802;
        @IdRes
        public static final int id_7f080053 = 2131230803;
        @IdRes
        public static final int id_7f080054 = 2131230804;
        @IdRes
        public static final int id_7f080055 = 2131230805;
        @IdRes
        public static final int id_7f080056 = 2131230806;
        @IdRes
        public static final int id_7f080057 = 2131230807;
        @IdRes
        public static final int id_7f080058 = 2131230808;
        @IdRes
        public static final int id_7f080059 = 2131230809;
        @IdRes
        public static final int id_7f08005a = 2131230810;
        @IdRes
        public static final int id_7f08005b = 2131230811;
        @IdRes
        public static final int id_7f08005c = 2131230812;
        @IdRes
        public static final int id_7f08005d = 2131230813;
        @IdRes
        public static final int id_7f08005e = 2131230814;
        @IdRes
        public static final int id_7f08005f = 2131230815;
        @IdRes
        public static final int id_7f080060 = 2131230816;
        @IdRes
        public static final int id_7f080061 = 2131230817;
        @IdRes
        public static final int id_7f080062 = 2131230818;
        @IdRes
        public static final int id_7f080063 = 2131230819;
        @IdRes
        public static final int id_7f080064 = 2131230820;
        @IdRes
        public static final int id_7f080065 = 2131230821;
        @IdRes
        public static final int id_7f080066 = 2131230822;
        @IdRes
        public static final int id_7f080067 = 2131230823;
        @IdRes
        public static final int id_7f080068 = 2131230824;
        @IdRes
        public static final int id_7f080069 = 2131230825;
        @IdRes
        public static final int id_7f080036 = 2131230774;
        @IdRes
        public static final int id_7f080037 = 2131230775;
        @IdRes
        public static final int id_7f080038 = 2131230776;
        @IdRes
        public static final int id_7f080039 = 2131230777;
        @IdRes
        public static final int id_7f08003a = 2131230778;
        @IdRes
        public static final int id_7f08003b = 2131230779;
        @IdRes
        public static final int id_7f08003c = 2131230780;
        @IdRes
        public static final int id_7f08003d = 2131230781;
        @IdRes
        public static final int id_7f08003e = 2131230782;
        @IdRes
        public static final int id_7f08003f = 2131230783;
        @IdRes
        public static final int id_7f080040 = 2131230784;
        @IdRes
        public static final int id_7f080041 = 2131230785;
        @IdRes
        public static final int id_7f080042 = 2131230786;
        @IdRes
        public static final int id_7f080043 = 2131230787;
        @IdRes
        public static final int id_7f080044 = 2131230788;
        @IdRes
        public static final int id_7f080045 = 2131230789;
        @IdRes
        public static final int id_7f080046 = 2131230790;
        @IdRes
        public static final int id_7f080047 = 2131230791;
        @IdRes
        public static final int id_7f080048 = 2131230792;
        @IdRes
        public static final int id_7f080049 = 2131230793;
        @IdRes
        public static final int id_7f08004a = 2131230794;
        @IdRes
        public static final int id_7f08004b = 2131230795;
        @IdRes
        public static final int id_7f08004c = 2131230796;
        @IdRes
        public static final int id_7f08004d = 2131230797;
        @IdRes
        public static final int id_7f08004e = 2131230798;
        @IdRes
        public static final int id_7f08004f = 2131230799;
        @IdRes
        public static final int id_7f080084 = 2131230852;
        @IdRes
        public static final int id_7f080085 = 2131230853;
        @IdRes
        public static final int id_7f080086 = 2131230854;
        @IdRes
        public static final int id_7f080087 = 2131230855;
        @IdRes
        public static final int id_7f080088 = 2131230856;
        @IdRes
        public static final int id_7f080089 = 2131230857;
        @IdRes
        public static final int id_7f08008a = 2131230858;
        @IdRes
        public static final int id_7f08008b = 2131230859;
        @IdRes
        public static final int id_7f08008c = 2131230860;
        @IdRes
        public static final int id_7f08008d = 2131230861;
        @IdRes
        public static final int id_7f08008e = 2131230862;
        @IdRes
        public static final int id_7f08008f = 2131230863;
        @IdRes
        public static final int id_7f080090 = 2131230864;
        @IdRes
        public static final int id_7f080091 = 2131230865;
        @IdRes
        public static final int id_7f080092 = 2131230866;
        @IdRes
        public static final int id_7f080093 = 2131230867;
        @IdRes
        public static final int id_7f080094 = 2131230868;
        @IdRes
        public static final int id_7f080095 = 2131230869;
        @IdRes
        public static final int id_7f080096 = 2131230870;
        @IdRes
        public static final int id_7f080097 = 2131230871;
        @IdRes
        public static final int id_7f080098 = 2131230872;
        @IdRes
        public static final int id_7f080099 = 2131230873;
        @IdRes
        public static final int id_7f08009a = 2131230874;
        @IdRes
        public static final int id_7f08009b = 2131230875;
        @IdRes
        public static final int id_7f08009c = 2131230876;
        @IdRes
        public static final int id_7f08009d = 2131230877;
        @IdRes
        public static final int id_7f08006a = 2131230826;
        @IdRes
        public static final int id_7f08006b = 2131230827;
        @IdRes
        public static final int id_7f08006c = 2131230828;
        @IdRes
        public static final int id_7f08006d = 2131230829;
        @IdRes
        public static final int id_7f08006e = 2131230830;
        @IdRes
        public static final int id_7f08006f = 2131230831;
        @IdRes
        public static final int id_7f080070 = 2131230832;
        @IdRes
        public static final int id_7f080071 = 2131230833;
        @IdRes
        public static final int id_7f080072 = 2131230834;
        @IdRes
        public static final int id_7f080073 = 2131230835;
        @IdRes
        public static final int id_7f080074 = 2131230836;
        @IdRes
        public static final int id_7f080075 = 2131230837;
        @IdRes
        public static final int id_7f080076 = 2131230838;
        @IdRes
        public static final int id_7f080077 = 2131230839;
        @IdRes
        public static final int id_7f080078 = 2131230840;
        @IdRes
        public static final int id_7f080079 = 2131230841;
        @IdRes
        public static final int id_7f08007a = 2131230842;
        @IdRes
        public static final int id_7f08007b = 2131230843;
        @IdRes
        public static final int id_7f08007c = 2131230844;
        @IdRes
        public static final int id_7f08007d = 2131230845;
        @IdRes
        public static final int id_7f08007e = 2131230846;
        @IdRes
        public static final int id_7f08007f = 2131230847;
        @IdRes
        public static final int id_7f080080 = 2131230848;
        @IdRes
        public static final int id_7f080081 = 2131230849;
        @IdRes
        public static final int id_7f080082 = 2131230850;
        @IdRes
        public static final int id_7f080083 = 2131230851;
        @IdRes
        public static final int id_7f0800b8 = 2131230904;
        @IdRes
        public static final int id_7f0800b9 = 2131230905;
        @IdRes
        public static final int id_7f0800ba = 2131230906;
        @IdRes
        public static final int id_7f0800bb = 2131230907;
        @IdRes
        public static final int id_7f0800bc = 2131230908;
        @IdRes
        public static final int id_7f0800bd = 2131230909;
        @IdRes
        public static final int id_7f0800be = 2131230910;
        @IdRes
        public static final int id_7f0800bf = 2131230911;
        @IdRes
        public static final int id_7f0800c0 = 2131230912;
        @IdRes
        public static final int id_7f0800c1 = 2131230913;
        @IdRes
        public static final int id_7f0800c2 = 2131230914;
        @IdRes
        public static final int id_7f0800c3 = 2131230915;
        @IdRes
        public static final int id_7f0800c4 = 2131230916;
        @IdRes
        public static final int id_7f0800c5 = 2131230917;
        @IdRes
        public static final int id_7f0800c6 = 2131230918;
        @IdRes
        public static final int id_7f0800c7 = 2131230919;
        @IdRes
        public static final int id_7f0800c8 = 2131230920;
        @IdRes
        public static final int id_7f0800c9 = 2131230921;
        @IdRes
        public static final int id_7f0800ca = 2131230922;
        @IdRes
        public static final int id_7f0800cb = 2131230923;
        @IdRes
        public static final int id_7f0800cc = 2131230924;
        @IdRes
        public static final int id_7f0800cd = 2131230925;
        @IdRes
        public static final int id_7f0800ce = 2131230926;
        @IdRes
        public static final int id_7f0800cf = 2131230927;
        @IdRes
        public static final int id_7f0800d0 = 2131230928;
        @IdRes
        public static final int id_7f0800d1 = 2131230929;
        @IdRes
        public static final int id_7f08009e = 2131230878;
        @IdRes
        public static final int id_7f08009f = 2131230879;
        @IdRes
        public static final int id_7f0800a0 = 2131230880;
        @IdRes
        public static final int id_7f0800a1 = 2131230881;
        @IdRes
        public static final int id_7f0800a2 = 2131230882;
        @IdRes
        public static final int id_7f0800a3 = 2131230883;
        @IdRes
        public static final int id_7f0800a4 = 2131230884;
        @IdRes
        public static final int id_7f0800a5 = 2131230885;
        @IdRes
        public static final int id_7f0800a6 = 2131230886;
        @IdRes
        public static final int id_7f0800a7 = 2131230887;
        @IdRes
        public static final int id_7f0800a8 = 2131230888;
        @IdRes
        public static final int id_7f0800a9 = 2131230889;
        @IdRes
        public static final int id_7f0800aa = 2131230890;
        @IdRes
        public static final int id_7f0800ab = 2131230891;
        @IdRes
        public static final int id_7f0800ac = 2131230892;
        @IdRes
        public static final int id_7f0800ad = 2131230893;
        @IdRes
        public static final int id_7f0800ae = 2131230894;
        @IdRes
        public static final int id_7f0800af = 2131230895;
        @IdRes
        public static final int id_7f0800b0 = 2131230896;
        @IdRes
        public static final int id_7f0800b1 = 2131230897;
        @IdRes
        public static final int id_7f0800b2 = 2131230898;
        @IdRes
        public static final int id_7f0800b3 = 2131230899;
        @IdRes
        public static final int id_7f0800b4 = 2131230900;
        @IdRes
        public static final int id_7f0800b5 = 2131230901;
        @IdRes
        public static final int id_7f0800b6 = 2131230902;
        @IdRes
        public static final int id_7f0800b7 = 2131230903;
        @IdRes
        public static final int id_7f0800ec = 2131230956;
        @IdRes
        public static final int id_7f0800ed = 2131230957;
        @IdRes
        public static final int id_7f0800ee = 2131230958;
        @IdRes
        public static final int id_7f0800ef = 2131230959;
        @IdRes
        public static final int id_7f0800f0 = 2131230960;
        @IdRes
        public static final int id_7f0800f1 = 2131230961;
        @IdRes
        public static final int id_7f0800f2 = 2131230962;
        @IdRes
        public static final int id_7f0800f3 = 2131230963;
        @IdRes
        public static final int id_7f0800f4 = 2131230964;
        @IdRes
        public static final int id_7f0800f5 = 2131230965;
        @IdRes
        public static final int id_7f0800f6 = 2131230966;
        @IdRes
        public static final int id_7f0800f7 = 2131230967;
        @IdRes
        public static final int id_7f0800f8 = 2131230968;
        @IdRes
        public static final int id_7f0800f9 = 2131230969;
        @IdRes
        public static final int id_7f0800fa = 2131230970;
        @IdRes
        public static final int id_7f0800fb = 2131230971;
        @IdRes
        public static final int id_7f0800fc = 2131230972;
        @IdRes
        public static final int id_7f0800fd = 2131230973;
        @IdRes
        public static final int id_7f0800fe = 2131230974;
        @IdRes
        public static final int id_7f0800ff = 2131230975;
        @IdRes
        public static final int id_7f080100 = 2131230976;
        @IdRes
        public static final int id_7f080101 = 2131230977;
        @IdRes
        public static final int id_7f080102 = 2131230978;
        @IdRes
        public static final int id_7f080103 = 2131230979;
        @IdRes
        public static final int id_7f080104 = 2131230980;
        @IdRes
        public static final int id_7f080105 = 2131230981;
        @IdRes
        public static final int id_7f0800d2 = 2131230930;
        @IdRes
        public static final int id_7f0800d3 = 2131230931;
        @IdRes
        public static final int id_7f0800d4 = 2131230932;
        @IdRes
        public static final int id_7f0800d5 = 2131230933;
        @IdRes
        public static final int id_7f0800d6 = 2131230934;
        @IdRes
        public static final int id_7f0800d7 = 2131230935;
        @IdRes
        public static final int id_7f0800d8 = 2131230936;
        @IdRes
        public static final int id_7f0800d9 = 2131230937;
        @IdRes
        public static final int id_7f0800da = 2131230938;
        @IdRes
        public static final int id_7f0800db = 2131230939;
        @IdRes
        public static final int id_7f0800dc = 2131230940;
        @IdRes
        public static final int id_7f0800dd = 2131230941;
        @IdRes
        public static final int id_7f0800de = 2131230942;
        @IdRes
        public static final int id_7f0800df = 2131230943;
        @IdRes
        public static final int id_7f0800e0 = 2131230944;
        @IdRes
        public static final int id_7f0800e1 = 2131230945;
        @IdRes
        public static final int id_7f0800e2 = 2131230946;
        @IdRes
        public static final int id_7f0800e3 = 2131230947;
        @IdRes
        public static final int id_7f0800e4 = 2131230948;
        @IdRes
        public static final int id_7f0800e5 = 2131230949;
        @IdRes
        public static final int id_7f0800e6 = 2131230950;
        @IdRes
        public static final int id_7f0800e7 = 2131230951;
        @IdRes
        public static final int id_7f0800e8 = 2131230952;
        @IdRes
        public static final int id_7f0800e9 = 2131230953;
        @IdRes
        public static final int id_7f0800ea = 2131230954;
        @IdRes
        public static final int id_7f0800eb = 2131230955;
        @IdRes
        public static final int id_7f08011e = 2131231006;
        @IdRes
        public static final int id_7f08011f = 2131231007;
        @IdRes
        public static final int id_7f080120 = 2131231008;
        @IdRes
        public static final int id_7f080121 = 2131231009;
        @IdRes
        public static final int id_7f080122 = 2131231010;
        @IdRes
        public static final int id_7f080123 = 2131231011;
        @IdRes
        public static final int id_7f080124 = 2131231012;
        @IdRes
        public static final int id_7f080125 = 2131231013;
        @IdRes
        public static final int id_7f080126 = 2131231014;
        @IdRes
        public static final int id_7f080127 = 2131231015;
        @IdRes
        public static final int id_7f080128 = 2131231016;
        @IdRes
        public static final int id_7f080129 = 2131231017;
        @IdRes
        public static final int id_7f08012a = 2131231018;
        @IdRes
        public static final int id_7f08012b = 2131231019;
        @IdRes
        public static final int id_7f08012c = 2131231020;
        @IdRes
        public static final int id_7f08012d = 2131231021;
        @IdRes
        public static final int id_7f08012e = 2131231022;
        @IdRes
        public static final int id_7f08012f = 2131231023;
        @IdRes
        public static final int id_7f080130 = 2131231024;
        @IdRes
        public static final int id_7f080131 = 2131231025;
        @IdRes
        public static final int id_7f080132 = 2131231026;
        @IdRes
        public static final int id_7f080133 = 2131231027;
        @IdRes
        public static final int id_7f080134 = 2131231028;
        @IdRes
        public static final int id_7f080135 = 2131231029;
        @IdRes
        public static final int id_7f080136 = 2131231030;
        @IdRes
        public static final int id_7f080137 = 2131231031;
        @IdRes
        public static final int id_7f080106 = 2131230982;
        @IdRes
        public static final int id_7f080107 = 2131230983;
        @IdRes
        public static final int id_7f080108 = 2131230984;
        @IdRes
        public static final int id_7f080109 = 2131230985;
        /**
         * Entries 0x13 and 0x14 sit among the 0x10a range here, yet their values still follow the
         * same rule. 0x7f080013 = 2131230720 + 19 = 2131230739, and 0x7f080014 = 2131230740.
         */
        @IdRes
        public static final int id_7f080013 = 2131230739;
        @IdRes
        public static final int id_7f08010a = 2131230986;
        @IdRes
        public static final int id_7f08010b = 2131230987;
        @IdRes
        public static final int id_7f080014 = 2131230740;
        @IdRes
        public static final int id_7f08010c = 2131230988;
        @IdRes
        public static final int id_7f08010d = 2131230989;
        @IdRes
        public static final int id_7f08010e = 2131230990;
        @IdRes
        public static final int id_7f08010f = 2131230991;
        @IdRes
        public static final int id_7f080110 = 2131230992;
        @IdRes
        public static final int id_7f080111 = 2131230993;
        @IdRes
        public static final int id_7f080112 = 2131230994;
        @IdRes
        public static final int id_7f080113 = 2131230995;
        @IdRes
        public static final int id_7f080114 = 2131230996;
        @IdRes
        public static final int id_7f080115 = 2131230997;
        @IdRes
        public static final int id_7f080116 = 2131230998;
        @IdRes
        public static final int id_7f080117 = 2131230999;
        @IdRes
        public static final int id_7f080118 = 2131231000;
        @IdRes
        public static final int id_7f080119 = 2131231001;
        @IdRes
        public static final int id_7f08011a = 2131231002;
        @IdRes
        public static final int id_7f08011b = 2131231003;
        @IdRes
        public static final int id_7f08011c = 2131231004;
        @IdRes
        public static final int id_7f08011d = 2131231005;
        @IdRes
        public static final int id_7f080152 = 2131231058;
        @IdRes
        public static final int id_7f080153 = 2131231059;
        @IdRes
        public static final int id_7f080154 = 2131231060;
        @IdRes
        public static final int id_7f080155 = 2131231061;
        @IdRes
        public static final int id_7f080156 = 2131231062;
        @IdRes
        public static final int id_7f080157 = 2131231063;
        @IdRes
        public static final int id_7f080158 = 2131231064;
        @IdRes
        public static final int id_7f080159 = 2131231065;
        @IdRes
        public static final int id_7f08015a = 2131231066;
        @IdRes
        public static final int id_7f08015b = 2131231067;
        @IdRes
        public static final int id_7f08015c = 2131231068;
        @IdRes
        public static final int id_7f08015d = 2131231069;
        @IdRes
        public static final int id_7f08015e = 2131231070;
        @IdRes
        public static final int id_7f08015f = 2131231071;
        @IdRes
        public static final int id_7f080160 = 2131231072;
        @IdRes
        public static final int id_7f080161 = 2131231073;
        @IdRes
        public static final int id_7f080162 = 2131231074;
        @IdRes
        public static final int id_7f080163 = 2131231075;
        @IdRes
        public static final int id_7f080138 = 2131231032;
        @IdRes
        public static final int id_7f080139 = 2131231033;
        @IdRes
        public static final int id_7f08013a = 2131231034;
        @IdRes
        public static final int id_7f08013b = 2131231035;
        @IdRes
        public static final int id_7f08013c = 2131231036;
        @IdRes
        public static final int id_7f08013d = 2131231037;
        @IdRes
        public static final int id_7f08013e = 2131231038;
        @IdRes
        public static final int id_7f08013f = 2131231039;
        @IdRes
        public static final int id_7f080140 = 2131231040;
        @IdRes
        public static final int id_7f080141 = 2131231041;
        @IdRes
        public static final int id_7f080142 = 2131231042;
        @IdRes
        public static final int id_7f080143 = 2131231043;
        @IdRes
        public static final int id_7f080144 = 2131231044;
        @IdRes
        public static final int id_7f080145 = 2131231045;
        @IdRes
        public static final int id_7f080146 = 2131231046;
        @IdRes
        public static final int id_7f080147 = 2131231047;
        @IdRes
        public static final int id_7f080148 = 2131231048;
        @IdRes
        public static final int id_7f080149 = 2131231049;
        @IdRes
        public static final int id_7f08014a = 2131231050;
        @IdRes
        public static final int id_7f08014b = 2131231051;
        @IdRes
        public static final int id_7f08014c = 2131231052;
        @IdRes
        public static final int id_7f08014d = 2131231053;
        @IdRes
        public static final int id_7f08014e = 2131231054;
        @IdRes
        public static final int id_7f08014f = 2131231055;
        @IdRes
        public static final int id_7f080150 = 2131231056;
        /**
         * This is the highest view id entry listed: 0x151 = 337, so 2131230720 + 337 = 2131231057.
         * The largest value in the class is id_7f080163 = 2131230720 + 355 = 2131231075. All
         * entries stay far below the 16-bit entry limit of 0xffff.
         */
        @IdRes
        public static final int id_7f080151 = 2131231057;
        //endregion

    }

    public static final class IntegerValues {

        //region Int Declarations

        @IntegerRes
        public static final int integer_7f100000 = 2131755008;

        //endregion

    }
}
