package video.perfection.com.minemodule;

import android.support.annotation.AnimRes;
import android.support.annotation.AttrRes;
import android.support.annotation.BoolRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.IntegerRes;
import android.support.annotation.PluralsRes;
import android.support.annotation.StringRes;
import android.support.annotation.StyleRes;
import android.support.annotation.StyleableRes;

/**
 * Holds only int constants and no behaviour. Being final, it cannot be subclassed to override or
 * add to them.
 */
public final class MineModuleResources {
    /**
     * Values here are not unique. For example, indexE, indexU, indexV and indexZ are all 0, and
     * attrBA is 88 while attrBj is 1. Two constants from this class can therefore be equal, so
     * they must not be used together as distinct map keys or as separate cases in one switch,
     * because the compiler rejects duplicate case labels.
     */
    public static final class Attrs {
        @StyleableRes
        public static final int indexA = 13;
        @StyleableRes
        public static final int indexB = 3;
        @StyleableRes
        public static final int indexC = 9;
        @StyleableRes
        public static final int indexD = 26;
        @StyleableRes
        public static final int indexE = 0;
        @StyleableRes
        public static final int indexF = 19;
        @StyleableRes
        public static final int indexG = 28;
        @StyleableRes
        public static final int indexH = 14;
        @StyleableRes
        public static final int indexI = 7;
        @StyleableRes
        public static final int indexJ = 16;
        @StyleableRes
        public static final int indexK = 18;
        @StyleableRes
        public static final int indexL = 8;
        @StyleableRes
        public static final int indexM = 2;
        @StyleableRes
        public static final int indexN = 27;
        @StyleableRes
        public static final int indexO = 17;
        @StyleableRes
        public static final int indexP = 15;
        @StyleableRes
        public static final int indexQ = 4;
        @StyleableRes
        public static final int indexR = 6;
        @StyleableRes
        public static final int indexS = 1;
        @StyleableRes
        public static final int indexT = 5;
        @StyleableRes
        public static final int indexU = 0;
        @StyleableRes
        public static final int indexV = 0;
        @StyleableRes
        public static final int indexW = 3;
        @StyleableRes
        public static final int indexX = 4;
        @StyleableRes
        public static final int indexY = 5;
        @StyleableRes
        public static final int indexZ = 0;
        /**
         * The attr group spans 0 to 114 and no value is negative. Code that uses these as array
         * offsets needs an array at least one longer than the largest value it reads. Reading
         * attrBT (114), for example, needs length 115.
         */
        @StyleableRes
        public static final int attrA = 5;
        @StyleableRes
        public static final int attrAA = 23;
        @StyleableRes
        public static final int attrAB = 24;
        @StyleableRes
        public static final int attrAC = 17;
        @StyleableRes
        public static final int attrAD = 22;
        @StyleableRes
        public static final int attrAE = 19;
        @StyleableRes
        public static final int attrAF = 18;
        @StyleableRes
        public static final int attrAG = 13;
        @StyleableRes
        public static final int attrAH = 12;
        @StyleableRes
        public static final int attrAI = 14;
        @StyleableRes
        public static final int attrAJ = 20;
        @StyleableRes
        public static final int attrAK = 21;
        @StyleableRes
        public static final int attrAL = 50;
        @StyleableRes
        public static final int attrAM = 46;
        @StyleableRes
        public static final int attrAN = 25;
        @StyleableRes
        public static final int attrAO = 26;
        @StyleableRes
        public static final int attrAP = 29;
        @StyleableRes
        public static final int attrAQ = 28;
        @StyleableRes
        public static final int attrAR = 31;
        @StyleableRes
        public static final int attrAS = 33;
        @StyleableRes
        public static final int attrAT = 32;
        @StyleableRes
        public static final int attrAU = 37;
        @StyleableRes
        public static final int attrAV = 34;
        @StyleableRes
        public static final int attrAW = 39;
        @StyleableRes
        public static final int attrAX = 35;
        @StyleableRes
        public static final int attrAY = 36;
        @StyleableRes
        public static final int attrAZ = 30;
        @StyleableRes
        public static final int attrAa = 2;
        @StyleableRes
        public static final int attrAb = 1;
        @StyleableRes
        public static final int attrAc = 1;
        @StyleableRes
        public static final int attrAd = 0;
        @StyleableRes
        public static final int attrAe = 0;
        @StyleableRes
        public static final int attrAf = 1;
        @StyleableRes
        public static final int attrAg = 5;
        @StyleableRes
        public static final int attrAh = 2;
        @StyleableRes
        public static final int attrAi = 3;
        @StyleableRes
        public static final int attrAj = 6;
        @StyleableRes
        public static final int attrAk = 4;
        @StyleableRes
        public static final int attrAl = 0;
        @StyleableRes
        public static final int attrAm = 1;
        @StyleableRes
        public static final int attrAn = 0;
        @StyleableRes
        public static final int attrAo = 1;
        @StyleableRes
        public static final int attrAp = 2;
        @StyleableRes
        public static final int attrAq = 3;
        @StyleableRes
        public static final int attrAr = 2;
        @StyleableRes
        public static final int attrAs = 6;
        @StyleableRes
        public static final int attrAt = 3;
        @StyleableRes
        public static final int attrAu = 4;
        @StyleableRes
        public static final int attrAv = 5;
        @StyleableRes
        public static final int attrAw = 1;
        @StyleableRes
        public static final int attrAx = 0;
        @StyleableRes
        public static final int attrAy = 0;
        @StyleableRes
        public static final int attrAz = 1;
        @StyleableRes
        public static final int attrB = 4;
        /**
         * The values do not follow the order of the names. attrBA is 88 while attrBB is 86, so do
         * not derive one constant from a neighbour's value.
         */
        @StyleableRes
        public static final int attrBA = 88;
        @StyleableRes
        public static final int attrBB = 86;
        @StyleableRes
        public static final int attrBC = 83;
        @StyleableRes
        public static final int attrBD = 84;
        @StyleableRes
        public static final int attrBE = 90;
        @StyleableRes
        public static final int attrBF = 91;
        @StyleableRes
        public static final int attrBG = 44;
        @StyleableRes
        public static final int attrBH = 43;
        @StyleableRes
        public static final int attrBI = 57;
        @StyleableRes
        public static final int attrBJ = 56;
        @StyleableRes
        public static final int attrBK = 75;
        @StyleableRes
        public static final int attrBL = 47;
        @StyleableRes
        public static final int attrBM = 64;
        @StyleableRes
        public static final int attrBN = 63;
        @StyleableRes
        public static final int attrBO = 106;
        @StyleableRes
        public static final int attrBP = 49;
        @StyleableRes
        public static final int attrBQ = 65;
        @StyleableRes
        public static final int attrBR = 82;
        @StyleableRes
        public static final int attrBS = 45;
        @StyleableRes
        public static final int attrBT = 114;
        @StyleableRes
        public static final int attrBU = 76;
        @StyleableRes
        public static final int attrBV = 70;
        @StyleableRes
        public static final int attrBW = 72;
        @StyleableRes
        public static final int attrBX = 71;
        @StyleableRes
        public static final int attrBY = 73;
        @StyleableRes
        public static final int attrBZ = 74;
        @StyleableRes
        public static final int attrBa = 27;
        @StyleableRes
        public static final int attrBb = 38;
        @StyleableRes
        public static final int attrBc = 15;
        @StyleableRes
        public static final int attrBd = 16;
        @StyleableRes
        public static final int attrBe = 58;
        @StyleableRes
        public static final int attrBf = 94;
        @StyleableRes
        public static final int attrBg = 95;
        @StyleableRes
        public static final int attrBh = 93;
        @StyleableRes
        public static final int attrBi = 96;
        @StyleableRes
        public static final int attrBj = 1;
        @StyleableRes
        public static final int attrBk = 0;
        @StyleableRes
        public static final int attrBl = 101;
        @StyleableRes
        public static final int attrBm = 55;
        @StyleableRes
        public static final int attrBn = 52;
        @StyleableRes
        public static final int attrBo = 99;
        @StyleableRes
        public static final int attrBp = 100;
        @StyleableRes
        public static final int attrBq = 98;
        @StyleableRes
        public static final int attrBr = 51;
        @StyleableRes
        public static final int attrBs = 102;
        @StyleableRes
        public static final int attrBt = 103;
        @StyleableRes
        public static final int attrBu = 104;
        @StyleableRes
        public static final int attrBv = 105;
        @StyleableRes
        public static final int attrBw = 85;
        @StyleableRes
        public static final int attrBx = 92;
        @StyleableRes
        public static final int attrBy = 89;
        @StyleableRes
        public static final int attrBz = 87;
        @StyleableRes
        public static final int attrC = 3;
        @StyleableRes
        public static final int attrCA = 59;
        @StyleableRes
        public static final int attrCB = 2;
        @StyleableRes
        public static final int attrCC = 4;
        @StyleableRes
        public static final int attrCD = 5;
        @StyleableRes
        public static final int attrCE = 9;
        @StyleableRes
        public static final int attrCF = 7;
        @StyleableRes
        public static final int attrCG = 6;
        @StyleableRes
        public static final int attrCH = 8;
        @StyleableRes
        public static final int attrCI = 10;
        @StyleableRes
        public static final int attrCJ = 11;
        @StyleableRes
        public static final int attrCK = 3;
        @StyleableRes
        public static final int attrCL = 0;
        @StyleableRes
        public static final int attrCM = 1;
        @StyleableRes
        public static final int attrCN = 2;
        @StyleableRes
        public static final int attrCO = 0;
        @StyleableRes
        public static final int attrCP = 4;
        @StyleableRes
        public static final int attrCQ = 1;
        @StyleableRes
        public static final int attrCR = 0;
        @StyleableRes
        public static final int attrCS = 3;
        @StyleableRes
        public static final int attrCT = 2;
        @StyleableRes
        public static final int attrCU = 2;
        @StyleableRes
        public static final int attrCV = 1;
        @StyleableRes
        public static final int attrCW = 0;
        @StyleableRes
        public static final int attrCX = 0;
        @StyleableRes
        public static final int attrCY = 1;
        @StyleableRes
        public static final int attrCZ = 2;
        @StyleableRes
        public static final int attrCa = 79;
        @StyleableRes
        public static final int attrCb = 81;
        @StyleableRes
        public static final int attrCc = 80;
        @StyleableRes
        public static final int attrCd = 61;
        @StyleableRes
        public static final int attrCe = 62;
        @StyleableRes
        public static final int attrCf = 107;
        @StyleableRes
        public static final int attrCg = 108;
        @StyleableRes
        public static final int attrCh = 109;
        @StyleableRes
        public static final int attrCi = 110;
        @StyleableRes
        public static final int attrCj = 69;
        @StyleableRes
        public static final int attrCk = 111;
        @StyleableRes
        public static final int attrCl = 53;
        @StyleableRes
        public static final int attrCm = 54;
        @StyleableRes
        public static final int attrCn = 48;
        @StyleableRes
        public static final int attrCo = 112;
        @StyleableRes
        public static final int attrCp = 113;
        @StyleableRes
        public static final int attrCq = 40;
        @StyleableRes
        public static final int attrCr = 77;
        @StyleableRes
        public static final int attrCs = 78;
        @StyleableRes
        public static final int attrCt = 42;
        @StyleableRes
        public static final int attrCu = 67;
        @StyleableRes
        public static final int attrCv = 66;
        @StyleableRes
        public static final int attrCw = 41;
        @StyleableRes
        public static final int attrCx = 97;
        @StyleableRes
        public static final int attrCy = 68;
        @StyleableRes
        public static final int attrCz = 60;
        @StyleableRes
        public static final int attrD = 1;
        @StyleableRes
        public static final int attrDA = 1;
        @StyleableRes
        public static final int attrDB = 0;
        @StyleableRes
        public static final int attrDC = 0;
        @StyleableRes
        public static final int attrDD = 2;
        @StyleableRes
        public static final int attrDE = 3;
        @StyleableRes
        public static final int attrDF = 0;
        @StyleableRes
        public static final int attrDG = 1;
        @StyleableRes
        public static final int attrDH = 4;
        @StyleableRes
        public static final int attrDI = 5;
        @StyleableRes
        public static final int attrDJ = 8;
        @StyleableRes
        public static final int attrDK = 6;
        @StyleableRes
        public static final int attrDL = 7;
        @StyleableRes
        public static final int attrDM = 0;
        @StyleableRes
        public static final int attrDN = 2;
        @StyleableRes
        public static final int attrDO = 3;
        @StyleableRes
        public static final int attrDP = 1;
        @StyleableRes
        public static final int attrDQ = 0;
        @StyleableRes
        public static final int attrDR = 1;
        @StyleableRes
        public static final int attrDS = 0;
        @StyleableRes
        public static final int attrDT = 2;
        @StyleableRes
        public static final int attrDU = 1;
        @StyleableRes
        public static final int attrDV = 4;
        @StyleableRes
        public static final int attrDW = 3;
        @StyleableRes
        public static final int attrDX = 0;
        @StyleableRes
        public static final int attrDY = 1;
        @StyleableRes
        public static final int attrDZ = 2;
        @StyleableRes
        public static final int attrDa = 3;
        @StyleableRes
        public static final int attrDb = 5;
        @StyleableRes
        public static final int attrDc = 4;
        @StyleableRes
        public static final int attrDd = 1;
        @StyleableRes
        public static final int attrDe = 6;
        @StyleableRes
        public static final int attrDf = 0;
        @StyleableRes
        public static final int attrDg = 11;
        @StyleableRes
        public static final int attrDh = 2;
        @StyleableRes
        public static final int attrDi = 7;
        @StyleableRes
        public static final int attrDj = 10;
        @StyleableRes
        public static final int attrDk = 9;
        @StyleableRes
        public static final int attrDl = 8;
        @StyleableRes
        public static final int attrDm = 0;
        @StyleableRes
        public static final int attrDn = 2;
        @StyleableRes
        public static final int attrDo = 3;
        @StyleableRes
        public static final int attrDp = 1;
        @StyleableRes
        public static final int attrDq = 4;
        @StyleableRes
        public static final int attrDr = 5;
        @StyleableRes
        public static final int attrDs = 6;
        @StyleableRes
        public static final int attrDt = 0;
        @StyleableRes
        public static final int attrDu = 2;
        @StyleableRes
        public static final int attrDv = 3;
        @StyleableRes
        public static final int attrDw = 1;
        @StyleableRes
        public static final int attrDx = 7;
        @StyleableRes
        public static final int attrDy = 0;
        @StyleableRes
        public static final int attrDz = 1;
        @StyleableRes
        public static final int attrE = 2;
        @StyleableRes
        public static final int attrEA = 4;
        @StyleableRes
        public static final int attrEB = 2;
        @StyleableRes
        public static final int attrEC = 5;
        @StyleableRes
        public static final int attrED = 6;
        @StyleableRes
        public static final int attrEE = 1;
        @StyleableRes
        public static final int attrEF = 3;
        @StyleableRes
        public static final int attrEG = 0;
        @StyleableRes
        public static final int attrEH = 7;
        @StyleableRes
        public static final int attrEI = 8;
        @StyleableRes
        public static final int attrEJ = 0;
        @StyleableRes
        public static final int attrEK = 2;
        @StyleableRes
        public static final int attrEL = 1;
        @StyleableRes
        public static final int attrEM = 3;
        @StyleableRes
        public static final int attrEN = 6;
        @StyleableRes
        public static final int attrEO = 13;
        @StyleableRes
        public static final int attrEP = 1;
        @StyleableRes
        public static final int attrEQ = 4;
        @StyleableRes
        public static final int attrER = 8;
        @StyleableRes
        public static final int attrES = 12;
        @StyleableRes
        public static final int attrET = 10;
        @StyleableRes
        public static final int attrEU = 9;
        @StyleableRes
        public static final int attrEV = 15;
        @StyleableRes
        public static final int attrEW = 7;
        @StyleableRes
        public static final int attrEX = 16;
        @StyleableRes
        public static final int attrEY = 14;
        @StyleableRes
        public static final int attrEZ = 11;
        @StyleableRes
        public static final int attrEa = 3;
        @StyleableRes
        public static final int attrEb = 4;
        @StyleableRes
        public static final int attrEc = 5;
        @StyleableRes
        public static final int attrEd = 5;
        @StyleableRes
        public static final int attrEe = 0;
        @StyleableRes
        public static final int attrEf = 1;
        @StyleableRes
        public static final int attrEg = 3;
        @StyleableRes
        public static final int attrEh = 4;
        @StyleableRes
        public static final int attrEi = 2;
        @StyleableRes
        public static final int attrEj = 14;
        @StyleableRes
        public static final int attrEk = 16;
        @StyleableRes
        public static final int attrEl = 15;
        @StyleableRes
        public static final int attrEm = 9;
        @StyleableRes
        public static final int attrEn = 11;
        @StyleableRes
        public static final int attrEo = 3;
        @StyleableRes
        public static final int attrEp = 1;
        @StyleableRes
        public static final int attrEq = 0;
        @StyleableRes
        public static final int attrEr = 2;
        @StyleableRes
        public static final int attrEs = 5;
        @StyleableRes
        public static final int attrEt = 10;
        @StyleableRes
        public static final int attrEu = 12;
        @StyleableRes
        public static final int attrEv = 6;
        @StyleableRes
        public static final int attrEw = 7;
        @StyleableRes
        public static final int attrEx = 8;
        @StyleableRes
        public static final int attrEy = 4;
        @StyleableRes
        public static final int attrEz = 13;
        @StyleableRes
        public static final int attrF = 0;
        @StyleableRes
        public static final int attrFA = 15;
        @StyleableRes
        public static final int attrFB = 13;
        @StyleableRes
        public static final int attrFC = 5;
        @StyleableRes
        public static final int attrFD = 11;
        @StyleableRes
        public static final int attrFE = 0;
        @StyleableRes
        public static final int attrFF = 1;
        @StyleableRes
        public static final int attrFG = 1;
        @StyleableRes
        public static final int attrFH = 0;
        @StyleableRes
        public static final int attrFI = 2;
        @StyleableRes
        public static final int attrFJ = 4;
        @StyleableRes
        public static final int attrFK = 3;
        @StyleableRes
        public static final int attrFL = 5;
        @StyleableRes
        public static final int attrFM = 5;
        @StyleableRes
        public static final int attrFN = 0;
        @StyleableRes
        public static final int attrFO = 1;
        @StyleableRes
        public static final int attrFP = 2;
        @StyleableRes
        public static final int attrFQ = 7;
        @StyleableRes
        public static final int attrFR = 3;
        @StyleableRes
        public static final int attrFS = 6;
        @StyleableRes
        public static final int attrFT = 4;
        @StyleableRes
        public static final int attrFU = 0;
        @StyleableRes
        public static final int attrFV = 7;
        @StyleableRes
        public static final int attrFW = 6;
        @StyleableRes
        public static final int attrFX = 1;
        @StyleableRes
        public static final int attrFY = 4;
        @StyleableRes
        public static final int attrFZ = 5;
        @StyleableRes
        public static final int attrFa = 0;
        @StyleableRes
        public static final int attrFb = 2;
        @StyleableRes
        public static final int attrFc = 5;
        @StyleableRes
        public static final int attrFd = 0;
        @StyleableRes
        public static final int attrFe = 2;
        @StyleableRes
        public static final int attrFf = 3;
        @StyleableRes
        public static final int attrFg = 1;
        @StyleableRes
        public static final int attrFh = 1;
        @StyleableRes
        public static final int attrFi = 0;
        @StyleableRes
        public static final int attrFj = 2;
        @StyleableRes
        public static final int attrFk = 0;
        @StyleableRes
        public static final int attrFl = 16;
        @StyleableRes
        public static final int attrFm = 12;
        @StyleableRes
        public static final int attrFn = 6;
        @StyleableRes
        public static final int attrFo = 18;
        @StyleableRes
        public static final int attrFp = 8;
        @StyleableRes
        public static final int attrFq = 7;
        @StyleableRes
        public static final int attrFr = 17;
        @StyleableRes
        public static final int attrFs = 1;
        @StyleableRes
        public static final int attrFt = 3;
        @StyleableRes
        public static final int attrFu = 10;
        @StyleableRes
        public static final int attrFv = 2;
        @StyleableRes
        public static final int attrFw = 14;
        @StyleableRes
        public static final int attrFx = 4;
        @StyleableRes
        public static final int attrFy = 9;
        @StyleableRes
        public static final int attrFz = 0;
        @StyleableRes
        public static final int attrG = 6;
        @StyleableRes
        public static final int attrGA = 1;
        @StyleableRes
        public static final int attrGB = 6;
        @StyleableRes
        public static final int attrGC = 0;
        @StyleableRes
        public static final int attrGD = 1;
        @StyleableRes
        public static final int attrGE = 7;
        @StyleableRes
        public static final int attrGF = 2;
        @StyleableRes
        public static final int attrGG = 9;
        @StyleableRes
        public static final int attrGH = 8;
        @StyleableRes
        public static final int attrGI = 10;
        @StyleableRes
        public static final int attrGJ = 12;
        @StyleableRes
        public static final int attrGK = 11;
        @StyleableRes
        public static final int attrGL = 3;
        @StyleableRes
        public static final int attrGM = 4;
        @StyleableRes
        public static final int attrGN = 5;
        @StyleableRes
        public static final int attrGO = 13;
        @StyleableRes
        public static final int attrGP = 14;
        @StyleableRes
        public static final int attrGQ = 3;
        @StyleableRes
        public static final int attrGR = 0;
        @StyleableRes
        public static final int attrGS = 1;
        @StyleableRes
        public static final int attrGT = 2;
        @StyleableRes
        public static final int attrGU = 4;
        @StyleableRes
        public static final int attrGV = 1;
        @StyleableRes
        public static final int attrGW = 0;
        @StyleableRes
        public static final int attrGX = 2;
        @StyleableRes
        public static final int attrGY = 0;
        @StyleableRes
        public static final int attrGZ = 1;
        @StyleableRes
        public static final int attrGa = 2;
        @StyleableRes
        public static final int attrGb = 3;
        @StyleableRes
        public static final int attrGc = 8;
        @StyleableRes
        public static final int attrGd = 9;
        @StyleableRes
        public static final int attrGe = 10;
        @StyleableRes
        public static final int attrGf = 11;
        @StyleableRes
        public static final int attrGg = 12;
        @StyleableRes
        public static final int attrGh = 0;
        @StyleableRes
        public static final int attrGi = 0;
        @StyleableRes
        public static final int attrGj = 3;
        @StyleableRes
        public static final int attrGk = 2;
        @StyleableRes
        public static final int attrGl = 1;
        @StyleableRes
        public static final int attrGm = 8;
        @StyleableRes
        public static final int attrGn = 13;
        @StyleableRes
        public static final int attrGo = 7;
        @StyleableRes
        public static final int attrGp = 9;
        @StyleableRes
        public static final int attrGq = 5;
        @StyleableRes
        public static final int attrGr = 4;
        @StyleableRes
        public static final int attrGs = 15;
        @StyleableRes
        public static final int attrGt = 6;
        @StyleableRes
        public static final int attrGu = 11;
        @StyleableRes
        public static final int attrGv = 10;
        @StyleableRes
        public static final int attrGw = 16;
        @StyleableRes
        public static final int attrGx = 14;
        @StyleableRes
        public static final int attrGy = 12;
        @StyleableRes
        public static final int attrGz = 0;
        @StyleableRes
        public static final int attrH = 9;
        @StyleableRes
        public static final int attrHA = 10;
        @StyleableRes
        public static final int attrHB = 11;
        @StyleableRes
        public static final int attrHC = 9;
        @StyleableRes
        public static final int attrHD = 8;
        @StyleableRes
        public static final int attrHE = 3;
        @StyleableRes
        public static final int attrHF = 4;
        @StyleableRes
        public static final int attrHG = 5;
        @StyleableRes
        public static final int attrHH = 6;
        @StyleableRes
        public static final int attrHI = 7;
        @StyleableRes
        public static final int attrHJ = 5;
        @StyleableRes
        public static final int attrHK = 6;
        @StyleableRes
        public static final int attrHL = 7;
        @StyleableRes
        public static final int attrHM = 8;
        @StyleableRes
        public static final int attrHN = 3;
        @StyleableRes
        public static final int attrHO = 4;
        @StyleableRes
        public static final int attrHP = 0;
        @StyleableRes
        public static final int attrHQ = 2;
        @StyleableRes
        public static final int attrHR = 1;
        @StyleableRes
        public static final int attrHS = 9;
        @StyleableRes
        public static final int attrHT = 0;
        @StyleableRes
        public static final int attrHU = 1;
        @StyleableRes
        public static final int attrHV = 21;
        @StyleableRes
        public static final int attrHW = 23;
        @StyleableRes
        public static final int attrHX = 22;
        @StyleableRes
        public static final int attrHY = 6;
        @StyleableRes
        public static final int attrHZ = 10;
        @StyleableRes
        public static final int attrHa = 15;
        @StyleableRes
        public static final int attrHb = 20;
        @StyleableRes
        public static final int attrHc = 12;
        @StyleableRes
        public static final int attrHd = 11;
        @StyleableRes
        public static final int attrHe = 14;
        @StyleableRes
        public static final int attrHf = 10;
        @StyleableRes
        public static final int attrHg = 13;
        @StyleableRes
        public static final int attrHh = 19;
        @StyleableRes
        public static final int attrHi = 18;
        @StyleableRes
        public static final int attrHj = 17;
        @StyleableRes
        public static final int attrHk = 1;
        @StyleableRes
        public static final int attrHl = 0;
        @StyleableRes
        public static final int attrHm = 8;
        @StyleableRes
        public static final int attrHn = 2;
        @StyleableRes
        public static final int attrHo = 4;
        @StyleableRes
        public static final int attrHp = 5;
        @StyleableRes
        public static final int attrHq = 6;
        @StyleableRes
        public static final int attrHr = 3;
        @StyleableRes
        public static final int attrHs = 9;
        @StyleableRes
        public static final int attrHt = 7;
        @StyleableRes
        public static final int attrHu = 16;
        @StyleableRes
        public static final int attrHv = 1;
        @StyleableRes
        public static final int attrHw = 0;
        @StyleableRes
        public static final int attrHx = 2;
        @StyleableRes
        public static final int attrHy = 13;
        @StyleableRes
        public static final int attrHz = 12;
        @StyleableRes
        public static final int attrI = 1;
        @StyleableRes
        public static final int attrIA = 69;
        @StyleableRes
        public static final int attrIB = 2;
        @StyleableRes
        public static final int attrIC = 1;
        @StyleableRes
        public static final int attrID = 0;
        @StyleableRes
        public static final int attrIE = 40;
        @StyleableRes
        public static final int attrIF = 51;
        @StyleableRes
        public static final int attrIG = 44;
        @StyleableRes
        public static final int attrIH = 46;
        @StyleableRes
        public static final int attrII = 22;
        @StyleableRes
        public static final int attrIJ = 32;
        @StyleableRes
        public static final int attrIK = 34;
        @StyleableRes
        public static final int attrIL = 43;
        @StyleableRes
        public static final int attrIM = 18;
        @StyleableRes
        public static final int attrIN = 15;
        @StyleableRes
        public static final int attrIO = 16;
        @StyleableRes
        public static final int attrIP = 50;
        @StyleableRes
        public static final int attrIQ = 6;
        @StyleableRes
        public static final int attrIR = 68;
        @StyleableRes
        public static final int attrIS = 21;
        @StyleableRes
        public static final int attrIT = 45;
        @StyleableRes
        public static final int attrIU = 64;
        @StyleableRes
        public static final int attrIV = 65;
        @StyleableRes
        public static final int attrIW = 41;
        @StyleableRes
        public static final int attrIX = 47;
        @StyleableRes
        public static final int attrIY = 48;
        @StyleableRes
        public static final int attrIZ = 38;
        @StyleableRes
        public static final int attrIa = 7;
        @StyleableRes
        public static final int attrIb = 8;
        @StyleableRes
        public static final int attrIc = 5;
        @StyleableRes
        public static final int attrId = 9;
        @StyleableRes
        public static final int attrIe = 4;
        @StyleableRes
        public static final int attrIf = 26;
        @StyleableRes
        public static final int attrIg = 20;
        @StyleableRes
        public static final int attrIh = 25;
        @StyleableRes
        public static final int attrIi = 24;
        @StyleableRes
        public static final int attrIj = 11;
        @StyleableRes
        public static final int attrIk = 3;
        @StyleableRes
        public static final int attrIl = 13;
        @StyleableRes
        public static final int attrIm = 28;
        @StyleableRes
        public static final int attrIn = 2;
        @StyleableRes
        public static final int attrIo = 14;
        @StyleableRes
        public static final int attrIp = 18;
        @StyleableRes
        public static final int attrIq = 16;
        @StyleableRes
        public static final int attrIr = 15;
        @StyleableRes
        public static final int attrIs = 17;
        @StyleableRes
        public static final int attrIt = 19;
        @StyleableRes
        public static final int attrIu = 12;
        @StyleableRes
        public static final int attrIv = 27;
        @StyleableRes
        public static final int attrIw = 2;
        @StyleableRes
        public static final int attrIx = 3;
        @StyleableRes
        public static final int attrIy = 0;
        @StyleableRes
        public static final int attrIz = 1;
        @StyleableRes
        public static final int attrJ = 10;
        @StyleableRes
        public static final int attrJA = 25;
        @StyleableRes
        public static final int attrJB = 20;
        @StyleableRes
        public static final int attrJC = 26;
        @StyleableRes
        public static final int attrJD = 27;
        @StyleableRes
        public static final int attrJE = 28;
        @StyleableRes
        public static final int attrJF = 29;
        @StyleableRes
        public static final int attrJG = 19;
        @StyleableRes
        public static final int attrJH = 49;
        @StyleableRes
        public static final int attrJI = 7;
        @StyleableRes
        public static final int attrJJ = 67;
        @StyleableRes
        public static final int attrJK = 66;
        @StyleableRes
        public static final int attrJL = 5;
        @StyleableRes
        public static final int attrJM = 56;
        @StyleableRes
        public static final int attrJN = 57;
        @StyleableRes
        public static final int attrJO = 54;
        @StyleableRes
        public static final int attrJP = 55;
        @StyleableRes
        public static final int attrJQ = 63;
        @StyleableRes
        public static final int attrJR = 17;
        @StyleableRes
        public static final int attrJS = 0;
        @StyleableRes
        public static final int attrJT = 1;
        @StyleableRes
        public static final int attrJU = 2;
        @StyleableRes
        public static final int attrJV = 7;
        @StyleableRes
        public static final int attrJW = 6;
        @StyleableRes
        public static final int attrJX = 0;
        @StyleableRes
        public static final int attrJY = 4;
        @StyleableRes
        public static final int attrJZ = 1;
        @StyleableRes
        public static final int attrJa = 39;
        @StyleableRes
        public static final int attrJb = 35;
        @StyleableRes
        public static final int attrJc = 36;
        @StyleableRes
        public static final int attrJd = 37;
        @StyleableRes
        public static final int attrJe = 52;
        @StyleableRes
        public static final int attrJf = 53;
        @StyleableRes
        public static final int attrJg = 10;
        @StyleableRes
        public static final int attrJh = 14;
        @StyleableRes
        public static final int attrJi = 4;
        @StyleableRes
        public static final int attrJj = 11;
        @StyleableRes
        public static final int attrJk = 13;
        @StyleableRes
        public static final int attrJl = 3;
        @StyleableRes
        public static final int attrJm = 12;
        @StyleableRes
        public static final int attrJn = 33;
        @StyleableRes
        public static final int attrJo = 58;
        @StyleableRes
        public static final int attrJp = 59;
        @StyleableRes
        public static final int attrJq = 60;
        @StyleableRes
        public static final int attrJr = 42;
        @StyleableRes
        public static final int attrJs = 61;
        @StyleableRes
        public static final int attrJt = 62;
        @StyleableRes
        public static final int attrJu = 8;
        @StyleableRes
        public static final int attrJv = 9;
        @StyleableRes
        public static final int attrJw = 30;
        @StyleableRes
        public static final int attrJx = 31;
        @StyleableRes
        public static final int attrJy = 24;
        @StyleableRes
        public static final int attrJz = 23;
        @StyleableRes
        public static final int attrK = 7;
        @StyleableRes
        public static final int attrKa = 2;
        @StyleableRes
        public static final int attrKb = 8;
        @StyleableRes
        public static final int attrKc = 3;
        @StyleableRes
        public static final int attrKd = 5;
        @StyleableRes
        public static final int attrKe = 9;
        @StyleableRes
        public static final int attrKf = 0;
        @StyleableRes
        public static final int attrKg = 2;
        @StyleableRes
        public static final int attrKh = 1;
        @StyleableRes
        public static final int attrKi = 1;
        @StyleableRes
        public static final int attrKj = 6;
        @StyleableRes
        public static final int attrKk = 0;
        @StyleableRes
        public static final int attrKl = 2;
        @StyleableRes
        public static final int attrKm = 7;
        @StyleableRes
        public static final int attrKn = 5;
        @StyleableRes
        public static final int attrKo = 3;
        @StyleableRes
        public static final int attrKp = 4;
        @StyleableRes
        public static final int attrKq = 6;
        @StyleableRes
        public static final int attrKr = 7;
        @StyleableRes
        public static final int attrKs = 3;
        @StyleableRes
        public static final int attrKt = 1;
        @StyleableRes
        public static final int attrKu = 0;
        @StyleableRes
        public static final int attrKv = 4;
        @StyleableRes
        public static final int attrKw = 5;
        @StyleableRes
        public static final int attrKx = 2;
        @StyleableRes
        public static final int attrL = 0;
        @StyleableRes
        public static final int attrM = 3;
        @StyleableRes
        public static final int attrN = 8;
        @StyleableRes
        public static final int attrO = 2;
        @StyleableRes
        public static final int attrP = 4;
        /**
         * This is the last constant in Attrs. A new one can go anywhere, because the name order
         * carries no meaning for the values.
         */
        @StyleableRes
        public static final int attrQ = 5;

    /**
     * The name carries the number it holds. If the value changes, rename the field as well, or the
     * name will point to the wrong index.
     */
    @StyleableRes
    public static final int attrValue0 = 0;

    /**
     * The indexes are not contiguous: 1 to 7 and 9 have no field in this class. Code that loops
     * from 0 to the largest index cannot assume every slot in between has a named constant.
     */
    @StyleableRes
    public static final int attrValue8 = 8;

    @StyleableRes
    public static final int attrValue10 = 10;

    @StyleableRes
    public static final int attrValue12 = 12;

    /**
     * Declaration order here does not follow value order: 11 comes after 12, and 20 and 22 to 25
     * are out of sequence. Look fields up by name, not by their position in this file.
     */
    @StyleableRes
    public static final int attrValue11 = 11;

    /**
     * 25 is the largest index declared here. Any array or table read with these indexes must hold
     * at least 26 entries, or reading this one goes out of bounds.
     */
    @StyleableRes
    public static final int attrValue21 = 21;

    @StyleableRes
    public static final int attrValue25 = 25;

    @StyleableRes
    public static final int attrValue22 = 22;

    @StyleableRes
    public static final int attrValue23 = 23;

    @StyleableRes
    public static final int attrValue20 = 20;

    @StyleableRes
    public static final int attrValue24 = 24;
    }

  /** Resource ids. */
  public static final class Ids2 {
    /**
     * Every value in this class is a positive int between 2131361792 and 2131362222, well inside
     * the int range. Adding a constant outside that span breaks the fact that all ids here share
     * this range.
     */
    @StyleRes
    public static final int resId2131361804 = 2131361804;

