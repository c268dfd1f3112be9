package video.perfection.com.minemodule;

import android.support.annotation.ab;
import android.support.annotation.aj;

/**
 * Holds the integer resource identifiers this module refers to, grouped into two nested classes.
 * Every field is a compile-time constant, so the Java compiler copies its value into each class
 * that reads it. A changed value only reaches those classes once they are recompiled.
 */
public final class MineModuleResources {

    /**
     * The fields here run without gaps from 2131230720 to 2131231153, which is 2131231153 -
     * 2131230720 + 1 = 434 constants. Each name is "resId" followed by its own value, so a name
     * stays correct only while its value is unchanged.
     */
    public static final class IdRes2 {

        /**
         * Each constant carries the same annotation as its neighbours. A new entry added to this
         * group should carry it too, so that it matches the others.
         */
        @aj
        public static final int resId2131230720 = 2131230720;

        @aj
        public static final int resId2131230721 = 2131230721;

        @aj
        public static final int resId2131230722 = 2131230722;

        @aj
        public static final int resId2131230723 = 2131230723;

        @aj
        public static final int resId2131230724 = 2131230724;

        @aj
        public static final int resId2131230725 = 2131230725;

        @aj
        public static final int resId2131230726 = 2131230726;

        @aj
        public static final int resId2131230727 = 2131230727;

        @aj
        public static final int resId2131230728 = 2131230728;

        @aj
        public static final int resId2131230729 = 2131230729;

        @aj
        public static final int resId2131230730 = 2131230730;

        @aj
        public static final int resId2131230731 = 2131230731;

        @aj
        public static final int resId2131230732 = 2131230732;

        @aj
        public static final int resId2131230733 = 2131230733;

        @aj
        public static final int resId2131230734 = 2131230734;

        @aj
        public static final int resId2131230735 = 2131230735;

        @aj
        public static final int resId2131230736 = 2131230736;

        @aj
        public static final int resId2131230737 = 2131230737;

        @aj
        public static final int resId2131230738 = 2131230738;

        @aj
        public static final int resId2131230739 = 2131230739;

        @aj
        public static final int resId2131230740 = 2131230740;

        @aj
        public static final int resId2131230741 = 2131230741;

        @aj
        public static final int resId2131230742 = 2131230742;

        @aj
        public static final int resId2131230743 = 2131230743;

        @aj
        public static final int resId2131230744 = 2131230744;

        @aj
        public static final int resId2131230745 = 2131230745;

        @aj
        public static final int resId2131230746 = 2131230746;

        @aj
        public static final int resId2131230747 = 2131230747;

        @aj
        public static final int resId2131230748 = 2131230748;

        @aj
        public static final int resId2131230749 = 2131230749;

        @aj
        public static final int resId2131230750 = 2131230750;

        @aj
        public static final int resId2131230751 = 2131230751;

        @aj
        public static final int resId2131230752 = 2131230752;

        @aj
        public static final int resId2131230753 = 2131230753;

        @aj
        public static final int resId2131230754 = 2131230754;

        @aj
        public static final int resId2131230755 = 2131230755;

        @aj
        public static final int resId2131230756 = 2131230756;

        @aj
        public static final int resId2131230757 = 2131230757;

        @aj
        public static final int resId2131230758 = 2131230758;

        @aj
        public static final int resId2131230759 = 2131230759;

        @aj
        public static final int resId2131230760 = 2131230760;

        @aj
        public static final int resId2131230761 = 2131230761;

        @aj
        public static final int resId2131230762 = 2131230762;

        @aj
        public static final int resId2131230763 = 2131230763;

        @aj
        public static final int resId2131230764 = 2131230764;

        @aj
        public static final int resId2131230765 = 2131230765;

        @aj
        public static final int resId2131230766 = 2131230766;

        @aj
        public static final int resId2131230767 = 2131230767;

        @aj
        public static final int resId2131230768 = 2131230768;

        @aj
        public static final int resId2131230769 = 2131230769;

        @aj
        public static final int resId2131230770 = 2131230770;

        @aj
        public static final int resId2131230771 = 2131230771;

