package video.perfection.com.minemodule;

/**
 * Each constant is a packed resource ID: the high byte is the package (0x7f for the app's own
 * package), the next byte is the resource type, and the low 16 bits are the entry index. For
 * example, 0x7f0c0006 splits into package 0x7f, type 0x0c and entry 0x0006. These are static final
 * ints, so the compiler inlines them into callers. Changing a value here does nothing for code
 * already compiled against the old value until that code is rebuilt. A value must also match an
 * entry in the packaged resource table, or lookups will fail or find a different resource.
 */
public final class MineModuleResources {
  /**
   * Every view ID here shares the type byte 0x0c and differs only in its entry index, which runs
   * from 0x0000 to 0x00ef. No two fields may share a value, because a lookup by ID could then
   * match the wrong view. The source order follows field names, not values: idSlota is 0x00cf
   * while idSlotaA is 0x003a. A new ID therefore needs the next free index, not the position of
   * its name.
   */
  public static final class IdRes {
    // aapt resource value: 0x7f0c0006
    @android.support.annotation.l
    public static final int idSlotA = 0x7f0c0006;

    // aapt resource value: 0x7f0c0007
    @android.support.annotation.l
    public static final int idSlotB = 0x7f0c0007;

    // aapt resource value: 0x7f0c0008
    @android.support.annotation.l
    public static final int idSlotC = 0x7f0c0008;

    // aapt resource value: 0x7f0c0009
    @android.support.annotation.l
    public static final int idSlotD = 0x7f0c0009;

    // aapt resource value: 0x7f0c000a
    @android.support.annotation.l
    public static final int idSlotE = 0x7f0c000a;

    // aapt resource value: 0x7f0c000b
    @android.support.annotation.l
    public static final int idSlotF = 0x7f0c000b;

    // aapt resource value: 0x7f0c000c
    @android.support.annotation.l
    public static final int idSlotG = 0x7f0c000c;

    // aapt resource value: 0x7f0c000d
    @android.support.annotation.l
    public static final int idSlotH = 0x7f0c000d;

    // aapt resource value: 0x7f0c000e
    @android.support.annotation.l
    public static final int idSlotI = 0x7f0c000e;

    // aapt resource value: 0x7f0c000f
    @android.support.annotation.l
    public static final int idSlotJ = 0x7f0c000f;

    // aapt resource value: 0x7f0c0010
    @android.support.annotation.l
    public static final int idSlotK = 0x7f0c0010;

    // aapt resource value: 0x7f0c0011
    @android.support.annotation.l
    public static final int idSlotL = 0x7f0c0011;

    // aapt resource value: 0x7f0c0012
    @android.support.annotation.l
    public static final int idSlotM = 0x7f0c0012;

    // aapt resource value: 0x7f0c0013
    @android.support.annotation.l
    public static final int idSlotN = 0x7f0c0013;

    // aapt resource value: 0x7f0c0014
    @android.support.annotation.l
    public static final int idSlotO = 0x7f0c0014;

    // aapt resource value: 0x7f0c0015
    @android.support.annotation.l
    public static final int idSlotP = 0x7f0c0015;

    // aapt resource value: 0x7f0c0016
    @android.support.annotation.l
    public static final int idSlotQ = 0x7f0c0016;

    // aapt resource value: 0x7f0c0017
    @android.support.annotation.l
    public static final int idSlotR = 0x7f0c0017;

    // aapt resource value: 0x7f0c0018
    @android.support.annotation.l
    public static final int idSlotS = 0x7f0c0018;

    // aapt resource value: 0x7f0c0019
    @android.support.annotation.l
    public static final int idSlotT = 0x7f0c0019;

    // aapt resource value: 0x7f0c001a
    @android.support.annotation.l
    public static final int idSlotU = 0x7f0c001a;

    // aapt resource value: 0x7f0c001b
    @android.support.annotation.l
    public static final int idSlotV = 0x7f0c001b;

    // aapt resource value: 0x7f0c001c
    @android.support.annotation.l
    public static final int idSlotW = 0x7f0c001c;

    // aapt resource value: 0x7f0c001d
    @android.support.annotation.l
    public static final int idSlotX = 0x7f0c001d;

    // aapt resource value: 0x7f0c001e
    @android.support.annotation.l
    public static final int idSlotY = 0x7f0c001e;

    // aapt resource value: 0x7f0c001f
    @android.support.annotation.l
    public static final int idSlotZ = 0x7f0c001f;

    // aapt resource value: 0x7f0c00cf
    @android.support.annotation.l
    public static final int idSlota = 0x7f0c00cf;

    // aapt resource value: 0x7f0c003a
    @android.support.annotation.l
    public static final int idSlotaA = 0x7f0c003a;

    // aapt resource value: 0x7f0c003b
    @android.support.annotation.l
    public static final int idSlotaB = 0x7f0c003b;

    // aapt resource value: 0x7f0c003c
    @android.support.annotation.l
    public static final int idSlotaC = 0x7f0c003c;

    // aapt resource value: 0x7f0c003d
    @android.support.annotation.l
    public static final int idSlotaD = 0x7f0c003d;

    // aapt resource value: 0x7f0c003e
    @android.support.annotation.l
    public static final int idSlotaE = 0x7f0c003e;

    // aapt resource value: 0x7f0c003f
    @android.support.annotation.l
    public static final int idSlotaF = 0x7f0c003f;

    // aapt resource value: 0x7f0c0040
    @android.support.annotation.l
    public static final int idSlotaG = 0x7f0c0040;

    // aapt resource value: 0x7f0c00e4
    @android.support.annotation.l
    public static final int idSlotaH = 0x7f0c00e4;

    // aapt resource value: 0x7f0c00e5
    @android.support.annotation.l
    public static final int idSlotaI = 0x7f0c00e5;

    // aapt resource value: 0x7f0c0041
    @android.support.annotation.l
    public static final int idSlotaJ = 0x7f0c0041;

    // aapt resource value: 0x7f0c0042
    @android.support.annotation.l
    public static final int idSlotaK = 0x7f0c0042;

