/*
 * Collects int constants that name Android resources of the common business package, sorted into
 * nested classes by kind: styleable indices, style, general, view id, string, layout, drawable,
 * attribute and color values, each tagged with a support-annotation resource type. There are no
 * methods, no mutable state and no call order to respect; code reads a field such as
 * CommonBusinessIds.LayoutIds.res_7f04001a wherever a resource id or index is expected. Each field
 * is a public static final int with a literal initializer, so javac copies the value into each
 * class that uses it. A changed number therefore reaches callers only after they are recompiled.
 */
package video.perfection.com.commonbusiness;

import android.support.annotation.AnyRes;
import android.support.annotation.AttrRes;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.StringRes;
import android.support.annotation.StyleRes;
import android.support.annotation.StyleableRes;

public final class CommonBusinessIds {

    /**
     * Attribute index constants.
     */
    public static final class AttrIndices {

        @StyleableRes public static final int
                attrIndex1 = 8,
                attrIndex2 = 13,
                attrIndex3 = 3,
                attrIndex4 = 9,
                attrIndex5 = 26,
                attrIndex6 = 0,
                attrIndex7 = 19,
                attrIndex8 = 28,
                attrIndex9 = 14,
                attrIndex10 = 7,
                attrIndex11 = 16,
                attrIndex12 = 18,
                attrIndex13 = 8,
                attrIndex14 = 2,
                attrIndex15 = 27,
                attrIndex16 = 17,
                attrIndex17 = 15,
                attrIndex18 = 4,
                attrIndex19 = 6,
                attrIndex20 = 1,
                attrIndex21 = 5,
                attrIndex22 = 0,
                attrIndex23 = 0,
                attrIndex24 = 3,
                attrIndex25 = 4,
                attrIndex26 = 5,
                attrIndex27 = 0,
                attrIndex28 = 5,
                attrIndex29 = 23,
                attrIndex30 = 24,
                attrIndex31 = 17,
                attrIndex32 = 22,
                attrIndex33 = 19,
                attrIndex34 = 18,
                attrIndex35 = 13,
                attrIndex36 = 12,
                attrIndex37 = 14,
                attrIndex38 = 20,
                attrIndex39 = 21,
                attrIndex40 = 50,
                attrIndex41 = 46,
                attrIndex42 = 25,
                attrIndex43 = 26,
                attrIndex44 = 29,
                attrIndex45 = 28,
                attrIndex46 = 31,
                attrIndex47 = 33,
                attrIndex48 = 32,
                attrIndex49 = 37,
                attrIndex50 = 34,
                attrIndex51 = 39,
                attrIndex52 = 35,
                attrIndex53 = 36,
                attrIndex54 = 30,
                attrIndex55 = 2,
                attrIndex56 = 1,
                attrIndex57 = 1,
                attrIndex58 = 0,
                attrIndex59 = 0,
                attrIndex60 = 1,
                attrIndex61 = 5,
                attrIndex62 = 2,
                attrIndex63 = 3,
                attrIndex64 = 6,
                attrIndex65 = 4,
                attrIndex66 = 0,
                attrIndex67 = 1,
                attrIndex68 = 0,
                attrIndex69 = 1,
                attrIndex70 = 2,
                attrIndex71 = 3,
                attrIndex72 = 2,
                attrIndex73 = 6,
                attrIndex74 = 3,
                attrIndex75 = 4,
                attrIndex76 = 5,
                attrIndex77 = 1,
                attrIndex78 = 0,
                attrIndex79 = 0,
                attrIndex80 = 1,
                attrIndex81 = 4,
                attrIndex82 = 88,
                attrIndex83 = 86,
                attrIndex84 = 83,
                attrIndex85 = 84,
                attrIndex86 = 90,
                attrIndex87 = 91,
                attrIndex88 = 44,
                attrIndex89 = 43,
                attrIndex90 = 57,
                attrIndex91 = 56,
                attrIndex92 = 75,
                attrIndex93 = 47,
                attrIndex94 = 64,
                attrIndex95 = 63,
                attrIndex96 = 106,
                attrIndex97 = 49,
                attrIndex98 = 65,
                attrIndex99 = 82,
                attrIndex100 = 45,
                attrIndex101 = 114,
                attrIndex102 = 76,
                attrIndex103 = 70,
                attrIndex104 = 72,
                attrIndex105 = 71,
                attrIndex106 = 73,
                attrIndex107 = 74,
                attrIndex108 = 27,
                attrIndex109 = 38,
                attrIndex110 = 15,
                attrIndex111 = 16,
                attrIndex112 = 58,
                attrIndex113 = 94,
                attrIndex114 = 95,
                attrIndex115 = 93,
                attrIndex116 = 96,
                attrIndex117 = 1,
                attrIndex118 = 0,
                attrIndex119 = 101,
                attrIndex120 = 55,
                attrIndex121 = 52,
                attrIndex122 = 99,
                attrIndex123 = 100,
                attrIndex124 = 98,
                attrIndex125 = 51,
                attrIndex126 = 102,
                attrIndex127 = 103,
                attrIndex128 = 104,
                attrIndex129 = 105,
                attrIndex130 = 85,
                attrIndex131 = 92,
                attrIndex132 = 89,
                attrIndex133 = 87,
                attrIndex134 = 3,
                attrIndex135 = 59,
                attrIndex136 = 2,
                attrIndex137 = 4,
                attrIndex138 = 5,
                attrIndex139 = 9,
                attrIndex140 = 7,
                attrIndex141 = 6,
                attrIndex142 = 8,
                attrIndex143 = 10,
                attrIndex144 = 11,
                attrIndex145 = 3,
                attrIndex146 = 0,
                attrIndex147 = 1,
                attrIndex148 = 2,
                attrIndex149 = 0,
                attrIndex150 = 4,
                attrIndex151 = 1,
                attrIndex152 = 0,
                attrIndex153 = 3,
                attrIndex154 = 2,
                attrIndex155 = 2,
                attrIndex156 = 1,
                attrIndex157 = 0,
                attrIndex158 = 0,
                attrIndex159 = 1,
                attrIndex160 = 2,
                attrIndex161 = 79,
                attrIndex162 = 81,
                attrIndex163 = 80,
                attrIndex164 = 61,
                attrIndex165 = 62,
                attrIndex166 = 107,
                attrIndex167 = 108,
                attrIndex168 = 109,
                attrIndex169 = 110,
                attrIndex170 = 69,
                attrIndex171 = 111,
                attrIndex172 = 53,
                attrIndex173 = 54,
                attrIndex174 = 48,
                attrIndex175 = 112,
                attrIndex176 = 113,
                attrIndex177 = 40,
                attrIndex178 = 77,
                attrIndex179 = 78,
                attrIndex180 = 42,
                attrIndex181 = 67,
                attrIndex182 = 66,
                attrIndex183 = 41,
                attrIndex184 = 97,
                attrIndex185 = 68,
                attrIndex186 = 60,
                attrIndex187 = 1,
                attrIndex188 = 3,
                attrIndex189 = 0,
                attrIndex190 = 1,
                attrIndex191 = 4,
                attrIndex192 = 5,
                attrIndex193 = 8,
                attrIndex194 = 6,
                attrIndex195 = 7,
                attrIndex196 = 0,
                attrIndex197 = 2,
                attrIndex198 = 3,
                attrIndex199 = 1,
                attrIndex200 = 0,
                attrIndex201 = 1,
                attrIndex202 = 0,
                attrIndex203 = 2,
                attrIndex204 = 1,
                attrIndex205 = 4,
                attrIndex206 = 3,
                attrIndex207 = 0,
                attrIndex208 = 1,
                attrIndex209 = 2,
                attrIndex210 = 3,
                attrIndex211 = 4,
                attrIndex212 = 5,
                attrIndex213 = 5,
                attrIndex214 = 3,
                attrIndex215 = 5,
                attrIndex216 = 4,
                attrIndex217 = 1,
                attrIndex218 = 6,
                attrIndex219 = 0,
                attrIndex220 = 11,
                attrIndex221 = 2,
                attrIndex222 = 7,
                attrIndex223 = 10,
                attrIndex224 = 9,
                attrIndex225 = 8,
                attrIndex226 = 4,
                attrIndex227 = 5,
                attrIndex228 = 6,
                attrIndex229 = 0,
                attrIndex230 = 2,
                attrIndex231 = 3,
                attrIndex232 = 1,
                attrIndex233 = 7,
                attrIndex234 = 0,
                attrIndex235 = 1,
                attrIndex236 = 1,
                attrIndex237 = 0,
                attrIndex238 = 0,
                attrIndex239 = 2,
                attrIndex240 = 2,
                attrIndex241 = 1,
                attrIndex242 = 3,
                attrIndex243 = 0,
                attrIndex244 = 7,
                attrIndex245 = 8,
                attrIndex246 = 0,
                attrIndex247 = 2,
                attrIndex248 = 1,
                attrIndex249 = 3,
                attrIndex250 = 6,
                attrIndex251 = 13,
                attrIndex252 = 1,
                attrIndex253 = 4,
                attrIndex254 = 8,
                attrIndex255 = 12,
                attrIndex256 = 10,
                attrIndex257 = 9,
                attrIndex258 = 15,
                attrIndex259 = 7,
                attrIndex260 = 16,
                attrIndex261 = 14,
                attrIndex262 = 11,
                attrIndex263 = 0,
                attrIndex264 = 2,
                attrIndex265 = 5,
                attrIndex266 = 0,
                attrIndex267 = 0,
                attrIndex268 = 1,
                attrIndex269 = 3,
                attrIndex270 = 4,
                attrIndex271 = 2,
                attrIndex272 = 14,
                attrIndex273 = 16,
                attrIndex274 = 15,
                attrIndex275 = 9,
                attrIndex276 = 11,
                attrIndex277 = 3,
                attrIndex278 = 1,
                attrIndex279 = 0,
                attrIndex280 = 2,
                attrIndex281 = 5,
                attrIndex282 = 10,
                attrIndex283 = 12,
                attrIndex284 = 6,
                attrIndex285 = 7,
                attrIndex286 = 8,
                attrIndex287 = 4,
                attrIndex288 = 13,
                attrIndex289 = 4,
                attrIndex290 = 2,
                attrIndex291 = 5,
                attrIndex292 = 6,
                attrIndex293 = 0,
                attrIndex294 = 0,
                attrIndex295 = 1,
                attrIndex296 = 1,
                attrIndex297 = 0,
                attrIndex298 = 2,
                attrIndex299 = 4,
                attrIndex300 = 3,
                attrIndex301 = 5,
                attrIndex302 = 5,
                attrIndex303 = 0,
                attrIndex304 = 1,
                attrIndex305 = 2,
                attrIndex306 = 7,
                attrIndex307 = 3,
                attrIndex308 = 6,
                attrIndex309 = 4,
                attrIndex310 = 0,
                attrIndex311 = 7,
                attrIndex312 = 6,
                attrIndex313 = 1,
                attrIndex314 = 4,
                attrIndex315 = 5,
                attrIndex316 = 2,
                attrIndex317 = 3,
                attrIndex318 = 8,
                attrIndex319 = 9,
                attrIndex320 = 2,
                attrIndex321 = 3,
                attrIndex322 = 1,
                attrIndex323 = 1,
                attrIndex324 = 0,
                attrIndex325 = 2,
                attrIndex326 = 0,
                attrIndex327 = 16,
                attrIndex328 = 12,
                attrIndex329 = 6,
                attrIndex330 = 18,
                attrIndex331 = 8,
                attrIndex332 = 7,
                attrIndex333 = 17,
                attrIndex334 = 1,
                attrIndex335 = 3,
                attrIndex336 = 10,
                attrIndex337 = 2,
                attrIndex338 = 14,
                attrIndex339 = 4,
                attrIndex340 = 9,
                attrIndex341 = 0,
                attrIndex342 = 15,
                attrIndex343 = 13,
                attrIndex344 = 5,
                attrIndex345 = 11,
                attrIndex346 = 6,
                attrIndex347 = 7,
                attrIndex348 = 2,
                attrIndex349 = 9,
                attrIndex350 = 8,
                attrIndex351 = 10,
                attrIndex352 = 12,
                attrIndex353 = 11,
                attrIndex354 = 3,
                attrIndex355 = 4,
                attrIndex356 = 5,
                attrIndex357 = 13,
                attrIndex358 = 14,
                attrIndex359 = 3,
                attrIndex360 = 0,
                attrIndex361 = 1,
                attrIndex362 = 2,
                attrIndex363 = 4,
                attrIndex364 = 1,
                attrIndex365 = 0,
                attrIndex366 = 2,
                attrIndex367 = 0,
                attrIndex368 = 1,
                attrIndex369 = 15,
                attrIndex370 = 20,
                attrIndex371 = 12,
                attrIndex372 = 11,
                attrIndex373 = 10,
                attrIndex374 = 11,
                attrIndex375 = 12,
                attrIndex376 = 0,
                attrIndex377 = 0,
                attrIndex378 = 3,
                attrIndex379 = 2,
                attrIndex380 = 1,
                attrIndex381 = 8,
                attrIndex382 = 13,
                attrIndex383 = 7,
                attrIndex384 = 9,
                attrIndex385 = 5,
                attrIndex386 = 4,
                attrIndex387 = 15,
                attrIndex388 = 6,
                attrIndex389 = 11,
                attrIndex390 = 10,
                attrIndex391 = 16,
                attrIndex392 = 14,
                attrIndex393 = 12,
                attrIndex394 = 0,
                attrIndex395 = 1,
                attrIndex396 = 6,
                attrIndex397 = 0,
                attrIndex398 = 1,
                attrIndex399 = 9,
                attrIndex400 = 3,
                attrIndex401 = 4,
                attrIndex402 = 5,
                attrIndex403 = 6,
                attrIndex404 = 7,
                attrIndex405 = 5,
                attrIndex406 = 6,
                attrIndex407 = 7,
                attrIndex408 = 8,
                attrIndex409 = 3,
                attrIndex410 = 4,
                attrIndex411 = 0,
                attrIndex412 = 2,
                attrIndex413 = 1,
                attrIndex414 = 9,
                attrIndex415 = 0,
                attrIndex416 = 1,
                attrIndex417 = 21,
                attrIndex418 = 23,
                attrIndex419 = 22,
                attrIndex420 = 6,
                attrIndex421 = 10,
                attrIndex422 = 7,
                attrIndex423 = 8,
                attrIndex424 = 5,
                attrIndex425 = 9,
                attrIndex426 = 14,
                attrIndex427 = 10,
                attrIndex428 = 13,
                attrIndex429 = 19,
                attrIndex430 = 18,
                attrIndex431 = 17,
                attrIndex432 = 1,
                attrIndex433 = 0,
                attrIndex434 = 8,
                attrIndex435 = 2,
                attrIndex436 = 4,
                attrIndex437 = 5,
                attrIndex438 = 6,
                attrIndex439 = 3,
                attrIndex440 = 9,
                attrIndex441 = 7,
                attrIndex442 = 16,
                attrIndex443 = 1,
                attrIndex444 = 0,
                attrIndex445 = 2,
                attrIndex446 = 13,
                attrIndex447 = 12,
                attrIndex448 = 10,
                attrIndex449 = 11,
                attrIndex450 = 9,
                attrIndex451 = 8,
                attrIndex452 = 1,
                attrIndex453 = 40,
                attrIndex454 = 51,
                attrIndex455 = 44,
                attrIndex456 = 46,
                attrIndex457 = 22,
                attrIndex458 = 32,
                attrIndex459 = 34,
                attrIndex460 = 43,
                attrIndex461 = 18,
                attrIndex462 = 15,
                attrIndex463 = 16,
                attrIndex464 = 50,
                attrIndex465 = 6,
                attrIndex466 = 68,
                attrIndex467 = 21,
                attrIndex468 = 45,
                attrIndex469 = 64,
                attrIndex470 = 65,
                attrIndex471 = 41,
                attrIndex472 = 47,
                attrIndex473 = 48,
                attrIndex474 = 38,
                attrIndex475 = 39,
                attrIndex476 = 35,
                attrIndex477 = 36,
                attrIndex478 = 37,
                attrIndex479 = 4,
                attrIndex480 = 26,
                attrIndex481 = 20,
                attrIndex482 = 25,
                attrIndex483 = 24,
                attrIndex484 = 11,
                attrIndex485 = 3,
                attrIndex486 = 13,
                attrIndex487 = 28,
                attrIndex488 = 2,
                attrIndex489 = 14,
                attrIndex490 = 18,
                attrIndex491 = 16,
                attrIndex492 = 15,
                attrIndex493 = 17,
                attrIndex494 = 19,
                attrIndex495 = 12,
                attrIndex496 = 27,
                attrIndex497 = 2,
                attrIndex498 = 3,
                attrIndex499 = 0,
                attrIndex500 = 1,
                attrIndex501 = 69,
                attrIndex502 = 2,
                attrIndex503 = 1,
                attrIndex504 = 0,
                attrIndex505 = 10,
                attrIndex506 = 28,
                attrIndex507 = 29,
                attrIndex508 = 19,
                attrIndex509 = 49,
                attrIndex510 = 7,
                attrIndex511 = 67,
                attrIndex512 = 66,
                attrIndex513 = 5,
                attrIndex514 = 56,
                attrIndex515 = 57,
                attrIndex516 = 54,
                attrIndex517 = 55,
                attrIndex518 = 63,
                attrIndex519 = 17,
                attrIndex520 = 0,
                attrIndex521 = 1,
                attrIndex522 = 2,
                attrIndex523 = 7,
                attrIndex524 = 6,
                attrIndex525 = 0,
                attrIndex526 = 4,
                attrIndex527 = 1,
                attrIndex528 = 2,
                attrIndex529 = 8,
                attrIndex530 = 3,
                attrIndex531 = 5,
                attrIndex532 = 52,
                attrIndex533 = 53,
                attrIndex534 = 10,
                attrIndex535 = 14,
                attrIndex536 = 4,
                attrIndex537 = 11,
                attrIndex538 = 13,
                attrIndex539 = 3,
                attrIndex540 = 12,
                attrIndex541 = 33,
                attrIndex542 = 58,
                attrIndex543 = 59,
                attrIndex544 = 60,
                attrIndex545 = 42,
                attrIndex546 = 61,
                attrIndex547 = 62,
                attrIndex548 = 8,
                attrIndex549 = 9,
                attrIndex550 = 30;

    }

    /**
     * 附带id
     */