        @aj
        public static final int resId2131230772 = 2131230772;

        @aj
        public static final int resId2131230773 = 2131230773;

        @aj
        public static final int resId2131230774 = 2131230774;

        @aj
        public static final int resId2131230775 = 2131230775;

        @aj
        public static final int resId2131230776 = 2131230776;

        @aj
        public static final int resId2131230777 = 2131230777;

        @aj
        public static final int resId2131230778 = 2131230778;

        @aj
        public static final int resId2131230779 = 2131230779;

        @aj
        public static final int resId2131230780 = 2131230780;

        @aj
        public static final int resId2131230781 = 2131230781;

        @aj
        public static final int resId2131230782 = 2131230782;

        @aj
        public static final int resId2131230783 = 2131230783;

        @aj
        public static final int resId2131230784 = 2131230784;

        @aj
        public static final int resId2131230785 = 2131230785;

        @aj
        public static final int resId2131230786 = 2131230786;

        @aj
        public static final int resId2131230787 = 2131230787;

        @aj
        public static final int resId2131230788 = 2131230788;

        @aj
        public static final int resId2131230789 = 2131230789;

        @aj
        public static final int resId2131230790 = 2131230790;

        @aj
        public static final int resId2131230791 = 2131230791;

        @aj
        public static final int resId2131230792 = 2131230792;

        @aj
        public static final int resId2131230793 = 2131230793;

        @aj
        public static final int resId2131230794 = 2131230794;

        @aj
        public static final int resId2131230795 = 2131230795;

        @aj
        public static final int resId2131230796 = 2131230796;

        @aj
        public static final int resId2131230797 = 2131230797;

        @aj
        public static final int resId2131230798 = 2131230798;

        @aj
        public static final int resId2131230799 = 2131230799;

        @aj
        public static final int resId2131230800 = 2131230800;

        @aj
        public static final int resId2131230801 = 2131230801;

        @aj
        public static final int resId2131230802 = 2131230802;

        @aj
        public static final int resId2131230803 = 2131230803;

        @aj
        public static final int resId2131230804 = 2131230804;

        @aj
        public static final int resId2131230805 = 2131230805;

        @aj
        public static final int resId2131230806 = 2131230806;

        @aj
        public static final int resId2131230807 = 2131230807;

        @aj
        public static final int resId2131230808 = 2131230808;

        @aj
        public static final int resId2131230809 = 2131230809;

        @aj
        public static final int resId2131230810 = 2131230810;

        @aj
        public static final int resId2131230811 = 2131230811;

        @aj
        public static final int resId2131230812 = 2131230812;

        @aj
        public static final int resId2131230813 = 2131230813;

        @aj
        public static final int resId2131230814 = 2131230814;

        @aj
        public static final int resId2131230815 = 2131230815;

        @aj
        public static final int resId2131230816 = 2131230816;

        @aj
        public static final int resId2131230817 = 2131230817;

        @aj
        public static final int resId2131230818 = 2131230818;

        @aj
        public static final int resId2131230819 = 2131230819;

        @aj
        public static final int resId2131230820 = 2131230820;

        @aj
        public static final int resId2131230821 = 2131230821;

        @aj
        public static final int resId2131230822 = 2131230822;

        @aj
        public static final int resId2131230823 = 2131230823;

        @aj
        public static final int resId2131230824 = 2131230824;

        @aj
        public static final int resId2131230825 = 2131230825;

        @aj
        public static final int resId2131230826 = 2131230826;

        @aj
        public static final int resId2131230827 = 2131230827;

        @aj
        public static final int resId2131230828 = 2131230828;

        @aj
        public static final int resId2131230829 = 2131230829;

        @aj
        public static final int resId2131230830 = 2131230830;

        @aj
        public static final int resId2131230831 = 2131230831;

        @aj
        public static final int resId2131230832 = 2131230832;

        @aj
        public static final int resId2131230833 = 2131230833;

        @aj
        public static final int resId2131230834 = 2131230834;

        @aj
        public static final int resId2131230835 = 2131230835;

        @aj
        public static final int resId2131230836 = 2131230836;

