/*
 * Holds numeric resource identifiers, one nested holder class per resource type, plus attribute
 * arrays and index constants for reading styled attributes. Each value packs package, type and
 * entry into one int in the usual Android layout 0xPPTTEEEE, with 0x7f marking the app package and
 * 0x01 the framework. Every class here has only a private constructor, so all use is through
 * static fields. The int fields are compile-time constants that javac copies into calling classes,
 * so a changed value reaches callers only after they are recompiled; the arrays are not constants
 * and are read at run time.
 */
package gooogle.sdk;

// Resource identifiers; each constant is named after its value in hex.
public final class ResourceIds {
    /**
     * Empty and private so no instance can be created; each nested holder repeats the pattern.
     */
    private ResourceIds() {
    }

    /**
     * All attribute ids share the prefix 0x7f04, type byte 0x04 in the app package; e.g.
     * attr7f040035 is 2130706432 (0x7f000000) + 262144 (0x040000) + 53 (0x35) = 2130968629.
     */
    public static final class AttrIds {
        private AttrIds() {
        }

        public static final int attr7f040035 = 2130968629;
        public static final int attr7f04016f = 2130968943;
        public static final int attr7f04023b = 2130969147;
        public static final int attr7f04023d = 2130969149;
        public static final int attr7f04023e = 2130969150;
        public static final int attr7f04023f = 2130969151;
        public static final int attr7f040240 = 2130969152;
        public static final int attr7f040241 = 2130969153;
        public static final int attr7f040242 = 2130969154;
        public static final int attr7f040244 = 2130969156;
        public static final int attr7f040245 = 2130969157;
        public static final int attr7f040246 = 2130969158;
        public static final int attr7f0402a9 = 2130969257;
        public static final int attr7f0402b6 = 2130969270;
        public static final int attr7f0402b7 = 2130969271;
        public static final int attr7f0402b8 = 2130969272;
        public static final int attr7f0402e9 = 2130969321;
        public static final int attr7f0402f6 = 2130969334;
        public static final int attr7f0402f7 = 2130969335;
        public static final int attr7f04049c = 2130969756;
        /**
         * This attribute is also the last entry of StyleableIds.styleable7f040565, at index 9.
         */
        public static final int attr7f040565 = 2130969957;
    }

    /**
     * Colors carry type byte 0x06: color7f06032b = 0x7f06032b = 2131100459.
     */
    public static final class ColorIds {
        private ColorIds() {
        }

        public static final int color7f06032b = 2131100459;
        public static final int color7f06032e = 2131100462;
        public static final int color7f060340 = 2131100480;
        public static final int color7f060345 = 2131100485;
    }

    /**
     * Dimensions carry type byte 0x07; adjacent entries differ by exactly one in value, as
     * dimen7f070071 = 2131165297 and dimen7f070072 = 2131165298 show.
     */
    public static final class DimenIds {
        private DimenIds() {
        }

        public static final int dimen7f070071 = 2131165297;
        public static final int dimen7f070072 = 2131165298;
        public static final int dimen7f070073 = 2131165299;
        public static final int dimen7f070074 = 2131165300;
        public static final int dimen7f070075 = 2131165301;
        public static final int dimen7f070076 = 2131165302;
        public static final int dimen7f070077 = 2131165303;
        public static final int dimen7f070332 = 2131166002;
        public static final int dimen7f070333 = 2131166003;
        public static final int dimen7f070334 = 2131166004;
        public static final int dimen7f070336 = 2131166006;
        public static final int dimen7f07033a = 2131166010;
        public static final int dimen7f07033b = 2131166011;
        public static final int dimen7f07033c = 2131166012;
        public static final int dimen7f07033d = 2131166013;
        public static final int dimen7f070341 = 2131166017;
        public static final int dimen7f070342 = 2131166018;
        public static final int dimen7f070343 = 2131166019;
        public static final int dimen7f070344 = 2131166020;
        public static final int dimen7f070345 = 2131166021;
        public static final int dimen7f070347 = 2131166023;
        public static final int dimen7f070348 = 2131166024;
    }

