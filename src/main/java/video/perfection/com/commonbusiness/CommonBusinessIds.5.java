package video.perfection.com.commonbusiness;

import android.support.annotation.DrawableRes;

/**
 * Holder for resource ID constants used by the common business code. The class is final, so it
 * cannot be subclassed. The constants sit in nested classes, and callers name them as
 * CommonBusinessIds.Drawable2.x.
 */
public final class CommonBusinessIds {
    /**
     * Every field in this class is a static final int set from a literal, which makes it a
     * compile-time constant. The Java compiler copies such values into each class that reads them.
     * If a value here changes, every caller must be recompiled, or it keeps the old number. These
     * constants also cannot be used where the value has to be looked up at run time.
     */
    public static final class Drawable2 {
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
         * The fields are not in numeric order. This field breaks the run of ascending values above
         * it. Code should refer to a constant by name, never by its position in the list. A new
         * field may go anywhere, but its name and value should stay the same number, as in the
         * others.
         */
        @DrawableRes
        public static final int drawable2130837504 = 2130837504;

        /**
         * Numbering jumps here from the block above. The gaps between values are intentional, so
         * nothing should fill or renumber them. Any code that loops over a numeric range would
         * miss or wrongly include IDs.
         */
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
         * Values from a higher range appear mixed in with the lower block around them. A
         * constant's name is the only fixed way to find it.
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

        /**
         * This run resumes the sequence that stopped before the block at the previous jump. A
         * maintainer who adds or removes fields must check the value itself, not the field next to
         * it.
         */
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
         * Another isolated low value placed between higher ranges. It follows the same
         * name-equals-value pattern as the rest.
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

        /**
         * An isolated low value again. Keeping each name equal to its value lets a number seen in
         * logs or stack traces be matched to its field by a text search.
         */
        @DrawableRes
        public static final int drawable2130837506 = 2130837506;

        @DrawableRes
        public static final int drawable2130837671 = 2130837671;

        @DrawableRes
        public static final int drawable2130837672 = 2130837672;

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
         * The final block runs in strict ascending order up to the last field. Even so, the class
         * as a whole is unordered, and nothing here depends on that order.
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

        @DrawableRes
        public static final int drawable2130837529 = 2130837529;
    }

}
