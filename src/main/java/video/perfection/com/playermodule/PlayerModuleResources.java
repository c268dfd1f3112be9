/*
 * Declares integer resource constants, grouped into nested final classes by the kind of resource
 * each Android support annotation marks: styleable indices, styles, view ids, integers,
 * animations, attributes, drawables, dimensions, colors and booleans. No class has methods or
 * instance state. Every member is a public static final int, so callers read Class.field directly
 * and nothing has to run first. The annotations let lint check that an int handed to a resource
 * API is of the matching kind, and they never change the value. Some values repeat and some names
 * are reused across classes, so the qualifying class decides which number a caller gets.
 */
package video.perfection.com.playermodule;

import android.support.annotation.AnimRes;
import android.support.annotation.AttrRes;
import android.support.annotation.BoolRes;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;
import android.support.annotation.IntegerRes;
import android.support.annotation.StyleRes;
import android.support.annotation.StyleableRes;

/**
 * Final, with no constructor use anywhere in it, so code reaches every value through static access
 * such as PlayerModuleResources.Id.id_7f080000. None of the nested classes refers to another, so
 * one group can be edited without touching the rest.
 */
public final class PlayerModuleResources {

    /**
     * Holds positions, not resource ids. Values run from 0 to 114, far below the ids in the other
     * classes, and each is the index argument for a TypedArray getter. The number after attrIndex
     * always equals the value. The SetN suffix only keeps names apart when the same index is
     * needed again, as with attrIndex8Set1 and attrIndex8Set2, which are both 8.
     */
    public static final class Ids2 {
        /**
         * Worked example: passing attrIndex8Set1 to TypedArray.getInt(8, fallback) reads the ninth
         * slot, because styleable indices start at 0. The fallback comes back when that attribute
         * was not set in the layout XML.
         */
        @StyleableRes
        public static final int attrIndex8Set1 = 8;
        /**
         * Declaration order is not numeric order: 8, 13, 3, 9 and 26 come first. To find a given
         * index, search by name rather than by position in this list.
         */
        @StyleableRes
        public static final int attrIndex13Set1 = 13;
        @StyleableRes
        public static final int attrIndex3Set1 = 3;
        @StyleableRes
        public static final int attrIndex9Set1 = 9;
        @StyleableRes
        public static final int attrIndex26Set1 = 26;
        /**
         * Index 0 is the first slot. Every attrIndex0SetN field from Set1 to Set56 holds 0, so the
         * compiled code is the same whichever of them a caller uses. Only the suffix tells a
         * reader which array the read belongs to.
         */
        @StyleableRes
        public static final int attrIndex0Set1 = 0;
        @StyleableRes
        public static final int attrIndex19Set1 = 19;
        @StyleableRes
        public static final int attrIndex28Set1 = 28;
        @StyleableRes
        public static final int attrIndex14Set1 = 14;
        @StyleableRes
        public static final int attrIndex7Set1 = 7;
        @StyleableRes
        public static final int attrIndex16Set1 = 16;
        @StyleableRes
        public static final int attrIndex18Set1 = 18;
        /**
         * Same value as attrIndex8Set1 above. Both are the constant 8, so they cannot both be case
         * labels in one switch statement: javac rejects duplicate case values.
         */
        @StyleableRes
        public static final int attrIndex8Set2 = 8;
        @StyleableRes
        public static final int attrIndex2Set1 = 2;
        @StyleableRes
        public static final int attrIndex27Set1 = 27;
        @StyleableRes
        public static final int attrIndex17Set1 = 17;
        @StyleableRes
        public static final int attrIndex15Set1 = 15;
        @StyleableRes
        public static final int attrIndex4Set1 = 4;
        @StyleableRes
        public static final int attrIndex6Set1 = 6;
        @StyleableRes
        public static final int attrIndex1Set1 = 1;
        @StyleableRes
        public static final int attrIndex5Set1 = 5;
        /**
         * A second 0, and attrIndex0Set3 follows with a third. Each new suffix is one step higher
         * than the last suffix already used for that index, counting in declaration order.
         */
        @StyleableRes
        public static final int attrIndex0Set2 = 0;
        @StyleableRes
        public static final int attrIndex0Set3 = 0;
        @StyleableRes
        public static final int attrIndex3Set2 = 3;
        @StyleableRes
        public static final int attrIndex4Set2 = 4;
        @StyleableRes
        public static final int attrIndex5Set2 = 5;
        @StyleableRes
        public static final int attrIndex0Set4 = 0;
        @StyleableRes
        public static final int attrIndex5Set3 = 5;
        @StyleableRes
        public static final int attrIndex23Set1 = 23;
        @StyleableRes
        public static final int attrIndex24Set1 = 24;
        @StyleableRes
        public static final int attrIndex17Set2 = 17;
        @StyleableRes
        public static final int attrIndex22Set1 = 22;
        @StyleableRes
        public static final int attrIndex19Set2 = 19;
        @StyleableRes
        public static final int attrIndex18Set2 = 18;
        @StyleableRes
        public static final int attrIndex13Set2 = 13;
        @StyleableRes
        public static final int attrIndex12Set1 = 12;
        @StyleableRes
        public static final int attrIndex14Set2 = 14;
        @StyleableRes
        public static final int attrIndex20Set1 = 20;
        @StyleableRes
        public static final int attrIndex21Set1 = 21;
        /**
         * Index 50 means the styleable array read with it must have at least 51 entries for the
         * read to reach a real attribute.
         */
        @StyleableRes
        public static final int attrIndex50Set1 = 50;
        @StyleableRes
        public static final int attrIndex46Set1 = 46;
        @StyleableRes
        public static final int attrIndex25Set1 = 25;
        @StyleableRes
        public static final int attrIndex26Set2 = 26;
        @StyleableRes
        public static final int attrIndex29Set1 = 29;
        @StyleableRes
        public static final int attrIndex28Set2 = 28;
        @StyleableRes
        public static final int attrIndex31Set1 = 31;
        @StyleableRes
        public static final int attrIndex33Set1 = 33;
        @StyleableRes
        public static final int attrIndex32Set1 = 32;
        @StyleableRes
        public static final int attrIndex37Set1 = 37;
        @StyleableRes
        public static final int attrIndex34Set1 = 34;
        @StyleableRes
        public static final int attrIndex39Set1 = 39;
        @StyleableRes
        public static final int attrIndex35Set1 = 35;
        @StyleableRes
        public static final int attrIndex36Set1 = 36;
        @StyleableRes
        public static final int attrIndex30Set1 = 30;
        /**
         * Small indices such as 2, 1, 1 and 0 appear here under fresh suffixes. That pattern
         * repeats through the class whenever a short attribute group starts.
         */
        @StyleableRes
        public static final int attrIndex2Set2 = 2;
        @StyleableRes
        public static final int attrIndex1Set2 = 1;
        @StyleableRes
        public static final int attrIndex1Set3 = 1;
        @StyleableRes
        public static final int attrIndex0Set5 = 0;
        @StyleableRes
        public static final int attrIndex0Set6 = 0;
        @StyleableRes
        public static final int attrIndex1Set4 = 1;
        @StyleableRes
        public static final int attrIndex5Set4 = 5;
        @StyleableRes
        public static final int attrIndex2Set3 = 2;
        @StyleableRes
        public static final int attrIndex3Set3 = 3;
        @StyleableRes
        public static final int attrIndex6Set2 = 6;
        @StyleableRes
        public static final int attrIndex4Set3 = 4;
        @StyleableRes
        public static final int attrIndex0Set7 = 0;
        @StyleableRes
        public static final int attrIndex1Set5 = 1;
        @StyleableRes
        public static final int attrIndex0Set8 = 0;
        @StyleableRes
        public static final int attrIndex1Set6 = 1;
        @StyleableRes
        public static final int attrIndex2Set4 = 2;
        @StyleableRes
        public static final int attrIndex3Set4 = 3;
        @StyleableRes
        public static final int attrIndex2Set5 = 2;
        @StyleableRes
        public static final int attrIndex6Set3 = 6;
        @StyleableRes
        public static final int attrIndex3Set5 = 3;
        @StyleableRes
        public static final int attrIndex4Set4 = 4;
        @StyleableRes
        public static final int attrIndex5Set5 = 5;
        @StyleableRes
        public static final int attrIndex1Set7 = 1;
        @StyleableRes
        public static final int attrIndex0Set9 = 0;
        @StyleableRes
        public static final int attrIndex0Set10 = 0;
        @StyleableRes
        public static final int attrIndex1Set8 = 1;
        @StyleableRes
        public static final int attrIndex4Set5 = 4;
        /**
         * Indices above 69 appear only with the Set1 suffix. Set2 stops at attrIndex69Set2, and
         * every later suffix stays at 28 or below.
         */
        @StyleableRes
        public static final int attrIndex88Set1 = 88;
        @StyleableRes
        public static final int attrIndex86Set1 = 86;
        @StyleableRes
        public static final int attrIndex83Set1 = 83;
        @StyleableRes
        public static final int attrIndex84Set1 = 84;
        @StyleableRes
        public static final int attrIndex90Set1 = 90;
        @StyleableRes
        public static final int attrIndex91Set1 = 91;
        @StyleableRes
        public static final int attrIndex44Set1 = 44;
        @StyleableRes
        public static final int attrIndex43Set1 = 43;
        @StyleableRes
        public static final int attrIndex57Set1 = 57;
        @StyleableRes
        public static final int attrIndex56Set1 = 56;
        @StyleableRes
        public static final int attrIndex75Set1 = 75;
        @StyleableRes
        public static final int attrIndex47Set1 = 47;
        @StyleableRes
        public static final int attrIndex64Set1 = 64;
        @StyleableRes
        public static final int attrIndex63Set1 = 63;
        /**
         * 106 is another Set1-only index. An array indexed this way needs 107 or more entries.
         */
        @StyleableRes
        public static final int attrIndex106Set1 = 106;
        @StyleableRes
        public static final int attrIndex49Set1 = 49;
        @StyleableRes
        public static final int attrIndex65Set1 = 65;
        @StyleableRes
        public static final int attrIndex82Set1 = 82;
        @StyleableRes
        public static final int attrIndex45Set1 = 45;
        /**
         * The largest index in the class. With zero-based counting, the array it reads must hold
         * at least 115 entries.
         */
        @StyleableRes
        public static final int attrIndex114Set1 = 114;
        @StyleableRes
        public static final int attrIndex76Set1 = 76;
        @StyleableRes
        public static final int attrIndex70Set1 = 70;
        @StyleableRes
        public static final int attrIndex72Set1 = 72;
        @StyleableRes
        public static final int attrIndex71Set1 = 71;
        @StyleableRes
        public static final int attrIndex73Set1 = 73;
        @StyleableRes
        public static final int attrIndex74Set1 = 74;
        @StyleableRes
        public static final int attrIndex27Set2 = 27;
        @StyleableRes
        public static final int attrIndex38Set1 = 38;
        @StyleableRes
        public static final int attrIndex15Set2 = 15;
        @StyleableRes
        public static final int attrIndex16Set2 = 16;
        @StyleableRes
        public static final int attrIndex58Set1 = 58;
        @StyleableRes
        public static final int attrIndex94Set1 = 94;
        @StyleableRes
        public static final int attrIndex95Set1 = 95;
        @StyleableRes
        public static final int attrIndex93Set1 = 93;
        @StyleableRes
        public static final int attrIndex96Set1 = 96;
        /**
         * A short group in which 1 comes before 0, showing again that order inside a group follows
         * no rule the code depends on.
         */
        @StyleableRes
        public static final int attrIndex1Set9 = 1;
        @StyleableRes
        public static final int attrIndex0Set11 = 0;
        @StyleableRes
        public static final int attrIndex101Set1 = 101;
        @StyleableRes
        public static final int attrIndex55Set1 = 55;
        @StyleableRes
        public static final int attrIndex52Set1 = 52;
        @StyleableRes
        public static final int attrIndex99Set1 = 99;
        @StyleableRes
        public static final int attrIndex100Set1 = 100;
        @StyleableRes
        public static final int attrIndex98Set1 = 98;
        @StyleableRes
        public static final int attrIndex51Set1 = 51;
        @StyleableRes
        public static final int attrIndex102Set1 = 102;
        @StyleableRes
        public static final int attrIndex103Set1 = 103;
        @StyleableRes
        public static final int attrIndex104Set1 = 104;
        @StyleableRes
        public static final int attrIndex105Set1 = 105;
        @StyleableRes
        public static final int attrIndex85Set1 = 85;
        @StyleableRes
        public static final int attrIndex92Set1 = 92;
        @StyleableRes
        public static final int attrIndex89Set1 = 89;
        @StyleableRes
        public static final int attrIndex87Set1 = 87;
        /**
         * Index 3 for a new group. A dozen small Set1 to Set2 style indices follow, up to
         * attrIndex11Set1 = 11.
         */
        @StyleableRes
        public static final int attrIndex3Set6 = 3;
        @StyleableRes
        public static final int attrIndex59Set1 = 59;
        @StyleableRes
        public static final int attrIndex2Set6 = 2;
        @StyleableRes
        public static final int attrIndex4Set6 = 4;
        @StyleableRes
        public static final int attrIndex5Set6 = 5;
        @StyleableRes
        public static final int attrIndex9Set2 = 9;
        @StyleableRes
        public static final int attrIndex7Set2 = 7;
        @StyleableRes
        public static final int attrIndex6Set4 = 6;
        @StyleableRes
        public static final int attrIndex8Set3 = 8;
        /**
         * The name carries the value, so renaming a field without changing its initializer, or
         * changing the initializer without renaming, removes the only guide a reader has. Keep the
         * two in step.
         */
        @StyleableRes
        public static final int attrIndex10Set1 = 10;
        @StyleableRes
        public static final int attrIndex11Set1 = 11;
        @StyleableRes
        public static final int attrIndex3Set7 = 3;
        @StyleableRes
        public static final int attrIndex0Set12 = 0;
        @StyleableRes
        public static final int attrIndex1Set10 = 1;
        @StyleableRes
        public static final int attrIndex2Set7 = 2;
        @StyleableRes
        public static final int attrIndex0Set13 = 0;
        @StyleableRes
        public static final int attrIndex4Set7 = 4;
        @StyleableRes
        public static final int attrIndex1Set11 = 1;
        @StyleableRes
        public static final int attrIndex0Set14 = 0;
        @StyleableRes
        public static final int attrIndex3Set8 = 3;
        @StyleableRes
        public static final int attrIndex2Set8 = 2;
        @StyleableRes
        public static final int attrIndex2Set9 = 2;
        @StyleableRes
        public static final int attrIndex1Set12 = 1;
        @StyleableRes
        public static final int attrIndex0Set15 = 0;
        @StyleableRes
        public static final int attrIndex0Set16 = 0;
        @StyleableRes
        public static final int attrIndex1Set13 = 1;
        @StyleableRes
        public static final int attrIndex2Set10 = 2;
        /**
         * 79, 81 and 80 are declared out of order. Order has no effect on values, since each field
         * has its own literal initializer.
         */
        @StyleableRes
        public static final int attrIndex79Set1 = 79;
        @StyleableRes
        public static final int attrIndex81Set1 = 81;
        @StyleableRes
        public static final int attrIndex80Set1 = 80;
        @StyleableRes
        public static final int attrIndex61Set1 = 61;
        @StyleableRes
        public static final int attrIndex62Set1 = 62;
        /**
         * 107 to 110 are consecutive here and 111 to 113 follow a little further on, all with the
         * Set1 suffix.
         */
        @StyleableRes
        public static final int attrIndex107Set1 = 107;
        @StyleableRes
        public static final int attrIndex108Set1 = 108;
        @StyleableRes
        public static final int attrIndex109Set1 = 109;
        @StyleableRes
        public static final int attrIndex110Set1 = 110;
        @StyleableRes
        public static final int attrIndex69Set1 = 69;
        @StyleableRes
        public static final int attrIndex111Set1 = 111;
        @StyleableRes
        public static final int attrIndex53Set1 = 53;
        @StyleableRes
        public static final int attrIndex54Set1 = 54;
        @StyleableRes
        public static final int attrIndex48Set1 = 48;
        @StyleableRes
        public static final int attrIndex112Set1 = 112;
        @StyleableRes
        public static final int attrIndex113Set1 = 113;
        @StyleableRes
        public static final int attrIndex40Set1 = 40;
        @StyleableRes
        public static final int attrIndex77Set1 = 77;
        @StyleableRes
        public static final int attrIndex78Set1 = 78;
        @StyleableRes
        public static final int attrIndex42Set1 = 42;
        @StyleableRes
        public static final int attrIndex67Set1 = 67;
        @StyleableRes
        public static final int attrIndex66Set1 = 66;
        @StyleableRes
        public static final int attrIndex41Set1 = 41;
        @StyleableRes
        public static final int attrIndex97Set1 = 97;
        @StyleableRes
        public static final int attrIndex68Set1 = 68;
        @StyleableRes
        public static final int attrIndex60Set1 = 60;
        @StyleableRes
        public static final int attrIndex1Set14 = 1;
        @StyleableRes
        public static final int attrIndex2Set11 = 2;
        @StyleableRes
        public static final int attrIndex3Set9 = 3;
        @StyleableRes
        public static final int attrIndex0Set17 = 0;
        @StyleableRes
        public static final int attrIndex1Set15 = 1;
        @StyleableRes
        public static final int attrIndex4Set8 = 4;
        @StyleableRes
        public static final int attrIndex5Set7 = 5;
        @StyleableRes
        public static final int attrIndex8Set4 = 8;
        @StyleableRes
        public static final int attrIndex6Set5 = 6;
        @StyleableRes
        public static final int attrIndex7Set3 = 7;
        /**
         * From here on most suffixes use only indices 0 to 9, so each array read with them needs
         * only ten or so entries.
         */
        @StyleableRes
        public static final int attrIndex0Set18 = 0;
        @StyleableRes
        public static final int attrIndex2Set12 = 2;
        @StyleableRes
        public static final int attrIndex3Set10 = 3;
        @StyleableRes
        public static final int attrIndex1Set16 = 1;
        @StyleableRes
        public static final int attrIndex0Set19 = 0;
        @StyleableRes
        public static final int attrIndex1Set17 = 1;
        @StyleableRes
        public static final int attrIndex0Set20 = 0;
        @StyleableRes
        public static final int attrIndex2Set13 = 2;
        @StyleableRes
        public static final int attrIndex1Set18 = 1;
        @StyleableRes
        public static final int attrIndex4Set9 = 4;
        @StyleableRes
        public static final int attrIndex3Set11 = 3;
        @StyleableRes
        public static final int attrIndex0Set21 = 0;
        @StyleableRes
        public static final int attrIndex1Set19 = 1;
        @StyleableRes
        public static final int attrIndex2Set14 = 2;
        @StyleableRes
        public static final int attrIndex3Set12 = 3;
        @StyleableRes
        public static final int attrIndex4Set10 = 4;
        @StyleableRes
        public static final int attrIndex5Set8 = 5;
        @StyleableRes
        public static final int attrIndex3Set13 = 3;
        @StyleableRes
        public static final int attrIndex5Set9 = 5;
        @StyleableRes
        public static final int attrIndex4Set11 = 4;
        @StyleableRes
        public static final int attrIndex1Set20 = 1;
        @StyleableRes
        public static final int attrIndex6Set6 = 6;
        @StyleableRes
        public static final int attrIndex0Set22 = 0;
        /**
         * 11 and 10 sit among single-digit indices, so this group's array has at least 12 entries.
         */
        @StyleableRes
        public static final int attrIndex11Set2 = 11;
        @StyleableRes
        public static final int attrIndex2Set15 = 2;
        @StyleableRes
        public static final int attrIndex7Set4 = 7;
        @StyleableRes
        public static final int attrIndex10Set2 = 10;
        @StyleableRes
        public static final int attrIndex9Set3 = 9;
        @StyleableRes
        public static final int attrIndex8Set5 = 8;
        @StyleableRes
        public static final int attrIndex4Set12 = 4;
        @StyleableRes
        public static final int attrIndex5Set10 = 5;
        @StyleableRes
        public static final int attrIndex6Set7 = 6;
        @StyleableRes
        public static final int attrIndex0Set23 = 0;
        @StyleableRes
        public static final int attrIndex2Set16 = 2;
        @StyleableRes
        public static final int attrIndex3Set14 = 3;
        @StyleableRes
        public static final int attrIndex1Set21 = 1;
        @StyleableRes
        public static final int attrIndex7Set5 = 7;
        @StyleableRes
        public static final int attrIndex0Set24 = 0;
        @StyleableRes
        public static final int attrIndex0Set25 = 0;
        @StyleableRes
        public static final int attrIndex1Set22 = 1;
        @StyleableRes
        public static final int attrIndex1Set23 = 1;
        @StyleableRes
        public static final int attrIndex0Set26 = 0;
        @StyleableRes
        public static final int attrIndex0Set27 = 0;
        @StyleableRes
        public static final int attrIndex2Set17 = 2;
        @StyleableRes
        public static final int attrIndex6Set8 = 6;
        @StyleableRes
        public static final int attrIndex1Set24 = 1;
        @StyleableRes
        public static final int attrIndex3Set15 = 3;
        @StyleableRes
        public static final int attrIndex0Set28 = 0;
        @StyleableRes
        public static final int attrIndex7Set6 = 7;
        @StyleableRes
        public static final int attrIndex8Set6 = 8;
        @StyleableRes
        public static final int attrIndex0Set29 = 0;
        @StyleableRes
        public static final int attrIndex2Set18 = 2;
        @StyleableRes
        public static final int attrIndex1Set25 = 1;
        @StyleableRes
        public static final int attrIndex3Set16 = 3;
        @StyleableRes
        public static final int attrIndex6Set9 = 6;
        /**
         * A Set3 index of 13 amid small values. Set3 later reaches attrIndex28Set3 = 28.
         */
        @StyleableRes
        public static final int attrIndex13Set3 = 13;
        @StyleableRes
        public static final int attrIndex1Set26 = 1;
        @StyleableRes
        public static final int attrIndex4Set13 = 4;
        @StyleableRes
        public static final int attrIndex8Set7 = 8;
        @StyleableRes
        public static final int attrIndex12Set2 = 12;
        @StyleableRes
        public static final int attrIndex10Set3 = 10;
        @StyleableRes
        public static final int attrIndex9Set4 = 9;
        @StyleableRes
        public static final int attrIndex15Set3 = 15;
        @StyleableRes
        public static final int attrIndex7Set7 = 7;
        @StyleableRes
        public static final int attrIndex16Set3 = 16;
        @StyleableRes
        public static final int attrIndex14Set3 = 14;
        @StyleableRes
        public static final int attrIndex11Set3 = 11;
        @StyleableRes
        public static final int attrIndex0Set30 = 0;
        @StyleableRes
        public static final int attrIndex2Set19 = 2;
        @StyleableRes
        public static final int attrIndex5Set11 = 5;
        @StyleableRes
        public static final int attrIndex5Set12 = 5;
        @StyleableRes
        public static final int attrIndex0Set31 = 0;
        @StyleableRes
        public static final int attrIndex1Set27 = 1;
        @StyleableRes
        public static final int attrIndex3Set17 = 3;
        @StyleableRes
        public static final int attrIndex4Set14 = 4;
        @StyleableRes
        public static final int attrIndex2Set20 = 2;
        /**
         * 14, 16 and 15 close out a group whose largest index is 16, so its array has at least 17
         * entries.
         */
        @StyleableRes
        public static final int attrIndex14Set4 = 14;
        @StyleableRes
        public static final int attrIndex16Set4 = 16;
        @StyleableRes
        public static final int attrIndex15Set4 = 15;
        @StyleableRes
        public static final int attrIndex9Set5 = 9;
        @StyleableRes
        public static final int attrIndex11Set4 = 11;
        @StyleableRes
        public static final int attrIndex3Set18 = 3;
        @StyleableRes
        public static final int attrIndex1Set28 = 1;
        @StyleableRes
        public static final int attrIndex0Set32 = 0;
        @StyleableRes
        public static final int attrIndex2Set21 = 2;
        @StyleableRes
        public static final int attrIndex5Set13 = 5;
        @StyleableRes
        public static final int attrIndex10Set4 = 10;
        @StyleableRes
        public static final int attrIndex12Set3 = 12;
        @StyleableRes
        public static final int attrIndex6Set10 = 6;
        @StyleableRes
        public static final int attrIndex7Set8 = 7;
        @StyleableRes
        public static final int attrIndex8Set8 = 8;
        @StyleableRes
        public static final int attrIndex4Set15 = 4;
        @StyleableRes
        public static final int attrIndex13Set4 = 13;
        @StyleableRes
        public static final int attrIndex4Set16 = 4;
        @StyleableRes
        public static final int attrIndex2Set22 = 2;
        @StyleableRes
        public static final int attrIndex5Set14 = 5;
        @StyleableRes
        public static final int attrIndex0Set33 = 0;
        /**
         * Index 11 under Set5, with 0 and 1 of new suffixes right after it.
         */
        @StyleableRes
        public static final int attrIndex11Set5 = 11;
        @StyleableRes
        public static final int attrIndex0Set34 = 0;
        @StyleableRes
        public static final int attrIndex1Set29 = 1;
        @StyleableRes
        public static final int attrIndex1Set30 = 1;
        @StyleableRes
        public static final int attrIndex0Set35 = 0;
        @StyleableRes
        public static final int attrIndex2Set23 = 2;
        @StyleableRes
        public static final int attrIndex4Set17 = 4;
        @StyleableRes
        public static final int attrIndex3Set19 = 3;
        @StyleableRes
        public static final int attrIndex5Set15 = 5;
        @StyleableRes
        public static final int attrIndex5Set16 = 5;
        @StyleableRes
        public static final int attrIndex0Set36 = 0;
        @StyleableRes
        public static final int attrIndex1Set31 = 1;
        @StyleableRes
        public static final int attrIndex2Set24 = 2;
        @StyleableRes
        public static final int attrIndex7Set9 = 7;
        @StyleableRes
        public static final int attrIndex3Set20 = 3;
        @StyleableRes
        public static final int attrIndex6Set11 = 6;
        @StyleableRes
        public static final int attrIndex4Set18 = 4;
        @StyleableRes
        public static final int attrIndex0Set37 = 0;
        @StyleableRes
        public static final int attrIndex7Set10 = 7;
        @StyleableRes
        public static final int attrIndex6Set12 = 6;
        @StyleableRes
        public static final int attrIndex1Set32 = 1;
        @StyleableRes
        public static final int attrIndex4Set19 = 4;
        @StyleableRes
        public static final int attrIndex5Set17 = 5;
        @StyleableRes
        public static final int attrIndex2Set25 = 2;
        @StyleableRes
        public static final int attrIndex3Set21 = 3;
        @StyleableRes
        public static final int attrIndex8Set9 = 8;
        @StyleableRes
        public static final int attrIndex0Set38 = 0;
        @StyleableRes
        public static final int attrIndex2Set26 = 2;
        @StyleableRes
        public static final int attrIndex3Set22 = 3;
        @StyleableRes
        public static final int attrIndex1Set33 = 1;
        @StyleableRes
        public static final int attrIndex1Set34 = 1;
        @StyleableRes
        public static final int attrIndex0Set39 = 0;
        @StyleableRes
        public static final int attrIndex2Set27 = 2;
        @StyleableRes
        public static final int attrIndex0Set40 = 0;
        /**
         * 16, 12, 6, 18 and 8 open a group that reaches 18. Its array needs at least 19 entries.
         */
        @StyleableRes
        public static final int attrIndex16Set5 = 16;
        @StyleableRes
        public static final int attrIndex12Set4 = 12;
        @StyleableRes
        public static final int attrIndex6Set13 = 6;
        @StyleableRes
        public static final int attrIndex18Set3 = 18;
        @StyleableRes
        public static final int attrIndex8Set10 = 8;
        @StyleableRes
        public static final int attrIndex7Set11 = 7;
        @StyleableRes
        public static final int attrIndex17Set3 = 17;
        @StyleableRes
        public static final int attrIndex1Set35 = 1;
        @StyleableRes
        public static final int attrIndex3Set23 = 3;
        @StyleableRes
        public static final int attrIndex10Set5 = 10;
        @StyleableRes
        public static final int attrIndex2Set28 = 2;
        @StyleableRes
        public static final int attrIndex14Set5 = 14;
        @StyleableRes
        public static final int attrIndex4Set20 = 4;
        @StyleableRes
        public static final int attrIndex9Set6 = 9;
        @StyleableRes
        public static final int attrIndex0Set41 = 0;
        @StyleableRes
        public static final int attrIndex15Set5 = 15;
        @StyleableRes
        public static final int attrIndex13Set5 = 13;
        @StyleableRes
        public static final int attrIndex5Set18 = 5;
        @StyleableRes
        public static final int attrIndex6Set14 = 6;
        @StyleableRes
        public static final int attrIndex1Set36 = 1;
        @StyleableRes
        public static final int attrIndex7Set12 = 7;
        @StyleableRes
        public static final int attrIndex2Set29 = 2;
        @StyleableRes
        public static final int attrIndex9Set7 = 9;
        @StyleableRes
        public static final int attrIndex8Set11 = 8;
        @StyleableRes
        public static final int attrIndex10Set6 = 10;
        @StyleableRes
        public static final int attrIndex12Set5 = 12;
        @StyleableRes
        public static final int attrIndex11Set6 = 11;
        @StyleableRes
        public static final int attrIndex3Set24 = 3;
        @StyleableRes
        public static final int attrIndex4Set21 = 4;
        @StyleableRes
        public static final int attrIndex5Set19 = 5;
        @StyleableRes
        public static final int attrIndex13Set6 = 13;
        @StyleableRes
        public static final int attrIndex14Set6 = 14;
        @StyleableRes
        public static final int attrIndex3Set25 = 3;
        @StyleableRes
        public static final int attrIndex0Set42 = 0;
        @StyleableRes
        public static final int attrIndex1Set37 = 1;
        @StyleableRes
        public static final int attrIndex2Set30 = 2;
        @StyleableRes
        public static final int attrIndex4Set22 = 4;
        @StyleableRes
        public static final int attrIndex1Set38 = 1;
        @StyleableRes
        public static final int attrIndex0Set43 = 0;
        @StyleableRes
        public static final int attrIndex2Set31 = 2;
        @StyleableRes
        public static final int attrIndex0Set44 = 0;
        @StyleableRes
        public static final int attrIndex1Set39 = 1;
        /**
         * 15 and 20 open another wide group. attrIndex20Set2 = 20 is among the larger Set2 values
         * below 40.
         */
        @StyleableRes
        public static final int attrIndex15Set6 = 15;
        @StyleableRes
        public static final int attrIndex20Set2 = 20;
        @StyleableRes
        public static final int attrIndex12Set6 = 12;
        @StyleableRes
        public static final int attrIndex9Set8 = 9;
        @StyleableRes
        public static final int attrIndex10Set7 = 10;
        @StyleableRes
        public static final int attrIndex11Set7 = 11;
        @StyleableRes
        public static final int attrIndex12Set7 = 12;
        @StyleableRes
        public static final int attrIndex0Set45 = 0;
        @StyleableRes
        public static final int attrIndex0Set46 = 0;
        @StyleableRes
        public static final int attrIndex3Set26 = 3;
        @StyleableRes
        public static final int attrIndex2Set32 = 2;
        @StyleableRes
        public static final int attrIndex1Set40 = 1;
        @StyleableRes
        public static final int attrIndex8Set12 = 8;
        @StyleableRes
        public static final int attrIndex13Set7 = 13;
        @StyleableRes
        public static final int attrIndex7Set13 = 7;
        @StyleableRes
        public static final int attrIndex9Set9 = 9;
        @StyleableRes
        public static final int attrIndex5Set20 = 5;
        @StyleableRes
        public static final int attrIndex4Set23 = 4;
        @StyleableRes
        public static final int attrIndex15Set7 = 15;
        @StyleableRes
        public static final int attrIndex6Set15 = 6;
        @StyleableRes
        public static final int attrIndex11Set8 = 11;
        @StyleableRes
        public static final int attrIndex10Set8 = 10;
        @StyleableRes
        public static final int attrIndex16Set6 = 16;
        @StyleableRes
        public static final int attrIndex14Set7 = 14;
        @StyleableRes
        public static final int attrIndex12Set8 = 12;
        @StyleableRes
        public static final int attrIndex0Set47 = 0;
        @StyleableRes
        public static final int attrIndex1Set41 = 1;
        @StyleableRes
        public static final int attrIndex6Set16 = 6;
        @StyleableRes
        public static final int attrIndex0Set48 = 0;
        @StyleableRes
        public static final int attrIndex9Set10 = 9;
        @StyleableRes
        public static final int attrIndex8Set13 = 8;
        @StyleableRes
        public static final int attrIndex3Set27 = 3;
        @StyleableRes
        public static final int attrIndex4Set24 = 4;
        @StyleableRes
        public static final int attrIndex5Set21 = 5;
        @StyleableRes
        public static final int attrIndex6Set17 = 6;
        @StyleableRes
        public static final int attrIndex7Set14 = 7;
        @StyleableRes
        public static final int attrIndex5Set22 = 5;
        @StyleableRes
        public static final int attrIndex6Set18 = 6;
        @StyleableRes
        public static final int attrIndex7Set15 = 7;
        @StyleableRes
        public static final int attrIndex8Set14 = 8;
        @StyleableRes
        public static final int attrIndex3Set28 = 3;
        @StyleableRes
        public static final int attrIndex4Set25 = 4;
        @StyleableRes
        public static final int attrIndex0Set49 = 0;
        @StyleableRes
        public static final int attrIndex2Set33 = 2;
        @StyleableRes
        public static final int attrIndex1Set42 = 1;
        @StyleableRes
        public static final int attrIndex9Set11 = 9;
        @StyleableRes
        public static final int attrIndex0Set50 = 0;
        @StyleableRes
        public static final int attrIndex1Set43 = 1;
        /**
         * 21, 23 and 22 together show the group behind them reaches at least index 23.
         */
        @StyleableRes
        public static final int attrIndex21Set2 = 21;
        @StyleableRes
        public static final int attrIndex23Set2 = 23;
        @StyleableRes
        public static final int attrIndex22Set2 = 22;
        @StyleableRes
        public static final int attrIndex6Set19 = 6;
        @StyleableRes
        public static final int attrIndex10Set9 = 10;
        @StyleableRes
        public static final int attrIndex7Set16 = 7;
        @StyleableRes
        public static final int attrIndex8Set15 = 8;
        @StyleableRes
        public static final int attrIndex5Set23 = 5;
        @StyleableRes
        public static final int attrIndex11Set9 = 11;
        @StyleableRes
        public static final int attrIndex14Set8 = 14;
        @StyleableRes
        public static final int attrIndex10Set10 = 10;
        @StyleableRes
        public static final int attrIndex13Set8 = 13;
        @StyleableRes
        public static final int attrIndex19Set3 = 19;
        @StyleableRes
        public static final int attrIndex18Set4 = 18;
        @StyleableRes
        public static final int attrIndex17Set4 = 17;
        @StyleableRes
        public static final int attrIndex1Set44 = 1;
        @StyleableRes
        public static final int attrIndex0Set51 = 0;
        @StyleableRes
        public static final int attrIndex8Set16 = 8;
        @StyleableRes
        public static final int attrIndex2Set34 = 2;
        @StyleableRes
        public static final int attrIndex4Set26 = 4;
        @StyleableRes
        public static final int attrIndex5Set24 = 5;
        @StyleableRes
        public static final int attrIndex6Set20 = 6;
        @StyleableRes
        public static final int attrIndex3Set29 = 3;
        @StyleableRes
        public static final int attrIndex9Set12 = 9;
        @StyleableRes
        public static final int attrIndex7Set17 = 7;
        @StyleableRes
        public static final int attrIndex16Set7 = 16;
        @StyleableRes
        public static final int attrIndex1Set45 = 1;
        @StyleableRes
        public static final int attrIndex0Set52 = 0;
        @StyleableRes
        public static final int attrIndex2Set35 = 2;
        @StyleableRes
        public static final int attrIndex13Set9 = 13;
        @StyleableRes
        public static final int attrIndex12Set9 = 12;
        @StyleableRes
        public static final int attrIndex10Set11 = 10;
        @StyleableRes
        public static final int attrIndex11Set10 = 11;
        @StyleableRes
        public static final int attrIndex9Set13 = 9;
        @StyleableRes
        public static final int attrIndex1Set46 = 1;
        @StyleableRes
        public static final int attrIndex0Set53 = 0;
        /**
         * Set2 resumes here with large indices such as 40, 51 and 68, after hundreds of small-set
         * entries. The suffix, not the place in the file, ties a field to its set.
         */
        @StyleableRes
        public static final int attrIndex40Set2 = 40;
        @StyleableRes
        public static final int attrIndex51Set2 = 51;
        @StyleableRes
        public static final int attrIndex44Set2 = 44;
        @StyleableRes
        public static final int attrIndex46Set2 = 46;
        @StyleableRes
        public static final int attrIndex22Set3 = 22;
        @StyleableRes
        public static final int attrIndex32Set2 = 32;
        @StyleableRes
        public static final int attrIndex34Set2 = 34;
        @StyleableRes
        public static final int attrIndex43Set2 = 43;
        @StyleableRes
        public static final int attrIndex18Set5 = 18;
        @StyleableRes
        public static final int attrIndex15Set8 = 15;
        @StyleableRes
        public static final int attrIndex16Set8 = 16;
        @StyleableRes
        public static final int attrIndex50Set2 = 50;
        @StyleableRes
        public static final int attrIndex6Set21 = 6;
        /**
         * 68 is the second largest Set2 index. attrIndex69Set2 further down is the largest.
         */
        @StyleableRes
        public static final int attrIndex68Set2 = 68;
        @StyleableRes
        public static final int attrIndex21Set3 = 21;
        @StyleableRes
        public static final int attrIndex45Set2 = 45;
        @StyleableRes
        public static final int attrIndex64Set2 = 64;
        @StyleableRes
        public static final int attrIndex65Set2 = 65;
        @StyleableRes
        public static final int attrIndex41Set2 = 41;
        @StyleableRes
        public static final int attrIndex47Set2 = 47;
        @StyleableRes
        public static final int attrIndex48Set2 = 48;
        @StyleableRes
        public static final int attrIndex38Set2 = 38;
        @StyleableRes
        public static final int attrIndex39Set2 = 39;
        @StyleableRes
        public static final int attrIndex35Set2 = 35;
        @StyleableRes
        public static final int attrIndex36Set2 = 36;
        @StyleableRes
        public static final int attrIndex9Set14 = 9;
        @StyleableRes
        public static final int attrIndex4Set27 = 4;
        @StyleableRes
        public static final int attrIndex26Set3 = 26;
        @StyleableRes
        public static final int attrIndex20Set3 = 20;
        @StyleableRes
        public static final int attrIndex25Set2 = 25;
        @StyleableRes
        public static final int attrIndex24Set2 = 24;
        @StyleableRes
        public static final int attrIndex11Set11 = 11;
        @StyleableRes
        public static final int attrIndex3Set30 = 3;
        @StyleableRes
        public static final int attrIndex13Set10 = 13;
        @StyleableRes
        public static final int attrIndex28Set3 = 28;
        @StyleableRes
        public static final int attrIndex2Set36 = 2;
        @StyleableRes
        public static final int attrIndex14Set9 = 14;
        @StyleableRes
        public static final int attrIndex18Set6 = 18;
        @StyleableRes
        public static final int attrIndex16Set9 = 16;
        @StyleableRes
        public static final int attrIndex15Set9 = 15;
        @StyleableRes
        public static final int attrIndex17Set5 = 17;
        @StyleableRes
        public static final int attrIndex19Set4 = 19;
        @StyleableRes
        public static final int attrIndex12Set10 = 12;
        @StyleableRes
        public static final int attrIndex27Set3 = 27;
        @StyleableRes
        public static final int attrIndex2Set37 = 2;
        @StyleableRes
        public static final int attrIndex3Set31 = 3;
        @StyleableRes
        public static final int attrIndex0Set54 = 0;
        @StyleableRes
        public static final int attrIndex1Set47 = 1;
        /**
         * The top Set2 index. Any array read with a Set2 index must reach this far, so it has at
         * least 70 entries.
         */
        @StyleableRes
        public static final int attrIndex69Set2 = 69;
        @StyleableRes
        public static final int attrIndex2Set38 = 2;
        @StyleableRes
        public static final int attrIndex1Set48 = 1;
        @StyleableRes
        public static final int attrIndex10Set12 = 10;
        @StyleableRes
        public static final int attrIndex27Set4 = 27;
        @StyleableRes
        public static final int attrIndex28Set4 = 28;
        @StyleableRes
        public static final int attrIndex29Set2 = 29;
        @StyleableRes
        public static final int attrIndex19Set5 = 19;
        @StyleableRes
        public static final int attrIndex49Set2 = 49;
        @StyleableRes
        public static final int attrIndex7Set18 = 7;
        @StyleableRes
        public static final int attrIndex67Set2 = 67;
        @StyleableRes
        public static final int attrIndex66Set2 = 66;
        @StyleableRes
        public static final int attrIndex5Set25 = 5;
        @StyleableRes
        public static final int attrIndex56Set2 = 56;
        @StyleableRes
        public static final int attrIndex57Set2 = 57;
        @StyleableRes
        public static final int attrIndex54Set2 = 54;
        @StyleableRes
        public static final int attrIndex55Set2 = 55;
        @StyleableRes
        public static final int attrIndex63Set2 = 63;
        @StyleableRes
        public static final int attrIndex17Set6 = 17;
        @StyleableRes
        public static final int attrIndex0Set55 = 0;
        @StyleableRes
        public static final int attrIndex1Set49 = 1;
        @StyleableRes
        public static final int attrIndex2Set39 = 2;
        @StyleableRes
        public static final int attrIndex7Set19 = 7;
        @StyleableRes
        public static final int attrIndex6Set22 = 6;
        @StyleableRes
        public static final int attrIndex0Set56 = 0;
        @StyleableRes
        public static final int attrIndex4Set28 = 4;
        @StyleableRes
        public static final int attrIndex1Set50 = 1;
        @StyleableRes
        public static final int attrIndex2Set40 = 2;
        @StyleableRes
        public static final int attrIndex8Set17 = 8;
        @StyleableRes
        public static final int attrIndex3Set32 = 3;
        @StyleableRes
        public static final int attrIndex37Set2 = 37;
        @StyleableRes
        public static final int attrIndex52Set2 = 52;
        @StyleableRes
        public static final int attrIndex53Set2 = 53;
        @StyleableRes
        public static final int attrIndex10Set13 = 10;
        @StyleableRes
        public static final int attrIndex14Set10 = 14;
        @StyleableRes
        public static final int attrIndex4Set29 = 4;
        @StyleableRes
        public static final int attrIndex11Set12 = 11;
        @StyleableRes
        public static final int attrIndex13Set11 = 13;
        @StyleableRes
        public static final int attrIndex3Set33 = 3;
        @StyleableRes
        public static final int attrIndex12Set11 = 12;
        /**
         * 33 and 58 to 62 fill in Set2 values left out above. A Set2 index can be declared
         * anywhere in the class.
         */
        @StyleableRes
        public static final int attrIndex33Set2 = 33;
        @StyleableRes
        public static final int attrIndex58Set2 = 58;
        @StyleableRes
        public static final int attrIndex59Set2 = 59;
        @StyleableRes
        public static final int attrIndex60Set2 = 60;
        @StyleableRes
        public static final int attrIndex42Set2 = 42;
        @StyleableRes
        public static final int attrIndex61Set2 = 61;
        @StyleableRes
        public static final int attrIndex62Set2 = 62;
        @StyleableRes
        public static final int attrIndex8Set18 = 8;
        @StyleableRes
        public static final int attrIndex9Set15 = 9;
        /**
         * Last attrIndex field. The ids2Index fields below use a second naming scheme for the same
         * kind of value.
         */
        @StyleableRes
        public static final int attrIndex30Set2 = 30;

