package video.perfection.com.commonbusiness;

/**
 * Every constant here follows one rule: the name is the hexadecimal spelling of its own decimal
 * value. A renamed field or an edited number breaks that match, and any lookup that relies on it
 * then points at a different resource. The values are read in the standard Android layout
 * 0xPPTTEEEE: package byte 0x7F (the application's own package), type byte 0x09, and a 16-bit
 * entry index. Example: 0x7F090000 = 2131296256, so any field's value is 2131296256 plus its low
 * four hex digits. Because each field is a static final int with a constant initializer, Java
 * inlines it into every class that reads it. A changed value only reaches callers after those
 * callers are compiled again.
 */
public final class CommonBusinessIds {

    // Generated resource identifiers of this module, named after their hexadecimal values.
    public static final class IdRes {
        @android.support.annotation.m
        public static final int ID_7F090028 = 2131296296;

        /**
         * Entry 0x06 gives 2131296256 + 6 = 2131296262. The low entries sit between larger ones
         * because declaration order does not follow value order.
         */
        @android.support.annotation.m
        public static final int ID_7F090006 = 2131296262;

        @android.support.annotation.m
        public static final int ID_7F090007 = 2131296263;

        @android.support.annotation.m
        public static final int ID_7F090008 = 2131296264;

        @android.support.annotation.m
        public static final int ID_7F090009 = 2131296265;

        @android.support.annotation.m
        public static final int ID_7F090029 = 2131296297;

        @android.support.annotation.m
        public static final int ID_7F09002A = 2131296298;

        @android.support.annotation.m
        public static final int ID_7F09000A = 2131296266;

        @android.support.annotation.m
        public static final int ID_7F09000B = 2131296267;

        @android.support.annotation.m
        public static final int ID_7F09002B = 2131296299;

        @android.support.annotation.m
        public static final int ID_7F09002C = 2131296300;

        @android.support.annotation.m
        public static final int ID_7F09002D = 2131296301;

        @android.support.annotation.m
        public static final int ID_7F09002E = 2131296302;

        @android.support.annotation.m
        public static final int ID_7F09002F = 2131296303;

        @android.support.annotation.m
        public static final int ID_7F090030 = 2131296304;

        @android.support.annotation.m
        public static final int ID_7F090031 = 2131296305;

        @android.support.annotation.m
        public static final int ID_7F090032 = 2131296306;

        @android.support.annotation.m
        public static final int ID_7F090033 = 2131296307;

        @android.support.annotation.m
        public static final int ID_7F090034 = 2131296308;

        @android.support.annotation.m
        public static final int ID_7F090035 = 2131296309;

        @android.support.annotation.m
        public static final int ID_7F090036 = 2131296310;

        @android.support.annotation.m
        public static final int ID_7F090037 = 2131296311;

        @android.support.annotation.m
        public static final int ID_7F090038 = 2131296312;

        @android.support.annotation.m
        public static final int ID_7F090039 = 2131296313;

        @android.support.annotation.m
        public static final int ID_7F09003A = 2131296314;

        @android.support.annotation.m
        public static final int ID_7F09003B = 2131296315;

        @android.support.annotation.m
        public static final int ID_7F09000C = 2131296268;

        @android.support.annotation.m
        public static final int ID_7F090053 = 2131296339;

        @android.support.annotation.m
        public static final int ID_7F090054 = 2131296340;

        @android.support.annotation.m
        public static final int ID_7F090055 = 2131296341;

        @android.support.annotation.m
        public static final int ID_7F090056 = 2131296342;

        @android.support.annotation.m
        public static final int ID_7F090057 = 2131296343;

        @android.support.annotation.m
        public static final int ID_7F090058 = 2131296344;

        @android.support.annotation.m
        public static final int ID_7F090059 = 2131296345;

        @android.support.annotation.m
        public static final int ID_7F09005A = 2131296346;

        @android.support.annotation.m
        public static final int ID_7F09005B = 2131296347;

        @android.support.annotation.m
        public static final int ID_7F09005C = 2131296348;

        @android.support.annotation.m
        public static final int ID_7F09005D = 2131296349;

        @android.support.annotation.m
        public static final int ID_7F09005E = 2131296350;

