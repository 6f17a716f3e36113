/*
 * Holds telephony and SIM carrier details as a lite protobuf message of twenty-nine fields, each
 * wrapping a string, int32 or bool in a Types$ wrapper. The structure matches the battery task
 * message. A DEFAULT_INSTANCE is created and registered at class initialization, and newBuilder
 * derives builders from it. The static setters assign straight into a given instance. p answers
 * the protobuf runtime's requests for new instances, builders, field metadata, the default
 * instance and a parser built at most once.
 */
package nth.protobuf.android;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;
import com.google.protobuf.i0_2;

import checks.CarrierTaskBuilder;
import checks.CarrierTaskSwitchMap;

import nth.protobuf.common.Types$BoolValue;
import nth.protobuf.common.Types$Int32Value;
import nth.protobuf.common.Types$StringValue;

public final class CarrierTaskOuterClass$CarrierTask extends GeneratedMessageLite {
    /**
     * Field numbers cover 1 through 30 except 11. The constants are declared alphabetically, so
     * their order says nothing about the numbering.
     */
    public static final int ACTIVE_MODEM_COUNT_FIELD_NUMBER = 12;
    public static final int ALLOWS_VOIP_FIELD_NUMBER = 6;
    public static final int CARD_ID_DEFAULT_EUICC_FIELD_NUMBER = 13;
    public static final int CARRIER_ID_MCC_MNC_FIELD_NUMBER = 14;
    public static final int CARRIER_PRIVILEGES_FIELD_NUMBER = 24;
    public static final int CONCURRENT_VOICE_AND_DATA_FIELD_NUMBER = 25;
    public static final int COUNTRY_FIELD_NUMBER = 2;
    private static final CarrierTaskOuterClass$CarrierTask DEFAULT_INSTANCE;
    public static final int HEARING_AID_COMPATIBILITY_FIELD_NUMBER = 26;
    public static final int ICC_CARD_FIELD_NUMBER = 7;
    public static final int ISO_COUNTRY_CODE_FIELD_NUMBER = 3;
    public static final int MANUFACTURER_CODE_FROM_MEID_FIELD_NUMBER = 15;
    public static final int MMS_USER_AGENT_FIELD_NUMBER = 17;
    public static final int MMS_USER_AGENT_PROFILE_URL_FIELD_NUMBER = 16;
    public static final int MOBILE_COUNTRY_CODE_FIELD_NUMBER = 4;
    public static final int MOBILE_NETWORK_CODE_FIELD_NUMBER = 5;
    public static final int NAME_FIELD_NUMBER = 1;
    public static final int NETWORK_SPECIFIER_FIELD_NUMBER = 18;
    /**
     * p fills this at most once, inside a lock on the class; volatile ensures a thread that sees a
     * non-null value also sees the fully built parser.
     */
    private static volatile Parser PARSER = null;
    public static final int RADIO_PHONE_TYPE_FIELD_NUMBER = 10;
    public static final int REAL_TIME_TEXT_FIELD_NUMBER = 27;
    public static final int ROAMING_FIELD_NUMBER = 8;
    public static final int SIM_CARRIER_ID_FIELD_NUMBER = 20;
    public static final int SIM_CARRIER_ID_NAME_FIELD_NUMBER = 21;
    public static final int SIM_OPERATOR_NAME_FIELD_NUMBER = 19;
    public static final int SIM_SPECIFIC_CARRIER_ID_NAME_FIELD_NUMBER = 22;
    public static final int SIM_STATE_FIELD_NUMBER = 9;
    public static final int SMS_CAPABLE_FIELD_NUMBER = 28;
    public static final int TTY_MODE_FIELD_NUMBER = 29;
    public static final int TYPE_ALLOCATION_CODE_IMEI_FIELD_NUMBER = 23;
    public static final int VOICE_CAPABLE_FIELD_NUMBER = 30;
    /**
     * Each field holds a wrapper message reference, which is null on a new instance until
     * something assigns it. A null field can therefore be told apart from a wrapper holding zero
     * or false.
     */
    private Types$Int32Value activeModemCount_;
    private Types$BoolValue allowsVoip_;
    private Types$Int32Value cardIdDefaultEuicc_;
    private Types$Int32Value carrierIdMccMnc_;
    private Types$BoolValue carrierPrivileges_;
    private Types$BoolValue concurrentVoiceAndData_;
    private Types$StringValue country_;
    private Types$BoolValue hearingAidCompatibility_;
    private Types$BoolValue iccCard_;
    private Types$StringValue isoCountryCode_;
    private Types$StringValue manufacturerCodeFromMeid_;
    private Types$StringValue mmsUserAgentProfileUrl_;
    private Types$StringValue mmsUserAgent_;
    private Types$StringValue mobileCountryCode_;
    private Types$StringValue mobileNetworkCode_;
    private Types$StringValue name_;
    private Types$StringValue networkSpecifier_;
    private Types$Int32Value radioPhoneType_;
    private Types$BoolValue realTimeText_;
    private Types$BoolValue roaming_;
    private Types$StringValue simCarrierIdName_;
    private Types$Int32Value simCarrierId_;
    private Types$StringValue simOperatorName_;
    private Types$StringValue simSpecificCarrierIdName_;
    private Types$Int32Value simState_;
    private Types$BoolValue smsCapable_;
    private Types$BoolValue ttyMode_;
    private Types$StringValue typeAllocationCodeImei_;
    private Types$BoolValue voiceCapable_;

