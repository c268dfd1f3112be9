package video.perfection.com.minemodule;

import android.support.annotation.al;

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
        @al
        public static final int indexA = 13;
        @al
        public static final int indexB = 3;
        @al
        public static final int indexC = 9;
        @al
        public static final int indexD = 26;
        @al
        public static final int indexE = 0;
        @al
        public static final int indexF = 19;
        @al
        public static final int indexG = 28;
        @al
        public static final int indexH = 14;
        @al
        public static final int indexI = 7;
        @al
        public static final int indexJ = 16;
        @al
        public static final int indexK = 18;
        @al
        public static final int indexL = 8;
        @al
        public static final int indexM = 2;
        @al
        public static final int indexN = 27;
        @al
        public static final int indexO = 17;
        @al
        public static final int indexP = 15;
        @al
        public static final int indexQ = 4;
        @al
        public static final int indexR = 6;
        @al
        public static final int indexS = 1;
        @al
        public static final int indexT = 5;
        @al
        public static final int indexU = 0;
        @al
        public static final int indexV = 0;
        @al
        public static final int indexW = 3;
        @al
        public static final int indexX = 4;
        @al
        public static final int indexY = 5;
        @al
        public static final int indexZ = 0;
        /**
         * The attr group spans 0 to 114 and no value is negative. Code that uses these as array
         * offsets needs an array at least one longer than the largest value it reads. Reading
         * attrBT (114), for example, needs length 115.
         */
        @al
        public static final int attrA = 5;
        @al
        public static final int attrAA = 23;
        @al
        public static final int attrAB = 24;
        @al
        public static final int attrAC = 17;
        @al
        public static final int attrAD = 22;
        @al
        public static final int attrAE = 19;
        @al
        public static final int attrAF = 18;
        @al
        public static final int attrAG = 13;
        @al
        public static final int attrAH = 12;
        @al
        public static final int attrAI = 14;
        @al
        public static final int attrAJ = 20;
        @al
        public static final int attrAK = 21;
        @al
        public static final int attrAL = 50;
        @al
        public static final int attrAM = 46;
        @al
        public static final int attrAN = 25;
        @al
        public static final int attrAO = 26;
        @al
        public static final int attrAP = 29;
        @al
        public static final int attrAQ = 28;
        @al
        public static final int attrAR = 31;
        @al
        public static final int attrAS = 33;
        @al
        public static final int attrAT = 32;
        @al
        public static final int attrAU = 37;
        @al
        public static final int attrAV = 34;
        @al
        public static final int attrAW = 39;
        @al
        public static final int attrAX = 35;
        @al
        public static final int attrAY = 36;
        @al
        public static final int attrAZ = 30;
        @al
        public static final int attrAa = 2;
        @al
        public static final int attrAb = 1;
        @al
        public static final int attrAc = 1;
        @al
        public static final int attrAd = 0;
        @al
        public static final int attrAe = 0;
        @al
        public static final int attrAf = 1;
        @al
        public static final int attrAg = 5;
        @al
        public static final int attrAh = 2;
        @al
        public static final int attrAi = 3;
        @al
        public static final int attrAj = 6;
        @al
        public static final int attrAk = 4;
        @al
        public static final int attrAl = 0;
        @al
        public static final int attrAm = 1;
        @al
        public static final int attrAn = 0;
        @al
        public static final int attrAo = 1;
        @al
        public static final int attrAp = 2;
        @al
        public static final int attrAq = 3;
        @al
        public static final int attrAr = 2;
        @al
        public static final int attrAs = 6;
        @al
        public static final int attrAt = 3;
        @al
        public static final int attrAu = 4;
        @al
        public static final int attrAv = 5;
        @al
        public static final int attrAw = 1;
        @al
        public static final int attrAx = 0;
        @al
        public static final int attrAy = 0;
        @al
        public static final int attrAz = 1;
        @al
        public static final int attrB = 4;
        /**
         * The values do not follow the order of the names. attrBA is 88 while attrBB is 86, so do
         * not derive one constant from a neighbour's value.
         */
        @al
        public static final int attrBA = 88;
        @al
        public static final int attrBB = 86;
        @al
        public static final int attrBC = 83;
        @al
        public static final int attrBD = 84;
        @al
        public static final int attrBE = 90;
        @al
        public static final int attrBF = 91;
        @al
        public static final int attrBG = 44;
        @al
        public static final int attrBH = 43;
        @al
        public static final int attrBI = 57;
        @al
        public static final int attrBJ = 56;
        @al
        public static final int attrBK = 75;
        @al
        public static final int attrBL = 47;
        @al
        public static final int attrBM = 64;
        @al
        public static final int attrBN = 63;
        @al
        public static final int attrBO = 106;
        @al
        public static final int attrBP = 49;
        @al
        public static final int attrBQ = 65;
        @al
        public static final int attrBR = 82;
        @al
        public static final int attrBS = 45;
        @al
        public static final int attrBT = 114;
        @al
        public static final int attrBU = 76;
        @al
        public static final int attrBV = 70;
        @al
        public static final int attrBW = 72;
        @al
        public static final int attrBX = 71;
        @al
        public static final int attrBY = 73;
        @al
        public static final int attrBZ = 74;
        @al
        public static final int attrBa = 27;
        @al
        public static final int attrBb = 38;
        @al
        public static final int attrBc = 15;
        @al
        public static final int attrBd = 16;
        @al
        public static final int attrBe = 58;
        @al
        public static final int attrBf = 94;
        @al
        public static final int attrBg = 95;
        @al
        public static final int attrBh = 93;
        @al
        public static final int attrBi = 96;
        @al
        public static final int attrBj = 1;
        @al
        public static final int attrBk = 0;
        @al
        public static final int attrBl = 101;
        @al
        public static final int attrBm = 55;
        @al
        public static final int attrBn = 52;
        @al
        public static final int attrBo = 99;
        @al
        public static final int attrBp = 100;
        @al
        public static final int attrBq = 98;
        @al
        public static final int attrBr = 51;
        @al
        public static final int attrBs = 102;
        @al
        public static final int attrBt = 103;
        @al
        public static final int attrBu = 104;
        @al
        public static final int attrBv = 105;
        @al
        public static final int attrBw = 85;
        @al
        public static final int attrBx = 92;
        @al
        public static final int attrBy = 89;
        @al
        public static final int attrBz = 87;
        @al
        public static final int attrC = 3;
        @al
        public static final int attrCA = 59;
        @al
        public static final int attrCB = 2;
        @al
        public static final int attrCC = 4;
        @al
        public static final int attrCD = 5;
        @al
        public static final int attrCE = 9;
        @al
        public static final int attrCF = 7;
        @al
        public static final int attrCG = 6;
        @al
        public static final int attrCH = 8;
        @al
        public static final int attrCI = 10;
        @al
        public static final int attrCJ = 11;
        @al
        public static final int attrCK = 3;
        @al
        public static final int attrCL = 0;
        @al
        public static final int attrCM = 1;
        @al
        public static final int attrCN = 2;
        @al
        public static final int attrCO = 0;
        @al
        public static final int attrCP = 4;
        @al
        public static final int attrCQ = 1;
        @al
        public static final int attrCR = 0;
        @al
        public static final int attrCS = 3;
        @al
        public static final int attrCT = 2;
        @al
        public static final int attrCU = 2;
        @al
        public static final int attrCV = 1;
        @al
        public static final int attrCW = 0;
        @al
        public static final int attrCX = 0;
        @al
        public static final int attrCY = 1;
        @al
        public static final int attrCZ = 2;
        @al
        public static final int attrCa = 79;
        @al
        public static final int attrCb = 81;
        @al
        public static final int attrCc = 80;
        @al
        public static final int attrCd = 61;
        @al
        public static final int attrCe = 62;
        @al
        public static final int attrCf = 107;
        @al
        public static final int attrCg = 108;
        @al
        public static final int attrCh = 109;
        @al
        public static final int attrCi = 110;
        @al
        public static final int attrCj = 69;
        @al
        public static final int attrCk = 111;
        @al
        public static final int attrCl = 53;
        @al
        public static final int attrCm = 54;
        @al
        public static final int attrCn = 48;
        @al
        public static final int attrCo = 112;
        @al
        public static final int attrCp = 113;
        @al
        public static final int attrCq = 40;
        @al
        public static final int attrCr = 77;
        @al
        public static final int attrCs = 78;
        @al
        public static final int attrCt = 42;
        @al
        public static final int attrCu = 67;
        @al
        public static final int attrCv = 66;
        @al
        public static final int attrCw = 41;
        @al
        public static final int attrCx = 97;
        @al
        public static final int attrCy = 68;
        @al
        public static final int attrCz = 60;
        @al
        public static final int attrD = 1;
        @al
        public static final int attrDA = 1;
        @al
        public static final int attrDB = 0;
        @al
        public static final int attrDC = 0;
        @al
        public static final int attrDD = 2;
        @al
        public static final int attrDE = 3;
        @al
        public static final int attrDF = 0;
        @al
        public static final int attrDG = 1;
        @al
        public static final int attrDH = 4;
        @al
        public static final int attrDI = 5;
        @al
        public static final int attrDJ = 8;
        @al
        public static final int attrDK = 6;
        @al
        public static final int attrDL = 7;
        @al
        public static final int attrDM = 0;
        @al
        public static final int attrDN = 2;
        @al
        public static final int attrDO = 3;
        @al
        public static final int attrDP = 1;
        @al
        public static final int attrDQ = 0;
        @al
        public static final int attrDR = 1;
        @al
        public static final int attrDS = 0;
        @al
        public static final int attrDT = 2;
        @al
        public static final int attrDU = 1;
        @al
        public static final int attrDV = 4;
        @al
        public static final int attrDW = 3;
        @al
        public static final int attrDX = 0;
        @al
        public static final int attrDY = 1;
        @al
        public static final int attrDZ = 2;
        @al
        public static final int attrDa = 3;
        @al
        public static final int attrDb = 5;
        @al
        public static final int attrDc = 4;
        @al
        public static final int attrDd = 1;
        @al
        public static final int attrDe = 6;
        @al
        public static final int attrDf = 0;
        @al
        public static final int attrDg = 11;
        @al
        public static final int attrDh = 2;
        @al
        public static final int attrDi = 7;
        @al
        public static final int attrDj = 10;
        @al
        public static final int attrDk = 9;
        @al
        public static final int attrDl = 8;
        @al
        public static final int attrDm = 0;
        @al
        public static final int attrDn = 2;
        @al
        public static final int attrDo = 3;
        @al
        public static final int attrDp = 1;
        @al
        public static final int attrDq = 4;
        @al
        public static final int attrDr = 5;
        @al
        public static final int attrDs = 6;
        @al
        public static final int attrDt = 0;
        @al
        public static final int attrDu = 2;
        @al
        public static final int attrDv = 3;
        @al
        public static final int attrDw = 1;
        @al
        public static final int attrDx = 7;
        @al
        public static final int attrDy = 0;
        @al
        public static final int attrDz = 1;
        @al
        public static final int attrE = 2;
        @al
        public static final int attrEA = 4;
        @al
        public static final int attrEB = 2;
        @al
        public static final int attrEC = 5;
        @al
        public static final int attrED = 6;
        @al
        public static final int attrEE = 1;
        @al
        public static final int attrEF = 3;
        @al
        public static final int attrEG = 0;
        @al
        public static final int attrEH = 7;
        @al
        public static final int attrEI = 8;
        @al
        public static final int attrEJ = 0;
        @al
        public static final int attrEK = 2;
        @al
        public static final int attrEL = 1;
        @al
        public static final int attrEM = 3;
        @al
        public static final int attrEN = 6;
        @al
        public static final int attrEO = 13;
        @al
        public static final int attrEP = 1;
        @al
        public static final int attrEQ = 4;
        @al
        public static final int attrER = 8;
        @al
        public static final int attrES = 12;
        @al
        public static final int attrET = 10;
        @al
        public static final int attrEU = 9;
        @al
        public static final int attrEV = 15;
        @al
        public static final int attrEW = 7;
        @al
        public static final int attrEX = 16;
        @al
        public static final int attrEY = 14;
        @al
        public static final int attrEZ = 11;
        @al
        public static final int attrEa = 3;
        @al
        public static final int attrEb = 4;
        @al
        public static final int attrEc = 5;
        @al
        public static final int attrEd = 5;
        @al
        public static final int attrEe = 0;
        @al
        public static final int attrEf = 1;
        @al
        public static final int attrEg = 3;
        @al
        public static final int attrEh = 4;
        @al
        public static final int attrEi = 2;
        @al
        public static final int attrEj = 14;
        @al
        public static final int attrEk = 16;
        @al
        public static final int attrEl = 15;
        @al
        public static final int attrEm = 9;
        @al
        public static final int attrEn = 11;
        @al
        public static final int attrEo = 3;
        @al
        public static final int attrEp = 1;
        @al
        public static final int attrEq = 0;
        @al
        public static final int attrEr = 2;
        @al
        public static final int attrEs = 5;
        @al
        public static final int attrEt = 10;
        @al
        public static final int attrEu = 12;
        @al
        public static final int attrEv = 6;
        @al
        public static final int attrEw = 7;
        @al
        public static final int attrEx = 8;
        @al
        public static final int attrEy = 4;
        @al
        public static final int attrEz = 13;
        @al
        public static final int attrF = 0;
        @al
        public static final int attrFA = 15;
        @al
        public static final int attrFB = 13;
        @al
        public static final int attrFC = 5;
        @al
        public static final int attrFD = 11;
        @al
        public static final int attrFE = 0;
        @al
        public static final int attrFF = 1;
        @al
        public static final int attrFG = 1;
        @al
        public static final int attrFH = 0;
        @al
        public static final int attrFI = 2;
        @al
        public static final int attrFJ = 4;
        @al
        public static final int attrFK = 3;
        @al
        public static final int attrFL = 5;
        @al
        public static final int attrFM = 5;
        @al
        public static final int attrFN = 0;
        @al
        public static final int attrFO = 1;
        @al
        public static final int attrFP = 2;
        @al
        public static final int attrFQ = 7;
        @al
        public static final int attrFR = 3;
        @al
        public static final int attrFS = 6;
        @al
        public static final int attrFT = 4;
        @al
        public static final int attrFU = 0;
        @al
        public static final int attrFV = 7;
        @al
        public static final int attrFW = 6;
        @al
        public static final int attrFX = 1;
        @al
        public static final int attrFY = 4;
        @al
        public static final int attrFZ = 5;
        @al
        public static final int attrFa = 0;
        @al
        public static final int attrFb = 2;
        @al
        public static final int attrFc = 5;
        @al
        public static final int attrFd = 0;
        @al
        public static final int attrFe = 2;
        @al
        public static final int attrFf = 3;
        @al
        public static final int attrFg = 1;
        @al
        public static final int attrFh = 1;
        @al
        public static final int attrFi = 0;
        @al
        public static final int attrFj = 2;
        @al
        public static final int attrFk = 0;
        @al
        public static final int attrFl = 16;
        @al
        public static final int attrFm = 12;
        @al
        public static final int attrFn = 6;
        @al
        public static final int attrFo = 18;
        @al
        public static final int attrFp = 8;
        @al
        public static final int attrFq = 7;
        @al
        public static final int attrFr = 17;
        @al
        public static final int attrFs = 1;
        @al
        public static final int attrFt = 3;
        @al
        public static final int attrFu = 10;
        @al
        public static final int attrFv = 2;
        @al
        public static final int attrFw = 14;
        @al
        public static final int attrFx = 4;
        @al
        public static final int attrFy = 9;
        @al
        public static final int attrFz = 0;
        @al
        public static final int attrG = 6;
        @al
        public static final int attrGA = 1;
        @al
        public static final int attrGB = 6;
        @al
        public static final int attrGC = 0;
        @al
        public static final int attrGD = 1;
        @al
        public static final int attrGE = 7;
        @al
        public static final int attrGF = 2;
        @al
        public static final int attrGG = 9;
        @al
        public static final int attrGH = 8;
        @al
        public static final int attrGI = 10;
        @al
        public static final int attrGJ = 12;
        @al
        public static final int attrGK = 11;
        @al
        public static final int attrGL = 3;
        @al
        public static final int attrGM = 4;
        @al
        public static final int attrGN = 5;
        @al
        public static final int attrGO = 13;
        @al
        public static final int attrGP = 14;
        @al
        public static final int attrGQ = 3;
        @al
        public static final int attrGR = 0;
        @al
        public static final int attrGS = 1;
        @al
        public static final int attrGT = 2;
        @al
        public static final int attrGU = 4;
        @al
        public static final int attrGV = 1;
        @al
        public static final int attrGW = 0;
        @al
        public static final int attrGX = 2;
        @al
        public static final int attrGY = 0;
        @al
        public static final int attrGZ = 1;
        @al
        public static final int attrGa = 2;
        @al
        public static final int attrGb = 3;
        @al
        public static final int attrGc = 8;
        @al
        public static final int attrGd = 9;
        @al
        public static final int attrGe = 10;
        @al
        public static final int attrGf = 11;
        @al
        public static final int attrGg = 12;
        @al
        public static final int attrGh = 0;
        @al
        public static final int attrGi = 0;
        @al
        public static final int attrGj = 3;
        @al
        public static final int attrGk = 2;
        @al
        public static final int attrGl = 1;
        @al
        public static final int attrGm = 8;
        @al
        public static final int attrGn = 13;
        @al
        public static final int attrGo = 7;
        @al
        public static final int attrGp = 9;
        @al
        public static final int attrGq = 5;
        @al
        public static final int attrGr = 4;
        @al
        public static final int attrGs = 15;
        @al
        public static final int attrGt = 6;
        @al
        public static final int attrGu = 11;
        @al
        public static final int attrGv = 10;
        @al
        public static final int attrGw = 16;
        @al
        public static final int attrGx = 14;
        @al
        public static final int attrGy = 12;
        @al
        public static final int attrGz = 0;
        @al
        public static final int attrH = 9;
        @al
        public static final int attrHA = 10;
        @al
        public static final int attrHB = 11;
        @al
        public static final int attrHC = 9;
        @al
        public static final int attrHD = 8;
        @al
        public static final int attrHE = 3;
        @al
        public static final int attrHF = 4;
        @al
        public static final int attrHG = 5;
        @al
        public static final int attrHH = 6;
        @al
        public static final int attrHI = 7;
        @al
        public static final int attrHJ = 5;
        @al
        public static final int attrHK = 6;
        @al
        public static final int attrHL = 7;
        @al
        public static final int attrHM = 8;
        @al
        public static final int attrHN = 3;
        @al
        public static final int attrHO = 4;
        @al
        public static final int attrHP = 0;
        @al
        public static final int attrHQ = 2;
        @al
        public static final int attrHR = 1;
        @al
        public static final int attrHS = 9;
        @al
        public static final int attrHT = 0;
        @al
        public static final int attrHU = 1;
        @al
        public static final int attrHV = 21;
        @al
        public static final int attrHW = 23;
        @al
        public static final int attrHX = 22;
        @al
        public static final int attrHY = 6;
        @al
        public static final int attrHZ = 10;
        @al
        public static final int attrHa = 15;
        @al
        public static final int attrHb = 20;
        @al
        public static final int attrHc = 12;
        @al
        public static final int attrHd = 11;
        @al
        public static final int attrHe = 14;
        @al
        public static final int attrHf = 10;
        @al
        public static final int attrHg = 13;
        @al
        public static final int attrHh = 19;
        @al
        public static final int attrHi = 18;
        @al
        public static final int attrHj = 17;
        @al
        public static final int attrHk = 1;
        @al
        public static final int attrHl = 0;
        @al
        public static final int attrHm = 8;
        @al
        public static final int attrHn = 2;
        @al
        public static final int attrHo = 4;
        @al
        public static final int attrHp = 5;
        @al
        public static final int attrHq = 6;
        @al
        public static final int attrHr = 3;
        @al
        public static final int attrHs = 9;
        @al
        public static final int attrHt = 7;
        @al
        public static final int attrHu = 16;
        @al
        public static final int attrHv = 1;
        @al
        public static final int attrHw = 0;
        @al
        public static final int attrHx = 2;
        @al
        public static final int attrHy = 13;
        @al
        public static final int attrHz = 12;
        @al
        public static final int attrI = 1;
        @al
        public static final int attrIA = 69;
        @al
        public static final int attrIB = 2;
        @al
        public static final int attrIC = 1;
        @al
        public static final int attrID = 0;
        @al
        public static final int attrIE = 40;
        @al
        public static final int attrIF = 51;
        @al
        public static final int attrIG = 44;
        @al
        public static final int attrIH = 46;
        @al
        public static final int attrII = 22;
        @al
        public static final int attrIJ = 32;
        @al
        public static final int attrIK = 34;
        @al
        public static final int attrIL = 43;
        @al
        public static final int attrIM = 18;
        @al
        public static final int attrIN = 15;
        @al
        public static final int attrIO = 16;
        @al
        public static final int attrIP = 50;
        @al
        public static final int attrIQ = 6;
        @al
        public static final int attrIR = 68;
        @al
        public static final int attrIS = 21;
        @al
        public static final int attrIT = 45;
        @al
        public static final int attrIU = 64;
        @al
        public static final int attrIV = 65;
        @al
        public static final int attrIW = 41;
        @al
        public static final int attrIX = 47;
        @al
        public static final int attrIY = 48;
        @al
        public static final int attrIZ = 38;
        @al
        public static final int attrIa = 7;
        @al
        public static final int attrIb = 8;
        @al
        public static final int attrIc = 5;
        @al
        public static final int attrId = 9;
        @al
        public static final int attrIe = 4;
        @al
        public static final int attrIf = 26;
        @al
        public static final int attrIg = 20;
        @al
        public static final int attrIh = 25;
        @al
        public static final int attrIi = 24;
        @al
        public static final int attrIj = 11;
        @al
        public static final int attrIk = 3;
        @al
        public static final int attrIl = 13;
        @al
        public static final int attrIm = 28;
        @al
        public static final int attrIn = 2;
        @al
        public static final int attrIo = 14;
        @al
        public static final int attrIp = 18;
        @al
        public static final int attrIq = 16;
        @al
        public static final int attrIr = 15;
        @al
        public static final int attrIs = 17;
        @al
        public static final int attrIt = 19;
        @al
        public static final int attrIu = 12;
        @al
        public static final int attrIv = 27;
        @al
        public static final int attrIw = 2;
        @al
        public static final int attrIx = 3;
        @al
        public static final int attrIy = 0;
        @al
        public static final int attrIz = 1;
        @al
        public static final int attrJ = 10;
        @al
        public static final int attrJA = 25;
        @al
        public static final int attrJB = 20;
        @al
        public static final int attrJC = 26;
        @al
        public static final int attrJD = 27;
        @al
        public static final int attrJE = 28;
        @al
        public static final int attrJF = 29;
        @al
        public static final int attrJG = 19;
        @al
        public static final int attrJH = 49;
        @al
        public static final int attrJI = 7;
        @al
        public static final int attrJJ = 67;
        @al
        public static final int attrJK = 66;
        @al
        public static final int attrJL = 5;
        @al
        public static final int attrJM = 56;
        @al
        public static final int attrJN = 57;
        @al
        public static final int attrJO = 54;
        @al
        public static final int attrJP = 55;
        @al
        public static final int attrJQ = 63;
        @al
        public static final int attrJR = 17;
        @al
        public static final int attrJS = 0;
        @al
        public static final int attrJT = 1;
        @al
        public static final int attrJU = 2;
        @al
        public static final int attrJV = 7;
        @al
        public static final int attrJW = 6;
        @al
        public static final int attrJX = 0;
        @al
        public static final int attrJY = 4;
        @al
        public static final int attrJZ = 1;
        @al
        public static final int attrJa = 39;
        @al
        public static final int attrJb = 35;
        @al
        public static final int attrJc = 36;
        @al
        public static final int attrJd = 37;
        @al
        public static final int attrJe = 52;
        @al
        public static final int attrJf = 53;
        @al
        public static final int attrJg = 10;
        @al
        public static final int attrJh = 14;
        @al
        public static final int attrJi = 4;
        @al
        public static final int attrJj = 11;
        @al
        public static final int attrJk = 13;
        @al
        public static final int attrJl = 3;
        @al
        public static final int attrJm = 12;
        @al
        public static final int attrJn = 33;
        @al
        public static final int attrJo = 58;
        @al
        public static final int attrJp = 59;
        @al
        public static final int attrJq = 60;
        @al
        public static final int attrJr = 42;
        @al
        public static final int attrJs = 61;
        @al
        public static final int attrJt = 62;
        @al
        public static final int attrJu = 8;
        @al
        public static final int attrJv = 9;
        @al
        public static final int attrJw = 30;
        @al
        public static final int attrJx = 31;
        @al
        public static final int attrJy = 24;
        @al
        public static final int attrJz = 23;
        @al
        public static final int attrK = 7;
        @al
        public static final int attrKa = 2;
        @al
        public static final int attrKb = 8;
        @al
        public static final int attrKc = 3;
        @al
        public static final int attrKd = 5;
        @al
        public static final int attrKe = 9;
        @al
        public static final int attrKf = 0;
        @al
        public static final int attrKg = 2;
        @al
        public static final int attrKh = 1;
        @al
        public static final int attrKi = 1;
        @al
        public static final int attrKj = 6;
        @al
        public static final int attrKk = 0;
        @al
        public static final int attrKl = 2;
        @al
        public static final int attrKm = 7;
        @al
        public static final int attrKn = 5;
        @al
        public static final int attrKo = 3;
        @al
        public static final int attrKp = 4;
        @al
        public static final int attrKq = 6;
        @al
        public static final int attrKr = 7;
        @al
        public static final int attrKs = 3;
        @al
        public static final int attrKt = 1;
        @al
        public static final int attrKu = 0;
        @al
        public static final int attrKv = 4;
        @al
        public static final int attrKw = 5;
        @al
        public static final int attrKx = 2;
        @al
        public static final int attrL = 0;
        @al
        public static final int attrM = 3;
        @al
        public static final int attrN = 8;
        @al
        public static final int attrO = 2;
        @al
        public static final int attrP = 4;
        /**
         * This is the last constant in Attrs. A new one can go anywhere, because the name order
         * carries no meaning for the values.
         */
        @al
        public static final int attrQ = 5;
    }
}
