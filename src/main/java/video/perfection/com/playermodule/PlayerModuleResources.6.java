package video.perfection.com.playermodule;

/**
 * Resource ids of the player module.
 */
public final class PlayerModuleResources {

    /** Drawable resource ids. */
    public static final class Drawable2 {
        /**
         * These are compile-time constants (static final int set from a literal), so javac copies
         * each value into every class that reads it. A changed value here reaches callers only
         * after they are recompiled too.
         */
        @android.support.annotation.o
        public static final int drawable2130837530 = 2130837530;

        @android.support.annotation.o
        public static final int drawable2130837531 = 2130837531;

        @android.support.annotation.o
        public static final int drawable2130837532 = 2130837532;

        @android.support.annotation.o
        public static final int drawable2130837533 = 2130837533;

        @android.support.annotation.o
        public static final int drawable2130837534 = 2130837534;

        @android.support.annotation.o
        public static final int drawable2130837535 = 2130837535;

        @android.support.annotation.o
        public static final int drawable2130837536 = 2130837536;

        @android.support.annotation.o
        public static final int drawable2130837537 = 2130837537;

        @android.support.annotation.o
        public static final int drawable2130837538 = 2130837538;

        @android.support.annotation.o
        public static final int drawable2130837539 = 2130837539;

        @android.support.annotation.o
        public static final int drawable2130837540 = 2130837540;

        @android.support.annotation.o
        public static final int drawable2130837541 = 2130837541;

        @android.support.annotation.o
        public static final int drawable2130837542 = 2130837542;

        @android.support.annotation.o
        public static final int drawable2130837543 = 2130837543;

        @android.support.annotation.o
        public static final int drawable2130837544 = 2130837544;

        @android.support.annotation.o
        public static final int drawable2130837545 = 2130837545;

        @android.support.annotation.o
        public static final int drawable2130837546 = 2130837546;

        @android.support.annotation.o
        public static final int drawable2130837547 = 2130837547;

        @android.support.annotation.o
        public static final int drawable2130837548 = 2130837548;

        @android.support.annotation.o
        public static final int drawable2130837549 = 2130837549;

        @android.support.annotation.o
        public static final int drawable2130837550 = 2130837550;

        @android.support.annotation.o
        public static final int drawable2130837551 = 2130837551;

        @android.support.annotation.o
        public static final int drawable2130837552 = 2130837552;

        @android.support.annotation.o
        public static final int drawable2130837553 = 2130837553;

        @android.support.annotation.o
        public static final int drawable2130837554 = 2130837554;

        @android.support.annotation.o
        public static final int drawable2130837555 = 2130837555;

        /**
         * Declaration order is not numeric order: the block jumps from 2130837555 back to
         * 2130837504. Code must read these fields by name, not by position.
         */
        @android.support.annotation.o
        public static final int drawable2130837504 = 2130837504;

        @android.support.annotation.o
        public static final int drawable2130837582 = 2130837582;

        @android.support.annotation.o
        public static final int drawable2130837583 = 2130837583;

        @android.support.annotation.o
        public static final int drawable2130837584 = 2130837584;

        @android.support.annotation.o
        public static final int drawable2130837585 = 2130837585;

        @android.support.annotation.o
        public static final int drawable2130837586 = 2130837586;

        @android.support.annotation.o
        public static final int drawable2130837587 = 2130837587;

        @android.support.annotation.o
        public static final int drawable2130837588 = 2130837588;

        @android.support.annotation.o
        public static final int drawable2130837589 = 2130837589;

        @android.support.annotation.o
        public static final int drawable2130837590 = 2130837590;

        @android.support.annotation.o
        public static final int drawable2130837591 = 2130837591;

        @android.support.annotation.o
        public static final int drawable2130837592 = 2130837592;

        @android.support.annotation.o
        public static final int drawable2130837593 = 2130837593;