        @android.support.annotation.m
        public static final int ID_7F09005F = 2131296351;

        @android.support.annotation.m
        public static final int ID_7F090060 = 2131296352;

        @android.support.annotation.m
        public static final int ID_7F090061 = 2131296353;

        @android.support.annotation.m
        public static final int ID_7F090062 = 2131296354;

        @android.support.annotation.m
        public static final int ID_7F090063 = 2131296355;

        @android.support.annotation.m
        public static final int ID_7F090064 = 2131296356;

        @android.support.annotation.m
        public static final int ID_7F090065 = 2131296357;

        @android.support.annotation.m
        public static final int ID_7F090066 = 2131296358;

        @android.support.annotation.m
        public static final int ID_7F090067 = 2131296359;

        @android.support.annotation.m
        public static final int ID_7F090068 = 2131296360;

        @android.support.annotation.m
        public static final int ID_7F090069 = 2131296361;

        /**
         * 0x15 = 21, and 2131296256 + 21 = 2131296277. This low entry is placed among the 0x6_
         * block and keeps its own value there.
         */
        @android.support.annotation.m
        public static final int ID_7F090015 = 2131296277;

        @android.support.annotation.m
        public static final int ID_7F09006A = 2131296362;

        @android.support.annotation.m
        public static final int ID_7F09006B = 2131296363;

        @android.support.annotation.m
        public static final int ID_7F09003C = 2131296316;

        @android.support.annotation.m
        public static final int ID_7F09003D = 2131296317;

        @android.support.annotation.m
        public static final int ID_7F09003E = 2131296318;

        @android.support.annotation.m
        public static final int ID_7F090011 = 2131296273;

        @android.support.annotation.m
        public static final int ID_7F09003F = 2131296319;

        @android.support.annotation.m
        public static final int ID_7F090040 = 2131296320;

        @android.support.annotation.m
        public static final int ID_7F090041 = 2131296321;

        @android.support.annotation.m
        public static final int ID_7F090042 = 2131296322;

        @android.support.annotation.m
        public static final int ID_7F090043 = 2131296323;

        @android.support.annotation.m
        public static final int ID_7F090044 = 2131296324;

        @android.support.annotation.m
        public static final int ID_7F090045 = 2131296325;

        @android.support.annotation.m
        public static final int ID_7F090046 = 2131296326;

        @android.support.annotation.m
        public static final int ID_7F090047 = 2131296327;

        @android.support.annotation.m
        public static final int ID_7F090048 = 2131296328;

        @android.support.annotation.m
        public static final int ID_7F090049 = 2131296329;

        @android.support.annotation.m
        public static final int ID_7F09004A = 2131296330;

        @android.support.annotation.m
        public static final int ID_7F09004B = 2131296331;

        @android.support.annotation.m
        public static final int ID_7F09004C = 2131296332;

        @android.support.annotation.m
        public static final int ID_7F09004D = 2131296333;

        @android.support.annotation.m
        public static final int ID_7F090003 = 2131296259;

        @android.support.annotation.m
        public static final int ID_7F09004E = 2131296334;

        @android.support.annotation.m
        public static final int ID_7F090004 = 2131296260;

        @android.support.annotation.m
        public static final int ID_7F09004F = 2131296335;

        @android.support.annotation.m
        public static final int ID_7F090050 = 2131296336;

        @android.support.annotation.m
        public static final int ID_7F090051 = 2131296337;

        @android.support.annotation.m
        public static final int ID_7F090052 = 2131296338;

        @android.support.annotation.m
        public static final int ID_7F09000D = 2131296269;

        /**
         * This starts a run from 0x86 upward that is declared before the 0x6C run below it. Order
         * in the source has no effect on the numbers.
         */
        @android.support.annotation.m
        public static final int ID_7F090086 = 2131296390;

        @android.support.annotation.m
        public static final int ID_7F090087 = 2131296391;

        @android.support.annotation.m
        public static final int ID_7F090088 = 2131296392;

        @android.support.annotation.m
        public static final int ID_7F090089 = 2131296393;

        @android.support.annotation.m
        public static final int ID_7F09008A = 2131296394;

        @android.support.annotation.m
        public static final int ID_7F09008B = 2131296395;

