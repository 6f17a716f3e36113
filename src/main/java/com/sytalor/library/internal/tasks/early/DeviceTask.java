package com.sytalor.library.internal.tasks.early;

import com.sytalor.library.internal.Impl;
import com.sytalor.library.internal.JavaTask;
import com.google.protobuf.h0_2;
import com.google.protobuf.MessageLite;

import app.ixrenor.DeviceInfoCallable;
import app.ixrenor.IxreNorExecutor;

import nth.protobuf.android.DeviceTaskOuterClass$DeviceTask;
import nth.protobuf.common.Types$BoolValue;
import nth.protobuf.common.Types$Int64Value;
import nth.protobuf.common.Types$StringValue;

/**
 * Collects build properties, two clock readings and a few system settings into one DeviceTask
 * message. Every value is read by its own IxreNorExecutor call, and all reads finish before the
 * message builder is created.
 */
public class DeviceTask extends JavaTask
{
	@Override
	public MessageLite RunImpl()
	{
        // The Execute variant picked for a field must match the cast in its setter below:
        // ExecuteSafeString goes with Types$StringValue, ExecuteSafeLong with Types$Int64Value,
        // and ExecuteSafeBoolean with Types$BoolValue. Pairing them differently compiles but
        // throws ClassCastException at runtime.
        h0_2 androidId = IxreNorExecutor.ExecuteSafeString("DeviceTask.java", 39, new DeviceInfoCallable(7));
        h0_2 model = IxreNorExecutor.ExecuteSafeString("DeviceTask.java", 44, new DeviceInfoCallable(18));
        h0_2 manufacturer = IxreNorExecutor.ExecuteSafeString("DeviceTask.java", 46, new DeviceInfoCallable(20));
        h0_2 brand = IxreNorExecutor.ExecuteSafeString("DeviceTask.java", 47, new DeviceInfoCallable(21));
        h0_2 buildFp = IxreNorExecutor.ExecuteSafeString("DeviceTask.java", 49, new DeviceInfoCallable(22));
        h0_2 product = IxreNorExecutor.ExecuteSafeString("DeviceTask.java", 50, new DeviceInfoCallable(23));
        // uptime and time are both in milliseconds. elapsedRealtime counts from boot and
        // Build.TIME from the epoch, which matches the UptimeMs and BuildTimeMs fields they fill.
        h0_2 uptime = IxreNorExecutor.ExecuteSafeLong("DeviceTask.java", 52, new DeviceInfoCallable(24));
        h0_2 device = IxreNorExecutor.ExecuteSafeString("DeviceTask.java", 53, new DeviceInfoCallable(25));
        h0_2 board = IxreNorExecutor.ExecuteSafeString("DeviceTask.java", 54, new DeviceInfoCallable(26));
        h0_2 hardware = IxreNorExecutor.ExecuteSafeString("DeviceTask.java", 56, new DeviceInfoCallable(27));
        h0_2 host = IxreNorExecutor.ExecuteSafeString("DeviceTask.java", 57, new DeviceInfoCallable(8));
        h0_2 bootloader = IxreNorExecutor.ExecuteSafeString("DeviceTask.java", 59, new DeviceInfoCallable(9));
        h0_2 tags = IxreNorExecutor.ExecuteSafeString("DeviceTask.java", 60, new DeviceInfoCallable(10));
        h0_2 type = IxreNorExecutor.ExecuteSafeString("DeviceTask.java", 61, new DeviceInfoCallable(11));
        h0_2 user = IxreNorExecutor.ExecuteSafeString("DeviceTask.java", 62, new DeviceInfoCallable(12));
        h0_2 time = IxreNorExecutor.ExecuteSafeLong("DeviceTask.java", 63, new DeviceInfoCallable(13));
        h0_2 id = IxreNorExecutor.ExecuteSafeString("DeviceTask.java", 64, new DeviceInfoCallable(14));
        h0_2 radioVersion = IxreNorExecutor.ExecuteSafeString("DeviceTask.java", 66, new DeviceInfoCallable(15));
        h0_2 httpProxy = IxreNorExecutor.ExecuteSafeString("DeviceTask.java", 68, new DeviceInfoCallable(16));
        h0_2 wifiOn = IxreNorExecutor.ExecuteSafeBoolean("DeviceTask.java", 73, new DeviceInfoCallable(17));
        h0_2 bluetoothOn = IxreNorExecutor.ExecuteSafeBoolean("DeviceTask.java", 78, new DeviceInfoCallable(19));
		
		h0_2 taskBuilder = DeviceTaskOuterClass$DeviceTask.newBuilder();
		{
			taskBuilder.k();DeviceTaskOuterClass$DeviceTask.setAndroidId((DeviceTaskOuterClass$DeviceTask) taskBuilder.b, (Types$StringValue) androidId.h());
			taskBuilder.k();DeviceTaskOuterClass$DeviceTask.setModel((DeviceTaskOuterClass$DeviceTask) taskBuilder.b, (Types$StringValue) model.h());
			taskBuilder.k();DeviceTaskOuterClass$DeviceTask.setManufacturer((DeviceTaskOuterClass$DeviceTask) taskBuilder.b, (Types$StringValue) manufacturer.h());
			taskBuilder.k();DeviceTaskOuterClass$DeviceTask.setBrand((DeviceTaskOuterClass$DeviceTask) taskBuilder.b, (Types$StringValue) brand.h());
			taskBuilder.k();DeviceTaskOuterClass$DeviceTask.setBuildFingerprint((DeviceTaskOuterClass$DeviceTask) taskBuilder.b, (Types$StringValue) buildFp.h());
			taskBuilder.k();DeviceTaskOuterClass$DeviceTask.setProduct((DeviceTaskOuterClass$DeviceTask) taskBuilder.b, (Types$StringValue) product.h());
			taskBuilder.k();DeviceTaskOuterClass$DeviceTask.setUptimeMs((DeviceTaskOuterClass$DeviceTask) taskBuilder.b, (Types$Int64Value) uptime.h());
			taskBuilder.k();DeviceTaskOuterClass$DeviceTask.setDevice((DeviceTaskOuterClass$DeviceTask) taskBuilder.b, (Types$StringValue) device.h());
			taskBuilder.k();DeviceTaskOuterClass$DeviceTask.setBoard((DeviceTaskOuterClass$DeviceTask) taskBuilder.b, (Types$StringValue) board.h());
			taskBuilder.k();DeviceTaskOuterClass$DeviceTask.setHardware((DeviceTaskOuterClass$DeviceTask) taskBuilder.b, (Types$StringValue) hardware.h());
			taskBuilder.k();DeviceTaskOuterClass$DeviceTask.setHost((DeviceTaskOuterClass$DeviceTask) taskBuilder.b, (Types$StringValue) host.h());
			taskBuilder.k();DeviceTaskOuterClass$DeviceTask.setBootloader((DeviceTaskOuterClass$DeviceTask) taskBuilder.b, (Types$StringValue) bootloader.h());
			taskBuilder.k();DeviceTaskOuterClass$DeviceTask.setTags((DeviceTaskOuterClass$DeviceTask) taskBuilder.b, (Types$StringValue) tags.h());
			taskBuilder.k();DeviceTaskOuterClass$DeviceTask.setType((DeviceTaskOuterClass$DeviceTask) taskBuilder.b, (Types$StringValue) type.h());
			taskBuilder.k();DeviceTaskOuterClass$DeviceTask.setUser((DeviceTaskOuterClass$DeviceTask) taskBuilder.b, (Types$StringValue) user.h());
			taskBuilder.k();DeviceTaskOuterClass$DeviceTask.setBuildTimeMs((DeviceTaskOuterClass$DeviceTask) taskBuilder.b, (Types$Int64Value) time.h());
			taskBuilder.k();DeviceTaskOuterClass$DeviceTask.setId((DeviceTaskOuterClass$DeviceTask) taskBuilder.b, (Types$StringValue) id.h());
			taskBuilder.k();DeviceTaskOuterClass$DeviceTask.setRadioVersion((DeviceTaskOuterClass$DeviceTask) taskBuilder.b, (Types$StringValue) radioVersion.h());
			taskBuilder.k();DeviceTaskOuterClass$DeviceTask.setHttpProxy((DeviceTaskOuterClass$DeviceTask) taskBuilder.b, (Types$StringValue) httpProxy.h());
			taskBuilder.k();DeviceTaskOuterClass$DeviceTask.setWifiOn((DeviceTaskOuterClass$DeviceTask) taskBuilder.b, (Types$BoolValue) wifiOn.h());
			taskBuilder.k();DeviceTaskOuterClass$DeviceTask.setBtOn((DeviceTaskOuterClass$DeviceTask) taskBuilder.b, (Types$BoolValue) bluetoothOn.h());
		}
		
		return (DeviceTaskOuterClass$DeviceTask) taskBuilder.h();
	}
	
