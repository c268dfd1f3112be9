package video.perfection.com.commonbusiness;

import android.support.annotation.AttrRes;

/**
 * 公共 business 模块的资源 id 常量
 */
public final class CommonBusinessIds {

    /**
     * Each value is a packed Android resource id of the form 0xPPTTEEEE: package byte, type byte,
     * then a 16-bit entry index. Every attribute here falls in 0x7F01xxxx. For example, 2130772064
     * is 0x7F010060, which is entry 96 of type 0x01.
     */
    public static final class AttrIds {
        @AttrRes
        public static final int attrSlotA = 2130772064;
        @AttrRes
        public static final int attrSlotB = 2130772065;
        @AttrRes
        public static final int attrSlotC = 2130772059;
        @AttrRes
        public static final int attrSlotD = 2130772056;
        @AttrRes
        public static final int attrSlotE = 2130772067;
        @AttrRes
        public static final int attrSlotF = 2130772044;
        @AttrRes
        public static final int attrSlotG = 2130772045;
        @AttrRes
        public static final int attrSlotH = 2130772198;
        @AttrRes
        public static final int attrSlotI = 2130772197;
        @AttrRes
        public static final int attrSlotJ = 2130772087;
        @AttrRes
        public static final int attrSlotK = 2130772437;
        @AttrRes
        public static final int attrSlotL = 2130772123;
        @AttrRes
        public static final int attrSlotM = 2130772124;
        @AttrRes
        public static final int attrSlotN = 2130772122;
        @AttrRes
        public static final int attrSlotO = 2130772125;
        @AttrRes
        public static final int attrSlotP = 2130772144;
        @AttrRes
        public static final int attrSlotQ = 2130772153;
        @AttrRes
        public static final int attrSlotR = 2130772436;
        @AttrRes
        public static final int attrSlotS = 2130772294;
        @AttrRes
        public static final int attrSlotT = 2130772430;
        @AttrRes
        public static final int attrSlotU = 2130772434;
        @AttrRes
        public static final int attrSlotV = 2130772172;
        @AttrRes
        public static final int attrSlotW = 2130772173;
        @AttrRes
        public static final int attrSlotX = 2130772130;
        @AttrRes
        public static final int attrSlotY = 2130772288;
        /**
         * 2130771999 is 0x7F01001F, which is entry 31.
         */
        @AttrRes
        public static final int attrSlotZ = 2130771999;
        /**
         * 2130771968 is 0x7F010000, entry 0 and the lowest id in this block. Every other attribute
         * id is this value plus its entry index.
         */
        @AttrRes
        public static final int attrSlota = 2130771968;
        @AttrRes
        public static final int attrSlotaA = 2130772431;
        @AttrRes
        public static final int attrSlotaB = 2130772432;
        @AttrRes
        public static final int attrSlotaC = 2130772277;
        @AttrRes
        public static final int attrSlotaD = 2130772017;
        @AttrRes
        public static final int attrSlotaE = 2130772351;
        @AttrRes
        public static final int attrSlotaF = 2130772350;
        @AttrRes
        public static final int attrSlotaG = 2130772168;
        @AttrRes
        public static final int attrSlotaH = 2130772114;
        @AttrRes
        public static final int attrSlotaI = 2130772121;
        @AttrRes
        public static final int attrSlotaJ = 2130772118;
        @AttrRes
        public static final int attrSlotaK = 2130772116;
        @AttrRes
        public static final int attrSlotaL = 2130772117;
        @AttrRes
        public static final int attrSlotaM = 2130772115;
        @AttrRes
        public static final int attrSlotaN = 2130772112;
        @AttrRes
        public static final int attrSlotaO = 2130772113;
        @AttrRes
        public static final int attrSlotaP = 2130772119;
        @AttrRes
        public static final int attrSlotaQ = 2130772282;
        @AttrRes
        public static final int attrSlotaR = 2130772409;
        @AttrRes
        public static final int attrSlotaS = 2130772010;
        @AttrRes
        public static final int attrSlotaT = 2130772014;
        @AttrRes
        public static final int attrSlotaU = 2130772011;
        @AttrRes
        public static final int attrSlotaV = 2130772012;
        @AttrRes
        public static final int attrSlotaW = 2130772009;
        @AttrRes
        public static final int attrSlotaX = 2130772013;
        @AttrRes
        public static final int attrSlotaY = 2130772307;
        @AttrRes
        public static final int attrSlotaZ = 2130772120;
        @AttrRes
        public static final int attrSlotaa = 2130772001;
        @AttrRes
        public static final int attrSlotab = 2130772000;
        @AttrRes
        public static final int attrSlotac = 2130772428;
        @AttrRes
        public static final int attrSlotad = 2130772429;
        @AttrRes
        public static final int attrSlotae = 2130772174;
        @AttrRes
        public static final int attrSlotaf = 2130772289;
        @AttrRes
        public static final int attrSlotag = 2130772146;
        @AttrRes
        public static final int attrSlotah = 2130772147;
        @AttrRes
        public static final int attrSlotai = 2130772145;
        @AttrRes
        public static final int attrSlotaj = 2130772084;
        @AttrRes
        public static final int attrSlotak = 2130772081;
        @AttrRes
        public static final int attrSlotal = 2130772128;
        @AttrRes
        public static final int attrSlotam = 2130772129;
        @AttrRes
        public static final int attrSlotan = 2130772127;
        @AttrRes
        public static final int attrSlotao = 2130772080;
        @AttrRes
        public static final int attrSlotap = 2130772349;
        @AttrRes
        public static final int attrSlotaq = 2130772020;
        @AttrRes
        public static final int attrSlotar = 2130772131;
        @AttrRes
        public static final int attrSlotas = 2130772132;
        @AttrRes
        public static final int attrSlotat = 2130772154;
        @AttrRes
        public static final int attrSlotau = 2130772155;
        @AttrRes
        public static final int attrSlotav = 2130771986;
        @AttrRes
        public static final int attrSlotaw = 2130772133;
        @AttrRes
        public static final int attrSlotax = 2130772134;
        @AttrRes
        public static final int attrSlotay = 2130771989;
        @AttrRes
        public static final int attrSlotaz = 2130772398;
        /**
         * 2130772427 is 0x7F0101CB, which is entry 459.
         */
        @AttrRes
        public static final int attrSlotb = 2130772427;
        @AttrRes
        public static final int attrSlotbA = 2130772135;
        @AttrRes
        public static final int attrSlotbB = 2130772015;
        @AttrRes
        public static final int attrSlotbC = 2130772159;
        @AttrRes
        public static final int attrSlotbD = 2130772179;
        @AttrRes
        public static final int attrSlotbE = 2130772178;
        @AttrRes
        public static final int attrSlotbF = 2130772161;
        @AttrRes
        public static final int attrSlotbG = 2130772160;
        @AttrRes
        public static final int attrSlotbH = 2130772157;
        @AttrRes
        public static final int attrSlotbI = 2130772162;
        @AttrRes
        public static final int attrSlotbJ = 2130772019;
        @AttrRes
        public static final int attrSlotbK = 2130772380;
        @AttrRes
        public static final int attrSlotbL = 2130772390;
        @AttrRes
        public static final int attrSlotbM = 2130772392;
        @AttrRes
        public static final int attrSlotbN = 2130771990;
        @AttrRes
        public static final int attrSlotbO = 2130771987;
        @AttrRes
        public static final int attrSlotbP = 2130772401;
        @AttrRes
        public static final int attrSlotbQ = 2130772376;
        @AttrRes
        public static final int attrSlotbR = 2130772272;
        @AttrRes
        public static final int attrSlotbS = 2130772297;
        @AttrRes
        public static final int attrSlotbT = 2130772296;
        @AttrRes
        public static final int attrSlotbU = 2130772373;
        @AttrRes
        public static final int attrSlotbV = 2130772374;
        @AttrRes
        public static final int attrSlotbW = 2130772186;
        @AttrRes
        public static final int attrSlotbX = 2130772171;
        @AttrRes
        public static final int attrSlotbY = 2130772278;
        @AttrRes
        public static final int attrSlotbZ = 2130772408;
        @AttrRes
        public static final int attrSlotba = 2130772286;
        @AttrRes
        public static final int attrSlotbb = 2130772152;
        @AttrRes
        public static final int attrSlotbc = 2130772002;
        @AttrRes
        public static final int attrSlotbd = 2130772276;
        @AttrRes
        public static final int attrSlotbe = 2130772438;
        @AttrRes
        public static final int attrSlotbf = 2130772073;
        @AttrRes
        public static final int attrSlotbg = 2130772072;
        @AttrRes
        public static final int attrSlotbh = 2130771992;
        @AttrRes
        public static final int attrSlotbi = 2130771998;
        @AttrRes
        public static final int attrSlotbj = 2130772184;
        @AttrRes
        public static final int attrSlotbk = 2130772086;
        @AttrRes
        public static final int attrSlotbl = 2130772183;
        @AttrRes
        public static final int attrSlotbm = 2130772085;
    }