    @StyleRes
    public static final int resId2131361865 = 2131361865;

    @StyleRes
    public static final int resId2131361866 = 2131361866;

    @StyleRes
    public static final int resId2131361867 = 2131361867;

    @StyleRes
    public static final int resId2131361805 = 2131361805;

    @StyleRes
    public static final int resId2131361868 = 2131361868;

    @StyleRes
    public static final int resId2131361965 = 2131361965;

    @StyleRes
    public static final int resId2131361869 = 2131361869;

    @StyleRes
    public static final int resId2131361870 = 2131361870;

    @StyleRes
    public static final int resId2131361871 = 2131361871;

    @StyleRes
    public static final int resId2131361806 = 2131361806;

    @StyleRes
    public static final int resId2131361872 = 2131361872;

    @StyleRes
    public static final int resId2131361807 = 2131361807;

    @StyleRes
    public static final int resId2131361873 = 2131361873;

    @StyleRes
    public static final int resId2131361808 = 2131361808;

    @StyleRes
    public static final int resId2131361940 = 2131361940;

    @StyleRes
    public static final int resId2131361874 = 2131361874;

    @StyleRes
    public static final int resId2131361875 = 2131361875;

    @StyleRes
    public static final int resId2131361876 = 2131361876;

    @StyleRes
    public static final int resId2131361877 = 2131361877;

    @StyleRes
    public static final int resId2131361878 = 2131361878;

    @StyleRes
    public static final int resId2131361879 = 2131361879;

    @StyleRes
    public static final int resId2131361880 = 2131361880;

    @StyleRes
    public static final int resId2131361947 = 2131361947;

    @StyleRes
    public static final int resId2131361948 = 2131361948;

    @StyleRes
    public static final int resId2131361941 = 2131361941;

    @StyleRes
    public static final int resId2131361951 = 2131361951;

    @StyleRes
    public static final int resId2131361975 = 2131361975;

    @StyleRes
    public static final int resId2131361815 = 2131361815;

    @StyleRes
    public static final int resId2131361816 = 2131361816;

    @StyleRes
    public static final int resId2131361976 = 2131361976;

    @StyleRes
    public static final int resId2131361817 = 2131361817;

    @StyleRes
    public static final int resId2131361818 = 2131361818;

    @StyleRes
    public static final int resId2131361819 = 2131361819;

    @StyleRes
    public static final int resId2131361827 = 2131361827;

    @StyleRes
    public static final int resId2131361828 = 2131361828;

    @StyleRes
    public static final int resId2131361890 = 2131361890;

    @StyleRes
    public static final int resId2131361891 = 2131361891;

    @StyleRes
    public static final int resId2131361892 = 2131361892;

    @StyleRes
    public static final int resId2131361893 = 2131361893;

    @StyleRes
    public static final int resId2131361894 = 2131361894;

    @StyleRes
    public static final int resId2131361938 = 2131361938;

    @StyleRes
    public static final int resId2131361939 = 2131361939;

    @StyleRes
    public static final int resId2131361942 = 2131361942;

    @StyleRes
    public static final int resId2131361943 = 2131361943;

    @StyleRes
    public static final int resId2131361977 = 2131361977;

    @StyleRes
    public static final int resId2131361978 = 2131361978;

    @StyleRes
    public static final int resId2131361979 = 2131361979;

    @StyleRes
    public static final int resId2131361980 = 2131361980;

    @StyleRes
    public static final int resId2131361981 = 2131361981;

    @StyleRes
    public static final int resId2131361982 = 2131361982;

    @StyleRes
    public static final int resId2131361983 = 2131361983;

    @StyleRes
    public static final int resId2131361984 = 2131361984;

    @StyleRes
    public static final int resId2131361966 = 2131361966;

    @StyleRes
    public static final int resId2131361881 = 2131361881;

    @StyleRes
    public static final int resId2131361882 = 2131361882;

    @StyleRes
    public static final int resId2131361883 = 2131361883;

    @StyleRes
    public static final int resId2131361884 = 2131361884;

    @StyleRes
    public static final int resId2131361885 = 2131361885;

    @StyleRes
    public static final int resId2131361967 = 2131361967;

    @StyleRes
    public static final int resId2131361886 = 2131361886;

    @StyleRes
    public static final int resId2131361887 = 2131361887;

    @StyleRes
    public static final int resId2131361888 = 2131361888;

    @StyleRes
    public static final int resId2131361968 = 2131361968;

    @StyleRes
    public static final int resId2131361809 = 2131361809;

    @StyleRes
    public static final int resId2131361810 = 2131361810;

    @StyleRes
    public static final int resId2131361969 = 2131361969;

    @StyleRes
    public static final int resId2131361811 = 2131361811;

    /**
     * Entries are not sorted by value; this one is lower than the fields declared before it. Any
     * code that relies on order must sort the values itself.
     */
    @StyleRes
    public static final int resId2131361793 = 2131361793;

    @StyleRes
    public static final int resId2131361889 = 2131361889;

    @StyleRes
    public static final int resId2131361970 = 2131361970;

    @StyleRes
    public static final int resId2131361812 = 2131361812;

    @StyleRes
    public static final int resId2131361813 = 2131361813;

    @StyleRes
    public static final int resId2131361971 = 2131361971;

    @StyleRes
    public static final int resId2131361814 = 2131361814;

    @StyleRes
    public static final int resId2131361794 = 2131361794;

    @StyleRes
    public static final int resId2131361972 = 2131361972;

    @StyleRes
    public static final int resId2131361973 = 2131361973;

    @StyleRes
    public static final int resId2131361974 = 2131361974;

    @StyleRes
    public static final int resId2131361952 = 2131361952;

    @StyleRes
    public static final int resId2131361993 = 2131361993;

    @StyleRes
    public static final int resId2131361994 = 2131361994;

    @StyleRes
    public static final int resId2131361995 = 2131361995;

    @StyleRes
    public static final int resId2131361909 = 2131361909;

    @StyleRes
    public static final int resId2131361910 = 2131361910;

    @StyleRes
    public static final int resId2131361911 = 2131361911;

    @StyleRes
    public static final int resId2131361912 = 2131361912;

    @StyleRes
    public static final int resId2131361913 = 2131361913;

    @StyleRes
    public static final int resId2131361996 = 2131361996;

    @StyleRes
    public static final int resId2131361914 = 2131361914;

    @StyleRes
    public static final int resId2131361915 = 2131361915;

    @StyleRes
    public static final int resId2131361916 = 2131361916;

    @StyleRes
    public static final int resId2131361917 = 2131361917;

    @StyleRes
    public static final int resId2131361918 = 2131361918;

    @StyleRes
    public static final int resId2131361919 = 2131361919;

    @StyleRes
    public static final int resId2131361997 = 2131361997;

    @StyleRes
    public static final int resId2131361820 = 2131361820;

    @StyleRes
    public static final int resId2131361821 = 2131361821;

    @StyleRes
    public static final int resId2131361920 = 2131361920;

    @StyleRes
    public static final int resId2131361945 = 2131361945;

    @StyleRes
    public static final int resId2131361946 = 2131361946;

    @StyleRes
    public static final int resId2131361998 = 2131361998;

    @StyleRes
    public static final int resId2131361999 = 2131361999;

    @StyleRes
    public static final int resId2131361921 = 2131361921;

    @StyleRes
    public static final int resId2131362000 = 2131362000;

    @StyleRes
    public static final int resId2131361922 = 2131361922;

    @StyleRes
    public static final int resId2131361985 = 2131361985;

    @StyleRes
    public static final int resId2131361986 = 2131361986;

    @StyleRes
    public static final int resId2131361895 = 2131361895;

    @StyleRes
    public static final int resId2131361896 = 2131361896;

    @StyleRes
    public static final int resId2131361897 = 2131361897;

    @StyleRes
    public static final int resId2131361898 = 2131361898;

    @StyleRes
    public static final int resId2131361899 = 2131361899;

    @StyleRes
    public static final int resId2131361987 = 2131361987;

    @StyleRes
    public static final int resId2131361988 = 2131361988;

    @StyleRes
    public static final int resId2131361829 = 2131361829;

    @StyleRes
    public static final int resId2131361900 = 2131361900;

    @StyleRes
    public static final int resId2131361901 = 2131361901;

    @StyleRes
    public static final int resId2131361902 = 2131361902;

    @StyleRes
    public static final int resId2131361989 = 2131361989;

    @StyleRes
    public static final int resId2131361944 = 2131361944;

    @StyleRes
    public static final int resId2131361903 = 2131361903;

    @StyleRes
    public static final int resId2131361904 = 2131361904;

    @StyleRes
    public static final int resId2131361990 = 2131361990;

    @StyleRes
    public static final int resId2131361905 = 2131361905;

    @StyleRes
    public static final int resId2131361906 = 2131361906;

    @StyleRes
    public static final int resId2131361991 = 2131361991;

    /**
     * 2131361792 is the smallest value in this class. Keep the field name and the literal
     * identical if either changes.
     */
    @StyleRes
    public static final int resId2131361792 = 2131361792;

    @StyleRes
    public static final int resId2131361992 = 2131361992;

    @StyleRes
    public static final int resId2131361907 = 2131361907;

    @StyleRes
    public static final int resId2131361830 = 2131361830;

    @StyleRes
    public static final int resId2131361908 = 2131361908;

    @StyleRes
    public static final int resId2131361953 = 2131361953;

    @StyleRes
    public static final int resId2131361926 = 2131361926;

    @StyleRes
    public static final int resId2131361927 = 2131361927;

    @StyleRes
    public static final int resId2131361824 = 2131361824;

    @StyleRes
    public static final int resId2131361825 = 2131361825;

    @StyleRes
    public static final int resId2131361832 = 2131361832;

    @StyleRes
    public static final int resId2131361833 = 2131361833;

    @StyleRes
    public static final int resId2131361928 = 2131361928;

    @StyleRes
    public static final int resId2131361929 = 2131361929;

    @StyleRes
    public static final int resId2131361949 = 2131361949;

    @StyleRes
    public static final int resId2131361950 = 2131361950;

    @StyleRes
    public static final int resId2131361826 = 2131361826;

    /**
     * No two fields share a value. A new entry should keep the values distinct, since code that
     * switches on these ids cannot have two case labels with the same constant.
     */
    @StyleRes
    public static final int resId2131362021 = 2131362021;

    @StyleRes
    public static final int resId2131361841 = 2131361841;

    @StyleRes
    public static final int resId2131361842 = 2131361842;

    @StyleRes
    public static final int resId2131361843 = 2131361843;

    @StyleRes
    public static final int resId2131361844 = 2131361844;

    @StyleRes
    public static final int resId2131361845 = 2131361845;

    @StyleRes
    public static final int resId2131361846 = 2131361846;

    @StyleRes
    public static final int resId2131361847 = 2131361847;

    @StyleRes
    public static final int resId2131361848 = 2131361848;

    @StyleRes
    public static final int resId2131361849 = 2131361849;

    @StyleRes
    public static final int resId2131361850 = 2131361850;

    @StyleRes
    public static final int resId2131361851 = 2131361851;

    @StyleRes
    public static final int resId2131361852 = 2131361852;

    @StyleRes
    public static final int resId2131361853 = 2131361853;

    @StyleRes
    public static final int resId2131361854 = 2131361854;

    @StyleRes
    public static final int resId2131361795 = 2131361795;

    @StyleRes
    public static final int resId2131361923 = 2131361923;

    @StyleRes
    public static final int resId2131362001 = 2131362001;

    @StyleRes
    public static final int resId2131361924 = 2131361924;

    @StyleRes
    public static final int resId2131362002 = 2131362002;

    @StyleRes
    public static final int resId2131362003 = 2131362003;

    @StyleRes
    public static final int resId2131362004 = 2131362004;

    @StyleRes
    public static final int resId2131362005 = 2131362005;

    @StyleRes
    public static final int resId2131362006 = 2131362006;

    @StyleRes
    public static final int resId2131362007 = 2131362007;

    @StyleRes
    public static final int resId2131362008 = 2131362008;

    @StyleRes
    public static final int resId2131362009 = 2131362009;

    @StyleRes
    public static final int resId2131362010 = 2131362010;

    @StyleRes
    public static final int resId2131362011 = 2131362011;

    @StyleRes
    public static final int resId2131362012 = 2131362012;

    @StyleRes
    public static final int resId2131362013 = 2131362013;

    @StyleRes
    public static final int resId2131362014 = 2131362014;

    @StyleRes
    public static final int resId2131362015 = 2131362015;

    @StyleRes
    public static final int resId2131362016 = 2131362016;

    @StyleRes
    public static final int resId2131362017 = 2131362017;

    @StyleRes
    public static final int resId2131362018 = 2131362018;

    @StyleRes
    public static final int resId2131362019 = 2131362019;

    @StyleRes
    public static final int resId2131362020 = 2131362020;

    @StyleRes
    public static final int resId2131361822 = 2131361822;

    @StyleRes
    public static final int resId2131361823 = 2131361823;

    @StyleRes
    public static final int resId2131361925 = 2131361925;

    @StyleRes
    public static final int resId2131361954 = 2131361954;

    @StyleRes
    public static final int resId2131362045 = 2131362045;

    @StyleRes
    public static final int resId2131361932 = 2131361932;

    @StyleRes
    public static final int resId2131361933 = 2131361933;

    @StyleRes
    public static final int resId2131361934 = 2131361934;

    @StyleRes
    public static final int resId2131361835 = 2131361835;

    @StyleRes
    public static final int resId2131361935 = 2131361935;

    @StyleRes
    public static final int resId2131362046 = 2131362046;

    @StyleRes
    public static final int resId2131362047 = 2131362047;

    @StyleRes
    public static final int resId2131362048 = 2131362048;

    @StyleRes
    public static final int resId2131362049 = 2131362049;

    @StyleRes
    public static final int resId2131362050 = 2131362050;

    @StyleRes
    public static final int resId2131362051 = 2131362051;

    @StyleRes
    public static final int resId2131362052 = 2131362052;

    @StyleRes
    public static final int resId2131362053 = 2131362053;

    @StyleRes
    public static final int resId2131362054 = 2131362054;

    @StyleRes
    public static final int resId2131362055 = 2131362055;

    @StyleRes
    public static final int resId2131362056 = 2131362056;

    @StyleRes
    public static final int resId2131362057 = 2131362057;

    @StyleRes
    public static final int resId2131362058 = 2131362058;

    @StyleRes
    public static final int resId2131362059 = 2131362059;

    @StyleRes
    public static final int resId2131362060 = 2131362060;

    @StyleRes
    public static final int resId2131362061 = 2131362061;

    @StyleRes
    public static final int resId2131362062 = 2131362062;

    @StyleRes
    public static final int resId2131362063 = 2131362063;

    @StyleRes
    public static final int resId2131362064 = 2131362064;

    @StyleRes
    public static final int resId2131362065 = 2131362065;

    @StyleRes
    public static final int resId2131362022 = 2131362022;

    @StyleRes
    public static final int resId2131362023 = 2131362023;

    @StyleRes
    public static final int resId2131362024 = 2131362024;

    @StyleRes
    public static final int resId2131362025 = 2131362025;

    @StyleRes
    public static final int resId2131362026 = 2131362026;

    @StyleRes
    public static final int resId2131362027 = 2131362027;

    @StyleRes
    public static final int resId2131362028 = 2131362028;

    @StyleRes
    public static final int resId2131362029 = 2131362029;

    @StyleRes
    public static final int resId2131362030 = 2131362030;

    @StyleRes
    public static final int resId2131362031 = 2131362031;

    @StyleRes
    public static final int resId2131362032 = 2131362032;

    @StyleRes
    public static final int resId2131362033 = 2131362033;

    @StyleRes
    public static final int resId2131362034 = 2131362034;

    @StyleRes
    public static final int resId2131362035 = 2131362035;

    @StyleRes
    public static final int resId2131362036 = 2131362036;

    @StyleRes
    public static final int resId2131362037 = 2131362037;

    @StyleRes
    public static final int resId2131362038 = 2131362038;

    @StyleRes
    public static final int resId2131362039 = 2131362039;

    @StyleRes
    public static final int resId2131362040 = 2131362040;

    @StyleRes
    public static final int resId2131362041 = 2131362041;

    @StyleRes
    public static final int resId2131362042 = 2131362042;

    @StyleRes
    public static final int resId2131362043 = 2131362043;

    @StyleRes
    public static final int resId2131361834 = 2131361834;

    @StyleRes
    public static final int resId2131361930 = 2131361930;

    @StyleRes
    public static final int resId2131361931 = 2131361931;

    @StyleRes
    public static final int resId2131362044 = 2131362044;

    @StyleRes
    public static final int resId2131361955 = 2131361955;

    @StyleRes
    public static final int resId2131362080 = 2131362080;

    @StyleRes
    public static final int resId2131362081 = 2131362081;

    @StyleRes
    public static final int resId2131362082 = 2131362082;

    @StyleRes
    public static final int resId2131362083 = 2131362083;

    @StyleRes
    public static final int resId2131362084 = 2131362084;

    @StyleRes
    public static final int resId2131362085 = 2131362085;

    @StyleRes
    public static final int resId2131362086 = 2131362086;

    @StyleRes
    public static final int resId2131362087 = 2131362087;

    @StyleRes
    public static final int resId2131362088 = 2131362088;

    @StyleRes
    public static final int resId2131362089 = 2131362089;

    @StyleRes
    public static final int resId2131362090 = 2131362090;

    @StyleRes
    public static final int resId2131362091 = 2131362091;

    @StyleRes
    public static final int resId2131362092 = 2131362092;

    @StyleRes
    public static final int resId2131362093 = 2131362093;

    @StyleRes
    public static final int resId2131362094 = 2131362094;

    @StyleRes
    public static final int resId2131362095 = 2131362095;

    @StyleRes
    public static final int resId2131362096 = 2131362096;

    @StyleRes
    public static final int resId2131362097 = 2131362097;

    @StyleRes
    public static final int resId2131362098 = 2131362098;

    @StyleRes
    public static final int resId2131362099 = 2131362099;

    @StyleRes
    public static final int resId2131362100 = 2131362100;

    @StyleRes
    public static final int resId2131362101 = 2131362101;

    @StyleRes
    public static final int resId2131362102 = 2131362102;

    @StyleRes
    public static final int resId2131362103 = 2131362103;

    @StyleRes
    public static final int resId2131362104 = 2131362104;

    @StyleRes
    public static final int resId2131362105 = 2131362105;

    @StyleRes
    public static final int resId2131362066 = 2131362066;

    @StyleRes
    public static final int resId2131362067 = 2131362067;

    @StyleRes
    public static final int resId2131362068 = 2131362068;

    @StyleRes
    public static final int resId2131362069 = 2131362069;

    @StyleRes
    public static final int resId2131362070 = 2131362070;

    @StyleRes
    public static final int resId2131362071 = 2131362071;

    @StyleRes
    public static final int resId2131362072 = 2131362072;

    @StyleRes
    public static final int resId2131361836 = 2131361836;

    @StyleRes
    public static final int resId2131361837 = 2131361837;

    @StyleRes
    public static final int resId2131361838 = 2131361838;

    @StyleRes
    public static final int resId2131361839 = 2131361839;

    @StyleRes
    public static final int resId2131361840 = 2131361840;

    @StyleRes
    public static final int resId2131362073 = 2131362073;

    @StyleRes
    public static final int resId2131362074 = 2131362074;

    @StyleRes
    public static final int resId2131362075 = 2131362075;

    @StyleRes
    public static final int resId2131362076 = 2131362076;

    @StyleRes
    public static final int resId2131362077 = 2131362077;

    @StyleRes
    public static final int resId2131361796 = 2131361796;

    @StyleRes
    public static final int resId2131361797 = 2131361797;

    @StyleRes
    public static final int resId2131361798 = 2131361798;

    @StyleRes
    public static final int resId2131361799 = 2131361799;

    @StyleRes
    public static final int resId2131361800 = 2131361800;

    @StyleRes
    public static final int resId2131361801 = 2131361801;

    @StyleRes
    public static final int resId2131361802 = 2131361802;

    @StyleRes
    public static final int resId2131362078 = 2131362078;

    @StyleRes
    public static final int resId2131362079 = 2131362079;

    @StyleRes
    public static final int resId2131361956 = 2131361956;

    @StyleRes
    public static final int resId2131362132 = 2131362132;

    @StyleRes
    public static final int resId2131362133 = 2131362133;

    @StyleRes
    public static final int resId2131362134 = 2131362134;

    @StyleRes
    public static final int resId2131362135 = 2131362135;

    @StyleRes
    public static final int resId2131362136 = 2131362136;

    @StyleRes
    public static final int resId2131362137 = 2131362137;

    @StyleRes
    public static final int resId2131362138 = 2131362138;

    @StyleRes
    public static final int resId2131362139 = 2131362139;

    @StyleRes
    public static final int resId2131362140 = 2131362140;

    @StyleRes
    public static final int resId2131362141 = 2131362141;

    @StyleRes
    public static final int resId2131362142 = 2131362142;

    @StyleRes
    public static final int resId2131362143 = 2131362143;

    @StyleRes
    public static final int resId2131362144 = 2131362144;

    @StyleRes
    public static final int resId2131362145 = 2131362145;

    @StyleRes
    public static final int resId2131362146 = 2131362146;

    @StyleRes
    public static final int resId2131362147 = 2131362147;

    @StyleRes
    public static final int resId2131362148 = 2131362148;

    @StyleRes
    public static final int resId2131362149 = 2131362149;

    @StyleRes
    public static final int resId2131362150 = 2131362150;

    @StyleRes
    public static final int resId2131362151 = 2131362151;

    @StyleRes
    public static final int resId2131362152 = 2131362152;

    @StyleRes
    public static final int resId2131362153 = 2131362153;

    @StyleRes
    public static final int resId2131362154 = 2131362154;

    @StyleRes
    public static final int resId2131361936 = 2131361936;

    @StyleRes
    public static final int resId2131361937 = 2131361937;

    @StyleRes
    public static final int resId2131362155 = 2131362155;

    @StyleRes
    public static final int resId2131362106 = 2131362106;

    @StyleRes
    public static final int resId2131362107 = 2131362107;

    @StyleRes
    public static final int resId2131362108 = 2131362108;

    @StyleRes
    public static final int resId2131362109 = 2131362109;

    @StyleRes
    public static final int resId2131362110 = 2131362110;

    @StyleRes
    public static final int resId2131362111 = 2131362111;

    @StyleRes
    public static final int resId2131362112 = 2131362112;

    @StyleRes
    public static final int resId2131362113 = 2131362113;

    @StyleRes
    public static final int resId2131362114 = 2131362114;

    @StyleRes
    public static final int resId2131362115 = 2131362115;

    @StyleRes
    public static final int resId2131362116 = 2131362116;

    @StyleRes
    public static final int resId2131362117 = 2131362117;

    @StyleRes
    public static final int resId2131362118 = 2131362118;

    @StyleRes
    public static final int resId2131362119 = 2131362119;

    @StyleRes
    public static final int resId2131362120 = 2131362120;

    @StyleRes
    public static final int resId2131362121 = 2131362121;

    @StyleRes
    public static final int resId2131362122 = 2131362122;

    @StyleRes
    public static final int resId2131362123 = 2131362123;

    @StyleRes
    public static final int resId2131362124 = 2131362124;

    @StyleRes
    public static final int resId2131362125 = 2131362125;

    @StyleRes
    public static final int resId2131362126 = 2131362126;

    @StyleRes
    public static final int resId2131362127 = 2131362127;

    @StyleRes
    public static final int resId2131362128 = 2131362128;

    @StyleRes
    public static final int resId2131362129 = 2131362129;

    @StyleRes
    public static final int resId2131362130 = 2131362130;

    @StyleRes
    public static final int resId2131362131 = 2131362131;

    @StyleRes
    public static final int resId2131361957 = 2131361957;

    @StyleRes
    public static final int resId2131362182 = 2131362182;

    @StyleRes
    public static final int resId2131362183 = 2131362183;

    @StyleRes
    public static final int resId2131362184 = 2131362184;

    @StyleRes
    public static final int resId2131362185 = 2131362185;

    @StyleRes
    public static final int resId2131362186 = 2131362186;

    @StyleRes
    public static final int resId2131362187 = 2131362187;

    @StyleRes
    public static final int resId2131362188 = 2131362188;

    @StyleRes
    public static final int resId2131362189 = 2131362189;

    @StyleRes
    public static final int resId2131362190 = 2131362190;

    @StyleRes
    public static final int resId2131362191 = 2131362191;

    @StyleRes
    public static final int resId2131362192 = 2131362192;

    @StyleRes
    public static final int resId2131362193 = 2131362193;

    @StyleRes
    public static final int resId2131362194 = 2131362194;

    @StyleRes
    public static final int resId2131362195 = 2131362195;

    @StyleRes
    public static final int resId2131362196 = 2131362196;

    @StyleRes
    public static final int resId2131362197 = 2131362197;

    @StyleRes
    public static final int resId2131362198 = 2131362198;

    @StyleRes
    public static final int resId2131362199 = 2131362199;

    @StyleRes
    public static final int resId2131362200 = 2131362200;

    @StyleRes
    public static final int resId2131362201 = 2131362201;

    @StyleRes
    public static final int resId2131362202 = 2131362202;

    @StyleRes
    public static final int resId2131362203 = 2131362203;

    @StyleRes
    public static final int resId2131362204 = 2131362204;

    @StyleRes
    public static final int resId2131362205 = 2131362205;

    @StyleRes
    public static final int resId2131362206 = 2131362206;

    @StyleRes
    public static final int resId2131362207 = 2131362207;

    @StyleRes
    public static final int resId2131362156 = 2131362156;

    @StyleRes
    public static final int resId2131362157 = 2131362157;

    @StyleRes
    public static final int resId2131362158 = 2131362158;

    @StyleRes
    public static final int resId2131362159 = 2131362159;

    @StyleRes
    public static final int resId2131362160 = 2131362160;

    @StyleRes
    public static final int resId2131362161 = 2131362161;

    @StyleRes
    public static final int resId2131362162 = 2131362162;

    @StyleRes
    public static final int resId2131362163 = 2131362163;

    @StyleRes
    public static final int resId2131362164 = 2131362164;

    @StyleRes
    public static final int resId2131362165 = 2131362165;

    @StyleRes
    public static final int resId2131362166 = 2131362166;

    @StyleRes
    public static final int resId2131362167 = 2131362167;

    @StyleRes
    public static final int resId2131362168 = 2131362168;

    @StyleRes
    public static final int resId2131362169 = 2131362169;

    @StyleRes
    public static final int resId2131362170 = 2131362170;

    @StyleRes
    public static final int resId2131362171 = 2131362171;

    @StyleRes
    public static final int resId2131362172 = 2131362172;

    @StyleRes
    public static final int resId2131362173 = 2131362173;

    @StyleRes
    public static final int resId2131362174 = 2131362174;

    @StyleRes
    public static final int resId2131362175 = 2131362175;

    @StyleRes
    public static final int resId2131362176 = 2131362176;

    @StyleRes
    public static final int resId2131362177 = 2131362177;

    @StyleRes
    public static final int resId2131362178 = 2131362178;

    @StyleRes
    public static final int resId2131362179 = 2131362179;

    @StyleRes
    public static final int resId2131362180 = 2131362180;

    @StyleRes
    public static final int resId2131362181 = 2131362181;

    @StyleRes
    public static final int resId2131361958 = 2131361958;

    @StyleRes
    public static final int resId2131362208 = 2131362208;

    @StyleRes
    public static final int resId2131362209 = 2131362209;

    @StyleRes
    public static final int resId2131362210 = 2131362210;

    @StyleRes
    public static final int resId2131362211 = 2131362211;

    @StyleRes
    public static final int resId2131362212 = 2131362212;

    @StyleRes
    public static final int resId2131362213 = 2131362213;

    @StyleRes
    public static final int resId2131362214 = 2131362214;

    @StyleRes
    public static final int resId2131362215 = 2131362215;

    @StyleRes
    public static final int resId2131362216 = 2131362216;

    @StyleRes
    public static final int resId2131362217 = 2131362217;

    @StyleRes
    public static final int resId2131362218 = 2131362218;

    @StyleRes
    public static final int resId2131362219 = 2131362219;

    @StyleRes
    public static final int resId2131362220 = 2131362220;

    @StyleRes
    public static final int resId2131362221 = 2131362221;

    /**
     * 2131362222 is the largest value declared here.
     */
    @StyleRes
    public static final int resId2131362222 = 2131362222;

    @StyleRes
    public static final int resId2131361959 = 2131361959;

    @StyleRes
    public static final int resId2131361960 = 2131361960;

    @StyleRes
    public static final int resId2131361961 = 2131361961;

    @StyleRes
    public static final int resId2131361962 = 2131361962;

    @StyleRes
    public static final int resId2131361963 = 2131361963;

    @StyleRes
    public static final int resId2131361964 = 2131361964;

    @StyleRes
    public static final int resId2131361855 = 2131361855;

    @StyleRes
    public static final int resId2131361856 = 2131361856;

    @StyleRes
    public static final int resId2131361857 = 2131361857;

    @StyleRes
    public static final int resId2131361831 = 2131361831;

    @StyleRes
    public static final int resId2131361858 = 2131361858;

    @StyleRes
    public static final int resId2131361859 = 2131361859;

    @StyleRes
    public static final int resId2131361860 = 2131361860;

    @StyleRes
    public static final int resId2131361861 = 2131361861;

    @StyleRes
    public static final int resId2131361862 = 2131361862;

    @StyleRes
    public static final int resId2131361863 = 2131361863;

    @StyleRes
    public static final int resId2131361803 = 2131361803;

    /**
     * Last entry of the class. The field name and the literal must keep holding the same number.
     */
    @StyleRes
    public static final int resId2131361864 = 2131361864;
  }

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
        @StringRes
        public static final int resId2131230720 = 2131230720;

        @StringRes
        public static final int resId2131230721 = 2131230721;

        @StringRes
        public static final int resId2131230722 = 2131230722;

        @StringRes
        public static final int resId2131230723 = 2131230723;

        @StringRes
        public static final int resId2131230724 = 2131230724;

        @StringRes
        public static final int resId2131230725 = 2131230725;

        @StringRes
        public static final int resId2131230726 = 2131230726;

        @StringRes
        public static final int resId2131230727 = 2131230727;

        @StringRes
        public static final int resId2131230728 = 2131230728;

        @StringRes
        public static final int resId2131230729 = 2131230729;

        @StringRes
        public static final int resId2131230730 = 2131230730;

        @StringRes
        public static final int resId2131230731 = 2131230731;

        @StringRes
        public static final int resId2131230732 = 2131230732;

        @StringRes
        public static final int resId2131230733 = 2131230733;

        @StringRes
        public static final int resId2131230734 = 2131230734;

        @StringRes
        public static final int resId2131230735 = 2131230735;

        @StringRes
        public static final int resId2131230736 = 2131230736;

        @StringRes
        public static final int resId2131230737 = 2131230737;

        @StringRes
        public static final int resId2131230738 = 2131230738;

        @StringRes
        public static final int resId2131230739 = 2131230739;

        @StringRes
        public static final int resId2131230740 = 2131230740;

        @StringRes
        public static final int resId2131230741 = 2131230741;

        @StringRes
        public static final int resId2131230742 = 2131230742;

        @StringRes
        public static final int resId2131230743 = 2131230743;

        @StringRes
        public static final int resId2131230744 = 2131230744;

        @StringRes
        public static final int resId2131230745 = 2131230745;

        @StringRes
        public static final int resId2131230746 = 2131230746;

        @StringRes
        public static final int resId2131230747 = 2131230747;

        @StringRes
        public static final int resId2131230748 = 2131230748;

        @StringRes
        public static final int resId2131230749 = 2131230749;

        @StringRes
        public static final int resId2131230750 = 2131230750;

        @StringRes
        public static final int resId2131230751 = 2131230751;

        @StringRes
        public static final int resId2131230752 = 2131230752;

        @StringRes
        public static final int resId2131230753 = 2131230753;

        @StringRes
        public static final int resId2131230754 = 2131230754;

        @StringRes
        public static final int resId2131230755 = 2131230755;

        @StringRes
        public static final int resId2131230756 = 2131230756;

        @StringRes
        public static final int resId2131230757 = 2131230757;

        @StringRes
        public static final int resId2131230758 = 2131230758;

        @StringRes
        public static final int resId2131230759 = 2131230759;

        @StringRes
        public static final int resId2131230760 = 2131230760;

        @StringRes
        public static final int resId2131230761 = 2131230761;

        @StringRes
        public static final int resId2131230762 = 2131230762;

        @StringRes
        public static final int resId2131230763 = 2131230763;

        @StringRes
        public static final int resId2131230764 = 2131230764;

        @StringRes
        public static final int resId2131230765 = 2131230765;

        @StringRes
        public static final int resId2131230766 = 2131230766;

        @StringRes
        public static final int resId2131230767 = 2131230767;

        @StringRes
        public static final int resId2131230768 = 2131230768;

        @StringRes
        public static final int resId2131230769 = 2131230769;

        @StringRes
        public static final int resId2131230770 = 2131230770;

        @StringRes
        public static final int resId2131230771 = 2131230771;

        @StringRes
        public static final int resId2131230772 = 2131230772;

        @StringRes
        public static final int resId2131230773 = 2131230773;

        @StringRes
        public static final int resId2131230774 = 2131230774;

        @StringRes
        public static final int resId2131230775 = 2131230775;

        @StringRes
        public static final int resId2131230776 = 2131230776;

        @StringRes
        public static final int resId2131230777 = 2131230777;

        @StringRes
        public static final int resId2131230778 = 2131230778;

        @StringRes
        public static final int resId2131230779 = 2131230779;

        @StringRes
        public static final int resId2131230780 = 2131230780;

        @StringRes
        public static final int resId2131230781 = 2131230781;

        @StringRes
        public static final int resId2131230782 = 2131230782;

        @StringRes
        public static final int resId2131230783 = 2131230783;

        @StringRes
        public static final int resId2131230784 = 2131230784;

        @StringRes
        public static final int resId2131230785 = 2131230785;

        @StringRes
        public static final int resId2131230786 = 2131230786;

        @StringRes
        public static final int resId2131230787 = 2131230787;

        @StringRes
        public static final int resId2131230788 = 2131230788;

        @StringRes
        public static final int resId2131230789 = 2131230789;

        @StringRes
        public static final int resId2131230790 = 2131230790;

        @StringRes
        public static final int resId2131230791 = 2131230791;

        @StringRes
        public static final int resId2131230792 = 2131230792;

        @StringRes
        public static final int resId2131230793 = 2131230793;

        @StringRes
        public static final int resId2131230794 = 2131230794;

        @StringRes
        public static final int resId2131230795 = 2131230795;

        @StringRes
        public static final int resId2131230796 = 2131230796;

        @StringRes
        public static final int resId2131230797 = 2131230797;

        @StringRes
        public static final int resId2131230798 = 2131230798;

        @StringRes
        public static final int resId2131230799 = 2131230799;

        @StringRes
        public static final int resId2131230800 = 2131230800;

        @StringRes
        public static final int resId2131230801 = 2131230801;

        @StringRes
        public static final int resId2131230802 = 2131230802;

        @StringRes
        public static final int resId2131230803 = 2131230803;

        @StringRes
        public static final int resId2131230804 = 2131230804;

        @StringRes
        public static final int resId2131230805 = 2131230805;

        @StringRes
        public static final int resId2131230806 = 2131230806;