    // aapt resource value: 0x7f0c0043
    @android.support.annotation.l
    public static final int idSlotaL = 0x7f0c0043;

    // aapt resource value: 0x7f0c0044
    @android.support.annotation.l
    public static final int idSlotaM = 0x7f0c0044;

    // aapt resource value: 0x7f0c0045
    @android.support.annotation.l
    public static final int idSlotaN = 0x7f0c0045;

    // aapt resource value: 0x7f0c0046
    @android.support.annotation.l
    public static final int idSlotaO = 0x7f0c0046;

    // aapt resource value: 0x7f0c0047
    @android.support.annotation.l
    public static final int idSlotaP = 0x7f0c0047;

    // aapt resource value: 0x7f0c0048
    @android.support.annotation.l
    public static final int idSlotaQ = 0x7f0c0048;

    // aapt resource value: 0x7f0c0049
    @android.support.annotation.l
    public static final int idSlotaR = 0x7f0c0049;

    // aapt resource value: 0x7f0c004a
    @android.support.annotation.l
    public static final int idSlotaS = 0x7f0c004a;

    // aapt resource value: 0x7f0c004b
    @android.support.annotation.l
    public static final int idSlotaT = 0x7f0c004b;

    // aapt resource value: 0x7f0c004c
    @android.support.annotation.l
    public static final int idSlotaU = 0x7f0c004c;

    // aapt resource value: 0x7f0c004d
    @android.support.annotation.l
    public static final int idSlotaV = 0x7f0c004d;

    // aapt resource value: 0x7f0c004e
    @android.support.annotation.l
    public static final int idSlotaW = 0x7f0c004e;

    // aapt resource value: 0x7f0c004f
    @android.support.annotation.l
    public static final int idSlotaX = 0x7f0c004f;

    // aapt resource value: 0x7f0c0050
    @android.support.annotation.l
    public static final int idSlotaY = 0x7f0c0050;

    // aapt resource value: 0x7f0c0051
    @android.support.annotation.l
    public static final int idSlotaZ = 0x7f0c0051;

    // aapt resource value: 0x7f0c0020
    @android.support.annotation.l
    public static final int idSlotaa = 0x7f0c0020;

    // aapt resource value: 0x7f0c0021
    @android.support.annotation.l
    public static final int idSlotab = 0x7f0c0021;

    // aapt resource value: 0x7f0c0022
    @android.support.annotation.l
    public static final int idSlotac = 0x7f0c0022;

    // aapt resource value: 0x7f0c0023
    @android.support.annotation.l
    public static final int idSlotad = 0x7f0c0023;

    // aapt resource value: 0x7f0c0024
    @android.support.annotation.l
    public static final int idSlotae = 0x7f0c0024;

    // aapt resource value: 0x7f0c0025
    @android.support.annotation.l
    public static final int idSlotaf = 0x7f0c0025;

    // aapt resource value: 0x7f0c0026
    @android.support.annotation.l
    public static final int idSlotag = 0x7f0c0026;

    // aapt resource value: 0x7f0c0027
    @android.support.annotation.l
    public static final int idSlotah = 0x7f0c0027;

    // aapt resource value: 0x7f0c0028
    @android.support.annotation.l
    public static final int idSlotai = 0x7f0c0028;

    // aapt resource value: 0x7f0c0029
    @android.support.annotation.l
    public static final int idSlotaj = 0x7f0c0029;

    // aapt resource value: 0x7f0c002a
    @android.support.annotation.l
    public static final int idSlotak = 0x7f0c002a;

    // aapt resource value: 0x7f0c002b
    @android.support.annotation.l
    public static final int idSlotal = 0x7f0c002b;

    // aapt resource value: 0x7f0c002c
    @android.support.annotation.l
    public static final int idSlotam = 0x7f0c002c;

    // aapt resource value: 0x7f0c002d
    @android.support.annotation.l
    public static final int idSlotan = 0x7f0c002d;

    // aapt resource value: 0x7f0c002e
    @android.support.annotation.l
    public static final int idSlotao = 0x7f0c002e;

    // aapt resource value: 0x7f0c002f
    @android.support.annotation.l
    public static final int idSlotap = 0x7f0c002f;

    // aapt resource value: 0x7f0c0030
    @android.support.annotation.l
    public static final int idSlotaq = 0x7f0c0030;

    // aapt resource value: 0x7f0c0031
    @android.support.annotation.l
    public static final int idSlotar = 0x7f0c0031;

    // aapt resource value: 0x7f0c0032
    @android.support.annotation.l
    public static final int idSlotas = 0x7f0c0032;

    // aapt resource value: 0x7f0c0033
    @android.support.annotation.l
    public static final int idSlotat = 0x7f0c0033;

    // aapt resource value: 0x7f0c0034
    @android.support.annotation.l
    public static final int idSlotau = 0x7f0c0034;

    // aapt resource value: 0x7f0c0035
    @android.support.annotation.l
    public static final int idSlotav = 0x7f0c0035;

    // aapt resource value: 0x7f0c0036
    @android.support.annotation.l
    public static final int idSlotaw = 0x7f0c0036;

    // aapt resource value: 0x7f0c0037
    @android.support.annotation.l
    public static final int idSlotax = 0x7f0c0037;

    // aapt resource value: 0x7f0c0038
    @android.support.annotation.l
    public static final int idSlotay = 0x7f0c0038;

    // aapt resource value: 0x7f0c0039
    @android.support.annotation.l
    public static final int idSlotaz = 0x7f0c0039;

    // aapt resource value: 0x7f0c00d0
    @android.support.annotation.l
    public static final int idSlotb = 0x7f0c00d0;

    // aapt resource value: 0x7f0c006a
    @android.support.annotation.l
    public static final int idSlotbA = 0x7f0c006a;

    // aapt resource value: 0x7f0c006b
    @android.support.annotation.l
    public static final int idSlotbB = 0x7f0c006b;

    // aapt resource value: 0x7f0c006c
    @android.support.annotation.l
    public static final int idSlotbC = 0x7f0c006c;