        @aj
        public static final int resId2131230837 = 2131230837;

        @aj
        public static final int resId2131230838 = 2131230838;

        @aj
        public static final int resId2131230839 = 2131230839;

        @aj
        public static final int resId2131230840 = 2131230840;

        @aj
        public static final int resId2131230841 = 2131230841;

        @aj
        public static final int resId2131230842 = 2131230842;

        @aj
        public static final int resId2131230843 = 2131230843;

        @aj
        public static final int resId2131230844 = 2131230844;

        @aj
        public static final int resId2131230845 = 2131230845;

        @aj
        public static final int resId2131230846 = 2131230846;

        @aj
        public static final int resId2131230847 = 2131230847;

        @aj
        public static final int resId2131230848 = 2131230848;

        @aj
        public static final int resId2131230849 = 2131230849;

        @aj
        public static final int resId2131230850 = 2131230850;

        @aj
        public static final int resId2131230851 = 2131230851;

        @aj
        public static final int resId2131230852 = 2131230852;

        @aj
        public static final int resId2131230853 = 2131230853;

        @aj
        public static final int resId2131230854 = 2131230854;

        @aj
        public static final int resId2131230855 = 2131230855;

        @aj
        public static final int resId2131230856 = 2131230856;

        @aj
        public static final int resId2131230857 = 2131230857;

        @aj
        public static final int resId2131230858 = 2131230858;

        @aj
        public static final int resId2131230859 = 2131230859;

        @aj
        public static final int resId2131230860 = 2131230860;

        @aj
        public static final int resId2131230861 = 2131230861;

        @aj
        public static final int resId2131230862 = 2131230862;

        @aj
        public static final int resId2131230863 = 2131230863;

        @aj
        public static final int resId2131230864 = 2131230864;

        @aj
        public static final int resId2131230865 = 2131230865;

        @aj
        public static final int resId2131230866 = 2131230866;

        @aj
        public static final int resId2131230867 = 2131230867;

        @aj
        public static final int resId2131230868 = 2131230868;

        @aj
        public static final int resId2131230869 = 2131230869;

        @aj
        public static final int resId2131230870 = 2131230870;

        @aj
        public static final int resId2131230871 = 2131230871;

        @aj
        public static final int resId2131230872 = 2131230872;

        @aj
        public static final int resId2131230873 = 2131230873;

        @aj
        public static final int resId2131230874 = 2131230874;

        @aj
        public static final int resId2131230875 = 2131230875;

        @aj
        public static final int resId2131230876 = 2131230876;

        @aj
        public static final int resId2131230877 = 2131230877;

        @aj
        public static final int resId2131230878 = 2131230878;

        @aj
        public static final int resId2131230879 = 2131230879;

        @aj
        public static final int resId2131230880 = 2131230880;

        @aj
        public static final int resId2131230881 = 2131230881;

        @aj
        public static final int resId2131230882 = 2131230882;

        @aj
        public static final int resId2131230883 = 2131230883;

        @aj
        public static final int resId2131230884 = 2131230884;

        @aj
        public static final int resId2131230885 = 2131230885;

        @aj
        public static final int resId2131230886 = 2131230886;

        @aj
        public static final int resId2131230887 = 2131230887;

        @aj
        public static final int resId2131230888 = 2131230888;

        @aj
        public static final int resId2131230889 = 2131230889;

        @aj
        public static final int resId2131230890 = 2131230890;

        @aj
        public static final int resId2131230891 = 2131230891;

        @aj
        public static final int resId2131230892 = 2131230892;

        @aj
        public static final int resId2131230893 = 2131230893;

        @aj
        public static final int resId2131230894 = 2131230894;

        @aj
        public static final int resId2131230895 = 2131230895;

        @aj
        public static final int resId2131230896 = 2131230896;

        @aj
        public static final int resId2131230897 = 2131230897;

        @aj
        public static final int resId2131230898 = 2131230898;

        @aj
        public static final int resId2131230899 = 2131230899;

        @aj
        public static final int resId2131230900 = 2131230900;

        @aj
        public static final int resId2131230901 = 2131230901;