    /**
     * The colour ids fall in 0x7F0Bxxxx, a different type byte from the attributes. They also
     * cannot be used where an attribute id is expected.
     */
    public static final class Color2 {
        @android.support.annotation.h
        public static final int colorSlot1 = 2131427328;
        @android.support.annotation.h
        public static final int colorSlot2 = 2131427329;
        @android.support.annotation.h
        public static final int colorSlot3 = 2131427330;
        @android.support.annotation.h
        public static final int colorSlot4 = 2131427331;
        @android.support.annotation.h
        public static final int colorSlot5 = 2131427332;
    }

    /**
     * The view ids fall in 0x7F0Cxxxx. The entry index is the value minus 2131492864, so
     * 2131492865 is entry 1.
     */
    public static final class Id {
        @android.support.annotation.l
        public static final int idSloth = 2131492865;
        @android.support.annotation.l
        public static final int idSloti = 2131493042;
        @android.support.annotation.l
        public static final int idSlotj = 2131493043;
        @android.support.annotation.l
        public static final int idSlotk = 2131493044;
        @android.support.annotation.l
        public static final int idSlotl = 2131493045;
        @android.support.annotation.l
        public static final int idSlotm = 2131493046;
        @android.support.annotation.l
        public static final int idSlotn = 2131492866;
        @android.support.annotation.l
        public static final int idSloto = 2131492867;
        @android.support.annotation.l
        public static final int idSlotp = 2131492868;
        @android.support.annotation.l
        public static final int idSlotq = 2131493047;
        @android.support.annotation.l
        public static final int idSlotr = 2131493048;
        @android.support.annotation.l
        public static final int idSlots = 2131493049;
        @android.support.annotation.l
        public static final int idSlott = 2131493050;
        @android.support.annotation.l
        public static final int idSlotu = 2131493051;
        @android.support.annotation.l
        public static final int idSlotv = 2131493052;
        @android.support.annotation.l
        public static final int idSlotw = 2131493053;
        @android.support.annotation.l
        public static final int idSlotx = 2131493054;
        @android.support.annotation.l
        public static final int idSloty = 2131493055;
        @android.support.annotation.l
        public static final int idSlotz = 2131492869;
        @android.support.annotation.l
        public static final int idSlotA = 2131492870;
        @android.support.annotation.l
        public static final int idSlotB = 2131492871;
        @android.support.annotation.l
        public static final int idSlotC = 2131492872;
        @android.support.annotation.l
        public static final int idSlotD = 2131492873;
        @android.support.annotation.l
        public static final int idSlotE = 2131492874;
        @android.support.annotation.l
        public static final int idSlotF = 2131492875;
        @android.support.annotation.l
        public static final int idSlotG = 2131492876;
        @android.support.annotation.l
        public static final int idSlotH = 2131492877;
        @android.support.annotation.l
        public static final int idSlotI = 2131492878;
        @android.support.annotation.l
        public static final int idSlotJ = 2131492879;
        @android.support.annotation.l
        public static final int idSlotK = 2131492880;
        @android.support.annotation.l
        public static final int idSlotL = 2131492881;
        @android.support.annotation.l
        public static final int idSlotM = 2131492882;
        @android.support.annotation.l
        public static final int idSlotN = 2131492883;
        @android.support.annotation.l
        public static final int idSlotO = 2131492884;
        @android.support.annotation.l
        public static final int idSlotP = 2131492885;
        @android.support.annotation.l
        public static final int idSlotQ = 2131492886;
        @android.support.annotation.l
        public static final int idSlotR = 2131492887;
        @android.support.annotation.l
        public static final int idSlotS = 2131492888;
        @android.support.annotation.l
        public static final int idSlotT = 2131492889;
        @android.support.annotation.l
        public static final int idSlotU = 2131492890;
        @android.support.annotation.l
        public static final int idSlotV = 2131492891;
        @android.support.annotation.l
        public static final int idSlotW = 2131492892;
        @android.support.annotation.l
        public static final int idSlotX = 2131492893;
        @android.support.annotation.l
        public static final int idSlotY = 2131492894;
        @android.support.annotation.l
        public static final int idSlotZ = 2131492895;
        /**
         * The one-letter-suffix fields sit in a run of their own, from 2131493035 (entry 171) for
         * idSlota to 2131493041 (entry 177) for idSlotg. This is separate from the neighbouring
         * two-letter names.
         */
        @android.support.annotation.l
        public static final int idSlota = 2131493035;
        @android.support.annotation.l
        public static final int idSlotaA = 2131492920;
        @android.support.annotation.l
        public static final int idSlotaB = 2131492921;
        @android.support.annotation.l
        public static final int idSlotaC = 2131492922;
        @android.support.annotation.l
        public static final int idSlotaD = 2131492923;
        @android.support.annotation.l
        public static final int idSlotaE = 2131492924;
        @android.support.annotation.l
        public static final int idSlotaF = 2131492925;
        @android.support.annotation.l
        public static final int idSlotaG = 2131492926;
        @android.support.annotation.l
        public static final int idSlotaH = 2131492927;
        @android.support.annotation.l
        public static final int idSlotaI = 2131492928;
        @android.support.annotation.l
        public static final int idSlotaJ = 2131492929;
        @android.support.annotation.l
        public static final int idSlotaK = 2131492930;
        @android.support.annotation.l
        public static final int idSlotaL = 2131492931;
        @android.support.annotation.l
        public static final int idSlotaM = 2131492932;
        @android.support.annotation.l
        public static final int idSlotaN = 2131492933;
        @android.support.annotation.l
        public static final int idSlotaO = 2131492934;
        @android.support.annotation.l
        public static final int idSlotaP = 2131492935;
        @android.support.annotation.l
        public static final int idSlotaQ = 2131492936;
        @android.support.annotation.l
        public static final int idSlotaR = 2131492937;
        @android.support.annotation.l
        public static final int idSlotaS = 2131492938;
        @android.support.annotation.l
        public static final int idSlotaT = 2131492939;
        @android.support.annotation.l
        public static final int idSlotaU = 2131492940;
        @android.support.annotation.l
        public static final int idSlotaV = 2131492941;
        @android.support.annotation.l
        public static final int idSlotaW = 2131492942;
        @android.support.annotation.l
        public static final int idSlotaX = 2131492943;
        @android.support.annotation.l
        public static final int idSlotaY = 2131492944;
        @android.support.annotation.l
        public static final int idSlotaZ = 2131492945;
        @android.support.annotation.l
        public static final int idSlotaa = 2131492896;
        @android.support.annotation.l
        public static final int idSlotab = 2131492897;
        @android.support.annotation.l
        public static final int idSlotac = 2131492898;
        @android.support.annotation.l
        public static final int idSlotad = 2131492899;
        @android.support.annotation.l
        public static final int idSlotae = 2131492900;
        @android.support.annotation.l
        public static final int idSlotaf = 2131492901;
        @android.support.annotation.l
        public static final int idSlotag = 2131492902;
        @android.support.annotation.l
        public static final int idSlotah = 2131492903;
        @android.support.annotation.l
        public static final int idSlotai = 2131492904;
        @android.support.annotation.l
        public static final int idSlotaj = 2131492905;
        @android.support.annotation.l
        public static final int idSlotak = 2131492906;
        @android.support.annotation.l
        public static final int idSlotal = 2131492907;
        @android.support.annotation.l
        public static final int idSlotam = 2131492908;
        @android.support.annotation.l
        public static final int idSlotan = 2131492909;
        @android.support.annotation.l
        public static final int idSlotao = 2131492910;
        @android.support.annotation.l
        public static final int idSlotap = 2131492911;
        @android.support.annotation.l
        public static final int idSlotaq = 2131492912;
        @android.support.annotation.l
        public static final int idSlotar = 2131492913;
        @android.support.annotation.l
        public static final int idSlotas = 2131492914;
        @android.support.annotation.l
        public static final int idSlotat = 2131492915;
        @android.support.annotation.l
        public static final int idSlotau = 2131492916;
        @android.support.annotation.l
        public static final int idSlotav = 2131492917;
        @android.support.annotation.l
        public static final int idSlotaw = 2131493056;
        @android.support.annotation.l
        public static final int idSlotax = 2131493057;
        @android.support.annotation.l
        public static final int idSlotay = 2131492918;
        @android.support.annotation.l
        public static final int idSlotaz = 2131492919;
        @android.support.annotation.l
        public static final int idSlotb = 2131493036;
        @android.support.annotation.l
        public static final int idSlotba = 2131493058;
        @android.support.annotation.l
        public static final int idSlotbb = 2131492946;
        @android.support.annotation.l
        public static final int idSlotbc = 2131492947;
        @android.support.annotation.l
        public static final int idSlotbd = 2131492948;
        @android.support.annotation.l
        public static final int idSlotbe = 2131492949;
        @android.support.annotation.l
        public static final int idSlotbf = 2131492950;
        @android.support.annotation.l
        public static final int idSlotbg = 2131492951;
        @android.support.annotation.l
        public static final int idSlotbh = 2131492952;
        @android.support.annotation.l
        public static final int idSlotbi = 2131492953;
        @android.support.annotation.l
        public static final int idSlotbj = 2131493059;
        @android.support.annotation.l
        public static final int idSlotbk = 2131492954;
        @android.support.annotation.l
        public static final int idSlotbl = 2131492955;
        @android.support.annotation.l
        public static final int idSlotbm = 2131492956;
        @android.support.annotation.l
        public static final int idSlotbn = 2131492957;
        @android.support.annotation.l
        public static final int idSlotbo = 2131492958;
        @android.support.annotation.l
        public static final int idSlotbp = 2131492959;
        @android.support.annotation.l
        public static final int idSlotbq = 2131492960;
        @android.support.annotation.l
        public static final int idSlotbr = 2131492961;
        @android.support.annotation.l
        public static final int idSlotbs = 2131492962;
        @android.support.annotation.l
        public static final int idSlotbt = 2131492963;
        @android.support.annotation.l
        public static final int idSlotbu = 2131492964;
        @android.support.annotation.l
        public static final int idSlotbv = 2131492965;
        @android.support.annotation.l
        public static final int idSlotbw = 2131492966;
        @android.support.annotation.l
        public static final int idSlotbx = 2131492967;
        @android.support.annotation.l
        public static final int idSlotby = 2131492968;
        @android.support.annotation.l
        public static final int idSlotbz = 2131492969;
        @android.support.annotation.l
        public static final int idSlotbA = 2131492970;
        @android.support.annotation.l
        public static final int idSlotbB = 2131492971;
        @android.support.annotation.l
        public static final int idSlotbC = 2131492972;
        @android.support.annotation.l
        public static final int idSlotbD = 2131492973;
        @android.support.annotation.l
        public static final int idSlotbE = 2131492974;
        @android.support.annotation.l
        public static final int idSlotbF = 2131492975;
        @android.support.annotation.l
        public static final int idSlotbG = 2131492976;
        @android.support.annotation.l
        public static final int idSlotbH = 2131492977;
        /**
         * 2131492864 is 0x7F0C0000, entry 0 and the base of the id block.
         */
        @android.support.annotation.l
        public static final int idSlotbI = 2131492864;
        @android.support.annotation.l
        public static final int idSlotbJ = 2131492978;
        @android.support.annotation.l
        public static final int idSlotbK = 2131492979;
        @android.support.annotation.l
        public static final int idSlotbL = 2131492980;
        @android.support.annotation.l
        public static final int idSlotbM = 2131492981;
        @android.support.annotation.l
        public static final int idSlotbN = 2131492982;
        @android.support.annotation.l
        public static final int idSlotbO = 2131492983;
        @android.support.annotation.l
        public static final int idSlotbP = 2131492984;
        @android.support.annotation.l
        public static final int idSlotbQ = 2131492985;
        @android.support.annotation.l
        public static final int idSlotbR = 2131492986;
        @android.support.annotation.l
        public static final int idSlotbS = 2131492987;
        @android.support.annotation.l
        public static final int idSlotbT = 2131492988;
        @android.support.annotation.l
        public static final int idSlotbU = 2131492989;
        @android.support.annotation.l
        public static final int idSlotbV = 2131492990;
        @android.support.annotation.l
        public static final int idSlotbW = 2131492991;
        @android.support.annotation.l
        public static final int idSlotbX = 2131492992;
        @android.support.annotation.l
        public static final int idSlotbY = 2131492993;
        @android.support.annotation.l
        public static final int idSlotbZ = 2131492994;
        @android.support.annotation.l
        public static final int idSlotc = 2131493037;
        @android.support.annotation.l
        public static final int idSlotca = 2131492995;
        @android.support.annotation.l
        public static final int idSlotcb = 2131493060;
        @android.support.annotation.l
        public static final int idSlotcc = 2131493061;
        @android.support.annotation.l
        public static final int idSlotcd = 2131492996;
        @android.support.annotation.l
        public static final int idSlotce = 2131492997;
        @android.support.annotation.l
        public static final int idSlotcf = 2131492998;
        @android.support.annotation.l
        public static final int idSlotcg = 2131492999;
        @android.support.annotation.l
        public static final int idSlotch = 2131493000;
        @android.support.annotation.l
        public static final int idSlotci = 2131493001;
        @android.support.annotation.l
        public static final int idSlotcj = 2131493002;
        @android.support.annotation.l
        public static final int idSlotck = 2131493003;
        @android.support.annotation.l
        public static final int idSlotcl = 2131493004;
        @android.support.annotation.l
        public static final int idSlotcm = 2131493005;
        @android.support.annotation.l
        public static final int idSlotcn = 2131493006;
        @android.support.annotation.l
        public static final int idSlotco = 2131493007;
        @android.support.annotation.l
        public static final int idSlotcp = 2131493008;
        @android.support.annotation.l
        public static final int idSlotcq = 2131493009;
        @android.support.annotation.l
        public static final int idSlotcr = 2131493010;
        @android.support.annotation.l
        public static final int idSlotcs = 2131493011;
        @android.support.annotation.l
        public static final int idSlotct = 2131493012;
        @android.support.annotation.l
        public static final int idSlotcu = 2131493013;
        @android.support.annotation.l
        public static final int idSlotcv = 2131493014;
        @android.support.annotation.l
        public static final int idSlotcw = 2131493015;
        @android.support.annotation.l
        public static final int idSlotcx = 2131493016;
        @android.support.annotation.l
        public static final int idSlotcy = 2131493062;
        @android.support.annotation.l
        public static final int idSlotcz = 2131493063;
        @android.support.annotation.l
        public static final int idSlotcA = 2131493017;
        @android.support.annotation.l
        public static final int idSlotcB = 2131493018;
        /**
         * 2131493064 is 0x7F0C00C8, which is entry 200 and the highest id listed here.
         */
        @android.support.annotation.l
        public static final int idSlotcC = 2131493064;
        @android.support.annotation.l
        public static final int idSlotcD = 2131493019;
        @android.support.annotation.l
        public static final int idSlotcE = 2131493020;
        @android.support.annotation.l
        public static final int idSlotcF = 2131493021;
        @android.support.annotation.l
        public static final int idSlotcG = 2131493022;
        @android.support.annotation.l
        public static final int idSlotcH = 2131493023;
        @android.support.annotation.l
        public static final int idSlotcI = 2131493024;
        @android.support.annotation.l
        public static final int idSlotcJ = 2131493025;
        @android.support.annotation.l
        public static final int idSlotcK = 2131493026;
        @android.support.annotation.l
        public static final int idSlotcL = 2131493027;
        @android.support.annotation.l
        public static final int idSlotcM = 2131493028;
        @android.support.annotation.l
        public static final int idSlotcN = 2131493029;
        @android.support.annotation.l
        public static final int idSlotcO = 2131493030;
        @android.support.annotation.l
        public static final int idSlotcP = 2131493031;
        @android.support.annotation.l
        public static final int idSlotcQ = 2131493032;
        @android.support.annotation.l
        public static final int idSlotcR = 2131493033;
        @android.support.annotation.l
        public static final int idSlotcS = 2131493034;
        @android.support.annotation.l
        public static final int idSlotd = 2131493038;
        @android.support.annotation.l
        public static final int idSlote = 2131493039;
        @android.support.annotation.l
        public static final int idSlotf = 2131493040;
        @android.support.annotation.l
        public static final int idSlotg = 2131493041;
    }
}