        /**
         * Every field here is a static final int with a constant initializer, so it is a compile-time
         * constant that Java copies into each class that reads it. Changing a value here has no effect on
         * such a class until that class is recompiled too.
         */
        // Attribute indices into styleable arrays
        @StyleableRes
        public static final int ids2Index0 = 0;
        /**
         * In this scheme, repeated values get Second, Third, Fourth or Fifth appended instead of a
         * set number. 0 appears five times, from ids2Index0 to ids2Index0Fifth.
         */
        @StyleableRes
        public static final int ids2Index31 = 31;
        @StyleableRes
        public static final int ids2Index24 = 24;
        @StyleableRes
        public static final int ids2Index23 = 23;
        @StyleableRes
        public static final int ids2Index25 = 25;
        @StyleableRes
        public static final int ids2Index20 = 20;
        @StyleableRes
        public static final int ids2Index26 = 26;
        @StyleableRes
        public static final int ids2Index7 = 7;
        @StyleableRes
        public static final int ids2Index5 = 5;
        @StyleableRes
        public static final int ids2Index9 = 9;
        /**
         * Equal to ids2Index0. The ordinal word counts repeats in declaration order, so the first
         * 0 is plain ids2Index0 and this is the second.
         */
        @StyleableRes
        public static final int ids2Index0Second = 0;
        @StyleableRes
        public static final int ids2Index2 = 2;
        @StyleableRes
        public static final int ids2Index1 = 1;
        @StyleableRes
        public static final int ids2Index1Second = 1;
        @StyleableRes
        public static final int ids2Index6 = 6;
        /**
         * Third 0 of this scheme. As with the SetN fields, any of these equal constants produces
         * the same bytecode.
         */
        @StyleableRes
        public static final int ids2Index0Third = 0;
        @StyleableRes
        public static final int ids2Index2Second = 2;
        @StyleableRes
        public static final int ids2Index7Second = 7;
        @StyleableRes
        public static final int ids2Index5Second = 5;
        @StyleableRes
        public static final int ids2Index3 = 3;
        @StyleableRes
        public static final int ids2Index4 = 4;
        @StyleableRes
        public static final int ids2Index6Second = 6;
        @StyleableRes
        public static final int ids2Index7Third = 7;
        @StyleableRes
        public static final int ids2Index3Second = 3;
        @StyleableRes
        public static final int ids2Index1Third = 1;
        @StyleableRes
        public static final int ids2Index0Fourth = 0;
        @StyleableRes
        public static final int ids2Index4Second = 4;
        @StyleableRes
        public static final int ids2Index5Third = 5;
        @StyleableRes
        public static final int ids2Index2Third = 2;
        @StyleableRes
        public static final int ids2Index0Fifth = 0;
        @StyleableRes
        public static final int ids2Index3Third = 3;
        @StyleableRes
        public static final int ids2Index8 = 8;
        @StyleableRes
        public static final int ids2Index2Fourth = 2;
        @StyleableRes
        public static final int ids2Index4Third = 4;
        @StyleableRes
        public static final int ids2Index5Fourth = 5;
        /**
         * The scheme's highest value is ids2Index31 = 31, so the array it indexes holds at least
         * 32 entries. The rest stay between 0 and 26.
         */
        @StyleableRes
        public static final int ids2Index10 = 10;
        @StyleableRes
        public static final int ids2Index12 = 12;
        @StyleableRes
        public static final int ids2Index11 = 11;
        @StyleableRes
        public static final int ids2Index21 = 21;
        /**
         * Repeat of 25. ids2Index25 above already holds it, hence the Second suffix.
         */
        @StyleableRes
        public static final int ids2Index25Second = 25;
        @StyleableRes
        public static final int ids2Index22 = 22;
        @StyleableRes
        public static final int ids2Index23Second = 23;
        @StyleableRes
        public static final int ids2Index20Second = 20;
        /**
         * Last field of the class. 24 is its second appearance, after ids2Index24.
         */
        @StyleableRes
        public static final int ids2Index24Second = 24;
    }

