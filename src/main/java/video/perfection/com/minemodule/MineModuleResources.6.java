package video.perfection.com.minemodule;

/**
 * Holds resource identifiers as plain int constants, so code can refer to them by name instead of
 * by raw number. Every value is an Android resource ID, which packs three fields into 32 bits: the
 * top byte is the package, the next byte is the resource type, and the low 16 bits are the entry
 * index within that type.
 */
public final class MineModuleResources {
    /**
     * All constants here share the prefix 0x7f08, so they all carry package byte 0x7f and type
     * byte 0x08. Only the low 16 bits tell them apart. Because the fields are public static final
     * ints with constant initializers, javac copies each value into every class that reads it.
     * Changing a value here does not reach callers until they are recompiled too.
     */
    public static final class Ids {
        @android.support.annotation.m
        public static final int idSlotA = 0x7f080028;
        @android.support.annotation.m
        public static final int idSlotB = 0x7f080006;
        @android.support.annotation.m
        public static final int idSlotC = 0x7f080007;
        @android.support.annotation.m
        public static final int idSlotD = 0x7f080008;
        @android.support.annotation.m
        public static final int idSlotE = 0x7f080009;
        @android.support.annotation.m
        public static final int idSlotF = 0x7f080029;
        @android.support.annotation.m
        public static final int idSlotG = 0x7f08002a;
        @android.support.annotation.m
        public static final int idSlotH = 0x7f08000a;
        @android.support.annotation.m
        public static final int idSlotI = 0x7f08000b;
        @android.support.annotation.m
        public static final int idSlotJ = 0x7f08002b;
        @android.support.annotation.m
        public static final int idSlotK = 0x7f08002c;
        @android.support.annotation.m
        public static final int idSlotL = 0x7f08002d;
        @android.support.annotation.m
        public static final int idSlotM = 0x7f08002e;
        @android.support.annotation.m
        public static final int idSlotN = 0x7f08002f;
        @android.support.annotation.m
        public static final int idSlotO = 0x7f080030;
        @android.support.annotation.m
        public static final int idSlotP = 0x7f080031;
        @android.support.annotation.m
        public static final int idSlotQ = 0x7f080032;
        @android.support.annotation.m
        public static final int idSlotR = 0x7f080033;
        @android.support.annotation.m
        public static final int idSlotS = 0x7f080034;
        @android.support.annotation.m
        public static final int idSlotT = 0x7f080035;
        @android.support.annotation.m
        public static final int idSlotU = 0x7f080036;
        @android.support.annotation.m
        public static final int idSlotV = 0x7f080037;
        @android.support.annotation.m
        public static final int idSlotW = 0x7f080038;
        @android.support.annotation.m
        public static final int idSlotX = 0x7f080039;
        @android.support.annotation.m
        public static final int idSlotY = 0x7f08003a;
        @android.support.annotation.m
        public static final int idSlotZ = 0x7f08003b;
        /**
         * The names are case-sensitive. idSlota and idSlotA are separate constants with separate
         * values (0x7f08000c and 0x7f080028), so a change of case in a reference silently selects
         * another resource.
         */
        @android.support.annotation.m
        public static final int idSlota = 0x7f08000c;
        /**
         * The two-letter names that start with "a" and end in an uppercase letter take a
         * contiguous run of entries. idSlotaA through idSlotaZ hold 0x0053 through 0x006c, one
         * step per letter.
         */
        @android.support.annotation.m
        public static final int idSlotaA = 0x7f080053;
        @android.support.annotation.m
        public static final int idSlotaB = 0x7f080054;
        @android.support.annotation.m
        public static final int idSlotaC = 0x7f080055;
        @android.support.annotation.m
        public static final int idSlotaD = 0x7f080056;
        @android.support.annotation.m
        public static final int idSlotaE = 0x7f080057;
        @android.support.annotation.m
        public static final int idSlotaF = 0x7f080058;
        @android.support.annotation.m
        public static final int idSlotaG = 0x7f080059;
        @android.support.annotation.m
        public static final int idSlotaH = 0x7f08005a;
        @android.support.annotation.m
        public static final int idSlotaI = 0x7f08005b;
        @android.support.annotation.m
        public static final int idSlotaJ = 0x7f08005c;
        @android.support.annotation.m
        public static final int idSlotaK = 0x7f08005d;
        @android.support.annotation.m
        public static final int idSlotaL = 0x7f08005e;
        @android.support.annotation.m
        public static final int idSlotaM = 0x7f08005f;
        @android.support.annotation.m
        public static final int idSlotaN = 0x7f080060;
        @android.support.annotation.m
        public static final int idSlotaO = 0x7f080061;
        @android.support.annotation.m
        public static final int idSlotaP = 0x7f080062;
        @android.support.annotation.m
        public static final int idSlotaQ = 0x7f080063;
        @android.support.annotation.m
        public static final int idSlotaR = 0x7f080064;
        @android.support.annotation.m
        public static final int idSlotaS = 0x7f080065;
        @android.support.annotation.m
        public static final int idSlotaT = 0x7f080066;
        @android.support.annotation.m
        public static final int idSlotaU = 0x7f080067;
        @android.support.annotation.m
        public static final int idSlotaV = 0x7f080068;
        @android.support.annotation.m
        public static final int idSlotaW = 0x7f080069;
        @android.support.annotation.m
        public static final int idSlotaX = 0x7f08006a;
        @android.support.annotation.m
        public static final int idSlotaY = 0x7f08006b;
        @android.support.annotation.m
        public static final int idSlotaZ = 0x7f08006c;
        /**
         * The lowercase-suffix run does not follow on from the uppercase run above. idSlotaa
         * starts at 0x003c, below idSlotaA's 0x0053, and idSlotad (0x0011) and idSlotat (0x0003)
         * fall outside that run entirely.
         */
        @android.support.annotation.m
        public static final int idSlotaa = 0x7f08003c;
        @android.support.annotation.m
        public static final int idSlotab = 0x7f08003d;
        @android.support.annotation.m
        public static final int idSlotac = 0x7f08003e;
        @android.support.annotation.m
        public static final int idSlotad = 0x7f080011;
        @android.support.annotation.m
        public static final int idSlotae = 0x7f08003f;
        @android.support.annotation.m
        public static final int idSlotaf = 0x7f080040;
        @android.support.annotation.m
        public static final int idSlotag = 0x7f080041;
        @android.support.annotation.m
        public static final int idSlotah = 0x7f080042;
        @android.support.annotation.m
        public static final int idSlotai = 0x7f080043;
        @android.support.annotation.m
        public static final int idSlotaj = 0x7f080044;
        @android.support.annotation.m
        public static final int idSlotak = 0x7f080045;
        @android.support.annotation.m
        public static final int idSlotal = 0x7f080046;
        @android.support.annotation.m
        public static final int idSlotam = 0x7f080047;
        @android.support.annotation.m
        public static final int idSlotan = 0x7f080048;
        @android.support.annotation.m
        public static final int idSlotao = 0x7f080049;
        @android.support.annotation.m
        public static final int idSlotap = 0x7f08004a;
        @android.support.annotation.m
        public static final int idSlotaq = 0x7f08004b;
        @android.support.annotation.m
        public static final int idSlotar = 0x7f08004c;
        @android.support.annotation.m
        public static final int idSlotas = 0x7f08004d;
        @android.support.annotation.m
        public static final int idSlotat = 0x7f080003;
        @android.support.annotation.m
        public static final int idSlotau = 0x7f08004e;
        @android.support.annotation.m
        public static final int idSlotav = 0x7f080004;
        @android.support.annotation.m
        public static final int idSlotaw = 0x7f08004f;
        @android.support.annotation.m
        public static final int idSlotax = 0x7f080050;
        @android.support.annotation.m
        public static final int idSlotay = 0x7f080051;
        @android.support.annotation.m
        public static final int idSlotaz = 0x7f080052;
        @android.support.annotation.m
        public static final int idSlotb = 0x7f08000d;
        /**
         * In the "b" group, the uppercase run idSlotbA to idSlotbZ (0x0086 to 0x009f) sits after
         * the lowercase run idSlotbb to idSlotbz (0x006d to 0x0085). So within a prefix, which
         * case comes first by value is not fixed.
         */
        @android.support.annotation.m
        public static final int idSlotbA = 0x7f080086;
        @android.support.annotation.m
        public static final int idSlotbB = 0x7f080087;
        @android.support.annotation.m
        public static final int idSlotbC = 0x7f080088;
        @android.support.annotation.m
        public static final int idSlotbD = 0x7f080089;
        @android.support.annotation.m
        public static final int idSlotbE = 0x7f08008a;
        @android.support.annotation.m
        public static final int idSlotbF = 0x7f08008b;
        @android.support.annotation.m
        public static final int idSlotbG = 0x7f08008c;
        @android.support.annotation.m
        public static final int idSlotbH = 0x7f08008d;
        @android.support.annotation.m
        public static final int idSlotbI = 0x7f08008e;
        @android.support.annotation.m
        public static final int idSlotbJ = 0x7f08008f;
        @android.support.annotation.m
        public static final int idSlotbK = 0x7f080090;
        @android.support.annotation.m
        public static final int idSlotbL = 0x7f080091;
        @android.support.annotation.m
        public static final int idSlotbM = 0x7f080092;
        @android.support.annotation.m
        public static final int idSlotbN = 0x7f080093;
        @android.support.annotation.m
        public static final int idSlotbO = 0x7f080094;
        @android.support.annotation.m
        public static final int idSlotbP = 0x7f080095;
        @android.support.annotation.m
        public static final int idSlotbQ = 0x7f080096;
        @android.support.annotation.m
        public static final int idSlotbR = 0x7f080097;
        @android.support.annotation.m
        public static final int idSlotbS = 0x7f080098;
        @android.support.annotation.m
        public static final int idSlotbT = 0x7f080099;
        @android.support.annotation.m
        public static final int idSlotbU = 0x7f08009a;
        @android.support.annotation.m
        public static final int idSlotbV = 0x7f08009b;
        @android.support.annotation.m
        public static final int idSlotbW = 0x7f08009c;
        @android.support.annotation.m
        public static final int idSlotbX = 0x7f08009d;
        @android.support.annotation.m
        public static final int idSlotbY = 0x7f08009e;
        @android.support.annotation.m
        public static final int idSlotbZ = 0x7f08009f;
        @android.support.annotation.m
        public static final int idSlotba = 0x7f080015;
        @android.support.annotation.m
        public static final int idSlotbb = 0x7f08006d;
        @android.support.annotation.m
        public static final int idSlotbc = 0x7f08006e;
        @android.support.annotation.m
        public static final int idSlotbd = 0x7f08006f;
        @android.support.annotation.m
        public static final int idSlotbe = 0x7f080070;
        @android.support.annotation.m
        public static final int idSlotbf = 0x7f080071;
        @android.support.annotation.m
        public static final int idSlotbg = 0x7f080072;
        @android.support.annotation.m
        public static final int idSlotbh = 0x7f080073;
        @android.support.annotation.m
        public static final int idSlotbi = 0x7f080074;
        @android.support.annotation.m
        public static final int idSlotbj = 0x7f080075;
        @android.support.annotation.m
        public static final int idSlotbk = 0x7f080076;
        @android.support.annotation.m
        public static final int idSlotbl = 0x7f080077;
        @android.support.annotation.m
        public static final int idSlotbm = 0x7f080078;
        @android.support.annotation.m
        public static final int idSlotbn = 0x7f080079;
        @android.support.annotation.m
        public static final int idSlotbo = 0x7f08007a;
        @android.support.annotation.m
        public static final int idSlotbp = 0x7f08007b;
        @android.support.annotation.m
        public static final int idSlotbq = 0x7f08007c;
        @android.support.annotation.m
        public static final int idSlotbr = 0x7f08007d;
        @android.support.annotation.m
        public static final int idSlotbs = 0x7f08007e;
        @android.support.annotation.m
        public static final int idSlotbt = 0x7f08007f;
        @android.support.annotation.m
        public static final int idSlotbu = 0x7f080080;
        @android.support.annotation.m
        public static final int idSlotbv = 0x7f080081;
        @android.support.annotation.m
        public static final int idSlotbw = 0x7f080082;
        @android.support.annotation.m
        public static final int idSlotbx = 0x7f080083;
        @android.support.annotation.m
        public static final int idSlotby = 0x7f080084;
        @android.support.annotation.m
        public static final int idSlotbz = 0x7f080085;
        @android.support.annotation.m
        public static final int idSlotc = 0x7f080001;
        @android.support.annotation.m
        public static final int idSlotcA = 0x7f0800ba;
        @android.support.annotation.m
        public static final int idSlotcB = 0x7f0800bb;
        @android.support.annotation.m
        public static final int idSlotcC = 0x7f0800bc;
        @android.support.annotation.m
        public static final int idSlotcD = 0x7f0800bd;
        @android.support.annotation.m
        public static final int idSlotcE = 0x7f0800be;
        @android.support.annotation.m
        public static final int idSlotcF = 0x7f0800bf;
        @android.support.annotation.m
        public static final int idSlotcG = 0x7f0800c0;
        @android.support.annotation.m
        public static final int idSlotcH = 0x7f0800c1;
        @android.support.annotation.m
        public static final int idSlotcI = 0x7f0800c2;
        @android.support.annotation.m
        public static final int idSlotcJ = 0x7f0800c3;
        @android.support.annotation.m
        public static final int idSlotcK = 0x7f0800c4;
        @android.support.annotation.m
        public static final int idSlotcL = 0x7f0800c5;
        @android.support.annotation.m
        public static final int idSlotcM = 0x7f0800c6;
        @android.support.annotation.m
        public static final int idSlotcN = 0x7f0800c7;
        @android.support.annotation.m
        public static final int idSlotcO = 0x7f0800c8;
        @android.support.annotation.m
        public static final int idSlotcP = 0x7f0800c9;
        @android.support.annotation.m
        public static final int idSlotcQ = 0x7f0800ca;
        @android.support.annotation.m
        public static final int idSlotcR = 0x7f0800cb;
        @android.support.annotation.m
        public static final int idSlotcS = 0x7f0800cc;
        @android.support.annotation.m
        public static final int idSlotcT = 0x7f0800cd;
        @android.support.annotation.m
        public static final int idSlotcU = 0x7f0800ce;
        @android.support.annotation.m
        public static final int idSlotcV = 0x7f0800cf;
        @android.support.annotation.m
        public static final int idSlotcW = 0x7f0800d0;
        @android.support.annotation.m
        public static final int idSlotcX = 0x7f0800d1;
        @android.support.annotation.m
        public static final int idSlotcY = 0x7f0800d2;
        @android.support.annotation.m
        public static final int idSlotcZ = 0x7f0800d3;
        @android.support.annotation.m
        public static final int idSlotca = 0x7f0800a0;
        @android.support.annotation.m
        public static final int idSlotcb = 0x7f0800a1;
        @android.support.annotation.m
        public static final int idSlotcc = 0x7f0800a2;
        @android.support.annotation.m
        public static final int idSlotcd = 0x7f0800a3;
        @android.support.annotation.m
        public static final int idSlotce = 0x7f0800a4;
        @android.support.annotation.m
        public static final int idSlotcf = 0x7f0800a5;
        @android.support.annotation.m
        public static final int idSlotcg = 0x7f0800a6;
        @android.support.annotation.m
        public static final int idSlotch = 0x7f0800a7;
        @android.support.annotation.m
        public static final int idSlotci = 0x7f0800a8;
        @android.support.annotation.m
        public static final int idSlotcj = 0x7f0800a9;
        @android.support.annotation.m
        public static final int idSlotck = 0x7f0800aa;
        @android.support.annotation.m
        public static final int idSlotcl = 0x7f0800ab;
        @android.support.annotation.m
        public static final int idSlotcm = 0x7f0800ac;
        @android.support.annotation.m
        public static final int idSlotcn = 0x7f0800ad;
        @android.support.annotation.m
        public static final int idSlotco = 0x7f0800ae;
        @android.support.annotation.m
        public static final int idSlotcp = 0x7f0800af;
        @android.support.annotation.m
        public static final int idSlotcq = 0x7f0800b0;
        @android.support.annotation.m
        public static final int idSlotcr = 0x7f0800b1;
        @android.support.annotation.m
        public static final int idSlotcs = 0x7f0800b2;
        @android.support.annotation.m
        public static final int idSlotct = 0x7f0800b3;
        @android.support.annotation.m
        public static final int idSlotcu = 0x7f0800b4;
        @android.support.annotation.m
        public static final int idSlotcv = 0x7f0800b5;
        @android.support.annotation.m
        public static final int idSlotcw = 0x7f0800b6;
        @android.support.annotation.m
        public static final int idSlotcx = 0x7f0800b7;
        @android.support.annotation.m
        public static final int idSlotcy = 0x7f0800b8;
        @android.support.annotation.m
        public static final int idSlotcz = 0x7f0800b9;
        @android.support.annotation.m
        public static final int idSlotd = 0x7f08000e;
        @android.support.annotation.m
        public static final int idSlotdA = 0x7f0800ee;
        @android.support.annotation.m
        public static final int idSlotdB = 0x7f0800ef;
        @android.support.annotation.m
        public static final int idSlotdC = 0x7f0800f0;
        @android.support.annotation.m
        public static final int idSlotdD = 0x7f0800f1;
        @android.support.annotation.m
        public static final int idSlotdE = 0x7f0800f2;
        @android.support.annotation.m
        public static final int idSlotdF = 0x7f0800f3;
        @android.support.annotation.m
        public static final int idSlotdG = 0x7f0800f4;
        @android.support.annotation.m
        public static final int idSlotdH = 0x7f0800f5;
        @android.support.annotation.m
        public static final int idSlotdI = 0x7f0800f6;
        @android.support.annotation.m
        public static final int idSlotdJ = 0x7f0800f7;
        @android.support.annotation.m
        public static final int idSlotdK = 0x7f0800f8;
        @android.support.annotation.m
        public static final int idSlotdL = 0x7f0800f9;
        @android.support.annotation.m
        public static final int idSlotdM = 0x7f0800fa;
        @android.support.annotation.m
        public static final int idSlotdN = 0x7f0800fb;
        @android.support.annotation.m
        public static final int idSlotdO = 0x7f0800fc;
        @android.support.annotation.m
        public static final int idSlotdP = 0x7f0800fd;
        @android.support.annotation.m
        public static final int idSlotdQ = 0x7f0800fe;
        /**
         * Some names inside a run break the sequence. idSlotdR, idSlotdU, idSlotdV and idSlotdX
         * take low entries (0x0012, 0x0013, 0x0014, 0x0010) while their neighbours continue from
         * 0x00ff. Do not infer a value from its neighbours.
         */
        @android.support.annotation.m
        public static final int idSlotdR = 0x7f080012;
        @android.support.annotation.m
        public static final int idSlotdS = 0x7f0800ff;
        @android.support.annotation.m
        public static final int idSlotdT = 0x7f080100;
        @android.support.annotation.m
        public static final int idSlotdU = 0x7f080013;
        @android.support.annotation.m
        public static final int idSlotdV = 0x7f080014;
        @android.support.annotation.m
        public static final int idSlotdW = 0x7f080101;
        @android.support.annotation.m
        public static final int idSlotdX = 0x7f080010;
        @android.support.annotation.m
        public static final int idSlotdY = 0x7f080102;
        @android.support.annotation.m
        public static final int idSlotdZ = 0x7f080103;
        @android.support.annotation.m
        public static final int idSlotda = 0x7f0800d4;
        @android.support.annotation.m
        public static final int idSlotdb = 0x7f0800d5;
        @android.support.annotation.m
        public static final int idSlotdc = 0x7f0800d6;
        @android.support.annotation.m
        public static final int idSlotdd = 0x7f0800d7;
        @android.support.annotation.m
        public static final int idSlotde = 0x7f0800d8;
        @android.support.annotation.m
        public static final int idSlotdf = 0x7f0800d9;
        @android.support.annotation.m
        public static final int idSlotdg = 0x7f0800da;
        @android.support.annotation.m
        public static final int idSlotdh = 0x7f0800db;
        @android.support.annotation.m
        public static final int idSlotdi = 0x7f0800dc;
        @android.support.annotation.m
        public static final int idSlotdj = 0x7f0800dd;
        @android.support.annotation.m
        public static final int idSlotdk = 0x7f0800de;
        @android.support.annotation.m
        public static final int idSlotdl = 0x7f0800df;
        @android.support.annotation.m
        public static final int idSlotdm = 0x7f0800e0;
        @android.support.annotation.m
        public static final int idSlotdn = 0x7f0800e1;
        /**
         * This name carries a trailing digit, unlike the rest of the table. Refer to it exactly as
         * written.
         */
        @android.support.annotation.m
        public static final int idSlotdo2 = 0x7f0800e2;
        @android.support.annotation.m
        public static final int idSlotdp = 0x7f0800e3;
        @android.support.annotation.m
        public static final int idSlotdq = 0x7f0800e4;
        @android.support.annotation.m
        public static final int idSlotdr = 0x7f0800e5;
        @android.support.annotation.m
        public static final int idSlotds = 0x7f0800e6;
        @android.support.annotation.m
        public static final int idSlotdt = 0x7f0800e7;
        @android.support.annotation.m
        public static final int idSlotdu = 0x7f0800e8;
        @android.support.annotation.m
        public static final int idSlotdv = 0x7f0800e9;
        @android.support.annotation.m
        public static final int idSlotdw = 0x7f0800ea;
        @android.support.annotation.m
        public static final int idSlotdx = 0x7f0800eb;
        @android.support.annotation.m
        public static final int idSlotdy = 0x7f0800ec;
        @android.support.annotation.m
        public static final int idSlotdz = 0x7f0800ed;
        @android.support.annotation.m
        public static final int idSlote = 0x7f08000f;
        @android.support.annotation.m
        public static final int idSloteA = 0x7f08011e;
        @android.support.annotation.m
        public static final int idSloteB = 0x7f08011f;
        @android.support.annotation.m
        public static final int idSloteC = 0x7f080120;
        @android.support.annotation.m
        public static final int idSloteD = 0x7f080121;
        @android.support.annotation.m
        public static final int idSloteE = 0x7f080122;
        @android.support.annotation.m
        public static final int idSloteF = 0x7f080123;
        @android.support.annotation.m
        public static final int idSloteG = 0x7f080124;
        @android.support.annotation.m
        public static final int idSloteH = 0x7f080125;
        @android.support.annotation.m
        public static final int idSloteI = 0x7f080126;
        @android.support.annotation.m
        public static final int idSloteJ = 0x7f080127;
        @android.support.annotation.m
        public static final int idSloteK = 0x7f080128;
        @android.support.annotation.m
        public static final int idSloteL = 0x7f080129;
        @android.support.annotation.m
        public static final int idSloteM = 0x7f08012a;
        @android.support.annotation.m
        public static final int idSloteN = 0x7f08012b;
        @android.support.annotation.m
        public static final int idSloteO = 0x7f08012c;
        @android.support.annotation.m
        public static final int idSloteP = 0x7f08012d;
        @android.support.annotation.m
        public static final int idSloteQ = 0x7f08012e;
        @android.support.annotation.m
        public static final int idSloteR = 0x7f08012f;
        @android.support.annotation.m
        public static final int idSloteS = 0x7f080130;
        @android.support.annotation.m
        public static final int idSloteT = 0x7f080131;
        @android.support.annotation.m
        public static final int idSloteU = 0x7f080132;
        @android.support.annotation.m
        public static final int idSloteV = 0x7f080133;
        @android.support.annotation.m
        public static final int idSloteW = 0x7f080134;
        @android.support.annotation.m
        public static final int idSloteX = 0x7f080135;
        @android.support.annotation.m
        public static final int idSloteY = 0x7f080136;
        @android.support.annotation.m
        public static final int idSloteZ = 0x7f080137;
        @android.support.annotation.m
        public static final int idSlotea = 0x7f080104;
        @android.support.annotation.m
        public static final int idSloteb = 0x7f080105;
        @android.support.annotation.m
        public static final int idSlotec = 0x7f080106;
        @android.support.annotation.m
        public static final int idSloted = 0x7f080107;
        @android.support.annotation.m
        public static final int idSlotee = 0x7f080108;
        @android.support.annotation.m
        public static final int idSlotef = 0x7f080109;
        @android.support.annotation.m
        public static final int idSloteg = 0x7f08010a;
        @android.support.annotation.m
        public static final int idSloteh = 0x7f08010b;
        @android.support.annotation.m
        public static final int idSlotei = 0x7f08010c;
        @android.support.annotation.m
        public static final int idSlotej = 0x7f08010d;
        @android.support.annotation.m
        public static final int idSlotek = 0x7f08010e;
        @android.support.annotation.m
        public static final int idSlotel = 0x7f08010f;
        @android.support.annotation.m
        public static final int idSlotem = 0x7f080110;
        @android.support.annotation.m
        public static final int idSloten = 0x7f080111;
        @android.support.annotation.m
        public static final int idSloteo = 0x7f080112;
        @android.support.annotation.m
        public static final int idSlotep = 0x7f080113;
        @android.support.annotation.m
        public static final int idSloteq = 0x7f080114;
        @android.support.annotation.m
        public static final int idSloter = 0x7f080115;
        @android.support.annotation.m
        public static final int idSlotes = 0x7f080116;
        @android.support.annotation.m
        public static final int idSlotet = 0x7f080117;
        @android.support.annotation.m
        public static final int idSloteu = 0x7f080118;
        @android.support.annotation.m
        public static final int idSlotev = 0x7f080119;
        @android.support.annotation.m
        public static final int idSlotew = 0x7f08011a;
        @android.support.annotation.m
        public static final int idSlotex = 0x7f08011b;
        @android.support.annotation.m
        public static final int idSlotey = 0x7f08011c;
        @android.support.annotation.m
        public static final int idSlotez = 0x7f08011d;
        /**
         * The "f" group only has lowercase two-letter names, idSlotfa through idSlotfo. They hold
         * 0x0138 through 0x0146, the highest entries in the table.
         */
        @android.support.annotation.m
        public static final int idSlotf = 0x7f080016;
        @android.support.annotation.m
        public static final int idSlotfa = 0x7f080138;
        @android.support.annotation.m
        public static final int idSlotfb = 0x7f080139;
        @android.support.annotation.m
        public static final int idSlotfc = 0x7f08013a;
        @android.support.annotation.m
        public static final int idSlotfd = 0x7f08013b;
        @android.support.annotation.m
        public static final int idSlotfe = 0x7f08013c;
        @android.support.annotation.m
        public static final int idSlotff = 0x7f08013d;
        @android.support.annotation.m
        public static final int idSlotfg = 0x7f08013e;
        @android.support.annotation.m
        public static final int idSlotfh = 0x7f08013f;
        @android.support.annotation.m
        public static final int idSlotfi = 0x7f080140;
        @android.support.annotation.m
        public static final int idSlotfj = 0x7f080141;
        @android.support.annotation.m
        public static final int idSlotfk = 0x7f080142;
        @android.support.annotation.m
        public static final int idSlotfl = 0x7f080143;
        @android.support.annotation.m
        public static final int idSlotfm = 0x7f080144;
        @android.support.annotation.m
        public static final int idSlotfn = 0x7f080145;
        /**
         * Worked example for the highest value: 0x7f080146 splits into package 0x7f, type 0x08 and
         * entry 0x0146, which is 1*256 + 4*16 + 6 = 326.
         */
        @android.support.annotation.m
        public static final int idSlotfo = 0x7f080146;
        @android.support.annotation.m
        public static final int idSlotg = 0x7f080017;
        @android.support.annotation.m
        public static final int idSloth = 0x7f080018;
        @android.support.annotation.m
        public static final int idSloti = 0x7f080019;
        @android.support.annotation.m
        public static final int idSlotj = 0x7f080002;
        @android.support.annotation.m
        public static final int idSlotk = 0x7f08001a;
        @android.support.annotation.m
        public static final int idSlotl = 0x7f08001b;
        @android.support.annotation.m
        public static final int idSlotm = 0x7f08001c;
        @android.support.annotation.m
        public static final int idSlotn = 0x7f08001d;
        @android.support.annotation.m
        public static final int idSloto = 0x7f08001e;
        @android.support.annotation.m
        public static final int idSlotp = 0x7f08001f;
        @android.support.annotation.m
        public static final int idSlotq = 0x7f080020;
        /**
         * This constant holds entry 0x0000, the lowest value in the table, even though its name
         * comes near the end of the alphabetical order.
         */
        @android.support.annotation.m
        public static final int idSlotr = 0x7f080000;
        @android.support.annotation.m
        public static final int idSlots = 0x7f080021;
        @android.support.annotation.m
        public static final int idSlott = 0x7f080022;
        @android.support.annotation.m
        public static final int idSlotu = 0x7f080023;
        @android.support.annotation.m
        public static final int idSlotv = 0x7f080024;
        @android.support.annotation.m
        public static final int idSlotw = 0x7f080025;
        /**
         * Single-letter names do not map to a single block of values either. idSlotx is 0x0005,
         * while idSlotw and idSloty around it are 0x0025 and 0x0026.
         */
        @android.support.annotation.m
        public static final int idSlotx = 0x7f080005;
        @android.support.annotation.m
        public static final int idSloty = 0x7f080026;
        @android.support.annotation.m
        public static final int idSlotz = 0x7f080027;
    }

}