    static {
        // Runs once at class initialization, so DEFAULT_INSTANCE is set and registered before any
        // static method such as newBuilder can read it.
        CarrierTaskOuterClass$CarrierTask instance = new CarrierTaskOuterClass$CarrierTask();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(CarrierTaskOuterClass$CarrierTask.class, instance);
    }

    /**
     * Stores the reference as given, with no null check, so passing null clears the field. Every
     * setter in this class uses the same direct assignment.
     */
    public static void setCardIdDefaultEuicc(CarrierTaskOuterClass$CarrierTask task, Types$Int32Value value) {
        task.cardIdDefaultEuicc_ = value;
    }

    public static void setCarrierIdMccMnc(CarrierTaskOuterClass$CarrierTask task, Types$Int32Value value) {
        task.carrierIdMccMnc_ = value;
    }

    public static void setCarrierPrivileges(CarrierTaskOuterClass$CarrierTask task, Types$BoolValue value) {
        task.carrierPrivileges_ = value;
    }

    public static void setConcurrentVoiceAndData(CarrierTaskOuterClass$CarrierTask task, Types$BoolValue value) {
        task.concurrentVoiceAndData_ = value;
    }

    public static void setCountry(CarrierTaskOuterClass$CarrierTask task, Types$StringValue value) {
        task.country_ = value;
    }

    public static void setHearingAidCompatibility(CarrierTaskOuterClass$CarrierTask task, Types$BoolValue value) {
        task.hearingAidCompatibility_ = value;
    }

    public static void setIccCard(CarrierTaskOuterClass$CarrierTask task, Types$BoolValue value) {
        task.iccCard_ = value;
    }

    public static void setIsoCountryCode(CarrierTaskOuterClass$CarrierTask task, Types$StringValue value) {
        task.isoCountryCode_ = value;
    }

    public static void setManufacturerCodeFromMeid(CarrierTaskOuterClass$CarrierTask task, Types$StringValue value) {
        task.manufacturerCodeFromMeid_ = value;
    }

    public static void setMmsUserAgentProfileUrl(CarrierTaskOuterClass$CarrierTask task, Types$StringValue value) {
        task.mmsUserAgentProfileUrl_ = value;
    }

    public static void setMmsUserAgent(CarrierTaskOuterClass$CarrierTask task, Types$StringValue value) {
        task.mmsUserAgent_ = value;
    }

    public static void setMobileCountryCode(CarrierTaskOuterClass$CarrierTask task, Types$StringValue value) {
        task.mobileCountryCode_ = value;
    }

    public static void setMobileNetworkCode(CarrierTaskOuterClass$CarrierTask task, Types$StringValue value) {
        task.mobileNetworkCode_ = value;
    }

    public static void setName(CarrierTaskOuterClass$CarrierTask task, Types$StringValue value) {
        task.name_ = value;
    }

    public static void setNetworkSpecifier(CarrierTaskOuterClass$CarrierTask task, Types$StringValue value) {
        task.networkSpecifier_ = value;
    }

    public static void setRadioPhoneType(CarrierTaskOuterClass$CarrierTask task, Types$Int32Value value) {
        task.radioPhoneType_ = value;
    }

    public static void setRealTimeText(CarrierTaskOuterClass$CarrierTask task, Types$BoolValue value) {
        task.realTimeText_ = value;
    }