    // Resource ids, named after their hexadecimal value
    public static final class IdResource {
        @StyleRes
        public static final int idResource7f0a0049 = 2131361865;
        @StyleRes
        public static final int idResource7f0a004a = 2131361866;
        @StyleRes
        public static final int idResource7f0a004b = 2131361867;
        /**
         * Worked example for a low entry: 0x0D is 13, and 2131361792 + 13 = 2131361805.
         */
        @StyleRes
        public static final int idResource7f0a000d = 2131361805;
        @StyleRes
        public static final int idResource7f0a004c = 2131361868;
        /**
         * 0xAC is 172, so the value is 2131361792 + 172 = 2131361964. Declaration order jumps
         * around, so neighbouring lines do not hold neighbouring values.
         */
        @StyleRes
        public static final int idResource7f0a00ac = 2131361964;
        @StyleRes
        public static final int idResource7f0a004d = 2131361869;
        @StyleRes
        public static final int idResource7f0a004e = 2131361870;
        @StyleRes
        public static final int idResource7f0a004f = 2131361871;
        @StyleRes
        public static final int idResource7f0a000e = 2131361806;
        /**
         * 0x50 is 80, and 2131361792 + 80 = 2131361872. Offsets 0x4A to 0x4F lead up to it, spread
         * over the lines above.
         */
        @StyleRes
        public static final int idResource7f0a0050 = 2131361872;
        @StyleRes
        public static final int idResource7f0a000f = 2131361807;
        @StyleRes
        public static final int idResource7f0a0051 = 2131361873;
        @StyleRes
        public static final int idResource7f0a0010 = 2131361808;
        /**
         * 0x94 is 148, so 2131361792 + 148 = 2131361940.
         */
        @StyleRes
        public static final int idResource7f0a0094 = 2131361940;
        @StyleRes
        public static final int idResource7f0a0052 = 2131361874;
        @StyleRes
        public static final int idResource7f0a0053 = 2131361875;
        @StyleRes
        public static final int idResource7f0a0054 = 2131361876;
        @StyleRes
        public static final int idResource7f0a0055 = 2131361877;
        @StyleRes
        public static final int idResource7f0a0056 = 2131361878;
        @StyleRes
        public static final int idResource7f0a0057 = 2131361879;
        @StyleRes
        public static final int idResource7f0a0058 = 2131361880;
        @StyleRes
        public static final int idResource7f0a009b = 2131361947;
        @StyleRes
        public static final int idResource7f0a009c = 2131361948;
        @StyleRes
        public static final int idResource7f0a0095 = 2131361941;
        @StyleRes
        public static final int idResource7f0a00ad = 2131361965;
        @StyleRes
        public static final int idResource7f0a009f = 2131361951;
        @StyleRes
        public static final int idResource7f0a0017 = 2131361815;
        @StyleRes
        public static final int idResource7f0a0018 = 2131361816;
        /**
         * 0xB7 is 183, giving 2131361975. 0xB8 to 0xC0 follow a few lines later as a run.
         */
        @StyleRes
        public static final int idResource7f0a00b7 = 2131361975;
        @StyleRes
        public static final int idResource7f0a0019 = 2131361817;
        @StyleRes
        public static final int idResource7f0a001a = 2131361818;
        @StyleRes
        public static final int idResource7f0a001b = 2131361819;
        @StyleRes
        public static final int idResource7f0a0023 = 2131361827;
        @StyleRes
        public static final int idResource7f0a0024 = 2131361828;
        @StyleRes
        public static final int idResource7f0a0062 = 2131361890;
        @StyleRes
        public static final int idResource7f0a0063 = 2131361891;
        @StyleRes
        public static final int idResource7f0a0064 = 2131361892;
        @StyleRes
        public static final int idResource7f0a0065 = 2131361893;
        @StyleRes
        public static final int idResource7f0a0066 = 2131361894;
        @StyleRes
        public static final int idResource7f0a0092 = 2131361938;
        @StyleRes
        public static final int idResource7f0a0093 = 2131361939;
        @StyleRes
        public static final int idResource7f0a0096 = 2131361942;
        @StyleRes
        public static final int idResource7f0a0097 = 2131361943;
        @StyleRes
        public static final int idResource7f0a00b8 = 2131361976;
        @StyleRes
        public static final int idResource7f0a00b9 = 2131361977;
        @StyleRes
        public static final int idResource7f0a00ba = 2131361978;
        @StyleRes
        public static final int idResource7f0a00bb = 2131361979;
        @StyleRes
        public static final int idResource7f0a00bc = 2131361980;
        @StyleRes
        public static final int idResource7f0a00bd = 2131361981;
        @StyleRes
        public static final int idResource7f0a00be = 2131361982;
        @StyleRes
        public static final int idResource7f0a00bf = 2131361983;
        @StyleRes
        public static final int idResource7f0a00c0 = 2131361984;
        @StyleRes
        public static final int idResource7f0a0059 = 2131361881;
        @StyleRes
        public static final int idResource7f0a005a = 2131361882;
        @StyleRes
        public static final int idResource7f0a005b = 2131361883;
        @StyleRes
        public static final int idResource7f0a005c = 2131361884;
        @StyleRes
        public static final int idResource7f0a005d = 2131361885;
        @StyleRes
        public static final int idResource7f0a00ae = 2131361966;
        @StyleRes
        public static final int idResource7f0a005e = 2131361886;
        @StyleRes
        public static final int idResource7f0a005f = 2131361887;
        @StyleRes
        public static final int idResource7f0a0060 = 2131361888;
        @StyleRes
        public static final int idResource7f0a00af = 2131361967;
        @StyleRes
        public static final int idResource7f0a0011 = 2131361809;
        @StyleRes
        public static final int idResource7f0a0012 = 2131361810;
        @StyleRes
        public static final int idResource7f0a00b0 = 2131361968;
        @StyleRes
        public static final int idResource7f0a0013 = 2131361811;
        /**
         * One of the lowest values in the class. idResource7f0a0000 further down, at 2131361792,
         * is the lowest.
         */
        @StyleRes
        public static final int idResource7f0a0001 = 2131361793;
        @StyleRes
        public static final int idResource7f0a0061 = 2131361889;
        @StyleRes
        public static final int idResource7f0a00b1 = 2131361969;
        @StyleRes
        public static final int idResource7f0a0014 = 2131361812;
        @StyleRes
        public static final int idResource7f0a0015 = 2131361813;
        @StyleRes
        public static final int idResource7f0a00b2 = 2131361970;
        @StyleRes
        public static final int idResource7f0a0016 = 2131361814;
        @StyleRes
        public static final int idResource7f0a0002 = 2131361794;
        @StyleRes
        public static final int idResource7f0a00b3 = 2131361971;
        @StyleRes
        public static final int idResource7f0a00b4 = 2131361972;
        @StyleRes
        public static final int idResource7f0a00b5 = 2131361973;
        @StyleRes
        public static final int idResource7f0a00b6 = 2131361974;
        @StyleRes
        public static final int idResource7f0a00a0 = 2131361952;
        /**
         * 0xC9 is 201, and 2131361792 + 201 = 2131361993.
         */
        @StyleRes
        public static final int idResource7f0a00c9 = 2131361993;
        @StyleRes
        public static final int idResource7f0a00ca = 2131361994;
        @StyleRes
        public static final int idResource7f0a0075 = 2131361909;
        @StyleRes
        public static final int idResource7f0a0076 = 2131361910;
        @StyleRes
        public static final int idResource7f0a0077 = 2131361911;
        @StyleRes
        public static final int idResource7f0a0078 = 2131361912;
        @StyleRes
        public static final int idResource7f0a0079 = 2131361913;
        @StyleRes
        public static final int idResource7f0a00cb = 2131361995;
        @StyleRes
        public static final int idResource7f0a007a = 2131361914;
        @StyleRes
        public static final int idResource7f0a007b = 2131361915;
        @StyleRes
        public static final int idResource7f0a007c = 2131361916;
        @StyleRes
        public static final int idResource7f0a007d = 2131361917;
        @StyleRes
        public static final int idResource7f0a007e = 2131361918;
        @StyleRes
        public static final int idResource7f0a007f = 2131361919;
        @StyleRes
        public static final int idResource7f0a00cc = 2131361996;
        @StyleRes
        public static final int idResource7f0a001c = 2131361820;
        @StyleRes
        public static final int idResource7f0a001d = 2131361821;
        @StyleRes
        public static final int idResource7f0a0080 = 2131361920;
        @StyleRes
        public static final int idResource7f0a0099 = 2131361945;
        @StyleRes
        public static final int idResource7f0a009a = 2131361946;
        @StyleRes
        public static final int idResource7f0a00cd = 2131361997;
        @StyleRes
        public static final int idResource7f0a00ce = 2131361998;
        @StyleRes
        public static final int idResource7f0a0081 = 2131361921;
        @StyleRes
        public static final int idResource7f0a00cf = 2131361999;
        @StyleRes
        public static final int idResource7f0a0082 = 2131361922;
        @StyleRes
        public static final int idResource7f0a0003 = 2131361795;
        @StyleRes
        public static final int idResource7f0a00c1 = 2131361985;
        @StyleRes
        public static final int idResource7f0a0067 = 2131361895;
        @StyleRes
        public static final int idResource7f0a0068 = 2131361896;
        @StyleRes
        public static final int idResource7f0a0069 = 2131361897;
        @StyleRes
        public static final int idResource7f0a006a = 2131361898;
        @StyleRes
        public static final int idResource7f0a006b = 2131361899;
        @StyleRes
        public static final int idResource7f0a00c2 = 2131361986;
        @StyleRes
        public static final int idResource7f0a00c3 = 2131361987;
        @StyleRes
        public static final int idResource7f0a0025 = 2131361829;
        @StyleRes
        public static final int idResource7f0a006c = 2131361900;
        @StyleRes
        public static final int idResource7f0a006d = 2131361901;
        @StyleRes
        public static final int idResource7f0a006e = 2131361902;
        @StyleRes
        public static final int idResource7f0a00c4 = 2131361988;
        @StyleRes
        public static final int idResource7f0a0098 = 2131361944;
        @StyleRes
        public static final int idResource7f0a006f = 2131361903;
        @StyleRes
        public static final int idResource7f0a0070 = 2131361904;
        @StyleRes
        public static final int idResource7f0a00c5 = 2131361989;
        @StyleRes
        public static final int idResource7f0a0071 = 2131361905;
        @StyleRes
        public static final int idResource7f0a0072 = 2131361906;
        @StyleRes
        public static final int idResource7f0a00c6 = 2131361990;
        /**
         * The lowest value in the class, 2131361792, with a zero offset. Every other field here is
         * this number plus the hex offset in its name.
         */
        @StyleRes
        public static final int idResource7f0a0000 = 2131361792;
        @StyleRes
        public static final int idResource7f0a00c7 = 2131361991;
        @StyleRes
        public static final int idResource7f0a0073 = 2131361907;
        @StyleRes
        public static final int idResource7f0a0026 = 2131361830;
        @StyleRes
        public static final int idResource7f0a0074 = 2131361908;
        @StyleRes
        public static final int idResource7f0a00c8 = 2131361992;
        @StyleRes
        public static final int idResource7f0a00a1 = 2131361953;
        @StyleRes
        public static final int idResource7f0a009d = 2131361949;
        @StyleRes
        public static final int idResource7f0a009e = 2131361950;
        @StyleRes
        public static final int idResource7f0a0022 = 2131361826;
        /**
         * 0xDD is 221, so 2131361792 + 221 = 2131362013. 0x31 to 0x3E come right after, then 0xDE
         * to 0xE5.
         */
        @StyleRes
        public static final int idResource7f0a00dd = 2131362013;
        @StyleRes
        public static final int idResource7f0a0031 = 2131361841;
        @StyleRes
        public static final int idResource7f0a0032 = 2131361842;
        @StyleRes
        public static final int idResource7f0a0033 = 2131361843;
        @StyleRes
        public static final int idResource7f0a0034 = 2131361844;
        @StyleRes
        public static final int idResource7f0a0035 = 2131361845;
        @StyleRes
        public static final int idResource7f0a0036 = 2131361846;
        @StyleRes
        public static final int idResource7f0a0037 = 2131361847;
        @StyleRes
        public static final int idResource7f0a0038 = 2131361848;
        @StyleRes
        public static final int idResource7f0a0039 = 2131361849;
        @StyleRes
        public static final int idResource7f0a003a = 2131361850;
        @StyleRes
        public static final int idResource7f0a003b = 2131361851;
        @StyleRes
        public static final int idResource7f0a003c = 2131361852;
        @StyleRes
        public static final int idResource7f0a003d = 2131361853;
        @StyleRes
        public static final int idResource7f0a003e = 2131361854;
        @StyleRes
        public static final int idResource7f0a00de = 2131362014;
        @StyleRes
        public static final int idResource7f0a00df = 2131362015;
        @StyleRes
        public static final int idResource7f0a00e0 = 2131362016;
        @StyleRes
        public static final int idResource7f0a00e1 = 2131362017;
        @StyleRes
        public static final int idResource7f0a00e2 = 2131362018;
        @StyleRes
        public static final int idResource7f0a00e3 = 2131362019;
        @StyleRes
        public static final int idResource7f0a00e4 = 2131362020;
        @StyleRes
        public static final int idResource7f0a00e5 = 2131362021;
        @StyleRes
        public static final int idResource7f0a0083 = 2131361923;
        @StyleRes
        public static final int idResource7f0a00d0 = 2131362000;
        @StyleRes
        public static final int idResource7f0a0084 = 2131361924;
        @StyleRes
        public static final int idResource7f0a00d1 = 2131362001;
        @StyleRes
        public static final int idResource7f0a00d2 = 2131362002;
        @StyleRes
        public static final int idResource7f0a00d3 = 2131362003;
        @StyleRes
        public static final int idResource7f0a00d4 = 2131362004;
        @StyleRes
        public static final int idResource7f0a00d5 = 2131362005;
        @StyleRes
        public static final int idResource7f0a00d6 = 2131362006;
        @StyleRes
        public static final int idResource7f0a00d7 = 2131362007;
        @StyleRes
        public static final int idResource7f0a00d8 = 2131362008;
        @StyleRes
        public static final int idResource7f0a00d9 = 2131362009;
        @StyleRes
        public static final int idResource7f0a00da = 2131362010;
        @StyleRes
        public static final int idResource7f0a00db = 2131362011;
        @StyleRes
        public static final int idResource7f0a00dc = 2131362012;
        @StyleRes
        public static final int idResource7f0a001e = 2131361822;
        @StyleRes
        public static final int idResource7f0a001f = 2131361823;
        @StyleRes
        public static final int idResource7f0a0085 = 2131361925;
        @StyleRes
        public static final int idResource7f0a0086 = 2131361926;
        @StyleRes
        public static final int idResource7f0a0087 = 2131361927;
        @StyleRes
        public static final int idResource7f0a0020 = 2131361824;
        @StyleRes
        public static final int idResource7f0a0021 = 2131361825;
        @StyleRes
        public static final int idResource7f0a0028 = 2131361832;
        @StyleRes
        public static final int idResource7f0a0029 = 2131361833;
        @StyleRes
        public static final int idResource7f0a0088 = 2131361928;
        @StyleRes
        public static final int idResource7f0a0089 = 2131361929;
        @StyleRes
        public static final int idResource7f0a00a2 = 2131361954;
        /**
         * A run of consecutive offsets, 0xF8 through 0x110, follows. 0x100 comes after 0xFF, so
         * idResource7f0a0100 = 2131361792 + 256 = 2131362048.
         */
        @StyleRes
        public static final int idResource7f0a00f8 = 2131362040;
        @StyleRes
        public static final int idResource7f0a00f9 = 2131362041;
        @StyleRes
        public static final int idResource7f0a00fa = 2131362042;
        @StyleRes
        public static final int idResource7f0a00fb = 2131362043;
        @StyleRes
        public static final int idResource7f0a00fc = 2131362044;
        @StyleRes
        public static final int idResource7f0a00fd = 2131362045;
        @StyleRes
        public static final int idResource7f0a00fe = 2131362046;
        @StyleRes
        public static final int idResource7f0a00ff = 2131362047;
        @StyleRes
        public static final int idResource7f0a0100 = 2131362048;
        @StyleRes
        public static final int idResource7f0a0101 = 2131362049;
        @StyleRes
        public static final int idResource7f0a0102 = 2131362050;
        @StyleRes
        public static final int idResource7f0a0103 = 2131362051;
        @StyleRes
        public static final int idResource7f0a0104 = 2131362052;
        @StyleRes
        public static final int idResource7f0a0105 = 2131362053;
        @StyleRes
        public static final int idResource7f0a0106 = 2131362054;
        @StyleRes
        public static final int idResource7f0a0107 = 2131362055;
        @StyleRes
        public static final int idResource7f0a0108 = 2131362056;
        @StyleRes
        public static final int idResource7f0a0109 = 2131362057;
        @StyleRes
        public static final int idResource7f0a010a = 2131362058;
        @StyleRes
        public static final int idResource7f0a010b = 2131362059;
        @StyleRes
        public static final int idResource7f0a010c = 2131362060;
        @StyleRes
        public static final int idResource7f0a010d = 2131362061;
        @StyleRes
        public static final int idResource7f0a010e = 2131362062;
        @StyleRes
        public static final int idResource7f0a010f = 2131362063;
        @StyleRes
        public static final int idResource7f0a0110 = 2131362064;
        @StyleRes
        public static final int idResource7f0a002c = 2131361836;
        /**
         * 0xE6 is 230, giving 2131362022. The 0xE6 to 0xF3 run belongs before the 0xF8 run by
         * value, but is declared after it.
         */
        @StyleRes
        public static final int idResource7f0a00e6 = 2131362022;
        @StyleRes
        public static final int idResource7f0a00e7 = 2131362023;
        @StyleRes
        public static final int idResource7f0a00e8 = 2131362024;
        @StyleRes
        public static final int idResource7f0a00e9 = 2131362025;
        @StyleRes
        public static final int idResource7f0a00ea = 2131362026;
        @StyleRes
        public static final int idResource7f0a00eb = 2131362027;
        @StyleRes
        public static final int idResource7f0a00ec = 2131362028;
        @StyleRes
        public static final int idResource7f0a00ed = 2131362029;
        @StyleRes
        public static final int idResource7f0a00ee = 2131362030;
        @StyleRes
        public static final int idResource7f0a00ef = 2131362031;
        @StyleRes
        public static final int idResource7f0a00f0 = 2131362032;
        @StyleRes
        public static final int idResource7f0a00f1 = 2131362033;
        @StyleRes
        public static final int idResource7f0a00f2 = 2131362034;
        @StyleRes
        public static final int idResource7f0a00f3 = 2131362035;
        @StyleRes
        public static final int idResource7f0a002a = 2131361834;
        @StyleRes
        public static final int idResource7f0a008a = 2131361930;
        @StyleRes
        public static final int idResource7f0a008b = 2131361931;
        @StyleRes
        public static final int idResource7f0a00f4 = 2131362036;
        @StyleRes
        public static final int idResource7f0a00f5 = 2131362037;
        @StyleRes
        public static final int idResource7f0a008c = 2131361932;
        @StyleRes
        public static final int idResource7f0a008d = 2131361933;
        @StyleRes
        public static final int idResource7f0a008e = 2131361934;
        @StyleRes
        public static final int idResource7f0a002b = 2131361835;
        @StyleRes
        public static final int idResource7f0a008f = 2131361935;
        @StyleRes
        public static final int idResource7f0a00f6 = 2131362038;
        @StyleRes
        public static final int idResource7f0a00f7 = 2131362039;
        @StyleRes
        public static final int idResource7f0a00a3 = 2131361955;
        /**
         * 0x120 is 288, and 2131361792 + 288 = 2131362080, matching the initializer.
         */
        @StyleRes
        public static final int idResource7f0a0120 = 2131362080;
        @StyleRes
        public static final int idResource7f0a0121 = 2131362081;
        @StyleRes
        public static final int idResource7f0a0122 = 2131362082;
        @StyleRes
        public static final int idResource7f0a0123 = 2131362083;
        @StyleRes
        public static final int idResource7f0a0124 = 2131362084;
        @StyleRes
        public static final int idResource7f0a0125 = 2131362085;
        @StyleRes
        public static final int idResource7f0a0126 = 2131362086;
        @StyleRes
        public static final int idResource7f0a0127 = 2131362087;
        @StyleRes
        public static final int idResource7f0a0128 = 2131362088;
        @StyleRes
        public static final int idResource7f0a0129 = 2131362089;
        @StyleRes
        public static final int idResource7f0a012a = 2131362090;
        @StyleRes
        public static final int idResource7f0a012b = 2131362091;
        @StyleRes
        public static final int idResource7f0a012c = 2131362092;
        @StyleRes
        public static final int idResource7f0a012d = 2131362093;
        @StyleRes
        public static final int idResource7f0a012e = 2131362094;
        @StyleRes
        public static final int idResource7f0a012f = 2131362095;
        @StyleRes
        public static final int idResource7f0a0130 = 2131362096;
        @StyleRes
        public static final int idResource7f0a0131 = 2131362097;
        @StyleRes
        public static final int idResource7f0a0132 = 2131362098;
        @StyleRes
        public static final int idResource7f0a0133 = 2131362099;
        @StyleRes
        public static final int idResource7f0a0134 = 2131362100;
        @StyleRes
        public static final int idResource7f0a0135 = 2131362101;
        @StyleRes
        public static final int idResource7f0a0136 = 2131362102;
        @StyleRes
        public static final int idResource7f0a0137 = 2131362103;
        @StyleRes
        public static final int idResource7f0a0138 = 2131362104;
        @StyleRes
        public static final int idResource7f0a0139 = 2131362105;
        @StyleRes
        public static final int idResource7f0a002d = 2131361837;
        @StyleRes
        public static final int idResource7f0a002e = 2131361838;
        @StyleRes
        public static final int idResource7f0a002f = 2131361839;
        @StyleRes
        public static final int idResource7f0a0030 = 2131361840;
        /**
         * 0x111 is 273, so 2131362065. It continues the 0xF8 to 0x110 run declared further up.
         */
        @StyleRes
        public static final int idResource7f0a0111 = 2131362065;
        @StyleRes
        public static final int idResource7f0a0112 = 2131362066;
        @StyleRes
        public static final int idResource7f0a0113 = 2131362067;
        @StyleRes
        public static final int idResource7f0a0114 = 2131362068;
        @StyleRes
        public static final int idResource7f0a0115 = 2131362069;
        @StyleRes
        public static final int idResource7f0a0004 = 2131361796;
        @StyleRes
        public static final int idResource7f0a0005 = 2131361797;
        @StyleRes
        public static final int idResource7f0a0006 = 2131361798;
        @StyleRes
        public static final int idResource7f0a0007 = 2131361799;
        @StyleRes
        public static final int idResource7f0a0008 = 2131361800;
        @StyleRes
        public static final int idResource7f0a0009 = 2131361801;
        @StyleRes
        public static final int idResource7f0a000a = 2131361802;
        @StyleRes
        public static final int idResource7f0a0116 = 2131362070;
        @StyleRes
        public static final int idResource7f0a0117 = 2131362071;
        @StyleRes
        public static final int idResource7f0a0118 = 2131362072;
        @StyleRes
        public static final int idResource7f0a0119 = 2131362073;
        @StyleRes
        public static final int idResource7f0a011a = 2131362074;
        @StyleRes
        public static final int idResource7f0a011b = 2131362075;
        @StyleRes
        public static final int idResource7f0a011c = 2131362076;
        @StyleRes
        public static final int idResource7f0a011d = 2131362077;
        @StyleRes
        public static final int idResource7f0a011e = 2131362078;
        @StyleRes
        public static final int idResource7f0a011f = 2131362079;
        @StyleRes
        public static final int idResource7f0a00a4 = 2131361956;
        /**
         * 0x154 is 340, giving 2131362132. Runs from here up to 0x194 are declared in blocks that
         * are not in value order.
         */
        @StyleRes
        public static final int idResource7f0a0154 = 2131362132;
        @StyleRes
        public static final int idResource7f0a0155 = 2131362133;
        @StyleRes
        public static final int idResource7f0a0156 = 2131362134;
        @StyleRes
        public static final int idResource7f0a0157 = 2131362135;
        @StyleRes
        public static final int idResource7f0a0158 = 2131362136;
        @StyleRes
        public static final int idResource7f0a0159 = 2131362137;
        @StyleRes
        public static final int idResource7f0a015a = 2131362138;
        @StyleRes
        public static final int idResource7f0a015b = 2131362139;
        @StyleRes
        public static final int idResource7f0a015c = 2131362140;
        @StyleRes
        public static final int idResource7f0a015d = 2131362141;
        @StyleRes
        public static final int idResource7f0a0090 = 2131361936;
        @StyleRes
        public static final int idResource7f0a0091 = 2131361937;
        @StyleRes
        public static final int idResource7f0a015e = 2131362142;
        @StyleRes
        public static final int idResource7f0a015f = 2131362143;
        @StyleRes
        public static final int idResource7f0a0160 = 2131362144;
        @StyleRes
        public static final int idResource7f0a0161 = 2131362145;
        @StyleRes
        public static final int idResource7f0a0162 = 2131362146;
        @StyleRes
        public static final int idResource7f0a0163 = 2131362147;
        @StyleRes
        public static final int idResource7f0a0164 = 2131362148;
        @StyleRes
        public static final int idResource7f0a0165 = 2131362149;
        @StyleRes
        public static final int idResource7f0a0166 = 2131362150;
        @StyleRes
        public static final int idResource7f0a0167 = 2131362151;
        @StyleRes
        public static final int idResource7f0a0168 = 2131362152;
        @StyleRes
        public static final int idResource7f0a0169 = 2131362153;
        @StyleRes
        public static final int idResource7f0a016a = 2131362154;
        @StyleRes
        public static final int idResource7f0a016b = 2131362155;
        /**
         * 0x13A is 314, so 2131361792 + 314 = 2131362106. It fills the gap between the 0x120 to
         * 0x139 run and the 0x154 run.
         */
        @StyleRes
        public static final int idResource7f0a013a = 2131362106;
        @StyleRes
        public static final int idResource7f0a013b = 2131362107;
        @StyleRes
        public static final int idResource7f0a013c = 2131362108;
        @StyleRes
        public static final int idResource7f0a013d = 2131362109;
        @StyleRes
        public static final int idResource7f0a013e = 2131362110;
        @StyleRes
        public static final int idResource7f0a013f = 2131362111;
        @StyleRes
        public static final int idResource7f0a0140 = 2131362112;
        @StyleRes
        public static final int idResource7f0a0141 = 2131362113;
        @StyleRes
        public static final int idResource7f0a0142 = 2131362114;
        @StyleRes
        public static final int idResource7f0a0143 = 2131362115;
        @StyleRes
        public static final int idResource7f0a0144 = 2131362116;
        @StyleRes
        public static final int idResource7f0a0145 = 2131362117;
        @StyleRes
        public static final int idResource7f0a0146 = 2131362118;
        @StyleRes
        public static final int idResource7f0a0147 = 2131362119;
        @StyleRes
        public static final int idResource7f0a0148 = 2131362120;
        @StyleRes
        public static final int idResource7f0a0149 = 2131362121;
        @StyleRes
        public static final int idResource7f0a014a = 2131362122;
        @StyleRes
        public static final int idResource7f0a014b = 2131362123;
        @StyleRes
        public static final int idResource7f0a014c = 2131362124;
        @StyleRes
        public static final int idResource7f0a014d = 2131362125;
        @StyleRes
        public static final int idResource7f0a014e = 2131362126;
        @StyleRes
        public static final int idResource7f0a014f = 2131362127;
        @StyleRes
        public static final int idResource7f0a0150 = 2131362128;
        @StyleRes
        public static final int idResource7f0a0151 = 2131362129;
        @StyleRes
        public static final int idResource7f0a0152 = 2131362130;
        @StyleRes
        public static final int idResource7f0a0153 = 2131362131;
        @StyleRes
        public static final int idResource7f0a00a5 = 2131361957;
        @StyleRes
        public static final int idResource7f0a0186 = 2131362182;
        @StyleRes
        public static final int idResource7f0a0187 = 2131362183;
        @StyleRes
        public static final int idResource7f0a0188 = 2131362184;
        @StyleRes
        public static final int idResource7f0a0189 = 2131362185;
        @StyleRes
        public static final int idResource7f0a018a = 2131362186;
        @StyleRes
        public static final int idResource7f0a018b = 2131362187;
        @StyleRes
        public static final int idResource7f0a018c = 2131362188;
        @StyleRes
        public static final int idResource7f0a018d = 2131362189;
        @StyleRes
        public static final int idResource7f0a018e = 2131362190;
        @StyleRes
        public static final int idResource7f0a018f = 2131362191;
        @StyleRes
        public static final int idResource7f0a0190 = 2131362192;
        @StyleRes
        public static final int idResource7f0a0191 = 2131362193;
        @StyleRes
        public static final int idResource7f0a0192 = 2131362194;
        @StyleRes
        public static final int idResource7f0a0193 = 2131362195;
        /**
         * The highest offset, 0x194 or 404, gives 2131362196, the largest value in IdResource.
         */
        @StyleRes
        public static final int idResource7f0a0194 = 2131362196;
        /**
         * 0x16C is 364, giving 2131362156. The run 0x16C to 0x185 ends just below the 0x186 block
         * above it.
         */
        @StyleRes
        public static final int idResource7f0a016c = 2131362156;
        @StyleRes
        public static final int idResource7f0a016d = 2131362157;
        @StyleRes
        public static final int idResource7f0a016e = 2131362158;
        @StyleRes
        public static final int idResource7f0a016f = 2131362159;
        @StyleRes
        public static final int idResource7f0a0170 = 2131362160;
        @StyleRes
        public static final int idResource7f0a0171 = 2131362161;
        @StyleRes
        public static final int idResource7f0a0172 = 2131362162;
        @StyleRes
        public static final int idResource7f0a0173 = 2131362163;
        @StyleRes
        public static final int idResource7f0a0174 = 2131362164;
        @StyleRes
        public static final int idResource7f0a0175 = 2131362165;
        @StyleRes
        public static final int idResource7f0a0176 = 2131362166;
        @StyleRes
        public static final int idResource7f0a0177 = 2131362167;
        @StyleRes
        public static final int idResource7f0a0178 = 2131362168;
        @StyleRes
        public static final int idResource7f0a0179 = 2131362169;
        @StyleRes
        public static final int idResource7f0a017a = 2131362170;
        @StyleRes
        public static final int idResource7f0a017b = 2131362171;
        @StyleRes
        public static final int idResource7f0a017c = 2131362172;
        @StyleRes
        public static final int idResource7f0a017d = 2131362173;
        @StyleRes
        public static final int idResource7f0a017e = 2131362174;
        @StyleRes
        public static final int idResource7f0a017f = 2131362175;
        @StyleRes
        public static final int idResource7f0a0180 = 2131362176;
        @StyleRes
        public static final int idResource7f0a0181 = 2131362177;
        @StyleRes
        public static final int idResource7f0a0182 = 2131362178;
        @StyleRes
        public static final int idResource7f0a0183 = 2131362179;
        @StyleRes
        public static final int idResource7f0a0184 = 2131362180;
        @StyleRes
        public static final int idResource7f0a0185 = 2131362181;
        @StyleRes
        public static final int idResource7f0a00a6 = 2131361958;
        @StyleRes
        public static final int idResource7f0a00a7 = 2131361959;
        @StyleRes
        public static final int idResource7f0a00a8 = 2131361960;
        @StyleRes
        public static final int idResource7f0a00a9 = 2131361961;
        @StyleRes
        public static final int idResource7f0a00aa = 2131361962;
        @StyleRes
        public static final int idResource7f0a00ab = 2131361963;
        /**
         * 0x3F is 63, so 2131361855. The low offsets 0x3F to 0x48 close the class alongside 0x27,
         * 0x0B and 0x0C.
         */
        @StyleRes
        public static final int idResource7f0a003f = 2131361855;
        @StyleRes
        public static final int idResource7f0a0040 = 2131361856;
        @StyleRes
        public static final int idResource7f0a0041 = 2131361857;
        @StyleRes
        public static final int idResource7f0a0027 = 2131361831;
        @StyleRes
        public static final int idResource7f0a0042 = 2131361858;
        @StyleRes
        public static final int idResource7f0a0043 = 2131361859;
        @StyleRes
        public static final int idResource7f0a0044 = 2131361860;
        @StyleRes
        public static final int idResource7f0a0045 = 2131361861;
        @StyleRes
        public static final int idResource7f0a0046 = 2131361862;
        @StyleRes
        public static final int idResource7f0a0047 = 2131361863;
        @StyleRes
        public static final int idResource7f0a000b = 2131361803;
        @StyleRes
        public static final int idResource7f0a0048 = 2131361864;
        /**
         * Last field, offset 0x0C or 12, value 2131361804.
         */
        @StyleRes
        public static final int idResource7f0a000c = 2131361804;
    }


    public static final class Id {

        //region Id Declarations

        @IdRes
        public static final int id_7f080015 = 2131230741;
        /**
         * Worked example: 0x16 is 22, so id_7f080016 = 2131230720 + 22 = 2131230742. The field
         * above, id_7f080015, is one less.
         */
        @IdRes
        public static final int id_7f080016 = 2131230742;
        @IdRes
        public static final int id_7f080017 = 2131230743;
        /**
         * Zero offset, the base value 2131230720 itself. It is declared after 0x15 to 0x17, which
         * shows declaration order is unrelated to value.
         */
        @IdRes
        public static final int id_7f080000 = 2131230720;
        @IdRes
        public static final int id_7f080001 = 2131230721;
        @IdRes
        public static final int id_7f080002 = 2131230722;
        @IdRes
        public static final int id_7f080003 = 2131230723;
        @IdRes
        public static final int id_7f080004 = 2131230724;
        @IdRes
        public static final int id_7f080005 = 2131230725;
        @IdRes
        public static final int id_7f080006 = 2131230726;
        @IdRes
        public static final int id_7f080007 = 2131230727;
        @IdRes
        public static final int id_7f080008 = 2131230728;
        @IdRes
        public static final int id_7f080009 = 2131230729;
        @IdRes
        public static final int id_7f080018 = 2131230744;
        @IdRes
        public static final int id_7f080019 = 2131230745;
        @IdRes
        public static final int id_7f08001a = 2131230746;
        @IdRes
        public static final int id_7f08001b = 2131230747;
        @IdRes
        public static final int id_7f08001c = 2131230748;
        @IdRes
        public static final int id_7f08001d = 2131230749;
        @IdRes
        public static final int id_7f08001e = 2131230750;
        @IdRes
        public static final int id_7f08001f = 2131230751;
        @IdRes
        public static final int id_7f080020 = 2131230752;
        @IdRes
        public static final int id_7f080021 = 2131230753;
        @IdRes
        public static final int id_7f080022 = 2131230754;
        @IdRes
        public static final int id_7f080023 = 2131230755;
        /**
         * 0x0A is 10, giving 2131230730. Offsets 0x0A to 0x12 make the short run here.
         */
        @IdRes
        public static final int id_7f08000a = 2131230730;
        @IdRes
        public static final int id_7f08000b = 2131230731;
        @IdRes
        public static final int id_7f08000c = 2131230732;
        @IdRes
        public static final int id_7f08000d = 2131230733;
        @IdRes
        public static final int id_7f08000e = 2131230734;
        @IdRes
        public static final int id_7f08000f = 2131230735;
        @IdRes
        public static final int id_7f080010 = 2131230736;
        @IdRes
        public static final int id_7f080011 = 2131230737;
        @IdRes
        public static final int id_7f080012 = 2131230738;
        @IdRes
        public static final int id_7f080024 = 2131230756;
        @IdRes
        public static final int id_7f080025 = 2131230757;
        @IdRes
        public static final int id_7f080026 = 2131230758;
        @IdRes
        public static final int id_7f080027 = 2131230759;
        @IdRes
        public static final int id_7f080028 = 2131230760;
        @IdRes
        public static final int id_7f080029 = 2131230761;
        @IdRes
        public static final int id_7f08002a = 2131230762;
        @IdRes
        public static final int id_7f08002b = 2131230763;
        @IdRes
        public static final int id_7f08002c = 2131230764;
        @IdRes
        public static final int id_7f08002d = 2131230765;
        @IdRes
        public static final int id_7f08002e = 2131230766;
        @IdRes
        public static final int id_7f08002f = 2131230767;
        @IdRes
        public static final int id_7f080030 = 2131230768;
        @IdRes
        public static final int id_7f080031 = 2131230769;
        @IdRes
        public static final int id_7f080032 = 2131230770;
        @IdRes
        public static final int id_7f080033 = 2131230771;
        @IdRes
        public static final int id_7f080034 = 2131230772;
        @IdRes
        public static final int id_7f080035 = 2131230773;
        /**
         * Blocks of 26 consecutive offsets recur from here on, such as 0x50 to 0x69 here and 0x36
         * to 0x4F right after. Within a block, each value is the previous plus one.
         */
        @IdRes
        public static final int id_7f080050 = 2131230800;
        @IdRes
        public static final int id_7f080051 = 2131230801;
        @IdRes
        public static final int id_7f080052 = 2131230802;
        @IdRes
        public static final int id_7f080053 = 2131230803;
        @IdRes
        public static final int id_7f080054 = 2131230804;
        @IdRes
        public static final int id_7f080055 = 2131230805;
        @IdRes
        public static final int id_7f080056 = 2131230806;
        @IdRes
        public static final int id_7f080057 = 2131230807;
        @IdRes
        public static final int id_7f080058 = 2131230808;
        @IdRes
        public static final int id_7f080059 = 2131230809;
        @IdRes
        public static final int id_7f08005a = 2131230810;
        @IdRes
        public static final int id_7f08005b = 2131230811;
        @IdRes
        public static final int id_7f08005c = 2131230812;
        @IdRes
        public static final int id_7f08005d = 2131230813;
        @IdRes
        public static final int id_7f08005e = 2131230814;
        @IdRes
        public static final int id_7f08005f = 2131230815;
        @IdRes
        public static final int id_7f080060 = 2131230816;
        @IdRes
        public static final int id_7f080061 = 2131230817;
        @IdRes
        public static final int id_7f080062 = 2131230818;
        @IdRes
        public static final int id_7f080063 = 2131230819;
        @IdRes
        public static final int id_7f080064 = 2131230820;
        @IdRes
        public static final int id_7f080065 = 2131230821;
        @IdRes
        public static final int id_7f080066 = 2131230822;
        @IdRes
        public static final int id_7f080067 = 2131230823;
        @IdRes
        public static final int id_7f080068 = 2131230824;
        @IdRes
        public static final int id_7f080069 = 2131230825;
        /**
         * 0x36 is 54, giving 2131230774. This block of 26 ends at 0x4F, one below the 0x50 block
         * declared before it.
         */
        @IdRes
        public static final int id_7f080036 = 2131230774;
        @IdRes
        public static final int id_7f080037 = 2131230775;
        @IdRes
        public static final int id_7f080038 = 2131230776;
        @IdRes
        public static final int id_7f080039 = 2131230777;
        @IdRes
        public static final int id_7f08003a = 2131230778;
        @IdRes
        public static final int id_7f08003b = 2131230779;
        @IdRes
        public static final int id_7f08003c = 2131230780;
        @IdRes
        public static final int id_7f08003d = 2131230781;
        @IdRes
        public static final int id_7f08003e = 2131230782;
        @IdRes
        public static final int id_7f08003f = 2131230783;
        @IdRes
        public static final int id_7f080040 = 2131230784;
        @IdRes
        public static final int id_7f080041 = 2131230785;
        @IdRes
        public static final int id_7f080042 = 2131230786;
        @IdRes
        public static final int id_7f080043 = 2131230787;
        @IdRes
        public static final int id_7f080044 = 2131230788;
        @IdRes
        public static final int id_7f080045 = 2131230789;
        @IdRes
        public static final int id_7f080046 = 2131230790;
        @IdRes
        public static final int id_7f080047 = 2131230791;
        @IdRes
        public static final int id_7f080048 = 2131230792;
        @IdRes
        public static final int id_7f080049 = 2131230793;
        @IdRes
        public static final int id_7f08004a = 2131230794;
        @IdRes
        public static final int id_7f08004b = 2131230795;
        @IdRes
        public static final int id_7f08004c = 2131230796;
        @IdRes
        public static final int id_7f08004d = 2131230797;
        @IdRes
        public static final int id_7f08004e = 2131230798;
        @IdRes
        public static final int id_7f08004f = 2131230799;
        /**
         * The same pattern again: 0x84 to 0x9D first, then 0x6A to 0x83. Each block of 26 is
         * followed by the 26 offsets just below it.
         */
        @IdRes
        public static final int id_7f080084 = 2131230852;
        @IdRes
        public static final int id_7f080085 = 2131230853;
        @IdRes
        public static final int id_7f080086 = 2131230854;
        @IdRes
        public static final int id_7f080087 = 2131230855;
        @IdRes
        public static final int id_7f080088 = 2131230856;
        @IdRes
        public static final int id_7f080089 = 2131230857;
        @IdRes
        public static final int id_7f08008a = 2131230858;
        @IdRes
        public static final int id_7f08008b = 2131230859;
        @IdRes
        public static final int id_7f08008c = 2131230860;
        @IdRes
        public static final int id_7f08008d = 2131230861;
        @IdRes
        public static final int id_7f08008e = 2131230862;
        @IdRes
        public static final int id_7f08008f = 2131230863;
        @IdRes
        public static final int id_7f080090 = 2131230864;
        @IdRes
        public static final int id_7f080091 = 2131230865;
        @IdRes
        public static final int id_7f080092 = 2131230866;
        @IdRes
        public static final int id_7f080093 = 2131230867;
        @IdRes
        public static final int id_7f080094 = 2131230868;
        @IdRes
        public static final int id_7f080095 = 2131230869;
        @IdRes
        public static final int id_7f080096 = 2131230870;
        @IdRes
        public static final int id_7f080097 = 2131230871;
        @IdRes
        public static final int id_7f080098 = 2131230872;
        @IdRes
        public static final int id_7f080099 = 2131230873;
        @IdRes
        public static final int id_7f08009a = 2131230874;
        @IdRes
        public static final int id_7f08009b = 2131230875;
        @IdRes
        public static final int id_7f08009c = 2131230876;
        @IdRes
        public static final int id_7f08009d = 2131230877;
        /**
         * 0x6A is 106, and 2131230720 + 106 = 2131230826.
         */
        @IdRes
        public static final int id_7f08006a = 2131230826;
        @IdRes
        public static final int id_7f08006b = 2131230827;
        @IdRes
        public static final int id_7f08006c = 2131230828;
        @IdRes
        public static final int id_7f08006d = 2131230829;
        @IdRes
        public static final int id_7f08006e = 2131230830;
        @IdRes
        public static final int id_7f08006f = 2131230831;
        @IdRes
        public static final int id_7f080070 = 2131230832;
        @IdRes
        public static final int id_7f080071 = 2131230833;
        @IdRes
        public static final int id_7f080072 = 2131230834;
        @IdRes
        public static final int id_7f080073 = 2131230835;
        @IdRes
        public static final int id_7f080074 = 2131230836;
        @IdRes
        public static final int id_7f080075 = 2131230837;
        @IdRes
        public static final int id_7f080076 = 2131230838;
        @IdRes
        public static final int id_7f080077 = 2131230839;
        @IdRes
        public static final int id_7f080078 = 2131230840;
        @IdRes
        public static final int id_7f080079 = 2131230841;
        @IdRes
        public static final int id_7f08007a = 2131230842;
        @IdRes
        public static final int id_7f08007b = 2131230843;
        @IdRes
        public static final int id_7f08007c = 2131230844;
        @IdRes
        public static final int id_7f08007d = 2131230845;
        @IdRes
        public static final int id_7f08007e = 2131230846;
        @IdRes
        public static final int id_7f08007f = 2131230847;
        @IdRes
        public static final int id_7f080080 = 2131230848;
        @IdRes
        public static final int id_7f080081 = 2131230849;
        @IdRes
        public static final int id_7f080082 = 2131230850;
        @IdRes
        public static final int id_7f080083 = 2131230851;
        /**
         * 0xB8 to 0xD1 is declared next, with its lower partner 0x9E to 0xB7 after it.
         */
        @IdRes
        public static final int id_7f0800b8 = 2131230904;
        @IdRes
        public static final int id_7f0800b9 = 2131230905;
        @IdRes
        public static final int id_7f0800ba = 2131230906;
        @IdRes
        public static final int id_7f0800bb = 2131230907;
        @IdRes
        public static final int id_7f0800bc = 2131230908;
        @IdRes
        public static final int id_7f0800bd = 2131230909;
        @IdRes
        public static final int id_7f0800be = 2131230910;
        @IdRes
        public static final int id_7f0800bf = 2131230911;
        @IdRes
        public static final int id_7f0800c0 = 2131230912;
        @IdRes
        public static final int id_7f0800c1 = 2131230913;
        @IdRes
        public static final int id_7f0800c2 = 2131230914;
        @IdRes
        public static final int id_7f0800c3 = 2131230915;
        @IdRes
        public static final int id_7f0800c4 = 2131230916;
        @IdRes
        public static final int id_7f0800c5 = 2131230917;
        @IdRes
        public static final int id_7f0800c6 = 2131230918;
        @IdRes
        public static final int id_7f0800c7 = 2131230919;
        @IdRes
        public static final int id_7f0800c8 = 2131230920;
        @IdRes
        public static final int id_7f0800c9 = 2131230921;
        @IdRes
        public static final int id_7f0800ca = 2131230922;
        @IdRes
        public static final int id_7f0800cb = 2131230923;
        @IdRes
        public static final int id_7f0800cc = 2131230924;
        @IdRes
        public static final int id_7f0800cd = 2131230925;
        @IdRes
        public static final int id_7f0800ce = 2131230926;
        @IdRes
        public static final int id_7f0800cf = 2131230927;
        @IdRes
        public static final int id_7f0800d0 = 2131230928;
        @IdRes
        public static final int id_7f0800d1 = 2131230929;
        /**
         * 0x9E is 158, so 2131230878.
         */
        @IdRes
        public static final int id_7f08009e = 2131230878;
        @IdRes
        public static final int id_7f08009f = 2131230879;
        @IdRes
        public static final int id_7f0800a0 = 2131230880;
        @IdRes
        public static final int id_7f0800a1 = 2131230881;
        @IdRes
        public static final int id_7f0800a2 = 2131230882;
        @IdRes
        public static final int id_7f0800a3 = 2131230883;
        @IdRes
        public static final int id_7f0800a4 = 2131230884;
        @IdRes
        public static final int id_7f0800a5 = 2131230885;
        @IdRes
        public static final int id_7f0800a6 = 2131230886;
        @IdRes
        public static final int id_7f0800a7 = 2131230887;
        @IdRes
        public static final int id_7f0800a8 = 2131230888;
        @IdRes
        public static final int id_7f0800a9 = 2131230889;
        @IdRes
        public static final int id_7f0800aa = 2131230890;
        @IdRes
        public static final int id_7f0800ab = 2131230891;
        @IdRes
        public static final int id_7f0800ac = 2131230892;
        @IdRes
        public static final int id_7f0800ad = 2131230893;
        @IdRes
        public static final int id_7f0800ae = 2131230894;
        @IdRes
        public static final int id_7f0800af = 2131230895;
        @IdRes
        public static final int id_7f0800b0 = 2131230896;
        @IdRes
        public static final int id_7f0800b1 = 2131230897;
        @IdRes
        public static final int id_7f0800b2 = 2131230898;
        @IdRes
        public static final int id_7f0800b3 = 2131230899;
        @IdRes
        public static final int id_7f0800b4 = 2131230900;
        @IdRes
        public static final int id_7f0800b5 = 2131230901;
        @IdRes
        public static final int id_7f0800b6 = 2131230902;
        @IdRes
        public static final int id_7f0800b7 = 2131230903;
        /**
         * 0xEC opens the block that crosses 0x100, running up to 0x105.
         */
        @IdRes
        public static final int id_7f0800ec = 2131230956;
        @IdRes
        public static final int id_7f0800ed = 2131230957;
        @IdRes
        public static final int id_7f0800ee = 2131230958;
        @IdRes
        public static final int id_7f0800ef = 2131230959;
        @IdRes
        public static final int id_7f0800f0 = 2131230960;
        @IdRes
        public static final int id_7f0800f1 = 2131230961;
        @IdRes
        public static final int id_7f0800f2 = 2131230962;
        @IdRes
        public static final int id_7f0800f3 = 2131230963;
        @IdRes
        public static final int id_7f0800f4 = 2131230964;
        @IdRes
        public static final int id_7f0800f5 = 2131230965;
        @IdRes
        public static final int id_7f0800f6 = 2131230966;
        @IdRes
        public static final int id_7f0800f7 = 2131230967;
        @IdRes
        public static final int id_7f0800f8 = 2131230968;
        @IdRes
        public static final int id_7f0800f9 = 2131230969;
        @IdRes
        public static final int id_7f0800fa = 2131230970;
        @IdRes
        public static final int id_7f0800fb = 2131230971;
        @IdRes
        public static final int id_7f0800fc = 2131230972;
        @IdRes
        public static final int id_7f0800fd = 2131230973;
        @IdRes
        public static final int id_7f0800fe = 2131230974;
        @IdRes
        public static final int id_7f0800ff = 2131230975;
        /**
         * 0x100 is 256, so 2131230720 + 256 = 2131230976, the value on this line.
         */
        @IdRes
        public static final int id_7f080100 = 2131230976;
        @IdRes
        public static final int id_7f080101 = 2131230977;
        @IdRes
        public static final int id_7f080102 = 2131230978;
        @IdRes
        public static final int id_7f080103 = 2131230979;
        @IdRes
        public static final int id_7f080104 = 2131230980;
        @IdRes
        public static final int id_7f080105 = 2131230981;
        /**
         * 0xD2 is 210, giving 2131230930. This is the lower partner of the 0xEC block.
         */
        @IdRes
        public static final int id_7f0800d2 = 2131230930;
        @IdRes
        public static final int id_7f0800d3 = 2131230931;
        @IdRes
        public static final int id_7f0800d4 = 2131230932;
        @IdRes
        public static final int id_7f0800d5 = 2131230933;
        @IdRes
        public static final int id_7f0800d6 = 2131230934;
        @IdRes
        public static final int id_7f0800d7 = 2131230935;
        @IdRes
        public static final int id_7f0800d8 = 2131230936;
        @IdRes
        public static final int id_7f0800d9 = 2131230937;
        @IdRes
        public static final int id_7f0800da = 2131230938;
        @IdRes
        public static final int id_7f0800db = 2131230939;
        @IdRes
        public static final int id_7f0800dc = 2131230940;
        @IdRes
        public static final int id_7f0800dd = 2131230941;
        @IdRes
        public static final int id_7f0800de = 2131230942;
        @IdRes
        public static final int id_7f0800df = 2131230943;
        @IdRes
        public static final int id_7f0800e0 = 2131230944;
        @IdRes
        public static final int id_7f0800e1 = 2131230945;
        @IdRes
        public static final int id_7f0800e2 = 2131230946;
        @IdRes
        public static final int id_7f0800e3 = 2131230947;
        @IdRes
        public static final int id_7f0800e4 = 2131230948;
        @IdRes
        public static final int id_7f0800e5 = 2131230949;
        @IdRes
        public static final int id_7f0800e6 = 2131230950;
        @IdRes
        public static final int id_7f0800e7 = 2131230951;
        @IdRes
        public static final int id_7f0800e8 = 2131230952;
        @IdRes
        public static final int id_7f0800e9 = 2131230953;
        @IdRes
        public static final int id_7f0800ea = 2131230954;
        @IdRes
        public static final int id_7f0800eb = 2131230955;
        /**
         * 0x11E is 286, giving 2131231006. The block runs to 0x137.
         */
        @IdRes
        public static final int id_7f08011e = 2131231006;
        @IdRes
        public static final int id_7f08011f = 2131231007;
        @IdRes
        public static final int id_7f080120 = 2131231008;
        @IdRes
        public static final int id_7f080121 = 2131231009;
        @IdRes
        public static final int id_7f080122 = 2131231010;
        @IdRes
        public static final int id_7f080123 = 2131231011;
        @IdRes
        public static final int id_7f080124 = 2131231012;
        @IdRes
        public static final int id_7f080125 = 2131231013;
        @IdRes
        public static final int id_7f080126 = 2131231014;
        @IdRes
        public static final int id_7f080127 = 2131231015;
        @IdRes
        public static final int id_7f080128 = 2131231016;
        @IdRes
        public static final int id_7f080129 = 2131231017;
        @IdRes
        public static final int id_7f08012a = 2131231018;
        @IdRes
        public static final int id_7f08012b = 2131231019;
        @IdRes
        public static final int id_7f08012c = 2131231020;
        @IdRes
        public static final int id_7f08012d = 2131231021;
        @IdRes
        public static final int id_7f08012e = 2131231022;
        @IdRes
        public static final int id_7f08012f = 2131231023;
        @IdRes
        public static final int id_7f080130 = 2131231024;
        @IdRes
        public static final int id_7f080131 = 2131231025;
        @IdRes
        public static final int id_7f080132 = 2131231026;
        @IdRes
        public static final int id_7f080133 = 2131231027;
        @IdRes
        public static final int id_7f080134 = 2131231028;
        @IdRes
        public static final int id_7f080135 = 2131231029;
        @IdRes
        public static final int id_7f080136 = 2131231030;
        @IdRes
        public static final int id_7f080137 = 2131231031;
        /**
         * 0x106 is 262, so 2131230982. This lower block has 0x13 and 0x14 placed inside it.
         */
        @IdRes
        public static final int id_7f080106 = 2131230982;
        @IdRes
        public static final int id_7f080107 = 2131230983;
        @IdRes
        public static final int id_7f080108 = 2131230984;
        @IdRes
        public static final int id_7f080109 = 2131230985;
        /**
         * 0x13 and 0x14 sit inside the 0x106 to 0x11D block in declaration order but keep their
         * own low values, 2131230739 and 2131230740.
         */
        @IdRes
        public static final int id_7f080013 = 2131230739;
        @IdRes
        public static final int id_7f08010a = 2131230986;
        @IdRes
        public static final int id_7f08010b = 2131230987;
        @IdRes
        public static final int id_7f080014 = 2131230740;
        @IdRes
        public static final int id_7f08010c = 2131230988;
        @IdRes
        public static final int id_7f08010d = 2131230989;
        @IdRes
        public static final int id_7f08010e = 2131230990;
        @IdRes
        public static final int id_7f08010f = 2131230991;
        @IdRes
        public static final int id_7f080110 = 2131230992;
        @IdRes
        public static final int id_7f080111 = 2131230993;
        @IdRes
        public static final int id_7f080112 = 2131230994;
        @IdRes
        public static final int id_7f080113 = 2131230995;
        @IdRes
        public static final int id_7f080114 = 2131230996;
        @IdRes
        public static final int id_7f080115 = 2131230997;
        @IdRes
        public static final int id_7f080116 = 2131230998;
        @IdRes
        public static final int id_7f080117 = 2131230999;
        @IdRes
        public static final int id_7f080118 = 2131231000;
        @IdRes
        public static final int id_7f080119 = 2131231001;
        @IdRes
        public static final int id_7f08011a = 2131231002;
        @IdRes
        public static final int id_7f08011b = 2131231003;
        @IdRes
        public static final int id_7f08011c = 2131231004;
        @IdRes
        public static final int id_7f08011d = 2131231005;
        /**
         * 0x152 is 338, giving 2131231058. This last high block is only 18 long and stops at
         * 0x163.
         */
        @IdRes
        public static final int id_7f080152 = 2131231058;
        @IdRes
        public static final int id_7f080153 = 2131231059;
        @IdRes
        public static final int id_7f080154 = 2131231060;
        @IdRes
        public static final int id_7f080155 = 2131231061;
        @IdRes
        public static final int id_7f080156 = 2131231062;
        @IdRes
        public static final int id_7f080157 = 2131231063;
        @IdRes
        public static final int id_7f080158 = 2131231064;
        @IdRes
        public static final int id_7f080159 = 2131231065;
        @IdRes
        public static final int id_7f08015a = 2131231066;
        @IdRes
        public static final int id_7f08015b = 2131231067;
        @IdRes
        public static final int id_7f08015c = 2131231068;
        @IdRes
        public static final int id_7f08015d = 2131231069;
        @IdRes
        public static final int id_7f08015e = 2131231070;
        @IdRes
        public static final int id_7f08015f = 2131231071;
        @IdRes
        public static final int id_7f080160 = 2131231072;
        @IdRes
        public static final int id_7f080161 = 2131231073;
        @IdRes
        public static final int id_7f080162 = 2131231074;
        /**
         * The highest offset here, 0x163 or 355, so 2131231075 is the largest Id value.
         */
        @IdRes
        public static final int id_7f080163 = 2131231075;
        /**
         * 0x138 is 312, giving 2131231032. The last block, 0x138 to 0x151, is again 26 long.
         */
        @IdRes
        public static final int id_7f080138 = 2131231032;
        @IdRes
        public static final int id_7f080139 = 2131231033;
        @IdRes
        public static final int id_7f08013a = 2131231034;
        @IdRes
        public static final int id_7f08013b = 2131231035;
        @IdRes
        public static final int id_7f08013c = 2131231036;
        @IdRes
        public static final int id_7f08013d = 2131231037;
        @IdRes
        public static final int id_7f08013e = 2131231038;
        @IdRes
        public static final int id_7f08013f = 2131231039;
        @IdRes
        public static final int id_7f080140 = 2131231040;
        @IdRes
        public static final int id_7f080141 = 2131231041;
        @IdRes
        public static final int id_7f080142 = 2131231042;
        @IdRes
        public static final int id_7f080143 = 2131231043;
        @IdRes
        public static final int id_7f080144 = 2131231044;
        @IdRes
        public static final int id_7f080145 = 2131231045;
        @IdRes
        public static final int id_7f080146 = 2131231046;
        @IdRes
        public static final int id_7f080147 = 2131231047;
        @IdRes
        public static final int id_7f080148 = 2131231048;
        @IdRes
        public static final int id_7f080149 = 2131231049;
        @IdRes
        public static final int id_7f08014a = 2131231050;
        @IdRes
        public static final int id_7f08014b = 2131231051;
        @IdRes
        public static final int id_7f08014c = 2131231052;
        @IdRes
        public static final int id_7f08014d = 2131231053;
        @IdRes
        public static final int id_7f08014e = 2131231054;
        @IdRes
        public static final int id_7f08014f = 2131231055;
        @IdRes
        public static final int id_7f080150 = 2131231056;
        /**
         * Last Id field. Its offset 0x151 is 337, so 2131230720 + 337 = 2131231057.
         */
        @IdRes
        public static final int id_7f080151 = 2131231057;
        //endregion

    }

