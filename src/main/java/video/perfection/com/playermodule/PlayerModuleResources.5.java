package video.perfection.com.playermodule;

import android.support.annotation.r;

/**
 * Holds the integer identifiers this module uses, grouped in nested classes. The outer class is
 * final and has no members of its own, so it serves only as a namespace.
 */
public final class PlayerModuleResources {
  // Generated resource identifiers
  public static final class DrawableIds {
    /**
     * Every field in DrawableIds is a static final int initialised with a literal, which makes it
     * a compile-time constant. Java copies such values into each class that reads them, so
     * changing a value here only reaches callers after they are recompiled. Each field's name ends
     * with the same digits as its value; for example, resource2131624333 holds 2131624333. Keep
     * the name and the value in step when editing, because code that looks a field up by name
     * expects that match. The fields are not sorted by value, and code referring to them by name
     * does not depend on declaration order. Reordering or adding fields therefore changes nothing
     * at runtime.
     */
    @r
    public static final int resource2131624333 = 2131624333;

    @r
    public static final int resource2131624336 = 2131624336;

    @r
    public static final int resource2131624516 = 2131624516;

    @r
    public static final int resource2131624080 = 2131624080;

    @r
    public static final int resource2131624309 = 2131624309;

    @r
    public static final int resource2131624303 = 2131624303;

    @r
    public static final int resource2131624302 = 2131624302;

    @r
    public static final int resource2131624042 = 2131624042;

    @r
    public static final int resource2131624043 = 2131624043;

    @r
    public static final int resource2131624011 = 2131624011;

    @r
    public static final int resource2131624012 = 2131624012;

    @r
    public static final int resource2131624058 = 2131624058;

    @r
    public static final int resource2131624498 = 2131624498;

    @r
    public static final int resource2131624445 = 2131624445;

    @r
    public static final int resource2131624446 = 2131624446;

    @r
    public static final int resource2131624380 = 2131624380;

    @r
    public static final int resource2131624272 = 2131624272;

    @r
    public static final int resource2131624432 = 2131624432;

    @r
    public static final int resource2131624408 = 2131624408;

    @r
    public static final int resource2131624383 = 2131624383;

    @r
    public static final int resource2131624409 = 2131624409;

    @r
    public static final int resource2131624411 = 2131624411;

    @r
    public static final int resource2131624410 = 2131624410;

    @r
    public static final int resource2131624099 = 2131624099;

    @r
    public static final int resource2131624441 = 2131624441;

    @r
    public static final int resource2131624364 = 2131624364;

    @r
    public static final int resource2131624330 = 2131624330;

    @r
    public static final int resource2131624098 = 2131624098;

    @r
    public static final int resource2131624271 = 2131624271;

    @r
    public static final int resource2131624096 = 2131624096;

    @r
    public static final int resource2131623982 = 2131623982;

    @r
    public static final int resource2131624300 = 2131624300;

    @r
    public static final int resource2131623973 = 2131623973;

    @r
    public static final int resource2131623992 = 2131623992;

    @r
    public static final int resource2131624502 = 2131624502;

    @r
    public static final int resource2131624290 = 2131624290;

    @r
    public static final int resource2131624289 = 2131624289;

    @r
    public static final int resource2131624294 = 2131624294;

    @r
    public static final int resource2131624291 = 2131624291;

    @r
    public static final int resource2131624292 = 2131624292;

    @r
    public static final int resource2131624293 = 2131624293;

    @r
    public static final int resource2131623952 = 2131623952;

    @r
    public static final int resource2131623953 = 2131623953;

    @r
    public static final int resource2131623965 = 2131623965;

    @r
    public static final int resource2131624351 = 2131624351;

    @r
    public static final int resource2131624352 = 2131624352;

    @r
    public static final int resource2131624353 = 2131624353;

    @r
    public static final int resource2131624425 = 2131624425;

    @r
    public static final int resource2131624355 = 2131624355;

    @r
    public static final int resource2131624104 = 2131624104;

    @r
    public static final int resource2131624506 = 2131624506;

    @r
    public static final int resource2131624503 = 2131624503;

    @r
    public static final int resource2131623979 = 2131623979;

    @r
    public static final int resource2131624034 = 2131624034;

    @r
    public static final int resource2131623954 = 2131623954;

    @r
    public static final int resource2131623951 = 2131623951;

    @r
    public static final int resource2131624076 = 2131624076;

    @r
    public static final int resource2131624317 = 2131624317;

    @r
    public static final int resource2131624337 = 2131624337;

    @r
    public static final int resource2131624339 = 2131624339;

    @r
    public static final int resource2131624275 = 2131624275;

    @r
    public static final int resource2131624276 = 2131624276;

