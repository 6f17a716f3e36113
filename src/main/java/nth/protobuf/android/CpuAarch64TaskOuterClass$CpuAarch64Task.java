/*
 * Defines the protobuf-lite message for a 64-bit ARM CPU task: six message-typed fields, one of
 * them the nested Features message of fifty BoolValue flags. Each of the two classes builds and
 * registers one default instance in its static block before anything else can use it. Each answers
 * the runtime through its p method, which maps an operation code to a switch ordinal and returns
 * one of these: a fresh instance, a builder seeded from the default, the schema info, the default
 * itself, a lazily created shared parser, or a fixed initialization answer.
 */
package nth.protobuf.android;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;
import com.google.protobuf.i0_2;

import switchmaps.CpuAarch64SwitchMap;

import nth.protobuf.common.Types$BoolValue;
import nth.protobuf.common.Types$Int32Value;

/**
 * Field numbers 1 to 6 are each used once and are the tags written on the wire, so renumbering one
 * makes already-encoded data decode into the wrong field.
 */
public final class CpuAarch64TaskOuterClass$CpuAarch64Task extends GeneratedMessageLite {
    public static final int FEATURES_FIELD_NUMBER = 1;
    public static final int IMPLEMENTER_FIELD_NUMBER = 2;
    public static final int LOGICAL_CORES_FIELD_NUMBER = 6;
    /**
     * Filled lazily by p case 5; volatile so a thread that sees it non-null outside the lock also
     * sees a fully constructed parser.
     */
    private static volatile Parser PARSER = null;
    public static final int PART_FIELD_NUMBER = 4;
    public static final int REVISION_FIELD_NUMBER = 5;
    public static final int VARIANT_FIELD_NUMBER = 3;
    /**
     * Assigned once in the static block; p cases 2, 3 and 4 read it, so class initialization must
     * finish before any p call.
     */
    private static final CpuAarch64TaskOuterClass$CpuAarch64Task DEFAULT_INSTANCE;
    /**
     * Like the five Int32Value fields below, this starts null because none of them has an
     * initializer.
     */
    private Features features_;
    private Types$Int32Value implementer_;
    private Types$Int32Value logicalCores_;
    private Types$Int32Value part_;
    private Types$Int32Value revision_;
    private Types$Int32Value variant_;

    /**
     * Nested flag message whose field numbers run from 1 to 50, each used exactly once, one
     * BoolValue field per number.
     */
    public static final class Features extends GeneratedMessageLite {
        public static final int AES_FIELD_NUMBER = 4;
        public static final int ASIMDDP_FIELD_NUMBER = 21;
        public static final int ASIMDFHM_FIELD_NUMBER = 24;
        public static final int ASIMDHP_FIELD_NUMBER = 11;
        public static final int ASIMDRDM_FIELD_NUMBER = 13;
        public static final int ASIMD_FIELD_NUMBER = 2;
        public static final int ATOMICS_FIELD_NUMBER = 9;
        public static final int BF16_FIELD_NUMBER = 47;
        public static final int BTI_FIELD_NUMBER = 50;
        public static final int CPUID_FIELD_NUMBER = 12;
        public static final int CRC32_FIELD_NUMBER = 8;
        public static final int DCPODP_FIELD_NUMBER = 33;
        public static final int DCPOP_FIELD_NUMBER = 17;
        public static final int DGH_FIELD_NUMBER = 48;
        public static final int DIT_FIELD_NUMBER = 25;
        public static final int EVTSTRM_FIELD_NUMBER = 3;
        public static final int FCMA_FIELD_NUMBER = 15;
        public static final int FLAGM2_FIELD_NUMBER = 40;
        public static final int FLAGM_FIELD_NUMBER = 28;
        public static final int FPHP_FIELD_NUMBER = 10;
        public static final int FP_FIELD_NUMBER = 1;
        public static final int FRINT_FIELD_NUMBER = 41;
        public static final int I8MM_FIELD_NUMBER = 46;
        public static final int ILRCPC_FIELD_NUMBER = 27;
        public static final int JSCVT_FIELD_NUMBER = 14;
        public static final int LRCPC_FIELD_NUMBER = 16;
        public static final int PACA_FIELD_NUMBER = 31;
        public static final int PACG_FIELD_NUMBER = 32;
        /**
         * A separate parser slot from the outer class's, guarded by the Features.class lock rather
         * than the outer one.
         */
        private static volatile Parser PARSER = null;
        public static final int PMULL_FIELD_NUMBER = 5;
        public static final int RNG_FIELD_NUMBER = 49;
        public static final int SB_FIELD_NUMBER = 30;
        public static final int SHA1_FIELD_NUMBER = 6;
        public static final int SHA2_FIELD_NUMBER = 7;
        public static final int SHA3_FIELD_NUMBER = 18;
        public static final int SHA512_FIELD_NUMBER = 22;
        public static final int SM3_FIELD_NUMBER = 19;
        public static final int SM4_FIELD_NUMBER = 20;
        public static final int SSBS_FIELD_NUMBER = 29;
        public static final int SVE2_FIELD_NUMBER = 34;
        public static final int SVEAES_FIELD_NUMBER = 35;
        public static final int SVEBF16_FIELD_NUMBER = 45;
        public static final int SVEBITPERM_FIELD_NUMBER = 37;
        public static final int SVEF32MM_FIELD_NUMBER = 43;
        public static final int SVEF64MM_FIELD_NUMBER = 44;
        public static final int SVEI8MM_FIELD_NUMBER = 42;
        public static final int SVEPMULL_FIELD_NUMBER = 36;
        public static final int SVESHA3_FIELD_NUMBER = 38;
        public static final int SVESM4_FIELD_NUMBER = 39;
        public static final int SVE_FIELD_NUMBER = 23;
        public static final int USCAT_FIELD_NUMBER = 26;
        private static final Features DEFAULT_INSTANCE;
        private Types$BoolValue aes_;
        private Types$BoolValue asimd_;
        private Types$BoolValue asimdrdm_;
        private Types$BoolValue asimddp_;
        private Types$BoolValue asimdfhm_;
        private Types$BoolValue asimdhp_;
        private Types$BoolValue atomics_;
        private Types$BoolValue bf16_;
        private Types$BoolValue bti_;
        private Types$BoolValue cpuid_;
        private Types$BoolValue crc32_;
        private Types$BoolValue dcpodp_;
        private Types$BoolValue dcpop_;
        private Types$BoolValue dgh_;
        private Types$BoolValue dit_;
        private Types$BoolValue evtstrm_;
        private Types$BoolValue fcma_;
        private Types$BoolValue flagm2_;
        private Types$BoolValue flagm_;
        private Types$BoolValue fp_;
        private Types$BoolValue fphp_;
        private Types$BoolValue frint_;
        private Types$BoolValue i8Mm_;
        private Types$BoolValue ilrcpc_;
        private Types$BoolValue jscvt_;
        private Types$BoolValue lrcpc_;
        private Types$BoolValue paca_;
        private Types$BoolValue pacg_;
        private Types$BoolValue pmull_;
        private Types$BoolValue rng_;
        private Types$BoolValue sb_;
        private Types$BoolValue sha1_;
        private Types$BoolValue sha2_;
        private Types$BoolValue sha3_;
        private Types$BoolValue sha512_;
        private Types$BoolValue sm3_;
        private Types$BoolValue sm4_;
        private Types$BoolValue ssbs_;
        private Types$BoolValue sve2_;
        private Types$BoolValue sveaes_;
        private Types$BoolValue svebf16_;
        private Types$BoolValue svebitperm_;
        private Types$BoolValue svei8Mm_;
        private Types$BoolValue svesha3_;
        private Types$BoolValue svesm4_;
        private Types$BoolValue svef32Mm_;
        private Types$BoolValue svef64Mm_;
        private Types$BoolValue svepmull_;
        private Types$BoolValue sve_;
        private Types$BoolValue uscat_;