    // aapt resource value: 0x7f0c006d
    @android.support.annotation.l
    public static final int idSlotbD = 0x7f0c006d;

    // aapt resource value: 0x7f0c006e
    @android.support.annotation.l
    public static final int idSlotbE = 0x7f0c006e;

    // aapt resource value: 0x7f0c006f
    @android.support.annotation.l
    public static final int idSlotbF = 0x7f0c006f;

    // aapt resource value: 0x7f0c0070
    @android.support.annotation.l
    public static final int idSlotbG = 0x7f0c0070;

    // aapt resource value: 0x7f0c0071
    @android.support.annotation.l
    public static final int idSlotbH = 0x7f0c0071;

    // aapt resource value: 0x7f0c0072
    @android.support.annotation.l
    public static final int idSlotbI = 0x7f0c0072;

    // aapt resource value: 0x7f0c0073
    @android.support.annotation.l
    public static final int idSlotbJ = 0x7f0c0073;

    // aapt resource value: 0x7f0c0074
    @android.support.annotation.l
    public static final int idSlotbK = 0x7f0c0074;

    // aapt resource value: 0x7f0c0075
    @android.support.annotation.l
    public static final int idSlotbL = 0x7f0c0075;

    // aapt resource value: 0x7f0c0076
    @android.support.annotation.l
    public static final int idSlotbM = 0x7f0c0076;

    // aapt resource value: 0x7f0c0077
    @android.support.annotation.l
    public static final int idSlotbN = 0x7f0c0077;

    // aapt resource value: 0x7f0c0078
    @android.support.annotation.l
    public static final int idSlotbO = 0x7f0c0078;

    // aapt resource value: 0x7f0c0079
    @android.support.annotation.l
    public static final int idSlotbP = 0x7f0c0079;

    // aapt resource value: 0x7f0c007a
    @android.support.annotation.l
    public static final int idSlotbQ = 0x7f0c007a;

    // aapt resource value: 0x7f0c007b
    @android.support.annotation.l
    public static final int idSlotbR = 0x7f0c007b;

    // aapt resource value: 0x7f0c007c
    @android.support.annotation.l
    public static final int idSlotbS = 0x7f0c007c;

    // aapt resource value: 0x7f0c007d
    @android.support.annotation.l
    public static final int idSlotbT = 0x7f0c007d;

    // aapt resource value: 0x7f0c007e
    @android.support.annotation.l
    public static final int idSlotbU = 0x7f0c007e;

    // aapt resource value: 0x7f0c007f
    @android.support.annotation.l
    public static final int idSlotbV = 0x7f0c007f;

    // aapt resource value: 0x7f0c00e8
    @android.support.annotation.l
    public static final int idSlotbW = 0x7f0c00e8;

    // aapt resource value: 0x7f0c00e9
    @android.support.annotation.l
    public static final int idSlotbX = 0x7f0c00e9;

    // aapt resource value: 0x7f0c0080
    @android.support.annotation.l
    public static final int idSlotbY = 0x7f0c0080;

    // aapt resource value: 0x7f0c0081
    @android.support.annotation.l
    public static final int idSlotbZ = 0x7f0c0081;

    // aapt resource value: 0x7f0c0052
    @android.support.annotation.l
    public static final int idSlotba = 0x7f0c0052;

    // aapt resource value: 0x7f0c0053
    @android.support.annotation.l
    public static final int idSlotbb = 0x7f0c0053;

    // aapt resource value: 0x7f0c0054
    @android.support.annotation.l
    public static final int idSlotbc = 0x7f0c0054;

    // aapt resource value: 0x7f0c0055
    @android.support.annotation.l
    public static final int idSlotbd = 0x7f0c0055;

    // aapt resource value: 0x7f0c0056
    @android.support.annotation.l
    public static final int idSlotbe = 0x7f0c0056;

    // aapt resource value: 0x7f0c0057
    @android.support.annotation.l
    public static final int idSlotbf = 0x7f0c0057;

    // aapt resource value: 0x7f0c0058
    @android.support.annotation.l
    public static final int idSlotbg = 0x7f0c0058;

    // aapt resource value: 0x7f0c0059
    @android.support.annotation.l
    public static final int idSlotbh = 0x7f0c0059;

    // aapt resource value: 0x7f0c005a
    @android.support.annotation.l
    public static final int idSlotbi = 0x7f0c005a;

    // aapt resource value: 0x7f0c005b
    @android.support.annotation.l
    public static final int idSlotbj = 0x7f0c005b;

    // aapt resource value: 0x7f0c005c
    @android.support.annotation.l
    public static final int idSlotbk = 0x7f0c005c;

    // aapt resource value: 0x7f0c005d
    @android.support.annotation.l
    public static final int idSlotbl = 0x7f0c005d;

    // aapt resource value: 0x7f0c005e
    @android.support.annotation.l
    public static final int idSlotbm = 0x7f0c005e;

    // aapt resource value: 0x7f0c005f
    @android.support.annotation.l
    public static final int idSlotbn = 0x7f0c005f;

    // aapt resource value: 0x7f0c00e6
    @android.support.annotation.l
    public static final int idSlotbo = 0x7f0c00e6;

    // aapt resource value: 0x7f0c0060
    @android.support.annotation.l
    public static final int idSlotbp = 0x7f0c0060;

    // aapt resource value: 0x7f0c0061
    @android.support.annotation.l
    public static final int idSlotbq = 0x7f0c0061;

    // aapt resource value: 0x7f0c0062
    @android.support.annotation.l
    public static final int idSlotbr = 0x7f0c0062;

    // aapt resource value: 0x7f0c0063
    @android.support.annotation.l
    public static final int idSlotbs = 0x7f0c0063;

    // aapt resource value: 0x7f0c0064
    @android.support.annotation.l
    public static final int idSlotbt = 0x7f0c0064;

    // aapt resource value: 0x7f0c0065
    @android.support.annotation.l
    public static final int idSlotbu = 0x7f0c0065;

    // aapt resource value: 0x7f0c0066
    @android.support.annotation.l
    public static final int idSlotbv = 0x7f0c0066;