    public static final  class ResourceIdValues {
        @StyleRes
        public static final int resource2131361865 = 2131361865;
        @StyleRes
        public static final int resource2131361866 = 2131361866;
        @StyleRes
        public static final int resource2131361867 = 2131361867;
        /**
         * Declaration order here does not follow the numbers. This entry, 2131361805, is
         * 0x7f0a000d (entry 13), while the three fields above it hold entries 73, 74 and 75. Order
         * has no effect on behavior, because each field is an independent constant and nothing in
         * this class iterates over them. Code that reflects over the class should not expect
         * getDeclaredFields to return them in source order, since the platform promises no order.
         */
        @StyleRes
        public static final int resource2131361805 = 2131361805;
        @StyleRes
        public static final int resource2131361868 = 2131361868;
        /**
         * 2131361964 works out to 0x7f0a00ac, entry 172. Any id in this class splits with (id >>>
         * 24) & 0xff for the package byte, (id >>> 16) & 0xff for the type byte and id & 0xffff
         * for the entry; for this value those give 127 (0x7f), 10 (0x0a) and 172. The 0xff mask
         * keeps each byte in 0 to 255 whichever shift operator is used.
         */
        @StyleRes
        public static final int resource2131361964 = 2131361964;
        @StyleRes
        public static final int resource2131361869 = 2131361869;
        @StyleRes
        public static final int resource2131361870 = 2131361870;
        @StyleRes
        public static final int resource2131361871 = 2131361871;
        @StyleRes
        public static final int resource2131361806 = 2131361806;
        @StyleRes
        public static final int resource2131361872 = 2131361872;
        @StyleRes
        public static final int resource2131361807 = 2131361807;
        @StyleRes
        public static final int resource2131361873 = 2131361873;
        @StyleRes
        public static final int resource2131361808 = 2131361808;
        /**
         * 2131361940 is 0x7f0a0094, entry 148. The name carries the decimal form, so a search for
         * either the field name or the raw number finds this constant. If the value is changed,
         * the name has to change with it, otherwise the name advertises a number the field no
         * longer holds. Java does not relate a field's name to its value, so only convention keeps
         * the two in step.
         */
        @StyleRes
        public static final int resource2131361940 = 2131361940;
        @StyleRes
        public static final int resource2131361874 = 2131361874;
        @StyleRes
        public static final int resource2131361875 = 2131361875;
        @StyleRes
        public static final int resource2131361876 = 2131361876;
        @StyleRes
        public static final int resource2131361877 = 2131361877;
        @StyleRes
        public static final int resource2131361878 = 2131361878;
        @StyleRes
        public static final int resource2131361879 = 2131361879;
        @StyleRes
        public static final int resource2131361880 = 2131361880;
        @StyleRes
        public static final int resource2131361947 = 2131361947;
        @StyleRes
        public static final int resource2131361948 = 2131361948;
        @StyleRes
        public static final int resource2131361941 = 2131361941;
        @StyleRes
        public static final int resource2131361965 = 2131361965;
        /**
         * 2131361951 gives entry 159 (0x9f). Because the field is a compile-time constant, any
         * class already built against it holds the literal 2131361951 in its own class file rather
         * than a reference to this field. Editing this value changes nothing for such a class
         * until that class is compiled again, which matters when only part of a project is
         * rebuilt.
         */
        @StyleRes
        public static final int resource2131361951 = 2131361951;
        @StyleRes
        public static final int resource2131361815 = 2131361815;
        @StyleRes
        public static final int resource2131361816 = 2131361816;
        @StyleRes
        public static final int resource2131361975 = 2131361975;
        @StyleRes
        public static final int resource2131361817 = 2131361817;
        @StyleRes
        public static final int resource2131361818 = 2131361818;
        @StyleRes
        public static final int resource2131361819 = 2131361819;
        @StyleRes
        public static final int resource2131361827 = 2131361827;
        @StyleRes
        public static final int resource2131361828 = 2131361828;
        @StyleRes
        public static final int resource2131361890 = 2131361890;
        @StyleRes
        public static final int resource2131361891 = 2131361891;
        @StyleRes
        public static final int resource2131361892 = 2131361892;
        @StyleRes
        public static final int resource2131361893 = 2131361893;
        @StyleRes
        public static final int resource2131361894 = 2131361894;
        @StyleRes
        public static final int resource2131361938 = 2131361938;
        @StyleRes
        public static final int resource2131361939 = 2131361939;
        @StyleRes
        public static final int resource2131361942 = 2131361942;
        @StyleRes
        public static final int resource2131361943 = 2131361943;
        @StyleRes
        public static final int resource2131361976 = 2131361976;
        @StyleRes
        public static final int resource2131361977 = 2131361977;
        @StyleRes
        public static final int resource2131361978 = 2131361978;
        @StyleRes
        public static final int resource2131361979 = 2131361979;
        @StyleRes
        public static final int resource2131361980 = 2131361980;
        @StyleRes
        public static final int resource2131361981 = 2131361981;
        @StyleRes
        public static final int resource2131361982 = 2131361982;
        @StyleRes
        public static final int resource2131361983 = 2131361983;
        @StyleRes
        public static final int resource2131361984 = 2131361984;
        @StyleRes
        public static final int resource2131361881 = 2131361881;
        @StyleRes
        public static final int resource2131361882 = 2131361882;
        @StyleRes
        public static final int resource2131361883 = 2131361883;
        @StyleRes
        public static final int resource2131361884 = 2131361884;
        @StyleRes
        public static final int resource2131361885 = 2131361885;
        @StyleRes
        public static final int resource2131361966 = 2131361966;
        @StyleRes
        public static final int resource2131361886 = 2131361886;
        @StyleRes
        public static final int resource2131361887 = 2131361887;
        @StyleRes
        public static final int resource2131361888 = 2131361888;
        @StyleRes
        public static final int resource2131361967 = 2131361967;
        @StyleRes
        public static final int resource2131361809 = 2131361809;
        @StyleRes
        public static final int resource2131361810 = 2131361810;
        @StyleRes
        public static final int resource2131361968 = 2131361968;
        @StyleRes
        public static final int resource2131361811 = 2131361811;
        /**
         * 2131361793 is one above the lowest value in this class: 2131361793 − 2131361792 = 1, so
         * it is 0x7f0a0001. An entry of 0 is still a valid resource id, as the field holding
         * 2131361792 further down shows. Only the whole int being 0 means "no resource", which is
         * also what Resources.getIdentifier returns when it finds nothing.
         */
        @StyleRes
        public static final int resource2131361793 = 2131361793;
        @StyleRes
        public static final int resource2131361889 = 2131361889;
        @StyleRes
        public static final int resource2131361969 = 2131361969;
        @StyleRes
        public static final int resource2131361812 = 2131361812;
        @StyleRes
        public static final int resource2131361813 = 2131361813;
        @StyleRes
        public static final int resource2131361970 = 2131361970;
        @StyleRes
        public static final int resource2131361814 = 2131361814;
        @StyleRes
        public static final int resource2131361794 = 2131361794;
        @StyleRes
        public static final int resource2131361971 = 2131361971;
        @StyleRes
        public static final int resource2131361972 = 2131361972;
        @StyleRes
        public static final int resource2131361973 = 2131361973;
        @StyleRes
        public static final int resource2131361974 = 2131361974;
        @StyleRes
        public static final int resource2131361952 = 2131361952;
        /**
         * 2131361993 is 0x7f0a00c9, entry 201. Passing such a value where a callee expects a
         * layout, drawable or string id still compiles, since every kind is a plain int. Lint
         * reports the mismatch from the annotations. At run time nothing marks the number as a
         * style, so the annotation is the only place its kind is recorded.
         */
        @StyleRes
        public static final int resource2131361993 = 2131361993;
        @StyleRes
        public static final int resource2131361994 = 2131361994;
        @StyleRes
        public static final int resource2131361909 = 2131361909;
        @StyleRes
        public static final int resource2131361910 = 2131361910;
        @StyleRes
        public static final int resource2131361911 = 2131361911;
        @StyleRes
        public static final int resource2131361912 = 2131361912;
        @StyleRes
        public static final int resource2131361913 = 2131361913;
        @StyleRes
        public static final int resource2131361995 = 2131361995;
        @StyleRes
        public static final int resource2131361914 = 2131361914;
        @StyleRes
        public static final int resource2131361915 = 2131361915;
        @StyleRes
        public static final int resource2131361916 = 2131361916;
        @StyleRes
        public static final int resource2131361917 = 2131361917;
        @StyleRes
        public static final int resource2131361918 = 2131361918;
        @StyleRes
        public static final int resource2131361919 = 2131361919;
        @StyleRes
        public static final int resource2131361996 = 2131361996;
        @StyleRes
        public static final int resource2131361820 = 2131361820;
        @StyleRes
        public static final int resource2131361821 = 2131361821;
        @StyleRes
        public static final int resource2131361920 = 2131361920;
        @StyleRes
        public static final int resource2131361945 = 2131361945;
        @StyleRes
        public static final int resource2131361946 = 2131361946;
        @StyleRes
        public static final int resource2131361997 = 2131361997;
        @StyleRes
        public static final int resource2131361998 = 2131361998;
        @StyleRes
        public static final int resource2131361921 = 2131361921;
        @StyleRes
        public static final int resource2131361999 = 2131361999;
        @StyleRes
        public static final int resource2131361922 = 2131361922;
        @StyleRes
        public static final int resource2131361795 = 2131361795;
        @StyleRes
        public static final int resource2131361985 = 2131361985;
        @StyleRes
        public static final int resource2131361895 = 2131361895;
        @StyleRes
        public static final int resource2131361896 = 2131361896;
        @StyleRes
        public static final int resource2131361897 = 2131361897;
        @StyleRes
        public static final int resource2131361898 = 2131361898;
        @StyleRes
        public static final int resource2131361899 = 2131361899;
        @StyleRes
        public static final int resource2131361986 = 2131361986;
        @StyleRes
        public static final int resource2131361987 = 2131361987;
        @StyleRes
        public static final int resource2131361829 = 2131361829;
        @StyleRes
        public static final int resource2131361900 = 2131361900;
        @StyleRes
        public static final int resource2131361901 = 2131361901;
        @StyleRes
        public static final int resource2131361902 = 2131361902;
        @StyleRes
        public static final int resource2131361988 = 2131361988;
        @StyleRes
        public static final int resource2131361944 = 2131361944;
        @StyleRes
        public static final int resource2131361903 = 2131361903;
        @StyleRes
        public static final int resource2131361904 = 2131361904;
        @StyleRes
        public static final int resource2131361989 = 2131361989;
        @StyleRes
        public static final int resource2131361905 = 2131361905;
        @StyleRes
        public static final int resource2131361906 = 2131361906;
        @StyleRes
        public static final int resource2131361990 = 2131361990;
        /**
         * 2131361792 is exactly 0x7f0a0000, the base of type 0x0a: 2130706432 plus 10 × 65536
         * (655360). It is the smallest value in the class, and the largest is 2131362195. Each
         * field here is therefore this base plus an entry below 0x10000, and any one of them can
         * be checked by subtracting 2131361792 and reading the remainder in hex.
         */
        @StyleRes
        public static final int resource2131361792 = 2131361792;
        @StyleRes
        public static final int resource2131361991 = 2131361991;
        @StyleRes
        public static final int resource2131361907 = 2131361907;
        @StyleRes
        public static final int resource2131361830 = 2131361830;
        @StyleRes
        public static final int resource2131361908 = 2131361908;
        @StyleRes
        public static final int resource2131361992 = 2131361992;
        @StyleRes
        public static final int resource2131361953 = 2131361953;
        @StyleRes
        public static final int resource2131361949 = 2131361949;
        @StyleRes
        public static final int resource2131361950 = 2131361950;
        @StyleRes
        public static final int resource2131361826 = 2131361826;
        /**
         * 2131362013 is entry 221 (0xdd). It is followed by a run that jumps back to entries 49 to
         * 62 (2131361841 to 2131361854) and then forward to entries 222 to 229 (2131362014 to
         * 2131362021). Neighbours in the source are therefore not neighbours in value, and a new
         * constant can be inserted anywhere in the class without changing the meaning of the
         * others.
         */
        @StyleRes
        public static final int resource2131362013 = 2131362013;
        @StyleRes
        public static final int resource2131361841 = 2131361841;
        @StyleRes
        public static final int resource2131361842 = 2131361842;
        @StyleRes
        public static final int resource2131361843 = 2131361843;
        @StyleRes
        public static final int resource2131361844 = 2131361844;
        @StyleRes
        public static final int resource2131361845 = 2131361845;
        @StyleRes
        public static final int resource2131361846 = 2131361846;
        @StyleRes
        public static final int resource2131361847 = 2131361847;
        @StyleRes
        public static final int resource2131361848 = 2131361848;
        @StyleRes
        public static final int resource2131361849 = 2131361849;
        @StyleRes
        public static final int resource2131361850 = 2131361850;
        @StyleRes
        public static final int resource2131361851 = 2131361851;
        @StyleRes
        public static final int resource2131361852 = 2131361852;
        @StyleRes
        public static final int resource2131361853 = 2131361853;
        @StyleRes
        public static final int resource2131361854 = 2131361854;
        @StyleRes
        public static final int resource2131362014 = 2131362014;
        @StyleRes
        public static final int resource2131362015 = 2131362015;
        @StyleRes
        public static final int resource2131362016 = 2131362016;
        @StyleRes
        public static final int resource2131362017 = 2131362017;
        @StyleRes
        public static final int resource2131362018 = 2131362018;
        @StyleRes
        public static final int resource2131362019 = 2131362019;
        @StyleRes
        public static final int resource2131362020 = 2131362020;
        @StyleRes
        public static final int resource2131362021 = 2131362021;
        /**
         * 2131361923 is entry 131 (0x83), and its value neighbour 2131361924 (entry 132) sits one
         * field further down. Between them, and after, come 2131362000 to 2131362012, entries 208
         * to 220, in one ascending block. To tell whether an entry is already taken, convert it to
         * a decimal value and search for that number; the surrounding fields say nothing about it.
         */
        @StyleRes
        public static final int resource2131361923 = 2131361923;
        @StyleRes
        public static final int resource2131362000 = 2131362000;
        @StyleRes
        public static final int resource2131361924 = 2131361924;
        @StyleRes
        public static final int resource2131362001 = 2131362001;
        @StyleRes
        public static final int resource2131362002 = 2131362002;
        @StyleRes
        public static final int resource2131362003 = 2131362003;
        @StyleRes
        public static final int resource2131362004 = 2131362004;
        @StyleRes
        public static final int resource2131362005 = 2131362005;
        @StyleRes
        public static final int resource2131362006 = 2131362006;
        @StyleRes
        public static final int resource2131362007 = 2131362007;
        @StyleRes
        public static final int resource2131362008 = 2131362008;
        @StyleRes
        public static final int resource2131362009 = 2131362009;
        @StyleRes
        public static final int resource2131362010 = 2131362010;
        @StyleRes
        public static final int resource2131362011 = 2131362011;
        @StyleRes
        public static final int resource2131362012 = 2131362012;
        @StyleRes
        public static final int resource2131361822 = 2131361822;
        @StyleRes
        public static final int resource2131361823 = 2131361823;
        @StyleRes
        public static final int resource2131361925 = 2131361925;
        @StyleRes
        public static final int resource2131361926 = 2131361926;
        @StyleRes
        public static final int resource2131361927 = 2131361927;
        @StyleRes
        public static final int resource2131361824 = 2131361824;
        @StyleRes
        public static final int resource2131361825 = 2131361825;
        @StyleRes
        public static final int resource2131361832 = 2131361832;
        @StyleRes
        public static final int resource2131361833 = 2131361833;
        @StyleRes
        public static final int resource2131361928 = 2131361928;
        @StyleRes
        public static final int resource2131361929 = 2131361929;
        @StyleRes
        public static final int resource2131361954 = 2131361954;
        /**
         * 2131362040 opens a run of 25 consecutive values, 2131362040 through 2131362064, which
         * are entries 248 to 272 (0xf8 to 0x110). Crossing from 0xff to 0x100 changes nothing
         * about how the id is built, because the entry field is 16 bits wide and holds up to
         * 65535. Only the low two bytes move: 2131362047 is 0x7f0a00ff and 2131362048 is
         * 0x7f0a0100.
         */
        @StyleRes
        public static final int resource2131362040 = 2131362040;
        @StyleRes
        public static final int resource2131362041 = 2131362041;
        @StyleRes
        public static final int resource2131362042 = 2131362042;
        @StyleRes
        public static final int resource2131362043 = 2131362043;
        @StyleRes
        public static final int resource2131362044 = 2131362044;
        @StyleRes
        public static final int resource2131362045 = 2131362045;
        @StyleRes
        public static final int resource2131362046 = 2131362046;
        @StyleRes
        public static final int resource2131362047 = 2131362047;
        @StyleRes
        public static final int resource2131362048 = 2131362048;
        @StyleRes
        public static final int resource2131362049 = 2131362049;
        @StyleRes
        public static final int resource2131362050 = 2131362050;
        @StyleRes
        public static final int resource2131362051 = 2131362051;
        @StyleRes
        public static final int resource2131362052 = 2131362052;
        @StyleRes
        public static final int resource2131362053 = 2131362053;
        @StyleRes
        public static final int resource2131362054 = 2131362054;
        @StyleRes
        public static final int resource2131362055 = 2131362055;
        @StyleRes
        public static final int resource2131362056 = 2131362056;
        @StyleRes
        public static final int resource2131362057 = 2131362057;
        @StyleRes
        public static final int resource2131362058 = 2131362058;
        @StyleRes
        public static final int resource2131362059 = 2131362059;
        @StyleRes
        public static final int resource2131362060 = 2131362060;
        @StyleRes
        public static final int resource2131362061 = 2131362061;
        @StyleRes
        public static final int resource2131362062 = 2131362062;
        @StyleRes
        public static final int resource2131362063 = 2131362063;
        @StyleRes
        public static final int resource2131362064 = 2131362064;
        @StyleRes
        public static final int resource2131361836 = 2131361836;
        @StyleRes
        public static final int resource2131362022 = 2131362022;
        @StyleRes
        public static final int resource2131362023 = 2131362023;
        @StyleRes
        public static final int resource2131362024 = 2131362024;
        @StyleRes
        public static final int resource2131362025 = 2131362025;
        @StyleRes
        public static final int resource2131362026 = 2131362026;
        @StyleRes
        public static final int resource2131362027 = 2131362027;
        @StyleRes
        public static final int resource2131362028 = 2131362028;
        @StyleRes
        public static final int resource2131362029 = 2131362029;
        @StyleRes
        public static final int resource2131362030 = 2131362030;
        @StyleRes
        public static final int resource2131362031 = 2131362031;
        @StyleRes
        public static final int resource2131362032 = 2131362032;
        @StyleRes
        public static final int resource2131362033 = 2131362033;
        @StyleRes
        public static final int resource2131362034 = 2131362034;
        @StyleRes
        public static final int resource2131362035 = 2131362035;
        @StyleRes
        public static final int resource2131361834 = 2131361834;
        @StyleRes
        public static final int resource2131361930 = 2131361930;
        @StyleRes
        public static final int resource2131361931 = 2131361931;
        @StyleRes
        public static final int resource2131362036 = 2131362036;
        @StyleRes
        public static final int resource2131362037 = 2131362037;
        @StyleRes
        public static final int resource2131361932 = 2131361932;
        @StyleRes
        public static final int resource2131361933 = 2131361933;
        @StyleRes
        public static final int resource2131361934 = 2131361934;
        @StyleRes
        public static final int resource2131361835 = 2131361835;
        @StyleRes
        public static final int resource2131361935 = 2131361935;
        @StyleRes
        public static final int resource2131362038 = 2131362038;
        @StyleRes
        public static final int resource2131362039 = 2131362039;
        @StyleRes
        public static final int resource2131361955 = 2131361955;
        /**
         * 2131362080 is entry 288 (0x7f0a0120) and begins a run of 26 values up to 2131362105,
         * entry 313 (0x139). The size of a run like this can be confirmed at a glance: the last
         * value minus the first, 25 here, plus one gives the number of fields it holds.
         */
        @StyleRes
        public static final int resource2131362080 = 2131362080;
        @StyleRes
        public static final int resource2131362081 = 2131362081;
        @StyleRes
        public static final int resource2131362082 = 2131362082;
        @StyleRes
        public static final int resource2131362083 = 2131362083;
        @StyleRes
        public static final int resource2131362084 = 2131362084;
        @StyleRes
        public static final int resource2131362085 = 2131362085;
        @StyleRes
        public static final int resource2131362086 = 2131362086;
        @StyleRes
        public static final int resource2131362087 = 2131362087;
        @StyleRes
        public static final int resource2131362088 = 2131362088;
        @StyleRes
        public static final int resource2131362089 = 2131362089;
        @StyleRes
        public static final int resource2131362090 = 2131362090;
        @StyleRes
        public static final int resource2131362091 = 2131362091;
        @StyleRes
        public static final int resource2131362092 = 2131362092;
        @StyleRes
        public static final int resource2131362093 = 2131362093;
        @StyleRes
        public static final int resource2131362094 = 2131362094;
        @StyleRes
        public static final int resource2131362095 = 2131362095;
        @StyleRes
        public static final int resource2131362096 = 2131362096;
        @StyleRes
        public static final int resource2131362097 = 2131362097;
        @StyleRes
        public static final int resource2131362098 = 2131362098;
        @StyleRes
        public static final int resource2131362099 = 2131362099;
        @StyleRes
        public static final int resource2131362100 = 2131362100;
        @StyleRes
        public static final int resource2131362101 = 2131362101;
        @StyleRes
        public static final int resource2131362102 = 2131362102;
        @StyleRes
        public static final int resource2131362103 = 2131362103;
        @StyleRes
        public static final int resource2131362104 = 2131362104;
        @StyleRes
        public static final int resource2131362105 = 2131362105;
        @StyleRes
        public static final int resource2131361837 = 2131361837;
        @StyleRes
        public static final int resource2131361838 = 2131361838;
        @StyleRes
        public static final int resource2131361839 = 2131361839;
        @StyleRes
        public static final int resource2131361840 = 2131361840;
        @StyleRes
        public static final int resource2131362065 = 2131362065;
        @StyleRes
        public static final int resource2131362066 = 2131362066;
        @StyleRes
        public static final int resource2131362067 = 2131362067;
        @StyleRes
        public static final int resource2131362068 = 2131362068;
        @StyleRes
        public static final int resource2131362069 = 2131362069;
        @StyleRes
        public static final int resource2131361796 = 2131361796;
        @StyleRes
        public static final int resource2131361797 = 2131361797;
        @StyleRes
        public static final int resource2131361798 = 2131361798;
        @StyleRes
        public static final int resource2131361799 = 2131361799;
        @StyleRes
        public static final int resource2131361800 = 2131361800;
        @StyleRes
        public static final int resource2131361801 = 2131361801;
        @StyleRes
        public static final int resource2131361802 = 2131361802;
        @StyleRes
        public static final int resource2131362070 = 2131362070;
        @StyleRes
        public static final int resource2131362071 = 2131362071;
        @StyleRes
        public static final int resource2131362072 = 2131362072;
        @StyleRes
        public static final int resource2131362073 = 2131362073;
        @StyleRes
        public static final int resource2131362074 = 2131362074;
        @StyleRes
        public static final int resource2131362075 = 2131362075;
        @StyleRes
        public static final int resource2131362076 = 2131362076;
        @StyleRes
        public static final int resource2131362077 = 2131362077;
        @StyleRes
        public static final int resource2131362078 = 2131362078;
        @StyleRes
        public static final int resource2131362079 = 2131362079;
        @StyleRes
        public static final int resource2131361956 = 2131361956;
        /**
         * 2131362132, entry 340 (0x154), opens a run up to 2131362141 (entry 349). Two lower
         * values, 2131361936 and 2131361937 (entries 144 and 145), then interrupt it before it
         * resumes at 2131362142. There is no sort order to keep when adding a field, because
         * lookups go by name and never by position.
         */
        @StyleRes
        public static final int resource2131362132 = 2131362132;
        @StyleRes
        public static final int resource2131362133 = 2131362133;
        @StyleRes
        public static final int resource2131362134 = 2131362134;
        @StyleRes
        public static final int resource2131362135 = 2131362135;
        @StyleRes
        public static final int resource2131362136 = 2131362136;
        @StyleRes
        public static final int resource2131362137 = 2131362137;
        @StyleRes
        public static final int resource2131362138 = 2131362138;
        @StyleRes
        public static final int resource2131362139 = 2131362139;
        @StyleRes
        public static final int resource2131362140 = 2131362140;
        @StyleRes
        public static final int resource2131362141 = 2131362141;
        @StyleRes
        public static final int resource2131361936 = 2131361936;
        @StyleRes
        public static final int resource2131361937 = 2131361937;
        @StyleRes
        public static final int resource2131362142 = 2131362142;
        @StyleRes
        public static final int resource2131362143 = 2131362143;
        @StyleRes
        public static final int resource2131362144 = 2131362144;
        @StyleRes
        public static final int resource2131362145 = 2131362145;
        @StyleRes
        public static final int resource2131362146 = 2131362146;
        @StyleRes
        public static final int resource2131362147 = 2131362147;
        @StyleRes
        public static final int resource2131362148 = 2131362148;
        @StyleRes
        public static final int resource2131362149 = 2131362149;
        @StyleRes
        public static final int resource2131362150 = 2131362150;
        @StyleRes
        public static final int resource2131362151 = 2131362151;
        @StyleRes
        public static final int resource2131362152 = 2131362152;
        @StyleRes
        public static final int resource2131362153 = 2131362153;
        @StyleRes
        public static final int resource2131362154 = 2131362154;
        @StyleRes
        public static final int resource2131362155 = 2131362155;
        @StyleRes
        public static final int resource2131362106 = 2131362106;
        @StyleRes
        public static final int resource2131362107 = 2131362107;
        @StyleRes
        public static final int resource2131362108 = 2131362108;
        @StyleRes
        public static final int resource2131362109 = 2131362109;
        @StyleRes
        public static final int resource2131362110 = 2131362110;
        @StyleRes
        public static final int resource2131362111 = 2131362111;
        @StyleRes
        public static final int resource2131362112 = 2131362112;
        @StyleRes
        public static final int resource2131362113 = 2131362113;
        @StyleRes
        public static final int resource2131362114 = 2131362114;
        @StyleRes
        public static final int resource2131362115 = 2131362115;
        @StyleRes
        public static final int resource2131362116 = 2131362116;
        @StyleRes
        public static final int resource2131362117 = 2131362117;
        @StyleRes
        public static final int resource2131362118 = 2131362118;
        @StyleRes
        public static final int resource2131362119 = 2131362119;
        @StyleRes
        public static final int resource2131362120 = 2131362120;
        @StyleRes
        public static final int resource2131362121 = 2131362121;
        @StyleRes
        public static final int resource2131362122 = 2131362122;
        @StyleRes
        public static final int resource2131362123 = 2131362123;
        @StyleRes
        public static final int resource2131362124 = 2131362124;
        @StyleRes
        public static final int resource2131362125 = 2131362125;
        @StyleRes
        public static final int resource2131362126 = 2131362126;
        @StyleRes
        public static final int resource2131362127 = 2131362127;
        @StyleRes
        public static final int resource2131362128 = 2131362128;
        @StyleRes
        public static final int resource2131362129 = 2131362129;
        @StyleRes
        public static final int resource2131362130 = 2131362130;
        @StyleRes
        public static final int resource2131362131 = 2131362131;
        @StyleRes
        public static final int resource2131361957 = 2131361957;
        @StyleRes
        public static final int resource2131362182 = 2131362182;
        @StyleRes
        public static final int resource2131362183 = 2131362183;
        @StyleRes
        public static final int resource2131362184 = 2131362184;
        @StyleRes
        public static final int resource2131362185 = 2131362185;
        @StyleRes
        public static final int resource2131362186 = 2131362186;
        @StyleRes
        public static final int resource2131362187 = 2131362187;
        @StyleRes
        public static final int resource2131362188 = 2131362188;
        @StyleRes
        public static final int resource2131362189 = 2131362189;
        @StyleRes
        public static final int resource2131362190 = 2131362190;
        @StyleRes
        public static final int resource2131362191 = 2131362191;
        @StyleRes
        public static final int resource2131362192 = 2131362192;
        @StyleRes
        public static final int resource2131362193 = 2131362193;
        @StyleRes
        public static final int resource2131362194 = 2131362194;
        /**
         * 2131362195 is the largest value in the class: subtracting 2131361792 leaves 403, so the
         * id is 0x7f0a0193. With entries spanning 0 to 403, none of these style ids comes near the
         * 0xffff ceiling of the entry field. No value here spills into the type byte.
         */
        @StyleRes
        public static final int resource2131362195 = 2131362195;
        @StyleRes
        public static final int resource2131362156 = 2131362156;
        @StyleRes
        public static final int resource2131362157 = 2131362157;
        @StyleRes
        public static final int resource2131362158 = 2131362158;
        @StyleRes
        public static final int resource2131362159 = 2131362159;
        @StyleRes
        public static final int resource2131362160 = 2131362160;
        @StyleRes
        public static final int resource2131362161 = 2131362161;
        @StyleRes
        public static final int resource2131362162 = 2131362162;
        @StyleRes
        public static final int resource2131362163 = 2131362163;
        @StyleRes
        public static final int resource2131362164 = 2131362164;
        @StyleRes
        public static final int resource2131362165 = 2131362165;
        @StyleRes
        public static final int resource2131362166 = 2131362166;
        @StyleRes
        public static final int resource2131362167 = 2131362167;
        @StyleRes
        public static final int resource2131362168 = 2131362168;
        @StyleRes
        public static final int resource2131362169 = 2131362169;
        @StyleRes
        public static final int resource2131362170 = 2131362170;
        @StyleRes
        public static final int resource2131362171 = 2131362171;
        @StyleRes
        public static final int resource2131362172 = 2131362172;
        @StyleRes
        public static final int resource2131362173 = 2131362173;
        @StyleRes
        public static final int resource2131362174 = 2131362174;
        @StyleRes
        public static final int resource2131362175 = 2131362175;
        @StyleRes
        public static final int resource2131362176 = 2131362176;
        @StyleRes
        public static final int resource2131362177 = 2131362177;
        @StyleRes
        public static final int resource2131362178 = 2131362178;
        @StyleRes
        public static final int resource2131362179 = 2131362179;
        @StyleRes
        public static final int resource2131362180 = 2131362180;
        @StyleRes
        public static final int resource2131362181 = 2131362181;
        /**
         * 2131361958 is entry 166 (0xa6). It and the five fields after it hold 2131361958 to
         * 2131361963, entries 166 to 171. They are declared here even though their entries fall
         * among those declared near the top of the class. Moving them would change no id, only
         * where a reader finds them.
         */
        @StyleRes
        public static final int resource2131361958 = 2131361958;
        @StyleRes
        public static final int resource2131361959 = 2131361959;
        @StyleRes
        public static final int resource2131361960 = 2131361960;
        @StyleRes
        public static final int resource2131361961 = 2131361961;
        @StyleRes
        public static final int resource2131361962 = 2131361962;
        @StyleRes
        public static final int resource2131361963 = 2131361963;
        @StyleRes
        public static final int resource2131361855 = 2131361855;
        @StyleRes
        public static final int resource2131361856 = 2131361856;
        @StyleRes
        public static final int resource2131361857 = 2131361857;
        @StyleRes
        public static final int resource2131361831 = 2131361831;
        @StyleRes
        public static final int resource2131361858 = 2131361858;
        @StyleRes
        public static final int resource2131361859 = 2131361859;
        @StyleRes
        public static final int resource2131361860 = 2131361860;
        @StyleRes
        public static final int resource2131361861 = 2131361861;
        @StyleRes
        public static final int resource2131361862 = 2131361862;
        @StyleRes
        public static final int resource2131361863 = 2131361863;
        @StyleRes
        public static final int resource2131361803 = 2131361803;
        @StyleRes
        public static final int resource2131361864 = 2131361864;
        /**
         * The last style constant, 2131361804, is entry 12 (0x0c), one below the 2131361805
         * declared near the top of the class. When adding a style, take the value from the
         * resource table it must match, not from the highest number seen here. A number that is
         * not in the packaged resources names no style, and nothing in this class would notice.
         */
        @StyleRes
        public static final int resource2131361804 = 2131361804;
    }

