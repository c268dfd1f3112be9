package video.perfection.com.commonbusiness;

import android.support.annotation.ak;
import android.support.annotation.al;

/**
 * 附带id
 */
public final class CommonBusinessIds {

    /**
     * Every constant here is a compile-time constant, so Java copies its value into each class
     * that reads it. A changed value only reaches callers after they are recompiled too.
     */
    public static final  class ResourceIdValues {
        @ak
        public static final int resource2131361865 = 2131361865;
        @ak
        public static final int resource2131361866 = 2131361866;
        @ak
        public static final int resource2131361867 = 2131361867;
        @ak
        public static final int resource2131361805 = 2131361805;
        @ak
        public static final int resource2131361868 = 2131361868;
        @ak
        public static final int resource2131361964 = 2131361964;
        @ak
        public static final int resource2131361869 = 2131361869;
        @ak
        public static final int resource2131361870 = 2131361870;
        @ak
        public static final int resource2131361871 = 2131361871;
        @ak
        public static final int resource2131361806 = 2131361806;
        @ak
        public static final int resource2131361872 = 2131361872;
        @ak
        public static final int resource2131361807 = 2131361807;
        @ak
        public static final int resource2131361873 = 2131361873;
        @ak
        public static final int resource2131361808 = 2131361808;
        @ak
        public static final int resource2131361940 = 2131361940;
        @ak
        public static final int resource2131361874 = 2131361874;
        @ak
        public static final int resource2131361875 = 2131361875;
        @ak
        public static final int resource2131361876 = 2131361876;
        @ak
        public static final int resource2131361877 = 2131361877;
        @ak
        public static final int resource2131361878 = 2131361878;
        @ak
        public static final int resource2131361879 = 2131361879;
        @ak
        public static final int resource2131361880 = 2131361880;
        @ak
        public static final int resource2131361947 = 2131361947;
        @ak
        public static final int resource2131361948 = 2131361948;
        @ak
        public static final int resource2131361941 = 2131361941;
        @ak
        public static final int resource2131361965 = 2131361965;
        @ak
        public static final int resource2131361951 = 2131361951;
        @ak
        public static final int resource2131361815 = 2131361815;
        @ak
        public static final int resource2131361816 = 2131361816;
        @ak
        public static final int resource2131361975 = 2131361975;
        @ak
        public static final int resource2131361817 = 2131361817;
        @ak
        public static final int resource2131361818 = 2131361818;
        @ak
        public static final int resource2131361819 = 2131361819;
        @ak
        public static final int resource2131361827 = 2131361827;
        @ak
        public static final int resource2131361828 = 2131361828;
        @ak
        public static final int resource2131361890 = 2131361890;
        @ak
        public static final int resource2131361891 = 2131361891;
        @ak
        public static final int resource2131361892 = 2131361892;
        @ak
        public static final int resource2131361893 = 2131361893;
        @ak
        public static final int resource2131361894 = 2131361894;
        @ak
        public static final int resource2131361938 = 2131361938;
        @ak
        public static final int resource2131361939 = 2131361939;
        @ak
        public static final int resource2131361942 = 2131361942;
        @ak
        public static final int resource2131361943 = 2131361943;
        @ak
        public static final int resource2131361976 = 2131361976;
        @ak
        public static final int resource2131361977 = 2131361977;
        @ak
        public static final int resource2131361978 = 2131361978;
        @ak
        public static final int resource2131361979 = 2131361979;
        @ak
        public static final int resource2131361980 = 2131361980;
        @ak
        public static final int resource2131361981 = 2131361981;
        @ak
        public static final int resource2131361982 = 2131361982;
        @ak
        public static final int resource2131361983 = 2131361983;
        @ak
        public static final int resource2131361984 = 2131361984;
        @ak
        public static final int resource2131361881 = 2131361881;
        @ak
        public static final int resource2131361882 = 2131361882;
        @ak
        public static final int resource2131361883 = 2131361883;
        @ak
        public static final int resource2131361884 = 2131361884;
        @ak
        public static final int resource2131361885 = 2131361885;
        @ak
        public static final int resource2131361966 = 2131361966;
        @ak
        public static final int resource2131361886 = 2131361886;
        @ak
        public static final int resource2131361887 = 2131361887;
        @ak
        public static final int resource2131361888 = 2131361888;
        @ak
        public static final int resource2131361967 = 2131361967;
        @ak
        public static final int resource2131361809 = 2131361809;
        @ak
        public static final int resource2131361810 = 2131361810;
        @ak
        public static final int resource2131361968 = 2131361968;
        @ak
        public static final int resource2131361811 = 2131361811;
        @ak
        public static final int resource2131361793 = 2131361793;
        @ak
        public static final int resource2131361889 = 2131361889;
        @ak
        public static final int resource2131361969 = 2131361969;
        @ak
        public static final int resource2131361812 = 2131361812;
        @ak
        public static final int resource2131361813 = 2131361813;
        @ak
        public static final int resource2131361970 = 2131361970;
        @ak
        public static final int resource2131361814 = 2131361814;
        @ak
        public static final int resource2131361794 = 2131361794;
        @ak
        public static final int resource2131361971 = 2131361971;
        @ak
        public static final int resource2131361972 = 2131361972;
        @ak
        public static final int resource2131361973 = 2131361973;
        @ak
        public static final int resource2131361974 = 2131361974;
        @ak
        public static final int resource2131361952 = 2131361952;
        @ak
        public static final int resource2131361993 = 2131361993;
        @ak
        public static final int resource2131361994 = 2131361994;
        @ak
        public static final int resource2131361909 = 2131361909;
        @ak
        public static final int resource2131361910 = 2131361910;
        @ak
        public static final int resource2131361911 = 2131361911;
        @ak
        public static final int resource2131361912 = 2131361912;
        @ak
        public static final int resource2131361913 = 2131361913;
        @ak
        public static final int resource2131361995 = 2131361995;
        @ak
        public static final int resource2131361914 = 2131361914;
        @ak
        public static final int resource2131361915 = 2131361915;
        @ak
        public static final int resource2131361916 = 2131361916;
        @ak
        public static final int resource2131361917 = 2131361917;
        @ak
        public static final int resource2131361918 = 2131361918;
        @ak
        public static final int resource2131361919 = 2131361919;
        @ak
        public static final int resource2131361996 = 2131361996;
        @ak
        public static final int resource2131361820 = 2131361820;
        @ak
        public static final int resource2131361821 = 2131361821;
        @ak
        public static final int resource2131361920 = 2131361920;
        @ak
        public static final int resource2131361945 = 2131361945;
        @ak
        public static final int resource2131361946 = 2131361946;
        @ak
        public static final int resource2131361997 = 2131361997;
        @ak
        public static final int resource2131361998 = 2131361998;
        @ak
        public static final int resource2131361921 = 2131361921;
        @ak
        public static final int resource2131361999 = 2131361999;
        @ak
        public static final int resource2131361922 = 2131361922;
        @ak
        public static final int resource2131361795 = 2131361795;
        @ak
        public static final int resource2131361985 = 2131361985;
        @ak
        public static final int resource2131361895 = 2131361895;
        @ak
        public static final int resource2131361896 = 2131361896;
        @ak
        public static final int resource2131361897 = 2131361897;
        @ak
        public static final int resource2131361898 = 2131361898;
        @ak
        public static final int resource2131361899 = 2131361899;
        @ak
        public static final int resource2131361986 = 2131361986;
        @ak
        public static final int resource2131361987 = 2131361987;
        @ak
        public static final int resource2131361829 = 2131361829;
        @ak
        public static final int resource2131361900 = 2131361900;
        @ak
        public static final int resource2131361901 = 2131361901;
        @ak
        public static final int resource2131361902 = 2131361902;
        @ak
        public static final int resource2131361988 = 2131361988;
        @ak
        public static final int resource2131361944 = 2131361944;
        @ak
        public static final int resource2131361903 = 2131361903;
        @ak
        public static final int resource2131361904 = 2131361904;
        @ak
        public static final int resource2131361989 = 2131361989;
        @ak
        public static final int resource2131361905 = 2131361905;
        @ak
        public static final int resource2131361906 = 2131361906;
        @ak
        public static final int resource2131361990 = 2131361990;
        @ak
        public static final int resource2131361792 = 2131361792;
        @ak
        public static final int resource2131361991 = 2131361991;
        @ak
        public static final int resource2131361907 = 2131361907;
        @ak
        public static final int resource2131361830 = 2131361830;
        @ak
        public static final int resource2131361908 = 2131361908;
        @ak
        public static final int resource2131361992 = 2131361992;
        @ak
        public static final int resource2131361953 = 2131361953;
        @ak
        public static final int resource2131361949 = 2131361949;
        @ak
        public static final int resource2131361950 = 2131361950;
        @ak
        public static final int resource2131361826 = 2131361826;
        @ak
        public static final int resource2131362013 = 2131362013;
        @ak
        public static final int resource2131361841 = 2131361841;
        @ak
        public static final int resource2131361842 = 2131361842;
        @ak
        public static final int resource2131361843 = 2131361843;
        @ak
        public static final int resource2131361844 = 2131361844;
        @ak
        public static final int resource2131361845 = 2131361845;
        @ak
        public static final int resource2131361846 = 2131361846;
        @ak
        public static final int resource2131361847 = 2131361847;
        @ak
        public static final int resource2131361848 = 2131361848;
        @ak
        public static final int resource2131361849 = 2131361849;
        @ak
        public static final int resource2131361850 = 2131361850;
        @ak
        public static final int resource2131361851 = 2131361851;
        @ak
        public static final int resource2131361852 = 2131361852;
        @ak
        public static final int resource2131361853 = 2131361853;
        @ak
        public static final int resource2131361854 = 2131361854;
        @ak
        public static final int resource2131362014 = 2131362014;
        @ak
        public static final int resource2131362015 = 2131362015;
        @ak
        public static final int resource2131362016 = 2131362016;
        @ak
        public static final int resource2131362017 = 2131362017;
        @ak
        public static final int resource2131362018 = 2131362018;
        @ak
        public static final int resource2131362019 = 2131362019;
        @ak
        public static final int resource2131362020 = 2131362020;
        @ak
        public static final int resource2131362021 = 2131362021;
        @ak
        public static final int resource2131361923 = 2131361923;
        @ak
        public static final int resource2131362000 = 2131362000;
        @ak
        public static final int resource2131361924 = 2131361924;
        @ak
        public static final int resource2131362001 = 2131362001;
        @ak
        public static final int resource2131362002 = 2131362002;
        @ak
        public static final int resource2131362003 = 2131362003;
        @ak
        public static final int resource2131362004 = 2131362004;
        @ak
        public static final int resource2131362005 = 2131362005;
        @ak
        public static final int resource2131362006 = 2131362006;
        @ak
        public static final int resource2131362007 = 2131362007;
        @ak
        public static final int resource2131362008 = 2131362008;
        @ak
        public static final int resource2131362009 = 2131362009;
        @ak
        public static final int resource2131362010 = 2131362010;
        @ak
        public static final int resource2131362011 = 2131362011;
        @ak
        public static final int resource2131362012 = 2131362012;
        @ak
        public static final int resource2131361822 = 2131361822;
        @ak
        public static final int resource2131361823 = 2131361823;
        @ak
        public static final int resource2131361925 = 2131361925;
        @ak
        public static final int resource2131361926 = 2131361926;
        @ak
        public static final int resource2131361927 = 2131361927;
        @ak
        public static final int resource2131361824 = 2131361824;
        @ak
        public static final int resource2131361825 = 2131361825;
        @ak
        public static final int resource2131361832 = 2131361832;
        @ak
        public static final int resource2131361833 = 2131361833;
        @ak
        public static final int resource2131361928 = 2131361928;
        @ak
        public static final int resource2131361929 = 2131361929;
        @ak
        public static final int resource2131361954 = 2131361954;
        @ak
        public static final int resource2131362040 = 2131362040;
        @ak
        public static final int resource2131362041 = 2131362041;
        @ak
        public static final int resource2131362042 = 2131362042;
        @ak
        public static final int resource2131362043 = 2131362043;
        @ak
        public static final int resource2131362044 = 2131362044;
        @ak
        public static final int resource2131362045 = 2131362045;
        @ak
        public static final int resource2131362046 = 2131362046;
        @ak
        public static final int resource2131362047 = 2131362047;
        @ak
        public static final int resource2131362048 = 2131362048;
        @ak
        public static final int resource2131362049 = 2131362049;
        @ak
        public static final int resource2131362050 = 2131362050;
        @ak
        public static final int resource2131362051 = 2131362051;
        @ak
        public static final int resource2131362052 = 2131362052;
        @ak
        public static final int resource2131362053 = 2131362053;
        @ak
        public static final int resource2131362054 = 2131362054;
        @ak
        public static final int resource2131362055 = 2131362055;
        @ak
        public static final int resource2131362056 = 2131362056;
        @ak
        public static final int resource2131362057 = 2131362057;
        @ak
        public static final int resource2131362058 = 2131362058;
        @ak
        public static final int resource2131362059 = 2131362059;
        @ak
        public static final int resource2131362060 = 2131362060;
        @ak
        public static final int resource2131362061 = 2131362061;
        @ak
        public static final int resource2131362062 = 2131362062;
        @ak
        public static final int resource2131362063 = 2131362063;
        @ak
        public static final int resource2131362064 = 2131362064;
        @ak
        public static final int resource2131361836 = 2131361836;
        @ak
        public static final int resource2131362022 = 2131362022;
        @ak
        public static final int resource2131362023 = 2131362023;
        @ak
        public static final int resource2131362024 = 2131362024;
        @ak
        public static final int resource2131362025 = 2131362025;
        @ak
        public static final int resource2131362026 = 2131362026;
        @ak
        public static final int resource2131362027 = 2131362027;
        @ak
        public static final int resource2131362028 = 2131362028;
        @ak
        public static final int resource2131362029 = 2131362029;
        @ak
        public static final int resource2131362030 = 2131362030;
        @ak
        public static final int resource2131362031 = 2131362031;
        @ak
        public static final int resource2131362032 = 2131362032;
        @ak
        public static final int resource2131362033 = 2131362033;
        @ak
        public static final int resource2131362034 = 2131362034;
        @ak
        public static final int resource2131362035 = 2131362035;
        @ak
        public static final int resource2131361834 = 2131361834;
        @ak
        public static final int resource2131361930 = 2131361930;
        @ak
        public static final int resource2131361931 = 2131361931;
        @ak
        public static final int resource2131362036 = 2131362036;
        @ak
        public static final int resource2131362037 = 2131362037;
        @ak
        public static final int resource2131361932 = 2131361932;
        @ak
        public static final int resource2131361933 = 2131361933;
        @ak
        public static final int resource2131361934 = 2131361934;
        @ak
        public static final int resource2131361835 = 2131361835;
        @ak
        public static final int resource2131361935 = 2131361935;
        @ak
        public static final int resource2131362038 = 2131362038;
        @ak
        public static final int resource2131362039 = 2131362039;
        @ak
        public static final int resource2131361955 = 2131361955;
        @ak
        public static final int resource2131362080 = 2131362080;
        @ak
        public static final int resource2131362081 = 2131362081;
        @ak
        public static final int resource2131362082 = 2131362082;
        @ak
        public static final int resource2131362083 = 2131362083;
        @ak
        public static final int resource2131362084 = 2131362084;
        @ak
        public static final int resource2131362085 = 2131362085;
        @ak
        public static final int resource2131362086 = 2131362086;
        @ak
        public static final int resource2131362087 = 2131362087;
        @ak
        public static final int resource2131362088 = 2131362088;
        @ak
        public static final int resource2131362089 = 2131362089;
        @ak
        public static final int resource2131362090 = 2131362090;
        @ak
        public static final int resource2131362091 = 2131362091;
        @ak
        public static final int resource2131362092 = 2131362092;
        @ak
        public static final int resource2131362093 = 2131362093;
        @ak
        public static final int resource2131362094 = 2131362094;
        @ak
        public static final int resource2131362095 = 2131362095;
        @ak
        public static final int resource2131362096 = 2131362096;
        @ak
        public static final int resource2131362097 = 2131362097;
        @ak
        public static final int resource2131362098 = 2131362098;
        @ak
        public static final int resource2131362099 = 2131362099;
        @ak
        public static final int resource2131362100 = 2131362100;
        @ak
        public static final int resource2131362101 = 2131362101;
        @ak
        public static final int resource2131362102 = 2131362102;
        @ak
        public static final int resource2131362103 = 2131362103;
        @ak
        public static final int resource2131362104 = 2131362104;
        @ak
        public static final int resource2131362105 = 2131362105;
        @ak
        public static final int resource2131361837 = 2131361837;
        @ak
        public static final int resource2131361838 = 2131361838;
        @ak
        public static final int resource2131361839 = 2131361839;
        @ak
        public static final int resource2131361840 = 2131361840;
        @ak
        public static final int resource2131362065 = 2131362065;
        @ak
        public static final int resource2131362066 = 2131362066;
        @ak
        public static final int resource2131362067 = 2131362067;
        @ak
        public static final int resource2131362068 = 2131362068;
        @ak
        public static final int resource2131362069 = 2131362069;
        @ak
        public static final int resource2131361796 = 2131361796;
        @ak
        public static final int resource2131361797 = 2131361797;
        @ak
        public static final int resource2131361798 = 2131361798;
        @ak
        public static final int resource2131361799 = 2131361799;
        @ak
        public static final int resource2131361800 = 2131361800;
        @ak
        public static final int resource2131361801 = 2131361801;
        @ak
        public static final int resource2131361802 = 2131361802;
        @ak
        public static final int resource2131362070 = 2131362070;
        @ak
        public static final int resource2131362071 = 2131362071;
        @ak
        public static final int resource2131362072 = 2131362072;
        @ak
        public static final int resource2131362073 = 2131362073;
        @ak
        public static final int resource2131362074 = 2131362074;
        @ak
        public static final int resource2131362075 = 2131362075;
        @ak
        public static final int resource2131362076 = 2131362076;
        @ak
        public static final int resource2131362077 = 2131362077;
        @ak
        public static final int resource2131362078 = 2131362078;
        @ak
        public static final int resource2131362079 = 2131362079;
        @ak
        public static final int resource2131361956 = 2131361956;
        @ak
        public static final int resource2131362132 = 2131362132;
        @ak
        public static final int resource2131362133 = 2131362133;
        @ak
        public static final int resource2131362134 = 2131362134;
        @ak
        public static final int resource2131362135 = 2131362135;
        @ak
        public static final int resource2131362136 = 2131362136;
        @ak
        public static final int resource2131362137 = 2131362137;
        @ak
        public static final int resource2131362138 = 2131362138;
        @ak
        public static final int resource2131362139 = 2131362139;
        @ak
        public static final int resource2131362140 = 2131362140;
        @ak
        public static final int resource2131362141 = 2131362141;
        @ak
        public static final int resource2131361936 = 2131361936;
        @ak
        public static final int resource2131361937 = 2131361937;
        @ak
        public static final int resource2131362142 = 2131362142;
        @ak
        public static final int resource2131362143 = 2131362143;
        @ak
        public static final int resource2131362144 = 2131362144;
        @ak
        public static final int resource2131362145 = 2131362145;
        @ak
        public static final int resource2131362146 = 2131362146;
        @ak
        public static final int resource2131362147 = 2131362147;
        @ak
        public static final int resource2131362148 = 2131362148;
        @ak
        public static final int resource2131362149 = 2131362149;
        @ak
        public static final int resource2131362150 = 2131362150;
        @ak
        public static final int resource2131362151 = 2131362151;
        @ak
        public static final int resource2131362152 = 2131362152;
        @ak
        public static final int resource2131362153 = 2131362153;
        @ak
        public static final int resource2131362154 = 2131362154;
        @ak
        public static final int resource2131362155 = 2131362155;
        @ak
        public static final int resource2131362106 = 2131362106;
        @ak
        public static final int resource2131362107 = 2131362107;
        @ak
        public static final int resource2131362108 = 2131362108;
        @ak
        public static final int resource2131362109 = 2131362109;
        @ak
        public static final int resource2131362110 = 2131362110;
        @ak
        public static final int resource2131362111 = 2131362111;
        @ak
        public static final int resource2131362112 = 2131362112;
        @ak
        public static final int resource2131362113 = 2131362113;
        @ak
        public static final int resource2131362114 = 2131362114;
        @ak
        public static final int resource2131362115 = 2131362115;
        @ak
        public static final int resource2131362116 = 2131362116;
        @ak
        public static final int resource2131362117 = 2131362117;
        @ak
        public static final int resource2131362118 = 2131362118;
        @ak
        public static final int resource2131362119 = 2131362119;
        @ak
        public static final int resource2131362120 = 2131362120;
        @ak
        public static final int resource2131362121 = 2131362121;
        @ak
        public static final int resource2131362122 = 2131362122;
        @ak
        public static final int resource2131362123 = 2131362123;
        @ak
        public static final int resource2131362124 = 2131362124;
        @ak
        public static final int resource2131362125 = 2131362125;
        @ak
        public static final int resource2131362126 = 2131362126;
        @ak
        public static final int resource2131362127 = 2131362127;
        @ak
        public static final int resource2131362128 = 2131362128;
        @ak
        public static final int resource2131362129 = 2131362129;
        @ak
        public static final int resource2131362130 = 2131362130;
        @ak
        public static final int resource2131362131 = 2131362131;
        @ak
        public static final int resource2131361957 = 2131361957;
        @ak
        public static final int resource2131362182 = 2131362182;
        @ak
        public static final int resource2131362183 = 2131362183;
        @ak
        public static final int resource2131362184 = 2131362184;
        @ak
        public static final int resource2131362185 = 2131362185;
        @ak
        public static final int resource2131362186 = 2131362186;
        @ak
        public static final int resource2131362187 = 2131362187;
        @ak
        public static final int resource2131362188 = 2131362188;
        @ak
        public static final int resource2131362189 = 2131362189;
        @ak
        public static final int resource2131362190 = 2131362190;
        @ak
        public static final int resource2131362191 = 2131362191;
        @ak
        public static final int resource2131362192 = 2131362192;
        @ak
        public static final int resource2131362193 = 2131362193;
        @ak
        public static final int resource2131362194 = 2131362194;
        @ak
        public static final int resource2131362195 = 2131362195;
        @ak
        public static final int resource2131362156 = 2131362156;
        @ak
        public static final int resource2131362157 = 2131362157;
        @ak
        public static final int resource2131362158 = 2131362158;
        @ak
        public static final int resource2131362159 = 2131362159;
        @ak
        public static final int resource2131362160 = 2131362160;
        @ak
        public static final int resource2131362161 = 2131362161;
        @ak
        public static final int resource2131362162 = 2131362162;
        @ak
        public static final int resource2131362163 = 2131362163;
        @ak
        public static final int resource2131362164 = 2131362164;
        @ak
        public static final int resource2131362165 = 2131362165;
        @ak
        public static final int resource2131362166 = 2131362166;
        @ak
        public static final int resource2131362167 = 2131362167;
        @ak
        public static final int resource2131362168 = 2131362168;
        @ak
        public static final int resource2131362169 = 2131362169;
        @ak
        public static final int resource2131362170 = 2131362170;
        @ak
        public static final int resource2131362171 = 2131362171;
        @ak
        public static final int resource2131362172 = 2131362172;
        @ak
        public static final int resource2131362173 = 2131362173;
        @ak
        public static final int resource2131362174 = 2131362174;
        @ak
        public static final int resource2131362175 = 2131362175;
        @ak
        public static final int resource2131362176 = 2131362176;
        @ak
        public static final int resource2131362177 = 2131362177;
        @ak
        public static final int resource2131362178 = 2131362178;
        @ak
        public static final int resource2131362179 = 2131362179;
        @ak
        public static final int resource2131362180 = 2131362180;
        @ak
        public static final int resource2131362181 = 2131362181;
        @ak
        public static final int resource2131361958 = 2131361958;
        @ak
        public static final int resource2131361959 = 2131361959;
        @ak
        public static final int resource2131361960 = 2131361960;
        @ak
        public static final int resource2131361961 = 2131361961;
        @ak
        public static final int resource2131361962 = 2131361962;
        @ak
        public static final int resource2131361963 = 2131361963;
        @ak
        public static final int resource2131361855 = 2131361855;
        @ak
        public static final int resource2131361856 = 2131361856;
        @ak
        public static final int resource2131361857 = 2131361857;
        @ak
        public static final int resource2131361831 = 2131361831;
        @ak
        public static final int resource2131361858 = 2131361858;
        @ak
        public static final int resource2131361859 = 2131361859;
        @ak
        public static final int resource2131361860 = 2131361860;
        @ak
        public static final int resource2131361861 = 2131361861;
        @ak
        public static final int resource2131361862 = 2131361862;
        @ak
        public static final int resource2131361863 = 2131361863;
        @ak
        public static final int resource2131361803 = 2131361803;
        @ak
        public static final int resource2131361864 = 2131361864;
        @ak
        public static final int resource2131361804 = 2131361804;
    }