    /**
     * Drawables carry type byte 0x08; the twelve constants form an unbroken run of entries 0x221
     * through 0x22c, values 2131231265 to 2131231276.
     */
    public static final class DrawableIds {
        private DrawableIds() {
        }

        public static final int drawable7f080221 = 2131231265;
        public static final int drawable7f080222 = 2131231266;
        public static final int drawable7f080223 = 2131231267;
        public static final int drawable7f080224 = 2131231268;
        public static final int drawable7f080225 = 2131231269;
        public static final int drawable7f080226 = 2131231270;
        public static final int drawable7f080227 = 2131231271;
        public static final int drawable7f080228 = 2131231272;
        public static final int drawable7f080229 = 2131231273;
        public static final int drawable7f08022a = 2131231274;
        public static final int drawable7f08022b = 2131231275;
        public static final int drawable7f08022c = 2131231276;
    }

    /**
     * View ids carry type byte 0x0a; e.g. id7f0a0010 is 0x7f0a0010 = 2131361808. Declaration order
     * has no effect on any value, so the interleaved low and high entries below need no sorting.
     */
    public static final class Ids {
        private Ids() {
        }

        public static final int id7f0a002a = 2131361834;
        public static final int id7f0a002b = 2131361835;
        public static final int id7f0a002c = 2131361836;
        public static final int id7f0a002d = 2131361837;
        public static final int id7f0a002e = 2131361838;
        public static final int id7f0a002f = 2131361839;
        public static final int id7f0a0030 = 2131361840;
        public static final int id7f0a0043 = 2131361859;
        public static final int id7f0a0045 = 2131361861;
        public static final int id7f0a0056 = 2131361878;
        public static final int id7f0a007d = 2131361917;
        public static final int id7f0a0081 = 2131361921;
        public static final int id7f0a00a2 = 2131361954;
        public static final int id7f0a00bd = 2131361981;
        public static final int id7f0a00c3 = 2131361987;
        public static final int id7f0a0124 = 2131362084;
        public static final int id7f0a017d = 2131362173;
        public static final int id7f0a01a0 = 2131362208;
        public static final int id7f0a01f9 = 2131362297;
        public static final int id7f0a0230 = 2131362352;
        public static final int id7f0a0231 = 2131362353;
        public static final int id7f0a0240 = 2131362368;
        public static final int id7f0a0247 = 2131362375;
        public static final int id7f0a02ae = 2131362478;
        public static final int id7f0a02b3 = 2131362483;
        public static final int id7f0a02b4 = 2131362484;
        /**
         * Entries 0x10 to 0x29 declared from here, together with 0x2a to 0x30 above, make an
         * unbroken run 0x10 through 0x30.
         */
        public static final int id7f0a0010 = 2131361808;
        public static final int id7f0a0358 = 2131362648;
        public static final int id7f0a0011 = 2131361809;
        public static final int id7f0a0359 = 2131362649;
        public static final int id7f0a0012 = 2131361810;
        public static final int id7f0a035b = 2131362651;
        public static final int id7f0a0013 = 2131361811;
        public static final int id7f0a035c = 2131362652;
        public static final int id7f0a0014 = 2131361812;
        public static final int id7f0a035d = 2131362653;
        public static final int id7f0a0015 = 2131361813;
        public static final int id7f0a03dc = 2131362780;
        public static final int id7f0a0016 = 2131361814;
        public static final int id7f0a03de = 2131362782;
        public static final int id7f0a0017 = 2131361815;
        public static final int id7f0a03df = 2131362783;
        public static final int id7f0a0018 = 2131361816;
        public static final int id7f0a04ca = 2131363018;
        public static final int id7f0a0019 = 2131361817;
        public static final int id7f0a04e7 = 2131363047;
        public static final int id7f0a001a = 2131361818;
        public static final int id7f0a04e8 = 2131363048;
        public static final int id7f0a001b = 2131361819;
        public static final int id7f0a04e9 = 2131363049;
        public static final int id7f0a001c = 2131361820;
        public static final int id7f0a04ea = 2131363050;
        public static final int id7f0a001d = 2131361821;
        public static final int id7f0a04ee = 2131363054;
        public static final int id7f0a001e = 2131361822;
        public static final int id7f0a04f0 = 2131363056;
        public static final int id7f0a001f = 2131361823;
        public static final int id7f0a04f1 = 2131363057;
        public static final int id7f0a0020 = 2131361824;
        public static final int id7f0a04f2 = 2131363058;
        public static final int id7f0a0021 = 2131361825;
        public static final int id7f0a04f5 = 2131363061;
        public static final int id7f0a0022 = 2131361826;
        public static final int id7f0a04f6 = 2131363062;
        public static final int id7f0a0023 = 2131361827;
        public static final int id7f0a0509 = 2131363081;
        public static final int id7f0a0024 = 2131361828;
        public static final int id7f0a050b = 2131363083;
        public static final int id7f0a0025 = 2131361829;
        public static final int id7f0a0511 = 2131363089;
        public static final int id7f0a0026 = 2131361830;
        public static final int id7f0a0027 = 2131361831;
        public static final int id7f0a0028 = 2131361832;
        public static final int id7f0a0029 = 2131361833;
    }