        /**
         * Values above 2130837741 are mixed into the lower runs here and below (2130837742,
         * 2130837743, then 2130837594). So a field's place in the file says nothing about its
         * size.
         */
        @android.support.annotation.o
        public static final int drawable2130837742 = 2130837742;

        @android.support.annotation.o
        public static final int drawable2130837743 = 2130837743;

        @android.support.annotation.o
        public static final int drawable2130837594 = 2130837594;

        @android.support.annotation.o
        public static final int drawable2130837744 = 2130837744;

        @android.support.annotation.o
        public static final int drawable2130837745 = 2130837745;

        @android.support.annotation.o
        public static final int drawable2130837746 = 2130837746;

        @android.support.annotation.o
        public static final int drawable2130837595 = 2130837595;

        @android.support.annotation.o
        public static final int drawable2130837596 = 2130837596;

        @android.support.annotation.o
        public static final int drawable2130837597 = 2130837597;

        @android.support.annotation.o
        public static final int drawable2130837747 = 2130837747;

        @android.support.annotation.o
        public static final int drawable2130837748 = 2130837748;

        @android.support.annotation.o
        public static final int drawable2130837598 = 2130837598;

        @android.support.annotation.o
        public static final int drawable2130837599 = 2130837599;

        @android.support.annotation.o
        public static final int drawable2130837600 = 2130837600;

        @android.support.annotation.o
        public static final int drawable2130837556 = 2130837556;

        @android.support.annotation.o
        public static final int drawable2130837557 = 2130837557;

        @android.support.annotation.o
        public static final int drawable2130837558 = 2130837558;

        @android.support.annotation.o
        public static final int drawable2130837559 = 2130837559;

        @android.support.annotation.o
        public static final int drawable2130837560 = 2130837560;

        @android.support.annotation.o
        public static final int drawable2130837561 = 2130837561;

        @android.support.annotation.o
        public static final int drawable2130837562 = 2130837562;

        @android.support.annotation.o
        public static final int drawable2130837563 = 2130837563;

        @android.support.annotation.o
        public static final int drawable2130837564 = 2130837564;

        @android.support.annotation.o
        public static final int drawable2130837565 = 2130837565;

        @android.support.annotation.o
        public static final int drawable2130837566 = 2130837566;

        @android.support.annotation.o
        public static final int drawable2130837567 = 2130837567;

        @android.support.annotation.o
        public static final int drawable2130837568 = 2130837568;

        @android.support.annotation.o
        public static final int drawable2130837569 = 2130837569;

        @android.support.annotation.o
        public static final int drawable2130837570 = 2130837570;

        @android.support.annotation.o
        public static final int drawable2130837571 = 2130837571;

        @android.support.annotation.o
        public static final int drawable2130837572 = 2130837572;

        @android.support.annotation.o
        public static final int drawable2130837573 = 2130837573;

        @android.support.annotation.o
        public static final int drawable2130837574 = 2130837574;

        @android.support.annotation.o
        public static final int drawable2130837575 = 2130837575;

        @android.support.annotation.o
        public static final int drawable2130837576 = 2130837576;

        @android.support.annotation.o
        public static final int drawable2130837577 = 2130837577;

        @android.support.annotation.o
        public static final int drawable2130837578 = 2130837578;

        @android.support.annotation.o
        public static final int drawable2130837579 = 2130837579;

        @android.support.annotation.o
        public static final int drawable2130837580 = 2130837580;

        @android.support.annotation.o
        public static final int drawable2130837581 = 2130837581;

        /**
         * Like 2130837504 and 2130837506 through 2130837508, the small value 2130837505 opens a
         * run of much larger ones. Any range check over these fields must use the full 2130837504
         * to 2130837768 span, not a neighbouring pair.
         */
        @android.support.annotation.o
        public static final int drawable2130837505 = 2130837505;

        @android.support.annotation.o
        public static final int drawable2130837627 = 2130837627;

