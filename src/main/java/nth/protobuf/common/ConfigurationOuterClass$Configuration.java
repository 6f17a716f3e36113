/*
 * Defines the Configuration message and the messages nested in it: Behavioral, with its Limits and
 * that Limits' Categories; WebView; CustomData, with its own Limits; Sentry; and Dex. Each of
 * these nine classes registers one default instance in its static block and answers p through the
 * shared ConfigurationMethodSwitchMap table, so a given code selects the same case number in all
 * of them. In case 2, Behavioral, both Limits classes, CustomData, Sentry and Dex each create
 * their matching builder from the android package, passing their default instance. Case 5 builds
 * one parser per class, under that class's own lock.
 */
package nth.protobuf.common;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.i0_2;
import com.google.protobuf.s0_2;
import com.google.protobuf.v1_2;
import com.google.protobuf.w1_2;

import fields.ConfigurationMethodSwitchMap;

import nth.protobuf.android.BehavioralBuilder;
import nth.protobuf.android.BehavioralLimitsBuilder;
import nth.protobuf.android.CustomDataBuilder;
import nth.protobuf.android.CustomDataLimitsBuilder;
import nth.protobuf.android.DexBuilder;
import nth.protobuf.android.SentryBuilder;

public final class ConfigurationOuterClass$Configuration extends GeneratedMessageLite {
    /**
     * The seven field-number constants run from 1 to 7 and match the order of the names in case 3
     * of this class's p.
     */
    public static final int BEHAVIORAL_FIELD_NUMBER = 3;
    public static final int CUSTOM_DATA_FIELD_NUMBER = 4;
    /**
     * Shared by every caller of case 4, so a change to it would be seen by all of them.
     */
    private static final ConfigurationOuterClass$Configuration DEFAULT_INSTANCE;
    public static final int DEX_FIELD_NUMBER = 7;
    public static final int LIST_LIMIT_FIELD_NUMBER = 2;
    /**
     * Filled once in case 5 of the outer p; volatile, so the parser is seen fully built.
     */
    private static volatile Parser PARSER = null;
    public static final int REQUEST_ID_FIELD_NUMBER = 1;
    public static final int SENTRY_FIELD_NUMBER = 6;
    public static final int WEB_VIEW_FIELD_NUMBER = 5;
    /**
     * The nested-message fields stay null until set, listLimit_ starts at 0 and requestId_ starts
     * as a non-null string.
     */
    private Behavioral behavioral_;
    private CustomData customData_;
    private Dex dex_;
    private int listLimit_;
    private Sentry sentry_;
    private WebView webView_;
    private String requestId_ = "";

    static {
        // Runs once when the class initializes; one object becomes both DEFAULT_INSTANCE and the
        // default registered for this class.
        ConfigurationOuterClass$Configuration configurationOuterClass$Configuration = new ConfigurationOuterClass$Configuration();
        DEFAULT_INSTANCE = configurationOuterClass$Configuration;
        GeneratedMessageLite.registerDefaultInstance(ConfigurationOuterClass$Configuration.class, configurationOuterClass$Configuration);
    }

    /**
     * Behavioral settings: an int mode (field 1), a nested Limits (field 2) and a float
     * sensorSamplingInterval (field 3), held by the outer message's behavioral_.
     */
    public static final class Behavioral extends GeneratedMessageLite {
        public static final int LIMITS_FIELD_NUMBER = 2;
        public static final int MODE_FIELD_NUMBER = 1;
        public static final int SENSOR_SAMPLING_INTERVAL_FIELD_NUMBER = 3;
        private static final Behavioral DEFAULT_INSTANCE;
        private static volatile Parser PARSER;
        /**
         * Null until set; within Behavioral this name means Behavioral.Limits, not the
         * CustomData.Limits of the same simple name.
         */
        private Limits limits_;
        private int mode_;
        private float sensorSamplingInterval_;

