package com.lorvino.widget;

public final class R {
    private R() {}

    public static final class attr {
        public static final int allowUnselected = 2130968627;
        public static final int backgroundColor = 2130968652;
        public static final int checkedButton = 2130968752;
        public static final int cornerRadius = 2130968839;
        public static final int exclusive = 2130968906;
        public static final int orientation = 2130969282;
        public static final int textOff = 2130969600;
        public static final int textOn = 2130969601;
        public static final int toggleButtonStyle = 2130969674;
        public static final int toggleElevation = 2130969675;
        public static final int toggleGroupStyle = 2130969676;

        private attr() {}
    }


    public static final class color {
        public static final int blue_grey_500 = 2131099692;
        public static final int blue_grey_700 = 2131099693;
        public static final int dividerColorBlack = 2131099816;
        public static final int dividerColorDark = 2131099817;
        public static final int focusedBackground = 2131099837;
        public static final int selectedBackground = 2131100054;
        public static final int toggle_focus_off = 2131100064;
        public static final int toggle_focus_on = 2131100065;
        public static final int toggle_off = 2131100066;
        public static final int toggle_on = 2131100067;
        public static final int toggle_pressed = 2131100068;
        public static final int unselectedBackground = 2131100100;

        private color() {}
    }


    public static final class dimen {
        public static final int defImageToggleSize = 2131165297;
        public static final int flatCornerRadius = 2131165385;
        public static final int flatElevation = 2131165386;
        public static final int materialCornerRadius = 2131165407;
        public static final int materialElevation = 2131165408;
        public static final int testCornerRadius = 2131165570;
        public static final int testElevation = 2131165571;

        private dimen() {}
    }


    public static final class drawable {
        public static final int toggle_background = 2131231367;
        public static final int toggle_divider = 2131231368;

        private drawable() {}
    }


    public static final class ViewIds {
        public static final int horizontal = 2131362230;
        public static final int vertical = 2131363195;

        private ViewIds() {}
    }

    public static final class style {
        public static final int ImageToggleButton = 2131886334;
        public static final int ToggleButton = 2131886553;
        public static final int Widget = 2131886554;
        public static final int Widget_Flat = 2131886640;
        public static final int Widget_Flat_ToggleGroup = 2131886641;
        public static final int Widget_Material = 2131886642;
        public static final int Widget_Material_ToggleButton = 2131886643;
        public static final int Widget_Material_ToggleGroup = 2131886644;
        public static final int Widget_Test_ToggleGroup = 2131886690;

        private style() {}
    }


    public static final class styleable {
        public static final int ToggleButton_textOff = 0x00000000;
        public static final int ToggleButton_textOn = 0x00000001;

        public static final int ToggleGroup_allowUnselected = 0x00000000;
        public static final int ToggleGroup_backgroundColor = 0x00000001;
        public static final int ToggleGroup_checkedButton = 0x00000002;
        public static final int ToggleGroup_cornerRadius = 0x00000003;
        public static final int ToggleGroup_exclusive = 0x00000004;
        public static final int ToggleGroup_orientation = 0x00000005;
        public static final int ToggleGroup_toggleElevation = 0x00000006;


        public static final int[] ToggleButton = { 2130969600, 2130969601 };

        public static final int[] ToggleGroup = {2130968627, 2130968652, 2130968752, 2130968839, 2130968906, 2130969282,
                2130969675};

        private styleable() {}
    }
}
