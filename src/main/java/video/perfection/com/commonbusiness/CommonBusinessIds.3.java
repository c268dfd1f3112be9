package video.perfection.com.commonbusiness;

import android.support.annotation.ab;
import android.support.annotation.aj;
import android.support.annotation.u;
import android.support.annotation.w;

// Resource identifiers of the common business module, named after their numeric values.
public final class CommonBusinessIds {

    /**
     * Each value is a 32-bit resource id whose hex form is the field name's suffix. Example:
     * 0x7f08000e = 0x7f080000 (2131230720) + 14 = 2131230734. Renaming a field or changing a value
     * alone breaks that match.
     */
    public static final class ResourceIds {
        /**
         * Fields are not listed in numeric order. To find or add an id, compare the hex suffix
         * rather than relying on position. A new entry needs a suffix that is not already used in
         * this class, because two equal names will not compile.
         */
        @aj
        public static final int res_7f08000e = 2131230734;
        @aj
        public static final int res_7f08000f = 2131230735;
        @aj
        public static final int res_7f080010 = 2131230736;
        @aj
        public static final int res_7f080011 = 2131230737;
        @aj
        public static final int res_7f080012 = 2131230738;
        @aj
        public static final int res_7f080021 = 2131230753;
        @aj
        public static final int res_7f080022 = 2131230754;
        @aj
        public static final int res_7f080023 = 2131230755;
        @aj
        public static final int res_7f080024 = 2131230756;
        @aj
        public static final int res_7f080025 = 2131230757;
        @aj
        public static final int res_7f080026 = 2131230758;
        @aj
        public static final int res_7f080027 = 2131230759;
        @aj
        public static final int res_7f080028 = 2131230760;
        @aj
        public static final int res_7f080029 = 2131230761;
        @aj
        public static final int res_7f08002a = 2131230762;
        @aj
        public static final int res_7f08002b = 2131230763;
        @aj
        public static final int res_7f08002c = 2131230764;
        @aj
        public static final int res_7f08002d = 2131230765;
        @aj
        public static final int res_7f08002e = 2131230766;
        @aj
        public static final int res_7f08002f = 2131230767;
        @aj
        public static final int res_7f080030 = 2131230768;
        @aj
        public static final int res_7f080031 = 2131230769;
        @aj
        public static final int res_7f080032 = 2131230770;
        @aj
        public static final int res_7f080033 = 2131230771;
        @aj
        public static final int res_7f080034 = 2131230772;
        @aj
        public static final int res_7f080035 = 2131230773;
        /**
         * 0x7f080000 is the lowest id in this class. It sits between runs of higher ids, and
         * 0x7f080001..0x7f08000d are also spread across the list.
         */
        @aj
        public static final int res_7f080000 = 2131230720;
        @aj
        public static final int res_7f080050 = 2131230800;
        @aj
        public static final int res_7f080051 = 2131230801;
        @aj
        public static final int res_7f080052 = 2131230802;
        @aj
        public static final int res_7f080053 = 2131230803;
        @aj
        public static final int res_7f080054 = 2131230804;
        @aj
        public static final int res_7f080055 = 2131230805;
        @aj
        public static final int res_7f080056 = 2131230806;
        @aj
        public static final int res_7f080057 = 2131230807;
        @aj
        public static final int res_7f080058 = 2131230808;
        @aj
        public static final int res_7f080059 = 2131230809;
        @aj
        public static final int res_7f08005a = 2131230810;
        @aj
        public static final int res_7f08005b = 2131230811;
        @aj
        public static final int res_7f08005c = 2131230812;
        @aj
        public static final int res_7f08005d = 2131230813;
        @aj
        public static final int res_7f08005e = 2131230814;
        @aj
        public static final int res_7f08005f = 2131230815;
        @aj
        public static final int res_7f080060 = 2131230816;
        @aj
        public static final int res_7f080061 = 2131230817;
        @aj
        public static final int res_7f080062 = 2131230818;
        @aj
        public static final int res_7f080063 = 2131230819;
        @aj
        public static final int res_7f080064 = 2131230820;
        @aj
        public static final int res_7f080065 = 2131230821;
        @aj
        public static final int res_7f080066 = 2131230822;
        @aj
        public static final int res_7f080067 = 2131230823;
        @aj
        public static final int res_7f080068 = 2131230824;
        @aj
        public static final int res_7f080069 = 2131230825;
        @aj
        public static final int res_7f080036 = 2131230774;
        @aj
        public static final int res_7f080037 = 2131230775;
        @aj
        public static final int res_7f080038 = 2131230776;
        @aj
        public static final int res_7f080039 = 2131230777;
        @aj
        public static final int res_7f08003a = 2131230778;
        @aj
        public static final int res_7f08003b = 2131230779;
        @aj
        public static final int res_7f08003c = 2131230780;
        @aj
        public static final int res_7f08003d = 2131230781;
        @aj
        public static final int res_7f08003e = 2131230782;
        @aj
        public static final int res_7f08003f = 2131230783;
        @aj
        public static final int res_7f080040 = 2131230784;
        @aj
        public static final int res_7f080041 = 2131230785;
        @aj
        public static final int res_7f080042 = 2131230786;
        @aj
        public static final int res_7f080043 = 2131230787;
        @aj
        public static final int res_7f080044 = 2131230788;
        @aj
        public static final int res_7f080045 = 2131230789;
        @aj
        public static final int res_7f080046 = 2131230790;
        @aj
        public static final int res_7f080047 = 2131230791;
        @aj
        public static final int res_7f080048 = 2131230792;
        @aj
        public static final int res_7f080049 = 2131230793;
        @aj
        public static final int res_7f08004a = 2131230794;
        @aj
        public static final int res_7f08004b = 2131230795;
        @aj
        public static final int res_7f08004c = 2131230796;
        @aj
        public static final int res_7f08004d = 2131230797;
        @aj
        public static final int res_7f08004e = 2131230798;
        @aj
        public static final int res_7f08004f = 2131230799;
        @aj
        public static final int res_7f080001 = 2131230721;
        @aj
        public static final int res_7f080084 = 2131230852;
        @aj
        public static final int res_7f080085 = 2131230853;
        @aj
        public static final int res_7f080086 = 2131230854;
        @aj
        public static final int res_7f080087 = 2131230855;
        @aj
        public static final int res_7f080088 = 2131230856;
        @aj
        public static final int res_7f080089 = 2131230857;
        @aj
        public static final int res_7f08008a = 2131230858;
        @aj
        public static final int res_7f08008b = 2131230859;
        @aj
        public static final int res_7f08008c = 2131230860;
        @aj
        public static final int res_7f08008d = 2131230861;
        @aj
        public static final int res_7f08008e = 2131230862;
        @aj
        public static final int res_7f08008f = 2131230863;
        @aj
        public static final int res_7f080090 = 2131230864;
        @aj
        public static final int res_7f080091 = 2131230865;
        @aj
        public static final int res_7f080092 = 2131230866;
        @aj
        public static final int res_7f080093 = 2131230867;
        @aj
        public static final int res_7f080094 = 2131230868;
        @aj
        public static final int res_7f080095 = 2131230869;
        @aj
        public static final int res_7f080096 = 2131230870;
        @aj
        public static final int res_7f080097 = 2131230871;
        @aj
        public static final int res_7f080098 = 2131230872;
        @aj
        public static final int res_7f080099 = 2131230873;
        @aj
        public static final int res_7f08009a = 2131230874;
        @aj
        public static final int res_7f08009b = 2131230875;
        @aj
        public static final int res_7f08009c = 2131230876;
        @aj
        public static final int res_7f08009d = 2131230877;
        @aj
        public static final int res_7f08006a = 2131230826;
        @aj
        public static final int res_7f08006b = 2131230827;
        @aj
        public static final int res_7f08006c = 2131230828;
        @aj
        public static final int res_7f08006d = 2131230829;
        @aj
        public static final int res_7f08006e = 2131230830;
        @aj
        public static final int res_7f08006f = 2131230831;
        @aj
        public static final int res_7f080070 = 2131230832;
        @aj
        public static final int res_7f080071 = 2131230833;
        @aj
        public static final int res_7f080072 = 2131230834;
        @aj
        public static final int res_7f080073 = 2131230835;
        @aj
        public static final int res_7f080074 = 2131230836;
        @aj
        public static final int res_7f080075 = 2131230837;
        @aj
        public static final int res_7f080076 = 2131230838;
        @aj
        public static final int res_7f080077 = 2131230839;
        @aj
        public static final int res_7f080078 = 2131230840;
        @aj
        public static final int res_7f080079 = 2131230841;
        @aj
        public static final int res_7f08007a = 2131230842;
        @aj
        public static final int res_7f08007b = 2131230843;
        @aj
        public static final int res_7f08007c = 2131230844;
        @aj
        public static final int res_7f08007d = 2131230845;
        @aj
        public static final int res_7f08007e = 2131230846;
        @aj
        public static final int res_7f08007f = 2131230847;
        @aj
        public static final int res_7f080080 = 2131230848;
        @aj
        public static final int res_7f080081 = 2131230849;
        @aj
        public static final int res_7f080082 = 2131230850;
        @aj
        public static final int res_7f080083 = 2131230851;
        @aj
        public static final int res_7f080002 = 2131230722;
        @aj
        public static final int res_7f0800b6 = 2131230902;
        @aj
        public static final int res_7f0800b7 = 2131230903;
        @aj
        public static final int res_7f0800b8 = 2131230904;
        @aj
        public static final int res_7f0800b9 = 2131230905;
        @aj
        public static final int res_7f0800ba = 2131230906;
        @aj
        public static final int res_7f0800bb = 2131230907;
        @aj
        public static final int res_7f0800bc = 2131230908;
        @aj
        public static final int res_7f0800bd = 2131230909;
        @aj
        public static final int res_7f0800be = 2131230910;
        @aj
        public static final int res_7f0800bf = 2131230911;
        @aj
        public static final int res_7f0800c0 = 2131230912;
        @aj
        public static final int res_7f0800c1 = 2131230913;
        @aj
        public static final int res_7f0800c2 = 2131230914;
        @aj
        public static final int res_7f0800c3 = 2131230915;
        @aj
        public static final int res_7f0800c4 = 2131230916;
        @aj
        public static final int res_7f0800c5 = 2131230917;
        @aj
        public static final int res_7f0800c6 = 2131230918;
        @aj
        public static final int res_7f0800c7 = 2131230919;
        @aj
        public static final int res_7f0800c8 = 2131230920;
        @aj
        public static final int res_7f0800c9 = 2131230921;
        @aj
        public static final int res_7f0800ca = 2131230922;
        @aj
        public static final int res_7f0800cb = 2131230923;
        @aj
        public static final int res_7f0800cc = 2131230924;
        @aj
        public static final int res_7f0800cd = 2131230925;
        @aj
        public static final int res_7f0800ce = 2131230926;
        @aj
        public static final int res_7f0800cf = 2131230927;
        @aj
        public static final int res_7f08009e = 2131230878;
        @aj
        public static final int res_7f08009f = 2131230879;
        @aj
        public static final int res_7f0800a0 = 2131230880;
        @aj
        public static final int res_7f0800a1 = 2131230881;
        /**
         * 0x7f080013 and 0x7f080014 are placed among the 0x7f0800a* run. Their values still follow
         * the suffix: 0x7f080013 = 2131230720 + 19 = 2131230739.
         */
        @aj
        public static final int res_7f080013 = 2131230739;
        @aj
        public static final int res_7f0800a2 = 2131230882;
        @aj
        public static final int res_7f080014 = 2131230740;
        @aj
        public static final int res_7f0800a3 = 2131230883;
        @aj
        public static final int res_7f0800a4 = 2131230884;
        @aj
        public static final int res_7f0800a5 = 2131230885;
        @aj
        public static final int res_7f0800a6 = 2131230886;
        @aj
        public static final int res_7f0800a7 = 2131230887;
        @aj
        public static final int res_7f0800a8 = 2131230888;
        @aj
        public static final int res_7f0800a9 = 2131230889;
        @aj
        public static final int res_7f0800aa = 2131230890;
        @aj
        public static final int res_7f0800ab = 2131230891;
        @aj
        public static final int res_7f0800ac = 2131230892;
        @aj
        public static final int res_7f0800ad = 2131230893;
        @aj
        public static final int res_7f0800ae = 2131230894;
        @aj
        public static final int res_7f0800af = 2131230895;
        @aj
        public static final int res_7f0800b0 = 2131230896;
        @aj
        public static final int res_7f0800b1 = 2131230897;
        @aj
        public static final int res_7f0800b2 = 2131230898;
        @aj
        public static final int res_7f0800b3 = 2131230899;
        @aj
        public static final int res_7f0800b4 = 2131230900;
        @aj
        public static final int res_7f0800b5 = 2131230901;
        @aj
        public static final int res_7f080003 = 2131230723;
        /**
         * This run, 0x7f0800ea..0x7f0800f5, holds the highest ids in the class. 0x7f0800f5 =
         * 2131230720 + 245 = 2131230965.
         */
        @aj
        public static final int res_7f0800ea = 2131230954;
        @aj
        public static final int res_7f0800eb = 2131230955;
        @aj
        public static final int res_7f0800ec = 2131230956;
        @aj
        public static final int res_7f0800ed = 2131230957;
        @aj
        public static final int res_7f0800ee = 2131230958;
        @aj
        public static final int res_7f0800ef = 2131230959;
        @aj
        public static final int res_7f0800f0 = 2131230960;
        @aj
        public static final int res_7f0800f1 = 2131230961;
        @aj
        public static final int res_7f0800f2 = 2131230962;
        @aj
        public static final int res_7f0800f3 = 2131230963;
        @aj
        public static final int res_7f0800f4 = 2131230964;
        @aj
        public static final int res_7f0800f5 = 2131230965;
        @aj
        public static final int res_7f0800d0 = 2131230928;
        @aj
        public static final int res_7f0800d1 = 2131230929;
        @aj
        public static final int res_7f0800d2 = 2131230930;
        @aj
        public static final int res_7f0800d3 = 2131230931;
        @aj
        public static final int res_7f0800d4 = 2131230932;
        @aj
        public static final int res_7f0800d5 = 2131230933;
        @aj
        public static final int res_7f0800d6 = 2131230934;
        @aj
        public static final int res_7f0800d7 = 2131230935;
        @aj
        public static final int res_7f0800d8 = 2131230936;
        @aj
        public static final int res_7f0800d9 = 2131230937;
        @aj
        public static final int res_7f0800da = 2131230938;
        @aj
        public static final int res_7f0800db = 2131230939;
        @aj
        public static final int res_7f0800dc = 2131230940;
        @aj
        public static final int res_7f0800dd = 2131230941;
        @aj
        public static final int res_7f0800de = 2131230942;
        @aj
        public static final int res_7f0800df = 2131230943;
        @aj
        public static final int res_7f0800e0 = 2131230944;
        @aj
        public static final int res_7f0800e1 = 2131230945;
        @aj
        public static final int res_7f0800e2 = 2131230946;
        @aj
        public static final int res_7f0800e3 = 2131230947;
        @aj
        public static final int res_7f0800e4 = 2131230948;
        @aj
        public static final int res_7f0800e5 = 2131230949;
        @aj
        public static final int res_7f0800e6 = 2131230950;
        @aj
        public static final int res_7f0800e7 = 2131230951;
        @aj
        public static final int res_7f0800e8 = 2131230952;
        @aj
        public static final int res_7f0800e9 = 2131230953;
        @aj
        public static final int res_7f080004 = 2131230724;
        @aj
        public static final int res_7f080005 = 2131230725;
        @aj
        public static final int res_7f080006 = 2131230726;
        @aj
        public static final int res_7f080007 = 2131230727;
        @aj
        public static final int res_7f080008 = 2131230728;
        @aj
        public static final int res_7f080009 = 2131230729;
        /**
         * The run 0x7f080015..0x7f080020 fills the space between 0x7f080014 and 0x7f080021.
         * Together with the other short runs, it covers 0x7f080000..0x7f0800f5.
         */
        @aj
        public static final int res_7f080015 = 2131230741;
        @aj
        public static final int res_7f080016 = 2131230742;
        @aj
        public static final int res_7f080017 = 2131230743;
        @aj
        public static final int res_7f080018 = 2131230744;
        @aj
        public static final int res_7f080019 = 2131230745;
        @aj
        public static final int res_7f08001a = 2131230746;
        @aj
        public static final int res_7f08001b = 2131230747;
        @aj
        public static final int res_7f08001c = 2131230748;
        @aj
        public static final int res_7f08001d = 2131230749;
        @aj
        public static final int res_7f08001e = 2131230750;
        @aj
        public static final int res_7f08001f = 2131230751;
        @aj
        public static final int res_7f080020 = 2131230752;
        @aj
        public static final int res_7f08000a = 2131230730;
        @aj
        public static final int res_7f08000b = 2131230731;
        @aj
        public static final int res_7f08000c = 2131230732;
        @aj
        public static final int res_7f08000d = 2131230733;
    }