    public static final class IntegerValues {

        //region Int Declarations

        @IntegerRes
        public static final int integer_7f100000 = 2131755008;

        //endregion

    }

  /**
   * Four animation ids with consecutive values 2131689472 to 2131689475, declared in ascending
   * order.
   */
  public static final class AnimIds {
    /**
     * Lowest of the four. Each later field adds one.
     */
    @AnimRes
    public static final int design_appbar_state_list_animator = 2131689472;

    @AnimRes
    public static final int design_bottom_sheet_slide_in = 2131689473;

    @AnimRes
    public static final int design_bottom_sheet_slide_out = 2131689474;

    /**
     * Highest of the four, 2131689475.
     */
    @AnimRes
    public static final int design_fab_in = 2131689475;
  }

  /**
   * Attribute ids whose values rise by exactly one per field in declaration order, from 2130968576
   * to 2130968745, which makes 170 fields. Fields with the same prefix sit together.
   */
  public static final class AttrIds {
    /**
     * Worked example: aspectRatioHeight comes first at 2130968576 and aspectRatioWidth next at
     * 2130968577. Every later field adds one more.
     */
    @AttrRes
    public static final int aspectRatioHeight = 2130968576;

    @AttrRes
    public static final int aspectRatioWidth = 2130968577;

    /**
     * The ecv_ prefix covers 21 fields, 2130968578 to 2130968598.
     */
    @AttrRes
    public static final int ecv_animator = 2130968578;

    @AttrRes
    public static final int ecv_autoStart = 2130968579;

    @AttrRes
    public static final int ecv_backgroundColor = 2130968580;

    @AttrRes
    public static final int ecv_behindWidth = 2130968581;

    @AttrRes
    public static final int ecv_dropShadowColor = 2130968582;

    @AttrRes
    public static final int ecv_dropShadowHeight = 2130968583;

    @AttrRes
    public static final int ecv_dropShadowWidth = 2130968584;

    @AttrRes
    public static final int ecv_fadeDegree = 2130968585;

    @AttrRes
    public static final int ecv_isFoldingRightToLeft = 2130968586;

    @AttrRes
    public static final int ecv_isFoldingTopToBottom = 2130968587;

    @AttrRes
    public static final int ecv_rotationDegree = 2130968588;

    @AttrRes
    public static final int ecv_rotationOffsetX = 2130968589;

    @AttrRes
    public static final int ecv_rotationOffsetY = 2130968590;

    @AttrRes
    public static final int ecv_scaleFactor = 2130968591;

    @AttrRes
    public static final int ecv_textureHeight = 2130968592;

    @AttrRes
    public static final int ecv_textureWidth = 2130968593;

    @AttrRes
    public static final int ecv_unfoldAnimationDuration = 2130968594;

    @AttrRes
    public static final int ecv_viewsCount = 2130968595;

    @AttrRes
    public static final int ecv_visibleViewsCount = 2130968596;

    @AttrRes
    public static final int ecv_xScanCount = 2130968597;

    @AttrRes
    public static final int ecv_yScanCount = 2130968598;

    /**
     * A second field named font exists in Attr with the different value 2130772150. AttrIds.font
     * and Attr.font are not interchangeable, and qualifying with the wrong nested class quietly
     * yields the other number.
     */
    @AttrRes
    public static final int font = 2130968599;

    @AttrRes
    public static final int roundedCornerRadius = 2130968600;

    /**
     * roundedCornerRadius and roundedImageViewStyle take 2130968600 and 2130968601, between font
     * and the sb_ group.
     */
    @AttrRes
    public static final int roundedImageViewStyle = 2130968601;

    /**
     * The sb_ prefix covers 18 fields, 2130968602 to 2130968619. Both camelCase and underscore
     * spellings occur inside it, such as sb_checkedTextColor and sb_checked_color.
     */
    @AttrRes
    public static final int sb_background = 2130968602;

    @AttrRes
    public static final int sb_checked = 2130968603;

    @AttrRes
    public static final int sb_checkedTextColor = 2130968604;

    @AttrRes
    public static final int sb_checked_color = 2130968605;

    @AttrRes
    public static final int sb_effect_duration = 2130968606;

    @AttrRes
    public static final int sb_no_thumb_color = 2130968607;

    @AttrRes
    public static final int sb_press_color = 2130968608;

    @AttrRes
    public static final int sb_rect_radius = 2130968609;

    @AttrRes
    public static final int sb_shadow_effect = 2130968610;

    @AttrRes
    public static final int sb_shadow_offset = 2130968611;

    @AttrRes
    public static final int sb_shadow_radius = 2130968612;

    @AttrRes
    public static final int sb_show_indicator = 2130968613;

    @AttrRes
    public static final int sb_uncheckColor = 2130968614;

    @AttrRes
    public static final int sb_uncheckCircleColor = 2130968615;

    @AttrRes
    public static final int sb_uncheckCircleRadius = 2130968616;

    @AttrRes
    public static final int sb_uncheckCircleSolidColor = 2130968617;

    @AttrRes
    public static final int sb_uncheck_color = 2130968618;

    @AttrRes
    public static final int sb_uncheckedTextColor = 2130968619;

    @AttrRes
    public static final int showCrossfade = 2130968620;

    /**
     * Seven spin_ fields, 2130968621 to 2130968627, followed by fifteen spinner_ fields,
     * 2130968628 to 2130968642.
     */
    @AttrRes
    public static final int spin_arrow = 2130968621;

    @AttrRes
    public static final int spin_arrowSize = 2130968622;

    @AttrRes
    public static final int spin_arrow_show = 2130968623;

    @AttrRes
    public static final int spin_divide_line_show = 2130968624;

    @AttrRes
    public static final int spin_divider_color = 2130968625;

    @AttrRes
    public static final int spin_divider_height = 2130968626;

    @AttrRes
    public static final int spin_divider_padding = 2130968627;

    @AttrRes
    public static final int spinner_arrow_gravity = 2130968628;

    @AttrRes
    public static final int spinner_arrow_padding = 2130968629;

    @AttrRes
    public static final int spinner_arrow_show = 2130968630;

    @AttrRes
    public static final int spinner_arrow_tint = 2130968631;

    @AttrRes
    public static final int spinner_divider_color = 2130968632;

    @AttrRes
    public static final int spinner_divider_show = 2130968633;

    @AttrRes
    public static final int spinner_divider_size = 2130968634;

    @AttrRes
    public static final int spinner_dropdown_selector = 2130968635;

    @AttrRes
    public static final int spinner_item_array = 2130968636;

    @AttrRes
    public static final int spinner_item_height = 2130968637;

    @AttrRes
    public static final int spinner_popup_animation = 2130968638;

    @AttrRes
    public static final int spinner_popup_background = 2130968639;

    @AttrRes
    public static final int spinner_popup_elevation = 2130968640;

    @AttrRes
    public static final int spinner_popup_max_height = 2130968641;

    @AttrRes
    public static final int spinner_popup_width = 2130968642;

    /**
     * Eleven srl fields, 2130968643 to 2130968653.
     */
    @AttrRes
    public static final int srlBackgroundColor = 2130968643;

    @AttrRes
    public static final int srlDrawableArrow = 2130968644;

    @AttrRes
    public static final int srlDrawableArrowSize = 2130968645;

    @AttrRes
    public static final int srlDrawableMarginRight = 2130968646;

    @AttrRes
    public static final int srlDrawableProgress = 2130968647;

    @AttrRes
    public static final int srlDrawableProgressSize = 2130968648;

    @AttrRes
    public static final int srlDrawableSize = 2130968649;

    @AttrRes
    public static final int srlEnableHorizontalDrag = 2130968650;

    @AttrRes
    public static final int srlFinishDuration = 2130968651;

    @AttrRes
    public static final int srlPrimaryColor = 2130968652;

    @AttrRes
    public static final int srlTextSizeTitle = 2130968653;

    /**
     * The vpi__ prefix, with a double underscore, covers 26 fields, 2130968654 to 2130968679.
     */
    @AttrRes
    public static final int vpi__circleColor = 2130968654;

    @AttrRes
    public static final int vpi__fillColor = 2130968655;

    @AttrRes
    public static final int vpi__footerColor = 2130968656;

    @AttrRes
    public static final int vpi__footerIndicatorHeight = 2130968657;

    @AttrRes
    public static final int vpi__footerIndicatorStyle = 2130968658;

    @AttrRes
    public static final int vpi__footerIndicatorUnderlinePadding = 2130968659;

    @AttrRes
    public static final int vpi__footerLineHeight = 2130968660;

    @AttrRes
    public static final int vpi__footerPadding = 2130968661;

    @AttrRes
    public static final int vpi__gapColor = 2130968662;

    @AttrRes
    public static final int vpi__gapWidth = 2130968663;

    @AttrRes
    public static final int vpi__linePosition = 2130968664;

    @AttrRes
    public static final int vpi__lineWidth = 2130968665;

    @AttrRes
    public static final int vpi__pageColor = 2130968666;

    @AttrRes
    public static final int vpi__radius = 2130968667;

    @AttrRes
    public static final int vpi__selectedBold = 2130968668;

    @AttrRes
    public static final int vpi__selectedColor = 2130968669;

    @AttrRes
    public static final int vpi__snap = 2130968670;

    @AttrRes
    public static final int vpi__strokeColor = 2130968671;

    @AttrRes
    public static final int vpi__strokeWidth = 2130968672;

    @AttrRes
    public static final int vpi__titlePadding = 2130968673;

    @AttrRes
    public static final int vpi__topPadding = 2130968674;

    @AttrRes
    public static final int vpi__unselectedColor = 2130968675;

    @AttrRes
    public static final int vpi__vpiCirclePageIndicatorStyle = 2130968676;

    @AttrRes
    public static final int vpi__vpiIconPageIndicatorStyle = 2130968677;

    @AttrRes
    public static final int vpi__vpiLinePageIndicatorStyle = 2130968678;

    @AttrRes
    public static final int vpi__vpiTabPageIndicatorStyle = 2130968679;

    /**
     * 26 wmv_ fields, 2130968680 to 2130968705.
     */
    @AttrRes
    public static final int wmv_align_bottom_to_bottom = 2130968680;

    @AttrRes
    public static final int wmv_align_bottom_to_top = 2130968681;

    @AttrRes
    public static final int wmv_align_end_to_end = 2130968682;

    @AttrRes
    public static final int wmv_align_end_to_start = 2130968683;

    @AttrRes
    public static final int wmv_align_left_to_left = 2130968684;

    @AttrRes
    public static final int wmv_align_left_to_right = 2130968685;

    @AttrRes
    public static final int wmv_align_right_to_left = 2130968686;

    @AttrRes
    public static final int wmv_align_right_to_right = 2130968687;

    @AttrRes
    public static final int wmv_align_start_to_end = 2130968688;

    @AttrRes
    public static final int wmv_align_start_to_start = 2130968689;

    @AttrRes
    public static final int wmv_align_top_to_bottom = 2130968690;

    @AttrRes
    public static final int wmv_align_top_to_top = 2130968691;

    @AttrRes
    public static final int wmv_animate_parent_hierarchy = 2130968692;

    @AttrRes
    public static final int wmv_animate_relative_to = 2130968693;

    @AttrRes
    public static final int wmv_bottom_of = 2130968694;

    @AttrRes
    public static final int wmv_bottom_of_parent = 2130968695;

    @AttrRes
    public static final int wmv_clip_children = 2130968696;

    @AttrRes
    public static final int wmv_clip_visibility = 2130968697;

    @AttrRes
    public static final int wmv_end_of = 2130968698;

    @AttrRes
    public static final int wmv_end_of_parent = 2130968699;

    @AttrRes
    public static final int wmv_keep_in_bounds = 2130968700;

    @AttrRes
    public static final int wmv_keep_visibility = 2130968701;

    @AttrRes
    public static final int wmv_start_of = 2130968702;

    @AttrRes
    public static final int wmv_start_of_parent = 2130968703;

    @AttrRes
    public static final int wmv_top_of = 2130968704;

    @AttrRes
    public static final int wmv_top_of_parent = 2130968705;

    /**
     * The xmrl_ prefix covers the last 40 fields, 2130968706 to 2130968745.
     */
    @AttrRes
    public static final int xmrl_RV_scrollDirection = 2130968706;

    @AttrRes
    public static final int xmrl_RV_scrollDuration = 2130968707;

    @AttrRes
    public static final int xmrl_RV_scrollSmooth = 2130968708;

    @AttrRes
    public static final int xmrl_RW_resizeDuration = 2130968709;

    @AttrRes
    public static final int xmrl_RW_resizeEnable = 2130968710;

    @AttrRes
    public static final int xmrl_RW_resizeMaxHeight = 2130968711;

    @AttrRes
    public static final int xmrl_RW_resizeMaxWidth = 2130968712;

    @AttrRes
    public static final int xmrl_RW_resizeMinHeight = 2130968713;

    @AttrRes
    public static final int xmrl_RW_resizeMinWidth = 2130968714;

    @AttrRes
    public static final int xmrl_RW_resizeableAction = 2130968715;

    @AttrRes
    public static final int xmrl_RW_retainVisualWidth = 2130968716;

    @AttrRes
    public static final int xmrl_adjustViewBounds = 2130968717;

    @AttrRes
    public static final int xmrl_alpha = 2130968718;

    @AttrRes
    public static final int xmrl_alphaVerify = 2130968719;

    @AttrRes
    public static final int xmrl_animateRelativeTo = 2130968720;

    @AttrRes
    public static final int xmrl_argb_8888 = 2130968721;

    @AttrRes
    public static final int xmrl_bottomOf = 2130968722;

    @AttrRes
    public static final int xmrl_bottomSelfTo = 2130968723;

    @AttrRes
    public static final int xmrl_bottomToBottomOf = 2130968724;

    @AttrRes
    public static final int xmrl_bottomToTopOf = 2130968725;

    @AttrRes
    public static final int xmrl_clipBackground = 2130968726;

    @AttrRes
    public static final int xmrl_cornerBottomLeftRadius = 2130968727;

    @AttrRes
    public static final int xmrl_cornerBottomRightRadius = 2130968728;

    @AttrRes
    public static final int xmrl_cornerRadius = 2130968729;

    @AttrRes
    public static final int xmrl_cornerTopLeftRadius = 2130968730;

    @AttrRes
    public static final int xmrl_cornerTopRightRadius = 2130968731;

    @AttrRes
    public static final int xmrl_endOf = 2130968732;

    @AttrRes
    public static final int xmrl_endSelfTo = 2130968733;

    @AttrRes
    public static final int xmrl_endToEndOf = 2130968734;

    @AttrRes
    public static final int xmrl_endToStartOf = 2130968735;

    @AttrRes
    public static final int xmrl_keepInBounds = 2130968736;

    @AttrRes
    public static final int xmrl_keepVisibility = 2130968737;

    @AttrRes
    public static final int xmrl_offsetX = 2130968738;

    @AttrRes
    public static final int xmrl_offsetY = 2130968739;

    @AttrRes
    public static final int xmrl_rotate = 2130968740;

    @AttrRes
    public static final int xmrl_rotateVerify = 2130968741;

    @AttrRes
    public static final int xmrl_scaleX = 2130968742;

    @AttrRes
    public static final int xmrl_scaleY = 2130968743;

    @AttrRes
    public static final int xmrl_scaleVerify = 2130968744;

    /**
     * Last field, 2130968745, which is 2130968576 + 169.
     */
    @AttrRes
    public static final int xmrl_startOf = 2130968745;
  }

  /**
   * Drawable ids in two parts. Named fields come first, rising in value from 2131623936. Fields
   * named resource plus their decimal value follow. The named part skips numbers, and some of the
   * skipped numbers appear in the second part, such as 2131623939.
   */
  public static final class DrawableIds {
    /**
     * The lowest value in this class, 2131623936. In hex it is 0x7F0E0000, the base the
     * drawable_7f0e fields below count from.
     */
    @DrawableRes
    public static final int abc_ab_share_pack_mtrl_alpha = 2131623936;

    /**
     * Same value as resource2131623937 further down. The two names give the same int at run time,
     * and both cannot be case labels in one switch.
     */
    @DrawableRes
    public static final int abc_action_bar_item_background_material = 2131623937;

    /**
     * Same value as resource2131623938 in the second part.
     */
    @DrawableRes
    public static final int abc_btn_borderless_material = 2131623938;

    /**
     * 2131623939 is skipped here but appears below as resource2131623939, so the named part is not
     * a complete run.
     */
    @DrawableRes
    public static final int abc_btn_check_to_on_mtrl_000 = 2131623940;

    @DrawableRes
    public static final int abc_btn_check_to_on_mtrl_015 = 2131623941;

    @DrawableRes
    public static final int abc_btn_colored_material = 2131623942;

    @DrawableRes
    public static final int abc_btn_default_mtrl_shape = 2131623943;

    /**
     * The values jump from 2131623943 to 2131623949. Some of the skipped ones, such as 2131623944
     * to 2131623947, are resource fields below.
     */
    @DrawableRes
    public static final int abc_cab_background_internal_bg = 2131623949;

    @DrawableRes
    public static final int abc_cab_background_top_material = 2131623950;

    @DrawableRes
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131623956;

    @DrawableRes
    public static final int abc_ic_go_search_api_material = 2131623958;

    @DrawableRes
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131623959;

    @DrawableRes
    public static final int abc_item_background_holo_dark = 2131623964;

    @DrawableRes
    public static final int abc_list_selector_background_transition_holo_dark = 2131623971;

    @DrawableRes
    public static final int abc_list_selector_background_transition_holo_light = 2131623972;

    @DrawableRes
    public static final int abc_list_selector_holo_light = 2131623976;

    @DrawableRes
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131623977;

    @DrawableRes
    public static final int abc_popup_background_mtrl_mult = 2131623978;

    @DrawableRes
    public static final int abc_ratingbar_small_material = 2131623981;

    @DrawableRes
    public static final int abc_seekbar_thumb_material = 2131623987;

    @DrawableRes
    public static final int abc_seekbar_track_material = 2131623989;

    @DrawableRes
    public static final int abc_spinner_mtrl_am_alpha = 2131623990;

    @DrawableRes
    public static final int abc_spinner_textfield_background_material = 2131623991;

    @DrawableRes
    public static final int abc_text_cursor_material = 2131623996;

    @DrawableRes
    public static final int abc_text_select_handle_left_mtrl_dark = 2131623997;

    @DrawableRes
    public static final int abc_text_select_handle_left_mtrl_light = 2131623998;

    @DrawableRes
    public static final int abc_text_select_handle_middle_mtrl_dark = 2131623999;

    @DrawableRes
    public static final int abc_text_select_handle_middle_mtrl_light = 2131624000;

    @DrawableRes
    public static final int abc_text_select_handle_right_mtrl_light = 2131624002;

    @DrawableRes
    public static final int abc_textfield_default_mtrl_alpha = 2131624004;

    @DrawableRes
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131624005;

    @DrawableRes
    public static final int abc_textfield_search_material = 2131624007;

    /**
     * 2131624009 follows 2131624007. resource2131624008 below holds the number in between.
     */
    @DrawableRes
    public static final int activity_share_background = 2131624009;

    @DrawableRes
    public static final int activity_share_btn_bg = 2131624010;

    @DrawableRes
    public static final int activity_share_top_save_img = 2131624013;

    @DrawableRes
    public static final int activity_share_top_share = 2131624014;

    @DrawableRes
    public static final int activity_share_top_show = 2131624015;

    @DrawableRes
    public static final int activity_share_top_watermark = 2131624016;

    @DrawableRes
    public static final int add_gift_type_item_bg = 2131624017;

    @DrawableRes
    public static final int app_circle = 2131624018;

    @DrawableRes
    public static final int arrow_next = 2131624020;

    @DrawableRes
    public static final int bg_gift_type = 2131624022;

    @DrawableRes
    public static final int bg_navi_download_shape = 2131624023;

    @DrawableRes
    public static final int bg_navi_share_shape = 2131624024;

    @DrawableRes
    public static final int bg_share_land_bottom = 2131624026;

    @DrawableRes
    public static final int bg_share_land_top = 2131624027;

    @DrawableRes
    public static final int bg_share_land_top_portrit = 2131624028;

    @DrawableRes
    public static final int bg_share_land_top_theme = 2131624029;

    /**
     * 2131624036 follows 2131624029. resource2131624030 to resource2131624035 below fill part of
     * that gap.
     */
    @DrawableRes
    public static final int bg_spinner = 2131624036;

    @DrawableRes
    public static final int btn_blue_selector = 2131624037;

    @DrawableRes
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131624039;

    @DrawableRes
    public static final int btn_radio_off_mtrl = 2131624040;

    @DrawableRes
    public static final int btn_radio_off_to_on_mtrl_animation = 2131624041;

    @DrawableRes
    public static final int checkbox_unchecked = 2131624050;

    @DrawableRes
    public static final int circle_bg = 2131624051;

    @DrawableRes
    public static final int circle_layer = 2131624052;

    @DrawableRes
    public static final int common_back = 2131624053;

