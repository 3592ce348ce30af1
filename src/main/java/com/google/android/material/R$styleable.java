/*
 * Publishes named int arrays, one per component or behavior, shaped like Android's generated
 * styleable tables: code passes an array to obtainStyledAttributes and then reads each resolved
 * value by its position in that same array. Each array lists its ids in strictly ascending order,
 * and one id often recurs in several arrays at different positions. The class holds only static
 * constants.
 */
package com.google.android.material;

/**
 * Being abstract, the class is not instantiated directly; final fixes only each array reference,
 * so the elements are writable and one instance is shared by every reader, and callers must treat
 * them as read-only.
 */
public abstract class R$styleable {
    /**
     * Ascending order puts the smaller values first: here the single id below 2130000000 leads and
     * nine larger ones follow.
     */
    public static final int[] BaseProgressIndicator = {16843065, 2130969165, 2130969198, 2130969203, 2130969422,
            2130969621, 2130969623, 2130969879, 2130969882, 2130969889};
    /**
     * Positions are local to an array: the pair 2130969607, 2130969615 sits at positions 21 and 22
     * here, at 6 and 7 in SideSheetBehavior_Layout, and at 0 and 1 in MaterialShape.
     */
    public static final int[] BottomSheetBehavior_Layout = {16843039, 16843040, 16843840, 2130968665, 2130968690,
            2130968691, 2130968692, 2130968693, 2130968694, 2130968696, 2130968697, 2130968698, 2130968699, 2130969142,
            2130969354, 2130969355, 2130969356, 2130969504, 2130969506, 2130969507, 2130969511, 2130969607, 2130969615,
            2130969620};
    public static final int[] CardView = {16843071, 16843072, 2130968739, 2130968740, 2130968741, 2130968743,
            2130968744, 2130968745, 2130968907, 2130968908, 2130968910, 2130968911, 2130968913};
    public static final int[] Carousel = {2130968747, 2130968748, 2130968749, 2130968750, 2130968751, 2130968752,
            2130968753, 2130968754, 2130968755, 2130968756, 2130968757};
    /**
     * Chip has 42 entries; its id 16843039 sits at position 4 here, at 0 in
     * BottomSheetBehavior_Layout, SideSheetBehavior_Layout and SnackbarLayout, and at 2 in
     * TextInputLayout.
     */
    public static final int[] Chip = {16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968767,
            2130968768, 2130968772, 2130968773, 2130968776, 2130968777, 2130968778, 2130968780, 2130968781, 2130968782,
            2130968783, 2130968784, 2130968785, 2130968786, 2130968791, 2130968792, 2130968793, 2130968795, 2130968810,
            2130968811, 2130968812, 2130968813, 2130968814, 2130968815, 2130968816, 2130969032, 2130969166, 2130969180,
            2130969185, 2130969583, 2130969607, 2130969615, 2130969626, 2130969800, 2130969815};
    public static final int[] CircularProgressIndicator = {2130969199, 2130969201, 2130969202};
    public static final int[] ClockFaceView = {2130968806, 2130968809};
    public static final int[] ClockHandView = {2130968807, 2130969385, 2130969605};
    /**
     * Its first id, 2130968688, is also the only entry of FloatingActionButton_Behavior_Layout,
     * where it likewise sits at position 0.
     */
    public static final int[] ExtendedFloatingActionButton_Behavior_Layout = {2130968688, 2130968689};
    /**
     * FloatingActionButton_Behavior_Layout, RadialViewGroup, ScrollingViewBehavior_Layout and
     * TextInputEditText each hold one id, so only position 0 exists in each.
     */
    public static final int[] FloatingActionButton_Behavior_Layout = {2130968688};
    public static final int[] ForegroundLinearLayout = {16843017, 16843264, 2130969138};
    public static final int[] LinearProgressIndicator = {2130969196, 2130969200, 2130969888};
    public static final int[] MaterialAutoCompleteTextView = {16843296, 16843916, 2130969001, 2130969634, 2130969635,
            2130969636, 2130969637};
    public static final int[] MaterialButton = {16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968665,
            2130968666, 2130968924, 2130969011, 2130969179, 2130969181, 2130969182, 2130969183, 2130969186, 2130969187,
            2130969583, 2130969607, 2130969615, 2130969693, 2130969694, 2130969865};
    public static final int[] MaterialButtonToggleGroup = {16842766, 2130968765, 2130969604, 2130969641};
    public static final int[] MaterialCalendar = {16843277, 2130968665, 2130968951, 2130968952, 2130968953, 2130968954,
            2130969488, 2130969568, 2130969940, 2130969941, 2130969942};
    public static final int[] MaterialCalendarItem = {16843191, 16843192, 16843193, 16843194, 2130969215, 2130969227,
            2130969228, 2130969235, 2130969236, 2130969241};
    public static final int[] MaterialCardView = {16843237, 2130968742, 2130968767, 2130968769, 2130968770, 2130968771,
            2130968772, 2130969583, 2130969607, 2130969615, 2130969683, 2130969693, 2130969694};
    public static final int[] MaterialCheckBox = {16843015, 2130968728, 2130968730, 2130968732, 2130968733, 2130968737,
            2130968758, 2130968774, 2130969035, 2130969042, 2130969906};
    public static final int[] MaterialRadioButton = {2130968737, 2130969906};
    /**
     * These two ids also appear, in the same order, in seven other arrays:
     * BottomSheetBehavior_Layout, Chip, MaterialButton, MaterialCardView,
     * SideSheetBehavior_Layout, SnackbarLayout and TextInputLayout.
     */
    public static final int[] MaterialShape = {2130969607, 2130969615};
    public static final int[] MaterialSwitch = {2130969825, 2130969826, 2130969827, 2130969828, 2130969883, 2130969884,
            2130969885};
    public static final int[] MaterialTextAppearance = {16843958, 16844159, 2130969331};
    public static final int[] MaterialTextView = {16842804, 16844159, 2130969331};
    public static final int[] MaterialToolbar = {2130969350, 2130969352, 2130969481, 2130969702, 2130969851};
    public static final int[] RadialViewGroup = {2130969385};
    public static final int[] ScrollingViewBehavior_Layout = {2130968695};
    public static final int[] ShapeAppearance = {2130968919, 2130968920, 2130968921, 2130968922, 2130968923, 2130968925,
            2130968926, 2130968927, 2130968928, 2130968929};
    public static final int[] SideSheetBehavior_Layout = {16843039, 16843040, 16843840, 2130968665, 2130968690,
            2130968918, 2130969607, 2130969615};
    public static final int[] SnackbarLayout = {16843039, 2130968612, 2130968637, 2130968662, 2130968665, 2130968666,
            2130969011, 2130969406, 2130969607, 2130969615};
    public static final int[] TextAppearance = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105,
            16843106, 16843107, 16843108, 16843692, 16844165, 2130969124, 2130969134, 2130969755, 2130969810};
    public static final int[] TextInputEditText = {2130969805};
    /**
     * The longest array here, with 74 entries at positions 0 to 73; adding or removing an id
     * shifts the positions of every later entry, so anything reading by position must change with
     * it.
     */
    public static final int[] TextInputLayout = {16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098,
            2130968711, 2130968712, 2130968713, 2130968714, 2130968715, 2130968716, 2130968717, 2130968718, 2130968719,
            2130968720, 2130968721, 2130968930, 2130968931, 2130968932, 2130968933, 2130968934, 2130968935, 2130968938,
            2130968939, 2130969022, 2130969023, 2130969024, 2130969025, 2130969026, 2130969027, 2130969028, 2130969029,
            2130969036, 2130969037, 2130969038, 2130969039, 2130969040, 2130969041, 2130969043, 2130969044, 2130969047,
            2130969161, 2130969162, 2130969163, 2130969164, 2130969170, 2130969171, 2130969172, 2130969173, 2130969516,
            2130969517, 2130969518, 2130969519, 2130969520, 2130969531, 2130969532, 2130969533, 2130969552, 2130969553,
            2130969554, 2130969607, 2130969615, 2130969672, 2130969673, 2130969674, 2130969675, 2130969676, 2130969677,
            2130969678, 2130969706, 2130969707, 2130969708};
    /**
     * Its first id, 16842804, also sits at position 0 in Chip and in MaterialTextView.
     */
    public static final int[] ThemeEnforcement = {16842804, 2130969030, 2130969031};
}