    /**
     * These values are small offsets, not ids, and the same number appears under several names.
     * For example, attrIndex1, attrIndex11, attrIndex16, attrIndex26 and attrIndex30 are all 0. A
     * value is not unique, so it cannot be used to find the field it came from.
     */
    public static final  class AttrIndices {
        @al
        public static final int attrIndex1 = 0;
        @al
        public static final int attrIndex2 = 31;
        @al
        public static final int attrIndex3 = 24;
        @al
        public static final int attrIndex4 = 23;
        @al
        public static final int attrIndex5 = 25;
        @al
        public static final int attrIndex6 = 20;
        @al
        public static final int attrIndex7 = 26;
        @al
        public static final int attrIndex8 = 27;
        @al
        public static final int attrIndex9 = 7;
        @al
        public static final int attrIndex10 = 9;
        @al
        public static final int attrIndex11 = 0;
        @al
        public static final int attrIndex12 = 2;
        @al
        public static final int attrIndex13 = 1;
        @al
        public static final int attrIndex14 = 1;
        @al
        public static final int attrIndex15 = 6;
        @al
        public static final int attrIndex16 = 0;
        @al
        public static final int attrIndex17 = 2;
        @al
        public static final int attrIndex18 = 7;
        @al
        public static final int attrIndex19 = 5;
        @al
        public static final int attrIndex20 = 3;
        @al
        public static final int attrIndex21 = 4;
        @al
        public static final int attrIndex22 = 6;
        @al
        public static final int attrIndex23 = 7;
        @al
        public static final int attrIndex24 = 3;
        @al
        public static final int attrIndex25 = 1;
        @al
        public static final int attrIndex26 = 0;
        @al
        public static final int attrIndex27 = 4;
        @al
        public static final int attrIndex28 = 5;
        @al
        public static final int attrIndex29 = 2;
        @al
        public static final int attrIndex30 = 0;
        @al
        public static final int attrIndex31 = 3;
        @al
        public static final int attrIndex32 = 8;
        @al
        public static final int attrIndex33 = 2;
        @al
        public static final int attrIndex34 = 4;
        @al
        public static final int attrIndex35 = 5;
        @al
        public static final int attrIndex36 = 10;
        @al
        public static final int attrIndex37 = 12;
        @al
        public static final int attrIndex38 = 11;
        @al
        public static final int attrIndex39 = 21;
        @al
        public static final int attrIndex40 = 25;
        @al
        public static final int attrIndex41 = 22;
        @al
        public static final int attrIndex42 = 23;
        @al
        public static final int attrIndex43 = 20;
        @al
        public static final int attrIndex44 = 24;
    }
}