    public static void setRoaming(CarrierTaskOuterClass$CarrierTask task, Types$BoolValue value) {
        task.roaming_ = value;
    }

    public static void setSimCarrierIdName(CarrierTaskOuterClass$CarrierTask task, Types$StringValue value) {
        task.simCarrierIdName_ = value;
    }

    public static void setSimCarrierId(CarrierTaskOuterClass$CarrierTask task, Types$Int32Value value) {
        task.simCarrierId_ = value;
    }

    public static void setSimOperatorName(CarrierTaskOuterClass$CarrierTask task, Types$StringValue value) {
        task.simOperatorName_ = value;
    }

    public static void setSimSpecificCarrierIdName(CarrierTaskOuterClass$CarrierTask task, Types$StringValue value) {
        task.simSpecificCarrierIdName_ = value;
    }

    public static void setSimState(CarrierTaskOuterClass$CarrierTask task, Types$Int32Value value) {
        task.simState_ = value;
    }

    public static void setSmsCapable(CarrierTaskOuterClass$CarrierTask task, Types$BoolValue value) {
        task.smsCapable_ = value;
    }

    public static void setTtyMode(CarrierTaskOuterClass$CarrierTask task, Types$BoolValue value) {
        task.ttyMode_ = value;
    }

    public static void setTypeAllocationCodeImei(CarrierTaskOuterClass$CarrierTask task, Types$StringValue value) {
        task.typeAllocationCodeImei_ = value;
    }

    public static void setVoiceCapable(CarrierTaskOuterClass$CarrierTask task, Types$BoolValue value) {
        task.voiceCapable_ = value;
    }

    /**
     * The cast holds only if createBuilder returns a CarrierTaskBuilder, the type that case 2 of p
     * constructs around DEFAULT_INSTANCE.
     */
    public static CarrierTaskBuilder newBuilder() {
        return (CarrierTaskBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * This setter mutates whichever instance it receives, including DEFAULT_INSTANCE if that is
     * passed. Doing so would alter the default that newBuilder and case 4 of p hand out to every
     * caller.
     */
    public static void setActiveModemCount(CarrierTaskOuterClass$CarrierTask task, Types$Int32Value value) {
        task.activeModemCount_ = value;
    }

    public static void setAllowsVoip(CarrierTaskOuterClass$CarrierTask task, Types$BoolValue value) {
        task.allowsVoip_ = value;
    }

    @Override
    public final Object p(int i, GeneratedMessageLite arg) {
        // i is one-based and is shifted down by one to index ordinalMap, so an i of 3 reads
        // element 2. The value stored there, not i itself, selects the case.
        int[] ordinalMap = CarrierTaskSwitchMap.ordinalMap;
        if (i == 0) {
            // throw null raises NullPointerException, so an i of 0 never reaches ordinalMap[-1].
            throw null;
        }
        switch (ordinalMap[i - 1]) {
            case 1:
                return new CarrierTaskOuterClass$CarrierTask();
            case 2:
                return new CarrierTaskBuilder(DEFAULT_INSTANCE);
            case 3:
                // The runtime matches the strings in this array to field names, so renaming a
                // field requires the same change to its entry here.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"name_", "country_", "isoCountryCode_", "mobileCountryCode_", "mobileNetworkCode_", "allowsVoip_", "", "roaming_", "simState_", "radioPhoneType_", "activeModemCount_", "cardIdDefaultEuicc_", "", "manufacturerCodeFromMeid_", "mmsUserAgentProfileUrl_", "mmsUserAgent_", "networkSpecifier_", "simOperatorName_", "simCarrierId_", "simCarrierIdName_", "simSpecificCarrierIdName_", "typeAllocationCodeImei_", "carrierPrivileges_", "concurrentVoiceAndData_", "hearingAidCompatibility_", "realTimeText_", "smsCapable_", "", "voiceCapable_"});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // The unsynchronized read serves every call after the first. The second read
                // inside the lock stops two racing threads from each creating and storing their
                // own parser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (CarrierTaskOuterClass$CarrierTask.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new i0_2();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 6:
                // Returns the constant byte 1 whatever the message contents are.
                return (byte) 1;
            case 7:
                // Case 7 yields null, and no case reads arg.
                return null;
            default:
                // Reached for any ordinalMap value outside 1 to 7.
                throw new UnsupportedOperationException();
        }
    }
}