        @android.support.annotation.m
        public static final int ID_7F09008C = 2131296396;

        @android.support.annotation.m
        public static final int ID_7F09008D = 2131296397;

        @android.support.annotation.m
        public static final int ID_7F09008E = 2131296398;

        @android.support.annotation.m
        public static final int ID_7F09008F = 2131296399;

        @android.support.annotation.m
        public static final int ID_7F090090 = 2131296400;

        @android.support.annotation.m
        public static final int ID_7F090091 = 2131296401;

        @android.support.annotation.m
        public static final int ID_7F090092 = 2131296402;

        @android.support.annotation.m
        public static final int ID_7F090093 = 2131296403;

        @android.support.annotation.m
        public static final int ID_7F090094 = 2131296404;

        @android.support.annotation.m
        public static final int ID_7F090095 = 2131296405;

        @android.support.annotation.m
        public static final int ID_7F090096 = 2131296406;

        @android.support.annotation.m
        public static final int ID_7F090097 = 2131296407;

        @android.support.annotation.m
        public static final int ID_7F090098 = 2131296408;

        @android.support.annotation.m
        public static final int ID_7F090099 = 2131296409;

        @android.support.annotation.m
        public static final int ID_7F09009A = 2131296410;

        @android.support.annotation.m
        public static final int ID_7F09009B = 2131296411;

        @android.support.annotation.m
        public static final int ID_7F09009C = 2131296412;

        @android.support.annotation.m
        public static final int ID_7F09009D = 2131296413;

        @android.support.annotation.m
        public static final int ID_7F09009E = 2131296414;

        @android.support.annotation.m
        public static final int ID_7F09009F = 2131296415;

        @android.support.annotation.m
        public static final int ID_7F09006C = 2131296364;

        @android.support.annotation.m
        public static final int ID_7F09006D = 2131296365;

        @android.support.annotation.m
        public static final int ID_7F09006E = 2131296366;

        @android.support.annotation.m
        public static final int ID_7F09006F = 2131296367;

        @android.support.annotation.m
        public static final int ID_7F090070 = 2131296368;

        @android.support.annotation.m
        public static final int ID_7F090071 = 2131296369;

        @android.support.annotation.m
        public static final int ID_7F090072 = 2131296370;

        @android.support.annotation.m
        public static final int ID_7F090073 = 2131296371;

        @android.support.annotation.m
        public static final int ID_7F090074 = 2131296372;

        @android.support.annotation.m
        public static final int ID_7F090075 = 2131296373;

        @android.support.annotation.m
        public static final int ID_7F090076 = 2131296374;

        @android.support.annotation.m
        public static final int ID_7F090077 = 2131296375;

        @android.support.annotation.m
        public static final int ID_7F090078 = 2131296376;

        @android.support.annotation.m
        public static final int ID_7F090079 = 2131296377;

        @android.support.annotation.m
        public static final int ID_7F09007A = 2131296378;

        @android.support.annotation.m
        public static final int ID_7F09007B = 2131296379;

        @android.support.annotation.m
        public static final int ID_7F09007C = 2131296380;

        @android.support.annotation.m
        public static final int ID_7F09007D = 2131296381;

        @android.support.annotation.m
        public static final int ID_7F09007E = 2131296382;

        @android.support.annotation.m
        public static final int ID_7F09007F = 2131296383;

        @android.support.annotation.m
        public static final int ID_7F090080 = 2131296384;

        @android.support.annotation.m
        public static final int ID_7F090081 = 2131296385;

        @android.support.annotation.m
        public static final int ID_7F090082 = 2131296386;

        @android.support.annotation.m
        public static final int ID_7F090083 = 2131296387;

        @android.support.annotation.m
        public static final int ID_7F090084 = 2131296388;

        @android.support.annotation.m
        public static final int ID_7F090085 = 2131296389;

        /**
         * 0x01 gives 2131296257, one above the package and type base of 2131296256.
         */
        @android.support.annotation.m
        public static final int ID_7F090001 = 2131296257;

        /**
         * 0xBA = 186, and 2131296256 + 186 = 2131296442.
         */
        @android.support.annotation.m
        public static final int ID_7F0900BA = 2131296442;