        @android.support.annotation.o
        public static final int drawable2130837628 = 2130837628;

        @android.support.annotation.o
        public static final int drawable2130837629 = 2130837629;

        @android.support.annotation.o
        public static final int drawable2130837630 = 2130837630;

        @android.support.annotation.o
        public static final int drawable2130837631 = 2130837631;

        @android.support.annotation.o
        public static final int drawable2130837632 = 2130837632;

        @android.support.annotation.o
        public static final int drawable2130837633 = 2130837633;

        @android.support.annotation.o
        public static final int drawable2130837634 = 2130837634;

        @android.support.annotation.o
        public static final int drawable2130837635 = 2130837635;

        @android.support.annotation.o
        public static final int drawable2130837636 = 2130837636;

        @android.support.annotation.o
        public static final int drawable2130837637 = 2130837637;

        @android.support.annotation.o
        public static final int drawable2130837638 = 2130837638;

        @android.support.annotation.o
        public static final int drawable2130837639 = 2130837639;

        @android.support.annotation.o
        public static final int drawable2130837640 = 2130837640;

        @android.support.annotation.o
        public static final int drawable2130837749 = 2130837749;

        @android.support.annotation.o
        public static final int drawable2130837641 = 2130837641;

        @android.support.annotation.o
        public static final int drawable2130837642 = 2130837642;

        @android.support.annotation.o
        public static final int drawable2130837643 = 2130837643;

        @android.support.annotation.o
        public static final int drawable2130837644 = 2130837644;

        @android.support.annotation.o
        public static final int drawable2130837645 = 2130837645;

        @android.support.annotation.o
        public static final int drawable2130837646 = 2130837646;

        @android.support.annotation.o
        public static final int drawable2130837750 = 2130837750;

        @android.support.annotation.o
        public static final int drawable2130837647 = 2130837647;

        @android.support.annotation.o
        public static final int drawable2130837751 = 2130837751;

        @android.support.annotation.o
        public static final int drawable2130837752 = 2130837752;

        @android.support.annotation.o
        public static final int drawable2130837648 = 2130837648;

        @android.support.annotation.o
        public static final int drawable2130837601 = 2130837601;

        @android.support.annotation.o
        public static final int drawable2130837602 = 2130837602;

        @android.support.annotation.o
        public static final int drawable2130837603 = 2130837603;

        @android.support.annotation.o
        public static final int drawable2130837604 = 2130837604;

        @android.support.annotation.o
        public static final int drawable2130837605 = 2130837605;

        @android.support.annotation.o
        public static final int drawable2130837606 = 2130837606;

        @android.support.annotation.o
        public static final int drawable2130837607 = 2130837607;

        @android.support.annotation.o
        public static final int drawable2130837608 = 2130837608;

        @android.support.annotation.o
        public static final int drawable2130837609 = 2130837609;

        @android.support.annotation.o
        public static final int drawable2130837610 = 2130837610;

        @android.support.annotation.o
        public static final int drawable2130837611 = 2130837611;

        @android.support.annotation.o
        public static final int drawable2130837612 = 2130837612;

        @android.support.annotation.o
        public static final int drawable2130837613 = 2130837613;

        @android.support.annotation.o
        public static final int drawable2130837614 = 2130837614;

        @android.support.annotation.o
        public static final int drawable2130837615 = 2130837615;

        @android.support.annotation.o
        public static final int drawable2130837616 = 2130837616;

        @android.support.annotation.o
        public static final int drawable2130837617 = 2130837617;

        @android.support.annotation.o
        public static final int drawable2130837618 = 2130837618;

        @android.support.annotation.o
        public static final int drawable2130837619 = 2130837619;

        @android.support.annotation.o
        public static final int drawable2130837620 = 2130837620;

        @android.support.annotation.o
        public static final int drawable2130837621 = 2130837621;

        @android.support.annotation.o
        public static final int drawable2130837622 = 2130837622;