    /**
     * The type byte here is 0x10, unlike the 0x08 in ResourceIds. The value is 0x7f100000 =
     * 2131755008, so it cannot collide with any id above.
     */
    public static final class StringIds {
        /**
         * Only one id exists in this group. Its low 16 bits are zero, so it is the first id of
         * type 0x10.
         */
        @ab
        public static final int res_7f100000 = 2131755008;
    }

    /**
     * The type byte 0x04 puts every value in 2130968576..2131034111. Example: 0x7f04001a =
     * 0x7f040000 (2130968576) + 26 = 2130968602.
     */
    public static final class LayoutIds {
        /**
         * As in ResourceIds, the order does not follow the value. This run starts at 0x7f04001a,
         * while 0x7f040000 and 0x7f040001..0x7f040019 appear further down.
         */
        @w
        public static final int res_7f04001a = 2130968602;
        @w
        public static final int res_7f04001b = 2130968603;
        @w
        public static final int res_7f04001c = 2130968604;
        @w
        public static final int res_7f04001d = 2130968605;
        @w
        public static final int res_7f04001e = 2130968606;
        @w
        public static final int res_7f04001f = 2130968607;
        @w
        public static final int res_7f040020 = 2130968608;
        @w
        public static final int res_7f040021 = 2130968609;
        @w
        public static final int res_7f040022 = 2130968610;
        @w
        public static final int res_7f040023 = 2130968611;
        @w
        public static final int res_7f040024 = 2130968612;
        @w
        public static final int res_7f040025 = 2130968613;
        @w
        public static final int res_7f040026 = 2130968614;
        @w
        public static final int res_7f040027 = 2130968615;
        @w
        public static final int res_7f040028 = 2130968616;
        @w
        public static final int res_7f040029 = 2130968617;
        @w
        public static final int res_7f04002a = 2130968618;
        @w
        public static final int res_7f04002b = 2130968619;
        @w
        public static final int res_7f04002c = 2130968620;
        @w
        public static final int res_7f04002d = 2130968621;
        @w
        public static final int res_7f04002e = 2130968622;
        @w
        public static final int res_7f04002f = 2130968623;
        @w
        public static final int res_7f040030 = 2130968624;
        @w
        public static final int res_7f040031 = 2130968625;
        @w
        public static final int res_7f040032 = 2130968626;
        @w
        public static final int res_7f040033 = 2130968627;
        /**
         * 0x7f040000 = 2130968576 is the lowest layout id. It sits between the
         * 0x7f04001a..0x7f040033 run and the 0x7f04004e..0x7f040060 run.
         */
        @w
        public static final int res_7f040000 = 2130968576;
        /**
         * 0x7f040060 at the end of this run is the highest layout id: 2130968576 + 96 =
         * 2130968672.
         */
        @w
        public static final int res_7f04004e = 2130968654;
        @w
        public static final int res_7f04004f = 2130968655;
        @w
        public static final int res_7f040050 = 2130968656;
        @w
        public static final int res_7f040051 = 2130968657;
        @w
        public static final int res_7f040052 = 2130968658;
        @w
        public static final int res_7f040053 = 2130968659;
        @w
        public static final int res_7f040054 = 2130968660;
        @w
        public static final int res_7f040055 = 2130968661;
        @w
        public static final int res_7f040056 = 2130968662;
        @w
        public static final int res_7f040057 = 2130968663;
        @w
        public static final int res_7f040058 = 2130968664;
        @w
        public static final int res_7f040059 = 2130968665;
        @w
        public static final int res_7f04005a = 2130968666;
        @w
        public static final int res_7f04005b = 2130968667;
        @w
        public static final int res_7f04005c = 2130968668;
        @w
        public static final int res_7f04005d = 2130968669;
        @w
        public static final int res_7f04005e = 2130968670;
        @w
        public static final int res_7f04005f = 2130968671;
        @w
        public static final int res_7f040060 = 2130968672;
        /**
         * The 0x7f040034..0x7f04004d run joins the two runs before it, so the layout ids cover
         * 0x7f040000..0x7f040060.
         */
        @w
        public static final int res_7f040034 = 2130968628;
        @w
        public static final int res_7f040035 = 2130968629;
        @w
        public static final int res_7f040036 = 2130968630;
        @w
        public static final int res_7f040037 = 2130968631;
        @w
        public static final int res_7f040038 = 2130968632;
        @w
        public static final int res_7f040039 = 2130968633;
        @w
        public static final int res_7f04003a = 2130968634;
        @w
        public static final int res_7f04003b = 2130968635;
        @w
        public static final int res_7f04003c = 2130968636;
        @w
        public static final int res_7f04003d = 2130968637;
        @w
        public static final int res_7f04003e = 2130968638;
        @w
        public static final int res_7f04003f = 2130968639;
        @w
        public static final int res_7f040040 = 2130968640;
        @w
        public static final int res_7f040041 = 2130968641;
        @w
        public static final int res_7f040042 = 2130968642;
        @w
        public static final int res_7f040043 = 2130968643;
        @w
        public static final int res_7f040044 = 2130968644;
        @w
        public static final int res_7f040045 = 2130968645;
        @w
        public static final int res_7f040046 = 2130968646;
        @w
        public static final int res_7f040047 = 2130968647;
        @w
        public static final int res_7f040048 = 2130968648;
        @w
        public static final int res_7f040049 = 2130968649;
        @w
        public static final int res_7f04004a = 2130968650;
        @w
        public static final int res_7f04004b = 2130968651;
        @w
        public static final int res_7f04004c = 2130968652;
        @w
        public static final int res_7f04004d = 2130968653;
        @w
        public static final int res_7f040001 = 2130968577;
        @w
        public static final int res_7f040002 = 2130968578;
        @w
        public static final int res_7f040003 = 2130968579;
        @w
        public static final int res_7f040004 = 2130968580;
        @w
        public static final int res_7f040005 = 2130968581;
        @w
        public static final int res_7f040006 = 2130968582;
        @w
        public static final int res_7f040007 = 2130968583;
        @w
        public static final int res_7f040008 = 2130968584;
        @w
        public static final int res_7f040009 = 2130968585;
        @w
        public static final int res_7f04000a = 2130968586;
        @w
        public static final int res_7f04000b = 2130968587;
        @w
        public static final int res_7f04000c = 2130968588;
        @w
        public static final int res_7f04000d = 2130968589;
        @w
        public static final int res_7f04000e = 2130968590;
        @w
        public static final int res_7f04000f = 2130968591;
        @w
        public static final int res_7f040010 = 2130968592;
        @w
        public static final int res_7f040011 = 2130968593;
        @w
        public static final int res_7f040012 = 2130968594;
        @w
        public static final int res_7f040013 = 2130968595;
        @w
        public static final int res_7f040014 = 2130968596;
        @w
        public static final int res_7f040015 = 2130968597;
        @w
        public static final int res_7f040016 = 2130968598;
        @w
        public static final int res_7f040017 = 2130968599;
        @w
        public static final int res_7f040018 = 2130968600;
        @w
        public static final int res_7f040019 = 2130968601;
    }

    /**
     * The type byte 0x0f gives values starting at 0x7f0f0000 = 2131689472. The four entries run
     * 2131689472..2131689475, one apart, matching suffixes 0000..0003.
     */
    public static final class DrawableIds {
        /**
         * Every id in this file is a non-negative int, because 0x7f is below 0x80. The sign bit is
         * never set, so a negative value cannot match any id here.
         */
        @u
        public static final int res_7f0f0000 = 2131689472;
        @u
        public static final int res_7f0f0001 = 2131689473;
        @u
        public static final int res_7f0f0002 = 2131689474;
        @u
        public static final int res_7f0f0003 = 2131689475;
    }
}