        @android.support.annotation.m
        public static final int ID_7F0900BB = 2131296443;

        @android.support.annotation.m
        public static final int ID_7F0900BC = 2131296444;

        @android.support.annotation.m
        public static final int ID_7F0900BD = 2131296445;

        @android.support.annotation.m
        public static final int ID_7F0900BE = 2131296446;

        @android.support.annotation.m
        public static final int ID_7F0900BF = 2131296447;

        @android.support.annotation.m
        public static final int ID_7F0900C0 = 2131296448;

        @android.support.annotation.m
        public static final int ID_7F0900C1 = 2131296449;

        @android.support.annotation.m
        public static final int ID_7F0900C2 = 2131296450;

        @android.support.annotation.m
        public static final int ID_7F0900C3 = 2131296451;

        @android.support.annotation.m
        public static final int ID_7F0900C4 = 2131296452;

        @android.support.annotation.m
        public static final int ID_7F0900C5 = 2131296453;

        @android.support.annotation.m
        public static final int ID_7F0900C6 = 2131296454;

        @android.support.annotation.m
        public static final int ID_7F0900C7 = 2131296455;

        @android.support.annotation.m
        public static final int ID_7F0900C8 = 2131296456;

        @android.support.annotation.m
        public static final int ID_7F0900C9 = 2131296457;

        @android.support.annotation.m
        public static final int ID_7F0900CA = 2131296458;

        @android.support.annotation.m
        public static final int ID_7F0900CB = 2131296459;

        @android.support.annotation.m
        public static final int ID_7F0900CC = 2131296460;

        @android.support.annotation.m
        public static final int ID_7F0900CD = 2131296461;

        @android.support.annotation.m
        public static final int ID_7F0900CE = 2131296462;

        @android.support.annotation.m
        public static final int ID_7F0900CF = 2131296463;

        @android.support.annotation.m
        public static final int ID_7F0900D0 = 2131296464;

        @android.support.annotation.m
        public static final int ID_7F0900D1 = 2131296465;

        @android.support.annotation.m
        public static final int ID_7F0900D2 = 2131296466;

        @android.support.annotation.m
        public static final int ID_7F0900D3 = 2131296467;

        @android.support.annotation.m
        public static final int ID_7F0900A0 = 2131296416;

        @android.support.annotation.m
        public static final int ID_7F0900A1 = 2131296417;

        @android.support.annotation.m
        public static final int ID_7F0900A2 = 2131296418;

        @android.support.annotation.m
        public static final int ID_7F0900A3 = 2131296419;

        @android.support.annotation.m
        public static final int ID_7F0900A4 = 2131296420;

        @android.support.annotation.m
        public static final int ID_7F0900A5 = 2131296421;

        @android.support.annotation.m
        public static final int ID_7F0900A6 = 2131296422;

        @android.support.annotation.m
        public static final int ID_7F0900A7 = 2131296423;

        @android.support.annotation.m
        public static final int ID_7F0900A8 = 2131296424;

        @android.support.annotation.m
        public static final int ID_7F0900A9 = 2131296425;

        @android.support.annotation.m
        public static final int ID_7F0900AA = 2131296426;

        @android.support.annotation.m
        public static final int ID_7F0900AB = 2131296427;

        @android.support.annotation.m
        public static final int ID_7F0900AC = 2131296428;

        @android.support.annotation.m
        public static final int ID_7F0900AD = 2131296429;

        @android.support.annotation.m
        public static final int ID_7F0900AE = 2131296430;

        @android.support.annotation.m
        public static final int ID_7F0900AF = 2131296431;

        @android.support.annotation.m
        public static final int ID_7F0900B0 = 2131296432;

        @android.support.annotation.m
        public static final int ID_7F0900B1 = 2131296433;

        @android.support.annotation.m
        public static final int ID_7F0900B2 = 2131296434;

        @android.support.annotation.m
        public static final int ID_7F0900B3 = 2131296435;

        @android.support.annotation.m
        public static final int ID_7F0900B4 = 2131296436;

        @android.support.annotation.m
        public static final int ID_7F0900B5 = 2131296437;

        @android.support.annotation.m
        public static final int ID_7F0900B6 = 2131296438;