    /**
     * A second table of styleable indices with its own attrIndex1 to attrIndex44, each annotated
     * separately rather than in one declaration as in AttrIndices. Values run from 0 to 31
     * (attrIndex2). The field names repeat those of AttrIndices but hold different numbers:
     * AttrIndices2.attrIndex2 is 31 while AttrIndices.attrIndex2 is 13. Callers must qualify them
     * with the class name. A static import on demand of both classes makes an unqualified
     * attrIndex2 ambiguous, which Java reports as a compile error.
     */
    public static final  class AttrIndices2 {
        /**
         * attrIndex1 is 0, the first slot of whatever attribute array it is used with. The value 0
         * appears again at attrIndex11, attrIndex16, attrIndex26 and attrIndex30. Equal values are
         * allowed because an index only has meaning together with the array it was computed for.
         * Pairing one of these with a TypedArray built from another array reads an unrelated
         * attribute.
         */
        @StyleableRes
        public static final int attrIndex1 = 0;
        /**
         * attrIndex2 is 31, the largest value in this table. The array it indexes must therefore
         * hold at least 32 attributes, because an index is only valid when it is less than the
         * array's length.
         */
        @StyleableRes
        public static final int attrIndex2 = 31;
        @StyleableRes
        public static final int attrIndex3 = 24;
        @StyleableRes
        public static final int attrIndex4 = 23;
        @StyleableRes
        public static final int attrIndex5 = 25;
        @StyleableRes
        public static final int attrIndex6 = 20;
        @StyleableRes
        public static final int attrIndex7 = 26;
        @StyleableRes
        public static final int attrIndex8 = 27;
        @StyleableRes
        public static final int attrIndex9 = 7;
        @StyleableRes
        public static final int attrIndex10 = 9;
        @StyleableRes
        public static final int attrIndex11 = 0;
        @StyleableRes
        public static final int attrIndex12 = 2;
        @StyleableRes
        public static final int attrIndex13 = 1;
        @StyleableRes
        public static final int attrIndex14 = 1;
        @StyleableRes
        public static final int attrIndex15 = 6;
        @StyleableRes
        public static final int attrIndex16 = 0;
        @StyleableRes
        public static final int attrIndex17 = 2;
        @StyleableRes
        public static final int attrIndex18 = 7;
        @StyleableRes
        public static final int attrIndex19 = 5;
        @StyleableRes
        public static final int attrIndex20 = 3;
        @StyleableRes
        public static final int attrIndex21 = 4;
        @StyleableRes
        public static final int attrIndex22 = 6;
        @StyleableRes
        public static final int attrIndex23 = 7;
        @StyleableRes
        public static final int attrIndex24 = 3;
        @StyleableRes
        public static final int attrIndex25 = 1;
        @StyleableRes
        public static final int attrIndex26 = 0;
        @StyleableRes
        public static final int attrIndex27 = 4;
        @StyleableRes
        public static final int attrIndex28 = 5;
        @StyleableRes
        public static final int attrIndex29 = 2;
        @StyleableRes
        public static final int attrIndex30 = 0;
        @StyleableRes
        public static final int attrIndex31 = 3;
        @StyleableRes
        public static final int attrIndex32 = 8;
        @StyleableRes
        public static final int attrIndex33 = 2;
        @StyleableRes
        public static final int attrIndex34 = 4;
        @StyleableRes
        public static final int attrIndex35 = 5;
        @StyleableRes
        public static final int attrIndex36 = 10;
        @StyleableRes
        public static final int attrIndex37 = 12;
        @StyleableRes
        public static final int attrIndex38 = 11;
        @StyleableRes
        public static final int attrIndex39 = 21;
        @StyleableRes
        public static final int attrIndex40 = 25;
        @StyleableRes
        public static final int attrIndex41 = 22;
        @StyleableRes
        public static final int attrIndex42 = 23;
        @StyleableRes
        public static final int attrIndex43 = 20;
        /**
         * attrIndex44 is 24, the last of the table. From attrIndex39 to attrIndex44 the values are
         * 21, 25, 22, 23 and 20, then this 24, covering 20 to 25 once each, so no two fields
         * collide within that stretch. The compiler accepts any int here, so a check like this is
         * the way to spot a mistyped index.
         */
        @StyleableRes
        public static final int attrIndex44 = 24;
    }

    // Resource identifiers of the common business module, named after their numeric values.


    public static final class ResourceIds {
        @AnyRes
        public static final int res_7f08000e = 2131230734;
        @AnyRes
        public static final int res_7f08000f = 2131230735;
        @AnyRes
        public static final int res_7f080010 = 2131230736;
        @AnyRes
        public static final int res_7f080011 = 2131230737;
        @AnyRes
        public static final int res_7f080012 = 2131230738;
        @AnyRes
        public static final int res_7f080021 = 2131230753;
        @AnyRes
        public static final int res_7f080022 = 2131230754;
        @AnyRes
        public static final int res_7f080023 = 2131230755;
        @AnyRes
        public static final int res_7f080024 = 2131230756;
        @AnyRes
        public static final int res_7f080025 = 2131230757;
        @AnyRes
        public static final int res_7f080026 = 2131230758;
        @AnyRes
        public static final int res_7f080027 = 2131230759;
        @AnyRes
        public static final int res_7f080028 = 2131230760;
        @AnyRes
        public static final int res_7f080029 = 2131230761;
        @AnyRes
        public static final int res_7f08002a = 2131230762;
        @AnyRes
        public static final int res_7f08002b = 2131230763;
        @AnyRes
        public static final int res_7f08002c = 2131230764;
        @AnyRes
        public static final int res_7f08002d = 2131230765;
        @AnyRes
        public static final int res_7f08002e = 2131230766;
        @AnyRes
        public static final int res_7f08002f = 2131230767;
        @AnyRes
        public static final int res_7f080030 = 2131230768;
        @AnyRes
        public static final int res_7f080031 = 2131230769;
        @AnyRes
        public static final int res_7f080032 = 2131230770;
        @AnyRes
        public static final int res_7f080033 = 2131230771;
        @AnyRes
        public static final int res_7f080034 = 2131230772;
        @AnyRes
        public static final int res_7f080035 = 2131230773;
        /**
         * res_7f080000 = 2131230720 is the base of type 0x08, entry 0. It sits after the run 0x021
         * to 0x035 and before the run starting at 0x050. The source order of this class groups
         * values in blocks rather than sorting them, so position tells nothing about value.
         */
        @AnyRes
        public static final int res_7f080000 = 2131230720;
        @AnyRes
        public static final int res_7f080050 = 2131230800;
        @AnyRes
        public static final int res_7f080051 = 2131230801;
        @AnyRes
        public static final int res_7f080052 = 2131230802;
        @AnyRes
        public static final int res_7f080053 = 2131230803;
        @AnyRes
        public static final int res_7f080054 = 2131230804;
        @AnyRes
        public static final int res_7f080055 = 2131230805;
        @AnyRes
        public static final int res_7f080056 = 2131230806;
        @AnyRes
        public static final int res_7f080057 = 2131230807;
        @AnyRes
        public static final int res_7f080058 = 2131230808;
        @AnyRes
        public static final int res_7f080059 = 2131230809;
        @AnyRes
        public static final int res_7f08005a = 2131230810;
        @AnyRes
        public static final int res_7f08005b = 2131230811;
        @AnyRes
        public static final int res_7f08005c = 2131230812;
        @AnyRes
        public static final int res_7f08005d = 2131230813;
        @AnyRes
        public static final int res_7f08005e = 2131230814;
        @AnyRes
        public static final int res_7f08005f = 2131230815;
        @AnyRes
        public static final int res_7f080060 = 2131230816;
        @AnyRes
        public static final int res_7f080061 = 2131230817;
        @AnyRes
        public static final int res_7f080062 = 2131230818;
        @AnyRes
        public static final int res_7f080063 = 2131230819;
        @AnyRes
        public static final int res_7f080064 = 2131230820;
        @AnyRes
        public static final int res_7f080065 = 2131230821;
        @AnyRes
        public static final int res_7f080066 = 2131230822;
        @AnyRes
        public static final int res_7f080067 = 2131230823;
        @AnyRes
        public static final int res_7f080068 = 2131230824;
        @AnyRes
        public static final int res_7f080069 = 2131230825;
        /**
         * res_7f080036 = 2131230774, entry 54. Checking the name against the value: 0x36 is 3 × 16
         * + 6 = 54, and 2131230720 + 54 = 2131230774. A typo in either half would still compile,
         * because Java does not relate a field name to its value. Converting one side and
         * comparing is the only way to catch such a mismatch.
         */
        @AnyRes
        public static final int res_7f080036 = 2131230774;
        @AnyRes
        public static final int res_7f080037 = 2131230775;
        @AnyRes
        public static final int res_7f080038 = 2131230776;
        @AnyRes
        public static final int res_7f080039 = 2131230777;
        @AnyRes
        public static final int res_7f08003a = 2131230778;
        @AnyRes
        public static final int res_7f08003b = 2131230779;
        @AnyRes
        public static final int res_7f08003c = 2131230780;
        @AnyRes
        public static final int res_7f08003d = 2131230781;
        @AnyRes
        public static final int res_7f08003e = 2131230782;
        @AnyRes
        public static final int res_7f08003f = 2131230783;
        @AnyRes
        public static final int res_7f080040 = 2131230784;
        @AnyRes
        public static final int res_7f080041 = 2131230785;
        @AnyRes
        public static final int res_7f080042 = 2131230786;
        @AnyRes
        public static final int res_7f080043 = 2131230787;
        @AnyRes
        public static final int res_7f080044 = 2131230788;
        @AnyRes
        public static final int res_7f080045 = 2131230789;
        @AnyRes
        public static final int res_7f080046 = 2131230790;
        @AnyRes
        public static final int res_7f080047 = 2131230791;
        @AnyRes
        public static final int res_7f080048 = 2131230792;
        @AnyRes
        public static final int res_7f080049 = 2131230793;
        @AnyRes
        public static final int res_7f08004a = 2131230794;
        @AnyRes
        public static final int res_7f08004b = 2131230795;
        @AnyRes
        public static final int res_7f08004c = 2131230796;
        @AnyRes
        public static final int res_7f08004d = 2131230797;
        @AnyRes
        public static final int res_7f08004e = 2131230798;
        @AnyRes
        public static final int res_7f08004f = 2131230799;
        /**
         * res_7f080001 = 2131230721, entry 1, placed between the blocks 0x036–0x04f and
         * 0x084–0x09d. Entries 0 to 9 are scattered one or a few at a time between larger blocks
         * like this, so a search by value is more reliable than scanning by position.
         */
        @AnyRes
        public static final int res_7f080001 = 2131230721;
        @AnyRes
        public static final int res_7f080084 = 2131230852;
        @AnyRes
        public static final int res_7f080085 = 2131230853;
        @AnyRes
        public static final int res_7f080086 = 2131230854;
        @AnyRes
        public static final int res_7f080087 = 2131230855;
        @AnyRes
        public static final int res_7f080088 = 2131230856;
        @AnyRes
        public static final int res_7f080089 = 2131230857;
        @AnyRes
        public static final int res_7f08008a = 2131230858;
        @AnyRes
        public static final int res_7f08008b = 2131230859;
        @AnyRes
        public static final int res_7f08008c = 2131230860;
        @AnyRes
        public static final int res_7f08008d = 2131230861;
        @AnyRes
        public static final int res_7f08008e = 2131230862;
        @AnyRes
        public static final int res_7f08008f = 2131230863;
        @AnyRes
        public static final int res_7f080090 = 2131230864;
        @AnyRes
        public static final int res_7f080091 = 2131230865;
        @AnyRes
        public static final int res_7f080092 = 2131230866;
        @AnyRes
        public static final int res_7f080093 = 2131230867;
        @AnyRes
        public static final int res_7f080094 = 2131230868;
        @AnyRes
        public static final int res_7f080095 = 2131230869;
        @AnyRes
        public static final int res_7f080096 = 2131230870;
        @AnyRes
        public static final int res_7f080097 = 2131230871;
        @AnyRes
        public static final int res_7f080098 = 2131230872;
        @AnyRes
        public static final int res_7f080099 = 2131230873;
        @AnyRes
        public static final int res_7f08009a = 2131230874;
        @AnyRes
        public static final int res_7f08009b = 2131230875;
        @AnyRes
        public static final int res_7f08009c = 2131230876;
        @AnyRes
        public static final int res_7f08009d = 2131230877;
        @AnyRes
        public static final int res_7f08006a = 2131230826;
        @AnyRes
        public static final int res_7f08006b = 2131230827;
        @AnyRes
        public static final int res_7f08006c = 2131230828;
        @AnyRes
        public static final int res_7f08006d = 2131230829;
        @AnyRes
        public static final int res_7f08006e = 2131230830;
        @AnyRes
        public static final int res_7f08006f = 2131230831;
        @AnyRes
        public static final int res_7f080070 = 2131230832;
        @AnyRes
        public static final int res_7f080071 = 2131230833;
        @AnyRes
        public static final int res_7f080072 = 2131230834;
        @AnyRes
        public static final int res_7f080073 = 2131230835;
        @AnyRes
        public static final int res_7f080074 = 2131230836;
        @AnyRes
        public static final int res_7f080075 = 2131230837;
        @AnyRes
        public static final int res_7f080076 = 2131230838;
        @AnyRes
        public static final int res_7f080077 = 2131230839;
        @AnyRes
        public static final int res_7f080078 = 2131230840;
        @AnyRes
        public static final int res_7f080079 = 2131230841;
        @AnyRes
        public static final int res_7f08007a = 2131230842;
        @AnyRes
        public static final int res_7f08007b = 2131230843;
        @AnyRes
        public static final int res_7f08007c = 2131230844;
        @AnyRes
        public static final int res_7f08007d = 2131230845;
        @AnyRes
        public static final int res_7f08007e = 2131230846;
        @AnyRes
        public static final int res_7f08007f = 2131230847;
        @AnyRes
        public static final int res_7f080080 = 2131230848;
        @AnyRes
        public static final int res_7f080081 = 2131230849;
        @AnyRes
        public static final int res_7f080082 = 2131230850;
        @AnyRes
        public static final int res_7f080083 = 2131230851;
        @AnyRes
        public static final int res_7f080002 = 2131230722;
        /**
         * res_7f0800b6 = 2131230902: 0xb6 is 11 × 16 + 6 = 182, and 2131230720 + 182 = 2131230902.
         * Names in this group use lower-case hex digits, while the IdRes class further down uses
         * upper case (ID_7F09...). A case-sensitive search for 7f0800b6 will not find an
         * upper-case spelling, and a reference typed in the other case does not compile.
         */
        @AnyRes
        public static final int res_7f0800b6 = 2131230902;
        @AnyRes
        public static final int res_7f0800b7 = 2131230903;
        @AnyRes
        public static final int res_7f0800b8 = 2131230904;
        @AnyRes
        public static final int res_7f0800b9 = 2131230905;
        @AnyRes
        public static final int res_7f0800ba = 2131230906;
        @AnyRes
        public static final int res_7f0800bb = 2131230907;
        @AnyRes
        public static final int res_7f0800bc = 2131230908;
        @AnyRes
        public static final int res_7f0800bd = 2131230909;
        @AnyRes
        public static final int res_7f0800be = 2131230910;
        @AnyRes
        public static final int res_7f0800bf = 2131230911;
        @AnyRes
        public static final int res_7f0800c0 = 2131230912;
        @AnyRes
        public static final int res_7f0800c1 = 2131230913;
        @AnyRes
        public static final int res_7f0800c2 = 2131230914;
        @AnyRes
        public static final int res_7f0800c3 = 2131230915;
        @AnyRes
        public static final int res_7f0800c4 = 2131230916;
        @AnyRes
        public static final int res_7f0800c5 = 2131230917;
        @AnyRes
        public static final int res_7f0800c6 = 2131230918;
        @AnyRes
        public static final int res_7f0800c7 = 2131230919;
        @AnyRes
        public static final int res_7f0800c8 = 2131230920;
        @AnyRes
        public static final int res_7f0800c9 = 2131230921;
        @AnyRes
        public static final int res_7f0800ca = 2131230922;
        @AnyRes
        public static final int res_7f0800cb = 2131230923;
        @AnyRes
        public static final int res_7f0800cc = 2131230924;
        @AnyRes
        public static final int res_7f0800cd = 2131230925;
        @AnyRes
        public static final int res_7f0800ce = 2131230926;
        @AnyRes
        public static final int res_7f0800cf = 2131230927;
        @AnyRes
        public static final int res_7f08009e = 2131230878;
        @AnyRes
        public static final int res_7f08009f = 2131230879;
        @AnyRes
        public static final int res_7f0800a0 = 2131230880;
        @AnyRes
        public static final int res_7f0800a1 = 2131230881;
        /**
         * res_7f080013 = 2131230739 (entry 19), and res_7f080014 two fields down, sit inside the
         * 0x09e–0x0b5 block, while entries 0x15 to 0x20 appear much later. Their position has no
         * effect on what they name, since each is read by its name.
         */
        @AnyRes
        public static final int res_7f080013 = 2131230739;
        @AnyRes
        public static final int res_7f0800a2 = 2131230882;
        @AnyRes
        public static final int res_7f080014 = 2131230740;
        @AnyRes
        public static final int res_7f0800a3 = 2131230883;
        @AnyRes
        public static final int res_7f0800a4 = 2131230884;
        @AnyRes
        public static final int res_7f0800a5 = 2131230885;
        @AnyRes
        public static final int res_7f0800a6 = 2131230886;
        @AnyRes
        public static final int res_7f0800a7 = 2131230887;
        @AnyRes
        public static final int res_7f0800a8 = 2131230888;
        @AnyRes
        public static final int res_7f0800a9 = 2131230889;
        @AnyRes
        public static final int res_7f0800aa = 2131230890;
        @AnyRes
        public static final int res_7f0800ab = 2131230891;
        @AnyRes
        public static final int res_7f0800ac = 2131230892;
        @AnyRes
        public static final int res_7f0800ad = 2131230893;
        @AnyRes
        public static final int res_7f0800ae = 2131230894;
        @AnyRes
        public static final int res_7f0800af = 2131230895;
        @AnyRes
        public static final int res_7f0800b0 = 2131230896;
        @AnyRes
        public static final int res_7f0800b1 = 2131230897;
        @AnyRes
        public static final int res_7f0800b2 = 2131230898;
        @AnyRes
        public static final int res_7f0800b3 = 2131230899;
        @AnyRes
        public static final int res_7f0800b4 = 2131230900;
        @AnyRes
        public static final int res_7f0800b5 = 2131230901;
        @AnyRes
        public static final int res_7f080003 = 2131230723;
        @AnyRes
        public static final int res_7f0800ea = 2131230954;
        @AnyRes
        public static final int res_7f0800eb = 2131230955;
        @AnyRes
        public static final int res_7f0800ec = 2131230956;
        @AnyRes
        public static final int res_7f0800ed = 2131230957;
        @AnyRes
        public static final int res_7f0800ee = 2131230958;
        @AnyRes
        public static final int res_7f0800ef = 2131230959;
        @AnyRes
        public static final int res_7f0800f0 = 2131230960;
        @AnyRes
        public static final int res_7f0800f1 = 2131230961;
        @AnyRes
        public static final int res_7f0800f2 = 2131230962;
        @AnyRes
        public static final int res_7f0800f3 = 2131230963;
        @AnyRes
        public static final int res_7f0800f4 = 2131230964;
        @AnyRes
        public static final int res_7f0800f5 = 2131230965;
        /**
         * res_7f0800d0 = 2131230928, entry 208, opens the block 0x0d0–0x0e9 (208 to 233). It ends
         * one below where the previous block began at 234, so the two blocks together cover 208
         * through 245 without gaps.
         */
        @AnyRes
        public static final int res_7f0800d0 = 2131230928;
        @AnyRes
        public static final int res_7f0800d1 = 2131230929;
        @AnyRes
        public static final int res_7f0800d2 = 2131230930;
        @AnyRes
        public static final int res_7f0800d3 = 2131230931;
        @AnyRes
        public static final int res_7f0800d4 = 2131230932;
        @AnyRes
        public static final int res_7f0800d5 = 2131230933;
        @AnyRes
        public static final int res_7f0800d6 = 2131230934;
        @AnyRes
        public static final int res_7f0800d7 = 2131230935;
        @AnyRes
        public static final int res_7f0800d8 = 2131230936;
        @AnyRes
        public static final int res_7f0800d9 = 2131230937;
        @AnyRes
        public static final int res_7f0800da = 2131230938;
        @AnyRes
        public static final int res_7f0800db = 2131230939;
        @AnyRes
        public static final int res_7f0800dc = 2131230940;
        @AnyRes
        public static final int res_7f0800dd = 2131230941;
        @AnyRes
        public static final int res_7f0800de = 2131230942;
        @AnyRes
        public static final int res_7f0800df = 2131230943;
        @AnyRes
        public static final int res_7f0800e0 = 2131230944;
        @AnyRes
        public static final int res_7f0800e1 = 2131230945;
        @AnyRes
        public static final int res_7f0800e2 = 2131230946;
        @AnyRes
        public static final int res_7f0800e3 = 2131230947;
        @AnyRes
        public static final int res_7f0800e4 = 2131230948;
        @AnyRes
        public static final int res_7f0800e5 = 2131230949;
        @AnyRes
        public static final int res_7f0800e6 = 2131230950;
        @AnyRes
        public static final int res_7f0800e7 = 2131230951;
        @AnyRes
        public static final int res_7f0800e8 = 2131230952;
        @AnyRes
        public static final int res_7f0800e9 = 2131230953;
        /**
         * res_7f080004 through res_7f080009 (2131230724 to 2131230729) fill entries 4 to 9.
         * Entries 0 to 3 are declared earlier and 0x0a to 0x0d at the end of this group, so
         * entries 0 to 13 are all present.
         */
        @AnyRes
        public static final int res_7f080004 = 2131230724;
        @AnyRes
        public static final int res_7f080005 = 2131230725;
        @AnyRes
        public static final int res_7f080006 = 2131230726;
        @AnyRes
        public static final int res_7f080007 = 2131230727;
        @AnyRes
        public static final int res_7f080008 = 2131230728;
        @AnyRes
        public static final int res_7f080009 = 2131230729;
        @AnyRes
        public static final int res_7f080015 = 2131230741;
        @AnyRes
        public static final int res_7f080016 = 2131230742;
        @AnyRes
        public static final int res_7f080017 = 2131230743;
        @AnyRes
        public static final int res_7f080018 = 2131230744;
        @AnyRes
        public static final int res_7f080019 = 2131230745;
        @AnyRes
        public static final int res_7f08001a = 2131230746;
        @AnyRes
        public static final int res_7f08001b = 2131230747;
        @AnyRes
        public static final int res_7f08001c = 2131230748;
        @AnyRes
        public static final int res_7f08001d = 2131230749;
        @AnyRes
        public static final int res_7f08001e = 2131230750;
        @AnyRes
        public static final int res_7f08001f = 2131230751;
        @AnyRes
        public static final int res_7f080020 = 2131230752;
        @AnyRes
        public static final int res_7f08000a = 2131230730;
        @AnyRes
        public static final int res_7f08000b = 2131230731;
        @AnyRes
        public static final int res_7f08000c = 2131230732;
        @AnyRes
        public static final int res_7f08000d = 2131230733;

        // Generated resource id constants, each named after its numeric value.