    @DrawableRes
    public static final int common_full_open_on_phone = 2131624054;

    @DrawableRes
    public static final int common_google_signin_btn_icon_dark_focused = 2131624056;

    @DrawableRes
    public static final int common_google_signin_btn_icon_light = 2131624059;

    @DrawableRes
    public static final int common_google_signin_btn_text_dark_normal = 2131624065;

    @DrawableRes
    public static final int common_google_signin_btn_text_dark_normal_background = 2131624066;

    @DrawableRes
    public static final int common_google_signin_btn_text_light_normal = 2131624069;

    /**
     * 2131624071. The next named value is 2131624072, and the run continues to 2131624079 with
     * gaps that resource fields fill.
     */
    @DrawableRes
    public static final int common_vod_bottom_shadow = 2131624071;

    @DrawableRes
    public static final int common_vod_quality_bg = 2131624072;

    @DrawableRes
    public static final int dialog_loading_anim_background = 2131624079;

    @DrawableRes
    public static final int dot_layout_bg = 2131624081;

    @DrawableRes
    public static final int download_bg = 2131624083;

    @DrawableRes
    public static final int home_diff = 2131624100;

    @DrawableRes
    public static final int ic_copy = 2131624105;

    @DrawableRes
    public static final int judge_open_dialog = 2131624110;

    @DrawableRes
    public static final int layer_style_single = 2131624114;

    @DrawableRes
    public static final int list_body_bg = 2131624115;

    @DrawableRes
    public static final int list_divider = 2131624116;

    @DrawableRes
    public static final int list_divider_full_bright = 2131624117;

    @DrawableRes
    public static final int list_divider_full_dark = 2131624118;

    @DrawableRes
    public static final int lock_n = 2131624123;

    @DrawableRes
    public static final int love_hate = 2131624124;

    @DrawableRes
    public static final int make_vid_float_action_icon = 2131624125;

    @DrawableRes
    public static final int menu_bg_new = 2131624126;

    @DrawableRes
    public static final int menu_good_normal = 2131624127;

    @DrawableRes
    public static final int menu_good_press = 2131624128;

    @DrawableRes
    public static final int menu_hate_normal = 2131624129;

    @DrawableRes
    public static final int menu_hate_press = 2131624130;

    @DrawableRes
    public static final int menu_item_bg = 2131624131;

    @DrawableRes
    public static final int menu_like_layer_activated_holo = 2131624132;

    @DrawableRes
    public static final int menu_love_hate_layer_activated = 2131624133;

    @DrawableRes
    public static final int menu_love_normal = 2131624134;

    @DrawableRes
    public static final int menu_love_press = 2131624135;

    @DrawableRes
    public static final int more_2_n = 2131624136;

    @DrawableRes
    public static final int more_3_n = 2131624137;

    @DrawableRes
    public static final int more_4_n = 2131624138;

    @DrawableRes
    public static final int more_hd = 2131624139;

    /**
     * nav_theme_ fields take 24 consecutive values, 2131624140 to 2131624163, one per line.
     */
    @DrawableRes
    public static final int nav_theme_album = 2131624140;

    @DrawableRes
    public static final int nav_theme_clock = 2131624141;

    @DrawableRes
    public static final int nav_theme_clock_big = 2131624142;

    @DrawableRes
    public static final int nav_theme_cloud = 2131624143;

    @DrawableRes
    public static final int nav_theme_cloud54 = 2131624144;

    @DrawableRes
    public static final int nav_theme_color = 2131624145;

    @DrawableRes
    public static final int nav_theme_dark_orange = 2131624146;

    @DrawableRes
    public static final int nav_theme_elegant_gold = 2131624147;

    @DrawableRes
    public static final int nav_theme_elegant_silver = 2131624148;

    @DrawableRes
    public static final int nav_theme_glow_green = 2131624149;

    @DrawableRes
    public static final int nav_theme_glow_red = 2131624150;

    @DrawableRes
    public static final int nav_theme_glow_yellow = 2131624151;

    @DrawableRes
    public static final int nav_theme_green_selector = 2131624152;

    @DrawableRes
    public static final int nav_theme_luxury_gold = 2131624153;

    @DrawableRes
    public static final int nav_theme_luxury_green = 2131624154;

    @DrawableRes
    public static final int nav_theme_luxury_red = 2131624155;

    @DrawableRes
    public static final int nav_theme_luxury_silver = 2131624156;

    @DrawableRes
    public static final int nav_theme_material = 2131624157;

    @DrawableRes
    public static final int nav_theme_orange_selector = 2131624158;

    @DrawableRes
    public static final int nav_theme_radiant_green = 2131624159;

    @DrawableRes
    public static final int nav_theme_red_selector = 2131624160;

    @DrawableRes
    public static final int nav_theme_thumbnail = 2131624161;

    @DrawableRes
    public static final int nav_theme_wave = 2131624162;

    @DrawableRes
    public static final int nav_theme_youtube = 2131624163;

    /**
     * navi_ fields continue the run from 2131624164 to 2131624170 without a gap.
     */
    @DrawableRes
    public static final int navi_download = 2131624164;

    @DrawableRes
    public static final int navi_download_bg = 2131624165;

    @DrawableRes
    public static final int navi_download_selector = 2131624166;

    @DrawableRes
    public static final int navi_download_ts = 2131624167;

    @DrawableRes
    public static final int navi_download_ts_bg = 2131624168;

    @DrawableRes
    public static final int navi_download_ts_selector = 2131624169;

    @DrawableRes
    public static final int navi_share_bg = 2131624170;

    @DrawableRes
    public static final int no_network_notice_layout = 2131624171;

    @DrawableRes
    public static final int notification_bg = 2131624172;

    @DrawableRes
    public static final int notification_icon_background = 2131624173;

    @DrawableRes
    public static final int notification_template_icon_bg = 2131624174;

    @DrawableRes
    public static final int notification_template_icon_low_bg = 2131624175;

    @DrawableRes
    public static final int notification_tile_bg = 2131624176;

    @DrawableRes
    public static final int o_round_corner_rectangle_bg = 2131624178;

    @DrawableRes
    public static final int offer_layout_bg = 2131624179;

    @DrawableRes
    public static final int offer_layout_item_head_bg = 2131624180;

    @DrawableRes
    public static final int ok = 2131624181;

    @DrawableRes
    public static final int pop_btn_selector = 2131624182;

    @DrawableRes
    public static final int preview_biger = 2131624183;

    @DrawableRes
    public static final int preview_cancel_selector = 2131624184;

    @DrawableRes
    public static final int preview_center_bottom_menu_bg = 2131624185;

    @DrawableRes
    public static final int preview_center_bottom_menu_bg_n = 2131624186;

    @DrawableRes
    public static final int preview_center_top_menu_bg = 2131624187;

    @DrawableRes
    public static final int preview_dialog_background = 2131624188;

    @DrawableRes
    public static final int preview_dialog_share_icon = 2131624189;

    @DrawableRes
    public static final int preview_edit_img_icon = 2131624190;

    @DrawableRes
    public static final int preview_favorite_img_icon = 2131624191;

    @DrawableRes
    public static final int preview_good_btn_bg_square = 2131624192;

    @DrawableRes
    public static final int preview_good_btn_bg_square_n = 2131624193;

    @DrawableRes
    public static final int preview_main_shadow_bg = 2131624194;

    @DrawableRes
    public static final int preview_makevid_img_btn = 2131624195;

    @DrawableRes
    public static final int preview_realtimeSlide_btn = 2131624196;

    @DrawableRes
    public static final int preview_save_img_icon = 2131624197;

    @DrawableRes
    public static final int preview_sound_close_btn = 2131624198;

    @DrawableRes
    public static final int preview_sound_close_btn_bg = 2131624199;

    @DrawableRes
    public static final int preview_sound_open_btn = 2131624200;

    @DrawableRes
    public static final int preview_sound_open_btn_bg = 2131624201;

    /**
     * 2131624202 and 2131624203 are skipped before this line and appear below as resource fields.
     */
    @DrawableRes
    public static final int preview_slide_time_ok = 2131624204;

    @DrawableRes
    public static final int preview_uc_friend = 2131624206;

    @DrawableRes
    public static final int preview_wx_time = 2131624207;

    @DrawableRes
    public static final int preview_xq = 2131624208;

    @DrawableRes
    public static final int progressbar = 2131624209;

    @DrawableRes
    public static final int progressbar_white = 2131624210;

    /**
     * r_convert_ and r_dialog_common_ fields run from 2131624211 to 2131624235, with only
     * 2131624233 missing from the named part.
     */
    @DrawableRes
    public static final int r_convert_cancelbutton = 2131624211;

    @DrawableRes
    public static final int r_convert_result_bottom_bg = 2131624212;

    @DrawableRes
    public static final int r_convert_result_left_bg = 2131624213;

    @DrawableRes
    public static final int r_convert_result_photo_tips = 2131624214;

    @DrawableRes
    public static final int r_convert_result_right_bg = 2131624215;

    @DrawableRes
    public static final int r_convert_result_start_detail_icon = 2131624216;

    @DrawableRes
    public static final int r_convert_result_video_cover = 2131624217;

    @DrawableRes
    public static final int r_convert_result_video_tips = 2131624218;

    @DrawableRes
    public static final int r_convert_return_button = 2131624219;

    @DrawableRes
    public static final int r_convert_to_vid_title = 2131624220;

    @DrawableRes
    public static final int r_convert_transpond_button = 2131624221;

    @DrawableRes
    public static final int r_convert_transpond_button_bg = 2131624222;

    @DrawableRes
    public static final int r_convert_watch_button = 2131624223;

    @DrawableRes
    public static final int r_convert_watch_button_bg = 2131624224;

    @DrawableRes
    public static final int r_dialog_common_and_new_source_group_big_info_bg = 2131624225;

    @DrawableRes
    public static final int r_dialog_common_cancel_group_btn = 2131624226;

    @DrawableRes
    public static final int r_dialog_common_cancel_single_btn = 2131624227;

    @DrawableRes
    public static final int r_dialog_common_cancel_single_btn_down = 2131624228;

    @DrawableRes
    public static final int r_dialog_common_convert_to_vid_group_weak_item_btn = 2131624229;

    @DrawableRes
    public static final int r_dialog_common_convert_to_vid_group_weak_item_btn_left = 2131624230;

    @DrawableRes
    public static final int r_dialog_common_convert_to_vid_group_weak_item_btn_right = 2131624231;

    @DrawableRes
    public static final int r_dialog_common_group_pad_normal = 2131624232;

    @DrawableRes
    public static final int r_dialog_common_ok_group_btn = 2131624234;

    @DrawableRes
    public static final int r_dialog_common_ok_single_btn = 2131624235;

    @DrawableRes
    public static final int r_float_menu_btn_scale_back1 = 2131624236;

    @DrawableRes
    public static final int r_float_menu_btn_scale_front1 = 2131624237;

    @DrawableRes
    public static final int r_float_menu_makevid_botton_selector = 2131624240;

    @DrawableRes
    public static final int r_float_menu_slide_botton_after = 2131624241;

    @DrawableRes
    public static final int r_float_menu_slide_botton_pressed = 2131624242;

    @DrawableRes
    public static final int r_float_menu_slide_botton_selector = 2131624243;

    @DrawableRes
    public static final int r_function_config_row_clear_content_icon = 2131624244;

    @DrawableRes
    public static final int r_function_config_row_delete_symbol = 2131624245;

    @DrawableRes
    public static final int r_function_config_row_grade_icon = 2131624246;

    @DrawableRes
    public static final int r_function_config_row_history_symbol = 2131624247;

    @DrawableRes
    public static final int r_function_config_row_makevid_symbol = 2131624248;

    @DrawableRes
    public static final int r_function_config_row_more_btn_next_bg = 2131624250;

    @DrawableRes
    public static final int r_function_config_row_more_btn_pretty = 2131624251;

    @DrawableRes
    public static final int r_function_config_row_more_btn_pretty_bg = 2131624252;

    @DrawableRes
    public static final int r_function_config_row_older_icon = 2131624253;

    @DrawableRes
    public static final int r_function_config_row_row_item = 2131624254;

    @DrawableRes
    public static final int r_function_config_row_screensaver_icon = 2131624255;

    @DrawableRes
    public static final int r_function_config_row_transparent_btn = 2131624256;

    @DrawableRes
    public static final int r_function_config_row_walpaper_icon = 2131624257;

    @DrawableRes
    public static final int r_grid_item_bg = 2131624258;

    @DrawableRes
    public static final int r_grid_item_choice_view_press_bg = 2131624259;

    @DrawableRes
    public static final int r_grid_item_choice_view_template = 2131624260;

    @DrawableRes
    public static final int r_makevid_float_menu_btn_closed = 2131624261;

    @DrawableRes
    public static final int r_makevid_float_menu_btn_closed_after = 2131624262;

    @DrawableRes
    public static final int r_makevid_float_menu_btn_closed_pressed = 2131624263;

    @DrawableRes
    public static final int r_makevid_float_menu_btn_closed_selector = 2131624264;

    @DrawableRes
    public static final int r_makevid_float_menu_btn_log = 2131624265;

    @DrawableRes
    public static final int r_makevid_float_menu_btn_log_after = 2131624266;

    @DrawableRes
    public static final int r_makevid_float_menu_btn_log_selector = 2131624267;

    /**
     * The named values jump from 2131624267 to 2131624282. resource2131624268 to
     * resource2131624281 below cover that stretch.
     */
    @DrawableRes
    public static final int r_navi_home_entrance_bg = 2131624282;

    @DrawableRes
    public static final int r_notify_panel_notification_icon_bg = 2131624288;

    @DrawableRes
    public static final int raw_float_icon = 2131624298;

    @DrawableRes
    public static final int rb_switcher = 2131624299;

    @DrawableRes
    public static final int shadow_drawable = 2131624306;

    @DrawableRes
    public static final int share_advertisiy_end_bg = 2131624307;

    @DrawableRes
    public static final int share_btn_selector = 2131624311;

    @DrawableRes
    public static final int share_theme_add_bg = 2131624313;

    @DrawableRes
    public static final int share_theme_add_del_bg = 2131624314;

    @DrawableRes
    public static final int share_theme_del_selector = 2131624321;

    @DrawableRes
    public static final int share_theme_good_bg_selector = 2131624322;

    @DrawableRes
    public static final int share_theme_good_bg_selector_foucs = 2131624323;

    @DrawableRes
    public static final int share_theme_good_bg_selector_n = 2131624324;

    @DrawableRes
    public static final int share_theme_hor_bg_item_selector = 2131624325;

    @DrawableRes
    public static final int share_theme_like_bg_foucs = 2131624326;

    @DrawableRes
    public static final int share_theme_like_bg_n = 2131624327;

    @DrawableRes
    public static final int share_theme_like_selector = 2131624329;

    @DrawableRes
    public static final int share_theme_nav_blue_bg = 2131624332;

    @DrawableRes
    public static final int share_theme_nav_item_orange_selected_shape = 2131624334;

    @DrawableRes
    public static final int share_theme_nav_orange_bg = 2131624341;

    @DrawableRes
    public static final int share_theme_notice_good_bg = 2131624342;

    @DrawableRes
    public static final int share_theme_notice_good_selector = 2131624343;

    @DrawableRes
    public static final int share_theme_num_selector = 2131624350;

    @DrawableRes
    public static final int share_theme_topbar_catalog_img_bg = 2131624356;

    @DrawableRes
    public static final int share_theme_topbar_go_theme_img_bg = 2131624361;

    @DrawableRes
    public static final int share_wechat_selector = 2131624363;

    @DrawableRes
    public static final int timeline_circle_selector = 2131624382;

    @DrawableRes
    public static final int timeline_pointer_circle_wave_white = 2131624387;

    @DrawableRes
    public static final int tmf_offer_layout_item_bg = 2131624397;

    @DrawableRes
    public static final int vid = 2131624403;

    @DrawableRes
    public static final int weixin_h5_share_wind_bg = 2131624404;

    @DrawableRes
    public static final int white_press_cover = 2131624405;

    @DrawableRes
    public static final int window_switch_menu_btn_shape = 2131624406;

    @DrawableRes
    public static final int y_circle_progress_bar_foreground = 2131624412;

    @DrawableRes
    public static final int y_circle_progress_bar_foreground_green = 2131624413;

    /**
     * From here, names switch to the hex form: 0x1E7 is 487, and 2131623936 + 487 = 2131624423.
     */
    @DrawableRes
    public static final int drawable_7f0e01e7 = 2131624423;

    @DrawableRes
    public static final int drawable_7f0e01eb = 2131624427;

    @DrawableRes
    public static final int drawable_7f0e01ec = 2131624428;

    @DrawableRes
    public static final int drawable_7f0e01ed = 2131624429;

    @DrawableRes
    public static final int drawable_7f0e01ee = 2131624430;

    @DrawableRes
    public static final int drawable_7f0e01ef = 2131624431;

    /**
     * 0x1FF is 511, giving 2131624447. The next line, 0x200 or 512, adds one more.
     */
    @DrawableRes
    public static final int drawable_7f0e01ff = 2131624447;

    @DrawableRes
    public static final int drawable_7f0e0200 = 2131624448;

    @DrawableRes
    public static final int drawable_7f0e0201 = 2131624449;

    @DrawableRes
    public static final int drawable_7f0e0202 = 2131624450;

    @DrawableRes
    public static final int drawable_7f0e0203 = 2131624451;

    @DrawableRes
    public static final int drawable_7f0e0204 = 2131624452;

    /**
     * 0x206 is 518, and 2131623936 + 518 = 2131624454.
     */
    @DrawableRes
    public static final int drawable_7f0e0206 = 2131624454;

    @DrawableRes
    public static final int drawable_7f0e020e = 2131624462;

    @DrawableRes
    public static final int drawable_7f0e020f = 2131624463;

    @DrawableRes
    public static final int drawable_7f0e0212 = 2131624466;

    @DrawableRes
    public static final int drawable_7f0e0216 = 2131624470;

    @DrawableRes
    public static final int drawable_7f0e021a = 2131624474;

    @DrawableRes
    public static final int drawable_7f0e021c = 2131624476;

    @DrawableRes
    public static final int drawable_7f0e021f = 2131624479;

    @DrawableRes
    public static final int drawable_7f0e0220 = 2131624480;

    @DrawableRes
    public static final int drawable_7f0e0221 = 2131624481;

    @DrawableRes
    public static final int drawable_7f0e0222 = 2131624482;

    @DrawableRes
    public static final int drawable_7f0e0223 = 2131624483;

    @DrawableRes
    public static final int drawable_7f0e0224 = 2131624484;

    /**
     * 0x22A is 554, so 2131624490.
     */
    @DrawableRes
    public static final int drawable_7f0e022a = 2131624490;

    @DrawableRes
    public static final int drawable_7f0e022b = 2131624491;

    @DrawableRes
    public static final int drawable_7f0e022c = 2131624492;

    @DrawableRes
    public static final int drawable_7f0e022d = 2131624493;

    @DrawableRes
    public static final int drawable_7f0e022e = 2131624494;

    @DrawableRes
    public static final int drawable_7f0e022f = 2131624495;

    @DrawableRes
    public static final int drawable_7f0e0230 = 2131624496;

    @DrawableRes
    public static final int drawable_7f0e0231 = 2131624497;

    @DrawableRes
    public static final int drawable_7f0e0233 = 2131624499;

    @DrawableRes
    public static final int drawable_7f0e0234 = 2131624500;

    @DrawableRes
    public static final int drawable_7f0e0235 = 2131624501;

    @DrawableRes
    public static final int drawable_7f0e0238 = 2131624504;

    @DrawableRes
    public static final int drawable_7f0e0239 = 2131624505;

    /**
     * 0x240 is 576, giving 2131624512.
     */
    @DrawableRes
    public static final int drawable_7f0e0240 = 2131624512;

    @DrawableRes
    public static final int drawable_7f0e0241 = 2131624513;

    @DrawableRes
    public static final int drawable_7f0e0242 = 2131624514;

    /**
     * The last hex-named drawable and the highest named value. 0x245 is 581, and 2131623936 + 581
     * = 2131624517. The resource fields below reach only up to 2131624516.
     */
    @DrawableRes
    public static final int drawable_7f0e0245 = 2131624517;

    /**
     * Holds the integer identifiers this module uses, grouped in nested classes. The outer class is
     * final and has no members of its own, so it serves only as a namespace.
     */
    // Generated resource identifiers
    @DrawableRes
    public static final int resource2131624333 = 2131624333;

    /**
     * Each resource field's name repeats its value in decimal. The one just above,
     * resource2131624333, falls between share_theme_nav_blue_bg (2131624332) and
     * share_theme_nav_item_orange_selected_shape (2131624334). These fields are in no value order.
     */
    @DrawableRes
    public static final int resource2131624336 = 2131624336;

    /**
     * Lies between drawable_7f0e0242 (2131624514) and drawable_7f0e0245 (2131624517). In the hex
     * scheme it would be offset 0x244, since 2131623936 + 580 = 2131624516.
     */
    @DrawableRes
    public static final int resource2131624516 = 2131624516;

    /**
     * Falls between dialog_loading_anim_background (2131624079) and dot_layout_bg (2131624081).
     */
    @DrawableRes
    public static final int resource2131624080 = 2131624080;

    @DrawableRes
    public static final int resource2131624309 = 2131624309;

    @DrawableRes
    public static final int resource2131624303 = 2131624303;

    @DrawableRes
    public static final int resource2131624302 = 2131624302;

    @DrawableRes
    public static final int resource2131624042 = 2131624042;

    @DrawableRes
    public static final int resource2131624043 = 2131624043;

    @DrawableRes
    public static final int resource2131624011 = 2131624011;

    @DrawableRes
    public static final int resource2131624012 = 2131624012;

    @DrawableRes
    public static final int resource2131624058 = 2131624058;

    @DrawableRes
    public static final int resource2131624498 = 2131624498;

    @DrawableRes
    public static final int resource2131624445 = 2131624445;

    @DrawableRes
    public static final int resource2131624446 = 2131624446;

    @DrawableRes
    public static final int resource2131624380 = 2131624380;

    @DrawableRes
    public static final int resource2131624272 = 2131624272;

    @DrawableRes
    public static final int resource2131624432 = 2131624432;

    @DrawableRes
    public static final int resource2131624408 = 2131624408;

    @DrawableRes
    public static final int resource2131624383 = 2131624383;

    @DrawableRes
    public static final int resource2131624409 = 2131624409;

    @DrawableRes
    public static final int resource2131624411 = 2131624411;

    @DrawableRes
    public static final int resource2131624410 = 2131624410;

    @DrawableRes
    public static final int resource2131624099 = 2131624099;

    @DrawableRes
    public static final int resource2131624441 = 2131624441;

    @DrawableRes
    public static final int resource2131624364 = 2131624364;

    @DrawableRes
    public static final int resource2131624330 = 2131624330;

    @DrawableRes
    public static final int resource2131624098 = 2131624098;

    @DrawableRes
    public static final int resource2131624271 = 2131624271;

    @DrawableRes
    public static final int resource2131624096 = 2131624096;

    /**
     * One of the lowest resource fields. Only resource2131623937, resource2131623938 and
     * resource2131623939 are lower.
     */
    @DrawableRes
    public static final int resource2131623982 = 2131623982;

    @DrawableRes
    public static final int resource2131624300 = 2131624300;

    @DrawableRes
    public static final int resource2131623973 = 2131623973;

    @DrawableRes
    public static final int resource2131623992 = 2131623992;

    @DrawableRes
    public static final int resource2131624502 = 2131624502;

    @DrawableRes
    public static final int resource2131624290 = 2131624290;

    @DrawableRes
    public static final int resource2131624289 = 2131624289;

    @DrawableRes
    public static final int resource2131624294 = 2131624294;

    @DrawableRes
    public static final int resource2131624291 = 2131624291;

    @DrawableRes
    public static final int resource2131624292 = 2131624292;

    @DrawableRes
    public static final int resource2131624293 = 2131624293;

    @DrawableRes
    public static final int resource2131623952 = 2131623952;

    @DrawableRes
    public static final int resource2131623953 = 2131623953;

    @DrawableRes
    public static final int resource2131623965 = 2131623965;

    @DrawableRes
    public static final int resource2131624351 = 2131624351;

    @DrawableRes
    public static final int resource2131624352 = 2131624352;

    @DrawableRes
    public static final int resource2131624353 = 2131624353;

    @DrawableRes
    public static final int resource2131624425 = 2131624425;

    @DrawableRes
    public static final int resource2131624355 = 2131624355;

    @DrawableRes
    public static final int resource2131624104 = 2131624104;

    @DrawableRes
    public static final int resource2131624506 = 2131624506;

    @DrawableRes
    public static final int resource2131624503 = 2131624503;

    @DrawableRes
    public static final int resource2131623979 = 2131623979;

    @DrawableRes
    public static final int resource2131624034 = 2131624034;

    @DrawableRes
    public static final int resource2131623954 = 2131623954;

    @DrawableRes
    public static final int resource2131623951 = 2131623951;

    @DrawableRes
    public static final int resource2131624076 = 2131624076;

    @DrawableRes
    public static final int resource2131624317 = 2131624317;

    @DrawableRes
    public static final int resource2131624337 = 2131624337;

    @DrawableRes
    public static final int resource2131624339 = 2131624339;

    @DrawableRes
    public static final int resource2131624275 = 2131624275;

    @DrawableRes
    public static final int resource2131624276 = 2131624276;

    @DrawableRes
    public static final int resource2131624269 = 2131624269;

    @DrawableRes
    public static final int resource2131624278 = 2131624278;

    @DrawableRes
    public static final int resource2131624277 = 2131624277;

    @DrawableRes
    public static final int resource2131624279 = 2131624279;

    @DrawableRes
    public static final int resource2131624358 = 2131624358;

    @DrawableRes
    public static final int resource2131624280 = 2131624280;

    @DrawableRes
    public static final int resource2131624346 = 2131624346;

    @DrawableRes
    public static final int resource2131624344 = 2131624344;

    @DrawableRes
    public static final int resource2131624349 = 2131624349;

    @DrawableRes
    public static final int resource2131624273 = 2131624273;

    @DrawableRes
    public static final int resource2131624340 = 2131624340;

    @DrawableRes
    public static final int resource2131624281 = 2131624281;

    @DrawableRes
    public static final int resource2131624338 = 2131624338;

    @DrawableRes
    public static final int resource2131624347 = 2131624347;

    @DrawableRes
    public static final int resource2131624360 = 2131624360;

    @DrawableRes
    public static final int resource2131624359 = 2131624359;

    @DrawableRes
    public static final int resource2131624362 = 2131624362;

    @DrawableRes
    public static final int resource2131624283 = 2131624283;

    @DrawableRes
    public static final int resource2131624285 = 2131624285;

    @DrawableRes
    public static final int resource2131624284 = 2131624284;

    @DrawableRes
    public static final int resource2131624320 = 2131624320;

    @DrawableRes
    public static final int resource2131624097 = 2131624097;

    @DrawableRes
    public static final int resource2131624381 = 2131624381;

    @DrawableRes
    public static final int resource2131624407 = 2131624407;

    @DrawableRes
    public static final int resource2131624315 = 2131624315;

    @DrawableRes
    public static final int resource2131624119 = 2131624119;

    @DrawableRes
    public static final int resource2131624369 = 2131624369;

    @DrawableRes
    public static final int resource2131624398 = 2131624398;

    @DrawableRes
    public static final int resource2131624378 = 2131624378;

    @DrawableRes
    public static final int resource2131624371 = 2131624371;

    @DrawableRes
    public static final int resource2131624372 = 2131624372;

    @DrawableRes
    public static final int resource2131624370 = 2131624370;

    @DrawableRes
    public static final int resource2131624400 = 2131624400;

    @DrawableRes
    public static final int resource2131624368 = 2131624368;

    @DrawableRes
    public static final int resource2131624365 = 2131624365;

    @DrawableRes
    public static final int resource2131624366 = 2131624366;

    @DrawableRes
    public static final int resource2131624379 = 2131624379;

    @DrawableRes
    public static final int resource2131624373 = 2131624373;

    @DrawableRes
    public static final int resource2131624384 = 2131624384;

    @DrawableRes
    public static final int resource2131624486 = 2131624486;

    @DrawableRes
    public static final int resource2131624485 = 2131624485;

    @DrawableRes
    public static final int resource2131624421 = 2131624421;

    @DrawableRes
    public static final int resource2131624420 = 2131624420;

    @DrawableRes
    public static final int resource2131624419 = 2131624419;

    @DrawableRes
    public static final int resource2131624335 = 2131624335;

    @DrawableRes
    public static final int resource2131624390 = 2131624390;

    @DrawableRes
    public static final int resource2131624391 = 2131624391;

    /**
     * Duplicate of abc_action_bar_item_background_material above, with the same int.
     */
    @DrawableRes
    public static final int resource2131623937 = 2131623937;

    @DrawableRes
    public static final int resource2131624001 = 2131624001;

    @DrawableRes
    public static final int resource2131624074 = 2131624074;

    @DrawableRes
    public static final int resource2131623974 = 2131623974;

    @DrawableRes
    public static final int resource2131624467 = 2131624467;

    @DrawableRes
    public static final int resource2131624424 = 2131624424;

    @DrawableRes
    public static final int resource2131624422 = 2131624422;

    @DrawableRes
    public static final int resource2131624455 = 2131624455;

    @DrawableRes
    public static final int resource2131624515 = 2131624515;

    @DrawableRes
    public static final int resource2131623993 = 2131623993;

    @DrawableRes
    public static final int resource2131624414 = 2131624414;

    @DrawableRes
    public static final int resource2131624465 = 2131624465;

    @DrawableRes
    public static final int resource2131623994 = 2131623994;

    @DrawableRes
    public static final int resource2131623995 = 2131623995;

    @DrawableRes
    public static final int resource2131624019 = 2131624019;

    /**
     * Falls between preview_slide_time_ok (2131624204) and preview_uc_friend (2131624206).
     */
    @DrawableRes
    public static final int resource2131624205 = 2131624205;

    @DrawableRes
    public static final int resource2131624308 = 2131624308;

    @DrawableRes
    public static final int resource2131624304 = 2131624304;

    @DrawableRes
    public static final int resource2131623988 = 2131623988;

    @DrawableRes
    public static final int resource2131623975 = 2131623975;

    @DrawableRes
    public static final int resource2131624025 = 2131624025;

    @DrawableRes
    public static final int resource2131623966 = 2131623966;

    @DrawableRes
    public static final int resource2131624064 = 2131624064;

    @DrawableRes
    public static final int resource2131624060 = 2131624060;

    @DrawableRes
    public static final int resource2131624061 = 2131624061;

    @DrawableRes
    public static final int resource2131624038 = 2131624038;

    @DrawableRes
    public static final int resource2131624085 = 2131624085;

    @DrawableRes
    public static final int resource2131624318 = 2131624318;

    @DrawableRes
    public static final int resource2131624319 = 2131624319;

    @DrawableRes
    public static final int resource2131624394 = 2131624394;

    @DrawableRes
    public static final int resource2131624396 = 2131624396;

    @DrawableRes
    public static final int resource2131624393 = 2131624393;

    @DrawableRes
    public static final int resource2131624367 = 2131624367;

    @DrawableRes
    public static final int resource2131624374 = 2131624374;

    @DrawableRes
    public static final int resource2131624395 = 2131624395;

    @DrawableRes
    public static final int resource2131624328 = 2131624328;

    @DrawableRes
    public static final int resource2131624385 = 2131624385;

    @DrawableRes
    public static final int resource2131624348 = 2131624348;

    @DrawableRes
    public static final int resource2131624331 = 2131624331;

    @DrawableRes
    public static final int resource2131624442 = 2131624442;

    @DrawableRes
    public static final int resource2131624443 = 2131624443;

    @DrawableRes
    public static final int resource2131624444 = 2131624444;

    @DrawableRes
    public static final int resource2131623944 = 2131623944;

    @DrawableRes
    public static final int resource2131623945 = 2131623945;

