/*
 * Defines the protobuf-lite message for an ARM CPU task: eight message-typed fields, including a
 * nested Features message of twenty-seven BoolValue flags and an unsigned armCpuid_. Each class
 * creates and registers its default instance in a static block. Each class's p method maps an
 * operation code through CpuArmSwitchMap.ordinals, then returns a new instance, a builder seeded
 * from the default, schema info, the default, a lazily created shared parser, or a fixed
 * initialization answer.
 */
package nth.protobuf.android;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;
import com.google.protobuf.i0_2;

import switchmaps.CpuArmSwitchMap;

import nth.protobuf.common.Types$BoolValue;
import nth.protobuf.common.Types$Int32Value;
import nth.protobuf.common.Types$UInt32Value;

/**
 * Compared with CpuAarch64Task, this adds architecture_ as field 3 and armCpuid_ as field 7. That
 * moves variant, part and revision to 4, 5 and 6 and logicalCores to 8, so the two messages' tags
 * do not line up.
 */
public final class CpuArmTaskOuterClass$CpuArmTask extends GeneratedMessageLite {
    public static final int ARCHITECTURE_FIELD_NUMBER = 3;
    public static final int ARM_CPUID_FIELD_NUMBER = 7;
    public static final int FEATURES_FIELD_NUMBER = 1;
    public static final int IMPLEMENTER_FIELD_NUMBER = 2;
    public static final int LOGICAL_CORES_FIELD_NUMBER = 8;
    /**
     * Created lazily by p case 5; volatile so an unlocked read that finds it set also sees a
     * complete parser.
     */
    private static volatile Parser PARSER = null;
    public static final int PART_FIELD_NUMBER = 5;
    public static final int REVISION_FIELD_NUMBER = 6;
    public static final int VARIANT_FIELD_NUMBER = 4;
    private static final CpuArmTaskOuterClass$CpuArmTask DEFAULT_INSTANCE;
    private Types$Int32Value architecture_;
    /**
     * The only field here wrapped as UInt32Value; every other scalar field uses Int32Value.
     */
    private Types$UInt32Value armCpuid_;
    private Features features_;
    private Types$Int32Value implementer_;
    private Types$Int32Value logicalCores_;
    private Types$Int32Value part_;
    private Types$Int32Value revision_;
    private Types$Int32Value variant_;

    /**
     * Nested flag message whose field numbers run from 1 to 27, each used exactly once.
     */
    public static final class Features extends GeneratedMessageLite {
        public static final int AES_FIELD_NUMBER = 23;
        public static final int CRC32_FIELD_NUMBER = 27;
        public static final int CRUNCH_FIELD_NUMBER = 11;
        public static final int EDSP_FIELD_NUMBER = 8;
        public static final int EVTSTRM_FIELD_NUMBER = 22;
        public static final int FASTMULT_FIELD_NUMBER = 5;
        public static final int FPA_FIELD_NUMBER = 6;
        public static final int HALF_FIELD_NUMBER = 2;
        public static final int IDIVA_FIELD_NUMBER = 18;
        public static final int IDIVT_FIELD_NUMBER = 19;
        public static final int IWMMXT_FIELD_NUMBER = 10;
        public static final int JAVA_FIELD_NUMBER = 9;
        public static final int LPAE_FIELD_NUMBER = 21;
        public static final int NEON_FIELD_NUMBER = 13;
        private static volatile Parser PARSER = null;
        public static final int PMULL_FIELD_NUMBER = 24;
        public static final int SHA1_FIELD_NUMBER = 25;
        public static final int SHA2_FIELD_NUMBER = 26;
        public static final int SWP_FIELD_NUMBER = 1;
        public static final int THUMBEE_FIELD_NUMBER = 12;
        public static final int THUMB_FIELD_NUMBER = 3;
        public static final int TLS_FIELD_NUMBER = 16;
        public static final int VFPD32_FIELD_NUMBER = 20;
        public static final int VFPV3D16_FIELD_NUMBER = 15;
        public static final int VFPV3_FIELD_NUMBER = 14;
        public static final int VFPV4_FIELD_NUMBER = 17;
        public static final int VFP_FIELD_NUMBER = 7;
        /**
         * The leading underscore is needed because a Java identifier cannot begin with a digit;
         * the field below follows the same rule.
         */
        public static final int _26BIT_FIELD_NUMBER = 4;
        private static final Features DEFAULT_INSTANCE;
        private Types$BoolValue _26Bit_;
        private Types$BoolValue aes_;
        private Types$BoolValue crc32_;
        private Types$BoolValue crunch_;
        private Types$BoolValue edsp_;
        private Types$BoolValue evtstrm_;
        private Types$BoolValue fastmult_;
        private Types$BoolValue fpa_;
        private Types$BoolValue half_;
        private Types$BoolValue idiva_;
        private Types$BoolValue idivt_;
        private Types$BoolValue iwmmxt_;
        private Types$BoolValue java_;
        private Types$BoolValue lpae_;
        private Types$BoolValue neon_;
        private Types$BoolValue pmull_;
        private Types$BoolValue sha1_;
        private Types$BoolValue sha2_;
        private Types$BoolValue swp_;
        private Types$BoolValue thumbee_;
        private Types$BoolValue thumb_;
        private Types$BoolValue tls_;
        private Types$BoolValue vfpd32_;
        private Types$BoolValue vfpv3D16_;
        private Types$BoolValue vfpv3_;
        private Types$BoolValue vfpv4_;
        private Types$BoolValue vfp_;