        static {
            Behavioral behavioral = new Behavioral();
            DEFAULT_INSTANCE = behavioral;
            GeneratedMessageLite.registerDefaultInstance(Behavioral.class, behavioral);
        }

        @Override
        public final Object p(int method, GeneratedMessageLite arg) {
            // Reads the table shared with the outer message: method 1 reads ordinals[0], and 0 or
            // a code past the end throws; arg is ignored.
            switch (ConfigurationMethodSwitchMap.ordinals[method - 1]) {
                case 1:
                    return new Behavioral();
                case 2:
                    // A new builder is created on each call, bound to Behavioral's own default
                    // instance rather than the outer one.
                    return new BehavioralBuilder(DEFAULT_INSTANCE);
                case 3:
                    // Names are in field-number order: mode_ 1, limits_ 2, sensorSamplingInterval_
                    // 3.
                    return new w1_2(DEFAULT_INSTANCE, "", new Object[]{"mode_", "limits_", "sensorSamplingInterval_"});
                case 4:
                    return DEFAULT_INSTANCE;
                case 5:
                    // Locking on Behavioral.class keeps this parser apart from the outer message's
                    // parser, which is guarded by the outer class's lock.
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (Behavioral.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new i0_2();
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case 6:
                    // Returns the constant byte 1 without looking at any field of this instance.
                    return (byte) 1;
                case 7:
                    // Returns null without reading any field or the argument.
                    return null;
                default:
                    // Reached for any mapped value other than 1 to 7.
                    throw new UnsupportedOperationException();
            }
        }

        /**
         * Behavioral limits: an int default_ (field 1) and a Categories message (field 2) that
         * holds five int values.
         */
        public static final class Limits extends GeneratedMessageLite {
            public static final int CATEGORIES_FIELD_NUMBER = 2;
            public static final int DEFAULT_FIELD_NUMBER = 1;
            private static final Limits DEFAULT_INSTANCE;
            private static volatile Parser PARSER;
            private Categories categories_;
            /**
             * Starts at 0; categories_ above stays null until set.
             */
            private int default_;

            static {
                Limits limits = new Limits();
                DEFAULT_INSTANCE = limits;
                GeneratedMessageLite.registerDefaultInstance(Limits.class, limits);
            }

            @Override
            public final Object p(int method, GeneratedMessageLite arg) {
                switch (ConfigurationMethodSwitchMap.ordinals[method - 1]) {
                    case 1:
                        return new Limits();
                    case 2:
                        // Uses BehavioralLimitsBuilder; the CustomData.Limits class uses
                        // CustomDataLimitsBuilder instead, so edit the right one.
                        return new BehavioralLimitsBuilder(DEFAULT_INSTANCE);
                    case 3:
                        // default_ is field 1 and categories_ is field 2, matching the two
                        // constants above.
                        return new w1_2(DEFAULT_INSTANCE, "", new Object[]{"default_", "categories_"});
                    case 4:
                        return DEFAULT_INSTANCE;
                    case 5:
                        Parser parser = PARSER;
                        if (parser == null) {
                            // Locks Behavioral.Limits.class, so this class never shares a parser
                            // or a lock with CustomData.Limits, although both are named Limits.
                            synchronized (Limits.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new i0_2();
                                    PARSER = parser;
                                }
                            }
                        }
                        return parser;
                    case 6:
                        return (byte) 1;
                    case 7:
                        return null;
                    default:
                        throw new UnsupportedOperationException();
                }
            }

            /**
             * Five int fields, keyboard, sensors, touch, location and call, numbered 1 to 5 in
             * that order and starting at 0.
             */
            public static final class Categories extends GeneratedMessageLite {
                public static final int CALL_FIELD_NUMBER = 5;
                private static final Categories DEFAULT_INSTANCE;
                public static final int KEYBOARD_FIELD_NUMBER = 1;
                public static final int LOCATION_FIELD_NUMBER = 4;
                private static volatile Parser PARSER = null;
                public static final int SENSORS_FIELD_NUMBER = 2;
                public static final int TOUCH_FIELD_NUMBER = 3;
                private int call_;
                private int keyboard_;
                private int location_;
                private int sensors_;
                private int touch_;

                static {
                    Categories categories = new Categories();
                    DEFAULT_INSTANCE = categories;
                    GeneratedMessageLite.registerDefaultInstance(Categories.class, categories);
                }

                @Override
                public final Object p(int method, GeneratedMessageLite arg) {
                    // Uses the shared table, so the case numbers mean the same here as in the
                    // outer p; arg is not read.
                    switch (ConfigurationMethodSwitchMap.ordinals[method - 1]) {
                        case 1:
                            return new Categories();
                        case 2:
                            return new CpuAarch64FeaturesBuilder(DEFAULT_INSTANCE);
                        case 3:
                            // The order follows field numbers 1 to 5 (keyboard_ first, call_
                            // last), not the order in which the constants are declared above.
                            return new w1_2(DEFAULT_INSTANCE, "", new Object[]{"keyboard_", "sensors_", "touch_", "location_", "call_"});
                        case 4:
                            return DEFAULT_INSTANCE;
                        case 5:
                            Parser parser = PARSER;
                            if (parser == null) {
                                // Guarded by Categories.class; the second check inside the lock
                                // stops two threads that race here from each creating a parser.
                                synchronized (Categories.class) {
                                    parser = PARSER;
                                    if (parser == null) {
                                        parser = new i0_2();
                                        PARSER = parser;
                                    }
                                }
                            }
                            return parser;
                        case 6:
                            // The same constant byte 1 as in every other class here, whatever the
                            // field values are.
                            return (byte) 1;
                        case 7:
                            return null;
                        default:
                            throw new UnsupportedOperationException();
                    }
                }
            }
        }
    }

