package video.perfection.com.minemodule;

import android.support.annotation.o;
import android.support.annotation.r;

/**
 * Holds the module's resource ids as compile-time int constants, split by resource type. Because
 * each field is static final with a constant initializer, Java inlines the value into every class
 * that reads it. If a value here changes, every user must be recompiled, or it keeps the old
 * number.
 */
public final class MineModuleResources {
  /**
   * Every id here lies between 2131623936 and 2131624518. In the usual Android 0xPPTTEEEE id
   * layout, that is package 0x7F, type 0x0E, entry 0x0000 to 0x0246. For example, 2131623936 =
   * 0x7F0E0000. A value outside that span would belong to another type or package and would
   * resolve to a different resource.
   */
  public static final class ResourceIds {
    /**
     * Each field name repeats its own value. Keep the two in step when editing, since code that
     * looks ids up by field name would get a mismatched number otherwise.
     */
    @r
    public static final int resId2131623965 = 2131623965;

    /**
     * Fields are not declared in numeric order, so neighbouring declarations are not neighbouring
     * ids. Do not derive one id from another by adding or subtracting.
     */
    @r
    public static final int resId2131624064 = 2131624064;

    @r
    public static final int resId2131624060 = 2131624060;

    @r
    public static final int resId2131624061 = 2131624061;

    @r
    public static final int resId2131624038 = 2131624038;

    @r
    public static final int resId2131624085 = 2131624085;

    @r
    public static final int resId2131624084 = 2131624084;

    @r
    public static final int resId2131624086 = 2131624086;

    @r
    public static final int resId2131624091 = 2131624091;

    @r
    public static final int resId2131624087 = 2131624087;

    @r
    public static final int resId2131624093 = 2131624093;

    @r
    public static final int resId2131624088 = 2131624088;

    @r
    public static final int resId2131624089 = 2131624089;

    @r
    public static final int resId2131624090 = 2131624090;

    @r
    public static final int resId2131624094 = 2131624094;

    @r
    public static final int resId2131624095 = 2131624095;

    @r
    public static final int resId2131624319 = 2131624319;

    @r
    public static final int resId2131624420 = 2131624420;

    @r
    public static final int resId2131624431 = 2131624431;

    @r
    public static final int resId2131624429 = 2131624429;

    @r
    public static final int resId2131624430 = 2131624430;

    @r
    public static final int resId2131624326 = 2131624326;

    @r
    public static final int resId2131624001 = 2131624001;

    @r
    public static final int resId2131624074 = 2131624074;

    @r
    public static final int resId2131623976 = 2131623976;

    @r
    public static final int resId2131624368 = 2131624368;

    @r
    public static final int resId2131624518 = 2131624518;

    @r
    public static final int resId2131623993 = 2131623993;

    @r
    public static final int resId2131623994 = 2131623994;

    @r
    public static final int resId2131623995 = 2131623995;

    @r
    public static final int resId2131624304 = 2131624304;

    @r
    public static final int resId2131624302 = 2131624302;

    @r
    public static final int resId2131624303 = 2131624303;

    @r
    public static final int resId2131624019 = 2131624019;

    @r
    public static final int resId2131624219 = 2131624219;

    @r
    public static final int resId2131624342 = 2131624342;

    @r
    public static final int resId2131624338 = 2131624338;

    @r
    public static final int resId2131624460 = 2131624460;

    @r
    public static final int resId2131623988 = 2131623988;

    @r
    public static final int resId2131623977 = 2131623977;

    @r
    public static final int resId2131624025 = 2131624025;

    @r
    public static final int resId2131624395 = 2131624395;

    @r
    public static final int resId2131624393 = 2131624393;

    @r
    public static final int resId2131624396 = 2131624396;

    @r
    public static final int resId2131624392 = 2131624392;

    @r
    public static final int resId2131624394 = 2131624394;

    @r
    public static final int resId2131624400 = 2131624400;

    @r
    public static final int resId2131624385 = 2131624385;