    @r
    public static final int resource2131624269 = 2131624269;

    @r
    public static final int resource2131624278 = 2131624278;

    @r
    public static final int resource2131624277 = 2131624277;

    @r
    public static final int resource2131624279 = 2131624279;

    @r
    public static final int resource2131624358 = 2131624358;

    @r
    public static final int resource2131624280 = 2131624280;

    @r
    public static final int resource2131624346 = 2131624346;

    @r
    public static final int resource2131624344 = 2131624344;

    @r
    public static final int resource2131624349 = 2131624349;

    @r
    public static final int resource2131624273 = 2131624273;

    @r
    public static final int resource2131624340 = 2131624340;

    @r
    public static final int resource2131624281 = 2131624281;

    @r
    public static final int resource2131624338 = 2131624338;

    @r
    public static final int resource2131624347 = 2131624347;

    @r
    public static final int resource2131624360 = 2131624360;

    @r
    public static final int resource2131624359 = 2131624359;

    @r
    public static final int resource2131624362 = 2131624362;

    @r
    public static final int resource2131624283 = 2131624283;

    @r
    public static final int resource2131624285 = 2131624285;

    @r
    public static final int resource2131624284 = 2131624284;

    @r
    public static final int resource2131624320 = 2131624320;

    @r
    public static final int resource2131624097 = 2131624097;

    @r
    public static final int resource2131624381 = 2131624381;

    @r
    public static final int resource2131624407 = 2131624407;

    @r
    public static final int resource2131624315 = 2131624315;

    @r
    public static final int resource2131624119 = 2131624119;

    @r
    public static final int resource2131624369 = 2131624369;

    @r
    public static final int resource2131624398 = 2131624398;

    @r
    public static final int resource2131624378 = 2131624378;

    @r
    public static final int resource2131624371 = 2131624371;

    @r
    public static final int resource2131624372 = 2131624372;

    @r
    public static final int resource2131624370 = 2131624370;

    @r
    public static final int resource2131624400 = 2131624400;

    @r
    public static final int resource2131624368 = 2131624368;

    @r
    public static final int resource2131624365 = 2131624365;

    @r
    public static final int resource2131624366 = 2131624366;

    @r
    public static final int resource2131624379 = 2131624379;

    @r
    public static final int resource2131624373 = 2131624373;

    @r
    public static final int resource2131624384 = 2131624384;

    @r
    public static final int resource2131624486 = 2131624486;

    @r
    public static final int resource2131624485 = 2131624485;

    @r
    public static final int resource2131624421 = 2131624421;

    @r
    public static final int resource2131624420 = 2131624420;

    @r
    public static final int resource2131624419 = 2131624419;

    @r
    public static final int resource2131624335 = 2131624335;

    @r
    public static final int resource2131624390 = 2131624390;

    @r
    public static final int resource2131624391 = 2131624391;

    @r
    public static final int resource2131623937 = 2131623937;

    @r
    public static final int resource2131624001 = 2131624001;

    @r
    public static final int resource2131624074 = 2131624074;

    @r
    public static final int resource2131623974 = 2131623974;

    @r
    public static final int resource2131624467 = 2131624467;

    @r
    public static final int resource2131624424 = 2131624424;

    @r
    public static final int resource2131624422 = 2131624422;

    @r
    public static final int resource2131624455 = 2131624455;

    @r
    public static final int resource2131624515 = 2131624515;

    @r
    public static final int resource2131623993 = 2131623993;

    @r
    public static final int resource2131624414 = 2131624414;

    @r
    public static final int resource2131624465 = 2131624465;

    @r
    public static final int resource2131623994 = 2131623994;

    @r
    public static final int resource2131623995 = 2131623995;

    @r
    public static final int resource2131624019 = 2131624019;

    @r
    public static final int resource2131624205 = 2131624205;

    @r
    public static final int resource2131624308 = 2131624308;

    @r
    public static final int resource2131624304 = 2131624304;

    @r
    public static final int resource2131623988 = 2131623988;

    @r
    public static final int resource2131623975 = 2131623975;

    @r
    public static final int resource2131624025 = 2131624025;

    @r
    public static final int resource2131623966 = 2131623966;

    @r
    public static final int resource2131624064 = 2131624064;

    @r
    public static final int resource2131624060 = 2131624060;

    @r
    public static final int resource2131624061 = 2131624061;

    @r
    public static final int resource2131624038 = 2131624038;

    @r
    public static final int resource2131624085 = 2131624085;

    @r
    public static final int resource2131624318 = 2131624318;

    @r
    public static final int resource2131624319 = 2131624319;

    @r
    public static final int resource2131624394 = 2131624394;

