/*
 * Collects carrier, SIM and telephony-capability details from Android's TelephonyManager into a
 * CarrierTask protobuf message. RunImpl gets the telephony service and detects once which
 * telephony features the device declares. It then queries 29 values through IxreNorExecutor
 * wrappers, each yielding a value builder. Twenty-five of them pass through a withFeature overload
 * that swaps the result for a "Feature not supported" error when the gating feature is absent.
 * Every builder is then copied into the root message, which SerializeToProtoBinaryStream turns
 * into bytes; the class holds no fields, so each run queries everything again.
 */
package com.sytalor.library.internal.tasks.early;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.sip.SipManager;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.sytalor.library.internal.Impl;
import com.sytalor.library.internal.JavaTask;
import com.google.protobuf.h0_2;
import com.google.protobuf.MessageLite;

import app.ixrenor.IxreNorExecutor;

import fields.BoolValueBuilder;
import fields.ErrorBuilder;
import fields.ErrorCodeExtensions;
import fields.IntValueBuilder;
import fields.StringValueBuilder;

import nth.protobuf.android.CarrierTaskOuterClass$CarrierTask;
import nth.protobuf.common.ErrorOuterClass$Error;
import nth.protobuf.common.Types$BoolValue;
import nth.protobuf.common.Types$Int32Value;
import nth.protobuf.common.Types$StringValue;

import app.device.info.TelephonyFeatures;

/**
 * A task whose work is split between RunImpl, which builds the message, and
 * SerializeToProtoBinaryStream, which expects that same message type back.
 */
public class CarrierTask extends JavaTask {

    // Below minAPI the feature cannot be queried and is assumed to be present.
    private Boolean detectFeature(String feature, Integer minAPI) {
        // minAPI is compared as an API level, so on an API 30 device a feature with minAPI 33
        // returns true without asking PackageManager, and every value gated on it is still
        // queried.
        if(Build.VERSION.SDK_INT >= minAPI) {
            PackageManager manager = Impl.c.getPackageManager();
            return manager.hasSystemFeature(feature);
        }
        return true;
    }
    private TelephonyFeatures detectFeatures() {
        // The arguments are positional, so their order must match the TelephonyFeatures
        // constructor. RunImpl later reads radioAccess, subscription, euicc, cdma, gsm, messaging,
        // data, calling and ims from the result. Each number is the lowest API level at which that
        // feature is queried rather than assumed present.
        return new TelephonyFeatures(detectFeature(PackageManager.FEATURE_TELEPHONY_CDMA, 7),
                detectFeature(PackageManager.FEATURE_TELEPHONY_GSM, 7),
                detectFeature(PackageManager.FEATURE_TELEPHONY_EUICC, 28),
                detectFeature(PackageManager.FEATURE_TELEPHONY_EUICC_MEP, 33),
                detectFeature(PackageManager.FEATURE_TELEPHONY_MBMS, 28),
                detectFeature(PackageManager.FEATURE_TELEPHONY_IMS, 29),
                detectFeature(PackageManager.FEATURE_TELEPHONY_CALLING, 33),
                detectFeature(PackageManager.FEATURE_TELEPHONY_DATA, 33),
                detectFeature(PackageManager.FEATURE_TELEPHONY_MESSAGING, 33),
                detectFeature(PackageManager.FEATURE_TELEPHONY_RADIO_ACCESS, 33),
                detectFeature(PackageManager.FEATURE_TELEPHONY_SUBSCRIPTION, 33));
    }

    /**
     * A new builder is made on each call, so no caller shares or mutates another's error. It
     * carries the fixed message text and the code from ErrorCodeExtensions.fromNumber(1).
     */
    public ErrorBuilder featureNotSupportedError() {
        ErrorBuilder errorBuilder = ErrorOuterClass$Error.newBuilder();
        errorBuilder.k();
        ErrorOuterClass$Error.setMessage((ErrorOuterClass$Error) errorBuilder.b, "Feature not supported");
        errorBuilder.k();
        ErrorOuterClass$Error.setCode((ErrorOuterClass$Error) errorBuilder.b, ErrorCodeExtensions.fromNumber(1));
        return errorBuilder;
    }