    @r
    public static final int resId2131624444 = 2131624444;

    @r
    public static final int resId2131624297 = 2131624297;

    @r
    public static final int resId2131624283 = 2131624283;

    @r
    public static final int resId2131624284 = 2131624284;

    @r
    public static final int resId2131624296 = 2131624296;

    @r
    public static final int resId2131624109 = 2131624109;

    @r
    public static final int resId2131624294 = 2131624294;

    @r
    public static final int resId2131624293 = 2131624293;

    @r
    public static final int resId2131624298 = 2131624298;

    @r
    public static final int resId2131624073 = 2131624073;

    @r
    public static final int resId2131623959 = 2131623959;

    @r
    public static final int resId2131623960 = 2131623960;

    @r
    public static final int resId2131623961 = 2131623961;

    @r
    public static final int resId2131623954 = 2131623954;

    @r
    public static final int resId2131624191 = 2131624191;

    @r
    public static final int resId2131624216 = 2131624216;

    @r
    public static final int resId2131624021 = 2131624021;

    @r
    public static final int resId2131624057 = 2131624057;

    @r
    public static final int resId2131623945 = 2131623945;

    @r
    public static final int resId2131624104 = 2131624104;

    @r
    public static final int resId2131623966 = 2131623966;

    @r
    public static final int resId2131623967 = 2131623967;

    @r
    public static final int resId2131623968 = 2131623968;

    @r
    public static final int resId2131624217 = 2131624217;

    @r
    public static final int resId2131624247 = 2131624247;

    @r
    public static final int resId2131624075 = 2131624075;

    @r
    public static final int resId2131624422 = 2131624422;

    @r
    public static final int resId2131624425 = 2131624425;

    @r
    public static final int resId2131624423 = 2131624423;

    @r
    public static final int resId2131624426 = 2131624426;

    @r
    public static final int resId2131624445 = 2131624445;

    @r
    public static final int resId2131624440 = 2131624440;

    @r
    public static final int resId2131624441 = 2131624441;

    @r
    public static final int resId2131624432 = 2131624432;

    @r
    public static final int resId2131624434 = 2131624434;

    @r
    public static final int resId2131624446 = 2131624446;

    @r
    public static final int resId2131624424 = 2131624424;

    @r
    public static final int resId2131624443 = 2131624443;

    @r
    public static final int resId2131624428 = 2131624428;

    @r
    public static final int resId2131624427 = 2131624427;

    @r
    public static final int resId2131624433 = 2131624433;

    @r
    public static final int resId2131624352 = 2131624352;

    @r
    public static final int resId2131624401 = 2131624401;

    @r
    public static final int resId2131624398 = 2131624398;

    @r
    public static final int resId2131624404 = 2131624404;

    @r
    public static final int resId2131624390 = 2131624390;

    @r
    public static final int resId2131624421 = 2131624421;

    @r
    public static final int resId2131624436 = 2131624436;

    @r
    public static final int resId2131624437 = 2131624437;

    @r
    public static final int resId2131624438 = 2131624438;

    @r
    public static final int resId2131624435 = 2131624435;

    @r
    public static final int resId2131624439 = 2131624439;

    @r
    public static final int resId2131624380 = 2131624380;

    @r
    public static final int resId2131624031 = 2131624031;

    @r
    public static final int resId2131624323 = 2131624323;

    @r
    public static final int resId2131624339 = 2131624339;

    @r
    public static final int resId2131624451 = 2131624451;

    @r
    public static final int resId2131624450 = 2131624450;

    @r
    public static final int resId2131624448 = 2131624448;

    @r
    public static final int resId2131624111 = 2131624111;

    @r
    public static final int resId2131624112 = 2131624112;

    @r
    public static final int resId2131624113 = 2131624113;

    @r
    public static final int resId2131624449 = 2131624449;

    @r
    public static final int resId2131624108 = 2131624108;

    @r
    public static final int resId2131624447 = 2131624447;

    @r
    public static final int resId2131624286 = 2131624286;