        @aj
        public static final int resId2131230902 = 2131230902;

        @aj
        public static final int resId2131230903 = 2131230903;

        @aj
        public static final int resId2131230904 = 2131230904;

        @aj
        public static final int resId2131230905 = 2131230905;

        @aj
        public static final int resId2131230906 = 2131230906;

        @aj
        public static final int resId2131230907 = 2131230907;

        @aj
        public static final int resId2131230908 = 2131230908;

        @aj
        public static final int resId2131230909 = 2131230909;

        @aj
        public static final int resId2131230910 = 2131230910;

        @aj
        public static final int resId2131230911 = 2131230911;

        @aj
        public static final int resId2131230912 = 2131230912;

        @aj
        public static final int resId2131230913 = 2131230913;

        @aj
        public static final int resId2131230914 = 2131230914;

        @aj
        public static final int resId2131230915 = 2131230915;

        @aj
        public static final int resId2131230916 = 2131230916;

        @aj
        public static final int resId2131230917 = 2131230917;

        @aj
        public static final int resId2131230918 = 2131230918;

        @aj
        public static final int resId2131230919 = 2131230919;

        @aj
        public static final int resId2131230920 = 2131230920;

        @aj
        public static final int resId2131230921 = 2131230921;

        @aj
        public static final int resId2131230922 = 2131230922;

        @aj
        public static final int resId2131230923 = 2131230923;

        @aj
        public static final int resId2131230924 = 2131230924;

        @aj
        public static final int resId2131230925 = 2131230925;

        @aj
        public static final int resId2131230926 = 2131230926;

        @aj
        public static final int resId2131230927 = 2131230927;

        @aj
        public static final int resId2131230928 = 2131230928;

        @aj
        public static final int resId2131230929 = 2131230929;

        @aj
        public static final int resId2131230930 = 2131230930;

        @aj
        public static final int resId2131230931 = 2131230931;

        @aj
        public static final int resId2131230932 = 2131230932;

        @aj
        public static final int resId2131230933 = 2131230933;

        @aj
        public static final int resId2131230934 = 2131230934;

        @aj
        public static final int resId2131230935 = 2131230935;

        @aj
        public static final int resId2131230936 = 2131230936;

        @aj
        public static final int resId2131230937 = 2131230937;

        @aj
        public static final int resId2131230938 = 2131230938;

        @aj
        public static final int resId2131230939 = 2131230939;

        @aj
        public static final int resId2131230940 = 2131230940;

        @aj
        public static final int resId2131230941 = 2131230941;

        @aj
        public static final int resId2131230942 = 2131230942;

        @aj
        public static final int resId2131230943 = 2131230943;

        @aj
        public static final int resId2131230944 = 2131230944;

        @aj
        public static final int resId2131230945 = 2131230945;

        @aj
        public static final int resId2131230946 = 2131230946;

        @aj
        public static final int resId2131230947 = 2131230947;

        @aj
        public static final int resId2131230948 = 2131230948;

        @aj
        public static final int resId2131230949 = 2131230949;

        @aj
        public static final int resId2131230950 = 2131230950;

        @aj
        public static final int resId2131230951 = 2131230951;

        @aj
        public static final int resId2131230952 = 2131230952;

        @aj
        public static final int resId2131230953 = 2131230953;

        @aj
        public static final int resId2131230954 = 2131230954;

        @aj
        public static final int resId2131230955 = 2131230955;

        @aj
        public static final int resId2131230956 = 2131230956;

        @aj
        public static final int resId2131230957 = 2131230957;

        @aj
        public static final int resId2131230958 = 2131230958;

        @aj
        public static final int resId2131230959 = 2131230959;

        @aj
        public static final int resId2131230960 = 2131230960;

        @aj
        public static final int resId2131230961 = 2131230961;

        @aj
        public static final int resId2131230962 = 2131230962;

        @aj
        public static final int resId2131230963 = 2131230963;

        @aj
        public static final int resId2131230964 = 2131230964;

        @aj
        public static final int resId2131230965 = 2131230965;

        @aj
        public static final int resId2131230966 = 2131230966;