    // When the feature is missing, the collected value is replaced by a "feature not supported" error.
    private StringValueBuilder withFeature(Boolean flag, StringValueBuilder value) {
        // The passed value is dropped entirely and a new StringValue holding only the error is
        // returned. Because the caller evaluates value as an argument, the telephony query has
        // already run by this point even when the feature is missing.
        if(!flag) {
            StringValueBuilder builder = Types$StringValue.newBuilder();
            ErrorBuilder errorBuilder = featureNotSupportedError();
            builder.k();
            Types$StringValue.setError((Types$StringValue) builder.b, (ErrorOuterClass$Error) errorBuilder.h());
            return builder;
        }
        return value;
    }

    /**
     * Same rule as the String overload, for Int32Value results: a missing feature yields a fresh
     * Int32Value carrying only the error, and otherwise value is returned unchanged.
     */
    private IntValueBuilder withFeature(Boolean flag, IntValueBuilder value) {
        if(!flag) {
            IntValueBuilder builder = Types$Int32Value.newBuilder();
            ErrorBuilder errorBuilder = featureNotSupportedError();
            builder.k();
            Types$Int32Value.setError((Types$Int32Value) builder.b, (ErrorOuterClass$Error) errorBuilder.h());
            return builder;
        }
        return value;
    }

    /**
     * Same rule for BoolValue results: when flag is false the caller's value is discarded for an
     * error-only BoolValue.
     */
    private BoolValueBuilder withFeature(Boolean flag, BoolValueBuilder value) {
        if(!flag) {
            BoolValueBuilder builder = Types$BoolValue.newBuilder();
            ErrorBuilder errorBuilder = featureNotSupportedError();
            builder.k();
            Types$BoolValue.setError((Types$BoolValue) builder.b, (ErrorOuterClass$Error) errorBuilder.h());
            return builder;
        }
        return value;
    }

    /**
     * Delegates to SipManager.isVoipSupported; RunImpl does not gate this value on any detected
     * feature.
     */
    private static Boolean voipSupported() throws Exception {
        return SipManager.isVoipSupported(Impl.c);
    }

    private String GetMmsUAProfUrl(TelephonyManager manager) {
        // Only SecurityException is caught, so a missing permission yields an empty string instead
        // of an exception; any other exception propagates to the caller.
        try {
            return manager.getMmsUAProfUrl();
        } catch (SecurityException exception) {
            return "";
        }
    }

    /**
     * Same handling as the UA profile URL: a SecurityException becomes an empty string, and other
     * exceptions pass through.
     */
    private String GetMmsUserAgent(TelephonyManager manager) {
        try {
            return manager.getMmsUserAgent();
        } catch (SecurityException exception) {
            return "";
        }
    }

    /**
     * getNetworkOperator returns the MCC followed by the MNC, so "310260" gives "310". A null or
     * empty operator string gives "".
     */
    private String GetMobileCountryCode(TelephonyManager manager) {
        String co = manager.getNetworkOperator();
        if(co != null && co.length() > 0) {
            return manager.getNetworkOperator().substring(0, 3);
        }
        return "";
    }

    /**
     * The MNC is everything after the first three characters, so "310260" gives "260" and "26201"
     * gives "01", which handles both two- and three-digit MNCs. A null or empty operator string
     * gives "".
     */
    private String GetMobileNetworkCode(TelephonyManager manager) {
        String co = manager.getNetworkOperator();
        if(co != null && co.length() > 0) {
            return manager.getNetworkOperator().substring(3);
        }
        return "";
    }

    /**
     * getSimCarrierIdName returns a CharSequence, which is cast to String here.
     */
    private static String simCarrierIdName(TelephonyManager manager) throws Exception {
        return (String) manager.getSimCarrierIdName();
    }