    // aapt resource value: 0x7f0c0067
    @android.support.annotation.l
    public static final int idSlotbw = 0x7f0c0067;

    // aapt resource value: 0x7f0c00e7
    @android.support.annotation.l
    public static final int idSlotbx = 0x7f0c00e7;

    // aapt resource value: 0x7f0c0068
    @android.support.annotation.l
    public static final int idSlotby = 0x7f0c0068;

    // aapt resource value: 0x7f0c0069
    @android.support.annotation.l
    public static final int idSlotbz = 0x7f0c0069;

    // aapt resource value: 0x7f0c00d1
    @android.support.annotation.l
    public static final int idSlotc = 0x7f0c00d1;

    // aapt resource value: 0x7f0c0098
    @android.support.annotation.l
    public static final int idSlotcA = 0x7f0c0098;

    // aapt resource value: 0x7f0c0099
    @android.support.annotation.l
    public static final int idSlotcB = 0x7f0c0099;

    // aapt resource value: 0x7f0c009a
    @android.support.annotation.l
    public static final int idSlotcC = 0x7f0c009a;

    // aapt resource value: 0x7f0c009b
    @android.support.annotation.l
    public static final int idSlotcD = 0x7f0c009b;

    // aapt resource value: 0x7f0c009c
    @android.support.annotation.l
    public static final int idSlotcE = 0x7f0c009c;

    // aapt resource value: 0x7f0c009d
    @android.support.annotation.l
    public static final int idSlotcF = 0x7f0c009d;

    // aapt resource value: 0x7f0c009e
    @android.support.annotation.l
    public static final int idSlotcG = 0x7f0c009e;

    // aapt resource value: 0x7f0c009f
    @android.support.annotation.l
    public static final int idSlotcH = 0x7f0c009f;

    // aapt resource value: 0x7f0c00a0
    @android.support.annotation.l
    public static final int idSlotcI = 0x7f0c00a0;

    // aapt resource value: 0x7f0c00a1
    @android.support.annotation.l
    public static final int idSlotcJ = 0x7f0c00a1;

    // aapt resource value: 0x7f0c00a2
    @android.support.annotation.l
    public static final int idSlotcK = 0x7f0c00a2;

    // aapt resource value: 0x7f0c00a3
    @android.support.annotation.l
    public static final int idSlotcL = 0x7f0c00a3;

    // aapt resource value: 0x7f0c00a4
    @android.support.annotation.l
    public static final int idSlotcM = 0x7f0c00a4;

    // aapt resource value: 0x7f0c00a5
    @android.support.annotation.l
    public static final int idSlotcN = 0x7f0c00a5;

    // aapt resource value: 0x7f0c00a6
    @android.support.annotation.l
    public static final int idSlotcO = 0x7f0c00a6;

    // aapt resource value: 0x7f0c00a7
    @android.support.annotation.l
    public static final int idSlotcP = 0x7f0c00a7;

    // aapt resource value: 0x7f0c00a8
    @android.support.annotation.l
    public static final int idSlotcQ = 0x7f0c00a8;

    // aapt resource value: 0x7f0c00a9
    @android.support.annotation.l
    public static final int idSlotcR = 0x7f0c00a9;

    // aapt resource value: 0x7f0c00aa
    @android.support.annotation.l
    public static final int idSlotcS = 0x7f0c00aa;

    // aapt resource value: 0x7f0c00ab
    @android.support.annotation.l
    public static final int idSlotcT = 0x7f0c00ab;

    // aapt resource value: 0x7f0c00ac
    @android.support.annotation.l
    public static final int idSlotcU = 0x7f0c00ac;

    // aapt resource value: 0x7f0c00ed
    @android.support.annotation.l
    public static final int idSlotcV = 0x7f0c00ed;

    // aapt resource value: 0x7f0c00ee
    @android.support.annotation.l
    public static final int idSlotcW = 0x7f0c00ee;

    // aapt resource value: 0x7f0c00ad
    @android.support.annotation.l
    public static final int idSlotcX = 0x7f0c00ad;

    // aapt resource value: 0x7f0c00ae
    @android.support.annotation.l
    public static final int idSlotcY = 0x7f0c00ae;

    // aapt resource value: 0x7f0c00ef
    @android.support.annotation.l
    public static final int idSlotcZ = 0x7f0c00ef;

    // aapt resource value: 0x7f0c0082
    @android.support.annotation.l
    public static final int idSlotca = 0x7f0c0082;

    // aapt resource value: 0x7f0c0083
    @android.support.annotation.l
    public static final int idSlotcb = 0x7f0c0083;

    // aapt resource value: 0x7f0c00ea
    @android.support.annotation.l
    public static final int idSlotcc = 0x7f0c00ea;

    // aapt resource value: 0x7f0c0000
    @android.support.annotation.l
    public static final int idSlotcd = 0x7f0c0000;

    // aapt resource value: 0x7f0c0084
    @android.support.annotation.l
    public static final int idSlotce = 0x7f0c0084;

    // aapt resource value: 0x7f0c0085
    @android.support.annotation.l
    public static final int idSlotcf = 0x7f0c0085;

    // aapt resource value: 0x7f0c0086
    @android.support.annotation.l
    public static final int idSlotcg = 0x7f0c0086;

    // aapt resource value: 0x7f0c0087
    @android.support.annotation.l
    public static final int idSlotch = 0x7f0c0087;

    // aapt resource value: 0x7f0c0088
    @android.support.annotation.l
    public static final int idSlotci = 0x7f0c0088;

    // aapt resource value: 0x7f0c0089
    @android.support.annotation.l
    public static final int idSlotcj = 0x7f0c0089;

    // aapt resource value: 0x7f0c008a
    @android.support.annotation.l
    public static final int idSlotck = 0x7f0c008a;

    // aapt resource value: 0x7f0c008b
    @android.support.annotation.l
    public static final int idSlotcl = 0x7f0c008b;

    // aapt resource value: 0x7f0c008c
    @android.support.annotation.l
    public static final int idSlotcm = 0x7f0c008c;