        @aj
        public static final int resId2131230967 = 2131230967;

        @aj
        public static final int resId2131230968 = 2131230968;

        @aj
        public static final int resId2131230969 = 2131230969;

        @aj
        public static final int resId2131230970 = 2131230970;

        @aj
        public static final int resId2131230971 = 2131230971;

        @aj
        public static final int resId2131230972 = 2131230972;

        @aj
        public static final int resId2131230973 = 2131230973;

        @aj
        public static final int resId2131230974 = 2131230974;

        @aj
        public static final int resId2131230975 = 2131230975;

        @aj
        public static final int resId2131230976 = 2131230976;

        @aj
        public static final int resId2131230977 = 2131230977;

        @aj
        public static final int resId2131230978 = 2131230978;

        @aj
        public static final int resId2131230979 = 2131230979;

        @aj
        public static final int resId2131230980 = 2131230980;

        @aj
        public static final int resId2131230981 = 2131230981;

        @aj
        public static final int resId2131230982 = 2131230982;

        @aj
        public static final int resId2131230983 = 2131230983;

        @aj
        public static final int resId2131230984 = 2131230984;

        @aj
        public static final int resId2131230985 = 2131230985;

        @aj
        public static final int resId2131230986 = 2131230986;

        @aj
        public static final int resId2131230987 = 2131230987;

        @aj
        public static final int resId2131230988 = 2131230988;

        @aj
        public static final int resId2131230989 = 2131230989;

        @aj
        public static final int resId2131230990 = 2131230990;

        @aj
        public static final int resId2131230991 = 2131230991;

        @aj
        public static final int resId2131230992 = 2131230992;

        @aj
        public static final int resId2131230993 = 2131230993;

        @aj
        public static final int resId2131230994 = 2131230994;

        @aj
        public static final int resId2131230995 = 2131230995;

        @aj
        public static final int resId2131230996 = 2131230996;

        @aj
        public static final int resId2131230997 = 2131230997;

        @aj
        public static final int resId2131230998 = 2131230998;

        @aj
        public static final int resId2131230999 = 2131230999;

        @aj
        public static final int resId2131231000 = 2131231000;

        @aj
        public static final int resId2131231001 = 2131231001;

        @aj
        public static final int resId2131231002 = 2131231002;

        @aj
        public static final int resId2131231003 = 2131231003;

        @aj
        public static final int resId2131231004 = 2131231004;

        @aj
        public static final int resId2131231005 = 2131231005;

        @aj
        public static final int resId2131231006 = 2131231006;

        @aj
        public static final int resId2131231007 = 2131231007;

        @aj
        public static final int resId2131231008 = 2131231008;

        @aj
        public static final int resId2131231009 = 2131231009;

        @aj
        public static final int resId2131231010 = 2131231010;

        @aj
        public static final int resId2131231011 = 2131231011;

        @aj
        public static final int resId2131231012 = 2131231012;

        @aj
        public static final int resId2131231013 = 2131231013;

        @aj
        public static final int resId2131231014 = 2131231014;

        @aj
        public static final int resId2131231015 = 2131231015;

        @aj
        public static final int resId2131231016 = 2131231016;

        @aj
        public static final int resId2131231017 = 2131231017;

        @aj
        public static final int resId2131231018 = 2131231018;

        @aj
        public static final int resId2131231019 = 2131231019;

        @aj
        public static final int resId2131231020 = 2131231020;

        @aj
        public static final int resId2131231021 = 2131231021;

        @aj
        public static final int resId2131231022 = 2131231022;

        @aj
        public static final int resId2131231023 = 2131231023;

        @aj
        public static final int resId2131231024 = 2131231024;

        @aj
        public static final int resId2131231025 = 2131231025;

        @aj
        public static final int resId2131231026 = 2131231026;

        @aj
        public static final int resId2131231027 = 2131231027;

        @aj
        public static final int resId2131231028 = 2131231028;

        @aj
        public static final int resId2131231029 = 2131231029;

        @aj
        public static final int resId2131231030 = 2131231030;

        @aj
        public static final int resId2131231031 = 2131231031;