        @android.support.annotation.m
        public static final int ID_7F0900B7 = 2131296439;

        @android.support.annotation.m
        public static final int ID_7F0900B8 = 2131296440;

        @android.support.annotation.m
        public static final int ID_7F0900B9 = 2131296441;

        @android.support.annotation.m
        public static final int ID_7F09000E = 2131296270;

        /**
         * 0xEE = 238, and 2131296256 + 238 = 2131296494.
         */
        @android.support.annotation.m
        public static final int ID_7F0900EE = 2131296494;

        @android.support.annotation.m
        public static final int ID_7F0900EF = 2131296495;

        @android.support.annotation.m
        public static final int ID_7F0900F0 = 2131296496;

        @android.support.annotation.m
        public static final int ID_7F0900F1 = 2131296497;

        @android.support.annotation.m
        public static final int ID_7F0900F2 = 2131296498;

        @android.support.annotation.m
        public static final int ID_7F0900F3 = 2131296499;

        @android.support.annotation.m
        public static final int ID_7F0900F4 = 2131296500;

        @android.support.annotation.m
        public static final int ID_7F0900F5 = 2131296501;

        @android.support.annotation.m
        public static final int ID_7F0900F6 = 2131296502;

        @android.support.annotation.m
        public static final int ID_7F0900F7 = 2131296503;

        @android.support.annotation.m
        public static final int ID_7F0900F8 = 2131296504;

        @android.support.annotation.m
        public static final int ID_7F0900F9 = 2131296505;

        @android.support.annotation.m
        public static final int ID_7F0900FA = 2131296506;

        @android.support.annotation.m
        public static final int ID_7F0900FB = 2131296507;

        @android.support.annotation.m
        public static final int ID_7F090012 = 2131296274;

        @android.support.annotation.m
        public static final int ID_7F0900FC = 2131296508;

        @android.support.annotation.m
        public static final int ID_7F0900FD = 2131296509;

        @android.support.annotation.m
        public static final int ID_7F090013 = 2131296275;

        @android.support.annotation.m
        public static final int ID_7F090014 = 2131296276;

        @android.support.annotation.m
        public static final int ID_7F0900FE = 2131296510;

        @android.support.annotation.m
        public static final int ID_7F090010 = 2131296272;

        @android.support.annotation.m
        public static final int ID_7F0900FF = 2131296511;

        /**
         * The entry index crosses from 0xFF to 0x100 here: 2131296256 + 256 = 2131296512. This is
         * still inside the 16-bit entry field, so the type byte stays 0x09.
         */
        @android.support.annotation.m
        public static final int ID_7F090100 = 2131296512;

        @android.support.annotation.m
        public static final int ID_7F090101 = 2131296513;

        @android.support.annotation.m
        public static final int ID_7F090102 = 2131296514;

        @android.support.annotation.m
        public static final int ID_7F090103 = 2131296515;

        @android.support.annotation.m
        public static final int ID_7F0900D4 = 2131296468;

        @android.support.annotation.m
        public static final int ID_7F0900D5 = 2131296469;

        @android.support.annotation.m
        public static final int ID_7F0900D6 = 2131296470;

        @android.support.annotation.m
        public static final int ID_7F0900D7 = 2131296471;

        @android.support.annotation.m
        public static final int ID_7F0900D8 = 2131296472;

        @android.support.annotation.m
        public static final int ID_7F0900D9 = 2131296473;

        @android.support.annotation.m
        public static final int ID_7F0900DA = 2131296474;

        @android.support.annotation.m
        public static final int ID_7F0900DB = 2131296475;

        @android.support.annotation.m
        public static final int ID_7F0900DC = 2131296476;

        @android.support.annotation.m
        public static final int ID_7F0900DD = 2131296477;

        @android.support.annotation.m
        public static final int ID_7F0900DE = 2131296478;

        @android.support.annotation.m
        public static final int ID_7F0900DF = 2131296479;

        @android.support.annotation.m
        public static final int ID_7F0900E0 = 2131296480;

        @android.support.annotation.m
        public static final int ID_7F0900E1 = 2131296481;

        @android.support.annotation.m
        public static final int ID_7F0900E2 = 2131296482;

        @android.support.annotation.m
        public static final int ID_7F0900E3 = 2131296483;