        static {
            // Runs during class initialization, so the default exists before p can return it or
            // seed a builder with it.
            Features features = new Features();
            DEFAULT_INSTANCE = features;
            GeneratedMessageLite.registerDefaultInstance(Features.class, features);
        }

        /**
         * The code is looked up in CpuAarch64SwitchMap.ordinals at index method minus 1, so code 1
         * reads element 0; obj is not read in any case.
         */
        @Override
        public final Object p(int method, GeneratedMessageLite obj) {
            // translate the requested operation code into its switch ordinal
            int[] ordinals = CpuAarch64SwitchMap.ordinals;
            // Code 0 has no slot in the array, since index -1 is invalid, so it ends here in a
            // NullPointerException from throw null.
            if (method == 0) {
                throw null;
            }
            // A code past the array's end raises ArrayIndexOutOfBoundsException, and an ordinal
            // outside 1 to 7 reaches the default branch.
            switch (ordinals[method - 1]) {
                case 1:
                    return new Features();
                case 2:
                    // The builder starts from the shared default instance, not from a new empty
                    // one.
                    return new CpuAarch64FeaturesBuilder(DEFAULT_INSTANCE);
                case 3:
                    return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""});
                case 4:
                    return DEFAULT_INSTANCE;
                case 5:
                    // Double-checked locking: the first read skips the lock once a parser exists,
                    // and the second read under the lock stops two racing threads from each
                    // storing their own parser.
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
                    // Returns byte 1 without inspecting any field.
                    return (byte) 1;
                case 7:
                    // Returns null and stores nothing.
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }
    }

    static {
        // Same setup as the nested class, registering the outer default under the outer class.
        CpuAarch64TaskOuterClass$CpuAarch64Task task = new CpuAarch64TaskOuterClass$CpuAarch64Task();
        DEFAULT_INSTANCE = task;
        GeneratedMessageLite.registerDefaultInstance(CpuAarch64TaskOuterClass$CpuAarch64Task.class, task);
    }

    /**
     * Same dispatch as Features.p and the same ordinals array, but it creates outer messages and
     * builders and uses the outer PARSER.
     */
    @Override
    public final Object p(int method, GeneratedMessageLite obj) {
        // translate the requested operation code into its switch ordinal
        int[] ordinals = CpuAarch64SwitchMap.ordinals;
        if (method == 0) {
            throw null;
        }
        switch (ordinals[method - 1]) {
            case 1:
                return new CpuAarch64TaskOuterClass$CpuAarch64Task();
            case 2:
                return new CpuAarch64TaskBuilder(DEFAULT_INSTANCE);
            case 3:
                // The names follow field-number order: features_ is field 1, implementer_ 2,
                // variant_ 3, part_ 4, revision_ 5 and logicalCores_ 6.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"features_", "implementer_", "variant_", "part_", "revision_", "logicalCores_"});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // This parser is stored in the outer PARSER and locked on the outer class,
                // independent of the Features parser.
                Parser p = PARSER;
                if (p == null) {
                    synchronized (CpuAarch64TaskOuterClass$CpuAarch64Task.class) {
                        p = PARSER;
                        if (p == null) {
                            p = new i0_2();
                            PARSER = p;
                        }
                    }
                }
                return p;
            case 6:
                // As in Features, this returns byte 1 without looking at any field.
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