    @r
    public static final int resId2131624310 = 2131624310;

    @r
    public static final int resId2131624320 = 2131624320;

    @r
    public static final int resId2131624324 = 2131624324;

    @r
    public static final int resId2131624353 = 2131624353;

    @r
    public static final int resId2131624055 = 2131624055;

    @r
    public static final int resId2131624070 = 2131624070;

    @r
    public static final int resId2131624103 = 2131624103;

    @r
    public static final int resId2131624099 = 2131624099;

    @r
    public static final int resId2131624105 = 2131624105;

    @r
    public static final int resId2131624102 = 2131624102;

    @r
    public static final int resId2131624252 = 2131624252;

    @r
    public static final int resId2131624253 = 2131624253;

    @r
    public static final int resId2131624068 = 2131624068;

    @r
    public static final int resId2131624092 = 2131624092;

    @r
    public static final int resId2131624470 = 2131624470;

    @r
    public static final int resId2131624510 = 2131624510;

    @r
    public static final int resId2131624106 = 2131624106;

    @r
    public static final int resId2131624511 = 2131624511;

    @r
    public static final int resId2131624512 = 2131624512;

    @r
    public static final int resId2131624414 = 2131624414;

    @r
    public static final int resId2131624410 = 2131624410;

    @r
    public static final int resId2131624411 = 2131624411;

    @r
    public static final int resId2131624413 = 2131624413;

    @r
    public static final int resId2131624416 = 2131624416;

    @r
    public static final int resId2131624412 = 2131624412;

    @r
    public static final int resId2131624354 = 2131624354;

    @r
    public static final int resId2131624355 = 2131624355;

    @r
    public static final int resId2131624356 = 2131624356;

    @r
    public static final int resId2131624357 = 2131624357;

    @r
    public static final int resId2131623956 = 2131623956;

    @r
    public static final int resId2131624279 = 2131624279;

    @r
    public static final int resId2131624409 = 2131624409;

    @r
    public static final int resId2131624407 = 2131624407;

    @r
    public static final int resId2131624044 = 2131624044;

    @r
    public static final int resId2131624346 = 2131624346;

    @r
    public static final int resId2131624030 = 2131624030;

    @r
    public static final int resId2131624045 = 2131624045;

    @r
    public static final int resId2131624063 = 2131624063;

    @r
    public static final int resId2131624062 = 2131624062;

    @r
    public static final int resId2131624381 = 2131624381;

    @r
    public static final int resId2131623946 = 2131623946;

    @r
    public static final int resId2131624477 = 2131624477;

    @r
    public static final int resId2131624372 = 2131624372;

    @r
    public static final int resId2131623962 = 2131623962;

    @r
    public static final int resId2131624491 = 2131624491;

    @r
    public static final int resId2131624489 = 2131624489;

    @r
    public static final int resId2131624490 = 2131624490;

    @r
    public static final int resId2131624493 = 2131624493;

    @r
    public static final int resId2131624484 = 2131624484;

    @r
    public static final int resId2131624485 = 2131624485;

    @r
    public static final int resId2131624308 = 2131624308;

    @r
    public static final int resId2131624307 = 2131624307;

    @r
    public static final int resId2131624309 = 2131624309;

    @r
    public static final int resId2131624480 = 2131624480;

    @r
    public static final int resId2131624483 = 2131624483;

    @r
    public static final int resId2131624482 = 2131624482;

    @r
    public static final int resId2131624479 = 2131624479;

    @r
    public static final int resId2131624478 = 2131624478;

    @r
    public static final int resId2131624481 = 2131624481;

    @r
    public static final int resId2131624492 = 2131624492;

    @r
    public static final int resId2131624276 = 2131624276;

    @r
    public static final int resId2131624275 = 2131624275;

    @r
    public static final int resId2131624008 = 2131624008;

    @r
    public static final int resId2131624032 = 2131624032;

    @r
    public static final int resId2131624033 = 2131624033;

    @r
    public static final int resId2131624374 = 2131624374;