        @android.support.annotation.m
        public static final int ID_7F0900E4 = 2131296484;

        @android.support.annotation.m
        public static final int ID_7F0900E5 = 2131296485;

        @android.support.annotation.m
        public static final int ID_7F0900E6 = 2131296486;

        @android.support.annotation.m
        public static final int ID_7F0900E7 = 2131296487;

        @android.support.annotation.m
        public static final int ID_7F0900E8 = 2131296488;

        @android.support.annotation.m
        public static final int ID_7F0900E9 = 2131296489;

        @android.support.annotation.m
        public static final int ID_7F0900EA = 2131296490;

        @android.support.annotation.m
        public static final int ID_7F0900EB = 2131296491;

        @android.support.annotation.m
        public static final int ID_7F0900EC = 2131296492;

        @android.support.annotation.m
        public static final int ID_7F0900ED = 2131296493;

        @android.support.annotation.m
        public static final int ID_7F09000F = 2131296271;

        /**
         * 0x11E = 286, and 2131296256 + 286 = 2131296542.
         */
        @android.support.annotation.m
        public static final int ID_7F09011E = 2131296542;

        @android.support.annotation.m
        public static final int ID_7F09011F = 2131296543;

        @android.support.annotation.m
        public static final int ID_7F090120 = 2131296544;

        @android.support.annotation.m
        public static final int ID_7F090121 = 2131296545;

        @android.support.annotation.m
        public static final int ID_7F090122 = 2131296546;

        @android.support.annotation.m
        public static final int ID_7F090123 = 2131296547;

        @android.support.annotation.m
        public static final int ID_7F090124 = 2131296548;

        @android.support.annotation.m
        public static final int ID_7F090125 = 2131296549;

        @android.support.annotation.m
        public static final int ID_7F090126 = 2131296550;

        @android.support.annotation.m
        public static final int ID_7F090127 = 2131296551;

        @android.support.annotation.m
        public static final int ID_7F090128 = 2131296552;

        @android.support.annotation.m
        public static final int ID_7F090129 = 2131296553;

        @android.support.annotation.m
        public static final int ID_7F09012A = 2131296554;

        @android.support.annotation.m
        public static final int ID_7F09012B = 2131296555;

        @android.support.annotation.m
        public static final int ID_7F09012C = 2131296556;

        @android.support.annotation.m
        public static final int ID_7F09012D = 2131296557;

        @android.support.annotation.m
        public static final int ID_7F09012E = 2131296558;

        @android.support.annotation.m
        public static final int ID_7F09012F = 2131296559;

        @android.support.annotation.m
        public static final int ID_7F090130 = 2131296560;

        @android.support.annotation.m
        public static final int ID_7F090131 = 2131296561;

        @android.support.annotation.m
        public static final int ID_7F090132 = 2131296562;

        @android.support.annotation.m
        public static final int ID_7F090133 = 2131296563;

        @android.support.annotation.m
        public static final int ID_7F090134 = 2131296564;

        @android.support.annotation.m
        public static final int ID_7F090135 = 2131296565;

        @android.support.annotation.m
        public static final int ID_7F090136 = 2131296566;

        @android.support.annotation.m
        public static final int ID_7F090137 = 2131296567;

        @android.support.annotation.m
        public static final int ID_7F090104 = 2131296516;

        @android.support.annotation.m
        public static final int ID_7F090105 = 2131296517;

        @android.support.annotation.m
        public static final int ID_7F090106 = 2131296518;

        @android.support.annotation.m
        public static final int ID_7F090107 = 2131296519;

        @android.support.annotation.m
        public static final int ID_7F090108 = 2131296520;

        @android.support.annotation.m
        public static final int ID_7F090109 = 2131296521;

        @android.support.annotation.m
        public static final int ID_7F09010A = 2131296522;

        @android.support.annotation.m
        public static final int ID_7F09010B = 2131296523;

        @android.support.annotation.m
        public static final int ID_7F09010C = 2131296524;

        @android.support.annotation.m
        public static final int ID_7F09010D = 2131296525;

        @android.support.annotation.m
        public static final int ID_7F09010E = 2131296526;