		@android.support.annotation.IdRes public static final int resource2131623975 = 2131623975;
		@android.support.annotation.IdRes public static final int resource2131623948 = 2131623948;
		@android.support.annotation.IdRes public static final int resource2131624036 = 2131624036;
		@android.support.annotation.IdRes public static final int resource2131623940 = 2131623940;
		@android.support.annotation.IdRes public static final int resource2131624025 = 2131624025;
		@android.support.annotation.IdRes public static final int resource2131624012 = 2131624012;
		@android.support.annotation.IdRes public static final int resource2131624039 = 2131624039;
		@android.support.annotation.IdRes public static final int resource2131623970 = 2131623970;
		/**
		 * 2131624199 is 0x7f0e0107, entry 263. A view id like this is what View.findViewById
		 * compares against. findViewById returns null when no view in the searched hierarchy
		 * carries the id, so a value that no longer matches the layout shows up as a null view at
		 * run time, not as a compile error.
		 */
		@android.support.annotation.IdRes public static final int resource2131624199 = 2131624199;
		@android.support.annotation.IdRes public static final int resource2131624040 = 2131624040;
		@android.support.annotation.IdRes public static final int resource2131623980 = 2131623980;
		@android.support.annotation.IdRes public static final int resource2131624001 = 2131624001;
		@android.support.annotation.IdRes public static final int resource2131624055 = 2131624055;
		@android.support.annotation.IdRes public static final int resource2131624223 = 2131624223;
		@android.support.annotation.IdRes public static final int resource2131624027 = 2131624027;
		@android.support.annotation.IdRes public static final int resource2131624071 = 2131624071;
		@android.support.annotation.IdRes public static final int resource2131624230 = 2131624230;
		@android.support.annotation.IdRes public static final int resource2131623990 = 2131623990;
		@android.support.annotation.IdRes public static final int resource2131623976 = 2131623976;
		@android.support.annotation.IdRes public static final int resource2131624245 = 2131624245;
		@android.support.annotation.IdRes public static final int resource2131624244 = 2131624244;
		@android.support.annotation.IdRes public static final int resource2131624246 = 2131624246;
		@android.support.annotation.IdRes public static final int resource2131624249 = 2131624249;
		@android.support.annotation.IdRes public static final int resource2131624248 = 2131624248;
		@android.support.annotation.IdRes public static final int resource2131624243 = 2131624243;
		@android.support.annotation.IdRes public static final int resource2131624241 = 2131624241;
		@android.support.annotation.IdRes public static final int resource2131623988 = 2131623988;
		@android.support.annotation.IdRes public static final int resource2131624251 = 2131624251;
		@android.support.annotation.IdRes public static final int resource2131623986 = 2131623986;
		/**
		 * 2131624151 and 2131624150 (entries 215 and 214) start a dense block of 19 fields.
		 * Between them they hold entries 194 to 215, except 196, 200 and 201 (2131624132,
		 * 2131624136 and 2131624137), which are declared elsewhere in this group. The order inside
		 * the block is shuffled and carries no meaning.
		 */
		@android.support.annotation.IdRes public static final int resource2131624151 = 2131624151;
		@android.support.annotation.IdRes public static final int resource2131624150 = 2131624150;
		@android.support.annotation.IdRes public static final int resource2131624142 = 2131624142;
		@android.support.annotation.IdRes public static final int resource2131624141 = 2131624141;
		@android.support.annotation.IdRes public static final int resource2131624139 = 2131624139;
		@android.support.annotation.IdRes public static final int resource2131624134 = 2131624134;
		@android.support.annotation.IdRes public static final int resource2131624146 = 2131624146;
		@android.support.annotation.IdRes public static final int resource2131624149 = 2131624149;
		@android.support.annotation.IdRes public static final int resource2131624144 = 2131624144;
		@android.support.annotation.IdRes public static final int resource2131624143 = 2131624143;
		@android.support.annotation.IdRes public static final int resource2131624145 = 2131624145;
		@android.support.annotation.IdRes public static final int resource2131624147 = 2131624147;
		@android.support.annotation.IdRes public static final int resource2131624148 = 2131624148;
		@android.support.annotation.IdRes public static final int resource2131624140 = 2131624140;
		@android.support.annotation.IdRes public static final int resource2131624131 = 2131624131;
		@android.support.annotation.IdRes public static final int resource2131624130 = 2131624130;
		@android.support.annotation.IdRes public static final int resource2131624133 = 2131624133;
		@android.support.annotation.IdRes public static final int resource2131624135 = 2131624135;
		@android.support.annotation.IdRes public static final int resource2131624138 = 2131624138;
		@android.support.annotation.IdRes public static final int resource2131624160 = 2131624160;
		@android.support.annotation.IdRes public static final int resource2131624165 = 2131624165;
		@android.support.annotation.IdRes public static final int resource2131624153 = 2131624153;
		@android.support.annotation.IdRes public static final int resource2131624157 = 2131624157;
		@android.support.annotation.IdRes public static final int resource2131624161 = 2131624161;
		@android.support.annotation.IdRes public static final int resource2131624247 = 2131624247;
		@android.support.annotation.IdRes public static final int resource2131624240 = 2131624240;
		@android.support.annotation.IdRes public static final int resource2131624095 = 2131624095;
		@android.support.annotation.IdRes public static final int resource2131624105 = 2131624105;
		@android.support.annotation.IdRes public static final int resource2131624100 = 2131624100;
		@android.support.annotation.IdRes public static final int resource2131624113 = 2131624113;
		@android.support.annotation.IdRes public static final int resource2131624058 = 2131624058;
		@android.support.annotation.IdRes public static final int resource2131624065 = 2131624065;
		@android.support.annotation.IdRes public static final int resource2131624064 = 2131624064;
		@android.support.annotation.IdRes public static final int resource2131623995 = 2131623995;
		@android.support.annotation.IdRes public static final int resource2131623996 = 2131623996;
		@android.support.annotation.IdRes public static final int resource2131623997 = 2131623997;
		@android.support.annotation.IdRes public static final int resource2131623998 = 2131623998;
		@android.support.annotation.IdRes public static final int resource2131624078 = 2131624078;
		@android.support.annotation.IdRes public static final int resource2131624016 = 2131624016;
		@android.support.annotation.IdRes public static final int resource2131624051 = 2131624051;
		/**
		 * 2131624260 is entry 324 (0x144). Values in this group come in no numeric order: the
		 * fields around this one jump from 2131624051 to 2131624260 and back to 2131623957. A
		 * repeated value cannot be spotted by looking at neighbours, so search for the number
		 * instead.
		 */
		@android.support.annotation.IdRes public static final int resource2131624260 = 2131624260;
		@android.support.annotation.IdRes public static final int resource2131623957 = 2131623957;
		@android.support.annotation.IdRes public static final int resource2131623949 = 2131623949;
		@android.support.annotation.IdRes public static final int resource2131624082 = 2131624082;
		@android.support.annotation.IdRes public static final int resource2131623971 = 2131623971;
		@android.support.annotation.IdRes public static final int resource2131624237 = 2131624237;
		@android.support.annotation.IdRes public static final int resource2131624287 = 2131624287;
		@android.support.annotation.IdRes public static final int resource2131624049 = 2131624049;
		@android.support.annotation.IdRes public static final int resource2131624070 = 2131624070;
		@android.support.annotation.IdRes public static final int resource2131624026 = 2131624026;
		@android.support.annotation.IdRes public static final int resource2131623989 = 2131623989;
		@android.support.annotation.IdRes public static final int resource2131624137 = 2131624137;
		@android.support.annotation.IdRes public static final int resource2131624136 = 2131624136;
		@android.support.annotation.IdRes public static final int resource2131624003 = 2131624003;
		@android.support.annotation.IdRes public static final int resource2131624028 = 2131624028;
		@android.support.annotation.IdRes public static final int resource2131624019 = 2131624019;
		@android.support.annotation.IdRes public static final int resource2131624279 = 2131624279;
		@android.support.annotation.IdRes public static final int resource2131624278 = 2131624278;
		@android.support.annotation.IdRes public static final int resource2131624282 = 2131624282;
		@android.support.annotation.IdRes public static final int resource2131624280 = 2131624280;
		@android.support.annotation.IdRes public static final int resource2131624281 = 2131624281;
		@android.support.annotation.IdRes public static final int resource2131624013 = 2131624013;
		@android.support.annotation.IdRes public static final int resource2131624259 = 2131624259;
		@android.support.annotation.IdRes public static final int resource2131623941 = 2131623941;
		@android.support.annotation.IdRes public static final int resource2131623958 = 2131623958;
		@android.support.annotation.IdRes public static final int resource2131624006 = 2131624006;
		@android.support.annotation.IdRes public static final int resource2131624177 = 2131624177;
		@android.support.annotation.IdRes public static final int resource2131624200 = 2131624200;
		@android.support.annotation.IdRes public static final int resource2131624209 = 2131624209;
		@android.support.annotation.IdRes public static final int resource2131624178 = 2131624178;
		@android.support.annotation.IdRes public static final int resource2131624203 = 2131624203;
		@android.support.annotation.IdRes public static final int resource2131624206 = 2131624206;
		@android.support.annotation.IdRes public static final int resource2131624181 = 2131624181;
		@android.support.annotation.IdRes public static final int resource2131624201 = 2131624201;
		@android.support.annotation.IdRes public static final int resource2131624202 = 2131624202;
		@android.support.annotation.IdRes public static final int resource2131624210 = 2131624210;
		@android.support.annotation.IdRes public static final int resource2131624169 = 2131624169;
		@android.support.annotation.IdRes public static final int resource2131624164 = 2131624164;
		@android.support.annotation.IdRes public static final int resource2131624166 = 2131624166;
		@android.support.annotation.IdRes public static final int resource2131624163 = 2131624163;
		@android.support.annotation.IdRes public static final int resource2131624124 = 2131624124;
		@android.support.annotation.IdRes public static final int resource2131624116 = 2131624116;
		@android.support.annotation.IdRes public static final int resource2131624118 = 2131624118;
		@android.support.annotation.IdRes public static final int resource2131624154 = 2131624154;
		@android.support.annotation.IdRes public static final int resource2131624128 = 2131624128;
		@android.support.annotation.IdRes public static final int resource2131624158 = 2131624158;
		@android.support.annotation.IdRes public static final int resource2131624159 = 2131624159;
		@android.support.annotation.IdRes public static final int resource2131624156 = 2131624156;
		@android.support.annotation.IdRes public static final int resource2131624129 = 2131624129;
		@android.support.annotation.IdRes public static final int resource2131624155 = 2131624155;
		@android.support.annotation.IdRes public static final int resource2131624132 = 2131624132;
		@android.support.annotation.IdRes public static final int resource2131624117 = 2131624117;
		@android.support.annotation.IdRes public static final int resource2131624119 = 2131624119;
		@android.support.annotation.IdRes public static final int resource2131624152 = 2131624152;
		@android.support.annotation.IdRes public static final int resource2131624120 = 2131624120;
		@android.support.annotation.IdRes public static final int resource2131624122 = 2131624122;
		@android.support.annotation.IdRes public static final int resource2131624121 = 2131624121;
		@android.support.annotation.IdRes public static final int resource2131624123 = 2131624123;
		@android.support.annotation.IdRes public static final int resource2131624125 = 2131624125;
		@android.support.annotation.IdRes public static final int resource2131624126 = 2131624126;
		@android.support.annotation.IdRes public static final int resource2131624127 = 2131624127;
		@android.support.annotation.IdRes public static final int resource2131624162 = 2131624162;
		@android.support.annotation.IdRes public static final int resource2131624115 = 2131624115;
		@android.support.annotation.IdRes public static final int resource2131624222 = 2131624222;
		@android.support.annotation.IdRes public static final int resource2131624186 = 2131624186;
		@android.support.annotation.IdRes public static final int resource2131624053 = 2131624053;
		@android.support.annotation.IdRes public static final int resource2131624235 = 2131624235;
		@android.support.annotation.IdRes public static final int resource2131624015 = 2131624015;
		@android.support.annotation.IdRes public static final int resource2131623977 = 2131623977;
		@android.support.annotation.IdRes public static final int resource2131624050 = 2131624050;
		@android.support.annotation.IdRes public static final int resource2131624277 = 2131624277;
		@android.support.annotation.IdRes public static final int resource2131624231 = 2131624231;
		@android.support.annotation.IdRes public static final int resource2131624021 = 2131624021;
		@android.support.annotation.IdRes public static final int resource2131624008 = 2131624008;
		@android.support.annotation.IdRes public static final int resource2131624009 = 2131624009;
		@android.support.annotation.IdRes public static final int resource2131624004 = 2131624004;
		@android.support.annotation.IdRes public static final int resource2131624215 = 2131624215;
		@android.support.annotation.IdRes public static final int resource2131623942 = 2131623942;
		@android.support.annotation.IdRes public static final int resource2131624218 = 2131624218;
		@android.support.annotation.IdRes public static final int resource2131624114 = 2131624114;
		@android.support.annotation.IdRes public static final int resource2131624268 = 2131624268;
		@android.support.annotation.IdRes public static final int resource2131624272 = 2131624272;
		/**
		 * 2131624302 is entry 366 (0x16e). Its value neighbour 2131624303 (entry 367, 0x16f) is
		 * declared further down and is the largest id in this group. The lowest is 2131623936 at
		 * entry 0, so the group's entries all lie in 0 to 367.
		 */
		@android.support.annotation.IdRes public static final int resource2131624302 = 2131624302;
		@android.support.annotation.IdRes public static final int resource2131624274 = 2131624274;
		@android.support.annotation.IdRes public static final int resource2131624017 = 2131624017;
		@android.support.annotation.IdRes public static final int resource2131624194 = 2131624194;
		@android.support.annotation.IdRes public static final int resource2131624196 = 2131624196;
		@android.support.annotation.IdRes public static final int resource2131623999 = 2131623999;
		@android.support.annotation.IdRes public static final int resource2131624198 = 2131624198;
		@android.support.annotation.IdRes public static final int resource2131624197 = 2131624197;
		@android.support.annotation.IdRes public static final int resource2131624211 = 2131624211;
		@android.support.annotation.IdRes public static final int resource2131624184 = 2131624184;
		@android.support.annotation.IdRes public static final int resource2131624179 = 2131624179;
		@android.support.annotation.IdRes public static final int resource2131624180 = 2131624180;
		@android.support.annotation.IdRes public static final int resource2131624204 = 2131624204;
		@android.support.annotation.IdRes public static final int resource2131624205 = 2131624205;
		@android.support.annotation.IdRes public static final int resource2131624207 = 2131624207;
		@android.support.annotation.IdRes public static final int resource2131624208 = 2131624208;
		@android.support.annotation.IdRes public static final int resource2131624182 = 2131624182;
		@android.support.annotation.IdRes public static final int resource2131624170 = 2131624170;
		@android.support.annotation.IdRes public static final int resource2131624168 = 2131624168;
		@android.support.annotation.IdRes public static final int resource2131624188 = 2131624188;
		@android.support.annotation.IdRes public static final int resource2131624172 = 2131624172;
		@android.support.annotation.IdRes public static final int resource2131624171 = 2131624171;
		@android.support.annotation.IdRes public static final int resource2131624214 = 2131624214;
		@android.support.annotation.IdRes public static final int resource2131624212 = 2131624212;
		@android.support.annotation.IdRes public static final int resource2131624190 = 2131624190;
		@android.support.annotation.IdRes public static final int resource2131624191 = 2131624191;
		@android.support.annotation.IdRes public static final int resource2131624189 = 2131624189;
		@android.support.annotation.IdRes public static final int resource2131624213 = 2131624213;
		@android.support.annotation.IdRes public static final int resource2131624175 = 2131624175;
		@android.support.annotation.IdRes public static final int resource2131624173 = 2131624173;
		@android.support.annotation.IdRes public static final int resource2131624174 = 2131624174;
		@android.support.annotation.IdRes public static final int resource2131624187 = 2131624187;
		@android.support.annotation.IdRes public static final int resource2131624183 = 2131624183;
		@android.support.annotation.IdRes public static final int resource2131624185 = 2131624185;
		@android.support.annotation.IdRes public static final int resource2131624080 = 2131624080;
		@android.support.annotation.IdRes public static final int resource2131624289 = 2131624289;
		@android.support.annotation.IdRes public static final int resource2131623978 = 2131623978;
		@android.support.annotation.IdRes public static final int resource2131624033 = 2131624033;
		@android.support.annotation.IdRes public static final int resource2131623953 = 2131623953;
		@android.support.annotation.IdRes public static final int resource2131623950 = 2131623950;
		@android.support.annotation.IdRes public static final int resource2131624233 = 2131624233;
		@android.support.annotation.IdRes public static final int resource2131624227 = 2131624227;
		@android.support.annotation.IdRes public static final int resource2131624226 = 2131624226;
		@android.support.annotation.IdRes public static final int resource2131624041 = 2131624041;
		@android.support.annotation.IdRes public static final int resource2131624042 = 2131624042;
		@android.support.annotation.IdRes public static final int resource2131624010 = 2131624010;
		@android.support.annotation.IdRes public static final int resource2131624011 = 2131624011;
		@android.support.annotation.IdRes public static final int resource2131624057 = 2131624057;
		@android.support.annotation.IdRes public static final int resource2131624284 = 2131624284;
		@android.support.annotation.IdRes public static final int resource2131624238 = 2131624238;
		@android.support.annotation.IdRes public static final int resource2131624239 = 2131624239;
		@android.support.annotation.IdRes public static final int resource2131624109 = 2131624109;
		@android.support.annotation.IdRes public static final int resource2131623943 = 2131623943;
		@android.support.annotation.IdRes public static final int resource2131623944 = 2131623944;
		@android.support.annotation.IdRes public static final int resource2131623982 = 2131623982;
		@android.support.annotation.IdRes public static final int resource2131623983 = 2131623983;
		@android.support.annotation.IdRes public static final int resource2131623984 = 2131623984;
		@android.support.annotation.IdRes public static final int resource2131623985 = 2131623985;
		@android.support.annotation.IdRes public static final int resource2131624254 = 2131624254;
		@android.support.annotation.IdRes public static final int resource2131624253 = 2131624253;
		@android.support.annotation.IdRes public static final int resource2131624250 = 2131624250;
		@android.support.annotation.IdRes public static final int resource2131623955 = 2131623955;
		@android.support.annotation.IdRes public static final int resource2131624052 = 2131624052;
		@android.support.annotation.IdRes public static final int resource2131624242 = 2131624242;
		@android.support.annotation.IdRes public static final int resource2131624299 = 2131624299;
		@android.support.annotation.IdRes public static final int resource2131624298 = 2131624298;
		@android.support.annotation.IdRes public static final int resource2131624303 = 2131624303;
		@android.support.annotation.IdRes public static final int resource2131624300 = 2131624300;
		@android.support.annotation.IdRes public static final int resource2131624176 = 2131624176;
		@android.support.annotation.IdRes public static final int resource2131624283 = 2131624283;
		@android.support.annotation.IdRes public static final int resource2131624290 = 2131624290;
		@android.support.annotation.IdRes public static final int resource2131624291 = 2131624291;
		@android.support.annotation.IdRes public static final int resource2131624285 = 2131624285;
		@android.support.annotation.IdRes public static final int resource2131624286 = 2131624286;
		@android.support.annotation.IdRes public static final int resource2131624022 = 2131624022;
		@android.support.annotation.IdRes public static final int resource2131624014 = 2131624014;
		@android.support.annotation.IdRes public static final int resource2131624023 = 2131624023;
		@android.support.annotation.IdRes public static final int resource2131623981 = 2131623981;
		@android.support.annotation.IdRes public static final int resource2131624224 = 2131624224;
		@android.support.annotation.IdRes public static final int resource2131623972 = 2131623972;
		@android.support.annotation.IdRes public static final int resource2131623991 = 2131623991;
		@android.support.annotation.IdRes public static final int resource2131624288 = 2131624288;
		@android.support.annotation.IdRes public static final int resource2131623951 = 2131623951;
		@android.support.annotation.IdRes public static final int resource2131623952 = 2131623952;
		@android.support.annotation.IdRes public static final int resource2131623964 = 2131623964;
		@android.support.annotation.IdRes public static final int resource2131624099 = 2131624099;
		@android.support.annotation.IdRes public static final int resource2131624292 = 2131624292;
		/**
		 * 2131623936 is exactly 0x7f0e0000, entry 0, the lowest id in this group: 2130706432 + 14
		 * × 65536 = 2131623936. Its low 16 bits are zero but the int as a whole is not, so it is a
		 * valid id. Only the int value 0 means no resource.
		 */
		@android.support.annotation.IdRes public static final int resource2131623936 = 2131623936;
		@android.support.annotation.IdRes public static final int resource2131624086 = 2131624086;
		@android.support.annotation.IdRes public static final int resource2131624092 = 2131624092;
		@android.support.annotation.IdRes public static final int resource2131624087 = 2131624087;
		@android.support.annotation.IdRes public static final int resource2131624088 = 2131624088;
		@android.support.annotation.IdRes public static final int resource2131624089 = 2131624089;
		@android.support.annotation.IdRes public static final int resource2131624093 = 2131624093;
		@android.support.annotation.IdRes public static final int resource2131624094 = 2131624094;
		@android.support.annotation.IdRes public static final int resource2131624072 = 2131624072;
		@android.support.annotation.IdRes public static final int resource2131623959 = 2131623959;
		@android.support.annotation.IdRes public static final int resource2131623960 = 2131623960;
		@android.support.annotation.IdRes public static final int resource2131623961 = 2131623961;
		@android.support.annotation.IdRes public static final int resource2131623954 = 2131623954;
		@android.support.annotation.IdRes public static final int resource2131624167 = 2131624167;
		@android.support.annotation.IdRes public static final int resource2131624192 = 2131624192;
		@android.support.annotation.IdRes public static final int resource2131624020 = 2131624020;
		@android.support.annotation.IdRes public static final int resource2131624056 = 2131624056;
		@android.support.annotation.IdRes public static final int resource2131623945 = 2131623945;
		@android.support.annotation.IdRes public static final int resource2131624103 = 2131624103;
		@android.support.annotation.IdRes public static final int resource2131623966 = 2131623966;
		@android.support.annotation.IdRes public static final int resource2131623967 = 2131623967;
		@android.support.annotation.IdRes public static final int resource2131623968 = 2131623968;
		@android.support.annotation.IdRes public static final int resource2131624193 = 2131624193;
		@android.support.annotation.IdRes public static final int resource2131624074 = 2131624074;
		@android.support.annotation.IdRes public static final int resource2131624091 = 2131624091;
		@android.support.annotation.IdRes public static final int resource2131624269 = 2131624269;
		@android.support.annotation.IdRes public static final int resource2131624293 = 2131624293;
		@android.support.annotation.IdRes public static final int resource2131624255 = 2131624255;
		@android.support.annotation.IdRes public static final int resource2131624257 = 2131624257;
		@android.support.annotation.IdRes public static final int resource2131624000 = 2131624000;
		@android.support.annotation.IdRes public static final int resource2131624073 = 2131624073;
		@android.support.annotation.IdRes public static final int resource2131623973 = 2131623973;
		@android.support.annotation.IdRes public static final int resource2131624252 = 2131624252;
		@android.support.annotation.IdRes public static final int resource2131624301 = 2131624301;
		@android.support.annotation.IdRes public static final int resource2131623992 = 2131623992;
		@android.support.annotation.IdRes public static final int resource2131623993 = 2131623993;
		@android.support.annotation.IdRes public static final int resource2131623994 = 2131623994;
		@android.support.annotation.IdRes public static final int resource2131624018 = 2131624018;
		@android.support.annotation.IdRes public static final int resource2131624195 = 2131624195;
		@android.support.annotation.IdRes public static final int resource2131624232 = 2131624232;
		@android.support.annotation.IdRes public static final int resource2131624228 = 2131624228;
		@android.support.annotation.IdRes public static final int resource2131623987 = 2131623987;
		@android.support.annotation.IdRes public static final int resource2131623974 = 2131623974;
		@android.support.annotation.IdRes public static final int resource2131624024 = 2131624024;
		@android.support.annotation.IdRes public static final int resource2131623965 = 2131623965;
		@android.support.annotation.IdRes public static final int resource2131624063 = 2131624063;
		@android.support.annotation.IdRes public static final int resource2131624059 = 2131624059;
		@android.support.annotation.IdRes public static final int resource2131624060 = 2131624060;
		@android.support.annotation.IdRes public static final int resource2131624037 = 2131624037;
		@android.support.annotation.IdRes public static final int resource2131624084 = 2131624084;
		@android.support.annotation.IdRes public static final int resource2131624083 = 2131624083;
		@android.support.annotation.IdRes public static final int resource2131624085 = 2131624085;
		@android.support.annotation.IdRes public static final int resource2131624090 = 2131624090;
		@android.support.annotation.IdRes public static final int resource2131624079 = 2131624079;
		@android.support.annotation.IdRes public static final int resource2131624067 = 2131624067;
		@android.support.annotation.IdRes public static final int resource2131624261 = 2131624261;
		@android.support.annotation.IdRes public static final int resource2131624002 = 2131624002;
		@android.support.annotation.IdRes public static final int resource2131624066 = 2131624066;
		@android.support.annotation.IdRes public static final int resource2131624112 = 2131624112;
		@android.support.annotation.IdRes public static final int resource2131624110 = 2131624110;
		@android.support.annotation.IdRes public static final int resource2131624111 = 2131624111;
		@android.support.annotation.IdRes public static final int resource2131624273 = 2131624273;
		@android.support.annotation.IdRes public static final int resource2131624270 = 2131624270;
		@android.support.annotation.IdRes public static final int resource2131624275 = 2131624275;
		@android.support.annotation.IdRes public static final int resource2131624271 = 2131624271;
		@android.support.annotation.IdRes public static final int resource2131623946 = 2131623946;
		@android.support.annotation.IdRes public static final int resource2131624276 = 2131624276;
		@android.support.annotation.IdRes public static final int resource2131624256 = 2131624256;
		@android.support.annotation.IdRes public static final int resource2131623962 = 2131623962;
		@android.support.annotation.IdRes public static final int resource2131624217 = 2131624217;
		@android.support.annotation.IdRes public static final int resource2131624216 = 2131624216;
		@android.support.annotation.IdRes public static final int resource2131624007 = 2131624007;
		@android.support.annotation.IdRes public static final int resource2131624031 = 2131624031;
		@android.support.annotation.IdRes public static final int resource2131624032 = 2131624032;
		@android.support.annotation.IdRes public static final int resource2131624258 = 2131624258;
		@android.support.annotation.IdRes public static final int resource2131623947 = 2131623947;
		@android.support.annotation.IdRes public static final int resource2131624005 = 2131624005;
		@android.support.annotation.IdRes public static final int resource2131624097 = 2131624097;
		@android.support.annotation.IdRes public static final int resource2131624096 = 2131624096;
		/**
		 * 2131623979 is 0x7f0e002b, entry 43. Each field here is a constant variable, so any of
		 * these ids can serve as a case label in a switch over a view id, or as an element value
		 * in an annotation that takes an id. A non-final field could do neither.
		 */
		@android.support.annotation.IdRes public static final int resource2131623979 = 2131623979;
		@android.support.annotation.IdRes public static final int resource2131624294 = 2131624294;
		@android.support.annotation.IdRes public static final int resource2131624295 = 2131624295;
		@android.support.annotation.IdRes public static final int resource2131623956 = 2131623956;
		@android.support.annotation.IdRes public static final int resource2131624043 = 2131624043;
		@android.support.annotation.IdRes public static final int resource2131624236 = 2131624236;
		@android.support.annotation.IdRes public static final int resource2131624029 = 2131624029;
		@android.support.annotation.IdRes public static final int resource2131624044 = 2131624044;
		@android.support.annotation.IdRes public static final int resource2131624062 = 2131624062;
		@android.support.annotation.IdRes public static final int resource2131624061 = 2131624061;
		@android.support.annotation.IdRes public static final int resource2131624030 = 2131624030;
		@android.support.annotation.IdRes public static final int resource2131624229 = 2131624229;
		@android.support.annotation.IdRes public static final int resource2131624267 = 2131624267;
		@android.support.annotation.IdRes public static final int resource2131624266 = 2131624266;
		@android.support.annotation.IdRes public static final int resource2131624263 = 2131624263;
		@android.support.annotation.IdRes public static final int resource2131624106 = 2131624106;
		@android.support.annotation.IdRes public static final int resource2131624107 = 2131624107;
		@android.support.annotation.IdRes public static final int resource2131624108 = 2131624108;
		@android.support.annotation.IdRes public static final int resource2131624265 = 2131624265;
		@android.support.annotation.IdRes public static final int resource2131624264 = 2131624264;
		@android.support.annotation.IdRes public static final int resource2131624262 = 2131624262;
		@android.support.annotation.IdRes public static final int resource2131624054 = 2131624054;
		@android.support.annotation.IdRes public static final int resource2131624069 = 2131624069;
		@android.support.annotation.IdRes public static final int resource2131624102 = 2131624102;
		@android.support.annotation.IdRes public static final int resource2131624098 = 2131624098;
		@android.support.annotation.IdRes public static final int resource2131624104 = 2131624104;
		@android.support.annotation.IdRes public static final int resource2131624101 = 2131624101;
		@android.support.annotation.IdRes public static final int resource2131624075 = 2131624075;
		@android.support.annotation.IdRes public static final int resource2131623969 = 2131623969;
		@android.support.annotation.IdRes public static final int resource2131624296 = 2131624296;
		@android.support.annotation.IdRes public static final int resource2131624297 = 2131624297;
		@android.support.annotation.IdRes public static final int resource2131624034 = 2131624034;
		@android.support.annotation.IdRes public static final int resource2131623937 = 2131623937;
		@android.support.annotation.IdRes public static final int resource2131624046 = 2131624046;
		@android.support.annotation.IdRes public static final int resource2131624045 = 2131624045;
		@android.support.annotation.IdRes public static final int resource2131624219 = 2131624219;
		@android.support.annotation.IdRes public static final int resource2131624081 = 2131624081;
		@android.support.annotation.IdRes public static final int resource2131624225 = 2131624225;
		@android.support.annotation.IdRes public static final int resource2131624220 = 2131624220;
		@android.support.annotation.IdRes public static final int resource2131623938 = 2131623938;
		@android.support.annotation.IdRes public static final int resource2131623939 = 2131623939;
		@android.support.annotation.IdRes public static final int resource2131624077 = 2131624077;
		@android.support.annotation.IdRes public static final int resource2131624076 = 2131624076;
		@android.support.annotation.IdRes public static final int resource2131624047 = 2131624047;
		@android.support.annotation.IdRes public static final int resource2131624221 = 2131624221;
		@android.support.annotation.IdRes public static final int resource2131624234 = 2131624234;
		@android.support.annotation.IdRes public static final int resource2131624048 = 2131624048;
		@android.support.annotation.IdRes public static final int resource2131623963 = 2131623963;
		@android.support.annotation.IdRes public static final int resource2131624038 = 2131624038;
		@android.support.annotation.IdRes public static final int resource2131624068 = 2131624068;
		@android.support.annotation.IdRes public static final int resource2131624035 = 2131624035;
    }