    // aapt resource value: 0x7f0c008d
    @android.support.annotation.l
    public static final int idSlotcn = 0x7f0c008d;

    // aapt resource value: 0x7f0c008e
    @android.support.annotation.l
    public static final int idSlotco = 0x7f0c008e;

    // aapt resource value: 0x7f0c008f
    @android.support.annotation.l
    public static final int idSlotcp = 0x7f0c008f;

    // aapt resource value: 0x7f0c0090
    @android.support.annotation.l
    public static final int idSlotcq = 0x7f0c0090;

    // aapt resource value: 0x7f0c0091
    @android.support.annotation.l
    public static final int idSlotcr = 0x7f0c0091;

    // aapt resource value: 0x7f0c0092
    @android.support.annotation.l
    public static final int idSlotcs = 0x7f0c0092;

    // aapt resource value: 0x7f0c0093
    @android.support.annotation.l
    public static final int idSlotct = 0x7f0c0093;

    // aapt resource value: 0x7f0c0094
    @android.support.annotation.l
    public static final int idSlotcu = 0x7f0c0094;

    // aapt resource value: 0x7f0c0095
    @android.support.annotation.l
    public static final int idSlotcv = 0x7f0c0095;

    // aapt resource value: 0x7f0c00eb
    @android.support.annotation.l
    public static final int idSlotcw = 0x7f0c00eb;

    // aapt resource value: 0x7f0c00ec
    @android.support.annotation.l
    public static final int idSlotcx = 0x7f0c00ec;

    // aapt resource value: 0x7f0c0096
    @android.support.annotation.l
    public static final int idSlotcy = 0x7f0c0096;

    // aapt resource value: 0x7f0c0097
    @android.support.annotation.l
    public static final int idSlotcz = 0x7f0c0097;

    // aapt resource value: 0x7f0c00d2
    @android.support.annotation.l
    public static final int idSlotd = 0x7f0c00d2;

    // aapt resource value: 0x7f0c00c9
    @android.support.annotation.l
    public static final int idSlotdA = 0x7f0c00c9;

    // aapt resource value: 0x7f0c00ca
    @android.support.annotation.l
    public static final int idSlotdB = 0x7f0c00ca;

    // aapt resource value: 0x7f0c00cb
    @android.support.annotation.l
    public static final int idSlotdC = 0x7f0c00cb;

    // aapt resource value: 0x7f0c00cc
    @android.support.annotation.l
    public static final int idSlotdD = 0x7f0c00cc;

    // aapt resource value: 0x7f0c00cd
    @android.support.annotation.l
    public static final int idSlotdE = 0x7f0c00cd;

    // aapt resource value: 0x7f0c00ce
    @android.support.annotation.l
    public static final int idSlotdF = 0x7f0c00ce;

    // aapt resource value: 0x7f0c00af
    @android.support.annotation.l
    public static final int idSlotda = 0x7f0c00af;

    // aapt resource value: 0x7f0c00b0
    @android.support.annotation.l
    public static final int idSlotdb = 0x7f0c00b0;

    // aapt resource value: 0x7f0c00b1
    @android.support.annotation.l
    public static final int idSlotdc = 0x7f0c00b1;

    // aapt resource value: 0x7f0c00b2
    @android.support.annotation.l
    public static final int idSlotdd = 0x7f0c00b2;

    // aapt resource value: 0x7f0c00b3
    @android.support.annotation.l
    public static final int idSlotde = 0x7f0c00b3;

    // aapt resource value: 0x7f0c00b4
    @android.support.annotation.l
    public static final int idSlotdf = 0x7f0c00b4;

    // aapt resource value: 0x7f0c00b5
    @android.support.annotation.l
    public static final int idSlotdg = 0x7f0c00b5;

    // aapt resource value: 0x7f0c00b6
    @android.support.annotation.l
    public static final int idSlotdh = 0x7f0c00b6;

    // aapt resource value: 0x7f0c00b7
    @android.support.annotation.l
    public static final int idSlotdi = 0x7f0c00b7;

    // aapt resource value: 0x7f0c00b8
    @android.support.annotation.l
    public static final int idSlotdj = 0x7f0c00b8;

    // aapt resource value: 0x7f0c00b9
    @android.support.annotation.l
    public static final int idSlotdk = 0x7f0c00b9;

    // aapt resource value: 0x7f0c00ba
    @android.support.annotation.l
    public static final int idSlotdl = 0x7f0c00ba;

    // aapt resource value: 0x7f0c00bb
    @android.support.annotation.l
    public static final int idSlotdm = 0x7f0c00bb;

    // aapt resource value: 0x7f0c00bc
    @android.support.annotation.l
    public static final int idSlotdn = 0x7f0c00bc;

    // aapt resource value: 0x7f0c00bd
    @android.support.annotation.l
    public static final int idSlotdo2 = 0x7f0c00bd;

    // aapt resource value: 0x7f0c00be
    @android.support.annotation.l
    public static final int idSlotdp = 0x7f0c00be;

    // aapt resource value: 0x7f0c00bf
    @android.support.annotation.l
    public static final int idSlotdq = 0x7f0c00bf;

    // aapt resource value: 0x7f0c00c0
    @android.support.annotation.l
    public static final int idSlotdr = 0x7f0c00c0;

    // aapt resource value: 0x7f0c00c1
    @android.support.annotation.l
    public static final int idSlotds = 0x7f0c00c1;

    // aapt resource value: 0x7f0c00c2
    @android.support.annotation.l
    public static final int idSlotdt = 0x7f0c00c2;

    // aapt resource value: 0x7f0c00c3
    @android.support.annotation.l
    public static final int idSlotdu = 0x7f0c00c3;

    // aapt resource value: 0x7f0c00c4
    @android.support.annotation.l
    public static final int idSlotdv = 0x7f0c00c4;

    // aapt resource value: 0x7f0c00c5
    @android.support.annotation.l
    public static final int idSlotdw = 0x7f0c00c5;

    // aapt resource value: 0x7f0c00c6
    @android.support.annotation.l
    public static final int idSlotdx = 0x7f0c00c6;