    @r
    public static final int resource2131624396 = 2131624396;

    @r
    public static final int resource2131624393 = 2131624393;

    @r
    public static final int resource2131624367 = 2131624367;

    @r
    public static final int resource2131624374 = 2131624374;

    @r
    public static final int resource2131624395 = 2131624395;

    @r
    public static final int resource2131624328 = 2131624328;

    @r
    public static final int resource2131624385 = 2131624385;

    @r
    public static final int resource2131624348 = 2131624348;

    @r
    public static final int resource2131624331 = 2131624331;

    @r
    public static final int resource2131624442 = 2131624442;

    @r
    public static final int resource2131624443 = 2131624443;

    @r
    public static final int resource2131624444 = 2131624444;

    @r
    public static final int resource2131623944 = 2131623944;

    @r
    public static final int resource2131623945 = 2131623945;

    @r
    public static final int resource2131623983 = 2131623983;

    @r
    public static final int resource2131623984 = 2131623984;

    @r
    public static final int resource2131623985 = 2131623985;

    @r
    public static final int resource2131623986 = 2131623986;

    @r
    public static final int resource2131624457 = 2131624457;

    @r
    public static final int resource2131624456 = 2131624456;

    @r
    public static final int resource2131624453 = 2131624453;

    @r
    public static final int resource2131624458 = 2131624458;

    @r
    public static final int resource2131624460 = 2131624460;

    @r
    public static final int resource2131624047 = 2131624047;

    @r
    public static final int resource2131624075 = 2131624075;

    @r
    public static final int resource2131624092 = 2131624092;

    @r
    public static final int resource2131624471 = 2131624471;

    @r
    public static final int resource2131624507 = 2131624507;

    @r
    public static final int resource2131624508 = 2131624508;

    @r
    public static final int resource2131624509 = 2131624509;

    @r
    public static final int resource2131623957 = 2131623957;

    @r
    public static final int resource2131624426 = 2131624426;

    @r
    public static final int resource2131624354 = 2131624354;

    @r
    public static final int resource2131624044 = 2131624044;

    @r
    public static final int resource2131624312 = 2131624312;

    @r
    public static final int resource2131624030 = 2131624030;

    @r
    public static final int resource2131624045 = 2131624045;

    @r
    public static final int resource2131624063 = 2131624063;

    @r
    public static final int resource2131624062 = 2131624062;

    @r
    public static final int resource2131624031 = 2131624031;

    @r
    public static final int resource2131624305 = 2131624305;

    @r
    public static final int resource2131624469 = 2131624469;

    @r
    public static final int resource2131624418 = 2131624418;

    @r
    public static final int resource2131624416 = 2131624416;

    @r
    public static final int resource2131624111 = 2131624111;

    @r
    public static final int resource2131624112 = 2131624112;

    @r
    public static final int resource2131624113 = 2131624113;

    @r
    public static final int resource2131624438 = 2131624438;

    @r
    public static final int resource2131624417 = 2131624417;

    @r
    public static final int resource2131624436 = 2131624436;

    @r
    public static final int resource2131624084 = 2131624084;

    @r
    public static final int resource2131624086 = 2131624086;

    @r
    public static final int resource2131624091 = 2131624091;

    @r
    public static final int resource2131624087 = 2131624087;

    @r
    public static final int resource2131624093 = 2131624093;

    @r
    public static final int resource2131624088 = 2131624088;

    @r
    public static final int resource2131624089 = 2131624089;

    @r
    public static final int resource2131624090 = 2131624090;

    @r
    public static final int resource2131624094 = 2131624094;

    @r
    public static final int resource2131624095 = 2131624095;

    @r
    public static final int resource2131624073 = 2131624073;

    @r
    public static final int resource2131623960 = 2131623960;

    @r
    public static final int resource2131623961 = 2131623961;

    @r
    public static final int resource2131623962 = 2131623962;

    @r
    public static final int resource2131623955 = 2131623955;

    @r
    public static final int resource2131624177 = 2131624177;

    @r
    public static final int resource2131624202 = 2131624202;

    @r
    public static final int resource2131624021 = 2131624021;

    @r
    public static final int resource2131624057 = 2131624057;

    @r
    public static final int resource2131623946 = 2131623946;

    @r
    public static final int resource2131624108 = 2131624108;

    @r
    public static final int resource2131623967 = 2131623967;

    @r
    public static final int resource2131623968 = 2131623968;

    @r
    public static final int resource2131623969 = 2131623969;

    @r
    public static final int resource2131624203 = 2131624203;

    @r
    public static final int resource2131624233 = 2131624233;

    @r
    public static final int resource2131624046 = 2131624046;

    @r
    public static final int resource2131624268 = 2131624268;

