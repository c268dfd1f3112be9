package video.perfection.com.playermodule;

// Resource ids of the player module, grouped by resource type.
public final class PlayerModuleResources {

    /**
     * Holds integer resource ids. Code elsewhere compares against these values and passes them on,
     * so each must equal the id the build assigned to the resource it names.
     */
    public static final class IntegerIds {
        /**
         * Because these are static final int constants, javac copies the value into every class
         * that reads them. If a value here changes, all users must be recompiled, or they keep the
         * old number.
         */
        @android.support.annotation.e_2 public static final int valueA = 2131558400;
        @android.support.annotation.e_2 public static final int valueB = 2131558401;
    }

    public static final class ColorIds {
        /**
         * The two alternate ids come after colorZ in value, even though they are declared first.
         * Declaration order means nothing here, so look entries up by name, not by position.
         */
        @android.support.annotation.a_2 public static final int colorAltA = 2131034138;
        @android.support.annotation.a_2 public static final int colorAltB = 2131034139;
        /**
         * From colorA to colorZ the values go up by one per letter. That pattern holds only for
         * these 26 entries and should not be extended by arithmetic. A new color needs the id the
         * build assigns to it.
         */
        @android.support.annotation.a_2 public static final int colorA = 2131034112;
        @android.support.annotation.a_2 public static final int colorB = 2131034113;
        @android.support.annotation.a_2 public static final int colorC = 2131034114;
        @android.support.annotation.a_2 public static final int colorD = 2131034115;
        @android.support.annotation.a_2 public static final int colorE = 2131034116;
        @android.support.annotation.a_2 public static final int colorF = 2131034117;
        @android.support.annotation.a_2 public static final int colorG = 2131034118;
        @android.support.annotation.a_2 public static final int colorH = 2131034119;
        @android.support.annotation.a_2 public static final int colorI = 2131034120;
        @android.support.annotation.a_2 public static final int colorJ = 2131034121;
        @android.support.annotation.a_2 public static final int colorK = 2131034122;
        @android.support.annotation.a_2 public static final int colorL = 2131034123;
        @android.support.annotation.a_2 public static final int colorM = 2131034124;
        @android.support.annotation.a_2 public static final int colorN = 2131034125;
        @android.support.annotation.a_2 public static final int colorO = 2131034126;
        @android.support.annotation.a_2 public static final int colorP = 2131034127;
        @android.support.annotation.a_2 public static final int colorQ = 2131034128;
        @android.support.annotation.a_2 public static final int colorR = 2131034129;
        @android.support.annotation.a_2 public static final int colorS = 2131034130;
        @android.support.annotation.a_2 public static final int colorT = 2131034131;
        @android.support.annotation.a_2 public static final int colorU = 2131034132;
        @android.support.annotation.a_2 public static final int colorV = 2131034133;
        @android.support.annotation.a_2 public static final int colorW = 2131034134;
        @android.support.annotation.a_2 public static final int colorX = 2131034135;
        @android.support.annotation.a_2 public static final int colorY = 2131034136;
        @android.support.annotation.a_2 public static final int colorZ = 2131034137;
    }