        @StringRes
        public static final int resId2131230807 = 2131230807;

        @StringRes
        public static final int resId2131230808 = 2131230808;

        @StringRes
        public static final int resId2131230809 = 2131230809;

        @StringRes
        public static final int resId2131230810 = 2131230810;

        @StringRes
        public static final int resId2131230811 = 2131230811;

        @StringRes
        public static final int resId2131230812 = 2131230812;

        @StringRes
        public static final int resId2131230813 = 2131230813;

        @StringRes
        public static final int resId2131230814 = 2131230814;

        @StringRes
        public static final int resId2131230815 = 2131230815;

        @StringRes
        public static final int resId2131230816 = 2131230816;

        @StringRes
        public static final int resId2131230817 = 2131230817;

        @StringRes
        public static final int resId2131230818 = 2131230818;

        @StringRes
        public static final int resId2131230819 = 2131230819;

        @StringRes
        public static final int resId2131230820 = 2131230820;

        @StringRes
        public static final int resId2131230821 = 2131230821;

        @StringRes
        public static final int resId2131230822 = 2131230822;

        @StringRes
        public static final int resId2131230823 = 2131230823;

        @StringRes
        public static final int resId2131230824 = 2131230824;

        @StringRes
        public static final int resId2131230825 = 2131230825;

        @StringRes
        public static final int resId2131230826 = 2131230826;

        @StringRes
        public static final int resId2131230827 = 2131230827;

        @StringRes
        public static final int resId2131230828 = 2131230828;

        @StringRes
        public static final int resId2131230829 = 2131230829;

        @StringRes
        public static final int resId2131230830 = 2131230830;

        @StringRes
        public static final int resId2131230831 = 2131230831;

        @StringRes
        public static final int resId2131230832 = 2131230832;

        @StringRes
        public static final int resId2131230833 = 2131230833;

        @StringRes
        public static final int resId2131230834 = 2131230834;

        @StringRes
        public static final int resId2131230835 = 2131230835;

        @StringRes
        public static final int resId2131230836 = 2131230836;

        @StringRes
        public static final int resId2131230837 = 2131230837;

        @StringRes
        public static final int resId2131230838 = 2131230838;

        @StringRes
        public static final int resId2131230839 = 2131230839;

        @StringRes
        public static final int resId2131230840 = 2131230840;

        @StringRes
        public static final int resId2131230841 = 2131230841;

        @StringRes
        public static final int resId2131230842 = 2131230842;

        @StringRes
        public static final int resId2131230843 = 2131230843;

        @StringRes
        public static final int resId2131230844 = 2131230844;

        @StringRes
        public static final int resId2131230845 = 2131230845;

        @StringRes
        public static final int resId2131230846 = 2131230846;

        @StringRes
        public static final int resId2131230847 = 2131230847;

        @StringRes
        public static final int resId2131230848 = 2131230848;

        @StringRes
        public static final int resId2131230849 = 2131230849;

        @StringRes
        public static final int resId2131230850 = 2131230850;

        @StringRes
        public static final int resId2131230851 = 2131230851;

        @StringRes
        public static final int resId2131230852 = 2131230852;

        @StringRes
        public static final int resId2131230853 = 2131230853;

        @StringRes
        public static final int resId2131230854 = 2131230854;

        @StringRes
        public static final int resId2131230855 = 2131230855;

        @StringRes
        public static final int resId2131230856 = 2131230856;

        @StringRes
        public static final int resId2131230857 = 2131230857;

        @StringRes
        public static final int resId2131230858 = 2131230858;

        @StringRes
        public static final int resId2131230859 = 2131230859;

        @StringRes
        public static final int resId2131230860 = 2131230860;

        @StringRes
        public static final int resId2131230861 = 2131230861;

        @StringRes
        public static final int resId2131230862 = 2131230862;

        @StringRes
        public static final int resId2131230863 = 2131230863;

        @StringRes
        public static final int resId2131230864 = 2131230864;

        @StringRes
        public static final int resId2131230865 = 2131230865;

        @StringRes
        public static final int resId2131230866 = 2131230866;

        @StringRes
        public static final int resId2131230867 = 2131230867;

        @StringRes
        public static final int resId2131230868 = 2131230868;

        @StringRes
        public static final int resId2131230869 = 2131230869;

        @StringRes
        public static final int resId2131230870 = 2131230870;

        @StringRes
        public static final int resId2131230871 = 2131230871;

        @StringRes
        public static final int resId2131230872 = 2131230872;

        @StringRes
        public static final int resId2131230873 = 2131230873;

        @StringRes
        public static final int resId2131230874 = 2131230874;

        @StringRes
        public static final int resId2131230875 = 2131230875;

        @StringRes
        public static final int resId2131230876 = 2131230876;

        @StringRes
        public static final int resId2131230877 = 2131230877;

        @StringRes
        public static final int resId2131230878 = 2131230878;

        @StringRes
        public static final int resId2131230879 = 2131230879;

        @StringRes
        public static final int resId2131230880 = 2131230880;

        @StringRes
        public static final int resId2131230881 = 2131230881;

        @StringRes
        public static final int resId2131230882 = 2131230882;

        @StringRes
        public static final int resId2131230883 = 2131230883;

        @StringRes
        public static final int resId2131230884 = 2131230884;

        @StringRes
        public static final int resId2131230885 = 2131230885;

        @StringRes
        public static final int resId2131230886 = 2131230886;

        @StringRes
        public static final int resId2131230887 = 2131230887;

        @StringRes
        public static final int resId2131230888 = 2131230888;

        @StringRes
        public static final int resId2131230889 = 2131230889;

        @StringRes
        public static final int resId2131230890 = 2131230890;

        @StringRes
        public static final int resId2131230891 = 2131230891;

        @StringRes
        public static final int resId2131230892 = 2131230892;

        @StringRes
        public static final int resId2131230893 = 2131230893;

        @StringRes
        public static final int resId2131230894 = 2131230894;

        @StringRes
        public static final int resId2131230895 = 2131230895;

        @StringRes
        public static final int resId2131230896 = 2131230896;

        @StringRes
        public static final int resId2131230897 = 2131230897;

        @StringRes
        public static final int resId2131230898 = 2131230898;

        @StringRes
        public static final int resId2131230899 = 2131230899;

        @StringRes
        public static final int resId2131230900 = 2131230900;

        @StringRes
        public static final int resId2131230901 = 2131230901;

        @StringRes
        public static final int resId2131230902 = 2131230902;

        @StringRes
        public static final int resId2131230903 = 2131230903;

        @StringRes
        public static final int resId2131230904 = 2131230904;

        @StringRes
        public static final int resId2131230905 = 2131230905;

        @StringRes
        public static final int resId2131230906 = 2131230906;

        @StringRes
        public static final int resId2131230907 = 2131230907;

        @StringRes
        public static final int resId2131230908 = 2131230908;

        @StringRes
        public static final int resId2131230909 = 2131230909;

        @StringRes
        public static final int resId2131230910 = 2131230910;

        @StringRes
        public static final int resId2131230911 = 2131230911;

        @StringRes
        public static final int resId2131230912 = 2131230912;

        @StringRes
        public static final int resId2131230913 = 2131230913;

        @StringRes
        public static final int resId2131230914 = 2131230914;

        @StringRes
        public static final int resId2131230915 = 2131230915;

        @StringRes
        public static final int resId2131230916 = 2131230916;

        @StringRes
        public static final int resId2131230917 = 2131230917;

        @StringRes
        public static final int resId2131230918 = 2131230918;

        @StringRes
        public static final int resId2131230919 = 2131230919;

        @StringRes
        public static final int resId2131230920 = 2131230920;

        @StringRes
        public static final int resId2131230921 = 2131230921;

        @StringRes
        public static final int resId2131230922 = 2131230922;

        @StringRes
        public static final int resId2131230923 = 2131230923;

        @StringRes
        public static final int resId2131230924 = 2131230924;

        @StringRes
        public static final int resId2131230925 = 2131230925;

        @StringRes
        public static final int resId2131230926 = 2131230926;

        @StringRes
        public static final int resId2131230927 = 2131230927;

        @StringRes
        public static final int resId2131230928 = 2131230928;

        @StringRes
        public static final int resId2131230929 = 2131230929;

        @StringRes
        public static final int resId2131230930 = 2131230930;

        @StringRes
        public static final int resId2131230931 = 2131230931;

        @StringRes
        public static final int resId2131230932 = 2131230932;

        @StringRes
        public static final int resId2131230933 = 2131230933;

        @StringRes
        public static final int resId2131230934 = 2131230934;

        @StringRes
        public static final int resId2131230935 = 2131230935;

        @StringRes
        public static final int resId2131230936 = 2131230936;

        @StringRes
        public static final int resId2131230937 = 2131230937;

        @StringRes
        public static final int resId2131230938 = 2131230938;

        @StringRes
        public static final int resId2131230939 = 2131230939;

        @StringRes
        public static final int resId2131230940 = 2131230940;

        @StringRes
        public static final int resId2131230941 = 2131230941;

        @StringRes
        public static final int resId2131230942 = 2131230942;

        @StringRes
        public static final int resId2131230943 = 2131230943;

        @StringRes
        public static final int resId2131230944 = 2131230944;

        @StringRes
        public static final int resId2131230945 = 2131230945;

        @StringRes
        public static final int resId2131230946 = 2131230946;

        @StringRes
        public static final int resId2131230947 = 2131230947;

        @StringRes
        public static final int resId2131230948 = 2131230948;

        @StringRes
        public static final int resId2131230949 = 2131230949;

        @StringRes
        public static final int resId2131230950 = 2131230950;

        @StringRes
        public static final int resId2131230951 = 2131230951;

        @StringRes
        public static final int resId2131230952 = 2131230952;

        @StringRes
        public static final int resId2131230953 = 2131230953;

        @StringRes
        public static final int resId2131230954 = 2131230954;

        @StringRes
        public static final int resId2131230955 = 2131230955;

        @StringRes
        public static final int resId2131230956 = 2131230956;

        @StringRes
        public static final int resId2131230957 = 2131230957;

        @StringRes
        public static final int resId2131230958 = 2131230958;

        @StringRes
        public static final int resId2131230959 = 2131230959;

        @StringRes
        public static final int resId2131230960 = 2131230960;

        @StringRes
        public static final int resId2131230961 = 2131230961;

        @StringRes
        public static final int resId2131230962 = 2131230962;

        @StringRes
        public static final int resId2131230963 = 2131230963;

        @StringRes
        public static final int resId2131230964 = 2131230964;

        @StringRes
        public static final int resId2131230965 = 2131230965;

        @StringRes
        public static final int resId2131230966 = 2131230966;

        @StringRes
        public static final int resId2131230967 = 2131230967;

        @StringRes
        public static final int resId2131230968 = 2131230968;

        @StringRes
        public static final int resId2131230969 = 2131230969;

        @StringRes
        public static final int resId2131230970 = 2131230970;

        @StringRes
        public static final int resId2131230971 = 2131230971;

        @StringRes
        public static final int resId2131230972 = 2131230972;

        @StringRes
        public static final int resId2131230973 = 2131230973;

        @StringRes
        public static final int resId2131230974 = 2131230974;

        @StringRes
        public static final int resId2131230975 = 2131230975;

        @StringRes
        public static final int resId2131230976 = 2131230976;

        @StringRes
        public static final int resId2131230977 = 2131230977;

        @StringRes
        public static final int resId2131230978 = 2131230978;

        @StringRes
        public static final int resId2131230979 = 2131230979;

        @StringRes
        public static final int resId2131230980 = 2131230980;

        @StringRes
        public static final int resId2131230981 = 2131230981;

        @StringRes
        public static final int resId2131230982 = 2131230982;

        @StringRes
        public static final int resId2131230983 = 2131230983;

        @StringRes
        public static final int resId2131230984 = 2131230984;

        @StringRes
        public static final int resId2131230985 = 2131230985;

        @StringRes
        public static final int resId2131230986 = 2131230986;

        @StringRes
        public static final int resId2131230987 = 2131230987;

        @StringRes
        public static final int resId2131230988 = 2131230988;

        @StringRes
        public static final int resId2131230989 = 2131230989;

        @StringRes
        public static final int resId2131230990 = 2131230990;

        @StringRes
        public static final int resId2131230991 = 2131230991;

        @StringRes
        public static final int resId2131230992 = 2131230992;

        @StringRes
        public static final int resId2131230993 = 2131230993;

        @StringRes
        public static final int resId2131230994 = 2131230994;

        @StringRes
        public static final int resId2131230995 = 2131230995;

        @StringRes
        public static final int resId2131230996 = 2131230996;

        @StringRes
        public static final int resId2131230997 = 2131230997;

        @StringRes
        public static final int resId2131230998 = 2131230998;

        @StringRes
        public static final int resId2131230999 = 2131230999;

        @StringRes
        public static final int resId2131231000 = 2131231000;

        @StringRes
        public static final int resId2131231001 = 2131231001;

        @StringRes
        public static final int resId2131231002 = 2131231002;

        @StringRes
        public static final int resId2131231003 = 2131231003;

        @StringRes
        public static final int resId2131231004 = 2131231004;

        @StringRes
        public static final int resId2131231005 = 2131231005;

        @StringRes
        public static final int resId2131231006 = 2131231006;

        @StringRes
        public static final int resId2131231007 = 2131231007;

        @StringRes
        public static final int resId2131231008 = 2131231008;

        @StringRes
        public static final int resId2131231009 = 2131231009;

        @StringRes
        public static final int resId2131231010 = 2131231010;

        @StringRes
        public static final int resId2131231011 = 2131231011;

        @StringRes
        public static final int resId2131231012 = 2131231012;

        @StringRes
        public static final int resId2131231013 = 2131231013;

        @StringRes
        public static final int resId2131231014 = 2131231014;

        @StringRes
        public static final int resId2131231015 = 2131231015;

        @StringRes
        public static final int resId2131231016 = 2131231016;

        @StringRes
        public static final int resId2131231017 = 2131231017;

        @StringRes
        public static final int resId2131231018 = 2131231018;

        @StringRes
        public static final int resId2131231019 = 2131231019;

        @StringRes
        public static final int resId2131231020 = 2131231020;

        @StringRes
        public static final int resId2131231021 = 2131231021;

        @StringRes
        public static final int resId2131231022 = 2131231022;

        @StringRes
        public static final int resId2131231023 = 2131231023;

        @StringRes
        public static final int resId2131231024 = 2131231024;

        @StringRes
        public static final int resId2131231025 = 2131231025;

        @StringRes
        public static final int resId2131231026 = 2131231026;

        @StringRes
        public static final int resId2131231027 = 2131231027;

        @StringRes
        public static final int resId2131231028 = 2131231028;

        @StringRes
        public static final int resId2131231029 = 2131231029;

        @StringRes
        public static final int resId2131231030 = 2131231030;

        @StringRes
        public static final int resId2131231031 = 2131231031;

        @StringRes
        public static final int resId2131231032 = 2131231032;

        @StringRes
        public static final int resId2131231033 = 2131231033;

        @StringRes
        public static final int resId2131231034 = 2131231034;

        @StringRes
        public static final int resId2131231035 = 2131231035;

        @StringRes
        public static final int resId2131231036 = 2131231036;

        @StringRes
        public static final int resId2131231037 = 2131231037;

        @StringRes
        public static final int resId2131231038 = 2131231038;

        @StringRes
        public static final int resId2131231039 = 2131231039;

        @StringRes
        public static final int resId2131231040 = 2131231040;

        @StringRes
        public static final int resId2131231041 = 2131231041;

        @StringRes
        public static final int resId2131231042 = 2131231042;

        @StringRes
        public static final int resId2131231043 = 2131231043;

        @StringRes
        public static final int resId2131231044 = 2131231044;

        @StringRes
        public static final int resId2131231045 = 2131231045;

        @StringRes
        public static final int resId2131231046 = 2131231046;

        @StringRes
        public static final int resId2131231047 = 2131231047;

        @StringRes
        public static final int resId2131231048 = 2131231048;

        @StringRes
        public static final int resId2131231049 = 2131231049;

        @StringRes
        public static final int resId2131231050 = 2131231050;

        @StringRes
        public static final int resId2131231051 = 2131231051;

        @StringRes
        public static final int resId2131231052 = 2131231052;

        @StringRes
        public static final int resId2131231053 = 2131231053;

        @StringRes
        public static final int resId2131231054 = 2131231054;

        @StringRes
        public static final int resId2131231055 = 2131231055;

        @StringRes
        public static final int resId2131231056 = 2131231056;

        @StringRes
        public static final int resId2131231057 = 2131231057;

        @StringRes
        public static final int resId2131231058 = 2131231058;

        @StringRes
        public static final int resId2131231059 = 2131231059;

        @StringRes
        public static final int resId2131231060 = 2131231060;

        @StringRes
        public static final int resId2131231061 = 2131231061;

        @StringRes
        public static final int resId2131231062 = 2131231062;

        @StringRes
        public static final int resId2131231063 = 2131231063;

        @StringRes
        public static final int resId2131231064 = 2131231064;

        @StringRes
        public static final int resId2131231065 = 2131231065;

        @StringRes
        public static final int resId2131231066 = 2131231066;

        @StringRes
        public static final int resId2131231067 = 2131231067;

        @StringRes
        public static final int resId2131231068 = 2131231068;

        @StringRes
        public static final int resId2131231069 = 2131231069;

        @StringRes
        public static final int resId2131231070 = 2131231070;

        @StringRes
        public static final int resId2131231071 = 2131231071;

        @StringRes
        public static final int resId2131231072 = 2131231072;

        @StringRes
        public static final int resId2131231073 = 2131231073;

        @StringRes
        public static final int resId2131231074 = 2131231074;

        @StringRes
        public static final int resId2131231075 = 2131231075;

        @StringRes
        public static final int resId2131231076 = 2131231076;

        @StringRes
        public static final int resId2131231077 = 2131231077;

        @StringRes
        public static final int resId2131231078 = 2131231078;

        @StringRes
        public static final int resId2131231079 = 2131231079;

        @StringRes
        public static final int resId2131231080 = 2131231080;

        @StringRes
        public static final int resId2131231081 = 2131231081;

        @StringRes
        public static final int resId2131231082 = 2131231082;

        @StringRes
        public static final int resId2131231083 = 2131231083;

        @StringRes
        public static final int resId2131231084 = 2131231084;

        @StringRes
        public static final int resId2131231085 = 2131231085;

        @StringRes
        public static final int resId2131231086 = 2131231086;

        @StringRes
        public static final int resId2131231087 = 2131231087;

        @StringRes
        public static final int resId2131231088 = 2131231088;

        @StringRes
        public static final int resId2131231089 = 2131231089;

        @StringRes
        public static final int resId2131231090 = 2131231090;

        @StringRes
        public static final int resId2131231091 = 2131231091;

        @StringRes
        public static final int resId2131231092 = 2131231092;

        @StringRes
        public static final int resId2131231093 = 2131231093;

        @StringRes
        public static final int resId2131231094 = 2131231094;

        @StringRes
        public static final int resId2131231095 = 2131231095;

        @StringRes
        public static final int resId2131231096 = 2131231096;

        @StringRes
        public static final int resId2131231097 = 2131231097;

        @StringRes
        public static final int resId2131231098 = 2131231098;

        @StringRes
        public static final int resId2131231099 = 2131231099;

        @StringRes
        public static final int resId2131231100 = 2131231100;

        @StringRes
        public static final int resId2131231101 = 2131231101;

        @StringRes
        public static final int resId2131231102 = 2131231102;

        @StringRes
        public static final int resId2131231103 = 2131231103;

        @StringRes
        public static final int resId2131231104 = 2131231104;

        @StringRes
        public static final int resId2131231105 = 2131231105;

        @StringRes
        public static final int resId2131231106 = 2131231106;

        @StringRes
        public static final int resId2131231107 = 2131231107;

        @StringRes
        public static final int resId2131231108 = 2131231108;

        @StringRes
        public static final int resId2131231109 = 2131231109;

        @StringRes
        public static final int resId2131231110 = 2131231110;

        @StringRes
        public static final int resId2131231111 = 2131231111;

        @StringRes
        public static final int resId2131231112 = 2131231112;

        @StringRes
        public static final int resId2131231113 = 2131231113;

        @StringRes
        public static final int resId2131231114 = 2131231114;

        @StringRes
        public static final int resId2131231115 = 2131231115;

        @StringRes
        public static final int resId2131231116 = 2131231116;

        @StringRes
        public static final int resId2131231117 = 2131231117;

        @StringRes
        public static final int resId2131231118 = 2131231118;

        @StringRes
        public static final int resId2131231119 = 2131231119;

        @StringRes
        public static final int resId2131231120 = 2131231120;

        @StringRes
        public static final int resId2131231121 = 2131231121;

        @StringRes
        public static final int resId2131231122 = 2131231122;

        @StringRes
        public static final int resId2131231123 = 2131231123;

        @StringRes
        public static final int resId2131231124 = 2131231124;

        @StringRes
        public static final int resId2131231125 = 2131231125;

        @StringRes
        public static final int resId2131231126 = 2131231126;

        @StringRes
        public static final int resId2131231127 = 2131231127;

        @StringRes
        public static final int resId2131231128 = 2131231128;

        @StringRes
        public static final int resId2131231129 = 2131231129;

        @StringRes
        public static final int resId2131231130 = 2131231130;

        @StringRes
        public static final int resId2131231131 = 2131231131;

        @StringRes
        public static final int resId2131231132 = 2131231132;

        @StringRes
        public static final int resId2131231133 = 2131231133;

        @StringRes
        public static final int resId2131231134 = 2131231134;

        @StringRes
        public static final int resId2131231135 = 2131231135;

        @StringRes
        public static final int resId2131231136 = 2131231136;

        @StringRes
        public static final int resId2131231137 = 2131231137;

        @StringRes
        public static final int resId2131231138 = 2131231138;

        @StringRes
        public static final int resId2131231139 = 2131231139;

        @StringRes
        public static final int resId2131231140 = 2131231140;

        @StringRes
        public static final int resId2131231141 = 2131231141;

        @StringRes
        public static final int resId2131231142 = 2131231142;

        @StringRes
        public static final int resId2131231143 = 2131231143;

        @StringRes
        public static final int resId2131231144 = 2131231144;

        @StringRes
        public static final int resId2131231145 = 2131231145;

        @StringRes
        public static final int resId2131231146 = 2131231146;

        @StringRes
        public static final int resId2131231147 = 2131231147;

        @StringRes
        public static final int resId2131231148 = 2131231148;

        @StringRes
        public static final int resId2131231149 = 2131231149;

        @StringRes
        public static final int resId2131231150 = 2131231150;

        @StringRes
        public static final int resId2131231151 = 2131231151;

        @StringRes
        public static final int resId2131231152 = 2131231152;