    @r
    public static final int resource2131624487 = 2131624487;

    @r
    public static final int resource2131624488 = 2131624488;

    @r
    public static final int resource2131624489 = 2131624489;

    @r
    public static final int resource2131624122 = 2131624122;

    @r
    public static final int resource2131624120 = 2131624120;

    @r
    public static final int resource2131624121 = 2131624121;

    @r
    public static final int resource2131624377 = 2131624377;

    @r
    public static final int resource2131624392 = 2131624392;

    @r
    public static final int resource2131624475 = 2131624475;

    @r
    public static final int resource2131624472 = 2131624472;

    @r
    public static final int resource2131624477 = 2131624477;

    @r
    public static final int resource2131624473 = 2131624473;

    @r
    public static final int resource2131624386 = 2131624386;

    @r
    public static final int resource2131623947 = 2131623947;

    @r
    public static final int resource2131624478 = 2131624478;

    @r
    public static final int resource2131624459 = 2131624459;

    @r
    public static final int resource2131623963 = 2131623963;

    @r
    public static final int resource2131624433 = 2131624433;

    @r
    public static final int resource2131624287 = 2131624287;

    @r
    public static final int resource2131624286 = 2131624286;

    @r
    public static final int resource2131624008 = 2131624008;

    @r
    public static final int resource2131624435 = 2131624435;

    @r
    public static final int resource2131624357 = 2131624357;

    @r
    public static final int resource2131624032 = 2131624032;

    @r
    public static final int resource2131624033 = 2131624033;

    @r
    public static final int resource2131624437 = 2131624437;

    @r
    public static final int resource2131624439 = 2131624439;

    @r
    public static final int resource2131624440 = 2131624440;

    @r
    public static final int resource2131624468 = 2131624468;

    @r
    public static final int resource2131624415 = 2131624415;

    @r
    public static final int resource2131624434 = 2131624434;

    @r
    public static final int resource2131624055 = 2131624055;

    @r
    public static final int resource2131624070 = 2131624070;

    @r
    public static final int resource2131624316 = 2131624316;

    @r
    public static final int resource2131624107 = 2131624107;

    @r
    public static final int resource2131624103 = 2131624103;

    @r
    public static final int resource2131624270 = 2131624270;

    @r
    public static final int resource2131624109 = 2131624109;

    @r
    public static final int resource2131624106 = 2131624106;

    @r
    public static final int resource2131624238 = 2131624238;

    @r
    public static final int resource2131624239 = 2131624239;

    @r
    public static final int resource2131624068 = 2131624068;

    @r
    public static final int resource2131624249 = 2131624249;

    @r
    public static final int resource2131624401 = 2131624401;

    @r
    public static final int resource2131624402 = 2131624402;

    @r
    public static final int resource2131624399 = 2131624399;

    @r
    public static final int resource2131624274 = 2131624274;

    @r
    public static final int resource2131624464 = 2131624464;

    @r
    public static final int resource2131624003 = 2131624003;

    @r
    public static final int resource2131624345 = 2131624345;

    @r
    public static final int resource2131624067 = 2131624067;

    @r
    public static final int resource2131624375 = 2131624375;

    @r
    public static final int resource2131624461 = 2131624461;

    @r
    public static final int resource2131623948 = 2131623948;

    @r
    public static final int resource2131624006 = 2131624006;

    @r
    public static final int resource2131624102 = 2131624102;

    @r
    public static final int resource2131624101 = 2131624101;

    @r
    public static final int resource2131623980 = 2131623980;

    @r
    public static final int resource2131623970 = 2131623970;

    @r
    public static final int resource2131624510 = 2131624510;

    @r
    public static final int resource2131624511 = 2131624511;

    @r
    public static final int resource2131624035 = 2131624035;

    @r
    public static final int resource2131624376 = 2131624376;

    @r
    public static final int resource2131624295 = 2131624295;

    @r
    public static final int resource2131624082 = 2131624082;

    @r
    public static final int resource2131624388 = 2131624388;

    @r
    public static final int resource2131624301 = 2131624301;

    @r
    public static final int resource2131624296 = 2131624296;

    @r
    public static final int resource2131623938 = 2131623938;

    @r
    public static final int resource2131623939 = 2131623939;

    @r
    public static final int resource2131624078 = 2131624078;

    @r
    public static final int resource2131624077 = 2131624077;

    @r
    public static final int resource2131624048 = 2131624048;

    @r
    public static final int resource2131624389 = 2131624389;

    @r
    public static final int resource2131624297 = 2131624297;

    @r
    public static final int resource2131624310 = 2131624310;

    @r
    public static final int resource2131624049 = 2131624049;
  }
}