        @aj
        public static final int resId2131231032 = 2131231032;

        @aj
        public static final int resId2131231033 = 2131231033;

        @aj
        public static final int resId2131231034 = 2131231034;

        @aj
        public static final int resId2131231035 = 2131231035;

        @aj
        public static final int resId2131231036 = 2131231036;

        @aj
        public static final int resId2131231037 = 2131231037;

        @aj
        public static final int resId2131231038 = 2131231038;

        @aj
        public static final int resId2131231039 = 2131231039;

        @aj
        public static final int resId2131231040 = 2131231040;

        @aj
        public static final int resId2131231041 = 2131231041;

        @aj
        public static final int resId2131231042 = 2131231042;

        @aj
        public static final int resId2131231043 = 2131231043;

        @aj
        public static final int resId2131231044 = 2131231044;

        @aj
        public static final int resId2131231045 = 2131231045;

        @aj
        public static final int resId2131231046 = 2131231046;

        @aj
        public static final int resId2131231047 = 2131231047;

        @aj
        public static final int resId2131231048 = 2131231048;

        @aj
        public static final int resId2131231049 = 2131231049;

        @aj
        public static final int resId2131231050 = 2131231050;

        @aj
        public static final int resId2131231051 = 2131231051;

        @aj
        public static final int resId2131231052 = 2131231052;

        @aj
        public static final int resId2131231053 = 2131231053;

        @aj
        public static final int resId2131231054 = 2131231054;

        @aj
        public static final int resId2131231055 = 2131231055;

        @aj
        public static final int resId2131231056 = 2131231056;

        @aj
        public static final int resId2131231057 = 2131231057;

        @aj
        public static final int resId2131231058 = 2131231058;

        @aj
        public static final int resId2131231059 = 2131231059;

        @aj
        public static final int resId2131231060 = 2131231060;

        @aj
        public static final int resId2131231061 = 2131231061;

        @aj
        public static final int resId2131231062 = 2131231062;

        @aj
        public static final int resId2131231063 = 2131231063;

        @aj
        public static final int resId2131231064 = 2131231064;

        @aj
        public static final int resId2131231065 = 2131231065;

        @aj
        public static final int resId2131231066 = 2131231066;

        @aj
        public static final int resId2131231067 = 2131231067;

        @aj
        public static final int resId2131231068 = 2131231068;

        @aj
        public static final int resId2131231069 = 2131231069;

        @aj
        public static final int resId2131231070 = 2131231070;

        @aj
        public static final int resId2131231071 = 2131231071;

        @aj
        public static final int resId2131231072 = 2131231072;

        @aj
        public static final int resId2131231073 = 2131231073;

        @aj
        public static final int resId2131231074 = 2131231074;

        @aj
        public static final int resId2131231075 = 2131231075;

        @aj
        public static final int resId2131231076 = 2131231076;

        @aj
        public static final int resId2131231077 = 2131231077;

        @aj
        public static final int resId2131231078 = 2131231078;

        @aj
        public static final int resId2131231079 = 2131231079;

        @aj
        public static final int resId2131231080 = 2131231080;

        @aj
        public static final int resId2131231081 = 2131231081;

        @aj
        public static final int resId2131231082 = 2131231082;

        @aj
        public static final int resId2131231083 = 2131231083;

        @aj
        public static final int resId2131231084 = 2131231084;

        @aj
        public static final int resId2131231085 = 2131231085;

        @aj
        public static final int resId2131231086 = 2131231086;

        @aj
        public static final int resId2131231087 = 2131231087;

        @aj
        public static final int resId2131231088 = 2131231088;

        @aj
        public static final int resId2131231089 = 2131231089;

        @aj
        public static final int resId2131231090 = 2131231090;

        @aj
        public static final int resId2131231091 = 2131231091;

        @aj
        public static final int resId2131231092 = 2131231092;

        @aj
        public static final int resId2131231093 = 2131231093;

        @aj
        public static final int resId2131231094 = 2131231094;

        @aj
        public static final int resId2131231095 = 2131231095;

        @aj
        public static final int resId2131231096 = 2131231096;