    // aapt resource value: 0x7f0c00c7
    @android.support.annotation.l
    public static final int idSlotdy = 0x7f0c00c7;

    // aapt resource value: 0x7f0c00c8
    @android.support.annotation.l
    public static final int idSlotdz = 0x7f0c00c8;

    // aapt resource value: 0x7f0c00d3
    @android.support.annotation.l
    public static final int idSlote = 0x7f0c00d3;

    // aapt resource value: 0x7f0c00d4
    @android.support.annotation.l
    public static final int idSlotf = 0x7f0c00d4;

    // aapt resource value: 0x7f0c00d5
    @android.support.annotation.l
    public static final int idSlotg = 0x7f0c00d5;

    // aapt resource value: 0x7f0c0001
    @android.support.annotation.l
    public static final int idSloth = 0x7f0c0001;

    // aapt resource value: 0x7f0c00d6
    @android.support.annotation.l
    public static final int idSloti = 0x7f0c00d6;

    // aapt resource value: 0x7f0c00d7
    @android.support.annotation.l
    public static final int idSlotj = 0x7f0c00d7;

    // aapt resource value: 0x7f0c00d8
    @android.support.annotation.l
    public static final int idSlotk = 0x7f0c00d8;

    // aapt resource value: 0x7f0c00d9
    @android.support.annotation.l
    public static final int idSlotl = 0x7f0c00d9;

    // aapt resource value: 0x7f0c00da
    @android.support.annotation.l
    public static final int idSlotm = 0x7f0c00da;

    // aapt resource value: 0x7f0c0002
    @android.support.annotation.l
    public static final int idSlotn = 0x7f0c0002;

    // aapt resource value: 0x7f0c0003
    @android.support.annotation.l
    public static final int idSloto = 0x7f0c0003;

    // aapt resource value: 0x7f0c0004
    @android.support.annotation.l
    public static final int idSlotp = 0x7f0c0004;

    // aapt resource value: 0x7f0c00db
    @android.support.annotation.l
    public static final int idSlotq = 0x7f0c00db;

    // aapt resource value: 0x7f0c00dc
    @android.support.annotation.l
    public static final int idSlotr = 0x7f0c00dc;

    // aapt resource value: 0x7f0c00dd
    @android.support.annotation.l
    public static final int idSlots = 0x7f0c00dd;

    // aapt resource value: 0x7f0c00de
    @android.support.annotation.l
    public static final int idSlott = 0x7f0c00de;

    // aapt resource value: 0x7f0c00df
    @android.support.annotation.l
    public static final int idSlotu = 0x7f0c00df;

    // aapt resource value: 0x7f0c00e0
    @android.support.annotation.l
    public static final int idSlotv = 0x7f0c00e0;

    // aapt resource value: 0x7f0c00e1
    @android.support.annotation.l
    public static final int idSlotw = 0x7f0c00e1;

    // aapt resource value: 0x7f0c00e2
    @android.support.annotation.l
    public static final int idSlotx = 0x7f0c00e2;

    // aapt resource value: 0x7f0c00e3
    @android.support.annotation.l
    public static final int idSloty = 0x7f0c00e3;

    // aapt resource value: 0x7f0c0005
    @android.support.annotation.l
    public static final int idSlotz = 0x7f0c0005;
  }

  /**
   * Layout IDs use type byte 0x0b with contiguous entries 0x0000 to 0x0004, one per field in name
   * order. They overlap the low bits of the view IDs above, so only the type byte tells a layout
   * from a view. Passing one kind where the other is expected still compiles, because both are
   * plain ints.
   */
  public static final class LayoutRes {
    // aapt resource value: 0x7f0b0000
    @android.support.annotation.h
    public static final int layoutSlotA = 0x7f0b0000;

    // aapt resource value: 0x7f0b0001
    @android.support.annotation.h
    public static final int layoutSlotB = 0x7f0b0001;

    // aapt resource value: 0x7f0b0002
    @android.support.annotation.h
    public static final int layoutSlotC = 0x7f0b0002;

    // aapt resource value: 0x7f0b0003
    @android.support.annotation.h
    public static final int layoutSlotD = 0x7f0b0003;

    // aapt resource value: 0x7f0b0004
    @android.support.annotation.h
    public static final int layoutSlotE = 0x7f0b0004;
  }

  /**
   * Attribute IDs use type byte 0x01 and are sparse, for example 0x7f010000, 0x7f010061 and
   * 0x7f0101da. Code that reads styled attributes usually expects a set of IDs in ascending order,
   * so neither the field order here nor alphabetical order can stand in for value order. Sort by
   * value wherever that ordering matters.
   */
  public static final class AttrIds {
    // aapt resource value: 0x7f010061
    @android.support.annotation.f
    public static final int attrSlotA = 0x7f010061;

    // aapt resource value: 0x7f010062
    @android.support.annotation.f
    public static final int attrSlotB = 0x7f010062;

    // aapt resource value: 0x7f01005c
    @android.support.annotation.f
    public static final int attrSlotC = 0x7f01005c;

    // aapt resource value: 0x7f010059
    @android.support.annotation.f
    public static final int attrSlotD = 0x7f010059;

    // aapt resource value: 0x7f010064
    @android.support.annotation.f
    public static final int attrSlotE = 0x7f010064;

    // aapt resource value: 0x7f01004d
    @android.support.annotation.f
    public static final int attrSlotF = 0x7f01004d;

    // aapt resource value: 0x7f01004e
    @android.support.annotation.f
    public static final int attrSlotG = 0x7f01004e;

    // aapt resource value: 0x7f0100eb
    @android.support.annotation.f
    public static final int attrSlotH = 0x7f0100eb;

    // aapt resource value: 0x7f0100ea
    @android.support.annotation.f
    public static final int attrSlotI = 0x7f0100ea;

    // aapt resource value: 0x7f010078
    @android.support.annotation.f
    public static final int attrSlotJ = 0x7f010078;

    // aapt resource value: 0x7f0101da
    @android.support.annotation.f
    public static final int attrSlotK = 0x7f0101da;

