package com.zalrator.novelcollect;

public final class R {

    public static final class color {
        public static final int black = 2131099700;
        public static final int purple_200 = 2131100317;
        public static final int purple_500 = 2131100318;
        public static final int purple_700 = 2131100319;
        public static final int teal_200 = 2131100351;
        public static final int teal_700 = 2131100352;
        public static final int white = 2131100380;

        private color() {
        }
    }

    public static final class drawable {
        public static final int ic_launcher_background = 2131230947;
        public static final int ic_launcher_foreground = 2131230948;

        private drawable() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131623937;
        public static final int ic_launcher_round = 2131623939;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int app_name = 2131820583;

        private string() {
        }
    }

    public static final class style {
        public static final int Theme_漫画类库 = 2131886780;

        private style() {
        }
    }

    private R() {
    }
}