        @aj
        public static final int resId2131231097 = 2131231097;

        @aj
        public static final int resId2131231098 = 2131231098;

        @aj
        public static final int resId2131231099 = 2131231099;

        @aj
        public static final int resId2131231100 = 2131231100;

        @aj
        public static final int resId2131231101 = 2131231101;

        @aj
        public static final int resId2131231102 = 2131231102;

        @aj
        public static final int resId2131231103 = 2131231103;

        @aj
        public static final int resId2131231104 = 2131231104;

        @aj
        public static final int resId2131231105 = 2131231105;

        @aj
        public static final int resId2131231106 = 2131231106;

        @aj
        public static final int resId2131231107 = 2131231107;

        @aj
        public static final int resId2131231108 = 2131231108;

        @aj
        public static final int resId2131231109 = 2131231109;

        @aj
        public static final int resId2131231110 = 2131231110;

        @aj
        public static final int resId2131231111 = 2131231111;

        @aj
        public static final int resId2131231112 = 2131231112;

        @aj
        public static final int resId2131231113 = 2131231113;

        @aj
        public static final int resId2131231114 = 2131231114;

        @aj
        public static final int resId2131231115 = 2131231115;

        @aj
        public static final int resId2131231116 = 2131231116;

        @aj
        public static final int resId2131231117 = 2131231117;

        @aj
        public static final int resId2131231118 = 2131231118;

        @aj
        public static final int resId2131231119 = 2131231119;

        @aj
        public static final int resId2131231120 = 2131231120;

        @aj
        public static final int resId2131231121 = 2131231121;

        @aj
        public static final int resId2131231122 = 2131231122;

        @aj
        public static final int resId2131231123 = 2131231123;

        @aj
        public static final int resId2131231124 = 2131231124;

        @aj
        public static final int resId2131231125 = 2131231125;

        @aj
        public static final int resId2131231126 = 2131231126;

        @aj
        public static final int resId2131231127 = 2131231127;

        @aj
        public static final int resId2131231128 = 2131231128;

        @aj
        public static final int resId2131231129 = 2131231129;

        @aj
        public static final int resId2131231130 = 2131231130;

        @aj
        public static final int resId2131231131 = 2131231131;

        @aj
        public static final int resId2131231132 = 2131231132;

        @aj
        public static final int resId2131231133 = 2131231133;

        @aj
        public static final int resId2131231134 = 2131231134;

        @aj
        public static final int resId2131231135 = 2131231135;

        @aj
        public static final int resId2131231136 = 2131231136;

        @aj
        public static final int resId2131231137 = 2131231137;

        @aj
        public static final int resId2131231138 = 2131231138;

        @aj
        public static final int resId2131231139 = 2131231139;

        @aj
        public static final int resId2131231140 = 2131231140;

        @aj
        public static final int resId2131231141 = 2131231141;

        @aj
        public static final int resId2131231142 = 2131231142;

        @aj
        public static final int resId2131231143 = 2131231143;

        @aj
        public static final int resId2131231144 = 2131231144;

        @aj
        public static final int resId2131231145 = 2131231145;

        @aj
        public static final int resId2131231146 = 2131231146;

        @aj
        public static final int resId2131231147 = 2131231147;

        @aj
        public static final int resId2131231148 = 2131231148;

        @aj
        public static final int resId2131231149 = 2131231149;

        @aj
        public static final int resId2131231150 = 2131231150;

        @aj
        public static final int resId2131231151 = 2131231151;

        @aj
        public static final int resId2131231152 = 2131231152;

        /**
         * This is the last and highest value in the group. The next integer, 2131231154, is not
         * declared here.
         */
        @aj
        public static final int resId2131231153 = 2131231153;

    }

    /**
     * This group has a single constant whose value lies far outside the range above. Because of
     * that gap, it cannot be reached by counting on from the last identifier in the other group.
     */
    public static final class ExtraRes {

        /**
         * This constant uses a different annotation from the other group. Moving it into that
         * group would change the annotation it is checked against.
         */
        @ab
        public static final int resId2131755008 = 2131755008;

    }
}
