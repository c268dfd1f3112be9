package video.perfection.com.playermodule;

/**
 * Every field here is a static final int with a constant initializer, so Java inlines the value
 * into each class that reads it. Changing a value has no effect on such a class until that class
 * is recompiled too.
 */
public final class PlayerModuleResources {
    /**
     * Attribute constants.
     */
    public static final class Attr {
        /**
         * Fields are declared in name order, not value order: capitals sort before lower case, so
         * Z (2130771999) comes before a (2130771968), and the values jump around between
         * neighbouring lines.
         */
        @android.support.annotation.f
        public static final int A = 2130772064;
        @android.support.annotation.f
        public static final int B = 2130772065;
        @android.support.annotation.f
        public static final int C = 2130772059;
        @android.support.annotation.f
        public static final int D = 2130772056;
        @android.support.annotation.f
        public static final int E = 2130772067;
        @android.support.annotation.f
        public static final int F = 2130772044;
        @android.support.annotation.f
        public static final int G = 2130772045;
        @android.support.annotation.f
        public static final int H = 2130772199;
        @android.support.annotation.f
        public static final int I = 2130772198;
        @android.support.annotation.f
        public static final int J = 2130772087;
        @android.support.annotation.f
        public static final int K = 2130772438;
        @android.support.annotation.f
        public static final int L = 2130772123;
        @android.support.annotation.f
        public static final int M = 2130772124;
        @android.support.annotation.f
        public static final int N = 2130772122;
        @android.support.annotation.f
        public static final int O = 2130772125;
        @android.support.annotation.f
        public static final int P = 2130772144;
        @android.support.annotation.f
        public static final int Q = 2130772153;
        @android.support.annotation.f
        public static final int R = 2130772437;
        @android.support.annotation.f
        public static final int S = 2130772295;
        @android.support.annotation.f
        public static final int T = 2130772431;
        @android.support.annotation.f
        public static final int U = 2130772435;
        @android.support.annotation.f
        public static final int V = 2130772172;
        @android.support.annotation.f
        public static final int W = 2130772173;
        @android.support.annotation.f
        public static final int X = 2130772130;
        @android.support.annotation.f
        public static final int Y = 2130772289;
        @android.support.annotation.f
        public static final int Z = 2130771999;
        @android.support.annotation.f
        public static final int a = 2130771968;
        @android.support.annotation.f
        public static final int aA = 2130772399;
        @android.support.annotation.f
        public static final int aB = 2130772432;
        @android.support.annotation.f
        public static final int aC = 2130772433;
        @android.support.annotation.f
        public static final int aD = 2130772278;
        @android.support.annotation.f
        public static final int aE = 2130772017;
        @android.support.annotation.f
        public static final int aF = 2130772352;
        @android.support.annotation.f
        public static final int aG = 2130772351;
        @android.support.annotation.f
        public static final int aH = 2130772168;
        @android.support.annotation.f
        public static final int aI = 2130772114;
        @android.support.annotation.f
        public static final int aJ = 2130772121;
        @android.support.annotation.f
        public static final int aK = 2130772118;
        @android.support.annotation.f
        public static final int aL = 2130772116;
        @android.support.annotation.f
        public static final int aM = 2130772117;
        @android.support.annotation.f
        public static final int aN = 2130772115;
        @android.support.annotation.f
        public static final int aO = 2130772112;
        @android.support.annotation.f
        public static final int aP = 2130772113;
        @android.support.annotation.f
        public static final int aQ = 2130772119;
        @android.support.annotation.f
        public static final int aR = 2130772283;
        @android.support.annotation.f
        public static final int aS = 2130772410;
        @android.support.annotation.f
        public static final int aT = 2130772010;
        @android.support.annotation.f
        public static final int aU = 2130772014;
        @android.support.annotation.f
        public static final int aV = 2130772011;
        @android.support.annotation.f
        public static final int aW = 2130772012;
        @android.support.annotation.f
        public static final int aX = 2130772009;
        @android.support.annotation.f
        public static final int aY = 2130772013;
        @android.support.annotation.f
        public static final int aZ = 2130772308;
        @android.support.annotation.f
        public static final int aa = 2130772176;
        @android.support.annotation.f
        public static final int ab = 2130772001;
        @android.support.annotation.f
        public static final int ac = 2130772000;
        @android.support.annotation.f
        public static final int ad = 2130772429;
        @android.support.annotation.f
        public static final int ae = 2130772430;
        @android.support.annotation.f
        public static final int af = 2130772174;
        @android.support.annotation.f
        public static final int ag = 2130772290;
        @android.support.annotation.f
        public static final int ah = 2130772146;
        @android.support.annotation.f
        public static final int ai = 2130772147;
        @android.support.annotation.f
        public static final int aj = 2130772145;
        @android.support.annotation.f
        public static final int ak = 2130772084;
        @android.support.annotation.f
        public static final int al = 2130772081;
        @android.support.annotation.f
        public static final int am = 2130772128;
        @android.support.annotation.f
        public static final int an = 2130772129;
    }