        @android.support.annotation.o
        public static final int drawable2130837623 = 2130837623;

        @android.support.annotation.o
        public static final int drawable2130837624 = 2130837624;

        @android.support.annotation.o
        public static final int drawable2130837625 = 2130837625;

        @android.support.annotation.o
        public static final int drawable2130837626 = 2130837626;

        @android.support.annotation.o
        public static final int drawable2130837506 = 2130837506;

        @android.support.annotation.o
        public static final int drawable2130837670 = 2130837670;

        @android.support.annotation.o
        public static final int drawable2130837671 = 2130837671;

        @android.support.annotation.o
        public static final int drawable2130837672 = 2130837672;

        @android.support.annotation.o
        public static final int drawable2130837673 = 2130837673;

        @android.support.annotation.o
        public static final int drawable2130837674 = 2130837674;

        @android.support.annotation.o
        public static final int drawable2130837675 = 2130837675;

        @android.support.annotation.o
        public static final int drawable2130837676 = 2130837676;

        @android.support.annotation.o
        public static final int drawable2130837677 = 2130837677;

        @android.support.annotation.o
        public static final int drawable2130837678 = 2130837678;

        @android.support.annotation.o
        public static final int drawable2130837679 = 2130837679;

        @android.support.annotation.o
        public static final int drawable2130837680 = 2130837680;

        @android.support.annotation.o
        public static final int drawable2130837681 = 2130837681;

        @android.support.annotation.o
        public static final int drawable2130837682 = 2130837682;

        @android.support.annotation.o
        public static final int drawable2130837683 = 2130837683;

        @android.support.annotation.o
        public static final int drawable2130837684 = 2130837684;

        @android.support.annotation.o
        public static final int drawable2130837685 = 2130837685;

        @android.support.annotation.o
        public static final int drawable2130837686 = 2130837686;

        @android.support.annotation.o
        public static final int drawable2130837687 = 2130837687;

        @android.support.annotation.o
        public static final int drawable2130837688 = 2130837688;

        @android.support.annotation.o
        public static final int drawable2130837758 = 2130837758;

        @android.support.annotation.o
        public static final int drawable2130837759 = 2130837759;

        @android.support.annotation.o
        public static final int drawable2130837689 = 2130837689;

        @android.support.annotation.o
        public static final int drawable2130837690 = 2130837690;

        @android.support.annotation.o
        public static final int drawable2130837691 = 2130837691;

        @android.support.annotation.o
        public static final int drawable2130837692 = 2130837692;

        @android.support.annotation.o
        public static final int drawable2130837760 = 2130837760;

        @android.support.annotation.o
        public static final int drawable2130837649 = 2130837649;

        @android.support.annotation.o
        public static final int drawable2130837650 = 2130837650;

        @android.support.annotation.o
        public static final int drawable2130837651 = 2130837651;

        @android.support.annotation.o
        public static final int drawable2130837753 = 2130837753;

        @android.support.annotation.o
        public static final int drawable2130837652 = 2130837652;

        @android.support.annotation.o
        public static final int drawable2130837653 = 2130837653;

        @android.support.annotation.o
        public static final int drawable2130837654 = 2130837654;

        @android.support.annotation.o
        public static final int drawable2130837655 = 2130837655;

        @android.support.annotation.o
        public static final int drawable2130837656 = 2130837656;

        @android.support.annotation.o
        public static final int drawable2130837657 = 2130837657;

        @android.support.annotation.o
        public static final int drawable2130837754 = 2130837754;

        @android.support.annotation.o
        public static final int drawable2130837755 = 2130837755;

        @android.support.annotation.o
        public static final int drawable2130837658 = 2130837658;

        @android.support.annotation.o
        public static final int drawable2130837756 = 2130837756;

        @android.support.annotation.o
        public static final int drawable2130837659 = 2130837659;