    /**
     * WebView settings: a boolean isOn_ (field 1) and a url_ string (field 2), held by the outer
     * message's webView_.
     */
    public static final class WebView extends GeneratedMessageLite {
        public static final int IS_ON_FIELD_NUMBER = 1;
        private static final WebView DEFAULT_INSTANCE;
        private static volatile Parser PARSER = null;
        public static final int URL_FIELD_NUMBER = 2;
        private boolean isOn_;
        /**
         * Starts non-null, so a new WebView never exposes a null url_.
         */
        private String url_ = "";

        static {
            WebView webView = new WebView();
            DEFAULT_INSTANCE = webView;
            GeneratedMessageLite.registerDefaultInstance(WebView.class, webView);
        }

        @Override
        public final Object p(int method, GeneratedMessageLite arg) {
            // The same code mapping as the outer message; codes outside the table throw before any
            // case is chosen.
            switch (ConfigurationMethodSwitchMap.ordinals[method - 1]) {
                case 1:
                    return new WebView();
                case 2:
                    return new MessageBase(DEFAULT_INSTANCE);
                case 3:
                    return new w1_2(DEFAULT_INSTANCE, "", new Object[]{"", "url_"});
                case 4:
                    return DEFAULT_INSTANCE;
                case 5:
                    Parser parser = PARSER;
                    if (parser == null) {
                        // Uses its own class lock, so this parser is created independently of the
                        // other eight classes' parsers.
                        synchronized (WebView.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new i0_2();
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case 6:
                    return (byte) 1;
                case 7:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }
    }

    /**
     * CustomData holds only a Limits message (field 1), the CustomData.Limits type with an int
     * sizeInBytes and an int count.
     */
    public static final class CustomData extends GeneratedMessageLite {
        private static final CustomData DEFAULT_INSTANCE;
        public static final int LIMITS_FIELD_NUMBER = 1;
        private static volatile Parser PARSER;
        /**
         * Null until set; inside CustomData the name Limits resolves to the nested
         * CustomData.Limits.
         */
        private Limits limits_;

        static {
            CustomData customData = new CustomData();
            DEFAULT_INSTANCE = customData;
            GeneratedMessageLite.registerDefaultInstance(CustomData.class, customData);
        }

        @Override
        public final Object p(int method, GeneratedMessageLite arg) {
            switch (ConfigurationMethodSwitchMap.ordinals[method - 1]) {
                case 1:
                    return new CustomData();
                case 2:
                    // A new CustomDataBuilder wraps CustomData's default instance on each call.
                    return new CustomDataBuilder(DEFAULT_INSTANCE);
                case 3:
                    // Only one name, because limits_ is this message's single field, number 1.
                    return new w1_2(DEFAULT_INSTANCE, "", new Object[]{"limits_"});
                case 4:
                    return DEFAULT_INSTANCE;
                case 5:
                    Parser parser = PARSER;
                    if (parser == null) {
                        // Guarded by CustomData.class and cached in this class's own PARSER.
                        synchronized (CustomData.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new i0_2();
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case 6:
                    return (byte) 1;
                case 7:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        /**
         * sizeInBytes_ (field 1) and count_ (field 2), both ints that start at 0.
         */
        public static final class Limits extends GeneratedMessageLite {
            public static final int COUNT_FIELD_NUMBER = 2;
            private static final Limits DEFAULT_INSTANCE;
            private static volatile Parser PARSER = null;
            public static final int SIZE_IN_BYTES_FIELD_NUMBER = 1;
            private int count_;
            private int sizeInBytes_;

            static {
                Limits limits = new Limits();
                DEFAULT_INSTANCE = limits;
                GeneratedMessageLite.registerDefaultInstance(Limits.class, limits);
            }

            @Override
            public final Object p(int method, GeneratedMessageLite arg) {
                switch (ConfigurationMethodSwitchMap.ordinals[method - 1]) {
                    case 1:
                        return new Limits();
                    case 2:
                        // The builder here differs from the one in Behavioral.Limits, so keep the
                        // two apart when changing either class.
                        return new CustomDataLimitsBuilder(DEFAULT_INSTANCE);
                    case 3:
                        // Field 1 is sizeInBytes_ and field 2 is count_, even though the constants
                        // above are declared in the other order.
                        return new w1_2(DEFAULT_INSTANCE, "", new Object[]{"sizeInBytes_", "count_"});
                    case 4:
                        return DEFAULT_INSTANCE;
                    case 5:
                        Parser parser = PARSER;
                        if (parser == null) {
                            // Locks CustomData.Limits.class, a different object from
                            // Behavioral.Limits.class.
                            synchronized (Limits.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new i0_2();
                                    PARSER = parser;
                                }
                            }
                        }
                        return parser;
                    case 6:
                        return (byte) 1;
                    case 7:
                        return null;
                    default:
                        throw new UnsupportedOperationException();
                }
            }
        }
    }

    /**
     * Sentry settings: an int state_ (field 1) and blacklistedTags_ (field 2), held as an s0_2,
     * and stored in the outer message's sentry_.
     */
    public static final class Sentry extends GeneratedMessageLite {
        public static final int BLACKLISTED_TAGS_FIELD_NUMBER = 2;
        private static final Sentry DEFAULT_INSTANCE;
        private static volatile Parser PARSER = null;
        public static final int STATE_FIELD_NUMBER = 1;
        private int state_;
        /**
         * Starts with whatever v1_2.d holds at construction, as limits_ in BehavResponse does,
         * rather than null.
         */
        private s0_2 blacklistedTags_ = v1_2.d;

        static {
            Sentry sentry = new Sentry();
            DEFAULT_INSTANCE = sentry;
            GeneratedMessageLite.registerDefaultInstance(Sentry.class, sentry);
        }

        @Override
        public final Object p(int method, GeneratedMessageLite arg) {
            switch (ConfigurationMethodSwitchMap.ordinals[method - 1]) {
                case 1:
                    return new Sentry();
                case 2:
                    // A new SentryBuilder is created on each call, around Sentry's default
                    // instance.
                    return new SentryBuilder(DEFAULT_INSTANCE);
                case 3:
                    // state_ is field 1 and blacklistedTags_ field 2, matching the constants
                    // above.
                    return new w1_2(DEFAULT_INSTANCE, "", new Object[]{"state_", "blacklistedTags_"});
                case 4:
                    return DEFAULT_INSTANCE;
                case 5:
                    Parser parser = PARSER;
                    if (parser == null) {
                        // Same double-checked pattern, guarded by Sentry.class.
                        synchronized (Sentry.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new i0_2();
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case 6:
                    return (byte) 1;
                case 7:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }
    }

    /**
     * Dex settings: a boolean isOn_ (field 1) and an int sizeLimit_ (field 2), held by the outer
     * message's dex_.
     */
    public static final class Dex extends GeneratedMessageLite {
        private static final Dex DEFAULT_INSTANCE;
        public static final int IS_ON_FIELD_NUMBER = 1;
        private static volatile Parser PARSER = null;
        public static final int SIZE_LIMIT_FIELD_NUMBER = 2;
        private boolean isOn_;
        /**
         * isOn_ starts false and sizeLimit_ starts at 0 until set.
         */
        private int sizeLimit_;

        static {
            Dex dex = new Dex();
            DEFAULT_INSTANCE = dex;
            GeneratedMessageLite.registerDefaultInstance(Dex.class, dex);
        }

        @Override
        public final Object p(int method, GeneratedMessageLite arg) {
            switch (ConfigurationMethodSwitchMap.ordinals[method - 1]) {
                case 1:
                    return new Dex();
                case 2:
                    // Creates DexBuilder from Dex's own default instance, not from the outer
                    // message's.
                    return new DexBuilder(DEFAULT_INSTANCE);
                case 3:
                    return new w1_2(DEFAULT_INSTANCE, "", new Object[]{"", "sizeLimit_"});
                case 4:
                    return DEFAULT_INSTANCE;
                case 5:
                    Parser parser = PARSER;
                    if (parser == null) {
                        // Locks Dex.class, so Dex's parser is created apart from every other
                        // class's.
                        synchronized (Dex.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new i0_2();
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case 6:
                    return (byte) 1;
                case 7:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }
    }

    @Override
    public final Object p(int method, GeneratedMessageLite arg) {
        // Uses the same ConfigurationMethodSwitchMap as all eight nested classes, so changing that
        // table changes every one of them at once; method 1 reads ordinals[0].
        switch (ConfigurationMethodSwitchMap.ordinals[method - 1]) {
            case 1:
                return new ConfigurationOuterClass$Configuration();
            case 2:
                // The outer message builds a ConfigurationBuilder here, while each nested class
                // returns its own kind of object in case 2.
                return new ConfigurationBuilder(DEFAULT_INSTANCE);
            case 3:
                // Names in field-number order: requestId_ 1, listLimit_ 2, behavioral_ 3,
                // customData_ 4, webView_ 5, sentry_ 6, dex_ 7.
                return new w1_2(DEFAULT_INSTANCE, "", new Object[]{"requestId_", "listLimit_", "behavioral_", "customData_", "webView_", "sentry_", "dex_"});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Reads the volatile field once into a local, then checks it again under the lock,
                // so at most one parser is ever stored.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ConfigurationOuterClass$Configuration.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new i0_2();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 6:
                // Returns byte 1 whatever the nested-message fields hold, including when all of
                // them are null.
                return (byte) 1;
            case 7:
                return null;
            default:
                // Thrown for any mapped value outside 1 to 7, just as in each nested class.
                throw new UnsupportedOperationException();
        }
    }
}