    /**
     * Holds a single string id. 2131755008 is 0x7f100000: 2130706432 + 16 × 65536 = 2130706432 +
     * 1048576, with entry 0. Type byte 0x10 is the largest type byte in CommonBusinessIds, so this
     * value is numerically above every other constant in the class.
     */
    public static final class StringIds {
        @StringRes
        public static final int res_7f100000 = 2131755008;
    }

    public static final class LayoutIds {
        /**
         * res_7f04001a = 2130968602: 0x1a is 26, and 2130968576 + 26 = 2130968602. This class
         * starts at entry 0x1a and runs to 0x33 before going back to 0x00, so the first field is
         * not the lowest.
         */
        @LayoutRes
        public static final int res_7f04001a = 2130968602;
        @LayoutRes
        public static final int res_7f04001b = 2130968603;
        @LayoutRes
        public static final int res_7f04001c = 2130968604;
        @LayoutRes
        public static final int res_7f04001d = 2130968605;
        @LayoutRes
        public static final int res_7f04001e = 2130968606;
        @LayoutRes
        public static final int res_7f04001f = 2130968607;
        @LayoutRes
        public static final int res_7f040020 = 2130968608;
        @LayoutRes
        public static final int res_7f040021 = 2130968609;
        @LayoutRes
        public static final int res_7f040022 = 2130968610;
        @LayoutRes
        public static final int res_7f040023 = 2130968611;
        @LayoutRes
        public static final int res_7f040024 = 2130968612;
        @LayoutRes
        public static final int res_7f040025 = 2130968613;
        @LayoutRes
        public static final int res_7f040026 = 2130968614;
        @LayoutRes
        public static final int res_7f040027 = 2130968615;
        @LayoutRes
        public static final int res_7f040028 = 2130968616;
        @LayoutRes
        public static final int res_7f040029 = 2130968617;
        @LayoutRes
        public static final int res_7f04002a = 2130968618;
        @LayoutRes
        public static final int res_7f04002b = 2130968619;
        @LayoutRes
        public static final int res_7f04002c = 2130968620;
        @LayoutRes
        public static final int res_7f04002d = 2130968621;
        @LayoutRes
        public static final int res_7f04002e = 2130968622;
        @LayoutRes
        public static final int res_7f04002f = 2130968623;
        @LayoutRes
        public static final int res_7f040030 = 2130968624;
        @LayoutRes
        public static final int res_7f040031 = 2130968625;
        @LayoutRes
        public static final int res_7f040032 = 2130968626;
        @LayoutRes
        public static final int res_7f040033 = 2130968627;
        /**
         * res_7f040000 = 2130968576 is entry 0 of the layout type. Like the other entry-0 values
         * in this class, its low 16 bits are zero while the int as a whole is not, so it is a
         * valid layout id.
         */
        @LayoutRes
        public static final int res_7f040000 = 2130968576;
        @LayoutRes
        public static final int res_7f04004e = 2130968654;
        @LayoutRes
        public static final int res_7f04004f = 2130968655;
        @LayoutRes
        public static final int res_7f040050 = 2130968656;
        @LayoutRes
        public static final int res_7f040051 = 2130968657;
        @LayoutRes
        public static final int res_7f040052 = 2130968658;
        @LayoutRes
        public static final int res_7f040053 = 2130968659;
        @LayoutRes
        public static final int res_7f040054 = 2130968660;
        @LayoutRes
        public static final int res_7f040055 = 2130968661;
        @LayoutRes
        public static final int res_7f040056 = 2130968662;
        @LayoutRes
        public static final int res_7f040057 = 2130968663;
        @LayoutRes
        public static final int res_7f040058 = 2130968664;
        @LayoutRes
        public static final int res_7f040059 = 2130968665;
        @LayoutRes
        public static final int res_7f04005a = 2130968666;
        @LayoutRes
        public static final int res_7f04005b = 2130968667;
        @LayoutRes
        public static final int res_7f04005c = 2130968668;
        @LayoutRes
        public static final int res_7f04005d = 2130968669;
        @LayoutRes
        public static final int res_7f04005e = 2130968670;
        @LayoutRes
        public static final int res_7f04005f = 2130968671;
        /**
         * res_7f040060 = 2130968672: 0x60 is 96, the largest layout entry here. The class holds 97
         * fields, entries 0x00 to 0x60 with none missing. They are declared in blocks, in this
         * order: 0x1a–0x33, 0x00, 0x4e–0x60, 0x34–0x4d and 0x01–0x19.
         */
        @LayoutRes
        public static final int res_7f040060 = 2130968672;
        @LayoutRes
        public static final int res_7f040034 = 2130968628;
        @LayoutRes
        public static final int res_7f040035 = 2130968629;
        @LayoutRes
        public static final int res_7f040036 = 2130968630;
        @LayoutRes
        public static final int res_7f040037 = 2130968631;
        @LayoutRes
        public static final int res_7f040038 = 2130968632;
        @LayoutRes
        public static final int res_7f040039 = 2130968633;
        @LayoutRes
        public static final int res_7f04003a = 2130968634;
        @LayoutRes
        public static final int res_7f04003b = 2130968635;
        @LayoutRes
        public static final int res_7f04003c = 2130968636;
        @LayoutRes
        public static final int res_7f04003d = 2130968637;
        @LayoutRes
        public static final int res_7f04003e = 2130968638;
        @LayoutRes
        public static final int res_7f04003f = 2130968639;
        @LayoutRes
        public static final int res_7f040040 = 2130968640;
        @LayoutRes
        public static final int res_7f040041 = 2130968641;
        @LayoutRes
        public static final int res_7f040042 = 2130968642;
        @LayoutRes
        public static final int res_7f040043 = 2130968643;
        @LayoutRes
        public static final int res_7f040044 = 2130968644;
        @LayoutRes
        public static final int res_7f040045 = 2130968645;
        @LayoutRes
        public static final int res_7f040046 = 2130968646;
        @LayoutRes
        public static final int res_7f040047 = 2130968647;
        @LayoutRes
        public static final int res_7f040048 = 2130968648;
        @LayoutRes
        public static final int res_7f040049 = 2130968649;
        @LayoutRes
        public static final int res_7f04004a = 2130968650;
        @LayoutRes
        public static final int res_7f04004b = 2130968651;
        @LayoutRes
        public static final int res_7f04004c = 2130968652;
        @LayoutRes
        public static final int res_7f04004d = 2130968653;
        /**
         * res_7f040001 = 2130968577 opens the final block, entries 1 to 25 (0x01 to 0x19). Names
         * use lower-case hex, res_7f04004e rather than res_7F04004E. Java field names are
         * case-sensitive, so a reference typed with the other case does not compile.
         */
        @LayoutRes
        public static final int res_7f040001 = 2130968577;
        @LayoutRes
        public static final int res_7f040002 = 2130968578;
        @LayoutRes
        public static final int res_7f040003 = 2130968579;
        @LayoutRes
        public static final int res_7f040004 = 2130968580;
        @LayoutRes
        public static final int res_7f040005 = 2130968581;
        @LayoutRes
        public static final int res_7f040006 = 2130968582;
        @LayoutRes
        public static final int res_7f040007 = 2130968583;
        @LayoutRes
        public static final int res_7f040008 = 2130968584;
        @LayoutRes
        public static final int res_7f040009 = 2130968585;
        @LayoutRes
        public static final int res_7f04000a = 2130968586;
        @LayoutRes
        public static final int res_7f04000b = 2130968587;
        @LayoutRes
        public static final int res_7f04000c = 2130968588;
        @LayoutRes
        public static final int res_7f04000d = 2130968589;
        @LayoutRes
        public static final int res_7f04000e = 2130968590;
        @LayoutRes
        public static final int res_7f04000f = 2130968591;
        @LayoutRes
        public static final int res_7f040010 = 2130968592;
        @LayoutRes
        public static final int res_7f040011 = 2130968593;
        @LayoutRes
        public static final int res_7f040012 = 2130968594;
        @LayoutRes
        public static final int res_7f040013 = 2130968595;
        @LayoutRes
        public static final int res_7f040014 = 2130968596;
        @LayoutRes
        public static final int res_7f040015 = 2130968597;
        @LayoutRes
        public static final int res_7f040016 = 2130968598;
        @LayoutRes
        public static final int res_7f040017 = 2130968599;
        @LayoutRes
        public static final int res_7f040018 = 2130968600;
        /**
         * res_7f040019 = 2130968601 (entry 25) is the last layout constant. Since entries 0 to 96
         * are all taken, a new layout field must carry whatever id the resource table actually
         * assigns. This class cannot predict that number and does not check it.
         */
        @LayoutRes
        public static final int res_7f040019 = 2130968601;
    }

    public static final class DrawableIds {
        @DrawableRes
        public static final int res_7f0f0000 = 2131689472;
        @DrawableRes
        public static final int res_7f0f0001 = 2131689473;
        @DrawableRes
        public static final int res_7f0f0002 = 2131689474;
        /**
         * res_7f0f0003 = 2131689475 = 2131689472 + 3, the last of the four, so entries 0 to 3 are
         * all present in this class.
         */
        @DrawableRes
        public static final int res_7f0f0003 = 2131689475;
    }



    /**
     * Drawable ids named "drawable" plus their decimal value, all in type 0x02, whose base is
     * 2130706432 + 2 × 65536 = 2130837504. Each value minus 2130837504 gives its entry, which
     * ranges from 0 to 185 in this class.
     */
    public static final class Drawable2 {
        /**
         * drawable2130837530 − 2130837504 = 26, so this is 0x7f02001a, entry 26. The first run
         * goes from 2130837530 to 2130837555, entries 26 to 51, before the class steps back to
         * entry 0.
         */
        @DrawableRes
        public static final int drawable2130837530 = 2130837530;

        @DrawableRes
        public static final int drawable2130837531 = 2130837531;

        @DrawableRes
        public static final int drawable2130837532 = 2130837532;

        @DrawableRes
        public static final int drawable2130837533 = 2130837533;

        @DrawableRes
        public static final int drawable2130837534 = 2130837534;

        @DrawableRes
        public static final int drawable2130837535 = 2130837535;

        @DrawableRes
        public static final int drawable2130837536 = 2130837536;

        @DrawableRes
        public static final int drawable2130837537 = 2130837537;

        @DrawableRes
        public static final int drawable2130837538 = 2130837538;

        @DrawableRes
        public static final int drawable2130837539 = 2130837539;

        @DrawableRes
        public static final int drawable2130837540 = 2130837540;

        @DrawableRes
        public static final int drawable2130837541 = 2130837541;

        @DrawableRes
        public static final int drawable2130837542 = 2130837542;

        @DrawableRes
        public static final int drawable2130837543 = 2130837543;

        @DrawableRes
        public static final int drawable2130837544 = 2130837544;

        @DrawableRes
        public static final int drawable2130837545 = 2130837545;

        @DrawableRes
        public static final int drawable2130837546 = 2130837546;

        @DrawableRes
        public static final int drawable2130837547 = 2130837547;

        @DrawableRes
        public static final int drawable2130837548 = 2130837548;

        @DrawableRes
        public static final int drawable2130837549 = 2130837549;

        @DrawableRes
        public static final int drawable2130837550 = 2130837550;

        @DrawableRes
        public static final int drawable2130837551 = 2130837551;

        @DrawableRes
        public static final int drawable2130837552 = 2130837552;

        @DrawableRes
        public static final int drawable2130837553 = 2130837553;

        @DrawableRes
        public static final int drawable2130837554 = 2130837554;

        @DrawableRes
        public static final int drawable2130837555 = 2130837555;

        /**
         * drawable2130837504 is exactly 0x7f020000, entry 0, the lowest drawable value here.
         * Entries 0, 1 and 2 are each declared alone between larger blocks, and entries 3 to 25
         * are grouped at the end of the class.
         */
        @DrawableRes
        public static final int drawable2130837504 = 2130837504;

        @DrawableRes
        public static final int drawable2130837582 = 2130837582;

        @DrawableRes
        public static final int drawable2130837583 = 2130837583;

        @DrawableRes
        public static final int drawable2130837584 = 2130837584;

        @DrawableRes
        public static final int drawable2130837585 = 2130837585;

        @DrawableRes
        public static final int drawable2130837586 = 2130837586;

        /**
         * drawable2130837674 is entry 170 (0xaa), and drawable2130837675 after it is 171, yet the
         * next field drops to 2130837587 (entry 83). Entries 170 to 176 are interleaved into the
         * run of entries 78 to 96 rather than kept together. A reader checking whether a number is
         * free must search the whole class.
         */
        @DrawableRes
        public static final int drawable2130837674 = 2130837674;

        @DrawableRes
        public static final int drawable2130837675 = 2130837675;

        @DrawableRes
        public static final int drawable2130837587 = 2130837587;

        @DrawableRes
        public static final int drawable2130837676 = 2130837676;

        @DrawableRes
        public static final int drawable2130837677 = 2130837677;

        @DrawableRes
        public static final int drawable2130837678 = 2130837678;

        @DrawableRes
        public static final int drawable2130837588 = 2130837588;

        @DrawableRes
        public static final int drawable2130837589 = 2130837589;

        @DrawableRes
        public static final int drawable2130837590 = 2130837590;

        @DrawableRes
        public static final int drawable2130837679 = 2130837679;

        @DrawableRes
        public static final int drawable2130837680 = 2130837680;

        @DrawableRes
        public static final int drawable2130837591 = 2130837591;

        @DrawableRes
        public static final int drawable2130837592 = 2130837592;

        @DrawableRes
        public static final int drawable2130837593 = 2130837593;

        @DrawableRes
        public static final int drawable2130837594 = 2130837594;

        @DrawableRes
        public static final int drawable2130837595 = 2130837595;

        @DrawableRes
        public static final int drawable2130837596 = 2130837596;

        @DrawableRes
        public static final int drawable2130837597 = 2130837597;

        @DrawableRes
        public static final int drawable2130837598 = 2130837598;

        @DrawableRes
        public static final int drawable2130837599 = 2130837599;

        @DrawableRes
        public static final int drawable2130837600 = 2130837600;

        @DrawableRes
        public static final int drawable2130837556 = 2130837556;

        @DrawableRes
        public static final int drawable2130837557 = 2130837557;

        @DrawableRes
        public static final int drawable2130837558 = 2130837558;

        @DrawableRes
        public static final int drawable2130837559 = 2130837559;

        @DrawableRes
        public static final int drawable2130837560 = 2130837560;

        @DrawableRes
        public static final int drawable2130837561 = 2130837561;

        @DrawableRes
        public static final int drawable2130837562 = 2130837562;

        @DrawableRes
        public static final int drawable2130837563 = 2130837563;

        @DrawableRes
        public static final int drawable2130837564 = 2130837564;

        @DrawableRes
        public static final int drawable2130837565 = 2130837565;

        @DrawableRes
        public static final int drawable2130837566 = 2130837566;

        @DrawableRes
        public static final int drawable2130837567 = 2130837567;

        @DrawableRes
        public static final int drawable2130837568 = 2130837568;

        @DrawableRes
        public static final int drawable2130837569 = 2130837569;

        @DrawableRes
        public static final int drawable2130837570 = 2130837570;

        @DrawableRes
        public static final int drawable2130837571 = 2130837571;

        @DrawableRes
        public static final int drawable2130837572 = 2130837572;

        @DrawableRes
        public static final int drawable2130837573 = 2130837573;

        @DrawableRes
        public static final int drawable2130837574 = 2130837574;

        @DrawableRes
        public static final int drawable2130837575 = 2130837575;

        @DrawableRes
        public static final int drawable2130837576 = 2130837576;

        @DrawableRes
        public static final int drawable2130837577 = 2130837577;

        @DrawableRes
        public static final int drawable2130837578 = 2130837578;

        @DrawableRes
        public static final int drawable2130837579 = 2130837579;

        @DrawableRes
        public static final int drawable2130837580 = 2130837580;

        @DrawableRes
        public static final int drawable2130837581 = 2130837581;

        /**
         * drawable2130837505 is 0x7f020001, entry 1. It sits between the block ending at entry 77
         * (2130837581) and the block starting at entry 123 (2130837627).
         */
        @DrawableRes
        public static final int drawable2130837505 = 2130837505;

        @DrawableRes
        public static final int drawable2130837627 = 2130837627;

        @DrawableRes
        public static final int drawable2130837628 = 2130837628;

        @DrawableRes
        public static final int drawable2130837629 = 2130837629;

        @DrawableRes
        public static final int drawable2130837630 = 2130837630;

        @DrawableRes
        public static final int drawable2130837631 = 2130837631;

        @DrawableRes
        public static final int drawable2130837632 = 2130837632;

        @DrawableRes
        public static final int drawable2130837633 = 2130837633;

        @DrawableRes
        public static final int drawable2130837681 = 2130837681;

        @DrawableRes
        public static final int drawable2130837634 = 2130837634;

        @DrawableRes
        public static final int drawable2130837635 = 2130837635;

        @DrawableRes
        public static final int drawable2130837636 = 2130837636;

        @DrawableRes
        public static final int drawable2130837637 = 2130837637;

        @DrawableRes
        public static final int drawable2130837638 = 2130837638;

        @DrawableRes
        public static final int drawable2130837639 = 2130837639;

        @DrawableRes
        public static final int drawable2130837640 = 2130837640;

        @DrawableRes
        public static final int drawable2130837641 = 2130837641;

        @DrawableRes
        public static final int drawable2130837642 = 2130837642;

        @DrawableRes
        public static final int drawable2130837643 = 2130837643;

        @DrawableRes
        public static final int drawable2130837644 = 2130837644;

        @DrawableRes
        public static final int drawable2130837645 = 2130837645;

        @DrawableRes
        public static final int drawable2130837646 = 2130837646;

        @DrawableRes
        public static final int drawable2130837647 = 2130837647;

        @DrawableRes
        public static final int drawable2130837648 = 2130837648;

        @DrawableRes
        public static final int drawable2130837649 = 2130837649;

        @DrawableRes
        public static final int drawable2130837650 = 2130837650;

        @DrawableRes
        public static final int drawable2130837682 = 2130837682;

        @DrawableRes
        public static final int drawable2130837601 = 2130837601;

        @DrawableRes
        public static final int drawable2130837602 = 2130837602;

        @DrawableRes
        public static final int drawable2130837603 = 2130837603;

        @DrawableRes
        public static final int drawable2130837604 = 2130837604;

        @DrawableRes
        public static final int drawable2130837605 = 2130837605;

        @DrawableRes
        public static final int drawable2130837606 = 2130837606;

        @DrawableRes
        public static final int drawable2130837607 = 2130837607;

        @DrawableRes
        public static final int drawable2130837608 = 2130837608;

        @DrawableRes
        public static final int drawable2130837609 = 2130837609;

        @DrawableRes
        public static final int drawable2130837610 = 2130837610;

        @DrawableRes
        public static final int drawable2130837611 = 2130837611;

        @DrawableRes
        public static final int drawable2130837612 = 2130837612;

        @DrawableRes
        public static final int drawable2130837613 = 2130837613;

        @DrawableRes
        public static final int drawable2130837614 = 2130837614;

        @DrawableRes
        public static final int drawable2130837615 = 2130837615;

        @DrawableRes
        public static final int drawable2130837616 = 2130837616;

        @DrawableRes
        public static final int drawable2130837617 = 2130837617;

        @DrawableRes
        public static final int drawable2130837618 = 2130837618;

        @DrawableRes
        public static final int drawable2130837619 = 2130837619;

        @DrawableRes
        public static final int drawable2130837620 = 2130837620;

        @DrawableRes
        public static final int drawable2130837621 = 2130837621;

        @DrawableRes
        public static final int drawable2130837622 = 2130837622;

        @DrawableRes
        public static final int drawable2130837623 = 2130837623;

        @DrawableRes
        public static final int drawable2130837624 = 2130837624;

        @DrawableRes
        public static final int drawable2130837625 = 2130837625;

        @DrawableRes
        public static final int drawable2130837626 = 2130837626;

        @DrawableRes
        public static final int drawable2130837506 = 2130837506;

        @DrawableRes
        public static final int drawable2130837671 = 2130837671;

        @DrawableRes
        public static final int drawable2130837672 = 2130837672;

        /**
         * drawable2130837689 is the largest value in this class: 2130837689 − 2130837504 = 185, so
         * 0x7f0200b9. Together with entry 0, that keeps every drawable here within entries 0 to
         * 185, far below the 65535 limit of the entry field.
         */
        @DrawableRes
        public static final int drawable2130837689 = 2130837689;

        @DrawableRes
        public static final int drawable2130837673 = 2130837673;

        @DrawableRes
        public static final int drawable2130837683 = 2130837683;

        @DrawableRes
        public static final int drawable2130837651 = 2130837651;

        @DrawableRes
        public static final int drawable2130837652 = 2130837652;

        @DrawableRes
        public static final int drawable2130837653 = 2130837653;

        @DrawableRes
        public static final int drawable2130837654 = 2130837654;

        @DrawableRes
        public static final int drawable2130837655 = 2130837655;

        @DrawableRes
        public static final int drawable2130837656 = 2130837656;

        @DrawableRes
        public static final int drawable2130837657 = 2130837657;

        @DrawableRes
        public static final int drawable2130837658 = 2130837658;

        @DrawableRes
        public static final int drawable2130837659 = 2130837659;

        @DrawableRes
        public static final int drawable2130837660 = 2130837660;

        @DrawableRes
        public static final int drawable2130837661 = 2130837661;

        @DrawableRes
        public static final int drawable2130837662 = 2130837662;

        @DrawableRes
        public static final int drawable2130837684 = 2130837684;

        @DrawableRes
        public static final int drawable2130837663 = 2130837663;

        @DrawableRes
        public static final int drawable2130837664 = 2130837664;

        @DrawableRes
        public static final int drawable2130837665 = 2130837665;

        @DrawableRes
        public static final int drawable2130837666 = 2130837666;

        @DrawableRes
        public static final int drawable2130837685 = 2130837685;

        @DrawableRes
        public static final int drawable2130837667 = 2130837667;

        @DrawableRes
        public static final int drawable2130837686 = 2130837686;

        @DrawableRes
        public static final int drawable2130837668 = 2130837668;

        @DrawableRes
        public static final int drawable2130837669 = 2130837669;

        @DrawableRes
        public static final int drawable2130837687 = 2130837687;

        @DrawableRes
        public static final int drawable2130837670 = 2130837670;

        @DrawableRes
        public static final int drawable2130837688 = 2130837688;

        /**
         * drawable2130837507 starts the last run, entries 3 to 25 (2130837507 to 2130837529). The
         * run ends one below entry 26, the value the class started with.
         */
        @DrawableRes
        public static final int drawable2130837507 = 2130837507;

        @DrawableRes
        public static final int drawable2130837508 = 2130837508;

        @DrawableRes
        public static final int drawable2130837509 = 2130837509;

        @DrawableRes
        public static final int drawable2130837510 = 2130837510;

        @DrawableRes
        public static final int drawable2130837511 = 2130837511;

        @DrawableRes
        public static final int drawable2130837512 = 2130837512;

        @DrawableRes
        public static final int drawable2130837513 = 2130837513;

        @DrawableRes
        public static final int drawable2130837514 = 2130837514;

        @DrawableRes
        public static final int drawable2130837515 = 2130837515;

        @DrawableRes
        public static final int drawable2130837516 = 2130837516;

        @DrawableRes
        public static final int drawable2130837517 = 2130837517;

        @DrawableRes
        public static final int drawable2130837518 = 2130837518;

        @DrawableRes
        public static final int drawable2130837519 = 2130837519;

        @DrawableRes
        public static final int drawable2130837520 = 2130837520;

        @DrawableRes
        public static final int drawable2130837521 = 2130837521;

        @DrawableRes
        public static final int drawable2130837522 = 2130837522;

        @DrawableRes
        public static final int drawable2130837523 = 2130837523;

        @DrawableRes
        public static final int drawable2130837524 = 2130837524;

        @DrawableRes
        public static final int drawable2130837525 = 2130837525;

        @DrawableRes
        public static final int drawable2130837526 = 2130837526;

        @DrawableRes
        public static final int drawable2130837527 = 2130837527;

        @DrawableRes
        public static final int drawable2130837528 = 2130837528;

        /**
         * drawable2130837529, entry 25 (0x7f020019), closes Drawable2. A decimal name has to be
         * converted before its type byte shows: 2130837529 in hex is 7f020019. DrawableIds spells
         * the hex directly in names such as res_7f0f0003.
         */
        @DrawableRes
        public static final int drawable2130837529 = 2130837529;
    }



    // Generated resource identifiers of this module, named after their hexadecimal values.
    public static final class IdRes {
        @android.support.annotation.IdRes
        public static final int ID_7F090028 = 2131296296;

        @android.support.annotation.IdRes
        public static final int ID_7F090006 = 2131296262;

        @android.support.annotation.IdRes
        public static final int ID_7F090007 = 2131296263;

        @android.support.annotation.IdRes
        public static final int ID_7F090008 = 2131296264;

        @android.support.annotation.IdRes
        public static final int ID_7F090009 = 2131296265;

        @android.support.annotation.IdRes
        public static final int ID_7F090029 = 2131296297;

        @android.support.annotation.IdRes
        public static final int ID_7F09002A = 2131296298;

        @android.support.annotation.IdRes
        public static final int ID_7F09000A = 2131296266;

        @android.support.annotation.IdRes
        public static final int ID_7F09000B = 2131296267;

        @android.support.annotation.IdRes
        public static final int ID_7F09002B = 2131296299;

        @android.support.annotation.IdRes
        public static final int ID_7F09002C = 2131296300;

        @android.support.annotation.IdRes
        public static final int ID_7F09002D = 2131296301;

        @android.support.annotation.IdRes
        public static final int ID_7F09002E = 2131296302;

        @android.support.annotation.IdRes
        public static final int ID_7F09002F = 2131296303;

        @android.support.annotation.IdRes
        public static final int ID_7F090030 = 2131296304;

        @android.support.annotation.IdRes
        public static final int ID_7F090031 = 2131296305;

        @android.support.annotation.IdRes
        public static final int ID_7F090032 = 2131296306;

        @android.support.annotation.IdRes
        public static final int ID_7F090033 = 2131296307;

        @android.support.annotation.IdRes
        public static final int ID_7F090034 = 2131296308;

        @android.support.annotation.IdRes
        public static final int ID_7F090035 = 2131296309;