	@Override
	public byte[] SerializeToProtoBinaryStream(MessageLite instance)
	{
		// instance must be a DeviceTask message, such as the one RunImpl returns. Any other
		// message type fails this cast with ClassCastException.
		return ((DeviceTaskOuterClass$DeviceTask)instance).k();
	}
	
	private static String readModel() throws Exception{return android.os.Build.MODEL;}
	private static String readManufacturer() throws Exception{return android.os.Build.MANUFACTURER;}
	private static String readBrand() throws Exception{return android.os.Build.BRAND;}
	private static String readFingerprint() throws Exception{return android.os.Build.FINGERPRINT;}
	private static String readProduct() throws Exception{return android.os.Build.PRODUCT;}
	/**
	 * elapsedRealtime includes time spent in deep sleep, so it keeps rising while the device is
	 * idle. It is boxed to Long to fit the callable's object result.
	 */
	private static Long readElapsedRealtime() throws Exception{return android.os.SystemClock.elapsedRealtime();}
	private static String readDevice() throws Exception{return android.os.Build.DEVICE;}
	private static String readBoard() throws Exception{return android.os.Build.BOARD;}
	private static String readHardware() throws Exception{return android.os.Build.HARDWARE;}
	private static String readHost() throws Exception{return android.os.Build.HOST;}
	private static String readBootloader() throws Exception{return android.os.Build.BOOTLOADER;}
	private static String readTags() throws Exception{return android.os.Build.TAGS;}
	private static String readType() throws Exception{return android.os.Build.TYPE;}
	private static String readUser() throws Exception{return android.os.Build.USER;}
	private static Long readTime() throws Exception{return android.os.Build.TIME;}
	private static String readId() throws Exception{return android.os.Build.ID;}
	/**
	 * Build.getRadioVersion may return null, for instance when the radio is off.
	 */
	private static String readRadioVersion() throws Exception{return android.os.Build.getRadioVersion();}
	/**
	 * Impl.context must be set before any Settings read runs, or getContentResolver throws
	 * NullPointerException. Settings.Secure.getString returns null when the setting does not
	 * exist.
	 */
	private static String readAndroidId() throws Exception{return android.provider.Settings.Secure.getString(Impl.context.getContentResolver(), "android_id");}
	private static String readHttpProxy() throws Exception{return android.provider.Settings.Global.getString(Impl.context.getContentResolver(), "http_proxy");}
	/**
	 * getInt without a default throws the checked Settings.SettingNotFoundException when the
	 * setting is absent, which is why the read methods declare Exception. Any stored value other
	 * than 1 reads as false.
	 */
	private static Boolean readWifiOn() throws Exception{return android.provider.Settings.Global.getInt(Impl.context.getContentResolver(), "wifi_on") == 1;}
	private static Boolean readBluetoothOn() throws Exception{return android.provider.Settings.Global.getInt(Impl.context.getContentResolver(), "bluetooth_on") == 1;}
	