    // aapt resource value: 0x7f01009c
    @android.support.annotation.f
    public static final int attrSlotL = 0x7f01009c;

    // aapt resource value: 0x7f01009d
    @android.support.annotation.f
    public static final int attrSlotM = 0x7f01009d;

    // aapt resource value: 0x7f01009b
    @android.support.annotation.f
    public static final int attrSlotN = 0x7f01009b;

    // aapt resource value: 0x7f01009e
    @android.support.annotation.f
    public static final int attrSlotO = 0x7f01009e;

    // aapt resource value: 0x7f0100b1
    @android.support.annotation.f
    public static final int attrSlotP = 0x7f0100b1;

    // aapt resource value: 0x7f0100ba
    @android.support.annotation.f
    public static final int attrSlotQ = 0x7f0100ba;

    // aapt resource value: 0x7f0101d9
    @android.support.annotation.f
    public static final int attrSlotR = 0x7f0101d9;

    // aapt resource value: 0x7f01014b
    @android.support.annotation.f
    public static final int attrSlotS = 0x7f01014b;

    // aapt resource value: 0x7f0101d3
    @android.support.annotation.f
    public static final int attrSlotT = 0x7f0101d3;

    // aapt resource value: 0x7f0101d7
    @android.support.annotation.f
    public static final int attrSlotU = 0x7f0101d7;

    // aapt resource value: 0x7f0100d1
    @android.support.annotation.f
    public static final int attrSlotV = 0x7f0100d1;

    // aapt resource value: 0x7f0100d2
    @android.support.annotation.f
    public static final int attrSlotW = 0x7f0100d2;

    // aapt resource value: 0x7f0100a3
    @android.support.annotation.f
    public static final int attrSlotX = 0x7f0100a3;

    // aapt resource value: 0x7f010145
    @android.support.annotation.f
    public static final int attrSlotY = 0x7f010145;

    // aapt resource value: 0x7f010020
    @android.support.annotation.f
    public static final int attrSlotZ = 0x7f010020;

    // aapt resource value: 0x7f010000
    @android.support.annotation.f
    public static final int attrSlota = 0x7f010000;

    // aapt resource value: 0x7f0101d4
    @android.support.annotation.f
    public static final int attrSlotaA = 0x7f0101d4;

    // aapt resource value: 0x7f0101d5
    @android.support.annotation.f
    public static final int attrSlotaB = 0x7f0101d5;

    // aapt resource value: 0x7f01013a
    @android.support.annotation.f
    public static final int attrSlotaC = 0x7f01013a;

    // aapt resource value: 0x7f010032
    @android.support.annotation.f
    public static final int attrSlotaD = 0x7f010032;

    // aapt resource value: 0x7f010184
    @android.support.annotation.f
    public static final int attrSlotaE = 0x7f010184;

    // aapt resource value: 0x7f010183
    @android.support.annotation.f
    public static final int attrSlotaF = 0x7f010183;

    // aapt resource value: 0x7f0100cd
    @android.support.annotation.f
    public static final int attrSlotaG = 0x7f0100cd;

    // aapt resource value: 0x7f010093
    @android.support.annotation.f
    public static final int attrSlotaH = 0x7f010093;

    // aapt resource value: 0x7f01009a
    @android.support.annotation.f
    public static final int attrSlotaI = 0x7f01009a;

    // aapt resource value: 0x7f010097
    @android.support.annotation.f
    public static final int attrSlotaJ = 0x7f010097;

    // aapt resource value: 0x7f010095
    @android.support.annotation.f
    public static final int attrSlotaK = 0x7f010095;

    // aapt resource value: 0x7f010096
    @android.support.annotation.f
    public static final int attrSlotaL = 0x7f010096;

    // aapt resource value: 0x7f010094
    @android.support.annotation.f
    public static final int attrSlotaM = 0x7f010094;

    // aapt resource value: 0x7f010091
    @android.support.annotation.f
    public static final int attrSlotaN = 0x7f010091;

    // aapt resource value: 0x7f010092
    @android.support.annotation.f
    public static final int attrSlotaO = 0x7f010092;

    // aapt resource value: 0x7f010098
    @android.support.annotation.f
    public static final int attrSlotaP = 0x7f010098;

    // aapt resource value: 0x7f01013f
    @android.support.annotation.f
    public static final int attrSlotaQ = 0x7f01013f;

    // aapt resource value: 0x7f0101be
    @android.support.annotation.f
    public static final int attrSlotaR = 0x7f0101be;

    // aapt resource value: 0x7f01002b
    @android.support.annotation.f
    public static final int attrSlotaS = 0x7f01002b;

    // aapt resource value: 0x7f01002f
    @android.support.annotation.f
    public static final int attrSlotaT = 0x7f01002f;

    // aapt resource value: 0x7f01002c
    @android.support.annotation.f
    public static final int attrSlotaU = 0x7f01002c;

    // aapt resource value: 0x7f01002d
    @android.support.annotation.f
    public static final int attrSlotaV = 0x7f01002d;

    // aapt resource value: 0x7f01002a
    @android.support.annotation.f
    public static final int attrSlotaW = 0x7f01002a;

    // aapt resource value: 0x7f01002e
    @android.support.annotation.f
    public static final int attrSlotaX = 0x7f01002e;

    // aapt resource value: 0x7f010158
    @android.support.annotation.f
    public static final int attrSlotaY = 0x7f010158;

    // aapt resource value: 0x7f010099
    @android.support.annotation.f
    public static final int attrSlotaZ = 0x7f010099;

    // aapt resource value: 0x7f010022
    @android.support.annotation.f
    public static final int attrSlotaa = 0x7f010022;

    // aapt resource value: 0x7f010021
    @android.support.annotation.f
    public static final int attrSlotab = 0x7f010021;

    // aapt resource value: 0x7f0101d1
    @android.support.annotation.f
    public static final int attrSlotac = 0x7f0101d1;

    // aapt resource value: 0x7f0101d2
    @android.support.annotation.f
    public static final int attrSlotad = 0x7f0101d2;