        @android.support.annotation.o
        public static final int drawable2130837757 = 2130837757;

        @android.support.annotation.o
        public static final int drawable2130837660 = 2130837660;

        @android.support.annotation.o
        public static final int drawable2130837661 = 2130837661;

        @android.support.annotation.o
        public static final int drawable2130837662 = 2130837662;

        @android.support.annotation.o
        public static final int drawable2130837663 = 2130837663;

        @android.support.annotation.o
        public static final int drawable2130837664 = 2130837664;

        @android.support.annotation.o
        public static final int drawable2130837665 = 2130837665;

        @android.support.annotation.o
        public static final int drawable2130837666 = 2130837666;

        @android.support.annotation.o
        public static final int drawable2130837667 = 2130837667;

        @android.support.annotation.o
        public static final int drawable2130837668 = 2130837668;

        @android.support.annotation.o
        public static final int drawable2130837669 = 2130837669;

        @android.support.annotation.o
        public static final int drawable2130837507 = 2130837507;

        @android.support.annotation.o
        public static final int drawable2130837717 = 2130837717;

        @android.support.annotation.o
        public static final int drawable2130837718 = 2130837718;

        @android.support.annotation.o
        public static final int drawable2130837719 = 2130837719;

        @android.support.annotation.o
        public static final int drawable2130837720 = 2130837720;

        @android.support.annotation.o
        public static final int drawable2130837721 = 2130837721;

        @android.support.annotation.o
        public static final int drawable2130837722 = 2130837722;

        @android.support.annotation.o
        public static final int drawable2130837723 = 2130837723;

        @android.support.annotation.o
        public static final int drawable2130837724 = 2130837724;

        @android.support.annotation.o
        public static final int drawable2130837763 = 2130837763;

        @android.support.annotation.o
        public static final int drawable2130837725 = 2130837725;

        @android.support.annotation.o
        public static final int drawable2130837726 = 2130837726;

        @android.support.annotation.o
        public static final int drawable2130837727 = 2130837727;

        @android.support.annotation.o
        public static final int drawable2130837728 = 2130837728;

        @android.support.annotation.o
        public static final int drawable2130837729 = 2130837729;

        @android.support.annotation.o
        public static final int drawable2130837764 = 2130837764;

        @android.support.annotation.o
        public static final int drawable2130837730 = 2130837730;

        @android.support.annotation.o
        public static final int drawable2130837731 = 2130837731;

        @android.support.annotation.o
        public static final int drawable2130837732 = 2130837732;

        @android.support.annotation.o
        public static final int drawable2130837765 = 2130837765;

        @android.support.annotation.o
        public static final int drawable2130837733 = 2130837733;

        @android.support.annotation.o
        public static final int drawable2130837734 = 2130837734;

        @android.support.annotation.o
        public static final int drawable2130837766 = 2130837766;

        @android.support.annotation.o
        public static final int drawable2130837735 = 2130837735;

        @android.support.annotation.o
        public static final int drawable2130837767 = 2130837767;

        @android.support.annotation.o
        public static final int drawable2130837736 = 2130837736;

        @android.support.annotation.o
        public static final int drawable2130837737 = 2130837737;

        @android.support.annotation.o
        public static final int drawable2130837761 = 2130837761;

        @android.support.annotation.o
        public static final int drawable2130837693 = 2130837693;

        @android.support.annotation.o
        public static final int drawable2130837694 = 2130837694;

        @android.support.annotation.o
        public static final int drawable2130837695 = 2130837695;

        @android.support.annotation.o
        public static final int drawable2130837696 = 2130837696;

        @android.support.annotation.o
        public static final int drawable2130837697 = 2130837697;

        @android.support.annotation.o
        public static final int drawable2130837698 = 2130837698;

        @android.support.annotation.o
        public static final int drawable2130837699 = 2130837699;

        @android.support.annotation.o
        public static final int drawable2130837700 = 2130837700;