    @r
    public static final int resId2131624263 = 2131624263;

    @r
    public static final int resId2131624377 = 2131624377;

    @r
    public static final int resId2131624003 = 2131624003;

    @r
    public static final int resId2131624067 = 2131624067;

    @r
    public static final int resId2131624417 = 2131624417;

    @r
    public static final int resId2131624136 = 2131624136;

    @r
    public static final int resId2131624134 = 2131624134;

    @r
    public static final int resId2131624135 = 2131624135;

    @r
    public static final int resId2131624474 = 2131624474;

    @r
    public static final int resId2131624471 = 2131624471;

    @r
    public static final int resId2131624476 = 2131624476;

    @r
    public static final int resId2131624472 = 2131624472;

    @r
    public static final int resId2131624454 = 2131624454;

    @r
    public static final int resId2131624468 = 2131624468;

    @r
    public static final int resId2131624465 = 2131624465;

    @r
    public static final int resId2131624455 = 2131624455;

    @r
    public static final int resId2131624466 = 2131624466;

    @r
    public static final int resId2131624456 = 2131624456;

    @r
    public static final int resId2131624457 = 2131624457;

    @r
    public static final int resId2131624464 = 2131624464;

    @r
    public static final int resId2131624462 = 2131624462;

    @r
    public static final int resId2131624461 = 2131624461;

    @r
    public static final int resId2131624463 = 2131624463;

    @r
    public static final int resId2131624452 = 2131624452;

    @r
    public static final int resId2131624453 = 2131624453;

    @r
    public static final int resId2131624467 = 2131624467;

    @r
    public static final int resId2131624332 = 2131624332;

    @r
    public static final int resId2131623947 = 2131623947;

    @r
    public static final int resId2131624006 = 2131624006;

    @r
    public static final int resId2131624458 = 2131624458;

    @r
    public static final int resId2131624098 = 2131624098;

    @r
    public static final int resId2131624097 = 2131624097;

    @r
    public static final int resId2131624325 = 2131624325;

    @r
    public static final int resId2131624327 = 2131624327;

    @r
    public static final int resId2131623980 = 2131623980;

    @r
    public static final int resId2131623969 = 2131623969;

    @r
    public static final int resId2131624513 = 2131624513;

    @r
    public static final int resId2131624514 = 2131624514;

    @r
    public static final int resId2131624035 = 2131624035;

    @r
    public static final int resId2131624288 = 2131624288;

    @r
    public static final int resId2131624081 = 2131624081;

    /**
     * This is entry 0 of this type: 2131623936 = 0x7F0E0000, the lowest value in this class.
     */
    @r
    public static final int resId2131623936 = 2131623936;

    @r
    public static final int resId2131624080 = 2131624080;

    @r
    public static final int resId2131624076 = 2131624076;

    @r
    public static final int resId2131623937 = 2131623937;

    @r
    public static final int resId2131624047 = 2131624047;

    @r
    public static final int resId2131624046 = 2131624046;

    @r
    public static final int resId2131624329 = 2131624329;

    @r
    public static final int resId2131624082 = 2131624082;

    @r
    public static final int resId2131624335 = 2131624335;

    @r
    public static final int resId2131624330 = 2131624330;

    @r
    public static final int resId2131623938 = 2131623938;

    @r
    public static final int resId2131623939 = 2131623939;

    @r
    public static final int resId2131624078 = 2131624078;

    @r
    public static final int resId2131624077 = 2131624077;
  }

  /**
   * Every id here lies between 2130837504 and 2130837762, that is 0x7F020000 to 0x7F020102. That
   * is package 0x7F, type 0x02, entries 0 to 258. These numbers must match the resource table the
   * app is built with. If the resources are regenerated with a different order or count, these
   * constants go stale, and the wrong resource loads without any error.
   */
  public static final class DrawableIds {
    /**
     * As above, the name mirrors the value, and the order of declaration is not the order of the
     * ids. For example, 2130837530 comes first, while 2130837504 is declared further down.
     */
    @o
    public static final int resId2130837530 = 2130837530;