	// Public entry points for the task callables; checked exceptions pass through undeclared.
	public static String getManufacturer(){try{return readManufacturer();}catch(Throwable thrown){throw rethrow(thrown);}}
	public static String getHost(){try{return readHost();}catch(Throwable thrown){throw rethrow(thrown);}}
	public static String getTags(){try{return readTags();}catch(Throwable thrown){throw rethrow(thrown);}}
	public static Long getElapsedRealtime(){try{return readElapsedRealtime();}catch(Throwable thrown){throw rethrow(thrown);}}
	public static String getBuildId(){try{return readId();}catch(Throwable thrown){throw rethrow(thrown);}}
	public static String getRadioVersion(){try{return readRadioVersion();}catch(Throwable thrown){throw rethrow(thrown);}}
	/**
	 * Errors and runtime exceptions are caught as well and rethrown as the same object, so callers
	 * see the original type and stack trace.
	 */
	public static Boolean isBluetoothOn(){try{return readBluetoothOn();}catch(Throwable thrown){throw rethrow(thrown);}}
	public static String getBootloader(){try{return readBootloader();}catch(Throwable thrown){throw rethrow(thrown);}}
	public static String getModel(){try{return readModel();}catch(Throwable thrown){throw rethrow(thrown);}}
	public static Boolean isWifiOn(){try{return readWifiOn();}catch(Throwable thrown){throw rethrow(thrown);}}
	public static String getUser(){try{return readUser();}catch(Throwable thrown){throw rethrow(thrown);}}
	public static String getBoard(){try{return readBoard();}catch(Throwable thrown){throw rethrow(thrown);}}
	public static String getAndroidId(){try{return readAndroidId();}catch(Throwable thrown){throw rethrow(thrown);}}
	public static String getType(){try{return readType();}catch(Throwable thrown){throw rethrow(thrown);}}
	public static String getFingerprint(){try{return readFingerprint();}catch(Throwable thrown){throw rethrow(thrown);}}
	public static String getHardware(){try{return readHardware();}catch(Throwable thrown){throw rethrow(thrown);}}
	public static String getDevice(){try{return readDevice();}catch(Throwable thrown){throw rethrow(thrown);}}
	public static Long getBuildTime(){try{return readTime();}catch(Throwable thrown){throw rethrow(thrown);}}
	public static String getHttpProxy(){try{return readHttpProxy();}catch(Throwable thrown){throw rethrow(thrown);}}
	public static String getBrand(){try{return readBrand();}catch(Throwable thrown){throw rethrow(thrown);}}
	public static String getProduct(){try{return readProduct();}catch(Throwable thrown){throw rethrow(thrown);}}
	
	// Throws the given throwable unchanged without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		// In the form throw rethrow(...), T is inferred as RuntimeException. The cast is erased
		// and never checked, so any Throwable leaves here unchanged. The method never returns
		// normally. Its RuntimeException return type only lets callers write throw, so that the
		// compiler sees no missing return in the getters.
		throw (T) thrown;
	}
}