        @android.support.annotation.o
        public static final int drawable2130837701 = 2130837701;

        @android.support.annotation.o
        public static final int drawable2130837702 = 2130837702;

        @android.support.annotation.o
        public static final int drawable2130837703 = 2130837703;

        @android.support.annotation.o
        public static final int drawable2130837704 = 2130837704;

        @android.support.annotation.o
        public static final int drawable2130837705 = 2130837705;

        @android.support.annotation.o
        public static final int drawable2130837706 = 2130837706;

        @android.support.annotation.o
        public static final int drawable2130837707 = 2130837707;

        @android.support.annotation.o
        public static final int drawable2130837708 = 2130837708;

        @android.support.annotation.o
        public static final int drawable2130837709 = 2130837709;

        @android.support.annotation.o
        public static final int drawable2130837710 = 2130837710;

        @android.support.annotation.o
        public static final int drawable2130837711 = 2130837711;

        @android.support.annotation.o
        public static final int drawable2130837712 = 2130837712;

        @android.support.annotation.o
        public static final int drawable2130837762 = 2130837762;

        @android.support.annotation.o
        public static final int drawable2130837713 = 2130837713;

        @android.support.annotation.o
        public static final int drawable2130837714 = 2130837714;

        @android.support.annotation.o
        public static final int drawable2130837715 = 2130837715;

        @android.support.annotation.o
        public static final int drawable2130837716 = 2130837716;

        @android.support.annotation.o
        public static final int drawable2130837508 = 2130837508;

        @android.support.annotation.o
        public static final int drawable2130837738 = 2130837738;

        @android.support.annotation.o
        public static final int drawable2130837739 = 2130837739;

        @android.support.annotation.o
        public static final int drawable2130837740 = 2130837740;

        @android.support.annotation.o
        public static final int drawable2130837768 = 2130837768;

        @android.support.annotation.o
        public static final int drawable2130837741 = 2130837741;

        /**
         * From here to the end the values run without gaps from 2130837509 to 2130837529. The
         * block at the top resumes at 2130837530, so these two runs together form one unbroken
         * sequence split across the file.
         */
        @android.support.annotation.o
        public static final int drawable2130837509 = 2130837509;

        @android.support.annotation.o
        public static final int drawable2130837510 = 2130837510;

        @android.support.annotation.o
        public static final int drawable2130837511 = 2130837511;

        @android.support.annotation.o
        public static final int drawable2130837512 = 2130837512;

        @android.support.annotation.o
        public static final int drawable2130837513 = 2130837513;

        @android.support.annotation.o
        public static final int drawable2130837514 = 2130837514;

        @android.support.annotation.o
        public static final int drawable2130837515 = 2130837515;

        @android.support.annotation.o
        public static final int drawable2130837516 = 2130837516;

        @android.support.annotation.o
        public static final int drawable2130837517 = 2130837517;

        @android.support.annotation.o
        public static final int drawable2130837518 = 2130837518;

        @android.support.annotation.o
        public static final int drawable2130837519 = 2130837519;

        @android.support.annotation.o
        public static final int drawable2130837520 = 2130837520;

        @android.support.annotation.o
        public static final int drawable2130837521 = 2130837521;

        @android.support.annotation.o
        public static final int drawable2130837522 = 2130837522;

        @android.support.annotation.o
        public static final int drawable2130837523 = 2130837523;

        @android.support.annotation.o
        public static final int drawable2130837524 = 2130837524;

        @android.support.annotation.o
        public static final int drawable2130837525 = 2130837525;

        @android.support.annotation.o
        public static final int drawable2130837526 = 2130837526;

        @android.support.annotation.o
        public static final int drawable2130837527 = 2130837527;

        @android.support.annotation.o
        public static final int drawable2130837528 = 2130837528;

        @android.support.annotation.o
        public static final int drawable2130837529 = 2130837529;

    }

}