    /**
     * Id constants.
     */
    public static final class IdConstants {
        /**
         * In name order these values mostly rise by one, for example A through Z run from
         * 2131492870 to 2131492895. Some names break the run, such as a (2131493083), aV, aw and
         * bN, so a field's value cannot be inferred from its neighbours.
         */
        @android.support.annotation.l
        public static final int A = 2131492870;
        @android.support.annotation.l
        public static final int B = 2131492871;
        @android.support.annotation.l
        public static final int C = 2131492872;
        @android.support.annotation.l
        public static final int D = 2131492873;
        @android.support.annotation.l
        public static final int E = 2131492874;
        @android.support.annotation.l
        public static final int F = 2131492875;
        @android.support.annotation.l
        public static final int G = 2131492876;
        @android.support.annotation.l
        public static final int H = 2131492877;
        @android.support.annotation.l
        public static final int I = 2131492878;
        @android.support.annotation.l
        public static final int J = 2131492879;
        @android.support.annotation.l
        public static final int K = 2131492880;
        @android.support.annotation.l
        public static final int L = 2131492881;
        @android.support.annotation.l
        public static final int M = 2131492882;
        @android.support.annotation.l
        public static final int N = 2131492883;
        @android.support.annotation.l
        public static final int O = 2131492884;
        @android.support.annotation.l
        public static final int P = 2131492885;
        @android.support.annotation.l
        public static final int Q = 2131492886;
        @android.support.annotation.l
        public static final int R = 2131492887;
        @android.support.annotation.l
        public static final int S = 2131492888;
        @android.support.annotation.l
        public static final int T = 2131492889;
        @android.support.annotation.l
        public static final int U = 2131492890;
        @android.support.annotation.l
        public static final int V = 2131492891;
        @android.support.annotation.l
        public static final int W = 2131492892;
        @android.support.annotation.l
        public static final int X = 2131492893;
        @android.support.annotation.l
        public static final int Y = 2131492894;
        @android.support.annotation.l
        public static final int Z = 2131492895;
        @android.support.annotation.l
        public static final int a = 2131493083;
        @android.support.annotation.l
        public static final int aA = 2131492920;
        @android.support.annotation.l
        public static final int aB = 2131492921;
        @android.support.annotation.l
        public static final int aC = 2131492922;
        @android.support.annotation.l
        public static final int aD = 2131492923;
        @android.support.annotation.l
        public static final int aE = 2131492924;
        @android.support.annotation.l
        public static final int aF = 2131492925;
        @android.support.annotation.l
        public static final int aG = 2131492926;
        @android.support.annotation.l
        public static final int aH = 2131492927;
        @android.support.annotation.l
        public static final int aI = 2131492928;
        @android.support.annotation.l
        public static final int aJ = 2131492929;
        @android.support.annotation.l
        public static final int aK = 2131492930;
        @android.support.annotation.l
        public static final int aL = 2131492931;
        @android.support.annotation.l
        public static final int aM = 2131492932;
        @android.support.annotation.l
        public static final int aN = 2131492933;
        @android.support.annotation.l
        public static final int aO = 2131492934;
        @android.support.annotation.l
        public static final int aP = 2131492935;
        @android.support.annotation.l
        public static final int aQ = 2131492936;
        @android.support.annotation.l
        public static final int aR = 2131492937;
        @android.support.annotation.l
        public static final int aS = 2131492938;
        @android.support.annotation.l
        public static final int aT = 2131492939;
        @android.support.annotation.l
        public static final int aU = 2131492940;
        @android.support.annotation.l
        public static final int aV = 2131493106;
        @android.support.annotation.l
        public static final int aW = 2131493107;
        @android.support.annotation.l
        public static final int aX = 2131492941;
        @android.support.annotation.l
        public static final int aY = 2131492942;
        @android.support.annotation.l
        public static final int aZ = 2131492943;
        @android.support.annotation.l
        public static final int aa = 2131492896;
        @android.support.annotation.l
        public static final int ab = 2131492897;
        @android.support.annotation.l
        public static final int ac = 2131492898;
        @android.support.annotation.l
        public static final int ad = 2131492899;
        @android.support.annotation.l
        public static final int ae = 2131492900;
        @android.support.annotation.l
        public static final int af = 2131492901;
        @android.support.annotation.l
        public static final int ag = 2131492902;
        @android.support.annotation.l
        public static final int ah = 2131492903;
        @android.support.annotation.l
        public static final int ai = 2131492904;
        @android.support.annotation.l
        public static final int aj = 2131492905;
        @android.support.annotation.l
        public static final int ak = 2131492906;
        @android.support.annotation.l
        public static final int al = 2131492907;
        @android.support.annotation.l
        public static final int am = 2131492908;
        @android.support.annotation.l
        public static final int an = 2131492909;
        @android.support.annotation.l
        public static final int ao = 2131492910;
        @android.support.annotation.l
        public static final int ap = 2131492911;
        @android.support.annotation.l
        public static final int aq = 2131492912;
        @android.support.annotation.l
        public static final int ar = 2131492913;
        @android.support.annotation.l
        public static final int as = 2131492914;
        @android.support.annotation.l
        public static final int at = 2131492915;
        @android.support.annotation.l
        public static final int au = 2131492916;
        @android.support.annotation.l
        public static final int av = 2131492917;
        @android.support.annotation.l
        public static final int aw = 2131493104;
        @android.support.annotation.l
        public static final int ax = 2131493105;
        @android.support.annotation.l
        public static final int ay = 2131492918;
        @android.support.annotation.l
        public static final int az = 2131492919;
        @android.support.annotation.l
        public static final int b = 2131493084;
        @android.support.annotation.l
        public static final int bA = 2131492968;
        @android.support.annotation.l
        public static final int bB = 2131492969;
        @android.support.annotation.l
        public static final int bC = 2131492970;
        @android.support.annotation.l
        public static final int bD = 2131492971;
        @android.support.annotation.l
        public static final int bE = 2131492972;
        @android.support.annotation.l
        public static final int bF = 2131492973;
        @android.support.annotation.l
        public static final int bG = 2131492974;
        @android.support.annotation.l
        public static final int bH = 2131492975;
        @android.support.annotation.l
        public static final int bI = 2131492976;
        @android.support.annotation.l
        public static final int bJ = 2131492977;
        @android.support.annotation.l
        public static final int bK = 2131492978;
        @android.support.annotation.l
        public static final int bL = 2131492979;
        @android.support.annotation.l
        public static final int bM = 2131492980;
        @android.support.annotation.l
        public static final int bN = 2131492864;
        @android.support.annotation.l
        public static final int bO = 2131492981;
        @android.support.annotation.l
        public static final int bP = 2131492982;
        @android.support.annotation.l
        public static final int bQ = 2131492983;
        @android.support.annotation.l
        public static final int bR = 2131492984;
        @android.support.annotation.l
        public static final int bS = 2131492985;
        @android.support.annotation.l
        public static final int bT = 2131492986;
        @android.support.annotation.l
        public static final int bU = 2131492987;
        @android.support.annotation.l
        public static final int bV = 2131492988;
        @android.support.annotation.l
        public static final int bW = 2131492989;
        @android.support.annotation.l
        public static final int bX = 2131492990;
        @android.support.annotation.l
        public static final int bY = 2131492991;
        @android.support.annotation.l
        public static final int bZ = 2131492992;
        @android.support.annotation.l
        public static final int ba = 2131492944;
        @android.support.annotation.l
        public static final int bb = 2131492945;
        @android.support.annotation.l
        public static final int bc = 2131492946;
        @android.support.annotation.l
        public static final int bd = 2131492947;
        @android.support.annotation.l
        public static final int be = 2131492948;
        @android.support.annotation.l
        public static final int bf = 2131493108;
        @android.support.annotation.l
        public static final int bg = 2131492949;
        @android.support.annotation.l
        public static final int bh = 2131492950;
        @android.support.annotation.l
        public static final int bi = 2131492951;
        @android.support.annotation.l
        public static final int bj = 2131492952;
        @android.support.annotation.l
        public static final int bk = 2131492953;
        @android.support.annotation.l
        public static final int bl = 2131492954;
        @android.support.annotation.l
        public static final int bm = 2131492955;
        @android.support.annotation.l
        public static final int bn = 2131492956;
        @android.support.annotation.l
        public static final int bo = 2131493109;
        @android.support.annotation.l
        public static final int bp = 2131492957;
        @android.support.annotation.l
        public static final int bq = 2131492958;
        @android.support.annotation.l
        public static final int br = 2131492959;
        @android.support.annotation.l
        public static final int bs = 2131492960;
        @android.support.annotation.l
        public static final int bt = 2131492961;
        @android.support.annotation.l
        public static final int bu = 2131492962;
        @android.support.annotation.l
        public static final int bv = 2131492963;
        @android.support.annotation.l
        public static final int bw = 2131492964;
        @android.support.annotation.l
        public static final int bx = 2131492965;
        @android.support.annotation.l
        public static final int by = 2131492966;
        @android.support.annotation.l
        public static final int bz = 2131492967;
        @android.support.annotation.l
        public static final int c = 2131493085;
        @android.support.annotation.l
        public static final int cA = 2131493017;
        @android.support.annotation.l
        public static final int cB = 2131493018;
        @android.support.annotation.l
        public static final int cC = 2131493019;
        @android.support.annotation.l
        public static final int cD = 2131493020;
        @android.support.annotation.l
        public static final int cE = 2131493021;
        @android.support.annotation.l
        public static final int cF = 2131493022;
        @android.support.annotation.l
        public static final int cG = 2131493023;
        @android.support.annotation.l
        public static final int cH = 2131493024;
        @android.support.annotation.l
        public static final int cI = 2131493025;
        @android.support.annotation.l
        public static final int cJ = 2131493026;
        @android.support.annotation.l
        public static final int cK = 2131493027;
        @android.support.annotation.l
        public static final int cL = 2131493028;
        @android.support.annotation.l
        public static final int cM = 2131493029;
        @android.support.annotation.l
        public static final int cN = 2131493030;
        @android.support.annotation.l
        public static final int cO = 2131493031;
        @android.support.annotation.l
        public static final int cP = 2131493032;
        @android.support.annotation.l
        public static final int cQ = 2131493033;
        @android.support.annotation.l
        public static final int cR = 2131493034;
        @android.support.annotation.l
        public static final int cS = 2131493035;
        @android.support.annotation.l
        public static final int cT = 2131493036;
        @android.support.annotation.l
        public static final int cU = 2131493037;
        @android.support.annotation.l
        public static final int cV = 2131493038;
        @android.support.annotation.l
        public static final int cW = 2131493039;
        @android.support.annotation.l
        public static final int cX = 2131493040;
        @android.support.annotation.l
        public static final int cY = 2131493041;
        @android.support.annotation.l
        public static final int cZ = 2131493042;
        @android.support.annotation.l
        public static final int ca = 2131492993;
        @android.support.annotation.l
        public static final int cb = 2131492994;
        @android.support.annotation.l
        public static final int cc = 2131492995;
        @android.support.annotation.l
        public static final int cd = 2131492996;
        @android.support.annotation.l
        public static final int ce = 2131492997;
        @android.support.annotation.l
        public static final int cf = 2131492998;
        @android.support.annotation.l
        public static final int cg = 2131492999;
        @android.support.annotation.l
        public static final int ch = 2131493000;
        @android.support.annotation.l
        public static final int ci = 2131493001;
        @android.support.annotation.l
        public static final int cj = 2131493002;
        @android.support.annotation.l
        public static final int ck = 2131493003;
        @android.support.annotation.l
        public static final int cl = 2131493004;
        @android.support.annotation.l
        public static final int cm = 2131493005;
        @android.support.annotation.l
        public static final int cn = 2131493006;
        @android.support.annotation.l
        public static final int co = 2131493007;
        @android.support.annotation.l
        public static final int cp = 2131493008;
        @android.support.annotation.l
        public static final int cq = 2131493009;
        @android.support.annotation.l
        public static final int cr = 2131493110;
        @android.support.annotation.l
        public static final int cs = 2131493010;
        @android.support.annotation.l
        public static final int ct = 2131493011;
        @android.support.annotation.l
        public static final int cu = 2131493012;
        @android.support.annotation.l
        public static final int cv = 2131493013;
        @android.support.annotation.l
        public static final int cw = 2131493014;
        @android.support.annotation.l
        public static final int cx = 2131493015;
        @android.support.annotation.l
        public static final int cy = 2131493111;
        @android.support.annotation.l
        public static final int cz = 2131493016;
        @android.support.annotation.l
        public static final int d = 2131493086;
        @android.support.annotation.l
        public static final int dA = 2131493065;
        @android.support.annotation.l
        public static final int dB = 2131493066;
        @android.support.annotation.l
        public static final int dC = 2131493116;
        @android.support.annotation.l
        public static final int dD = 2131493067;
        @android.support.annotation.l
        public static final int dE = 2131493068;
        @android.support.annotation.l
        public static final int dF = 2131493069;
        @android.support.annotation.l
        public static final int dG = 2131493070;
        @android.support.annotation.l
        public static final int dH = 2131493071;
        @android.support.annotation.l
        public static final int dI = 2131493072;
        @android.support.annotation.l
        public static final int dJ = 2131493073;
        @android.support.annotation.l
        public static final int dK = 2131493074;
        @android.support.annotation.l
        public static final int dL = 2131493075;
        @android.support.annotation.l
        public static final int dM = 2131493076;
        @android.support.annotation.l
        public static final int dN = 2131493077;
        @android.support.annotation.l
        public static final int dO = 2131493078;
        @android.support.annotation.l
        public static final int dP = 2131493079;
        @android.support.annotation.l
        public static final int dQ = 2131493080;
        @android.support.annotation.l
        public static final int dR = 2131493081;
        @android.support.annotation.l
        public static final int dS = 2131493082;
        @android.support.annotation.l
        public static final int da = 2131493043;
        @android.support.annotation.l
        public static final int db = 2131493112;
        @android.support.annotation.l
        public static final int dc = 2131493113;
        @android.support.annotation.l
        public static final int dd = 2131493044;
        @android.support.annotation.l
        public static final int de = 2131493045;
        @android.support.annotation.l
        public static final int df = 2131493046;
        @android.support.annotation.l
        public static final int dg = 2131493047;
        @android.support.annotation.l
        public static final int dh = 2131493048;
        @android.support.annotation.l
        public static final int di = 2131493049;
        @android.support.annotation.l
        public static final int dj = 2131493050;
        @android.support.annotation.l
        public static final int dk = 2131493051;
        @android.support.annotation.l
        public static final int dl = 2131493052;
        @android.support.annotation.l
        public static final int dm = 2131493053;
        @android.support.annotation.l
        public static final int dn = 2131493054;
        /**
         * The field is named do__2 because do is a reserved word in Java and cannot be used as a
         * field name.
         */
        @android.support.annotation.l
        public static final int do__2 = 2131493055;
        @android.support.annotation.l
        public static final int dp = 2131493056;
        @android.support.annotation.l
        public static final int dq = 2131493057;
        @android.support.annotation.l
        public static final int dr = 2131493058;
        @android.support.annotation.l
        public static final int ds = 2131493059;
        @android.support.annotation.l
        public static final int dt = 2131493060;
        @android.support.annotation.l
        public static final int du = 2131493061;
        @android.support.annotation.l
        public static final int dv = 2131493062;
        @android.support.annotation.l
        public static final int dw = 2131493063;
        @android.support.annotation.l
        public static final int dx = 2131493064;
        @android.support.annotation.l
        public static final int dy = 2131493114;
        @android.support.annotation.l
        public static final int dz = 2131493115;
        @android.support.annotation.l
        public static final int e = 2131493087;
        @android.support.annotation.l
        public static final int f = 2131493088;
        @android.support.annotation.l
        public static final int g = 2131493089;
        @android.support.annotation.l
        public static final int h = 2131492865;
        @android.support.annotation.l
        public static final int i = 2131493090;
        @android.support.annotation.l
        public static final int j = 2131493091;
        @android.support.annotation.l
        public static final int k = 2131493092;
        @android.support.annotation.l
        public static final int l = 2131493093;
        @android.support.annotation.l
        public static final int m = 2131493094;
        @android.support.annotation.l
        public static final int n = 2131492866;
        @android.support.annotation.l
        public static final int o = 2131492867;
        @android.support.annotation.l
        public static final int p = 2131492868;
        @android.support.annotation.l
        public static final int q = 2131493095;
        @android.support.annotation.l
        public static final int r = 2131493096;
        @android.support.annotation.l
        public static final int s = 2131493097;
        @android.support.annotation.l
        public static final int t = 2131493098;
        @android.support.annotation.l
        public static final int u = 2131493099;
        @android.support.annotation.l
        public static final int v = 2131493100;
        @android.support.annotation.l
        public static final int w = 2131493101;
        @android.support.annotation.l
        public static final int x = 2131493102;
        @android.support.annotation.l
        public static final int y = 2131493103;
        @android.support.annotation.l
        public static final int z = 2131492869;
    }

    /**
     * The five values here are consecutive, running from a = 2131427328 to e = 2131427332.
     */
    public static final class SecondaryConstants {
        @android.support.annotation.h
        public static final int a = 2131427328;
        @android.support.annotation.h
        public static final int b = 2131427329;
        @android.support.annotation.h
        public static final int c = 2131427330;
        @android.support.annotation.h
        public static final int d = 2131427331;
        @android.support.annotation.h
        public static final int e = 2131427332;
    }
}