        /**
         * This is the last and highest value in the group. The next integer, 2131231154, is not
         * declared here.
         */
        @StringRes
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
        @PluralsRes
        public static final int resId2131755008 = 2131755008;

    }

    public static final class ResourceIds {

        /**
         * The field names run r, A to Z, a, aA to az, b, bA to bz, and on through the alphabet.
         * The name order says nothing about the value. resSlotaQ (2131624066) sits one below
         * resSlotaR's neighbour order would suggest, since resSlotaR is 2131624065.
         */
        @android.support.annotation.IdRes
        public static final int resSlotr = 2131624046;
        @android.support.annotation.IdRes
        public static final int resSlotA = 2131624048;
        @android.support.annotation.IdRes
        public static final int resSlotB = 2131624331;
        @android.support.annotation.IdRes
        public static final int resSlotC = 2131624344;
        @android.support.annotation.IdRes
        public static final int resSlotD = 2131624049;
        @android.support.annotation.IdRes
        public static final int resSlotE = 2131623963;
        @android.support.annotation.IdRes
        public static final int resSlotF = 2131624039;
        @android.support.annotation.IdRes
        public static final int resSlotG = 2131624069;
        @android.support.annotation.IdRes
        public static final int resSlotH = 2131624036;
        @android.support.annotation.IdRes
        public static final int resSlotI = 2131623970;
        @android.support.annotation.IdRes
        public static final int resSlotJ = 2131623948;
        @android.support.annotation.IdRes
        public static final int resSlotK = 2131624037;
        @android.support.annotation.IdRes
        public static final int resSlotL = 2131623940;
        @android.support.annotation.IdRes
        public static final int resSlotM = 2131624026;
        @android.support.annotation.IdRes
        public static final int resSlotN = 2131624013;
        @android.support.annotation.IdRes
        public static final int resSlotO = 2131624040;
        @android.support.annotation.IdRes
        public static final int resSlotP = 2131623973;
        @android.support.annotation.IdRes
        public static final int resSlotQ = 2131624223;
        @android.support.annotation.IdRes
        public static final int resSlotR = 2131624041;
        @android.support.annotation.IdRes
        public static final int resSlotS = 2131623981;
        @android.support.annotation.IdRes
        public static final int resSlotT = 2131624002;
        @android.support.annotation.IdRes
        public static final int resSlotU = 2131624123;
        @android.support.annotation.IdRes
        public static final int resSlotV = 2131624124;
        @android.support.annotation.IdRes
        public static final int resSlotW = 2131624305;
        @android.support.annotation.IdRes
        public static final int resSlotX = 2131624282;
        @android.support.annotation.IdRes
        public static final int resSlotY = 2131624245;
        @android.support.annotation.IdRes
        public static final int resSlotZ = 2131624056;
        @android.support.annotation.IdRes
        public static final int resSlota = 2131623989;
        @android.support.annotation.IdRes
        public static final int resSlotaA = 2131624101;
        @android.support.annotation.IdRes
        public static final int resSlotaB = 2131624137;
        @android.support.annotation.IdRes
        public static final int resSlotaC = 2131624059;
        @android.support.annotation.IdRes
        public static final int resSlotaD = 2131624300;
        @android.support.annotation.IdRes
        public static final int resSlotaE = 2131624318;
        @android.support.annotation.IdRes
        public static final int resSlotaF = 2131624313;
        @android.support.annotation.IdRes
        public static final int resSlotaG = 2131624314;
        @android.support.annotation.IdRes
        public static final int resSlotaH = 2131624312;
        @android.support.annotation.IdRes
        public static final int resSlotaI = 2131624116;
        @android.support.annotation.IdRes
        public static final int resSlotaJ = 2131624117;
        @android.support.annotation.IdRes
        public static final int resSlotaK = 2131624118;
        @android.support.annotation.IdRes
        public static final int resSlotaL = 2131624121;
        @android.support.annotation.IdRes
        public static final int resSlotaM = 2131624122;
        @android.support.annotation.IdRes
        public static final int resSlotaN = 2131624119;
        @android.support.annotation.IdRes
        public static final int resSlotaO = 2131624120;
        @android.support.annotation.IdRes
        public static final int resSlotaP = 2131624126;
        @android.support.annotation.IdRes
        public static final int resSlotaQ = 2131624066;
        @android.support.annotation.IdRes
        public static final int resSlotaR = 2131624065;
        @android.support.annotation.IdRes
        public static final int resSlotaS = 2131623996;
        @android.support.annotation.IdRes
        public static final int resSlotaT = 2131623997;
        @android.support.annotation.IdRes
        public static final int resSlotaU = 2131623998;
        @android.support.annotation.IdRes
        public static final int resSlotaV = 2131623999;
        @android.support.annotation.IdRes
        public static final int resSlotaW = 2131624079;
        @android.support.annotation.IdRes
        public static final int resSlotaX = 2131624017;
        @android.support.annotation.IdRes
        public static final int resSlotaY = 2131624052;
        @android.support.annotation.IdRes
        public static final int resSlotaZ = 2131624376;
        @android.support.annotation.IdRes
        public static final int resSlotaa = 2131624333;
        @android.support.annotation.IdRes
        public static final int resSlotab = 2131624281;
        @android.support.annotation.IdRes
        public static final int resSlotac = 2131624315;
        @android.support.annotation.IdRes
        public static final int resSlotad = 2131624316;
        @android.support.annotation.IdRes
        public static final int resSlotae = 2131624028;
        @android.support.annotation.IdRes
        public static final int resSlotaf = 2131623971;
        @android.support.annotation.IdRes
        public static final int resSlotag = 2131624072;
        @android.support.annotation.IdRes
        public static final int resSlotah = 2131624249;
        @android.support.annotation.IdRes
        public static final int resSlotai = 2131624340;
        @android.support.annotation.IdRes
        public static final int resSlotaj = 2131623991;
        @android.support.annotation.IdRes
        public static final int resSlotak = 2131624321;
        @android.support.annotation.IdRes
        public static final int resSlotal = 2131624328;
        @android.support.annotation.IdRes
        public static final int resSlotam = 2131623978;
        @android.support.annotation.IdRes
        public static final int resSlotan = 2131624362;
        @android.support.annotation.IdRes
        public static final int resSlotao = 2131624256;
        @android.support.annotation.IdRes
        public static final int resSlotap = 2131624257;
        @android.support.annotation.IdRes
        public static final int resSlotaq = 2131624365;
        @android.support.annotation.IdRes
        public static final int resSlotar = 2131624364;
        @android.support.annotation.IdRes
        public static final int resSlotas = 2131624255;
        @android.support.annotation.IdRes
        public static final int resSlotat = 2131624360;
        @android.support.annotation.IdRes
        public static final int resSlotau = 2131624363;
        @android.support.annotation.IdRes
        public static final int resSlotav = 2131624254;
        @android.support.annotation.IdRes
        public static final int resSlotaw = 2131624096;
        @android.support.annotation.IdRes
        public static final int resSlotax = 2131624110;
        @android.support.annotation.IdRes
        public static final int resSlotay = 2131624114;
        @android.support.annotation.IdRes
        public static final int resSlotaz = 2131624115;
        @android.support.annotation.IdRes
        public static final int resSlotb = 2131623990;
        @android.support.annotation.IdRes
        public static final int resSlotbA = 2131623987;
        @android.support.annotation.IdRes
        public static final int resSlotbB = 2131624175;
        @android.support.annotation.IdRes
        public static final int resSlotbC = 2131624174;
        @android.support.annotation.IdRes
        public static final int resSlotbD = 2131624166;
        @android.support.annotation.IdRes
        public static final int resSlotbE = 2131624165;
        @android.support.annotation.IdRes
        public static final int resSlotbF = 2131624163;
        @android.support.annotation.IdRes
        public static final int resSlotbG = 2131624158;
        @android.support.annotation.IdRes
        public static final int resSlotbH = 2131624170;
        @android.support.annotation.IdRes
        public static final int resSlotbI = 2131624173;
        @android.support.annotation.IdRes
        public static final int resSlotbJ = 2131624168;
        @android.support.annotation.IdRes
        public static final int resSlotbK = 2131624167;
        @android.support.annotation.IdRes
        public static final int resSlotbL = 2131624169;
        @android.support.annotation.IdRes
        public static final int resSlotbM = 2131624171;
        @android.support.annotation.IdRes
        public static final int resSlotbN = 2131624172;
        @android.support.annotation.IdRes
        public static final int resSlotbO = 2131624164;
        @android.support.annotation.IdRes
        public static final int resSlotbP = 2131624155;
        @android.support.annotation.IdRes
        public static final int resSlotbQ = 2131624154;
        @android.support.annotation.IdRes
        public static final int resSlotbR = 2131624157;
        @android.support.annotation.IdRes
        public static final int resSlotbS = 2131624159;
        @android.support.annotation.IdRes
        public static final int resSlotbT = 2131624162;
        @android.support.annotation.IdRes
        public static final int resSlotbU = 2131624184;
        @android.support.annotation.IdRes
        public static final int resSlotbV = 2131624189;
        @android.support.annotation.IdRes
        public static final int resSlotbW = 2131624177;
        @android.support.annotation.IdRes
        public static final int resSlotbX = 2131624181;
        @android.support.annotation.IdRes
        public static final int resSlotbY = 2131624185;
        @android.support.annotation.IdRes
        public static final int resSlotbZ = 2131624188;
        @android.support.annotation.IdRes
        public static final int resSlotba = 2131624250;
        @android.support.annotation.IdRes
        public static final int resSlotbb = 2131623957;
        @android.support.annotation.IdRes
        public static final int resSlotbc = 2131623949;
        @android.support.annotation.IdRes
        public static final int resSlotbd = 2131624127;
        @android.support.annotation.IdRes
        public static final int resSlotbe = 2131624132;
        @android.support.annotation.IdRes
        public static final int resSlotbf = 2131624130;
        @android.support.annotation.IdRes
        public static final int resSlotbg = 2131624240;
        @android.support.annotation.IdRes
        public static final int resSlotbh = 2131624129;
        @android.support.annotation.IdRes
        public static final int resSlotbi = 2131624128;
        @android.support.annotation.IdRes
        public static final int resSlotbj = 2131624246;
        @android.support.annotation.IdRes
        public static final int resSlotbk = 2131624131;
        @android.support.annotation.IdRes
        public static final int resSlotbl = 2131624242;
        @android.support.annotation.IdRes
        public static final int resSlotbm = 2131624243;
        @android.support.annotation.IdRes
        public static final int resSlotbn = 2131624289;
        @android.support.annotation.IdRes
        public static final int resSlotbo = 2131624083;
        @android.support.annotation.IdRes
        public static final int resSlotbp = 2131624244;
        @android.support.annotation.IdRes
        public static final int resSlotbq = 2131624248;
        @android.support.annotation.IdRes
        public static final int resSlotbr = 2131623974;
        @android.support.annotation.IdRes
        public static final int resSlotbs = 2131624347;
        @android.support.annotation.IdRes
        public static final int resSlotbt = 2131624504;
        @android.support.annotation.IdRes
        public static final int resSlotbu = 2131624050;
        @android.support.annotation.IdRes
        public static final int resSlotbv = 2131624071;
        @android.support.annotation.IdRes
        public static final int resSlotbw = 2131624419;
        @android.support.annotation.IdRes
        public static final int resSlotbx = 2131624418;
        @android.support.annotation.IdRes
        public static final int resSlotby = 2131624027;
        @android.support.annotation.IdRes
        public static final int resSlotbz = 2131624367;
        @android.support.annotation.IdRes
        public static final int resSlotc = 2131624378;
        @android.support.annotation.IdRes
        public static final int resSlotcA = 2131624160;
        @android.support.annotation.IdRes
        public static final int resSlotcB = 2131624004;
        @android.support.annotation.IdRes
        public static final int resSlotcC = 2131624029;
        @android.support.annotation.IdRes
        public static final int resSlotcD = 2131624020;
        @android.support.annotation.IdRes
        public static final int resSlotcE = 2131624285;
        @android.support.annotation.IdRes
        public static final int resSlotcF = 2131624496;
        @android.support.annotation.IdRes
        public static final int resSlotcG = 2131624495;
        @android.support.annotation.IdRes
        public static final int resSlotcH = 2131624499;
        @android.support.annotation.IdRes
        public static final int resSlotcI = 2131624497;
        @android.support.annotation.IdRes
        public static final int resSlotcJ = 2131624498;
        @android.support.annotation.IdRes
        public static final int resSlotcK = 2131624014;
        @android.support.annotation.IdRes
        public static final int resSlotcL = 2131624301;
        @android.support.annotation.IdRes
        public static final int resSlotcM = 2131624375;
        @android.support.annotation.IdRes
        public static final int resSlotcN = 2131623941;
        @android.support.annotation.IdRes
        public static final int resSlotcO = 2131623958;
        @android.support.annotation.IdRes
        public static final int resSlotcP = 2131624007;
        @android.support.annotation.IdRes
        public static final int resSlotcQ = 2131624201;
        @android.support.annotation.IdRes
        public static final int resSlotcR = 2131624224;
        @android.support.annotation.IdRes
        public static final int resSlotcS = 2131624233;
        @android.support.annotation.IdRes
        public static final int resSlotcT = 2131624202;
        @android.support.annotation.IdRes
        public static final int resSlotcU = 2131624227;
        @android.support.annotation.IdRes
        public static final int resSlotcV = 2131624230;
        @android.support.annotation.IdRes
        public static final int resSlotcW = 2131624205;
        @android.support.annotation.IdRes
        public static final int resSlotcX = 2131624225;
        @android.support.annotation.IdRes
        public static final int resSlotcY = 2131624226;
        @android.support.annotation.IdRes
        public static final int resSlotcZ = 2131624234;
        @android.support.annotation.IdRes
        public static final int resSlotca = 2131624190;
        @android.support.annotation.IdRes
        public static final int resSlotcb = 2131624187;
        @android.support.annotation.IdRes
        public static final int resSlotcc = 2131624148;
        @android.support.annotation.IdRes
        public static final int resSlotcd = 2131624140;
        @android.support.annotation.IdRes
        public static final int resSlotce = 2131624142;
        @android.support.annotation.IdRes
        public static final int resSlotcf = 2131624178;
        @android.support.annotation.IdRes
        public static final int resSlotcg = 2131624152;
        @android.support.annotation.IdRes
        public static final int resSlotch = 2131624182;
        @android.support.annotation.IdRes
        public static final int resSlotci = 2131624183;
        @android.support.annotation.IdRes
        public static final int resSlotcj = 2131624180;
        @android.support.annotation.IdRes
        public static final int resSlotck = 2131624153;
        @android.support.annotation.IdRes
        public static final int resSlotcl = 2131624179;
        @android.support.annotation.IdRes
        public static final int resSlotcm = 2131624156;
        @android.support.annotation.IdRes
        public static final int resSlotcn = 2131624141;
        @android.support.annotation.IdRes
        public static final int resSlotco = 2131624143;
        @android.support.annotation.IdRes
        public static final int resSlotcp = 2131624176;
        @android.support.annotation.IdRes
        public static final int resSlotcq = 2131624144;
        @android.support.annotation.IdRes
        public static final int resSlotcr = 2131624146;
        @android.support.annotation.IdRes
        public static final int resSlotcs = 2131624145;
        @android.support.annotation.IdRes
        public static final int resSlotct = 2131624147;
        @android.support.annotation.IdRes
        public static final int resSlotcu = 2131624149;
        @android.support.annotation.IdRes
        public static final int resSlotcv = 2131624150;
        @android.support.annotation.IdRes
        public static final int resSlotcw = 2131624151;
        @android.support.annotation.IdRes
        public static final int resSlotcx = 2131624186;
        @android.support.annotation.IdRes
        public static final int resSlotcy = 2131624139;
        @android.support.annotation.IdRes
        public static final int resSlotcz = 2131624161;
        @android.support.annotation.IdRes
        public static final int resSlotd = 2131624379;
        @android.support.annotation.IdRes
        public static final int resSlotdA = 2131624209;
        @android.support.annotation.IdRes
        public static final int resSlotdB = 2131624210;
        @android.support.annotation.IdRes
        public static final int resSlotdC = 2131624054;
        @android.support.annotation.IdRes
        public static final int resSlotdD = 2131624345;
        @android.support.annotation.IdRes
        public static final int resSlotdE = 2131624016;
        @android.support.annotation.IdRes
        public static final int resSlotdF = 2131623979;
        @android.support.annotation.IdRes
        public static final int resSlotdG = 2131624051;
        @android.support.annotation.IdRes
        public static final int resSlotdH = 2131624494;
        @android.support.annotation.IdRes
        public static final int resSlotdI = 2131624341;
        @android.support.annotation.IdRes
        public static final int resSlotdJ = 2131624022;
        @android.support.annotation.IdRes
        public static final int resSlotdK = 2131624009;
        @android.support.annotation.IdRes
        public static final int resSlotdL = 2131624010;
        @android.support.annotation.IdRes
        public static final int resSlotdM = 2131624005;
        @android.support.annotation.IdRes
        public static final int resSlotdN = 2131624265;
        @android.support.annotation.IdRes
        public static final int resSlotdO = 2131624259;
        @android.support.annotation.IdRes
        public static final int resSlotdP = 2131624278;
        @android.support.annotation.IdRes
        public static final int resSlotdQ = 2131624262;
        @android.support.annotation.IdRes
        public static final int resSlotdR = 2131624261;
        @android.support.annotation.IdRes
        public static final int resSlotdS = 2131624260;
        @android.support.annotation.IdRes
        public static final int resSlotdT = 2131624258;
        @android.support.annotation.IdRes
        public static final int resSlotdU = 2131624264;
        @android.support.annotation.IdRes
        public static final int resSlotdV = 2131624272;
        @android.support.annotation.IdRes
        public static final int resSlotdW = 2131624269;
        @android.support.annotation.IdRes
        public static final int resSlotdX = 2131624268;
        @android.support.annotation.IdRes
        public static final int resSlotdY = 2131624267;
        @android.support.annotation.IdRes
        public static final int resSlotdZ = 2131624271;
        @android.support.annotation.IdRes
        public static final int resSlotda = 2131624193;
        @android.support.annotation.IdRes
        public static final int resSlotdb = 2131624235;
        @android.support.annotation.IdRes
        public static final int resSlotdc = 2131624208;
        @android.support.annotation.IdRes
        public static final int resSlotdd = 2131624203;
        @android.support.annotation.IdRes
        public static final int resSlotde = 2131624204;
        @android.support.annotation.IdRes
        public static final int resSlotdf = 2131624228;
        @android.support.annotation.IdRes
        public static final int resSlotdg = 2131624229;
        @android.support.annotation.IdRes
        public static final int resSlotdh = 2131624231;
        @android.support.annotation.IdRes
        public static final int resSlotdi = 2131624232;
        @android.support.annotation.IdRes
        public static final int resSlotdj = 2131624206;
        @android.support.annotation.IdRes
        public static final int resSlotdk = 2131624194;
        @android.support.annotation.IdRes
        public static final int resSlotdl = 2131624192;
        @android.support.annotation.IdRes
        public static final int resSlotdm = 2131624212;
        @android.support.annotation.IdRes
        public static final int resSlotdn = 2131624196;
        /**
         * This name has a trailing 2, unlike its neighbours, because "do" alone is a reserved word
         * in Java and cannot be a field name.
         */
        @android.support.annotation.IdRes
        public static final int resSlotdo2 = 2131624195;
        @android.support.annotation.IdRes
        public static final int resSlotdp = 2131624238;
        @android.support.annotation.IdRes
        public static final int resSlotdq = 2131624236;
        @android.support.annotation.IdRes
        public static final int resSlotdr = 2131624214;
        @android.support.annotation.IdRes
        public static final int resSlotds = 2131624215;
        @android.support.annotation.IdRes
        public static final int resSlotdt = 2131624213;
        @android.support.annotation.IdRes
        public static final int resSlotdu = 2131624237;
        @android.support.annotation.IdRes
        public static final int resSlotdv = 2131624199;
        @android.support.annotation.IdRes
        public static final int resSlotdw = 2131624197;
        @android.support.annotation.IdRes
        public static final int resSlotdx = 2131624198;
        @android.support.annotation.IdRes
        public static final int resSlotdy = 2131624211;
        @android.support.annotation.IdRes
        public static final int resSlotdz = 2131624207;
        @android.support.annotation.IdRes
        public static final int resSlote = 2131624382;
        @android.support.annotation.IdRes
        public static final int resSloteA = 2131624405;
        @android.support.annotation.IdRes
        public static final int resSloteB = 2131624442;
        @android.support.annotation.IdRes
        public static final int resSloteC = 2131624000;
        @android.support.annotation.IdRes
        public static final int resSloteD = 2131624222;
        @android.support.annotation.IdRes
        public static final int resSloteE = 2131624221;
        @android.support.annotation.IdRes
        public static final int resSloteF = 2131623955;
        @android.support.annotation.IdRes
        public static final int resSloteG = 2131624053;
        @android.support.annotation.IdRes
        public static final int resSloteH = 2131624361;
        @android.support.annotation.IdRes
        public static final int resSloteI = 2131624516;
        @android.support.annotation.IdRes
        public static final int resSloteJ = 2131624515;
        @android.support.annotation.IdRes
        public static final int resSloteK = 2131624520;
        @android.support.annotation.IdRes
        public static final int resSloteL = 2131624517;
        @android.support.annotation.IdRes
        public static final int resSloteM = 2131624200;
        @android.support.annotation.IdRes
        public static final int resSloteN = 2131624500;
        @android.support.annotation.IdRes
        public static final int resSloteO = 2131624507;
        @android.support.annotation.IdRes
        public static final int resSloteP = 2131624508;
        @android.support.annotation.IdRes
        public static final int resSloteQ = 2131624502;
        @android.support.annotation.IdRes
        public static final int resSloteR = 2131624503;
        @android.support.annotation.IdRes
        public static final int resSloteS = 2131624023;
        @android.support.annotation.IdRes
        public static final int resSloteT = 2131624015;
        @android.support.annotation.IdRes
        public static final int resSloteU = 2131624024;
        @android.support.annotation.IdRes
        public static final int resSloteV = 2131624241;
        @android.support.annotation.IdRes
        public static final int resSloteW = 2131624239;
        @android.support.annotation.IdRes
        public static final int resSloteX = 2131623982;
        @android.support.annotation.IdRes
        public static final int resSloteY = 2131624334;
        @android.support.annotation.IdRes
        public static final int resSloteZ = 2131624348;
        @android.support.annotation.IdRes
        public static final int resSlotea = 2131624274;
        @android.support.annotation.IdRes
        public static final int resSloteb = 2131624270;
        @android.support.annotation.IdRes
        public static final int resSlotec = 2131624273;
        @android.support.annotation.IdRes
        public static final int resSloted = 2131623942;
        @android.support.annotation.IdRes
        public static final int resSlotee = 2131624266;
        @android.support.annotation.IdRes
        public static final int resSlotef = 2131624277;
        @android.support.annotation.IdRes
        public static final int resSloteg = 2131624138;
        @android.support.annotation.IdRes
        public static final int resSloteh = 2131624487;
        @android.support.annotation.IdRes
        public static final int resSlotei = 2131624488;
        @android.support.annotation.IdRes
        public static final int resSlotej = 2131624486;
        @android.support.annotation.IdRes
        public static final int resSlotek = 2131624311;
        @android.support.annotation.IdRes
        public static final int resSlotel = 2131624306;
        @android.support.annotation.IdRes
        public static final int resSlotem = 2131624469;
        @android.support.annotation.IdRes
        public static final int resSloten = 2131624473;
        @android.support.annotation.IdRes
        public static final int resSloteo = 2131624251;
        @android.support.annotation.IdRes
        public static final int resSlotep = 2131624519;
        @android.support.annotation.IdRes
        public static final int resSloteq = 2131624415;
        @android.support.annotation.IdRes
        public static final int resSloter = 2131624406;
        @android.support.annotation.IdRes
        public static final int resSlotes = 2131624408;
        @android.support.annotation.IdRes
        public static final int resSlotet = 2131624475;
        @android.support.annotation.IdRes
        public static final int resSloteu = 2131624018;
        @android.support.annotation.IdRes
        public static final int resSlotev = 2131624218;
        @android.support.annotation.IdRes
        public static final int resSlotew = 2131624391;
        @android.support.annotation.IdRes
        public static final int resSlotex = 2131624220;
        @android.support.annotation.IdRes
        public static final int resSlotey = 2131624399;
        @android.support.annotation.IdRes
        public static final int resSlotez = 2131624402;
        @android.support.annotation.IdRes
        public static final int resSlotf = 2131624383;
        @android.support.annotation.IdRes
        public static final int resSlotfA = 2131624042;
        @android.support.annotation.IdRes
        public static final int resSlotfB = 2131624043;
        @android.support.annotation.IdRes
        public static final int resSlotfC = 2131624299;
        @android.support.annotation.IdRes
        public static final int resSlotfD = 2131624011;
        @android.support.annotation.IdRes
        public static final int resSlotfE = 2131624012;
        @android.support.annotation.IdRes
        public static final int resSlotfF = 2131624388;
        @android.support.annotation.IdRes
        public static final int resSlotfG = 2131624058;
        @android.support.annotation.IdRes
        public static final int resSlotfH = 2131624501;
        @android.support.annotation.IdRes
        public static final int resSlotfI = 2131624317;
        @android.support.annotation.IdRes
        public static final int resSlotfJ = 2131624358;
        @android.support.annotation.IdRes
        public static final int resSlotfK = 2131624359;
        @android.support.annotation.IdRes
        public static final int resSlotfL = 2131624280;
        @android.support.annotation.IdRes
        public static final int resSlotfM = 2131624133;
        @android.support.annotation.IdRes
        public static final int resSlotfN = 2131624107;
        @android.support.annotation.IdRes
        public static final int resSlotfO = 2131624459;
        @android.support.annotation.IdRes
        public static final int resSlotfP = 2131623943;
        @android.support.annotation.IdRes
        public static final int resSlotfQ = 2131623944;
        @android.support.annotation.IdRes
        public static final int resSlotfR = 2131623983;
        @android.support.annotation.IdRes
        public static final int resSlotfS = 2131623984;
        @android.support.annotation.IdRes
        public static final int resSlotfT = 2131623985;
        @android.support.annotation.IdRes
        public static final int resSlotfU = 2131623986;
        @android.support.annotation.IdRes
        public static final int resSlotfV = 2131624370;
        @android.support.annotation.IdRes
        public static final int resSlotfW = 2131624369;
        @android.support.annotation.IdRes
        public static final int resSlotfX = 2131624366;
        @android.support.annotation.IdRes
        public static final int resSlotfY = 2131624371;
        @android.support.annotation.IdRes
        public static final int resSlotfZ = 2131624373;
        @android.support.annotation.IdRes
        public static final int resSlotfa = 2131623975;
        @android.support.annotation.IdRes
        public static final int resSlotfb = 2131624322;
        @android.support.annotation.IdRes
        public static final int resSlotfc = 2131624291;
        @android.support.annotation.IdRes
        public static final int resSlotfd = 2131624290;
        @android.support.annotation.IdRes
        public static final int resSlotfe = 2131624295;
        @android.support.annotation.IdRes
        public static final int resSlotff = 2131624292;
        @android.support.annotation.IdRes
        public static final int resSlotfg = 2131623992;
        @android.support.annotation.IdRes
        public static final int resSlotfh = 2131624287;
        @android.support.annotation.IdRes
        public static final int resSlotfi = 2131624505;
        @android.support.annotation.IdRes
        public static final int resSlotfj = 2131623951;
        @android.support.annotation.IdRes
        public static final int resSlotfk = 2131623952;
        @android.support.annotation.IdRes
        public static final int resSlotfl = 2131623964;
        @android.support.annotation.IdRes
        public static final int resSlotfm = 2131624100;
        @android.support.annotation.IdRes
        public static final int resSlotfn = 2131624125;
        @android.support.annotation.IdRes
        public static final int resSlotfo = 2131624509;
        @android.support.annotation.IdRes
        public static final int resSlotfp = 2131624506;
        @android.support.annotation.IdRes
        public static final int resSlotfq = 2131623972;
        @android.support.annotation.IdRes
        public static final int resSlotfr = 2131624034;
        @android.support.annotation.IdRes
        public static final int resSlotfs = 2131623953;
        @android.support.annotation.IdRes
        public static final int resSlotft = 2131623950;
        @android.support.annotation.IdRes
        public static final int resSlotfu = 2131624343;
        @android.support.annotation.IdRes
        public static final int resSlotfv = 2131624351;
        @android.support.annotation.IdRes
        public static final int resSlotfw = 2131624350;
        @android.support.annotation.IdRes
        public static final int resSlotfx = 2131624337;
        @android.support.annotation.IdRes
        public static final int resSlotfy = 2131624336;
        @android.support.annotation.IdRes
        public static final int resSlotfz = 2131624349;
        @android.support.annotation.IdRes
        public static final int resSlotg = 2131624384;
        @android.support.annotation.IdRes
        public static final int resSlotgA = 2131624397;
        @android.support.annotation.IdRes
        public static final int resSlotgB = 2131624403;
        @android.support.annotation.IdRes
        public static final int resSlotgC = 2131624389;
        @android.support.annotation.IdRes
        public static final int resSlotgD = 2131624387;
        @android.support.annotation.IdRes
        public static final int resSlotgE = 2131624386;
        @android.support.annotation.IdRes
        public static final int resSloth = 2131624385;

    /**
     * Each field name repeats its own value. Keep the two in step when editing, since code that
     * looks ids up by field name would get a mismatched number otherwise.
     */
    @android.support.annotation.IdRes
    public static final int resId2131623965 = 2131623965;

    /**
     * Fields are not declared in numeric order, so neighbouring declarations are not neighbouring
     * ids. Do not derive one id from another by adding or subtracting.
     */
    @android.support.annotation.IdRes
    public static final int resId2131624064 = 2131624064;

    @android.support.annotation.IdRes
    public static final int resId2131624060 = 2131624060;

    @android.support.annotation.IdRes
    public static final int resId2131624061 = 2131624061;

    @android.support.annotation.IdRes
    public static final int resId2131624038 = 2131624038;

    @android.support.annotation.IdRes
    public static final int resId2131624085 = 2131624085;

    @android.support.annotation.IdRes
    public static final int resId2131624084 = 2131624084;

    @android.support.annotation.IdRes
    public static final int resId2131624086 = 2131624086;

    @android.support.annotation.IdRes
    public static final int resId2131624091 = 2131624091;

    @android.support.annotation.IdRes
    public static final int resId2131624087 = 2131624087;

    @android.support.annotation.IdRes
    public static final int resId2131624093 = 2131624093;

    @android.support.annotation.IdRes
    public static final int resId2131624088 = 2131624088;

    @android.support.annotation.IdRes
    public static final int resId2131624089 = 2131624089;

    @android.support.annotation.IdRes
    public static final int resId2131624090 = 2131624090;

    @android.support.annotation.IdRes
    public static final int resId2131624094 = 2131624094;

    @android.support.annotation.IdRes
    public static final int resId2131624095 = 2131624095;

    @android.support.annotation.IdRes
    public static final int resId2131624319 = 2131624319;

    @android.support.annotation.IdRes
    public static final int resId2131624420 = 2131624420;

    @android.support.annotation.IdRes
    public static final int resId2131624431 = 2131624431;

    @android.support.annotation.IdRes
    public static final int resId2131624429 = 2131624429;

    @android.support.annotation.IdRes
    public static final int resId2131624430 = 2131624430;

    @android.support.annotation.IdRes
    public static final int resId2131624326 = 2131624326;

    @android.support.annotation.IdRes
    public static final int resId2131624001 = 2131624001;

    @android.support.annotation.IdRes
    public static final int resId2131624074 = 2131624074;

    @android.support.annotation.IdRes
    public static final int resId2131623976 = 2131623976;

    @android.support.annotation.IdRes
    public static final int resId2131624368 = 2131624368;

    @android.support.annotation.IdRes
    public static final int resId2131624518 = 2131624518;

    @android.support.annotation.IdRes
    public static final int resId2131623993 = 2131623993;

    @android.support.annotation.IdRes
    public static final int resId2131623994 = 2131623994;

    @android.support.annotation.IdRes
    public static final int resId2131623995 = 2131623995;

    @android.support.annotation.IdRes
    public static final int resId2131624304 = 2131624304;

    @android.support.annotation.IdRes
    public static final int resId2131624302 = 2131624302;

    @android.support.annotation.IdRes
    public static final int resId2131624303 = 2131624303;

    @android.support.annotation.IdRes
    public static final int resId2131624019 = 2131624019;

    @android.support.annotation.IdRes
    public static final int resId2131624219 = 2131624219;

    @android.support.annotation.IdRes
    public static final int resId2131624342 = 2131624342;

    @android.support.annotation.IdRes
    public static final int resId2131624338 = 2131624338;

    @android.support.annotation.IdRes
    public static final int resId2131624460 = 2131624460;

    @android.support.annotation.IdRes
    public static final int resId2131623988 = 2131623988;

    @android.support.annotation.IdRes
    public static final int resId2131623977 = 2131623977;

    @android.support.annotation.IdRes
    public static final int resId2131624025 = 2131624025;

    @android.support.annotation.IdRes
    public static final int resId2131624395 = 2131624395;

    @android.support.annotation.IdRes
    public static final int resId2131624393 = 2131624393;

    @android.support.annotation.IdRes
    public static final int resId2131624396 = 2131624396;

    @android.support.annotation.IdRes
    public static final int resId2131624392 = 2131624392;

    @android.support.annotation.IdRes
    public static final int resId2131624394 = 2131624394;

    @android.support.annotation.IdRes
    public static final int resId2131624400 = 2131624400;

    @android.support.annotation.IdRes
    public static final int resId2131624385 = 2131624385;

    @android.support.annotation.IdRes
    public static final int resId2131624444 = 2131624444;

    @android.support.annotation.IdRes
    public static final int resId2131624297 = 2131624297;

    @android.support.annotation.IdRes
    public static final int resId2131624283 = 2131624283;

    @android.support.annotation.IdRes
    public static final int resId2131624284 = 2131624284;

    @android.support.annotation.IdRes
    public static final int resId2131624296 = 2131624296;

    @android.support.annotation.IdRes
    public static final int resId2131624109 = 2131624109;

    @android.support.annotation.IdRes
    public static final int resId2131624294 = 2131624294;

    @android.support.annotation.IdRes
    public static final int resId2131624293 = 2131624293;

    @android.support.annotation.IdRes
    public static final int resId2131624298 = 2131624298;

    @android.support.annotation.IdRes
    public static final int resId2131624073 = 2131624073;

    @android.support.annotation.IdRes
    public static final int resId2131623959 = 2131623959;

    @android.support.annotation.IdRes
    public static final int resId2131623960 = 2131623960;

    @android.support.annotation.IdRes
    public static final int resId2131623961 = 2131623961;

    @android.support.annotation.IdRes
    public static final int resId2131623954 = 2131623954;

    @android.support.annotation.IdRes
    public static final int resId2131624191 = 2131624191;

    @android.support.annotation.IdRes
    public static final int resId2131624216 = 2131624216;

    @android.support.annotation.IdRes
    public static final int resId2131624021 = 2131624021;

    @android.support.annotation.IdRes
    public static final int resId2131624057 = 2131624057;

    @android.support.annotation.IdRes
    public static final int resId2131623945 = 2131623945;

    @android.support.annotation.IdRes
    public static final int resId2131624104 = 2131624104;

    @android.support.annotation.IdRes
    public static final int resId2131623966 = 2131623966;

    @android.support.annotation.IdRes
    public static final int resId2131623967 = 2131623967;

    @android.support.annotation.IdRes
    public static final int resId2131623968 = 2131623968;

    @android.support.annotation.IdRes
    public static final int resId2131624217 = 2131624217;

    @android.support.annotation.IdRes
    public static final int resId2131624247 = 2131624247;

    @android.support.annotation.IdRes
    public static final int resId2131624075 = 2131624075;

    @android.support.annotation.IdRes
    public static final int resId2131624422 = 2131624422;

    @android.support.annotation.IdRes
    public static final int resId2131624425 = 2131624425;

    @android.support.annotation.IdRes
    public static final int resId2131624423 = 2131624423;

    @android.support.annotation.IdRes
    public static final int resId2131624426 = 2131624426;

    @android.support.annotation.IdRes
    public static final int resId2131624445 = 2131624445;

    @android.support.annotation.IdRes
    public static final int resId2131624440 = 2131624440;

    @android.support.annotation.IdRes
    public static final int resId2131624441 = 2131624441;

    @android.support.annotation.IdRes
    public static final int resId2131624432 = 2131624432;

    @android.support.annotation.IdRes
    public static final int resId2131624434 = 2131624434;

    @android.support.annotation.IdRes
    public static final int resId2131624446 = 2131624446;

    @android.support.annotation.IdRes
    public static final int resId2131624424 = 2131624424;

    @android.support.annotation.IdRes
    public static final int resId2131624443 = 2131624443;

    @android.support.annotation.IdRes
    public static final int resId2131624428 = 2131624428;

    @android.support.annotation.IdRes
    public static final int resId2131624427 = 2131624427;

    @android.support.annotation.IdRes
    public static final int resId2131624433 = 2131624433;

    @android.support.annotation.IdRes
    public static final int resId2131624352 = 2131624352;

    @android.support.annotation.IdRes
    public static final int resId2131624401 = 2131624401;

    @android.support.annotation.IdRes
    public static final int resId2131624398 = 2131624398;

    @android.support.annotation.IdRes
    public static final int resId2131624404 = 2131624404;

    @android.support.annotation.IdRes
    public static final int resId2131624390 = 2131624390;

    @android.support.annotation.IdRes
    public static final int resId2131624421 = 2131624421;

    @android.support.annotation.IdRes
    public static final int resId2131624436 = 2131624436;

    @android.support.annotation.IdRes
    public static final int resId2131624437 = 2131624437;

    @android.support.annotation.IdRes
    public static final int resId2131624438 = 2131624438;

    @android.support.annotation.IdRes
    public static final int resId2131624435 = 2131624435;

    @android.support.annotation.IdRes
    public static final int resId2131624439 = 2131624439;

    @android.support.annotation.IdRes
    public static final int resId2131624380 = 2131624380;

    @android.support.annotation.IdRes
    public static final int resId2131624031 = 2131624031;

    @android.support.annotation.IdRes
    public static final int resId2131624323 = 2131624323;

    @android.support.annotation.IdRes
    public static final int resId2131624339 = 2131624339;

    @android.support.annotation.IdRes
    public static final int resId2131624451 = 2131624451;

    @android.support.annotation.IdRes
    public static final int resId2131624450 = 2131624450;

    @android.support.annotation.IdRes
    public static final int resId2131624448 = 2131624448;

    @android.support.annotation.IdRes
    public static final int resId2131624111 = 2131624111;

    @android.support.annotation.IdRes
    public static final int resId2131624112 = 2131624112;

    @android.support.annotation.IdRes
    public static final int resId2131624113 = 2131624113;

    @android.support.annotation.IdRes
    public static final int resId2131624449 = 2131624449;

    @android.support.annotation.IdRes
    public static final int resId2131624108 = 2131624108;

    @android.support.annotation.IdRes
    public static final int resId2131624447 = 2131624447;

    @android.support.annotation.IdRes
    public static final int resId2131624286 = 2131624286;

    @android.support.annotation.IdRes
    public static final int resId2131624310 = 2131624310;

    @android.support.annotation.IdRes
    public static final int resId2131624320 = 2131624320;

    @android.support.annotation.IdRes
    public static final int resId2131624324 = 2131624324;

    @android.support.annotation.IdRes
    public static final int resId2131624353 = 2131624353;

    @android.support.annotation.IdRes
    public static final int resId2131624055 = 2131624055;

    @android.support.annotation.IdRes
    public static final int resId2131624070 = 2131624070;

    @android.support.annotation.IdRes
    public static final int resId2131624103 = 2131624103;

    @android.support.annotation.IdRes
    public static final int resId2131624099 = 2131624099;

    @android.support.annotation.IdRes
    public static final int resId2131624105 = 2131624105;

    @android.support.annotation.IdRes
    public static final int resId2131624102 = 2131624102;

    @android.support.annotation.IdRes
    public static final int resId2131624252 = 2131624252;

    @android.support.annotation.IdRes
    public static final int resId2131624253 = 2131624253;

    @android.support.annotation.IdRes
    public static final int resId2131624068 = 2131624068;

    @android.support.annotation.IdRes
    public static final int resId2131624092 = 2131624092;

    @android.support.annotation.IdRes
    public static final int resId2131624470 = 2131624470;

    @android.support.annotation.IdRes
    public static final int resId2131624510 = 2131624510;

    @android.support.annotation.IdRes
    public static final int resId2131624106 = 2131624106;

    @android.support.annotation.IdRes
    public static final int resId2131624511 = 2131624511;

    @android.support.annotation.IdRes
    public static final int resId2131624512 = 2131624512;

    @android.support.annotation.IdRes
    public static final int resId2131624414 = 2131624414;

    @android.support.annotation.IdRes
    public static final int resId2131624410 = 2131624410;

    @android.support.annotation.IdRes
    public static final int resId2131624411 = 2131624411;

    @android.support.annotation.IdRes
    public static final int resId2131624413 = 2131624413;

    @android.support.annotation.IdRes
    public static final int resId2131624416 = 2131624416;

    @android.support.annotation.IdRes
    public static final int resId2131624412 = 2131624412;

    @android.support.annotation.IdRes
    public static final int resId2131624354 = 2131624354;

    @android.support.annotation.IdRes
    public static final int resId2131624355 = 2131624355;

    @android.support.annotation.IdRes
    public static final int resId2131624356 = 2131624356;

    @android.support.annotation.IdRes
    public static final int resId2131624357 = 2131624357;

    @android.support.annotation.IdRes
    public static final int resId2131623956 = 2131623956;

    @android.support.annotation.IdRes
    public static final int resId2131624279 = 2131624279;

    @android.support.annotation.IdRes
    public static final int resId2131624409 = 2131624409;

    @android.support.annotation.IdRes
    public static final int resId2131624407 = 2131624407;

    @android.support.annotation.IdRes
    public static final int resId2131624044 = 2131624044;

    @android.support.annotation.IdRes
    public static final int resId2131624346 = 2131624346;

    @android.support.annotation.IdRes
    public static final int resId2131624030 = 2131624030;

    @android.support.annotation.IdRes
    public static final int resId2131624045 = 2131624045;

    @android.support.annotation.IdRes
    public static final int resId2131624063 = 2131624063;

    @android.support.annotation.IdRes
    public static final int resId2131624062 = 2131624062;

    @android.support.annotation.IdRes
    public static final int resId2131624381 = 2131624381;

    @android.support.annotation.IdRes
    public static final int resId2131623946 = 2131623946;

    @android.support.annotation.IdRes
    public static final int resId2131624477 = 2131624477;

    @android.support.annotation.IdRes
    public static final int resId2131624372 = 2131624372;

    @android.support.annotation.IdRes
    public static final int resId2131623962 = 2131623962;

    @android.support.annotation.IdRes
    public static final int resId2131624491 = 2131624491;

    @android.support.annotation.IdRes
    public static final int resId2131624489 = 2131624489;

    @android.support.annotation.IdRes
    public static final int resId2131624490 = 2131624490;

    @android.support.annotation.IdRes
    public static final int resId2131624493 = 2131624493;

    @android.support.annotation.IdRes
    public static final int resId2131624484 = 2131624484;

    @android.support.annotation.IdRes
    public static final int resId2131624485 = 2131624485;

    @android.support.annotation.IdRes
    public static final int resId2131624308 = 2131624308;

    @android.support.annotation.IdRes
    public static final int resId2131624307 = 2131624307;

    @android.support.annotation.IdRes
    public static final int resId2131624309 = 2131624309;

    @android.support.annotation.IdRes
    public static final int resId2131624480 = 2131624480;

    @android.support.annotation.IdRes
    public static final int resId2131624483 = 2131624483;

    @android.support.annotation.IdRes
    public static final int resId2131624482 = 2131624482;

    @android.support.annotation.IdRes
    public static final int resId2131624479 = 2131624479;

    @android.support.annotation.IdRes
    public static final int resId2131624478 = 2131624478;

    @android.support.annotation.IdRes
    public static final int resId2131624481 = 2131624481;

    @android.support.annotation.IdRes
    public static final int resId2131624492 = 2131624492;

    @android.support.annotation.IdRes
    public static final int resId2131624276 = 2131624276;

    @android.support.annotation.IdRes
    public static final int resId2131624275 = 2131624275;

    @android.support.annotation.IdRes
    public static final int resId2131624008 = 2131624008;

    @android.support.annotation.IdRes
    public static final int resId2131624032 = 2131624032;

    @android.support.annotation.IdRes
    public static final int resId2131624033 = 2131624033;

    @android.support.annotation.IdRes
    public static final int resId2131624374 = 2131624374;

    @android.support.annotation.IdRes
    public static final int resId2131624263 = 2131624263;

    @android.support.annotation.IdRes
    public static final int resId2131624377 = 2131624377;

    @android.support.annotation.IdRes
    public static final int resId2131624003 = 2131624003;

    @android.support.annotation.IdRes
    public static final int resId2131624067 = 2131624067;

    @android.support.annotation.IdRes
    public static final int resId2131624417 = 2131624417;

    @android.support.annotation.IdRes
    public static final int resId2131624136 = 2131624136;

    @android.support.annotation.IdRes
    public static final int resId2131624134 = 2131624134;

    @android.support.annotation.IdRes
    public static final int resId2131624135 = 2131624135;

    @android.support.annotation.IdRes
    public static final int resId2131624474 = 2131624474;

    @android.support.annotation.IdRes
    public static final int resId2131624471 = 2131624471;

    @android.support.annotation.IdRes
    public static final int resId2131624476 = 2131624476;

    @android.support.annotation.IdRes
    public static final int resId2131624472 = 2131624472;

    @android.support.annotation.IdRes
    public static final int resId2131624454 = 2131624454;

    @android.support.annotation.IdRes
    public static final int resId2131624468 = 2131624468;

    @android.support.annotation.IdRes
    public static final int resId2131624465 = 2131624465;

    @android.support.annotation.IdRes
    public static final int resId2131624455 = 2131624455;

    @android.support.annotation.IdRes
    public static final int resId2131624466 = 2131624466;

    @android.support.annotation.IdRes
    public static final int resId2131624456 = 2131624456;

    @android.support.annotation.IdRes
    public static final int resId2131624457 = 2131624457;

    @android.support.annotation.IdRes
    public static final int resId2131624464 = 2131624464;

    @android.support.annotation.IdRes
    public static final int resId2131624462 = 2131624462;

    @android.support.annotation.IdRes
    public static final int resId2131624461 = 2131624461;

    @android.support.annotation.IdRes
    public static final int resId2131624463 = 2131624463;

    @android.support.annotation.IdRes
    public static final int resId2131624452 = 2131624452;

    @android.support.annotation.IdRes
    public static final int resId2131624453 = 2131624453;

    @android.support.annotation.IdRes
    public static final int resId2131624467 = 2131624467;

    @android.support.annotation.IdRes
    public static final int resId2131624332 = 2131624332;

    @android.support.annotation.IdRes
    public static final int resId2131623947 = 2131623947;

    @android.support.annotation.IdRes
    public static final int resId2131624006 = 2131624006;

    @android.support.annotation.IdRes
    public static final int resId2131624458 = 2131624458;

    @android.support.annotation.IdRes
    public static final int resId2131624098 = 2131624098;

    @android.support.annotation.IdRes
    public static final int resId2131624097 = 2131624097;

    @android.support.annotation.IdRes
    public static final int resId2131624325 = 2131624325;

    @android.support.annotation.IdRes
    public static final int resId2131624327 = 2131624327;

    @android.support.annotation.IdRes
    public static final int resId2131623980 = 2131623980;

    @android.support.annotation.IdRes
    public static final int resId2131623969 = 2131623969;

    @android.support.annotation.IdRes
    public static final int resId2131624513 = 2131624513;

    @android.support.annotation.IdRes
    public static final int resId2131624514 = 2131624514;

    @android.support.annotation.IdRes
    public static final int resId2131624035 = 2131624035;

    @android.support.annotation.IdRes
    public static final int resId2131624288 = 2131624288;

    @android.support.annotation.IdRes
    public static final int resId2131624081 = 2131624081;

    /**
     * This is entry 0 of this type: 2131623936 = 0x7F0E0000, the lowest value in this class.
     */
    @android.support.annotation.IdRes
    public static final int resId2131623936 = 2131623936;

    @android.support.annotation.IdRes
    public static final int resId2131624080 = 2131624080;

    @android.support.annotation.IdRes
    public static final int resId2131624076 = 2131624076;

    @android.support.annotation.IdRes
    public static final int resId2131623937 = 2131623937;

    @android.support.annotation.IdRes
    public static final int resId2131624047 = 2131624047;

    @android.support.annotation.IdRes
    public static final int resId2131624046 = 2131624046;

    @android.support.annotation.IdRes
    public static final int resId2131624329 = 2131624329;

    @android.support.annotation.IdRes
    public static final int resId2131624082 = 2131624082;

    @android.support.annotation.IdRes
    public static final int resId2131624335 = 2131624335;

    @android.support.annotation.IdRes
    public static final int resId2131624330 = 2131624330;

    @android.support.annotation.IdRes
    public static final int resId2131623938 = 2131623938;

    @android.support.annotation.IdRes
    public static final int resId2131623939 = 2131623939;

    @android.support.annotation.IdRes
    public static final int resId2131624078 = 2131624078;

    @android.support.annotation.IdRes
    public static final int resId2131624077 = 2131624077;
    }

    public static final class ColorIds {

        @AnimRes
        public static final int colorSlota = 2131689472;
        @AnimRes
        public static final int colorSlotb = 2131689473;
        @AnimRes
        public static final int colorSlotc = 2131689474;
        @AnimRes
        public static final int colorSlotd = 2131689475;
    }

    public static final class AttrIds2 {

        /**
         * Upper-case A to Z continue directly after lower-case z. attr2Slotz is 2130968601 and
         * attr2SlotA is 2130968602, so attr2SlotA through attr2SlotZ cover 602 to 627.
         */
        @AttrRes
        public static final int attr2SlotA = 2130968602;
        @AttrRes
        public static final int attr2SlotB = 2130968603;
        @AttrRes
        public static final int attr2SlotC = 2130968604;
        @AttrRes
        public static final int attr2SlotD = 2130968605;
        @AttrRes
        public static final int attr2SlotE = 2130968606;
        @AttrRes
        public static final int attr2SlotF = 2130968607;
        @AttrRes
        public static final int attr2SlotG = 2130968608;
        @AttrRes
        public static final int attr2SlotH = 2130968609;
        @AttrRes
        public static final int attr2SlotI = 2130968610;
        @AttrRes
        public static final int attr2SlotJ = 2130968611;
        @AttrRes
        public static final int attr2SlotK = 2130968612;
        @AttrRes
        public static final int attr2SlotL = 2130968613;
        @AttrRes
        public static final int attr2SlotM = 2130968614;
        @AttrRes
        public static final int attr2SlotN = 2130968615;
        @AttrRes
        public static final int attr2SlotO = 2130968616;
        @AttrRes
        public static final int attr2SlotP = 2130968617;
        @AttrRes
        public static final int attr2SlotQ = 2130968618;
        @AttrRes
        public static final int attr2SlotR = 2130968619;
        @AttrRes
        public static final int attr2SlotS = 2130968620;
        @AttrRes
        public static final int attr2SlotT = 2130968621;
        @AttrRes
        public static final int attr2SlotU = 2130968622;
        @AttrRes
        public static final int attr2SlotV = 2130968623;
        @AttrRes
        public static final int attr2SlotW = 2130968624;
        @AttrRes
        public static final int attr2SlotX = 2130968625;
        @AttrRes
        public static final int attr2SlotY = 2130968626;
        @AttrRes
        public static final int attr2SlotZ = 2130968627;
        /**
         * The run starts here. attr2Slota is 2130968576 and attr2Slotz is 2130968601, so the
         * lower-case single letters hold the first 26 values.
         */
        @AttrRes
        public static final int attr2Slota = 2130968576;
        @AttrRes
        public static final int attr2Slotb = 2130968577;
        @AttrRes
        public static final int attr2Slotc = 2130968578;
        @AttrRes
        public static final int attr2Slotd = 2130968579;
        @AttrRes
        public static final int attr2Slote = 2130968580;
        @AttrRes
        public static final int attr2Slotf = 2130968581;
        @AttrRes
        public static final int attr2Slotg = 2130968582;
        @AttrRes
        public static final int attr2Sloth = 2130968583;
        @AttrRes
        public static final int attr2Sloti = 2130968584;
        @AttrRes
        public static final int attr2Slotj = 2130968585;
        @AttrRes
        public static final int attr2Slotk = 2130968586;
        @AttrRes
        public static final int attr2Slotl = 2130968587;
        @AttrRes
        public static final int attr2Slotm = 2130968588;
        @AttrRes
        public static final int attr2Slotn = 2130968589;
        @AttrRes
        public static final int attr2Sloto = 2130968590;
        @AttrRes
        public static final int attr2Slotp = 2130968591;
        @AttrRes
        public static final int attr2Slotq = 2130968592;
        @AttrRes
        public static final int attr2Slotr = 2130968593;
        @AttrRes
        public static final int attr2Slots = 2130968594;
        @AttrRes
        public static final int attr2Slott = 2130968595;
        @AttrRes
        public static final int attr2Slotu = 2130968596;
        @AttrRes
        public static final int attr2Slotv = 2130968597;
        @AttrRes
        public static final int attr2Slotw = 2130968598;
        @AttrRes
        public static final int attr2Slotx = 2130968599;
        @AttrRes
        public static final int attr2Sloty = 2130968600;
        @AttrRes
        public static final int attr2Slotz = 2130968601;
        /**
         * The aA to aZ block covers 2130968654 to 2130968679. It comes after aa to az, which cover
         * 628 to 653, even though aA is written first.
         */
        @AttrRes
        public static final int attr2SlotaA = 2130968654;
        @AttrRes
        public static final int attr2SlotaB = 2130968655;
        @AttrRes
        public static final int attr2SlotaC = 2130968656;
        @AttrRes
        public static final int attr2SlotaD = 2130968657;
        @AttrRes
        public static final int attr2SlotaE = 2130968658;
        @AttrRes
        public static final int attr2SlotaF = 2130968659;
        @AttrRes
        public static final int attr2SlotaG = 2130968660;
        @AttrRes
        public static final int attr2SlotaH = 2130968661;
        @AttrRes
        public static final int attr2SlotaI = 2130968662;
        @AttrRes
        public static final int attr2SlotaJ = 2130968663;
        @AttrRes
        public static final int attr2SlotaK = 2130968664;
        @AttrRes
        public static final int attr2SlotaL = 2130968665;
        @AttrRes
        public static final int attr2SlotaM = 2130968666;
        @AttrRes
        public static final int attr2SlotaN = 2130968667;
        @AttrRes
        public static final int attr2SlotaO = 2130968668;
        @AttrRes
        public static final int attr2SlotaP = 2130968669;
        @AttrRes
        public static final int attr2SlotaQ = 2130968670;
        @AttrRes
        public static final int attr2SlotaR = 2130968671;
        @AttrRes
        public static final int attr2SlotaS = 2130968672;
        @AttrRes
        public static final int attr2SlotaT = 2130968673;
        @AttrRes
        public static final int attr2SlotaU = 2130968674;
        @AttrRes
        public static final int attr2SlotaV = 2130968675;
        @AttrRes
        public static final int attr2SlotaW = 2130968676;
        @AttrRes
        public static final int attr2SlotaX = 2130968677;
        @AttrRes
        public static final int attr2SlotaY = 2130968678;
        @AttrRes
        public static final int attr2SlotaZ = 2130968679;
        /**
         * aa to az cover 2130968628 to 2130968653. That follows on directly from attr2SlotZ at
         * 627.
         */
        @AttrRes
        public static final int attr2Slotaa = 2130968628;
        @AttrRes
        public static final int attr2Slotab = 2130968629;
        @AttrRes
        public static final int attr2Slotac = 2130968630;
        @AttrRes
        public static final int attr2Slotad = 2130968631;
        @AttrRes
        public static final int attr2Slotae = 2130968632;
        @AttrRes
        public static final int attr2Slotaf = 2130968633;
        @AttrRes
        public static final int attr2Slotag = 2130968634;
        @AttrRes
        public static final int attr2Slotah = 2130968635;
        @AttrRes
        public static final int attr2Slotai = 2130968636;
        @AttrRes
        public static final int attr2Slotaj = 2130968637;
        @AttrRes
        public static final int attr2Slotak = 2130968638;
        @AttrRes
        public static final int attr2Slotal = 2130968639;
        @AttrRes
        public static final int attr2Slotam = 2130968640;
        @AttrRes
        public static final int attr2Slotan = 2130968641;
        @AttrRes
        public static final int attr2Slotao = 2130968642;
        @AttrRes
        public static final int attr2Slotap = 2130968643;
        @AttrRes
        public static final int attr2Slotaq = 2130968644;
        @AttrRes
        public static final int attr2Slotar = 2130968645;
        @AttrRes
        public static final int attr2Slotas = 2130968646;
        @AttrRes
        public static final int attr2Slotat = 2130968647;
        @AttrRes
        public static final int attr2Slotau = 2130968648;
        @AttrRes
        public static final int attr2Slotav = 2130968649;
        @AttrRes
        public static final int attr2Slotaw = 2130968650;
        @AttrRes
        public static final int attr2Slotax = 2130968651;
        @AttrRes
        public static final int attr2Slotay = 2130968652;
        @AttrRes
        public static final int attr2Slotaz = 2130968653;
        /**
         * bA to bH cover 2130968706 to 2130968713, which is the end of the run. Only eight
         * upper-case b names exist, so a new value here would be 2130968714 only if it is placed
         * at the end of the run.
         */
        @AttrRes
        public static final int attr2SlotbA = 2130968706;
        @AttrRes
        public static final int attr2SlotbB = 2130968707;
        @AttrRes
        public static final int attr2SlotbC = 2130968708;
        @AttrRes
        public static final int attr2SlotbD = 2130968709;
        @AttrRes
        public static final int attr2SlotbE = 2130968710;
        @AttrRes
        public static final int attr2SlotbF = 2130968711;
        @AttrRes
        public static final int attr2SlotbG = 2130968712;
        @AttrRes
        public static final int attr2SlotbH = 2130968713;
        /**
         * ba to bz cover 2130968680 to 2130968705. That follows on directly from attr2SlotaZ at
         * 679.
         */
        @AttrRes
        public static final int attr2Slotba = 2130968680;
        @AttrRes
        public static final int attr2Slotbb = 2130968681;
        @AttrRes
        public static final int attr2Slotbc = 2130968682;
        @AttrRes
        public static final int attr2Slotbd = 2130968683;
        @AttrRes
        public static final int attr2Slotbe = 2130968684;
        @AttrRes
        public static final int attr2Slotbf = 2130968685;
        @AttrRes
        public static final int attr2Slotbg = 2130968686;
        @AttrRes
        public static final int attr2Slotbh = 2130968687;
        @AttrRes
        public static final int attr2Slotbi = 2130968688;
        @AttrRes
        public static final int attr2Slotbj = 2130968689;
        @AttrRes
        public static final int attr2Slotbk = 2130968690;
        @AttrRes
        public static final int attr2Slotbl = 2130968691;
        @AttrRes
        public static final int attr2Slotbm = 2130968692;
        @AttrRes
        public static final int attr2Slotbn = 2130968693;
        @AttrRes
        public static final int attr2Slotbo = 2130968694;
        @AttrRes
        public static final int attr2Slotbp = 2130968695;
        @AttrRes
        public static final int attr2Slotbq = 2130968696;
        @AttrRes
        public static final int attr2Slotbr = 2130968697;
        @AttrRes
        public static final int attr2Slotbs = 2130968698;
        @AttrRes
        public static final int attr2Slotbt = 2130968699;
        @AttrRes
        public static final int attr2Slotbu = 2130968700;
        @AttrRes
        public static final int attr2Slotbv = 2130968701;
        @AttrRes
        public static final int attr2Slotbw = 2130968702;
        @AttrRes
        public static final int attr2Slotbx = 2130968703;
        @AttrRes
        public static final int attr2Slotby = 2130968704;
        @AttrRes
        public static final int attr2Slotbz = 2130968705;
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
    @DrawableRes
    public static final int resId2130837530 = 2130837530;

    @DrawableRes
    public static final int resId2130837531 = 2130837531;

    @DrawableRes
    public static final int resId2130837532 = 2130837532;

    @DrawableRes
    public static final int resId2130837533 = 2130837533;

    @DrawableRes
    public static final int resId2130837534 = 2130837534;

    @DrawableRes
    public static final int resId2130837535 = 2130837535;

    @DrawableRes
    public static final int resId2130837536 = 2130837536;

    @DrawableRes
    public static final int resId2130837537 = 2130837537;

    @DrawableRes
    public static final int resId2130837538 = 2130837538;

    @DrawableRes
    public static final int resId2130837539 = 2130837539;

    @DrawableRes
    public static final int resId2130837540 = 2130837540;

    @DrawableRes
    public static final int resId2130837541 = 2130837541;

    @DrawableRes
    public static final int resId2130837542 = 2130837542;

    @DrawableRes
    public static final int resId2130837543 = 2130837543;

    @DrawableRes
    public static final int resId2130837544 = 2130837544;

    @DrawableRes
    public static final int resId2130837545 = 2130837545;

    @DrawableRes
    public static final int resId2130837546 = 2130837546;

    @DrawableRes
    public static final int resId2130837547 = 2130837547;

    @DrawableRes
    public static final int resId2130837548 = 2130837548;

    @DrawableRes
    public static final int resId2130837549 = 2130837549;

    @DrawableRes
    public static final int resId2130837550 = 2130837550;

    @DrawableRes
    public static final int resId2130837551 = 2130837551;

    @DrawableRes
    public static final int resId2130837552 = 2130837552;

    @DrawableRes
    public static final int resId2130837553 = 2130837553;

    @DrawableRes
    public static final int resId2130837554 = 2130837554;

    @DrawableRes
    public static final int resId2130837555 = 2130837555;

    /**
     * This is entry 0 of this type: 2130837504 = 0x7F020000, the lowest value in this class.
     */
    @DrawableRes
    public static final int resId2130837504 = 2130837504;

    @DrawableRes
    public static final int resId2130837582 = 2130837582;

    @DrawableRes
    public static final int resId2130837583 = 2130837583;

    @DrawableRes
    public static final int resId2130837584 = 2130837584;

    @DrawableRes
    public static final int resId2130837585 = 2130837585;

    @DrawableRes
    public static final int resId2130837586 = 2130837586;

    @DrawableRes
    public static final int resId2130837587 = 2130837587;

    @DrawableRes
    public static final int resId2130837739 = 2130837739;

    @DrawableRes
    public static final int resId2130837588 = 2130837588;

    @DrawableRes
    public static final int resId2130837740 = 2130837740;

    @DrawableRes
    public static final int resId2130837589 = 2130837589;

    @DrawableRes
    public static final int resId2130837741 = 2130837741;

    @DrawableRes
    public static final int resId2130837742 = 2130837742;

    @DrawableRes
    public static final int resId2130837743 = 2130837743;

    @DrawableRes
    public static final int resId2130837590 = 2130837590;

    @DrawableRes
    public static final int resId2130837591 = 2130837591;

    @DrawableRes
    public static final int resId2130837592 = 2130837592;

    @DrawableRes
    public static final int resId2130837744 = 2130837744;

    @DrawableRes
    public static final int resId2130837745 = 2130837745;

    @DrawableRes
    public static final int resId2130837593 = 2130837593;

    @DrawableRes
    public static final int resId2130837594 = 2130837594;

    @DrawableRes
    public static final int resId2130837595 = 2130837595;

    @DrawableRes
    public static final int resId2130837596 = 2130837596;

    @DrawableRes
    public static final int resId2130837597 = 2130837597;

    @DrawableRes
    public static final int resId2130837598 = 2130837598;

    @DrawableRes
    public static final int resId2130837599 = 2130837599;

    @DrawableRes
    public static final int resId2130837600 = 2130837600;

    @DrawableRes
    public static final int resId2130837556 = 2130837556;

    @DrawableRes
    public static final int resId2130837557 = 2130837557;

    @DrawableRes
    public static final int resId2130837558 = 2130837558;

    @DrawableRes
    public static final int resId2130837559 = 2130837559;

    @DrawableRes
    public static final int resId2130837560 = 2130837560;

    @DrawableRes
    public static final int resId2130837561 = 2130837561;

    @DrawableRes
    public static final int resId2130837562 = 2130837562;

    @DrawableRes
    public static final int resId2130837563 = 2130837563;

    @DrawableRes
    public static final int resId2130837564 = 2130837564;

    @DrawableRes
    public static final int resId2130837565 = 2130837565;

    @DrawableRes
    public static final int resId2130837566 = 2130837566;

    @DrawableRes
    public static final int resId2130837567 = 2130837567;

    @DrawableRes
    public static final int resId2130837568 = 2130837568;

    @DrawableRes
    public static final int resId2130837569 = 2130837569;

    @DrawableRes
    public static final int resId2130837570 = 2130837570;

    @DrawableRes
    public static final int resId2130837571 = 2130837571;

    @DrawableRes
    public static final int resId2130837572 = 2130837572;

    @DrawableRes
    public static final int resId2130837573 = 2130837573;

    @DrawableRes
    public static final int resId2130837574 = 2130837574;

    @DrawableRes
    public static final int resId2130837575 = 2130837575;

    @DrawableRes
    public static final int resId2130837576 = 2130837576;

    @DrawableRes
    public static final int resId2130837577 = 2130837577;

    @DrawableRes
    public static final int resId2130837578 = 2130837578;

    @DrawableRes
    public static final int resId2130837579 = 2130837579;

    @DrawableRes
    public static final int resId2130837580 = 2130837580;

    @DrawableRes
    public static final int resId2130837581 = 2130837581;

    @DrawableRes
    public static final int resId2130837505 = 2130837505;

    @DrawableRes
    public static final int resId2130837627 = 2130837627;

    @DrawableRes
    public static final int resId2130837628 = 2130837628;

    @DrawableRes
    public static final int resId2130837629 = 2130837629;

    @DrawableRes
    public static final int resId2130837630 = 2130837630;

    @DrawableRes
    public static final int resId2130837631 = 2130837631;

    @DrawableRes
    public static final int resId2130837632 = 2130837632;

    @DrawableRes
    public static final int resId2130837633 = 2130837633;

    @DrawableRes
    public static final int resId2130837634 = 2130837634;

    @DrawableRes
    public static final int resId2130837635 = 2130837635;

    @DrawableRes
    public static final int resId2130837636 = 2130837636;

    @DrawableRes
    public static final int resId2130837637 = 2130837637;

    @DrawableRes
    public static final int resId2130837638 = 2130837638;

    @DrawableRes
    public static final int resId2130837639 = 2130837639;

    @DrawableRes
    public static final int resId2130837640 = 2130837640;

    @DrawableRes
    public static final int resId2130837746 = 2130837746;

    @DrawableRes
    public static final int resId2130837641 = 2130837641;

    @DrawableRes
    public static final int resId2130837642 = 2130837642;

    @DrawableRes
    public static final int resId2130837643 = 2130837643;

    @DrawableRes
    public static final int resId2130837747 = 2130837747;

    @DrawableRes
    public static final int resId2130837644 = 2130837644;

    @DrawableRes
    public static final int resId2130837748 = 2130837748;

    @DrawableRes
    public static final int resId2130837749 = 2130837749;

    @DrawableRes
    public static final int resId2130837645 = 2130837645;

    @DrawableRes
    public static final int resId2130837646 = 2130837646;

    @DrawableRes
    public static final int resId2130837647 = 2130837647;

    @DrawableRes
    public static final int resId2130837648 = 2130837648;

    @DrawableRes
    public static final int resId2130837601 = 2130837601;

    @DrawableRes
    public static final int resId2130837602 = 2130837602;

    @DrawableRes
    public static final int resId2130837603 = 2130837603;

    @DrawableRes
    public static final int resId2130837604 = 2130837604;

    @DrawableRes
    public static final int resId2130837605 = 2130837605;

    @DrawableRes
    public static final int resId2130837606 = 2130837606;

    @DrawableRes
    public static final int resId2130837607 = 2130837607;

    @DrawableRes
    public static final int resId2130837608 = 2130837608;

    @DrawableRes
    public static final int resId2130837609 = 2130837609;

    @DrawableRes
    public static final int resId2130837610 = 2130837610;

    @DrawableRes
    public static final int resId2130837611 = 2130837611;

    @DrawableRes
    public static final int resId2130837612 = 2130837612;

    @DrawableRes
    public static final int resId2130837613 = 2130837613;

    @DrawableRes
    public static final int resId2130837614 = 2130837614;

    @DrawableRes
    public static final int resId2130837615 = 2130837615;

    @DrawableRes
    public static final int resId2130837616 = 2130837616;

    @DrawableRes
    public static final int resId2130837617 = 2130837617;

    @DrawableRes
    public static final int resId2130837618 = 2130837618;

    @DrawableRes
    public static final int resId2130837619 = 2130837619;

    @DrawableRes
    public static final int resId2130837620 = 2130837620;

    @DrawableRes
    public static final int resId2130837621 = 2130837621;

    @DrawableRes
    public static final int resId2130837622 = 2130837622;

    @DrawableRes
    public static final int resId2130837623 = 2130837623;

    @DrawableRes
    public static final int resId2130837624 = 2130837624;

    @DrawableRes
    public static final int resId2130837625 = 2130837625;

    @DrawableRes
    public static final int resId2130837626 = 2130837626;

    @DrawableRes
    public static final int resId2130837506 = 2130837506;

    @DrawableRes
    public static final int resId2130837670 = 2130837670;

    @DrawableRes
    public static final int resId2130837671 = 2130837671;

    @DrawableRes
    public static final int resId2130837672 = 2130837672;

    @DrawableRes
    public static final int resId2130837673 = 2130837673;

    @DrawableRes
    public static final int resId2130837674 = 2130837674;

    @DrawableRes
    public static final int resId2130837675 = 2130837675;

    @DrawableRes
    public static final int resId2130837676 = 2130837676;

    @DrawableRes
    public static final int resId2130837755 = 2130837755;

    @DrawableRes
    public static final int resId2130837756 = 2130837756;

    @DrawableRes
    public static final int resId2130837677 = 2130837677;

    @DrawableRes
    public static final int resId2130837678 = 2130837678;

    @DrawableRes
    public static final int resId2130837679 = 2130837679;

    @DrawableRes
    public static final int resId2130837680 = 2130837680;

    @DrawableRes
    public static final int resId2130837681 = 2130837681;

    @DrawableRes
    public static final int resId2130837682 = 2130837682;

    @DrawableRes
    public static final int resId2130837683 = 2130837683;

    @DrawableRes
    public static final int resId2130837684 = 2130837684;

    @DrawableRes
    public static final int resId2130837685 = 2130837685;

    @DrawableRes
    public static final int resId2130837686 = 2130837686;

    @DrawableRes
    public static final int resId2130837687 = 2130837687;

    @DrawableRes
    public static final int resId2130837688 = 2130837688;

    @DrawableRes
    public static final int resId2130837689 = 2130837689;

    @DrawableRes
    public static final int resId2130837757 = 2130837757;

    @DrawableRes
    public static final int resId2130837690 = 2130837690;

    @DrawableRes
    public static final int resId2130837691 = 2130837691;

    @DrawableRes
    public static final int resId2130837692 = 2130837692;

    @DrawableRes
    public static final int resId2130837750 = 2130837750;

    @DrawableRes
    public static final int resId2130837649 = 2130837649;

    @DrawableRes
    public static final int resId2130837650 = 2130837650;

    @DrawableRes
    public static final int resId2130837651 = 2130837651;

    @DrawableRes
    public static final int resId2130837652 = 2130837652;

    @DrawableRes
    public static final int resId2130837653 = 2130837653;

    @DrawableRes
    public static final int resId2130837654 = 2130837654;

    @DrawableRes
    public static final int resId2130837751 = 2130837751;

    @DrawableRes
    public static final int resId2130837752 = 2130837752;

    @DrawableRes
    public static final int resId2130837655 = 2130837655;

    @DrawableRes
    public static final int resId2130837753 = 2130837753;

    @DrawableRes
    public static final int resId2130837656 = 2130837656;

    @DrawableRes
    public static final int resId2130837754 = 2130837754;

    @DrawableRes
    public static final int resId2130837657 = 2130837657;

    @DrawableRes
    public static final int resId2130837658 = 2130837658;

    @DrawableRes
    public static final int resId2130837659 = 2130837659;

    @DrawableRes
    public static final int resId2130837660 = 2130837660;

    @DrawableRes
    public static final int resId2130837661 = 2130837661;

    @DrawableRes
    public static final int resId2130837662 = 2130837662;

    @DrawableRes
    public static final int resId2130837663 = 2130837663;

    @DrawableRes
    public static final int resId2130837664 = 2130837664;

    @DrawableRes
    public static final int resId2130837665 = 2130837665;

    @DrawableRes
    public static final int resId2130837666 = 2130837666;

    @DrawableRes
    public static final int resId2130837667 = 2130837667;

    @DrawableRes
    public static final int resId2130837668 = 2130837668;

    @DrawableRes
    public static final int resId2130837669 = 2130837669;

    @DrawableRes
    public static final int resId2130837507 = 2130837507;

    @DrawableRes
    public static final int resId2130837715 = 2130837715;

    @DrawableRes
    public static final int resId2130837716 = 2130837716;

    @DrawableRes
    public static final int resId2130837717 = 2130837717;

    @DrawableRes
    public static final int resId2130837718 = 2130837718;

    @DrawableRes
    public static final int resId2130837719 = 2130837719;

    @DrawableRes
    public static final int resId2130837720 = 2130837720;

    @DrawableRes
    public static final int resId2130837721 = 2130837721;

    @DrawableRes
    public static final int resId2130837722 = 2130837722;

    @DrawableRes
    public static final int resId2130837723 = 2130837723;

    @DrawableRes
    public static final int resId2130837724 = 2130837724;

    @DrawableRes
    public static final int resId2130837725 = 2130837725;

    @DrawableRes
    public static final int resId2130837726 = 2130837726;

    @DrawableRes
    public static final int resId2130837727 = 2130837727;

    @DrawableRes
    public static final int resId2130837728 = 2130837728;

    @DrawableRes
    public static final int resId2130837729 = 2130837729;

    @DrawableRes
    public static final int resId2130837730 = 2130837730;

    @DrawableRes
    public static final int resId2130837731 = 2130837731;

    @DrawableRes
    public static final int resId2130837732 = 2130837732;

    @DrawableRes
    public static final int resId2130837733 = 2130837733;

    @DrawableRes
    public static final int resId2130837734 = 2130837734;

    @DrawableRes
    public static final int resId2130837735 = 2130837735;

    @DrawableRes
    public static final int resId2130837736 = 2130837736;

    @DrawableRes
    public static final int resId2130837737 = 2130837737;

    /**
     * 2130837762 = 0x7F020102, entry 258, is the highest value in this class even though it is
     * declared mid-list. A new entry would come after it.
     */
    @DrawableRes
    public static final int resId2130837762 = 2130837762;

    @DrawableRes
    public static final int resId2130837738 = 2130837738;

    @DrawableRes
    public static final int resId2130837693 = 2130837693;

    @DrawableRes
    public static final int resId2130837694 = 2130837694;

    @DrawableRes
    public static final int resId2130837695 = 2130837695;

    @DrawableRes
    public static final int resId2130837758 = 2130837758;

    @DrawableRes
    public static final int resId2130837696 = 2130837696;

    @DrawableRes
    public static final int resId2130837697 = 2130837697;

    @DrawableRes
    public static final int resId2130837698 = 2130837698;

    @DrawableRes
    public static final int resId2130837699 = 2130837699;

    @DrawableRes
    public static final int resId2130837700 = 2130837700;

    @DrawableRes
    public static final int resId2130837701 = 2130837701;

    @DrawableRes
    public static final int resId2130837702 = 2130837702;

    @DrawableRes
    public static final int resId2130837703 = 2130837703;

    @DrawableRes
    public static final int resId2130837704 = 2130837704;

    @DrawableRes
    public static final int resId2130837705 = 2130837705;

    @DrawableRes
    public static final int resId2130837706 = 2130837706;

    @DrawableRes
    public static final int resId2130837707 = 2130837707;

    @DrawableRes
    public static final int resId2130837759 = 2130837759;

    @DrawableRes
    public static final int resId2130837708 = 2130837708;

    @DrawableRes
    public static final int resId2130837709 = 2130837709;

    @DrawableRes
    public static final int resId2130837760 = 2130837760;

    @DrawableRes
    public static final int resId2130837710 = 2130837710;

    @DrawableRes
    public static final int resId2130837761 = 2130837761;

    @DrawableRes
    public static final int resId2130837711 = 2130837711;

    @DrawableRes
    public static final int resId2130837712 = 2130837712;

    @DrawableRes
    public static final int resId2130837713 = 2130837713;

    @DrawableRes
    public static final int resId2130837714 = 2130837714;

    @DrawableRes
    public static final int resId2130837508 = 2130837508;

    @DrawableRes
    public static final int resId2130837509 = 2130837509;

    @DrawableRes
    public static final int resId2130837510 = 2130837510;

    @DrawableRes
    public static final int resId2130837511 = 2130837511;

    @DrawableRes
    public static final int resId2130837512 = 2130837512;

    @DrawableRes
    public static final int resId2130837513 = 2130837513;

    @DrawableRes
    public static final int resId2130837514 = 2130837514;

    @DrawableRes
    public static final int resId2130837515 = 2130837515;

    @DrawableRes
    public static final int resId2130837516 = 2130837516;

    @DrawableRes
    public static final int resId2130837517 = 2130837517;

    @DrawableRes
    public static final int resId2130837518 = 2130837518;

    @DrawableRes
    public static final int resId2130837519 = 2130837519;

    @DrawableRes
    public static final int resId2130837520 = 2130837520;

    @DrawableRes
    public static final int resId2130837521 = 2130837521;

    @DrawableRes
    public static final int resId2130837522 = 2130837522;

    @DrawableRes
    public static final int resId2130837523 = 2130837523;

    @DrawableRes
    public static final int resId2130837524 = 2130837524;

    @DrawableRes
    public static final int resId2130837525 = 2130837525;

    @DrawableRes
    public static final int resId2130837526 = 2130837526;

    @DrawableRes
    public static final int resId2130837527 = 2130837527;

    @DrawableRes
    public static final int resId2130837528 = 2130837528;

    @DrawableRes
    public static final int resId2130837529 = 2130837529;
  }

    /**
     * All constants here share the prefix 0x7f08, so they all carry package byte 0x7f and type
     * byte 0x08. Only the low 16 bits tell them apart. Because the fields are public static final
     * ints with constant initializers, javac copies each value into every class that reads it.
     * Changing a value here does not reach callers until they are recompiled too.
     */
    public static final class Ids {
        @android.support.annotation.IdRes
        public static final int idSlotA = 0x7f080028;
        @android.support.annotation.IdRes
        public static final int idSlotB = 0x7f080006;
        @android.support.annotation.IdRes
        public static final int idSlotC = 0x7f080007;
        @android.support.annotation.IdRes
        public static final int idSlotD = 0x7f080008;
        @android.support.annotation.IdRes
        public static final int idSlotE = 0x7f080009;
        @android.support.annotation.IdRes
        public static final int idSlotF = 0x7f080029;
        @android.support.annotation.IdRes
        public static final int idSlotG = 0x7f08002a;
        @android.support.annotation.IdRes
        public static final int idSlotH = 0x7f08000a;
        @android.support.annotation.IdRes
        public static final int idSlotI = 0x7f08000b;
        @android.support.annotation.IdRes
        public static final int idSlotJ = 0x7f08002b;
        @android.support.annotation.IdRes
        public static final int idSlotK = 0x7f08002c;
        @android.support.annotation.IdRes
        public static final int idSlotL = 0x7f08002d;
        @android.support.annotation.IdRes
        public static final int idSlotM = 0x7f08002e;
        @android.support.annotation.IdRes
        public static final int idSlotN = 0x7f08002f;
        @android.support.annotation.IdRes
        public static final int idSlotO = 0x7f080030;
        @android.support.annotation.IdRes
        public static final int idSlotP = 0x7f080031;
        @android.support.annotation.IdRes
        public static final int idSlotQ = 0x7f080032;
        @android.support.annotation.IdRes
        public static final int idSlotR = 0x7f080033;
        @android.support.annotation.IdRes
        public static final int idSlotS = 0x7f080034;
        @android.support.annotation.IdRes
        public static final int idSlotT = 0x7f080035;
        @android.support.annotation.IdRes
        public static final int idSlotU = 0x7f080036;
        @android.support.annotation.IdRes
        public static final int idSlotV = 0x7f080037;
        @android.support.annotation.IdRes
        public static final int idSlotW = 0x7f080038;
        @android.support.annotation.IdRes
        public static final int idSlotX = 0x7f080039;
        @android.support.annotation.IdRes
        public static final int idSlotY = 0x7f08003a;
        @android.support.annotation.IdRes
        public static final int idSlotZ = 0x7f08003b;
        /**
         * The names are case-sensitive. idSlota and idSlotA are separate constants with separate
         * values (0x7f08000c and 0x7f080028), so a change of case in a reference silently selects
         * another resource.
         */
        @android.support.annotation.IdRes
        public static final int idSlota = 0x7f08000c;
        /**
         * The two-letter names that start with "a" and end in an uppercase letter take a
         * contiguous run of entries. idSlotaA through idSlotaZ hold 0x0053 through 0x006c, one
         * step per letter.
         */
        @android.support.annotation.IdRes
        public static final int idSlotaA = 0x7f080053;
        @android.support.annotation.IdRes
        public static final int idSlotaB = 0x7f080054;
        @android.support.annotation.IdRes
        public static final int idSlotaC = 0x7f080055;
        @android.support.annotation.IdRes
        public static final int idSlotaD = 0x7f080056;
        @android.support.annotation.IdRes
        public static final int idSlotaE = 0x7f080057;
        @android.support.annotation.IdRes
        public static final int idSlotaF = 0x7f080058;
        @android.support.annotation.IdRes
        public static final int idSlotaG = 0x7f080059;
        @android.support.annotation.IdRes
        public static final int idSlotaH = 0x7f08005a;
        @android.support.annotation.IdRes
        public static final int idSlotaI = 0x7f08005b;
        @android.support.annotation.IdRes
        public static final int idSlotaJ = 0x7f08005c;
        @android.support.annotation.IdRes
        public static final int idSlotaK = 0x7f08005d;
        @android.support.annotation.IdRes
        public static final int idSlotaL = 0x7f08005e;
        @android.support.annotation.IdRes
        public static final int idSlotaM = 0x7f08005f;
        @android.support.annotation.IdRes
        public static final int idSlotaN = 0x7f080060;
        @android.support.annotation.IdRes
        public static final int idSlotaO = 0x7f080061;
        @android.support.annotation.IdRes
        public static final int idSlotaP = 0x7f080062;
        @android.support.annotation.IdRes
        public static final int idSlotaQ = 0x7f080063;
        @android.support.annotation.IdRes
        public static final int idSlotaR = 0x7f080064;
        @android.support.annotation.IdRes
        public static final int idSlotaS = 0x7f080065;
        @android.support.annotation.IdRes
        public static final int idSlotaT = 0x7f080066;
        @android.support.annotation.IdRes
        public static final int idSlotaU = 0x7f080067;
        @android.support.annotation.IdRes
        public static final int idSlotaV = 0x7f080068;
        @android.support.annotation.IdRes
        public static final int idSlotaW = 0x7f080069;
        @android.support.annotation.IdRes
        public static final int idSlotaX = 0x7f08006a;
        @android.support.annotation.IdRes
        public static final int idSlotaY = 0x7f08006b;
        @android.support.annotation.IdRes
        public static final int idSlotaZ = 0x7f08006c;
        /**
         * The lowercase-suffix run does not follow on from the uppercase run above. idSlotaa
         * starts at 0x003c, below idSlotaA's 0x0053, and idSlotad (0x0011) and idSlotat (0x0003)
         * fall outside that run entirely.
         */
        @android.support.annotation.IdRes
        public static final int idSlotaa = 0x7f08003c;
        @android.support.annotation.IdRes
        public static final int idSlotab = 0x7f08003d;
        @android.support.annotation.IdRes
        public static final int idSlotac = 0x7f08003e;
        @android.support.annotation.IdRes
        public static final int idSlotad = 0x7f080011;
        @android.support.annotation.IdRes
        public static final int idSlotae = 0x7f08003f;
        @android.support.annotation.IdRes
        public static final int idSlotaf = 0x7f080040;
        @android.support.annotation.IdRes
        public static final int idSlotag = 0x7f080041;
        @android.support.annotation.IdRes
        public static final int idSlotah = 0x7f080042;
        @android.support.annotation.IdRes
        public static final int idSlotai = 0x7f080043;
        @android.support.annotation.IdRes
        public static final int idSlotaj = 0x7f080044;
        @android.support.annotation.IdRes
        public static final int idSlotak = 0x7f080045;
        @android.support.annotation.IdRes
        public static final int idSlotal = 0x7f080046;
        @android.support.annotation.IdRes
        public static final int idSlotam = 0x7f080047;
        @android.support.annotation.IdRes
        public static final int idSlotan = 0x7f080048;
        @android.support.annotation.IdRes
        public static final int idSlotao = 0x7f080049;
        @android.support.annotation.IdRes
        public static final int idSlotap = 0x7f08004a;
        @android.support.annotation.IdRes
        public static final int idSlotaq = 0x7f08004b;
        @android.support.annotation.IdRes
        public static final int idSlotar = 0x7f08004c;
        @android.support.annotation.IdRes
        public static final int idSlotas = 0x7f08004d;
        @android.support.annotation.IdRes
        public static final int idSlotat = 0x7f080003;
        @android.support.annotation.IdRes
        public static final int idSlotau = 0x7f08004e;
        @android.support.annotation.IdRes
        public static final int idSlotav = 0x7f080004;
        @android.support.annotation.IdRes
        public static final int idSlotaw = 0x7f08004f;
        @android.support.annotation.IdRes
        public static final int idSlotax = 0x7f080050;
        @android.support.annotation.IdRes
        public static final int idSlotay = 0x7f080051;
        @android.support.annotation.IdRes
        public static final int idSlotaz = 0x7f080052;
        @android.support.annotation.IdRes
        public static final int idSlotb = 0x7f08000d;
        /**
         * In the "b" group, the uppercase run idSlotbA to idSlotbZ (0x0086 to 0x009f) sits after
         * the lowercase run idSlotbb to idSlotbz (0x006d to 0x0085). So within a prefix, which
         * case comes first by value is not fixed.
         */
        @android.support.annotation.IdRes
        public static final int idSlotbA = 0x7f080086;
        @android.support.annotation.IdRes
        public static final int idSlotbB = 0x7f080087;
        @android.support.annotation.IdRes
        public static final int idSlotbC = 0x7f080088;
        @android.support.annotation.IdRes
        public static final int idSlotbD = 0x7f080089;
        @android.support.annotation.IdRes
        public static final int idSlotbE = 0x7f08008a;
        @android.support.annotation.IdRes
        public static final int idSlotbF = 0x7f08008b;
        @android.support.annotation.IdRes
        public static final int idSlotbG = 0x7f08008c;
        @android.support.annotation.IdRes
        public static final int idSlotbH = 0x7f08008d;
        @android.support.annotation.IdRes
        public static final int idSlotbI = 0x7f08008e;
        @android.support.annotation.IdRes
        public static final int idSlotbJ = 0x7f08008f;
        @android.support.annotation.IdRes
        public static final int idSlotbK = 0x7f080090;
        @android.support.annotation.IdRes
        public static final int idSlotbL = 0x7f080091;
        @android.support.annotation.IdRes
        public static final int idSlotbM = 0x7f080092;
        @android.support.annotation.IdRes
        public static final int idSlotbN = 0x7f080093;
        @android.support.annotation.IdRes
        public static final int idSlotbO = 0x7f080094;
        @android.support.annotation.IdRes
        public static final int idSlotbP = 0x7f080095;
        @android.support.annotation.IdRes
        public static final int idSlotbQ = 0x7f080096;
        @android.support.annotation.IdRes
        public static final int idSlotbR = 0x7f080097;
        @android.support.annotation.IdRes
        public static final int idSlotbS = 0x7f080098;
        @android.support.annotation.IdRes
        public static final int idSlotbT = 0x7f080099;
        @android.support.annotation.IdRes
        public static final int idSlotbU = 0x7f08009a;
        @android.support.annotation.IdRes
        public static final int idSlotbV = 0x7f08009b;
        @android.support.annotation.IdRes
        public static final int idSlotbW = 0x7f08009c;
        @android.support.annotation.IdRes
        public static final int idSlotbX = 0x7f08009d;
        @android.support.annotation.IdRes
        public static final int idSlotbY = 0x7f08009e;
        @android.support.annotation.IdRes
        public static final int idSlotbZ = 0x7f08009f;
        @android.support.annotation.IdRes
        public static final int idSlotba = 0x7f080015;
        @android.support.annotation.IdRes
        public static final int idSlotbb = 0x7f08006d;
        @android.support.annotation.IdRes
        public static final int idSlotbc = 0x7f08006e;
        @android.support.annotation.IdRes
        public static final int idSlotbd = 0x7f08006f;
        @android.support.annotation.IdRes
        public static final int idSlotbe = 0x7f080070;
        @android.support.annotation.IdRes
        public static final int idSlotbf = 0x7f080071;
        @android.support.annotation.IdRes
        public static final int idSlotbg = 0x7f080072;
        @android.support.annotation.IdRes
        public static final int idSlotbh = 0x7f080073;
        @android.support.annotation.IdRes
        public static final int idSlotbi = 0x7f080074;
        @android.support.annotation.IdRes
        public static final int idSlotbj = 0x7f080075;
        @android.support.annotation.IdRes
        public static final int idSlotbk = 0x7f080076;
        @android.support.annotation.IdRes
        public static final int idSlotbl = 0x7f080077;
        @android.support.annotation.IdRes
        public static final int idSlotbm = 0x7f080078;
        @android.support.annotation.IdRes
        public static final int idSlotbn = 0x7f080079;
        @android.support.annotation.IdRes
        public static final int idSlotbo = 0x7f08007a;
        @android.support.annotation.IdRes
        public static final int idSlotbp = 0x7f08007b;
        @android.support.annotation.IdRes
        public static final int idSlotbq = 0x7f08007c;
        @android.support.annotation.IdRes
        public static final int idSlotbr = 0x7f08007d;
        @android.support.annotation.IdRes
        public static final int idSlotbs = 0x7f08007e;
        @android.support.annotation.IdRes
        public static final int idSlotbt = 0x7f08007f;
        @android.support.annotation.IdRes
        public static final int idSlotbu = 0x7f080080;
        @android.support.annotation.IdRes
        public static final int idSlotbv = 0x7f080081;
        @android.support.annotation.IdRes
        public static final int idSlotbw = 0x7f080082;
        @android.support.annotation.IdRes
        public static final int idSlotbx = 0x7f080083;
        @android.support.annotation.IdRes
        public static final int idSlotby = 0x7f080084;
        @android.support.annotation.IdRes
        public static final int idSlotbz = 0x7f080085;
        @android.support.annotation.IdRes
        public static final int idSlotc = 0x7f080001;
        @android.support.annotation.IdRes
        public static final int idSlotcA = 0x7f0800ba;
        @android.support.annotation.IdRes
        public static final int idSlotcB = 0x7f0800bb;
        @android.support.annotation.IdRes
        public static final int idSlotcC = 0x7f0800bc;
        @android.support.annotation.IdRes
        public static final int idSlotcD = 0x7f0800bd;
        @android.support.annotation.IdRes
        public static final int idSlotcE = 0x7f0800be;
        @android.support.annotation.IdRes
        public static final int idSlotcF = 0x7f0800bf;
        @android.support.annotation.IdRes
        public static final int idSlotcG = 0x7f0800c0;
        @android.support.annotation.IdRes
        public static final int idSlotcH = 0x7f0800c1;
        @android.support.annotation.IdRes
        public static final int idSlotcI = 0x7f0800c2;
        @android.support.annotation.IdRes
        public static final int idSlotcJ = 0x7f0800c3;
        @android.support.annotation.IdRes
        public static final int idSlotcK = 0x7f0800c4;
        @android.support.annotation.IdRes
        public static final int idSlotcL = 0x7f0800c5;
        @android.support.annotation.IdRes
        public static final int idSlotcM = 0x7f0800c6;
        @android.support.annotation.IdRes
        public static final int idSlotcN = 0x7f0800c7;
        @android.support.annotation.IdRes
        public static final int idSlotcO = 0x7f0800c8;
        @android.support.annotation.IdRes
        public static final int idSlotcP = 0x7f0800c9;
        @android.support.annotation.IdRes
        public static final int idSlotcQ = 0x7f0800ca;
        @android.support.annotation.IdRes
        public static final int idSlotcR = 0x7f0800cb;
        @android.support.annotation.IdRes
        public static final int idSlotcS = 0x7f0800cc;
        @android.support.annotation.IdRes
        public static final int idSlotcT = 0x7f0800cd;
        @android.support.annotation.IdRes
        public static final int idSlotcU = 0x7f0800ce;
        @android.support.annotation.IdRes
        public static final int idSlotcV = 0x7f0800cf;
        @android.support.annotation.IdRes
        public static final int idSlotcW = 0x7f0800d0;
        @android.support.annotation.IdRes
        public static final int idSlotcX = 0x7f0800d1;
        @android.support.annotation.IdRes
        public static final int idSlotcY = 0x7f0800d2;
        @android.support.annotation.IdRes
        public static final int idSlotcZ = 0x7f0800d3;
        @android.support.annotation.IdRes
        public static final int idSlotca = 0x7f0800a0;
        @android.support.annotation.IdRes
        public static final int idSlotcb = 0x7f0800a1;
        @android.support.annotation.IdRes
        public static final int idSlotcc = 0x7f0800a2;
        @android.support.annotation.IdRes
        public static final int idSlotcd = 0x7f0800a3;
        @android.support.annotation.IdRes
        public static final int idSlotce = 0x7f0800a4;
        @android.support.annotation.IdRes
        public static final int idSlotcf = 0x7f0800a5;
        @android.support.annotation.IdRes
        public static final int idSlotcg = 0x7f0800a6;
        @android.support.annotation.IdRes
        public static final int idSlotch = 0x7f0800a7;
        @android.support.annotation.IdRes
        public static final int idSlotci = 0x7f0800a8;
        @android.support.annotation.IdRes
        public static final int idSlotcj = 0x7f0800a9;
        @android.support.annotation.IdRes
        public static final int idSlotck = 0x7f0800aa;
        @android.support.annotation.IdRes
        public static final int idSlotcl = 0x7f0800ab;
        @android.support.annotation.IdRes
        public static final int idSlotcm = 0x7f0800ac;
        @android.support.annotation.IdRes
        public static final int idSlotcn = 0x7f0800ad;
        @android.support.annotation.IdRes
        public static final int idSlotco = 0x7f0800ae;
        @android.support.annotation.IdRes
        public static final int idSlotcp = 0x7f0800af;
        @android.support.annotation.IdRes
        public static final int idSlotcq = 0x7f0800b0;
        @android.support.annotation.IdRes
        public static final int idSlotcr = 0x7f0800b1;
        @android.support.annotation.IdRes
        public static final int idSlotcs = 0x7f0800b2;
        @android.support.annotation.IdRes
        public static final int idSlotct = 0x7f0800b3;
        @android.support.annotation.IdRes
        public static final int idSlotcu = 0x7f0800b4;
        @android.support.annotation.IdRes
        public static final int idSlotcv = 0x7f0800b5;
        @android.support.annotation.IdRes
        public static final int idSlotcw = 0x7f0800b6;
        @android.support.annotation.IdRes
        public static final int idSlotcx = 0x7f0800b7;
        @android.support.annotation.IdRes
        public static final int idSlotcy = 0x7f0800b8;
        @android.support.annotation.IdRes
        public static final int idSlotcz = 0x7f0800b9;
        @android.support.annotation.IdRes
        public static final int idSlotd = 0x7f08000e;
        @android.support.annotation.IdRes
        public static final int idSlotdA = 0x7f0800ee;
        @android.support.annotation.IdRes
        public static final int idSlotdB = 0x7f0800ef;
        @android.support.annotation.IdRes
        public static final int idSlotdC = 0x7f0800f0;
        @android.support.annotation.IdRes
        public static final int idSlotdD = 0x7f0800f1;
        @android.support.annotation.IdRes
        public static final int idSlotdE = 0x7f0800f2;
        @android.support.annotation.IdRes
        public static final int idSlotdF = 0x7f0800f3;
        @android.support.annotation.IdRes
        public static final int idSlotdG = 0x7f0800f4;
        @android.support.annotation.IdRes
        public static final int idSlotdH = 0x7f0800f5;
        @android.support.annotation.IdRes
        public static final int idSlotdI = 0x7f0800f6;
        @android.support.annotation.IdRes
        public static final int idSlotdJ = 0x7f0800f7;
        @android.support.annotation.IdRes
        public static final int idSlotdK = 0x7f0800f8;
        @android.support.annotation.IdRes
        public static final int idSlotdL = 0x7f0800f9;
        @android.support.annotation.IdRes
        public static final int idSlotdM = 0x7f0800fa;
        @android.support.annotation.IdRes
        public static final int idSlotdN = 0x7f0800fb;
        @android.support.annotation.IdRes
        public static final int idSlotdO = 0x7f0800fc;
        @android.support.annotation.IdRes
        public static final int idSlotdP = 0x7f0800fd;
        @android.support.annotation.IdRes
        public static final int idSlotdQ = 0x7f0800fe;
        /**
         * Some names inside a run break the sequence. idSlotdR, idSlotdU, idSlotdV and idSlotdX
         * take low entries (0x0012, 0x0013, 0x0014, 0x0010) while their neighbours continue from
         * 0x00ff. Do not infer a value from its neighbours.
         */
        @android.support.annotation.IdRes
        public static final int idSlotdR = 0x7f080012;
        @android.support.annotation.IdRes
        public static final int idSlotdS = 0x7f0800ff;
        @android.support.annotation.IdRes
        public static final int idSlotdT = 0x7f080100;
        @android.support.annotation.IdRes
        public static final int idSlotdU = 0x7f080013;
        @android.support.annotation.IdRes
        public static final int idSlotdV = 0x7f080014;
        @android.support.annotation.IdRes
        public static final int idSlotdW = 0x7f080101;
        @android.support.annotation.IdRes
        public static final int idSlotdX = 0x7f080010;
        @android.support.annotation.IdRes
        public static final int idSlotdY = 0x7f080102;
        @android.support.annotation.IdRes
        public static final int idSlotdZ = 0x7f080103;
        @android.support.annotation.IdRes
        public static final int idSlotda = 0x7f0800d4;
        @android.support.annotation.IdRes
        public static final int idSlotdb = 0x7f0800d5;
        @android.support.annotation.IdRes
        public static final int idSlotdc = 0x7f0800d6;
        @android.support.annotation.IdRes
        public static final int idSlotdd = 0x7f0800d7;
        @android.support.annotation.IdRes
        public static final int idSlotde = 0x7f0800d8;
        @android.support.annotation.IdRes
        public static final int idSlotdf = 0x7f0800d9;
        @android.support.annotation.IdRes
        public static final int idSlotdg = 0x7f0800da;
        @android.support.annotation.IdRes
        public static final int idSlotdh = 0x7f0800db;
        @android.support.annotation.IdRes
        public static final int idSlotdi = 0x7f0800dc;
        @android.support.annotation.IdRes
        public static final int idSlotdj = 0x7f0800dd;
        @android.support.annotation.IdRes
        public static final int idSlotdk = 0x7f0800de;
        @android.support.annotation.IdRes
        public static final int idSlotdl = 0x7f0800df;
        @android.support.annotation.IdRes
        public static final int idSlotdm = 0x7f0800e0;
        @android.support.annotation.IdRes
        public static final int idSlotdn = 0x7f0800e1;
        /**
         * This name carries a trailing digit, unlike the rest of the table. Refer to it exactly as
         * written.
         */
        @android.support.annotation.IdRes
        public static final int idSlotdo2 = 0x7f0800e2;
        @android.support.annotation.IdRes
        public static final int idSlotdp = 0x7f0800e3;
        @android.support.annotation.IdRes
        public static final int idSlotdq = 0x7f0800e4;
        @android.support.annotation.IdRes
        public static final int idSlotdr = 0x7f0800e5;
        @android.support.annotation.IdRes
        public static final int idSlotds = 0x7f0800e6;
        @android.support.annotation.IdRes
        public static final int idSlotdt = 0x7f0800e7;
        @android.support.annotation.IdRes
        public static final int idSlotdu = 0x7f0800e8;
        @android.support.annotation.IdRes
        public static final int idSlotdv = 0x7f0800e9;
        @android.support.annotation.IdRes
        public static final int idSlotdw = 0x7f0800ea;
        @android.support.annotation.IdRes
        public static final int idSlotdx = 0x7f0800eb;
        @android.support.annotation.IdRes
        public static final int idSlotdy = 0x7f0800ec;
        @android.support.annotation.IdRes
        public static final int idSlotdz = 0x7f0800ed;
        @android.support.annotation.IdRes
        public static final int idSlote = 0x7f08000f;
        @android.support.annotation.IdRes
        public static final int idSloteA = 0x7f08011e;
        @android.support.annotation.IdRes
        public static final int idSloteB = 0x7f08011f;
        @android.support.annotation.IdRes
        public static final int idSloteC = 0x7f080120;
        @android.support.annotation.IdRes
        public static final int idSloteD = 0x7f080121;
        @android.support.annotation.IdRes
        public static final int idSloteE = 0x7f080122;
        @android.support.annotation.IdRes
        public static final int idSloteF = 0x7f080123;
        @android.support.annotation.IdRes
        public static final int idSloteG = 0x7f080124;
        @android.support.annotation.IdRes
        public static final int idSloteH = 0x7f080125;
        @android.support.annotation.IdRes
        public static final int idSloteI = 0x7f080126;
        @android.support.annotation.IdRes
        public static final int idSloteJ = 0x7f080127;
        @android.support.annotation.IdRes
        public static final int idSloteK = 0x7f080128;
        @android.support.annotation.IdRes
        public static final int idSloteL = 0x7f080129;
        @android.support.annotation.IdRes
        public static final int idSloteM = 0x7f08012a;
        @android.support.annotation.IdRes
        public static final int idSloteN = 0x7f08012b;
        @android.support.annotation.IdRes
        public static final int idSloteO = 0x7f08012c;
        @android.support.annotation.IdRes
        public static final int idSloteP = 0x7f08012d;
        @android.support.annotation.IdRes
        public static final int idSloteQ = 0x7f08012e;
        @android.support.annotation.IdRes
        public static final int idSloteR = 0x7f08012f;
        @android.support.annotation.IdRes
        public static final int idSloteS = 0x7f080130;
        @android.support.annotation.IdRes
        public static final int idSloteT = 0x7f080131;
        @android.support.annotation.IdRes
        public static final int idSloteU = 0x7f080132;
        @android.support.annotation.IdRes
        public static final int idSloteV = 0x7f080133;
        @android.support.annotation.IdRes
        public static final int idSloteW = 0x7f080134;
        @android.support.annotation.IdRes
        public static final int idSloteX = 0x7f080135;
        @android.support.annotation.IdRes
        public static final int idSloteY = 0x7f080136;
        @android.support.annotation.IdRes
        public static final int idSloteZ = 0x7f080137;
        @android.support.annotation.IdRes
        public static final int idSlotea = 0x7f080104;
        @android.support.annotation.IdRes
        public static final int idSloteb = 0x7f080105;
        @android.support.annotation.IdRes
        public static final int idSlotec = 0x7f080106;
        @android.support.annotation.IdRes
        public static final int idSloted = 0x7f080107;
        @android.support.annotation.IdRes
        public static final int idSlotee = 0x7f080108;
        @android.support.annotation.IdRes
        public static final int idSlotef = 0x7f080109;
        @android.support.annotation.IdRes
        public static final int idSloteg = 0x7f08010a;
        @android.support.annotation.IdRes
        public static final int idSloteh = 0x7f08010b;
        @android.support.annotation.IdRes
        public static final int idSlotei = 0x7f08010c;
        @android.support.annotation.IdRes
        public static final int idSlotej = 0x7f08010d;
        @android.support.annotation.IdRes
        public static final int idSlotek = 0x7f08010e;
        @android.support.annotation.IdRes
        public static final int idSlotel = 0x7f08010f;
        @android.support.annotation.IdRes
        public static final int idSlotem = 0x7f080110;
        @android.support.annotation.IdRes
        public static final int idSloten = 0x7f080111;
        @android.support.annotation.IdRes
        public static final int idSloteo = 0x7f080112;
        @android.support.annotation.IdRes
        public static final int idSlotep = 0x7f080113;
        @android.support.annotation.IdRes
        public static final int idSloteq = 0x7f080114;
        @android.support.annotation.IdRes
        public static final int idSloter = 0x7f080115;
        @android.support.annotation.IdRes
        public static final int idSlotes = 0x7f080116;
        @android.support.annotation.IdRes
        public static final int idSlotet = 0x7f080117;
        @android.support.annotation.IdRes
        public static final int idSloteu = 0x7f080118;
        @android.support.annotation.IdRes
        public static final int idSlotev = 0x7f080119;
        @android.support.annotation.IdRes
        public static final int idSlotew = 0x7f08011a;
        @android.support.annotation.IdRes
        public static final int idSlotex = 0x7f08011b;
        @android.support.annotation.IdRes
        public static final int idSlotey = 0x7f08011c;
        @android.support.annotation.IdRes
        public static final int idSlotez = 0x7f08011d;
        /**
         * The "f" group only has lowercase two-letter names, idSlotfa through idSlotfo. They hold
         * 0x0138 through 0x0146, the highest entries in the table.
         */
        @android.support.annotation.IdRes
        public static final int idSlotf = 0x7f080016;
        @android.support.annotation.IdRes
        public static final int idSlotfa = 0x7f080138;
        @android.support.annotation.IdRes
        public static final int idSlotfb = 0x7f080139;
        @android.support.annotation.IdRes
        public static final int idSlotfc = 0x7f08013a;
        @android.support.annotation.IdRes
        public static final int idSlotfd = 0x7f08013b;
        @android.support.annotation.IdRes
        public static final int idSlotfe = 0x7f08013c;
        @android.support.annotation.IdRes
        public static final int idSlotff = 0x7f08013d;
        @android.support.annotation.IdRes
        public static final int idSlotfg = 0x7f08013e;
        @android.support.annotation.IdRes
        public static final int idSlotfh = 0x7f08013f;
        @android.support.annotation.IdRes
        public static final int idSlotfi = 0x7f080140;
        @android.support.annotation.IdRes
        public static final int idSlotfj = 0x7f080141;
        @android.support.annotation.IdRes
        public static final int idSlotfk = 0x7f080142;
        @android.support.annotation.IdRes
        public static final int idSlotfl = 0x7f080143;
        @android.support.annotation.IdRes
        public static final int idSlotfm = 0x7f080144;
        @android.support.annotation.IdRes
        public static final int idSlotfn = 0x7f080145;
        /**
         * Worked example for the highest value: 0x7f080146 splits into package 0x7f, type 0x08 and
         * entry 0x0146, which is 1*256 + 4*16 + 6 = 326.
         */
        @android.support.annotation.IdRes
        public static final int idSlotfo = 0x7f080146;
        @android.support.annotation.IdRes
        public static final int idSlotg = 0x7f080017;
        @android.support.annotation.IdRes
        public static final int idSloth = 0x7f080018;
        @android.support.annotation.IdRes
        public static final int idSloti = 0x7f080019;
        @android.support.annotation.IdRes
        public static final int idSlotj = 0x7f080002;
        @android.support.annotation.IdRes
        public static final int idSlotk = 0x7f08001a;
        @android.support.annotation.IdRes
        public static final int idSlotl = 0x7f08001b;
        @android.support.annotation.IdRes
        public static final int idSlotm = 0x7f08001c;
        @android.support.annotation.IdRes
        public static final int idSlotn = 0x7f08001d;
        @android.support.annotation.IdRes
        public static final int idSloto = 0x7f08001e;
        @android.support.annotation.IdRes
        public static final int idSlotp = 0x7f08001f;
        @android.support.annotation.IdRes
        public static final int idSlotq = 0x7f080020;
        /**
         * This constant holds entry 0x0000, the lowest value in the table, even though its name
         * comes near the end of the alphabetical order.
         */
        @android.support.annotation.IdRes
        public static final int idSlotr = 0x7f080000;
        @android.support.annotation.IdRes
        public static final int idSlots = 0x7f080021;
        @android.support.annotation.IdRes
        public static final int idSlott = 0x7f080022;
        @android.support.annotation.IdRes
        public static final int idSlotu = 0x7f080023;
        @android.support.annotation.IdRes
        public static final int idSlotv = 0x7f080024;
        @android.support.annotation.IdRes
        public static final int idSlotw = 0x7f080025;
        /**
         * Single-letter names do not map to a single block of values either. idSlotx is 0x0005,
         * while idSlotw and idSloty around it are 0x0025 and 0x0026.
         */
        @android.support.annotation.IdRes
        public static final int idSlotx = 0x7f080005;
        @android.support.annotation.IdRes
        public static final int idSloty = 0x7f080026;
        @android.support.annotation.IdRes
        public static final int idSlotz = 0x7f080027;
    }

  /**
   * Every view ID here shares the type byte 0x0c and differs only in its entry index, which runs
   * from 0x0000 to 0x00ef. No two fields may share a value, because a lookup by ID could then
   * match the wrong view. The source order follows field names, not values: idSlota is 0x00cf
   * while idSlotaA is 0x003a. A new ID therefore needs the next free index, not the position of
   * its name.
   */
  public static final class IdRes {
    // aapt resource value: 0x7f0c0006
    @android.support.annotation.IdRes
    public static final int idSlotA = 0x7f0c0006;

    // aapt resource value: 0x7f0c0007
    @android.support.annotation.IdRes
    public static final int idSlotB = 0x7f0c0007;

    // aapt resource value: 0x7f0c0008
    @android.support.annotation.IdRes
    public static final int idSlotC = 0x7f0c0008;

    // aapt resource value: 0x7f0c0009
    @android.support.annotation.IdRes
    public static final int idSlotD = 0x7f0c0009;

    // aapt resource value: 0x7f0c000a
    @android.support.annotation.IdRes
    public static final int idSlotE = 0x7f0c000a;

    // aapt resource value: 0x7f0c000b
    @android.support.annotation.IdRes
    public static final int idSlotF = 0x7f0c000b;

    // aapt resource value: 0x7f0c000c
    @android.support.annotation.IdRes
    public static final int idSlotG = 0x7f0c000c;

    // aapt resource value: 0x7f0c000d
    @android.support.annotation.IdRes
    public static final int idSlotH = 0x7f0c000d;

    // aapt resource value: 0x7f0c000e
    @android.support.annotation.IdRes
    public static final int idSlotI = 0x7f0c000e;

    // aapt resource value: 0x7f0c000f
    @android.support.annotation.IdRes
    public static final int idSlotJ = 0x7f0c000f;

    // aapt resource value: 0x7f0c0010
    @android.support.annotation.IdRes
    public static final int idSlotK = 0x7f0c0010;

    // aapt resource value: 0x7f0c0011
    @android.support.annotation.IdRes
    public static final int idSlotL = 0x7f0c0011;

    // aapt resource value: 0x7f0c0012
    @android.support.annotation.IdRes
    public static final int idSlotM = 0x7f0c0012;

    // aapt resource value: 0x7f0c0013
    @android.support.annotation.IdRes
    public static final int idSlotN = 0x7f0c0013;

    // aapt resource value: 0x7f0c0014
    @android.support.annotation.IdRes
    public static final int idSlotO = 0x7f0c0014;

    // aapt resource value: 0x7f0c0015
    @android.support.annotation.IdRes
    public static final int idSlotP = 0x7f0c0015;

    // aapt resource value: 0x7f0c0016
    @android.support.annotation.IdRes
    public static final int idSlotQ = 0x7f0c0016;

    // aapt resource value: 0x7f0c0017
    @android.support.annotation.IdRes
    public static final int idSlotR = 0x7f0c0017;

    // aapt resource value: 0x7f0c0018
    @android.support.annotation.IdRes
    public static final int idSlotS = 0x7f0c0018;

    // aapt resource value: 0x7f0c0019
    @android.support.annotation.IdRes
    public static final int idSlotT = 0x7f0c0019;

    // aapt resource value: 0x7f0c001a
    @android.support.annotation.IdRes
    public static final int idSlotU = 0x7f0c001a;

    // aapt resource value: 0x7f0c001b
    @android.support.annotation.IdRes
    public static final int idSlotV = 0x7f0c001b;

    // aapt resource value: 0x7f0c001c
    @android.support.annotation.IdRes
    public static final int idSlotW = 0x7f0c001c;

    // aapt resource value: 0x7f0c001d
    @android.support.annotation.IdRes
    public static final int idSlotX = 0x7f0c001d;

    // aapt resource value: 0x7f0c001e
    @android.support.annotation.IdRes
    public static final int idSlotY = 0x7f0c001e;

    // aapt resource value: 0x7f0c001f
    @android.support.annotation.IdRes
    public static final int idSlotZ = 0x7f0c001f;

    // aapt resource value: 0x7f0c00cf
    @android.support.annotation.IdRes
    public static final int idSlota = 0x7f0c00cf;

    // aapt resource value: 0x7f0c003a
    @android.support.annotation.IdRes
    public static final int idSlotaA = 0x7f0c003a;

    // aapt resource value: 0x7f0c003b
    @android.support.annotation.IdRes
    public static final int idSlotaB = 0x7f0c003b;

    // aapt resource value: 0x7f0c003c
    @android.support.annotation.IdRes
    public static final int idSlotaC = 0x7f0c003c;

    // aapt resource value: 0x7f0c003d
    @android.support.annotation.IdRes
    public static final int idSlotaD = 0x7f0c003d;

    // aapt resource value: 0x7f0c003e
    @android.support.annotation.IdRes
    public static final int idSlotaE = 0x7f0c003e;

    // aapt resource value: 0x7f0c003f
    @android.support.annotation.IdRes
    public static final int idSlotaF = 0x7f0c003f;

    // aapt resource value: 0x7f0c0040
    @android.support.annotation.IdRes
    public static final int idSlotaG = 0x7f0c0040;

    // aapt resource value: 0x7f0c00e4
    @android.support.annotation.IdRes
    public static final int idSlotaH = 0x7f0c00e4;

    // aapt resource value: 0x7f0c00e5
    @android.support.annotation.IdRes
    public static final int idSlotaI = 0x7f0c00e5;

    // aapt resource value: 0x7f0c0041
    @android.support.annotation.IdRes
    public static final int idSlotaJ = 0x7f0c0041;

    // aapt resource value: 0x7f0c0042
    @android.support.annotation.IdRes
    public static final int idSlotaK = 0x7f0c0042;

    // aapt resource value: 0x7f0c0043
    @android.support.annotation.IdRes
    public static final int idSlotaL = 0x7f0c0043;

    // aapt resource value: 0x7f0c0044
    @android.support.annotation.IdRes
    public static final int idSlotaM = 0x7f0c0044;

    // aapt resource value: 0x7f0c0045
    @android.support.annotation.IdRes
    public static final int idSlotaN = 0x7f0c0045;

    // aapt resource value: 0x7f0c0046
    @android.support.annotation.IdRes
    public static final int idSlotaO = 0x7f0c0046;

    // aapt resource value: 0x7f0c0047
    @android.support.annotation.IdRes
    public static final int idSlotaP = 0x7f0c0047;

    // aapt resource value: 0x7f0c0048
    @android.support.annotation.IdRes
    public static final int idSlotaQ = 0x7f0c0048;

    // aapt resource value: 0x7f0c0049
    @android.support.annotation.IdRes
    public static final int idSlotaR = 0x7f0c0049;

    // aapt resource value: 0x7f0c004a
    @android.support.annotation.IdRes
    public static final int idSlotaS = 0x7f0c004a;

    // aapt resource value: 0x7f0c004b
    @android.support.annotation.IdRes
    public static final int idSlotaT = 0x7f0c004b;

    // aapt resource value: 0x7f0c004c
    @android.support.annotation.IdRes
    public static final int idSlotaU = 0x7f0c004c;

    // aapt resource value: 0x7f0c004d
    @android.support.annotation.IdRes
    public static final int idSlotaV = 0x7f0c004d;

    // aapt resource value: 0x7f0c004e
    @android.support.annotation.IdRes
    public static final int idSlotaW = 0x7f0c004e;

    // aapt resource value: 0x7f0c004f
    @android.support.annotation.IdRes
    public static final int idSlotaX = 0x7f0c004f;

    // aapt resource value: 0x7f0c0050
    @android.support.annotation.IdRes
    public static final int idSlotaY = 0x7f0c0050;

    // aapt resource value: 0x7f0c0051
    @android.support.annotation.IdRes
    public static final int idSlotaZ = 0x7f0c0051;

    // aapt resource value: 0x7f0c0020
    @android.support.annotation.IdRes
    public static final int idSlotaa = 0x7f0c0020;

    // aapt resource value: 0x7f0c0021
    @android.support.annotation.IdRes
    public static final int idSlotab = 0x7f0c0021;

    // aapt resource value: 0x7f0c0022
    @android.support.annotation.IdRes
    public static final int idSlotac = 0x7f0c0022;

    // aapt resource value: 0x7f0c0023
    @android.support.annotation.IdRes
    public static final int idSlotad = 0x7f0c0023;

    // aapt resource value: 0x7f0c0024
    @android.support.annotation.IdRes
    public static final int idSlotae = 0x7f0c0024;

    // aapt resource value: 0x7f0c0025
    @android.support.annotation.IdRes
    public static final int idSlotaf = 0x7f0c0025;

    // aapt resource value: 0x7f0c0026
    @android.support.annotation.IdRes
    public static final int idSlotag = 0x7f0c0026;

    // aapt resource value: 0x7f0c0027
    @android.support.annotation.IdRes
    public static final int idSlotah = 0x7f0c0027;

    // aapt resource value: 0x7f0c0028
    @android.support.annotation.IdRes
    public static final int idSlotai = 0x7f0c0028;

    // aapt resource value: 0x7f0c0029
    @android.support.annotation.IdRes
    public static final int idSlotaj = 0x7f0c0029;

    // aapt resource value: 0x7f0c002a
    @android.support.annotation.IdRes
    public static final int idSlotak = 0x7f0c002a;

    // aapt resource value: 0x7f0c002b
    @android.support.annotation.IdRes
    public static final int idSlotal = 0x7f0c002b;

    // aapt resource value: 0x7f0c002c
    @android.support.annotation.IdRes
    public static final int idSlotam = 0x7f0c002c;

    // aapt resource value: 0x7f0c002d
    @android.support.annotation.IdRes
    public static final int idSlotan = 0x7f0c002d;

    // aapt resource value: 0x7f0c002e
    @android.support.annotation.IdRes
    public static final int idSlotao = 0x7f0c002e;

    // aapt resource value: 0x7f0c002f
    @android.support.annotation.IdRes
    public static final int idSlotap = 0x7f0c002f;

    // aapt resource value: 0x7f0c0030
    @android.support.annotation.IdRes
    public static final int idSlotaq = 0x7f0c0030;

    // aapt resource value: 0x7f0c0031
    @android.support.annotation.IdRes
    public static final int idSlotar = 0x7f0c0031;

    // aapt resource value: 0x7f0c0032
    @android.support.annotation.IdRes
    public static final int idSlotas = 0x7f0c0032;

    // aapt resource value: 0x7f0c0033
    @android.support.annotation.IdRes
    public static final int idSlotat = 0x7f0c0033;

    // aapt resource value: 0x7f0c0034
    @android.support.annotation.IdRes
    public static final int idSlotau = 0x7f0c0034;

    // aapt resource value: 0x7f0c0035
    @android.support.annotation.IdRes
    public static final int idSlotav = 0x7f0c0035;

    // aapt resource value: 0x7f0c0036
    @android.support.annotation.IdRes
    public static final int idSlotaw = 0x7f0c0036;

    // aapt resource value: 0x7f0c0037
    @android.support.annotation.IdRes
    public static final int idSlotax = 0x7f0c0037;

    // aapt resource value: 0x7f0c0038
    @android.support.annotation.IdRes
    public static final int idSlotay = 0x7f0c0038;

    // aapt resource value: 0x7f0c0039
    @android.support.annotation.IdRes
    public static final int idSlotaz = 0x7f0c0039;

    // aapt resource value: 0x7f0c00d0
    @android.support.annotation.IdRes
    public static final int idSlotb = 0x7f0c00d0;

    // aapt resource value: 0x7f0c006a
    @android.support.annotation.IdRes
    public static final int idSlotbA = 0x7f0c006a;

    // aapt resource value: 0x7f0c006b
    @android.support.annotation.IdRes
    public static final int idSlotbB = 0x7f0c006b;

    // aapt resource value: 0x7f0c006c
    @android.support.annotation.IdRes
    public static final int idSlotbC = 0x7f0c006c;

    // aapt resource value: 0x7f0c006d
    @android.support.annotation.IdRes
    public static final int idSlotbD = 0x7f0c006d;

    // aapt resource value: 0x7f0c006e
    @android.support.annotation.IdRes
    public static final int idSlotbE = 0x7f0c006e;

    // aapt resource value: 0x7f0c006f
    @android.support.annotation.IdRes
    public static final int idSlotbF = 0x7f0c006f;

    // aapt resource value: 0x7f0c0070
    @android.support.annotation.IdRes
    public static final int idSlotbG = 0x7f0c0070;

    // aapt resource value: 0x7f0c0071
    @android.support.annotation.IdRes
    public static final int idSlotbH = 0x7f0c0071;

    // aapt resource value: 0x7f0c0072
    @android.support.annotation.IdRes
    public static final int idSlotbI = 0x7f0c0072;

    // aapt resource value: 0x7f0c0073
    @android.support.annotation.IdRes
    public static final int idSlotbJ = 0x7f0c0073;

    // aapt resource value: 0x7f0c0074
    @android.support.annotation.IdRes
    public static final int idSlotbK = 0x7f0c0074;

    // aapt resource value: 0x7f0c0075
    @android.support.annotation.IdRes
    public static final int idSlotbL = 0x7f0c0075;

    // aapt resource value: 0x7f0c0076
    @android.support.annotation.IdRes
    public static final int idSlotbM = 0x7f0c0076;

    // aapt resource value: 0x7f0c0077
    @android.support.annotation.IdRes
    public static final int idSlotbN = 0x7f0c0077;

    // aapt resource value: 0x7f0c0078
    @android.support.annotation.IdRes
    public static final int idSlotbO = 0x7f0c0078;

    // aapt resource value: 0x7f0c0079
    @android.support.annotation.IdRes
    public static final int idSlotbP = 0x7f0c0079;

    // aapt resource value: 0x7f0c007a
    @android.support.annotation.IdRes
    public static final int idSlotbQ = 0x7f0c007a;

    // aapt resource value: 0x7f0c007b
    @android.support.annotation.IdRes
    public static final int idSlotbR = 0x7f0c007b;

    // aapt resource value: 0x7f0c007c
    @android.support.annotation.IdRes
    public static final int idSlotbS = 0x7f0c007c;

    // aapt resource value: 0x7f0c007d
    @android.support.annotation.IdRes
    public static final int idSlotbT = 0x7f0c007d;

    // aapt resource value: 0x7f0c007e
    @android.support.annotation.IdRes
    public static final int idSlotbU = 0x7f0c007e;

    // aapt resource value: 0x7f0c007f
    @android.support.annotation.IdRes
    public static final int idSlotbV = 0x7f0c007f;

    // aapt resource value: 0x7f0c00e8
    @android.support.annotation.IdRes
    public static final int idSlotbW = 0x7f0c00e8;

    // aapt resource value: 0x7f0c00e9
    @android.support.annotation.IdRes
    public static final int idSlotbX = 0x7f0c00e9;

    // aapt resource value: 0x7f0c0080
    @android.support.annotation.IdRes
    public static final int idSlotbY = 0x7f0c0080;

    // aapt resource value: 0x7f0c0081
    @android.support.annotation.IdRes
    public static final int idSlotbZ = 0x7f0c0081;

    // aapt resource value: 0x7f0c0052
    @android.support.annotation.IdRes
    public static final int idSlotba = 0x7f0c0052;

    // aapt resource value: 0x7f0c0053
    @android.support.annotation.IdRes
    public static final int idSlotbb = 0x7f0c0053;

    // aapt resource value: 0x7f0c0054
    @android.support.annotation.IdRes
    public static final int idSlotbc = 0x7f0c0054;

    // aapt resource value: 0x7f0c0055
    @android.support.annotation.IdRes
    public static final int idSlotbd = 0x7f0c0055;

    // aapt resource value: 0x7f0c0056
    @android.support.annotation.IdRes
    public static final int idSlotbe = 0x7f0c0056;

    // aapt resource value: 0x7f0c0057
    @android.support.annotation.IdRes
    public static final int idSlotbf = 0x7f0c0057;

    // aapt resource value: 0x7f0c0058
    @android.support.annotation.IdRes
    public static final int idSlotbg = 0x7f0c0058;

    // aapt resource value: 0x7f0c0059
    @android.support.annotation.IdRes
    public static final int idSlotbh = 0x7f0c0059;

    // aapt resource value: 0x7f0c005a
    @android.support.annotation.IdRes
    public static final int idSlotbi = 0x7f0c005a;

    // aapt resource value: 0x7f0c005b
    @android.support.annotation.IdRes
    public static final int idSlotbj = 0x7f0c005b;

    // aapt resource value: 0x7f0c005c
    @android.support.annotation.IdRes
    public static final int idSlotbk = 0x7f0c005c;

    // aapt resource value: 0x7f0c005d
    @android.support.annotation.IdRes
    public static final int idSlotbl = 0x7f0c005d;

    // aapt resource value: 0x7f0c005e
    @android.support.annotation.IdRes
    public static final int idSlotbm = 0x7f0c005e;

    // aapt resource value: 0x7f0c005f
    @android.support.annotation.IdRes
    public static final int idSlotbn = 0x7f0c005f;

    // aapt resource value: 0x7f0c00e6
    @android.support.annotation.IdRes
    public static final int idSlotbo = 0x7f0c00e6;

    // aapt resource value: 0x7f0c0060
    @android.support.annotation.IdRes
    public static final int idSlotbp = 0x7f0c0060;

    // aapt resource value: 0x7f0c0061
    @android.support.annotation.IdRes
    public static final int idSlotbq = 0x7f0c0061;

    // aapt resource value: 0x7f0c0062
    @android.support.annotation.IdRes
    public static final int idSlotbr = 0x7f0c0062;

    // aapt resource value: 0x7f0c0063
    @android.support.annotation.IdRes
    public static final int idSlotbs = 0x7f0c0063;

    // aapt resource value: 0x7f0c0064
    @android.support.annotation.IdRes
    public static final int idSlotbt = 0x7f0c0064;

    // aapt resource value: 0x7f0c0065
    @android.support.annotation.IdRes
    public static final int idSlotbu = 0x7f0c0065;

    // aapt resource value: 0x7f0c0066
    @android.support.annotation.IdRes
    public static final int idSlotbv = 0x7f0c0066;

    // aapt resource value: 0x7f0c0067
    @android.support.annotation.IdRes
    public static final int idSlotbw = 0x7f0c0067;

    // aapt resource value: 0x7f0c00e7
    @android.support.annotation.IdRes
    public static final int idSlotbx = 0x7f0c00e7;

    // aapt resource value: 0x7f0c0068
    @android.support.annotation.IdRes
    public static final int idSlotby = 0x7f0c0068;

    // aapt resource value: 0x7f0c0069
    @android.support.annotation.IdRes
    public static final int idSlotbz = 0x7f0c0069;

    // aapt resource value: 0x7f0c00d1
    @android.support.annotation.IdRes
    public static final int idSlotc = 0x7f0c00d1;

    // aapt resource value: 0x7f0c0098
    @android.support.annotation.IdRes
    public static final int idSlotcA = 0x7f0c0098;

    // aapt resource value: 0x7f0c0099
    @android.support.annotation.IdRes
    public static final int idSlotcB = 0x7f0c0099;

    // aapt resource value: 0x7f0c009a
    @android.support.annotation.IdRes
    public static final int idSlotcC = 0x7f0c009a;

    // aapt resource value: 0x7f0c009b
    @android.support.annotation.IdRes
    public static final int idSlotcD = 0x7f0c009b;

    // aapt resource value: 0x7f0c009c
    @android.support.annotation.IdRes
    public static final int idSlotcE = 0x7f0c009c;

    // aapt resource value: 0x7f0c009d
    @android.support.annotation.IdRes
    public static final int idSlotcF = 0x7f0c009d;

    // aapt resource value: 0x7f0c009e
    @android.support.annotation.IdRes
    public static final int idSlotcG = 0x7f0c009e;

    // aapt resource value: 0x7f0c009f
    @android.support.annotation.IdRes
    public static final int idSlotcH = 0x7f0c009f;

    // aapt resource value: 0x7f0c00a0
    @android.support.annotation.IdRes
    public static final int idSlotcI = 0x7f0c00a0;

    // aapt resource value: 0x7f0c00a1
    @android.support.annotation.IdRes
    public static final int idSlotcJ = 0x7f0c00a1;

    // aapt resource value: 0x7f0c00a2
    @android.support.annotation.IdRes
    public static final int idSlotcK = 0x7f0c00a2;

    // aapt resource value: 0x7f0c00a3
    @android.support.annotation.IdRes
    public static final int idSlotcL = 0x7f0c00a3;

    // aapt resource value: 0x7f0c00a4
    @android.support.annotation.IdRes
    public static final int idSlotcM = 0x7f0c00a4;

    // aapt resource value: 0x7f0c00a5
    @android.support.annotation.IdRes
    public static final int idSlotcN = 0x7f0c00a5;

    // aapt resource value: 0x7f0c00a6
    @android.support.annotation.IdRes
    public static final int idSlotcO = 0x7f0c00a6;

    // aapt resource value: 0x7f0c00a7
    @android.support.annotation.IdRes
    public static final int idSlotcP = 0x7f0c00a7;

    // aapt resource value: 0x7f0c00a8
    @android.support.annotation.IdRes
    public static final int idSlotcQ = 0x7f0c00a8;

    // aapt resource value: 0x7f0c00a9
    @android.support.annotation.IdRes
    public static final int idSlotcR = 0x7f0c00a9;

    // aapt resource value: 0x7f0c00aa
    @android.support.annotation.IdRes
    public static final int idSlotcS = 0x7f0c00aa;

    // aapt resource value: 0x7f0c00ab
    @android.support.annotation.IdRes
    public static final int idSlotcT = 0x7f0c00ab;

    // aapt resource value: 0x7f0c00ac
    @android.support.annotation.IdRes
    public static final int idSlotcU = 0x7f0c00ac;

    // aapt resource value: 0x7f0c00ed
    @android.support.annotation.IdRes
    public static final int idSlotcV = 0x7f0c00ed;

    // aapt resource value: 0x7f0c00ee
    @android.support.annotation.IdRes
    public static final int idSlotcW = 0x7f0c00ee;

    // aapt resource value: 0x7f0c00ad
    @android.support.annotation.IdRes
    public static final int idSlotcX = 0x7f0c00ad;

    // aapt resource value: 0x7f0c00ae
    @android.support.annotation.IdRes
    public static final int idSlotcY = 0x7f0c00ae;

    // aapt resource value: 0x7f0c00ef
    @android.support.annotation.IdRes
    public static final int idSlotcZ = 0x7f0c00ef;

    // aapt resource value: 0x7f0c0082
    @android.support.annotation.IdRes
    public static final int idSlotca = 0x7f0c0082;

    // aapt resource value: 0x7f0c0083
    @android.support.annotation.IdRes
    public static final int idSlotcb = 0x7f0c0083;

    // aapt resource value: 0x7f0c00ea
    @android.support.annotation.IdRes
    public static final int idSlotcc = 0x7f0c00ea;

    // aapt resource value: 0x7f0c0000
    @android.support.annotation.IdRes
    public static final int idSlotcd = 0x7f0c0000;

    // aapt resource value: 0x7f0c0084
    @android.support.annotation.IdRes
    public static final int idSlotce = 0x7f0c0084;

    // aapt resource value: 0x7f0c0085
    @android.support.annotation.IdRes
    public static final int idSlotcf = 0x7f0c0085;

    // aapt resource value: 0x7f0c0086
    @android.support.annotation.IdRes
    public static final int idSlotcg = 0x7f0c0086;

    // aapt resource value: 0x7f0c0087
    @android.support.annotation.IdRes
    public static final int idSlotch = 0x7f0c0087;

    // aapt resource value: 0x7f0c0088
    @android.support.annotation.IdRes
    public static final int idSlotci = 0x7f0c0088;

    // aapt resource value: 0x7f0c0089
    @android.support.annotation.IdRes
    public static final int idSlotcj = 0x7f0c0089;

    // aapt resource value: 0x7f0c008a
    @android.support.annotation.IdRes
    public static final int idSlotck = 0x7f0c008a;

    // aapt resource value: 0x7f0c008b
    @android.support.annotation.IdRes
    public static final int idSlotcl = 0x7f0c008b;

    // aapt resource value: 0x7f0c008c
    @android.support.annotation.IdRes
    public static final int idSlotcm = 0x7f0c008c;

    // aapt resource value: 0x7f0c008d
    @android.support.annotation.IdRes
    public static final int idSlotcn = 0x7f0c008d;

    // aapt resource value: 0x7f0c008e
    @android.support.annotation.IdRes
    public static final int idSlotco = 0x7f0c008e;

    // aapt resource value: 0x7f0c008f
    @android.support.annotation.IdRes
    public static final int idSlotcp = 0x7f0c008f;

    // aapt resource value: 0x7f0c0090
    @android.support.annotation.IdRes
    public static final int idSlotcq = 0x7f0c0090;

    // aapt resource value: 0x7f0c0091
    @android.support.annotation.IdRes
    public static final int idSlotcr = 0x7f0c0091;

    // aapt resource value: 0x7f0c0092
    @android.support.annotation.IdRes
    public static final int idSlotcs = 0x7f0c0092;

    // aapt resource value: 0x7f0c0093
    @android.support.annotation.IdRes
    public static final int idSlotct = 0x7f0c0093;

    // aapt resource value: 0x7f0c0094
    @android.support.annotation.IdRes
    public static final int idSlotcu = 0x7f0c0094;

    // aapt resource value: 0x7f0c0095
    @android.support.annotation.IdRes
    public static final int idSlotcv = 0x7f0c0095;

    // aapt resource value: 0x7f0c00eb
    @android.support.annotation.IdRes
    public static final int idSlotcw = 0x7f0c00eb;

    // aapt resource value: 0x7f0c00ec
    @android.support.annotation.IdRes
    public static final int idSlotcx = 0x7f0c00ec;

    // aapt resource value: 0x7f0c0096
    @android.support.annotation.IdRes
    public static final int idSlotcy = 0x7f0c0096;

    // aapt resource value: 0x7f0c0097
    @android.support.annotation.IdRes
    public static final int idSlotcz = 0x7f0c0097;

    // aapt resource value: 0x7f0c00d2
    @android.support.annotation.IdRes
    public static final int idSlotd = 0x7f0c00d2;

    // aapt resource value: 0x7f0c00c9
    @android.support.annotation.IdRes
    public static final int idSlotdA = 0x7f0c00c9;

    // aapt resource value: 0x7f0c00ca
    @android.support.annotation.IdRes
    public static final int idSlotdB = 0x7f0c00ca;

    // aapt resource value: 0x7f0c00cb
    @android.support.annotation.IdRes
    public static final int idSlotdC = 0x7f0c00cb;

    // aapt resource value: 0x7f0c00cc
    @android.support.annotation.IdRes
    public static final int idSlotdD = 0x7f0c00cc;

    // aapt resource value: 0x7f0c00cd
    @android.support.annotation.IdRes
    public static final int idSlotdE = 0x7f0c00cd;

    // aapt resource value: 0x7f0c00ce
    @android.support.annotation.IdRes
    public static final int idSlotdF = 0x7f0c00ce;

    // aapt resource value: 0x7f0c00af
    @android.support.annotation.IdRes
    public static final int idSlotda = 0x7f0c00af;

    // aapt resource value: 0x7f0c00b0
    @android.support.annotation.IdRes
    public static final int idSlotdb = 0x7f0c00b0;

    // aapt resource value: 0x7f0c00b1
    @android.support.annotation.IdRes
    public static final int idSlotdc = 0x7f0c00b1;

    // aapt resource value: 0x7f0c00b2
    @android.support.annotation.IdRes
    public static final int idSlotdd = 0x7f0c00b2;

    // aapt resource value: 0x7f0c00b3
    @android.support.annotation.IdRes
    public static final int idSlotde = 0x7f0c00b3;

    // aapt resource value: 0x7f0c00b4
    @android.support.annotation.IdRes
    public static final int idSlotdf = 0x7f0c00b4;

    // aapt resource value: 0x7f0c00b5
    @android.support.annotation.IdRes
    public static final int idSlotdg = 0x7f0c00b5;

    // aapt resource value: 0x7f0c00b6
    @android.support.annotation.IdRes
    public static final int idSlotdh = 0x7f0c00b6;

    // aapt resource value: 0x7f0c00b7
    @android.support.annotation.IdRes
    public static final int idSlotdi = 0x7f0c00b7;

    // aapt resource value: 0x7f0c00b8
    @android.support.annotation.IdRes
    public static final int idSlotdj = 0x7f0c00b8;

    // aapt resource value: 0x7f0c00b9
    @android.support.annotation.IdRes
    public static final int idSlotdk = 0x7f0c00b9;

    // aapt resource value: 0x7f0c00ba
    @android.support.annotation.IdRes
    public static final int idSlotdl = 0x7f0c00ba;

    // aapt resource value: 0x7f0c00bb
    @android.support.annotation.IdRes
    public static final int idSlotdm = 0x7f0c00bb;

    // aapt resource value: 0x7f0c00bc
    @android.support.annotation.IdRes
    public static final int idSlotdn = 0x7f0c00bc;

    // aapt resource value: 0x7f0c00bd
    @android.support.annotation.IdRes
    public static final int idSlotdo2 = 0x7f0c00bd;

    // aapt resource value: 0x7f0c00be
    @android.support.annotation.IdRes
    public static final int idSlotdp = 0x7f0c00be;

    // aapt resource value: 0x7f0c00bf
    @android.support.annotation.IdRes
    public static final int idSlotdq = 0x7f0c00bf;

    // aapt resource value: 0x7f0c00c0
    @android.support.annotation.IdRes
    public static final int idSlotdr = 0x7f0c00c0;

    // aapt resource value: 0x7f0c00c1
    @android.support.annotation.IdRes
    public static final int idSlotds = 0x7f0c00c1;

    // aapt resource value: 0x7f0c00c2
    @android.support.annotation.IdRes
    public static final int idSlotdt = 0x7f0c00c2;

    // aapt resource value: 0x7f0c00c3
    @android.support.annotation.IdRes
    public static final int idSlotdu = 0x7f0c00c3;

    // aapt resource value: 0x7f0c00c4
    @android.support.annotation.IdRes
    public static final int idSlotdv = 0x7f0c00c4;

    // aapt resource value: 0x7f0c00c5
    @android.support.annotation.IdRes
    public static final int idSlotdw = 0x7f0c00c5;

    // aapt resource value: 0x7f0c00c6
    @android.support.annotation.IdRes
    public static final int idSlotdx = 0x7f0c00c6;

    // aapt resource value: 0x7f0c00c7
    @android.support.annotation.IdRes
    public static final int idSlotdy = 0x7f0c00c7;

    // aapt resource value: 0x7f0c00c8
    @android.support.annotation.IdRes
    public static final int idSlotdz = 0x7f0c00c8;

    // aapt resource value: 0x7f0c00d3
    @android.support.annotation.IdRes
    public static final int idSlote = 0x7f0c00d3;

    // aapt resource value: 0x7f0c00d4
    @android.support.annotation.IdRes
    public static final int idSlotf = 0x7f0c00d4;

    // aapt resource value: 0x7f0c00d5
    @android.support.annotation.IdRes
    public static final int idSlotg = 0x7f0c00d5;

    // aapt resource value: 0x7f0c0001
    @android.support.annotation.IdRes
    public static final int idSloth = 0x7f0c0001;

    // aapt resource value: 0x7f0c00d6
    @android.support.annotation.IdRes
    public static final int idSloti = 0x7f0c00d6;

    // aapt resource value: 0x7f0c00d7
    @android.support.annotation.IdRes
    public static final int idSlotj = 0x7f0c00d7;

    // aapt resource value: 0x7f0c00d8
    @android.support.annotation.IdRes
    public static final int idSlotk = 0x7f0c00d8;

    // aapt resource value: 0x7f0c00d9
    @android.support.annotation.IdRes
    public static final int idSlotl = 0x7f0c00d9;

    // aapt resource value: 0x7f0c00da
    @android.support.annotation.IdRes
    public static final int idSlotm = 0x7f0c00da;

    // aapt resource value: 0x7f0c0002
    @android.support.annotation.IdRes
    public static final int idSlotn = 0x7f0c0002;

    // aapt resource value: 0x7f0c0003
    @android.support.annotation.IdRes
    public static final int idSloto = 0x7f0c0003;

    // aapt resource value: 0x7f0c0004
    @android.support.annotation.IdRes
    public static final int idSlotp = 0x7f0c0004;

    // aapt resource value: 0x7f0c00db
    @android.support.annotation.IdRes
    public static final int idSlotq = 0x7f0c00db;

    // aapt resource value: 0x7f0c00dc
    @android.support.annotation.IdRes
    public static final int idSlotr = 0x7f0c00dc;

    // aapt resource value: 0x7f0c00dd
    @android.support.annotation.IdRes
    public static final int idSlots = 0x7f0c00dd;

    // aapt resource value: 0x7f0c00de
    @android.support.annotation.IdRes
    public static final int idSlott = 0x7f0c00de;

    // aapt resource value: 0x7f0c00df
    @android.support.annotation.IdRes
    public static final int idSlotu = 0x7f0c00df;

    // aapt resource value: 0x7f0c00e0
    @android.support.annotation.IdRes
    public static final int idSlotv = 0x7f0c00e0;

    // aapt resource value: 0x7f0c00e1
    @android.support.annotation.IdRes
    public static final int idSlotw = 0x7f0c00e1;

    // aapt resource value: 0x7f0c00e2
    @android.support.annotation.IdRes
    public static final int idSlotx = 0x7f0c00e2;

    // aapt resource value: 0x7f0c00e3
    @android.support.annotation.IdRes
    public static final int idSloty = 0x7f0c00e3;

    // aapt resource value: 0x7f0c0005
    @android.support.annotation.IdRes
    public static final int idSlotz = 0x7f0c0005;
  }

  /**
   * Layout IDs use type byte 0x0b with contiguous entries 0x0000 to 0x0004, one per field in name
   * order. They overlap the low bits of the view IDs above, so only the type byte tells a layout
   * from a view. Passing one kind where the other is expected still compiles, because both are
   * plain ints.
   */
  public static final class LayoutRes {
    // aapt resource value: 0x7f0b0000
    @android.support.annotation.LayoutRes
    public static final int layoutSlotA = 0x7f0b0000;

    // aapt resource value: 0x7f0b0001
    @android.support.annotation.LayoutRes
    public static final int layoutSlotB = 0x7f0b0001;

    // aapt resource value: 0x7f0b0002
    @android.support.annotation.LayoutRes
    public static final int layoutSlotC = 0x7f0b0002;

    // aapt resource value: 0x7f0b0003
    @android.support.annotation.LayoutRes
    public static final int layoutSlotD = 0x7f0b0003;

    // aapt resource value: 0x7f0b0004
    @android.support.annotation.LayoutRes
    public static final int layoutSlotE = 0x7f0b0004;
  }

  /**
   * Attribute IDs use type byte 0x01 and are sparse, for example 0x7f010000, 0x7f010061 and
   * 0x7f0101da. Code that reads styled attributes usually expects a set of IDs in ascending order,
   * so neither the field order here nor alphabetical order can stand in for value order. Sort by
   * value wherever that ordering matters.
   */
  public static final class AttrIds {
    // aapt resource value: 0x7f010061
    @AttrRes
    public static final int attrSlotA = 0x7f010061;

    // aapt resource value: 0x7f010062
    @AttrRes
    public static final int attrSlotB = 0x7f010062;

    // aapt resource value: 0x7f01005c
    @AttrRes
    public static final int attrSlotC = 0x7f01005c;

    // aapt resource value: 0x7f010059
    @AttrRes
    public static final int attrSlotD = 0x7f010059;

    // aapt resource value: 0x7f010064
    @AttrRes
    public static final int attrSlotE = 0x7f010064;

    // aapt resource value: 0x7f01004d
    @AttrRes
    public static final int attrSlotF = 0x7f01004d;

    // aapt resource value: 0x7f01004e
    @AttrRes
    public static final int attrSlotG = 0x7f01004e;

    // aapt resource value: 0x7f0100eb
    @AttrRes
    public static final int attrSlotH = 0x7f0100eb;

    // aapt resource value: 0x7f0100ea
    @AttrRes
    public static final int attrSlotI = 0x7f0100ea;

    // aapt resource value: 0x7f010078
    @AttrRes
    public static final int attrSlotJ = 0x7f010078;

    // aapt resource value: 0x7f0101da
    @AttrRes
    public static final int attrSlotK = 0x7f0101da;

    // aapt resource value: 0x7f01009c
    @AttrRes
    public static final int attrSlotL = 0x7f01009c;

    // aapt resource value: 0x7f01009d
    @AttrRes
    public static final int attrSlotM = 0x7f01009d;

    // aapt resource value: 0x7f01009b
    @AttrRes
    public static final int attrSlotN = 0x7f01009b;

    // aapt resource value: 0x7f01009e
    @AttrRes
    public static final int attrSlotO = 0x7f01009e;

    // aapt resource value: 0x7f0100b1
    @AttrRes
    public static final int attrSlotP = 0x7f0100b1;

    // aapt resource value: 0x7f0100ba
    @AttrRes
    public static final int attrSlotQ = 0x7f0100ba;

    // aapt resource value: 0x7f0101d9
    @AttrRes
    public static final int attrSlotR = 0x7f0101d9;

    // aapt resource value: 0x7f01014b
    @AttrRes
    public static final int attrSlotS = 0x7f01014b;

    // aapt resource value: 0x7f0101d3
    @AttrRes
    public static final int attrSlotT = 0x7f0101d3;

    // aapt resource value: 0x7f0101d7
    @AttrRes
    public static final int attrSlotU = 0x7f0101d7;

    // aapt resource value: 0x7f0100d1
    @AttrRes
    public static final int attrSlotV = 0x7f0100d1;

    // aapt resource value: 0x7f0100d2
    @AttrRes
    public static final int attrSlotW = 0x7f0100d2;

    // aapt resource value: 0x7f0100a3
    @AttrRes
    public static final int attrSlotX = 0x7f0100a3;

    // aapt resource value: 0x7f010145
    @AttrRes
    public static final int attrSlotY = 0x7f010145;

    // aapt resource value: 0x7f010020
    @AttrRes
    public static final int attrSlotZ = 0x7f010020;

    // aapt resource value: 0x7f010000
    @AttrRes
    public static final int attrSlota = 0x7f010000;

    // aapt resource value: 0x7f0101d4
    @AttrRes
    public static final int attrSlotaA = 0x7f0101d4;

    // aapt resource value: 0x7f0101d5
    @AttrRes
    public static final int attrSlotaB = 0x7f0101d5;

    // aapt resource value: 0x7f01013a
    @AttrRes
    public static final int attrSlotaC = 0x7f01013a;

    // aapt resource value: 0x7f010032
    @AttrRes
    public static final int attrSlotaD = 0x7f010032;

    // aapt resource value: 0x7f010184
    @AttrRes
    public static final int attrSlotaE = 0x7f010184;

    // aapt resource value: 0x7f010183
    @AttrRes
    public static final int attrSlotaF = 0x7f010183;

    // aapt resource value: 0x7f0100cd
    @AttrRes
    public static final int attrSlotaG = 0x7f0100cd;

    // aapt resource value: 0x7f010093
    @AttrRes
    public static final int attrSlotaH = 0x7f010093;

    // aapt resource value: 0x7f01009a
    @AttrRes
    public static final int attrSlotaI = 0x7f01009a;

    // aapt resource value: 0x7f010097
    @AttrRes
    public static final int attrSlotaJ = 0x7f010097;

    // aapt resource value: 0x7f010095
    @AttrRes
    public static final int attrSlotaK = 0x7f010095;

    // aapt resource value: 0x7f010096
    @AttrRes
    public static final int attrSlotaL = 0x7f010096;

    // aapt resource value: 0x7f010094
    @AttrRes
    public static final int attrSlotaM = 0x7f010094;

    // aapt resource value: 0x7f010091
    @AttrRes
    public static final int attrSlotaN = 0x7f010091;

    // aapt resource value: 0x7f010092
    @AttrRes
    public static final int attrSlotaO = 0x7f010092;

    // aapt resource value: 0x7f010098
    @AttrRes
    public static final int attrSlotaP = 0x7f010098;

    // aapt resource value: 0x7f01013f
    @AttrRes
    public static final int attrSlotaQ = 0x7f01013f;

    // aapt resource value: 0x7f0101be
    @AttrRes
    public static final int attrSlotaR = 0x7f0101be;

    // aapt resource value: 0x7f01002b
    @AttrRes
    public static final int attrSlotaS = 0x7f01002b;

    // aapt resource value: 0x7f01002f
    @AttrRes
    public static final int attrSlotaT = 0x7f01002f;

    // aapt resource value: 0x7f01002c
    @AttrRes
    public static final int attrSlotaU = 0x7f01002c;

    // aapt resource value: 0x7f01002d
    @AttrRes
    public static final int attrSlotaV = 0x7f01002d;

    // aapt resource value: 0x7f01002a
    @AttrRes
    public static final int attrSlotaW = 0x7f01002a;

    // aapt resource value: 0x7f01002e
    @AttrRes
    public static final int attrSlotaX = 0x7f01002e;

    // aapt resource value: 0x7f010158
    @AttrRes
    public static final int attrSlotaY = 0x7f010158;

    // aapt resource value: 0x7f010099
    @AttrRes
    public static final int attrSlotaZ = 0x7f010099;

    // aapt resource value: 0x7f010022
    @AttrRes
    public static final int attrSlotaa = 0x7f010022;

    // aapt resource value: 0x7f010021
    @AttrRes
    public static final int attrSlotab = 0x7f010021;

    // aapt resource value: 0x7f0101d1
    @AttrRes
    public static final int attrSlotac = 0x7f0101d1;

    // aapt resource value: 0x7f0101d2
    @AttrRes
    public static final int attrSlotad = 0x7f0101d2;

    // aapt resource value: 0x7f0100d3
    @AttrRes
    public static final int attrSlotae = 0x7f0100d3;

    // aapt resource value: 0x7f010146
    @AttrRes
    public static final int attrSlotaf = 0x7f010146;

    // aapt resource value: 0x7f0100b3
    @AttrRes
    public static final int attrSlotag = 0x7f0100b3;

    // aapt resource value: 0x7f0100b4
    @AttrRes
    public static final int attrSlotah = 0x7f0100b4;

    // aapt resource value: 0x7f0100b2
    @AttrRes
    public static final int attrSlotai = 0x7f0100b2;

    // aapt resource value: 0x7f010075
    @AttrRes
    public static final int attrSlotaj = 0x7f010075;

    // aapt resource value: 0x7f010072
    @AttrRes
    public static final int attrSlotak = 0x7f010072;

    // aapt resource value: 0x7f0100a1
    @AttrRes
    public static final int attrSlotal = 0x7f0100a1;

    // aapt resource value: 0x7f0100a2
    @AttrRes
    public static final int attrSlotam = 0x7f0100a2;

    // aapt resource value: 0x7f0100a0
    @AttrRes
    public static final int attrSlotan = 0x7f0100a0;

    // aapt resource value: 0x7f010071
    @AttrRes
    public static final int attrSlotao = 0x7f010071;

    // aapt resource value: 0x7f010182
    @AttrRes
    public static final int attrSlotap = 0x7f010182;

    // aapt resource value: 0x7f010035
    @AttrRes
    public static final int attrSlotaq = 0x7f010035;

    // aapt resource value: 0x7f0100a4
    @AttrRes
    public static final int attrSlotar = 0x7f0100a4;

    // aapt resource value: 0x7f0100a5
    @AttrRes
    public static final int attrSlotas = 0x7f0100a5;

    // aapt resource value: 0x7f0100bb
    @AttrRes
    public static final int attrSlotat = 0x7f0100bb;

    // aapt resource value: 0x7f0100bc
    @AttrRes
    public static final int attrSlotau = 0x7f0100bc;

    // aapt resource value: 0x7f010013
    @AttrRes
    public static final int attrSlotav = 0x7f010013;

    // aapt resource value: 0x7f0100a6
    @AttrRes
    public static final int attrSlotaw = 0x7f0100a6;

    // aapt resource value: 0x7f0100a7
    @AttrRes
    public static final int attrSlotax = 0x7f0100a7;

    // aapt resource value: 0x7f010016
    @AttrRes
    public static final int attrSlotay = 0x7f010016;

    // aapt resource value: 0x7f0101b3
    @AttrRes
    public static final int attrSlotaz = 0x7f0101b3;

    // aapt resource value: 0x7f0101d0
    @AttrRes
    public static final int attrSlotb = 0x7f0101d0;

    // aapt resource value: 0x7f01007d
    @AttrRes
    public static final int attrSlotbA = 0x7f01007d;

    // aapt resource value: 0x7f0100a8
    @AttrRes
    public static final int attrSlotbB = 0x7f0100a8;

    // aapt resource value: 0x7f010030
    @AttrRes
    public static final int attrSlotbC = 0x7f010030;

    // aapt resource value: 0x7f0100c0
    @AttrRes
    public static final int attrSlotbD = 0x7f0100c0;

    // aapt resource value: 0x7f0100d8
    @AttrRes
    public static final int attrSlotbE = 0x7f0100d8;

    // aapt resource value: 0x7f0100d7
    @AttrRes
    public static final int attrSlotbF = 0x7f0100d7;

    // aapt resource value: 0x7f0100c2
    @AttrRes
    public static final int attrSlotbG = 0x7f0100c2;

    // aapt resource value: 0x7f0100c1
    @AttrRes
    public static final int attrSlotbH = 0x7f0100c1;

    // aapt resource value: 0x7f0100be
    @AttrRes
    public static final int attrSlotbI = 0x7f0100be;

    // aapt resource value: 0x7f0100c3
    @AttrRes
    public static final int attrSlotbJ = 0x7f0100c3;

    // aapt resource value: 0x7f010034
    @AttrRes
    public static final int attrSlotbK = 0x7f010034;

    // aapt resource value: 0x7f0101a1
    @AttrRes
    public static final int attrSlotbL = 0x7f0101a1;

    // aapt resource value: 0x7f0101ab
    @AttrRes
    public static final int attrSlotbM = 0x7f0101ab;

    // aapt resource value: 0x7f0101ad
    @AttrRes
    public static final int attrSlotbN = 0x7f0101ad;

    // aapt resource value: 0x7f010017
    @AttrRes
    public static final int attrSlotbO = 0x7f010017;

    // aapt resource value: 0x7f010014
    @AttrRes
    public static final int attrSlotbP = 0x7f010014;

    // aapt resource value: 0x7f0101b6
    @AttrRes
    public static final int attrSlotbQ = 0x7f0101b6;

    // aapt resource value: 0x7f01019d
    @AttrRes
    public static final int attrSlotbR = 0x7f01019d;

    // aapt resource value: 0x7f010135
    @AttrRes
    public static final int attrSlotbS = 0x7f010135;

    // aapt resource value: 0x7f01014e
    @AttrRes
    public static final int attrSlotbT = 0x7f01014e;

    // aapt resource value: 0x7f01014d
    @AttrRes
    public static final int attrSlotbU = 0x7f01014d;

    // aapt resource value: 0x7f01019a
    @AttrRes
    public static final int attrSlotbV = 0x7f01019a;

        /**
         * Every constant below keeps one rule: the hex digits in the name equal the int value. The
         * value follows the Android resource id layout 0xPPTTEEEE: package byte 0x7f, type byte
         * 0x01, and a 16-bit entry index. For example, attr_7f01019b has entry 0x019b = 411, and
         * 0x7f010000 (2130771968) + 411 = 2130772379. A renamed or edited entry must keep name and
         * value in step, or lookups by name would point at a different attribute.
         */
        @AttrRes
        public static final int attr_7f01019b = 2130772379;
        @AttrRes
        public static final int attr_7f0100df = 2130772191;
        @AttrRes
        public static final int attr_7f0100d0 = 2130772176;
        @AttrRes
        public static final int attr_7f01013b = 2130772283;
        @AttrRes
        public static final int attr_7f010143 = 2130772291;
        @AttrRes
        public static final int attr_7f0100b9 = 2130772153;
        /**
         * The entries are not in numeric order, and nothing in this class depends on their order.
         * A new entry can go anywhere, but its value must not repeat one already listed. Two names
         * with the same id would be the same resource under different names.
         */
        @AttrRes
        public static final int attr_7f010001 = 2130771969;
        @AttrRes
        public static final int attr_7f010023 = 2130772003;
        @AttrRes
        public static final int attr_7f010139 = 2130772281;
        /**
         * attr_7f0101db (2130772443) sits near the top of the shown range. The highest,
         * attr_7f0101e4, is 2130771968 + 0x1e4 (484) = 2130772452.
         */
        @AttrRes
        public static final int attr_7f0101db = 2130772443;
        @AttrRes
        public static final int attr_7f01006a = 2130772074;
        @AttrRes
        public static final int attr_7f010069 = 2130772073;
        @AttrRes
        public static final int attr_7f010019 = 2130771993;
        @AttrRes
        public static final int attr_7f01001f = 2130771999;
        @AttrRes
        public static final int attr_7f0100dd = 2130772189;
        @AttrRes
        public static final int attr_7f010077 = 2130772087;
        @AttrRes
        public static final int attr_7f0100dc = 2130772188;
        @AttrRes
        public static final int attr_7f010076 = 2130772086;
        @AttrRes
        public static final int attr_7f01000e = 2130771982;
        @AttrRes
        public static final int attr_7f0100cf = 2130772175;
        @AttrRes
        public static final int attr_7f010002 = 2130771970;
        @AttrRes
        public static final int attr_7f0101b7 = 2130772407;
        @AttrRes
        public static final int attr_7f010089 = 2130772105;
        @AttrRes
        public static final int attr_7f01006d = 2130772077;
        @AttrRes
        public static final int attr_7f01014c = 2130772300;
        @AttrRes
        public static final int attr_7f0101b9 = 2130772409;
        @AttrRes
        public static final int attr_7f010147 = 2130772295;
        @AttrRes
        public static final int attr_7f010155 = 2130772309;
        @AttrRes
        public static final int attr_7f010154 = 2130772308;
        @AttrRes
        public static final int attr_7f01007e = 2130772094;
        @AttrRes
        public static final int attr_7f010055 = 2130772053;
        @AttrRes
        public static final int attr_7f01016d = 2130772333;
        @AttrRes
        public static final int attr_7f010165 = 2130772325;
        @AttrRes
        public static final int attr_7f010164 = 2130772324;
        @AttrRes
        public static final int attr_7f010167 = 2130772327;
        @AttrRes
        public static final int attr_7f010163 = 2130772323;
        @AttrRes
        public static final int attr_7f010166 = 2130772326;
        @AttrRes
        public static final int attr_7f01016c = 2130772332;
        @AttrRes
        public static final int attr_7f01016b = 2130772331;
        @AttrRes
        public static final int attr_7f01016a = 2130772330;
        @AttrRes
        public static final int attr_7f01015a = 2130772314;
        @AttrRes
        public static final int attr_7f010159 = 2130772313;
        @AttrRes
        public static final int attr_7f010161 = 2130772321;
        @AttrRes
        public static final int attr_7f01015b = 2130772315;
        @AttrRes
        public static final int attr_7f01015d = 2130772317;
        @AttrRes
        public static final int attr_7f01015e = 2130772318;
        @AttrRes
        public static final int attr_7f01015f = 2130772319;
        @AttrRes
        public static final int attr_7f01015c = 2130772316;
        @AttrRes
        public static final int attr_7f010162 = 2130772322;
        @AttrRes
        public static final int attr_7f010160 = 2130772320;
        @AttrRes
        public static final int attr_7f010169 = 2130772329;
        @AttrRes
        public static final int attr_7f0101cb = 2130772427;
        @AttrRes
        public static final int attr_7f010136 = 2130772278;
        @AttrRes
        public static final int attr_7f0101d6 = 2130772438;
        @AttrRes
        public static final int attr_7f0101cc = 2130772428;
        @AttrRes
        public static final int attr_7f01011d = 2130772253;
        @AttrRes
        public static final int attr_7f010156 = 2130772310;
        @AttrRes
        public static final int attr_7f0101bd = 2130772413;
        @AttrRes
        public static final int attr_7f0100de = 2130772190;
        @AttrRes
        public static final int attr_7f010003 = 2130771971;
        @AttrRes
        public static final int attr_7f010029 = 2130772009;
        @AttrRes
        public static final int attr_7f0100c9 = 2130772169;
        @AttrRes
        public static final int attr_7f01006f = 2130772079;
        @AttrRes
        public static final int attr_7f010024 = 2130772004;
        @AttrRes
        public static final int attr_7f01001d = 2130771997;
        @AttrRes
        public static final int attr_7f010137 = 2130772279;
        @AttrRes
        public static final int attr_7f010191 = 2130772369;
        @AttrRes
        public static final int attr_7f01007f = 2130772095;
        @AttrRes
        public static final int attr_7f010144 = 2130772292;
        @AttrRes
        public static final int attr_7f0101cf = 2130772431;
        @AttrRes
        public static final int attr_7f010026 = 2130772006;
        @AttrRes
        public static final int attr_7f01000c = 2130771980;
        @AttrRes
        public static final int attr_7f01000b = 2130771979;
        @AttrRes
        public static final int attr_7f010033 = 2130772019;
        @AttrRes
        public static final int attr_7f01014f = 2130772303;
        @AttrRes
        public static final int attr_7f0100d5 = 2130772181;
        @AttrRes
        public static final int attr_7f01018c = 2130772364;
        @AttrRes
        public static final int attr_7f010004 = 2130771972;
        @AttrRes
        public static final int attr_7f0101a0 = 2130772384;
        @AttrRes
        public static final int attr_7f0100ee = 2130772206;
        @AttrRes
        public static final int attr_7f010028 = 2130772008;
        @AttrRes
        public static final int attr_7f0101b8 = 2130772408;
        @AttrRes
        public static final int attr_7f010168 = 2130772328;
        @AttrRes
        public static final int attr_7f010056 = 2130772054;
        /**
         * Neighbouring entry indices, such as 0x00e4 to 0x00e7 here (2130772196 to 2130772199),
         * step by exactly 1 in value. So a gap or jump between adjacent values means a gap in
         * entry indices, not a numbering mistake.
         */
        @AttrRes
        public static final int attr_7f0100e4 = 2130772196;
        @AttrRes
        public static final int attr_7f0100e5 = 2130772197;
        @AttrRes
        public static final int attr_7f0100e6 = 2130772198;
        @AttrRes
        public static final int attr_7f0100e7 = 2130772199;
        @AttrRes
        public static final int attr_7f010037 = 2130772023;
        @AttrRes
        public static final int attr_7f010186 = 2130772358;
        @AttrRes
        public static final int attr_7f010185 = 2130772357;
        @AttrRes
        public static final int attr_7f010018 = 2130771992;
        @AttrRes
        public static final int attr_7f0101b1 = 2130772401;
        @AttrRes
        public static final int attr_7f0101b2 = 2130772402;
        @AttrRes
        public static final int attr_7f0101ae = 2130772398;
        @AttrRes
        public static final int attr_7f0101af = 2130772399;
        @AttrRes
        public static final int attr_7f0101b0 = 2130772400;
        @AttrRes
        public static final int attr_7f01018d = 2130772365;
        @AttrRes
        public static final int attr_7f0101bf = 2130772415;
        @AttrRes
        public static final int attr_7f0100e1 = 2130772193;
        @AttrRes
        public static final int attr_7f0100e0 = 2130772192;
        @AttrRes
        public static final int attr_7f0101c0 = 2130772416;
        @AttrRes
        public static final int attr_7f010106 = 2130772230;
        @AttrRes
        public static final int attr_7f010195 = 2130772373;
        @AttrRes
        public static final int attr_7f010199 = 2130772377;
        @AttrRes
        public static final int attr_7f01011b = 2130772251;
        @AttrRes
        public static final int attr_7f01018f = 2130772367;
        @AttrRes
        public static final int attr_7f010196 = 2130772374;
        @AttrRes
        public static final int attr_7f010198 = 2130772376;
        @AttrRes
        public static final int attr_7f01018e = 2130772366;
        @AttrRes
        public static final int attr_7f0100b6 = 2130772150;
        @AttrRes
        public static final int attr_7f0100b5 = 2130772149;
        @AttrRes
        public static final int attr_7f0100d9 = 2130772185;
        @AttrRes
        public static final int attr_7f010090 = 2130772112;
        @AttrRes
        public static final int attr_7f01006b = 2130772075;
        @AttrRes
        public static final int attr_7f010039 = 2130772025;
        @AttrRes
        public static final int attr_7f010036 = 2130772022;
        @AttrRes
        public static final int attr_7f0100b0 = 2130772144;
        @AttrRes
        public static final int attr_7f01008a = 2130772106;
        @AttrRes
        public static final int attr_7f010084 = 2130772100;
        @AttrRes
        public static final int attr_7f010086 = 2130772102;
        @AttrRes
        public static final int attr_7f010085 = 2130772101;
        @AttrRes
        public static final int attr_7f010087 = 2130772103;
        @AttrRes
        public static final int attr_7f010088 = 2130772104;
        @AttrRes
        public static final int attr_7f01000d = 2130771981;
        @AttrRes
        public static final int attr_7f010005 = 2130771973;
        @AttrRes
        public static final int attr_7f01001e = 2130771998;
        @AttrRes
        public static final int attr_7f010187 = 2130772359;
        @AttrRes
        public static final int attr_7f0101b4 = 2130772404;
        @AttrRes
        public static final int attr_7f010126 = 2130772262;
        @AttrRes
        public static final int attr_7f010181 = 2130772353;
        @AttrRes
        public static final int attr_7f0100da = 2130772186;
        @AttrRes
        public static final int attr_7f0101ba = 2130772410;
        @AttrRes
        public static final int attr_7f0101bb = 2130772411;
        @AttrRes
        public static final int attr_7f0100e2 = 2130772194;
        @AttrRes
        public static final int attr_7f0100e3 = 2130772195;
        @AttrRes
        public static final int attr_7f01004f = 2130772047;
        @AttrRes
        public static final int attr_7f0100f8 = 2130772216;
        @AttrRes
        public static final int attr_7f010101 = 2130772225;
        @AttrRes
        public static final int attr_7f0100ff = 2130772223;
        @AttrRes
        public static final int attr_7f0100fc = 2130772220;
        @AttrRes
        public static final int attr_7f0100f1 = 2130772209;
        @AttrRes
        public static final int attr_7f0100f3 = 2130772211;
        @AttrRes
        public static final int attr_7f0100f6 = 2130772214;
        @AttrRes
        public static final int attr_7f010118 = 2130772248;
        @AttrRes
        public static final int attr_7f010114 = 2130772244;
        @AttrRes
        public static final int attr_7f01010e = 2130772238;
        @AttrRes
        public static final int attr_7f01011a = 2130772250;
        @AttrRes
        public static final int attr_7f010110 = 2130772240;
        @AttrRes
        public static final int attr_7f01010f = 2130772239;
        @AttrRes
        public static final int attr_7f010119 = 2130772249;
        @AttrRes
        public static final int attr_7f010109 = 2130772233;
        @AttrRes
        public static final int attr_7f01010b = 2130772235;
        @AttrRes
        public static final int attr_7f010112 = 2130772242;
        @AttrRes
        public static final int attr_7f01010a = 2130772234;
        @AttrRes
        public static final int attr_7f010116 = 2130772246;
        @AttrRes
        public static final int attr_7f01010c = 2130772236;
        @AttrRes
        public static final int attr_7f010111 = 2130772241;
        @AttrRes
        public static final int attr_7f010108 = 2130772232;
        @AttrRes
        public static final int attr_7f010117 = 2130772247;
        @AttrRes
        public static final int attr_7f010115 = 2130772245;
        @AttrRes
        public static final int attr_7f01010d = 2130772237;
        @AttrRes
        public static final int attr_7f010113 = 2130772243;
        @AttrRes
        public static final int attr_7f010197 = 2130772375;
        @AttrRes
        public static final int attr_7f01011c = 2130772252;
        @AttrRes
        public static final int attr_7f01008d = 2130772109;
        @AttrRes
        public static final int attr_7f01008f = 2130772111;
        @AttrRes
        public static final int attr_7f01008e = 2130772110;
        @AttrRes
        public static final int attr_7f0101d8 = 2130772440;
        @AttrRes
        public static final int attr_7f010102 = 2130772226;
        @AttrRes
        public static final int attr_7f010104 = 2130772228;
        @AttrRes
        public static final int attr_7f010105 = 2130772229;
        @AttrRes
        public static final int attr_7f010103 = 2130772227;
        @AttrRes
        public static final int attr_7f01007b = 2130772091;
        @AttrRes
        public static final int attr_7f010031 = 2130772017;
        @AttrRes
        public static final int attr_7f01007c = 2130772092;
        @AttrRes
        public static final int attr_7f0100ec = 2130772204;
        @AttrRes
        public static final int attr_7f010027 = 2130772007;
        @AttrRes
        public static final int attr_7f010025 = 2130772005;
        @AttrRes
        public static final int attr_7f0100f4 = 2130772212;
        @AttrRes
        public static final int attr_7f0100f7 = 2130772215;
        @AttrRes
        public static final int attr_7f0100fe = 2130772222;
        @AttrRes
        public static final int attr_7f0100f2 = 2130772210;
        @AttrRes
        public static final int attr_7f0100f5 = 2130772213;
        @AttrRes
        public static final int attr_7f0100f9 = 2130772217;
        @AttrRes
        public static final int attr_7f0100fd = 2130772221;
        @AttrRes
        public static final int attr_7f0100fb = 2130772219;
        @AttrRes
        public static final int attr_7f0100fa = 2130772218;
        @AttrRes
        public static final int attr_7f010100 = 2130772224;
        @AttrRes
        public static final int attr_7f010054 = 2130772052;
        @AttrRes
        public static final int attr_7f01012c = 2130772268;
        @AttrRes
        public static final int attr_7f01012d = 2130772269;
        @AttrRes
        public static final int attr_7f01012a = 2130772266;
        @AttrRes
        public static final int attr_7f01012b = 2130772267;
        @AttrRes
        public static final int attr_7f010130 = 2130772272;
        @AttrRes
        public static final int attr_7f010131 = 2130772273;
        @AttrRes
        public static final int attr_7f010132 = 2130772274;
        @AttrRes
        public static final int attr_7f010133 = 2130772275;
        @AttrRes
        public static final int attr_7f010134 = 2130772276;
        @AttrRes
        public static final int attr_7f0101c5 = 2130772421;
        @AttrRes
        public static final int attr_7f0101c6 = 2130772422;
        @AttrRes
        public static final int attr_7f0101c7 = 2130772423;
        @AttrRes
        public static final int attr_7f010121 = 2130772257;
        @AttrRes
        public static final int attr_7f010122 = 2130772258;
        @AttrRes
        public static final int attr_7f010123 = 2130772259;
        @AttrRes
        public static final int attr_7f0101b5 = 2130772405;
        @AttrRes
        public static final int attr_7f0101c8 = 2130772424;
        @AttrRes
        public static final int attr_7f0101c9 = 2130772425;
        @AttrRes
        public static final int attr_7f010193 = 2130772371;
        @AttrRes
        public static final int attr_7f010194 = 2130772372;
        @AttrRes
        public static final int attr_7f0101a9 = 2130772393;
        @AttrRes
        public static final int attr_7f0101aa = 2130772394;
        @AttrRes
        public static final int attr_7f0101a3 = 2130772387;
        @AttrRes
        public static final int attr_7f0101a2 = 2130772386;
        @AttrRes
        public static final int attr_7f0101a4 = 2130772388;
        @AttrRes
        public static final int attr_7f01019f = 2130772383;
        @AttrRes
        public static final int attr_7f010141 = 2130772289;
        @AttrRes
        public static final int attr_7f010138 = 2130772280;
        @AttrRes
        public static final int attr_7f0100a9 = 2130772137;
        @AttrRes
        public static final int attr_7f0100aa = 2130772138;
        @AttrRes
        public static final int attr_7f0100ab = 2130772139;
        @AttrRes
        public static final int attr_7f0100ac = 2130772140;
        @AttrRes
        public static final int attr_7f010151 = 2130772305;
        @AttrRes
        public static final int attr_7f010150 = 2130772304;
        @AttrRes
        public static final int attr_7f010148 = 2130772296;
        @AttrRes
        public static final int attr_7f010149 = 2130772297;
        @AttrRes
        public static final int attr_7f01014a = 2130772298;
        @AttrRes
        public static final int attr_7f0101ac = 2130772396;
        @AttrRes
        public static final int attr_7f01011f = 2130772255;
        @AttrRes
        public static final int attr_7f010157 = 2130772311;
        @AttrRes
        public static final int attr_7f0100b8 = 2130772152;
        @AttrRes
        public static final int attr_7f0100b7 = 2130772151;
        @AttrRes
        public static final int attr_7f0100bd = 2130772157;
        @AttrRes
        public static final int attr_7f0100c8 = 2130772168;
        @AttrRes
        public static final int attr_7f0100bf = 2130772159;
        @AttrRes
        public static final int attr_7f0100c4 = 2130772164;
        @AttrRes
        public static final int attr_7f0100c7 = 2130772167;
        @AttrRes
        public static final int attr_7f0100c6 = 2130772166;
        @AttrRes
        public static final int attr_7f0100c5 = 2130772165;
        @AttrRes
        public static final int attr_7f01012f = 2130772271;
        @AttrRes
        public static final int attr_7f01012e = 2130772270;
        @AttrRes
        public static final int attr_7f010129 = 2130772265;
        @AttrRes
        public static final int attr_7f010051 = 2130772049;
        @AttrRes
        public static final int attr_7f0101dd = 2130772445;
        @AttrRes
        public static final int attr_7f0101df = 2130772447;
        @AttrRes
        public static final int attr_7f0101e4 = 2130772452;
        @AttrRes
        public static final int attr_7f0101e2 = 2130772450;
        @AttrRes
        public static final int attr_7f0101e0 = 2130772448;
        @AttrRes
        public static final int attr_7f0101e1 = 2130772449;
        @AttrRes
        public static final int attr_7f0100ce = 2130772174;
        @AttrRes
        public static final int attr_7f01006e = 2130772078;
        @AttrRes
        public static final int attr_7f0100ae = 2130772142;
        @AttrRes
        public static final int attr_7f0101dc = 2130772444;
        @AttrRes
        public static final int attr_7f010177 = 2130772343;
        @AttrRes
        public static final int attr_7f0100f0 = 2130772208;
        @AttrRes
        public static final int attr_7f01003b = 2130772027;
        @AttrRes
        public static final int attr_7f01000f = 2130771983;
        @AttrRes
        public static final int attr_7f010120 = 2130772256;
        @AttrRes
        public static final int attr_7f010107 = 2130772231;
        @AttrRes
        public static final int attr_7f010128 = 2130772264;
        @AttrRes
        public static final int attr_7f0100ed = 2130772205;
        @AttrRes
        public static final int attr_7f010142 = 2130772290;
        @AttrRes
        public static final int attr_7f01001a = 2130771994;
        @AttrRes
        public static final int attr_7f01017a = 2130772346;
        @AttrRes
        public static final int attr_7f010189 = 2130772361;
        @AttrRes
        public static final int attr_7f01001c = 2130771996;
        @AttrRes
        public static final int attr_7f010140 = 2130772288;
        @AttrRes
        public static final int attr_7f010175 = 2130772341;
        @AttrRes
        public static final int attr_7f010176 = 2130772342;
        @AttrRes
        public static final int attr_7f0101a5 = 2130772389;
        @AttrRes
        public static final int attr_7f0101a6 = 2130772390;
        @AttrRes
        public static final int attr_7f0101a7 = 2130772391;
        @AttrRes
        public static final int attr_7f0101a8 = 2130772392;
        @AttrRes
        public static final int attr_7f01019e = 2130772382;
        @AttrRes
        public static final int attr_7f010010 = 2130771984;
        @AttrRes
        public static final int attr_7f01013d = 2130772285;
        @AttrRes
        public static final int attr_7f01013c = 2130772284;
        @AttrRes
        public static final int attr_7f010083 = 2130772099;
        @AttrRes
        public static final int attr_7f0100ad = 2130772141;
        @AttrRes
        public static final int attr_7f010073 = 2130772083;
        @AttrRes
        public static final int attr_7f010074 = 2130772084;
        @AttrRes
        public static final int attr_7f010152 = 2130772306;
        @AttrRes
        public static final int attr_7f0100e8 = 2130772200;
        @AttrRes
        public static final int attr_7f0100cb = 2130772171;
        @AttrRes
        public static final int attr_7f0100db = 2130772187;
        @AttrRes
        public static final int attr_7f0100cc = 2130772172;
        @AttrRes
        public static final int attr_7f010178 = 2130772344;
        @AttrRes
        public static final int attr_7f0100ca = 2130772170;
        @AttrRes
        public static final int attr_7f01003a = 2130772026;
        @AttrRes
        public static final int attr_7f010038 = 2130772024;
        @AttrRes
        public static final int attr_7f010015 = 2130771989;
        @AttrRes
        public static final int attr_7f0101bc = 2130772412;
        @AttrRes
        public static final int attr_7f01011e = 2130772254;
        @AttrRes
        public static final int attr_7f0101de = 2130772446;
        @AttrRes
        public static final int attr_7f0101e3 = 2130772451;
        @AttrRes
        public static final int attr_7f010050 = 2130772048;
        @AttrRes
        public static final int attr_7f01003d = 2130772029;
        @AttrRes
        public static final int attr_7f01003e = 2130772030;
        @AttrRes
        public static final int attr_7f010153 = 2130772307;
        @AttrRes
        public static final int attr_7f0100d6 = 2130772182;
        @AttrRes
        public static final int attr_7f010006 = 2130771974;
        @AttrRes
        public static final int attr_7f01017b = 2130772347;
        @AttrRes
        public static final int attr_7f01017f = 2130772351;
        @AttrRes
        public static final int attr_7f01017d = 2130772349;
        @AttrRes
        public static final int attr_7f01017c = 2130772348;
        @AttrRes
        public static final int attr_7f01017e = 2130772350;
        @AttrRes
        public static final int attr_7f010180 = 2130772352;
        @AttrRes
        public static final int attr_7f010179 = 2130772345;
        @AttrRes
        public static final int attr_7f010188 = 2130772360;
        @AttrRes
        public static final int attr_7f01001b = 2130771995;
        @AttrRes
        public static final int attr_7f01007a = 2130772090;
        @AttrRes
        public static final int attr_7f010079 = 2130772089;
        @AttrRes
        public static final int attr_7f010170 = 2130772336;
        @AttrRes
        public static final int attr_7f010171 = 2130772337;
        @AttrRes
        public static final int attr_7f010172 = 2130772338;
        @AttrRes
        public static final int attr_7f010012 = 2130771986;
        @AttrRes
        public static final int attr_7f0101c3 = 2130772419;
        @AttrRes
        public static final int attr_7f0101c4 = 2130772420;
        @AttrRes
        public static final int attr_7f0101c1 = 2130772417;
        @AttrRes
        public static final int attr_7f0101c2 = 2130772418;
        @AttrRes
        public static final int attr_7f01018a = 2130772362;
        @AttrRes
        public static final int attr_7f01018b = 2130772363;
        @AttrRes
        public static final int attr_7f0100af = 2130772143;
        @AttrRes
        public static final int attr_7f010174 = 2130772340;
        @AttrRes
        public static final int attr_7f010192 = 2130772370;
        @AttrRes
        public static final int attr_7f0100ef = 2130772207;
        @AttrRes
        public static final int attr_7f0101ce = 2130772430;
        @AttrRes
        public static final int attr_7f01003f = 2130772031;
        @AttrRes
        public static final int attr_7f010066 = 2130772070;
        @AttrRes
        public static final int attr_7f01008b = 2130772107;
        @AttrRes
        public static final int attr_7f01008c = 2130772108;
        @AttrRes
        public static final int attr_7f010068 = 2130772072;
        @AttrRes
        public static final int attr_7f010081 = 2130772097;
        @AttrRes
        public static final int attr_7f010080 = 2130772096;
        @AttrRes
        public static final int attr_7f010067 = 2130772071;
        @AttrRes
        public static final int attr_7f010124 = 2130772260;
        @AttrRes
        public static final int attr_7f01009f = 2130772127;
        @AttrRes
        public static final int attr_7f010082 = 2130772098;
        @AttrRes
        public static final int attr_7f0101cd = 2130772429;
        @AttrRes
        public static final int attr_7f010011 = 2130771985;
        @AttrRes
        public static final int attr_7f010127 = 2130772263;
        @AttrRes
        public static final int attr_7f010125 = 2130772261;
        @AttrRes
        public static final int attr_7f010190 = 2130772368;
        @AttrRes
        public static final int attr_7f0100d4 = 2130772180;
        @AttrRes
        public static final int attr_7f010173 = 2130772339;
        @AttrRes
        public static final int attr_7f01016e = 2130772334;
        @AttrRes
        public static final int attr_7f01016f = 2130772335;
        @AttrRes
        public static final int attr_7f01003c = 2130772028;
        /**
         * The last field has the same form as the rest: 0x7f01004b gives entry 0x4b = 75, and
         * 2130771968 + 75 = 2130772043.
         */
        @AttrRes
        public static final int attr_7f01004b = 2130772043;

        /**
         * 2130772459 is 0x7f0101eb, so the type byte here is 0x01 and the entry is 0x01eb. Every
         * constant in this class shares the 0x7f01 prefix. A value outside that prefix would name
         * a resource of another type.
         */
        @AttrRes
        public static final int attr7f0101eb = 2130772459;
        @AttrRes
        public static final int attr7f0101ec = 2130772460;
        @AttrRes
        public static final int attr7f0101e8 = 2130772456;
        @AttrRes
        public static final int attr7f0101e6 = 2130772454;
        @AttrRes
        public static final int attr7f0101e5 = 2130772453;
        @AttrRes
        public static final int attr7f0101e9 = 2130772457;
        @AttrRes
        public static final int attr7f0101ea = 2130772458;
        @AttrRes
        public static final int attr7f0101e7 = 2130772455;
        /**
         * Declaration order is not numeric order. Entries jump from 0x01e7 to 0x01ca and later to
         * 0x0040, so nothing here may assume the fields are sorted by value.
         */
        @AttrRes
        public static final int attr7f0101ca = 2130772426;
        @AttrRes
        public static final int attr7f01019c = 2130772380;
        @AttrRes
        public static final int attr7f01013e = 2130772286;
        @AttrRes
        public static final int attr7f010040 = 2130772032;
        @AttrRes
        public static final int attr7f010042 = 2130772034;
        @AttrRes
        public static final int attr7f010043 = 2130772035;
        @AttrRes
        public static final int attr7f010047 = 2130772039;
        @AttrRes
        public static final int attr7f010045 = 2130772037;
        @AttrRes
        public static final int attr7f010044 = 2130772036;
        @AttrRes
        public static final int attr7f010046 = 2130772038;
        @AttrRes
        public static final int attr7f010048 = 2130772040;
        @AttrRes
        public static final int attr7f010049 = 2130772041;
        @AttrRes
        public static final int attr7f010041 = 2130772033;
        /**
         * The lowest entries in this class start here, at 0x0007 through 0x000a (2130771975 to
         * 2130771978). Entries between 0x0000 and 0x0006 do not appear.
         */
        @AttrRes
        public static final int attr7f01000a = 2130771978;
        @AttrRes
        public static final int attr7f010008 = 2130771976;
        @AttrRes
        public static final int attr7f010009 = 2130771977;
        @AttrRes
        public static final int attr7f010007 = 2130771975;
        @AttrRes
        public static final int attr7f01004a = 2130772042;
        @AttrRes
        public static final int attr7f01004c = 2130772044;
        @AttrRes
        public static final int attr7f010052 = 2130772050;
        @AttrRes
        public static final int attr7f010053 = 2130772051;
        @AttrRes
        public static final int attr7f010070 = 2130772080;
        @AttrRes
        public static final int attr7f01006c = 2130772076;
        @AttrRes
        public static final int attr7f0100e9 = 2130772201;
        @AttrRes
        public static final int attr7f010057 = 2130772055;
        @AttrRes
        public static final int attr7f010058 = 2130772056;
        @AttrRes
        public static final int attr7f01005b = 2130772059;
        @AttrRes
        public static final int attr7f01005a = 2130772058;
        @AttrRes
        public static final int attr7f01005d = 2130772061;
        @AttrRes
        public static final int attr7f01005f = 2130772063;
        @AttrRes
        public static final int attr7f01005e = 2130772062;
        @AttrRes
        public static final int attr7f010063 = 2130772067;
        @AttrRes
        public static final int attr7f010060 = 2130772064;
        @AttrRes
        public static final int attr7f010065 = 2130772069;
  }

    /**
     * Integers
     */

    public static final class IntegerIds {

        /**
         * The integer IDs use type byte 0x0d and run without gaps: 2131558400 is 0x7f0d0000, and
         * each following field adds 1, up to 0x7f0d0005.
         */
        @IntegerRes
        public static final int integer7f0d0000 = 2131558400;
        @IntegerRes
        public static final int integer7f0d0001 = 2131558401;
        @IntegerRes
        public static final int integer7f0d0002 = 2131558402;
        @IntegerRes
        public static final int integer7f0d0003 = 2131558403;
        @IntegerRes
        public static final int integer7f0d0004 = 2131558404;
        @IntegerRes
        public static final int integer7f0d0005 = 2131558405;
    }

    /**
     * Bools
     */

    public static final class BoolIds {

        /**
         * The bool IDs use type byte 0x05. For example, 2131034138 is 0x7f05001a, which is
         * 2131034112 (0x7f050000) plus 26.
         */
        @BoolRes
        public static final int bool7f05001a = 2131034138;
        @BoolRes
        public static final int bool7f05001b = 2131034139;
        /**
         * From here on the entries count up one at a time, from 0x0000 to 0x0019. Together with
         * the two fields above, this class covers the contiguous range 0x7f050000 to 0x7f05001b,
         * with each index appearing once.
         */
        @BoolRes
        public static final int bool7f050000 = 2131034112;
        @BoolRes
        public static final int bool7f050001 = 2131034113;
        @BoolRes
        public static final int bool7f050002 = 2131034114;
        @BoolRes
        public static final int bool7f050003 = 2131034115;
        @BoolRes
        public static final int bool7f050004 = 2131034116;
        @BoolRes
        public static final int bool7f050005 = 2131034117;
        @BoolRes
        public static final int bool7f050006 = 2131034118;
        @BoolRes
        public static final int bool7f050007 = 2131034119;
        @BoolRes
        public static final int bool7f050008 = 2131034120;
        @BoolRes
        public static final int bool7f050009 = 2131034121;
        @BoolRes
        public static final int bool7f05000a = 2131034122;
        @BoolRes
        public static final int bool7f05000b = 2131034123;
        @BoolRes
        public static final int bool7f05000c = 2131034124;
        @BoolRes
        public static final int bool7f05000d = 2131034125;
        @BoolRes
        public static final int bool7f05000e = 2131034126;
        @BoolRes
        public static final int bool7f05000f = 2131034127;
        @BoolRes
        public static final int bool7f050010 = 2131034128;
        @BoolRes
        public static final int bool7f050011 = 2131034129;
        @BoolRes
        public static final int bool7f050012 = 2131034130;
        @BoolRes
        public static final int bool7f050013 = 2131034131;
        @BoolRes
        public static final int bool7f050014 = 2131034132;
        @BoolRes
        public static final int bool7f050015 = 2131034133;
        @BoolRes
        public static final int bool7f050016 = 2131034134;
        @BoolRes
        public static final int bool7f050017 = 2131034135;
        @BoolRes
        public static final int bool7f050018 = 2131034136;
        @BoolRes
        public static final int bool7f050019 = 2131034137;
    }
}