    @DrawableRes
    public static final int resource2131623983 = 2131623983;

    @DrawableRes
    public static final int resource2131623984 = 2131623984;

    @DrawableRes
    public static final int resource2131623985 = 2131623985;

    @DrawableRes
    public static final int resource2131623986 = 2131623986;

    @DrawableRes
    public static final int resource2131624457 = 2131624457;

    @DrawableRes
    public static final int resource2131624456 = 2131624456;

    @DrawableRes
    public static final int resource2131624453 = 2131624453;

    @DrawableRes
    public static final int resource2131624458 = 2131624458;

    @DrawableRes
    public static final int resource2131624460 = 2131624460;

    @DrawableRes
    public static final int resource2131624047 = 2131624047;

    @DrawableRes
    public static final int resource2131624075 = 2131624075;

    @DrawableRes
    public static final int resource2131624092 = 2131624092;

    @DrawableRes
    public static final int resource2131624471 = 2131624471;

    @DrawableRes
    public static final int resource2131624507 = 2131624507;

    @DrawableRes
    public static final int resource2131624508 = 2131624508;

    @DrawableRes
    public static final int resource2131624509 = 2131624509;

    @DrawableRes
    public static final int resource2131623957 = 2131623957;

    @DrawableRes
    public static final int resource2131624426 = 2131624426;

    @DrawableRes
    public static final int resource2131624354 = 2131624354;

    @DrawableRes
    public static final int resource2131624044 = 2131624044;

    @DrawableRes
    public static final int resource2131624312 = 2131624312;

    @DrawableRes
    public static final int resource2131624030 = 2131624030;

    @DrawableRes
    public static final int resource2131624045 = 2131624045;

    @DrawableRes
    public static final int resource2131624063 = 2131624063;

    @DrawableRes
    public static final int resource2131624062 = 2131624062;

    @DrawableRes
    public static final int resource2131624031 = 2131624031;

    @DrawableRes
    public static final int resource2131624305 = 2131624305;

    @DrawableRes
    public static final int resource2131624469 = 2131624469;

    @DrawableRes
    public static final int resource2131624418 = 2131624418;

    @DrawableRes
    public static final int resource2131624416 = 2131624416;

    @DrawableRes
    public static final int resource2131624111 = 2131624111;

    @DrawableRes
    public static final int resource2131624112 = 2131624112;

    @DrawableRes
    public static final int resource2131624113 = 2131624113;

    @DrawableRes
    public static final int resource2131624438 = 2131624438;

    @DrawableRes
    public static final int resource2131624417 = 2131624417;

    @DrawableRes
    public static final int resource2131624436 = 2131624436;

    @DrawableRes
    public static final int resource2131624084 = 2131624084;

    @DrawableRes
    public static final int resource2131624086 = 2131624086;

    @DrawableRes
    public static final int resource2131624091 = 2131624091;

    @DrawableRes
    public static final int resource2131624087 = 2131624087;

    @DrawableRes
    public static final int resource2131624093 = 2131624093;

    @DrawableRes
    public static final int resource2131624088 = 2131624088;

    @DrawableRes
    public static final int resource2131624089 = 2131624089;

    @DrawableRes
    public static final int resource2131624090 = 2131624090;

    @DrawableRes
    public static final int resource2131624094 = 2131624094;

    @DrawableRes
    public static final int resource2131624095 = 2131624095;

    @DrawableRes
    public static final int resource2131624073 = 2131624073;

    @DrawableRes
    public static final int resource2131623960 = 2131623960;

    @DrawableRes
    public static final int resource2131623961 = 2131623961;

    @DrawableRes
    public static final int resource2131623962 = 2131623962;

    @DrawableRes
    public static final int resource2131623955 = 2131623955;

    @DrawableRes
    public static final int resource2131624177 = 2131624177;

    @DrawableRes
    public static final int resource2131624202 = 2131624202;

    @DrawableRes
    public static final int resource2131624021 = 2131624021;

    @DrawableRes
    public static final int resource2131624057 = 2131624057;

    @DrawableRes
    public static final int resource2131623946 = 2131623946;

    @DrawableRes
    public static final int resource2131624108 = 2131624108;

    @DrawableRes
    public static final int resource2131623967 = 2131623967;

    @DrawableRes
    public static final int resource2131623968 = 2131623968;

    @DrawableRes
    public static final int resource2131623969 = 2131623969;

    @DrawableRes
    public static final int resource2131624203 = 2131624203;

    /**
     * 2131624233 is the one value missing from the r_dialog_common_ run of named fields.
     */
    @DrawableRes
    public static final int resource2131624233 = 2131624233;

    @DrawableRes
    public static final int resource2131624046 = 2131624046;

    @DrawableRes
    public static final int resource2131624268 = 2131624268;

    @DrawableRes
    public static final int resource2131624487 = 2131624487;

    @DrawableRes
    public static final int resource2131624488 = 2131624488;

    @DrawableRes
    public static final int resource2131624489 = 2131624489;

    @DrawableRes
    public static final int resource2131624122 = 2131624122;

    @DrawableRes
    public static final int resource2131624120 = 2131624120;

    @DrawableRes
    public static final int resource2131624121 = 2131624121;

    @DrawableRes
    public static final int resource2131624377 = 2131624377;

    @DrawableRes
    public static final int resource2131624392 = 2131624392;

    @DrawableRes
    public static final int resource2131624475 = 2131624475;

    @DrawableRes
    public static final int resource2131624472 = 2131624472;

    @DrawableRes
    public static final int resource2131624477 = 2131624477;

    @DrawableRes
    public static final int resource2131624473 = 2131624473;

    @DrawableRes
    public static final int resource2131624386 = 2131624386;

    @DrawableRes
    public static final int resource2131623947 = 2131623947;

    @DrawableRes
    public static final int resource2131624478 = 2131624478;

    @DrawableRes
    public static final int resource2131624459 = 2131624459;

    @DrawableRes
    public static final int resource2131623963 = 2131623963;

    @DrawableRes
    public static final int resource2131624433 = 2131624433;

    @DrawableRes
    public static final int resource2131624287 = 2131624287;

    @DrawableRes
    public static final int resource2131624286 = 2131624286;

    @DrawableRes
    public static final int resource2131624008 = 2131624008;

    @DrawableRes
    public static final int resource2131624435 = 2131624435;

    @DrawableRes
    public static final int resource2131624357 = 2131624357;

    @DrawableRes
    public static final int resource2131624032 = 2131624032;

    @DrawableRes
    public static final int resource2131624033 = 2131624033;

    @DrawableRes
    public static final int resource2131624437 = 2131624437;

    @DrawableRes
    public static final int resource2131624439 = 2131624439;

    @DrawableRes
    public static final int resource2131624440 = 2131624440;

    @DrawableRes
    public static final int resource2131624468 = 2131624468;

    @DrawableRes
    public static final int resource2131624415 = 2131624415;

    @DrawableRes
    public static final int resource2131624434 = 2131624434;

    @DrawableRes
    public static final int resource2131624055 = 2131624055;

    @DrawableRes
    public static final int resource2131624070 = 2131624070;

    @DrawableRes
    public static final int resource2131624316 = 2131624316;

    @DrawableRes
    public static final int resource2131624107 = 2131624107;

    @DrawableRes
    public static final int resource2131624103 = 2131624103;

    @DrawableRes
    public static final int resource2131624270 = 2131624270;

    @DrawableRes
    public static final int resource2131624109 = 2131624109;

    @DrawableRes
    public static final int resource2131624106 = 2131624106;

    @DrawableRes
    public static final int resource2131624238 = 2131624238;

    @DrawableRes
    public static final int resource2131624239 = 2131624239;

    @DrawableRes
    public static final int resource2131624068 = 2131624068;

    @DrawableRes
    public static final int resource2131624249 = 2131624249;

    @DrawableRes
    public static final int resource2131624401 = 2131624401;

    @DrawableRes
    public static final int resource2131624402 = 2131624402;

    @DrawableRes
    public static final int resource2131624399 = 2131624399;

    @DrawableRes
    public static final int resource2131624274 = 2131624274;

    @DrawableRes
    public static final int resource2131624464 = 2131624464;

    @DrawableRes
    public static final int resource2131624003 = 2131624003;

    @DrawableRes
    public static final int resource2131624345 = 2131624345;

    @DrawableRes
    public static final int resource2131624067 = 2131624067;

    @DrawableRes
    public static final int resource2131624375 = 2131624375;

    @DrawableRes
    public static final int resource2131624461 = 2131624461;

    @DrawableRes
    public static final int resource2131623948 = 2131623948;

    @DrawableRes
    public static final int resource2131624006 = 2131624006;

    @DrawableRes
    public static final int resource2131624102 = 2131624102;

    @DrawableRes
    public static final int resource2131624101 = 2131624101;

    @DrawableRes
    public static final int resource2131623980 = 2131623980;

    @DrawableRes
    public static final int resource2131623970 = 2131623970;

    @DrawableRes
    public static final int resource2131624510 = 2131624510;

    @DrawableRes
    public static final int resource2131624511 = 2131624511;

    @DrawableRes
    public static final int resource2131624035 = 2131624035;

    @DrawableRes
    public static final int resource2131624376 = 2131624376;

    @DrawableRes
    public static final int resource2131624295 = 2131624295;

    @DrawableRes
    public static final int resource2131624082 = 2131624082;

    @DrawableRes
    public static final int resource2131624388 = 2131624388;

    @DrawableRes
    public static final int resource2131624301 = 2131624301;

    @DrawableRes
    public static final int resource2131624296 = 2131624296;

    /**
     * Duplicate of abc_btn_borderless_material above.
     */
    @DrawableRes
    public static final int resource2131623938 = 2131623938;

    /**
     * Fills the gap left between abc_btn_borderless_material (2131623938) and
     * abc_btn_check_to_on_mtrl_000 (2131623940).
     */
    @DrawableRes
    public static final int resource2131623939 = 2131623939;

    @DrawableRes
    public static final int resource2131624078 = 2131624078;

    @DrawableRes
    public static final int resource2131624077 = 2131624077;

    @DrawableRes
    public static final int resource2131624048 = 2131624048;

    @DrawableRes
    public static final int resource2131624389 = 2131624389;

    @DrawableRes
    public static final int resource2131624297 = 2131624297;

    @DrawableRes
    public static final int resource2131624310 = 2131624310;

    /**
     * Last drawable field of this class, 2131624049, lying between
     * btn_radio_off_to_on_mtrl_animation (2131624041) and checkbox_unchecked (2131624050).
     */
    @DrawableRes
    public static final int resource2131624049 = 2131624049;
  }

    /**
     * Resource ids of the player module.
     */

    /** Drawable resource ids. */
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
         * The lowest value here, 2130837504. It is declared after the 2130837530 to 2130837555
         * run.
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

        @DrawableRes
        public static final int drawable2130837587 = 2130837587;

        @DrawableRes
        public static final int drawable2130837588 = 2130837588;

        @DrawableRes
        public static final int drawable2130837589 = 2130837589;

        @DrawableRes
        public static final int drawable2130837590 = 2130837590;

        @DrawableRes
        public static final int drawable2130837591 = 2130837591;

        @DrawableRes
        public static final int drawable2130837592 = 2130837592;

        @DrawableRes
        public static final int drawable2130837593 = 2130837593;

        /**
         * The higher values 2130837742 to 2130837768 are scattered among the lower runs rather
         * than grouped.
         */
        @DrawableRes
        public static final int drawable2130837742 = 2130837742;

        @DrawableRes
        public static final int drawable2130837743 = 2130837743;

        @DrawableRes
        public static final int drawable2130837594 = 2130837594;

        @DrawableRes
        public static final int drawable2130837744 = 2130837744;

        @DrawableRes
        public static final int drawable2130837745 = 2130837745;

        @DrawableRes
        public static final int drawable2130837746 = 2130837746;

        @DrawableRes
        public static final int drawable2130837595 = 2130837595;

        @DrawableRes
        public static final int drawable2130837596 = 2130837596;

        @DrawableRes
        public static final int drawable2130837597 = 2130837597;

        @DrawableRes
        public static final int drawable2130837747 = 2130837747;

        @DrawableRes
        public static final int drawable2130837748 = 2130837748;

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
         * 2130837505 stands alone between the 2130837556 to 2130837581 run and the 2130837627 run.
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
        public static final int drawable2130837749 = 2130837749;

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
        public static final int drawable2130837750 = 2130837750;

        @DrawableRes
        public static final int drawable2130837647 = 2130837647;

        @DrawableRes
        public static final int drawable2130837751 = 2130837751;

        @DrawableRes
        public static final int drawable2130837752 = 2130837752;

        @DrawableRes
        public static final int drawable2130837648 = 2130837648;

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
         * Each of 2130837504 to 2130837508 appears alone between long runs, and the block from
         * 2130837509 to 2130837529 closes the class.
         */
        @DrawableRes
        public static final int drawable2130837506 = 2130837506;

        @DrawableRes
        public static final int drawable2130837670 = 2130837670;

        @DrawableRes
        public static final int drawable2130837671 = 2130837671;

        @DrawableRes
        public static final int drawable2130837672 = 2130837672;

        @DrawableRes
        public static final int drawable2130837673 = 2130837673;

        @DrawableRes
        public static final int drawable2130837674 = 2130837674;

        @DrawableRes
        public static final int drawable2130837675 = 2130837675;

        @DrawableRes
        public static final int drawable2130837676 = 2130837676;

        @DrawableRes
        public static final int drawable2130837677 = 2130837677;

        @DrawableRes
        public static final int drawable2130837678 = 2130837678;

        @DrawableRes
        public static final int drawable2130837679 = 2130837679;

        @DrawableRes
        public static final int drawable2130837680 = 2130837680;

        @DrawableRes
        public static final int drawable2130837681 = 2130837681;

        @DrawableRes
        public static final int drawable2130837682 = 2130837682;

        @DrawableRes
        public static final int drawable2130837683 = 2130837683;

        @DrawableRes
        public static final int drawable2130837684 = 2130837684;

        @DrawableRes
        public static final int drawable2130837685 = 2130837685;

        @DrawableRes
        public static final int drawable2130837686 = 2130837686;

        @DrawableRes
        public static final int drawable2130837687 = 2130837687;

        @DrawableRes
        public static final int drawable2130837688 = 2130837688;

        @DrawableRes
        public static final int drawable2130837758 = 2130837758;

        @DrawableRes
        public static final int drawable2130837759 = 2130837759;

        @DrawableRes
        public static final int drawable2130837689 = 2130837689;

        @DrawableRes
        public static final int drawable2130837690 = 2130837690;

        @DrawableRes
        public static final int drawable2130837691 = 2130837691;

        @DrawableRes
        public static final int drawable2130837692 = 2130837692;

        @DrawableRes
        public static final int drawable2130837760 = 2130837760;

        @DrawableRes
        public static final int drawable2130837649 = 2130837649;

        @DrawableRes
        public static final int drawable2130837650 = 2130837650;

        @DrawableRes
        public static final int drawable2130837651 = 2130837651;

        @DrawableRes
        public static final int drawable2130837753 = 2130837753;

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
        public static final int drawable2130837754 = 2130837754;

        @DrawableRes
        public static final int drawable2130837755 = 2130837755;

        @DrawableRes
        public static final int drawable2130837658 = 2130837658;

        @DrawableRes
        public static final int drawable2130837756 = 2130837756;

        @DrawableRes
        public static final int drawable2130837659 = 2130837659;

        @DrawableRes
        public static final int drawable2130837757 = 2130837757;

        @DrawableRes
        public static final int drawable2130837660 = 2130837660;

        @DrawableRes
        public static final int drawable2130837661 = 2130837661;

        @DrawableRes
        public static final int drawable2130837662 = 2130837662;

        @DrawableRes
        public static final int drawable2130837663 = 2130837663;

        @DrawableRes
        public static final int drawable2130837664 = 2130837664;

        @DrawableRes
        public static final int drawable2130837665 = 2130837665;

        @DrawableRes
        public static final int drawable2130837666 = 2130837666;

        @DrawableRes
        public static final int drawable2130837667 = 2130837667;

        @DrawableRes
        public static final int drawable2130837668 = 2130837668;

        @DrawableRes
        public static final int drawable2130837669 = 2130837669;

        @DrawableRes
        public static final int drawable2130837507 = 2130837507;

        @DrawableRes
        public static final int drawable2130837717 = 2130837717;

        @DrawableRes
        public static final int drawable2130837718 = 2130837718;

        @DrawableRes
        public static final int drawable2130837719 = 2130837719;

        @DrawableRes
        public static final int drawable2130837720 = 2130837720;

        @DrawableRes
        public static final int drawable2130837721 = 2130837721;

        @DrawableRes
        public static final int drawable2130837722 = 2130837722;

        @DrawableRes
        public static final int drawable2130837723 = 2130837723;

        @DrawableRes
        public static final int drawable2130837724 = 2130837724;

        @DrawableRes
        public static final int drawable2130837763 = 2130837763;

        @DrawableRes
        public static final int drawable2130837725 = 2130837725;

        @DrawableRes
        public static final int drawable2130837726 = 2130837726;

        @DrawableRes
        public static final int drawable2130837727 = 2130837727;

        @DrawableRes
        public static final int drawable2130837728 = 2130837728;

        @DrawableRes
        public static final int drawable2130837729 = 2130837729;

        @DrawableRes
        public static final int drawable2130837764 = 2130837764;

        @DrawableRes
        public static final int drawable2130837730 = 2130837730;

        @DrawableRes
        public static final int drawable2130837731 = 2130837731;

        @DrawableRes
        public static final int drawable2130837732 = 2130837732;

        @DrawableRes
        public static final int drawable2130837765 = 2130837765;

        @DrawableRes
        public static final int drawable2130837733 = 2130837733;

        @DrawableRes
        public static final int drawable2130837734 = 2130837734;

        @DrawableRes
        public static final int drawable2130837766 = 2130837766;

        @DrawableRes
        public static final int drawable2130837735 = 2130837735;

        @DrawableRes
        public static final int drawable2130837767 = 2130837767;

        @DrawableRes
        public static final int drawable2130837736 = 2130837736;

        @DrawableRes
        public static final int drawable2130837737 = 2130837737;

        @DrawableRes
        public static final int drawable2130837761 = 2130837761;

        @DrawableRes
        public static final int drawable2130837693 = 2130837693;

        @DrawableRes
        public static final int drawable2130837694 = 2130837694;

        @DrawableRes
        public static final int drawable2130837695 = 2130837695;

        @DrawableRes
        public static final int drawable2130837696 = 2130837696;

        @DrawableRes
        public static final int drawable2130837697 = 2130837697;

        @DrawableRes
        public static final int drawable2130837698 = 2130837698;

        @DrawableRes
        public static final int drawable2130837699 = 2130837699;

        @DrawableRes
        public static final int drawable2130837700 = 2130837700;

        @DrawableRes
        public static final int drawable2130837701 = 2130837701;

        @DrawableRes
        public static final int drawable2130837702 = 2130837702;

        @DrawableRes
        public static final int drawable2130837703 = 2130837703;

        @DrawableRes
        public static final int drawable2130837704 = 2130837704;

        @DrawableRes
        public static final int drawable2130837705 = 2130837705;

        @DrawableRes
        public static final int drawable2130837706 = 2130837706;

        @DrawableRes
        public static final int drawable2130837707 = 2130837707;

        @DrawableRes
        public static final int drawable2130837708 = 2130837708;

        @DrawableRes
        public static final int drawable2130837709 = 2130837709;

        @DrawableRes
        public static final int drawable2130837710 = 2130837710;

        @DrawableRes
        public static final int drawable2130837711 = 2130837711;

        @DrawableRes
        public static final int drawable2130837712 = 2130837712;

        @DrawableRes
        public static final int drawable2130837762 = 2130837762;

        @DrawableRes
        public static final int drawable2130837713 = 2130837713;

        @DrawableRes
        public static final int drawable2130837714 = 2130837714;

        @DrawableRes
        public static final int drawable2130837715 = 2130837715;

        @DrawableRes
        public static final int drawable2130837716 = 2130837716;

        @DrawableRes
        public static final int drawable2130837508 = 2130837508;

        @DrawableRes
        public static final int drawable2130837738 = 2130837738;

        @DrawableRes
        public static final int drawable2130837739 = 2130837739;

        @DrawableRes
        public static final int drawable2130837740 = 2130837740;

        /**
         * The highest value in Drawable2, 2130837768.
         */
        @DrawableRes
        public static final int drawable2130837768 = 2130837768;