    private static String simSpecificCarrierIdName(TelephonyManager manager) throws Exception {
        return (String) manager.getSimSpecificCarrierIdName();
    }

    /**
     * Thin wrappers so that RunImpl's lambdas all call instance methods taking the
     * TelephonyManager.
     */
    private String mobileCountryCode(TelephonyManager manager) throws Exception {
        return GetMobileCountryCode(manager);
    }

    private String mobileNetworkCode(TelephonyManager manager) throws Exception {
        return GetMobileNetworkCode(manager);
    }

    private String mmsUserAgent(TelephonyManager manager) throws Exception {
        return GetMmsUserAgent(manager);
    }

    private String mmsUAProfUrl(TelephonyManager manager) throws Exception {
        return GetMmsUAProfUrl(manager);
    }

    // Serializes the given carrier message to bytes.
    @Override
    public byte[] SerializeToProtoBinaryStream(MessageLite rootMessage) {
        // rootMessage must be a CarrierTask message, such as the one RunImpl returns; any other
        // type throws ClassCastException on this cast.
        CarrierTaskOuterClass$CarrierTask carrierTask = (CarrierTaskOuterClass$CarrierTask)rootMessage;
        return carrierTask.k();
    }

    @Override
    public MessageLite RunImpl() {
        h0_2 builder = CarrierTaskOuterClass$CarrierTask.newBuilder();

        // When the telephony service is unavailable, an empty message with no field set is
        // returned, and feature detection and every query are skipped.
        TelephonyManager telephonyManager = (TelephonyManager) Impl.c.getSystemService(Context.TELEPHONY_SERVICE);
        if(telephonyManager == null) return builder.h();
        // Features are detected once and shared by every withFeature call below, so each value
        // sees the same device capabilities.
        TelephonyFeatures features = detectFeatures();
        // Network country ISO, operator name, MCC, MNC and roaming are gated on radioAccess. The
        // SIM values are gated on subscription. The executor call runs first as an argument, so an
        // ungated exception is still handled by the executor before withFeature may replace its
        // result.
        StringValueBuilder networkCountryIso = withFeature(features.radioAccess,
                IxreNorExecutor.ExecuteSafeString("CarrierTask.java", 52, telephonyManager::getNetworkCountryIso));
        StringValueBuilder simCountryIso = withFeature(features.subscription,
                IxreNorExecutor.ExecuteSafeString("CarrierTask.java", 56, telephonyManager::getSimCountryIso));
        StringValueBuilder networkOperatorName = withFeature(features.radioAccess,
                IxreNorExecutor.ExecuteSafeString("CarrierTask.java", 60, telephonyManager::getNetworkOperatorName));
        StringValueBuilder mcc = withFeature(features.radioAccess,
                IxreNorExecutor.ExecuteSafeString("CarrierTask.java", 64, () -> mobileCountryCode(telephonyManager)));
        StringValueBuilder mnc = withFeature(features.radioAccess,
                IxreNorExecutor.ExecuteSafeString("CarrierTask.java", 68, () -> mobileNetworkCode(telephonyManager)));
        // Not wrapped in withFeature, so allowsVoip always holds the executor's result, whatever
        // telephony features the device declares.
        BoolValueBuilder allowsVoip = IxreNorExecutor.ExecuteSafeBoolean("CarrierTask.java", 72, CarrierTask::voipSupported, 21, 30);
        BoolValueBuilder hasIccCard = withFeature(features.subscription,
                IxreNorExecutor.ExecuteSafeBoolean("CarrierTask.java", 79, telephonyManager::hasIccCard));
        BoolValueBuilder isNetworkRoaming = withFeature(features.radioAccess,
                IxreNorExecutor.ExecuteSafeBoolean("CarrierTask.java", 83, telephonyManager::isNetworkRoaming));
        IntValueBuilder simStateGet = withFeature(features.subscription,
                IxreNorExecutor.ExecuteSafeInteger("CarrierTask.java", 87, telephonyManager::getSimState));
        // phoneType and activeModemCount are also ungated, so they carry whatever the executor
        // returns on every device that has a telephony service.
        IntValueBuilder phoneTypeGet = IxreNorExecutor.ExecuteSafeInteger("CarrierTask.java", 90, telephonyManager::getPhoneType);
        IntValueBuilder activeModemCount = IxreNorExecutor.ExecuteSafeInteger("CarrierTask.java", 93, telephonyManager::getActiveModemCount, 30);
        // The default eUICC card id is gated on the euicc feature, which detectFeature only
        // queries from API 28 and otherwise assumes present.
        IntValueBuilder cardIdForDefaultEuicc = withFeature(features.euicc,
                IxreNorExecutor.ExecuteSafeInteger("CarrierTask.java", 97, telephonyManager::getCardIdForDefaultEuicc, 29));
        IntValueBuilder simSpecificCarrierId = withFeature(features.subscription,
                IxreNorExecutor.ExecuteSafeInteger("CarrierTask.java", 101, telephonyManager::getSimSpecificCarrierId, 29));
        // The MEID manufacturer code is gated on CDMA, and the IMEI type allocation code further
        // down is gated on GSM, so a GSM-only device reports an error for the former.
        StringValueBuilder manufacturerCodeForMeid = withFeature(features.cdma,
                IxreNorExecutor.ExecuteSafeString("CarrierTask.java", 105, telephonyManager::getManufacturerCode, 29));
        // Both MMS values are gated on messaging and use the wrappers that turn SecurityException
        // into "", so a missing permission shows up as an empty string, not as an error.
        StringValueBuilder mmsUAProfUrl = withFeature(features.messaging,
                IxreNorExecutor.ExecuteSafeString("CarrierTask.java", 109, () -> mmsUAProfUrl(telephonyManager), 19));
        StringValueBuilder mmsUserAgent = withFeature(features.messaging,
                IxreNorExecutor.ExecuteSafeString("CarrierTask.java", 113, () -> mmsUserAgent(telephonyManager), 19));
        // networkSpecifier and concurrent voice-and-data support are gated on the data feature.
        StringValueBuilder networkSpecifier = withFeature(features.data,
                IxreNorExecutor.ExecuteSafeString("CarrierTask.java", 117, telephonyManager::getNetworkSpecifier, 26));
        StringValueBuilder simOperatorName = withFeature(features.subscription,
                IxreNorExecutor.ExecuteSafeString("CarrierTask.java", 121, telephonyManager::getSimOperatorName));
        IntValueBuilder simCarrierId = withFeature(features.subscription,
                IxreNorExecutor.ExecuteSafeInteger("CarrierTask.java", 125, telephonyManager::getSimCarrierId, 28));
        StringValueBuilder simCarrierIdName = withFeature(features.subscription,
                IxreNorExecutor.ExecuteSafeString("CarrierTask.java", 129, () -> simCarrierIdName(telephonyManager), 28));
        StringValueBuilder simSpecificCarrierIdName = withFeature(features.subscription,
                IxreNorExecutor.ExecuteSafeString("CarrierTask.java", 134, () -> simSpecificCarrierIdName(telephonyManager), 29));
        StringValueBuilder typeAllocationCodeForImei = withFeature(features.gsm,
                IxreNorExecutor.ExecuteSafeString("CarrierTask.java", 139, telephonyManager::getTypeAllocationCode, 29));
        BoolValueBuilder hasCarrierPrivileges = withFeature(features.subscription,
                IxreNorExecutor.ExecuteSafeBoolean("CarrierTask.java", 143, telephonyManager::hasCarrierPrivileges, 22));
        BoolValueBuilder isConcurrentVoiceAndDataSupported = withFeature(features.data,
                IxreNorExecutor.ExecuteSafeBoolean("CarrierTask.java", 147, telephonyManager::isConcurrentVoiceAndDataSupported, 26));
        // Hearing-aid compatibility and voice capability are gated on calling, and RTT support on
        // ims.
        BoolValueBuilder isHearingAidCompatibilitySupported = withFeature(features.calling,
                IxreNorExecutor.ExecuteSafeBoolean("CarrierTask.java", 152, telephonyManager::isHearingAidCompatibilitySupported, 23));
        BoolValueBuilder isRttSupported = withFeature(features.ims,
                IxreNorExecutor.ExecuteSafeBoolean("CarrierTask.java", 157, telephonyManager::isRttSupported, 29));
        BoolValueBuilder isSmsCapable = withFeature(features.messaging,
                IxreNorExecutor.ExecuteSafeBoolean("CarrierTask.java", 161, telephonyManager::isSmsCapable, 21));
        BoolValueBuilder isVoiceCapable = withFeature(features.calling,
                IxreNorExecutor.ExecuteSafeBoolean("CarrierTask.java", 165, telephonyManager::isVoiceCapable, 22));
        // Like allowsVoip, the TTY mode value is not gated by any telephony feature.
        BoolValueBuilder isTtyModeSupported = IxreNorExecutor.ExecuteSafeBoolean("CarrierTask.java", 169, telephonyManager::isTtyModeSupported, 23, 27);

        // Every setter below is preceded by builder.k(), the same pairing used for the error and
        // value builders above; a new field should follow that pairing and call h() on its value
        // builder.
        builder.k();
        CarrierTaskOuterClass$CarrierTask.setNetworkCountryIso((CarrierTaskOuterClass$CarrierTask) builder.b, (Types$StringValue) networkCountryIso.h());
        builder.k();
        CarrierTaskOuterClass$CarrierTask.setSimCountryIso((CarrierTaskOuterClass$CarrierTask) builder.b, (Types$StringValue) simCountryIso.h());
        builder.k();
        CarrierTaskOuterClass$CarrierTask.setNetworkOperatorName((CarrierTaskOuterClass$CarrierTask) builder.b, (Types$StringValue) networkOperatorName.h());
        builder.k();
        CarrierTaskOuterClass$CarrierTask.setMobileCountryCode((CarrierTaskOuterClass$CarrierTask) builder.b, (Types$StringValue) mcc.h());
        builder.k();
        CarrierTaskOuterClass$CarrierTask.setMobileNetworkCode((CarrierTaskOuterClass$CarrierTask) builder.b, (Types$StringValue) mnc.h());
        builder.k();
        CarrierTaskOuterClass$CarrierTask.setAllowsVoip((CarrierTaskOuterClass$CarrierTask) builder.b, (Types$BoolValue) allowsVoip.h());
        builder.k();
        CarrierTaskOuterClass$CarrierTask.setHasIccCard((CarrierTaskOuterClass$CarrierTask) builder.b, (Types$BoolValue) hasIccCard.h());
        builder.k();
        CarrierTaskOuterClass$CarrierTask.setIsNetworkRoaming((CarrierTaskOuterClass$CarrierTask) builder.b, (Types$BoolValue) isNetworkRoaming.h());
        builder.k();
        CarrierTaskOuterClass$CarrierTask.setSimState((CarrierTaskOuterClass$CarrierTask) builder.b, (Types$Int32Value) simStateGet.h());
        builder.k();
        CarrierTaskOuterClass$CarrierTask.setPhoneType((CarrierTaskOuterClass$CarrierTask) builder.b, (Types$Int32Value) phoneTypeGet.h());
        builder.k();
        CarrierTaskOuterClass$CarrierTask.setActiveModemCount((CarrierTaskOuterClass$CarrierTask) builder.b, (Types$Int32Value) activeModemCount.h());
        builder.k();
        CarrierTaskOuterClass$CarrierTask.setCardIdForDefaultEuicc((CarrierTaskOuterClass$CarrierTask) builder.b, (Types$Int32Value) cardIdForDefaultEuicc.h());
        builder.k();
        CarrierTaskOuterClass$CarrierTask.setSimSpecificCarrierId((CarrierTaskOuterClass$CarrierTask) builder.b, (Types$Int32Value) simSpecificCarrierId.h());
        builder.k();
        CarrierTaskOuterClass$CarrierTask.setManufacturerCode((CarrierTaskOuterClass$CarrierTask) builder.b, (Types$StringValue) manufacturerCodeForMeid.h());
        builder.k();
        CarrierTaskOuterClass$CarrierTask.setMmsUAProfUrl((CarrierTaskOuterClass$CarrierTask) builder.b, (Types$StringValue) mmsUAProfUrl.h());
        builder.k();
        CarrierTaskOuterClass$CarrierTask.setMmsUserAgent((CarrierTaskOuterClass$CarrierTask) builder.b, (Types$StringValue) mmsUserAgent.h());
        builder.k();
        CarrierTaskOuterClass$CarrierTask.setNetworkSpecifier((CarrierTaskOuterClass$CarrierTask) builder.b, (Types$StringValue) networkSpecifier.h());
        builder.k();
        CarrierTaskOuterClass$CarrierTask.setSimOperatorName((CarrierTaskOuterClass$CarrierTask) builder.b, (Types$StringValue) simOperatorName.h());
        builder.k();
        CarrierTaskOuterClass$CarrierTask.setSimCarrierId((CarrierTaskOuterClass$CarrierTask) builder.b, (Types$Int32Value) simCarrierId.h());
        builder.k();
        CarrierTaskOuterClass$CarrierTask.setSimCarrierIdName((CarrierTaskOuterClass$CarrierTask) builder.b, (Types$StringValue) simCarrierIdName.h());
        builder.k();
        CarrierTaskOuterClass$CarrierTask.setSimSpecificCarrierIdName((CarrierTaskOuterClass$CarrierTask) builder.b, (Types$StringValue) simSpecificCarrierIdName.h());
        builder.k();
        CarrierTaskOuterClass$CarrierTask.setTypeAllocationCode((CarrierTaskOuterClass$CarrierTask) builder.b, (Types$StringValue) typeAllocationCodeForImei.h());
        builder.k();
        CarrierTaskOuterClass$CarrierTask.setHasCarrierPrivileges((CarrierTaskOuterClass$CarrierTask) builder.b, (Types$BoolValue) hasCarrierPrivileges.h());
        builder.k();
        CarrierTaskOuterClass$CarrierTask.setIsConcurrentVoiceAndDataSupported((CarrierTaskOuterClass$CarrierTask) builder.b, (Types$BoolValue) isConcurrentVoiceAndDataSupported.h());
        builder.k();
        CarrierTaskOuterClass$CarrierTask.setIsHearingAidCompatibilitySupported((CarrierTaskOuterClass$CarrierTask) builder.b, (Types$BoolValue) isHearingAidCompatibilitySupported.h());
        builder.k();
        CarrierTaskOuterClass$CarrierTask.setIsRttSupported((CarrierTaskOuterClass$CarrierTask) builder.b, (Types$BoolValue) isRttSupported.h());
        builder.k();
        CarrierTaskOuterClass$CarrierTask.setIsSmsCapable((CarrierTaskOuterClass$CarrierTask) builder.b, (Types$BoolValue) isSmsCapable.h());
        builder.k();
        CarrierTaskOuterClass$CarrierTask.setIsVoiceCapable((CarrierTaskOuterClass$CarrierTask) builder.b, (Types$BoolValue) isVoiceCapable.h());
        builder.k();
        CarrierTaskOuterClass$CarrierTask.setIsTtyModeSupported((CarrierTaskOuterClass$CarrierTask) builder.b, (Types$BoolValue) isTtyModeSupported.h());

        // The built CarrierTask message is what SerializeToProtoBinaryStream later casts back;
        // fields whose values were replaced by withFeature hold error-only wrappers.
        return builder.h();
    }

    /**
     * There is no state to set up; all work happens in RunImpl on each call.
     */
    public CarrierTask() {
    }
}