    @o
    public static final int resId2130837531 = 2130837531;

    @o
    public static final int resId2130837532 = 2130837532;

    @o
    public static final int resId2130837533 = 2130837533;

    @o
    public static final int resId2130837534 = 2130837534;

    @o
    public static final int resId2130837535 = 2130837535;

    @o
    public static final int resId2130837536 = 2130837536;

    @o
    public static final int resId2130837537 = 2130837537;

    @o
    public static final int resId2130837538 = 2130837538;

    @o
    public static final int resId2130837539 = 2130837539;

    @o
    public static final int resId2130837540 = 2130837540;

    @o
    public static final int resId2130837541 = 2130837541;

    @o
    public static final int resId2130837542 = 2130837542;

    @o
    public static final int resId2130837543 = 2130837543;

    @o
    public static final int resId2130837544 = 2130837544;

    @o
    public static final int resId2130837545 = 2130837545;

    @o
    public static final int resId2130837546 = 2130837546;

    @o
    public static final int resId2130837547 = 2130837547;

    @o
    public static final int resId2130837548 = 2130837548;

    @o
    public static final int resId2130837549 = 2130837549;

    @o
    public static final int resId2130837550 = 2130837550;

    @o
    public static final int resId2130837551 = 2130837551;

    @o
    public static final int resId2130837552 = 2130837552;

    @o
    public static final int resId2130837553 = 2130837553;

    @o
    public static final int resId2130837554 = 2130837554;

    @o
    public static final int resId2130837555 = 2130837555;

    /**
     * This is entry 0 of this type: 2130837504 = 0x7F020000, the lowest value in this class.
     */
    @o
    public static final int resId2130837504 = 2130837504;

    @o
    public static final int resId2130837582 = 2130837582;

    @o
    public static final int resId2130837583 = 2130837583;

    @o
    public static final int resId2130837584 = 2130837584;

    @o
    public static final int resId2130837585 = 2130837585;

    @o
    public static final int resId2130837586 = 2130837586;

    @o
    public static final int resId2130837587 = 2130837587;

    @o
    public static final int resId2130837739 = 2130837739;

    @o
    public static final int resId2130837588 = 2130837588;

    @o
    public static final int resId2130837740 = 2130837740;

    @o
    public static final int resId2130837589 = 2130837589;

    @o
    public static final int resId2130837741 = 2130837741;

    @o
    public static final int resId2130837742 = 2130837742;

    @o
    public static final int resId2130837743 = 2130837743;

    @o
    public static final int resId2130837590 = 2130837590;

    @o
    public static final int resId2130837591 = 2130837591;

    @o
    public static final int resId2130837592 = 2130837592;

    @o
    public static final int resId2130837744 = 2130837744;

    @o
    public static final int resId2130837745 = 2130837745;

    @o
    public static final int resId2130837593 = 2130837593;

    @o
    public static final int resId2130837594 = 2130837594;

    @o
    public static final int resId2130837595 = 2130837595;

    @o
    public static final int resId2130837596 = 2130837596;

    @o
    public static final int resId2130837597 = 2130837597;

    @o
    public static final int resId2130837598 = 2130837598;

    @o
    public static final int resId2130837599 = 2130837599;

    @o
    public static final int resId2130837600 = 2130837600;

    @o
    public static final int resId2130837556 = 2130837556;

    @o
    public static final int resId2130837557 = 2130837557;

    @o
    public static final int resId2130837558 = 2130837558;

    @o
    public static final int resId2130837559 = 2130837559;

    @o
    public static final int resId2130837560 = 2130837560;

    @o
    public static final int resId2130837561 = 2130837561;

    @o
    public static final int resId2130837562 = 2130837562;

    @o
    public static final int resId2130837563 = 2130837563;

    @o
    public static final int resId2130837564 = 2130837564;

    @o
    public static final int resId2130837565 = 2130837565;

    @o
    public static final int resId2130837566 = 2130837566;