        @android.support.annotation.IdRes
        public static final int ID_7F090036 = 2131296310;

        @android.support.annotation.IdRes
        public static final int ID_7F090037 = 2131296311;

        @android.support.annotation.IdRes
        public static final int ID_7F090038 = 2131296312;

        @android.support.annotation.IdRes
        public static final int ID_7F090039 = 2131296313;

        @android.support.annotation.IdRes
        public static final int ID_7F09003A = 2131296314;

        @android.support.annotation.IdRes
        public static final int ID_7F09003B = 2131296315;

        /**
         * ID_7F09000C = 2131296268, entry 12. It sits between the run ending at 0x3b and the run
         * starting at 0x53, one of several low entries declared alone between higher blocks.
         */
        @android.support.annotation.IdRes
        public static final int ID_7F09000C = 2131296268;

        @android.support.annotation.IdRes
        public static final int ID_7F090053 = 2131296339;

        @android.support.annotation.IdRes
        public static final int ID_7F090054 = 2131296340;

        @android.support.annotation.IdRes
        public static final int ID_7F090055 = 2131296341;

        @android.support.annotation.IdRes
        public static final int ID_7F090056 = 2131296342;

        @android.support.annotation.IdRes
        public static final int ID_7F090057 = 2131296343;

        @android.support.annotation.IdRes
        public static final int ID_7F090058 = 2131296344;

        @android.support.annotation.IdRes
        public static final int ID_7F090059 = 2131296345;

        @android.support.annotation.IdRes
        public static final int ID_7F09005A = 2131296346;

        @android.support.annotation.IdRes
        public static final int ID_7F09005B = 2131296347;

        @android.support.annotation.IdRes
        public static final int ID_7F09005C = 2131296348;

        @android.support.annotation.IdRes
        public static final int ID_7F09005D = 2131296349;

        @android.support.annotation.IdRes
        public static final int ID_7F09005E = 2131296350;

        @android.support.annotation.IdRes
        public static final int ID_7F09005F = 2131296351;

        @android.support.annotation.IdRes
        public static final int ID_7F090060 = 2131296352;

        @android.support.annotation.IdRes
        public static final int ID_7F090061 = 2131296353;

        @android.support.annotation.IdRes
        public static final int ID_7F090062 = 2131296354;

        @android.support.annotation.IdRes
        public static final int ID_7F090063 = 2131296355;

        @android.support.annotation.IdRes
        public static final int ID_7F090064 = 2131296356;

        @android.support.annotation.IdRes
        public static final int ID_7F090065 = 2131296357;

        @android.support.annotation.IdRes
        public static final int ID_7F090066 = 2131296358;

        @android.support.annotation.IdRes
        public static final int ID_7F090067 = 2131296359;

        @android.support.annotation.IdRes
        public static final int ID_7F090068 = 2131296360;

        @android.support.annotation.IdRes
        public static final int ID_7F090069 = 2131296361;

        @android.support.annotation.IdRes
        public static final int ID_7F090015 = 2131296277;

        @android.support.annotation.IdRes
        public static final int ID_7F09006A = 2131296362;

        @android.support.annotation.IdRes
        public static final int ID_7F09006B = 2131296363;

        @android.support.annotation.IdRes
        public static final int ID_7F09003C = 2131296316;

        @android.support.annotation.IdRes
        public static final int ID_7F09003D = 2131296317;

        @android.support.annotation.IdRes
        public static final int ID_7F09003E = 2131296318;

        @android.support.annotation.IdRes
        public static final int ID_7F090011 = 2131296273;

        @android.support.annotation.IdRes
        public static final int ID_7F09003F = 2131296319;

        @android.support.annotation.IdRes
        public static final int ID_7F090040 = 2131296320;

        @android.support.annotation.IdRes
        public static final int ID_7F090041 = 2131296321;

        @android.support.annotation.IdRes
        public static final int ID_7F090042 = 2131296322;

        @android.support.annotation.IdRes
        public static final int ID_7F090043 = 2131296323;

        @android.support.annotation.IdRes
        public static final int ID_7F090044 = 2131296324;

        @android.support.annotation.IdRes
        public static final int ID_7F090045 = 2131296325;

        @android.support.annotation.IdRes
        public static final int ID_7F090046 = 2131296326;

        @android.support.annotation.IdRes
        public static final int ID_7F090047 = 2131296327;

        @android.support.annotation.IdRes
        public static final int ID_7F090048 = 2131296328;

        @android.support.annotation.IdRes
        public static final int ID_7F090049 = 2131296329;

        @android.support.annotation.IdRes
        public static final int ID_7F09004A = 2131296330;

        @android.support.annotation.IdRes
        public static final int ID_7F09004B = 2131296331;

        @android.support.annotation.IdRes
        public static final int ID_7F09004C = 2131296332;

        @android.support.annotation.IdRes
        public static final int ID_7F09004D = 2131296333;

        /**
         * ID_7F090003 = 2131296259 (entry 3). ID_7F090004, two fields down, sits inside the same
         * 0x3c–0x52 run. Entry numbers below 0x28 recur like this through the class, between
         * blocks of higher entries.
         */
        @android.support.annotation.IdRes
        public static final int ID_7F090003 = 2131296259;

        @android.support.annotation.IdRes
        public static final int ID_7F09004E = 2131296334;

        @android.support.annotation.IdRes
        public static final int ID_7F090004 = 2131296260;

        @android.support.annotation.IdRes
        public static final int ID_7F09004F = 2131296335;

        @android.support.annotation.IdRes
        public static final int ID_7F090050 = 2131296336;

        @android.support.annotation.IdRes
        public static final int ID_7F090051 = 2131296337;

        @android.support.annotation.IdRes
        public static final int ID_7F090052 = 2131296338;

        @android.support.annotation.IdRes
        public static final int ID_7F09000D = 2131296269;

        /**
         * ID_7F090086 = 2131296390: 0x86 is 134, and 2131296256 + 134 = 2131296390. It opens a run
         * up to ID_7F09009F, then the class steps back to 0x6c. The upper-case hex in each name
         * matches the value digit for digit once the value is converted.
         */
        @android.support.annotation.IdRes
        public static final int ID_7F090086 = 2131296390;

        @android.support.annotation.IdRes
        public static final int ID_7F090087 = 2131296391;

        @android.support.annotation.IdRes
        public static final int ID_7F090088 = 2131296392;

        @android.support.annotation.IdRes
        public static final int ID_7F090089 = 2131296393;

        @android.support.annotation.IdRes
        public static final int ID_7F09008A = 2131296394;

        @android.support.annotation.IdRes
        public static final int ID_7F09008B = 2131296395;

        @android.support.annotation.IdRes
        public static final int ID_7F09008C = 2131296396;

        @android.support.annotation.IdRes
        public static final int ID_7F09008D = 2131296397;

        @android.support.annotation.IdRes
        public static final int ID_7F09008E = 2131296398;

        @android.support.annotation.IdRes
        public static final int ID_7F09008F = 2131296399;

        @android.support.annotation.IdRes
        public static final int ID_7F090090 = 2131296400;

        @android.support.annotation.IdRes
        public static final int ID_7F090091 = 2131296401;

        @android.support.annotation.IdRes
        public static final int ID_7F090092 = 2131296402;

        @android.support.annotation.IdRes
        public static final int ID_7F090093 = 2131296403;

        @android.support.annotation.IdRes
        public static final int ID_7F090094 = 2131296404;

        @android.support.annotation.IdRes
        public static final int ID_7F090095 = 2131296405;

        @android.support.annotation.IdRes
        public static final int ID_7F090096 = 2131296406;

        @android.support.annotation.IdRes
        public static final int ID_7F090097 = 2131296407;

        @android.support.annotation.IdRes
        public static final int ID_7F090098 = 2131296408;

        @android.support.annotation.IdRes
        public static final int ID_7F090099 = 2131296409;

        @android.support.annotation.IdRes
        public static final int ID_7F09009A = 2131296410;

        @android.support.annotation.IdRes
        public static final int ID_7F09009B = 2131296411;

        @android.support.annotation.IdRes
        public static final int ID_7F09009C = 2131296412;

        @android.support.annotation.IdRes
        public static final int ID_7F09009D = 2131296413;

        @android.support.annotation.IdRes
        public static final int ID_7F09009E = 2131296414;

        @android.support.annotation.IdRes
        public static final int ID_7F09009F = 2131296415;

        @android.support.annotation.IdRes
        public static final int ID_7F09006C = 2131296364;

        @android.support.annotation.IdRes
        public static final int ID_7F09006D = 2131296365;

        @android.support.annotation.IdRes
        public static final int ID_7F09006E = 2131296366;

        @android.support.annotation.IdRes
        public static final int ID_7F09006F = 2131296367;

        @android.support.annotation.IdRes
        public static final int ID_7F090070 = 2131296368;

        @android.support.annotation.IdRes
        public static final int ID_7F090071 = 2131296369;

        @android.support.annotation.IdRes
        public static final int ID_7F090072 = 2131296370;

        @android.support.annotation.IdRes
        public static final int ID_7F090073 = 2131296371;

        @android.support.annotation.IdRes
        public static final int ID_7F090074 = 2131296372;

        @android.support.annotation.IdRes
        public static final int ID_7F090075 = 2131296373;

        @android.support.annotation.IdRes
        public static final int ID_7F090076 = 2131296374;

        @android.support.annotation.IdRes
        public static final int ID_7F090077 = 2131296375;

        @android.support.annotation.IdRes
        public static final int ID_7F090078 = 2131296376;

        @android.support.annotation.IdRes
        public static final int ID_7F090079 = 2131296377;

        @android.support.annotation.IdRes
        public static final int ID_7F09007A = 2131296378;

        @android.support.annotation.IdRes
        public static final int ID_7F09007B = 2131296379;

        @android.support.annotation.IdRes
        public static final int ID_7F09007C = 2131296380;

        @android.support.annotation.IdRes
        public static final int ID_7F09007D = 2131296381;

        @android.support.annotation.IdRes
        public static final int ID_7F09007E = 2131296382;

        @android.support.annotation.IdRes
        public static final int ID_7F09007F = 2131296383;

        @android.support.annotation.IdRes
        public static final int ID_7F090080 = 2131296384;

        @android.support.annotation.IdRes
        public static final int ID_7F090081 = 2131296385;

        @android.support.annotation.IdRes
        public static final int ID_7F090082 = 2131296386;

        @android.support.annotation.IdRes
        public static final int ID_7F090083 = 2131296387;

        @android.support.annotation.IdRes
        public static final int ID_7F090084 = 2131296388;

        @android.support.annotation.IdRes
        public static final int ID_7F090085 = 2131296389;

        /**
         * ID_7F090001 = 2131296257. Ids are compared by value, for example against View.getId(),
         * so two fields holding the same number would be indistinguishable there and could not
         * both be case labels of one switch. The hex names make such a repeat easy to see.
         */
        @android.support.annotation.IdRes
        public static final int ID_7F090001 = 2131296257;

        @android.support.annotation.IdRes
        public static final int ID_7F0900BA = 2131296442;

        @android.support.annotation.IdRes
        public static final int ID_7F0900BB = 2131296443;

        @android.support.annotation.IdRes
        public static final int ID_7F0900BC = 2131296444;

        @android.support.annotation.IdRes
        public static final int ID_7F0900BD = 2131296445;

        @android.support.annotation.IdRes
        public static final int ID_7F0900BE = 2131296446;

        @android.support.annotation.IdRes
        public static final int ID_7F0900BF = 2131296447;

        @android.support.annotation.IdRes
        public static final int ID_7F0900C0 = 2131296448;

        @android.support.annotation.IdRes
        public static final int ID_7F0900C1 = 2131296449;

        @android.support.annotation.IdRes
        public static final int ID_7F0900C2 = 2131296450;

        @android.support.annotation.IdRes
        public static final int ID_7F0900C3 = 2131296451;

        @android.support.annotation.IdRes
        public static final int ID_7F0900C4 = 2131296452;

        @android.support.annotation.IdRes
        public static final int ID_7F0900C5 = 2131296453;

        @android.support.annotation.IdRes
        public static final int ID_7F0900C6 = 2131296454;

        @android.support.annotation.IdRes
        public static final int ID_7F0900C7 = 2131296455;

        @android.support.annotation.IdRes
        public static final int ID_7F0900C8 = 2131296456;

        @android.support.annotation.IdRes
        public static final int ID_7F0900C9 = 2131296457;

        @android.support.annotation.IdRes
        public static final int ID_7F0900CA = 2131296458;

        @android.support.annotation.IdRes
        public static final int ID_7F0900CB = 2131296459;

        @android.support.annotation.IdRes
        public static final int ID_7F0900CC = 2131296460;

        @android.support.annotation.IdRes
        public static final int ID_7F0900CD = 2131296461;

        @android.support.annotation.IdRes
        public static final int ID_7F0900CE = 2131296462;

        @android.support.annotation.IdRes
        public static final int ID_7F0900CF = 2131296463;

        @android.support.annotation.IdRes
        public static final int ID_7F0900D0 = 2131296464;

        @android.support.annotation.IdRes
        public static final int ID_7F0900D1 = 2131296465;

        @android.support.annotation.IdRes
        public static final int ID_7F0900D2 = 2131296466;

        @android.support.annotation.IdRes
        public static final int ID_7F0900D3 = 2131296467;

        @android.support.annotation.IdRes
        public static final int ID_7F0900A0 = 2131296416;

        @android.support.annotation.IdRes
        public static final int ID_7F0900A1 = 2131296417;

        @android.support.annotation.IdRes
        public static final int ID_7F0900A2 = 2131296418;

        @android.support.annotation.IdRes
        public static final int ID_7F0900A3 = 2131296419;

        @android.support.annotation.IdRes
        public static final int ID_7F0900A4 = 2131296420;

        @android.support.annotation.IdRes
        public static final int ID_7F0900A5 = 2131296421;

        @android.support.annotation.IdRes
        public static final int ID_7F0900A6 = 2131296422;

        @android.support.annotation.IdRes
        public static final int ID_7F0900A7 = 2131296423;

        @android.support.annotation.IdRes
        public static final int ID_7F0900A8 = 2131296424;

        @android.support.annotation.IdRes
        public static final int ID_7F0900A9 = 2131296425;

        @android.support.annotation.IdRes
        public static final int ID_7F0900AA = 2131296426;

        @android.support.annotation.IdRes
        public static final int ID_7F0900AB = 2131296427;

        @android.support.annotation.IdRes
        public static final int ID_7F0900AC = 2131296428;

        @android.support.annotation.IdRes
        public static final int ID_7F0900AD = 2131296429;

        @android.support.annotation.IdRes
        public static final int ID_7F0900AE = 2131296430;

        @android.support.annotation.IdRes
        public static final int ID_7F0900AF = 2131296431;

        @android.support.annotation.IdRes
        public static final int ID_7F0900B0 = 2131296432;

        @android.support.annotation.IdRes
        public static final int ID_7F0900B1 = 2131296433;

        @android.support.annotation.IdRes
        public static final int ID_7F0900B2 = 2131296434;

        @android.support.annotation.IdRes
        public static final int ID_7F0900B3 = 2131296435;

        @android.support.annotation.IdRes
        public static final int ID_7F0900B4 = 2131296436;

        @android.support.annotation.IdRes
        public static final int ID_7F0900B5 = 2131296437;

        @android.support.annotation.IdRes
        public static final int ID_7F0900B6 = 2131296438;

        @android.support.annotation.IdRes
        public static final int ID_7F0900B7 = 2131296439;

        @android.support.annotation.IdRes
        public static final int ID_7F0900B8 = 2131296440;

        @android.support.annotation.IdRes
        public static final int ID_7F0900B9 = 2131296441;

        @android.support.annotation.IdRes
        public static final int ID_7F09000E = 2131296270;

        @android.support.annotation.IdRes
        public static final int ID_7F0900EE = 2131296494;

        @android.support.annotation.IdRes
        public static final int ID_7F0900EF = 2131296495;

        @android.support.annotation.IdRes
        public static final int ID_7F0900F0 = 2131296496;

        @android.support.annotation.IdRes
        public static final int ID_7F0900F1 = 2131296497;

        @android.support.annotation.IdRes
        public static final int ID_7F0900F2 = 2131296498;

        @android.support.annotation.IdRes
        public static final int ID_7F0900F3 = 2131296499;

        @android.support.annotation.IdRes
        public static final int ID_7F0900F4 = 2131296500;

        @android.support.annotation.IdRes
        public static final int ID_7F0900F5 = 2131296501;

        @android.support.annotation.IdRes
        public static final int ID_7F0900F6 = 2131296502;

        @android.support.annotation.IdRes
        public static final int ID_7F0900F7 = 2131296503;

        @android.support.annotation.IdRes
        public static final int ID_7F0900F8 = 2131296504;

        @android.support.annotation.IdRes
        public static final int ID_7F0900F9 = 2131296505;

        @android.support.annotation.IdRes
        public static final int ID_7F0900FA = 2131296506;

        @android.support.annotation.IdRes
        public static final int ID_7F0900FB = 2131296507;

        @android.support.annotation.IdRes
        public static final int ID_7F090012 = 2131296274;

        @android.support.annotation.IdRes
        public static final int ID_7F0900FC = 2131296508;

        @android.support.annotation.IdRes
        public static final int ID_7F0900FD = 2131296509;

        @android.support.annotation.IdRes
        public static final int ID_7F090013 = 2131296275;

        /**
         * ID_7F090014 = 2131296276: 0x14 is 20, and 2131296256 + 20 = 2131296276. Any name in this
         * class converts the same way; ID_7F0900FE reads as 0x7f0900fe = 2131296256 + 254 =
         * 2131296510.
         */
        @android.support.annotation.IdRes
        public static final int ID_7F090014 = 2131296276;

        @android.support.annotation.IdRes
        public static final int ID_7F0900FE = 2131296510;

        @android.support.annotation.IdRes
        public static final int ID_7F090010 = 2131296272;

        @android.support.annotation.IdRes
        public static final int ID_7F0900FF = 2131296511;

        @android.support.annotation.IdRes
        public static final int ID_7F090100 = 2131296512;

        @android.support.annotation.IdRes
        public static final int ID_7F090101 = 2131296513;

        @android.support.annotation.IdRes
        public static final int ID_7F090102 = 2131296514;

        @android.support.annotation.IdRes
        public static final int ID_7F090103 = 2131296515;

        @android.support.annotation.IdRes
        public static final int ID_7F0900D4 = 2131296468;

        @android.support.annotation.IdRes
        public static final int ID_7F0900D5 = 2131296469;

        @android.support.annotation.IdRes
        public static final int ID_7F0900D6 = 2131296470;

        @android.support.annotation.IdRes
        public static final int ID_7F0900D7 = 2131296471;

        @android.support.annotation.IdRes
        public static final int ID_7F0900D8 = 2131296472;

        @android.support.annotation.IdRes
        public static final int ID_7F0900D9 = 2131296473;

        @android.support.annotation.IdRes
        public static final int ID_7F0900DA = 2131296474;

        @android.support.annotation.IdRes
        public static final int ID_7F0900DB = 2131296475;

        @android.support.annotation.IdRes
        public static final int ID_7F0900DC = 2131296476;

        @android.support.annotation.IdRes
        public static final int ID_7F0900DD = 2131296477;

        @android.support.annotation.IdRes
        public static final int ID_7F0900DE = 2131296478;

        @android.support.annotation.IdRes
        public static final int ID_7F0900DF = 2131296479;

        @android.support.annotation.IdRes
        public static final int ID_7F0900E0 = 2131296480;

        @android.support.annotation.IdRes
        public static final int ID_7F0900E1 = 2131296481;

        @android.support.annotation.IdRes
        public static final int ID_7F0900E2 = 2131296482;

        @android.support.annotation.IdRes
        public static final int ID_7F0900E3 = 2131296483;

        @android.support.annotation.IdRes
        public static final int ID_7F0900E4 = 2131296484;

        @android.support.annotation.IdRes
        public static final int ID_7F0900E5 = 2131296485;

        @android.support.annotation.IdRes
        public static final int ID_7F0900E6 = 2131296486;

        @android.support.annotation.IdRes
        public static final int ID_7F0900E7 = 2131296487;

        @android.support.annotation.IdRes
        public static final int ID_7F0900E8 = 2131296488;

        @android.support.annotation.IdRes
        public static final int ID_7F0900E9 = 2131296489;

        @android.support.annotation.IdRes
        public static final int ID_7F0900EA = 2131296490;

        @android.support.annotation.IdRes
        public static final int ID_7F0900EB = 2131296491;

        @android.support.annotation.IdRes
        public static final int ID_7F0900EC = 2131296492;

        @android.support.annotation.IdRes
        public static final int ID_7F0900ED = 2131296493;

        @android.support.annotation.IdRes
        public static final int ID_7F09000F = 2131296271;

        @android.support.annotation.IdRes
        public static final int ID_7F09011E = 2131296542;

        @android.support.annotation.IdRes
        public static final int ID_7F09011F = 2131296543;

        @android.support.annotation.IdRes
        public static final int ID_7F090120 = 2131296544;

        @android.support.annotation.IdRes
        public static final int ID_7F090121 = 2131296545;

        @android.support.annotation.IdRes
        public static final int ID_7F090122 = 2131296546;

        @android.support.annotation.IdRes
        public static final int ID_7F090123 = 2131296547;

        @android.support.annotation.IdRes
        public static final int ID_7F090124 = 2131296548;

        @android.support.annotation.IdRes
        public static final int ID_7F090125 = 2131296549;

        @android.support.annotation.IdRes
        public static final int ID_7F090126 = 2131296550;

        @android.support.annotation.IdRes
        public static final int ID_7F090127 = 2131296551;

        @android.support.annotation.IdRes
        public static final int ID_7F090128 = 2131296552;

        @android.support.annotation.IdRes
        public static final int ID_7F090129 = 2131296553;

        @android.support.annotation.IdRes
        public static final int ID_7F09012A = 2131296554;

        @android.support.annotation.IdRes
        public static final int ID_7F09012B = 2131296555;

        @android.support.annotation.IdRes
        public static final int ID_7F09012C = 2131296556;

        @android.support.annotation.IdRes
        public static final int ID_7F09012D = 2131296557;

        @android.support.annotation.IdRes
        public static final int ID_7F09012E = 2131296558;

        @android.support.annotation.IdRes
        public static final int ID_7F09012F = 2131296559;

        @android.support.annotation.IdRes
        public static final int ID_7F090130 = 2131296560;

        @android.support.annotation.IdRes
        public static final int ID_7F090131 = 2131296561;

        @android.support.annotation.IdRes
        public static final int ID_7F090132 = 2131296562;

        @android.support.annotation.IdRes
        public static final int ID_7F090133 = 2131296563;

        @android.support.annotation.IdRes
        public static final int ID_7F090134 = 2131296564;

        @android.support.annotation.IdRes
        public static final int ID_7F090135 = 2131296565;

        @android.support.annotation.IdRes
        public static final int ID_7F090136 = 2131296566;

        @android.support.annotation.IdRes
        public static final int ID_7F090137 = 2131296567;

        @android.support.annotation.IdRes
        public static final int ID_7F090104 = 2131296516;

        @android.support.annotation.IdRes
        public static final int ID_7F090105 = 2131296517;

        @android.support.annotation.IdRes
        public static final int ID_7F090106 = 2131296518;

        @android.support.annotation.IdRes
        public static final int ID_7F090107 = 2131296519;

        @android.support.annotation.IdRes
        public static final int ID_7F090108 = 2131296520;

        @android.support.annotation.IdRes
        public static final int ID_7F090109 = 2131296521;

        @android.support.annotation.IdRes
        public static final int ID_7F09010A = 2131296522;

        @android.support.annotation.IdRes
        public static final int ID_7F09010B = 2131296523;

        @android.support.annotation.IdRes
        public static final int ID_7F09010C = 2131296524;

        @android.support.annotation.IdRes
        public static final int ID_7F09010D = 2131296525;

        @android.support.annotation.IdRes
        public static final int ID_7F09010E = 2131296526;

        @android.support.annotation.IdRes
        public static final int ID_7F09010F = 2131296527;

        @android.support.annotation.IdRes
        public static final int ID_7F090110 = 2131296528;

        @android.support.annotation.IdRes
        public static final int ID_7F090111 = 2131296529;

        @android.support.annotation.IdRes
        public static final int ID_7F090112 = 2131296530;

        @android.support.annotation.IdRes
        public static final int ID_7F090113 = 2131296531;

        @android.support.annotation.IdRes
        public static final int ID_7F090114 = 2131296532;

        @android.support.annotation.IdRes
        public static final int ID_7F090115 = 2131296533;

        @android.support.annotation.IdRes
        public static final int ID_7F090116 = 2131296534;

        @android.support.annotation.IdRes
        public static final int ID_7F090117 = 2131296535;

        @android.support.annotation.IdRes
        public static final int ID_7F090118 = 2131296536;

        @android.support.annotation.IdRes
        public static final int ID_7F090119 = 2131296537;

        @android.support.annotation.IdRes
        public static final int ID_7F09011A = 2131296538;

        @android.support.annotation.IdRes
        public static final int ID_7F09011B = 2131296539;

        @android.support.annotation.IdRes
        public static final int ID_7F09011C = 2131296540;

        @android.support.annotation.IdRes
        public static final int ID_7F09011D = 2131296541;

        @android.support.annotation.IdRes
        public static final int ID_7F090016 = 2131296278;

        /**
         * ID_7F090138 = 2131296568: 0x138 is 256 + 56 = 312, so the value is 2131296256 + 312. Its
         * run reaches ID_7F090141 = 2131296577 (entry 321), the highest view id in this class.
         * Entries above 0xff use the upper byte of the 16-bit entry field, which is why the name
         * shows 0138 rather than 38.
         */
        @android.support.annotation.IdRes
        public static final int ID_7F090138 = 2131296568;

        @android.support.annotation.IdRes
        public static final int ID_7F090139 = 2131296569;

        @android.support.annotation.IdRes
        public static final int ID_7F09013A = 2131296570;

        @android.support.annotation.IdRes
        public static final int ID_7F09013B = 2131296571;

        @android.support.annotation.IdRes
        public static final int ID_7F09013C = 2131296572;

        @android.support.annotation.IdRes
        public static final int ID_7F09013D = 2131296573;

        @android.support.annotation.IdRes
        public static final int ID_7F09013E = 2131296574;