    /**
     * Integers carry type byte 0x0b: integer7f0b000a = 2131427338.
     */
    public static final class IntegerIds {
        private IntegerIds() {
        }

        public static final int integer7f0b000a = 2131427338;
        public static final int integer7f0b0048 = 2131427400;
    }

    /**
     * Layouts carry type byte 0x0d: layout7f0d0060 = 2131558496.
     */
    public static final class LayoutIds {
        private LayoutIds() {
        }

        public static final int layout7f0d0060 = 2131558496;
        public static final int layout7f0d013f = 2131558719;
        public static final int layout7f0d0140 = 2131558720;
        public static final int layout7f0d0151 = 2131558737;
        public static final int layout7f0d0152 = 2131558738;
        public static final int layout7f0d0156 = 2131558742;
        public static final int layout7f0d0157 = 2131558743;
    }

    /**
     * Strings carry type byte 0x14: string7f140025 = 2132017189.
     */
    public static final class StringIds {
        private StringIds() {
        }

        public static final int string7f140025 = 2132017189;
        public static final int string7f140095 = 2132017301;
        public static final int string7f140348 = 2132017992;
    }

    /**
     * Styles carry type byte 0x15: style7f1501e3 = 2132083171.
     */
    public static final class StyleIds {
        private StyleIds() {
        }

        public static final int style7f1501e3 = 2132083171;
        public static final int style7f1501e4 = 2132083172;
        public static final int style7f1501e6 = 2132083174;
        public static final int style7f1501e9 = 2132083177;
        public static final int style7f1501eb = 2132083179;
        public static final int style7f150357 = 2132083543;
        public static final int style7f150358 = 2132083544;
        public static final int style7f150483 = 2132083843;
    }

    // Attribute arrays are named after their last entry; each index constant joins
    // the array's name with the attribute it points at.
    public static final class StyleableIds {
        private StyleableIds() {
        }