    // aapt resource value: 0x7f0100d3
    @android.support.annotation.f
    public static final int attrSlotae = 0x7f0100d3;

    // aapt resource value: 0x7f010146
    @android.support.annotation.f
    public static final int attrSlotaf = 0x7f010146;

    // aapt resource value: 0x7f0100b3
    @android.support.annotation.f
    public static final int attrSlotag = 0x7f0100b3;

    // aapt resource value: 0x7f0100b4
    @android.support.annotation.f
    public static final int attrSlotah = 0x7f0100b4;

    // aapt resource value: 0x7f0100b2
    @android.support.annotation.f
    public static final int attrSlotai = 0x7f0100b2;

    // aapt resource value: 0x7f010075
    @android.support.annotation.f
    public static final int attrSlotaj = 0x7f010075;

    // aapt resource value: 0x7f010072
    @android.support.annotation.f
    public static final int attrSlotak = 0x7f010072;

    // aapt resource value: 0x7f0100a1
    @android.support.annotation.f
    public static final int attrSlotal = 0x7f0100a1;

    // aapt resource value: 0x7f0100a2
    @android.support.annotation.f
    public static final int attrSlotam = 0x7f0100a2;

    // aapt resource value: 0x7f0100a0
    @android.support.annotation.f
    public static final int attrSlotan = 0x7f0100a0;

    // aapt resource value: 0x7f010071
    @android.support.annotation.f
    public static final int attrSlotao = 0x7f010071;

    // aapt resource value: 0x7f010182
    @android.support.annotation.f
    public static final int attrSlotap = 0x7f010182;

    // aapt resource value: 0x7f010035
    @android.support.annotation.f
    public static final int attrSlotaq = 0x7f010035;

    // aapt resource value: 0x7f0100a4
    @android.support.annotation.f
    public static final int attrSlotar = 0x7f0100a4;

    // aapt resource value: 0x7f0100a5
    @android.support.annotation.f
    public static final int attrSlotas = 0x7f0100a5;

    // aapt resource value: 0x7f0100bb
    @android.support.annotation.f
    public static final int attrSlotat = 0x7f0100bb;

    // aapt resource value: 0x7f0100bc
    @android.support.annotation.f
    public static final int attrSlotau = 0x7f0100bc;

    // aapt resource value: 0x7f010013
    @android.support.annotation.f
    public static final int attrSlotav = 0x7f010013;

    // aapt resource value: 0x7f0100a6
    @android.support.annotation.f
    public static final int attrSlotaw = 0x7f0100a6;

    // aapt resource value: 0x7f0100a7
    @android.support.annotation.f
    public static final int attrSlotax = 0x7f0100a7;

    // aapt resource value: 0x7f010016
    @android.support.annotation.f
    public static final int attrSlotay = 0x7f010016;

    // aapt resource value: 0x7f0101b3
    @android.support.annotation.f
    public static final int attrSlotaz = 0x7f0101b3;

    // aapt resource value: 0x7f0101d0
    @android.support.annotation.f
    public static final int attrSlotb = 0x7f0101d0;

    // aapt resource value: 0x7f01007d
    @android.support.annotation.f
    public static final int attrSlotbA = 0x7f01007d;

    // aapt resource value: 0x7f0100a8
    @android.support.annotation.f
    public static final int attrSlotbB = 0x7f0100a8;

    // aapt resource value: 0x7f010030
    @android.support.annotation.f
    public static final int attrSlotbC = 0x7f010030;

    // aapt resource value: 0x7f0100c0
    @android.support.annotation.f
    public static final int attrSlotbD = 0x7f0100c0;

    // aapt resource value: 0x7f0100d8
    @android.support.annotation.f
    public static final int attrSlotbE = 0x7f0100d8;

    // aapt resource value: 0x7f0100d7
    @android.support.annotation.f
    public static final int attrSlotbF = 0x7f0100d7;

    // aapt resource value: 0x7f0100c2
    @android.support.annotation.f
    public static final int attrSlotbG = 0x7f0100c2;

    // aapt resource value: 0x7f0100c1
    @android.support.annotation.f
    public static final int attrSlotbH = 0x7f0100c1;

    // aapt resource value: 0x7f0100be
    @android.support.annotation.f
    public static final int attrSlotbI = 0x7f0100be;

    // aapt resource value: 0x7f0100c3
    @android.support.annotation.f
    public static final int attrSlotbJ = 0x7f0100c3;

    // aapt resource value: 0x7f010034
    @android.support.annotation.f
    public static final int attrSlotbK = 0x7f010034;

    // aapt resource value: 0x7f0101a1
    @android.support.annotation.f
    public static final int attrSlotbL = 0x7f0101a1;

    // aapt resource value: 0x7f0101ab
    @android.support.annotation.f
    public static final int attrSlotbM = 0x7f0101ab;

    // aapt resource value: 0x7f0101ad
    @android.support.annotation.f
    public static final int attrSlotbN = 0x7f0101ad;

    // aapt resource value: 0x7f010017
    @android.support.annotation.f
    public static final int attrSlotbO = 0x7f010017;

    // aapt resource value: 0x7f010014
    @android.support.annotation.f
    public static final int attrSlotbP = 0x7f010014;

    // aapt resource value: 0x7f0101b6
    @android.support.annotation.f
    public static final int attrSlotbQ = 0x7f0101b6;

    // aapt resource value: 0x7f01019d
    @android.support.annotation.f
    public static final int attrSlotbR = 0x7f01019d;

    // aapt resource value: 0x7f010135
    @android.support.annotation.f
    public static final int attrSlotbS = 0x7f010135;

    // aapt resource value: 0x7f01014e
    @android.support.annotation.f
    public static final int attrSlotbT = 0x7f01014e;

    // aapt resource value: 0x7f01014d
    @android.support.annotation.f
    public static final int attrSlotbU = 0x7f01014d;

    // aapt resource value: 0x7f01019a
    @android.support.annotation.f
    public static final int attrSlotbV = 0x7f01019a;
  }
}