        static {
            // Runs at class initialization, so the default is in place before p can hand it out.
            Features features = new Features();
            DEFAULT_INSTANCE = features;
            GeneratedMessageLite.registerDefaultInstance(Features.class, features);
        }

        /**
         * The code indexes CpuArmSwitchMap.ordinals at method minus 1, so code 1 reads element 0;
         * obj is never read.
         */
        @Override
        public final Object p(int method, GeneratedMessageLite obj) {
            // translate the requested operation code into its switch ordinal
            int[] ordinals = CpuArmSwitchMap.ordinals;
            // Without this check, code 0 would index -1; throw null instead raises a
            // NullPointerException.
            if (method == 0) {
                throw null;
            }
            // A code beyond the array's length raises ArrayIndexOutOfBoundsException, and an
            // ordinal outside 1 to 7 hits the default branch.
            switch (ordinals[method - 1]) {
                case 1:
                    return new Features();
                case 2:
                    return new CpuArmFeaturesBuilder(DEFAULT_INSTANCE);
                case 3:
                    // Each named entry sits at the index of its field number minus one: "half_" is
                    // second for field 2 and "sha2_" is twenty-sixth for field 26.
                    return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "half_", "thumb_", "", "fastmult_", "", "", "edsp_", "java_", "", "crunch_", "thumbee_", "neon_", "", "", "tls_", "", "idiva_", "idivt_", "", "", "evtstrm_", "aes_", "pmull_", "sha1_", "sha2_", ""});
                case 4:
                    return DEFAULT_INSTANCE;
                case 5:
                    // Double-checked locking on Features.class: only the thread that finds PARSER
                    // still null under the lock creates and stores the parser.
                    Parser p = PARSER;
                    if (p == null) {
                        synchronized (Features.class) {
                            p = PARSER;
                            if (p == null) {
                                p = new i0_2();
                                PARSER = p;
                            }
                        }
                    }
                    return p;
                case 6:
                    // Returns byte 1 without examining any flag.
                    return (byte) 1;
                case 7:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }
    }

    static {
        // Same setup as the nested class, but registered under the outer class.
        CpuArmTaskOuterClass$CpuArmTask task = new CpuArmTaskOuterClass$CpuArmTask();
        DEFAULT_INSTANCE = task;
        GeneratedMessageLite.registerDefaultInstance(CpuArmTaskOuterClass$CpuArmTask.class, task);
    }

    /**
     * Same dispatch as Features.p and the same ordinals array, producing outer messages and
     * builders and using the outer PARSER.
     */
    @Override
    public final Object p(int method, GeneratedMessageLite obj) {
        // translate the requested operation code into its switch ordinal
        int[] ordinals = CpuArmSwitchMap.ordinals;
        if (method == 0) {
            throw null;
        }
        switch (ordinals[method - 1]) {
            case 1:
                return new CpuArmTaskOuterClass$CpuArmTask();
            case 2:
                return new CpuArmTaskBuilder(DEFAULT_INSTANCE);
            case 3:
                // The names follow field-number order, from features_ as field 1 through
                // architecture_ as 3 and armCpuid_ as 7 to logicalCores_ as 8.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"features_", "implementer_", "architecture_", "variant_", "part_", "revision_", "armCpuid_", "logicalCores_"});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Locks on the outer class and fills the outer PARSER, separate from the Features
                // parser.
                Parser p = PARSER;
                if (p == null) {
                    synchronized (CpuArmTaskOuterClass$CpuArmTask.class) {
                        p = PARSER;
                        if (p == null) {
                            p = new i0_2();
                            PARSER = p;
                        }
                    }
                }
                return p;
            case 6:
                return (byte) 1;
            case 7:
                // Returns null without storing anything.
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