        @android.support.annotation.IdRes
        public static final int ID_7F09013F = 2131296575;

        @android.support.annotation.IdRes
        public static final int ID_7F090140 = 2131296576;

        @android.support.annotation.IdRes
        public static final int ID_7F090141 = 2131296577;

        @android.support.annotation.IdRes
        public static final int ID_7F090017 = 2131296279;

        @android.support.annotation.IdRes
        public static final int ID_7F090018 = 2131296280;

        @android.support.annotation.IdRes
        public static final int ID_7F090019 = 2131296281;

        @android.support.annotation.IdRes
        public static final int ID_7F090002 = 2131296258;

        @android.support.annotation.IdRes
        public static final int ID_7F09001A = 2131296282;

        @android.support.annotation.IdRes
        public static final int ID_7F09001B = 2131296283;

        @android.support.annotation.IdRes
        public static final int ID_7F09001C = 2131296284;

        @android.support.annotation.IdRes
        public static final int ID_7F09001D = 2131296285;

        @android.support.annotation.IdRes
        public static final int ID_7F09001E = 2131296286;

        @android.support.annotation.IdRes
        public static final int ID_7F09001F = 2131296287;

        @android.support.annotation.IdRes
        public static final int ID_7F090020 = 2131296288;

        /**
         * ID_7F090000 = 2131296256, entry 0 of type 0x09. As in the other groups, an entry of 0
         * still gives a non-zero id, here 2131296256.
         */
        @android.support.annotation.IdRes
        public static final int ID_7F090000 = 2131296256;

        @android.support.annotation.IdRes
        public static final int ID_7F090021 = 2131296289;

        @android.support.annotation.IdRes
        public static final int ID_7F090022 = 2131296290;

        @android.support.annotation.IdRes
        public static final int ID_7F090023 = 2131296291;

        @android.support.annotation.IdRes
        public static final int ID_7F090024 = 2131296292;

        @android.support.annotation.IdRes
        public static final int ID_7F090025 = 2131296293;

        @android.support.annotation.IdRes
        public static final int ID_7F090005 = 2131296261;

        @android.support.annotation.IdRes
        public static final int ID_7F090026 = 2131296294;

        /**
         * ID_7F090027 = 2131296295 (entry 39) ends the class. Entries 0x17 to 0x27 sit in this
         * final stretch, together with 0x00, 0x02 and 0x05, while the higher blocks are declared
         * before them.
         */
        @android.support.annotation.IdRes
        public static final int ID_7F090027 = 2131296295;
    }

    /**
     * 公共 business 模块的资源 id 常量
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
        /**
         * attrSlotK = 2130772437: 2130772437 − 2130771968 = 469 = 0x1d5, so this is 0x7f0101d5.
         * The attrSlot names carry no number. The only way to relate one of them to an attr_ or
         * attr field is to convert its value as done here.
         */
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
        @AttrRes
        public static final int attrSlotZ = 2130771999;
        /**
         * attrSlota = 2130771968 is 0x7f010000, entry 0. Java names are case-sensitive, so
         * attrSlota and attrSlotA (entry 96) are different fields, and so are attrSlotaa
         * (2130772001) and attrSlotaA (2130772431). A slip in letter case selects a different
         * attribute without any compiler complaint, since both fields exist.
         */
        @AttrRes
        public static final int attrSlota = 2130771968;
        /**
         * attrSlotaA = 2130772431 is entry 463 (0x1cf). attrSlotac, attrSlotad, attrSlotT,
         * attrSlotaA and attrSlotaB hold 2130772428 to 2130772432, entries 460 to 464. They are
         * consecutive in value though far apart in the order of their letters.
         */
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
        /**
         * attrSlotaH = 2130772114 is entry 146. The fields around it hold entries 144 to 153 in
         * scrambled order: aN 144, aO 145, aH 146, aM 147, aK 148, aL 149, aJ 150, aP 151 and aI
         * 153. Entry 152 belongs to attrSlotaZ, declared later.
         */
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
        /**
         * attrSlotaS = 2130772010 (entry 42). It and the aT to aX fields beside it cover
         * 2130772009 to 2130772014, entries 41 to 46: aW 41, aS 42, aU 43, aV 44, aX 45, aT 46.
         * The letter order of these fields does not follow the numbering.
         */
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
         * attrSlotb = 2130772427 is entry 459 (0x1cb), directly below attrSlotac at 2130772428.
         * The single-letter names a and b start letter groups but say nothing about value order:
         * attrSlota is entry 0 and attrSlotb is entry 459.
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
        /**
         * attrSlotbm = 2130772085 (entry 117, 0x75) ends the attrSlot names. Its neighbours in
         * value sit elsewhere: attrSlotbk = 2130772086 is entry 118, and attrSlotJ = 2130772087 is
         * entry 119.
         */
        @AttrRes
        public static final int attrSlotbm = 2130772085;


        // --- common_business attr ---
        @AttrRes public static final int attr_7f01000d = 2130771981;
        /**
         * attr_7f0100ca = 2130772170: 0xca is 202, and 2130771968 + 202 = 2130772170. These attr_
         * fields put hex in the name and decimal in the value, so checking one means converting a
         * side. For example, attr_7f010001 on the next line is 2130771968 + 1 = 2130771969.
         */
        @AttrRes public static final int attr_7f0100ca = 2130772170;
        @AttrRes public static final int attr_7f010001 = 2130771969;
        @AttrRes public static final int attr_7f0101b2 = 2130772402;
        @AttrRes public static final int attr_7f010088 = 2130772104;
        @AttrRes public static final int attr_7f01006c = 2130772076;
        @AttrRes public static final int attr_7f010147 = 2130772295;
        @AttrRes public static final int attr_7f0101b4 = 2130772404;
        @AttrRes public static final int attr_7f010142 = 2130772290;
        @AttrRes public static final int attr_7f010150 = 2130772304;
        @AttrRes public static final int attr_7f01014f = 2130772303;
        @AttrRes public static final int attr_7f01007d = 2130772093;
        @AttrRes public static final int attr_7f01007c = 2130772092;
        @AttrRes public static final int attr_7f010054 = 2130772052;
        @AttrRes public static final int attr_7f01015f = 2130772319;
        @AttrRes public static final int attr_7f010162 = 2130772322;
        @AttrRes public static final int attr_7f01015e = 2130772318;
        @AttrRes public static final int attr_7f010161 = 2130772321;
        @AttrRes public static final int attr_7f010167 = 2130772327;
        @AttrRes public static final int attr_7f010166 = 2130772326;
        @AttrRes public static final int attr_7f010165 = 2130772325;
        @AttrRes public static final int attr_7f010155 = 2130772309;
        @AttrRes public static final int attr_7f010154 = 2130772308;
        @AttrRes public static final int attr_7f01015c = 2130772316;
        @AttrRes public static final int attr_7f010156 = 2130772310;
        @AttrRes public static final int attr_7f010158 = 2130772312;
        @AttrRes public static final int attr_7f010159 = 2130772313;
        @AttrRes public static final int attr_7f01015a = 2130772314;
        @AttrRes public static final int attr_7f010157 = 2130772311;
        @AttrRes public static final int attr_7f01015d = 2130772317;
        @AttrRes public static final int attr_7f01015b = 2130772315;
        @AttrRes public static final int attr_7f010164 = 2130772324;
        /**
         * attr_7f0101c6 = 2130772422: 0x1c6 is 454, and 2130771968 + 454 = 2130772422. Entries
         * above 0xff use the second byte of the entry field, as 0x1c6 does here, while the type
         * byte stays 0x01.
         */
        @AttrRes public static final int attr_7f0101c6 = 2130772422;
        @AttrRes public static final int attr_7f010131 = 2130772273;
        @AttrRes public static final int attr_7f0101d1 = 2130772433;
        @AttrRes public static final int attr_7f0101c7 = 2130772423;
        @AttrRes public static final int attr_7f010118 = 2130772248;
        @AttrRes public static final int attr_7f010151 = 2130772305;
        @AttrRes public static final int attr_7f0100b5 = 2130772149;
        @AttrRes public static final int attr_7f0100b4 = 2130772148;
        @AttrRes public static final int attr_7f0100d9 = 2130772185;
        @AttrRes public static final int attr_7f010002 = 2130771970;
        @AttrRes public static final int attr_7f010028 = 2130772008;
        @AttrRes public static final int attr_7f01006e = 2130772078;
        @AttrRes public static final int attr_7f010023 = 2130772003;
        @AttrRes public static final int attr_7f01001c = 2130771996;
        @AttrRes public static final int attr_7f010132 = 2130772274;
        @AttrRes public static final int attr_7f01018c = 2130772364;
        @AttrRes public static final int attr_7f01007e = 2130772094;
        @AttrRes public static final int attr_7f01013f = 2130772287;
        @AttrRes public static final int attr_7f0101ca = 2130772426;
        @AttrRes public static final int attr_7f010025 = 2130772005;
        @AttrRes public static final int attr_7f01000b = 2130771979;
        @AttrRes public static final int attr_7f01000a = 2130771978;
        @AttrRes public static final int attr_7f010032 = 2130772018;
        @AttrRes public static final int attr_7f01014a = 2130772298;
        @AttrRes public static final int attr_7f0100d0 = 2130772176;
        @AttrRes public static final int attr_7f010187 = 2130772359;
        @AttrRes public static final int attr_7f010003 = 2130771971;
        @AttrRes public static final int attr_7f01019b = 2130772379;
        @AttrRes public static final int attr_7f0100e9 = 2130772201;
        @AttrRes public static final int attr_7f010027 = 2130772007;
        @AttrRes public static final int attr_7f0101b3 = 2130772403;
        @AttrRes public static final int attr_7f010163 = 2130772323;
        @AttrRes public static final int attr_7f010168 = 2130772328;
        @AttrRes public static final int attr_7f010160 = 2130772320;
        @AttrRes public static final int attr_7f010055 = 2130772053;
        @AttrRes public static final int attr_7f0100e1 = 2130772193;
        @AttrRes public static final int attr_7f0100e2 = 2130772194;
        @AttrRes public static final int attr_7f010036 = 2130772022;
        @AttrRes public static final int attr_7f010181 = 2130772353;
        @AttrRes public static final int attr_7f010180 = 2130772352;
        @AttrRes public static final int attr_7f010017 = 2130771991;
        @AttrRes public static final int attr_7f0101ac = 2130772396;
        @AttrRes public static final int attr_7f0101ad = 2130772397;
        @AttrRes public static final int attr_7f0101a9 = 2130772393;
        @AttrRes public static final int attr_7f0101aa = 2130772394;
        @AttrRes public static final int attr_7f0101ab = 2130772395;
        @AttrRes public static final int attr_7f010188 = 2130772360;
        @AttrRes public static final int attr_7f0101ba = 2130772410;
        @AttrRes public static final int attr_7f0100dc = 2130772188;
        @AttrRes public static final int attr_7f0100db = 2130772187;
        @AttrRes public static final int attr_7f0101bb = 2130772411;
        @AttrRes public static final int attr_7f010101 = 2130772225;
        @AttrRes public static final int attr_7f010190 = 2130772368;
        @AttrRes public static final int attr_7f010194 = 2130772372;
        @AttrRes public static final int attr_7f010116 = 2130772246;
        @AttrRes public static final int attr_7f01018a = 2130772362;
        @AttrRes public static final int attr_7f010191 = 2130772369;
        @AttrRes public static final int attr_7f010193 = 2130772371;
        @AttrRes public static final int attr_7f010189 = 2130772361;
        @AttrRes public static final int attr_7f010192 = 2130772370;
        @AttrRes public static final int attr_7f010117 = 2130772247;
        @AttrRes public static final int attr_7f0100d4 = 2130772180;
        @AttrRes public static final int attr_7f01008f = 2130772111;
        @AttrRes public static final int attr_7f01006a = 2130772074;
        @AttrRes public static final int attr_7f010038 = 2130772024;
        @AttrRes public static final int attr_7f010035 = 2130772021;
        @AttrRes public static final int attr_7f0100af = 2130772143;
        @AttrRes public static final int attr_7f010089 = 2130772105;
        @AttrRes public static final int attr_7f010083 = 2130772099;
        @AttrRes public static final int attr_7f010085 = 2130772101;
        @AttrRes public static final int attr_7f010084 = 2130772100;
        @AttrRes public static final int attr_7f010086 = 2130772102;
        @AttrRes public static final int attr_7f010087 = 2130772103;
        @AttrRes public static final int attr_7f01000c = 2130771980;
        @AttrRes public static final int attr_7f010004 = 2130771972;
        @AttrRes public static final int attr_7f01001d = 2130771997;
        @AttrRes public static final int attr_7f010182 = 2130772354;
        @AttrRes public static final int attr_7f0101af = 2130772399;
        @AttrRes public static final int attr_7f010121 = 2130772257;
        @AttrRes public static final int attr_7f01017c = 2130772348;
        @AttrRes public static final int attr_7f0100d5 = 2130772181;
        @AttrRes public static final int attr_7f0101b5 = 2130772405;
        @AttrRes public static final int attr_7f0101b6 = 2130772406;
        @AttrRes public static final int attr_7f0100dd = 2130772189;
        @AttrRes public static final int attr_7f0100de = 2130772190;
        @AttrRes public static final int attr_7f0100df = 2130772191;
        @AttrRes public static final int attr_7f0100e0 = 2130772192;
        @AttrRes public static final int attr_7f01004e = 2130772046;
        @AttrRes public static final int attr_7f0100fa = 2130772218;
        @AttrRes public static final int attr_7f0100f7 = 2130772215;
        @AttrRes public static final int attr_7f0100ec = 2130772204;
        @AttrRes public static final int attr_7f0100ee = 2130772206;
        @AttrRes public static final int attr_7f0100f1 = 2130772209;
        @AttrRes public static final int attr_7f010113 = 2130772243;
        @AttrRes public static final int attr_7f01010f = 2130772239;
        @AttrRes public static final int attr_7f010109 = 2130772233;
        @AttrRes public static final int attr_7f010115 = 2130772245;
        @AttrRes public static final int attr_7f01010b = 2130772235;
        @AttrRes public static final int attr_7f01010a = 2130772234;
        @AttrRes public static final int attr_7f010114 = 2130772244;
        @AttrRes public static final int attr_7f010104 = 2130772228;
        @AttrRes public static final int attr_7f010106 = 2130772230;
        @AttrRes public static final int attr_7f01010d = 2130772237;
        @AttrRes public static final int attr_7f010105 = 2130772229;
        @AttrRes public static final int attr_7f010111 = 2130772241;
        @AttrRes public static final int attr_7f010107 = 2130772231;
        @AttrRes public static final int attr_7f01010c = 2130772236;
        @AttrRes public static final int attr_7f010103 = 2130772227;
        @AttrRes public static final int attr_7f010112 = 2130772242;
        @AttrRes public static final int attr_7f010110 = 2130772240;
        @AttrRes public static final int attr_7f010108 = 2130772232;
        @AttrRes public static final int attr_7f01010e = 2130772238;
        @AttrRes public static final int attr_7f01013c = 2130772284;
        @AttrRes public static final int attr_7f010133 = 2130772275;
        @AttrRes public static final int attr_7f01008c = 2130772108;
        @AttrRes public static final int attr_7f01008e = 2130772110;
        @AttrRes public static final int attr_7f01008d = 2130772109;
        @AttrRes public static final int attr_7f0101d3 = 2130772435;
        @AttrRes public static final int attr_7f0100fd = 2130772221;
        @AttrRes public static final int attr_7f0100ff = 2130772223;
        @AttrRes public static final int attr_7f010100 = 2130772224;
        @AttrRes public static final int attr_7f0100fe = 2130772222;
        @AttrRes public static final int attr_7f01007a = 2130772090;
        @AttrRes public static final int attr_7f010030 = 2130772016;
        @AttrRes public static final int attr_7f01007b = 2130772091;
        @AttrRes public static final int attr_7f0100e7 = 2130772199;
        @AttrRes public static final int attr_7f010026 = 2130772006;
        @AttrRes public static final int attr_7f010024 = 2130772004;
        @AttrRes public static final int attr_7f0100ef = 2130772207;
        @AttrRes public static final int attr_7f0100f2 = 2130772210;
        @AttrRes public static final int attr_7f0100f9 = 2130772217;
        @AttrRes public static final int attr_7f0100ed = 2130772205;
        @AttrRes public static final int attr_7f0100f0 = 2130772208;
        @AttrRes public static final int attr_7f0100f4 = 2130772212;
        @AttrRes public static final int attr_7f0100f8 = 2130772216;
        @AttrRes public static final int attr_7f0100f6 = 2130772214;
        @AttrRes public static final int attr_7f0100f5 = 2130772213;
        @AttrRes public static final int attr_7f0100fb = 2130772219;
        @AttrRes public static final int attr_7f0100f3 = 2130772211;
        @AttrRes public static final int attr_7f0100fc = 2130772220;
        @AttrRes public static final int attr_7f010053 = 2130772051;
        @AttrRes public static final int attr_7f010125 = 2130772261;
        @AttrRes public static final int attr_7f010126 = 2130772262;
        @AttrRes public static final int attr_7f01012b = 2130772267;
        @AttrRes public static final int attr_7f01012c = 2130772268;
        @AttrRes public static final int attr_7f01012d = 2130772269;
        @AttrRes public static final int attr_7f01012e = 2130772270;
        @AttrRes public static final int attr_7f01012f = 2130772271;
        @AttrRes public static final int attr_7f0101c0 = 2130772416;
        @AttrRes public static final int attr_7f0101c1 = 2130772417;
        @AttrRes public static final int attr_7f0101c2 = 2130772418;
        @AttrRes public static final int attr_7f01011c = 2130772252;
        @AttrRes public static final int attr_7f01011d = 2130772253;
        @AttrRes public static final int attr_7f01011e = 2130772254;
        @AttrRes public static final int attr_7f0101b0 = 2130772400;
        @AttrRes public static final int attr_7f0101c3 = 2130772419;
        @AttrRes public static final int attr_7f0101c4 = 2130772420;
        @AttrRes public static final int attr_7f01018e = 2130772366;
        @AttrRes public static final int attr_7f01018f = 2130772367;
        @AttrRes public static final int attr_7f0101a4 = 2130772388;
        @AttrRes public static final int attr_7f0101a5 = 2130772389;
        @AttrRes public static final int attr_7f01019e = 2130772382;
        @AttrRes public static final int attr_7f01019d = 2130772381;
        @AttrRes public static final int attr_7f01019f = 2130772383;
        @AttrRes public static final int attr_7f01019a = 2130772378;
        @AttrRes public static final int attr_7f0101a0 = 2130772384;
        @AttrRes public static final int attr_7f0101a1 = 2130772385;
        @AttrRes public static final int attr_7f0100a8 = 2130772136;
        @AttrRes public static final int attr_7f0100a9 = 2130772137;
        @AttrRes public static final int attr_7f0100aa = 2130772138;
        @AttrRes public static final int attr_7f0100ab = 2130772139;
        @AttrRes public static final int attr_7f01014c = 2130772300;
        @AttrRes public static final int attr_7f01014b = 2130772299;
        @AttrRes public static final int attr_7f010143 = 2130772291;
        @AttrRes public static final int attr_7f010144 = 2130772292;
        @AttrRes public static final int attr_7f010145 = 2130772293;
        @AttrRes public static final int attr_7f0101a7 = 2130772391;
        @AttrRes public static final int attr_7f01011a = 2130772250;
        @AttrRes public static final int attr_7f010152 = 2130772306;
        @AttrRes public static final int attr_7f0100b7 = 2130772151;
        @AttrRes public static final int attr_7f0100b6 = 2130772150;
        @AttrRes public static final int attr_7f0100bc = 2130772156;
        @AttrRes public static final int attr_7f0100c7 = 2130772167;
        @AttrRes public static final int attr_7f0100be = 2130772158;
        @AttrRes public static final int attr_7f0100c3 = 2130772163;
        @AttrRes public static final int attr_7f0100c6 = 2130772166;
        @AttrRes public static final int attr_7f0100c5 = 2130772165;
        @AttrRes public static final int attr_7f0100c4 = 2130772164;
        @AttrRes public static final int attr_7f01012a = 2130772266;
        @AttrRes public static final int attr_7f010129 = 2130772265;
        @AttrRes public static final int attr_7f010124 = 2130772260;
        @AttrRes public static final int attr_7f010127 = 2130772263;
        @AttrRes public static final int attr_7f010128 = 2130772264;
        @AttrRes public static final int attr_7f010050 = 2130772048;
        /**
         * attr_7f0101dc = 2130772444, entry 476. It belongs with attr_7f0101d7 to attr_7f0101df,
         * declared nearby, which together hold 2130772439 to 2130772447, entries 471 to 479.
         */
        @AttrRes public static final int attr_7f0101dc = 2130772444;
        @AttrRes public static final int attr_7f0100c9 = 2130772169;
        @AttrRes public static final int attr_7f01006d = 2130772077;
        @AttrRes public static final int attr_7f0100ad = 2130772141;
        @AttrRes public static final int attr_7f0101d7 = 2130772439;
        @AttrRes public static final int attr_7f010172 = 2130772338;
        @AttrRes public static final int attr_7f0100eb = 2130772203;
        @AttrRes public static final int attr_7f01003a = 2130772026;
        @AttrRes public static final int attr_7f01000e = 2130771982;
        @AttrRes public static final int attr_7f01011b = 2130772251;
        @AttrRes public static final int attr_7f010102 = 2130772226;
        @AttrRes public static final int attr_7f010123 = 2130772259;
        @AttrRes public static final int attr_7f0100e8 = 2130772200;
        @AttrRes public static final int attr_7f01013d = 2130772285;
        @AttrRes public static final int attr_7f010019 = 2130771993;
        @AttrRes public static final int attr_7f010175 = 2130772341;
        @AttrRes public static final int attr_7f010184 = 2130772356;
        @AttrRes public static final int attr_7f01001b = 2130771995;
        @AttrRes public static final int attr_7f01013b = 2130772283;
        @AttrRes public static final int attr_7f010170 = 2130772336;
        @AttrRes public static final int attr_7f010171 = 2130772337;
        @AttrRes public static final int attr_7f0100ae = 2130772142;
        @AttrRes public static final int attr_7f01016f = 2130772335;
        @AttrRes public static final int attr_7f01018d = 2130772365;
        @AttrRes public static final int attr_7f0100ea = 2130772202;
        @AttrRes public static final int attr_7f0101c9 = 2130772425;
        @AttrRes public static final int attr_7f0101a2 = 2130772386;
        @AttrRes public static final int attr_7f0101a3 = 2130772387;
        @AttrRes public static final int attr_7f010199 = 2130772377;
        @AttrRes public static final int attr_7f01000f = 2130771983;
        @AttrRes public static final int attr_7f010138 = 2130772280;
        @AttrRes public static final int attr_7f010137 = 2130772279;
        @AttrRes public static final int attr_7f010082 = 2130772098;
        @AttrRes public static final int attr_7f0100ac = 2130772140;
        @AttrRes public static final int attr_7f010072 = 2130772082;
        @AttrRes public static final int attr_7f010073 = 2130772083;
        @AttrRes public static final int attr_7f01014d = 2130772301;
        @AttrRes public static final int attr_7f0100e3 = 2130772195;
        @AttrRes public static final int attr_7f0100d6 = 2130772182;
        @AttrRes public static final int attr_7f010173 = 2130772339;
        @AttrRes public static final int attr_7f010039 = 2130772025;
        @AttrRes public static final int attr_7f010037 = 2130772023;
        @AttrRes public static final int attr_7f010014 = 2130771988;
        @AttrRes public static final int attr_7f0101b7 = 2130772407;
        @AttrRes public static final int attr_7f010119 = 2130772249;
        @AttrRes public static final int attr_7f0101d9 = 2130772441;
        @AttrRes public static final int attr_7f0101de = 2130772446;
        @AttrRes public static final int attr_7f0101d8 = 2130772440;
        @AttrRes public static final int attr_7f0101da = 2130772442;
        @AttrRes public static final int attr_7f0101df = 2130772447;
        @AttrRes public static final int attr_7f0101dd = 2130772445;
        @AttrRes public static final int attr_7f0101db = 2130772443;
        @AttrRes public static final int attr_7f01004f = 2130772047;
        @AttrRes public static final int attr_7f010176 = 2130772342;
        @AttrRes public static final int attr_7f01017a = 2130772346;
        @AttrRes public static final int attr_7f010178 = 2130772344;
        @AttrRes public static final int attr_7f010177 = 2130772343;
        @AttrRes public static final int attr_7f010179 = 2130772345;
        @AttrRes public static final int attr_7f01017b = 2130772347;
        @AttrRes public static final int attr_7f010174 = 2130772340;
        @AttrRes public static final int attr_7f010183 = 2130772355;
        @AttrRes public static final int attr_7f01001a = 2130771994;
        @AttrRes public static final int attr_7f010079 = 2130772089;
        @AttrRes public static final int attr_7f010078 = 2130772088;
        @AttrRes public static final int attr_7f01016b = 2130772331;
        @AttrRes public static final int attr_7f01016c = 2130772332;
        @AttrRes public static final int attr_7f01016d = 2130772333;
        @AttrRes public static final int attr_7f010011 = 2130771985;
        @AttrRes public static final int attr_7f0101be = 2130772414;
        @AttrRes public static final int attr_7f0101bf = 2130772415;
        @AttrRes public static final int attr_7f0101bc = 2130772412;
        @AttrRes public static final int attr_7f0101bd = 2130772413;
        @AttrRes public static final int attr_7f010185 = 2130772357;
        @AttrRes public static final int attr_7f010186 = 2130772358;
        /**
         * attr_7f0101e6 = 2130772454 (entry 486) and attr_7f0101e7 = 2130772455 (entry 487), the
         * highest attribute entry in this class. Entries 0x1e2, 0x1e4 and 0x1e5 are in the
         * hex-literal group below. The naming styles split one range between them, so a search for
         * a given entry has to check all of them.
         */
        @AttrRes public static final int attr_7f0101e6 = 2130772454;
        @AttrRes public static final int attr_7f0101e7 = 2130772455;
        @AttrRes public static final int attr_7f0101e3 = 2130772451;
        @AttrRes public static final int attr_7f0101e1 = 2130772449;
        @AttrRes public static final int attr_7f0101e0 = 2130772448;
        @AttrRes public static final int attr_7f01003e = 2130772030;
        @AttrRes public static final int attr_7f010065 = 2130772069;
        @AttrRes public static final int attr_7f01008a = 2130772106;
        @AttrRes public static final int attr_7f01008b = 2130772107;
        @AttrRes public static final int attr_7f010067 = 2130772071;
        @AttrRes public static final int attr_7f010080 = 2130772096;
        @AttrRes public static final int attr_7f01007f = 2130772095;
        @AttrRes public static final int attr_7f010066 = 2130772070;
        @AttrRes public static final int attr_7f01011f = 2130772255;
        @AttrRes public static final int attr_7f01009e = 2130772126;
        @AttrRes public static final int attr_7f010081 = 2130772097;
        @AttrRes public static final int attr_7f0101c8 = 2130772424;
        @AttrRes public static final int attr_7f010010 = 2130771984;
        @AttrRes public static final int attr_7f010122 = 2130772258;
        @AttrRes public static final int attr_7f010120 = 2130772256;
        @AttrRes public static final int attr_7f01018b = 2130772363;
        @AttrRes public static final int attr_7f0100cf = 2130772175;
        @AttrRes public static final int attr_7f01016e = 2130772334;
        @AttrRes public static final int attr_7f010169 = 2130772329;
        @AttrRes public static final int attr_7f01016a = 2130772330;
        /**
         * attr_7f01003b = 2130772027, entry 59, is the last decimal-valued field. The next field,
         * attr7f01003c, is entry 60, so the two styles meet at consecutive entries.
         */
        @AttrRes public static final int attr_7f01003b = 2130772027;


