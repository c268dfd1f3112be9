package video.perfection.com.playermodule;

import android.support.annotation.al;

/**
 * Holds only compile-time int constants and no behaviour. Java copies static final int constants
 * into every class that reads them when that class is compiled, so a changed value takes effect
 * only after those classes are recompiled too.
 */
public final class PlayerModuleResources {

    /**
     * Every field here is static final int, and its value equals the number written between
     * "attrIndex" and "Set" in its name; for example, attrIndex13Set2 is 13 and attrIndex0Set55 is
     * 0. Keep that match when adding or editing a field, because the name is the only visible
     * record of the value.
     */
    public static final class Ids2 {
        /**
         * The same number appears under many Set suffixes, such as attrIndex8Set1 and
         * attrIndex8Set2, which are both 8. Fields that share a value are equal and cannot be told
         * apart at run time, so a switch over them can use each number only once.
         */
        @al
        public static final int attrIndex8Set1 = 8;
        @al
        public static final int attrIndex13Set1 = 13;
        @al
        public static final int attrIndex3Set1 = 3;
        @al
        public static final int attrIndex9Set1 = 9;
        @al
        public static final int attrIndex26Set1 = 26;
        @al
        public static final int attrIndex0Set1 = 0;
        @al
        public static final int attrIndex19Set1 = 19;
        @al
        public static final int attrIndex28Set1 = 28;
        @al
        public static final int attrIndex14Set1 = 14;
        @al
        public static final int attrIndex7Set1 = 7;
        @al
        public static final int attrIndex16Set1 = 16;
        @al
        public static final int attrIndex18Set1 = 18;
        /**
         * This is the first repeated value. attrIndex8Set1 and attrIndex8Set2 are both 8, and
         * editing one does not change the other.
         */
        @al
        public static final int attrIndex8Set2 = 8;
        @al
        public static final int attrIndex2Set1 = 2;
        @al
        public static final int attrIndex27Set1 = 27;
        @al
        public static final int attrIndex17Set1 = 17;
        @al
        public static final int attrIndex15Set1 = 15;
        @al
        public static final int attrIndex4Set1 = 4;
        @al
        public static final int attrIndex6Set1 = 6;
        @al
        public static final int attrIndex1Set1 = 1;
        @al
        public static final int attrIndex5Set1 = 5;
        @al
        public static final int attrIndex0Set2 = 0;
        @al
        public static final int attrIndex0Set3 = 0;
        @al
        public static final int attrIndex3Set2 = 3;
        @al
        public static final int attrIndex4Set2 = 4;
        @al
        public static final int attrIndex5Set2 = 5;
        @al
        public static final int attrIndex0Set4 = 0;
        @al
        public static final int attrIndex5Set3 = 5;
        @al
        public static final int attrIndex23Set1 = 23;
        @al
        public static final int attrIndex24Set1 = 24;
        @al
        public static final int attrIndex17Set2 = 17;
        @al
        public static final int attrIndex22Set1 = 22;
        @al
        public static final int attrIndex19Set2 = 19;
        @al
        public static final int attrIndex18Set2 = 18;
        @al
        public static final int attrIndex13Set2 = 13;
        @al
        public static final int attrIndex12Set1 = 12;
        @al
        public static final int attrIndex14Set2 = 14;
        @al
        public static final int attrIndex20Set1 = 20;
        @al
        public static final int attrIndex21Set1 = 21;
        /**
         * The numbers are not in order and have gaps; for example, 50 and 46 follow 21. Reordering
         * the declarations changes no value, but renaming a field breaks every caller that refers
         * to it by name.
         */
        @al
        public static final int attrIndex50Set1 = 50;
        @al
        public static final int attrIndex46Set1 = 46;
        @al
        public static final int attrIndex25Set1 = 25;
        @al
        public static final int attrIndex26Set2 = 26;
        @al
        public static final int attrIndex29Set1 = 29;
        @al
        public static final int attrIndex28Set2 = 28;
        @al
        public static final int attrIndex31Set1 = 31;
        @al
        public static final int attrIndex33Set1 = 33;
        @al
        public static final int attrIndex32Set1 = 32;
        @al
        public static final int attrIndex37Set1 = 37;
        @al
        public static final int attrIndex34Set1 = 34;
        @al
        public static final int attrIndex39Set1 = 39;
        @al
        public static final int attrIndex35Set1 = 35;
        @al
        public static final int attrIndex36Set1 = 36;
        @al
        public static final int attrIndex30Set1 = 30;
        @al
        public static final int attrIndex2Set2 = 2;
        @al
        public static final int attrIndex1Set2 = 1;
        @al
        public static final int attrIndex1Set3 = 1;
        @al
        public static final int attrIndex0Set5 = 0;
        @al
        public static final int attrIndex0Set6 = 0;
        @al
        public static final int attrIndex1Set4 = 1;
        @al
        public static final int attrIndex5Set4 = 5;
        @al
        public static final int attrIndex2Set3 = 2;
        @al
        public static final int attrIndex3Set3 = 3;
        @al
        public static final int attrIndex6Set2 = 6;
        @al
        public static final int attrIndex4Set3 = 4;
        @al
        public static final int attrIndex0Set7 = 0;
        @al
        public static final int attrIndex1Set5 = 1;
        @al
        public static final int attrIndex0Set8 = 0;
        @al
        public static final int attrIndex1Set6 = 1;
        @al
        public static final int attrIndex2Set4 = 2;
        @al
        public static final int attrIndex3Set4 = 3;
        @al
        public static final int attrIndex2Set5 = 2;
        @al
        public static final int attrIndex6Set3 = 6;
        @al
        public static final int attrIndex3Set5 = 3;
        @al
        public static final int attrIndex4Set4 = 4;
        @al
        public static final int attrIndex5Set5 = 5;
        @al
        public static final int attrIndex1Set7 = 1;
        @al
        public static final int attrIndex0Set9 = 0;
        @al
        public static final int attrIndex0Set10 = 0;
        @al
        public static final int attrIndex1Set8 = 1;
        @al
        public static final int attrIndex4Set5 = 4;
        @al
        public static final int attrIndex88Set1 = 88;
        @al
        public static final int attrIndex86Set1 = 86;
        @al
        public static final int attrIndex83Set1 = 83;
        @al
        public static final int attrIndex84Set1 = 84;
        @al
        public static final int attrIndex90Set1 = 90;
        @al
        public static final int attrIndex91Set1 = 91;
        @al
        public static final int attrIndex44Set1 = 44;
        @al
        public static final int attrIndex43Set1 = 43;
        @al
        public static final int attrIndex57Set1 = 57;
        @al
        public static final int attrIndex56Set1 = 56;
        @al
        public static final int attrIndex75Set1 = 75;
        @al
        public static final int attrIndex47Set1 = 47;
        @al
        public static final int attrIndex64Set1 = 64;
        @al
        public static final int attrIndex63Set1 = 63;
        /**
         * The values reach up to 114 in attrIndex114Set1. Each field is an int and is not bounded
         * by this class, so a caller that uses one to index an array must check the array's length
         * itself.
         */
        @al
        public static final int attrIndex106Set1 = 106;
        @al
        public static final int attrIndex49Set1 = 49;
        @al
        public static final int attrIndex65Set1 = 65;
        @al
        public static final int attrIndex82Set1 = 82;
        @al
        public static final int attrIndex45Set1 = 45;
        @al
        public static final int attrIndex114Set1 = 114;
        @al
        public static final int attrIndex76Set1 = 76;
        @al
        public static final int attrIndex70Set1 = 70;
        @al
        public static final int attrIndex72Set1 = 72;
        @al
        public static final int attrIndex71Set1 = 71;
        @al
        public static final int attrIndex73Set1 = 73;
        @al
        public static final int attrIndex74Set1 = 74;
        @al
        public static final int attrIndex27Set2 = 27;
        @al
        public static final int attrIndex38Set1 = 38;
        @al
        public static final int attrIndex15Set2 = 15;
        @al
        public static final int attrIndex16Set2 = 16;
        @al
        public static final int attrIndex58Set1 = 58;
        @al
        public static final int attrIndex94Set1 = 94;
        @al
        public static final int attrIndex95Set1 = 95;
        @al
        public static final int attrIndex93Set1 = 93;
        @al
        public static final int attrIndex96Set1 = 96;
        @al
        public static final int attrIndex1Set9 = 1;
        @al
        public static final int attrIndex0Set11 = 0;
        @al
        public static final int attrIndex101Set1 = 101;
        @al
        public static final int attrIndex55Set1 = 55;
        @al
        public static final int attrIndex52Set1 = 52;
        @al
        public static final int attrIndex99Set1 = 99;
        @al
        public static final int attrIndex100Set1 = 100;
        @al
        public static final int attrIndex98Set1 = 98;
        @al
        public static final int attrIndex51Set1 = 51;
        @al
        public static final int attrIndex102Set1 = 102;
        @al
        public static final int attrIndex103Set1 = 103;
        @al
        public static final int attrIndex104Set1 = 104;
        @al
        public static final int attrIndex105Set1 = 105;
        @al
        public static final int attrIndex85Set1 = 85;
        @al
        public static final int attrIndex92Set1 = 92;
        @al
        public static final int attrIndex89Set1 = 89;
        @al
        public static final int attrIndex87Set1 = 87;
        @al
        public static final int attrIndex3Set6 = 3;
        @al
        public static final int attrIndex59Set1 = 59;
        @al
        public static final int attrIndex2Set6 = 2;
        @al
        public static final int attrIndex4Set6 = 4;
        @al
        public static final int attrIndex5Set6 = 5;
        @al
        public static final int attrIndex9Set2 = 9;
        @al
        public static final int attrIndex7Set2 = 7;
        @al
        public static final int attrIndex6Set4 = 6;
        @al
        public static final int attrIndex8Set3 = 8;
        @al
        public static final int attrIndex10Set1 = 10;
        @al
        public static final int attrIndex11Set1 = 11;
        @al
        public static final int attrIndex3Set7 = 3;
        @al
        public static final int attrIndex0Set12 = 0;
        @al
        public static final int attrIndex1Set10 = 1;
        @al
        public static final int attrIndex2Set7 = 2;
        @al
        public static final int attrIndex0Set13 = 0;
        @al
        public static final int attrIndex4Set7 = 4;
        @al
        public static final int attrIndex1Set11 = 1;
        @al
        public static final int attrIndex0Set14 = 0;
        @al
        public static final int attrIndex3Set8 = 3;
        @al
        public static final int attrIndex2Set8 = 2;
        @al
        public static final int attrIndex2Set9 = 2;
        @al
        public static final int attrIndex1Set12 = 1;
        @al
        public static final int attrIndex0Set15 = 0;
        @al
        public static final int attrIndex0Set16 = 0;
        @al
        public static final int attrIndex1Set13 = 1;
        @al
        public static final int attrIndex2Set10 = 2;
        @al
        public static final int attrIndex79Set1 = 79;
        @al
        public static final int attrIndex81Set1 = 81;
        @al
        public static final int attrIndex80Set1 = 80;
        @al
        public static final int attrIndex61Set1 = 61;
        @al
        public static final int attrIndex62Set1 = 62;
        @al
        public static final int attrIndex107Set1 = 107;
        @al
        public static final int attrIndex108Set1 = 108;
        @al
        public static final int attrIndex109Set1 = 109;
        @al
        public static final int attrIndex110Set1 = 110;
        @al
        public static final int attrIndex69Set1 = 69;
        @al
        public static final int attrIndex111Set1 = 111;
        @al
        public static final int attrIndex53Set1 = 53;
        @al
        public static final int attrIndex54Set1 = 54;
        @al
        public static final int attrIndex48Set1 = 48;
        @al
        public static final int attrIndex112Set1 = 112;
        @al
        public static final int attrIndex113Set1 = 113;
        @al
        public static final int attrIndex40Set1 = 40;
        @al
        public static final int attrIndex77Set1 = 77;
        @al
        public static final int attrIndex78Set1 = 78;
        @al
        public static final int attrIndex42Set1 = 42;
        @al
        public static final int attrIndex67Set1 = 67;
        @al
        public static final int attrIndex66Set1 = 66;
        @al
        public static final int attrIndex41Set1 = 41;
        @al
        public static final int attrIndex97Set1 = 97;
        @al
        public static final int attrIndex68Set1 = 68;
        @al
        public static final int attrIndex60Set1 = 60;
        @al
        public static final int attrIndex1Set14 = 1;
        @al
        public static final int attrIndex2Set11 = 2;
        @al
        public static final int attrIndex3Set9 = 3;
        @al
        public static final int attrIndex0Set17 = 0;
        @al
        public static final int attrIndex1Set15 = 1;
        @al
        public static final int attrIndex4Set8 = 4;
        @al
        public static final int attrIndex5Set7 = 5;
        @al
        public static final int attrIndex8Set4 = 8;
        @al
        public static final int attrIndex6Set5 = 6;
        @al
        public static final int attrIndex7Set3 = 7;
        @al
        public static final int attrIndex0Set18 = 0;
        @al
        public static final int attrIndex2Set12 = 2;
        @al
        public static final int attrIndex3Set10 = 3;
        @al
        public static final int attrIndex1Set16 = 1;
        @al
        public static final int attrIndex0Set19 = 0;
        @al
        public static final int attrIndex1Set17 = 1;
        @al
        public static final int attrIndex0Set20 = 0;
        @al
        public static final int attrIndex2Set13 = 2;
        @al
        public static final int attrIndex1Set18 = 1;
        @al
        public static final int attrIndex4Set9 = 4;
        @al
        public static final int attrIndex3Set11 = 3;
        @al
        public static final int attrIndex0Set21 = 0;
        @al
        public static final int attrIndex1Set19 = 1;
        @al
        public static final int attrIndex2Set14 = 2;
        @al
        public static final int attrIndex3Set12 = 3;
        @al
        public static final int attrIndex4Set10 = 4;
        @al
        public static final int attrIndex5Set8 = 5;
        @al
        public static final int attrIndex3Set13 = 3;
        @al
        public static final int attrIndex5Set9 = 5;
        @al
        public static final int attrIndex4Set11 = 4;
        @al
        public static final int attrIndex1Set20 = 1;
        @al
        public static final int attrIndex6Set6 = 6;
        @al
        public static final int attrIndex0Set22 = 0;
        @al
        public static final int attrIndex11Set2 = 11;
        @al
        public static final int attrIndex2Set15 = 2;
        @al
        public static final int attrIndex7Set4 = 7;
        @al
        public static final int attrIndex10Set2 = 10;
        @al
        public static final int attrIndex9Set3 = 9;
        @al
        public static final int attrIndex8Set5 = 8;
        @al
        public static final int attrIndex4Set12 = 4;
        @al
        public static final int attrIndex5Set10 = 5;
        @al
        public static final int attrIndex6Set7 = 6;
        @al
        public static final int attrIndex0Set23 = 0;
        @al
        public static final int attrIndex2Set16 = 2;
        @al
        public static final int attrIndex3Set14 = 3;
        @al
        public static final int attrIndex1Set21 = 1;
        @al
        public static final int attrIndex7Set5 = 7;
        @al
        public static final int attrIndex0Set24 = 0;
        @al
        public static final int attrIndex0Set25 = 0;
        @al
        public static final int attrIndex1Set22 = 1;
        @al
        public static final int attrIndex1Set23 = 1;
        @al
        public static final int attrIndex0Set26 = 0;
        @al
        public static final int attrIndex0Set27 = 0;
        @al
        public static final int attrIndex2Set17 = 2;
        @al
        public static final int attrIndex6Set8 = 6;
        @al
        public static final int attrIndex1Set24 = 1;
        @al
        public static final int attrIndex3Set15 = 3;
        @al
        public static final int attrIndex0Set28 = 0;
        @al
        public static final int attrIndex7Set6 = 7;
        @al
        public static final int attrIndex8Set6 = 8;
        @al
        public static final int attrIndex0Set29 = 0;
        @al
        public static final int attrIndex2Set18 = 2;
        @al
        public static final int attrIndex1Set25 = 1;
        @al
        public static final int attrIndex3Set16 = 3;
        @al
        public static final int attrIndex6Set9 = 6;
        @al
        public static final int attrIndex13Set3 = 13;
        @al
        public static final int attrIndex1Set26 = 1;
        @al
        public static final int attrIndex4Set13 = 4;
        @al
        public static final int attrIndex8Set7 = 8;
        @al
        public static final int attrIndex12Set2 = 12;
        @al
        public static final int attrIndex10Set3 = 10;
        @al
        public static final int attrIndex9Set4 = 9;
        @al
        public static final int attrIndex15Set3 = 15;
        @al
        public static final int attrIndex7Set7 = 7;
        @al
        public static final int attrIndex16Set3 = 16;
        @al
        public static final int attrIndex14Set3 = 14;
        @al
        public static final int attrIndex11Set3 = 11;
        @al
        public static final int attrIndex0Set30 = 0;
        @al
        public static final int attrIndex2Set19 = 2;
        @al
        public static final int attrIndex5Set11 = 5;
        @al
        public static final int attrIndex5Set12 = 5;
        @al
        public static final int attrIndex0Set31 = 0;
        @al
        public static final int attrIndex1Set27 = 1;
        @al
        public static final int attrIndex3Set17 = 3;
        @al
        public static final int attrIndex4Set14 = 4;
        @al
        public static final int attrIndex2Set20 = 2;
        @al
        public static final int attrIndex14Set4 = 14;
        @al
        public static final int attrIndex16Set4 = 16;
        @al
        public static final int attrIndex15Set4 = 15;
        @al
        public static final int attrIndex9Set5 = 9;
        @al
        public static final int attrIndex11Set4 = 11;
        @al
        public static final int attrIndex3Set18 = 3;
        @al
        public static final int attrIndex1Set28 = 1;
        @al
        public static final int attrIndex0Set32 = 0;
        @al
        public static final int attrIndex2Set21 = 2;
        @al
        public static final int attrIndex5Set13 = 5;
        @al
        public static final int attrIndex10Set4 = 10;
        @al
        public static final int attrIndex12Set3 = 12;
        @al
        public static final int attrIndex6Set10 = 6;
        @al
        public static final int attrIndex7Set8 = 7;
        @al
        public static final int attrIndex8Set8 = 8;
        @al
        public static final int attrIndex4Set15 = 4;
        @al
        public static final int attrIndex13Set4 = 13;
        @al
        public static final int attrIndex4Set16 = 4;
        @al
        public static final int attrIndex2Set22 = 2;
        @al
        public static final int attrIndex5Set14 = 5;
        @al
        public static final int attrIndex0Set33 = 0;
        @al
        public static final int attrIndex11Set5 = 11;
        @al
        public static final int attrIndex0Set34 = 0;
        @al
        public static final int attrIndex1Set29 = 1;
        @al
        public static final int attrIndex1Set30 = 1;
        @al
        public static final int attrIndex0Set35 = 0;
        @al
        public static final int attrIndex2Set23 = 2;
        @al
        public static final int attrIndex4Set17 = 4;
        @al
        public static final int attrIndex3Set19 = 3;
        @al
        public static final int attrIndex5Set15 = 5;
        @al
        public static final int attrIndex5Set16 = 5;
        @al
        public static final int attrIndex0Set36 = 0;
        @al
        public static final int attrIndex1Set31 = 1;
        @al
        public static final int attrIndex2Set24 = 2;
        @al
        public static final int attrIndex7Set9 = 7;
        @al
        public static final int attrIndex3Set20 = 3;
        @al
        public static final int attrIndex6Set11 = 6;
        @al
        public static final int attrIndex4Set18 = 4;
        @al
        public static final int attrIndex0Set37 = 0;
        @al
        public static final int attrIndex7Set10 = 7;
        @al
        public static final int attrIndex6Set12 = 6;
        @al
        public static final int attrIndex1Set32 = 1;
        @al
        public static final int attrIndex4Set19 = 4;
        @al
        public static final int attrIndex5Set17 = 5;
        @al
        public static final int attrIndex2Set25 = 2;
        @al
        public static final int attrIndex3Set21 = 3;
        @al
        public static final int attrIndex8Set9 = 8;
        @al
        public static final int attrIndex0Set38 = 0;
        @al
        public static final int attrIndex2Set26 = 2;
        @al
        public static final int attrIndex3Set22 = 3;
        @al
        public static final int attrIndex1Set33 = 1;
        @al
        public static final int attrIndex1Set34 = 1;
        @al
        public static final int attrIndex0Set39 = 0;
        @al
        public static final int attrIndex2Set27 = 2;
        @al
        public static final int attrIndex0Set40 = 0;
        @al
        public static final int attrIndex16Set5 = 16;
        @al
        public static final int attrIndex12Set4 = 12;
        @al
        public static final int attrIndex6Set13 = 6;
        @al
        public static final int attrIndex18Set3 = 18;
        @al
        public static final int attrIndex8Set10 = 8;
        @al
        public static final int attrIndex7Set11 = 7;
        @al
        public static final int attrIndex17Set3 = 17;
        @al
        public static final int attrIndex1Set35 = 1;
        @al
        public static final int attrIndex3Set23 = 3;
        @al
        public static final int attrIndex10Set5 = 10;
        @al
        public static final int attrIndex2Set28 = 2;
        @al
        public static final int attrIndex14Set5 = 14;
        @al
        public static final int attrIndex4Set20 = 4;
        @al
        public static final int attrIndex9Set6 = 9;
        @al
        public static final int attrIndex0Set41 = 0;
        @al
        public static final int attrIndex15Set5 = 15;
        @al
        public static final int attrIndex13Set5 = 13;
        @al
        public static final int attrIndex5Set18 = 5;
        @al
        public static final int attrIndex6Set14 = 6;
        @al
        public static final int attrIndex1Set36 = 1;
        @al
        public static final int attrIndex7Set12 = 7;
        @al
        public static final int attrIndex2Set29 = 2;
        @al
        public static final int attrIndex9Set7 = 9;
        @al
        public static final int attrIndex8Set11 = 8;
        @al
        public static final int attrIndex10Set6 = 10;
        @al
        public static final int attrIndex12Set5 = 12;
        @al
        public static final int attrIndex11Set6 = 11;
        @al
        public static final int attrIndex3Set24 = 3;
        @al
        public static final int attrIndex4Set21 = 4;
        @al
        public static final int attrIndex5Set19 = 5;
        @al
        public static final int attrIndex13Set6 = 13;
        @al
        public static final int attrIndex14Set6 = 14;
        @al
        public static final int attrIndex3Set25 = 3;
        @al
        public static final int attrIndex0Set42 = 0;
        @al
        public static final int attrIndex1Set37 = 1;
        @al
        public static final int attrIndex2Set30 = 2;
        @al
        public static final int attrIndex4Set22 = 4;
        @al
        public static final int attrIndex1Set38 = 1;
        @al
        public static final int attrIndex0Set43 = 0;
        @al
        public static final int attrIndex2Set31 = 2;
        @al
        public static final int attrIndex0Set44 = 0;
        @al
        public static final int attrIndex1Set39 = 1;
        @al
        public static final int attrIndex15Set6 = 15;
        @al
        public static final int attrIndex20Set2 = 20;
        @al
        public static final int attrIndex12Set6 = 12;
        @al
        public static final int attrIndex9Set8 = 9;
        @al
        public static final int attrIndex10Set7 = 10;
        @al
        public static final int attrIndex11Set7 = 11;
        @al
        public static final int attrIndex12Set7 = 12;
        @al
        public static final int attrIndex0Set45 = 0;
        @al
        public static final int attrIndex0Set46 = 0;
        @al
        public static final int attrIndex3Set26 = 3;
        @al
        public static final int attrIndex2Set32 = 2;
        @al
        public static final int attrIndex1Set40 = 1;
        @al
        public static final int attrIndex8Set12 = 8;
        @al
        public static final int attrIndex13Set7 = 13;
        @al
        public static final int attrIndex7Set13 = 7;
        @al
        public static final int attrIndex9Set9 = 9;
        @al
        public static final int attrIndex5Set20 = 5;
        @al
        public static final int attrIndex4Set23 = 4;
        @al
        public static final int attrIndex15Set7 = 15;
        @al
        public static final int attrIndex6Set15 = 6;
        @al
        public static final int attrIndex11Set8 = 11;
        @al
        public static final int attrIndex10Set8 = 10;
        @al
        public static final int attrIndex16Set6 = 16;
        @al
        public static final int attrIndex14Set7 = 14;
        @al
        public static final int attrIndex12Set8 = 12;
        @al
        public static final int attrIndex0Set47 = 0;
        @al
        public static final int attrIndex1Set41 = 1;
        @al
        public static final int attrIndex6Set16 = 6;
        @al
        public static final int attrIndex0Set48 = 0;
        @al
        public static final int attrIndex9Set10 = 9;
        @al
        public static final int attrIndex8Set13 = 8;
        @al
        public static final int attrIndex3Set27 = 3;
        @al
        public static final int attrIndex4Set24 = 4;
        @al
        public static final int attrIndex5Set21 = 5;
        @al
        public static final int attrIndex6Set17 = 6;
        @al
        public static final int attrIndex7Set14 = 7;
        @al
        public static final int attrIndex5Set22 = 5;
        @al
        public static final int attrIndex6Set18 = 6;
        @al
        public static final int attrIndex7Set15 = 7;
        @al
        public static final int attrIndex8Set14 = 8;
        @al
        public static final int attrIndex3Set28 = 3;
        @al
        public static final int attrIndex4Set25 = 4;
        @al
        public static final int attrIndex0Set49 = 0;
        @al
        public static final int attrIndex2Set33 = 2;
        @al
        public static final int attrIndex1Set42 = 1;
        @al
        public static final int attrIndex9Set11 = 9;
        @al
        public static final int attrIndex0Set50 = 0;
        @al
        public static final int attrIndex1Set43 = 1;
        @al
        public static final int attrIndex21Set2 = 21;
        @al
        public static final int attrIndex23Set2 = 23;
        @al
        public static final int attrIndex22Set2 = 22;
        @al
        public static final int attrIndex6Set19 = 6;
        @al
        public static final int attrIndex10Set9 = 10;
        @al
        public static final int attrIndex7Set16 = 7;
        @al
        public static final int attrIndex8Set15 = 8;
        @al
        public static final int attrIndex5Set23 = 5;
        @al
        public static final int attrIndex11Set9 = 11;
        @al
        public static final int attrIndex14Set8 = 14;
        @al
        public static final int attrIndex10Set10 = 10;
        @al
        public static final int attrIndex13Set8 = 13;
        @al
        public static final int attrIndex19Set3 = 19;
        @al
        public static final int attrIndex18Set4 = 18;
        @al
        public static final int attrIndex17Set4 = 17;
        @al
        public static final int attrIndex1Set44 = 1;
        @al
        public static final int attrIndex0Set51 = 0;
        @al
        public static final int attrIndex8Set16 = 8;
        @al
        public static final int attrIndex2Set34 = 2;
        @al
        public static final int attrIndex4Set26 = 4;
        @al
        public static final int attrIndex5Set24 = 5;
        @al
        public static final int attrIndex6Set20 = 6;
        @al
        public static final int attrIndex3Set29 = 3;
        @al
        public static final int attrIndex9Set12 = 9;
        @al
        public static final int attrIndex7Set17 = 7;
        @al
        public static final int attrIndex16Set7 = 16;
        @al
        public static final int attrIndex1Set45 = 1;
        @al
        public static final int attrIndex0Set52 = 0;
        @al
        public static final int attrIndex2Set35 = 2;
        @al
        public static final int attrIndex13Set9 = 13;
        @al
        public static final int attrIndex12Set9 = 12;
        @al
        public static final int attrIndex10Set11 = 10;
        @al
        public static final int attrIndex11Set10 = 11;
        @al
        public static final int attrIndex9Set13 = 9;
        @al
        public static final int attrIndex1Set46 = 1;
        @al
        public static final int attrIndex0Set53 = 0;
        @al
        public static final int attrIndex40Set2 = 40;
        @al
        public static final int attrIndex51Set2 = 51;
        @al
        public static final int attrIndex44Set2 = 44;
        @al
        public static final int attrIndex46Set2 = 46;
        @al
        public static final int attrIndex22Set3 = 22;
        @al
        public static final int attrIndex32Set2 = 32;
        @al
        public static final int attrIndex34Set2 = 34;
        @al
        public static final int attrIndex43Set2 = 43;
        @al
        public static final int attrIndex18Set5 = 18;
        @al
        public static final int attrIndex15Set8 = 15;
        @al
        public static final int attrIndex16Set8 = 16;
        @al
        public static final int attrIndex50Set2 = 50;
        @al
        public static final int attrIndex6Set21 = 6;
        @al
        public static final int attrIndex68Set2 = 68;
        @al
        public static final int attrIndex21Set3 = 21;
        @al
        public static final int attrIndex45Set2 = 45;
        @al
        public static final int attrIndex64Set2 = 64;
        @al
        public static final int attrIndex65Set2 = 65;
        @al
        public static final int attrIndex41Set2 = 41;
        @al
        public static final int attrIndex47Set2 = 47;
        @al
        public static final int attrIndex48Set2 = 48;
        @al
        public static final int attrIndex38Set2 = 38;
        @al
        public static final int attrIndex39Set2 = 39;
        @al
        public static final int attrIndex35Set2 = 35;
        @al
        public static final int attrIndex36Set2 = 36;
        @al
        public static final int attrIndex9Set14 = 9;
        @al
        public static final int attrIndex4Set27 = 4;
        @al
        public static final int attrIndex26Set3 = 26;
        @al
        public static final int attrIndex20Set3 = 20;
        @al
        public static final int attrIndex25Set2 = 25;
        @al
        public static final int attrIndex24Set2 = 24;
        @al
        public static final int attrIndex11Set11 = 11;
        @al
        public static final int attrIndex3Set30 = 3;
        @al
        public static final int attrIndex13Set10 = 13;
        @al
        public static final int attrIndex28Set3 = 28;
        @al
        public static final int attrIndex2Set36 = 2;
        @al
        public static final int attrIndex14Set9 = 14;
        @al
        public static final int attrIndex18Set6 = 18;
        @al
        public static final int attrIndex16Set9 = 16;
        @al
        public static final int attrIndex15Set9 = 15;
        @al
        public static final int attrIndex17Set5 = 17;
        @al
        public static final int attrIndex19Set4 = 19;
        @al
        public static final int attrIndex12Set10 = 12;
        @al
        public static final int attrIndex27Set3 = 27;
        @al
        public static final int attrIndex2Set37 = 2;
        @al
        public static final int attrIndex3Set31 = 3;
        @al
        public static final int attrIndex0Set54 = 0;
        @al
        public static final int attrIndex1Set47 = 1;
        @al
        public static final int attrIndex69Set2 = 69;
        @al
        public static final int attrIndex2Set38 = 2;
        @al
        public static final int attrIndex1Set48 = 1;
        @al
        public static final int attrIndex10Set12 = 10;
        @al
        public static final int attrIndex27Set4 = 27;
        @al
        public static final int attrIndex28Set4 = 28;
        @al
        public static final int attrIndex29Set2 = 29;
        @al
        public static final int attrIndex19Set5 = 19;
        @al
        public static final int attrIndex49Set2 = 49;
        @al
        public static final int attrIndex7Set18 = 7;
        @al
        public static final int attrIndex67Set2 = 67;
        @al
        public static final int attrIndex66Set2 = 66;
        @al
        public static final int attrIndex5Set25 = 5;
        @al
        public static final int attrIndex56Set2 = 56;
        @al
        public static final int attrIndex57Set2 = 57;
        @al
        public static final int attrIndex54Set2 = 54;
        @al
        public static final int attrIndex55Set2 = 55;
        @al
        public static final int attrIndex63Set2 = 63;
        @al
        public static final int attrIndex17Set6 = 17;
        @al
        public static final int attrIndex0Set55 = 0;
        @al
        public static final int attrIndex1Set49 = 1;
        @al
        public static final int attrIndex2Set39 = 2;
        @al
        public static final int attrIndex7Set19 = 7;
        @al
        public static final int attrIndex6Set22 = 6;
        @al
        public static final int attrIndex0Set56 = 0;
        @al
        public static final int attrIndex4Set28 = 4;
        @al
        public static final int attrIndex1Set50 = 1;
        @al
        public static final int attrIndex2Set40 = 2;
        @al
        public static final int attrIndex8Set17 = 8;
        @al
        public static final int attrIndex3Set32 = 3;
        @al
        public static final int attrIndex37Set2 = 37;
        @al
        public static final int attrIndex52Set2 = 52;
        @al
        public static final int attrIndex53Set2 = 53;
        @al
        public static final int attrIndex10Set13 = 10;
        @al
        public static final int attrIndex14Set10 = 14;
        @al
        public static final int attrIndex4Set29 = 4;
        @al
        public static final int attrIndex11Set12 = 11;
        @al
        public static final int attrIndex13Set11 = 13;
        @al
        public static final int attrIndex3Set33 = 3;
        @al
        public static final int attrIndex12Set11 = 12;
        @al
        public static final int attrIndex33Set2 = 33;
        @al
        public static final int attrIndex58Set2 = 58;
        @al
        public static final int attrIndex59Set2 = 59;
        @al
        public static final int attrIndex60Set2 = 60;
        @al
        public static final int attrIndex42Set2 = 42;
        @al
        public static final int attrIndex61Set2 = 61;
        @al
        public static final int attrIndex62Set2 = 62;
        @al
        public static final int attrIndex8Set18 = 8;
        @al
        public static final int attrIndex9Set15 = 9;
        /**
         * This is the last field. Any new field's number must still match its name, and its Set
         * suffix must not repeat a number and suffix pair that is already declared, or the class
         * will not compile.
         */
        @al
        public static final int attrIndex30Set2 = 30;
    }
}