    @o
    public static final int resId2130837567 = 2130837567;

    @o
    public static final int resId2130837568 = 2130837568;

    @o
    public static final int resId2130837569 = 2130837569;

    @o
    public static final int resId2130837570 = 2130837570;

    @o
    public static final int resId2130837571 = 2130837571;

    @o
    public static final int resId2130837572 = 2130837572;

    @o
    public static final int resId2130837573 = 2130837573;

    @o
    public static final int resId2130837574 = 2130837574;

    @o
    public static final int resId2130837575 = 2130837575;

    @o
    public static final int resId2130837576 = 2130837576;

    @o
    public static final int resId2130837577 = 2130837577;

    @o
    public static final int resId2130837578 = 2130837578;

    @o
    public static final int resId2130837579 = 2130837579;

    @o
    public static final int resId2130837580 = 2130837580;

    @o
    public static final int resId2130837581 = 2130837581;

    @o
    public static final int resId2130837505 = 2130837505;

    @o
    public static final int resId2130837627 = 2130837627;

    @o
    public static final int resId2130837628 = 2130837628;

    @o
    public static final int resId2130837629 = 2130837629;

    @o
    public static final int resId2130837630 = 2130837630;

    @o
    public static final int resId2130837631 = 2130837631;

    @o
    public static final int resId2130837632 = 2130837632;

    @o
    public static final int resId2130837633 = 2130837633;

    @o
    public static final int resId2130837634 = 2130837634;

    @o
    public static final int resId2130837635 = 2130837635;

    @o
    public static final int resId2130837636 = 2130837636;

    @o
    public static final int resId2130837637 = 2130837637;

    @o
    public static final int resId2130837638 = 2130837638;

    @o
    public static final int resId2130837639 = 2130837639;

    @o
    public static final int resId2130837640 = 2130837640;

    @o
    public static final int resId2130837746 = 2130837746;

    @o
    public static final int resId2130837641 = 2130837641;

    @o
    public static final int resId2130837642 = 2130837642;

    @o
    public static final int resId2130837643 = 2130837643;

    @o
    public static final int resId2130837747 = 2130837747;

    @o
    public static final int resId2130837644 = 2130837644;

    @o
    public static final int resId2130837748 = 2130837748;

    @o
    public static final int resId2130837749 = 2130837749;

    @o
    public static final int resId2130837645 = 2130837645;

    @o
    public static final int resId2130837646 = 2130837646;

    @o
    public static final int resId2130837647 = 2130837647;

    @o
    public static final int resId2130837648 = 2130837648;

    @o
    public static final int resId2130837601 = 2130837601;

    @o
    public static final int resId2130837602 = 2130837602;

    @o
    public static final int resId2130837603 = 2130837603;

    @o
    public static final int resId2130837604 = 2130837604;

    @o
    public static final int resId2130837605 = 2130837605;

    @o
    public static final int resId2130837606 = 2130837606;

    @o
    public static final int resId2130837607 = 2130837607;

    @o
    public static final int resId2130837608 = 2130837608;

    @o
    public static final int resId2130837609 = 2130837609;

    @o
    public static final int resId2130837610 = 2130837610;

    @o
    public static final int resId2130837611 = 2130837611;

    @o
    public static final int resId2130837612 = 2130837612;

    @o
    public static final int resId2130837613 = 2130837613;

    @o
    public static final int resId2130837614 = 2130837614;

    @o
    public static final int resId2130837615 = 2130837615;

    @o
    public static final int resId2130837616 = 2130837616;

    @o
    public static final int resId2130837617 = 2130837617;

    @o
    public static final int resId2130837618 = 2130837618;

    @o
    public static final int resId2130837619 = 2130837619;

    @o
    public static final int resId2130837620 = 2130837620;

    @o
    public static final int resId2130837621 = 2130837621;

    @o
    public static final int resId2130837622 = 2130837622;

    @o
    public static final int resId2130837623 = 2130837623;

    @o
    public static final int resId2130837624 = 2130837624;