    /**
     * Attribute ids are neither contiguous nor sorted in declaration order. For example, attrI is
     * 2130772042 while the next entry, attrH, is 2130772047, and attrHn drops to 2130771984.
     * Nothing may step through this class by offset or assume a value range from a member's
     * position.
     */
    public static final class Attr {
        @android.support.annotation.f public static final int attrI = 2130772042;
        @android.support.annotation.f public static final int attrH = 2130772047;
        /**
         * The Gx, Gy and Gz values are declared in that order but are not ascending: Gy is
         * 2130772448 and Gz is 2130772446. Keep each value paired with its own name when editing.
         */
        @android.support.annotation.f public static final int attrGx = 2130772443;
        @android.support.annotation.f public static final int attrGy = 2130772448;
        @android.support.annotation.f public static final int attrGz = 2130772446;
        @android.support.annotation.f public static final int attrJ = 2130772041;
        @android.support.annotation.f public static final int attrK = 2130772043;
        @android.support.annotation.f public static final int attrL = 2130772049;
        @android.support.annotation.f public static final int attrM = 2130772050;
        @android.support.annotation.f public static final int attrN = 2130772079;
        @android.support.annotation.f public static final int attrO = 2130772075;
        @android.support.annotation.f public static final int attrP = 2130772197;
        @android.support.annotation.f public static final int attrQ = 2130772054;
        @android.support.annotation.f public static final int attrR = 2130772055;
        @android.support.annotation.f public static final int attrS = 2130772058;
        @android.support.annotation.f public static final int attrT = 2130772057;
        @android.support.annotation.f public static final int attrU = 2130772060;
        @android.support.annotation.f public static final int attrV = 2130772062;
        @android.support.annotation.f public static final int attrW = 2130772061;
        @android.support.annotation.f public static final int attrX = 2130772066;
        @android.support.annotation.f public static final int attrY = 2130772063;
        @android.support.annotation.f public static final int attrZ = 2130772068;
        /**
         * Several neighbouring names map to widely separated ids; Ha is 2130772426 and Hb is
         * 2130772030. Grouping by name prefix tells nothing about how the values are grouped.
         */
        @android.support.annotation.f public static final int attrHa = 2130772426;
        @android.support.annotation.f public static final int attrHb = 2130772030;
        @android.support.annotation.f public static final int attrHc = 2130772069;
        @android.support.annotation.f public static final int attrHd = 2130772106;
        @android.support.annotation.f public static final int attrHe = 2130772107;
        @android.support.annotation.f public static final int attrHf = 2130772071;
        @android.support.annotation.f public static final int attrHg = 2130772096;
        @android.support.annotation.f public static final int attrHh = 2130772095;
        @android.support.annotation.f public static final int attrHi = 2130772070;
        @android.support.annotation.f public static final int attrHj = 2130772256;
        @android.support.annotation.f public static final int attrHk = 2130772126;
        @android.support.annotation.f public static final int attrHl = 2130772097;
        @android.support.annotation.f public static final int attrHm = 2130772425;
        @android.support.annotation.f public static final int attrHn = 2130771984;
        @android.support.annotation.f public static final int attrHo = 2130772259;
        @android.support.annotation.f public static final int attrHp = 2130772257;
        /**
         * No two constants in this class share a value. A duplicate would make two names refer to
         * one attribute with no error at compile time, so check new entries against the existing
         * values.
         */
        @android.support.annotation.f public static final int attrHq = 2130772364;
        @android.support.annotation.f public static final int attrHr = 2130772175;
        @android.support.annotation.f public static final int attrHs = 2130772335;
        @android.support.annotation.f public static final int attrHt = 2130772330;
        @android.support.annotation.f public static final int attrHu = 2130772331;
        @android.support.annotation.f public static final int attrHv = 2130772027;
        @android.support.annotation.f public static final int attrHw = 2130772028;
        @android.support.annotation.f public static final int attrHx = 2130772029;
        @android.support.annotation.f public static final int attrHy = 2130772303;
        @android.support.annotation.f public static final int attrHz = 2130772178;
        @android.support.annotation.f public static final int attrHA = 2130771973;
        @android.support.annotation.f public static final int attrHB = 2130772343;
        @android.support.annotation.f public static final int attrHC = 2130772347;
        @android.support.annotation.f public static final int attrHD = 2130772345;
        @android.support.annotation.f public static final int attrHE = 2130772344;
        @android.support.annotation.f public static final int attrHF = 2130772346;
        @android.support.annotation.f public static final int attrHG = 2130772348;
        @android.support.annotation.f public static final int attrHH = 2130772341;
        @android.support.annotation.f public static final int attrHI = 2130772356;
        @android.support.annotation.f public static final int attrHJ = 2130771994;
        @android.support.annotation.f public static final int attrHK = 2130772089;
        @android.support.annotation.f public static final int attrHL = 2130772088;
        @android.support.annotation.f public static final int attrHM = 2130772332;
        @android.support.annotation.f public static final int attrHN = 2130772333;
        @android.support.annotation.f public static final int attrHO = 2130772334;
        @android.support.annotation.f public static final int attrHP = 2130771985;
        @android.support.annotation.f public static final int attrHQ = 2130772415;
        @android.support.annotation.f public static final int attrHR = 2130772416;
        @android.support.annotation.f public static final int attrHS = 2130772413;
        @android.support.annotation.f public static final int attrHT = 2130772414;
        @android.support.annotation.f public static final int attrHU = 2130772358;
        @android.support.annotation.f public static final int attrHV = 2130772359;
        @android.support.annotation.f public static final int attrHW = 2130772455;
        @android.support.annotation.f public static final int attrHX = 2130772456;
        @android.support.annotation.f public static final int attrHY = 2130772452;
        @android.support.annotation.f public static final int attrHZ = 2130772450;
        @android.support.annotation.f public static final int attrIa = 2130772449;
        @android.support.annotation.f public static final int attrIb = 2130772453;
        @android.support.annotation.f public static final int attrIc = 2130772454;
        @android.support.annotation.f public static final int attrId = 2130772451;
        @android.support.annotation.f public static final int attrIe = 2130772422;
        @android.support.annotation.f public static final int attrIf = 2130772376;
        @android.support.annotation.f public static final int attrIg = 2130772282;
        /**
         * From Ih to Iq the values fill 2130772031 through 2130772040, but not in name order; Iq
         * holds the lowest, 2130772032. Code that needs one of them should name the specific
         * constant.
         */
        @android.support.annotation.f public static final int attrIh = 2130772031;
        @android.support.annotation.f public static final int attrIi = 2130772033;
        @android.support.annotation.f public static final int attrIj = 2130772034;
        @android.support.annotation.f public static final int attrIk = 2130772038;
        @android.support.annotation.f public static final int attrIl = 2130772036;
        @android.support.annotation.f public static final int attrIm = 2130772035;
        @android.support.annotation.f public static final int attrIn = 2130772037;
        @android.support.annotation.f public static final int attrIo = 2130772039;
        @android.support.annotation.f public static final int attrIp = 2130772040;
        @android.support.annotation.f public static final int attrIq = 2130772032;
        /**
         * The last four ids are the smallest in the class, from 2130771974 to 2130771977, yet they
         * are declared last. Placement was not driven by value, so appending an entry here implies
         * nothing about its id.
         */
        @android.support.annotation.f public static final int attrIr = 2130771977;
        @android.support.annotation.f public static final int attrIs = 2130771975;
        @android.support.annotation.f public static final int attrIt = 2130771976;
        @android.support.annotation.f public static final int attrIu = 2130771974;
    }
}
