package video.perfection.com.minemodule;

import android.support.annotation.r;
import android.support.annotation.u;
import android.support.annotation.w;

/**
 * Holds only static final int fields in three nested holder classes, with no methods or state.
 * Each value is a compile-time constant, so Java copies it into every class that reads it at
 * compile time. Editing a value here changes only code that is recompiled against this file;
 * classes already built keep the old number.
 */
public final class MineModuleResources {

    public static final class ResourceIds {

        /**
         * The field names run r, A to Z, a, aA to az, b, bA to bz, and on through the alphabet.
         * The name order says nothing about the value. resSlotaQ (2131624066) sits one below
         * resSlotaR's neighbour order would suggest, since resSlotaR is 2131624065.
         */
        @r
        public static final int resSlotr = 2131624046;
        @r
        public static final int resSlotA = 2131624048;
        @r
        public static final int resSlotB = 2131624331;
        @r
        public static final int resSlotC = 2131624344;
        @r
        public static final int resSlotD = 2131624049;
        @r
        public static final int resSlotE = 2131623963;
        @r
        public static final int resSlotF = 2131624039;
        @r
        public static final int resSlotG = 2131624069;
        @r
        public static final int resSlotH = 2131624036;
        @r
        public static final int resSlotI = 2131623970;
        @r
        public static final int resSlotJ = 2131623948;
        @r
        public static final int resSlotK = 2131624037;
        @r
        public static final int resSlotL = 2131623940;
        @r
        public static final int resSlotM = 2131624026;
        @r
        public static final int resSlotN = 2131624013;
        @r
        public static final int resSlotO = 2131624040;
        @r
        public static final int resSlotP = 2131623973;
        @r
        public static final int resSlotQ = 2131624223;
        @r
        public static final int resSlotR = 2131624041;
        @r
        public static final int resSlotS = 2131623981;
        @r
        public static final int resSlotT = 2131624002;
        @r
        public static final int resSlotU = 2131624123;
        @r
        public static final int resSlotV = 2131624124;
        @r
        public static final int resSlotW = 2131624305;
        @r
        public static final int resSlotX = 2131624282;
        @r
        public static final int resSlotY = 2131624245;
        @r
        public static final int resSlotZ = 2131624056;
        @r
        public static final int resSlota = 2131623989;
        @r
        public static final int resSlotaA = 2131624101;
        @r
        public static final int resSlotaB = 2131624137;
        @r
        public static final int resSlotaC = 2131624059;
        @r
        public static final int resSlotaD = 2131624300;
        @r
        public static final int resSlotaE = 2131624318;
        @r
        public static final int resSlotaF = 2131624313;
        @r
        public static final int resSlotaG = 2131624314;
        @r
        public static final int resSlotaH = 2131624312;
        @r
        public static final int resSlotaI = 2131624116;
        @r
        public static final int resSlotaJ = 2131624117;
        @r
        public static final int resSlotaK = 2131624118;
        @r
        public static final int resSlotaL = 2131624121;
        @r
        public static final int resSlotaM = 2131624122;
        @r
        public static final int resSlotaN = 2131624119;
        @r
        public static final int resSlotaO = 2131624120;
        @r
        public static final int resSlotaP = 2131624126;
        @r
        public static final int resSlotaQ = 2131624066;
        @r
        public static final int resSlotaR = 2131624065;
        @r
        public static final int resSlotaS = 2131623996;
        @r
        public static final int resSlotaT = 2131623997;
        @r
        public static final int resSlotaU = 2131623998;
        @r
        public static final int resSlotaV = 2131623999;
        @r
        public static final int resSlotaW = 2131624079;
        @r
        public static final int resSlotaX = 2131624017;
        @r
        public static final int resSlotaY = 2131624052;
        @r
        public static final int resSlotaZ = 2131624376;
        @r
        public static final int resSlotaa = 2131624333;
        @r
        public static final int resSlotab = 2131624281;
        @r
        public static final int resSlotac = 2131624315;
        @r
        public static final int resSlotad = 2131624316;
        @r
        public static final int resSlotae = 2131624028;
        @r
        public static final int resSlotaf = 2131623971;
        @r
        public static final int resSlotag = 2131624072;
        @r
        public static final int resSlotah = 2131624249;
        @r
        public static final int resSlotai = 2131624340;
        @r
        public static final int resSlotaj = 2131623991;
        @r
        public static final int resSlotak = 2131624321;
        @r
        public static final int resSlotal = 2131624328;
        @r
        public static final int resSlotam = 2131623978;
        @r
        public static final int resSlotan = 2131624362;
        @r
        public static final int resSlotao = 2131624256;
        @r
        public static final int resSlotap = 2131624257;
        @r
        public static final int resSlotaq = 2131624365;
        @r
        public static final int resSlotar = 2131624364;
        @r
        public static final int resSlotas = 2131624255;
        @r
        public static final int resSlotat = 2131624360;
        @r
        public static final int resSlotau = 2131624363;
        @r
        public static final int resSlotav = 2131624254;
        @r
        public static final int resSlotaw = 2131624096;
        @r
        public static final int resSlotax = 2131624110;
        @r
        public static final int resSlotay = 2131624114;
        @r
        public static final int resSlotaz = 2131624115;
        @r
        public static final int resSlotb = 2131623990;
        @r
        public static final int resSlotbA = 2131623987;
        @r
        public static final int resSlotbB = 2131624175;
        @r
        public static final int resSlotbC = 2131624174;
        @r
        public static final int resSlotbD = 2131624166;
        @r
        public static final int resSlotbE = 2131624165;
        @r
        public static final int resSlotbF = 2131624163;
        @r
        public static final int resSlotbG = 2131624158;
        @r
        public static final int resSlotbH = 2131624170;
        @r
        public static final int resSlotbI = 2131624173;
        @r
        public static final int resSlotbJ = 2131624168;
        @r
        public static final int resSlotbK = 2131624167;
        @r
        public static final int resSlotbL = 2131624169;
        @r
        public static final int resSlotbM = 2131624171;
        @r
        public static final int resSlotbN = 2131624172;
        @r
        public static final int resSlotbO = 2131624164;
        @r
        public static final int resSlotbP = 2131624155;
        @r
        public static final int resSlotbQ = 2131624154;
        @r
        public static final int resSlotbR = 2131624157;
        @r
        public static final int resSlotbS = 2131624159;
        @r
        public static final int resSlotbT = 2131624162;
        @r
        public static final int resSlotbU = 2131624184;
        @r
        public static final int resSlotbV = 2131624189;
        @r
        public static final int resSlotbW = 2131624177;
        @r
        public static final int resSlotbX = 2131624181;
        @r
        public static final int resSlotbY = 2131624185;
        @r
        public static final int resSlotbZ = 2131624188;
        @r
        public static final int resSlotba = 2131624250;
        @r
        public static final int resSlotbb = 2131623957;
        @r
        public static final int resSlotbc = 2131623949;
        @r
        public static final int resSlotbd = 2131624127;
        @r
        public static final int resSlotbe = 2131624132;
        @r
        public static final int resSlotbf = 2131624130;
        @r
        public static final int resSlotbg = 2131624240;
        @r
        public static final int resSlotbh = 2131624129;
        @r
        public static final int resSlotbi = 2131624128;
        @r
        public static final int resSlotbj = 2131624246;
        @r
        public static final int resSlotbk = 2131624131;
        @r
        public static final int resSlotbl = 2131624242;
        @r
        public static final int resSlotbm = 2131624243;
        @r
        public static final int resSlotbn = 2131624289;
        @r
        public static final int resSlotbo = 2131624083;
        @r
        public static final int resSlotbp = 2131624244;
        @r
        public static final int resSlotbq = 2131624248;
        @r
        public static final int resSlotbr = 2131623974;
        @r
        public static final int resSlotbs = 2131624347;
        @r
        public static final int resSlotbt = 2131624504;
        @r
        public static final int resSlotbu = 2131624050;
        @r
        public static final int resSlotbv = 2131624071;
        @r
        public static final int resSlotbw = 2131624419;
        @r
        public static final int resSlotbx = 2131624418;
        @r
        public static final int resSlotby = 2131624027;
        @r
        public static final int resSlotbz = 2131624367;
        @r
        public static final int resSlotc = 2131624378;
        @r
        public static final int resSlotcA = 2131624160;
        @r
        public static final int resSlotcB = 2131624004;
        @r
        public static final int resSlotcC = 2131624029;
        @r
        public static final int resSlotcD = 2131624020;
        @r
        public static final int resSlotcE = 2131624285;
        @r
        public static final int resSlotcF = 2131624496;
        @r
        public static final int resSlotcG = 2131624495;
        @r
        public static final int resSlotcH = 2131624499;
        @r
        public static final int resSlotcI = 2131624497;
        @r
        public static final int resSlotcJ = 2131624498;
        @r
        public static final int resSlotcK = 2131624014;
        @r
        public static final int resSlotcL = 2131624301;
        @r
        public static final int resSlotcM = 2131624375;
        @r
        public static final int resSlotcN = 2131623941;
        @r
        public static final int resSlotcO = 2131623958;
        @r
        public static final int resSlotcP = 2131624007;
        @r
        public static final int resSlotcQ = 2131624201;
        @r
        public static final int resSlotcR = 2131624224;
        @r
        public static final int resSlotcS = 2131624233;
        @r
        public static final int resSlotcT = 2131624202;
        @r
        public static final int resSlotcU = 2131624227;
        @r
        public static final int resSlotcV = 2131624230;
        @r
        public static final int resSlotcW = 2131624205;
        @r
        public static final int resSlotcX = 2131624225;
        @r
        public static final int resSlotcY = 2131624226;
        @r
        public static final int resSlotcZ = 2131624234;
        @r
        public static final int resSlotca = 2131624190;
        @r
        public static final int resSlotcb = 2131624187;
        @r
        public static final int resSlotcc = 2131624148;
        @r
        public static final int resSlotcd = 2131624140;
        @r
        public static final int resSlotce = 2131624142;
        @r
        public static final int resSlotcf = 2131624178;
        @r
        public static final int resSlotcg = 2131624152;
        @r
        public static final int resSlotch = 2131624182;
        @r
        public static final int resSlotci = 2131624183;
        @r
        public static final int resSlotcj = 2131624180;
        @r
        public static final int resSlotck = 2131624153;
        @r
        public static final int resSlotcl = 2131624179;
        @r
        public static final int resSlotcm = 2131624156;
        @r
        public static final int resSlotcn = 2131624141;
        @r
        public static final int resSlotco = 2131624143;
        @r
        public static final int resSlotcp = 2131624176;
        @r
        public static final int resSlotcq = 2131624144;
        @r
        public static final int resSlotcr = 2131624146;
        @r
        public static final int resSlotcs = 2131624145;
        @r
        public static final int resSlotct = 2131624147;
        @r
        public static final int resSlotcu = 2131624149;
        @r
        public static final int resSlotcv = 2131624150;
        @r
        public static final int resSlotcw = 2131624151;
        @r
        public static final int resSlotcx = 2131624186;
        @r
        public static final int resSlotcy = 2131624139;
        @r
        public static final int resSlotcz = 2131624161;
        @r
        public static final int resSlotd = 2131624379;
        @r
        public static final int resSlotdA = 2131624209;
        @r
        public static final int resSlotdB = 2131624210;
        @r
        public static final int resSlotdC = 2131624054;
        @r
        public static final int resSlotdD = 2131624345;
        @r
        public static final int resSlotdE = 2131624016;
        @r
        public static final int resSlotdF = 2131623979;
        @r
        public static final int resSlotdG = 2131624051;
        @r
        public static final int resSlotdH = 2131624494;
        @r
        public static final int resSlotdI = 2131624341;
        @r
        public static final int resSlotdJ = 2131624022;
        @r
        public static final int resSlotdK = 2131624009;
        @r
        public static final int resSlotdL = 2131624010;
        @r
        public static final int resSlotdM = 2131624005;
        @r
        public static final int resSlotdN = 2131624265;
        @r
        public static final int resSlotdO = 2131624259;
        @r
        public static final int resSlotdP = 2131624278;
        @r
        public static final int resSlotdQ = 2131624262;
        @r
        public static final int resSlotdR = 2131624261;
        @r
        public static final int resSlotdS = 2131624260;
        @r
        public static final int resSlotdT = 2131624258;
        @r
        public static final int resSlotdU = 2131624264;
        @r
        public static final int resSlotdV = 2131624272;
        @r
        public static final int resSlotdW = 2131624269;
        @r
        public static final int resSlotdX = 2131624268;
        @r
        public static final int resSlotdY = 2131624267;
        @r
        public static final int resSlotdZ = 2131624271;
        @r
        public static final int resSlotda = 2131624193;
        @r
        public static final int resSlotdb = 2131624235;
        @r
        public static final int resSlotdc = 2131624208;
        @r
        public static final int resSlotdd = 2131624203;
        @r
        public static final int resSlotde = 2131624204;
        @r
        public static final int resSlotdf = 2131624228;
        @r
        public static final int resSlotdg = 2131624229;
        @r
        public static final int resSlotdh = 2131624231;
        @r
        public static final int resSlotdi = 2131624232;
        @r
        public static final int resSlotdj = 2131624206;
        @r
        public static final int resSlotdk = 2131624194;
        @r
        public static final int resSlotdl = 2131624192;
        @r
        public static final int resSlotdm = 2131624212;
        @r
        public static final int resSlotdn = 2131624196;
        /**
         * This name has a trailing 2, unlike its neighbours, because "do" alone is a reserved word
         * in Java and cannot be a field name.
         */
        @r
        public static final int resSlotdo2 = 2131624195;
        @r
        public static final int resSlotdp = 2131624238;
        @r
        public static final int resSlotdq = 2131624236;
        @r
        public static final int resSlotdr = 2131624214;
        @r
        public static final int resSlotds = 2131624215;
        @r
        public static final int resSlotdt = 2131624213;
        @r
        public static final int resSlotdu = 2131624237;
        @r
        public static final int resSlotdv = 2131624199;
        @r
        public static final int resSlotdw = 2131624197;
        @r
        public static final int resSlotdx = 2131624198;
        @r
        public static final int resSlotdy = 2131624211;
        @r
        public static final int resSlotdz = 2131624207;
        @r
        public static final int resSlote = 2131624382;
        @r
        public static final int resSloteA = 2131624405;
        @r
        public static final int resSloteB = 2131624442;
        @r
        public static final int resSloteC = 2131624000;
        @r
        public static final int resSloteD = 2131624222;
        @r
        public static final int resSloteE = 2131624221;
        @r
        public static final int resSloteF = 2131623955;
        @r
        public static final int resSloteG = 2131624053;
        @r
        public static final int resSloteH = 2131624361;
        @r
        public static final int resSloteI = 2131624516;
        @r
        public static final int resSloteJ = 2131624515;
        @r
        public static final int resSloteK = 2131624520;
        @r
        public static final int resSloteL = 2131624517;
        @r
        public static final int resSloteM = 2131624200;
        @r
        public static final int resSloteN = 2131624500;
        @r
        public static final int resSloteO = 2131624507;
        @r
        public static final int resSloteP = 2131624508;
        @r
        public static final int resSloteQ = 2131624502;
        @r
        public static final int resSloteR = 2131624503;
        @r
        public static final int resSloteS = 2131624023;
        @r
        public static final int resSloteT = 2131624015;
        @r
        public static final int resSloteU = 2131624024;
        @r
        public static final int resSloteV = 2131624241;
        @r
        public static final int resSloteW = 2131624239;
        @r
        public static final int resSloteX = 2131623982;
        @r
        public static final int resSloteY = 2131624334;
        @r
        public static final int resSloteZ = 2131624348;
        @r
        public static final int resSlotea = 2131624274;
        @r
        public static final int resSloteb = 2131624270;
        @r
        public static final int resSlotec = 2131624273;
        @r
        public static final int resSloted = 2131623942;
        @r
        public static final int resSlotee = 2131624266;
        @r
        public static final int resSlotef = 2131624277;
        @r
        public static final int resSloteg = 2131624138;
        @r
        public static final int resSloteh = 2131624487;
        @r
        public static final int resSlotei = 2131624488;
        @r
        public static final int resSlotej = 2131624486;
        @r
        public static final int resSlotek = 2131624311;
        @r
        public static final int resSlotel = 2131624306;
        @r
        public static final int resSlotem = 2131624469;
        @r
        public static final int resSloten = 2131624473;
        @r
        public static final int resSloteo = 2131624251;
        @r
        public static final int resSlotep = 2131624519;
        @r
        public static final int resSloteq = 2131624415;
        @r
        public static final int resSloter = 2131624406;
        @r
        public static final int resSlotes = 2131624408;
        @r
        public static final int resSlotet = 2131624475;
        @r
        public static final int resSloteu = 2131624018;
        @r
        public static final int resSlotev = 2131624218;
        @r
        public static final int resSlotew = 2131624391;
        @r
        public static final int resSlotex = 2131624220;
        @r
        public static final int resSlotey = 2131624399;
        @r
        public static final int resSlotez = 2131624402;
        @r
        public static final int resSlotf = 2131624383;
        @r
        public static final int resSlotfA = 2131624042;
        @r
        public static final int resSlotfB = 2131624043;
        @r
        public static final int resSlotfC = 2131624299;
        @r
        public static final int resSlotfD = 2131624011;
        @r
        public static final int resSlotfE = 2131624012;
        @r
        public static final int resSlotfF = 2131624388;
        @r
        public static final int resSlotfG = 2131624058;
        @r
        public static final int resSlotfH = 2131624501;
        @r
        public static final int resSlotfI = 2131624317;
        @r
        public static final int resSlotfJ = 2131624358;
        @r
        public static final int resSlotfK = 2131624359;
        @r
        public static final int resSlotfL = 2131624280;
        @r
        public static final int resSlotfM = 2131624133;
        @r
        public static final int resSlotfN = 2131624107;
        @r
        public static final int resSlotfO = 2131624459;
        @r
        public static final int resSlotfP = 2131623943;
        @r
        public static final int resSlotfQ = 2131623944;
        @r
        public static final int resSlotfR = 2131623983;
        @r
        public static final int resSlotfS = 2131623984;
        @r
        public static final int resSlotfT = 2131623985;
        @r
        public static final int resSlotfU = 2131623986;
        @r
        public static final int resSlotfV = 2131624370;
        @r
        public static final int resSlotfW = 2131624369;
        @r
        public static final int resSlotfX = 2131624366;
        @r
        public static final int resSlotfY = 2131624371;
        @r
        public static final int resSlotfZ = 2131624373;
        @r
        public static final int resSlotfa = 2131623975;
        @r
        public static final int resSlotfb = 2131624322;
        @r
        public static final int resSlotfc = 2131624291;
        @r
        public static final int resSlotfd = 2131624290;
        @r
        public static final int resSlotfe = 2131624295;
        @r
        public static final int resSlotff = 2131624292;
        @r
        public static final int resSlotfg = 2131623992;
        @r
        public static final int resSlotfh = 2131624287;
        @r
        public static final int resSlotfi = 2131624505;
        @r
        public static final int resSlotfj = 2131623951;
        @r
        public static final int resSlotfk = 2131623952;
        @r
        public static final int resSlotfl = 2131623964;
        @r
        public static final int resSlotfm = 2131624100;
        @r
        public static final int resSlotfn = 2131624125;
        @r
        public static final int resSlotfo = 2131624509;
        @r
        public static final int resSlotfp = 2131624506;
        @r
        public static final int resSlotfq = 2131623972;
        @r
        public static final int resSlotfr = 2131624034;
        @r
        public static final int resSlotfs = 2131623953;
        @r
        public static final int resSlotft = 2131623950;
        @r
        public static final int resSlotfu = 2131624343;
        @r
        public static final int resSlotfv = 2131624351;
        @r
        public static final int resSlotfw = 2131624350;
        @r
        public static final int resSlotfx = 2131624337;
        @r
        public static final int resSlotfy = 2131624336;
        @r
        public static final int resSlotfz = 2131624349;
        @r
        public static final int resSlotg = 2131624384;
        @r
        public static final int resSlotgA = 2131624397;
        @r
        public static final int resSlotgB = 2131624403;
        @r
        public static final int resSlotgC = 2131624389;
        @r
        public static final int resSlotgD = 2131624387;
        @r
        public static final int resSlotgE = 2131624386;
        @r
        public static final int resSloth = 2131624385;
    }