        @android.support.annotation.m
        public static final int ID_7F09010F = 2131296527;

        @android.support.annotation.m
        public static final int ID_7F090110 = 2131296528;

        @android.support.annotation.m
        public static final int ID_7F090111 = 2131296529;

        @android.support.annotation.m
        public static final int ID_7F090112 = 2131296530;

        @android.support.annotation.m
        public static final int ID_7F090113 = 2131296531;

        @android.support.annotation.m
        public static final int ID_7F090114 = 2131296532;

        @android.support.annotation.m
        public static final int ID_7F090115 = 2131296533;

        @android.support.annotation.m
        public static final int ID_7F090116 = 2131296534;

        @android.support.annotation.m
        public static final int ID_7F090117 = 2131296535;

        @android.support.annotation.m
        public static final int ID_7F090118 = 2131296536;

        @android.support.annotation.m
        public static final int ID_7F090119 = 2131296537;

        @android.support.annotation.m
        public static final int ID_7F09011A = 2131296538;

        @android.support.annotation.m
        public static final int ID_7F09011B = 2131296539;

        @android.support.annotation.m
        public static final int ID_7F09011C = 2131296540;

        @android.support.annotation.m
        public static final int ID_7F09011D = 2131296541;

        @android.support.annotation.m
        public static final int ID_7F090016 = 2131296278;

        @android.support.annotation.m
        public static final int ID_7F090138 = 2131296568;

        @android.support.annotation.m
        public static final int ID_7F090139 = 2131296569;

        @android.support.annotation.m
        public static final int ID_7F09013A = 2131296570;

        @android.support.annotation.m
        public static final int ID_7F09013B = 2131296571;

        @android.support.annotation.m
        public static final int ID_7F09013C = 2131296572;

        @android.support.annotation.m
        public static final int ID_7F09013D = 2131296573;

        @android.support.annotation.m
        public static final int ID_7F09013E = 2131296574;

        @android.support.annotation.m
        public static final int ID_7F09013F = 2131296575;

        /**
         * 0x140 = 320, and 2131296256 + 320 = 2131296576.
         */
        @android.support.annotation.m
        public static final int ID_7F090140 = 2131296576;

        /**
         * 0x141 = 321 gives 2131296577, the largest value declared in this class.
         */
        @android.support.annotation.m
        public static final int ID_7F090141 = 2131296577;

        @android.support.annotation.m
        public static final int ID_7F090017 = 2131296279;

        @android.support.annotation.m
        public static final int ID_7F090018 = 2131296280;

        @android.support.annotation.m
        public static final int ID_7F090019 = 2131296281;

        @android.support.annotation.m
        public static final int ID_7F090002 = 2131296258;

        @android.support.annotation.m
        public static final int ID_7F09001A = 2131296282;

        @android.support.annotation.m
        public static final int ID_7F09001B = 2131296283;

        @android.support.annotation.m
        public static final int ID_7F09001C = 2131296284;

        @android.support.annotation.m
        public static final int ID_7F09001D = 2131296285;

        @android.support.annotation.m
        public static final int ID_7F09001E = 2131296286;

        @android.support.annotation.m
        public static final int ID_7F09001F = 2131296287;

        @android.support.annotation.m
        public static final int ID_7F090020 = 2131296288;

        /**
         * Entry 0x0000 equals the bare base 2131296256 (0x7F090000), the smallest value in this
         * class. A zero entry index is still a valid identifier, because the package and type
         * bytes are nonzero.
         */
        @android.support.annotation.m
        public static final int ID_7F090000 = 2131296256;

        @android.support.annotation.m
        public static final int ID_7F090021 = 2131296289;

        @android.support.annotation.m
        public static final int ID_7F090022 = 2131296290;

        @android.support.annotation.m
        public static final int ID_7F090023 = 2131296291;

        @android.support.annotation.m
        public static final int ID_7F090024 = 2131296292;

        @android.support.annotation.m
        public static final int ID_7F090025 = 2131296293;

        @android.support.annotation.m
        public static final int ID_7F090005 = 2131296261;

        @android.support.annotation.m
        public static final int ID_7F090026 = 2131296294;

        @android.support.annotation.m
        public static final int ID_7F090027 = 2131296295;
    }
}