        @DrawableRes
        public static final int drawable2130837741 = 2130837741;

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
         * Last field. Together with the rest, it makes the range 2130837504 to 2130837768 complete
         * in this class.
         */
        @DrawableRes
        public static final int drawable2130837529 = 2130837529;

    }

  /**
   * Holds resource constants for the player module. Each constant is named after its
   * resource value.
   */

  public static final class Ids {
    /**
     * Dimension ids. The hex digits after 7F05 in each name equal the value's offset from
     * 2131296256: 0x28 is 40, and 2131296256 + 40 = 2131296296.
     */
    @DimenRes public static final int ID_7F050028 = 2131296296;
    /**
     * 0x06 is 6, so 2131296262.
     */
    @DimenRes public static final int ID_7F050006 = 2131296262;
    @DimenRes public static final int ID_7F050007 = 2131296263;
    @DimenRes public static final int ID_7F050008 = 2131296264;
    @DimenRes public static final int ID_7F050009 = 2131296265;
    @DimenRes public static final int ID_7F050029 = 2131296297;
    @DimenRes public static final int ID_7F05002A = 2131296298;
    @DimenRes public static final int ID_7F05000A = 2131296266;
    @DimenRes public static final int ID_7F05000B = 2131296267;
    @DimenRes public static final int ID_7F05002B = 2131296299;
    @DimenRes public static final int ID_7F05002C = 2131296300;
    @DimenRes public static final int ID_7F05002D = 2131296301;
    @DimenRes public static final int ID_7F05002E = 2131296302;
    @DimenRes public static final int ID_7F05002F = 2131296303;
    @DimenRes public static final int ID_7F050030 = 2131296304;
    @DimenRes public static final int ID_7F050031 = 2131296305;
    @DimenRes public static final int ID_7F050032 = 2131296306;
    @DimenRes public static final int ID_7F050033 = 2131296307;
    @DimenRes public static final int ID_7F050034 = 2131296308;
    @DimenRes public static final int ID_7F050035 = 2131296309;
    @DimenRes public static final int ID_7F050036 = 2131296310;
    @DimenRes public static final int ID_7F050037 = 2131296311;
    @DimenRes public static final int ID_7F050038 = 2131296312;
    @DimenRes public static final int ID_7F050039 = 2131296313;
    @DimenRes public static final int ID_7F05003A = 2131296314;
    @DimenRes public static final int ID_7F05003B = 2131296315;
    /**
     * 0x53 is 83, giving 2131296339. Offsets 0x53 to 0x6C make a run of 26.
     */
    @DimenRes public static final int ID_7F050053 = 2131296339;
    @DimenRes public static final int ID_7F050054 = 2131296340;
    @DimenRes public static final int ID_7F050055 = 2131296341;
    @DimenRes public static final int ID_7F050056 = 2131296342;
    @DimenRes public static final int ID_7F050057 = 2131296343;
    @DimenRes public static final int ID_7F050058 = 2131296344;
    @DimenRes public static final int ID_7F050059 = 2131296345;
    @DimenRes public static final int ID_7F05005A = 2131296346;
    @DimenRes public static final int ID_7F05005B = 2131296347;
    @DimenRes public static final int ID_7F05005C = 2131296348;
    @DimenRes public static final int ID_7F05005D = 2131296349;
    @DimenRes public static final int ID_7F05005E = 2131296350;
    @DimenRes public static final int ID_7F05005F = 2131296351;
    @DimenRes public static final int ID_7F050060 = 2131296352;
    @DimenRes public static final int ID_7F050061 = 2131296353;
    @DimenRes public static final int ID_7F050062 = 2131296354;
    @DimenRes public static final int ID_7F050063 = 2131296355;
    @DimenRes public static final int ID_7F050064 = 2131296356;
    @DimenRes public static final int ID_7F050065 = 2131296357;
    @DimenRes public static final int ID_7F050066 = 2131296358;
    @DimenRes public static final int ID_7F050067 = 2131296359;
    @DimenRes public static final int ID_7F050068 = 2131296360;
    @DimenRes public static final int ID_7F050069 = 2131296361;
    @DimenRes public static final int ID_7F05006A = 2131296362;
    @DimenRes public static final int ID_7F05006B = 2131296363;
    @DimenRes public static final int ID_7F05006C = 2131296364;
    /**
     * 0x0C is 12, so 2131296268. Single low offsets such as this one appear between the longer
     * runs.
     */
    @DimenRes public static final int ID_7F05000C = 2131296268;
    @DimenRes public static final int ID_7F05003C = 2131296316;
    @DimenRes public static final int ID_7F05003D = 2131296317;
    @DimenRes public static final int ID_7F05003E = 2131296318;
    @DimenRes public static final int ID_7F050011 = 2131296273;
    @DimenRes public static final int ID_7F05003F = 2131296319;
    @DimenRes public static final int ID_7F050040 = 2131296320;
    @DimenRes public static final int ID_7F050041 = 2131296321;
    @DimenRes public static final int ID_7F050042 = 2131296322;
    @DimenRes public static final int ID_7F050043 = 2131296323;
    @DimenRes public static final int ID_7F050044 = 2131296324;
    @DimenRes public static final int ID_7F050045 = 2131296325;
    @DimenRes public static final int ID_7F050046 = 2131296326;
    @DimenRes public static final int ID_7F050047 = 2131296327;
    @DimenRes public static final int ID_7F050048 = 2131296328;
    @DimenRes public static final int ID_7F050049 = 2131296329;
    @DimenRes public static final int ID_7F05004A = 2131296330;
    @DimenRes public static final int ID_7F05004B = 2131296331;
    @DimenRes public static final int ID_7F05004C = 2131296332;
    @DimenRes public static final int ID_7F05004D = 2131296333;
    @DimenRes public static final int ID_7F050003 = 2131296259;
    @DimenRes public static final int ID_7F05004E = 2131296334;
    @DimenRes public static final int ID_7F050004 = 2131296260;
    @DimenRes public static final int ID_7F05004F = 2131296335;
    @DimenRes public static final int ID_7F050050 = 2131296336;
    @DimenRes public static final int ID_7F050051 = 2131296337;
    @DimenRes public static final int ID_7F050052 = 2131296338;
    @DimenRes public static final int ID_7F05000D = 2131296269;
    /**
     * 0x86 is 134, and 2131296256 + 134 = 2131296390. This run of 26 ends at 0x9F.
     */
    @DimenRes public static final int ID_7F050086 = 2131296390;
    @DimenRes public static final int ID_7F050087 = 2131296391;
    @DimenRes public static final int ID_7F050088 = 2131296392;
    @DimenRes public static final int ID_7F050089 = 2131296393;
    @DimenRes public static final int ID_7F05008A = 2131296394;
    @DimenRes public static final int ID_7F05008B = 2131296395;
    @DimenRes public static final int ID_7F05008C = 2131296396;
    @DimenRes public static final int ID_7F05008D = 2131296397;
    @DimenRes public static final int ID_7F05008E = 2131296398;
    @DimenRes public static final int ID_7F05008F = 2131296399;
    @DimenRes public static final int ID_7F050090 = 2131296400;
    @DimenRes public static final int ID_7F050091 = 2131296401;
    @DimenRes public static final int ID_7F050092 = 2131296402;
    @DimenRes public static final int ID_7F050093 = 2131296403;
    @DimenRes public static final int ID_7F050094 = 2131296404;
    @DimenRes public static final int ID_7F050095 = 2131296405;
    @DimenRes public static final int ID_7F050096 = 2131296406;
    @DimenRes public static final int ID_7F050097 = 2131296407;
    @DimenRes public static final int ID_7F050098 = 2131296408;
    @DimenRes public static final int ID_7F050099 = 2131296409;
    @DimenRes public static final int ID_7F05009A = 2131296410;
    @DimenRes public static final int ID_7F05009B = 2131296411;
    @DimenRes public static final int ID_7F05009C = 2131296412;
    @DimenRes public static final int ID_7F05009D = 2131296413;
    @DimenRes public static final int ID_7F05009E = 2131296414;
    @DimenRes public static final int ID_7F05009F = 2131296415;
    /**
     * 0x6D is 109, giving 2131296365. This run fills 0x6D to 0x85 apart from 0x15, which sits
     * inside it.
     */
    @DimenRes public static final int ID_7F05006D = 2131296365;
    @DimenRes public static final int ID_7F05006E = 2131296366;
    @DimenRes public static final int ID_7F050015 = 2131296277;
    @DimenRes public static final int ID_7F05006F = 2131296367;
    @DimenRes public static final int ID_7F050070 = 2131296368;
    @DimenRes public static final int ID_7F050071 = 2131296369;
    @DimenRes public static final int ID_7F050072 = 2131296370;
    @DimenRes public static final int ID_7F050073 = 2131296371;
    @DimenRes public static final int ID_7F050074 = 2131296372;
    @DimenRes public static final int ID_7F050075 = 2131296373;
    @DimenRes public static final int ID_7F050076 = 2131296374;
    @DimenRes public static final int ID_7F050077 = 2131296375;
    @DimenRes public static final int ID_7F050078 = 2131296376;
    @DimenRes public static final int ID_7F050079 = 2131296377;
    @DimenRes public static final int ID_7F05007A = 2131296378;
    @DimenRes public static final int ID_7F05007B = 2131296379;
    @DimenRes public static final int ID_7F05007C = 2131296380;
    @DimenRes public static final int ID_7F05007D = 2131296381;
    @DimenRes public static final int ID_7F05007E = 2131296382;
    @DimenRes public static final int ID_7F05007F = 2131296383;
    @DimenRes public static final int ID_7F050080 = 2131296384;
    @DimenRes public static final int ID_7F050081 = 2131296385;
    @DimenRes public static final int ID_7F050082 = 2131296386;
    @DimenRes public static final int ID_7F050083 = 2131296387;
    @DimenRes public static final int ID_7F050084 = 2131296388;
    @DimenRes public static final int ID_7F050085 = 2131296389;
    @DimenRes public static final int ID_7F050001 = 2131296257;
    /**
     * 0xBA is 186, so 2131296442.
     */
    @DimenRes public static final int ID_7F0500BA = 2131296442;
    @DimenRes public static final int ID_7F0500BB = 2131296443;
    @DimenRes public static final int ID_7F0500BC = 2131296444;
    @DimenRes public static final int ID_7F0500BD = 2131296445;
    @DimenRes public static final int ID_7F0500BE = 2131296446;
    @DimenRes public static final int ID_7F0500BF = 2131296447;
    @DimenRes public static final int ID_7F0500C0 = 2131296448;
    @DimenRes public static final int ID_7F0500C1 = 2131296449;
    @DimenRes public static final int ID_7F0500C2 = 2131296450;
    @DimenRes public static final int ID_7F0500C3 = 2131296451;
    @DimenRes public static final int ID_7F0500C4 = 2131296452;
    @DimenRes public static final int ID_7F0500C5 = 2131296453;
    @DimenRes public static final int ID_7F0500C6 = 2131296454;
    @DimenRes public static final int ID_7F0500C7 = 2131296455;
    @DimenRes public static final int ID_7F0500C8 = 2131296456;
    @DimenRes public static final int ID_7F0500C9 = 2131296457;
    @DimenRes public static final int ID_7F0500CA = 2131296458;
    @DimenRes public static final int ID_7F0500CB = 2131296459;
    @DimenRes public static final int ID_7F0500CC = 2131296460;
    @DimenRes public static final int ID_7F0500CD = 2131296461;
    @DimenRes public static final int ID_7F0500CE = 2131296462;
    @DimenRes public static final int ID_7F0500CF = 2131296463;
    @DimenRes public static final int ID_7F0500D0 = 2131296464;
    @DimenRes public static final int ID_7F0500D1 = 2131296465;
    @DimenRes public static final int ID_7F0500D2 = 2131296466;
    @DimenRes public static final int ID_7F0500D3 = 2131296467;
    /**
     * 0xA0 is 160, and 2131296256 + 160 = 2131296416.
     */
    @DimenRes public static final int ID_7F0500A0 = 2131296416;
    @DimenRes public static final int ID_7F0500A1 = 2131296417;
    @DimenRes public static final int ID_7F0500A2 = 2131296418;
    @DimenRes public static final int ID_7F0500A3 = 2131296419;
    @DimenRes public static final int ID_7F0500A4 = 2131296420;
    @DimenRes public static final int ID_7F0500A5 = 2131296421;
    @DimenRes public static final int ID_7F0500A6 = 2131296422;
    @DimenRes public static final int ID_7F0500A7 = 2131296423;
    @DimenRes public static final int ID_7F0500A8 = 2131296424;
    @DimenRes public static final int ID_7F0500A9 = 2131296425;
    @DimenRes public static final int ID_7F0500AA = 2131296426;
    @DimenRes public static final int ID_7F0500AB = 2131296427;
    @DimenRes public static final int ID_7F0500AC = 2131296428;
    @DimenRes public static final int ID_7F0500AD = 2131296429;
    @DimenRes public static final int ID_7F0500AE = 2131296430;
    @DimenRes public static final int ID_7F0500AF = 2131296431;
    @DimenRes public static final int ID_7F0500B0 = 2131296432;
    @DimenRes public static final int ID_7F0500B1 = 2131296433;
    @DimenRes public static final int ID_7F0500B2 = 2131296434;
    @DimenRes public static final int ID_7F0500B3 = 2131296435;
    @DimenRes public static final int ID_7F0500B4 = 2131296436;
    @DimenRes public static final int ID_7F0500B5 = 2131296437;
    @DimenRes public static final int ID_7F0500B6 = 2131296438;
    @DimenRes public static final int ID_7F0500B7 = 2131296439;
    @DimenRes public static final int ID_7F0500B8 = 2131296440;
    @DimenRes public static final int ID_7F0500B9 = 2131296441;
    @DimenRes public static final int ID_7F05000E = 2131296270;
    /**
     * 0xEE is 238, giving 2131296494.
     */
    @DimenRes public static final int ID_7F0500EE = 2131296494;
    @DimenRes public static final int ID_7F0500EF = 2131296495;
    @DimenRes public static final int ID_7F0500F0 = 2131296496;
    @DimenRes public static final int ID_7F0500F1 = 2131296497;
    @DimenRes public static final int ID_7F0500F2 = 2131296498;
    @DimenRes public static final int ID_7F0500F3 = 2131296499;
    @DimenRes public static final int ID_7F0500F4 = 2131296500;
    @DimenRes public static final int ID_7F0500F5 = 2131296501;
    @DimenRes public static final int ID_7F0500F6 = 2131296502;
    @DimenRes public static final int ID_7F0500F7 = 2131296503;
    @DimenRes public static final int ID_7F0500F8 = 2131296504;
    @DimenRes public static final int ID_7F0500F9 = 2131296505;
    @DimenRes public static final int ID_7F0500FA = 2131296506;
    @DimenRes public static final int ID_7F0500FB = 2131296507;
    @DimenRes public static final int ID_7F0500FC = 2131296508;
    @DimenRes public static final int ID_7F0500FD = 2131296509;
    @DimenRes public static final int ID_7F0500FE = 2131296510;
    @DimenRes public static final int ID_7F0500FF = 2131296511;
    /**
     * 0x100 is 256, so 2131296256 + 256 = 2131296512.
     */
    @DimenRes public static final int ID_7F050100 = 2131296512;
    @DimenRes public static final int ID_7F050101 = 2131296513;
    @DimenRes public static final int ID_7F050012 = 2131296274;
    @DimenRes public static final int ID_7F050102 = 2131296514;
    @DimenRes public static final int ID_7F050103 = 2131296515;
    @DimenRes public static final int ID_7F050013 = 2131296275;
    @DimenRes public static final int ID_7F050014 = 2131296276;
    @DimenRes public static final int ID_7F050104 = 2131296516;
    @DimenRes public static final int ID_7F0500D4 = 2131296468;
    @DimenRes public static final int ID_7F0500D5 = 2131296469;
    @DimenRes public static final int ID_7F0500D6 = 2131296470;
    @DimenRes public static final int ID_7F0500D7 = 2131296471;
    @DimenRes public static final int ID_7F0500D8 = 2131296472;
    @DimenRes public static final int ID_7F0500D9 = 2131296473;
    @DimenRes public static final int ID_7F0500DA = 2131296474;
    @DimenRes public static final int ID_7F0500DB = 2131296475;
    @DimenRes public static final int ID_7F0500DC = 2131296476;
    @DimenRes public static final int ID_7F0500DD = 2131296477;
    @DimenRes public static final int ID_7F0500DE = 2131296478;
    @DimenRes public static final int ID_7F0500DF = 2131296479;
    @DimenRes public static final int ID_7F0500E0 = 2131296480;
    @DimenRes public static final int ID_7F0500E1 = 2131296481;
    @DimenRes public static final int ID_7F0500E2 = 2131296482;
    @DimenRes public static final int ID_7F0500E3 = 2131296483;
    @DimenRes public static final int ID_7F0500E4 = 2131296484;
    @DimenRes public static final int ID_7F0500E5 = 2131296485;
    @DimenRes public static final int ID_7F0500E6 = 2131296486;
    @DimenRes public static final int ID_7F0500E7 = 2131296487;
    @DimenRes public static final int ID_7F0500E8 = 2131296488;
    @DimenRes public static final int ID_7F0500E9 = 2131296489;
    @DimenRes public static final int ID_7F0500EA = 2131296490;
    @DimenRes public static final int ID_7F0500EB = 2131296491;
    @DimenRes public static final int ID_7F0500EC = 2131296492;
    @DimenRes public static final int ID_7F0500ED = 2131296493;
    @DimenRes public static final int ID_7F05000F = 2131296271;
    /**
     * 0x11E is 286, giving 2131296542.
     */
    @DimenRes public static final int ID_7F05011E = 2131296542;
    @DimenRes public static final int ID_7F05011F = 2131296543;
    @DimenRes public static final int ID_7F050120 = 2131296544;
    @DimenRes public static final int ID_7F050121 = 2131296545;
    @DimenRes public static final int ID_7F050122 = 2131296546;
    @DimenRes public static final int ID_7F050123 = 2131296547;
    @DimenRes public static final int ID_7F050124 = 2131296548;
    @DimenRes public static final int ID_7F050125 = 2131296549;
    @DimenRes public static final int ID_7F050126 = 2131296550;
    @DimenRes public static final int ID_7F050127 = 2131296551;
    @DimenRes public static final int ID_7F050128 = 2131296552;
    @DimenRes public static final int ID_7F050129 = 2131296553;
    @DimenRes public static final int ID_7F05012A = 2131296554;
    @DimenRes public static final int ID_7F05012B = 2131296555;
    @DimenRes public static final int ID_7F05012C = 2131296556;
    @DimenRes public static final int ID_7F05012D = 2131296557;
    @DimenRes public static final int ID_7F05012E = 2131296558;
    @DimenRes public static final int ID_7F05012F = 2131296559;
    @DimenRes public static final int ID_7F050130 = 2131296560;
    @DimenRes public static final int ID_7F050131 = 2131296561;
    @DimenRes public static final int ID_7F050132 = 2131296562;
    @DimenRes public static final int ID_7F050133 = 2131296563;
    @DimenRes public static final int ID_7F050134 = 2131296564;
    @DimenRes public static final int ID_7F050135 = 2131296565;
    @DimenRes public static final int ID_7F050136 = 2131296566;
    @DimenRes public static final int ID_7F050137 = 2131296567;
    @DimenRes public static final int ID_7F050010 = 2131296272;
    @DimenRes public static final int ID_7F050105 = 2131296517;
    @DimenRes public static final int ID_7F050106 = 2131296518;
    @DimenRes public static final int ID_7F050107 = 2131296519;
    @DimenRes public static final int ID_7F050108 = 2131296520;
    @DimenRes public static final int ID_7F050109 = 2131296521;
    @DimenRes public static final int ID_7F05010A = 2131296522;
    @DimenRes public static final int ID_7F05010B = 2131296523;
    @DimenRes public static final int ID_7F05010C = 2131296524;
    @DimenRes public static final int ID_7F05010D = 2131296525;
    @DimenRes public static final int ID_7F05010E = 2131296526;
    @DimenRes public static final int ID_7F05010F = 2131296527;
    @DimenRes public static final int ID_7F050110 = 2131296528;
    @DimenRes public static final int ID_7F050111 = 2131296529;
    @DimenRes public static final int ID_7F050112 = 2131296530;
    @DimenRes public static final int ID_7F050113 = 2131296531;
    @DimenRes public static final int ID_7F050114 = 2131296532;
    @DimenRes public static final int ID_7F050115 = 2131296533;
    @DimenRes public static final int ID_7F050116 = 2131296534;
    @DimenRes public static final int ID_7F050117 = 2131296535;
    @DimenRes public static final int ID_7F050118 = 2131296536;
    @DimenRes public static final int ID_7F050119 = 2131296537;
    @DimenRes public static final int ID_7F05011A = 2131296538;
    @DimenRes public static final int ID_7F05011B = 2131296539;
    @DimenRes public static final int ID_7F05011C = 2131296540;
    @DimenRes public static final int ID_7F05011D = 2131296541;
    @DimenRes public static final int ID_7F050016 = 2131296278;
    /**
     * 0x138 is 312, so 2131296568.
     */
    @DimenRes public static final int ID_7F050138 = 2131296568;
    @DimenRes public static final int ID_7F050139 = 2131296569;
    @DimenRes public static final int ID_7F05013A = 2131296570;
    @DimenRes public static final int ID_7F05013B = 2131296571;
    @DimenRes public static final int ID_7F05013C = 2131296572;
    @DimenRes public static final int ID_7F05013D = 2131296573;
    @DimenRes public static final int ID_7F05013E = 2131296574;
    @DimenRes public static final int ID_7F05013F = 2131296575;
    @DimenRes public static final int ID_7F050140 = 2131296576;
    @DimenRes public static final int ID_7F050141 = 2131296577;
    @DimenRes public static final int ID_7F050142 = 2131296578;
    @DimenRes public static final int ID_7F050143 = 2131296579;
    @DimenRes public static final int ID_7F050144 = 2131296580;
    @DimenRes public static final int ID_7F050145 = 2131296581;
    @DimenRes public static final int ID_7F050146 = 2131296582;
    @DimenRes public static final int ID_7F050147 = 2131296583;
    @DimenRes public static final int ID_7F050148 = 2131296584;
    @DimenRes public static final int ID_7F050149 = 2131296585;
    @DimenRes public static final int ID_7F05014A = 2131296586;
    /**
     * The highest offset, 0x14B or 331, gives 2131296587, the largest value in this class.
     */
    @DimenRes public static final int ID_7F05014B = 2131296587;
    @DimenRes public static final int ID_7F050017 = 2131296279;
    @DimenRes public static final int ID_7F050018 = 2131296280;
    @DimenRes public static final int ID_7F050019 = 2131296281;
    @DimenRes public static final int ID_7F050002 = 2131296258;
    @DimenRes public static final int ID_7F05001A = 2131296282;
    @DimenRes public static final int ID_7F05001B = 2131296283;
    @DimenRes public static final int ID_7F05001C = 2131296284;
    @DimenRes public static final int ID_7F05001D = 2131296285;
    @DimenRes public static final int ID_7F05001E = 2131296286;
    @DimenRes public static final int ID_7F05001F = 2131296287;
    @DimenRes public static final int ID_7F050020 = 2131296288;
    /**
     * Zero offset, the base 2131296256 itself.
     */
    @DimenRes public static final int ID_7F050000 = 2131296256;
    @DimenRes public static final int ID_7F050021 = 2131296289;
    @DimenRes public static final int ID_7F050022 = 2131296290;
    @DimenRes public static final int ID_7F050023 = 2131296291;
    @DimenRes public static final int ID_7F050024 = 2131296292;
    @DimenRes public static final int ID_7F050025 = 2131296293;
    @DimenRes public static final int ID_7F050005 = 2131296261;
    @DimenRes public static final int ID_7F050026 = 2131296294;
    /**
     * Last field, offset 0x27 or 39, value 2131296295.
     */
    @DimenRes public static final int ID_7F050027 = 2131296295;
  }

    /**
     * Attribute constants.
     */
    public static final class Attr {
        @AttrRes
        public static final int A = 2130772064;
        @AttrRes
        public static final int B = 2130772065;
        @AttrRes
        public static final int C = 2130772059;
        @AttrRes
        public static final int D = 2130772056;
        @AttrRes
        public static final int E = 2130772067;
        @AttrRes
        public static final int F = 2130772044;
        @AttrRes
        public static final int G = 2130772045;
        @AttrRes
        public static final int H = 2130772199;
        @AttrRes
        public static final int I = 2130772198;
        @AttrRes
        public static final int J = 2130772087;
        @AttrRes
        public static final int K = 2130772438;
        @AttrRes
        public static final int L = 2130772123;
        @AttrRes
        public static final int M = 2130772124;
        @AttrRes
        public static final int N = 2130772122;
        @AttrRes
        public static final int O = 2130772125;
        @AttrRes
        public static final int P = 2130772144;
        @AttrRes
        public static final int Q = 2130772153;
        @AttrRes
        public static final int R = 2130772437;
        @AttrRes
        public static final int S = 2130772295;
        @AttrRes
        public static final int T = 2130772431;
        @AttrRes
        public static final int U = 2130772435;
        @AttrRes
        public static final int V = 2130772172;
        @AttrRes
        public static final int W = 2130772173;
        @AttrRes
        public static final int X = 2130772130;
        @AttrRes
        public static final int Y = 2130772289;
        @AttrRes
        public static final int Z = 2130771999;
        /**
         * 2130771968 is the lowest value in Attr.
         */
        @AttrRes
        public static final int a = 2130771968;
        @AttrRes
        public static final int aA = 2130772399;
        @AttrRes
        public static final int aB = 2130772432;
        @AttrRes
        public static final int aC = 2130772433;
        @AttrRes
        public static final int aD = 2130772278;
        @AttrRes
        public static final int aE = 2130772017;
        @AttrRes
        public static final int aF = 2130772352;
        @AttrRes
        public static final int aG = 2130772351;
        @AttrRes
        public static final int aH = 2130772168;
        @AttrRes
        public static final int aI = 2130772114;
        @AttrRes
        public static final int aJ = 2130772121;
        @AttrRes
        public static final int aK = 2130772118;
        @AttrRes
        public static final int aL = 2130772116;
        @AttrRes
        public static final int aM = 2130772117;
        @AttrRes
        public static final int aN = 2130772115;
        @AttrRes
        public static final int aO = 2130772112;
        @AttrRes
        public static final int aP = 2130772113;
        @AttrRes
        public static final int aQ = 2130772119;
        @AttrRes
        public static final int aR = 2130772283;
        @AttrRes
        public static final int aS = 2130772410;
        @AttrRes
        public static final int aT = 2130772010;
        @AttrRes
        public static final int aU = 2130772014;
        @AttrRes
        public static final int aV = 2130772011;
        @AttrRes
        public static final int aW = 2130772012;
        @AttrRes
        public static final int aX = 2130772009;
        @AttrRes
        public static final int aY = 2130772013;
        @AttrRes
        public static final int aZ = 2130772308;
        @AttrRes
        public static final int aa = 2130772176;
        @AttrRes
        public static final int ab = 2130772001;
        @AttrRes
        public static final int ac = 2130772000;
        @AttrRes
        public static final int ad = 2130772429;
        @AttrRes
        public static final int ae = 2130772430;
        @AttrRes
        public static final int af = 2130772174;
        @AttrRes
        public static final int ag = 2130772290;
        @AttrRes
        public static final int ah = 2130772146;
        @AttrRes
        public static final int ai = 2130772147;
        @AttrRes
        public static final int aj = 2130772145;
        @AttrRes
        public static final int ak = 2130772084;
        @AttrRes
        public static final int al = 2130772081;
        @AttrRes
        public static final int am = 2130772128;
        @AttrRes
        public static final int an = 2130772129;


        /**
         * Readable names begin here and mix with hex-named attr_ fields. For those, the hex after
         * 7f01 is the offset from 2130771968, so attr_7f0101cc is 2130771968 + 460 = 2130772428.
         */
        @AttrRes
        public static final int drawableRightCompat = 2130772127;

        @AttrRes
        public static final int contrastLevelTv = 2130772080;

        @AttrRes
        public static final int paddingBottomNoButtons = 2130772350;

        @AttrRes
        public static final int boxStrokeWidthFocused = 2130772020;

        @AttrRes
        public static final int drawableTintMode = 2130772131;

        @AttrRes
        public static final int drawableTopCompat = 2130772132;

        @AttrRes
        public static final int fontProviderFetchStrategy = 2130772154;

        @AttrRes
        public static final int fontProviderFetchTimeout = 2130772155;

        @AttrRes
        public static final int autoSizeStepGranularity = 2130771986;

        @AttrRes
        public static final int drawerArrowStyle = 2130772133;

        @AttrRes
        public static final int dropDownListViewStyle = 2130772134;

        @AttrRes
        public static final int background = 2130771989;

        @AttrRes
        public static final int attr_7f0101cc = 2130772428;

        @AttrRes
        public static final int contentPaddingTop = 2130772092;

        @AttrRes
        public static final int dropdownListPreferredItemHeight = 2130772135;

        @AttrRes
        public static final int boxCornerRadiusBottomStart = 2130772015;

        @AttrRes
        public static final int fontVariationSettings = 2130772159;

        @AttrRes
        public static final int homeAsUpIndicator = 2130772180;

        @AttrRes
        public static final int hoveredFocusedTranslationZ = 2130772179;

        @AttrRes
        public static final int from = 2130772161;

        @AttrRes
        public static final int fontWeight = 2130772160;

        @AttrRes
        public static final int fontProviderQuery = 2130772157;

        @AttrRes
        public static final int guideFloatingButtonColor = 2130772162;

        @AttrRes
        public static final int boxStrokeWidth = 2130772019;

        /**
         * 0x19D is 413, and 2130771968 + 413 = 2130772381.
         */
        @AttrRes
        public static final int attr_7f01019d = 2130772381;

        @AttrRes
        public static final int attr_7f0101a7 = 2130772391;

        @AttrRes
        public static final int attr_7f0101a9 = 2130772393;

        @AttrRes
        public static final int backgroundSplit = 2130771990;

        @AttrRes
        public static final int autoSizeTextType = 2130771987;

        @AttrRes
        public static final int attr_7f0101b2 = 2130772402;

        /**
         * 0x199 is 409, giving 2130772377.
         */
        @AttrRes
        public static final int attr_7f010199 = 2130772377;

        @AttrRes
        public static final int layout_constraintWidth_max = 2130772273;

        @AttrRes
        public static final int listLayout = 2130772298;

        @AttrRes
        public static final int listItemLayout = 2130772297;

        @AttrRes
        public static final int attr_7f010196 = 2130772374;

        @AttrRes
        public static final int attr_7f010197 = 2130772375;

        @AttrRes
        public static final int iconGravity = 2130772187;

        @AttrRes
        public static final int helperTextEnabled = 2130772171;

        @AttrRes
        public static final int layout_goneMarginBottom = 2130772279;

        @AttrRes
        public static final int defaultWidthLc = 2130772120;

        @AttrRes
        public static final int layout_optimizationLevel = 2130772287;

        @AttrRes
        public static final int fontProviderAuthority = 2130772152;

        @AttrRes
        public static final int behavior_overlapTop = 2130772002;

        @AttrRes
        public static final int layout_editor_absoluteX = 2130772277;

        /**
         * 0x1D7 is 471, so 2130772439.
         */
        @AttrRes
        public static final int attr_7f0101d7 = 2130772439;

        @AttrRes
        public static final int colorSecondaryVariant = 2130772073;

        @AttrRes
        public static final int colorSecondary = 2130772072;

        @AttrRes
        public static final int backgroundTint = 2130771992;

        @AttrRes
        public static final int behavior_autoHide = 2130771998;

        @AttrRes
        public static final int icon = 2130772185;

        @AttrRes
        public static final int contentInsetStart = 2130772086;

        @AttrRes
        public static final int html = 2130772184;

        @AttrRes
        public static final int contentInsetRight = 2130772085;

        @AttrRes
        public static final int autoCompleteMode = 2130771981;

        @AttrRes
        public static final int helperText = 2130772170;

        @AttrRes
        public static final int adsButtonStyle = 2130771969;

        @AttrRes
        public static final int attr_7f0101b3 = 2130772403;

        @AttrRes
        public static final int cornerSizeTopLeft = 2130772104;

        @AttrRes
        public static final int commitIcon = 2130772076;

        @AttrRes
        public static final int listDividerAlertDialog = 2130772296;

        @AttrRes
        public static final int attr_7f0101b5 = 2130772405;

        @AttrRes
        public static final int lineHeight = 2130772291;

        @AttrRes
        public static final int listPreferredItemPaddingLeft = 2130772305;

        @AttrRes
        public static final int listPreferredItemPaddingEnd = 2130772304;

        @AttrRes
        public static final int contentScrim = 2130772093;

        @AttrRes
        public static final int collapsedTitleGravity = 2130772052;

        @AttrRes
        public static final int materialCalendarHeaderDivider = 2130772321;

        @AttrRes
        public static final int materialCalendarHeaderConfirmButton = 2130772320;

        @AttrRes
        public static final int materialCalendarHeaderSelection = 2130772323;

        @AttrRes
        public static final int materialCalendarFullscreenTheme = 2130772319;

        @AttrRes
        public static final int materialCalendarHeaderLayout = 2130772322;

        @AttrRes
        public static final int materialThemeOverlay = 2130772328;

        @AttrRes
        public static final int materialCardViewStyle = 2130772327;

        @AttrRes
        public static final int materialCalendarTheme = 2130772326;

        @AttrRes
        public static final int materialAlertDialogBodyTextStyle = 2130772310;

        @AttrRes
        public static final int logoDescription = 2130772309;

        @AttrRes
        public static final int materialButtonToggleGroupStyle = 2130772317;

        @AttrRes
        public static final int materialAlertDialogTheme = 2130772311;

        @AttrRes
        public static final int materialAlertDialogTitlePanelStyle = 2130772313;

        @AttrRes
        public static final int materialAlertDialogTitleTextStyle = 2130772314;

        @AttrRes
        public static final int materialButtonOutlinedStyle = 2130772315;

        @AttrRes
        public static final int materialAlertDialogTitleIconStyle = 2130772312;

        @AttrRes
        public static final int materialCalendarDay = 2130772318;

        @AttrRes
        public static final int materialButtonStyle = 2130772316;

        @AttrRes
        public static final int materialCalendarStyle = 2130772325;

        @AttrRes
        public static final int attr_7f0101c7 = 2130772423;

        @AttrRes
        public static final int layout_constraintWidth_min = 2130772274;

        @AttrRes
        public static final int attr_7f0101d2 = 2130772434;

        @AttrRes
        public static final int attr_7f0101c8 = 2130772424;

        @AttrRes
        public static final int layout_constraintGuide_percent = 2130772249;

        @AttrRes
        public static final int listPreferredItemPaddingRight = 2130772306;

        @AttrRes
        public static final int fastScrollVerticalTrackDrawable = 2130772149;

        @AttrRes
        public static final int attr_7f0101b9 = 2130772409;

        @AttrRes
        public static final int iconEndPadding = 2130772186;

        @AttrRes
        public static final int adsButtonTextStyle = 2130771970;

        @AttrRes
        public static final int bottomNavigationStyle = 2130772008;

        @AttrRes
        public static final int continueDrawable = 2130772078;

        @AttrRes
        public static final int behavior_peekHeight = 2130772003;

        @AttrRes
        public static final int barrierDirection = 2130771996;

        @AttrRes
        public static final int layout_constraintWidth_percent = 2130772275;

        @AttrRes
        public static final int attr_7f01018d = 2130772365;

        @AttrRes
        public static final int controlBackground = 2130772094;

        @AttrRes
        public static final int layout_scrollFlags = 2130772288;

        @AttrRes
        public static final int attr_7f0101cb = 2130772427;

        @AttrRes
        public static final int borderWidth = 2130772005;

        @AttrRes
        public static final int arcMode = 2130771979;

        @AttrRes
        public static final int applyMotionScene = 2130771978;

        @AttrRes
        public static final int boxStrokeColor = 2130772018;

        @AttrRes
        public static final int listMenuViewStyle = 2130772299;

        @AttrRes
        public static final int hintEnabled = 2130772177;

        @AttrRes
        public static final int attr_7f010188 = 2130772360;

        @AttrRes
        public static final int alpha = 2130771971;

        @AttrRes
        public static final int attr_7f01019c = 2130772380;

        @AttrRes
        public static final int itemHorizontalPadding = 2130772202;

        @AttrRes
        public static final int bottomAppBarStyle = 2130772007;

        @AttrRes
        public static final int attr_7f0101b4 = 2130772404;

        @AttrRes
        public static final int materialCalendarHeaderToggleButton = 2130772324;

        @AttrRes
        public static final int maxAcceleration = 2130772329;

        @AttrRes
        public static final int collapsedTitleTextAppearance = 2130772053;

        @AttrRes
        public static final int iconTintMode = 2130772193;

        @AttrRes
        public static final int imageButtonStyle = 2130772194;

        @AttrRes
        public static final int indicatorColor = 2130772195;

        @AttrRes
        public static final int buttonBarNegativeButtonStyle = 2130772022;

        @AttrRes
        public static final int panelBackground = 2130772354;

        @AttrRes
        public static final int paddingTopNoTitle = 2130772353;

        @AttrRes
        public static final int backgroundStacked = 2130771991;

        @AttrRes
        public static final int attr_7f0101ad = 2130772397;

        @AttrRes
        public static final int attr_7f0101ae = 2130772398;

        @AttrRes
        public static final int attr_7f0101aa = 2130772394;

        @AttrRes
        public static final int attr_7f0101ab = 2130772395;

        @AttrRes
        public static final int attr_7f0101ac = 2130772396;

        @AttrRes
        public static final int attr_7f010189 = 2130772361;

        @AttrRes
        public static final int attr_7f0101bb = 2130772411;

        @AttrRes
        public static final int iconSelfPadding = 2130772189;

        @AttrRes
        public static final int iconPadding = 2130772188;

        @AttrRes
        public static final int attr_7f0101bc = 2130772412;

        @AttrRes
        public static final int layout = 2130772226;

        @AttrRes
        public static final int attr_7f010191 = 2130772369;

        @AttrRes
        public static final int attr_7f010195 = 2130772373;

        @AttrRes
        public static final int layout_constraintGuide_begin = 2130772247;

        @AttrRes
        public static final int attr_7f01018b = 2130772363;

        @AttrRes
        public static final int attr_7f010192 = 2130772370;

        @AttrRes
        public static final int attr_7f010194 = 2130772372;

        @AttrRes
        public static final int attr_7f01018a = 2130772362;

        @AttrRes
        public static final int attr_7f010193 = 2130772371;

        @AttrRes
        public static final int fastScrollVerticalThumbDrawable = 2130772148;

        @AttrRes
        public static final int homeLayout = 2130772181;

        @AttrRes
        public static final int counterTextColor = 2130772111;

        @AttrRes
        public static final int colorSurface = 2130772074;

        @AttrRes
        public static final int buttonBarPositiveButtonStyle = 2130772024;

        @AttrRes
        public static final int buttonBarButtonStyle = 2130772021;

        @AttrRes
        public static final int fabCustomSize = 2130772143;

        @AttrRes
        public static final int cornerSizeTopRight = 2130772105;

        @AttrRes
        public static final int cornerFamilyTopRight = 2130772099;

        @AttrRes
        public static final int cornerSize = 2130772101;

        @AttrRes
        public static final int cornerRadius = 2130772100;

        @AttrRes
        public static final int cornerSizeBottomLeft = 2130772102;

        @AttrRes
        public static final int cornerSizeBottomRight = 2130772103;

        @AttrRes
        public static final int attributeName = 2130771980;

        /**
         * 0x04 is 4, so 2130771968 + 4 = 2130771972.
         */
        @AttrRes
        public static final int attr_7f010004 = 2130771972;

        @AttrRes
        public static final int barrierMargin = 2130771997;

        @AttrRes
        public static final int panelMenuListTheme = 2130772355;

        @AttrRes
        public static final int attr_7f0101b0 = 2130772400;

        @AttrRes
        public static final int layout_constraintLeft_toLeftOf = 2130772258;

        @AttrRes
        public static final int numericModifiers = 2130772349;

        @AttrRes
        public static final int horizontalOffset = 2130772182;

        @AttrRes
        public static final int attr_7f0101b6 = 2130772406;

        @AttrRes
        public static final int attr_7f0101b7 = 2130772407;

        @AttrRes
        public static final int iconSize = 2130772190;

        @AttrRes
        public static final int iconStartPadding = 2130772191;

        @AttrRes
        public static final int iconTint = 2130772192;

        @AttrRes
        public static final int closeIconSize = 2130772046;

        @AttrRes
        public static final int itemTextAppearanceActive = 2130772221;

        @AttrRes
        public static final int itemStrokeWidth = 2130772219;

        @AttrRes
        public static final int itemShapeInsetTop = 2130772216;

        @AttrRes
        public static final int itemIconSize = 2130772205;

        @AttrRes
        public static final int itemMaxLines = 2130772207;

        @AttrRes
        public static final int itemShapeAppearance = 2130772210;

        @AttrRes
        public static final int layout_constraintDimensionRatio = 2130772244;

        @AttrRes
        public static final int layout_constraintBottom_toTopOf = 2130772240;

        @AttrRes
        public static final int layout_constraintBaseline_creator = 2130772234;

        @AttrRes
        public static final int layout_constraintEnd_toStartOf = 2130772246;

        @AttrRes
        public static final int layout_constraintBaseline_toBottomOf = 2130772236;

        @AttrRes
        public static final int layout_constraintBaseline_toBaselineOf = 2130772235;

        @AttrRes
        public static final int layout_constraintEnd_toEndOf = 2130772245;

        @AttrRes
        public static final int layout_behavior = 2130772229;

        @AttrRes
        public static final int layout_collapseParallaxMultiplier = 2130772231;

        @AttrRes
        public static final int layout_constraintBottom_creator = 2130772238;

        @AttrRes
        public static final int layout_collapseMode = 2130772230;

        @AttrRes
        public static final int layout_constraintCircleAngle = 2130772242;

        @AttrRes
        public static final int layout_constrainedHeight = 2130772232;

        @AttrRes
        public static final int layout_constraintBaseline_toTopOf = 2130772237;

        @AttrRes
        public static final int layout_anchorGravity = 2130772228;

        @AttrRes
        public static final int layout_constraintCircleRadius = 2130772243;

        @AttrRes
        public static final int layout_constraintCircle = 2130772241;

        @AttrRes
        public static final int layout_constrainedWidth = 2130772233;

        @AttrRes
        public static final int layout_constraintBottom_toBottomOf = 2130772239;

        @AttrRes
        public static final int layout_insetEdge = 2130772285;

        @AttrRes
        public static final int layout_constraintGuide_end = 2130772248;

        @AttrRes
        public static final int counterOverflowTextAppearance = 2130772108;

        @AttrRes
        public static final int counterTextAppearance = 2130772110;

        @AttrRes
        public static final int counterOverflowTextColor = 2130772109;

        @AttrRes
        public static final int attr_7f0101d4 = 2130772436;

        @AttrRes
        public static final int itemTextAppearanceInactive = 2130772222;

        @AttrRes
        public static final int keylines = 2130772224;

        @AttrRes
        public static final int lastBaselineToBottomHeight = 2130772225;

        @AttrRes
        public static final int itemTextColor = 2130772223;

        @AttrRes
        public static final int contentPaddingLeft = 2130772090;

        @AttrRes
        public static final int boxCornerRadiusTopEnd = 2130772016;

        @AttrRes
        public static final int contentPaddingRight = 2130772091;

        @AttrRes
        public static final int itemBackground = 2130772200;

        @AttrRes
        public static final int borderlessButtonStyle = 2130772006;

        @AttrRes
        public static final int behavior_skipCollapsed = 2130772004;

        @AttrRes
        public static final int itemPadding = 2130772208;

        @AttrRes
        public static final int itemShapeAppearanceOverlay = 2130772211;

        @AttrRes
        public static final int itemStrokeColor = 2130772218;

        @AttrRes
        public static final int itemIconTint = 2130772206;

        @AttrRes
        public static final int itemRippleColor = 2130772209;

        @AttrRes
        public static final int itemShapeInsetBottom = 2130772213;

        @AttrRes
        public static final int itemSpacing = 2130772217;

        @AttrRes
        public static final int itemShapeInsetStart = 2130772215;

        @AttrRes
        public static final int itemShapeInsetEnd = 2130772214;

        @AttrRes
        public static final int itemTextAppearance = 2130772220;

        @AttrRes
        public static final int itemShapeFillColor = 2130772212;

        @AttrRes
        public static final int collapseIcon = 2130772051;

        @AttrRes
        public static final int layout_constraintTag = 2130772265;

        @AttrRes
        public static final int layout_constraintRight_toRightOf = 2130772262;

        @AttrRes
        public static final int layout_constraintStart_toEndOf = 2130772263;

        @AttrRes
        public static final int layout_constraintTop_toTopOf = 2130772268;

        @AttrRes
        public static final int layout_constraintVertical_bias = 2130772269;

        @AttrRes
        public static final int layout_constraintVertical_chainStyle = 2130772270;

        @AttrRes
        public static final int layout_constraintVertical_weight = 2130772271;

        @AttrRes
        public static final int layout_constraintWidth_default = 2130772272;

        @AttrRes
        public static final int attr_7f0101c1 = 2130772417;

        @AttrRes
        public static final int attr_7f0101c2 = 2130772418;

        @AttrRes
        public static final int attr_7f0101c3 = 2130772419;

        @AttrRes
        public static final int layout_constraintHeight_percent = 2130772253;

        @AttrRes
        public static final int layout_constraintHorizontal_bias = 2130772254;

        @AttrRes
        public static final int layout_constraintHorizontal_chainStyle = 2130772255;

        @AttrRes
        public static final int attr_7f0101b1 = 2130772401;

        @AttrRes
        public static final int attr_7f0101c4 = 2130772420;

        @AttrRes
        public static final int attr_7f0101c5 = 2130772421;

        @AttrRes
        public static final int attr_7f01018f = 2130772367;

        @AttrRes
        public static final int attr_7f010190 = 2130772368;

        @AttrRes
        public static final int attr_7f0101a5 = 2130772389;

        @AttrRes
        public static final int attr_7f0101a6 = 2130772390;

        @AttrRes
        public static final int attr_7f01019f = 2130772383;

        @AttrRes
        public static final int attr_7f01019e = 2130772382;

        @AttrRes
        public static final int attr_7f0101a0 = 2130772384;

        @AttrRes
        public static final int attr_7f01019b = 2130772379;

        @AttrRes
        public static final int attr_7f0101a1 = 2130772385;

        @AttrRes
        public static final int layout_dodgeInsetEdges = 2130772276;

        @AttrRes
        public static final int duration = 2130772136;

        @AttrRes
        public static final int end = 2130772137;

        @AttrRes
        public static final int fabAlignmentMode = 2130772138;

        @AttrRes
        public static final int fabAnimationMode = 2130772139;

        @AttrRes
        public static final int listPreferredItemHeight = 2130772301;

        @AttrRes
        public static final int listPopupWindowStyle = 2130772300;

        @AttrRes
        public static final int lineSpacing = 2130772292;

        @AttrRes
        public static final int listChoiceBackgroundIndicator = 2130772293;

        @AttrRes
        public static final int listChoiceIndicatorMultipleAnimated = 2130772294;

        @AttrRes
        public static final int attr_7f0101a8 = 2130772392;

        @AttrRes
        public static final int layout_constraintHeight_max = 2130772251;

        @AttrRes
        public static final int listPreferredItemPaddingStart = 2130772307;

        @AttrRes
        public static final int fontFamily = 2130772151;

        /**
         * Differs from AttrIds.font (2130968599). Code that reads an attribute through this field
         * gets 2130772150.
         */
        @AttrRes
        public static final int font = 2130772150;

        @AttrRes
        public static final int fontProviderPackage = 2130772156;

        @AttrRes
        public static final int haloRadius = 2130772167;

        @AttrRes
        public static final int fontStyle = 2130772158;

        @AttrRes
        public static final int guidelineDimensionBarrier = 2130772163;

        @AttrRes
        public static final int haloColor = 2130772166;

        @AttrRes
        public static final int guidelineUseRtl = 2130772165;

        @AttrRes
        public static final int guidelineDimensionGroup = 2130772164;

        @AttrRes
        public static final int layout_constraintTop_toBottomOf = 2130772267;

        @AttrRes
        public static final int layout_constraintTop_creator = 2130772266;

        @AttrRes
        public static final int layout_constraintRight_toLeftOf = 2130772261;

        @AttrRes
        public static final int layout_constraintStart_toStartOf = 2130772264;

        @AttrRes
        public static final int closeIconTint = 2130772048;

        /**
         * 0x1DC is 476, giving 2130772444.
         */
        @AttrRes
        public static final int attr_7f0101dc = 2130772444;

        @AttrRes
        public static final int attr_7f0101dd = 2130772445;

        @AttrRes
        public static final int height = 2130772169;

        @AttrRes
        public static final int constraintSet = 2130772077;

        @AttrRes
        public static final int fabCradleRoundedCornerRadius = 2130772141;

        @AttrRes
        public static final int attr_7f0101d8 = 2130772440;

        @AttrRes
        public static final int mock_label = 2130772339;

        @AttrRes
        public static final int itemIconPadding = 2130772204;

        @AttrRes
        public static final int buttonGravity = 2130772026;

        @AttrRes
        public static final int autoHideProgressBar = 2130771982;

        @AttrRes
        public static final int layout_constraintHeight_min = 2130772252;

        @AttrRes
        public static final int layout_anchor = 2130772227;

        @AttrRes
        public static final int layout_constraintRight_creator = 2130772260;

        @AttrRes
        public static final int itemFillColor = 2130772201;

        @AttrRes
        public static final int layout_keyline = 2130772286;

        @AttrRes
        public static final int backgroundTintMode = 2130771993;

        @AttrRes
        public static final int mock_showDiagonals = 2130772342;

        /**
         * 0x185 is 389, and 2130771968 + 389 = 2130772357.
         */
        @AttrRes
        public static final int attr_7f010185 = 2130772357;

        @AttrRes
        public static final int barrierAllowsGoneWidgets = 2130771995;

        @AttrRes
        public static final int layout_goneMarginTop = 2130772284;

        @AttrRes
        public static final int minTouchTargetSize = 2130772337;

        @AttrRes
        public static final int mock_diagonalsColor = 2130772338;

        @AttrRes
        public static final int fabCradleVerticalOffset = 2130772142;

        @AttrRes
        public static final int methodName = 2130772336;

        @AttrRes
        public static final int attr_7f01018e = 2130772366;

        @AttrRes
        public static final int itemHorizontalTranslationEnabled = 2130772203;

        @AttrRes
        public static final int attr_7f0101a2 = 2130772386;

        @AttrRes
        public static final int attr_7f0101a3 = 2130772387;

        @AttrRes
        public static final int attr_7f0101a4 = 2130772388;

        @AttrRes
        public static final int attr_7f01019a = 2130772378;

        @AttrRes
        public static final int autoSizeMaxTextSize = 2130771983;

        @AttrRes
        public static final int layout_goneMarginLeft = 2130772281;

        @AttrRes
        public static final int layout_goneMarginEnd = 2130772280;

        @AttrRes
        public static final int cornerFamilyTopLeft = 2130772098;

        @AttrRes
        public static final int fabCradleMargin = 2130772140;

        @AttrRes
        public static final int contentInsetEnd = 2130772082;

        @AttrRes
        public static final int contentInsetEndWithActions = 2130772083;

        @AttrRes
        public static final int listPreferredItemHeightLarge = 2130772302;

        @AttrRes
        public static final int initialActivityCount = 2130772196;

        @AttrRes
        public static final int horizontalOffsetWithText = 2130772183;

        @AttrRes
        public static final int mock_labelBackgroundColor = 2130772340;

        @AttrRes
        public static final int buttonBarStyle = 2130772025;

        @AttrRes
        public static final int buttonBarNeutralButtonStyle = 2130772023;

        @AttrRes
        public static final int autoTransition = 2130771988;

        @AttrRes
        public static final int attr_7f0101b8 = 2130772408;

        @AttrRes
        public static final int layout_constraintHeight_default = 2130772250;

        @AttrRes
        public static final int attr_7f0101da = 2130772442;

        /**
         * 0x1DF is 479, so 2130772447.
         */
        @AttrRes
        public static final int attr_7f0101df = 2130772447;

        @AttrRes
        public static final int attr_7f0101d9 = 2130772441;

        /**
         * One-line declarations follow. The annotation applies to the field on the same line.
         */
        @AttrRes public static final int attrI = 2130772042;
        @AttrRes public static final int attrH = 2130772047;
        @AttrRes public static final int attrGx = 2130772443;
        @AttrRes public static final int attrGy = 2130772448;
        @AttrRes public static final int attrGz = 2130772446;
        @AttrRes public static final int attrJ = 2130772041;
        @AttrRes public static final int attrK = 2130772043;
        @AttrRes public static final int attrL = 2130772049;
        @AttrRes public static final int attrM = 2130772050;
        @AttrRes public static final int attrN = 2130772079;
        @AttrRes public static final int attrO = 2130772075;
        @AttrRes public static final int attrP = 2130772197;
        @AttrRes public static final int attrQ = 2130772054;
        @AttrRes public static final int attrR = 2130772055;
        @AttrRes public static final int attrS = 2130772058;
        @AttrRes public static final int attrT = 2130772057;
        @AttrRes public static final int attrU = 2130772060;
        @AttrRes public static final int attrV = 2130772062;
        @AttrRes public static final int attrW = 2130772061;
        @AttrRes public static final int attrX = 2130772066;
        @AttrRes public static final int attrY = 2130772063;
        @AttrRes public static final int attrZ = 2130772068;
        @AttrRes public static final int attrHa = 2130772426;
        @AttrRes public static final int attrHb = 2130772030;
        @AttrRes public static final int attrHc = 2130772069;
        @AttrRes public static final int attrHd = 2130772106;
        @AttrRes public static final int attrHe = 2130772107;
        @AttrRes public static final int attrHf = 2130772071;
        @AttrRes public static final int attrHg = 2130772096;
        @AttrRes public static final int attrHh = 2130772095;
        @AttrRes public static final int attrHi = 2130772070;
        @AttrRes public static final int attrHj = 2130772256;
        @AttrRes public static final int attrHk = 2130772126;
        @AttrRes public static final int attrHl = 2130772097;
        @AttrRes public static final int attrHm = 2130772425;
        @AttrRes public static final int attrHn = 2130771984;
        @AttrRes public static final int attrHo = 2130772259;
        @AttrRes public static final int attrHp = 2130772257;
        @AttrRes public static final int attrHq = 2130772364;
        @AttrRes public static final int attrHr = 2130772175;
        @AttrRes public static final int attrHs = 2130772335;
        @AttrRes public static final int attrHt = 2130772330;
        @AttrRes public static final int attrHu = 2130772331;
        @AttrRes public static final int attrHv = 2130772027;
        @AttrRes public static final int attrHw = 2130772028;
        @AttrRes public static final int attrHx = 2130772029;
        @AttrRes public static final int attrHy = 2130772303;
        @AttrRes public static final int attrHz = 2130772178;
        @AttrRes public static final int attrHA = 2130771973;
        @AttrRes public static final int attrHB = 2130772343;
        @AttrRes public static final int attrHC = 2130772347;
        @AttrRes public static final int attrHD = 2130772345;
        @AttrRes public static final int attrHE = 2130772344;
        @AttrRes public static final int attrHF = 2130772346;
        @AttrRes public static final int attrHG = 2130772348;
        @AttrRes public static final int attrHH = 2130772341;
        @AttrRes public static final int attrHI = 2130772356;
        @AttrRes public static final int attrHJ = 2130771994;
        @AttrRes public static final int attrHK = 2130772089;
        @AttrRes public static final int attrHL = 2130772088;
        @AttrRes public static final int attrHM = 2130772332;
        @AttrRes public static final int attrHN = 2130772333;
        @AttrRes public static final int attrHO = 2130772334;
        @AttrRes public static final int attrHP = 2130771985;
        @AttrRes public static final int attrHQ = 2130772415;
        @AttrRes public static final int attrHR = 2130772416;
        @AttrRes public static final int attrHS = 2130772413;
        @AttrRes public static final int attrHT = 2130772414;
        @AttrRes public static final int attrHU = 2130772358;
        @AttrRes public static final int attrHV = 2130772359;
        /**
         * The largest value in Attr, 2130772456.
         */
        @AttrRes public static final int attrHW = 2130772455;
        @AttrRes public static final int attrHX = 2130772456;
        @AttrRes public static final int attrHY = 2130772452;
        @AttrRes public static final int attrHZ = 2130772450;
        @AttrRes public static final int attrIa = 2130772449;
        @AttrRes public static final int attrIb = 2130772453;
        @AttrRes public static final int attrIc = 2130772454;
        @AttrRes public static final int attrId = 2130772451;
        @AttrRes public static final int attrIe = 2130772422;
        @AttrRes public static final int attrIf = 2130772376;
        @AttrRes public static final int attrIg = 2130772282;
        @AttrRes public static final int attrIh = 2130772031;
        @AttrRes public static final int attrIi = 2130772033;
        @AttrRes public static final int attrIj = 2130772034;
        @AttrRes public static final int attrIk = 2130772038;
        @AttrRes public static final int attrIl = 2130772036;
        @AttrRes public static final int attrIm = 2130772035;
        @AttrRes public static final int attrIn = 2130772037;
        @AttrRes public static final int attrIo = 2130772039;
        @AttrRes public static final int attrIp = 2130772040;
        @AttrRes public static final int attrIq = 2130772032;
        @AttrRes public static final int attrIr = 2130771977;
        @AttrRes public static final int attrIs = 2130771975;
        @AttrRes public static final int attrIt = 2130771976;
        /**
         * Last field of Attr, 2130771974.
         */
        @AttrRes public static final int attrIu = 2130771974;
    }

    /**
     * Id constants.
     */
    public static final class IdConstants {
        @ColorRes
        public static final int A = 2131492870;
        @ColorRes
        public static final int B = 2131492871;
        @ColorRes
        public static final int C = 2131492872;
        @ColorRes
        public static final int D = 2131492873;
        @ColorRes
        public static final int E = 2131492874;
        @ColorRes
        public static final int F = 2131492875;
        @ColorRes
        public static final int G = 2131492876;
        @ColorRes
        public static final int H = 2131492877;
        @ColorRes
        public static final int I = 2131492878;
        @ColorRes
        public static final int J = 2131492879;
        @ColorRes
        public static final int K = 2131492880;
        @ColorRes
        public static final int L = 2131492881;
        @ColorRes
        public static final int M = 2131492882;
        @ColorRes
        public static final int N = 2131492883;
        @ColorRes
        public static final int O = 2131492884;
        @ColorRes
        public static final int P = 2131492885;
        @ColorRes
        public static final int Q = 2131492886;
        @ColorRes
        public static final int R = 2131492887;
        @ColorRes
        public static final int S = 2131492888;
        @ColorRes
        public static final int T = 2131492889;
        @ColorRes
        public static final int U = 2131492890;
        @ColorRes
        public static final int V = 2131492891;
        @ColorRes
        public static final int W = 2131492892;
        @ColorRes
        public static final int X = 2131492893;
        @ColorRes
        public static final int Y = 2131492894;
        @ColorRes
        public static final int Z = 2131492895;
        /**
         * Most lower-case single letters take values from 2131493083 upward, while the upper-case
         * ones start at 2131492870. Names do not follow value order.
         */
        @ColorRes
        public static final int a = 2131493083;
        @ColorRes
        public static final int aA = 2131492920;
        @ColorRes
        public static final int aB = 2131492921;
        @ColorRes
        public static final int aC = 2131492922;
        @ColorRes
        public static final int aD = 2131492923;
        @ColorRes
        public static final int aE = 2131492924;
        @ColorRes
        public static final int aF = 2131492925;
        @ColorRes
        public static final int aG = 2131492926;
        @ColorRes
        public static final int aH = 2131492927;
        @ColorRes
        public static final int aI = 2131492928;
        @ColorRes
        public static final int aJ = 2131492929;
        @ColorRes
        public static final int aK = 2131492930;
        @ColorRes
        public static final int aL = 2131492931;
        @ColorRes
        public static final int aM = 2131492932;
        @ColorRes
        public static final int aN = 2131492933;
        @ColorRes
        public static final int aO = 2131492934;
        @ColorRes
        public static final int aP = 2131492935;
        @ColorRes
        public static final int aQ = 2131492936;
        @ColorRes
        public static final int aR = 2131492937;
        @ColorRes
        public static final int aS = 2131492938;
        @ColorRes
        public static final int aT = 2131492939;
        @ColorRes
        public static final int aU = 2131492940;
        @ColorRes
        public static final int aV = 2131493106;
        @ColorRes
        public static final int aW = 2131493107;
        @ColorRes
        public static final int aX = 2131492941;
        @ColorRes
        public static final int aY = 2131492942;
        @ColorRes
        public static final int aZ = 2131492943;
        @ColorRes
        public static final int aa = 2131492896;
        @ColorRes
        public static final int ab = 2131492897;
        @ColorRes
        public static final int ac = 2131492898;
        @ColorRes
        public static final int ad = 2131492899;
        @ColorRes
        public static final int ae = 2131492900;
        @ColorRes
        public static final int af = 2131492901;
        @ColorRes
        public static final int ag = 2131492902;
        @ColorRes
        public static final int ah = 2131492903;
        @ColorRes
        public static final int ai = 2131492904;
        @ColorRes
        public static final int aj = 2131492905;
        @ColorRes
        public static final int ak = 2131492906;
        @ColorRes
        public static final int al = 2131492907;
        @ColorRes
        public static final int am = 2131492908;
        @ColorRes
        public static final int an = 2131492909;
        @ColorRes
        public static final int ao = 2131492910;
        @ColorRes
        public static final int ap = 2131492911;
        @ColorRes
        public static final int aq = 2131492912;
        @ColorRes
        public static final int ar = 2131492913;
        @ColorRes
        public static final int as = 2131492914;
        @ColorRes
        public static final int at = 2131492915;
        @ColorRes
        public static final int au = 2131492916;
        @ColorRes
        public static final int av = 2131492917;
        @ColorRes
        public static final int aw = 2131493104;
        @ColorRes
        public static final int ax = 2131493105;
        @ColorRes
        public static final int ay = 2131492918;
        @ColorRes
        public static final int az = 2131492919;
        @ColorRes
        public static final int b = 2131493084;
        @ColorRes
        public static final int bA = 2131492968;
        @ColorRes
        public static final int bB = 2131492969;
        @ColorRes
        public static final int bC = 2131492970;
        @ColorRes
        public static final int bD = 2131492971;
        @ColorRes
        public static final int bE = 2131492972;
        @ColorRes
        public static final int bF = 2131492973;
        @ColorRes
        public static final int bG = 2131492974;
        @ColorRes
        public static final int bH = 2131492975;
        @ColorRes
        public static final int bI = 2131492976;
        @ColorRes
        public static final int bJ = 2131492977;
        @ColorRes
        public static final int bK = 2131492978;
        @ColorRes
        public static final int bL = 2131492979;
        @ColorRes
        public static final int bM = 2131492980;
        /**
         * The lowest value in this class, 2131492864.
         */
        @ColorRes
        public static final int bN = 2131492864;
        @ColorRes
        public static final int bO = 2131492981;
        @ColorRes
        public static final int bP = 2131492982;
        @ColorRes
        public static final int bQ = 2131492983;
        @ColorRes
        public static final int bR = 2131492984;
        @ColorRes
        public static final int bS = 2131492985;
        @ColorRes
        public static final int bT = 2131492986;
        @ColorRes
        public static final int bU = 2131492987;
        @ColorRes
        public static final int bV = 2131492988;
        @ColorRes
        public static final int bW = 2131492989;
        @ColorRes
        public static final int bX = 2131492990;
        @ColorRes
        public static final int bY = 2131492991;
        @ColorRes
        public static final int bZ = 2131492992;
        @ColorRes
        public static final int ba = 2131492944;
        @ColorRes
        public static final int bb = 2131492945;
        @ColorRes
        public static final int bc = 2131492946;
        @ColorRes
        public static final int bd = 2131492947;
        @ColorRes
        public static final int be = 2131492948;
        @ColorRes
        public static final int bf = 2131493108;
        @ColorRes
        public static final int bg = 2131492949;
        @ColorRes
        public static final int bh = 2131492950;
        @ColorRes
        public static final int bi = 2131492951;
        @ColorRes
        public static final int bj = 2131492952;
        @ColorRes
        public static final int bk = 2131492953;
        @ColorRes
        public static final int bl = 2131492954;
        @ColorRes
        public static final int bm = 2131492955;
        @ColorRes
        public static final int bn = 2131492956;
        @ColorRes
        public static final int bo = 2131493109;
        @ColorRes
        public static final int bp = 2131492957;
        @ColorRes
        public static final int bq = 2131492958;
        @ColorRes
        public static final int br = 2131492959;
        @ColorRes
        public static final int bs = 2131492960;
        @ColorRes
        public static final int bt = 2131492961;
        @ColorRes
        public static final int bu = 2131492962;
        @ColorRes
        public static final int bv = 2131492963;
        @ColorRes
        public static final int bw = 2131492964;
        @ColorRes
        public static final int bx = 2131492965;
        @ColorRes
        public static final int by = 2131492966;
        @ColorRes
        public static final int bz = 2131492967;
        @ColorRes
        public static final int c = 2131493085;
        @ColorRes
        public static final int cA = 2131493017;
        @ColorRes
        public static final int cB = 2131493018;
        @ColorRes
        public static final int cC = 2131493019;
        @ColorRes
        public static final int cD = 2131493020;
        @ColorRes
        public static final int cE = 2131493021;
        @ColorRes
        public static final int cF = 2131493022;
        @ColorRes
        public static final int cG = 2131493023;
        @ColorRes
        public static final int cH = 2131493024;
        @ColorRes
        public static final int cI = 2131493025;
        @ColorRes
        public static final int cJ = 2131493026;
        @ColorRes
        public static final int cK = 2131493027;
        @ColorRes
        public static final int cL = 2131493028;
        @ColorRes
        public static final int cM = 2131493029;
        @ColorRes
        public static final int cN = 2131493030;
        @ColorRes
        public static final int cO = 2131493031;
        @ColorRes
        public static final int cP = 2131493032;
        @ColorRes
        public static final int cQ = 2131493033;
        @ColorRes
        public static final int cR = 2131493034;
        @ColorRes
        public static final int cS = 2131493035;
        @ColorRes
        public static final int cT = 2131493036;
        @ColorRes
        public static final int cU = 2131493037;
        @ColorRes
        public static final int cV = 2131493038;
        @ColorRes
        public static final int cW = 2131493039;
        @ColorRes
        public static final int cX = 2131493040;
        @ColorRes
        public static final int cY = 2131493041;
        @ColorRes
        public static final int cZ = 2131493042;
        @ColorRes
        public static final int ca = 2131492993;
        @ColorRes
        public static final int cb = 2131492994;
        @ColorRes
        public static final int cc = 2131492995;
        @ColorRes
        public static final int cd = 2131492996;
        @ColorRes
        public static final int ce = 2131492997;
        @ColorRes
        public static final int cf = 2131492998;
        @ColorRes
        public static final int cg = 2131492999;
        @ColorRes
        public static final int ch = 2131493000;
        @ColorRes
        public static final int ci = 2131493001;
        @ColorRes
        public static final int cj = 2131493002;
        @ColorRes
        public static final int ck = 2131493003;
        @ColorRes
        public static final int cl = 2131493004;
        @ColorRes
        public static final int cm = 2131493005;
        @ColorRes
        public static final int cn = 2131493006;
        @ColorRes
        public static final int co = 2131493007;
        @ColorRes
        public static final int cp = 2131493008;
        @ColorRes
        public static final int cq = 2131493009;
        @ColorRes
        public static final int cr = 2131493110;
        @ColorRes
        public static final int cs = 2131493010;
        @ColorRes
        public static final int ct = 2131493011;
        @ColorRes
        public static final int cu = 2131493012;
        @ColorRes
        public static final int cv = 2131493013;
        @ColorRes
        public static final int cw = 2131493014;
        @ColorRes
        public static final int cx = 2131493015;
        @ColorRes
        public static final int cy = 2131493111;
        @ColorRes
        public static final int cz = 2131493016;
        @ColorRes
        public static final int d = 2131493086;
        @ColorRes
        public static final int dA = 2131493065;
        @ColorRes
        public static final int dB = 2131493066;
        /**
         * The highest value in this class, 2131493116.
         */
        @ColorRes
        public static final int dC = 2131493116;
        @ColorRes
        public static final int dD = 2131493067;
        @ColorRes
        public static final int dE = 2131493068;
        @ColorRes
        public static final int dF = 2131493069;
        @ColorRes
        public static final int dG = 2131493070;
        @ColorRes
        public static final int dH = 2131493071;
        @ColorRes
        public static final int dI = 2131493072;
        @ColorRes
        public static final int dJ = 2131493073;
        @ColorRes
        public static final int dK = 2131493074;
        @ColorRes
        public static final int dL = 2131493075;
        @ColorRes
        public static final int dM = 2131493076;
        @ColorRes
        public static final int dN = 2131493077;
        @ColorRes
        public static final int dO = 2131493078;
        @ColorRes
        public static final int dP = 2131493079;
        @ColorRes
        public static final int dQ = 2131493080;
        @ColorRes
        public static final int dR = 2131493081;
        @ColorRes
        public static final int dS = 2131493082;
        @ColorRes
        public static final int da = 2131493043;
        @ColorRes
        public static final int db = 2131493112;
        @ColorRes
        public static final int dc = 2131493113;
        @ColorRes
        public static final int dd = 2131493044;
        @ColorRes
        public static final int de = 2131493045;
        @ColorRes
        public static final int df = 2131493046;
        @ColorRes
        public static final int dg = 2131493047;
        @ColorRes
        public static final int dh = 2131493048;
        @ColorRes
        public static final int di = 2131493049;
        @ColorRes
        public static final int dj = 2131493050;
        @ColorRes
        public static final int dk = 2131493051;
        @ColorRes
        public static final int dl = 2131493052;
        @ColorRes
        public static final int dm = 2131493053;
        @ColorRes
        public static final int dn = 2131493054;
        /**
         * A field cannot be named do, a Java keyword. This one sits between dn and dp in
         * declaration order and value.
         */
        @ColorRes
        public static final int do__2 = 2131493055;
        @ColorRes
        public static final int dp = 2131493056;
        @ColorRes
        public static final int dq = 2131493057;
        @ColorRes
        public static final int dr = 2131493058;
        @ColorRes
        public static final int ds = 2131493059;
        @ColorRes
        public static final int dt = 2131493060;
        @ColorRes
        public static final int du = 2131493061;
        @ColorRes
        public static final int dv = 2131493062;
        @ColorRes
        public static final int dw = 2131493063;
        @ColorRes
        public static final int dx = 2131493064;
        @ColorRes
        public static final int dy = 2131493114;
        @ColorRes
        public static final int dz = 2131493115;
        @ColorRes
        public static final int e = 2131493087;
        @ColorRes
        public static final int f = 2131493088;
        @ColorRes
        public static final int g = 2131493089;
        /**
         * One of the lower-case letters below 2131493083, together with n, o, p and z.
         */
        @ColorRes
        public static final int h = 2131492865;
        @ColorRes
        public static final int i = 2131493090;
        @ColorRes
        public static final int j = 2131493091;
        @ColorRes
        public static final int k = 2131493092;
        @ColorRes
        public static final int l = 2131493093;
        @ColorRes
        public static final int m = 2131493094;
        @ColorRes
        public static final int n = 2131492866;
        @ColorRes
        public static final int o = 2131492867;
        @ColorRes
        public static final int p = 2131492868;
        @ColorRes
        public static final int q = 2131493095;
        @ColorRes
        public static final int r = 2131493096;
        @ColorRes
        public static final int s = 2131493097;
        @ColorRes
        public static final int t = 2131493098;
        @ColorRes
        public static final int u = 2131493099;
        @ColorRes
        public static final int v = 2131493100;
        @ColorRes
        public static final int w = 2131493101;
        @ColorRes
        public static final int x = 2131493102;
        @ColorRes
        public static final int y = 2131493103;
        /**
         * Last field, 2131492869.
         */
        @ColorRes
        public static final int z = 2131492869;
    }

    /**
     * Five boolean resource ids, a to e, with consecutive values from 2131427328 to 2131427332.
     */
    public static final class SecondaryConstants {
        @BoolRes
        public static final int a = 2131427328;
        @BoolRes
        public static final int b = 2131427329;
        @BoolRes
        public static final int c = 2131427330;
        @BoolRes
        public static final int d = 2131427331;
        @BoolRes
        public static final int e = 2131427332;
    }

    // Resource ids of the player module, grouped by resource type.

    public static final class IntegerIds {
        /**
         * Two consecutive integer ids starting at 2131558400. This range is separate from
         * IntegerValues.integer_7f100000 (2131755008), so the two integer classes share no value.
         */
        @IntegerRes public static final int valueA = 2131558400;
        @IntegerRes public static final int valueB = 2131558401;
    }

    /**
     * Twenty-eight color ids. colorA (2131034112) through colorZ (2131034137) run consecutively,
     * and colorAltA and colorAltB take the next two values.
     */
    public static final class ColorIds {
        /**
         * Declared first yet numbered after colorZ: 2131034137 + 1 = 2131034138.
         */
        @ColorRes public static final int colorAltA = 2131034138;
        @ColorRes public static final int colorAltB = 2131034139;
        /**
         * The lowest value in ColorIds. Each later letter adds one.
         */
        @ColorRes public static final int colorA = 2131034112;
        @ColorRes public static final int colorB = 2131034113;
        @ColorRes public static final int colorC = 2131034114;
        @ColorRes public static final int colorD = 2131034115;
        @ColorRes public static final int colorE = 2131034116;
        @ColorRes public static final int colorF = 2131034117;
        @ColorRes public static final int colorG = 2131034118;
        @ColorRes public static final int colorH = 2131034119;
        @ColorRes public static final int colorI = 2131034120;
        @ColorRes public static final int colorJ = 2131034121;
        @ColorRes public static final int colorK = 2131034122;
        @ColorRes public static final int colorL = 2131034123;
        @ColorRes public static final int colorM = 2131034124;
        @ColorRes public static final int colorN = 2131034125;
        @ColorRes public static final int colorO = 2131034126;
        @ColorRes public static final int colorP = 2131034127;
        @ColorRes public static final int colorQ = 2131034128;
        @ColorRes public static final int colorR = 2131034129;
        @ColorRes public static final int colorS = 2131034130;
        @ColorRes public static final int colorT = 2131034131;
        @ColorRes public static final int colorU = 2131034132;
        @ColorRes public static final int colorV = 2131034133;
        @ColorRes public static final int colorW = 2131034134;
        @ColorRes public static final int colorX = 2131034135;
        @ColorRes public static final int colorY = 2131034136;
        /**
         * Last of the lettered run, 2131034112 + 25.
         */
        @ColorRes public static final int colorZ = 2131034137;
    }
}