        /**
         * Each index constant is the position of its attribute inside the array named by its
         * prefix, for indexing values read with that array; e.g. styleable7f040565_7f04023b = 5,
         * and element 5 of styleable7f040565 is 2130969147, the value of AttrIds.attr7f04023b.
         */
        public static final int styleable7f040565_0101053f = 2;
        public static final int styleable7f040565_0101056f = 3;
        public static final int styleable7f040565_01010570 = 4;
        public static final int styleable7f040565_7f04023b = 5;
        public static final int styleable7f040565_7f040244 = 6;
        public static final int styleable7f040565_7f040245 = 7;
        public static final int styleable7f040565_7f040246 = 8;
        public static final int styleable7f040565_7f040565 = 9;
        /**
         * Positions 0 and 1 are declared after the others; only the values tie constants to slots,
         * so declaration order here changes nothing.
         */
        public static final int styleable7f040565_01010532 = 0;
        public static final int styleable7f040565_01010533 = 1;
        /**
         * Indexes into styleable01010613, whose twelve entries are all framework attributes; e.g.
         * position 0 holds 16843165 = 0x0101019d.
         */
        public static final int styleable01010613_0101019d = 0;
        public static final int styleable01010613_0101019e = 1;
        public static final int styleable01010613_010101a1 = 2;
        public static final int styleable01010613_010101a2 = 3;
        public static final int styleable01010613_010101a3 = 4;
        public static final int styleable01010613_010101a4 = 5;
        public static final int styleable01010613_01010201 = 6;
        public static final int styleable01010613_0101020b = 7;
        public static final int styleable01010613_01010510 = 8;
        public static final int styleable01010613_01010511 = 9;
        public static final int styleable01010613_01010512 = 10;
        public static final int styleable01010613_01010513 = 11;
        /**
         * Two slots: 16843173 (0x010101a5) at 0 and 16844052 (0x01010514) at 1.
         */
        public static final int styleable01010614_010101a5 = 0;
        public static final int styleable01010614_01010514 = 1;
        /**
         * Three framework attributes sort first, so the two app attributes land at positions 3 and
         * 4.
         */
        public static final int styleable7f0402aa_010101a5 = 0;
        public static final int styleable7f0402aa_0101031f = 1;
        public static final int styleable7f0402aa_01010647 = 2;
        public static final int styleable7f0402aa_7f040035 = 3;
        public static final int styleable7f0402aa_7f0402aa = 4;
        /**
         * Both entries are app attributes; position 0 holds 2130969257, the value of
         * AttrIds.attr7f0402a9.
         */
        public static final int styleable7f04049c_7f0402a9 = 0;
        public static final int styleable7f04049c_7f04049c = 1;
        /**
         * The single framework attribute 16842931 (0x010100b3) takes position 0; the six app
         * attributes follow in ascending order.
         */
        public static final int styleable7f0402f7_010100b3 = 0;
        public static final int styleable7f0402f7_7f0402b6 = 1;
        public static final int styleable7f0402f7_7f0402b7 = 2;
        public static final int styleable7f0402f7_7f0402b8 = 3;
        public static final int styleable7f0402f7_7f0402e9 = 4;
        public static final int styleable7f0402f7_7f0402f6 = 5;
        public static final int styleable7f0402f7_7f0402f7 = 6;
        /**
         * Seven consecutive app attributes 0x7f04023d to 0x7f040243, so each index equals the
         * entry minus 0x23d.
         */
        public static final int styleable7f040243_7f04023d = 0;
        public static final int styleable7f040243_7f04023e = 1;
        public static final int styleable7f040243_7f04023f = 2;
        public static final int styleable7f040243_7f040240 = 3;
        public static final int styleable7f040243_7f040241 = 4;
        public static final int styleable7f040243_7f040242 = 5;
        public static final int styleable7f040243_7f040243 = 6;
        /**
         * Every array lists attribute ids in ascending order, framework ids before app ids, the
         * order Android's styled-attribute lookup expects; adding an attribute means inserting it
         * in order and shifting every index constant after it. Only the array reference is final:
         * all readers share one array, so writing an element changes it for every later lookup.
         */
        public static final int[] styleable7f0402aa = {16843173, 16843551, 16844359, 2130968629, 2130969258};
        public static final int[] styleable7f04049c = {2130969257, 2130969756};
        public static final int[] styleable7f0402f7 = {16842931, 2130969270, 2130969271, 2130969272, 2130969321,
                2130969334, 2130969335};
        public static final int[] styleable7f040243 = {2130969149, 2130969150, 2130969151, 2130969152, 2130969153,
                2130969154, 2130969155};
        /**
         * Ten entries, matching index constants 0 to 9; an index outside that range throws
         * ArrayIndexOutOfBoundsException if used on the array directly.
         */
        public static final int[] styleable7f040565 = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969147,
                2130969156, 2130969157, 2130969158, 2130969957};
        /**
         * Twelve framework attributes ascending from 0x0101019d to 0x01010513, matching indices 0
         * to 11.
         */
        public static final int[] styleable01010613 = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172,
                16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        public static final int[] styleable01010614 = {16843173, 16844052};
    }
}