    @o
    public static final int resId2130837625 = 2130837625;

    @o
    public static final int resId2130837626 = 2130837626;

    @o
    public static final int resId2130837506 = 2130837506;

    @o
    public static final int resId2130837670 = 2130837670;

    @o
    public static final int resId2130837671 = 2130837671;

    @o
    public static final int resId2130837672 = 2130837672;

    @o
    public static final int resId2130837673 = 2130837673;

    @o
    public static final int resId2130837674 = 2130837674;

    @o
    public static final int resId2130837675 = 2130837675;

    @o
    public static final int resId2130837676 = 2130837676;

    @o
    public static final int resId2130837755 = 2130837755;

    @o
    public static final int resId2130837756 = 2130837756;

    @o
    public static final int resId2130837677 = 2130837677;

    @o
    public static final int resId2130837678 = 2130837678;

    @o
    public static final int resId2130837679 = 2130837679;

    @o
    public static final int resId2130837680 = 2130837680;

    @o
    public static final int resId2130837681 = 2130837681;

    @o
    public static final int resId2130837682 = 2130837682;

    @o
    public static final int resId2130837683 = 2130837683;

    @o
    public static final int resId2130837684 = 2130837684;

    @o
    public static final int resId2130837685 = 2130837685;

    @o
    public static final int resId2130837686 = 2130837686;

    @o
    public static final int resId2130837687 = 2130837687;

    @o
    public static final int resId2130837688 = 2130837688;

    @o
    public static final int resId2130837689 = 2130837689;

    @o
    public static final int resId2130837757 = 2130837757;

    @o
    public static final int resId2130837690 = 2130837690;

    @o
    public static final int resId2130837691 = 2130837691;

    @o
    public static final int resId2130837692 = 2130837692;

    @o
    public static final int resId2130837750 = 2130837750;

    @o
    public static final int resId2130837649 = 2130837649;

    @o
    public static final int resId2130837650 = 2130837650;

    @o
    public static final int resId2130837651 = 2130837651;

    @o
    public static final int resId2130837652 = 2130837652;

    @o
    public static final int resId2130837653 = 2130837653;

    @o
    public static final int resId2130837654 = 2130837654;

    @o
    public static final int resId2130837751 = 2130837751;

    @o
    public static final int resId2130837752 = 2130837752;

    @o
    public static final int resId2130837655 = 2130837655;

    @o
    public static final int resId2130837753 = 2130837753;

    @o
    public static final int resId2130837656 = 2130837656;

    @o
    public static final int resId2130837754 = 2130837754;

    @o
    public static final int resId2130837657 = 2130837657;

    @o
    public static final int resId2130837658 = 2130837658;

    @o
    public static final int resId2130837659 = 2130837659;

    @o
    public static final int resId2130837660 = 2130837660;

    @o
    public static final int resId2130837661 = 2130837661;

    @o
    public static final int resId2130837662 = 2130837662;

    @o
    public static final int resId2130837663 = 2130837663;

    @o
    public static final int resId2130837664 = 2130837664;

    @o
    public static final int resId2130837665 = 2130837665;

    @o
    public static final int resId2130837666 = 2130837666;

    @o
    public static final int resId2130837667 = 2130837667;

    @o
    public static final int resId2130837668 = 2130837668;

    @o
    public static final int resId2130837669 = 2130837669;

    @o
    public static final int resId2130837507 = 2130837507;

    @o
    public static final int resId2130837715 = 2130837715;

    @o
    public static final int resId2130837716 = 2130837716;

    @o
    public static final int resId2130837717 = 2130837717;

    @o
    public static final int resId2130837718 = 2130837718;

    @o
    public static final int resId2130837719 = 2130837719;

    @o
    public static final int resId2130837720 = 2130837720;

    @o
    public static final int resId2130837721 = 2130837721;

    @o
    public static final int resId2130837722 = 2130837722;

    @o
    public static final int resId2130837723 = 2130837723;

    @o
    public static final int resId2130837724 = 2130837724;

