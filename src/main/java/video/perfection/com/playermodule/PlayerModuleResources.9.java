package video.perfection.com.playermodule;

import android.support.annotation.AttrRes;

/**
 * Holds integer resource identifiers for this module as plain compile-time constants. The class
 * has no instance state and nothing in it is computed at run time, so every reference is a direct
 * read of a fixed number.
 */
public final class PlayerModuleResources {

    /**
     * Each field names one attribute identifier. The int values are what Android APIs receive, for
     * example as entries of an attribute array passed to obtainStyledAttributes, so the value
     * matters and the field name does not. Because the fields are static final ints with constant
     * initialisers, javac copies the number into every class that reads them. After changing a
     * value here, every dependent class must be recompiled, or it keeps the old number.
     */
    public static final class Attr {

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

        /**
         * The order of declarations has no meaning. Lookups go by numeric value, so entries can be
         * moved or sorted without effect, as long as each name keeps its number.
         */
        @AttrRes
        public static final int background = 2130771989;

        /**
         * Names of this form are used exactly as declared. Callers refer to them by this spelling,
         * so renaming one breaks every caller that uses the old name.
         */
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

        @AttrRes
        public static final int attr_7f010199 = 2130772377;

        /**
         * All values sit in one narrow block just above 2130771968, the first value with the top
         * byte 0x7f used for application resources on Android. For example, 2130771969 here is
         * 2130771968 plus 1. Changing a value moves the reference to a different attribute rather
         * than failing at compile time.
         */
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

        /**
         * This is the lowest value declared here, 2130771969. The highest is 2130772447, so all
         * values lie within one span of 479 consecutive numbers. A value outside that span would
         * stand out as not belonging to the same block.
         */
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
         * This field and adsButtonStyle, adsButtonTextStyle and alpha carry consecutive values
         * from 2130771969 to 2130771972. Neighbouring numbers do not mean the attributes are
         * related, only that they were assigned in sequence.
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

        /**
         * The mock_ prefix is part of the identifier as declared. These fields are ordinary
         * constants like the rest and are kept the same way.
         */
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

        @AttrRes
        public static final int attr_7f0101df = 2130772447;

        /**
         * Adding a constant means choosing a number that no other field here already uses. Two
         * names sharing one value would make them refer to the same attribute, and no compile-time
         * check catches that.
         */
        @AttrRes
        public static final int attr_7f0101d9 = 2130772441;
    }
}
