package video.perfection.com.playermodule;

/**
 * Holds resource constants for the player module. Each constant is named after its
 * resource value.
 */
public final class PlayerModuleResources {

  /**
   * Every constant's decimal value equals the hex number in its name, so the name alone gives the
   * value. For example, ID_7F050028 is 0x7F050028, which is 0x7F050000 (2131296256) plus 0x28
   * (40), giving 2131296296.
   */
  public static final class Ids {
    /**
     * Any new entry must follow the same pattern: the suffix is the exact hex form of the value.
     * Mismatched suffixes break the rule that lets readers read a value from its name.
     */
    @android.support.annotation.m public static final int ID_7F050028 = 2131296296;
    @android.support.annotation.m public static final int ID_7F050006 = 2131296262;
    @android.support.annotation.m public static final int ID_7F050007 = 2131296263;
    @android.support.annotation.m public static final int ID_7F050008 = 2131296264;
    @android.support.annotation.m public static final int ID_7F050009 = 2131296265;
    @android.support.annotation.m public static final int ID_7F050029 = 2131296297;
    @android.support.annotation.m public static final int ID_7F05002A = 2131296298;
    @android.support.annotation.m public static final int ID_7F05000A = 2131296266;
    @android.support.annotation.m public static final int ID_7F05000B = 2131296267;
    @android.support.annotation.m public static final int ID_7F05002B = 2131296299;
    @android.support.annotation.m public static final int ID_7F05002C = 2131296300;
    @android.support.annotation.m public static final int ID_7F05002D = 2131296301;
    @android.support.annotation.m public static final int ID_7F05002E = 2131296302;
    @android.support.annotation.m public static final int ID_7F05002F = 2131296303;
    @android.support.annotation.m public static final int ID_7F050030 = 2131296304;
    @android.support.annotation.m public static final int ID_7F050031 = 2131296305;
    @android.support.annotation.m public static final int ID_7F050032 = 2131296306;
    @android.support.annotation.m public static final int ID_7F050033 = 2131296307;
    @android.support.annotation.m public static final int ID_7F050034 = 2131296308;
    @android.support.annotation.m public static final int ID_7F050035 = 2131296309;
    @android.support.annotation.m public static final int ID_7F050036 = 2131296310;
    @android.support.annotation.m public static final int ID_7F050037 = 2131296311;
    @android.support.annotation.m public static final int ID_7F050038 = 2131296312;
    @android.support.annotation.m public static final int ID_7F050039 = 2131296313;
    @android.support.annotation.m public static final int ID_7F05003A = 2131296314;
    @android.support.annotation.m public static final int ID_7F05003B = 2131296315;
    /**
     * A run of consecutive suffixes follows, from 0x53 through 0x6C. Each step adds exactly 1 to
     * the decimal value, as in 2131296339, 2131296340, and so on. Any gap in a run would show up
     * as a jump of more than 1.
     */
    @android.support.annotation.m public static final int ID_7F050053 = 2131296339;
    @android.support.annotation.m public static final int ID_7F050054 = 2131296340;
    @android.support.annotation.m public static final int ID_7F050055 = 2131296341;
    @android.support.annotation.m public static final int ID_7F050056 = 2131296342;
    @android.support.annotation.m public static final int ID_7F050057 = 2131296343;
    @android.support.annotation.m public static final int ID_7F050058 = 2131296344;
    @android.support.annotation.m public static final int ID_7F050059 = 2131296345;
    @android.support.annotation.m public static final int ID_7F05005A = 2131296346;
    @android.support.annotation.m public static final int ID_7F05005B = 2131296347;
    @android.support.annotation.m public static final int ID_7F05005C = 2131296348;
    @android.support.annotation.m public static final int ID_7F05005D = 2131296349;
    @android.support.annotation.m public static final int ID_7F05005E = 2131296350;
    @android.support.annotation.m public static final int ID_7F05005F = 2131296351;
    @android.support.annotation.m public static final int ID_7F050060 = 2131296352;
    @android.support.annotation.m public static final int ID_7F050061 = 2131296353;
    @android.support.annotation.m public static final int ID_7F050062 = 2131296354;
    @android.support.annotation.m public static final int ID_7F050063 = 2131296355;
    @android.support.annotation.m public static final int ID_7F050064 = 2131296356;
    @android.support.annotation.m public static final int ID_7F050065 = 2131296357;
    @android.support.annotation.m public static final int ID_7F050066 = 2131296358;
    @android.support.annotation.m public static final int ID_7F050067 = 2131296359;
    @android.support.annotation.m public static final int ID_7F050068 = 2131296360;
    @android.support.annotation.m public static final int ID_7F050069 = 2131296361;
    @android.support.annotation.m public static final int ID_7F05006A = 2131296362;
    @android.support.annotation.m public static final int ID_7F05006B = 2131296363;
    @android.support.annotation.m public static final int ID_7F05006C = 2131296364;
    @android.support.annotation.m public static final int ID_7F05000C = 2131296268;
    @android.support.annotation.m public static final int ID_7F05003C = 2131296316;
    @android.support.annotation.m public static final int ID_7F05003D = 2131296317;
    @android.support.annotation.m public static final int ID_7F05003E = 2131296318;
    @android.support.annotation.m public static final int ID_7F050011 = 2131296273;
    @android.support.annotation.m public static final int ID_7F05003F = 2131296319;
    @android.support.annotation.m public static final int ID_7F050040 = 2131296320;
    @android.support.annotation.m public static final int ID_7F050041 = 2131296321;
    @android.support.annotation.m public static final int ID_7F050042 = 2131296322;
    @android.support.annotation.m public static final int ID_7F050043 = 2131296323;
    @android.support.annotation.m public static final int ID_7F050044 = 2131296324;
    @android.support.annotation.m public static final int ID_7F050045 = 2131296325;
    @android.support.annotation.m public static final int ID_7F050046 = 2131296326;
    @android.support.annotation.m public static final int ID_7F050047 = 2131296327;
    @android.support.annotation.m public static final int ID_7F050048 = 2131296328;
    @android.support.annotation.m public static final int ID_7F050049 = 2131296329;
    @android.support.annotation.m public static final int ID_7F05004A = 2131296330;
    @android.support.annotation.m public static final int ID_7F05004B = 2131296331;
    @android.support.annotation.m public static final int ID_7F05004C = 2131296332;
    @android.support.annotation.m public static final int ID_7F05004D = 2131296333;
    @android.support.annotation.m public static final int ID_7F050003 = 2131296259;
    @android.support.annotation.m public static final int ID_7F05004E = 2131296334;
    @android.support.annotation.m public static final int ID_7F050004 = 2131296260;
    @android.support.annotation.m public static final int ID_7F05004F = 2131296335;
    @android.support.annotation.m public static final int ID_7F050050 = 2131296336;
    @android.support.annotation.m public static final int ID_7F050051 = 2131296337;
    @android.support.annotation.m public static final int ID_7F050052 = 2131296338;
    @android.support.annotation.m public static final int ID_7F05000D = 2131296269;
    /**
     * This block, 0x86 through 0x9F, comes before 0x6D through 0x85 in the file, although it is
     * numerically higher. Readers checking for a missing value should search by name, not by
     * scanning in order.
     */
    @android.support.annotation.m public static final int ID_7F050086 = 2131296390;
    @android.support.annotation.m public static final int ID_7F050087 = 2131296391;
    @android.support.annotation.m public static final int ID_7F050088 = 2131296392;
    @android.support.annotation.m public static final int ID_7F050089 = 2131296393;
    @android.support.annotation.m public static final int ID_7F05008A = 2131296394;
    @android.support.annotation.m public static final int ID_7F05008B = 2131296395;
    @android.support.annotation.m public static final int ID_7F05008C = 2131296396;
    @android.support.annotation.m public static final int ID_7F05008D = 2131296397;
    @android.support.annotation.m public static final int ID_7F05008E = 2131296398;
    @android.support.annotation.m public static final int ID_7F05008F = 2131296399;
    @android.support.annotation.m public static final int ID_7F050090 = 2131296400;
    @android.support.annotation.m public static final int ID_7F050091 = 2131296401;
    @android.support.annotation.m public static final int ID_7F050092 = 2131296402;
    @android.support.annotation.m public static final int ID_7F050093 = 2131296403;
    @android.support.annotation.m public static final int ID_7F050094 = 2131296404;
    @android.support.annotation.m public static final int ID_7F050095 = 2131296405;
    @android.support.annotation.m public static final int ID_7F050096 = 2131296406;
    @android.support.annotation.m public static final int ID_7F050097 = 2131296407;
    @android.support.annotation.m public static final int ID_7F050098 = 2131296408;
    @android.support.annotation.m public static final int ID_7F050099 = 2131296409;
    @android.support.annotation.m public static final int ID_7F05009A = 2131296410;
    @android.support.annotation.m public static final int ID_7F05009B = 2131296411;
    @android.support.annotation.m public static final int ID_7F05009C = 2131296412;
    @android.support.annotation.m public static final int ID_7F05009D = 2131296413;
    @android.support.annotation.m public static final int ID_7F05009E = 2131296414;
    @android.support.annotation.m public static final int ID_7F05009F = 2131296415;
    @android.support.annotation.m public static final int ID_7F05006D = 2131296365;
    @android.support.annotation.m public static final int ID_7F05006E = 2131296366;
    @android.support.annotation.m public static final int ID_7F050015 = 2131296277;
    @android.support.annotation.m public static final int ID_7F05006F = 2131296367;
    @android.support.annotation.m public static final int ID_7F050070 = 2131296368;
    @android.support.annotation.m public static final int ID_7F050071 = 2131296369;
    @android.support.annotation.m public static final int ID_7F050072 = 2131296370;
    @android.support.annotation.m public static final int ID_7F050073 = 2131296371;
    @android.support.annotation.m public static final int ID_7F050074 = 2131296372;
    @android.support.annotation.m public static final int ID_7F050075 = 2131296373;
    @android.support.annotation.m public static final int ID_7F050076 = 2131296374;
    @android.support.annotation.m public static final int ID_7F050077 = 2131296375;
    @android.support.annotation.m public static final int ID_7F050078 = 2131296376;
    @android.support.annotation.m public static final int ID_7F050079 = 2131296377;
    @android.support.annotation.m public static final int ID_7F05007A = 2131296378;
    @android.support.annotation.m public static final int ID_7F05007B = 2131296379;
    @android.support.annotation.m public static final int ID_7F05007C = 2131296380;
    @android.support.annotation.m public static final int ID_7F05007D = 2131296381;
    @android.support.annotation.m public static final int ID_7F05007E = 2131296382;
    @android.support.annotation.m public static final int ID_7F05007F = 2131296383;
    @android.support.annotation.m public static final int ID_7F050080 = 2131296384;
    @android.support.annotation.m public static final int ID_7F050081 = 2131296385;
    @android.support.annotation.m public static final int ID_7F050082 = 2131296386;
    @android.support.annotation.m public static final int ID_7F050083 = 2131296387;
    @android.support.annotation.m public static final int ID_7F050084 = 2131296388;
    @android.support.annotation.m public static final int ID_7F050085 = 2131296389;
    /**
     * This sits one above the base, 2131296256 + 1 = 2131296257. It appears far from ID_7F050000
     * in the list, which shows again that position carries no meaning.
     */
    @android.support.annotation.m public static final int ID_7F050001 = 2131296257;
    /**
     * This block, 0xBA through 0xD3, is listed ahead of the lower block 0xA0 through 0xB9 that
     * follows it. Values stay unique because each name mirrors its value.
     */
    @android.support.annotation.m public static final int ID_7F0500BA = 2131296442;
    @android.support.annotation.m public static final int ID_7F0500BB = 2131296443;
    @android.support.annotation.m public static final int ID_7F0500BC = 2131296444;
    @android.support.annotation.m public static final int ID_7F0500BD = 2131296445;
    @android.support.annotation.m public static final int ID_7F0500BE = 2131296446;
    @android.support.annotation.m public static final int ID_7F0500BF = 2131296447;
    @android.support.annotation.m public static final int ID_7F0500C0 = 2131296448;
    @android.support.annotation.m public static final int ID_7F0500C1 = 2131296449;
    @android.support.annotation.m public static final int ID_7F0500C2 = 2131296450;
    @android.support.annotation.m public static final int ID_7F0500C3 = 2131296451;
    @android.support.annotation.m public static final int ID_7F0500C4 = 2131296452;
    @android.support.annotation.m public static final int ID_7F0500C5 = 2131296453;
    @android.support.annotation.m public static final int ID_7F0500C6 = 2131296454;
    @android.support.annotation.m public static final int ID_7F0500C7 = 2131296455;
    @android.support.annotation.m public static final int ID_7F0500C8 = 2131296456;
    @android.support.annotation.m public static final int ID_7F0500C9 = 2131296457;
    @android.support.annotation.m public static final int ID_7F0500CA = 2131296458;
    @android.support.annotation.m public static final int ID_7F0500CB = 2131296459;
    @android.support.annotation.m public static final int ID_7F0500CC = 2131296460;
    @android.support.annotation.m public static final int ID_7F0500CD = 2131296461;
    @android.support.annotation.m public static final int ID_7F0500CE = 2131296462;
    @android.support.annotation.m public static final int ID_7F0500CF = 2131296463;
    @android.support.annotation.m public static final int ID_7F0500D0 = 2131296464;
    @android.support.annotation.m public static final int ID_7F0500D1 = 2131296465;
    @android.support.annotation.m public static final int ID_7F0500D2 = 2131296466;
    @android.support.annotation.m public static final int ID_7F0500D3 = 2131296467;
    @android.support.annotation.m public static final int ID_7F0500A0 = 2131296416;
    @android.support.annotation.m public static final int ID_7F0500A1 = 2131296417;
    @android.support.annotation.m public static final int ID_7F0500A2 = 2131296418;
    @android.support.annotation.m public static final int ID_7F0500A3 = 2131296419;
    @android.support.annotation.m public static final int ID_7F0500A4 = 2131296420;
    @android.support.annotation.m public static final int ID_7F0500A5 = 2131296421;
    @android.support.annotation.m public static final int ID_7F0500A6 = 2131296422;
    @android.support.annotation.m public static final int ID_7F0500A7 = 2131296423;
    @android.support.annotation.m public static final int ID_7F0500A8 = 2131296424;
    @android.support.annotation.m public static final int ID_7F0500A9 = 2131296425;
    @android.support.annotation.m public static final int ID_7F0500AA = 2131296426;
    @android.support.annotation.m public static final int ID_7F0500AB = 2131296427;
    @android.support.annotation.m public static final int ID_7F0500AC = 2131296428;
    @android.support.annotation.m public static final int ID_7F0500AD = 2131296429;
    @android.support.annotation.m public static final int ID_7F0500AE = 2131296430;
    @android.support.annotation.m public static final int ID_7F0500AF = 2131296431;
    @android.support.annotation.m public static final int ID_7F0500B0 = 2131296432;
    @android.support.annotation.m public static final int ID_7F0500B1 = 2131296433;
    @android.support.annotation.m public static final int ID_7F0500B2 = 2131296434;
    @android.support.annotation.m public static final int ID_7F0500B3 = 2131296435;
    @android.support.annotation.m public static final int ID_7F0500B4 = 2131296436;
    @android.support.annotation.m public static final int ID_7F0500B5 = 2131296437;
    @android.support.annotation.m public static final int ID_7F0500B6 = 2131296438;
    @android.support.annotation.m public static final int ID_7F0500B7 = 2131296439;
    @android.support.annotation.m public static final int ID_7F0500B8 = 2131296440;
    @android.support.annotation.m public static final int ID_7F0500B9 = 2131296441;
    @android.support.annotation.m public static final int ID_7F05000E = 2131296270;
    @android.support.annotation.m public static final int ID_7F0500EE = 2131296494;
    @android.support.annotation.m public static final int ID_7F0500EF = 2131296495;
    @android.support.annotation.m public static final int ID_7F0500F0 = 2131296496;
    @android.support.annotation.m public static final int ID_7F0500F1 = 2131296497;
    @android.support.annotation.m public static final int ID_7F0500F2 = 2131296498;
    @android.support.annotation.m public static final int ID_7F0500F3 = 2131296499;
    @android.support.annotation.m public static final int ID_7F0500F4 = 2131296500;
    @android.support.annotation.m public static final int ID_7F0500F5 = 2131296501;
    @android.support.annotation.m public static final int ID_7F0500F6 = 2131296502;
    @android.support.annotation.m public static final int ID_7F0500F7 = 2131296503;
    @android.support.annotation.m public static final int ID_7F0500F8 = 2131296504;
    @android.support.annotation.m public static final int ID_7F0500F9 = 2131296505;
    @android.support.annotation.m public static final int ID_7F0500FA = 2131296506;
    @android.support.annotation.m public static final int ID_7F0500FB = 2131296507;
    @android.support.annotation.m public static final int ID_7F0500FC = 2131296508;
    @android.support.annotation.m public static final int ID_7F0500FD = 2131296509;
    @android.support.annotation.m public static final int ID_7F0500FE = 2131296510;
    @android.support.annotation.m public static final int ID_7F0500FF = 2131296511;
    /**
     * Here the suffix crosses 0xFF into 0x100: 2131296256 + 256 = 2131296512. The low part of the
     * value is wider than two hex digits, so suffixes must be compared as full numbers, not as
     * characters.
     */
    @android.support.annotation.m public static final int ID_7F050100 = 2131296512;
    @android.support.annotation.m public static final int ID_7F050101 = 2131296513;
    @android.support.annotation.m public static final int ID_7F050012 = 2131296274;
    @android.support.annotation.m public static final int ID_7F050102 = 2131296514;
    @android.support.annotation.m public static final int ID_7F050103 = 2131296515;
    @android.support.annotation.m public static final int ID_7F050013 = 2131296275;
    @android.support.annotation.m public static final int ID_7F050014 = 2131296276;
    @android.support.annotation.m public static final int ID_7F050104 = 2131296516;
    @android.support.annotation.m public static final int ID_7F0500D4 = 2131296468;
    @android.support.annotation.m public static final int ID_7F0500D5 = 2131296469;
    @android.support.annotation.m public static final int ID_7F0500D6 = 2131296470;
    @android.support.annotation.m public static final int ID_7F0500D7 = 2131296471;
    @android.support.annotation.m public static final int ID_7F0500D8 = 2131296472;
    @android.support.annotation.m public static final int ID_7F0500D9 = 2131296473;
    @android.support.annotation.m public static final int ID_7F0500DA = 2131296474;
    @android.support.annotation.m public static final int ID_7F0500DB = 2131296475;
    @android.support.annotation.m public static final int ID_7F0500DC = 2131296476;
    @android.support.annotation.m public static final int ID_7F0500DD = 2131296477;
    @android.support.annotation.m public static final int ID_7F0500DE = 2131296478;
    @android.support.annotation.m public static final int ID_7F0500DF = 2131296479;
    @android.support.annotation.m public static final int ID_7F0500E0 = 2131296480;
    @android.support.annotation.m public static final int ID_7F0500E1 = 2131296481;
    @android.support.annotation.m public static final int ID_7F0500E2 = 2131296482;
    @android.support.annotation.m public static final int ID_7F0500E3 = 2131296483;
    @android.support.annotation.m public static final int ID_7F0500E4 = 2131296484;
    @android.support.annotation.m public static final int ID_7F0500E5 = 2131296485;
    @android.support.annotation.m public static final int ID_7F0500E6 = 2131296486;
    @android.support.annotation.m public static final int ID_7F0500E7 = 2131296487;
    @android.support.annotation.m public static final int ID_7F0500E8 = 2131296488;
    @android.support.annotation.m public static final int ID_7F0500E9 = 2131296489;
    @android.support.annotation.m public static final int ID_7F0500EA = 2131296490;
    @android.support.annotation.m public static final int ID_7F0500EB = 2131296491;
    @android.support.annotation.m public static final int ID_7F0500EC = 2131296492;
    @android.support.annotation.m public static final int ID_7F0500ED = 2131296493;
    @android.support.annotation.m public static final int ID_7F05000F = 2131296271;
    /**
     * This block, 0x11E through 0x137, comes before 0x105 through 0x11D in the file. The same
     * lookup-by-name advice applies here.
     */
    @android.support.annotation.m public static final int ID_7F05011E = 2131296542;
    @android.support.annotation.m public static final int ID_7F05011F = 2131296543;
    @android.support.annotation.m public static final int ID_7F050120 = 2131296544;
    @android.support.annotation.m public static final int ID_7F050121 = 2131296545;
    @android.support.annotation.m public static final int ID_7F050122 = 2131296546;
    @android.support.annotation.m public static final int ID_7F050123 = 2131296547;
    @android.support.annotation.m public static final int ID_7F050124 = 2131296548;
    @android.support.annotation.m public static final int ID_7F050125 = 2131296549;
    @android.support.annotation.m public static final int ID_7F050126 = 2131296550;
    @android.support.annotation.m public static final int ID_7F050127 = 2131296551;
    @android.support.annotation.m public static final int ID_7F050128 = 2131296552;
    @android.support.annotation.m public static final int ID_7F050129 = 2131296553;
    @android.support.annotation.m public static final int ID_7F05012A = 2131296554;
    @android.support.annotation.m public static final int ID_7F05012B = 2131296555;
    @android.support.annotation.m public static final int ID_7F05012C = 2131296556;
    @android.support.annotation.m public static final int ID_7F05012D = 2131296557;
    @android.support.annotation.m public static final int ID_7F05012E = 2131296558;
    @android.support.annotation.m public static final int ID_7F05012F = 2131296559;
    @android.support.annotation.m public static final int ID_7F050130 = 2131296560;
    @android.support.annotation.m public static final int ID_7F050131 = 2131296561;
    @android.support.annotation.m public static final int ID_7F050132 = 2131296562;
    @android.support.annotation.m public static final int ID_7F050133 = 2131296563;
    @android.support.annotation.m public static final int ID_7F050134 = 2131296564;
    @android.support.annotation.m public static final int ID_7F050135 = 2131296565;
    @android.support.annotation.m public static final int ID_7F050136 = 2131296566;
    @android.support.annotation.m public static final int ID_7F050137 = 2131296567;
    @android.support.annotation.m public static final int ID_7F050010 = 2131296272;
    @android.support.annotation.m public static final int ID_7F050105 = 2131296517;
    @android.support.annotation.m public static final int ID_7F050106 = 2131296518;
    @android.support.annotation.m public static final int ID_7F050107 = 2131296519;
    @android.support.annotation.m public static final int ID_7F050108 = 2131296520;
    @android.support.annotation.m public static final int ID_7F050109 = 2131296521;
    @android.support.annotation.m public static final int ID_7F05010A = 2131296522;
    @android.support.annotation.m public static final int ID_7F05010B = 2131296523;
    @android.support.annotation.m public static final int ID_7F05010C = 2131296524;
    @android.support.annotation.m public static final int ID_7F05010D = 2131296525;
    @android.support.annotation.m public static final int ID_7F05010E = 2131296526;
    @android.support.annotation.m public static final int ID_7F05010F = 2131296527;
    @android.support.annotation.m public static final int ID_7F050110 = 2131296528;
    @android.support.annotation.m public static final int ID_7F050111 = 2131296529;
    @android.support.annotation.m public static final int ID_7F050112 = 2131296530;
    @android.support.annotation.m public static final int ID_7F050113 = 2131296531;
    @android.support.annotation.m public static final int ID_7F050114 = 2131296532;
    @android.support.annotation.m public static final int ID_7F050115 = 2131296533;
    @android.support.annotation.m public static final int ID_7F050116 = 2131296534;
    @android.support.annotation.m public static final int ID_7F050117 = 2131296535;
    @android.support.annotation.m public static final int ID_7F050118 = 2131296536;
    @android.support.annotation.m public static final int ID_7F050119 = 2131296537;
    @android.support.annotation.m public static final int ID_7F05011A = 2131296538;
    @android.support.annotation.m public static final int ID_7F05011B = 2131296539;
    @android.support.annotation.m public static final int ID_7F05011C = 2131296540;
    @android.support.annotation.m public static final int ID_7F05011D = 2131296541;
    @android.support.annotation.m public static final int ID_7F050016 = 2131296278;
    @android.support.annotation.m public static final int ID_7F050138 = 2131296568;
    @android.support.annotation.m public static final int ID_7F050139 = 2131296569;
    @android.support.annotation.m public static final int ID_7F05013A = 2131296570;
    @android.support.annotation.m public static final int ID_7F05013B = 2131296571;
    @android.support.annotation.m public static final int ID_7F05013C = 2131296572;
    @android.support.annotation.m public static final int ID_7F05013D = 2131296573;
    @android.support.annotation.m public static final int ID_7F05013E = 2131296574;
    @android.support.annotation.m public static final int ID_7F05013F = 2131296575;
    @android.support.annotation.m public static final int ID_7F050140 = 2131296576;
    @android.support.annotation.m public static final int ID_7F050141 = 2131296577;
    @android.support.annotation.m public static final int ID_7F050142 = 2131296578;
    @android.support.annotation.m public static final int ID_7F050143 = 2131296579;
    @android.support.annotation.m public static final int ID_7F050144 = 2131296580;
    @android.support.annotation.m public static final int ID_7F050145 = 2131296581;
    @android.support.annotation.m public static final int ID_7F050146 = 2131296582;
    @android.support.annotation.m public static final int ID_7F050147 = 2131296583;
    @android.support.annotation.m public static final int ID_7F050148 = 2131296584;
    @android.support.annotation.m public static final int ID_7F050149 = 2131296585;
    @android.support.annotation.m public static final int ID_7F05014A = 2131296586;
    /**
     * 0x14B is the largest suffix here: 2131296256 + 331 = 2131296587. All values lie between
     * 0x7F050000 and 0x7F05014B. That keeps them well below Integer.MAX_VALUE (2147483647), so an
     * int holds them with no overflow.
     */
    @android.support.annotation.m public static final int ID_7F05014B = 2131296587;
    @android.support.annotation.m public static final int ID_7F050017 = 2131296279;
    @android.support.annotation.m public static final int ID_7F050018 = 2131296280;
    @android.support.annotation.m public static final int ID_7F050019 = 2131296281;
    /**
     * This is the base plus 2, so 2131296258. It is kept beside unrelated suffixes near the end of
     * the list.
     */
    @android.support.annotation.m public static final int ID_7F050002 = 2131296258;
    @android.support.annotation.m public static final int ID_7F05001A = 2131296282;
    @android.support.annotation.m public static final int ID_7F05001B = 2131296283;
    @android.support.annotation.m public static final int ID_7F05001C = 2131296284;
    @android.support.annotation.m public static final int ID_7F05001D = 2131296285;
    @android.support.annotation.m public static final int ID_7F05001E = 2131296286;
    @android.support.annotation.m public static final int ID_7F05001F = 2131296287;
    @android.support.annotation.m public static final int ID_7F050020 = 2131296288;
    /**
     * This is the lowest value in the class and the base of the worked example: 0x7F050000 is
     * 2131296256. Every other entry is this base plus the low hex digits of its name.
     */
    @android.support.annotation.m public static final int ID_7F050000 = 2131296256;
    @android.support.annotation.m public static final int ID_7F050021 = 2131296289;
    @android.support.annotation.m public static final int ID_7F050022 = 2131296290;
    @android.support.annotation.m public static final int ID_7F050023 = 2131296291;
    @android.support.annotation.m public static final int ID_7F050024 = 2131296292;
    @android.support.annotation.m public static final int ID_7F050025 = 2131296293;
    @android.support.annotation.m public static final int ID_7F050005 = 2131296261;
    @android.support.annotation.m public static final int ID_7F050026 = 2131296294;
    @android.support.annotation.m public static final int ID_7F050027 = 2131296295;
  }
}