        /**
         * From here on, fields are written with hex literals: 0x7f01003c rather than 2130772028.
         * Java treats both spellings as the same int constant, so a hex field and a decimal field
         * with equal values would be interchangeable. These names drop the underscore
         * (attr7f01003c, not attr_7f01003c), which keeps them distinct from the attr_ fields even
         * when the same hex appears in both.
         */
        @AttrRes
        public static final int attr7f01003c = 0x7f01003c;
        @AttrRes
        public static final int attr7f01003d = 0x7f01003d;
        @AttrRes
        public static final int attr7f01014e = 0x7f01014e;
        @AttrRes
        public static final int attr7f0100d1 = 0x7f0100d1;
        @AttrRes
        public static final int attr7f010005 = 0x7f010005;
        @AttrRes
        public static final int attr7f01004a = 0x7f01004a;
        /**
         * attr7f0101e4 = 0x7f0101e4, which is 2130771968 + 484 = 2130772452. Together with
         * attr7f0101e5 it fills the gap between attr_7f0101e3 (2130772451) and attr_7f0101e6
         * (2130772454).
         */
        @AttrRes
        public static final int attr7f0101e4 = 0x7f0101e4;
        @AttrRes
        public static final int attr7f0101e5 = 0x7f0101e5;
        @AttrRes
        public static final int attr7f0101e2 = 0x7f0101e2;
        @AttrRes
        public static final int attr7f0101c5 = 0x7f0101c5;
        @AttrRes
        public static final int attr7f010197 = 0x7f010197;
        @AttrRes
        public static final int attr7f010139 = 0x7f010139;
        @AttrRes
        public static final int attr7f01003f = 0x7f01003f;
        @AttrRes
        public static final int attr7f010041 = 0x7f010041;
        @AttrRes
        public static final int attr7f010042 = 0x7f010042;
        @AttrRes
        public static final int attr7f010046 = 0x7f010046;
        @AttrRes
        public static final int attr7f010044 = 0x7f010044;
        @AttrRes
        public static final int attr7f010043 = 0x7f010043;
        @AttrRes
        public static final int attr7f010045 = 0x7f010045;
        @AttrRes
        public static final int attr7f010047 = 0x7f010047;
        @AttrRes
        public static final int attr7f010048 = 0x7f010048;
        @AttrRes
        public static final int attr7f010040 = 0x7f010040;
        @AttrRes
        public static final int attr7f010009 = 0x7f010009;
        @AttrRes
        public static final int attr7f010007 = 0x7f010007;
        @AttrRes
        public static final int attr7f010008 = 0x7f010008;
        @AttrRes
        public static final int attr7f010006 = 0x7f010006;
        @AttrRes
        public static final int attr7f010049 = 0x7f010049;
        @AttrRes
        public static final int attr7f01004b = 0x7f01004b;
        @AttrRes
        public static final int attr7f010051 = 0x7f010051;
        @AttrRes
        public static final int attr7f010052 = 0x7f010052;
        @AttrRes
        public static final int attr7f01006f = 0x7f01006f;
        @AttrRes
        public static final int attr7f01006b = 0x7f01006b;
        @AttrRes
        public static final int attr7f0100e4 = 0x7f0100e4;
        @AttrRes
        public static final int attr7f010056 = 0x7f010056;
        @AttrRes
        public static final int attr7f010057 = 0x7f010057;
        @AttrRes
        public static final int attr7f01005a = 0x7f01005a;
        @AttrRes
        public static final int attr7f010059 = 0x7f010059;
        @AttrRes
        public static final int attr7f01005c = 0x7f01005c;
        @AttrRes
        public static final int attr7f01005e = 0x7f01005e;
        @AttrRes
        public static final int attr7f01005d = 0x7f01005d;
        @AttrRes
        public static final int attr7f010062 = 0x7f010062;
        @AttrRes
        public static final int attr7f01005f = 0x7f01005f;
        /**
         * attr7f010064 = 0x7f010064 = 2130772068, entry 100, is the last attribute constant. It is
         * one above attrSlotE = 2130772067 (entry 99), another case where neighbours in value are
         * spread across the naming styles.
         */
        @AttrRes
        public static final int attr7f010064 = 0x7f010064;
    }

    public static final class Color2 {
        /**
         * colorSlot1 = 2131427328 is exactly 0x7f0b0000. The number in each name is a position
         * from 1 to 5, one more than the entry: colorSlot1 is entry 0 and colorSlot5 is entry 4.
         */
        @ColorRes
        public static final int colorSlot1 = 2131427328;
        @ColorRes
        public static final int colorSlot2 = 2131427329;
        @ColorRes
        public static final int colorSlot3 = 2131427330;
        @ColorRes
        public static final int colorSlot4 = 2131427331;
        @ColorRes
        public static final int colorSlot5 = 2131427332;
    }

    public static final class Id {
        /**
         * idSloth = 2131492865, entry 1 (0x7f0c0001). The letters after idSlot run h, i, j and
         * onward in declaration order but do not follow value: idSloti on the next line jumps to
         * 2131493042, entry 178.
         */
        @android.support.annotation.IdRes
        public static final int idSloth = 2131492865;
        @android.support.annotation.IdRes
        public static final int idSloti = 2131493042;
        @android.support.annotation.IdRes
        public static final int idSlotj = 2131493043;
        @android.support.annotation.IdRes
        public static final int idSlotk = 2131493044;
        @android.support.annotation.IdRes
        public static final int idSlotl = 2131493045;
        @android.support.annotation.IdRes
        public static final int idSlotm = 2131493046;
        @android.support.annotation.IdRes
        public static final int idSlotn = 2131492866;
        @android.support.annotation.IdRes
        public static final int idSloto = 2131492867;
        @android.support.annotation.IdRes
        public static final int idSlotp = 2131492868;
        @android.support.annotation.IdRes
        public static final int idSlotq = 2131493047;
        @android.support.annotation.IdRes
        public static final int idSlotr = 2131493048;
        @android.support.annotation.IdRes
        public static final int idSlots = 2131493049;
        @android.support.annotation.IdRes
        public static final int idSlott = 2131493050;
        @android.support.annotation.IdRes
        public static final int idSlotu = 2131493051;
        @android.support.annotation.IdRes
        public static final int idSlotv = 2131493052;
        @android.support.annotation.IdRes
        public static final int idSlotw = 2131493053;
        @android.support.annotation.IdRes
        public static final int idSlotx = 2131493054;
        @android.support.annotation.IdRes
        public static final int idSloty = 2131493055;
        @android.support.annotation.IdRes
        public static final int idSlotz = 2131492869;
        @android.support.annotation.IdRes
        public static final int idSlotA = 2131492870;
        @android.support.annotation.IdRes
        public static final int idSlotB = 2131492871;
        @android.support.annotation.IdRes
        public static final int idSlotC = 2131492872;
        @android.support.annotation.IdRes
        public static final int idSlotD = 2131492873;
        @android.support.annotation.IdRes
        public static final int idSlotE = 2131492874;
        @android.support.annotation.IdRes
        public static final int idSlotF = 2131492875;
        @android.support.annotation.IdRes
        public static final int idSlotG = 2131492876;
        @android.support.annotation.IdRes
        public static final int idSlotH = 2131492877;
        @android.support.annotation.IdRes
        public static final int idSlotI = 2131492878;
        @android.support.annotation.IdRes
        public static final int idSlotJ = 2131492879;
        @android.support.annotation.IdRes
        public static final int idSlotK = 2131492880;
        @android.support.annotation.IdRes
        public static final int idSlotL = 2131492881;
        @android.support.annotation.IdRes
        public static final int idSlotM = 2131492882;
        @android.support.annotation.IdRes
        public static final int idSlotN = 2131492883;
        @android.support.annotation.IdRes
        public static final int idSlotO = 2131492884;
        @android.support.annotation.IdRes
        public static final int idSlotP = 2131492885;
        @android.support.annotation.IdRes
        public static final int idSlotQ = 2131492886;
        @android.support.annotation.IdRes
        public static final int idSlotR = 2131492887;
        @android.support.annotation.IdRes
        public static final int idSlotS = 2131492888;
        @android.support.annotation.IdRes
        public static final int idSlotT = 2131492889;
        @android.support.annotation.IdRes
        public static final int idSlotU = 2131492890;
        @android.support.annotation.IdRes
        public static final int idSlotV = 2131492891;
        @android.support.annotation.IdRes
        public static final int idSlotW = 2131492892;
        @android.support.annotation.IdRes
        public static final int idSlotX = 2131492893;
        @android.support.annotation.IdRes
        public static final int idSlotY = 2131492894;
        @android.support.annotation.IdRes
        public static final int idSlotZ = 2131492895;
        /**
         * idSlota = 2131493035 is entry 171 (0xab). idSlotb to idSlotg, spread further down, hold
         * 2131493036 to 2131493041, entries 172 to 177. The single-letter suffixes a to g
         * therefore form one consecutive run, 171 to 177, although they are declared far apart.
         */
        @android.support.annotation.IdRes
        public static final int idSlota = 2131493035;
        @android.support.annotation.IdRes
        public static final int idSlotaA = 2131492920;
        @android.support.annotation.IdRes
        public static final int idSlotaB = 2131492921;
        @android.support.annotation.IdRes
        public static final int idSlotaC = 2131492922;
        @android.support.annotation.IdRes
        public static final int idSlotaD = 2131492923;
        @android.support.annotation.IdRes
        public static final int idSlotaE = 2131492924;
        @android.support.annotation.IdRes
        public static final int idSlotaF = 2131492925;
        @android.support.annotation.IdRes
        public static final int idSlotaG = 2131492926;
        @android.support.annotation.IdRes
        public static final int idSlotaH = 2131492927;
        @android.support.annotation.IdRes
        public static final int idSlotaI = 2131492928;
        @android.support.annotation.IdRes
        public static final int idSlotaJ = 2131492929;
        @android.support.annotation.IdRes
        public static final int idSlotaK = 2131492930;
        @android.support.annotation.IdRes
        public static final int idSlotaL = 2131492931;
        @android.support.annotation.IdRes
        public static final int idSlotaM = 2131492932;
        @android.support.annotation.IdRes
        public static final int idSlotaN = 2131492933;
        @android.support.annotation.IdRes
        public static final int idSlotaO = 2131492934;
        @android.support.annotation.IdRes
        public static final int idSlotaP = 2131492935;
        @android.support.annotation.IdRes
        public static final int idSlotaQ = 2131492936;
        @android.support.annotation.IdRes
        public static final int idSlotaR = 2131492937;
        @android.support.annotation.IdRes
        public static final int idSlotaS = 2131492938;
        @android.support.annotation.IdRes
        public static final int idSlotaT = 2131492939;
        @android.support.annotation.IdRes
        public static final int idSlotaU = 2131492940;
        @android.support.annotation.IdRes
        public static final int idSlotaV = 2131492941;
        @android.support.annotation.IdRes
        public static final int idSlotaW = 2131492942;
        @android.support.annotation.IdRes
        public static final int idSlotaX = 2131492943;
        @android.support.annotation.IdRes
        public static final int idSlotaY = 2131492944;
        @android.support.annotation.IdRes
        public static final int idSlotaZ = 2131492945;
        @android.support.annotation.IdRes
        public static final int idSlotaa = 2131492896;
        @android.support.annotation.IdRes
        public static final int idSlotab = 2131492897;
        @android.support.annotation.IdRes
        public static final int idSlotac = 2131492898;
        @android.support.annotation.IdRes
        public static final int idSlotad = 2131492899;
        @android.support.annotation.IdRes
        public static final int idSlotae = 2131492900;
        @android.support.annotation.IdRes
        public static final int idSlotaf = 2131492901;
        @android.support.annotation.IdRes
        public static final int idSlotag = 2131492902;
        @android.support.annotation.IdRes
        public static final int idSlotah = 2131492903;
        @android.support.annotation.IdRes
        public static final int idSlotai = 2131492904;
        @android.support.annotation.IdRes
        public static final int idSlotaj = 2131492905;
        @android.support.annotation.IdRes
        public static final int idSlotak = 2131492906;
        @android.support.annotation.IdRes
        public static final int idSlotal = 2131492907;
        @android.support.annotation.IdRes
        public static final int idSlotam = 2131492908;
        @android.support.annotation.IdRes
        public static final int idSlotan = 2131492909;
        @android.support.annotation.IdRes
        public static final int idSlotao = 2131492910;
        @android.support.annotation.IdRes
        public static final int idSlotap = 2131492911;
        @android.support.annotation.IdRes
        public static final int idSlotaq = 2131492912;
        @android.support.annotation.IdRes
        public static final int idSlotar = 2131492913;
        @android.support.annotation.IdRes
        public static final int idSlotas = 2131492914;
        @android.support.annotation.IdRes
        public static final int idSlotat = 2131492915;
        @android.support.annotation.IdRes
        public static final int idSlotau = 2131492916;
        @android.support.annotation.IdRes
        public static final int idSlotav = 2131492917;
        @android.support.annotation.IdRes
        public static final int idSlotaw = 2131493056;
        @android.support.annotation.IdRes
        public static final int idSlotax = 2131493057;
        @android.support.annotation.IdRes
        public static final int idSlotay = 2131492918;
        @android.support.annotation.IdRes
        public static final int idSlotaz = 2131492919;
        @android.support.annotation.IdRes
        public static final int idSlotb = 2131493036;
        @android.support.annotation.IdRes
        public static final int idSlotba = 2131493058;
        @android.support.annotation.IdRes
        public static final int idSlotbb = 2131492946;
        @android.support.annotation.IdRes
        public static final int idSlotbc = 2131492947;
        @android.support.annotation.IdRes
        public static final int idSlotbd = 2131492948;
        @android.support.annotation.IdRes
        public static final int idSlotbe = 2131492949;
        @android.support.annotation.IdRes
        public static final int idSlotbf = 2131492950;
        @android.support.annotation.IdRes
        public static final int idSlotbg = 2131492951;
        @android.support.annotation.IdRes
        public static final int idSlotbh = 2131492952;
        @android.support.annotation.IdRes
        public static final int idSlotbi = 2131492953;
        @android.support.annotation.IdRes
        public static final int idSlotbj = 2131493059;
        @android.support.annotation.IdRes
        public static final int idSlotbk = 2131492954;
        @android.support.annotation.IdRes
        public static final int idSlotbl = 2131492955;
        @android.support.annotation.IdRes
        public static final int idSlotbm = 2131492956;
        @android.support.annotation.IdRes
        public static final int idSlotbn = 2131492957;
        @android.support.annotation.IdRes
        public static final int idSlotbo = 2131492958;
        @android.support.annotation.IdRes
        public static final int idSlotbp = 2131492959;
        @android.support.annotation.IdRes
        public static final int idSlotbq = 2131492960;
        @android.support.annotation.IdRes
        public static final int idSlotbr = 2131492961;
        @android.support.annotation.IdRes
        public static final int idSlotbs = 2131492962;
        @android.support.annotation.IdRes
        public static final int idSlotbt = 2131492963;
        @android.support.annotation.IdRes
        public static final int idSlotbu = 2131492964;
        @android.support.annotation.IdRes
        public static final int idSlotbv = 2131492965;
        @android.support.annotation.IdRes
        public static final int idSlotbw = 2131492966;
        @android.support.annotation.IdRes
        public static final int idSlotbx = 2131492967;
        @android.support.annotation.IdRes
        public static final int idSlotby = 2131492968;
        @android.support.annotation.IdRes
        public static final int idSlotbz = 2131492969;
        @android.support.annotation.IdRes
        public static final int idSlotbA = 2131492970;
        @android.support.annotation.IdRes
        public static final int idSlotbB = 2131492971;
        @android.support.annotation.IdRes
        public static final int idSlotbC = 2131492972;
        @android.support.annotation.IdRes
        public static final int idSlotbD = 2131492973;
        @android.support.annotation.IdRes
        public static final int idSlotbE = 2131492974;
        @android.support.annotation.IdRes
        public static final int idSlotbF = 2131492975;
        @android.support.annotation.IdRes
        public static final int idSlotbG = 2131492976;
        @android.support.annotation.IdRes
        public static final int idSlotbH = 2131492977;
        /**
         * idSlotbI = 2131492864 is exactly 0x7f0c0000, entry 0, the lowest id in this class. It is
         * declared in the middle of the bA to bZ names rather than first.
         */
        @android.support.annotation.IdRes
        public static final int idSlotbI = 2131492864;
        @android.support.annotation.IdRes
        public static final int idSlotbJ = 2131492978;
        @android.support.annotation.IdRes
        public static final int idSlotbK = 2131492979;
        @android.support.annotation.IdRes
        public static final int idSlotbL = 2131492980;
        @android.support.annotation.IdRes
        public static final int idSlotbM = 2131492981;
        @android.support.annotation.IdRes
        public static final int idSlotbN = 2131492982;
        @android.support.annotation.IdRes
        public static final int idSlotbO = 2131492983;
        @android.support.annotation.IdRes
        public static final int idSlotbP = 2131492984;
        @android.support.annotation.IdRes
        public static final int idSlotbQ = 2131492985;
        @android.support.annotation.IdRes
        public static final int idSlotbR = 2131492986;
        @android.support.annotation.IdRes
        public static final int idSlotbS = 2131492987;
        @android.support.annotation.IdRes
        public static final int idSlotbT = 2131492988;
        @android.support.annotation.IdRes
        public static final int idSlotbU = 2131492989;
        @android.support.annotation.IdRes
        public static final int idSlotbV = 2131492990;
        @android.support.annotation.IdRes
        public static final int idSlotbW = 2131492991;
        @android.support.annotation.IdRes
        public static final int idSlotbX = 2131492992;
        @android.support.annotation.IdRes
        public static final int idSlotbY = 2131492993;
        @android.support.annotation.IdRes
        public static final int idSlotbZ = 2131492994;
        @android.support.annotation.IdRes
        public static final int idSlotc = 2131493037;
        @android.support.annotation.IdRes
        public static final int idSlotca = 2131492995;
        @android.support.annotation.IdRes
        public static final int idSlotcb = 2131493060;
        @android.support.annotation.IdRes
        public static final int idSlotcc = 2131493061;
        @android.support.annotation.IdRes
        public static final int idSlotcd = 2131492996;
        @android.support.annotation.IdRes
        public static final int idSlotce = 2131492997;
        @android.support.annotation.IdRes
        public static final int idSlotcf = 2131492998;
        @android.support.annotation.IdRes
        public static final int idSlotcg = 2131492999;
        @android.support.annotation.IdRes
        public static final int idSlotch = 2131493000;
        @android.support.annotation.IdRes
        public static final int idSlotci = 2131493001;
        @android.support.annotation.IdRes
        public static final int idSlotcj = 2131493002;
        @android.support.annotation.IdRes
        public static final int idSlotck = 2131493003;
        @android.support.annotation.IdRes
        public static final int idSlotcl = 2131493004;
        @android.support.annotation.IdRes
        public static final int idSlotcm = 2131493005;
        @android.support.annotation.IdRes
        public static final int idSlotcn = 2131493006;
        @android.support.annotation.IdRes
        public static final int idSlotco = 2131493007;
        @android.support.annotation.IdRes
        public static final int idSlotcp = 2131493008;
        @android.support.annotation.IdRes
        public static final int idSlotcq = 2131493009;
        @android.support.annotation.IdRes
        public static final int idSlotcr = 2131493010;
        @android.support.annotation.IdRes
        public static final int idSlotcs = 2131493011;
        @android.support.annotation.IdRes
        public static final int idSlotct = 2131493012;
        @android.support.annotation.IdRes
        public static final int idSlotcu = 2131493013;
        @android.support.annotation.IdRes
        public static final int idSlotcv = 2131493014;
        @android.support.annotation.IdRes
        public static final int idSlotcw = 2131493015;
        @android.support.annotation.IdRes
        public static final int idSlotcx = 2131493016;
        @android.support.annotation.IdRes
        public static final int idSlotcy = 2131493062;
        @android.support.annotation.IdRes
        public static final int idSlotcz = 2131493063;
        @android.support.annotation.IdRes
        public static final int idSlotcA = 2131493017;
        @android.support.annotation.IdRes
        public static final int idSlotcB = 2131493018;
        /**
         * idSlotcC = 2131493064 is entry 200 (0xc8), the highest id here. Counting from idSlotbI
         * at entry 0, the ids of this class sit in entries 0 to 200 of type 0x0c.
         */
        @android.support.annotation.IdRes
        public static final int idSlotcC = 2131493064;
        @android.support.annotation.IdRes
        public static final int idSlotcD = 2131493019;
        @android.support.annotation.IdRes
        public static final int idSlotcE = 2131493020;
        @android.support.annotation.IdRes
        public static final int idSlotcF = 2131493021;
        @android.support.annotation.IdRes
        public static final int idSlotcG = 2131493022;
        @android.support.annotation.IdRes
        public static final int idSlotcH = 2131493023;
        @android.support.annotation.IdRes
        public static final int idSlotcI = 2131493024;
        @android.support.annotation.IdRes
        public static final int idSlotcJ = 2131493025;
        @android.support.annotation.IdRes
        public static final int idSlotcK = 2131493026;
        @android.support.annotation.IdRes
        public static final int idSlotcL = 2131493027;
        @android.support.annotation.IdRes
        public static final int idSlotcM = 2131493028;
        @android.support.annotation.IdRes
        public static final int idSlotcN = 2131493029;
        @android.support.annotation.IdRes
        public static final int idSlotcO = 2131493030;
        @android.support.annotation.IdRes
        public static final int idSlotcP = 2131493031;
        @android.support.annotation.IdRes
        public static final int idSlotcQ = 2131493032;
        @android.support.annotation.IdRes
        public static final int idSlotcR = 2131493033;
        @android.support.annotation.IdRes
        public static final int idSlotcS = 2131493034;
        @android.support.annotation.IdRes
        public static final int idSlotd = 2131493038;
        @android.support.annotation.IdRes
        public static final int idSlote = 2131493039;
        @android.support.annotation.IdRes
        public static final int idSlotf = 2131493040;
        /**
         * idSlotg = 2131493041 (entry 177) closes the class. It finishes the a to g run that began
         * with idSlota at entry 171, rather than continuing from the c-prefixed names above it.
         */
        @android.support.annotation.IdRes
        public static final int idSlotg = 2131493041;
    }






    public static final class ItemIds {
        @AnyRes
        public static final int item7f0d0000 = 0x7f0d0000;
        @AnyRes
        public static final int item7f0d0001 = 0x7f0d0001;
    }

    public static final class ColorIds {
        /**
         * 0x7f05001a is 2131034112 + 26 = 2131034138, and color7f05001b follows at 2131034139.
         * These two, entries 26 and 27, are declared before the run that starts at entry 0.
         */
        @ColorRes
        public static final int color7f05001a = 0x7f05001a;
        @ColorRes
        public static final int color7f05001b = 0x7f05001b;
        /**
         * color7f050000 = 0x7f050000 = 2131034112 starts entries 0 to 25 (0x00 to 0x19). With the
         * two fields above, the class holds entries 0 to 27, 28 colors in all.
         */
        @ColorRes
        public static final int color7f050000 = 0x7f050000;
        @ColorRes
        public static final int color7f050001 = 0x7f050001;
        @ColorRes
        public static final int color7f050002 = 0x7f050002;
        @ColorRes
        public static final int color7f050003 = 0x7f050003;
        @ColorRes
        public static final int color7f050004 = 0x7f050004;
        @ColorRes
        public static final int color7f050005 = 0x7f050005;
        @ColorRes
        public static final int color7f050006 = 0x7f050006;
        @ColorRes
        public static final int color7f050007 = 0x7f050007;
        @ColorRes
        public static final int color7f050008 = 0x7f050008;
        @ColorRes
        public static final int color7f050009 = 0x7f050009;
        @ColorRes
        public static final int color7f05000a = 0x7f05000a;
        @ColorRes
        public static final int color7f05000b = 0x7f05000b;
        @ColorRes
        public static final int color7f05000c = 0x7f05000c;
        @ColorRes
        public static final int color7f05000d = 0x7f05000d;
        @ColorRes
        public static final int color7f05000e = 0x7f05000e;
        @ColorRes
        public static final int color7f05000f = 0x7f05000f;
        @ColorRes
        public static final int color7f050010 = 0x7f050010;
        @ColorRes
        public static final int color7f050011 = 0x7f050011;
        @ColorRes
        public static final int color7f050012 = 0x7f050012;
        @ColorRes
        public static final int color7f050013 = 0x7f050013;
        @ColorRes
        public static final int color7f050014 = 0x7f050014;
        @ColorRes
        public static final int color7f050015 = 0x7f050015;
        @ColorRes
        public static final int color7f050016 = 0x7f050016;
        @ColorRes
        public static final int color7f050017 = 0x7f050017;
        @ColorRes
        public static final int color7f050018 = 0x7f050018;
        @ColorRes
        public static final int color7f050019 = 0x7f050019;
    }
}