    @o
    public static final int resId2130837725 = 2130837725;

    @o
    public static final int resId2130837726 = 2130837726;

    @o
    public static final int resId2130837727 = 2130837727;

    @o
    public static final int resId2130837728 = 2130837728;

    @o
    public static final int resId2130837729 = 2130837729;

    @o
    public static final int resId2130837730 = 2130837730;

    @o
    public static final int resId2130837731 = 2130837731;

    @o
    public static final int resId2130837732 = 2130837732;

    @o
    public static final int resId2130837733 = 2130837733;

    @o
    public static final int resId2130837734 = 2130837734;

    @o
    public static final int resId2130837735 = 2130837735;

    @o
    public static final int resId2130837736 = 2130837736;

    @o
    public static final int resId2130837737 = 2130837737;

    /**
     * 2130837762 = 0x7F020102, entry 258, is the highest value in this class even though it is
     * declared mid-list. A new entry would come after it.
     */
    @o
    public static final int resId2130837762 = 2130837762;

    @o
    public static final int resId2130837738 = 2130837738;

    @o
    public static final int resId2130837693 = 2130837693;

    @o
    public static final int resId2130837694 = 2130837694;

    @o
    public static final int resId2130837695 = 2130837695;

    @o
    public static final int resId2130837758 = 2130837758;

    @o
    public static final int resId2130837696 = 2130837696;

    @o
    public static final int resId2130837697 = 2130837697;

    @o
    public static final int resId2130837698 = 2130837698;

    @o
    public static final int resId2130837699 = 2130837699;

    @o
    public static final int resId2130837700 = 2130837700;

    @o
    public static final int resId2130837701 = 2130837701;

    @o
    public static final int resId2130837702 = 2130837702;

    @o
    public static final int resId2130837703 = 2130837703;

    @o
    public static final int resId2130837704 = 2130837704;

    @o
    public static final int resId2130837705 = 2130837705;

    @o
    public static final int resId2130837706 = 2130837706;

    @o
    public static final int resId2130837707 = 2130837707;

    @o
    public static final int resId2130837759 = 2130837759;

    @o
    public static final int resId2130837708 = 2130837708;

    @o
    public static final int resId2130837709 = 2130837709;

    @o
    public static final int resId2130837760 = 2130837760;

    @o
    public static final int resId2130837710 = 2130837710;

    @o
    public static final int resId2130837761 = 2130837761;

    @o
    public static final int resId2130837711 = 2130837711;

    @o
    public static final int resId2130837712 = 2130837712;

    @o
    public static final int resId2130837713 = 2130837713;

    @o
    public static final int resId2130837714 = 2130837714;

    @o
    public static final int resId2130837508 = 2130837508;

    @o
    public static final int resId2130837509 = 2130837509;

    @o
    public static final int resId2130837510 = 2130837510;

    @o
    public static final int resId2130837511 = 2130837511;

    @o
    public static final int resId2130837512 = 2130837512;

    @o
    public static final int resId2130837513 = 2130837513;

    @o
    public static final int resId2130837514 = 2130837514;

    @o
    public static final int resId2130837515 = 2130837515;

    @o
    public static final int resId2130837516 = 2130837516;

    @o
    public static final int resId2130837517 = 2130837517;

    @o
    public static final int resId2130837518 = 2130837518;

    @o
    public static final int resId2130837519 = 2130837519;

    @o
    public static final int resId2130837520 = 2130837520;

    @o
    public static final int resId2130837521 = 2130837521;

    @o
    public static final int resId2130837522 = 2130837522;

    @o
    public static final int resId2130837523 = 2130837523;

    @o
    public static final int resId2130837524 = 2130837524;

    @o
    public static final int resId2130837525 = 2130837525;

    @o
    public static final int resId2130837526 = 2130837526;

    @o
    public static final int resId2130837527 = 2130837527;

    @o
    public static final int resId2130837528 = 2130837528;

    @o
    public static final int resId2130837529 = 2130837529;
  }
}