    public static final class ColorIds {

        @u
        public static final int colorSlota = 2131689472;
        @u
        public static final int colorSlotb = 2131689473;
        @u
        public static final int colorSlotc = 2131689474;
        @u
        public static final int colorSlotd = 2131689475;
    }

    public static final class AttrIds2 {

        /**
         * Upper-case A to Z continue directly after lower-case z. attr2Slotz is 2130968601 and
         * attr2SlotA is 2130968602, so attr2SlotA through attr2SlotZ cover 602 to 627.
         */
        @w
        public static final int attr2SlotA = 2130968602;
        @w
        public static final int attr2SlotB = 2130968603;
        @w
        public static final int attr2SlotC = 2130968604;
        @w
        public static final int attr2SlotD = 2130968605;
        @w
        public static final int attr2SlotE = 2130968606;
        @w
        public static final int attr2SlotF = 2130968607;
        @w
        public static final int attr2SlotG = 2130968608;
        @w
        public static final int attr2SlotH = 2130968609;
        @w
        public static final int attr2SlotI = 2130968610;
        @w
        public static final int attr2SlotJ = 2130968611;
        @w
        public static final int attr2SlotK = 2130968612;
        @w
        public static final int attr2SlotL = 2130968613;
        @w
        public static final int attr2SlotM = 2130968614;
        @w
        public static final int attr2SlotN = 2130968615;
        @w
        public static final int attr2SlotO = 2130968616;
        @w
        public static final int attr2SlotP = 2130968617;
        @w
        public static final int attr2SlotQ = 2130968618;
        @w
        public static final int attr2SlotR = 2130968619;
        @w
        public static final int attr2SlotS = 2130968620;
        @w
        public static final int attr2SlotT = 2130968621;
        @w
        public static final int attr2SlotU = 2130968622;
        @w
        public static final int attr2SlotV = 2130968623;
        @w
        public static final int attr2SlotW = 2130968624;
        @w
        public static final int attr2SlotX = 2130968625;
        @w
        public static final int attr2SlotY = 2130968626;
        @w
        public static final int attr2SlotZ = 2130968627;
        /**
         * The run starts here. attr2Slota is 2130968576 and attr2Slotz is 2130968601, so the
         * lower-case single letters hold the first 26 values.
         */
        @w
        public static final int attr2Slota = 2130968576;
        @w
        public static final int attr2Slotb = 2130968577;
        @w
        public static final int attr2Slotc = 2130968578;
        @w
        public static final int attr2Slotd = 2130968579;
        @w
        public static final int attr2Slote = 2130968580;
        @w
        public static final int attr2Slotf = 2130968581;
        @w
        public static final int attr2Slotg = 2130968582;
        @w
        public static final int attr2Sloth = 2130968583;
        @w
        public static final int attr2Sloti = 2130968584;
        @w
        public static final int attr2Slotj = 2130968585;
        @w
        public static final int attr2Slotk = 2130968586;
        @w
        public static final int attr2Slotl = 2130968587;
        @w
        public static final int attr2Slotm = 2130968588;
        @w
        public static final int attr2Slotn = 2130968589;
        @w
        public static final int attr2Sloto = 2130968590;
        @w
        public static final int attr2Slotp = 2130968591;
        @w
        public static final int attr2Slotq = 2130968592;
        @w
        public static final int attr2Slotr = 2130968593;
        @w
        public static final int attr2Slots = 2130968594;
        @w
        public static final int attr2Slott = 2130968595;
        @w
        public static final int attr2Slotu = 2130968596;
        @w
        public static final int attr2Slotv = 2130968597;
        @w
        public static final int attr2Slotw = 2130968598;
        @w
        public static final int attr2Slotx = 2130968599;
        @w
        public static final int attr2Sloty = 2130968600;
        @w
        public static final int attr2Slotz = 2130968601;
        /**
         * The aA to aZ block covers 2130968654 to 2130968679. It comes after aa to az, which cover
         * 628 to 653, even though aA is written first.
         */
        @w
        public static final int attr2SlotaA = 2130968654;
        @w
        public static final int attr2SlotaB = 2130968655;
        @w
        public static final int attr2SlotaC = 2130968656;
        @w
        public static final int attr2SlotaD = 2130968657;
        @w
        public static final int attr2SlotaE = 2130968658;
        @w
        public static final int attr2SlotaF = 2130968659;
        @w
        public static final int attr2SlotaG = 2130968660;
        @w
        public static final int attr2SlotaH = 2130968661;
        @w
        public static final int attr2SlotaI = 2130968662;
        @w
        public static final int attr2SlotaJ = 2130968663;
        @w
        public static final int attr2SlotaK = 2130968664;
        @w
        public static final int attr2SlotaL = 2130968665;
        @w
        public static final int attr2SlotaM = 2130968666;
        @w
        public static final int attr2SlotaN = 2130968667;
        @w
        public static final int attr2SlotaO = 2130968668;
        @w
        public static final int attr2SlotaP = 2130968669;
        @w
        public static final int attr2SlotaQ = 2130968670;
        @w
        public static final int attr2SlotaR = 2130968671;
        @w
        public static final int attr2SlotaS = 2130968672;
        @w
        public static final int attr2SlotaT = 2130968673;
        @w
        public static final int attr2SlotaU = 2130968674;
        @w
        public static final int attr2SlotaV = 2130968675;
        @w
        public static final int attr2SlotaW = 2130968676;
        @w
        public static final int attr2SlotaX = 2130968677;
        @w
        public static final int attr2SlotaY = 2130968678;
        @w
        public static final int attr2SlotaZ = 2130968679;
        /**
         * aa to az cover 2130968628 to 2130968653. That follows on directly from attr2SlotZ at
         * 627.
         */
        @w
        public static final int attr2Slotaa = 2130968628;
        @w
        public static final int attr2Slotab = 2130968629;
        @w
        public static final int attr2Slotac = 2130968630;
        @w
        public static final int attr2Slotad = 2130968631;
        @w
        public static final int attr2Slotae = 2130968632;
        @w
        public static final int attr2Slotaf = 2130968633;
        @w
        public static final int attr2Slotag = 2130968634;
        @w
        public static final int attr2Slotah = 2130968635;
        @w
        public static final int attr2Slotai = 2130968636;
        @w
        public static final int attr2Slotaj = 2130968637;
        @w
        public static final int attr2Slotak = 2130968638;
        @w
        public static final int attr2Slotal = 2130968639;
        @w
        public static final int attr2Slotam = 2130968640;
        @w
        public static final int attr2Slotan = 2130968641;
        @w
        public static final int attr2Slotao = 2130968642;
        @w
        public static final int attr2Slotap = 2130968643;
        @w
        public static final int attr2Slotaq = 2130968644;
        @w
        public static final int attr2Slotar = 2130968645;
        @w
        public static final int attr2Slotas = 2130968646;
        @w
        public static final int attr2Slotat = 2130968647;
        @w
        public static final int attr2Slotau = 2130968648;
        @w
        public static final int attr2Slotav = 2130968649;
        @w
        public static final int attr2Slotaw = 2130968650;
        @w
        public static final int attr2Slotax = 2130968651;
        @w
        public static final int attr2Slotay = 2130968652;
        @w
        public static final int attr2Slotaz = 2130968653;
        /**
         * bA to bH cover 2130968706 to 2130968713, which is the end of the run. Only eight
         * upper-case b names exist, so a new value here would be 2130968714 only if it is placed
         * at the end of the run.
         */
        @w
        public static final int attr2SlotbA = 2130968706;
        @w
        public static final int attr2SlotbB = 2130968707;
        @w
        public static final int attr2SlotbC = 2130968708;
        @w
        public static final int attr2SlotbD = 2130968709;
        @w
        public static final int attr2SlotbE = 2130968710;
        @w
        public static final int attr2SlotbF = 2130968711;
        @w
        public static final int attr2SlotbG = 2130968712;
        @w
        public static final int attr2SlotbH = 2130968713;
        /**
         * ba to bz cover 2130968680 to 2130968705. That follows on directly from attr2SlotaZ at
         * 679.
         */
        @w
        public static final int attr2Slotba = 2130968680;
        @w
        public static final int attr2Slotbb = 2130968681;
        @w
        public static final int attr2Slotbc = 2130968682;
        @w
        public static final int attr2Slotbd = 2130968683;
        @w
        public static final int attr2Slotbe = 2130968684;
        @w
        public static final int attr2Slotbf = 2130968685;
        @w
        public static final int attr2Slotbg = 2130968686;
        @w
        public static final int attr2Slotbh = 2130968687;
        @w
        public static final int attr2Slotbi = 2130968688;
        @w
        public static final int attr2Slotbj = 2130968689;
        @w
        public static final int attr2Slotbk = 2130968690;
        @w
        public static final int attr2Slotbl = 2130968691;
        @w
        public static final int attr2Slotbm = 2130968692;
        @w
        public static final int attr2Slotbn = 2130968693;
        @w
        public static final int attr2Slotbo = 2130968694;
        @w
        public static final int attr2Slotbp = 2130968695;
        @w
        public static final int attr2Slotbq = 2130968696;
        @w
        public static final int attr2Slotbr = 2130968697;
        @w
        public static final int attr2Slotbs = 2130968698;
        @w
        public static final int attr2Slotbt = 2130968699;
        @w
        public static final int attr2Slotbu = 2130968700;
        @w
        public static final int attr2Slotbv = 2130968701;
        @w
        public static final int attr2Slotbw = 2130968702;
        @w
        public static final int attr2Slotbx = 2130968703;
        @w
        public static final int attr2Slotby = 2130968704;
        @w
        public static final int attr2Slotbz = 2130968705;
    }
}
